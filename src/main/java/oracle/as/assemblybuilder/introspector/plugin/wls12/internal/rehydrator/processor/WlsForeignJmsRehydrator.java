/*
 * Rebuilds the connection settings of foreign JMS servers on the admin server. It reads the
 * appliance's wls.foreignJms.properties resource, resolves each listed entry to an appliance
 * output and the input wired to it, and turns the URL, user name and password found there into
 * VelocityItem records. process drives the flow: it builds one ProcessHelper, then asks
 * createVelocityItemList for the items, which picks createVelocityItem or
 * createVelocityItemForOracleAQ by each entry's type. It then fills the foreignjms.py.vtl template
 * with the domain root and the item list, writes and executes the script, and only then calls
 * rehydrate_foreignjms with each item's password under its key. Servers that are not the admin
 * server, and appliances without the properties resource, are left untouched.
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
 * Holds no fields, so nothing carries over between calls; everything a call needs is gathered into
 * a ProcessHelper inside process.
 */
public class WlsForeignJmsRehydrator implements RehydrationProcessor {

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        // Reports the BEFORE_WLS_START slot, the same slot the JDBC rehydrator reports.
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    /**
     * Needs no setup; the progress manager is ignored.
     */
    @Override
    public void initialize(ProgressManager progressManager) {
        // nop
    }

    @SuppressWarnings("unused")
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
     * One foreign JMS entry as placed in the template values under JmsItemList; mapKey is also the
     * key under which process stores this entry's password for rehydrate_foreignjms.
     */
    public static class VelocityItem {
        String mapKey;
        /**
         * Boxed Boolean; both builders in this class set it, false for regular entries and true
         * for OracleAQ ones.
         */
        Boolean isOracleAQ;
        String systemResourceName;
        String foreignServerName;
        String newUrl;
        String newUserName;
        /**
         * Set to an empty array by the builders when no password value is found.
         */
        char[] newPassword;

        public VelocityItem(String mapKey, Boolean isOracleAQ, String systemResourceName, String foreignServerName, String newUrl, String newUserName, char[] newPassword) {
            this.mapKey = mapKey;
            this.isOracleAQ = isOracleAQ;
            this.systemResourceName = systemResourceName;
            this.foreignServerName = foreignServerName;
            this.newUrl = newUrl;
            this.newUserName = newUserName;
            this.newPassword = newPassword;
        }

        public String getMapKey() {
            return mapKey;
        }

        public Boolean isOracleAQ() {
            return isOracleAQ;
        }

        public String getSystemResourceName() {
            return systemResourceName;
        }

        public String getForeignServerName() {
            return foreignServerName;
        }

        public String getNewUrl() {
            return newUrl;
        }

        public String getNewUserName() {
            return newUserName;
        }

