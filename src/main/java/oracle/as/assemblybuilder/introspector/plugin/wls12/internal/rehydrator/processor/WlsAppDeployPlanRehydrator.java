/*
 * Rehydrates deployment plan files and JCA application settings on the target appliance before the
 * WebLogic server starts. process first copies each content resource listed in the
 * "appdeployplan.properties" content resource to the path mapped for it, leaving targets that
 * already exist untouched. Then, on the admin server only, getAppMetadata finds application
 * prefixes among the system properties, getAppProperties collects the user properties under each
 * prefix, and createVelocityItemList turns them into VelocityItem objects. updateDeploymentPlans
 * renders those items through the "jcaprops.py.vtl" template into jcaprops.py and runs that script
 * with the embedded WLST helper.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.AssemblyNavigator;
import oracle.as.assemblybuilder.introspector.metadata.MetadataException;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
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
 * Stateless apart from the shared logger, so every piece of data a call needs comes from the
 * context passed to process.
 */
public class WlsAppDeployPlanRehydrator implements RehydrationProcessor {

    private static final Logger LOG = LoggerFactory.getLogger();

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        // Shares the BEFORE_WLS_START order with the other processors in this package.
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    /**
     * Nothing to prepare, and the progress manager is not kept.
     */
    @Override
    public void initialize(ProgressManager progressManager) {
    }

    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext,
                        EmbeddedWlstHelper wlstHelper,
                        ServerRestartRequestListener restartRequestListener) throws Exception {

        // Get the mapping of deployment plan resources to their target paths.
        Appliance appliance =
            wlsRehydrateContext.getRehydrateContext().getTargetAppliance();
        ContentResource deployPlanPropsResource =
            appliance.getAllContent().get("appdeployplan.properties");
        // Without this content resource the copy step is skipped entirely, but the admin-server
        // plan update below still runs.
        if (deployPlanPropsResource != null) {
            Properties deployPlanProps = new Properties();
            // try-with-resources closes the stream even when load fails; any read error propagates
            // out of process.
            try (FileInputStream in = new FileInputStream(deployPlanPropsResource.getAsFile())) {
                deployPlanProps.load(in);
            }

            File resourceDir =
                    wlsRehydrateContext.getRehydrateContext().getContentResourceDirForAppliance(appliance);

            // Copy deployment scripts to their relative locations.
            RehydrateUtil util = wlsRehydrateContext.getRehydrateUtil();
            String user = wlsRehydrateContext.getRehydrationUser();
            // Each key is a path relative to the appliance's content resource directory and its
            // value is the destination; for example the key "plans/app/plan.xml" with the value
            // "/opt/plans/plan.xml" copies resourceDir/plans/app/plan.xml to /opt/plans/plan.xml.
            for (Iterator<Object> it = deployPlanProps.keySet().iterator(); it.hasNext(); ) {
                // The cast holds because Properties filled by load only ever contains String keys.
                String key = (String) it.next();
                File resourceFile = new File(resourceDir, key);
                // A value that is not absolute resolves against the process working directory.
                File targetFile = new File(deployPlanProps.getProperty(key));

                // Check and see if we already have the rehydrated file in place.
                if (!targetFile.exists()) {
                    // Do the copying only if we haven't previously.
                    targetFile.getParentFile().mkdirs();
                    // mkdirs runs first so the copy has an existing parent directory to write
                    // into.
                    util.copyFile(resourceFile, targetFile);

                    // Ownership changes only for files copied in this pass; a target that already
                    // existed keeps its current owner.
                    if (false ==
                            wlsRehydrateContext.getCustomLateBindingBoolean("rehydration-no-chown")) {
                        // Unless disabled, hand the copied file to the rehydration user.
                        util.chown(user, targetFile.getAbsolutePath(), false);
                        // Also change the owner of the file's parent directory.
                        util.changeDirectoryOwner(targetFile.getParent(), user);
                    }
                }
            }
        }

        // Managed servers stop after the file copy; only the admin server rewrites the deployment
        // plans.
        if (wlsRehydrateContext.isAdminServer()) {
            // Assemble velocity items for deployment plan update.

            List<String> prefixes = new LinkedList<String>();
            Map<String, String> appNames = new LinkedHashMap<String, String>();
            Map<String, String> jndiNames = new LinkedHashMap<String, String>();
            Map<String, String> connectionFactoryInterfaces = new LinkedHashMap<String, String>();
            getAppMetadata(appliance, prefixes, appNames, jndiNames,
                           connectionFactoryInterfaces);
            // Prefixes whose user properties are all missing or blank are absent from this map, so
            // they produce no VelocityItem even if they have an app name.
            Map<String, Map<String, String>> appProperties =
                getAppProperties(appliance, prefixes);
            List<VelocityItem> velocityItems =
                createVelocityItemList(appProperties, appNames, jndiNames,
                                       connectionFactoryInterfaces);

            // Update deployment plan in place.
            updateDeploymentPlans(wlsRehydrateContext, velocityItems, wlstHelper);
        }
    }

    /**
     * Every system property key ending in ".app-name" defines one prefix, for example
     * "jca.myapp.app-name" gives "jca.myapp", whose JNDI name and connection factory interface are
     * then read from "jca.myapp.jndi-name" and "jca.myapp.connection-factory-interface". The
     * prefix is always added to the list, but each map gets an entry only when the matching
     * property exists. Because map keys are unique, each prefix is added once.
     */
    protected void getAppMetadata(Appliance appliance,
                                  List<String> prefixes,
                                  Map<String, String> appNames,
                                  Map<String, String> jndiNames,
                                  Map<String, String> connectionFactoryInterfaces) {
        Map<String, TypedValue> systemProperties =
            appliance.getSystemProperties();
        LOG.log(Level.FINE, "getAppNames:");
        LOG.log(Level.FINE, "  - systemProperties.size: " +
                            systemProperties.size());
        for (String key : systemProperties.keySet()) {
            if (key != null && key.endsWith(".app-name")) {
                LOG.log(Level.FINE, "  - match found: " + key);
                // The suffix "app-name" holds no dot, so the last dot is the one just before it,
                // and the prefix may itself contain dots.
                int split = key.lastIndexOf('.');
                String prefix = key.substring(0, split);
                LOG.log(Level.FINE, "    - prefix: " + prefix);
                prefixes.add(prefix);
                TypedValue appName = systemProperties.get(key);
                LOG.log(Level.FINE, "    - appName: " + appName);
                if (appName != null) {
                    appNames.put(prefix, appName.getValueAsString());
                }
                String jndiNameKey = prefix + ".jndi-name";
                LOG.log(Level.FINE, "    - jndiNameKey: " + jndiNameKey);
                TypedValue jndiName = systemProperties.get(jndiNameKey);
                LOG.log(Level.FINE, "    - jndiName: " + jndiName);
                if (jndiName != null) {
                    jndiNames.put(prefix, jndiName.getValueAsString());
                }
                String connectionFactoryInterfaceKey =
                    prefix + ".connection-factory-interface";
                LOG.log(Level.FINE, "    - connectionFactoryInterfaceKey: " +
                        connectionFactoryInterfaceKey);
                TypedValue connectionFactoryInterface =
                    systemProperties.get(connectionFactoryInterfaceKey);
                LOG.log(Level.FINE, "    - connectionFactoryInterface: " +
                        connectionFactoryInterface);
                if (connectionFactoryInterface != null) {
                    connectionFactoryInterfaces.put(prefix,
                                                    connectionFactoryInterface.getValueAsString());
                }
            }
        }
    }

    /**
     * For each prefix, every user property whose key starts with the prefix plus a dot is kept
     * under the remainder of the key, with its value trimmed; for example, the prefix "jca.myapp"
     * with the key "jca.myapp.MaxCapacity" and the value " 10 " stores "MaxCapacity" -> "10". The
     * result keeps the order of the prefixes.
     */
    protected Map<String, Map<String, String>> getAppProperties(Appliance appliance,
                                                                List<String> prefixes) {
        Map<String, Map<String, String>> properties =
            new LinkedHashMap<String, Map<String, String>>(prefixes.size());

        for (String prefix : prefixes) {
            LOG.log(Level.FINE, "getAppProperties:");
            LOG.log(Level.FINE, "  - prefix: " + prefix);
            // The appended dot stops "jca.my" from matching "jca.myapp.X", yet a shorter prefix
            // such as "jca" still matches "jca.myapp.X" with the subKey "myapp.X".
            String keyPrefix = prefix + '.';
            int prefixLen = keyPrefix.length();
            Map<String, TypedValue> allProperties =
                appliance.getUserProperties();
            LOG.log(Level.FINE, "    - allProperties.size(): " +
                    allProperties.size());
            Map<String, String> oneAppProperties =
                new LinkedHashMap<String, String>();

            for (Map.Entry<String, TypedValue> entry :
                 allProperties.entrySet()) {
                String key = entry.getKey();
                if (key != null && key.startsWith(keyPrefix)) {
                    LOG.log(Level.FINE, "    - key: " + key);
                    String subKey = key.substring(prefixLen);
                    LOG.log(Level.FINE, "      - subKey: " + subKey);
                    TypedValue typedValue = entry.getValue();
                    // Values that are null, that report isNull, or that are blank after trimming
                    // are left out of the application's map.
                    if (typedValue != null && !typedValue.isNull()) {
                        String value = typedValue.getValueAsString().trim();
                        if (!"".equals(value)) { // <-- Filters blanks
                            LOG.log(Level.FINE, "      - value: " + value);
                            oneAppProperties.put(subKey, value);
                        } else {
                            LOG.log(Level.FINE, "An empty value got through!");
                        }
                    }
                }
            }
            LOG.log(Level.FINE, "    - oneAppProperties.size(): " +
                    oneAppProperties.size());
            // Prefixes left with no properties are omitted, not stored as empty maps.
            if (oneAppProperties.size() > 0) {
                properties.put(prefix, oneAppProperties);
            }
        }

        return properties;
    }

    /**
     * Builds the template context from the domain root and the item list, renders the template,
     * writes the result to jcaprops.py in the content and data directory and executes it. The
     * script is still generated and run when the item list is empty. A missing template fails with
     * WlsIntrospectorException before any file is written.
     */
    protected void updateDeploymentPlans(WlsRehydrateContext wlsRehydrateContext,
                                         List<VelocityItem> velocityItems,
                                         EmbeddedWlstHelper wlstHelper) throws Exception {
        
        LOG.log(Level.FINE, "  - wlsRehydrateContext: " + wlsRehydrateContext);
        LOG.log(Level.FINE, "  - wlsRehydrateContext.getDomainRoot(): " +
                wlsRehydrateContext.getDomainRoot());
        LOG.log(Level.FINE, "  - velocityItems: " + velocityItems);
        LOG.log(Level.FINE, "  - wlstHelper: " + wlstHelper);
        Map<String, Object> velocityVals = new HashMap<String, Object>();
        velocityVals.put("DomainRoot", wlsRehydrateContext.getDomainRoot());
        // By adding this as a pass to velocity, we allow the metadata to
        // appear in the script.  Note that any use of # or $ must be
        // appropriately escaped.
        velocityVals.put("JcaItems", velocityItems);
        LOG.log(Level.FINE, "  - velocityVals: " + velocityVals);

        String scriptPath =
            wlsRehydrateContext.getContentAndDataDir() + File.separator + "jcaprops.py";
        LOG.log(Level.FINE, "  - scriptPath: " + scriptPath);
        String resourceName = "jcaprops.py.vtl";
        LOG.log(Level.FINE, "  - resourceName: " + resourceName);
        // The helper reads the util and the target appliance from the same context, so the
        // template is looked up in the same appliance that process used.
        ProcessHelper helper = new ProcessHelper(wlsRehydrateContext);
        LOG.log(Level.FINE, "  - helper: " + helper);

        ContentResource templateResource =
            helper.targetAppliance.getAllContent().get(resourceName);
        LOG.log(Level.FINE, "  - templateResource: " + templateResource);
        if (templateResource == null) {
            throw new WlsIntrospectorException("Template not found:" + resourceName);
        }

        String scriptContent =
            helper.rehydrateUtil.velocitize(templateResource, velocityVals);
        LOG.log(Level.FINE, "  - scriptContent: " + scriptContent);
        
        helper.rehydrateUtil.createFile(scriptPath, scriptContent, false);
        // The script must be written to scriptPath first, because WLST executes it from that file.
        wlstHelper.execFile(scriptPath);
        
        LOG.log(Level.FINE, "  - execFile done: " + scriptPath);
    }

    /**
     * Produces one item per entry of appsProperties, in that map's order, so only prefixes with at
     * least one usable user property appear. The name, JNDI and interface values are looked up by
     * the same prefix and are null when the metadata had no matching property.
     */
    protected List<VelocityItem> createVelocityItemList(Map<String, Map<String, String>> appsProperties,
                                                        Map<String, String> appNames,
                                                        Map<String, String> jndiNames,
                                                        Map<String, String> connectionFactoryInterfaces) throws MetadataException {
        int itemCount = appsProperties.size();
        List<VelocityItem> itemList = new ArrayList<VelocityItem>(itemCount);

        for (Map.Entry<String, Map<String, String>> entry : appsProperties.entrySet()) {
            String mapKey = entry.getKey();
            String appName = appNames.get(mapKey);
            String jndiName = jndiNames.get(mapKey);
            String connectionFactoryInterface = connectionFactoryInterfaces.get(mapKey);
            Map<String, String> appProperties = entry.getValue();
            VelocityItem item = new VelocityItem(mapKey, appName, jndiName,
                                                 connectionFactoryInterface,
                                                 appProperties);
            itemList.add(item);
        }
        return itemList;
    }


    // Per-application values exposed to the Velocity template.
    public static class VelocityItem {
        /**
         * The application prefix taken from the system property key, such as "jca.myapp".
         */
        protected String mapKey;
        protected String appName;
        protected String jndiName;
        protected String connectionFactoryInterface;
        /**
         * Sub-key to value pairs for this application. The constructor wraps them read-only, so
         * the template cannot change them through the getter, while changes to the map that was
         * passed in still show through.
         */
        protected Map<String, String> userProperties;


        public VelocityItem(String mapKey,
                            String appName,
                            String jndiName,
                            String connectionFactoryInterface,
                            Map<String, String> userProperties) {
            this.mapKey = mapKey;
            this.appName = appName;
            this.jndiName = jndiName;
            this.connectionFactoryInterface = connectionFactoryInterface;
            this.userProperties = Collections.unmodifiableMap(userProperties);
        }

        public String getMapKey() {
            return mapKey;
        }

        public String getAppName() {
            return appName;
        }

        public String getJndiName(){
            return jndiName;
        }

        public String getConnectionFactoryInterface(){
            return connectionFactoryInterface;
        }

        public Map<String, String> getUserProperties() {
            return userProperties;
        }
    }

    /**
     * Gathers handles from the rehydrate context once, at construction, and exposes them as public
     * fields for direct access.
     */
    static class ProcessHelper {
        public WlsRehydrateContext wlsRehydrateContext;
        public RehydrateUtil rehydrateUtil;
        public RehydrateContext rehydrateContext;
        public AssemblyNavigator assemblyNavigator;
        public Appliance targetAppliance;

        ProcessHelper(WlsRehydrateContext wlsRehydrateContext) {
            this.wlsRehydrateContext = wlsRehydrateContext;
            this.rehydrateUtil = wlsRehydrateContext.getRehydrateUtil();
            this.rehydrateContext = wlsRehydrateContext.getRehydrateContext();
            this.assemblyNavigator = rehydrateContext.getAssemblyNavigator();
            this.targetAppliance = rehydrateContext.getTargetAppliance();
        }
    }
}
