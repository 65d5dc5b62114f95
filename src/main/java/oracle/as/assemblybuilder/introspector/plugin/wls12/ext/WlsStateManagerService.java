/*
 * Service contract with a single lookup: given a RehydrateContext, it returns the
 * WlsRehydrateStateManager that belongs to that context.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.ext;

import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateStateManager;

public interface WlsStateManagerService {
    /**
     * Return the WlsRehydrateStateManager instance for this rehydrateContext.
     */
    WlsRehydrateStateManager getStateManager(RehydrateContext rehydrateContext);
}
