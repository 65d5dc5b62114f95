/*
 * Turns a WebLogic home and domain directory into an assembly. initialize stores a progress
 * manager factory and must run first. Each dehydrate call then reads job parameters, checks the
 * directories and builds a WlsConfig. While holding the lock of a static config service shared by
 * all instances, it runs the assembly builder, which records file sets into a per-call
 * MyFileSetManager. Afterwards dehydrate attaches the two template jars and the setDomainEnv
 * scripts as content, and turns those file sets into the admin server appliance's package
 * definition. Progress goes out under keys WPO-59001, WPO-59002 and WPO-59020, whose texts
 * WlsProgressBundle supplies.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import oracle.as.assemblybuilder.external.common.AbUtil;
import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.job.JobParameter;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.packages.FileSet;
import oracle.as.assemblybuilder.introspector.metadata.packages.PackageDefinitionBuilder;
import oracle.as.assemblybuilder.introspector.plugin.FileSetManager;
import oracle.as.assemblybuilder.introspector.plugin.dehydrate.DehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.dehydrate.Dehydrator;
import oracle.as.assemblybuilder.introspector.plugin.util.ContentBuilder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.DomainTemplateCreator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsAssemblyBuilder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfigFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsServicePublisher;
import oracle.as.assemblybuilder.introspector.plugin.wls12.ext.WlsConfigService;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnectorBuilder;
import oracle.as.assemblybuilder.progress.ProgressListener;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressManagerFactory;
import oracle.as.assemblybuilder.progress.ProgressProxy;

public class WlsDehydrator implements Dehydrator {

    /**
     * Fixed 12.1.2 version that setPackageDefinition stamps on the package definition; the
     * assembly's own version comes from WlsConfig instead.
     */
    private static final int PACKAGEDEF_VERSION_MAJOR = 12;
    private static final int PACKAGEDEF_VERSION_MINOR = 1;
    private static final int PACKAGEDEF_VERSION_REVISION = 2;
    /**
     * Volatile, so the true written by initialize on one thread is seen by checkInitialized when
     * dehydrate runs on another.
     */
    private volatile boolean initialized = false;
    private ProgressManagerFactory progressManagerFactory;
    private final Logger logger = LoggerFactory.getLogger();
    private final WlsAssemblyBuilder wlsAssemblyBuilder;
    private final WlsConfigFactory wlsConfigFactory;
    private final DomainTemplateCreator domainTemplateCreator;
    private final ContentBuilder contentBuilder;
    private final WlsJmxConnectorBuilder wlsJmxConnectorBuilder;
    private final WlsServicePublisher servicePublisher;

    /**
     * Only stores the collaborators; none is checked for null here, so a null shows up later when
     * dehydrate uses it.
     */
    public WlsDehydrator(WlsAssemblyBuilder wlsAssemblyBuilder, WlsConfigFactory wlsConfigFactory, DomainTemplateCreator domainTemplateCreator,
            ContentBuilder contentBuilder,
            WlsJmxConnectorBuilder wlsJmxConnectorBuilder, WlsServicePublisher servicePublisher) {
        this.wlsAssemblyBuilder = wlsAssemblyBuilder;
        this.wlsConfigFactory = wlsConfigFactory;
        this.domainTemplateCreator = domainTemplateCreator;
        this.contentBuilder = contentBuilder;
        this.wlsJmxConnectorBuilder = wlsJmxConnectorBuilder;
        this.servicePublisher = servicePublisher;
    }

    @Override
    public void initialize(ProgressManagerFactory progressManagerFactory) {
        if (progressManagerFactory == null) {
            throw new IllegalArgumentException("ProgressManagerFactory can not be null");
        }
        this.progressManagerFactory = progressManagerFactory;
        this.initialized = true;
        logger.log(Level.FINE, "WPO-50001");
    }

    @Override
    public void dehydrate(DehydrateContext context) throws Exception {
        checkInitialized();

        Map<String, JobParameter> jobParams = context.getJobParameterMap();
        ProgressListener progressListener = context.getProgressListener();
        if (jobParams == null || progressListener == null) {
            throw new IllegalArgumentException("jobParams and progressListener must be specified.");
        }

        // A fresh progress manager per call wraps the context's listener; the registered bundle
        // supplies texts for the keys this method reports through the proxy.
        ProgressManager progressManager = progressManagerFactory.createManager(progressListener);
        progressManager.registerBundle(new WlsProgressBundle());
        // The child manager, keyed WPO-59002, is handed to the assembly builder, so the builder
        // reports through a child of this call's manager.
        ProgressManager childProgressManager = progressManager.createChildManager("WPO-59002");
        wlsAssemblyBuilder.initialize(childProgressManager);

        ProgressProxy progressProxy = progressManager.generateProxy();
        progressProxy.onProgress("WPO-59001");

        // Each of these keys must be present in the map: a missing one makes get return null, and
        // the value call then throws NullPointerException. nodeManagerUser may hold a null value,
        // which the next step handles.
        String wlHome = jobParams.get("wlsHome").getValue();
        String domainRoot = jobParams.get("domainRoot").getValue();
        String adminUser = jobParams.get("adminUser").getValue();
        char[] adminPassword = jobParams.get("adminPassword").getPasswordValue();
        String nodeManagerDir = jobParams.get("nodeManagerDir").getValue();
        String nodeManagerUser = jobParams.get("nodeManagerUser").getValue();
        // Stays null, and the nodeManagerPassword entry is not read, when nodeManagerUser has a
        // null value.
        char[] nodeManagerPassword = null;
        if (nodeManagerUser != null) {
            nodeManagerPassword = jobParams.get("nodeManagerPassword").getPasswordValue();
        }

        // Only the home, domain and user are logged; neither password is passed to the logger.
        logger.log(Level.INFO, "WPO-50007",
                new Object[]{wlHome, domainRoot, adminUser});
        WlsConfig wlsConfig;
        // The finally block overwrites the admin password with zero chars whether validation or
        // config creation succeeds or throws, so the array is blank once this block is left.
        try {
            validateUserInputs(wlHome, domainRoot);
            wlsConfig = wlsConfigFactory.getWlsConfig(wlHome, domainRoot, adminUser, adminPassword,
                    nodeManagerDir, nodeManagerUser, nodeManagerPassword, domainTemplateCreator, context);
        } finally {
            Arrays.fill(adminPassword, (char) 0);
        }

        // Starts empty for each call; the assembly builder fills it, and setPackageDefinition
        // reads it after the build.
        MyFileSetManager fileSetManager = new MyFileSetManager(context);

        Assembly assembly = null;
        // the shared config service is published once per publisher and updated under its lock
        synchronized (configService) {
            // configService is static, so concurrent dehydrate calls serialize here. It is published once
            // through each publisher, so it is published again after the plugin is restarted.
            if (publishers.add(servicePublisher)) {
                // Publishes only when add returns true, that is, the first time this publisher
                // instance is seen; the weak set lets a publisher no longer referenced elsewhere
                // drop out.
                servicePublisher.publishService(WlsConfigService.class.getName(), configService);
            }
            // The config is set while holding the lock and before the build, and the build stays
            // inside the lock, so no other dehydrate call can replace the config while this
            // assembly is built. The last call's config stays in the service afterwards.
            configService.setWlsConfig(wlsConfig);
            try {
                // Any Throwable, Errors included, is logged and rethrown wrapped as
                // WlsIntrospectorException, so past this block assembly holds the builder's
                // result.
                assembly = wlsAssemblyBuilder.buildAssembly(wlsConfig, contentBuilder, wlsJmxConnectorBuilder, progressProxy, fileSetManager);
            } catch (Throwable t) {
                logger.log(Level.SEVERE, "WPO-50002", t);
                throw new WlsIntrospectorException("WPO-50002", t);
            }
        }

        //set assembly version
        assembly.setVersion(wlsConfig.getMetadataVersionMajor(), wlsConfig.getMetadataVersionMinor(), wlsConfig.getMetadataVersionRevision());

        // add domain template jar
        File domainTemplate = wlsConfig.getDomainTemplateFile();
        // The domain and managed templates produced for this config are stored as content under
        // the fixed names domain_template.jar and managed_template.jar.
        assembly.createContentResource("domain_template.jar", domainTemplate, false);
        
        //add managed domain template jar
        domainTemplate = wlsConfig.getManagedTemplateFile();
        assembly.createContentResource("managed_template.jar", domainTemplate, false);
        
        // add setDomainEnv.sh
        String SHELLFILE = "bin/setDomainEnv.sh";
        // A script is added only when it is a readable regular file. A missing .sh warns only off
        // Windows and a missing .cmd only on Windows, so on Linux a missing setDomainEnv.sh warns
        // while a missing setDomainEnv.cmd is skipped silently.
        File src = new File(domainRoot + "/" + SHELLFILE);
        if (src.isFile() && src.canRead()) {
            assembly.createContentResource(SHELLFILE, src, false);
        } else if (! AbUtil.isWindows()) {
            logger.log(Level.WARNING, "file {0} does not exist?", new Object[]{src.getAbsolutePath()});
        }

        // add setDomainEnv.cmd
        String CMDFILE = "bin/setDomainEnv.cmd";
        src = new File(domainRoot + "/" + CMDFILE);
        if (src.isFile() && src.canRead()) {
            assembly.createContentResource(CMDFILE, src, false);
        } else if (AbUtil.isWindows()) {
            logger.log(Level.WARNING, "file {0} does not exist?", new Object[]{src.getAbsolutePath()});
        }

        // Reported after the assembly is built and its content resources are added, before the
        // package definition is set.
        progressProxy.onProgress("WPO-59002");

        // set package definition
        String adminserverName = wlsConfig.getAdminServerName();
        // The appliance is looked up under the admin server name from WlsConfig; if the assembly
        // has none under that name, setPackageDefinition receives null and fails on its first
        // call.
        Appliance adminserverAppliance = assembly.getAppliances().get(adminserverName);
        setPackageDefinition(adminserverAppliance, fileSetManager);

        progressProxy.onProgress("WPO-59020");

    } // dehydrate

    /**
     * Checks run in a fixed order, and the first failure throws with its own key. For example, a
     * WebLogic home that exists but has no .product.properties gives WPO-50004 even when the
     * domain checks would also fail.
     */
    private void validateUserInputs(String wlHome, String domainRoot) throws WlsIntrospectorException {
        File testFile = new File(wlHome);
        if (!testFile.exists()) {
            throw new WlsIntrospectorException("WPO-50003");
        }
        // check the existence of .product.properties
        testFile = new File(wlHome + File.separator + ".product.properties");
        if (!testFile.exists()) {
            throw new WlsIntrospectorException("WPO-50004");
        }
        testFile = new File(wlHome, "endorsed");
        if (testFile.exists()) {
            // an endorsed directory under the WebLogic home is not supported
            throw new WlsIntrospectorException("WPO-50009");
        }
        testFile = new File(domainRoot);
        if (!testFile.exists()) {
            throw new WlsIntrospectorException("WPO-50005");
        }
        // The domain must contain config/config.xml; only its existence is checked, not
        // readability.
        testFile = new File(domainRoot + File.separator + "config" + File.separator + "config.xml");
        if (!testFile.exists()) {
            throw new WlsIntrospectorException("WPO-50006");
        }
    }

    /**
     * Stamps the fixed 12.1.2 version, copies every system file set and then every user file set
     * field by field into the builder under its local id, and builds once. HashMap iteration order
     * decides the order of the set calls within each group.
     */
    private void setPackageDefinition(Appliance appliance, FileSetManager fileSetManager) {
        PackageDefinitionBuilder builder = appliance.getPackageDefinitionBuilder();
        builder.setVersion(PACKAGEDEF_VERSION_MAJOR,
                PACKAGEDEF_VERSION_MINOR, PACKAGEDEF_VERSION_REVISION);

        // set system package definition
        FileSet fileset;
        Map<String, FileSet> systemFileSets = fileSetManager.getSystemFileSets();
        for (String localId : systemFileSets.keySet()) {
            fileset = systemFileSets.get(localId);
            builder.setSystemDefinition(localId, fileset.getRoot(), fileset.getExcludes(),
                fileset.isShared(), fileset.isSharedFlagEditable(), fileset.getSharedMountOptions(),
                fileset.shouldPackage(), fileset.getSharedFileSystemType(), fileset.getFreeSpaceNumber(),
                fileset.getFreeSpaceUnit(), fileset.getOwner(), fileset.getGroup());
        }

        // set user package definition
        Map<String, FileSet> userFileSets = fileSetManager.getUserFileSets();
        for (String localId : userFileSets.keySet()) {
            fileset = userFileSets.get(localId);
            builder.setUserDefinition(localId, fileset.getRoot(), fileset.getExcludes(),
                fileset.isShared(), fileset.isSharedFlagEditable(), fileset.getSharedMountOptions(),
                fileset.shouldPackage(), fileset.getSharedFileSystemType(), fileset.getFreeSpaceNumber(),
                fileset.getFreeSpaceUnit(), fileset.getOwner(), fileset.getGroup());
        }

        appliance.setPackageDefinition(builder.build());
    }

    /**
     * Guards dehydrate; initialized becomes true only in initialize, after a non-null factory is
     * stored.
     */
    private void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not yet initilized.");
        }
    }

    /**
     * Per-call collector of file sets keyed by local id; a second add with the same id replaces
     * the first. The getters return the live maps, so later adds show through them.
     */
    private class MyFileSetManager implements FileSetManager {

        private final DehydrateContext context;
        private final Map<String, FileSet> userFileSets = new HashMap<String, FileSet>();
        private final Map<String, FileSet> systemFileSets = new HashMap<String, FileSet>();

        public MyFileSetManager(DehydrateContext context) {
            this.context = context;
        }

        @Override
        public Map<String, FileSet> getUserFileSets() {
            return userFileSets;
        }

        @Override
        public Map<String, FileSet> getSystemFileSets() {
            return systemFileSets;
        }

        @Override
        public void addUserFileSet(String localId, FileSet fileSet) {
            userFileSets.put(localId, fileSet);
        }

        @Override
        public void addSystemFileSet(String localId, FileSet fileSet) {
            systemFileSets.put(localId, fileSet);
        }

        /**
         * The root-and-excludes overloads build the FileSet through this call's DehydrateContext
         * and then store it like the direct adds.
         */
        @Override
        public void addSystemFileSet(String localId, String root, List<String> excludes) {
            addSystemFileSet(localId, context.createFileSet(root, excludes));
        }

        public void addUserFileSet(String localId, String root, List<String> excludes) {
            addUserFileSet(localId, context.createFileSet(root, excludes));
        }
    }

    /**
     * Shared by all instances. It starts with no config.
     */
    private static final WlsConfigServiceImpl configService = new WlsConfigServiceImpl(null);
    /** The publishers configService has been published through; guarded by configService. */
    private static final Set<WlsServicePublisher> publishers =
        Collections.newSetFromMap(new WeakHashMap<WlsServicePublisher, Boolean>());
}
