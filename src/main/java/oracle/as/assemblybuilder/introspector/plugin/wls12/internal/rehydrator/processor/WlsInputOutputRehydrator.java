package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.as.assemblybuilder.introspector.metadata.MetadataException;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

/**
 * Writes the ports of the target server's inputs back into the domain. For each input listed as
 * channel.<inputName>.type in wls.inputoutput.properties, it renders listenports.py with the
 * input's current port and calls rehydrate_listenports through WLST. It runs on every server: on
 * the admin server offline, on a managed server online through the admin server.
 */
public class WlsInputOutputRehydrator implements RehydrationProcessor {

    private static final String PROPERTIES_RESOURCE = "wls.inputoutput.properties";
    private static final String LISTENPORTS_PY = "listenports.py";
    private static final String LISTENPORTS_PY_VTL = LISTENPORTS_PY + ".vtl";

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
        // nop
    }

    /**
     * One channel of the server, with the port of its input as the deployer left it. The
     * template reads the values through the getters.
     */
    public static class VelocityItem {
        String name;
        String type;
        int port;

        public VelocityItem(String name, String type, int port) {
            this.name = name;
            this.type = type;
            this.port = port;
        }

        /**
         * The input name, which is the channel name with spaces replaced by underscores.
         */
        public String getName() {
            return name;
        }

        /**
         * One of DEFAULT, DEFAULT_SECURE, ADMIN_GLOBAL, ADMIN_OVERRIDE and ACCESS_POINT.
         */
        public String getType() {
            return type;
        }

        public int getPort() {
            return port;
        }
    }

    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext, EmbeddedWlstHelper wlstHelper, ServerRestartRequestListener restartRequestListener) throws Exception {
        RehydrateContext rehydrateContext = wlsRehydrateContext.getRehydrateContext();
        RehydrateUtil rehydrateUtil = wlsRehydrateContext.getRehydrateUtil();
        Appliance targetAppliance = rehydrateContext.getTargetAppliance();

        Properties rehydrateProperties = loadResourceProperties(targetAppliance, PROPERTIES_RESOURCE);
        if (rehydrateProperties == null) { // properties resource doesn't exist for this appliance, nothing to do
            return;
        }

        List<VelocityItem> channelList = createVelocityItemList(rehydrateProperties, targetAppliance);

        // Scaled appliances share one set of inputs; the index picks this instance's server.
        String serverName = wlsRehydrateContext.getServerName(targetAppliance,
                rehydrateContext.getTargetApplianceIndex());

        Map<String, Object> velocityVals = new HashMap<String, Object>();
        velocityVals.put("DomainRoot", wlsRehydrateContext.getDomainRoot());
        velocityVals.put("DomainName", wlsRehydrateContext.getDomainName());
        velocityVals.put("ServerName", serverName);
        velocityVals.put("ChannelList", channelList);

        ContentResource templateResource = targetAppliance.getAllContent().get(LISTENPORTS_PY_VTL);
        if (templateResource == null) {
            throw new WlsIntrospectorException("Template not found:" + LISTENPORTS_PY_VTL);
        }

        String scriptContent = rehydrateUtil.velocitize(templateResource, velocityVals);

        String scriptPath = wlsRehydrateContext.getContentAndDataDir() + File.separator + LISTENPORTS_PY;
        rehydrateUtil.createFile(scriptPath, scriptContent, false);

        // The script must be executed first, so that rehydrate_listenports exists when it is
        // called below.
        wlstHelper.execFile(scriptPath);

        wlstHelper.callFunction("rehydrate_listenports");
    }

    /**
     * Inputs without channel.<name>.type are skipped, and property keys that name no input are
     * ignored. Item order follows the inputs map. With no matching inputs the list is empty, and
     * the script still runs.
     */
    private List<VelocityItem> createVelocityItemList(Properties rehydrateProperties, Appliance targetAppliance) throws MetadataException {
        List<VelocityItem> velocityItemList = new ArrayList<VelocityItem>();

        for (Map.Entry<String, ApplianceInput> entry : targetAppliance.getInputs().entrySet()) {
            String inputName = entry.getKey();
            String type = rehydrateProperties.getProperty(String.format("channel.%s.type", inputName));
            if (type == null) {
                continue;
            }

            // The port is read from the input, not from config.xml: the deployer may have
            // changed it.
            velocityItemList.add(new VelocityItem(inputName, type, entry.getValue().getPort()));
        }

        return velocityItemList;
    }

    /**
     * Returns null, not an empty Properties, when the appliance has no such resource; process
     * treats that as nothing to do.
     */
    private static Properties loadResourceProperties(Appliance appliance, String resourceName) throws MetadataException, IOException {
        ContentResource rehydratePropertiesResource = appliance.getAllContent().get(resourceName);
        if (rehydratePropertiesResource == null) {
            return null;
        }

        Properties rehydrateProperties = new Properties();
        try (InputStream in = rehydratePropertiesResource.getAsStream()) {
            rehydrateProperties.load(in);
        }
        return rehydrateProperties;
    }
}
