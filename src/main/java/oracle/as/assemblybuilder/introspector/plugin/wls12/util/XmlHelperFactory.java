/*
 * Hands out XPath and XML document helpers by constructing the internal implementations, so
 * callers depend only on the XPathHelper and XmlDocumentHelper interfaces. Each call creates a new
 * instance, and the NamespaceContext overload supplies prefix mappings for prefixed XPath
 * expressions.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.util;

import javax.xml.namespace.NamespaceContext;

import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.XPathHelperImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.XmlDocumentHelperImpl;

/**
 * XML helper factory class.
 *
 */
public class XmlHelperFactory {

    public static XPathHelper getXPathHelper() {
        return new XPathHelperImpl();
    }
    
    public static XPathHelper getXPathHelper(NamespaceContext nc) {
        return new XPathHelperImpl(nc);
    }
    
    public static XmlDocumentHelper getXmlDocumentHelper() {
        return new XmlDocumentHelperImpl();
    }    
}
