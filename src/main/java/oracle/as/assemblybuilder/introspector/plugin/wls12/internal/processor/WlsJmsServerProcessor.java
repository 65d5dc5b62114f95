package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;

import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressProxy;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Processes the jms-server elements:
 *
 * 1. Save the jms-server.py script to the assembly
 * 2. Add system properties for the matched JMS Servers -- name and target
 */
public class WlsJmsServerProcessor implements WlsConfigProcessor {
    private static final String XPATH_JMS_SERVER     = "/domain/jms-server";
    private static final String XPATH_TARGET_TXT     = "target/text()";
    private static final String XPATH_NAME_TXT       = "name/text()";

    private XPathHelper xpathHelper = null;

    @Override
    public void initialize(ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.FileStoreProgress());
    }

    /**
     * Main processing code for the WlsConfigProcessor instances.
     *
     * The context contains all the relevant parts for processing.
     *
     * @param context context for the reading the configuration and saving results
     */
    @Override
    public void processConfig(WlsProcessorContext context) throws IOException, WlsIntrospectorException {
        ProgressProxy progressProxy = context.getProgressProxy();
        progressProxy.onProgress("WPO-59166");
        
        xpathHelper = context.getConfiguration().getXpathHelper();
        // The script is saved even when config.xml has no jms-server elements.
        saveScripts(context);

        saveJmsServerProperties(context);
    }

    /**
     * Save the scripts that go with the JMS servers.
     *
     * @param context overall WlsProcessorContext context
     * @throws FileNotFoundException cannot find the script content
     */
    private void saveScripts(WlsProcessorContext context) throws FileNotFoundException {
        saveScript("jms-server.py", context);
    }
    
    /**
     * Save a particular script file to the assembly
     *
     * @param scriptName the lone name of the script
     * @param context overall WlsProcessorContext context
     * @throws java.io.FileNotFoundException cannot find the script content and the script name is valid
     */
    private void saveScript(String scriptName, WlsProcessorContext context) throws FileNotFoundException {
        String scriptPath = WlsScripts.toScriptResource(scriptName);
        Assembly assembly = context.getAssembly();
        WlsConfig wlsConfig = context.getConfiguration();

        // The script is stored on the assembly itself, not on an appliance.
        assembly.createContentResource(scriptName, wlsConfig.getResourceAsStream(scriptPath));
    }

    /**
     * Save the basic information found in the WLS config.xml for each "jms-server".
     *
     * @param context context for the reading the configuration and saving results
     */
    void saveJmsServerProperties(WlsProcessorContext context) {

        final WlsConfig configuration = context.getConfiguration();

        Document configXmlDoc;
        configXmlDoc = configuration.getConfigXmlDoc();
        NodeList jmsServerNodes = xpathHelper.getNodeList(XPATH_JMS_SERVER, configXmlDoc);

        // Return if no JMS server entries are found.
        if ( null == jmsServerNodes)
            return;

        Assembly assembly = context.getAssembly();
        // define property group.
        assembly.definePropertyGroup("jms-server", "", "jms-server");

        int nodeCount;
        nodeCount = jmsServerNodes.getLength();
        // The count is written first, then per-index properties. For example, two servers give
        // jms-server.count=2, jms-server.0.name, jms-server.0.target, jms-server.1.name and
        // jms-server.1.target.
        assembly.setSystemProperty("jms-server.count", true, Integer.valueOf(nodeCount));

        for (int index = 0; index < nodeCount; index++) {
            Node jmsServerNode = jmsServerNodes.item(index);

            saveXpathAsSysProp(assembly, jmsServerNode, index, "jms-server.{0}.name", XPATH_NAME_TXT);
            saveXpathAsSysProp(assembly, jmsServerNode, index, "jms-server.{0}.target", XPATH_TARGET_TXT);
        }
    }
    
    /**
     * Save a specific Xpath value as a system property.
     *
     * @param assembly where to save the system property
     * @param jmsServerNode node in the document
     * @param index numeric index for the property name if needed
     * @param propertyNamePattern a pattern for the property name.  It should contain {0} for the formatted index.
     * @param propertyValuePath the XPATH entry starting from the given jmsServerNode
     */
    private void saveXpathAsSysProp(Assembly assembly, Node jmsServerNode, int index,
            String propertyNamePattern, String propertyValuePath) {

        // MessageFormat formats the index as a locale number, so in an English locale index 1000
        // becomes "1,000" in the property name.
        String propertyName = MessageFormat.format(propertyNamePattern, index);
        String propertyValue = xpathHelper.getString(propertyValuePath, jmsServerNode);
        assembly.setSystemProperty(propertyName, true, propertyValue);
    }

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        return ProcessorOrderDependency.POST_ASSEMBLY;
    }

}
