package oracle.as.assemblybuilder.introspector.plugin.wls12;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import oracle.as.assemblybuilder.introspector.plugin.dehydrate.DehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XmlDocumentHelper;

import org.w3c.dom.Document;

/**
 * The WebLogic domain being dehydrated: its config.xml, its homes, the admin credentials and the
 * domain templates made from it.
 */
public interface WlsConfig {
    public Document getConfigXmlDoc();

    public XPathHelper getXpathHelper();

    public XmlDocumentHelper getXmlDocumentHelper();

    /**
     * Opens a file of the domain by path, or a resource of the plugin by name.
     */
    public InputStream getResourceAsStream(String path) throws FileNotFoundException;

    public String getAdminServerName();

    public String getDomainName() throws IOException;

    public String getDomainRoot();

    /** WL_HOME, for example /opt/mw/wlserver. */
    public String getWlsHome();

    public String getMiddlewareHome();

    public String getJavaHome();

    public String getNodeManagerDir();

    public String getAdminUser();

    public char[] getAdminPassword();

    public DehydrateContext getDehydrateContext();

    public int getMetadataVersionMajor();

    public int getMetadataVersionMinor();

    public int getMetadataVersionRevision();

    public File getDomainTemplateFile();

    public File getManagedTemplateFile();
}
