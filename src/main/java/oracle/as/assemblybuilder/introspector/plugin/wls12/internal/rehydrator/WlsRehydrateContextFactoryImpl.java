/*
 * Builds a new WlsRehydrateContextImpl on each call, wrapping the given generic rehydrate context
 * together with the rehydrate utility.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator;

import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContextFactory;

public class WlsRehydrateContextFactoryImpl implements WlsRehydrateContextFactory {

    @Override
    public WlsRehydrateContext getWlsRehydrateContext(RehydrateContext context, RehydrateUtil rehydrateUtil) {
        return new WlsRehydrateContextImpl(context, rehydrateUtil);
    }

}
