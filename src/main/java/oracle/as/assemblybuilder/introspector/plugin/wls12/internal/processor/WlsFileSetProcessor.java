/*
 * Registers the middleware home directory as a packaged user file set and, when the Java home lies
 * outside it, registers the Java home as a system file set. Before registering, it builds a list
 * of sub-paths to leave out of the middleware home bundle: the applications directory, the default
 * domains directory and a custom domain root, each included only when it sits under the middleware
 * home. The applications directory comes from the domain's init-info token file, or a default path
 * when the token is absent or empty, and it is also recorded on the assembly as the
 * applications-dir system property.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.external.common.type.FreeSpaceUnit;
import oracle.as.assemblybuilder.external.common.type.SharedFileSystemType;
import oracle.as.assemblybuilder.introspector.metadata.packages.FileSet;
import oracle.as.assemblybuilder.introspector.plugin.FileSetManager;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileUtils;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressProxy;

public class WlsFileSetProcessor implements WlsConfigProcessor {
    /**
     * Logger
     */
    private final Logger logger = LoggerFactory.getLogger();

    /**
     * Relative path to the file containing token property values
     */
    private static final String TOKEN_FILE =
            "init-info" + File.separator + "tokenValue.properties";

    /**
     * Name of the token property identifying the applications directory
     */
    private static final String APP_DIR_PROPERTY = "@APPLICATIONS_DIRECTORY";

    /**
     * Default relative path of the applications directory
     */
    private static final String DEFAULT_APPS_DIR =
            "user_projects" + File.separator + "applications";

    /**
     * Default relative path of the domains directory
     */
    private static final String DEFAULT_DOMAINS_DIR =
            "user_projects" + File.separator + "domains";

    /**
     * Only a message bundle is registered here; this processor creates no child progress manager
     * or ad hoc marker.
     */
    @Override
    public void initialize(ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.FileSetProgress());
    }

    @Override
    public void processConfig(WlsProcessorContext context)
            throws IOException, WlsIntrospectorException {
        ProgressProxy progressProxy = context.getProgressProxy();
        progressProxy.onProgress("WPO-59161");
        WlsConfig wlsConfig = context.getConfiguration();
        FileSetManager fileSetManager = context.getFileSetManager();
        final String mwHome = wlsConfig.getMiddlewareHome();

        // exclude from the MW_HOME bundle anything that will already be in a separate bundle
        logger.log(Level.FINE, "MiddlewareHome for package definition is " + mwHome);
        // This can fail with WPO-50170 when the token file cannot be read, which stops the
        // processor before any file set is registered.
        String appsDir = getAppsDir(wlsConfig);
        final List<String> excludes = new ArrayList<String>();
        // Appending the separator keeps a sibling folder from matching. With mwHome /u01/mw, the
        // path /u01/mw2/apps is not excluded, while /u01/mw/user_projects/applications/base_domain
        // becomes the relative exclude user_projects/applications/base_domain, because the extra 1
        // skips the separator.
        if (appsDir.startsWith(mwHome + File.separator)) {
            logger.log(Level.FINE, "The applications dir " + appsDir
                    + " will be excluded from the MiddlewareHome bundle");
            String subPath = appsDir.substring(mwHome.length() + 1);
            excludes.add(subPath);
        }

        // set the applications dir as a system property
        context.getAssembly().setSystemProperty("applications-dir", true, appsDir);

        File defaultDomainsDir = new File(FileUtils.concatPaths(mwHome, DEFAULT_DOMAINS_DIR));
        // The wildcard exclude for the default domains directory is added only if that directory
        // exists on disk when introspection runs.
        if (defaultDomainsDir.exists()) {
            logger.log(Level.FINE, "The default domains dir " + defaultDomainsDir
                    + " will be excluded from the MiddlewareHome bundle.");
            excludes.add(FileUtils.concatPaths(DEFAULT_DOMAINS_DIR, "*"));
        }

        String domainRoot = wlsConfig.getDomainRoot();
        // This catches domains under the middleware home but outside the default domains
        // directory, which the wildcard above already covers. For example, /u01/mw/mydomains/base
        // adds mydomains/base, while /u01/mw/user_projects/domains/base is skipped here.
        if (domainRoot.startsWith(mwHome + File.separator) && !domainRoot.contains(mwHome + File.separator + DEFAULT_DOMAINS_DIR)) {
            // exclude the domain contents
            // this domain is not in the default location which is excluded above
            logger.log(Level.FINE, "Excluding domain root " + domainRoot + " from the MiddlewareHome bundle");
            String subPath = domainRoot.substring(mwHome.length() + 1);
            excludes.add(subPath);
        }

        // The anonymous file set holds the excludes list itself, so anything added to that list
        // before it is read also shows up in getExcludes.
        FileSet mwHomeFileSet = new FileSet() {
            @Override
            public boolean isShared() {
                return false;
            }

            @Override
            public String getRoot() {
                return mwHome;
            }

            @Override
            public List<String> getExcludes() {
                return excludes;
            }

            @Override
            public boolean isSharedFlagEditable() {
                return true;
            }

            @Override
            public String getSharedMountOptions() {
                return "";
            }

            @Override
            public boolean shouldPackage() {
                return true;
            }

            @Override
            public SharedFileSystemType getSharedFileSystemType() {
                // The type is reported as NFS even though isShared returns false, and
                // isSharedFlagEditable lets that flag be changed later.
                return SharedFileSystemType.NFS;
            }

            @Override
            public int getFreeSpaceNumber() {
                // Together with the unit below, this requests free space of 50 percent of the file
                // set's size.
                return 50;
            }

            @Override
            public FreeSpaceUnit getFreeSpaceUnit() {
                return FreeSpaceUnit.SIZE_PERCENTAGE;
            }

            @Override
            public String getOwner() {
                // Owner and group are left null here, as they are for the Java home set, which is
                // added with a null third argument.
                return null;
            }

            @Override
            public String getGroup() {
                return null;
            }
        };

        fileSetManager.addUserFileSet("MiddlewareHome", mwHomeFileSet);

        // Add the java directory as a system file set, unless it is contained in the MW_HOME
        String javaHome = wlsConfig.getJavaHome();
        // A null Java home is skipped. The check uses contains rather than a prefix with a
        // separator, so /u01/mw/jdk is treated as part of /u01/mw and is not added a second time.
        if (javaHome != null && !javaHome.contains(mwHome)) {
            fileSetManager.addSystemFileSet("JavaHome", javaHome, null);
        }
    }

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        return ProcessorOrderDependency.POST_ASSEMBLY;
    }

    private String getAppsDir(WlsConfig wlsConfig)
            throws WlsIntrospectorException {
        String appsDir = null;

        // read the value for the applications dir from the
        // tokenValue.properties file in init-info
        Properties properties = new Properties();
        // For example, a domain root of /u01/domains/base gives
        // /u01/domains/base/init-info/tokenValue.properties, with the platform separator.
        String filePath = wlsConfig.getDomainRoot() + File.separator + TOKEN_FILE;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            properties.load(fis);
        } catch (IOException e) {
            throw new WlsIntrospectorException("WPO-50170", filePath, e);
        } finally {
            if (fis != null) {
                // A failure to close the file is ignored, because by this point the properties
                // have already been loaded or the load error has already been raised.
                try {
                    fis.close();
                } catch (IOException ex) {
                }
            }
        }

        appsDir = properties.getProperty(APP_DIR_PROPERTY);

        // An empty value is treated the same as an absent key. With mwHome /u01/mw and domain
        // base_domain, the default is /u01/mw/user_projects/applications/base_domain.
        if (appsDir == null || "".equals(appsDir)) {
            logger.log(Level.FINE, "No applications dir location found in tokenValue.properties file");
            // if no property exists for the applications directory or the value is
            // empty, then use the default value for the directory
            try {
                appsDir = wlsConfig.getMiddlewareHome() + File.separator
                        + DEFAULT_APPS_DIR + File.separator
                        + wlsConfig.getDomainName();
            } catch (IOException e) {
                // Only getDomainName can throw an IOException here, and it is wrapped as
                // WPO-50171.
                throw new WlsIntrospectorException("WPO-50171", e);
            }
        }

        logger.log(Level.FINE, "Before return, apps dir is set to " + appsDir);

        return appsDir;
    }
}
