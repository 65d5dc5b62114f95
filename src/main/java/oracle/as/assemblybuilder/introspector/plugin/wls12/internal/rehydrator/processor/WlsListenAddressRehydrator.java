/*
 * Re-establishes listen addresses and ports by running listenaddrs.py from the content-and-data
 * directory through the wlstHelper, on the admin server only; managed servers return at once.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.io.File;

import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

/**
 * Runs the listenaddrs.py script on the admin server to update the listen
 * addresses and ports.
 */
public class WlsListenAddressRehydrator implements RehydrationProcessor {
    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
    }

    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext,
            EmbeddedWlstHelper wlstHelper,
            ServerRestartRequestListener restartRequestListener) throws Exception {

        boolean isAdminServer = wlsRehydrateContext.isAdminServer();

        if (!isAdminServer ) {
            return; // no action
        }
        
        // The script is expected at <content-and-data dir>/listenaddrs.py, and it is run without
        // first checking that the file exists.
        String scriptPath = wlsRehydrateContext.getContentAndDataDir() + File.separator + "listenaddrs.py";

        // execute to re-establish the listen ports and addresses.
        wlstHelper.execFile(scriptPath);
    }
}
