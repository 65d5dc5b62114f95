/*
 * Registers one instance of each of 20 rehydration processors under the RehydrationProcessor
 * service name when started, and unregisters them when stopped. Only WlsOracleHomeRehydrator takes
 * the UtilFactory fetched at start; the rest take no arguments. Each processor reports its own
 * phase through getProcessingOrder, so a processor's phase does not follow from its place in this
 * list. For example, WlsServerStartRehydrator reports BEFORE_WLS_START though it is registered
 * last. WlsServiceCollectorImpl reads these services back as the rehydration processors.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif;

import java.util.ArrayList;
import java.util.List;

import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsAppDeployPlanRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsClusterRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsDynamicServersRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsEmbeddedCoherenceRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsExternalDnsNameRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsExternalStageRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsFileStoreRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsForeignJmsRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsInputOutputRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsJdbcRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsJmsMessageBridgeRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsJmsServerRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsJmsSystemResourceRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsLdapRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsListenAddressRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsNodeManagerRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsOpmnTopologyRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsOracleHomeRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsSecurityRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsServerStartRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.spif.ServiceActivator;
import oracle.as.assemblybuilder.spif.ServiceContext;
import oracle.as.assemblybuilder.spif.ServiceReference;
import oracle.as.assemblybuilder.spif.ServiceRegistration;

public class WlsRehydrationProcessorsServiceActivator implements ServiceActivator {
    /**
     * Registration handles kept for stop, one for each register call in start.
     */
    private final List<ServiceRegistration> serviceRegistrations = new ArrayList<ServiceRegistration>();

    @Override
    public void start(ServiceContext context) throws Exception {
        ServiceReference utilFactoryReference = context.getServiceReference(UtilFactory.class.getName());
        // The cast assumes the service found under the UtilFactory class name is a UtilFactory;
        // the factory goes only to WlsOracleHomeRehydrator.
        UtilFactory utilFactory = (UtilFactory) context.getService(utilFactoryReference);
        // Handles from any earlier start are discarded, so stop unregisters only this start's
        // processors.
        serviceRegistrations.clear();
        register(context, new WlsOpmnTopologyRehydrator());
        register(context, new WlsJmsServerRehydrator());
        register(context, new WlsJmsSystemResourceRehydrator());
        register(context, new WlsFileStoreRehydrator());
        register(context, new WlsAppDeployPlanRehydrator());
        register(context, new WlsListenAddressRehydrator());
        register(context, new WlsJdbcRehydrator());
        register(context, new WlsLdapRehydrator());
        register(context, new WlsJmsMessageBridgeRehydrator());
        register(context, new WlsForeignJmsRehydrator());
        register(context, new WlsInputOutputRehydrator());
        register(context, new WlsClusterRehydrator());
        // This processor and WlsOracleHomeRehydrator both report AFTER_WLS_START.
        register(context, new WlsSecurityRehydrator());
        register(context, new WlsNodeManagerRehydrator());
        // Receives UtilFactory to reach the OCM and OUI utilities it calls in process.
        register(context, new WlsOracleHomeRehydrator(utilFactory));
        register(context, new WlsExternalStageRehydrator());
        register(context, new WlsDynamicServersRehydrator());
        register(context, new WlsEmbeddedCoherenceRehydrator());
        register(context, new WlsExternalDnsNameRehydrator());
        // Reports BEFORE_WLS_START despite being registered last.
        register(context, new WlsServerStartRehydrator());
    }

    /**
     * Every rehydrator is registered under the RehydrationProcessor interface name, the class for
     * which WlsServiceCollectorImpl creates its registrar.
     */
    private void register(ServiceContext context, RehydrationProcessor processor){
        serviceRegistrations.add(context.registerService(RehydrationProcessor.class.getName(), processor));
    }

    @Override
    public void stop(ServiceContext context) throws Exception {
        // Unregisters every handle recorded during start.
        for ( ServiceRegistration registration : serviceRegistrations ){
            registration.unregister();
        }
    }
}
