/*
 * Finds, for each server in the domain config, the network channels that set a listen or public
 * address, and renders them through a script template into a listenaddrs.py resource on the admin
 * server's appliance. processConfig drives the flow: it stores the XPath helper in a field that
 * buildServerMap and getChannels both read, then maps each server name to its channel list and
 * hands the whole map to the template as one variable. The processor reports POST_ASSEMBLY as its
 * start stage and reads the admin appliance from the assembly.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.util.ContentBuilder;
import oracle.as.assemblybuilder.introspector.plugin.util.IntrospectorException;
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

public class WlsListenAddressProcessor implements WlsConfigProcessor {
  
  /**
   * The template resource path is resolved once, when the class loads, and reused on every run.
   */
  private static final String LISTENADDRS_PY_VTL = WlsScripts.toScriptTemplateResource("listenaddrs.py");

  private static final String XPATH_LISTEN_ADDR  =  "listen-address/text()";
  private static final String XPATH_PUBLIC_ADDR  =  "public-address/text()";
  private static final String XPATH_CHANNELS  = "network-access-point";

  private XPathHelper xpHelper;
  
  @Override
  public ProcessorOrderDependency whatStageProcessingCanStart() {
    return ProcessorOrderDependency.POST_ASSEMBLY;
  }

  @Override
  public void initialize(ProgressManager progressManager) {
    progressManager.registerBundle(new ProcessorProgressBundle.ListenAddressProgress());
  }

  @Override
    public void processConfig(WlsProcessorContext context) throws WlsIntrospectorException {
    
      context.getProgressProxy().onProgress("WPO-59231");
      // get config info from context passed to us
      WlsConfig wlsConfig = context.getConfiguration();
      Assembly  assembly = context.getAssembly();
      ContentBuilder contentBuilder = context.getContentBuilder();
      
      // This must come before buildServerMap and getChannels, because every lookup goes through
      // xpHelper and a null helper would fail there.
      setXPathHelper(wlsConfig.getXpathHelper());

      Map<String, Node> serverNodeMap = buildServerMap(wlsConfig);

      Map<String, List<WlsChannel>> serverChannels = new HashMap<>();
      
      // Every server gets an entry, even one with no qualifying channels, so the template sees an
      // empty list for it rather than a missing key.
      for (Map.Entry<String, Node> e : serverNodeMap.entrySet() ) {
          String serverName = e.getKey();
          Node   serverNode = e.getValue(); 
          
          List<WlsChannel> channels = getChannels(serverNode);
          serverChannels.put(serverName, channels);
      }
      
      String admSvrName = wlsConfig.getAdminServerName();
      // The script is attached only to the appliance named after the admin server.
      Appliance appliance = assembly.getAppliances().get(admSvrName);
      
      byte[] scriptContent = generatePythonCode(serverChannels, contentBuilder);
      appliance.createContentResource("listenaddrs.py", scriptContent);
  }

  
  /**
   * The builder is given the template and the single variable serverChannels, then builds the
   * bytes. A build failure is rethrown as WlsIntrospectorException so callers handle only the
   * plugin's own exception type.
   */
  byte[] generatePythonCode (Map<String, List<WlsChannel>> serverChannels, ContentBuilder contentBuilder) throws WlsIntrospectorException {
    
    contentBuilder.setTemplate(LISTENADDRS_PY_VTL);
    contentBuilder.putVariable("serverChannels", serverChannels );
    try {
        return contentBuilder.build();
    } catch (IntrospectorException e) {
      throw new WlsIntrospectorException("Error creating listen address script", e);
    }
  }
 
  Map<String, Node> buildServerMap(WlsConfig wlsConfig) {
      // Map each server name to its node
      Map<String, Node> nodeMap = new HashMap<String, Node>();
      NodeList serverNodes = lookupNodeList("/domain/server", wlsConfig.getConfigXmlDoc());
      int numServerNodes = serverNodes.getLength();
      for (int idx=0; idx < numServerNodes; idx++) {
          Node node = serverNodes.item(idx);
          // A server without a name gets a null key, which HashMap accepts. Two servers with the
          // same name leave only the later node, because put overwrites the earlier entry.
          String serverName = lookupString("name/text()", node, null);
          nodeMap.put(serverName, node);
      }
      return nodeMap;
  }
  
  List<WlsChannel> getChannels(Node serverNode) {
    List<WlsChannel>  channels = new ArrayList<>();
    
    NodeList channelNodes = lookupNodeList(XPATH_CHANNELS, serverNode);
    int numChannelNodes = channelNodes.getLength();
    for (int idx=0; idx < numChannelNodes; idx++) {
        Node channelNode = channelNodes.item(idx);
        String listenAddr = lookupString(XPATH_LISTEN_ADDR, channelNode, null);
        String publicAddr = lookupString(XPATH_PUBLIC_ADDR, channelNode, null);
      String channelName = lookupString("name/text()", channelNode, null);
        
        // A channel is kept when at least one address is set. For example, a channel with only a
        // public address is kept with a null listen address, while a channel with neither is
        // dropped.
        if (listenAddr != null || publicAddr != null) {
          WlsChannel ch = new WlsChannel(channelName, listenAddr, publicAddr);
                channels.add(ch);
        }
    }
    return channels;
  }
  
  void setXPathHelper(XPathHelper helper) {
    this.xpHelper = helper;
  }

  private String lookupString(String path, Node node, String defaultStr) {
    // The helper's null result is replaced by defaultStr, and every caller here passes null, so a
    // missing element simply yields null.
    String value = xpHelper.getString(path, node);
    return (value == null) ? defaultStr : value;
  }
    
  private NodeList lookupNodeList(String path, Node node) {
    return xpHelper.getNodeList(path, node);
  }
  
  // Represent a single server network access point
  public static class WlsChannel {
    /**
     * The fields are set once in the constructor. name may be null, and so may one of the two
     * addresses, but getChannels never builds a channel where both are null.
     */
    private final String name;
    private final String listenAddress;
    private final String publicAddress;
    
    public WlsChannel(String name, String listenAddr, String publicAddr) {
      this.name = name;
      this.listenAddress = listenAddr;
      this.publicAddress = publicAddr;
    }

    public String getName() {
      return name;
    }

    public String getListenAddress() {
      return listenAddress;
    }

    public String getPublicAddress() {
      return publicAddress;
    }
    
  }
}
