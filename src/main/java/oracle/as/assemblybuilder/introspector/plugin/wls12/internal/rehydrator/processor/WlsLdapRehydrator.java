/*
 * Regenerates and runs an LDAP configuration script, on the admin server only. The code reads the
 * wls.ldap.properties content resource of the target appliance. For each provider index listed
 * there, it looks up the named appliance output, follows it to its paired input and gathers host,
 * port, credentials and base DNs into a VelocityItem. Those items, with the domain root and name,
 * fill the ldap.py.vtl template; the result is written as ldap.py and executed through the
 * wlstHelper, after which its rehydrate_ldap function is called with the passwords keyed by output
 * name. A missing properties resource makes the step a no-op, while a missing template or
 * malformed properties fails it.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.as.assemblybuilder.external.common.security.Password;
import oracle.as.assemblybuilder.introspector.metadata.AssemblyNavigator;
import oracle.as.assemblybuilder.introspector.metadata.MetadataException;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

/**
 * Implements rehydration processing for LdapPlugin 
 * 
 */
public class WlsLdapRehydrator implements RehydrationProcessor {
    
    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    /**
     * No progress reporting is done here, so the manager passed in is not kept.
     */
    @Override
    public void initialize(ProgressManager progressManager) {
    }
    
    // object to hold member variables that are assigned in the same place 
    // and used frequently
    static class ProcessHelper {
        /**
         * All five fields are filled once by the constructor and then only read, by process,
         * createVelocityItemList and createVelocityItem.
         */
        public WlsRehydrateContext wlsRehydrateContext;
        public RehydrateUtil rehydrateUtil;
        public RehydrateContext rehydrateContext;
        public AssemblyNavigator assemblyNavigator;
        public Appliance targetAppliance;
        
        /**
         * Order matters here: rehydrateContext must be assigned before assemblyNavigator and
         * targetAppliance are read from it.
         */
        ProcessHelper(WlsRehydrateContext wlsRehydrateContext) {
            this.wlsRehydrateContext = wlsRehydrateContext;
            this.rehydrateUtil = wlsRehydrateContext.getRehydrateUtil();
            this.rehydrateContext = wlsRehydrateContext.getRehydrateContext();
            this.assemblyNavigator = rehydrateContext.getAssemblyNavigator();
            this.targetAppliance = rehydrateContext.getTargetAppliance();
        }
    }
    
    /**
     * VelocityItem is used in building the apache velocity template for the 
     * ldap.py.vtl file.
     */
    public static class VelocityItem {
        /**
         * Holds the appliance output name; process also uses it as the key under which this
         * provider's password is passed to rehydrate_ldap.
         */
        String mapKey;
        String realmName;
        String providerName;
        String host;
        Integer port;
        String newUserName;
        /**
         * Plain-text password taken from the input's password property, or an empty array when
         * that property or its value is absent.
         */
        char[] newPassword;

        String userBaseDn;
        String groupBaseDn;

        /**
         * The password array is stored as passed, not copied, so a caller that later clears it
         * also clears this item's password.
         */
        public VelocityItem(String mapKey, String realmName, String providerName, 
                               String host, Integer port,
                               String newUserName, char[] unencryptedNewPassword, 
                               String userBaseDn, String groupBaseDn ) {
            this.mapKey = mapKey;
            this.providerName = providerName;
            this.realmName = realmName;
            this.host = host;
            this.port = port;
            this.newUserName = newUserName;
            this.newPassword = unencryptedNewPassword;
            this.userBaseDn = userBaseDn;
            this.groupBaseDn = groupBaseDn;
        }
        /**
         * The public getters let a Velocity template read each field as a bean property, for
         * example host through getHost().
         */
        public String getMapKey() {
            return mapKey;
        }

        public String getRealmName() {
            return realmName;
        }
        public String getProviderName() {
            return providerName;
        }

        public String getHost() {
            return host;
        }

        public Integer getPort() {
            return port;
        }

        public String getNewUserName() {
            return newUserName;
        }

        /**
         * Returns the stored array itself, so any change made through it shows in this item.
         */
        public char[] getNewPassword() {
            return newPassword;
        }

