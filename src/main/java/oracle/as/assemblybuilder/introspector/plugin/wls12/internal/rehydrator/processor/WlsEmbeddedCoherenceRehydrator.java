/*
 * Before the WebLogic server starts, this configures embedded Coherence for the target appliance's
 * server by running WLST scripts from the assembly content. process needs both unicast.py and
 * wellknownaddress.py to be present. It loads the well-known-address script, and on the admin
 * server it clears the WKA list. Then, only for servers named in the coherence-servers system
 * property, it loads unicast.py and calls its configure function with per-server settings from
 * appliance user properties. A server marked as a well-known address is also registered through
 * addWKA, using cluster-wide settings from assembly user properties.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.WlsXmlNamespaceContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XmlHelperFactory;
import oracle.as.assemblybuilder.progress.ProgressManager;

public class WlsEmbeddedCoherenceRehydrator implements RehydrationProcessor {
    public WlsEmbeddedCoherenceRehydrator() {
    }

    private final Logger logger = LoggerFactory.getLogger();

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        // Places this processor in the BEFORE_WLS_START phase, so the WLST edits made in process
        // happen in that phase.
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    @Override
    public void initialize(ProgressManager progressManager) {

    }

    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext, EmbeddedWlstHelper wlstHelper,
                        ServerRestartRequestListener restartRequestListener) throws Exception {
        RehydrateContext rehydrateContext = wlsRehydrateContext.getRehydrateContext();
        Appliance targetAppliance = rehydrateContext.getTargetAppliance();
        Assembly assembly = targetAppliance.getParent();
        // unicast.py is checked here even though it runs only later, so if either script is
        // missing nothing happens at all, not even clearing the WKA list on the admin server.
        ContentResource contentResource = assembly.getAllContent().get("unicast.py");
        if (null == contentResource) {
            return;
        }
        int targetApplianceIndex = rehydrateContext.getTargetApplianceIndex();
        // The server name is used both to match the coherence-servers list and to build the
        // per-server property keys read through getPropVal.
        String serverName = wlsRehydrateContext.getServerName(targetAppliance, targetApplianceIndex);
        wlsRehydrateContext.getRehydrateUtil();
        contentResource = assembly.getAllContent().get("wellknownaddress.py");
        if (null == contentResource) {
            return;
        }
        // wellknownaddress.py defines addWKA and clearWKAList. clearWKAList is used only on admin server.
        wlstHelper.execFile(contentResource.getAsFile().getAbsolutePath());
        // Runs on the admin server whether or not it is itself a Coherence server, and it must
        // follow execFile because the function is defined by that script.
        if (wlsRehydrateContext.isAdminServer()) {
            wlstHelper.callFunction("clearWKAList", new Object[]{"bogus"});
        }
        TypedValue typedValue = targetAppliance.getSystemProperties().get("coherence-servers");
        // The name is matched with a comma on each side, so the property value must start and end
        // with a comma: ",ms1,ms2," matches ms1, while "ms1,ms2" does not, and ",ms10," is not
        // matched by ms1.
        if (null == typedValue || !typedValue.getValueAsString().contains("," + serverName + ",")) {
            return; //the server isn't a Coherence server
        }
        contentResource = assembly.getAllContent().get("unicast.py");
        if (null == contentResource) {
            return;
        }
        wlstHelper.execFile(contentResource.getAsFile().getAbsolutePath());
        // A missing or empty address falls back to the host assigned to the target appliance, and
        // that host is also what addWKA receives below.
        String newHost = getPropVal(targetAppliance, serverName, "unicast-listen-address");
        if (null == newHost || newHost.isEmpty()) {
            newHost = rehydrateContext.getHostForTargetAppliance();
        }
        // Unset port, site, rack and role values reach configure as empty strings, because
        // getPropVal returns "" instead of null.
        String newPort = getPropVal(targetAppliance, serverName, "unicast-listen-port");
        String localStore = getPropVal(targetAppliance, serverName, "local-storage-enabled");
        // Normalises the flag to exactly "true" or "false": " true " becomes "true", while "TRUE",
        // "yes" or an unset value ("") all become "false".
        localStore = "true".equals(localStore.trim())?"true":"false";
        String siteName = getPropVal(targetAppliance, serverName, "site-name");
        String rackName = getPropVal(targetAppliance, serverName, "rack-name");
        String roleName = getPropVal(targetAppliance, serverName, "role-name");
        String portAdjust = getPropVal(targetAppliance, serverName, "unicast-port-auto-adjust");
        portAdjust = "true".equals(portAdjust.trim())?"true":"false";
        wlstHelper.callFunction("configure", new Object[]{serverName, newHost, newPort,
                                                          localStore, siteName, rackName, roleName, portAdjust});
        String useAsWellKnown = getPropVal(targetAppliance, serverName, "use-as-well-known-address");
        // This is an exact, untrimmed match, unlike the two flags above, so " true" or "TRUE" does
        // not register the server as a well-known address.
        if ("true".equals(useAsWellKnown)) {
            // The per-server ccsr system property holds a cluster name, which prefixes the
            // cluster-level assembly user properties: for cluster "c1", the next lookup is
            // "c1.multicast-listen-address".
            typedValue = targetAppliance.getSystemProperties().get("coherence." + serverName + "-ccsr");
            if (null != typedValue) {
                String clusterName = typedValue.getValueAsString();
                typedValue = assembly.getUserProperties().get(clusterName + ".multicast-listen-address");
                String mla = "";
                if (null != typedValue) {
                    mla = typedValue.getValueAsString();
                }
                String mlp = "";
                typedValue = assembly.getUserProperties().get(clusterName + ".multicast-listen-port");
                if (null != typedValue) {
                    mlp = typedValue.getValueAsString();
                }
                String ulp = "";
                typedValue = assembly.getUserProperties().get(clusterName + ".unicast-listen-port");
                if (null != typedValue) {
                    ulp = typedValue.getValueAsString();
                }
                // This one defaults to "false" rather than "", and unlike the per-server flag, a
                // set value is passed through as is, not normalised.
                String upaa = "false";
                typedValue = assembly.getUserProperties().get(clusterName + ".unicast-port-auto-adjust");
                if (null != typedValue) {
                    upaa = typedValue.getValueAsString();
                }
                String transport = "";
                typedValue = assembly.getUserProperties().get(clusterName + ".transport");
                if (null != typedValue) {
                    transport = typedValue.getValueAsString();
                }
                // Host and port are the same per-server values already given to configure, so the
                // WKA entry matches the server's unicast listener.
                wlstHelper.callFunction("addWKA", new Object[]{clusterName, serverName, newHost, newPort,
                                                               mla, mlp, ulp, upaa, transport});
            }
        }
    }
    private XPathHelper getXPathHelper() {
        return XmlHelperFactory.getXPathHelper(new WlsXmlNamespaceContext());
    }
    /**
     * Reads the appliance user property "coherence.<server>-<prop>", for example
     * "coherence.ms1-site-name" for server ms1 and prop site-name, and returns "" when it is
     * absent, so callers can trim the result without a null check.
     */
    private String getPropVal(Appliance targetAppliance, String serverName, String propName) {
        TypedValue typedValue = targetAppliance.getUserProperties().get("coherence." + serverName + "-" + propName);
        if (null != typedValue) {
            return typedValue.getValueAsString();
        }
        return "";
    }
}
