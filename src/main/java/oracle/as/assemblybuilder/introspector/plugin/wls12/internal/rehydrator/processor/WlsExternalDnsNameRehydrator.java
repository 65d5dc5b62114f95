/*
 * Before the server starts, this applies external DNS names and server start arguments to the
 * WebLogic domain through functions defined in external_dns_name.py from the assembly content, and
 * does nothing if that script is absent. On the admin server, it scans assembly user properties
 * and applies the matching values to the templates named by each key's first dot-separated
 * segment, then updates the admin server itself. On other servers, the appliance-level
 * external-dns-name property is applied to the target server. If that property is missing, server
 * names and values are taken from the appliance user property keys that contain external-dns-name.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

public class WlsExternalDnsNameRehydrator  implements RehydrationProcessor {

    public WlsExternalDnsNameRehydrator () {
        super();
    }
    
    private final Logger logger = LoggerFactory.getLogger();
    /**
     * Used both as an exact property key (the appliance's own DNS name) and as a substring to find
     * template and per-server keys.
     */
    private static final String EXTERNAL_DNS_NAME = "external-dns-name";
    
    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }
    
    @Override
    public void initialize(ProgressManager progressManager) {
        
    }

    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext, EmbeddedWlstHelper embeddedWlstHelper, ServerRestartRequestListener restartRequestListener) throws Exception {
        logger.log(Level.INFO, "In WlsExternalDnsNameRehydrator.process()");
        RehydrateContext rehydrateContext = wlsRehydrateContext.getRehydrateContext();
        Appliance targetAppliance = rehydrateContext.getTargetAppliance();
        int targetApplianceIndex = rehydrateContext.getTargetApplianceIndex();
        String serverName = wlsRehydrateContext.getServerName (targetAppliance, targetApplianceIndex);
        // Read before the script check, so when external_dns_name.py is absent this value is only
        // logged.
        TypedValue tv= targetAppliance.getUserProperties().get(EXTERNAL_DNS_NAME);
        if (tv != null){
           logger.log(Level.INFO, "serverName: "+serverName+" tv: "+ tv.getValueAsString());
        }
        Assembly assembly = targetAppliance.getParent();
        ContentResource contentResource = assembly.getAllContent().get("external_dns_name.py");
        if (null == contentResource) {
            return;
        }
        // Loads the script before any callFunction below, since every function called here comes
        // from that script.
        embeddedWlstHelper.execFile(contentResource.getAsFile().getAbsolutePath());
        if (wlsRehydrateContext.isAdminServer()) {
            // Get "template" properties and "admin-server" properties and update templates
            Set<Map.Entry<String,TypedValue>> userProperties = assembly.getUserProperties().entrySet();
            Iterator<Map.Entry<String,TypedValue>> iterator = userProperties.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, TypedValue> entry = iterator.next();
                String key = entry.getKey();
                // A substring test, so for "t1.external-dns-name" the template name is "t1". The
                // two checks are independent, so a key that satisfied both would trigger both
                // calls.
                if (key.contains(EXTERNAL_DNS_NAME)) {
                    String[] splitArray = key.split("\\.");
                    embeddedWlstHelper.callFunction("updateTemplateExternalDnsName", new Object[]{splitArray[0], entry.getValue().getValueAsString()});
                }
                // For example "t1.server-start-arguments" passes "t1" and the argument string to
                // the template update.
                if (key.endsWith(".server-start-arguments")) {
                    String[] splitArray = key.split("\\.");
                    embeddedWlstHelper.callFunction("updateTemplateServerStartArguments", new Object[]{splitArray[0], entry.getValue().getValueAsString()});
                }
            }
            // The admin server's own DNS name is applied only after every template has been
            // updated.
            if (tv !=null ) {
                    embeddedWlstHelper.callFunction("updateAdminServerExternalDnsName",new Object[]{serverName, tv.getValueAsString()});
            } 
        } else {
            // The appliance-level property takes precedence, and per-server keys are scanned only
            // when it is absent.
            if (tv != null ){
                embeddedWlstHelper.callFunction("updateServerExternalDnsName", new Object[]{serverName, tv.getValueAsString()});
            } else {
                Set<Map.Entry<String,TypedValue>> userProperties = targetAppliance.getUserProperties().entrySet();
                Iterator<Map.Entry<String,TypedValue>> iterator = userProperties.iterator();
                while (iterator.hasNext()) {
                  Map.Entry<String, TypedValue> entry = iterator.next();
                  String key= entry.getKey();
                  if (key.contains(EXTERNAL_DNS_NAME)) {
                      logger.log(Level.INFO, "Cluster Key containing dns is: "+ key);
                      String[] splitArray = key.split("\\.");
                      // The second dot segment is expected to hold "<server>-external-dns-name".
                      // For key "c1.ms2-external-dns-name" the segment is "ms2-external-dns-name",
                      // index is 4, and substring(0, 3) yields "ms2", dropping the one separator
                      // character before the name.
                      int index = splitArray[1].indexOf(EXTERNAL_DNS_NAME);
                      String clusterServerName = splitArray[1].substring(0, index - 1);
                      logger.log(Level.INFO, "Cluster: key " + key + " server: "+clusterServerName+" Value: "+ entry.getValue().getValueAsString());
                      // One update is made for each matching key, so several servers in the same
                      // appliance's properties can be updated in one pass.
                      embeddedWlstHelper.callFunction("updateServerExternalDnsName", new Object[]{clusterServerName, entry.getValue().getValueAsString()});
                  }
              }
          }
        }
    }
}
