/*
 * Turns each JDBC system resource declared in the domain's config.xml into an output on the admin
 * server's appliance, plus a matching assembly output. For each resource, processConfig finds the
 * data source descriptor file and parses it through getConfigDocument. It skips the resource when
 * no driver URL can be read. Otherwise it records the name, URL, user, JNDI name and protocol, and
 * isSSLEnabledJdbc decides between the plain and secure Oracle protocols. JNDI-to-output-name maps
 * for Oracle and non-Oracle drivers go into the shared inter-processor map under keys that name
 * the foreign JMS processor. When at least one output was made, the jdbc.py.vtl script and a
 * wls.jdbc.properties lookup table are added as appliance content.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.as.assemblybuilder.external.common.AbUtil;
import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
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

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds no state of its own between steps except the two helper fields, which processConfig sets
 * from the configuration before getConfigDocument reads xmlDocHelper.
 */
public class WlsJdbcProcessor implements WlsConfigProcessor {

    // jdbc system resource node names in config.xml
    private static final String JDBC_RESOURCES              = "/domain/jdbc-system-resource";
    /**
     * These three paths are relative and are evaluated against each jdbc-system-resource node of
     * config.xml, not against the document root.
     */
    private static final String JDBC_CONFIG_NAME            = "name/text()";
    private static final String JDBC_CONFIG_DESCRIPTOR      = "descriptor-file-name/text()";
    private static final String JDBC_CONFIG_TARGET          = "target/text()";
    
    // child node names in jdbc datasource descriptor XML file
    private static final String JDBC_SOURCE_NODE            = "/jdbc-data-source";
    /**
     * These paths are relative to the /jdbc-data-source root of the descriptor document, or to its
     * driver-params and data-source-params children.
     */
    private static final String JDBC_DRIVER_PARAMS_NODE     = "jdbc-driver-params";
    private static final String JDBC_DATA_SOURCE_PARAMS_NODE= "jdbc-data-source-params";
    private static final String JDBC_PROPERTY_NODES         = "properties/property";
    private static final String PROPERTY_NAME_TEXT          = "name/text()";
    private static final String PROPERTY_VALUE_TEXT         = "value/text()";
    private static final String URL_TEXT                    = "url/text()";
    private static final String JNDI_NAME_TEXT              = "jndi-name/text()";
    private static final String DRIVER_NAME_TEXT            = "driver-name/text()";
    
    // Appliance protocol
    private static final String ORACLE_PROTOCOL             = "jdbc";
    /**
     * Chosen instead of ORACLE_PROTOCOL only when the Oracle URL names PROTOCOL=TCPS.
     */
    private static final String ORACLE_PROTOCOL_SECURE      = "jdbcs";
    private static final String NON_ORACLE_PROTOCOL         = "non_oracle_jdbc";

    private static final String OUTPUT_DESC                 = "Datasource ";    
    
    /**
     * Matched with an exact, case-sensitive List.contains, so any other driver class, and a null
     * driver name, counts as non-Oracle.
     */
    private static final List<String> oracleDriverTypes = Arrays.asList(new String[]
        { "oracle.jdbc.OracleDriver",
          "oracle.jdbc.driver.OracleDriver",
          "oracle.jdbc.xa.client.OracleXADataSource", // XA
          "com.ddtek.jdbc.oracle.OracleDriver"  // Data Direct
        });
    
    private final Logger logger = LoggerFactory.getLogger();


