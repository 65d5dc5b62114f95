/*
 * Checks that a JMX connector can be obtained for the domain and reports start, success or failure
 * through the progress system. initialize must run first, because it registers both bundles and
 * stores the ad-hoc marker that processConfig uses for either outcome.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.IOException;

import javax.management.remote.JMXConnector;

import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.progress.AdHocMarker;
import oracle.as.assemblybuilder.progress.ProgressManager;

public class AdminAuthenticationProcessor implements WlsConfigProcessor  {
    /**
     * Stays null until initialize runs.
     */
    private AdHocMarker adHocMarker = null;
    
    @Override
    public void initialize(final ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.AdminAuthenticationProgress());
        // The child manager is keyed by the same message that processConfig reports first, so
        // ad-hoc outcomes sit under that step.
        final ProgressManager childManager = progressManager.createChildManager("WPO-59191");
        this.adHocMarker = 
                childManager.registerAdHoc(new ProcessorProgressBundle.AdminAuthenticationAdHocProgress());
    }

    @Override
    public void processConfig(final WlsProcessorContext context)
        throws IOException, WlsIntrospectorException 
    {
        context.getProgressProxy().onProgress("WPO-59191");
        final WlsJmxConnector jmxHelper = context.createWlsJmxConnector();
        try {
            // Only whether a connector comes back matters; it is closed at once and not otherwise
            // used.
            JMXConnector connector = jmxHelper.getJMXConnector();
            try {
                // A failure while closing is swallowed, so a connector that was obtained is still
                // reported as success.
                connector.close();
            } catch (IOException nop){}
            context.getProgressProxy().onProgress(adHocMarker, "WPO-59195");
        } catch (WlsIntrospectorException wie) {
            // The failure message carries the exception text, and the exception is rethrown so the
            // caller still fails; an IOException from createWlsJmxConnector is outside this try
            // and reports no ad-hoc outcome.
            context.getProgressProxy().onProgress(adHocMarker, "WPO-59194", wie.getMessage());
            throw wie;
        }
    }

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        return ProcessorOrderDependency.POST_INPUTOUTPUT;
    }
    
}
