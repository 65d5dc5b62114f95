package oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator;

/**
 * This interface is intended as an extension to the RehydrationProcessor
 * interface. It used many common parameters of the rehydration process that
 * would normally be redundant if used in a RehydrationProcess implementation.
 * We retain both interfaces and simply instruct the WlsRehydrator how to call a
 * rehydration process implementation so that plugin developers are not required
 * to implement these methods unless they really want to.
 *
 */
public interface ExtendedRehydrationProcessor extends RehydrationProcessor {
    /**
     * Prestart hook that takes the same three arguments as process, so an implementation can share
     * its logic.
     */
    public void executePrestartProcess(WlsRehydrateContext mRehydrateContext, EmbeddedWlstHelper wlstHelper, ServerRestartRequestListener serverRestartRequestListener) throws Exception;

    /**
     * Poststop hook with the same argument list, so it too can signal a server restart.
     */
    public void executePoststopProcess(WlsRehydrateContext mRehydrateContext, EmbeddedWlstHelper wlstHelper, ServerRestartRequestListener serverRestartRequestListener) throws Exception;
}
