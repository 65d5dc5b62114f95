/*
 * Checks that WlsAssemblyBuilderImpl runs the WlsConfigProcessor services it finds through a
 * WlsServiceCollectorImpl in stage order. Four recording processors are registered with their
 * stages deliberately out of order. Each processor appends its name to a shared list when it runs.
 * buildAssembly then runs with a proxy WlsConfig, and the test asserts the order in which the
 * names were recorded.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.as.assemblybuilder.introspector.job.JobParameter;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif.WlsServiceCollectorImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.standin.ContentBuilderImpl;
import oracle.as.assemblybuilder.standin.DehydrateContextImpl;
import oracle.as.assemblybuilder.standin.ProgressListenerImpl;
import oracle.as.assemblybuilder.standin.ProgressManagerFactoryImpl;
import oracle.as.assemblybuilder.standin.ServiceRegistry;

import org.junit.Test;

public class WlsAssemblyBuilderImplTest {
    /**
     * Every processor made by processor appends to this one list; JUnit 4 creates a new test
     * instance per test method, so the list starts empty.
     */
    private final List<String> ran = new ArrayList<String>();

    /**
     * initialize does nothing, the stage is fixed at creation, and processConfig ignores its
     * context and only records the name.
     */
    private WlsConfigProcessor processor(final String name, final ProcessorOrderDependency stage) {
        return new WlsConfigProcessor() {
            public void initialize(ProgressManager progressManager) {
            }

            public ProcessorOrderDependency whatStageProcessingCanStart() {
                return stage;
            }

            public void processConfig(WlsProcessorContext context) {
                ran.add(name);
            }
        };
    }

    /** Processors registered as services run stage by stage, in registration order within a stage. */
    @Test
    public void runsRegisteredProcessorsInStageOrder() throws Exception {
        ServiceRegistry registry = new ServiceRegistry();
        // The builder is created before the processors are registered; the expected order below
        // needs all four to be found when buildAssembly runs.
        WlsAssemblyBuilderImpl builder = new WlsAssemblyBuilderImpl(new WlsServiceCollectorImpl(registry));
        String name = WlsConfigProcessor.class.getName();
        // Registration order is LAST, POST_ASSEMBLY, PRE_ASSEMBLY, POST_ASSEMBLY, so server can
        // only come first by stage, and jdbc before ldap checks order within one stage.
        registry.registerService(name, processor("content", ProcessorOrderDependency.LAST));
        registry.registerService(name, processor("jdbc", ProcessorOrderDependency.POST_ASSEMBLY));
        registry.registerService(name, processor("server", ProcessorOrderDependency.PRE_ASSEMBLY));
        registry.registerService(name, processor("ldap", ProcessorOrderDependency.POST_ASSEMBLY));

        ProgressListenerImpl listener = new ProgressListenerImpl();
        ProgressManager manager = new ProgressManagerFactoryImpl().createManager(listener);
        // The builder is initialized with the same manager whose proxy is passed to buildAssembly.
        builder.initialize(manager);
        final DehydrateContextImpl dehydrateContext = new DehydrateContextImpl("WLS12",
            Collections.<String, JobParameter>emptyMap(), listener, null);
        // Every method called on this proxy returns dehydrateContext, whatever the method or
        // arguments.
        WlsConfig config = (WlsConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { WlsConfig.class }, (proxy, method, args) -> dehydrateContext);
        builder.buildAssembly(config, new ContentBuilderImpl(getClass().getClassLoader()), null,
                              manager.generateProxy(), null);

        // The trace is: server (PRE_ASSEMBLY), then jdbc and ldap (POST_ASSEMBLY, in registration
        // order), then content (LAST).
        assertEquals(Arrays.asList("server", "jdbc", "ldap", "content"), ran);
    }
}
