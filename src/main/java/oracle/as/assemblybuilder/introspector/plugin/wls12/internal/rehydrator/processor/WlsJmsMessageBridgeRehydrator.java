/*
 * Rehydrates JMS bridge connection settings on the admin server before WebLogic starts. process
 * reads the wls.jmsbridge.properties resource from the target appliance and builds one
 * VelocityItem per bridge from the bridge.count key and the indexed bridge[i] keys. Each item
 * takes its url, username and password from the appliance input connected to the named output. The
 * items and the domain root fill the jmsbridge.py.vtl template, which is written out as
 * jmsbridge.py and run through WLST, and then its rehydrate_jmsbridge function is called with a
 * map from output name to password characters. A missing properties resource turns the whole step
 * into a no-op, but a missing key, output or template throws.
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
 * Rehydrates Weblogic 12c JMS MEssage Bridge run time properties.
 *
 */
public class WlsJmsMessageBridgeRehydrator implements RehydrationProcessor {

    public WlsJmsMessageBridgeRehydrator() {
    }

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        // Runs in the before-start phase, as do the other JMS processors in this package.
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
    }

    /**
     * Fetches the context objects once so the item-building methods can share them.
     * rehydrateContext has to be assigned before assemblyNavigator and targetAppliance, because
     * both of those are read from it.
     */
    static class ProcessHelper {
        public WlsRehydrateContext wlsRehydrateContext;
        public RehydrateUtil rehydrateUtil;
        public RehydrateContext rehydrateContext;
        public AssemblyNavigator assemblyNavigator;
        public Appliance targetAppliance;

        ProcessHelper(WlsRehydrateContext wlsRehydrateContext) {
            this.wlsRehydrateContext = wlsRehydrateContext;
            rehydrateUtil = wlsRehydrateContext.getRehydrateUtil();
            rehydrateContext = wlsRehydrateContext.getRehydrateContext();
            assemblyNavigator = rehydrateContext.getAssemblyNavigator();
            targetAppliance = rehydrateContext.getTargetAppliance();
        }
    }

    /**
     * Represents one JMS Bridge
     */
    public static class VelocityItem {
        /**
         * Holds the appliance output name, which is also the key for this bridge's password in the
         * map passed to the script.
         */
        String mapKey;
        String bridgeName;
        String newUrl;
        String newUserName;
        /**
         * Plain, unencrypted characters, or a zero-length array when the input has no password.
         */
        char[] newPassword;

        public VelocityItem(String mapKey, String bridgeName, String newUrl,
                String newUserName, char[] unencrypedNewPassword) {
            this.mapKey = mapKey;
            this.bridgeName = bridgeName;
            this.newUrl = newUrl;
            this.newUserName = newUserName;
            this.newPassword = unencrypedNewPassword;
        }

        public String getMapKey() {
            return mapKey;
        }

        public String getBridgeName() {
            return bridgeName;
        }

        public String getNewUrl() {
            return newUrl;
        }

        public String getNewUserName() {
            return newUserName;
        }

        public char[] getNewPassword() {
            return newPassword;
        }
    }

    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext, EmbeddedWlstHelper wlstHelper,
            ServerRestartRequestListener restartRequestListener) throws Exception {
        
        boolean isAdminServer = wlsRehydrateContext.isAdminServer();
        if (! isAdminServer) {
            // Only the admin server runs this processing; skip it for managed servers.
            return;  // EARLY EXIT
        }

        // Built only after the admin check, so managed servers never touch the context.
        ProcessHelper helper = new ProcessHelper(wlsRehydrateContext);

        // Returns null when the appliance has no such content.
        Properties rehydrateProperties = loadResourceProperties(helper.targetAppliance, "wls.jmsbridge.properties");

        if (rehydrateProperties == null) {
            // no such file so never mind
            return; // EARLY EXIT
        }

        String domainRoot = wlsRehydrateContext.getDomainRoot();

        // Throws IllegalStateException before any script is written if a bridge entry is
        // incomplete.
        List<VelocityItem> velocityItemList = createVelocityItemList(rehydrateProperties, helper);
        Map<String, Object> velocityVals = new HashMap<String, Object>();
        velocityVals.put("DomainRoot", domainRoot);
        velocityVals.put("JmsBridgeList", velocityItemList);

        // Passwords reach the script as a separate call argument keyed by output name. If two
        // bridges name the same output, the later item's password replaces the earlier one in the
        // map.
        Map<String, Object> newPasswordMap = new HashMap<String, Object>();
        for (VelocityItem item : velocityItemList) {
            newPasswordMap.put(item.getMapKey(), item.getNewPassword());
        }

        // emit a wlst script from the velocity template
        String scriptPath = wlsRehydrateContext.getContentAndDataDir() + File.separator +
                "jmsbridge.py";
        String resourceName = "jmsbridge.py.vtl";
        ContentResource templateResource = 
                helper.targetAppliance.getAllContent().get(resourceName);
        // A missing template is an error, unlike a missing properties resource, because by now the
        // bridges are known to need rehydrating.
        if (templateResource == null) {
            throw new WlsIntrospectorException("Template not found:" +
                    resourceName);
        }

        String scriptContent = helper.rehydrateUtil.velocitize(templateResource,
                velocityVals);
        helper.rehydrateUtil.createFile(scriptPath, 
                scriptContent, false);

        // The script has to be executed first so that the rehydrate_jmsbridge function it defines
        // exists when it is called below.
        wlstHelper.execFile(scriptPath);
        String funcName = "rehydrate_jmsbridge";
        wlstHelper.callFunction(funcName, newPasswordMap);
    }

    /**
     * Builds the items in index order. For example, with bridge.count=2 it reads
     * bridge[0].outputName, bridge[0].bridgeName, bridge[1].outputName and bridge[1].bridgeName
     * and returns two items. A non-numeric count throws NumberFormatException, and a count of 0
     * gives an empty list, so the script still runs with an empty password map.
     */
    private List<VelocityItem> createVelocityItemList(Properties rehydrateProperties,
            ProcessHelper helper) throws MetadataException {
        // each bridge has several properties.  bridge count is how many bridges
        String propName = "bridge.count";
        String countStr = rehydrateProperties.getProperty(propName);
        if (countStr == null) {
            throw new IllegalStateException("Property " + propName +
                    " is missing from properties file.");
        }

        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int itemCount = Integer.valueOf(countStr);
        List<VelocityItem> itemList = new ArrayList<VelocityItem>(itemCount);


        for (int itemI = 0; itemI < itemCount; itemI++) {
            // the output name locates the data and also serves as the map key
            String outputNameKey = String.format("bridge[%d].outputName", itemI);
            String outputName = rehydrateProperties.getProperty(outputNameKey);
            if (outputName == null ) {
                throw new IllegalStateException("Expected property key not found: " +
                        outputNameKey);
            }

            // The output must exist on the target appliance, because its connected input supplies
            // the new values.
            ApplianceOutput output =
                    helper.targetAppliance.getOutputs().get(outputName);
            if (output == null) {
                throw new IllegalStateException("Ouput " + outputName + " not found on appliance");
            }

            String bridgeNameKey = String.format("bridge[%d].bridgeName", itemI);
            String bridgeName = rehydrateProperties.getProperty(bridgeNameKey);
            if (bridgeName == null ) {
                throw new IllegalStateException("Expected property key not found: " +
                        bridgeNameKey);
            }

            VelocityItem item = createVelocityItem(outputName, bridgeName, output, helper);
            itemList.add(item);
        }

        return itemList;
    }

    /**
     * Follows the assembly wiring from the output to its input and reads that input's user
     * properties. An absent or empty url or username becomes an empty string, and an absent
     * password becomes a zero-length array, so the template never receives null.
     */
    VelocityItem createVelocityItem(String id, String bridgeName,
            ApplianceOutput output, ProcessHelper helper) throws MetadataException {
        ApplianceInput input = helper.assemblyNavigator.getInputForOutput(output);
        Map<String, TypedValue> inputProperties = input.getUserProperties();

        String newUrl = "";
        TypedValue urlTv = inputProperties.get("url");
        if (urlTv != null) {
            String value = urlTv.getStringValue();
            if (value != null && !value.isEmpty()) {
                newUrl = value;
            }
        }

        String newUserName = "";
        TypedValue usernameTv = inputProperties.get("username");
        if (usernameTv != null) {
            String value = usernameTv.getStringValue();
            if (value != null && !value.isEmpty()) {
                newUserName = value;
            }
        }

        char[] newPassword = new char[0];
        TypedValue passwordTv = inputProperties.get("password");
        if (passwordTv != null) {
            Password value = passwordTv.getPasswordValue();
            if (value != null) {
                newPassword = value.getAsChar();
            }
        }

        VelocityItem velocityItem = new VelocityItem(id, bridgeName, newUrl, newUserName,
                newPassword);
        return velocityItem;
    }

    /**
     * Returns null only when the resource is absent. The stream is closed even if load fails, and
     * an IOException from reading it propagates to process.
     */
    private static Properties loadResourceProperties(Appliance appliance, String resourceName)
            throws MetadataException, IOException {
        ContentResource rehydratePropertiesResource = appliance.getAllContent().get(resourceName);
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
