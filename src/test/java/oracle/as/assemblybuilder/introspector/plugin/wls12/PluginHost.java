/*
 * Hosts the WLS plugin inside a test. It starts the plugin's service activators against one shared
 * ServiceRegistry and then reaches the plugin through lookups on that registry. parameters builds
 * the job parameter map, and dehydrate passes that map into a DehydrateContextImpl and reads the
 * root assembly back from it. An instance is meant to be built, used and then closed, as in
 * try-with-resources.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12;

import java.util.HashMap;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.job.JobParameter;
import oracle.as.assemblybuilder.introspector.plugin.IntrospectorPlugin;
import oracle.as.assemblybuilder.introspector.plugin.dehydrate.Dehydrator;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif.WlsConfigProcessorsServiceActivator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif.WlsIntrospectorServiceActivator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif.WlsRehydrationProcessorsServiceActivator;
import oracle.as.assemblybuilder.spif.ServiceActivator;
import oracle.as.assemblybuilder.standin.AssemblyImpl;
import oracle.as.assemblybuilder.standin.DehydrateContextImpl;
import oracle.as.assemblybuilder.standin.JobParameterImpl;
import oracle.as.assemblybuilder.standin.ProgressListenerImpl;
import oracle.as.assemblybuilder.standin.ProgressManagerFactoryImpl;
import oracle.as.assemblybuilder.standin.ServiceRegistry;
import oracle.as.assemblybuilder.standin.UtilFactoryImpl;

/**
 * Loads the plugin as its host does: a UtilFactory is registered, then the three activators are
 * started; close stops them in reverse order.
 */
public final class PluginHost implements AutoCloseable {
    /**
     * Shared by the constructor, every lookup and close; public so tests can register or look up
     * further services directly.
     */
    public final ServiceRegistry registry = new ServiceRegistry();
    private final ServiceActivator[] activators = { new WlsIntrospectorServiceActivator(),
        new WlsConfigProcessorsServiceActivator(), new WlsRehydrationProcessorsServiceActivator() };

    public PluginHost() throws Exception {
        // The UtilFactory is registered before the loop, so it is already in the registry when
        // each activator's start runs.
        registry.registerService(UtilFactory.class.getName(), new UtilFactoryImpl());
        for (ServiceActivator activator : activators) {
            activator.start(registry);
        }
    }

    public <T> T service(Class<T> type) {
        // Looks services up under the type's class name, the same key registerService takes, and
        // returns the first; type.cast throws ClassCastException if that service is not of the
        // given type.
        return type.cast(registry.getServices(type.getName()).get(0));
    }

    public IntrospectorPlugin plugin() {
        return service(IntrospectorPlugin.class);
    }

    /** The job parameters of the sample domain; every declared name is present. */
    public Map<String, JobParameter> parameters(SampleDomain domain, String adminPassword) {
        Map<String, JobParameter> params = new HashMap<String, JobParameter>();
        for (String name : plugin().getJobParameterNames()) {
            // Every declared name first gets a parameter with a null value, so names the sample
            // sets no value for are still present; the four puts below replace entries of the same
            // name in the HashMap.
            params.put(name, new JobParameterImpl(null));
        }
        params.put("wlsHome", new JobParameterImpl(domain.getWlsHome()));
        params.put("domainRoot", new JobParameterImpl(domain.getRoot().getPath()));
        params.put("adminUser", new JobParameterImpl(SampleDomain.ADMIN_USER));
        params.put("adminPassword", new JobParameterImpl(adminPassword));
        return params;
    }

    /** Runs a dehydration and returns the root assembly. */
    public AssemblyImpl dehydrate(Map<String, JobParameter> params) throws Exception {
        Dehydrator dehydrator = plugin().createDehydrator();
        // The dehydrator is initialized with a progress manager factory before dehydrate is
        // called, as a host does.
        dehydrator.initialize(new ProgressManagerFactoryImpl());
        DehydrateContextImpl context = new DehydrateContextImpl(plugin().getApplianceType(), params,
                                                                new ProgressListenerImpl(), null);
        // The dehydrator stores its result on the context, which is why the root assembly is read
        // back from the context and not from a return value.
        dehydrator.dehydrate(context);
        return context.getRootAssembly();
    }

    @Override
    public void close() throws Exception {
        for (int i = activators.length - 1; i >= 0; i--) {
            activators[i].stop(registry);
        }
    }
}
