/*
 * Rehydrates the JDBC connections of a domain on the admin server. Each appliance output that
 * wls.jdbc.properties maps to a JDBC name through a jdbc.<output>.name key becomes a VelocityItem
 * holding the new URL, user name and password. process builds a ProcessHelper and asks
 * createVelocityItemList for the items. It then fills the jdbc.py.vtl template with the domain
 * root and JdbcList, writes and executes jdbc.py, and calls rehydrate_jdbc with the passwords
 * keyed by output name. createVelocityItem takes the URL unchanged from the wired input's url
 * property, or rebuilds it from the output's original-url through WlsJdbcRehydrateUtil when only a
 * sid or service is known.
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
import java.util.regex.Matcher;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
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
 * Only the logger lives on the instance; everything else a call needs is gathered into a
 * ProcessHelper inside process.
 */
public class WlsJdbcRehydrator implements RehydrationProcessor {

    /**
     * Name of the generated script; the template is looked up under this name plus .vtl.
     */
    private static final String JDBC_PY = "jdbc.py";
    private Logger logger = LoggerFactory.getLogger();

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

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
     * One data source for the template. mapKey is the appliance output name, so it is unique per
     * appliance and matches the key of the password map built in process.
     */
    public static class VelocityItem {
        String mapKey;
        String jdbcName;
        String newUrl;
        String newUserName;
        char[] newPassword;
        /**
         * True only when the URL was rebuilt from original-url; an explicit url property makes it
         * false, whatever database that URL points at.
         */
        Boolean isOracleJdbc;

        public VelocityItem(String mapKey, Boolean isOracleJdbc, String jdbcName, String newUrl, String newUserName, char[] newPassword) {
            this.mapKey = mapKey;
            this.isOracleJdbc = isOracleJdbc;
            this.jdbcName = jdbcName;
            this.newUrl = newUrl;
            this.newUserName = newUserName;
            this.newPassword = newPassword;
        }

        public String getMapKey() {
            return mapKey;
        }

        public String getJdbcName() {
            return jdbcName;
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

        public Boolean isOracleJdbc() {
            return isOracleJdbc;
        }
    }

    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext, EmbeddedWlstHelper wlstHelper, ServerRestartRequestListener restartRequestListener) throws Exception {
        boolean isAdminServer = wlsRehydrateContext.isAdminServer();
        // Only the admin server runs this; any other server returns before reading anything.
        if (!isAdminServer) return;

        ProcessHelper helper = new ProcessHelper(wlsRehydrateContext);

        final String PROPERTIES_RESOURCE = "wls.jdbc.properties";
        Properties rehydrateProperties = loadResourceProperties(helper.targetAppliance, PROPERTIES_RESOURCE);
        if (rehydrateProperties == null) { // properties resource doesn't exist for this appliance, nothing to do
            return;
        }

        String domainRoot = wlsRehydrateContext.getDomainRoot();

        // The items are built before the template is fetched, so property and output errors are
        // reported first.
        List<VelocityItem> velocityItemList = createVelocityItemList(rehydrateProperties, helper);

        Map<String, Object> velocityVals = new HashMap<String, Object>();
        velocityVals.put("DomainRoot", domainRoot);
        velocityVals.put("JdbcList", velocityItemList);

        // An entry whose output is named ds1 puts its password under ds1 in this map, which
        // callFunction receives separately from the template values.
        Map<String, Object> newPasswordMap = new HashMap<String, Object>();

        for (VelocityItem item : velocityItemList) {
            newPasswordMap.put(item.getMapKey(), item.getNewPassword());
        }

        // Generate jdbc.py from its template, load it and call its rehydration
        // function with the new passwords.

        String scriptPath = wlsRehydrateContext.getContentAndDataDir() + File.separator + JDBC_PY;
        final String JDBC_PY_VTL = JDBC_PY + ".vtl";
        // A missing jdbc.py.vtl stops the call with WlsIntrospectorException before any file is
        // written.
        ContentResource templateResource = helper.targetAppliance.getAllContent().get(JDBC_PY_VTL);

        if (templateResource == null) {
            throw new WlsIntrospectorException("Template not found:" + JDBC_PY_VTL);
        }

        String scriptContent = helper.rehydrateUtil.velocitize(templateResource, velocityVals);

        helper.rehydrateUtil.createFile(scriptPath, scriptContent, false);

        // The script is executed first; rehydrate_jdbc is called afterwards with the password map.
        wlstHelper.execFile(scriptPath);

        String funcName = "rehydrate_jdbc";
        wlstHelper.callFunction(funcName, newPasswordMap);
    }

