package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.IOException;

import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

/**
 * The resource requirements step. It only reports its progress: nothing at rehydration reads
 * resource requirements, so the appliances keep the host's defaults and nothing else is written.
 */
public class WlsResourceReqsProcessor implements WlsConfigProcessor {

    @Override
    public void initialize(ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.ResourceRequirementsProgress());
    }

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        return ProcessorOrderDependency.POST_ASSEMBLY;
    }

    @Override
    public void processConfig(WlsProcessorContext context) throws IOException, WlsIntrospectorException {
        context.getProgressProxy().onProgress("WPO-59281");
    }
}
