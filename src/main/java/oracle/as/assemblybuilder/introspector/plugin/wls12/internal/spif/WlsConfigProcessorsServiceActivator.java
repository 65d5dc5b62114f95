/*
 * Registers one instance of each of 24 config processors under the WlsConfigProcessor service name
 * when started, and unregisters them when stopped. start first fetches the UtilFactory service,
 * which only WlsOracleHomeProcessor takes; every other processor is built with no arguments. Each
 * registration handle is recorded in a list that stop walks, so stop acts only on what start on
 * the same instance registered. WlsServiceCollectorImpl reads these services back as the
 * dehydration processors.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif;

import java.util.ArrayList;
import java.util.List;

import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.AdminAuthenticationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.TruststoreValidationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsAppDeployPlanProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsBamConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsClusterProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsCoherenceOptsProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsConnectionProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsContentDataProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsFileSetProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsFileStoreProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsForeignJmsProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsInputOutputProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsJdbcProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsJmsMessageBridgeProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsJmsServerProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsJmsSystemResourceProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsLdapProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsListenAddressProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsNodeManagerProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsOracleHomeProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsReadyMetricProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsResourceReqsProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsSecurityConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsServerProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.spif.ServiceActivator;
import oracle.as.assemblybuilder.spif.ServiceContext;
import oracle.as.assemblybuilder.spif.ServiceReference;
import oracle.as.assemblybuilder.spif.ServiceRegistration;

public class WlsConfigProcessorsServiceActivator implements ServiceActivator {
    /**
     * Handles returned by registerService, in registration order; they are the only way stop can
     * reach the registrations.
     */
    private final List<ServiceRegistration> serviceRegistrations = new ArrayList<ServiceRegistration>();

    @Override
    public void start(ServiceContext context) throws Exception {
        // UtilFactory is looked up by its class name; the cast assumes the service registered
        // under that name is a UtilFactory.
        ServiceReference utilFactoryReference = context.getServiceReference(UtilFactory.class.getName());
        UtilFactory utilFactory = (UtilFactory) context.getService(utilFactoryReference);
        // Handles from any earlier start are discarded, so the list holds only this start's
        // registrations.
        serviceRegistrations.clear();
        // Each processor is a fresh instance. Adding one here is enough for stop to unregister it,
        // because register records the handle.
        register(context, new WlsAppDeployPlanProcessor());
        register(context, new WlsBamConfigProcessor());
        register(context, new WlsClusterProcessor());
        register(context, new WlsCoherenceOptsProcessor());
        register(context, new WlsConnectionProcessor());
        register(context, new WlsContentDataProcessor());
        register(context, new WlsFileSetProcessor());
        register(context, new WlsJmsServerProcessor());
        register(context, new WlsJmsSystemResourceProcessor());
        register(context, new WlsFileStoreProcessor());
        register(context, new WlsForeignJmsProcessor());
        register(context, new WlsInputOutputProcessor());
        register(context, new WlsJdbcProcessor());
        register(context, new WlsJmsMessageBridgeProcessor());
        register(context, new WlsLdapProcessor());
        register(context, new WlsListenAddressProcessor());
        register(context, new WlsNodeManagerProcessor());
        register(context, new WlsServerProcessor());
        // The only processor in this list that needs the UtilFactory fetched above.
        register(context, new WlsOracleHomeProcessor(utilFactory));
        register(context, new WlsReadyMetricProcessor());
        register(context, new WlsResourceReqsProcessor());
        register(context, new AdminAuthenticationProcessor());
        register(context, new WlsSecurityConfigProcessor());
        register(context, new TruststoreValidationProcessor());
    }

    /**
     * All processors share one service name, the WlsConfigProcessor interface name, so a registrar
     * for that class can collect them together.
     */
    private void register(ServiceContext context, WlsConfigProcessor processor){
        serviceRegistrations.add(context.registerService(WlsConfigProcessor.class.getName(), processor));
    }

    @Override
    public void stop(ServiceContext context) throws Exception {
        // Unregisters every handle that register recorded during start.
        for ( ServiceRegistration registration : serviceRegistrations ){
            registration.unregister();
        }
    }
}
