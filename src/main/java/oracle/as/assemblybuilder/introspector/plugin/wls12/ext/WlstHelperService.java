/*
 * Single-method contract that returns an EmbeddedWlstHelper for a RehydrateContext and a
 * UtilFactory. Its signature lets any failure propagate as a checked Exception.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.ext;

import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;

public interface WlstHelperService {
    EmbeddedWlstHelper getWlstHelper(RehydrateContext rehydrateContext, UtilFactory utilFactory) throws Exception;
}
