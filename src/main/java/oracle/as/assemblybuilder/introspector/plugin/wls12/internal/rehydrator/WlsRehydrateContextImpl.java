/*
 * Answers the questions a rehydration asks about the target appliance of the wrapped
 * RehydrateContext. It reads the typed system and user property maps of that appliance and of its
 * parent assembly, and a bundled "rehydrate.properties" content resource. The constructor creates
 * a state manager over the appliance's content resource directory, so a missing directory fails
 * construction. The rehydrate properties are loaded on first use and cached. The rehydration user
 * comes from a fallback chain that ends by finding which package file set contains a configured
 * path.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.as.assemblybuilder.external.common.security.Password;
import oracle.as.assemblybuilder.introspector.metadata.MetadataException;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.metadata.packages.FileSet;
import oracle.as.assemblybuilder.introspector.metadata.packages.PackageDefinition;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateStateManager;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.PropertyAccessHelper;

public class WlsRehydrateContextImpl implements WlsRehydrateContext {
    private final RehydrateContext rehydrateContext;
    private final RehydrateUtil rehydrateUtil;
    /**
     * Stays null until a "rehydrate.properties" resource is found, so each call repeats the lookup
     * while the appliance has no such resource.
     */
    private java.util.Properties rehydrateProperties = null;
    private final WlsRehydrateStateManager stateManager;

    public WlsRehydrateContextImpl(RehydrateContext rehydrateContext,
        RehydrateUtil rehydrateUtil) {
        this.rehydrateContext = rehydrateContext;
        this.rehydrateUtil = rehydrateUtil;
        try {
            // The state manager is built eagerly. Because the constructor declares no checked
            // exception, the FileNotFoundException is wrapped in WlsIntrospectorException.
            this.stateManager = new WlsRehydrateStateManagerImpl(rehydrateContext.getContentResourceDirForTargetAppliance());
        } catch (FileNotFoundException e) {
            throw new WlsIntrospectorException("Error locating content+data directory", e);
        }
    }

    @Override
    public RehydrateContext getRehydrateContext() {
      return rehydrateContext;
    }
    
    @Override
    public boolean isAdminServer() throws MetadataException{
        Appliance appl = rehydrateContext.getTargetAppliance();
        Map<String, TypedValue> appSysProps = appl.getSystemProperties();
        // The key is read from the appliance's own system properties, not the assembly's. An
        // absent key means the appliance is not an admin server.
        TypedValue prop =appSysProps.get("isAdminserver");
        if ( prop != null ) {
            return PropertyAccessHelper.getBooleanValue(prop);
        }       
        return false;
            
    }
    
    @Override
    public String getAdminUser() throws WlsIntrospectorException{
        Appliance appliance = rehydrateContext.getTargetAppliance();
        Assembly assembly = appliance.getParent();
        try {
            // The username comes from the assembly's system properties, while the password below
            // comes from its user properties. A MetadataException from either is rethrown as
            // WlsIntrospectorException.
            return assembly.getSystemProperties().get("admin-username").getStringValue();
        } catch ( MetadataException e ) {
            throw new WlsIntrospectorException("Error getting admin username", e);
        }        
    }
    
    @Override
    public char[] getAdminPassword() throws WlsIntrospectorException{
        Appliance appliance = rehydrateContext.getTargetAppliance();
        Assembly assembly = appliance.getParent(); 
        try {
            Password pwd = assembly.getUserProperties().get("admin-password").getPasswordValue();
            // A property that holds no password gives null rather than an empty array.
            return pwd == null ? null : pwd.getAsChar();
        } catch(MetadataException e){
            throw new WlsIntrospectorException("Error getting admin password", e);
        }        
    }

    @Override
    public RehydrateUtil getRehydrateUtil() {
        return this.rehydrateUtil;
    }

    @Override
    public java.util.Properties getRehydrateProperties() throws MetadataException,
        IOException {
        // Only the first successful lookup loads the file. Later calls return the same cached
        // Properties object.
        if (this.rehydrateProperties == null) {
            Appliance appliance = rehydrateContext.getTargetAppliance();
            ContentResource rehydratePropertiesResource =
                appliance.getAllContent().get("rehydrate.properties");
            if (null != rehydratePropertiesResource) {
                this.rehydrateProperties = new java.util.Properties();
                // Try-with-resources closes the resource stream even when load throws.
                try (java.io.InputStream in = rehydratePropertiesResource.getAsStream()) {
                    this.rehydrateProperties.load(in);
                }
            }
        }
        return this.rehydrateProperties;
    }

    @Override
    public String getServerName(Appliance appliance, int index) {
        Map<String, TypedValue> applSysProps = appliance.getSystemProperties();
        String serverNames = applSysProps.get("server-names").getValueAsString();
        // The comma-separated list is split and the chosen entry is trimmed. For example, "ms1,
        // ms2" with index 1 gives "ms2". An index past the end throws
        // ArrayIndexOutOfBoundsException.
        return serverNames.split(",")[index].trim();
    }

    @Override
    public String getDomainRoot() throws MetadataException,
        IOException {
        Appliance appliance = rehydrateContext.getTargetAppliance();
        Assembly assembly = appliance.getParent(); 
        try {
            // This value is also the fallback base that getNodeManagerDir uses to locate
            // nodemanager.properties.
            return assembly.getSystemProperties().get("domain-root").getStringValue();
        } catch(MetadataException e){
            throw new WlsIntrospectorException("Error getting domain root", e);
        }        
    }

    @Override
    public String getDomainName() throws MetadataException,
        IOException {
        Appliance appliance = rehydrateContext.getTargetAppliance();
        Assembly assembly = appliance.getParent(); 
        try {
            return assembly.getSystemProperties().get("domain-name").getStringValue();
        } catch(MetadataException e){
            throw new WlsIntrospectorException("Error getting domain name", e);
        }        
    }

    @Override
    public String getWlsHome() throws MetadataException,
        IOException {
        Appliance appliance = rehydrateContext.getTargetAppliance();
        Assembly assembly = appliance.getParent(); 
        try {
            return assembly.getSystemProperties().get("wls-home").getStringValue();
        } catch(MetadataException e){
            throw new WlsIntrospectorException("Error getting wls home", e);
        }          
    }

    @Override
    public String getContentAndDataDir() throws FileNotFoundException {
        // This is the same directory the state manager was built over in the constructor.
        return this.rehydrateContext.getContentResourceDirForTargetAppliance().getPath();
    }

    @Override
    public WlsRehydrateStateManager getStateManager() {
        return this.stateManager;
    }

    @Override
    public boolean getPreserveReferenceSetDomainEnv() throws WlsIntrospectorException{
        Appliance appliance = rehydrateContext.getTargetAppliance();
        Assembly assembly = appliance.getParent(); 
        try {
            TypedValue val = assembly.getUserProperties().get("preserve-setDomainEnv");
            // Unlike the other flags in this class, an absent "preserve-setDomainEnv" defaults to
            // true.
            return val == null ? true : PropertyAccessHelper.getBooleanValue(val);
        } catch(MetadataException e){
            throw new WlsIntrospectorException("Error getting preserve reference setDomainEnv.sh flag", e);
        }
    }

    @Override    
    public String getNodeManagerDir() {
        Appliance appliance = rehydrateContext.getTargetAppliance();
        Assembly assembly = appliance.getParent();
        // The configured "node-manager-dir" is returned only if it holds a readable regular file
        // named nodemanager.properties. Otherwise the lookup falls back to the domain root.
        if (null != assembly) {
            Map<String, TypedValue> props = assembly.getSystemProperties();
            if (null != props) {
                TypedValue tv = props.get("node-manager-dir");
                if (null != tv) {
                    java.io.File f = 
                        new File(tv.getStringValue(), "nodemanager.properties");
                    if (f.isFile() && f.canRead()) {
                        return tv.getStringValue();
                    }
                }
            }
        }
        
        try {
            java.io.File f = 
                new File(getDomainRoot(), "nodemanager/nodemanager.properties");
            // For a domain root of /u01/dom, this checks
            // /u01/dom/nodemanager/nodemanager.properties and returns the absolute path
            // /u01/dom/nodemanager, or null when that file is missing or unreadable.
            return 
f.isFile() && f.canRead() ? f.getParentFile().getAbsolutePath() : null;
        } catch (IOException e) {
            // Failing to read the domain root is reported as "no node manager directory" instead
            // of as an error.
            return null;
        }
    }    
    
    @Override    
    public String getNodeManagerUser() {
        Appliance appliance = rehydrateContext.getTargetAppliance();
        Assembly assembly = appliance.getParent();
        if (null != assembly) {
            Map<String, TypedValue> props = assembly.getSystemProperties();
            if (null != props) {
                // As with the admin credentials, the username is read from system properties and
                // the password from user properties.
                TypedValue tv = props.get("node-manager-username");
                if (tv != null) {
                    return tv.getStringValue();
                }
            }
        }
        return null;
    }
    
    @Override
    public char[] getNodeManagerPassword() {
        Appliance appliance = rehydrateContext.getTargetAppliance();
        Assembly assembly = appliance.getParent();
        if (null != assembly) {
            Map<String,TypedValue> props = assembly.getUserProperties();
            if (null != props) {
                TypedValue tv = props.get("node-manager-password");
                if ( tv != null ) {
                    // A property holding no password yields null, as for the admin password.
                    Password pwd = tv.getPasswordValue();
                    return pwd == null ? null : pwd.getAsChar();
                }
            }
        }
        return null;
    }
    
    @Override
    public String getRehydrationUser() {
        TypedValue tv = 
            getAssembly().getUserProperties().get("rehydration-no-chown");
        // A true "rehydration-no-chown" short-circuits the rest of the chain and forces "root".
        if ((null != tv) && (PropertyAccessHelper.getBooleanValue(tv))) {
            return "root";
        }
        
        tv = getAssembly().getUserProperties().get("rehydration-user");
        if (tv != null) {
            String val = tv.getStringValue();
            // A "rehydration-user" that is blank or only whitespace is ignored, and the user is
            // derived instead.
            if ((null != val) && (!"".equals(val.trim()))) {
                return val;
            } 
        }
        

        //calculate it

        Appliance appliance = rehydrateContext.getTargetAppliance();
        Map<String, TypedValue> sysProps = appliance.getSystemProperties();
        String ccrDirPath = null;
        // Derivation step: the owner of the file set containing "ocm.ccrDirPath" wins. If that
        // file set has an empty owner, "oracle" is used. With no path or no containing file set,
        // the result is "root".
        tv = sysProps.get("ocm.ccrDirPath");
        if (null != tv) {
            ccrDirPath = tv.getValueAsString();
        }
        if ((ccrDirPath != null) && (!ccrDirPath.isEmpty())) {
            FileSet fs = locateFileSetThatOwnsPath(appliance, ccrDirPath);
            if (null != fs) {
                String retval = fs.getOwner();
                if ((null != retval) && (!retval.isEmpty())) {
                    return retval;
                }            
                return "oracle";
            }
        }
        return "root";
    }

    @Override
    public boolean getRehydrationNoStart() {
        TypedValue tv = 
            getAssembly().getUserProperties().get("rehydration-no-start");
        if (tv != null) {
            return PropertyAccessHelper.getBooleanValue(tv);
        }
        return false;
    }
    
    @Override
    public boolean getNoOraInventory() {
        // An absent "rehydration-no-inventory" means the inventory step is not skipped.
        TypedValue tv = getAssembly().getUserProperties().get("rehydration-no-inventory");
        if (tv != null) {
            return PropertyAccessHelper.getBooleanValue(tv);
        }
        return false;
    }
    
    @Override
    public boolean getCustomLateBindingBoolean(String key) {
        // Any user-property key can be tested this way. An absent key reads as false.
        TypedValue tv = getAssembly().getUserProperties().get(key);
        if (tv != null) {
            return PropertyAccessHelper.getBooleanValue(tv);
        }
        return false;
    }    
       
    /**
     * Both the admin and the node-manager settings live on this parent assembly rather than on the
     * appliance.
     */
    private Assembly getAssembly(){
        Appliance appliance = rehydrateContext.getTargetAppliance();
        return appliance.getParent();
    }    
    
    private FileSet locateFileSetThatOwnsPath(Appliance targetAppliance, 
                                              String path) {
        // Get system and ordinary filesets
        List<FileSet> fileSets = new ArrayList<FileSet>();
        PackageDefinition packageDefinition = 
            targetAppliance.getPackageDefinition();
        // System definitions are added before user definitions. With two equal roots, the earlier
        // one is kept, so a system file set wins the tie.
        fileSets.addAll(packageDefinition.getSystemDefinitions().values());
        fileSets.addAll(packageDefinition.getUserDefinitions().values());

        FileSet resultFileSet = null;
        for (FileSet fileSet : fileSets) {
            // For each fileSet we check if it has the path of our interest
            String root = fileSet.getRoot();
            if (root != null && 
                dirIncludesDir(root, path.substring(1, path.length() - 1))) {
                // This keeps the deepest matching root. With roots "/" and "/u01" both containing
                // the path, "/u01" ends up selected in either order: "/u01" replaces "/", and "/"
                // is skipped once "/u01" is held.
                if (resultFileSet == null || 
                   // skip a root that contains the current match's root
                   !dirIncludesDir(root, resultFileSet.getRoot())) {
                    resultFileSet = fileSet;
                }
            }
        }
        return resultFileSet;
    }

    /**
     * Return true if path2 is located within the directory represented by the path1
     * for example "/" includes "/middleware"
     */
    private boolean dirIncludesDir(String path1, String path2) {
        // Appending the separator to both paths keeps "/u01" from matching "/u010". It also makes
        // a directory include itself: "/u01" includes "/u01" because "/u01/" starts with "/u01/".
        if (!path1.endsWith(java.io.File.separator))
            path1 = path1 + java.io.File.separator;
        if (!path2.endsWith(java.io.File.separator))
            path2 = path2 + java.io.File.separator;
        // Matching is a plain string-prefix test on the separator-terminated paths. Paths are not
        // resolved or normalised first.
        return path2.startsWith(path1);
    }

}
