/*
 * Holds one restart-needed flag, set and read through two methods.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator;

public interface WlsRehydrateStateManager {
    public boolean getRestartedNeeded();
    public void setRestartNeeded(boolean value);
}