    /**
     * Both helpers are assigned at the start of processConfig from the WlsConfig in the context.
     */
    private XPathHelper xpathHelper = null;
    private XmlDocumentHelper xmlDocHelper = null;   

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        // Declares POST_ASSEMBLY as its stage, because processConfig reads the admin server's
        // appliance out of the assembly.
        return ProcessorOrderDependency.POST_ASSEMBLY;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
        // Registers the JDBC progress bundle. processConfig later reports the WPO-59201 key
        // through the context's progress proxy.
        progressManager.registerBundle(new ProcessorProgressBundle.JdbcProgress());        
    }

    @Override
    public void processConfig(WlsProcessorContext context) throws WlsIntrospectorException, IOException {

        context.getProgressProxy().onProgress("WPO-59201");

        WlsConfig wlsConfig = context.getConfiguration();
        Assembly assembly = context.getAssembly();
        Map<String, Object> interProcessorMap = context.getInterProcessorMap();

        xpathHelper = wlsConfig.getXpathHelper();
        xmlDocHelper = wlsConfig.getXmlDocumentHelper();

        boolean hasConfigurableJdbc = false;

        // Appliance is a collection of all the domain configurable properties
       String adminServerName = wlsConfig.getAdminServerName();
       // All outputs hang off this appliance. createOutput is called on it without a null check,
       // so it has to exist whenever any data source has a URL.
       Appliance appliance = assembly.getAppliances().get(adminServerName);

       // Keyed by JNDI name with the output name as value. A second data source with the same JNDI
       // name replaces the first entry.
       Map<String, String> nonOracleJndiJdbcKeyMap = new HashMap<>();
       Map<String, String> oracleJndiJdbcKeyMap = new HashMap<>();
       // Maps output name back to data source name. Its entries later become the
       // jdbc.<output>.name properties.
       Map<String, String> jdbcNameMap = new HashMap<>();

       // under the root /domain element there can be 0 or more jdbc resource.
        NodeList jdbcList = xpathHelper.getNodeList(JDBC_RESOURCES, wlsConfig.getConfigXmlDoc());
        // An empty node list skips the loop. The two JNDI maps are still published empty, and no
        // script or properties are written.
        for (int jdbcNum = 0; jdbcNum < jdbcList.getLength(); jdbcNum++) {
            String configJdbcName, configPath, targets, jdbcName, jdbcUrl, driverName;
            
            Node node = jdbcList.item(jdbcNum);
            
            configJdbcName  = xpathHelper.getString(JDBC_CONFIG_NAME, node);
            targets         = xpathHelper.getString(JDBC_CONFIG_TARGET, node);
            configPath      = xpathHelper.getString(JDBC_CONFIG_DESCRIPTOR, node);
            // When descriptor-file-name is absent, the default path is built from the resource
            // name. For example, MyDS gives jdbc/MyDS-jdbc.xml with the platform separator,
            // resolved under the domain's config directory.
            if (null == configPath) {
                // relative path name
                configPath = "jdbc" + File.separator + configJdbcName + "-jdbc.xml";
            }

            // Get the Jdbc XML document from: domain > config > jdbc 
            Document jdbcDoc = getConfigDocument(configPath, wlsConfig);
            // getConfigDocument returns null when the descriptor file is not found, and that
            // resource is then silently skipped.
            if (jdbcDoc != null) {
            	Node jdbcNode = xpathHelper.getNode(JDBC_SOURCE_NODE, jdbcDoc);
            	
                // get the jdbc URL. if there is no URL, don't call it a "real" jdbc worth to be considered.
                Node driverNode = null;
                jdbcUrl = null;
                // Any failure while reading the driver params leaves jdbcUrl null. The data source
                // is then skipped rather than aborting the whole run.
                try {
                    driverNode = xpathHelper.getNode(JDBC_DRIVER_PARAMS_NODE, jdbcNode);
                    jdbcUrl = xpathHelper.getString(URL_TEXT, driverNode);
                } catch (Exception e) {
                }
                if (jdbcUrl != null) {
                    // The name is taken from the descriptor's own name element, not from the
                    // config.xml entry read earlier.
                    jdbcName = xpathHelper.getString(JDBC_CONFIG_NAME, jdbcNode);
                    driverName = xpathHelper.getString(DRIVER_NAME_TEXT, driverNode);
                    // The context derives the output name from the data source name, and
                    // jdbcNameMap keeps the reverse lookup.
                    String jdbcOutputName = context.getOutputName(jdbcName);
                    jdbcNameMap.put(jdbcOutputName, jdbcName);
                    
                    
                    String description = OUTPUT_DESC + jdbcName + " targeted to " + targets;
                    
                    // Create a new Appliance Output model entity
                    final ApplianceOutput applianceOutput = appliance.createOutput(jdbcOutputName);
                    applianceOutput.setSystemProperty("datasource-name", true, jdbcName);
                    applianceOutput.setSystemProperty("original-url", false, jdbcUrl);
                    
                    String username = null;
                    
                    NodeList propertyList = xpathHelper.getNodeList(JDBC_PROPERTY_NODES, driverNode);
                    for (int i = 0; i < propertyList.getLength(); i++) {
                        Node propertyNode = propertyList.item(i);
                        String propName = xpathHelper.getString(PROPERTY_NAME_TEXT, propertyNode);
                        // Only a property named exactly user is kept. If several exist, the last
                        // one wins, and with none the username stays null.
                        if (propName.equals("user")) {
                            username = xpathHelper.getString(PROPERTY_VALUE_TEXT, propertyNode);
                        }
                    }
                    
                    // password is left unset
                    String password = null;
                    
                    // Stored even when null, so the output always carries username and password
                    // user properties.
                    applianceOutput.setUserProperty("username", false, username);
                    applianceOutput.setUserPasswordProperty("password", false, password);

                    // jndi name is taken from the data source params when given explicitly
                    Node jdbcDataSourceParamNode = xpathHelper.getNode(JDBC_DATA_SOURCE_PARAMS_NODE, jdbcNode);
                    // An explicit jndi-name is used only when it is non-blank. For example, "  "
                    // or a missing element keeps the data source name.
                    String jndiName = jdbcName; // default jndi name is same as jdbc
                    if ( jdbcDataSourceParamNode != null ) {
	                    String explicitJndiName = xpathHelper.getString(JNDI_NAME_TEXT, jdbcDataSourceParamNode);
	                    if ( explicitJndiName != null && !explicitJndiName.trim().isEmpty() ) {
	                        jndiName = explicitJndiName;
	                    }
                    }
                    
                    // Both the Oracle branch and the non-Oracle branch record the data source
                    // under its JNDI name for the JMS processor.
                    boolean isOracleJdbc = oracleDriverTypes.contains(driverName);
                    String protocol = null;
                    if (isOracleJdbc) {
                        // Add this JDBC to the map which will get passed to the JMS Processor
                        oracleJndiJdbcKeyMap.put(jndiName, jdbcOutputName);
                        
                        // The secure protocol gets default port 1522 and the plain one 1521. For
                        // example, "(ADDRESS=(PROTOCOL=TCPS)(HOST=h))" selects jdbcs and 1522.
                        if (isSSLEnabledJdbc(jdbcUrl)) {
                            protocol = ORACLE_PROTOCOL_SECURE;
                            applianceOutput.getConnectionProperties().setDefaultPort(1522);
                        } else {
                            protocol = ORACLE_PROTOCOL;
                            applianceOutput.getConnectionProperties().setDefaultPort(1521);
                        }                        
                        
                        // The global database name and service are defined with null values, so
                        // they appear as user properties without a default.
                        applianceOutput.getConnectionProperties().setUserProperty("global-db-name", true, (String)null);
                        applianceOutput.getConnectionProperties().setUserProperty("ORACLE_SERVICE", false, (String)null); 

                    } else {
                        protocol = NON_ORACLE_PROTOCOL;
                        nonOracleJndiJdbcKeyMap.put(jndiName, jdbcOutputName);
                        // Non-Oracle data sources get no default port. Instead, the whole original
                        // URL is kept as the user-editable url property.
                        applianceOutput.getConnectionProperties().setUserProperty("url", true, jdbcUrl);
                    }
                    applianceOutput.setProtocol(protocol);
                    
                    applianceOutput.setDescription(description);
                    // add a new output to assembly, backed by the applianceOutput created above.
                    AssemblyOutput assemblyOutput = assembly.createOutput(adminServerName+'.'+applianceOutput.getName(), applianceOutput);
                    assemblyOutput.setDescription(description);
                    // Only data sources that passed the URL check set this flag, and it gates the
                    // script and properties below.
                    hasConfigurableJdbc = true;
                }
            }
        }

        // Add these JDBCs to the interProcessorMap which will get passed to the JMS Processor.
        interProcessorMap.put("WlsForeignJmsProcessor-OracleJdbc", oracleJndiJdbcKeyMap);
        // Both maps are put in on every run, even when empty, so a reader of these keys finds an
        // entry whenever this processor ran.
        interProcessorMap.put("WlsForeignJmsProcessor-nonOracleJdbc", nonOracleJndiJdbcKeyMap);
              
        // With no configurable data source, no script or properties file is added to the
        // appliance.
        if ( hasConfigurableJdbc ) {
            String scriptName = "jdbc.py.vtl";
            String scriptPath = WlsScripts.toScriptResource(scriptName);

            appliance.createContentResource(scriptName, wlsConfig.getResourceAsStream(scriptPath));
            
            Properties properties = new Properties();
            addJdbcNamesToProperties(jdbcNameMap, properties);
            // The properties are serialized to bytes, with null as the second argument, and stored
            // as appliance content below.
            byte[] propertiesContent = ProcessorUtils.createPropertiesContent(properties, null);

            appliance.createContentResource("wls.jdbc.properties", propertiesContent);
        }
    }
    
    /**
     * Build a lookup table to go from the jdbc output name to the jdbc name.
     * 
     * @param jdbcNameMap map of the jdbc outputs
     * @param rehydrationProperties properties to be populated
     */
    private void addJdbcNamesToProperties(Map<String, String> jdbcNameMap, Properties rehydrationProperties) {
        // Adds one property per map entry. HashMap iteration gives no particular order.
        for (Map.Entry<String, String> entry : jdbcNameMap.entrySet()) {
            String jdbcOutputName = entry.getKey();
            String propName = String.format("jdbc.%s.name", jdbcOutputName); // e.g. jdbc.MediaPools.name

            String jdbcName = entry.getValue();
            rehydrationProperties.put(propName, jdbcName);
        }
    }    

    
    static boolean isSSLEnabledJdbc(String jdbcUrl) {
        
        Pattern p = Pattern.compile("\\([\\s]*PROTOCOL[\\s]*=[\\s]*TCPS[\\s]*\\)", Pattern.CASE_INSENSITIVE);
        
        Matcher m = p.matcher(jdbcUrl);
        return m.find();
    }
    
    /**
     * Get a specific jdbc resource XML document
     * 
     * @param path the reference path name under domain > config > ...
     * @param wlsConfig the wlsConfig object
     * @return resulting document; or null if not found
     * @throws IOException problem obtaining the resolved resource
     * @throws WlsIntrospectorException problem getting the node
     */    
    private Document getConfigDocument(String path, WlsConfig wlsConfig) throws IOException, WlsIntrospectorException {
        InputStream in = null;
        String jdbcConfigPath = "";
        Document jdbcDoc = null;
        try {
            // The descriptor path is resolved under the config directory of the domain root and
            // read through the configuration's resource lookup.
            jdbcConfigPath = wlsConfig.getDomainRoot() + "/config/" + path;
            in = wlsConfig.getResourceAsStream(jdbcConfigPath);
            jdbcDoc = xmlDocHelper.getDocument(in);
        } catch (FileNotFoundException e) {
            logger.log(Level.WARNING, 
                    "WPO-50180",
                    new Object[]{jdbcConfigPath, e});
            return jdbcDoc;
        } finally {
            // Runs on every path, so the stream is closed whether parsing succeeded or threw.
            AbUtil.closeStream(in);
        }
        return jdbcDoc;
    }
    
}
