/*
 * Turns each JMS bridge destination in config.xml that has a connection URL into a jms output on
 * the admin server's appliance, plus a matching assembly output. Destinations without a URL are
 * skipped. When a user name is given, the user name and encrypted password are kept as original-*
 * properties. The connection properties get default port 1521, the URL, and empty credentials. The
 * output-name-to-bridge-name pairs collected in processConfig are then written by
 * addJmsBridgesToProperties as an indexed wls.jmsbridge.properties file, next to the
 * jmsbridge.py.vtl script, but only if any bridge was recorded.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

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
import oracle.as.assemblybuilder.progress.ProgressManager;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Keeps no fields beyond constants. All working state lives in local variables of processConfig.
 */
public class WlsJmsMessageBridgeProcessor implements WlsConfigProcessor {
    private static final String JMS_BRIDGE_DESTINATION = "/domain/jms-bridge-destination";
    /**
     * These three paths are relative and are read from each jms-bridge-destination node.
     */
    private static final String XPATH_CONNECTION_URL    = "connection-url/text()";
    private static final String XPATH_USER_NAME         = "user-name/text()";
    /**
     * The stored encrypted text is passed on unchanged, converted to a char array.
     */
    private static final String XPATH_USER_PASS         = "user-password-encrypted/text()";

    private static final String OUT_JMS_BRIDGE          = "jms-bridge";
    private static final String OUT_JMS_PROTOCOL        = "jms";

    private static final String OUTPUT_DESC             = "JMS messaging bridge destination ";
    /**
     * These hold the values read from config.xml, kept apart from the editable connection
     * properties set later.
     */
    private static final String PROP_DEST_URL           = "original-url";
    private static final String PROP_DEST_USERNAME      = "original-username";
    private static final String PROP_DEST_PASSWORD      = "original-password";

    @Override
    public void initialize(ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.JmsMessageBridgeProgress());
    }

    @Override
    public void processConfig(WlsProcessorContext context) throws IOException, WlsIntrospectorException {

        context.getProgressProxy().onProgress("WPO-59211");

        WlsConfig wlsConfig = context.getConfiguration();
        Assembly assembly = context.getAssembly();

        String adminName = wlsConfig.getAdminServerName();
        // Every output is created on this appliance, so it has to exist whenever any destination
        // has a connection URL.
        Appliance adminAppl = assembly.getAppliances().get(adminName);

        XPathHelper xpathHelper = wlsConfig.getXpathHelper();
        NodeList bridgeDestList = xpathHelper.getNodeList(JMS_BRIDGE_DESTINATION, wlsConfig.getConfigXmlDoc());

        Map<String, String> jmsBridgeMap = new HashMap<>();

        for (int bridgeDestNum = 0; bridgeDestNum < bridgeDestList.getLength(); bridgeDestNum++) {
            String name;
            String connUrl;
            String userName;
            String userPass;

            Node node = bridgeDestList.item(bridgeDestNum);
            name = xpathHelper.getString("name/text()", node);

            // Skip this destination without connection URL.
            connUrl = xpathHelper.getString(XPATH_CONNECTION_URL, node);
            // A destination with no connection-url element produces no output and no properties
            // entry.
            if (connUrl == null)
                continue;

            // Extract destination's username/password if given.
            userName = xpathHelper.getString(XPATH_USER_NAME, node);
            userPass = xpathHelper.getString(XPATH_USER_PASS, node);

            // Record the output name for this bridge destination
            String outputName = context.getOutputName(name);
            // Keyed by output name, so two destinations that map to the same output name leave one
            // entry, and bridge.count counts distinct names.
            jmsBridgeMap.put(outputName, name);

            // Create a new Appliance Output model entity
            ApplianceOutput out = adminAppl.createOutput(outputName);
            out.setProtocol(OUT_JMS_PROTOCOL);
            out.setDescription(OUTPUT_DESC + name);
            out.setSystemProperty(PROP_DEST_URL, false, connUrl);
            // The password is recorded only alongside a user name. A password given without a user
            // name is ignored.
            if (userName != null) {
                out.setSystemProperty(PROP_DEST_USERNAME, false, userName);
                out.setUserPasswordProperty(PROP_DEST_PASSWORD, false, userPass == null ? null : userPass.toCharArray());
            }

            ConnectionProperties connProps = out.getConnectionProperties();
            // Every bridge output gets default port 1521 and its URL. Username and password are
            // defined as null for the user to supply.
            connProps.setDefaultPort(1521);
            connProps.setUserProperty("url", false, connUrl);
            connProps.setUserProperty("username", false, (String)null);
            connProps.setUserPasswordProperty("password", false, (char[])null);

            // Create the corresponding assembly output for this appliance
            AssemblyOutput assemblyOut = assembly.createOutput(adminName + "." + out.getName(), out);
            assemblyOut.setDescription(OUTPUT_DESC + name);
        }

        // Save the data for the Appliance
        if (!jmsBridgeMap.isEmpty()) {
            String scriptName = "jmsbridge.py.vtl";
            String scriptPath = WlsScripts.toScriptResource(scriptName);
            adminAppl.createContentResource(scriptName, wlsConfig.getResourceAsStream(scriptPath));

            Properties properties = new Properties();
            addJmsBridgesToProperties(jmsBridgeMap, properties);
            byte[] propertiesContent = ProcessorUtils.createPropertiesContent(properties, null);                

            adminAppl.createContentResource("wls.jmsbridge.properties", propertiesContent);
        }
    }

    /**
     * Build a lookup table with the bridge count and, for each bridge, its output name and bridge name.
     * 
     * @param jmsBridgeMap map of the JMS Message Bridge outputs
     * @param properties properties to be populated
     */
    private void addJmsBridgesToProperties(Map<String, String> jmsBridgeMap, Properties properties) {
        // The count equals the map size, and each entry takes the next index. For example, two
        // bridges give bridge.count=2 plus bridge[0] and bridge[1] entries, in HashMap order
        // rather than document order.
        String countStr = Integer.toString(jmsBridgeMap.size());
        properties.setProperty("bridge.count", countStr);
        int bridgeI = 0;

        for (Map.Entry<String, String> entry : jmsBridgeMap.entrySet()) {
            String outputName = entry.getKey();
            String bridgeName = entry.getValue();
            // Each index produces two properties: bridge[n].outputName and bridge[n].bridgeName.
            String propName = String.format("bridge[%d].outputName", bridgeI);
            properties.setProperty(propName, outputName);
            propName = String.format("bridge[%d].bridgeName", bridgeI);
            properties.setProperty(propName, bridgeName);
            
            bridgeI++;
        }
    }

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        // Declares POST_ASSEMBLY, because processConfig reads the admin server's appliance from
        // the assembly.
        return ProcessorOrderDependency.POST_ASSEMBLY;
    }

}
