package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.util.Map;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.progress.AdHocMarker;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressProxy;

/**
 * Links the admin server to every managed server: the admin appliance's named input is connected
 * to each other appliance's "AdminServer" output.
 */
public class WlsConnectionProcessor implements WlsConfigProcessor {
    /**
     * Stays null until initialize runs, so initialize must be called before processConfig.
     */
    private AdHocMarker adHocMarker = null;
    private final Logger logger = LoggerFactory.getLogger();

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        // Waits until inputs and outputs exist, because both ends of each connection are looked up
        // from them.
        return ProcessorOrderDependency.POST_INPUTOUTPUT;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.ConnectionProgress());

        // The child manager key matches the first progress key reported in processConfig.
        // Sub-steps are reported through the ad hoc marker it returns.
        ProgressManager childManager = progressManager.createChildManager("WPO-59141");
        adHocMarker = childManager.registerAdHoc(new ProcessorProgressBundle.ConnectionAdHocProgress());
    }

    @Override
    public void processConfig(WlsProcessorContext context)
            throws WlsIntrospectorException {
        ProgressProxy progressProxy = context.getProgressProxy();
        progressProxy.onProgress("WPO-59141");
        WlsConfig wlsConfig = context.getConfiguration();
        Assembly assembly = context.getAssembly();

        /**
         * Find the admin server in our list of appliances.
         * Create a connection between the admin server and every other
         * server in the assembly.
         */
        String adminServerName = wlsConfig.getAdminServerName();
        // Appliances are keyed by server name, so the admin server is found by its configured
        // name. Without it there is nothing to connect, and processing fails.
        Appliance adminserver = assembly.getAppliances().get(adminServerName);
        if (adminserver == null) {
            throw new WlsIntrospectorException("WPO-50061");
        }

        // Just log that no connection can be made if no managed servers
        // have been added yet
        if (assembly.getAppliances().size() <= 1) {
            // A single appliance can only be the admin server itself. This is logged, not treated
            // as an error.
            logger.log(Level.INFO, "WPO-50060");
            progressProxy.onProgress(adHocMarker, "WPO-59149");
            return;
        }

        // Get the admin-input-name from the AdminServer
        progressProxy.onProgress(adHocMarker, "WPO-59150");
        // Throws if the admin server lacks the admin-input-name property. Returns null if that
        // property names an input the appliance does not have, and then no connections are
        // created.
        ApplianceInput adminInput = findAdminInput(adminserver);
        if (adminInput != null) {
            // create the connection between the admin server and every other server
            for (Map.Entry<String, Appliance> entry : assembly.getAppliances().entrySet()) {
                String serverName = entry.getKey();
                // Skipped so that the admin server is never connected to itself.
                if (!serverName.equals(adminServerName)) {
                    ApplianceOutput output = findAdminOutput(entry.getValue());

                    /**
                     * If we are not gathering the whole domain, then
                     * some of the managed servers in this domain may not have
                     * the AdminServer as part of the target list.
                     */
                    if (output != null) {
                        assembly.createConnection(adminInput, output);
                    }
                }
            }
        }

    }

    /**
     * Get the AdminServer output from the appliance.
     */
    private ApplianceOutput findAdminOutput(Appliance appliance) {
        // Output name is always "AdminServer"
        return appliance.getOutputs().get("AdminServer");
    }

    /**
     * Get the admin input from the appliance
     */
    private ApplianceInput findAdminInput(Appliance appliance) throws WlsIntrospectorException {
        // This system property on the admin appliance names which of its inputs receives the
        // managed-server connections.
        TypedValue adminInputNameProp = appliance.getSystemProperties().get("admin-input-name");
        if (adminInputNameProp == null) {
            throw new WlsIntrospectorException("WPO-50062", "admin-input-name");
        }
        String adminInputName = adminInputNameProp.getValueAsString();
        return appliance.getInputs().get(adminInputName);
    }

}
