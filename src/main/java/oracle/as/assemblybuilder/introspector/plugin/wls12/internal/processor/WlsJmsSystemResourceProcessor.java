/*
 * Records a WebLogic domain's JMS system resources in the assembly. It also copies a bundled
 * Python script into the assembly's content. processConfig reports progress, caches the
 * configuration's XPath helper, stores the script, then reads every jms-system-resource element
 * from the domain config XML. For each element it writes a name and a target as indexed system
 * properties, after writing a count. The cached helper is instance state: the property methods
 * rely on processConfig having set it first.
 */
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

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WlsJmsSystemResourceProcessor implements WlsConfigProcessor {

  /**
   * Absolute path that selects each jms-system-resource element directly under the domain root;
   * the two paths below are evaluated relative to one such element.
   */
  private static final String XPATH_JMS_SYSTEM_RESOURCE = "/domain/jms-system-resource";
  private static final String XPATH_TARGET_TXT = "target/text()";
  private static final String XPATH_NAME_TXT = "name/text()";

  /**
   * Null until processConfig copies it from the configuration, so saveJmsSystemResourceProperties
   * and saveXpathAsSysProp need processConfig to run first.
   */
  private XPathHelper xpathHelper = null;

  @Override
  public void initialize(ProgressManager progressManager) {
    progressManager.registerBundle(new ProcessorProgressBundle.FileStoreProgress());
  }

  @Override
  public void processConfig(WlsProcessorContext context) throws IOException, WlsIntrospectorException {
    ProgressProxy progressProxy = context.getProgressProxy();
    progressProxy.onProgress("WPO-59166");

    // Must be assigned before saveJmsSystemResourceProperties runs, because that method and
    // saveXpathAsSysProp read the field rather than the context.
    xpathHelper = context.getConfiguration().getXpathHelper();

    saveScripts(context);
    saveJmsSystemResourceProperties(context);
  }

  @Override
  public ProcessorOrderDependency whatStageProcessingCanStart() {
    // Returns POST_ASSEMBLY, which this processor reports as the stage at which its processing can
    // start.
    return ProcessorOrderDependency.POST_ASSEMBLY;
  }

  private void saveScripts(WlsProcessorContext context) throws FileNotFoundException {

    saveScript("jms-system-resource.py", context);
  }

  private void saveScript(String scriptName, WlsProcessorContext context) throws FileNotFoundException {

    // The bare name is turned into a resource path for reading, but the content is stored in the
    // assembly under the bare name.
    String scriptPath = WlsScripts.toScriptResource(scriptName);
    Assembly assembly = context.getAssembly();
    WlsConfig wlsConfig = context.getConfiguration();
    assembly.createContentResource(scriptName, wlsConfig.getResourceAsStream(scriptPath));
  }

  void saveJmsSystemResourceProperties(WlsProcessorContext context) {

    WlsConfig configuration = context.getConfiguration();
    org.w3c.dom.Document configXmlDoc = configuration.getConfigXmlDoc();

    NodeList jmsSystemResourceNodes = xpathHelper.getNodeList(XPATH_JMS_SYSTEM_RESOURCE, configXmlDoc);
    // A null node list ends processing before anything is written, so not even the count property
    // or the property group is defined.
    if (jmsSystemResourceNodes == null)
      return;

    Assembly assembly = context.getAssembly();

    // Persist JMS system resources as a property group.
    assembly.definePropertyGroup("jms-system-resource", "", "jms-system-resource");
    int nodeCount = jmsSystemResourceNodes.getLength();
    // The count is written first so readers know how many indexed entries follow; for example, two
    // matching elements give a count of 2 and keys with indexes 0 and 1.
    assembly.setSystemProperty("jms-system-resource.count", /* modifiable */true, nodeCount);
    for (int index = 0; index < nodeCount; index++) {
      Node jmsSystemResourceNode = jmsSystemResourceNodes.item(index);

      saveXpathAsSysProp(assembly, jmsSystemResourceNode, index, "jms-system-resource.{0}.name", XPATH_NAME_TXT);
      saveXpathAsSysProp(assembly, jmsSystemResourceNode, index, "jms-system-resource.{0}.target", XPATH_TARGET_TXT);
    }
  }

  private void saveXpathAsSysProp(Assembly assembly, Node jmsSystemResourceNode, int index, String propertyNamePattern, String propertyValuePath) {
    // MessageFormat substitutes the index for {0}, so index 1 gives jms-system-resource.1.name.
    // The index is formatted as a number in the default locale, so large values may gain grouping
    // separators, such as 1,000.
    String propertyName = MessageFormat.format(propertyNamePattern, index);
    String propertyValue = xpathHelper.getString(propertyValuePath, jmsSystemResourceNode);
    assembly.setSystemProperty(propertyName, /* modifiable */true, propertyValue);
  }
}
