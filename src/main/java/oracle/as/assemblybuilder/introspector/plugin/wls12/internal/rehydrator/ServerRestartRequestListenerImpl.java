/*
 * Records whether a server restart was requested: onServerRestartRequest sets a flag, isRestart
 * reports it, and reset clears it so the same instance can be reused.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator;

import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;

public class ServerRestartRequestListenerImpl implements ServerRestartRequestListener {

    private boolean restartRequested = false;

    @Override
    public void onServerRestartRequest() {
        restartRequested = true;
    }

    @Override
    public boolean isRestart() {
        return restartRequested;
    }

    @Override
    public void reset() {
        restartRequested = false;
    }
}
