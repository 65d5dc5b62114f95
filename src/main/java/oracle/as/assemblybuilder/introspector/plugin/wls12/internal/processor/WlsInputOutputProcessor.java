/*
 * Turns the listen ports in a WebLogic domain's config XML into appliance inputs, assembly inputs
 * and admin-server outputs. processConfig handles the admin server first and then every other
 * standalone server, cluster or dynamic-cluster template from buildServerMap. For each,
 * getChannels builds a list of WlsChannel objects, addChannelsToAppliance turns them into inputs,
 * and the channel types and a listen-ports script template are stored as content resources on the
 * appliance. The admin server goes first because the admin-input-protocol it records becomes the
 * protocol of every other server's AdminServer output. The adminServerName and xpHelper fields are
 * set in processConfig, and every lookup helper and admin check depends on them.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.assembly.AssemblyInput;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.progress.ProgressManager;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WlsInputOutputProcessor implements WlsConfigProcessor {
    private static final Logger logger = LoggerFactory.getLogger();

    /**
     * Used in two ways: WlsScripts turns it into the resource path of the script template, and it
     * is the content resource name on each appliance.
     */
    private static final String LISTENPORTS_PY_VTL = "listenports.py.vtl";

    /**
     * Absolute paths, evaluated against the whole config document rather than a server node.
     */
    private static final String XPATH_DOMAIN_ADMIN_PORT_ENABLED = "/domain/administration-port-enabled/text()";
    private static final String XPATH_DOMAIN_ADMIN_PORT = "/domain/administration-port/text()";

    /**
     * Relative paths, evaluated against a server, server-template or network-access-point node.
     */
    private static final String XPATH_ADMIN_PORT = "administration-port/text()";
    private static final String XPATH_PORT = "listen-port/text()";
    private static final String XPATH_PORT_ENABLED = "listen-port-enabled/text()";
    private static final String XPATH_SSL = "ssl";
    private static final String XPATH_SSL_PORT = "ssl/listen-port/text()";
    private static final String XPATH_SSL_PORT_ENABLED = "ssl/enabled/text()";
    private static final String XPATH_LISTEN_ADDR = "listen-address/text()";
    private static final String XPATH_CHANNELS = "network-access-point";
    private static final String XPATH_PROTOCOL = "protocol/text()";
    private static final String XPATH_ENABLED = "enabled/text()";
    private static final String XPATH_HTTP_ENABLED = "http-enabled-for-this-protocol/text()";

    /**
     * Fallbacks used only when a server has no listen-port or ssl/listen-port;
     * network-access-points without a port inherit the server's resolved values instead.
     */
    private static final int DEFAULT_PORT = 7001;
    private static final int DEFAULT_SSL_PORT = 7002;
    
    private static final String DESC_NETWORK_CHANNEL = "Network channel for ";
    private static final String DESC_DEFAULT_SECURE = "The default secure listening port.";
    private static final String DESC_DEFAULT = "The default non-secure listening port.";
    private static final String DESC_DOMAIN_ADMIN = "The domain wide administration port.";
    private static final String DESC_ADMIN_OUTPUT = "The admin server for this domain.";

    private static final String PROTOCOL_T3 = "t3";
    private static final String PROTOCOL_T3S = "t3s";
    private static final String PROTOCOL_HTTP = "http";
    private static final String PROTOCOL_HTTPS = "https";
    private static final String PROTOCOL_ADMIN = "admin";
    private static final String PROTOCOL_IIOPS = "iiops";
    private static final String PROTOCOL_IIOP = "iiop";

    private static final List<String> STD_PROTOCOLS;
    private static final List<String> SSL_PROTOCOLS;
    private static final List<String> NON_STD_PROTOCOLS;
    private static final List<String> NON_STD_SSL_PROTOCOLS;
    private static final List<String> DOMAIN_ADMIN_PROTOCOLS;
    private static final List<String> MAIN_PROTOCOLS;

    static {
        // Protocols the plain Default channel serves; also used to pick the non-SSL port fallback
        // and the extra http protocol for access points.
        STD_PROTOCOLS = Arrays.asList(PROTOCOL_T3, PROTOCOL_HTTP, PROTOCOL_IIOP, 
            "ldap", "snmp");
        SSL_PROTOCOLS = Arrays.asList(PROTOCOL_T3S, PROTOCOL_HTTPS,
            PROTOCOL_IIOPS, "ldaps");
        // Used only to classify access-point protocols when choosing a port fallback and an extra
        // http or https protocol.
        NON_STD_PROTOCOLS = Arrays.asList("sip", "cluster-broadcast");
        NON_STD_SSL_PROTOCOLS = Arrays.asList("sips", 
            "cluster-broadcast-secure");
        // Protocols offered by the DefaultAdministration channel.
        DOMAIN_ADMIN_PROTOCOLS = Arrays.asList(PROTOCOL_ADMIN, PROTOCOL_HTTPS,
            "ldaps");
        // Build list of main protocols in order from best to worst.
        MAIN_PROTOCOLS = Arrays.asList(PROTOCOL_ADMIN, PROTOCOL_T3, 
            PROTOCOL_T3S, PROTOCOL_HTTPS, PROTOCOL_HTTP);
    }

    /**
     * Compared against each server name to decide admin-only behaviour: throwing when no admin
     * input exists, adding credential symlinks, and skipping the AdminServer output.
     */
    private String adminServerName = null;
    private XPathHelper xpHelper;

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        // Appliances must already exist in the assembly, since every step looks them up by name.
        return ProcessorOrderDependency.POST_ASSEMBLY;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
        // Registers the InputOutputProgress bundle with the manager before any processing runs.
        progressManager.registerBundle(new ProcessorProgressBundle.InputOutputProgress());
    }

    @Override
    public void processConfig(WlsProcessorContext context) throws WlsIntrospectorException {
        // Just send a progress message saying that we're processing
        // channels.
        
        context.getProgressProxy().onProgress("WPO-59176");
        
        WlsConfig wlsConfig = context.getConfiguration();
        Assembly assembly = context.getAssembly();
        // Both fields must be set before any lookup, because every lookup helper calls xpHelper
        // and the admin checks compare against adminServerName.
        adminServerName = wlsConfig.getAdminServerName();
        setXPathHelper(wlsConfig.getXpathHelper());

        Node configXml = wlsConfig.getConfigXmlDoc();
        
        // Determine domain-global admin port.
        Map<String, Node> serverNodeMap = buildServerMap(configXml);
        // -1 means no domain-wide admin port, so no server gets a DefaultAdministration channel.
        int adminPort = getDomainAdminPort(configXml);

        Appliance admSvrAppliance = assembly.getAppliances().get(
            adminServerName);
        Node adminServerNode = serverNodeMap.get(adminServerName);

        logger.log(Level.FINE, "Getting channels for server '{0}'.",
                new Object[] { adminServerName });
        // The admin server is handled with a null admin protocol because it never gets an
        // AdminServer output.
        List<WlsChannel> channels = getChannels(adminServerNode, adminPort);
        addChannelsToAppliance(channels, adminServerName, assembly, null, 
            wlsConfig);
        persistChannelsAsResource(channels, adminServerName, assembly, context);
        addServerScript(adminServerName, assembly, context, wlsConfig);
        addAdmServerAssySysProps(assembly, admSvrAppliance, context);

        // Reads back the property that addChannelsToAppliance just set on the admin appliance,
        // e.g. "https" when an admin channel exists or "t3" when only Default is found.
        String admSvrAdminProtocol =
            admSvrAppliance.getSystemProperties().get(
            "admin-input-protocol").getValueAsString();

        // Keys are standalone server names or cluster names, and HashMap gives no fixed order for
        // the remaining servers.
        for (Map.Entry<String, Node> e : serverNodeMap.entrySet()) {
            String serverName = e.getKey();
            // Skip admin server node.
            if (!serverName.equals(adminServerName)) {
                Node serverNode = e.getValue();
                logger.log(Level.FINE, "Getting channels for server '{0}'.",
                        new Object[] { serverName });
                channels = getChannels(serverNode, adminPort);
                addChannelsToAppliance(channels, serverName, assembly, 
                    admSvrAdminProtocol, wlsConfig);
                persistChannelsAsResource(channels, serverName, assembly, 
                    context);
                addServerScript(serverName, assembly, context, wlsConfig);
            }
        }
    }

    /*
     * add admsvr-jmx-input and admsvr-jmx-protocol "specially" to the assembly
     */
    private void addAdmServerAssySysProps(Assembly assembly,
            Appliance admSvrAppliance, WlsProcessorContext context) {

        // Stores assembly-wide values taken from the admin appliance: the JMX input name and
        // protocol, the admin user as a system property, and the password through the separate
        // user-password setter.
        WlsJmxConnector jmxHelper = context.createWlsJmxConnector(admSvrAppliance);
        assembly.setSystemProperty("admsvr-jmx-input",    true, jmxHelper.getInputName());
        assembly.setSystemProperty("admsvr-jmx-protocol", true, jmxHelper.getProtocol());
        // the admin inputs' admin-username and admin-password link to these
        assembly.setSystemProperty("admin-username", false, context.getConfiguration().getAdminUser());
        assembly.setUserPasswordProperty("admin-password", true, context.getConfiguration().getAdminPassword());

    }

    
    /**
     * Attaches the listen-ports script template to the appliance found under the given server
     * name; a missing template resource stops processing.
     */
    private void addServerScript(String serverName, Assembly assembly, 
            WlsProcessorContext context, WlsConfig wlsConfig) throws WlsIntrospectorException {
        Appliance appliance = assembly.getAppliances().get(serverName);
        
        String resourcePath = WlsScripts.toScriptResource(LISTENPORTS_PY_VTL);
        InputStream contentStream = null;
        try {
            contentStream = wlsConfig.getResourceAsStream(resourcePath);
        }
        catch(FileNotFoundException e) {
            // FileNotFoundException is wrapped so the failure surfaces as the processor's checked
            // exception.
            throw new WlsIntrospectorException("Could not find the resource ", e);
        }
        
        appliance.createContentResource(LISTENPORTS_PY_VTL, contentStream);
    }

    /**
     * Records each channel's name and type in a properties resource named
     * wls.inputoutput.properties on the server's appliance.
     */
    private void persistChannelsAsResource(List<WlsChannel> channels, 
            String serverName, Assembly assembly, WlsProcessorContext context)
            throws WlsIntrospectorException {
        Appliance appliance = assembly.getAppliances().get(serverName);
        
        String resourceName = "wls.inputoutput.properties";
        Properties rehydrationProperties = new Properties();
        addChannelsToProperties(channels, rehydrationProperties);
        byte[] propertiesContent = 
            ProcessorUtils.createPropertiesContent(rehydrationProperties,
                "WlsInputOutput rehydration properties");
        
        appliance.createContentResource(resourceName, propertiesContent);
    }
    
    // sample channel.Default.type=DEFAULT
    void addChannelsToProperties(List<WlsChannel> channels, Properties properties) {
        // Names already have spaces replaced in getChannels, giving keys like
        // channel.My_Channel.type; a later channel with the same name overwrites the earlier
        // entry.
        for (WlsChannel channel : channels) {
            String channelName = channel.getName();
            String propName = String.format("channel.%s.type", channelName);
            String typeName = channel.getTypeString();
            properties.setProperty(propName, typeName);
        }
    }
    
    /**
     * Example: administration-port-enabled "true" with administration-port 9002 gives 9002. If the
     * flag is absent or not "true", or the port element is missing, the result is -1.
     */
    private int getDomainAdminPort(Node configXml) {
        int adminPort = -1;
        // A missing administration-port-enabled counts as disabled, as it is in the domain.
        boolean adminPortEnabled = lookupBool(
            XPATH_DOMAIN_ADMIN_PORT_ENABLED, configXml, false);
        if (adminPortEnabled) {
            adminPort = lookupPort(XPATH_DOMAIN_ADMIN_PORT, configXml, -1);
        }
        return adminPort;
    }

    /**
     * Keys servers by the name later used for their appliance. Example: standalone server A,
     * servers B and C in cluster C1, and C1 having dynamic-servers with template T gives {A:
     * nodeA, C1: nodeT}.
     */
    Map<String, Node> buildServerMap(Node configXml) {
        Map<String, Node> nodeMap = new HashMap<>();
        // Only the first server listed in each cluster is kept, so the cluster's channels come
        // from that single node.
        NodeList serverNodes = lookupNodeList("/domain/server", configXml);
        int numServerNodes = serverNodes.getLength();
        for (int idx = 0; idx < numServerNodes; idx++) {
            Node node = serverNodes.item(idx);
            String serverName = lookupString("name/text()", node, null);
            String clusterName = lookupString("cluster/text()", node, null);
            // A server outside a cluster is keyed by its own name. For a cluster only
            // the first server found is kept, keyed by the cluster name; clusters with
            // dynamic servers are replaced below by their server template.
            if (clusterName == null) {
                nodeMap.put(serverName, node);
            } 
            else {
                if (! nodeMap.containsKey(clusterName)) {
                    nodeMap.put(clusterName, node);
                }
            }
        }
        
        // Each match is a dynamic-servers element, whose parent is the cluster element.
        NodeList clusterNodes = lookupNodeList("/domain/cluster/dynamic-servers", configXml);
        int numClusters = clusterNodes.getLength();
        for (int i = 0; i < numClusters; i++) {
            Node node = clusterNodes.item(i);
            String templateName = lookupString("server-template/text()", node, null);
            // Clusters without a template name keep the member server chosen above, if any.
            if (null == templateName || templateName.trim().length() == 0 ) 
                continue;
            String clusterName = lookupString("name/text()", node.getParentNode(), null);
            if (null == clusterName || clusterName.trim().length() == 0 )
                continue;
            // The template name is put into the XPath predicate as it stands.
            Node tnode = lookupNode("/domain/server-template[name=\""+templateName+"\"]", configXml);
            if (null != tnode) {
                // Replaces any static member entry for the cluster, or adds the cluster if it had
                // no static servers.
                nodeMap.put(clusterName, tnode);            
            }            
        }
        
        return nodeMap;
    }

    /**
     * Returns channels in a fixed order: Default, DefaultSecure, DefaultAdministration, then
     * enabled network-access-points in document order. addChannelsToAppliance relies on this order
     * when it picks the admin input.
     */
    List<WlsChannel> getChannels(Node serverNode, int adminPort)
            throws WlsIntrospectorException {
        List<WlsChannel> channels = new ArrayList<>();

        // Consider the default given port.
        int defaultPort = lookupPort(XPATH_PORT, serverNode, DEFAULT_PORT);
        logger.log(Level.FINER, "  - defaultPort: {0}",
                new Object[] { defaultPort });

        // Consider the SSL, "DefaultSecure" port.
        int defaultPortSsl = lookupPort(XPATH_SSL_PORT, serverNode,
                DEFAULT_SSL_PORT);
        logger.log(Level.FINER, "  - defaultPortSsl: {0}",
                new Object[] { defaultPortSsl });

        // The "Default" channel which may not exist if "listen-port-enabled"
        // is false.

        String defaultAddr = lookupAddress(serverNode);
        logger.log(Level.FINER, "  - defaultAddr: {0}", new Object[] { defaultAddr });

        // An absent listen-port-enabled counts as true, so a server with no port settings still
        // gets Default on 7001.
        if (lookupBool(XPATH_PORT_ENABLED, serverNode, true)) {
            // The default non-secure listening port.
            WlsChannel ch = new WlsChannel("Default", defaultAddr,
                    defaultPort, DESC_DEFAULT, WlsChannel.Type.DEFAULT);
            ch.addProtocols(STD_PROTOCOLS);
            channels.add(ch);
            logger.log(Level.FINE, "  - default channel: {0}", new Object[] { ch });
        }
        
        // The SSL or "DefaultSecure" channel which may not exist if <ssl> is not set
        // or <enabled> is false.

        if (lookupNode(XPATH_SSL, serverNode) != null) {

        // The ssl element must exist and its enabled text must be "true"; a missing enabled
        // element counts as false.
        if (lookupBool(XPATH_SSL_PORT_ENABLED, serverNode, false)) {
            // The default secure listening port.
            WlsChannel ch = new WlsChannel("DefaultSecure", defaultAddr,
                    defaultPortSsl, DESC_DEFAULT_SECURE, WlsChannel.Type.DEFAULT_SECURE);
            ch.addProtocols(SSL_PROTOCOLS);
            channels.add(ch);
            logger.log(Level.FINE, "  - default SSL channel: {0}", new Object[] { ch });
        }
        
        }

        // START admin channel.
        // The domain wide "administration-port" applies unless the domain's
        // "administration-port-enabled" is false, in which case adminPort is -1.
        // A server may override it with its own "administration-port".

        if (adminPort != -1) {
            // Example: domain admin port 9002 and a server administration-port of 9100 gives
            // ADMIN_OVERRIDE on 9100, while a server without its own port gets ADMIN_GLOBAL on
            // 9002.
            int adminPortLocal = lookupPort(XPATH_ADMIN_PORT, serverNode, adminPort);
            WlsChannel.Type type;
            if (adminPort == adminPortLocal) {
                type = WlsChannel.Type.ADMIN_GLOBAL;
            }
            else {
                type = WlsChannel.Type.ADMIN_OVERRIDE;
            }
            WlsChannel ch = new WlsChannel("DefaultAdministration", defaultAddr,
                adminPortLocal, DESC_DOMAIN_ADMIN, type);
            ch.addProtocols(DOMAIN_ADMIN_PROTOCOLS);
            channels.add(ch);
            logger.log(Level.FINE, "  - admin override: {0}", new Object[] { ch });
        }
        // END admin channel.

        NodeList channelNodes = lookupNodeList(XPATH_CHANNELS, serverNode);
        int numChannelNodes = channelNodes.getLength();
        logger.log(Level.FINE, "Found {0} network-access-point entries.", new Object[] { numChannelNodes });
        for (int idx = 0; idx < numChannelNodes; idx++) {
            Node channelNode = channelNodes.item(idx);

            // An access point without an enabled element is included.
            boolean channelEnabled = lookupBool(XPATH_ENABLED, channelNode, true);
            if (channelEnabled) {

                String channelName = lookupString("name/text()", channelNode, null);
                // An access point with no protocol is treated as t3.
                String protocol = lookupString(XPATH_PROTOCOL, channelNode, "t3");
                int port;
                // Example: a t3s access point without listen-port takes defaultPortSsl, e.g. 7002
                // when the server has no ssl port either. Protocols in no list fall back to the
                // non-SSL port.
                if (STD_PROTOCOLS.contains(protocol) || 
                        NON_STD_PROTOCOLS.contains(protocol)) {
                    port = lookupPort(XPATH_PORT, channelNode, defaultPort);
                }
                else if (SSL_PROTOCOLS.contains(protocol) || 
                        NON_STD_SSL_PROTOCOLS.contains(protocol)) {                    
                    port = lookupPort(XPATH_PORT, channelNode, defaultPortSsl);
                }
                else { // don't know protocol
                    port = lookupPort(XPATH_PORT, channelNode, defaultPort);
                }
                
                // The access point's own address wins; otherwise it takes the server's address,
                // which may still be null.
                String channelAddr = lookupAddress(channelNode);
                if (channelAddr == null) {
                    channelAddr = defaultAddr;
                }
                
                // Spaces become underscores so the name works inside property keys and the dotted
                // assembly input name.
                channelName = channelName.replace(" ", "_");
                String description = DESC_NETWORK_CHANNEL + channelName;

                WlsChannel ch = new WlsChannel(channelName, channelAddr, port,
                    description, WlsChannel.Type.ACCESS_POINT);
                ch.addProtocol(protocol);

                // TODO Consider enabling an option for users to configure out
                // this protocol-mapped output.
                boolean httpEnabled = lookupBool(XPATH_HTTP_ENABLED, channelNode, true);
                if (httpEnabled) {
                    String extraProtocol = getExtraHttpOrHttps(protocol, channelName);
                    if (extraProtocol != null) {
                        ch.addProtocol(extraProtocol);
                    }
                }

                channels.add(ch);
                logger.log(Level.FINE, "    - additional channel: {0}", new Object[] { ch });
            }
        }

        return channels;
    }

    /**
     * Turns a server's channels into appliance inputs plus matching assembly inputs, and for
     * non-admin servers adds the AdminServer output and a dependency.
     */
    void addChannelsToAppliance(List<WlsChannel> channels, String serverName,
            Assembly assembly, String admSvrAdminProtocol, WlsConfig wlsConfig)
            throws WlsIntrospectorException {
        // The appliance name comes from ProcessorUtils rather than the server name directly.
        String applianceName = ProcessorUtils.getApplianceNameForServer(serverName, assembly);
        Appliance appliance = assembly.getAppliances().get(applianceName);

        boolean adminPortFound = false;

        // Determine admin input.
        for (String protocol : MAIN_PROTOCOLS) {
            WlsChannel adminChannel = findChannel(channels, protocol);
            if (adminChannel == null) {
                continue;
            }
            
            String adminProtocol;
            // Inputs offering the admin protocol are recorded as https.
            if (adminChannel.getProtocols().contains(PROTOCOL_ADMIN)) {
                adminProtocol = PROTOCOL_HTTPS;
            }
            else {
               adminProtocol = protocol;
            }

            appliance.setSystemProperty(
                    "admin-input-protocol", false, adminProtocol);
            appliance.setSystemProperty("admin-input-name",
                    false, adminChannel.getName());
            adminPortFound = true;
            break;
        }

        // A non-admin server with no match is only logged and keeps going without admin-input
        // properties; only the admin server throws.
        if (!adminPortFound) {
            logger.log(Level.SEVERE, "WPO-50031", new Object[] { serverName });
            
            if (serverName.equals(adminServerName)) {
                // If this is the admin server then we can't proceed.
                throw new WlsIntrospectorException("WPO-50030", 
                        serverName);
            }
        }

        // One appliance input per channel under the channel name. The assembly input is named
        // server.channel, e.g. "ms1.Default", and for clusters the first part is the cluster name.
        for (WlsChannel ch : channels) {
            String inputName = ch.getName();
            ApplianceInput applianceInput = appliance.createInput(inputName);

            applianceInput.setPort(ch.getPort());
            for (String protocol : ch.getProtocols()) {
                applianceInput.addProtocol(protocol);
            }

            applianceInput.setDescription(ch.getDescription());
            
            // keepLocalhost is set only for access points whose configured address is exactly
            // "localhost".
            if (ch.getType() == WlsChannel.Type.ACCESS_POINT) {
                if (ch.isLocalhost()) {
                    // this is the way to send up the name originally specified in the wls config.
                    applianceInput.setUserProperty("keepLocalhost", true);
                }
            }

            // TODO see if there is a value for the default hostname to be used here.
            // bindAddresses will be a comma separated list of resolved IPv4 and/or IPv6
            // address(es)
            
            applianceInput.setSystemProperty("originalBindAddresses",
                    false, ch.getBindAddresses());
            
            // Shared by every channel: the local host name computed once when WlsChannel is first
            // loaded.
            applianceInput.setSystemProperty("originalDefaultHostname", 
                    false, ch.getDefaultHostname());

            // Set on every input of the admin server only.
            if (serverName.equals(adminServerName)) {
                // Set defaults for username and password which can push up to
                // domain level input.
                applianceInput.setSystemSymlinkProperty(
                    "admin-username", "../..");
                applianceInput.setUserSymlinkProperty(
                    "admin-password", "../..");
            }

            // TODO Suppress external input if protocol is admin?

            String assemblyInputName = serverName + '.' + inputName;
            AssemblyInput assemblyInput = assembly.createInput(assemblyInputName, applianceInput);
            assemblyInput.setDescription(ch.getDescription());
        }

        // Create the default output to the admin server for every other server.
        if (!serverName.equals(adminServerName)) {
            // The output's protocol is the admin server's admin-input-protocol, which
            // processConfig read before this loop.
            ApplianceOutput applianceOutput = appliance.createOutput("AdminServer");
            applianceOutput.setProtocol(admSvrAdminProtocol);
            applianceOutput.setDescription(DESC_ADMIN_OUTPUT);

            appliance.setDependency(adminServerName);
        }
    }

    /**
     * Returns the first channel in list order whose protocol list contains the given protocol, or
     * null when none does.
     */
    private WlsChannel findChannel(List<WlsChannel> channels, String protocol) {
        for (WlsChannel ch : channels) {
            if (ch.getProtocols().contains(protocol)) {
                return ch;
            }
        }
        return null;
    }

    /**
     * http and https get no extra protocol, other known plain protocols get http, and known SSL
     * ones get https. A protocol in none of the lists, such as "admin", keeps the initial http.
     * channelName does not affect the result.
     */
    String getExtraHttpOrHttps(String protocol, String channelName) 
            throws WlsIntrospectorException {
        String httpProt = PROTOCOL_HTTP;
        if (protocol.equals(PROTOCOL_HTTP) || protocol.equals(PROTOCOL_HTTPS)) {
            // TODO Should we be more discriminating here? The protocol may 
            // have an impact on URL formatter, etc.
            httpProt = null;
        }
        else if (STD_PROTOCOLS.contains(protocol)
                || NON_STD_PROTOCOLS.contains(protocol)) {
            httpProt = PROTOCOL_HTTP;
        }
        else if (SSL_PROTOCOLS.contains(protocol) ||
                NON_STD_SSL_PROTOCOLS.contains(protocol)) {
            httpProt = PROTOCOL_HTTPS;
        }
        return httpProt;
    }

    /**
     * Must be called before any lookup helper; processConfig does this from the WlsConfig.
     */
    void setXPathHelper(XPathHelper helper) {
        xpHelper = helper;
    }

    private String lookupAddress(Node node) {
        return xpHelper.getString(XPATH_LISTEN_ADDR, node);
    }

    /**
     * The text is trimmed, and a non-numeric value throws NumberFormatException from
     * Integer.parseInt. Only a null lookup result uses the default.
     */
    private int lookupPort(String path, Node node, int defaultPort) {
        String portStr = xpHelper.getString(path, node);
        if (portStr == null) {
            return defaultPort;
        }
        return Integer.parseInt(portStr.trim());
    }

    /**
     * Any text other than a case-insensitive "true" yields false; only a null lookup result uses
     * the default.
     */
    private boolean lookupBool(String path, Node node, boolean defaultBool) {
        String boolStr = xpHelper.getString(path, node);
        if (boolStr == null) {
            return defaultBool;
        }
        return Boolean.parseBoolean(boolStr);
    }

    private String lookupString(String path, Node node, String defaultStr) {
        String str = xpHelper.getString(path, node);
        if (str == null) {
            return defaultStr;
        }
        return str;
    }
    
    private Node lookupNode(String path, Node node) {
        return xpHelper.getNode(path, node);
    }

    private NodeList lookupNodeList(String path, Node node) {
        return xpHelper.getNodeList(path, node);
    }

    /**
     * Represents the Appliance Input to be created.
     */
    public static class WlsChannel {
        private final String name;
        private final String configuredAddress;
        private final List<String> protocols;
        private final int port;
        private final String description;
        private final String bindAddresses;
        private final Type type;
        /**
         * Computed once per class load from the local canonical host name; the literal text
         * "UnknownHostException" is stored if the lookup fails.
         */
        private final static String defaultHostname;
        
        static {
            String hn;
            try {
                hn = InetAddress.getLocalHost().getCanonicalHostName();
            } catch (UnknownHostException e) {
                // TODO LOCALIZE
                hn = "UnknownHostException";
            }
            defaultHostname = hn;
        }

        public static enum Type {
            DEFAULT,            // default
            DEFAULT_SECURE,     // default secure
            ADMIN_GLOBAL,       // global admin port
            ADMIN_OVERRIDE,     // per server admin port
            ACCESS_POINT        // all others
        }
        
        public WlsChannel(String name, String configuredAddress, int port, 
                String description, Type type) {
            this.name = name;
            this.configuredAddress = configuredAddress;
            // Addresses are resolved in the constructor, so each channel triggers its own DNS or
            // interface lookup.
            this.bindAddresses = deriveBindAddrs(configuredAddress);
            this.port = port;
            this.description = description;
            this.protocols = new ArrayList<>();
            this.type = type;
            // defaultHostname is static, initialized above
        }

        private String deriveBindAddrs(String addrStr) {
            InetAddress[] addrs;
            if (addrStr != null) {
                try {
                    addrs = InetAddress.getAllByName(addrStr);
                } catch (UnknownHostException e) {
                    addrs = null;
                }
            }
            else {
                addrs = deriveAddrsFromNics();
            }

            StringBuilder addrListBuf = new StringBuilder();

            if (addrs == null) {
                addrListBuf.append(addrStr);
            }
            else {
                String hostAddr = addrs[0].getHostAddress();
                addrListBuf.append(stripScope(hostAddr));

                for (int addrIdx = 1; addrIdx < addrs.length; addrIdx++) {
                    hostAddr = addrs[addrIdx].getHostAddress();
                    addrListBuf.append(',').append(stripScope(hostAddr));
                }
            }

            return addrListBuf.toString();
        }

        /**
         * Drops an IPv6 zone suffix, e.g. "fe80:0:0:0:0:0:0:1%eth0" becomes "fe80:0:0:0:0:0:0:1";
         * addresses without '%' are unchanged.
         */
        private String stripScope(String hostAddress) {
            int scopeIdx = hostAddress.indexOf('%');
            if (scopeIdx != -1) {
                hostAddress = hostAddress.substring(0, scopeIdx);
            }
            return hostAddress;
        }

        /**
         * Collects every address of every interface, in enumeration order, with no filter on
         * loopback or interface state. Returns null if enumeration throws SocketException.
         */
        private InetAddress[] deriveAddrsFromNics() {
            List<InetAddress> addrList = new ArrayList<InetAddress>();
            InetAddress[] addrs;
            try {
                Enumeration<NetworkInterface> nics = 
                    NetworkInterface.getNetworkInterfaces();
                while (nics.hasMoreElements()) {
                    NetworkInterface nic = nics.nextElement();
                    Enumeration<InetAddress> nicAddrs = nic.getInetAddresses();
                    while (nicAddrs.hasMoreElements()) {
                        InetAddress addr = nicAddrs.nextElement();
                        addrList.add(addr);
                    }
                }
                addrs = addrList.toArray(new InetAddress[addrList.size()]);
            } catch (SocketException e) {
                addrs = null;
            }
            return addrs;
        }

        private void addProtocol(String protName) {
            protocols.add(protName);
        }

        private void addProtocols(List<String> prots) {
            protocols.addAll(prots);
        }

        public String getName() {
            return name;
        }

        /**
         * An exact, case-sensitive match on the configured address, not on the resolved ones.
         */
        public boolean isLocalhost() {
            return "localhost".equals(configuredAddress);
        }
        
        public int getPort() {
            return port;
        }

        String getDescription() {
            return description;
        }

        List<String> getProtocols() {
            // Returns the live list, so callers see protocols added after the call.
            return protocols;
        }
        
        String getDefaultHostname() {
            return defaultHostname;
        }

        /**
         * For localhost channels, reports the configured name instead of the resolved loopback
         * addresses.
         */
        String getBindAddresses() {
            if (isLocalhost()) {
                return "localhost";
            }
            return bindAddresses;
        }
        
        public Type getType() {
            return type;
        }

        /**
         * The enum constant name, e.g. "DEFAULT_SECURE", as written to the properties resource.
         */
        public String getTypeString() {
            return type.toString();
        }
        
        @Override
        public String toString() {
            return "WlsChannel{" +
                    "name='" + name + '\'' +
                    ", type=" + type +
                    ", port=" + port +
                    ", protocols=" + protocols +
                    ", configuredAddress='" + configuredAddress + '\'' +
                    ", bindAddresses='" + bindAddresses + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
