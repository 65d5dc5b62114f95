/*
 * Reads the domain config document's machine and server elements and turns them into node manager
 * properties and scripts on the assembly's appliances. processConfig first sets the shared fields
 * (wlsConfig, xpHelper, adminServerName, nmPropFileExists) and records assembly-wide values: the
 * node manager directory, the node manager credentials, and the admin server's trust store with
 * its pass phrases from the job parameters. It then builds a machine map and a server list and
 * walks each server. For each server it finds the appliance, matches a machine and writes
 * properties onto that appliance. It then attaches nodemanager.py and, if the properties file
 * exists, nm_operations.py. The helpers read the shared fields, so they only work after
 * processConfig has assigned them. It runs at the post-assembly stage because it needs the
 * appliances to exist already.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.job.JobParameter;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileUtils;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.OvabFile;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.progress.ProgressManager;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WlsNodeManagerProcessor implements WlsConfigProcessor {

    /**
     * Null until processConfig assigns it; findSSLTrustStore, buildServerList, lookupString and
     * getContentStream dereference these fields.
     */
    private XPathHelper xpHelper = null;
    private WlsConfig wlsConfig = null;
    private final Logger logger = LoggerFactory.getLogger();
    private static final String NODEMANAGER_PY_AS = "nodemanager.py.as";
    private static final String NODEMANAGER_PY_MS = "nodemanager.py.ms";

    /**
     * Fallbacks applied per machine: port 5556 when listen-port is absent or unparseable, type
     * "SSL" when nm-type is absent.
     */
    private static final int DEFAULT_PORT = 5556;
    private static final String DEFAULT_TYPE = "SSL";

    private static final String CONFIG_MACHINE_TYPE_UNIX = "unix-machineType";

    private static final String WLST_MACHINE_TYPE_UNIX = "UnixMachine";
    private static final String WLST_MACHINE_TYPE_GENERIC = "Machine";

    private static final String XPATH_MACHINES = "/domain/machine";
    private static final String XPATH_NMTYPE = "node-manager/nm-type/text()";
    private static final String XPATH_NMPORT = "node-manager/listen-port/text()";
    private static final String XPATH_DEBUG_ENABLED = "node-manager/debug-enabled/text()";
    private static final String XPATH_HOME = "node-manager/node-manager-home/text()";
    private static final String XPATH_SHELL_COMMAND = "node-manager/shell-command/text()";

    private static final String XPATH_SERVERS = "/domain/server";
    private static final String XPATH_MACHINE_TXT = "machine/text()";
    private static final String XPATH_CLUSTER_TXT = "cluster/text()";
    private static final String XPATH_MACHINE_TYPE = "@type";

    private String adminServerName = null;
    /**
     * True when nodemanager.properties exists in the node manager directory; addStartScripts uses
     * it to choose between logging a notice and attaching nm_operations.py.
     */
    private boolean nmPropFileExists;

    @Override
    public void initialize(ProgressManager progressManager) {//NOPMD
        progressManager.registerBundle(new ProcessorProgressBundle.NodeManagerProgress());
    }
    
    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        return ProcessorOrderDependency.POST_ASSEMBLY;
    }
    
    @Override
    public void processConfig(WlsProcessorContext context) throws IOException, WlsIntrospectorException {
        
        context.getProgressProxy().onProgress("WPO-59241");
        
        wlsConfig = context.getConfiguration();
        adminServerName = wlsConfig.getAdminServerName();
        xpHelper = wlsConfig.getXpathHelper();
        Assembly assembly = context.getAssembly();
        // Must be computed before the server loop, because addStartScripts reads it for every
        // server.
        nmPropFileExists = isNmProps(context.getConfiguration().getNodeManagerDir());
        // The rehydrator reads the node manager directory and credentials from the assembly.
        assembly.setSystemProperty("node-manager-dir", false, wlsConfig.getNodeManagerDir());
        Map<String, JobParameter> jobParams = wlsConfig.getDehydrateContext().getJobParameterMap();
        JobParameter nmUser = jobParams.get("nodeManagerUser");
        // Credentials are stored only when the user parameter has a value; a missing password
        // parameter or null password is stored as an empty char array, so the password property is
        // always written alongside the username.
        if (null != nmUser && null != nmUser.getValue()) {
            assembly.setSystemProperty("node-manager-username", false, nmUser.getValue());
            JobParameter nmPassword = jobParams.get("nodeManagerPassword");
            char[] nmPasswordValue = nmPassword == null ? null : nmPassword.getPasswordValue();
            assembly.setUserPasswordProperty("node-manager-password", true, nmPasswordValue == null ? new char[0] : nmPasswordValue);
        }

        // Trust store properties are written only when the admin server declares one. Both the
        // identity and trust pass phrases take the same identityKeystorePassPhrase value.
        String trustStore = findSSLTrustStore(wlsConfig);
        if (trustStore != null) {
            assembly.setSystemProperty("node-manager-trust-store", false, trustStore);
            JobParameter j = jobParams.get("identityKeystorePassPhrase");
            if (null != j) {
                assembly.setUserPasswordProperty("identity-keystore-pass-phrase", true, j.getPasswordValue() == null ? new char[0] : j.getPasswordValue());
                assembly.setUserPasswordProperty("trust-keystore-pass-phrase", true, j.getPasswordValue() == null ? new char[0] : j.getPasswordValue());
            }
            j = jobParams.get("privateKeyPassPhrase");
            if (null != j) {
                assembly.setUserPasswordProperty("private-key-pass-phrase", true, j.getPasswordValue() == null ? new char[0] : j.getPasswordValue());
            }
        }

        // get a list of <machine> defs
        Map<String, MachineInfo> machineMap = buildMachineMap(wlsConfig);

        // get a list of <server> defs
        List<ServerInfo> serverList = buildServerList(wlsConfig);

        // process each <server> def for nodemanager props
        Set<String> nodeManagerApplianceNames = new HashSet<>();
        // The list holds static servers first, then one synthetic entry per dynamic cluster, so
        // several entries can resolve to the same appliance.
        for (ServerInfo serverInfo : serverList) {

            // find corresponding Appliance
            String serverName = serverInfo.getApplianceName();
            // The lookup uses getApplianceName, which is the cluster name for clustered servers,
            // so all members of a cluster share one appliance.
            Appliance svrAppliance = assembly.getAppliances().get(serverName);

            // exception if svrAppliance null
            if (null == svrAppliance) {
                // A server with no matching appliance aborts the whole pass with this exception
                // instead of being skipped.
                throw new NullPointerException("null appliance for " + serverName);
            }

            if (serverInfo.isNodeManagerConfigured) {

                // find corresponding MachineInfo
                MachineInfo mi = machineMap.get(serverInfo.machineName);
                // If the server's machine name is not a key, the first machine in HashMap
                // iteration order is used; with several machines, which one that is, is not
                // defined. With no machines at all, continue skips this server, including its
                // addStartScripts call.
                if (null == mi) {
                    Iterator<MachineInfo> iter = machineMap.values().iterator();
                    if (iter.hasNext()) {
                        mi = iter.next();  // in case of Standalone domain XPATH_MACHINE_TXT returns null
                    } else {
                        continue;          // no machine definitions
                    }
                }

                // exception if mi is null
                if (null == mi) {
                    throw new NullPointerException("null MachineInfo for " + serverInfo.machineName);
                }

                // NOTE: at this point we have
                // 1) the serverAppliance
                // 2) the serverInfo, contains server name, cluster name, and machine name
                // 3) the machineInfo, contains configured machine props

                // set node manager properties and create nodemanager.py
                svrAppliance.setUserProperty("nodeManagerPort", true, Integer.valueOf(mi.port));
                // NodeManagerMachineName comes from the server's own machine text, not from the
                // machine record; after the fallback above, the two can therefore disagree.
                svrAppliance.setSystemProperty("NodeManagerType", true, mi.nmType);
                svrAppliance.setSystemProperty("nodeManagerDebugEnabled", false, mi.debug);
                svrAppliance.setSystemProperty("nodeManagerHome", false, mi.home);
                svrAppliance.setSystemProperty("nodeManagerShellCommand", false, mi.shell);
                svrAppliance.setSystemProperty("NodeManagerMachineName", true, serverInfo.machineName);
                svrAppliance.setSystemProperty("NodeManagerMachineDefType", true, mi.type);

                // The admin server gets the admin-server script variant; every other server gets
                // the managed-server one.
                String scriptSource = null;
                if (!serverInfo.isAdminServer) {
                    scriptSource = NODEMANAGER_PY_MS;
                } else {
                    scriptSource = NODEMANAGER_PY_AS;
                }

                // Clustered servers share an appliance name, so the set keeps nodemanager.py to
                // one copy per appliance; the first server processed decides which variant that
                // appliance gets.
                if (!nodeManagerApplianceNames.contains(serverName)) {
                    svrAppliance.createContentResource("nodemanager.py", getContentStream(scriptSource));
                    nodeManagerApplianceNames.add(serverName);

                }
            }

            // Reached for every server whose appliance exists, unless the no-machine continue
            // above was taken.
            addStartScripts(serverInfo, svrAppliance);
        }
    }

    /**
     * Scans the server elements for the one whose name equals the admin server name and returns
     * its custom-trust-key-store-file-name value. Returns whatever the helper yields for that
     * path, or null when no server element has the admin server's name.
     */
    private String findSSLTrustStore(WlsConfig wlsConfig) {
        String configuredTrustStore = null;
        NodeList servers = xpHelper.getNodeList(XPATH_SERVERS, wlsConfig.getConfigXmlDoc());
        int numServers = servers.getLength();

        // iterate across all servers
        for (int i = 0; i < numServers; i++) {
            Node node = servers.item(i);
            String name = xpHelper.getString("name/text()", node);

            if (name.equals(wlsConfig.getAdminServerName())) {
                // custom trust keystore file of the admin server
                configuredTrustStore = xpHelper.getString("custom-trust-key-store-file-name", node);
                break;
            }
        }
        return configuredTrustStore;
    }

    /**
     * A server with a machine but no nodemanager.properties only gets an INFO log; with the file
     * present it gets nm_operations.py. Servers without a machine get neither.
     */
    private void addStartScripts(ServerInfo serverInfo, Appliance svrAppliance) throws IOException, WlsIntrospectorException {  //NOPMD
        if (serverInfo.isNodeManagerConfigured && nmPropFileExists == false) {
            logger.log(Level.INFO, "WPO-50210", new Object[]{serverInfo.serverName});
        }
        
        if (serverInfo.isNodeManagerConfigured && nmPropFileExists) {
            svrAppliance.createContentResource("nm_operations.py", getContentStream("nm_operations.py"));
        }
    }

    /**
     * Maps the bare script name to its resource path and opens it through the config; a
     * FileNotFoundException propagates to processConfig.
     */
    private InputStream getContentStream(String scriptName) throws FileNotFoundException {
        String scriptPath = WlsScripts.toScriptResource(scriptName);
        return wlsConfig.getResourceAsStream(scriptPath);
    }

    /**
     * Builds one MachineInfo per machine element, keyed by machine name. A machine with no name is
     * stored under a null key, which HashMap accepts, and a later duplicate name replaces the
     * earlier entry.
     */
    private Map<String, MachineInfo> buildMachineMap(WlsConfig wlsConfig) {
        Map<String, MachineInfo> machineMap = new HashMap<>();
        NodeList machineNodes = lookupNodeList(XPATH_MACHINES, wlsConfig.getConfigXmlDoc());
        int numMachineNodes = machineNodes.getLength();
        for (int idx = 0; idx < numMachineNodes; idx++) {
            Node node = machineNodes.item(idx);
            String machineName = lookupString("name/text()", node, null);
            String machineType = lookupString(XPATH_MACHINE_TYPE, node, null);
            MachineInfo mi = new MachineInfo();
            mi.shell = lookupString(XPATH_SHELL_COMMAND, node, "");
            mi.debug = lookupString(XPATH_DEBUG_ENABLED, node, "");
            
            // Boolean.valueOf gives true only for "true" in any letter case, so "TRUE" becomes
            // "true" and "yes" becomes "false"; an absent value stays empty.
            if (!"".equals(mi.debug)) {
                String old_debug_enabled = mi.debug;
                mi.debug = Boolean.valueOf(mi.debug).toString();
                logger.log(Level.FINE, "Normalized \"" + old_debug_enabled + "\" to \"" + mi.debug + "\"");
            }
            mi.home = lookupString(XPATH_HOME, node, "");
            mi.nmType = lookupString(XPATH_NMTYPE, node, DEFAULT_TYPE);
            String portStr = lookupString(XPATH_NMPORT, node, null);
            mi.port = DEFAULT_PORT;
            if (portStr != null) {
                try {
                    // Surrounding blanks are trimmed, so " 7001 " gives 7001; "abc" logs at FINE
                    // and keeps 5556.
                    mi.port = Integer.parseInt(portStr.trim());
                } catch (NumberFormatException nfe) {
                    logger.log(Level.FINE, "Value triggered NumberFormatException: {0}", new Object[]{portStr});
                }
            }
            // Only "unix-machineType" maps to "UnixMachine"; any other type, or a missing type
            // attribute, maps to "Machine".
            if (CONFIG_MACHINE_TYPE_UNIX.equals(machineType)) {
                machineType = WLST_MACHINE_TYPE_UNIX;
            } else {
                machineType = WLST_MACHINE_TYPE_GENERIC;
            }
            mi.type = machineType;
            machineMap.put(machineName, mi); // no attempt to handle duplicate machine names
        }
        return machineMap;
    }

    /**
     * Builds static servers first, then adds dynamic clusters. The machine name is read directly
     * from the helper with no default, so a server without machine text gets null and is treated
     * as having no node manager.
     */
    private List<ServerInfo> buildServerList(WlsConfig wlsConfig) {
        List<ServerInfo> serverList = new ArrayList<>();

        // Get list of servers in dc/config/config.xml
        NodeList serverNodes = lookupNodeList(XPATH_SERVERS, wlsConfig.getConfigXmlDoc());
        int numServerNodes = serverNodes.getLength();

        // Iterate across all servers
        // for each <server> element, create a ServerInfo
        // object and add it to the server list
        for (int idx = 0; idx < numServerNodes; idx++) {
            Node node = serverNodes.item(idx);
            String serverName = lookupString("name/text()", node, null);
            String clusterName = lookupString(XPATH_CLUSTER_TXT, node, null);
            String machineName = xpHelper.getString(XPATH_MACHINE_TXT, node);
            serverList.add(new ServerInfo(serverName, clusterName, machineName, serverName.equals(adminServerName)));
        }

        // Get list of dynamic clusters in dc/config/config.xml
        NodeList clusterNodes = lookupNodeList("/domain/cluster", wlsConfig.getConfigXmlDoc());
        int numClusterNodes = clusterNodes.getLength();

        // Iterate across all dynamic clusters
        // for each <cluster> element that has a <server-template>
        // element, create a ServerInfo object (for the dynamic cluster)
        // and add it to the server list
        for (int idx = 0; idx < numClusterNodes; idx++) {
            Node node = clusterNodes.item(idx);
            String clusterName = lookupString("name/text()", node, null);
            String serverTemplate = lookupString("dynamic-servers/server-template/text()", node, null);
            if (null != serverTemplate && serverTemplate.length() > 0) {

                // The synthetic entry uses the cluster name as server and machine name. It only
                // matches a machine record if a machine shares the cluster's name; otherwise
                // processConfig falls back to the first machine in the map.
                String serverName = clusterName; // in case of Dynamic servers we need some Appliance
                String machineName = clusterName; // in case of Dynamic servers we need some Machine

                serverList.add(new ServerInfo(serverName, clusterName, machineName, serverName.equals(adminServerName)));
            }
        }
        return serverList;
    }

    /**
     * The default is returned only when the helper yields null; an empty string passes through
     * unchanged.
     */
    private String lookupString(String path, Node node, String defaultStr) {
        String str = xpHelper.getString(path, node);
        if (str == null) {
            return defaultStr;
        } else {
            return str;
        }
    }

    private NodeList lookupNodeList(String path, Node node) {
        return xpHelper.getNodeList(path, node);
    }

    /**
     * Per-server record built by buildServerList and consumed by processConfig and
     * addStartScripts.
     */
    private class ServerInfo {

        private String serverName = null;
        private String clusterName = null;
        private String machineName = null;
        private boolean isNodeManagerConfigured = false;
        private boolean isAdminServer = false;

        ServerInfo(String serverName, String clusterName, String machineName, boolean isAdminServer) {  //NOPMD
            this.serverName = serverName;
            this.clusterName = clusterName;
            this.machineName = machineName;
            // Node manager handling is keyed solely on having a machine name: any non-null value,
            // even one absent from the machine map, counts as configured.
            this.isNodeManagerConfigured = machineName != null;
            this.isAdminServer = isAdminServer;
        }

        /**
         * Returns the cluster name when set, otherwise the server name. For example, server "ms1"
         * in cluster "c1" resolves to appliance "c1".
         */
        String getApplianceName() {
            if (clusterName != null) {
                return clusterName;
            } else {
                return serverName;
            }
        }
    }
    
    /**
     * Joins the directory with nodemanager.properties and checks that path for existence.
     */
    private boolean isNmProps(String nodeManagerDir) {  //NOPMD
        OvabFile propsFile = new OvabFile(FileUtils.concatPaths(nodeManagerDir, "nodemanager.properties"));
        return propsFile.exists();
    }

    /**
     * Settings read from one machine element by buildMachineMap; home, shell and debug default to
     * empty strings, type is already mapped to the script machine type, and port is always set.
     */
    private class MachineInfo {

        private String home;
        private String shell;
        private String debug;
        private String type;
        private String nmType;
        private int port;
    }
}
