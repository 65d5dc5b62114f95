/*
 * Gathers what the processors need about one domain. The constructor copies the credentials and
 * defaults the node manager directory. It then reads MW_HOME, JAVA_HOME and WLS_PRODUCT_VERSION
 * from the WebLogic home, rejects versions older than 12.1.2, and parses config.xml through the
 * file handler and XML helper. A missing file, a missing required property or a too-old version
 * ends construction with a WlsIntrospectorException. Later getters answer from fields or by XPath
 * over the shared document, and the template getters pack lazily under the object's lock.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import oracle.as.assemblybuilder.introspector.plugin.dehydrate.DehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.DomainTemplateCreator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileHandler;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileUtils;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XmlDocumentHelper;

import org.w3c.dom.Document;

/**
 * The configuration of one dehydration. config.xml is parsed once, when the config is built, and
 * the parsed document is shared by all processors. The middleware home, Java home and WebLogic
 * version come from the .product.properties file of the WebLogic home. The domain templates are
 * packed on first use.
 */
public class WlsConfigImpl implements WlsConfig {
    private static final String PRODUCT_PROPERTIES = ".product.properties";
    /** Oldest WebLogic version this plugin introspects. */
    private static final int[] MIN_VERSION = { 12, 1, 2 };

    private final String wlsHome;
    private final String domainRoot;
    private final String adminUser;
    /**
     * Never null: a null argument becomes an empty array. getAdminPassword hands out this array
     * itself, not a copy.
     */
    private final char[] adminPassword;
    private final String nodeManagerDir;
    private final DomainTemplateCreator domainTemplateCreator;
    private final XPathHelper xpathHelper;
    private final XmlDocumentHelper xmlDocumentHelper;
    private final FileHandler fileHandler;
    private final DehydrateContext dehydrateContext;
    private final Document configXmlDoc;
    private final String middlewareHome;
    private final String javaHome;
    /**
     * Major, minor and revision of WLS_PRODUCT_VERSION; parts the version lacks stay 0.
     */
    private final int[] version;
    /**
     * Both template files stay null until their getter first packs them; the getters' lock guards
     * them.
     */
    private File domainTemplateFile;
    private File managedTemplateFile;

    /**
     * The password arrays are copied, because the caller clears its own once the config is built.
     * The node manager credentials are not kept: the processors read them from the job
     * parameters.
     */
    public WlsConfigImpl(String wlsHome, String domainRoot, String adminUser, char[] adminPassword,
                         String nodeManagerDir, String nodeManagerUser, char[] nodeManagerPassword,
                         DomainTemplateCreator domainTemplateCreator, XPathHelper xpathHelper,
                         XmlDocumentHelper xmlDocumentHelper, FileHandler fileHandler,
                         DehydrateContext dehydrateContext,
                         UtilFactory utilFactory) throws IOException, WlsIntrospectorException {
        this.wlsHome = wlsHome;
        this.domainRoot = domainRoot;
        this.adminUser = adminUser;
        this.adminPassword = adminPassword == null ? new char[0] : Arrays.copyOf(adminPassword, adminPassword.length);
        // Without a node manager directory the domain's own one is used, as at rehydration.
        this.nodeManagerDir = nodeManagerDir == null || nodeManagerDir.trim().isEmpty() ?
            FileUtils.concatPaths(domainRoot, "nodemanager") : nodeManagerDir;
        this.domainTemplateCreator = domainTemplateCreator;
        this.xpathHelper = xpathHelper;
        this.xmlDocumentHelper = xmlDocumentHelper;
        this.fileHandler = fileHandler;
        this.dehydrateContext = dehydrateContext;

        // Resolved in the WebLogic home, for example /opt/mw/wlserver/.product.properties.
        File productFile = new File(wlsHome, PRODUCT_PROPERTIES);
        Properties productProps = new Properties();
        try (InputStream in = new FileInputStream(productFile)) {
            productProps.load(in);
        } catch (IOException e) {
            // A missing file arrives here as FileNotFoundException and, like any other read error,
            // is reported with the file's path and kept as the cause.
            throw new WlsIntrospectorException("WPO-50071", productFile.getPath(), e);
        }
        // MW_HOME and the version are required and trimmed; JAVA_HOME is optional, kept untrimmed
        // and may be null.
        middlewareHome = getProductProperty(productProps, "MW_HOME", productFile);
        javaHome = productProps.getProperty("JAVA_HOME");
        String productVersion = getProductProperty(productProps, "WLS_PRODUCT_VERSION", productFile);
        version = parseVersion(productVersion);
        // Arrays.compare orders the arrays element by element: 12.2.1 gives {12,2,1}, which beats
        // {12,1,2} at the second element and passes, while 12.1.1 loses at the third and is
        // rejected.
        if (Arrays.compare(version, MIN_VERSION) < 0) {
            throw new WlsIntrospectorException("WPO-50072", productVersion, "12.1.2");
        }

        File configXml = new File(FileUtils.concatPaths(domainRoot, "config", "config.xml"));
        // The file handler opens the stream, and try-with-resources closes it once the document is
        // parsed; config.xml is not read again afterwards.
        try (InputStream in = fileHandler.getFile(configXml)) {
            configXmlDoc = xmlDocumentHelper.getDocument(in);
        } catch (IOException e) {
            throw new WlsIntrospectorException("WPO-50073", e);
        }
    }