        /**
         * Returns the stored array itself, so a change made by the caller shows in this item and
         * in the password map.
         */
        public char[] getNewPassword() {
            return newPassword;
        }
    }

    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext, EmbeddedWlstHelper wlstHelper, ServerRestartRequestListener restartRequestListener) throws Exception {
        // Only the admin server rehydrates; any other server returns before the properties
        // resource is read, so nothing is written or executed there.
        boolean isAdminServer = wlsRehydrateContext.isAdminServer();
        if (!isAdminServer) return;

        ProcessHelper helper = new ProcessHelper(wlsRehydrateContext);

        final String PROPERTIES_RESOURCE = "wls.foreignJms.properties";
        Properties rehydrateProperties = loadResourceProperties(helper.targetAppliance, PROPERTIES_RESOURCE);
        if (rehydrateProperties == null) { // properties resource doesn't exist for this appliance, nothing to do
            return;
        }

        // Built before the template is looked up, so a missing or malformed property, or an
        // unknown output, fails the call before any script is generated.
        List<VelocityItem> velocityItemList = createVelocityItemList(rehydrateProperties, helper);

        Map<String, Object> velocityVals = new HashMap<String, Object>();
        velocityVals.put("DomainRoot", wlsRehydrateContext.getDomainRoot());
        velocityVals.put("JmsItemList", velocityItemList);

        // The passwords also go into their own map, keyed by each item's mapKey (for example key-0
        // and key-1 for two entries); this map, not velocityVals, is what callFunction receives.
        Map<String, Object> newPasswordMap = new HashMap<String, Object>();

        for (VelocityItem item : velocityItemList) {
            newPasswordMap.put(item.getMapKey(), item.getNewPassword());
        }

        // Next execute the script that does the rehydration

        // Generate foreignjms.py
        final String SCRIPT_FILE_NAME = "foreignjms.py";
        // For example <contentAndDataDir>/foreignjms.py, joined with the platform file separator.
        String scriptPath = wlsRehydrateContext.getContentAndDataDir() + File.separator + SCRIPT_FILE_NAME;
        final String TEMPLATE_FILE_NAME = SCRIPT_FILE_NAME + ".vtl";
        // The template is found among the appliance's content under the name foreignjms.py.vtl;
        // without it the call stops with WlsIntrospectorException before any file is written.
        ContentResource templateResource = helper.targetAppliance.getAllContent().get(TEMPLATE_FILE_NAME);

        if (templateResource == null) {
            throw new WlsIntrospectorException("Template not found:" + TEMPLATE_FILE_NAME);
        }

        // velocitize receives the template and the DomainRoot and JmsItemList values, and the text
        // it returns becomes the script body.
        String scriptContent = helper.rehydrateUtil.velocitize(templateResource, velocityVals);

        helper.rehydrateUtil.createFile(scriptPath, scriptContent, false);

        // The script is executed first; rehydrate_foreignjms is called only afterwards, with the
        // password map as its argument.
        wlstHelper.execFile(scriptPath);


        String funcName = "rehydrate_foreignjms";
        wlstHelper.callFunction(funcName, newPasswordMap);
    }

    private List<VelocityItem> createVelocityItemList(Properties rehydrateProperties, ProcessHelper helper) throws MetadataException {

        // foreignJms.count says how many indexed entries to read, from 0 to count-1. It must be a
        // decimal integer, or Integer.valueOf throws NumberFormatException; a count of 0 yields an
        // empty list.
        int itemCount = Integer.valueOf(getRequiredProperty(rehydrateProperties, "foreignJms.count"));

        List<VelocityItem> itemList = new ArrayList<VelocityItem>(itemCount);

        for (int itemI = 0; itemI < itemCount; itemI++) {
           // Each entry needs four keys, for example foreignJms[0].type=regular,
           // foreignJms[0].systemResourceName, foreignJms[0].outputName and
           // foreignJms[0].foreignServerName; a missing one aborts the whole list through
           // getRequiredProperty.
           String jmsType = getRequiredProperty(rehydrateProperties, String.format("foreignJms[%d].type", itemI));
           String systemResourceName = getRequiredProperty(rehydrateProperties, String.format("foreignJms[%d].systemResourceName", itemI));
           String outputName = getRequiredProperty(rehydrateProperties, String.format("foreignJms[%d].outputName", itemI));
           String foreignServerName = getRequiredProperty(rehydrateProperties, String.format("foreignJms[%d].foreignServerName", itemI));

           // outputName must name an output of the target appliance. That output's wired input, or
           // for OracleAQ also the output's own properties, supplies the new connection values.
           ApplianceOutput output = helper.targetAppliance.getOutputs().get(outputName);
           if (output == null) {
               throw new IllegalStateException("Ouput " + outputName + " not found on appliance");
           }

           // The key depends only on the index, so keys are unique within one call: entry 2 gets
           // key-2.
           String id = "key-"+Integer.toString(itemI);

           Boolean isOracleAQ;

           // The match is exact and case-sensitive, so only regular and OracleAQ are accepted;
           // Regular or oracleaq throw IllegalArgumentException.
           if (jmsType.equals("regular")) {
               isOracleAQ = false;
           } else if (jmsType.equals("OracleAQ")) {
               isOracleAQ = true;
           } else {
               throw new IllegalArgumentException("Unrecognized JMS Type: "+jmsType);
           }

           VelocityItem item;
            if (isOracleAQ) {
               item = createVelocityItemForOracleAQ(id, foreignServerName, systemResourceName, output, helper);
            } else {
               item = createVelocityItem(id, foreignServerName, systemResourceName, output, helper);
            }
           itemList.add(item);
        }

        return itemList;
    }

    /**
     * Turns a missing key, for which Properties.getProperty returns null, into an
     * IllegalStateException that names the key; an empty value is still returned as is.
     */
    private static String getRequiredProperty(Properties properties, String propName) {
        String value = properties.getProperty(propName);
        if (null == value) {
            throw new IllegalStateException("Expected property key not found: " + propName);
        }

        return value;
    }

    // Used for regular JMS
    VelocityItem createVelocityItem(String id, String foreignServerName, String systemResourceName, ApplianceOutput output, ProcessHelper helper) throws MetadataException {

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
	        if (value != null) { // password value object might not be present, but it is not an error when it is not
	            newPassword = value.getAsChar();
	        }
        }

        VelocityItem velocityItem = new VelocityItem(
                id,
                false,
                systemResourceName,
                foreignServerName,
                newUrl, newUserName, newPassword);

        return velocityItem;
    }

    // Used for Oracle AQ JMS
    VelocityItem createVelocityItemForOracleAQ(String id, String foreignServerName, String systemResourceName, ApplianceOutput output, ProcessHelper helper) throws MetadataException {

        Map<String, TypedValue> outputProperties = output.getUserProperties();

        ApplianceInput input = helper.assemblyNavigator.getInputForOutput(output);
        Map<String, TypedValue> inputProperties = input.getUserProperties();
        String outputName = output.getName();

        String newUrl;
        TypedValue urlTv = inputProperties.get("url");
        TypedValue sidTv = inputProperties.get("global-db-name");
        TypedValue serviceTv = inputProperties.get("ORACLE_SERVICE");

        // A url input property wins and is used unchanged, even when global-db-name or
        // ORACLE_SERVICE is also set.
        if (urlTv != null) { // we have the url we need
            newUrl = urlTv.getStringValue();
        } else if (sidTv != null || serviceTv != null) {

            // Without a "url" input property, the url is rebuilt from the
            // unhydrated url in system property "original-url", using the
            // "global-db-name" and/or "ORACLE_SERVICE" input properties.
            // Host and port are replaced with those of the current input.

            String originalUrl=null;

            // original-url is read from the output's system properties, not its user properties,
            // and its absence is an error even though a sid or service was found.
            TypedValue tv = output.getSystemProperties().get("original-url");
	        if (tv != null) {
	        	originalUrl = tv.getStringValue();
	        }

            if (originalUrl == null) {
                throw new IllegalStateException("System property original-url is required for output " + outputName);
            }

            int port = input.getPort();
            String host = helper.rehydrateContext.getHostsForInput(input).get(0); // only the first host is used

            WlsJdbcRehydrateUtil wlsJdbcRehydrateUtil = new WlsJdbcRehydrateUtil();

            String sid=null;
            if (sidTv!=null) sid = sidTv.getStringValue();
            String service=null;
            if (serviceTv!=null) service = serviceTv.getStringValue();

            // Swaps the first host and the input's port into the original URL, and puts the sid
            // or, failing that, the service into the database name part where the URL form has
            // one; a null sid and service leave that part as in the original.
            newUrl = wlsJdbcRehydrateUtil.replaceHostPortInJDBCUrl(originalUrl, host, port, sid, service);

        } else {
            // Reached when the input has none of url, global-db-name and ORACLE_SERVICE; the
            // message names the output.
            String message = String.format("Appliance output %s is invalid. A jdbc output must have property %s or property %s.", outputName, "url", "global-db-name");
            throw new IllegalStateException(message);
        }

        String newUserName = "";
        // An empty username string is treated like a missing one and leaves the empty default.
        TypedValue tv = outputProperties.get("username");
        if (tv != null) {
        	String value = tv.getStringValue();
            if (value != null && !value.isEmpty()) {
                newUserName = value;
            }
        }


        char[] newPassword = new char[0];

        tv = outputProperties.get("password");
        if (tv != null) {
	        Password value = tv.getPasswordValue();
	        if (value != null) { // password value object might not be present, but it is not an error when it is not
	            newPassword = value.getAsChar();
	        }
        }

        VelocityItem velocityItem = new VelocityItem(
                id,
                true,
                systemResourceName,
                foreignServerName,
                newUrl, newUserName, newPassword);

        return velocityItem;
    }

    /**
     * Returns null rather than an empty set when the appliance has no content of that name, which
     * process takes as nothing to do. Otherwise Properties.load reads the stream as ISO 8859-1,
     * and the try block closes the stream even if loading fails.
     */
    private static Properties loadResourceProperties(Appliance appliance, String resourceName) throws MetadataException, IOException {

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
