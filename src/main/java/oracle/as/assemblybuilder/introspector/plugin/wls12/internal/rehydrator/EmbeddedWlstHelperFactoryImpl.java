/*
 * Creates a new EmbeddedWlstHelperImpl on every getEmbeddedWlstHelper call, passing the given
 * rehydrate context and the UtilFactory supplied at construction; any exception thrown while the
 * helper builds its wrapper propagates to the caller.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator;

import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelperFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;

public class EmbeddedWlstHelperFactoryImpl implements EmbeddedWlstHelperFactory {

    private UtilFactory utilFactory;

    public EmbeddedWlstHelperFactoryImpl(UtilFactory utilFactory) {
        this.utilFactory = utilFactory;
    }

    @Override
    public EmbeddedWlstHelper getEmbeddedWlstHelper(WlsRehydrateContext wlsRehydrateContext)
        throws Exception {
        return new EmbeddedWlstHelperImpl(wlsRehydrateContext, utilFactory);
    }
}
