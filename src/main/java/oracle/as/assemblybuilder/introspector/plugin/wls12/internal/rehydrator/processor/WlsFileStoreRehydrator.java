/*
 * Prepares WebLogic file stores before the server starts. process loads wls.filestore.properties
 * from the target appliance's content and treats each property value as a file-store directory. It
 * empties each existing directory or creates a missing one, then gives it to the rehydration user.
 * On the admin server only, it also runs the assembly's file-store.py through embedded WLST and,
 * if that script exists, calls setFileStoreTarget for each file store described by the
 * file-store.* system properties. fixFileStore uses fields that process sets first.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.MetadataException;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.plugin.util.IntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

/**
 * Responsible for cleaning and fixing ownership of file stores.
 */
public class WlsFileStoreRehydrator
        implements RehydrationProcessor {

    private static final Logger logger = LoggerFactory.getLogger();
    /**
     * Both fields are assigned at the start of process, and fixFileStore reads them. Calling
     * fixFileStore before process leaves them null.
     */
    private RehydrateUtil rehydrateUtil;
    private WlsRehydrateContext wlsRehydrateContext;

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
        // no-op
    }

    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext,
            EmbeddedWlstHelper embeddedWlstHelper, ServerRestartRequestListener serverRestartRequestListener) throws Exception {

        System.out.println("File Store rehydration processor is running");

        this.wlsRehydrateContext = wlsRehydrateContext;
        rehydrateUtil = wlsRehydrateContext.getRehydrateUtil();

        // WLS introspector allows the user to specify file store locations.  The WLS rehydrator
        //  is responsible for cleaning and fixing the ownership of these filestores.
        Appliance targetAppliance = wlsRehydrateContext.getRehydrateContext().getTargetAppliance();
        // Returns null when the appliance has no such resource. Only the property values are used,
        // as directory paths; the keys are ignored.
        Properties fileStoreProps = loadResourceProperties(targetAppliance, "wls.filestore.properties");
        if (fileStoreProps != null && !fileStoreProps.isEmpty()) {
            // iterate through the returned directories, clean and reset ownership
            for (Map.Entry<Object, Object> fileStoreLoc : fileStoreProps.entrySet()) {
                // Properties iterates in hash order, so the order in which file stores are
                // processed is not defined.
                fixFileStore((String) fileStoreLoc.getValue());
            }

        }

        boolean isAdminServer = wlsRehydrateContext.isAdminServer();
        // Do this once per domain, during Admin Server startup; not for each managed server.
        if (isAdminServer) {
            // Targets are restored only after file-store.py was found in the assembly content and
            // executed. Without the script, both steps are skipped.
            if (prepareScripts(wlsRehydrateContext, embeddedWlstHelper)) {
                restoreFileStoresProperties(wlsRehydrateContext, embeddedWlstHelper);
            }
        }
    }

    /**
     * Clean and fix ownership for the fileStore.
     */
    public void fixFileStore(String fileStorePath)
            throws IntrospectorException {

        File fileStore = new File(fileStorePath);

        // A path that exists as a regular file is returned from unchanged and not chowned. An
        // existing directory keeps itself but loses all of its contents, with subdirectories
        // removed through deleteDirectory and files removed through delete. A missing path is
        // created together with its parents.
        if (fileStore.exists()) {
            if (fileStore.isDirectory()) {
                File[] files = fileStore.listFiles();
                // clean the directory then chown it again
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        rehydrateUtil.deleteDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            } else {
                return;
            }
        } else {
            fileStore.mkdirs();
        }
        // The owner change applies to both the emptied directory and the newly created one.
        rehydrateUtil.changeDirectoryOwner(fileStorePath, wlsRehydrateContext.getRehydrationUser());
    }

    /**
     * Returns null when the named resource is absent. The resource stream is closed by
     * try-with-resources even if load fails.
     */
    private static Properties loadResourceProperties(Appliance appliance, String resourceName)
            throws MetadataException, IOException {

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

    private boolean prepareScripts(WlsRehydrateContext wlsRehydrateContext, EmbeddedWlstHelper wlstHelper) {
        logger.log(Level.FINE, "Preparing file store scripts.");

        Assembly assembly = wlsRehydrateContext.getRehydrateContext().getTargetAppliance().getParent();
        return prepareScript(wlstHelper, assembly, "file-store.py");
    }

    /**
     * Writes the assembly's script resource to a file and executes it in embedded WLST by its
     * absolute path. Returns false, without executing anything, when the assembly has no such
     * resource.
     */
    private boolean prepareScript(EmbeddedWlstHelper wlstHelper, Assembly assembly, String scriptName) {
        ContentResource scriptContent = assembly.getAllContent().get(scriptName);
        if (null == scriptContent) {
            return false;
        }
        logger.log(Level.FINE, "  - scriptContent: {0}", new Object[]{scriptContent});
        File scriptFile = scriptContent.getAsFile();
        logger.log(Level.FINE, "  - scriptFile: {0}", new Object[]{scriptFile});
        String scriptPath = scriptFile.getAbsolutePath();
        logger.log(Level.FINE, "  - scriptPath: {0}", new Object[]{scriptPath});
        wlstHelper.execFile(scriptPath);
        return true;
    }

    private void restoreFileStoresProperties(WlsRehydrateContext wlsRehydrateContext, EmbeddedWlstHelper wlstHelper) {
        logger.log(Level.FINE, "Processing file-store properties.");

        Assembly assembly = wlsRehydrateContext.getRehydrateContext().getTargetAppliance().getParent();
        Map<String, TypedValue> sysProps = assembly.getSystemProperties();

        TypedValue countTv = sysProps.get("file-store.count");
        logger.log(Level.FINE, "  - countTv: {0}", new Object[]{countTv});
        // A missing or null file-store.count means no targets are restored.
        if ((null == countTv) || (countTv.isNull())) {
            logger.log(Level.FINE, "File store count is null; skipping file store processing.");
            return; // EARLY RETURN
        }

        // A count of 2 reads indices 0 and 1, e.g. file-store.0.name and file-store.1.target.
        Integer count = countTv.getIntegerValue();
        logger.log(Level.FINE, "  - count: {0}", new Object[]{count});

        for (int i = 0; i < count; i++) {
            String directory = getPropertyValueAsString(sysProps, "file-store.{0}.directory", i);
            logger.log(Level.FINE, "  - directory: {0}", new Object[]{directory});
            String name = getPropertyValueAsString(sysProps, "file-store.{0}.name", i);
            logger.log(Level.FINE, "  - name: {0}", new Object[]{name});
            String target = getPropertyValueAsString(sysProps, "file-store.{0}.target", i);
            logger.log(Level.FINE, "  - target: {0}", new Object[]{target});

            // A missing name or target arrives as an empty string, and that entry is skipped.
            if ("".equals(name) || "".equals(target)) {
                continue; // SKIP
            }
            // Sets the target of the named store through a WLST function, passing the name and
            // target in that order.
            wlstHelper.callFunction("setFileStoreTarget", new Object[]{name, target});
        }
    }

    private String getPropertyValueAsString(Map<String, TypedValue> sysProps, String keyPattern, Object... keyArgs) {
        // For example, pattern "file-store.{0}.directory" with argument 3 gives the key
        // file-store.3.directory.
        String key = MessageFormat.format(keyPattern, keyArgs);
        logger.log(Level.FINE, "  - key: {0}", new Object[]{key});
        TypedValue propValueTv = sysProps.get(key);
        // An absent key yields an empty string rather than null.
        String propValue = (propValueTv == null) ? "" : propValueTv.getValueAsString();
        logger.log(Level.FINE, "    - propValue: {0}", new Object[]{propValue});
        return propValue;
    }
}
