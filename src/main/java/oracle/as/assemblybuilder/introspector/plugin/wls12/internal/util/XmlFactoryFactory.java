package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

/**
 * Creates the JDK's XML parser and XPath factories. Documents are parsed without namespace
 * awareness, so the plugin's unprefixed XPath expressions match the prefixed names of config.xml.
 */
public final class XmlFactoryFactory {
    private XmlFactoryFactory() {
    }

    /** A new factory per call, since callers change its settings. */
    public static DocumentBuilderFactory getDocumentBuilderFactory() {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
        factory.setNamespaceAware(false);
        return factory;
    }

    public static XPathFactory getXpathFactory() {
        return XPathFactory.newDefaultInstance();
    }
}
