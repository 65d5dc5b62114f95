/*
 * Gathers each application deployment's plan file and the JCA connection settings in its
 * weblogic-ra.xml, and turns them into appliance content. processConfig walks every
 * /domain/app-deployment node. processResourceAdapters writes per-connection property groups onto
 * the admin server appliance, and each resolved plan is filed under every appliance that hosts one
 * of the deployment's targets. Plans accumulate in a map from appliance name to DeploymentPlans,
 * and only after the loop does each appliance get appdeployplan.properties and the plan files. The
 * jcaprops.py.vtl template is then copied to the admin server appliance.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.util.ContentBuilder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.XmlFactoryFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressProxy;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * The appDeployPlanProcessor gathers up the deployment plans for the deployed
 * application and the adapter deployment plans for any resource adapters used
 * by the application.
 */
public class WlsAppDeployPlanProcessor implements WlsConfigProcessor {

    /**
     * The plan and source paths are relative XPaths, evaluated against one app-deployment node of
     * the domain config.
     */
    private static final String XPATH_PLAN_DIR = "plan-dir/text()";

    private static final String XPATH_PLAN_PATH = "plan-path/text()";

    private static final String XPATH_SOURCE_PATH = "source-path/text()";
    
    /**
     * Steps up from a connection-instance to its enclosing connection-definition-group, so each
     * instance reports the interface of its group.
     */
    private static final String XPATH_CONNECTION_FACTORY_INTERFACE = "../connection-factory-interface/text()";

    /**
     * Absolute path into a parsed weblogic-ra.xml; each match becomes one JcaConnector property
     * group on the admin server appliance.
     */
    private static final String XPATH_CONNECTION_INSTANCE = "/weblogic-connector/outbound-resource-adapter/connection-definition-group/connection-instance";

    private static final String XPATH_JNDI_NAME = "jndi-name/text()";

    /**
     * Evaluated against a connection-instance; the name and value paths below are then evaluated
     * against each property node it matches.
     */
    private static final String XPATH_CONNECTION_PROPERTY = "connection-properties/properties/property";

    private static final String XPATH_PROPERTY_NAME = "name/text()";

    private static final String XPATH_PROPERTY_VALUE = "value/text()";

    /**
     * Resource name of each appliance's map from plan resource name to absolute plan path.
     */
    private static final String APP_DEPLOY_PROPERTIES = "appdeployplan.properties";
    
    private static final Logger logger = LoggerFactory.getLogger();

