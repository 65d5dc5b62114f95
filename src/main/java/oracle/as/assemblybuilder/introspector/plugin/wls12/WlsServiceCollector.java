package oracle.as.assemblybuilder.introspector.plugin.wls12;

import java.util.List;

import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;

/**
 * Gives the dehydration and rehydration processors registered as services, in registration order.
 */
public interface WlsServiceCollector {
    public List<WlsConfigProcessor> getDehydrationProcessors();

    public List<RehydrationProcessor> getRehydrationProcessors();
}
