/*
 * Finds the foreign servers declared in a WebLogic domain's JMS modules and records them on the
 * admin server appliance for later rehydration. processConfig runs the flow: init stores the
 * config helpers, getJmsSystemResources maps each JMS system resource in config.xml to its
 * descriptor file, and parseJmsResourceDocs reads each descriptor into JmsInfo entries. Servers
 * with a connection URL become regular entries, while servers without one are resolved through
 * JDBC key maps read from the inter-processor map. createOutputs then adds appliance and assembly
 * outputs for URL-based entries, and addJmsInfoToProperties writes indexed properties for every
 * entry next to a script template. The helper fields and key maps are instance state set on each
 * processConfig call, so init must run before any parsing method.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ConnectionProperties;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.assembly.AssemblyOutput;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XmlDocumentHelper;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressProxy;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Process WebLogic JMS Foreign Servers and create output(s) for each
 */
public class WlsForeignJmsProcessor implements WlsConfigProcessor {

    /**
     * Protocol given to every appliance output built in createOutputs.
     */
    private static final String JMS_FOREIGN_PROTOCOL = "jndi";

    /**
     * Evaluated against the whole config.xml document to find each JMS system resource element.
     */
    private static final String XPATH_JMS_RESOURCES = "/domain/jms-system-resource";
    /**
     * Evaluated against each JMS module descriptor rather than config.xml.
     */
    private static final String XPATH_FOREIGN_SERVERS = "/weblogic-jms/foreign-server";
    /**
     * Relative to a single foreign-server node.
     */
    private static final String XPATH_NAME_ATTR = "@name";
    private static final String XPATH_CONNECTION_URL = "connection-url/text()";
    private static final String JMS_FOREIGN_SERVER_PROPERTY = "jndi-property";
    private static final String JMS_FOREIGN_SERVER_PROPERTY_KEY = "key/text()";
    private static final String JMS_FOREIGN_SERVER_PROPERTY_VALUE = "value/text()";
    /**
     * Prefix of each assembly output description; the foreign server name is appended, e.g.
     * "Foreign JMS server Fs1".
     */
    private static final String OUTPUT_DESC = "Foreign JMS server ";

    /**
     * Helpers and config are null until init runs from processConfig.
     */
    private XPathHelper xpHelper;
    private XmlDocumentHelper xmlDocHelper;
    private WlsConfig wlsConf;

    // map jndi name to JDBC output name
    private Map<String, String> oracleJndiJdbcKeyMap;
    // map jndi name to JDBC output name
    private Map<String, String> nonOracleJndiJdbcKeyMap;

