/*
 * Copies the source of each externally staged application into the target server's staging
 * directory before WebLogic starts. process first reads the server's staging root and default
 * staging mode from config.xml; it falls back to config_bootstrap.xml when config.xml cannot be
 * read. It then collects the app-deployment entries that target the server or its cluster and
 * resolve to external staging. For each one it skips an existing destination or a missing source,
 * creates the parent directories and copies a directory or a single file. Unless the
 * "rehydration-no-chown" flag is set, it then hands ownership of everything it created to the
 * rehydration user.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.WlsXmlNamespaceContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.ProcessorUtils;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XmlDocumentHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XmlHelperFactory;
import oracle.as.assemblybuilder.progress.ProgressManager;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A processor that copies source files into the location of externally staged applications
 * as defined in the server configuration.  Applications listed as "external_stage" in the config.xml
 * expect that they are already externally staged within a directory relative to the server's staging directory.
 *
 */
public class WlsExternalStageRehydrator
        implements RehydrationProcessor {

    private final Logger logger = LoggerFactory.getLogger();

    /**
     * The two absolute paths select every server or app-deployment element of the domain. Each
     * text() path is evaluated relative to one of those nodes.
     */
    private static final String XPATH_SERVER = "/domain/server";
    private static final String XPATH_SERVER_NAME_TXT = "name/text()";
    private static final String XPATH_SERVER_STAGING_DIR_TXT = "staging-directory-name/text()";
    private static final String XPATH_SERVER_STAGING_MODE_TXT = "staging-mode/text()";
    private static final String XPATH_DEPLOYMENT = "/domain/app-deployment";
    private static final String XPATH_STAGING_MODE_TXT = "staging-mode/text()";
    private static final String XPATH_SOURCE_PATH_TXT = "source-path/text()";
    private static final String XPATH_DEPLOYMENT_NAME_TXT = "name/text()";
    private static final String XPATH_TARGET_TXT = "target/text()";

    /**
     * The staging-mode value that marks external staging. It is compared with equals, so the match
     * is exact and case-sensitive.
     */
    private static final String EXTERNAL_STAGE = "external_stage";

    /**
     * Settings of the target server. loadAppServerConfig fills serverStagingRoot and
     * isExternalStaging, and process sets adminApplicationsRoot from the assembly's
     * applications-dir property.
     */
    class AppServerConfig {
        String adminApplicationsRoot;
        File serverStagingRoot;
        boolean isExternalStaging;
    }

    /**
     * One externally staged deployment. The deployment name is split at its first '#' into
     * deploymentName and appVersion, and destRelativePath is resolved against the server staging
     * root.
     */
    class AppConfig {
        String deploymentName;
        String appVersion;
        File sourcePath;
        String destRelativePath;
    }

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        // Asks to run in the phase before the WebLogic server is started.
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
    }

    /**
     * If no server entry matches, the whole step ends with an INFO log instead of failing. A
     * missing applications-dir property throws IllegalStateException, and a staging directory that
     * cannot be created throws FileNotFoundException; either one stops the remaining applications.
     */
    @Override
    public void process(WlsRehydrateContext wlsRehydrateContext, EmbeddedWlstHelper wlstHelper,
            ServerRestartRequestListener serverRestartRequestListener) throws Exception {

        String domainRoot = wlsRehydrateContext.getDomainRoot();
        RehydrateContext rehydrateContext = wlsRehydrateContext.getRehydrateContext();
        int targetApplianceIndex = rehydrateContext.getTargetApplianceIndex();
        Appliance targetAppliance = rehydrateContext.getTargetAppliance();
        String serverName = wlsRehydrateContext.getServerName(targetAppliance, targetApplianceIndex);
        RehydrateUtil rehydrateUtil = wlsRehydrateContext.getRehydrateUtil();

        AppServerConfig appServerConfig = null;
        try {
            // Throws AbException when config.xml has no server whose name equals serverName.
            appServerConfig = loadAppServerConfig(serverName, domainRoot);
        } catch (AbException ex) {
            logger.log(Level.INFO, "WlsExternalStageRehydrator is unable to load server config. Skipping external staging step.", ex);
            return;
        }
        // Throws IllegalStateException when the assembly lacks a non-empty applications-dir
        // property.
        appServerConfig.adminApplicationsRoot = getApplicationsDirectory(targetAppliance);
        // Re-reads the config file. The server's own staging mode is passed in as the default for
        // deployments that set none.
        List<AppConfig> appConfigs = parseAppConfigs(domainRoot, serverName,
                appServerConfig.isExternalStaging);
        File stageRoot = appServerConfig.serverStagingRoot;
        for (AppConfig appConfig : appConfigs) {

            File source = appConfig.sourcePath;
            // copy the source to the server staging location
            File dest = new File(stageRoot, appConfig.destRelativePath);
            // An existing destination is never overwritten, so a repeated run leaves staged
            // content alone. A missing source only logs a warning and moves on to the next
            // application.
            if (dest.exists()) {
                logger.log(Level.FINE, "Externally staging of application \"{0}\" is being skipped.  The application already exists in staging area at {1}.",
                        new Object[]{appConfig.deploymentName, dest.getPath()});
                continue;
            } else if (!source.exists()) {
                logger.log(Level.WARNING, "Externally staged application \"{0}\" could not be staged. Source file or directoy could not be found at {1}.",
                        new Object[]{appConfig.deploymentName, source.getPath()});
                continue;
            }
            // find the topmost missing directory above dest so ownership can be applied to everything created
            File chownDir = dest;
            // This walk must happen before mkdirs and the copy, because afterwards the missing
            // directories exist. In the example, if only .../stage exists, chownDir climbs to
            // .../stage/myapp. If dest's parent already exists, chownDir stays dest itself. A null
            // parent (the file-system root) stops the walk.
            while (true) {
                File chownParent = chownDir.getParentFile();
                if ((chownParent == null) || chownParent.exists()) {
                    break;
                }
                chownDir = chownParent;
            }
            File destParent = dest.getParentFile();
            // Success of mkdirs is judged by re-checking exists.
            if (!destParent.exists()) {
                destParent.mkdirs();
                if (!destParent.exists()) {
                    throw new FileNotFoundException(
                            "Unable to create an appliance staging directory: " + destParent.getPath());
                }
            }
            // A directory source is treated as an exploded application and copied recursively. Any
            // other source is copied as a single archive file.
            boolean appIsExploded = source.isDirectory();
            if (appIsExploded) {
                logger.log(Level.FINE, "Copying directory for externally staged application {2} \n source: {0}\n   dest: {1}", new Object[]{source, dest, appConfig.deploymentName});
                rehydrateUtil.copyDirectory(source, dest, true);
            } else {
                logger.log(Level.FINE, "Copying file for externally staged application {2} \n source: {0}\n   dest: {1}", new Object[]{source, dest, appConfig.deploymentName});
                rehydrateUtil.copyFile(source, dest);
            }
            // chown
            if (!wlsRehydrateContext.getCustomLateBindingBoolean("rehydration-no-chown")) {
                // The recursive chown starts at chownDir, so every directory created above dest
                // and all the copied content get the rehydration user.
                logger.log(Level.FINER, "Applying {0} ownership recursively to directory: {1}", new Object[]{wlsRehydrateContext.getRehydrationUser(), chownDir.getPath()});
                rehydrateUtil.chown(wlsRehydrateContext.getRehydrationUser(), chownDir.getPath(), true);
            }
        }
    }

    /**
     * Picks the first server node whose name equals serverName and throws AbException if none
     * matches. An absolute staging directory is used as is and a relative one is resolved against
     * domainRoot. A missing or empty value gives domainRoot/servers/<name>/stage, e.g.
     * /u01/dom/servers/ms1/stage.
     */
    AppServerConfig loadAppServerConfig(String serverName, String domainRoot) {
        // Deployment names are split at the first '#', e.g. "myapp#1.0" gives myapp and version
        // 1.0.
        XPathHelper xpathHelper = getXPathHelper();
        AppServerConfig appServerConfig = new AppServerConfig();
        // The config document is parsed again here, independently of parseAppConfigs.
        NodeList serverNodes = xpathHelper.getNodeList(XPATH_SERVER, getConfigXmlDoc(domainRoot));

        Node serverNode = null;

        // find the appliance in the list of servers
        for (int nodeI = 0; nodeI < serverNodes.getLength(); nodeI++) {
            Node aServerNode = serverNodes.item(nodeI);
            String nodeServerName = xpathHelper.getString(XPATH_SERVER_NAME_TXT, aServerNode);
            // The first server whose name text equals serverName wins. A null name never matches.
            if (serverName.equals(nodeServerName)) {
                serverNode = aServerNode;
                break;
            }
        }

        if (serverNode == null) {
            throw new AbException("No server configuration found in config.xml for component : " + serverName);
        }

        // Derive the staging dir
        String stagingDirectoryPath = xpathHelper.getString(XPATH_SERVER_STAGING_DIR_TXT, serverNode);
        File stagingDirectory;
        if (stagingDirectoryPath != null && !stagingDirectoryPath.isEmpty()) {
            stagingDirectory = new File(stagingDirectoryPath);
            if (!stagingDirectory.isAbsolute()) {
                // check for relative path
                stagingDirectory = new File(domainRoot, stagingDirectoryPath);
            }
        } else {
            String defaultStagePath = "servers" + File.separator + serverName + File.separator + "stage";
            stagingDirectory = new File(domainRoot, defaultStagePath);
        }

        appServerConfig.serverStagingRoot = stagingDirectory;

        // check staging mode:
        boolean stagingModeIsExternal = false;
        String serverStagingMode = xpathHelper.getString(XPATH_SERVER_STAGING_MODE_TXT, serverNode);
        // Any value other than exactly "external_stage", including an absent one, means the server
        // is not externally staged.
        if (serverStagingMode != null && serverStagingMode.equals(EXTERNAL_STAGE)) {
            stagingModeIsExternal = true;
        }
        appServerConfig.isExternalStaging = stagingModeIsExternal;

        return appServerConfig;
    }

    /**
     * Parses domainRoot/config/config.xml. If that throws IOException or yields no document, it
     * parses config/config_bootstrap.xml instead, and an IOException there becomes
     * WlsIntrospectorException "WPO-50073". Each stream is closed in a finally block.
     */
    private Document getConfigXmlDoc(String domainRoot) {
        Document configXmlDoc = null;
        XmlDocumentHelper xmlDocHelper = XmlHelperFactory.getXmlDocumentHelper();
        InputStream confInputStream = null;
        try {
            confInputStream = new FileInputStream(domainRoot + "/config/config.xml");
            configXmlDoc = xmlDocHelper.getDocument(confInputStream);
        } catch (final IOException e) {
        } finally {
            if (confInputStream != null) {
                try {
                    confInputStream.close();
                } catch (final IOException e) {
                }
            }
        }
        if (null != configXmlDoc) {
            return configXmlDoc;
        }

        try {
            confInputStream = new FileInputStream(domainRoot + "/config/config_bootstrap.xml");
            configXmlDoc = xmlDocHelper.getDocument(confInputStream);
        } catch (final IOException e) {
            throw new WlsIntrospectorException("WPO-50073", e);
        } finally {
            if (confInputStream != null) {
                try {
                    confInputStream.close();
                } catch (IOException e) {
                }
            }
        }

        return configXmlDoc;
    }

    /**
     * Reads applications-dir from the system properties of the appliance's parent assembly. A null
     * or empty value throws IllegalStateException.
     */
    private String getApplicationsDirectory(Appliance appliance) {
        Assembly assembly = appliance.getParent();
        Map<String, TypedValue> assemblySystemProperties = assembly.getSystemProperties();
        String applicationsDir = null;
        TypedValue tv = assemblySystemProperties.get("applications-dir");
        if (tv != null) {
            applicationsDir = tv.getStringValue();
        }
        if (applicationsDir == null || applicationsDir.isEmpty()) {
            String msg = String.format("System property %s is missing from WLS assembly",
                    "applications-dir");
            throw new IllegalStateException(msg);
        }

        return applicationsDir;
    }

    /**
     * A deployment is included only if one of its comma-separated targets is the server or the
     * server's cluster. Its own non-empty staging-mode overrides the server default.
     */
    List<AppConfig> parseAppConfigs(String domainRoot, String serverName, boolean defaultIsExternalStagingMode) {

        XPathHelper xpathHelper = getXPathHelper();
        List<AppConfig> appConfigs = new ArrayList<>();
        Document configXmlDoc = getConfigXmlDoc(domainRoot);
        NodeList deploymentNodes = xpathHelper.getNodeList(XPATH_DEPLOYMENT, configXmlDoc);
        // Looks up the cluster of the named server so that deployments targeted at that cluster
        // are also staged. A null result means only direct server targets count.
        String cluster = xpathHelper.getString("/domain/server[name=\"" + serverName + "\"]/cluster/text()", configXmlDoc);
        int deploymentNodeCount = deploymentNodes.getLength();

        for (int idx = 0; idx < deploymentNodeCount; idx++) {
            Node node = deploymentNodes.item(idx);

            // if this app targets the server, grab the config info
            String target = xpathHelper.getString(XPATH_TARGET_TXT, node);
            List<String> targets = ProcessorUtils.getTargetsAsList(target);
            if (targets.contains(serverName) || (cluster != null && targets.contains(cluster))) {
                boolean isExternallyStaged;
                String appStagingMode = xpathHelper.getString(XPATH_STAGING_MODE_TXT, node);
                if (appStagingMode == null || appStagingMode.isEmpty()) {
                    // use default
                    isExternallyStaged = defaultIsExternalStagingMode;
                } else {
                    // Any other non-empty mode turns external staging off for this deployment,
                    // even when the server default is external.
                    isExternallyStaged = appStagingMode.equals(EXTERNAL_STAGE);
                }
                if (isExternallyStaged) {
                    AppConfig appConfig = new AppConfig();
                    // set the deployment name and version
                    String name = xpathHelper.getString(XPATH_DEPLOYMENT_NAME_TXT, node);
                    // With a limit of 2, only the first '#' splits. "myapp#1.0" gives myapp and
                    // 1.0, "a#b#c" gives a and "b#c", and a name with no '#' gives one part and a
                    // null version.
                    String[] nameParts = name.split("#", 2);
                    if (nameParts.length < 2) {
                        appConfig.deploymentName = name;
                        appConfig.appVersion = null;
                    } else {
                        appConfig.deploymentName = nameParts[0];
                        appConfig.appVersion = nameParts[1];
                    }
                    String sourcePath = xpathHelper.getString(XPATH_SOURCE_PATH_TXT, node);
                    // if the source-path doesn't exist in the config, then there is nothing we can do here.
                    if (sourcePath != null && !sourcePath.isEmpty()) {
                        File sourcePathDir = new File(sourcePath);
                        // A relative path such as apps/myapp.war resolves to
                        // domainRoot/apps/myapp.war.
                        if (!sourcePathDir.isAbsolute()) {
                            // check for relative path
                            sourcePathDir = new File(domainRoot, sourcePath);
                        }
                        appConfig.sourcePath = sourcePathDir;
                        String destRelPath;
                        // Gives name/fileName, or name/version/fileName when a version exists,
                        // e.g. myapp/myapp.war or myapp/1.0/myapp.war. An empty version, as in
                        // "myapp#", also takes the short form.
                        if (appConfig.appVersion == null || appConfig.appVersion.isEmpty()) {
                            destRelPath = appConfig.deploymentName + File.separator + sourcePathDir.getName();
                        } else {
                            destRelPath = appConfig.deploymentName + File.separator + appConfig.appVersion + File.separator + sourcePathDir.getName();
                        }
                        appConfig.destRelativePath = destRelPath;

                        appConfigs.add(appConfig);

                    } else {
                        logger.log(Level.FINER, "source-path node not found in config for application {0}", new Object[]{name});
                    }
                }
            }
        }
        return appConfigs;
    }

    /**
     * A new helper is built on each call, using the WLS namespace context so that config.xml
     * element paths resolve.
     */
    private XPathHelper getXPathHelper() {
        return XmlHelperFactory.getXPathHelper(new WlsXmlNamespaceContext());
    }
}
