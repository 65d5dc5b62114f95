/*
 * Prepares the content each appliance needs at rehydration time, and is set to run at the final
 * processing stage. It stores the WebLogic home, domain root and domain name as assembly system
 * properties. It then gives every appliance two content resources: a rehydrate.properties file
 * built once from the configuration, and its own copy of the startEdit.py script. initialize must
 * be called before processConfig, because the ad hoc marker used for the per-appliance progress
 * messages is created there.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.progress.AdHocMarker;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressProxy;

public class WlsContentDataProcessor implements WlsConfigProcessor {
    /**
     * Both fields stay null until initialize runs; processConfig passes the marker to onProgress
     * for every appliance.
     */
    private ProgressManager addResourcesProgressManager = null;
    private AdHocMarker addResourcesAdHocMarker = null;

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        // Must always run last
        return ProcessorOrderDependency.LAST;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.ContentDataProgress());

        // The child manager is keyed by the same message id that processConfig reports when it
        // finishes, so the per-appliance ad hoc steps sit under that stage.
        addResourcesProgressManager = progressManager.createChildManager("WPO-59153");
        addResourcesAdHocMarker = addResourcesProgressManager.registerAdHoc(new ProcessorProgressBundle.ContentDataAddResourcesProgress());
    }

    @Override
    public void processConfig(WlsProcessorContext context)
            throws IOException, WlsIntrospectorException {
        ProgressProxy progressProxy = context.getProgressProxy();
        progressProxy.onProgress("WPO-59151");
        WlsConfig wlsConfig = context.getConfiguration();
        Assembly assembly = context.getAssembly();

        // add information on the WLS location to each appliance

        progressProxy.onProgress("WPO-59152");
        String rehydratePropsName = "rehydrate.properties";
        // This is built before the system properties are set, so a failure to read the domain name
        // shows up here first, wrapped as a WlsIntrospectorException rather than as a raw
        // IOException.
        byte[] rehydratePropsContent = createRehydratePropsContent(wlsConfig);
        // The rehydrator reads the WLS location from the assembly.
        assembly.setSystemProperty("wls-home", false, wlsConfig.getWlsHome());
        assembly.setSystemProperty("domain-root", false, wlsConfig.getDomainRoot());
        assembly.setSystemProperty("domain-name", false, wlsConfig.getDomainName());
        String scriptName = "startEdit.py";
        String scriptPath = WlsScripts.toScriptResource(scriptName);

        // With no appliances the loop does nothing, and only the assembly-level properties and the
        // progress messages remain.
        Map<String, Appliance> appliances = assembly.getAppliances();
        for (String serverName : appliances.keySet()) {
            Appliance appliance = appliances.get(serverName);
            // The server name is passed as the single message argument, so each appliance gets its
            // own progress line.
            progressProxy.onProgress(addResourcesAdHocMarker, "WPO-59160", new Object[]{serverName});
            // Every appliance receives the same byte array, so all of them see identical property
            // values.
            appliance.createContentResource(rehydratePropsName, rehydratePropsContent);

            // add the WLS startEdit.py script
            InputStream contentStream = wlsConfig.getResourceAsStream(scriptPath);
            appliance.createContentResource(scriptName, contentStream);
        }

        progressProxy.onProgress("WPO-59153");
    }

    /**
     * Create the contents of the rehydrate properties file
     */
    private byte[] createRehydratePropsContent(WlsConfig wlsConfig) throws WlsIntrospectorException {
        String wlsHome = wlsConfig.getWlsHome();
        String wlsDomainRoot = wlsConfig.getDomainRoot();
        String middleWareHome = wlsConfig.getMiddlewareHome();

        String wlsDomainName;
        try {
            wlsDomainName = wlsConfig.getDomainName();
        } catch (IOException e) {
            throw new WlsIntrospectorException("Cannot get domain name", e);
        }

        // For example, a home of /u01/wls yields the line WlsHome=/u01/wls, and the four keys are
        // always written in this order. Values are not escaped, and a null value is written as the
        // text null.
        String contents = "";

        contents += addProperty("WlsHome", wlsHome);
        contents += addProperty("WlsDomainRoot", wlsDomainRoot);
        contents += addProperty("WlsDomainName", wlsDomainName);
        contents += addProperty("MiddleWareHome", middleWareHome);
        // getBytes with no argument encodes using the platform default charset.
        return contents.getBytes();
    }

    private String addProperty(String propName, String propValue) {
        return propName + "=" + propValue + "\n";
    }
}
