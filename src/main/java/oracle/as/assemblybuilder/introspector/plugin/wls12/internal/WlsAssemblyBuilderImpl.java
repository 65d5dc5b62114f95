/*
 * Runs the WLS dehydration processors in stage order to fill one root Assembly. initialize must be
 * called first. It gathers processors from the service collector and orders them by the stage each
 * one reports it can start at. It then registers a progress bundle with one entry per processor
 * and initializes each processor with its own child progress manager. buildAssembly passes one
 * shared processor context to each processor in that order, reporting a start key, a key per
 * processor and a finish key.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.as.assemblybuilder.introspector.metadata.MetadataException;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.FileSetManager;
import oracle.as.assemblybuilder.introspector.plugin.util.ContentBuilder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsAssemblyBuilder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsServiceCollector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsProcessorContextImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.MapOfLists;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnectorBuilder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressProxy;

public class WlsAssemblyBuilderImpl implements WlsAssemblyBuilder {
    private final WlsServiceCollector serviceCollector;
    /**
     * Set only at the end of initialize; buildAssembly refuses to run until then.
     */
    private boolean initialized = false;

    /**
     * Processors in execution order, rebuilt by each initialize call.
     */
    private final List<WlsConfigProcessor> childProcessorList = new ArrayList<WlsConfigProcessor>();

    public WlsAssemblyBuilderImpl(WlsServiceCollector serviceCollector) {
        this.serviceCollector = serviceCollector;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
        MapOfLists<ProcessorOrderDependency, WlsConfigProcessor> processorMap =
            new MapOfLists<ProcessorOrderDependency, WlsConfigProcessor>();
        List<WlsConfigProcessor> configProcessors = serviceCollector.getDehydrationProcessors();
        for (Iterator<WlsConfigProcessor> processorIter = configProcessors.iterator();
             processorIter.hasNext(); ) {
            WlsConfigProcessor processor = processorIter.next();
            // Files each processor under the stage returned by whatStageProcessingCanStart.
            processorMap.put(processor.whatStageProcessingCanStart(), processor);
        }
        // Cleared so that a repeated initialize does not append the processors a second time.
        childProcessorList.clear();
        // values() walks the stages in enum declaration order, so stages declared earlier run
        // first. A stage with no processors yields null and is skipped.
        for (ProcessorOrderDependency order : ProcessorOrderDependency.values()) {
            List<WlsConfigProcessor> processorList = processorMap.getList(order);
            if (processorList != null) {
                for (WlsConfigProcessor currentProcessor : processorList) {
                    childProcessorList.add(currentProcessor);
                }
            }
        }
        int idx;
        WlsAssemblyBuilderProgressBundle progressBundle = new WlsAssemblyBuilderProgressBundle();
        idx = 0;
        // Keys are positional: with three processors they are Processor: 0, Processor: 1 and
        // Processor: 2. The same index scheme names the child managers below and the progress keys
        // in buildAssembly, so all three loops must stay in step with childProcessorList.
        for (WlsConfigProcessor currentProcessor : childProcessorList) {
            progressBundle.addChildProgress("Processor: " + idx);
            idx++;
        }
        progressManager.registerBundle(progressBundle);
        idx = 0;
        for (WlsConfigProcessor currentProcessor : childProcessorList) {
            ProgressManager childManager = progressManager.createChildManager("Processor: " + idx);
            currentProcessor.initialize(childManager);
            idx++;

        }
        initialized = true;
    }

    @Override
    public Assembly buildAssembly(WlsConfig wlsConfig,
                                  ContentBuilder contentBuilder,
                                  WlsJmxConnectorBuilder wlsJmxConnectorBuilder,
                                  ProgressProxy progressProxy,
                                  FileSetManager fileSetManager) throws IOException, WlsIntrospectorException, MetadataException, IllegalStateException {
        if (!initialized) {
            throw new IllegalStateException("intialize must be called before buildAssembly");
        }
        progressProxy.onProgress("WPO-59021");
        // The assembly returned at the end is this one, taken from the config's dehydrate context;
        // every processor reaches it through the shared context.
        Assembly assembly = wlsConfig.getDehydrateContext().getOrCreateRootAssembly();
        int progressKeyIdx = 0;
        WlsProcessorContext context =
            new WlsProcessorContextImpl(wlsConfig, assembly, contentBuilder, progressProxy, fileSetManager,
                                        wlsJmxConnectorBuilder);
        for (WlsConfigProcessor currentProcessor : childProcessorList) {
            // Reset before each processor so content from one processor does not carry into the
            // next.
            contentBuilder.reset();
            currentProcessor.processConfig(context);
            progressProxy.onProgress("Processor: " + progressKeyIdx++);
        }
        progressProxy.onProgress("WPO-59060");
        return assembly;
    }
}
