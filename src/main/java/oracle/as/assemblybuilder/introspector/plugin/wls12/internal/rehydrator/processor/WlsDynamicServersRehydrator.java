/*
 * On the admin server only, executes dyncluster.py from the content and data directory through the
 * embedded WLST helper, then calls its rehydrate_dyn_cluster function with the target appliance's
 * user properties. When the file is missing or unreadable it prints a message to standard error
 * and returns without error.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.io.File;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

public class WlsDynamicServersRehydrator implements RehydrationProcessor {

    private static final String HOME_REHYDRATED = "HomeRehydrated";

    public WlsDynamicServersRehydrator() {
        super();
    }

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    @Override
    public void initialize(ProgressManager progressManager) {

    }

    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext,
                        EmbeddedWlstHelper embeddedWlstHelper,
                        ServerRestartRequestListener restartRequestListener) throws Exception {
        wlsRehydrateContext.getRehydrateContext().getTargetAppliance();
        System.err.println("Entering Dynamic Cluster Rehydration...");
        // Non-admin servers leave after printing only the entering message.
        if (!wlsRehydrateContext.isAdminServer())
            return;

        System.err.println("Beginning Dynamic Cluster Rehydration...");
        File clusterPy =
            new File(wlsRehydrateContext.getContentAndDataDir() + File.separator + "dyncluster.py");
        // Both checks must pass; a directory with this name is treated as absent.
        if (!clusterPy.canRead() || !clusterPy.isFile()) {
            System.err.println("Dynamic Cluster Rehydration unnecessary.");
            return;
        }
        // Executing the script first lets the function called below be looked up by name.
        embeddedWlstHelper.execFile(clusterPy.getAbsolutePath());
        Map<String, TypedValue> userProps =
            wlsRehydrateContext.getRehydrateContext().getTargetAppliance().getUserProperties();
        String funcName = "rehydrate_dyn_cluster";
        // The user properties map is passed as is, with no extra entries, unlike the dynamic-count
        // calls in the cluster processor.
        embeddedWlstHelper.callFunction(funcName, userProps);
        System.err.println("Dynamic Cluster Rehydration completed.");
    }
}