    private List<VelocityItem> createVelocityItemList(Properties rehydrateProperties, ProcessHelper helper) throws MetadataException {

        List<VelocityItem> velocityItemList = new ArrayList<VelocityItem>();

        // Driven by the appliance outputs, not by the properties: keys for outputs the appliance
        // lacks are ignored, and item order follows the iteration order of the outputs map.
        Map<String, ApplianceOutput> applianceOutputs = helper.targetAppliance.getOutputs();

        for (Map.Entry<String, ApplianceOutput> entry : applianceOutputs.entrySet()) {

            String outputName = entry.getKey();
            ApplianceOutput output = entry.getValue();

            // only outputs listed in the properties are rehydrated
            String propKey = String.format("jdbc.%s.name", outputName);
            // For an output named ds1, the property jdbc.ds1.name=MyDS yields an item with
            // jdbcName MyDS and mapKey ds1.
            String jdbcName = rehydrateProperties.getProperty(propKey);

            if (jdbcName == null)
                continue;

            VelocityItem velocityItem = createVelocityItem(outputName, output, jdbcName, helper);
            velocityItemList.add(velocityItem);
        }

        return velocityItemList;
    }

    VelocityItem createVelocityItem(String id, ApplianceOutput output, String jdbcName, ProcessHelper helper) throws MetadataException {

        // username and password come from the output's own user properties, while url, sid and
        // service come from the input wired to the output.
        Map<String, TypedValue> outputProperties = output.getUserProperties();

        ApplianceInput input = helper.assemblyNavigator.getInputForOutput(output);
        Map<String, TypedValue> inputUserProperties = input.getUserProperties();

        // sid and service are looked up in system properties first, then in user properties
        Map<String, TypedValue> inputSystemProperties = input.getSystemProperties();

        String outputName = output.getName();

        String newUrl;
        TypedValue urlTv = inputUserProperties.get("url");
        TypedValue sidTv = inputSystemProperties.get("global-db-name");
        TypedValue serviceTv = inputSystemProperties.get("ORACLE_SERVICE");
        if (null==sidTv) sidTv = inputUserProperties.get("global-db-name");
        if (null==serviceTv) serviceTv = inputUserProperties.get("ORACLE_SERVICE");

        Boolean isOracleJdbc;

        // An explicit url input property is used unchanged and marks the item as not rebuilt, even
        // if a sid or service is also present.
        if (urlTv != null) { // we have the url we need
            isOracleJdbc = false;
            newUrl = urlTv.getStringValue();
        } else if (sidTv != null || serviceTv != null) {
            isOracleJdbc = true;

            // Without a "url" input property, the url is rebuilt from the
            // unhydrated url in system property "original-url", using the
            // "global-db-name" and/or "ORACLE_SERVICE" properties.
            // Host and port are replaced with those of the current input.

            String originalUrl=null;

            // original-url is read from the output's system properties; without it no rebuild is
            // possible, and an IllegalStateException names the output.
            TypedValue tv = output.getSystemProperties().get("original-url");
            if (tv != null) {
                originalUrl = tv.getStringValue();
            }

            if (originalUrl == null) {
                throw new IllegalStateException("System property original-url not found on appliance put " + outputName + ". Rhydration of jdbc requires this property.");
            }

            int port = input.getPort();
            String host = helper.rehydrateContext.getHostsForInput(input).get(0); // only the first host is used

            WlsJdbcRehydrateUtil wlsJdbcRehydrateUtil = new WlsJdbcRehydrateUtil();

            String sid=null;
            if (null!=sidTv) sid = sidTv.getStringValue();
            String service = null;
            if (null!=serviceTv) service = serviceTv.getStringValue();

            logger.log(Level.FINE, "Fix original url: "+originalUrl + " sid: "+sid+" service: "+service);

            // For example, original-url jdbc:oracle:thin:@myhost:1521:orcl with host h2, port 1600
            // and sid db2 gives jdbc:oracle:thin:@h2:1600:db2.
            newUrl = wlsJdbcRehydrateUtil.replaceHostPortInJDBCUrl(originalUrl, host, port, sid, service);

        } else {
            // Reached when the input has no url and no global-db-name or ORACLE_SERVICE in either
            // its system or its user properties.
            String message = String.format("The JDBC connection, %s, must have an output property %s or an input property %s.", outputName, "url", "global-db-name");
            throw new IllegalStateException(message);
        }

        // escape single quotes in the url
        if (-1 < newUrl.indexOf('\'')) {
            // Each single quote becomes a backslash followed by a quote, so a'b gives a\'b;
            // quoteReplacement keeps the backslash literal in the replacement string.
            newUrl = newUrl.replaceAll("'", Matcher.quoteReplacement("\\'"));
            logger.log(Level.FINE, "Fixed quotes in url: " + newUrl);
        }

        String newUserName = "";
    	// A null or empty username leaves the empty default; a missing password below leaves an
    	// empty char array.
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
                isOracleJdbc,
                jdbcName,
                newUrl, newUserName, newPassword);

        return velocityItem;
    }

    /**
     * Returns null when the appliance has no such content, which process treats as nothing to
     * rehydrate; the try block closes the stream even when Properties.load fails.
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