        public String getUserBaseDn() {
            return userBaseDn;
        }

        public String getGroupBaseDn() {
            return groupBaseDn;
        }
    }
    
    /* (non-Javadoc)
     * @see oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor#process(oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext, oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper, oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener)
     */
    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext,
            EmbeddedWlstHelper wlstHelper,
            ServerRestartRequestListener restartRequestListener) throws Exception {
        
        // Execute only on Admin Server
        if (!wlsRehydrateContext.isAdminServer()) {
            return; // not for managed servers
        }
        
        // Prepare input metadata variables for processing
        ProcessHelper helper = new ProcessHelper(wlsRehydrateContext);
        
        // Read wls.ldap.properties; nothing to do if it is absent
        Properties rehydrateProperties = loadResourceProperties(helper.targetAppliance, "wls.ldap.properties");
        // Null means the appliance has no wls.ldap.properties resource, so there is no LDAP
        // provider to rehydrate and nothing is written or run.
        if (rehydrateProperties == null) {
            return;
        }
            
        // Prepare in/out data to apply onto ldap.py.vtl template
        List<VelocityItem> velocityItemList = createVelocityItemList(rehydrateProperties, helper);
        
        
        String domainRoot = wlsRehydrateContext.getDomainRoot();
        String domainName= wlsRehydrateContext.getDomainName(); 

        // Set up velocity properties
        Map<String,Object> velocityVals = new HashMap<>(3);
        // These three keys are the names the ldap.py.vtl template is rendered against;
        // ProviderList holds the items in the properties file's index order.
        velocityVals.put("DomainRoot", domainRoot);
        velocityVals.put("DomainName", domainName);
        velocityVals.put("ProviderList", velocityItemList);
        
        // Passwords reach the script as a call argument keyed by output name; if two providers
        // name the same output, the later one's password replaces the earlier one.
        Map<String,Object> newPasswordMap = new HashMap<>();
        for (VelocityItem item : velocityItemList) {
            newPasswordMap.put(item.getMapKey(), item.getNewPassword());
        }
        
        // The same path is first written with the rendered template and then executed, for example
        // <content-and-data dir>/ldap.py.
        String scriptPath = wlsRehydrateContext.getContentAndDataDir() 
                                    + File.separator
                                    + "ldap.py";
        String resourceName = "ldap.py.vtl";
        ContentResource templateResource = 
                helper.targetAppliance.getAllContent().get(resourceName);
        
        // Once LDAP properties exist the template is required, so its absence is an error rather
        // than a silent skip.
        if (templateResource == null) {
            throw new WlsIntrospectorException("Template not found:" + resourceName);
        }
            
        // create the ldap.py file using velocity
        String scriptContent = helper.rehydrateUtil.velocitize(templateResource, velocityVals);    
        // The file has to exist on disk before execFile below reads it.
        helper.rehydrateUtil.createFile(scriptPath, scriptContent, false);
    
        
        // execute ldap.py in wlst on admin server
        wlstHelper.execFile(scriptPath);
        
        // call function in ldap.py with the new passwords as parameter
        String funcName = "rehydrate_ldap";
        // execFile loads ldap.py first so that rehydrate_ldap is defined by the time callFunction
        // invokes it with the password map.
        wlstHelper.callFunction(funcName,newPasswordMap);
    }
    
    /**
     * Expects provider.count plus, for each index i from 0, provider[i].outputName,
     * provider[i].realmName and provider[i].providerName; for example, provider.count=2 reads
     * provider[0].* and provider[1].*. Any missing key, or an outputName with no matching
     * appliance output, throws IllegalStateException, so a partially valid file yields no list at
     * all.
     */
    private List<VelocityItem> createVelocityItemList(Properties rehydrateProperties,
            ProcessHelper helper) throws MetadataException,IllegalStateException {

        String outputCountKey = "provider.count";
        String countStr = rehydrateProperties.getProperty(outputCountKey);
        if ( countStr == null) {
            throw new IllegalStateException("Property " + outputCountKey + " is missing from properties file.");
        }
        // A non-numeric count throws NumberFormatException; a count of 0 gives an empty list and
        // so an empty ProviderList; a negative count makes the ArrayList constructor throw.
        int itemCount = Integer.valueOf(countStr);
        List<VelocityItem> velocityItemList = new ArrayList<>(itemCount);

        for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
            String propName = String.format("provider[%d].outputName", itemIndex);
            String outputName = rehydrateProperties.getProperty(propName);
            if (outputName == null) {
                throw new IllegalStateException("Expected property key not found: " + propName);
            }
            // The output is resolved before the realm and provider names are read, so a bad output
            // name is reported ahead of a missing name key.
            ApplianceOutput output = helper.targetAppliance.getOutputs().get(outputName);
            if (output == null) {
                throw new IllegalStateException("Ouput " + outputName + " not found on appliance");
            }

            propName = String.format("provider[%d].realmName", itemIndex);
            String realmName = rehydrateProperties.getProperty(propName);
            if (realmName == null) {
                throw new IllegalStateException("Expected property key not found: " + propName);
            }

            propName = String.format("provider[%d].providerName", itemIndex);
            String providerName = rehydrateProperties.getProperty(propName);
            if (providerName == null) {
                throw new IllegalStateException("Expected property key not found: " + propName);
            }
            // The output name doubles as the item's map key.
            VelocityItem provider = createVelocityItem(outputName, realmName, providerName, output, helper);
            velocityItemList.add(provider);
        }
        return velocityItemList;
    }

    /**
     * Builds one item from the appliance input that assemblyNavigator pairs with the given output.
     * The username and the two base DNs come through getStringValue, and the password is read as
     * chars from the input's password property.
     */
    VelocityItem createVelocityItem(String id, String realmName, String providerName, ApplianceOutput output,
            ProcessHelper helper) throws MetadataException {

        output.getUserProperties();

        // get the user values from the matched input
        ApplianceInput input = helper.assemblyNavigator.getInputForOutput(output);
        Map<String, TypedValue> inputProperties = input.getUserProperties();
        
        String userName = getStringValue(inputProperties, "username");
        // Defaults to an empty array so the item never holds a null password, even when the
        // property or its password value is missing.
        char[] unencryptedPassword = new char[0];
        TypedValue tv = inputProperties.get("password");
        if (tv != null) {
            Password value = tv.getPasswordValue();
            if (value != null) {
                unencryptedPassword = value.getAsChar();
            }
        }

        // The port comes from the input itself, while the host comes from the context's host list
        // for that input; only the first host is used, and get(0) throws if that list is empty.
        Integer port = input.getPort();
        String host = helper.rehydrateContext.getHostsForInput(input).get(0);

        String userBaseDn = getStringValue(inputProperties, "ldap-user-base-dn");
        String groupBaseDn = getStringValue(inputProperties, "ldap-group-base-dn");

        VelocityItem provider = new VelocityItem(id, realmName, providerName, host, port, userName, unencryptedPassword, userBaseDn, groupBaseDn);

        return provider;
        
    }
    
    /**
     * Returns "" when the property is missing, its value is null or its value is empty, and never
     * returns null; for example, an unset ldap-group-base-dn reaches the template as an empty
     * string.
     */
    private String getStringValue(Map<String, TypedValue> inputProperties, String propertyName) {
        String result = "";
        TypedValue tv = inputProperties.get(propertyName);
        if (tv != null) {
            String value = tv.getStringValue();
            if (value != null && value.isEmpty() == false) {
                result = value;
            }
        }
        return result;
    }    

    /**
     * Returns null when the named resource is absent so callers can treat the file as optional;
     * otherwise it parses it with Properties.load, and try-with-resources closes the stream even
     * if parsing fails.
     */
    private static Properties loadResourceProperties(Appliance appliance, String resourceName) 
                throws MetadataException, IOException {
        ContentResource rehydratePropertiesResource = 
                appliance.getAllContent().get(resourceName);
        
        if (rehydratePropertiesResource == null) {
            return null;
        }
            
        Properties rehydrateProperties = new Properties();
        try (InputStream in = rehydratePropertiesResource.getAsStream()) {
            rehydrateProperties.load(in);
        }
        
        return rehydrateProperties;
    }

}
