/*
 * Builds a WlsConfigImpl for one domain from the caller's paths, credentials, template creator and
 * dehydrate context, adding the XPath, XML document and file helpers it needs plus the UtilFactory
 * fixed at construction. The only state this class keeps is that UtilFactory.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import java.io.IOException;

import oracle.as.assemblybuilder.introspector.plugin.dehydrate.DehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.DomainTemplateCreator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfigFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileHandler;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileHandlerFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XmlDocumentHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XmlHelperFactory;

/**
 * 
 * Implementation of WlsConfigFactory
 *
 */
public class WlsConfigFactoryImpl implements WlsConfigFactory {

    /**
     * Handed unchanged to every config this factory creates; it is not checked for null here.
     */
    private final UtilFactory utilFactory;
    
    public WlsConfigFactoryImpl (UtilFactory utilFactory) {
        this.utilFactory = utilFactory;
    }
    
    @Override
    public WlsConfig getWlsConfig(String wlsHome, String domainRoot,
            String adminUser, char[] adminPassword,
            String nodeManagerDir, String nodeManagerUser,
            char[] nodeManagerPassword, DomainTemplateCreator domainTemplateCreator, DehydrateContext dehydrateContext)
                       throws IOException, WlsIntrospectorException {

        // Each call creates its own WlsXmlNamespaceContext instance for the XPath helper.
        XPathHelper xpathHelper = XmlHelperFactory.getXPathHelper(new WlsXmlNamespaceContext());
        XmlDocumentHelper xmlDocHelper = XmlHelperFactory.getXmlDocumentHelper();
        // The file handler receives the class loader that loaded this factory, not the thread
        // context loader.
        ClassLoader classLoader = getClass().getClassLoader();
        FileHandler fileHandler = FileHandlerFactory.getFileHandler(classLoader);

        // Arguments are positional, and several neighbours share a type (String users and
        // directories, char[] passwords), so a swapped pair still compiles; exceptions from the
        // helpers or this constructor propagate uncaught.
        return new WlsConfigImpl(wlsHome, domainRoot, adminUser,
                adminPassword, nodeManagerDir, nodeManagerUser,
                nodeManagerPassword, domainTemplateCreator, xpathHelper, xmlDocHelper,
                fileHandler, dehydrateContext, utilFactory
                );
    }

}
