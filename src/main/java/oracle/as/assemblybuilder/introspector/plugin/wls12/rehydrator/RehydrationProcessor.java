package oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator;

import oracle.as.assemblybuilder.progress.ProgressManager;

public interface RehydrationProcessor {
    /**
     * Receives the progress manager that the processor reports its progress through.
     */
    public void initialize(ProgressManager pm);
    /**
     * Servers are stopped before WLS start; after start they are running, and only then is a
     * restart request meaningful.
     */
    public RehydrationProcessingOrder getProcessingOrder();
    /**
     * A rehydration process should perform actions to configure the environment
     * and save changes to the configuration. This method should NOT restart the
     * WebLogic domain.
     *
     * If this is a pre-start rehydration process, the WLS Admin and all WLS
     * managed servers should be stopped (this will be enforced by the
     * rehydrator)
     *
     * If this is a post-start rehydration process, the WLS Admin and all WLS
     * managed servers will be running. If a restart is required, the
     * serverRestartRequestListener must be notified so that the rehydrator will
     * restart. The rehydrator will only be interested in the first request
     * that it receives.
     *
     *
     * @param mWlsRehydrateContext
     * @param wlstHelper
     * @param serverRestartRequestListener
     * @throws Exception
     */
    public void process(WlsRehydrateContext mWlsRehydrateContext, EmbeddedWlstHelper wlstHelper, ServerRestartRequestListener serverRestartRequestListener) throws Exception;
}
