/*
 * Gathers the WlsConfigProcessor and RehydrationProcessor services registered by the two processor
 * activators and exposes them as dehydration and rehydration lists. It holds one registrar per
 * interface, each created from the service context at construction, and shutdown releases both.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif;

import java.util.List;

import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsServiceCollector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.spif.Registrar;
import oracle.as.assemblybuilder.spif.ServiceContext;

public class WlsServiceCollectorImpl implements WlsServiceCollector {
    private final Registrar<RehydrationProcessor> rehydrationProcessorRegistrar;
    private final Registrar<WlsConfigProcessor> dehydrationProcessorRegistrar;

    public WlsServiceCollectorImpl(ServiceContext context) {
        // Registrars are created for the same interface classes whose names the activators
        // register under.
        dehydrationProcessorRegistrar = context.createRegistrar(WlsConfigProcessor.class);
        rehydrationProcessorRegistrar = context.createRegistrar(RehydrationProcessor.class);
    }

    @Override
    public List<WlsConfigProcessor> getDehydrationProcessors() {
        // Nothing is cached here; each call asks the registrar for its instances.
        return dehydrationProcessorRegistrar.getInstances();
    }

    @Override
    public List<RehydrationProcessor> getRehydrationProcessors() {
        return rehydrationProcessorRegistrar.getInstances();
    }

    /**
     * Package-private; called from WlsIntrospectorServiceActivator.stop after the plugin is
     * unregistered.
     */
    void shutdown(){
        dehydrationProcessorRegistrar.shutdown();
        rehydrationProcessorRegistrar.shutdown();
    }
}
