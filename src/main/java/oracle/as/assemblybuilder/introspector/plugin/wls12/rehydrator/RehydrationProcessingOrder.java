/*
 * Marks whether a rehydration step runs before or after WebLogic starts.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator;

public enum RehydrationProcessingOrder {

    BEFORE_WLS_START,
    AFTER_WLS_START;
}
