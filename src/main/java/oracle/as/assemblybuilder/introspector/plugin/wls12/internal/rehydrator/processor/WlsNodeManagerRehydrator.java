/*
 * Configures Node Manager in the pre-start hook; process and executePoststopProcess do nothing.
 * executePrestartProcess returns early unless nodemanager.py exists in the content-and-data
 * directory. Otherwise it sets the trust store as a JVM system property, runs the script and calls
 * its configure function with getNodeManagerProps output and the root assembly's user properties.
 * It then rewrites listen and identity settings in nodemanager.properties and, on managed servers
 * not opted out by rehydration-no-enroll, runs nm_operations.py to enroll the server.
 * getNodeManagerProps is static and public, building its values from the target appliance's
 * properties and the context.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Map;
import java.util.Properties;

import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileUtils;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ExtendedRehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

public class WlsNodeManagerRehydrator implements ExtendedRehydrationProcessor {

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
    }

    /**
     * No work is done in the normal processing pass; everything happens in executePrestartProcess.
     */
    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext,
            EmbeddedWlstHelper wlstHelper,
            ServerRestartRequestListener restartRequestListener) throws Exception {
        // do nothing
    }

    @Override
    public void executePoststopProcess(WlsRehydrateContext wlsRehydrateContext,
            EmbeddedWlstHelper wlstHelper,
            ServerRestartRequestListener restartRequestListener) throws Exception {
        // do nothing
    }

    @Override
    public void executePrestartProcess(WlsRehydrateContext wlsRehydrateContext,
            EmbeddedWlstHelper wlstHelper,
            ServerRestartRequestListener restartRequestListener) throws Exception {
        
        String scriptPath = wlsRehydrateContext.getContentAndDataDir() + File.separator + "nodemanager.py";
        File nmScript = new File(scriptPath);

        // If the nodemanager script does not exist then nothing to customize for Node Manager
        if (!nmScript.exists()) { 
            // Without this script nothing is configured, nodemanager.properties is left untouched
            // and no enrollment is attempted.
            return;
        }
        
        RehydrateContext rehydrateContext = wlsRehydrateContext.getRehydrateContext();
        
        // The root assembly's user properties go to configure; they are distinct from those of the
        // appliance's parent assembly read below.
        Assembly rootAssembly = rehydrateContext.getAssemblyNavigator().getRootAssembly();
        Map<String, TypedValue> assemblyProps = rootAssembly.getUserProperties();
        
        // gather the node manager properties
        Properties nmRehydrateProps = getNodeManagerProps(wlsRehydrateContext);
        
        // The target appliance's parent assembly supplies the trust store and both identity pass
        // phrases.
        Assembly assembly = rehydrateContext.getTargetAppliance().getParent();
        
        // Enable 1-way SSL for node manager
        TypedValue tv = assembly.getSystemProperties().get("node-manager-trust-store");
        
        if (tv != null) {
            String trustStore = tv.getStringValue();
            if (trustStore != null) {
                // This sets a JVM-wide system property that stays in force for the rest of the
                // process, including the script run and the enrollment below; with no trust store
                // value, the property is left as it was.
                System.setProperty("weblogic.security.SSL.trustedCAKeyStore", trustStore);
            }    
        } 
        
        // execute nodemanager.py
        wlstHelper.execFile(scriptPath);
        
        // call function in nodemanager.py with props as parameter
        wlstHelper.callFunction(true, "configure", nmRehydrateProps, assemblyProps);
        
        // update nodemanager.properties if necessary. 
        File nmProps = new File(wlsRehydrateContext.getNodeManagerDir(), "nodemanager.properties");
        // The file is looked for first in the context's node manager directory, falling back to
        // <domainRoot>/nodemanager/nodemanager.properties.
        if (!nmProps.exists()) {
            nmProps = new File( wlsRehydrateContext.getDomainRoot(), "nodemanager/nodemanager.properties");
        }

        if (nmProps.exists()) {
            Properties nmProperties = new Properties();
            try (FileReader reader = new FileReader(nmProps)) {
                nmProperties.load(reader);
            }
            
            // nmPort is "" when the appliance has no nodeManagerPort, and ListenPort is then
            // written empty.
            nmProperties.put("ListenPort", nmRehydrateProps.get("nmPort").toString());
            nmProperties.put("ListenAddress", nmRehydrateProps.get("hostName").toString());
            // SecureListener is false only when nmType is exactly "Plain"; for example, "SSL"
            // gives true, and so does "" when NodeManagerType is unset.
            nmProperties.put("SecureListener", Boolean.toString(!"Plain".equals(nmRehydrateProps.get("nmType").toString())));
            nmProperties.put("NativeVersionEnabled", "false");
            // Each pass phrase is written only when its property exists, with the password value
            // converted to a String for the file.
            TypedValue passPhraseValue = assembly.getUserProperties().get("identity-keystore-pass-phrase");
            if( null != passPhraseValue ) {
                nmProperties.put("CustomIdentityKeyStorePassPhrase", 
                                 String.valueOf(passPhraseValue.getPasswordValue().getAsChar()));
            }
            passPhraseValue = assembly.getUserProperties().get("private-key-pass-phrase");
            if( null != passPhraseValue ) {
                nmProperties.put("CustomIdentityPrivateKeyPassPhrase", 
                                 String.valueOf(passPhraseValue.getPasswordValue().getAsChar()));
            }
            
            // store writes every loaded entry back, so keys not touched above are kept, but the
            // file's original comments and key order are not preserved.
            try (FileWriter writer = new FileWriter(nmProps)) {
                nmProperties.store(writer, null);
            }
        } else {
            // Give a last ditch error message
            System.err.println("!" + nmProps.getAbsolutePath() + ".exists()");
        }

        // Enrollment is for managed servers only, and a true rehydration-no-enroll late-binding
        // value turns it off.
        if (!wlsRehydrateContext.isAdminServer() &&
            !wlsRehydrateContext.getCustomLateBindingBoolean("rehydration-no-enroll")) {
            // try to enroll the managed server with the node manager
            File nmops = new File(wlsRehydrateContext.getContentAndDataDir() + File.separator + 
                                  "nm_operations.py");
            // A missing or unreadable nm_operations.py skips enrollment without any message.
            if ( nmops.isFile() && nmops.canRead()) {
                try {
                    wlstHelper.execFile(nmops.getAbsolutePath());
                    // enrollManagedServer receives a Properties object built again from the
                    // context, not the instance that was passed to configure.
                    wlstHelper.callFunction("enrollManagedServer", getNodeManagerProps(wlsRehydrateContext));
                } catch (Exception t) {
                    // dump diagnostics before rethrowing
                    wlstHelper.exec("dumpStack()");
                    // After dumpStack() is run in the script environment, the JVM system
                    // properties are listed on standard error and the original exception is
                    // rethrown unchanged.
                    System.getProperties().list(System.err); 
                    throw t;
                }
            }
        }
    }

    /**
     * Gathers the values passed to configure and enrollManagedServer. The port comes from the
     * appliance's user properties; machine, debug, home, shell and type settings come from its
     * system properties; server name, host, domain and credentials come from the contexts.
     * Optional values become "" when missing, but NodeManagerMachineName and
     * NodeManagerMachineDefType must be present, since calling getStringValue on a missing entry
     * throws NullPointerException.
     */
    public static Properties getNodeManagerProps(WlsRehydrateContext wlsRehydrateContext) throws Exception {

        RehydrateContext rehydrateContext = wlsRehydrateContext.getRehydrateContext();
        
        Map<String, TypedValue> props = rehydrateContext.getTargetAppliance().getUserProperties();
        Map<String, TypedValue> sysProps = rehydrateContext.getTargetAppliance().getSystemProperties();
        
        TypedValue portProp = props.get("nodeManagerPort");
        TypedValue debugProp = sysProps.get("nodeManagerDebugEnabled");
        TypedValue homeProp = sysProps.get("nodeManagerHome");
        TypedValue shellProp = sysProps.get("nodeManagerShellCommand");
        // The port is stored as the integer's text, for example 5556 becomes "5556", or "" when it
        // is unset.
        String port = portProp == null ? "" : portProp.getIntegerValue().toString();
        
        // prepare node manager properties
        Properties nmRehydrateProps = new Properties(); 
        nmRehydrateProps.put("machineDefName", sysProps.get("NodeManagerMachineName").getStringValue());
        nmRehydrateProps.put("machineDefType", sysProps.get("NodeManagerMachineDefType").getStringValue());
        nmRehydrateProps.put("nmPort", port);
        nmRehydrateProps.put("nmDebug", null == debugProp ? "" : debugProp.getValueAsString());
        // This nmHome entry is always replaced by the directory resolution at the end of the
        // method.
        nmRehydrateProps.put("nmHome", null == homeProp ? "" : homeProp.getValueAsString());
        nmRehydrateProps.put("nmShell", null == shellProp ? "" : shellProp.getValueAsString());
        
        // The server name depends on both the target appliance and its index.
        String serverName = wlsRehydrateContext.getServerName(
                    rehydrateContext.getTargetAppliance(),
                    rehydrateContext.getTargetApplianceIndex());
        nmRehydrateProps.put("nmServerName", serverName);
        
        TypedValue nmTypeProp = sysProps.get("NodeManagerType");
        String nmType = nmTypeProp == null ? "" : nmTypeProp.getValueAsString();
        nmRehydrateProps.put("nmType", nmType);
        nmRehydrateProps.put("hostName", rehydrateContext.getHostForTargetAppliance());
        nmRehydrateProps.put("domainRoot", wlsRehydrateContext.getDomainRoot());
        nmRehydrateProps.put("domainName",wlsRehydrateContext.getDomainName());
        // SPECIAL CASE:  we pass the node manager level username and password when set,
        // not the standard one, since the node manager may have different values
        // from the server level ones.
        String nmUser = wlsRehydrateContext.getNodeManagerUser();
        // A set node manager user is used together with the node manager password; otherwise both
        // admin values are used, so the user and the password always come from the same source.
        if (nmUser != null) {
            nmRehydrateProps.put("adminUser", nmUser);
            nmRehydrateProps.put("adminPass", String.valueOf(wlsRehydrateContext.getNodeManagerPassword()));
        } else {
            nmRehydrateProps.put("adminUser", wlsRehydrateContext.getAdminUser());
            nmRehydrateProps.put("adminPass", String.valueOf(wlsRehydrateContext.getAdminPassword()));
        }
        // nmHome is resolved in order: the context's node manager directory if set, else
        // <domainRoot>/nodemanager when that is a directory, else <wlsHome>/common/nodemanager,
        // which is used without checking that it exists.
        String nmHome = wlsRehydrateContext.getNodeManagerDir();
        if (null != nmHome) {
            nmRehydrateProps.put("nmHome", nmHome);
        } else {
            String candidatePath = FileUtils.concatPaths(wlsRehydrateContext.getDomainRoot(), 
                                                                         "nodemanager");
            File candidate = new File(candidatePath);
            if (!candidate.isDirectory()) {
                candidatePath = FileUtils.concatPaths(wlsRehydrateContext.getWlsHome(), "common",
                                                                        "nodemanager");
            }
            nmRehydrateProps.put("nmHome", candidatePath);
        }
        return nmRehydrateProps;
    }

}
