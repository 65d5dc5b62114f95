/*
 * Before the server starts, applies per-server start arguments through the assembly's
 * server_start_arguments.py script and its configure function. The arguments come from a user
 * property on the target appliance, keyed by server name. If the script is absent, nothing runs.
 * If the property is absent, the script is executed but configure is not called.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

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

public class WlsServerStartRehydrator implements RehydrationProcessor {    
    
    @Override
    public void initialize(ProgressManager pm) {
    }

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        // BEFORE_WLS_START, unlike the home and security rehydrators, which return
        // AFTER_WLS_START.
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    @Override
    public void process ( WlsRehydrateContext rc, EmbeddedWlstHelper wlst, ServerRestartRequestListener serverRestartRequestListener ) throws Exception {
        RehydrateContext rehydrateContext = rc.getRehydrateContext();
        Appliance targetAppliance = rehydrateContext.getTargetAppliance();
        Assembly assembly = targetAppliance.getParent();
        // The script is looked up by file name in the content of the whole assembly, not of the
        // single appliance.
        ContentResource cr = assembly.getAllContent().get("server_start_arguments.py");
        if (null == cr)
            return;
        int targetApplianceIndex = rehydrateContext.getTargetApplianceIndex();

        // The name comes from both the appliance and its index in the context. It selects the
        // property below and is the first configure argument.
        String serverName = rc.getServerName(targetAppliance, targetApplianceIndex);
        rc.getRehydrateUtil();
        wlst.execFile(cr.getAsFile().getAbsolutePath());
        TypedValue tv = targetAppliance.getUserProperties().get(
                "server-start" +"." +serverName +"-arguments");
        if (null != tv) {
            // configure receives three strings: the server name, the property value as a string,
            // and "true" or "false" from isAdminServer.
            wlst.callFunction("configure", new Object[] {serverName, tv.getValueAsString(), Boolean.valueOf(rc.isAdminServer()).toString()});
        }
    }
}
