package oracle.as.assemblybuilder.introspector.plugin.wls12.processor;

import java.io.IOException;

import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.progress.ProgressManager;

/**
 * A dehydration step. Processors are registered as services and run stage by stage, in
 * registration order within a stage.
 */
public interface WlsConfigProcessor {
    public void initialize(ProgressManager progressManager);

    /** The stage after which this processor runs. */
    public ProcessorOrderDependency whatStageProcessingCanStart();

    public void processConfig(WlsProcessorContext context) throws IOException, WlsIntrospectorException;
}