    /**
     * Fails with WPO-50070, naming the key and file, when the key is absent or only whitespace;
     * otherwise returns the trimmed value.
     */
    private static String getProductProperty(Properties props, String key, File file) {
        String value = props.getProperty(key);
        if (value == null || value.trim().isEmpty()) {
            throw new WlsIntrospectorException("WPO-50070", key, file.getPath());
        }
        return value.trim();
    }

    /** The first three numbers of a version such as 12.1.2.0.0. */
    private static int[] parseVersion(String productVersion) {
        // Splits on literal dots, since split takes a regular expression. 12.1.2.0.0 gives five
        // parts, of which only the first three are read, so the result is {12,1,2}; 12.2 gives
        // {12,2,0}. A part that isn't a number makes Integer.parseInt throw NumberFormatException.
        String[] parts = productVersion.split("\\.");
        int[] numbers = new int[3];
        for (int i = 0; i < numbers.length && i < parts.length; i++) {
            numbers[i] = Integer.parseInt(parts[i].trim());
        }
        return numbers;
    }

    @Override
    public Document getConfigXmlDoc() {
        return configXmlDoc;
    }

    @Override
    public XPathHelper getXpathHelper() {
        return xpathHelper;
    }

    @Override
    public XmlDocumentHelper getXmlDocumentHelper() {
        return xmlDocumentHelper;
    }

    @Override
    public InputStream getResourceAsStream(String path) throws FileNotFoundException {
        return fileHandler.getFile(path);
    }

    @Override
    public String getAdminServerName() {
        // Queried on each call; unlike getDomainName, an absent result is returned without a
        // check.
        return xpathHelper.getString("/domain/admin-server-name/text()", configXmlDoc);
    }

    @Override
    public String getDomainName() throws IOException {
        String name = xpathHelper.getString("/domain/name/text()", configXmlDoc);
        // A config.xml without a domain name fails with WPO-50074 instead of returning null.
        if (name == null) {
            throw new WlsIntrospectorException("WPO-50074");
        }
        return name;
    }

    @Override
    public String getDomainRoot() {
        return domainRoot;
    }

    @Override
    public String getWlsHome() {
        return wlsHome;
    }

    @Override
    public String getMiddlewareHome() {
        return middlewareHome;
    }

    @Override
    public String getJavaHome() {
        return javaHome;
    }

    @Override
    public String getNodeManagerDir() {
        return nodeManagerDir;
    }

    @Override
    public String getAdminUser() {
        return adminUser;
    }

    @Override
    public char[] getAdminPassword() {
        // Callers get the stored array, so clearing it also clears the config's copy.
        return adminPassword;
    }

    @Override
    public DehydrateContext getDehydrateContext() {
        return dehydrateContext;
    }

    @Override
    public int getMetadataVersionMajor() {
        // For 12.1.2.0.0 the major, minor and revision getters give 12, 1 and 2.
        return version[0];
    }

    @Override
    public int getMetadataVersionMinor() {
        return version[1];
    }

    @Override
    public int getMetadataVersionRevision() {
        return version[2];
    }

    @Override
    public synchronized File getDomainTemplateFile() {
        if (domainTemplateFile == null) {
            domainTemplateFile = createTemplate(false);
        }
        return domainTemplateFile;
    }

    @Override
    public synchronized File getManagedTemplateFile() {
        if (managedTemplateFile == null) {
            managedTemplateFile = createTemplate(true);
        }
        return managedTemplateFile;
    }

    private File createTemplate(boolean managed) {
        try {
            // The flag picks the kind: false for the domain template, true for the managed server
            // template.
            return domainTemplateCreator.createDomainTemplate(middlewareHome, wlsHome, domainRoot, managed);
        } catch (IOException e) {
            // The IOException's message becomes the exception's message, and the IOException
            // becomes its cause.
            throw new WlsIntrospectorException(e);
        }
    }
}
