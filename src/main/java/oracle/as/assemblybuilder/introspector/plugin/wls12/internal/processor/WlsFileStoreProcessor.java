package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileUtils;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressProxy;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Collects the domain's file-store locations into a properties file for every appliance, adds
 * file-store.py to the assembly, and records each store's directory, name and target as assembly
 * system properties.
 */
public class WlsFileStoreProcessor implements WlsConfigProcessor {

    /**
     * Resource name given to the properties file on each appliance.
     */
    private static final String FILESTORE_PROPERTIES = "wls.filestore.properties";

    /*
     * XPath expressions to file-store elements
     */
    private static final String XPATH_FILE_STORES = "/domain/file-store";

    /**
     * These relative paths are evaluated against each file-store node, not against the document
     * root.
     */
    private static final String XPATH_DIRECTORY_TXT = "directory/text()";
    private static final String XPATH_TARGET_TXT = "target/text()";
    private static final String XPATH_NAME_TXT = "name/text()";

    private XPathHelper xpathHelper = null;

    @Override
    public void initialize(ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.FileStoreProgress());
    }

    @Override
    public void processConfig(WlsProcessorContext context)
            throws IOException, WlsIntrospectorException {
        ProgressProxy progressProxy = context.getProgressProxy();
        progressProxy.onProgress("WPO-59166");
        /**
         * parse out file store paths from the domain configuration
         */
        xpathHelper = context.getConfiguration().getXpathHelper();

        // xpathHelper must be set before this call and before saveFileStores, since both use it.
        Collection<String> fileStorePaths = buildFileStorePaths(context.getConfiguration());

        // With no file stores, no properties file is written. The script and the file-store.count
        // property are still saved.
        if (!fileStorePaths.isEmpty()) {
            /* Generate the file store properties file */
            generatePropertiesFile(fileStorePaths, context);
        }
        /* Save the scripts to Assembly */
        saveScripts(context);
        /* Record file store directory, name and target */
        saveFileStores(context);
    }

    /**
     * Runs after the file sets have been processed.
     */
    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        // Must run after the file sets are processed
        return ProcessorOrderDependency.POST_FILESET;

    }

    /**
     * Build collection of all files stores for the domain.
     */
    private Collection<String> buildFileStorePaths(WlsConfig wlsConfig) {
        Collection<String> fileStorePaths = new ArrayList<String>();

        NodeList fileStoreNodes = xpathHelper.getNodeList(XPATH_FILE_STORES, wlsConfig.getConfigXmlDoc());
        final int numFileStoreNodes = fileStoreNodes.getLength();
        for (int idx = 0; idx < numFileStoreNodes; idx++) {
            Node node = fileStoreNodes.item(idx);

            String fileStoreDir = xpathHelper.getString(XPATH_DIRECTORY_TXT, node);
            // A store without a directory falls back to its default location under its target
            // server. For example, name JMSStore and target ms1 give
            // <domainRoot>/servers/ms1/data/store/JMSStore.
            if (fileStoreDir == null || fileStoreDir.isEmpty()) {
                String fileStoreName = xpathHelper.getString(XPATH_NAME_TXT, node);
                String fileStoreTarget = xpathHelper.getString(XPATH_TARGET_TXT, node);
                fileStorePaths.add(FileUtils.concatPaths(wlsConfig.getDomainRoot(), "servers",
                        fileStoreTarget, "data", "store", fileStoreName));
            } else {
                // If we have an absolute path then use as is, otherwise assume relative to DomainRoot
                if (!new File(fileStoreDir).isAbsolute()) {
                    // A relative directory such as stores/jms becomes <domainRoot>/stores/jms.
                    fileStoreDir = wlsConfig.getDomainRoot() + File.separator + fileStoreDir;
                }
                fileStorePaths.add(fileStoreDir);
            }
        }

        return fileStorePaths;
    }

    /*
     * Generate a Property file, and store the collection of needRemovedFileStores entries
     * in properties format, one per line.
     */
    void generatePropertiesFile(Collection<String> needRemovedFileStores, WlsProcessorContext context)
            throws WlsIntrospectorException {
        /*
         * Create properties file with one fileStore_<n> property per location
         */
        int count = 0;
        Properties fileStoreProps = new Properties();
        for (String fileStoreLoc : needRemovedFileStores) {
            // Keys are numbered from 0 in the collection's order: fileStore_0, fileStore_1, and so
            // on.
            fileStoreProps.put("fileStore_" + count, fileStoreLoc);
            count++;
        }
        // create file content
        String headerText = "File store locations that need to be processed at rehydration time";
        byte[] byteContent = ProcessorUtils.createPropertiesContent(fileStoreProps, headerText);

        /* save the properties content to every appliance */
        Assembly assembly = context.getAssembly();
        for (Map.Entry<String, Appliance> entry : assembly.getAppliances().entrySet()) {
            Appliance appliance = entry.getValue();
            // The same bytes go to every appliance, because the locations are domain-wide.
            appliance.createContentResource(FILESTORE_PROPERTIES, byteContent);
        }
    }

    /**
     * Saves the necessary script for file-stores to Assembly.
     */
    private void saveScripts(WlsProcessorContext context) throws FileNotFoundException {
        String scriptName = "file-store.py";
        String scriptPath = WlsScripts.toScriptResource(scriptName);

        Assembly assembly = context.getAssembly();
        WlsConfig wlsConfig = context.getConfiguration();

        // Stored on the assembly rather than on each appliance.
        assembly.createContentResource(scriptName, wlsConfig.getResourceAsStream(scriptPath));
    }

    /**
     * Saves the directories, names and targets of the domain's file-stores to the model
     * Assembly. A file-store is a named, directory-based storage area.
     */
    void saveFileStores(WlsProcessorContext context) {
        /**
         * Locate file-stores if none, nothing to do
         */
        WlsConfig configuration = context.getConfiguration();
        Document configXmlDoc = configuration.getConfigXmlDoc();
        NodeList fileStoreNodes = xpathHelper.getNodeList(XPATH_FILE_STORES, configXmlDoc);
        if (fileStoreNodes == null) {
            return;
        }

        /**
         * Create property group for file-store
         */
        Assembly assembly = context.getAssembly();
        assembly.definePropertyGroup("file-store", "", "file-store");

        /**
         * Save number of file-stores in the file-store group save node count as
         * file-store.count sysprop.
         */
        int nodeCount = fileStoreNodes.getLength();
        // Stored even when it is 0, so that readers can loop over file-store.<index> entries from
        // 0 up to count.
        assembly.setSystemProperty("file-store.count", true, Integer.valueOf(nodeCount));

        /**
         * Persist directory, name and target from each file-store XML node as
         * file-store.<index>.directory, file-store.<index>.name and
         * file-store.<index>.target system properties.
         */
        for (int index = 0; index < nodeCount; index++) {
            Node fileStoreNode = fileStoreNodes.item(index);

            saveXpathAsSysProp(assembly, fileStoreNode, index, "file-store.{0}.directory", XPATH_DIRECTORY_TXT);
            saveXpathAsSysProp(assembly, fileStoreNode, index, "file-store.{0}.name", XPATH_NAME_TXT);
            saveXpathAsSysProp(assembly, fileStoreNode, index, "file-store.{0}.target", XPATH_TARGET_TXT);
        }
    }

    private void saveXpathAsSysProp(Assembly assembly, Node fileStoreNode, int index,
            String propertyNamePattern, String propertyValuePath) {
        // {0} is replaced by the index, e.g. file-store.0.directory.
        String propertyName = MessageFormat.format(propertyNamePattern, index);
        String propertyValue = xpathHelper.getString(propertyValuePath, fileStoreNode);
        assembly.setSystemProperty(propertyName, true, propertyValue);
    }
}
