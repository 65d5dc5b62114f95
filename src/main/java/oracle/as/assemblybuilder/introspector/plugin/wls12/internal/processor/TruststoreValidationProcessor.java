/*
 * Reports truststore-validation progress for a WebLogic 12 domain. initialize registers the
 * truststore progress bundle, opens a child progress manager under its START code and keeps the
 * marker returned for the ad hoc outcome bundle. processConfig then reports START, walks the
 * /domain/server entries of the domain configuration document through the XPath helper, and
 * reports the ad hoc SUCCESS message. initialize must run before processConfig, since the marker
 * field is set only there.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.IOException;

import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.progress.AdHocMarker;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressProxy;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Truststore Validation Processor
 */
public class TruststoreValidationProcessor implements WlsConfigProcessor {
    private static final String DEFAULT_KEY_STORE = "DemoIdentityAndDemoTrust";
    /**
     * Stays null until initialize runs; processConfig passes it straight to onProgress.
     */
    private AdHocMarker adHocMarker = null;
    
    /**
     * Does no setup; all state comes from initialize.
     */
    public TruststoreValidationProcessor() {
    }
    
    @Override
    public void initialize(ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.TruststoreValidationProgress());
        
        ProgressManager childManager = progressManager.createChildManager(ProcessorProgressBundle.TruststoreValidationProgress.START);
        // The ad hoc bundle is registered on the child manager, not the parent, and the returned
        // marker is what processConfig uses to report outcomes.
        adHocMarker = childManager.registerAdHoc(new ProcessorProgressBundle.TruststoreValidationAdHocProgress());
    }
    
    /**
     * Obtain the keystore security configuration
     *
     * @param context The processor context
     * @throws IOException
     * @throws WlsIntrospectorException
     */
    @Override
    public void processConfig(final WlsProcessorContext context) throws IOException, WlsIntrospectorException {
        final ProgressProxy progressProxy = context.getProgressProxy();
        // START is reported before any configuration is read.
        progressProxy.onProgress(ProcessorProgressBundle.TruststoreValidationProgress.START);                
        final WlsConfig wlsConfig = context.getConfiguration();
        final XPathHelper xpathHelper = wlsConfig.getXpathHelper();      

        final NodeList servers = xpathHelper.getNodeList("/domain/server", wlsConfig.getConfigXmlDoc());
        for (int idx =0; idx<servers.getLength(); idx++ ) {
            final Node server = servers.item(idx);
            final String serverName = xpathHelper.getString("name/text()", server);
            final String keyStores = xpathHelper.getString("key-stores/text()", server);
        }
        // Reported through the marker kept by initialize, with the SUCCESS key from the ad hoc
        // bundle.
        progressProxy.onProgress(adHocMarker, ProcessorProgressBundle.TruststoreValidationAdHocProgress.SUCCESS);
    }
    
    /**
    * What stage of processing can this processor run at
    * 
    */
    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
       // Declares POST_ASSEMBLY as the stage at which this processor may start.
       return ProcessorOrderDependency.POST_ASSEMBLY;
    }
}
