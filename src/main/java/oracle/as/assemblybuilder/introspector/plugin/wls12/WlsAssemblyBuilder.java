/*
 * Declares the two calls of an assembly build: initialize hands over the progress manager, and
 * buildAssembly turns one WlsConfig into an Assembly with the content builder, JMX connector
 * builder, progress proxy and file set manager it is given.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12;

import java.io.IOException;

import oracle.as.assemblybuilder.introspector.metadata.MetadataException;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.FileSetManager;
import oracle.as.assemblybuilder.introspector.plugin.util.ContentBuilder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnectorBuilder;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressProxy;

/**
 * Builds the assembly of a WebLogic domain by running the registered config processors.
 */
public interface WlsAssemblyBuilder {
    public void initialize(ProgressManager progressManager);

    /**
     * Processors such as WlsReadyMetricProcessor read the assembly from their WlsProcessorContext
     * and ask to start at the POST_ASSEMBLY stage.
     */
    public Assembly buildAssembly(WlsConfig wlsConfig, ContentBuilder contentBuilder,
                                  WlsJmxConnectorBuilder wlsJmxConnectorBuilder,
                                  ProgressProxy progressProxy, FileSetManager fileSetManager)
        throws IOException, WlsIntrospectorException, MetadataException, IllegalStateException;
}
