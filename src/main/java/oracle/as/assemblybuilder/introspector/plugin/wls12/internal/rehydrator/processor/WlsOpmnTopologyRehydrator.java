/*
 * Removes the domain's opmn directory in the BEFORE_WLS_START phase unless the
 * rehydration-no-remove-opmn late-binding flag is true. Only the domain root and that flag are
 * consulted; the wlstHelper and restart listener are not used, and each deletion is logged at
 * FINE.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.io.File;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

/**
 * Deletes the opmn directory of the domain to clean up oracle instance
 * registrations, unless disabled by the rehydration-no-remove-opmn setting.
 */
public class WlsOpmnTopologyRehydrator implements RehydrationProcessor {
    private final Logger logger = LoggerFactory.getLogger();
    /**
     * Resolved relative to the domain root, giving <domainRoot>/opmn.
     */
    private static final String OPMN_PATH = "opmn";

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
        // do nothing
    }

    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext,
            EmbeddedWlstHelper embeddedWlstHelper,
            ServerRestartRequestListener restartRequestListener) throws Exception {

        String domainRoot = wlsRehydrateContext.getDomainRoot();
        RehydrateUtil rehydrateUtil = wlsRehydrateContext.getRehydrateUtil();
        File opmnPath = new File(domainRoot, OPMN_PATH);
        // delete the opmn tree unless disabled by late binding
        if (opmnPath.exists() && !wlsRehydrateContext.getCustomLateBindingBoolean("rehydration-no-remove-opmn")) {
            rehydrateUtil.deleteDirectory(opmnPath);
            // The absolute path is logged so the removed location can be traced afterwards.
            logger.log(Level.FINE, "Deleted directory {0} to clean up oracle instance registrations.", new Object[]{opmnPath.getAbsolutePath()});
        }
    }
}