    /**
     * Used only to warn about foreign servers that are dropped during AQ resolution.
     */
    private final Logger logger = LoggerFactory.getLogger();

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        // Starts at the post-JDBC stage; processOracleAQForeignServer resolves AQ data sources
        // through JDBC key maps read from the inter-processor map, and treats an absent map as no
        // match.
        return ProcessorOrderDependency.POST_JDBC_PROCESSOR;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
        // Registers the foreign JMS progress bundle with the manager during initialization, before
        // processConfig runs.
        progressManager.registerBundle(
                new ProcessorProgressBundle.ForeignJmsProgress());
    }

    @Override
    public void processConfig(WlsProcessorContext context)
            throws WlsIntrospectorException {
        ProgressProxy progressProxy = context.getProgressProxy();
        progressProxy.onProgress("WPO-59171");
        WlsConfig wlsConfig = context.getConfiguration();
        Assembly assembly = context.getAssembly();
        Map<String, Object> interProcessorMap =
                context.getInterProcessorMap();
        // Unchecked casts of inter-processor entries; either map may be null when no entry exists
        // under its key, which processOracleAQForeignServer checks before use.
        oracleJndiJdbcKeyMap =
                (Map<String, String>) interProcessorMap.get("WlsForeignJmsProcessor-OracleJdbc");
        nonOracleJndiJdbcKeyMap =
                (Map<String, String>) interProcessorMap.get("WlsForeignJmsProcessor-nonOracleJdbc");
        // Must come before the two calls below, since both use the helpers it stores.
        init(wlsConfig);
        Map<String, File> jmsResMap = getJmsSystemResources(wlsConfig.getConfigXmlDoc(),
                wlsConfig.getDomainRoot());
        List<JmsInfo> jmsInfoList = parseJmsResourceDocs(jmsResMap);
        // With no resolved foreign servers, nothing is written: no outputs, no script resource and
        // no properties resource.
        if (jmsInfoList.size() > 0) {  // create an output(s) in admin server and create properties to rehydrate
            String admSvrName = wlsConfig.getAdminServerName();
            // The admin appliance is looked up by the configured admin server name; outputs and
            // both resources all go onto it.
            Appliance admSvrAppliance = assembly.getAppliances().get(admSvrName);
            // Adds outputs only for entries that carry a connection URL; AQ entries appear only in
            // the properties written below.
            createOutputs(assembly, admSvrName, admSvrAppliance,
                    jmsInfoList);
            String scriptName =
                    "foreignjms.py.vtl";
            String scriptPath = WlsScripts.toScriptResource(scriptName);
            try {
                // Copies the script template onto the appliance as a content resource; a missing
                // template is rethrown as an introspector exception.
                admSvrAppliance.createContentResource(scriptName,
                        wlsConfig.getResourceAsStream(scriptPath));
            } catch (FileNotFoundException e) {
                throw new WlsIntrospectorException("The rehydration script template was not found",
                        e);
            }
            Properties properties = new Properties();
            addJmsInfoToProperties(jmsInfoList, properties);  // Create content for properties resource
            byte propertiesContent[] =
                ProcessorUtils.createPropertiesContent(
                    properties, null);
            // Both resources sit on the same admin appliance, and the properties describe every
            // entry in jmsInfoList.
            admSvrAppliance.createContentResource("wls.foreignJms.properties",
                    propertiesContent);
        }

    }

    /**
     * Add properties to the provided map
     *
     * @param jmsItemList collection of all the foreign JMS server infos
     * @param properties map to add properties
     */
    void addJmsInfoToProperties(List<JmsInfo> jmsItemList,
                                Properties properties) {
        // The count is written first, so readers can iterate indices 0..count-1. With two entries
        // the keys run foreignJms.count=2, then foreignJms[0].type up to
        // foreignJms[1].foreignServerName.
        final Integer itemCount = jmsItemList.size();
        String propName = "foreignJms.count";
        properties.put(propName, itemCount.toString());

        // For each Jms info add the raw configuration properties
        final String FOREIGN_JMS_PROPERTY_PATTERN = "foreignJms[%d].%s";
        for (int jmsIndex = 0; jmsIndex < itemCount; jmsIndex++) {
            JmsInfo jmsInfo = jmsItemList.get(jmsIndex);
            String jmsType;
            String outputName;
            // Regular entries point at the output this processor creates (resource.server); AQ
            // entries point at the JDBC key from the matching map instead. For module "MyJms" and
            // server "Fs1", a regular entry gets outputName "MyJms.Fs1".
            if (jmsInfo.isRegularJms()) {
                jmsType = "regular";
                outputName = jmsInfo.getForeignServerKey();
            } else {
                jmsType = "OracleAQ";
                outputName = jmsInfo.getJdbcKey();
            }
            // Expands to keys such as "foreignJms[0].type", one set of four per entry, all sharing
            // the entry's list index.
            propName =
                    String.format(FOREIGN_JMS_PROPERTY_PATTERN, jmsIndex,
                            "type");
            properties.put(propName, jmsType);

            propName =
                    String.format(FOREIGN_JMS_PROPERTY_PATTERN, jmsIndex,
                            "outputName");
            properties.put(propName, outputName);

            propName =
                    String.format(FOREIGN_JMS_PROPERTY_PATTERN, jmsIndex,
                            "systemResourceName");
            properties.put(propName, jmsInfo.getResourceName());

            propName =
                    String.format(FOREIGN_JMS_PROPERTY_PATTERN, jmsIndex,
                            "foreignServerName");
            properties.put(propName, jmsInfo.getForeignServerName());
        }
    }

    /**
     * Creates output(s) for admin server to save JMS(foreign server) connection
     * info into assembly
     *
     * @param assembly the assembly
     * @param admSvrName admin svr name
     * @param admSvrAppliance admin svr appliance
     * @param jmsInfoList JmsInfo list
     */
    void createOutputs(Assembly assembly, String admSvrName,
                       Appliance admSvrAppliance, List<JmsInfo> jmsInfoList) {
        for (JmsInfo jmsInfo : jmsInfoList) {
            // AQ entries are built without a URL and are skipped, so only regular entries get
            // outputs here.
            if (jmsInfo.getConnUrl() == null) {
                continue;
            }
            // Same key that addJmsInfoToProperties writes as outputName for regular entries, so
            // the properties refer to these outputs by name.
            String outputName = jmsInfo.getForeignServerKey();
            ApplianceOutput applianceOutput =
                admSvrAppliance.createOutput(outputName);
            applianceOutput.setDescription("");
            applianceOutput.setProtocol(JMS_FOREIGN_PROTOCOL);
            // The URL from the descriptor is kept as a user property on the output as well as in
            // the connection properties below.
            applianceOutput.setUserProperty("original-connection-url", false, jmsInfo.getConnUrl());
            ConnectionProperties connProps =
                applianceOutput.getConnectionProperties();
            // A default port of 1521 is set on every foreign JMS connection, regardless of what
            // the URL contains.
            connProps.setDefaultPort(1521);
            connProps.setUserProperty("url", false, jmsInfo.getConnUrl());
            // The password property is declared with a null char array.
            connProps.setUserPasswordProperty("password", false,
                                              (char[])null);
            // The assembly output name is the admin server name joined to the appliance output
            // name, e.g. "AdminServer.MyJms.Fs1".
            AssemblyOutput assemblyOutput =
                assembly.createOutput(admSvrName + '.' +
                                      applianceOutput.getName(),
                                      applianceOutput);
            assemblyOutput.setDescription(OUTPUT_DESC +
                                          jmsInfo.getForeignServerName());
        }
    }

    /**
     * Get the JMS system resource module info from config document /domain/jms-system-resource
     *
     * @param configXmlDoc the config.xml document
     * @param domainRoot WL domain root directory
     * @return The collection of JMS resources - map key is the jms system
     *         resource name and the value is the resource descriptor file
     */
    Map<String, File> getJmsSystemResources(Document configXmlDoc,
                                                String domainRoot) {
        // Descriptor paths are resolved against the domain's config directory.
        File configRoot = new File(domainRoot, "config");
        // A HashMap keyed by resource name, so a repeated name keeps only its last descriptor and
        // iteration order is not document order.
        Map<String, File> jmsResMap = new HashMap<String, File>();

        NodeList jmsList =
            xpHelper.getNodeList(XPATH_JMS_RESOURCES, configXmlDoc);
        for (int idx = 0; idx < jmsList.getLength(); idx++) {
            final String XPATH_JMS_NAME =
                "name/text()";
            final String XPATH_DESCRIPTOR_FILE =
                "descriptor-file-name/text()";
            final String DEFAULT_FILE_FOLDER = "jms";
            final String DEFAULT_FILE_SUFFIX = "-jms.xml";
            Node jmsNode = jmsList.item(idx);
            String resName = xpHelper.getString(XPATH_JMS_NAME, jmsNode);
            String resPath =
                xpHelper.getString(XPATH_DESCRIPTOR_FILE, jmsNode);
            // Without a descriptor-file-name the default path is used: resource "MyJms" resolves
            // to config/jms/myjms-jms.xml.
            if (resPath == null) {  // no descriptor file name given, fall back to the default location
                resPath =
                        DEFAULT_FILE_FOLDER + File.separator + resName.toLowerCase() +
                        DEFAULT_FILE_SUFFIX;
            }
            // A given descriptor-file-name is also taken as relative to the config directory.
            File resFile = new File(configRoot, resPath);
            jmsResMap.put(resName, resFile);
        }
        return jmsResMap;
    }

    /**
     * Parse the JMS doc and creates JmsInfo data
     *
     * @param jmsResMap jms system resource name to descriptor file
     * @return JmsInfo list of the foreign servers found
     */
    List<JmsInfo> parseJmsResourceDocs(Map<String, File> jmsResMap)
            throws WlsIntrospectorException {
        List<JmsInfo> jmsInfos =
            new ArrayList<JmsInfo>();
        // Iteration order of the HashMap decides the list order, and so the indices used in the
        // properties resource.
        for (Map.Entry<String, File> jmsResource : jmsResMap.entrySet()) {
            String jmsResName = jmsResource.getKey();
            Document jmsDoc = null;
            try {
                // Any read or stream failure aborts the whole processing, wrapped with a message
                // key and the resource name.
                jmsDoc = getDocument(jmsResource.getValue());
            } catch (IOException e) {
                throw new WlsIntrospectorException("WPO-50110", jmsResName,
                                                   e);
            }
            NodeList foreignServers =
                xpHelper.getNodeList(XPATH_FOREIGN_SERVERS, jmsDoc);
            for (int idx = 0; idx < foreignServers.getLength(); idx++) {
                Node foreigner = foreignServers.item(idx);
                String forSvrName =
                    xpHelper.getString(XPATH_NAME_ATTR, foreigner);
                String connUrl =
                    xpHelper.getString(XPATH_CONNECTION_URL, foreigner);
                // A connection URL marks a regular foreign server; without one the server is tried
                // as Oracle AQ, and an unresolved result is dropped.
                if (connUrl != null) {
                    jmsInfos.add(new JmsInfo(jmsResName, forSvrName,
                                             connUrl));
                } else {
                    JmsInfo aqJmsInfo =
                        processOracleAQForeignServer(jmsResName, forSvrName,
                                                     foreigner);
                    if (aqJmsInfo != null) {
                        jmsInfos.add(aqJmsInfo);
                    }
                }
            }
        }
        return jmsInfos;
    }

    /**
     * Gets the data source and URL info from Oracle AQ configuration and then
     * attempts to find the corresponding dummy output for the database
     *
     * @param jmsResName name of the jms module resource
     * @param forSvrName name of the foreign server
     * @param foreigner Foreign Server info from the configuration file
     *
     * @return jmsInfo for Oracle AQ or null if there is no corresponding
      *               datasource dummy output
     */
    JmsInfo processOracleAQForeignServer(String jmsResName,
                                         String forSvrName, Node foreigner) {
        // Relative path that selects the jndi-property children of this foreign-server node.
        NodeList jmsForeignServerPropertyNodeList =
            xpHelper.getNodeList(JMS_FOREIGN_SERVER_PROPERTY, foreigner);
        String dataSource = null;
        String dbUrl = null;

        for (int j = 0; j < jmsForeignServerPropertyNodeList.getLength();
             j++) {
            final String XPATH_PROPERTY_KEY =
                "key/text()";
            final String XPATH_PROPERTY_VALUE =
                "value/text()";
            final String DATA_SOURCE_PROPERTY = "datasource";
            final String DB_URL_PROPERTY = "db_url";
            Node propertyNode =
                jmsForeignServerPropertyNodeList.item(j);
            String key =
                xpHelper.getString(XPATH_PROPERTY_KEY, propertyNode);
            String value =
                xpHelper.getString(XPATH_PROPERTY_VALUE, propertyNode);
            // Only the "datasource" and "db_url" keys are read and other properties are ignored; a
            // repeated key keeps its last value.
            if (key.equals(DATA_SOURCE_PROPERTY)) {
                dataSource = value;
            } else if (key.equals(DB_URL_PROPERTY)) {
                dbUrl = value;
            }
        }

        // Both properties must be present; if either is missing the server is logged and skipped.
        if (dataSource == null || dbUrl == null) {
            logger.log(Level.WARNING,
                       "Unexpected AQ configuration: " + jmsResName + ":" +
                       forSvrName);
            // We can't process Oracle AQ foreign server
            return null;
        }

        // The Oracle map is checked first, so a data source listed in both maps resolves as Oracle
        // with isOracleJdbc true.
        if (oracleJndiJdbcKeyMap != null &&
            oracleJndiJdbcKeyMap.containsKey(dataSource)) {
            String jdbcKey = oracleJndiJdbcKeyMap.get(dataSource);
            return new JmsInfo(jmsResName, forSvrName, jdbcKey, true);
        } else if (nonOracleJndiJdbcKeyMap != null &&
                   nonOracleJndiJdbcKeyMap.containsKey(dataSource)) {
            String jdbcKey = nonOracleJndiJdbcKeyMap.get(dataSource);
            return new JmsInfo(jmsResName, forSvrName, jdbcKey, false);
        }

        // Reached when neither map is present or neither contains the data source; the server is
        // left out of all outputs and properties.
        logger.log(Level.WARNING, dataSource +
                   " has no corresponding JDBC configuration.");
        // We could not find the corresponding dummy output for the Oracle AQ datasource
        return null;
    }

    /**
     * @param xmlFile xml document file
     * @return xml document
     */
    Document getDocument(File xmlFile) throws IOException {

        // The descriptor is read through WlsConfig by its path rather than opened as a File
        // directly.
        InputStream xmlstream =
            wlsConf.getResourceAsStream(xmlFile.getPath());
        Document doc = null;
        try {
            doc = xmlDocHelper.getDocument(xmlstream);
        } finally {
            xmlstream.close();
        }
        return doc;
    }

    /**
     * Caches the XPath and XML helpers and the config for the parsing methods; it is called again
     * on each processConfig.
     */
    void init(WlsConfig wlsConfig) {
        xpHelper = wlsConfig.getXpathHelper();
        xmlDocHelper = wlsConfig.getXmlDocumentHelper();
        wlsConf = wlsConfig;
    }

    /**
     * Has two shapes: a regular entry with a connection URL, or an AQ entry with a null URL plus a
     * JDBC key and a flag for whether that key came from the Oracle map.
     */
    public static class JmsInfo {
        private final String resourceName;
        private final String foreignServerName;
        private final String connUrl;

        /**
         * Cached lazily by getForeignServerKey on first call.
         */
        private String outputName;
        private boolean isOracleJdbc;
        private String jdbcKey;

        public JmsInfo(String resourceName, String foreignServerName,
                       String connUrl) {
            this.resourceName = resourceName;
            this.foreignServerName = foreignServerName;
            this.connUrl = connUrl;
        }

        /**
         * Sets connUrl to null, which makes isRegularJms return false for AQ entries.
         */
        public JmsInfo(String resourceName, String foreignServerName,
                       String jdbcKey,
                       boolean isOracleJdbc) {
            this.resourceName = resourceName;
            this.foreignServerName = foreignServerName;
            this.connUrl = null;
            this.jdbcKey = jdbcKey;
            this.isOracleJdbc = isOracleJdbc;
        }

        public String getResourceName() {
            return resourceName;
        }

        public String getForeignServerName() {
            return foreignServerName;
        }

        public String getConnUrl() {
            return connUrl;
        }

        /**
         * Builds "resource.server" once and caches it; for "MyJms" and "Fs1" it returns
         * "MyJms.Fs1".
         */
        public String getForeignServerKey() {
            if (outputName == null) {
                outputName = getResourceName() + '.' + getForeignServerName();
            }
            return outputName;
        }

        public String getJdbcKey() {
            return jdbcKey;
        }

        public boolean isOracleJdbc() {
            return isOracleJdbc;
        }

        /**
         * The presence of a URL alone decides regular versus AQ, and it drives both the output
         * filter and the type property.
         */
        public boolean isRegularJms() {
            return connUrl != null;
        }
    }
}
