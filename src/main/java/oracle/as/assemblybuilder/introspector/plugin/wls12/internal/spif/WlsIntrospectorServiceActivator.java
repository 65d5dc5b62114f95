/*
 * Wires up the wls12 introspector plugin on start and tears it down on stop. start gets
 * UtilFactory from the context and builds the collaborators: the assembly builder, config factory,
 * template creator, content builder and JMX connector builder. It then publishes the WLST helper
 * and state manager services through a WlsServicePublisherImpl. Last, it registers one
 * WlsIntrospector under the IntrospectorPlugin name. stop withdraws that plugin first and then
 * shuts down the collector and publisher, so it relies on the fields a completed start has set.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif;

import oracle.as.assemblybuilder.introspector.plugin.IntrospectorPlugin;
import oracle.as.assemblybuilder.introspector.plugin.util.ContentBuilder;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.DomainTemplateCreator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsAssemblyBuilder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfigFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.ext.WlsStateManagerService;
import oracle.as.assemblybuilder.introspector.plugin.wls12.ext.WlstHelperService;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.DomainTemplateCreatorImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.WlsAssemblyBuilderImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.WlsConfigFactoryImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.WlsStateManagerServiceImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.WlstHelperServiceImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsJmxConnectorBuilderImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.WlsRehydrateContextFactoryImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnectorBuilder;
import oracle.as.assemblybuilder.spif.ServiceActivator;
import oracle.as.assemblybuilder.spif.ServiceContext;
import oracle.as.assemblybuilder.spif.ServiceReference;
import oracle.as.assemblybuilder.spif.ServiceRegistration;

public class WlsIntrospectorServiceActivator implements ServiceActivator {
    /**
     * Handle for the IntrospectorPlugin registration; set by start and used by stop.
     */
    private ServiceRegistration registration;
    /**
     * Built from the context in start and passed to both the assembly builder and the
     * introspector, so both work from the same collected processors.
     */
    private WlsServiceCollectorImpl serviceCollector = null;
    private WlsServicePublisherImpl servicePublisher = null;

    @Override
    public void start(ServiceContext context) throws Exception {
        ServiceReference utilFactoryReference = context.getServiceReference(UtilFactory.class.getName());
        UtilFactory utilFactory = (UtilFactory) context.getService(utilFactoryReference);
        serviceCollector = new WlsServiceCollectorImpl(context);
        WlsAssemblyBuilder wlsAssemblyBuilder = new WlsAssemblyBuilderImpl(serviceCollector);
        WlsConfigFactory wlsConfigFactory = new WlsConfigFactoryImpl(utilFactory);
        servicePublisher = new WlsServicePublisherImpl(context);
        DomainTemplateCreator domainTemplateCreator = new DomainTemplateCreatorImpl();
        // The content builder is obtained for the class loader that loaded this activator.
        ContentBuilder contentBuilder = utilFactory.getContentBuilder(this.getClass().getClassLoader());
        WlsJmxConnectorBuilder wlsJmxConnectorBuilder = new WlsJmxConnectorBuilderImpl();
        // The WLST helper is given its own rehydrate context factory and the RehydrateUtil taken
        // from UtilFactory.
        WlstHelperService wlstService = new WlstHelperServiceImpl(new WlsRehydrateContextFactoryImpl(), utilFactory.getRehydrateUtil());
        // Both services are published before the plugin is registered, so they already exist once
        // the introspector can be looked up.
        servicePublisher.publishService(WlstHelperService.class.getName(), wlstService);

        WlsStateManagerService stateManagerService = new WlsStateManagerServiceImpl();
        servicePublisher.publishService(WlsStateManagerService.class.getName(), stateManagerService);

        registration = context.registerService(IntrospectorPlugin.class.getName(),
                new WlsIntrospector(
                        wlsAssemblyBuilder,
                        wlsConfigFactory,
                        domainTemplateCreator,
                        contentBuilder,
                        serviceCollector,
                        servicePublisher,
                        utilFactory,
                        wlsJmxConnectorBuilder));
    }


    @Override
    public void stop(ServiceContext context) throws Exception {
        // The plugin is withdrawn before the collector and publisher it was built with are shut
        // down.
        registration.unregister();
        serviceCollector.shutdown();
        servicePublisher.shutdown();
    }
}