    @Override
    public void initialize(ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.AppDeployPlanProgress());
    }

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        return ProcessorOrderDependency.POST_ASSEMBLY;
    }

    @Override
    public void processConfig(WlsProcessorContext context) throws IOException, WlsIntrospectorException {

        ProgressProxy progressProxy = context.getProgressProxy();
        progressProxy.onProgress("WPO-59101");
        progressProxy.onProgress("WPO-59102");
        WlsConfig wlsConfig = context.getConfiguration();
        Assembly assembly = context.getAssembly();
        String adminserverName = wlsConfig.getAdminServerName();
        XPathHelper xpathHelper = wlsConfig.getXpathHelper();
        // Looked up by the admin server's name; it receives the adapter property groups, every
        // deployment plan and the script template.
        Appliance adminServer =assembly.getAppliances().get(adminserverName);

        NodeList appSrcList = xpathHelper.getNodeList("/domain/app-deployment", wlsConfig.getConfigXmlDoc());

        // we need a map of targets to deployment plans
        Map<String, DeploymentPlans> targetMap = new HashMap<String, DeploymentPlans>();

        progressProxy.onProgress("WPO-59103");
        DocumentBuilderFactory documentBuilderFactory = XmlFactoryFactory.getDocumentBuilderFactory();
        // One validating factory is shared by every adapter descriptor parsed below;
        // MyErrorHandler only logs validation errors, so they do not stop a parse.
        documentBuilderFactory.setValidating(true);
        for (int appSrcNum = 0; appSrcNum < appSrcList.getLength(); appSrcNum++) {

            Node node = appSrcList.item(appSrcNum);
            String appName = xpathHelper.getString("name/text()", node);

            String planPath = xpathHelper.getString(XPATH_PLAN_PATH, node);
            String planDir = xpathHelper.getString(XPATH_PLAN_DIR, node);
            String sourcePath = xpathHelper.getString(XPATH_SOURCE_PATH, node);

            // Runs for every deployment, including ones without a plan, before its plan is looked
            // at.
            processResourceAdapters(appName, sourcePath, adminServer, xpathHelper, wlsConfig.getDomainRoot(), documentBuilderFactory);

            // Deployments without plan-path contribute only adapter properties.
            if (planPath != null) {
                String planAbsolutePath = planPath.trim();
                // An absolute plan-path is used as is. Otherwise it is joined to plan-dir when
                // present, and if the result is still relative the domain root is prefixed. E.g.
                // plan-dir "plan" and plan-path "Plan.xml" with domain root "/dom" give
                // "/dom/plan/Plan.xml".
                if (!new File(planPath).isAbsolute()) {
                    planAbsolutePath = null;
                    if (planDir != null) {
                        planAbsolutePath = planDir.trim() + File.separator + planPath.trim();
                    } else {
                        planAbsolutePath = planPath.trim();
                    }
                    if (!new File(planAbsolutePath).isAbsolute()) {
                        planAbsolutePath = wlsConfig.getDomainRoot() + File.separator + planAbsolutePath;
                    }
                }
                // get a list of the servers that this plan applies to
                String targets = xpathHelper.getString("target/text()", node);
                // The list gets the admin server appended below: an empty list ends up holding
                // only the admin server, and a non-empty one gets it once at the end unless
                // already present, so its appliance receives every plan.
                List<String> targetsList = ProcessorUtils.getTargetsAsList(targets);

                // if no targets found use admin server
                if (targetsList.isEmpty()) {
                    targetsList.add(adminserverName);
                }// if admin server not already included, add it.
                else if (!targetsList.contains(adminserverName)) {
                    targetsList.add(adminserverName);
                }

                File planFile = new File(planAbsolutePath);
                // A named but missing plan aborts the processor with WPO-50160 before any plan or
                // properties file is attached to an appliance.
                if (!planFile.exists()) {
                    throw new WlsIntrospectorException("WPO-50160", planFile);
                }
 
                // Keeps plans of different apps apart: app "shop" with plan "/p/Plan.xml" gives
                // "shop.Plan.xml". Two plans with the same app and file name collide in
                // DeploymentPlans, and the later one wins.
                String resourceName =  appName + "." +planFile.getName();

                // add this plan file to the appropriate appliance
                for (String target : targetsList) {
                    // Servers on the same appliance resolve to one appliance name and share one
                    // DeploymentPlans entry; a server with no appliance fails with WPO-50090.
                    String applianceName = ProcessorUtils.getApplianceNameForServer(target, assembly);
                    if (applianceName == null) {
                        throw new WlsIntrospectorException("WPO-50090", target);
                    }
                    DeploymentPlans deploymentPlansForAppliance = targetMap.get(applianceName);
                    if (deploymentPlansForAppliance == null) {
                        deploymentPlansForAppliance = new DeploymentPlans();
                        targetMap.put(applianceName, deploymentPlansForAppliance);
                    }
                    // The directory passed is the parent of the resolved path, not the raw
                    // plan-dir value.
                    deploymentPlansForAppliance.addPlan(planFile.getParent(), resourceName, planFile.getName(), planFile);
                }
            }
        }

        // now generate the properties files and add the deployment plans
        if (!targetMap.isEmpty()) {
            for (String target : targetMap.keySet()) {
                Appliance appliance = assembly.getAppliances().get(target);
                DeploymentPlans deploymentPlans = targetMap.get(target);

                // Built before the plan files are attached, from the same DeploymentPlans entry.
                byte[] rehydrateProperties = generateRehydrationProperties(deploymentPlans, context.getContentBuilder());

                appliance.createContentResource(APP_DEPLOY_PROPERTIES, rehydrateProperties);

                for (Map.Entry<String, File> entry : deploymentPlans.getPlanFiles().entrySet()) {
                    String resourceName=entry.getKey();
                    logger.log(Level.FINE, "Processing deployment plan "+resourceName+ " for target "+target);
                    File content = entry.getValue();
                    // Each plan is attached under the same resource name that keys its entry in
                    // appdeployplan.properties.
                    appliance.createContentResource(resourceName, content, false);
                }
            }
        }

        // Added to the admin server appliance on every run that gets this far, whether or not any
        // adapter or plan was found.
        final String scriptName = "jcaprops.py.vtl";
        final String scriptPath = WlsScripts.toScriptResource(scriptName);
        try {
            InputStream input = wlsConfig.getResourceAsStream(scriptPath);
            adminServer.createContentResource(scriptName, input);
        } catch (FileNotFoundException e) {
            // A missing template is reported as a WlsIntrospectorException rather than a plain
            // IOException.
            throw new WlsIntrospectorException("The rehydration script template was not found", e);
        }
    }

    /**
     * Reads META-INF/weblogic-ra.xml from a deployment's source, either an archive file or an
     * exploded directory, and turns every outbound connection instance into a JcaConnector
     * property group on the admin server appliance. Nothing is added when sourcePath is null, the
     * source does not exist, or it holds no weblogic-ra.xml. Parser configuration and SAX failures
     * become WlsIntrospectorException, while I/O errors propagate.
     */
    private void processResourceAdapters(String appName, String sourcePath, Appliance adminServer,
            XPathHelper xpathHelper, String domainRoot, DocumentBuilderFactory documentBuilderFactory) throws IOException,
            WlsIntrospectorException {
        if (sourcePath == null) {
            return;
        }
        ZipFile zipFile = null;
        InputStream inputStream = null;
        try {
            // we need to read the dd to see what values have been overridden.
            File checkFile = new File(sourcePath);
            // Relative source paths are resolved against the domain root.
            if (!checkFile.isAbsolute()) {
                checkFile = new File(domainRoot, sourcePath);
            }

            if (checkFile.exists()) {
                if (checkFile.isFile()) {
                    try {
                        zipFile = new ZipFile(checkFile);
                    } catch (ZipException e) {
                        // A file that cannot be opened as a zip fails with an IOException carrying
                        // the source path.
                        throw new IOException(sourcePath, e);
                    }
                    ZipEntry weblogicRaEntry = zipFile.getEntry("META-INF/weblogic-ra.xml");
                    if (weblogicRaEntry != null) {
                        // This stream reads from zipFile, so both stay open until the finally
                        // block, which closes the stream first.
                        inputStream = zipFile.getInputStream(weblogicRaEntry);
                    }
                } else if (checkFile.isDirectory()) {
                    // it's probably an exploded deployment
                    File target = new File(checkFile, "META-INF" + File.separator + "weblogic-ra.xml");
                    if(target.exists() && target.isFile()) {
                        try {
                            inputStream = new FileInputStream(target);
                        } catch (FileNotFoundException e) {
                            throw new IOException(target.getAbsolutePath(), e);
                        }
                    }
                }
            }

            if (inputStream != null) {
                DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                // Shared handler: warnings and errors are logged, and only fatal errors end the
                // parse.
                documentBuilder.setErrorHandler(MyErrorHandler.getInstance());

                // get rid of initial whitespace.
                InputStream streamFilter = new InitialWhitespaceFilter(inputStream);
                // Leading whitespace is dropped first, because an XML declaration must be the
                // first thing in the document.
                Document document = documentBuilder.parse(streamFilter);

                NodeList connections = xpathHelper.getNodeList(XPATH_CONNECTION_INSTANCE, document);

                for (int connectionIndex = 0; connectionIndex < connections.getLength(); connectionIndex++) {
                    Node connection = connections.item(connectionIndex);
                    // the interface of the connection definition group that holds this instance
                    String connectionFactoryInterface = xpathHelper.getString(XPATH_CONNECTION_FACTORY_INTERFACE, connection);
                    // we need their jndi-name prefix
                    String jndiName = xpathHelper.getString(XPATH_JNDI_NAME, connection);
                    // we prepend the app name to the property group.
                    String propertyGroup = appName + "_" + jndiName.replace('/', '-');
                    // Example: app "shop" and JNDI name "eis/db/Pool" give group
                    // "shop_eis-db-Pool" and keys such as "shop_eis-db-Pool.jndi-name".
                    String propertyNamePrefix = propertyGroup + ".";

                    adminServer.definePropertyGroup(propertyGroup, "JcaConnector", propertyGroup);

                    adminServer.setSystemProperty(propertyNamePrefix+"app-name",true, appName);               
                    adminServer.setSystemProperty(propertyNamePrefix+"jndi-name",true, jndiName);
                    adminServer.setSystemProperty(propertyNamePrefix+"connection-factory-interface",true, connectionFactoryInterface);

                    NodeList properties = xpathHelper.getNodeList(XPATH_CONNECTION_PROPERTY, connection);
                    for (int propertyIndex = 0; propertyIndex < properties.getLength(); propertyIndex++) {
                        Node property = properties.item(propertyIndex);
                        String propertyName = xpathHelper.getString(XPATH_PROPERTY_NAME, property);
                        // Each property yields two entries: a system property with the descriptor
                        // value under "original-" plus its name, and a user property with a null
                        // value under the bare name.
                        String propertyValue = xpathHelper.getString(XPATH_PROPERTY_VALUE, property);

                        // save the original value
                        adminServer.setSystemProperty(propertyNamePrefix + "original-" + propertyName, false, propertyValue);

                        // register the property.
                        adminServer.setUserProperty(propertyNamePrefix + propertyName, false, (String) null);
                    }
                }
            }
        } catch (ParserConfigurationException e) {
            throw new WlsIntrospectorException(e);
        } catch (SAXException e) {
            throw new WlsIntrospectorException(e);
        } finally {
            // zipFile is null for exploded directories, where only the file stream was opened.
            if (inputStream != null) {
                inputStream.close();
            }
            if (zipFile != null) {
                zipFile.close();
            }
        }
    }

    /**
     * Builds the appdeployplan.properties bytes: one entry per resource name, holding the plan's
     * absolute path, written in Properties.store format. Entry order follows the Properties table,
     * not the order in which plans were added.
     */
    byte[] generateRehydrationProperties(DeploymentPlans deploymentPlans, ContentBuilder contentBuilder) throws IOException {

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Properties properties = new Properties();
        for (String key : deploymentPlans.getPlanFiles().keySet()) {
            properties.put(key, deploymentPlans.getPlanFiles().get(key).getAbsolutePath());
        }
        properties.store(out, null);
        return out.toByteArray();

    }

    /**
     * Collects the plans for one appliance, filled only through addPlan. The getters return the
     * backing collections themselves, so changes made by callers show up here.
     */
    public class DeploymentPlans {
        private Set<String> planDirs = new HashSet<String>();

        /**
         * The value is the parent directory, a separator and the file name, so it rebuilds the
         * plan's path from the two parts passed to addPlan.
         */
        private Map<String /* resourceName */, String /* plan Path */> planPaths = new HashMap<String, String>();

        private Map<String /* resourceName */, File /* plan File */> planFiles = new HashMap<String, File>();

        /**
         * A repeated resource name replaces the earlier path and file, while the directory set
         * keeps every directory ever added.
         */
        void addPlan(String planDir, String resourceName,/* source in Plan Dir */ String planFileName, File planFile) {
            planDirs.add(planDir);
            planPaths.put(resourceName, planDir + File.separator + planFileName);
            planFiles.put(resourceName, planFile);
        }

        public Set<String> getPlanDirs() {
            return planDirs;
        }

        public Map<String, String> getPlanPaths() {
            return planPaths;
        }

        public Map<String, File> getPlanFiles() {
            return planFiles;
        }
    }

    /**
     * Drops whitespace bytes (space, LF, CR, tab) at the start of the stream only; later bytes
     * pass through unchanged. Only the first call to either read method filters anything.
     */
    private class InitialWhitespaceFilter extends FilterInputStream {
        /**
         * Starts as a space, so the first read() enters the skip loop and fetches real bytes.
         */
        int lastRead = 0x20;

        boolean filter = true;

        protected InitialWhitespaceFilter(InputStream in) {
            super(in);
        }

        private boolean isWhitespace(int ch) {
            return ch == 0x20 || ch == 0xA || ch == 0xD || ch == 0x9;
        }

        @Override
        public int read() throws IOException {
            if (filter) {
                filter = false;
                // Reads until a non-whitespace byte or -1 and returns it, so a stream holding only
                // whitespace yields -1.
                while (isWhitespace(lastRead))
                    lastRead = super.read();
                return lastRead;
            }
            return super.read();
        }

        @Override
        public int read(byte[] b) throws IOException {
            return read(b, 0, b.length);
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (filter) {
                filter = false;
                byte[] temp = new byte[b.length];
                int start = off;
                // Reads into a scratch buffer at the same offset and skips whitespace from off.
                // Only the remaining count bytes are copied to b at off. E.g. a first chunk "
                // <?xml" of 7 bytes returns 5 bytes starting with '<'.
                int count = super.read(temp, off, len);
                while (isWhitespace(temp[start])) {
                    ++start;
                    --count;
                }

                System.arraycopy(temp, start, b, off, count);
                return count;
            }
            return super.read(b, off, len);
        }

    }

    /**
     * Holds one ErrorHandler shared by every adapter descriptor parse.
     */
    static class MyErrorHandler {
        static ErrorHandler instance = new ErrorHandler() {

            public void warning(SAXParseException exception) throws SAXException {
                logger.log(Level.FINE, exception.toString() ) ;
                logger.log(Level.FINEST, "",exception) ;
            }

            // Recoverable errors, such as validation failures from the validating factory, are
            // logged and otherwise ignored, so parsing continues.
            public void error(SAXParseException exception) throws SAXException {
                logger.log(Level.FINE, "Ignoring "+exception.toString() ) ;
                logger.log(Level.FINEST, "the stack",exception) ;
            }

            public void fatalError(SAXParseException exception) throws SAXException {
                // Rethrowing ends the parse; processResourceAdapters turns the SAXException into a
                // WlsIntrospectorException.
                throw exception;
            }

        };

        static ErrorHandler getInstance() {
            return instance;
        }
    }

}
