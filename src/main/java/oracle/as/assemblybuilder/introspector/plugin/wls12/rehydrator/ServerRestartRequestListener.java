package oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator;

/**
 * A single request flag: onServerRestartRequest sets it, isRestart reads it and reset clears it.
 * Only the first request matters to the rehydrator.
 */
public interface ServerRestartRequestListener {

    /**
     * This method should be called to signal that the rehydrator should restart
     * the WLS Admin and all live Managed Servers. This is only used when the
     * configuration is changed while the server is running.
     */
    public void onServerRestartRequest();

    /**
     * This request is called by the rehydrator to determine if an abort of the
     * rehydration process is required.
     * @return true if a restart has been requested
     */
    public boolean isRestart();

    /**
     * Resets the request flag. This can be called by the rehydrator if it has
     * handled the request and will handle any future requests.
     */
    public void reset();
}
