/*
 * Builds the WebLogic-specific WlsRehydrateContext from the generic RehydrateContext and a
 * RehydrateUtil, both of which that context type also exposes through getters.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator;

import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;

public interface WlsRehydrateContextFactory {
    public WlsRehydrateContext getWlsRehydrateContext(RehydrateContext rehydrateContext, RehydrateUtil rehydrateUtil);
}
