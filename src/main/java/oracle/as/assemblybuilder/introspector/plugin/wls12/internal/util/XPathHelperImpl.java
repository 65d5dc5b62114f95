/*
 * Evaluates XPath expressions against a DOM item using one XPath evaluator built at construction,
 * which can be bound to a namespace context for prefixed paths. The three lookups differ on
 * failure: string lookups throw XmlParseException, node lookups log a warning and return null, and
 * node-list lookups log a warning and return an empty list. Blank string results come back as null
 * rather than as text.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.as.assemblybuilder.external.common.exception.XmlParseException;
import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A Common Xpath helper class that hides the complexity of the XPath classes.
 * Extra error handling is added
 */
public class XPathHelperImpl implements XPathHelper
{
    /**
     * One evaluator serves every call on this helper; JAXP XPath objects are not thread-safe, so
     * one instance should not be used from several threads at once.
     */
    private XPath xpath;
    private static Logger logger = LoggerFactory.getLogger();
    
    /**
     * Creates an Xpath evaluator
     */
    public XPathHelperImpl()
    {
        // Delegates with a null context, so no namespace context is set on the evaluator.
        this(null);
    }
    
    /**
     * Creates an Xpath evaluator with the given namespace context
     */
    public XPathHelperImpl(NamespaceContext context) throws XmlParseException
    {
        // create an XPath evaluator
        XPathFactory xpathFactory = XmlFactoryFactory.getXpathFactory();
        xpath = xpathFactory.newXPath();
        // Skipping null leaves the evaluator's default namespace handling in place instead of
        // replacing it.
        if (context != null) {
            xpath.setNamespaceContext(context);
        }
    }

    @Override
    public String getString(String path, Object item)
    {
        String result;
        try
        {
            result = (String) xpath.evaluate(path, item, XPathConstants.STRING);
            // Both an empty string, which XPath returns when nothing matches, and whitespace such
            // as "  " become null; any other result is returned untrimmed.
            return result.trim().equals("") ? null : result;        // don't allow blanks.
        }
        catch(XPathExpressionException e)
        {
            throw new XmlParseException("Error in xpath evaluation", e);
        }
    }
    
    @Override
    public Node getNode(String path, Object item)
    {
        try
        {
            return (Node)xpath.evaluate(path, item, XPathConstants.NODE);
        }
        catch(XPathExpressionException e)
        {
            // Only the path fills {0} in the message, and the exception travels as the second
            // parameter; callers must handle the null return.
            logger.log(Level.WARNING,"getNode for path {0} failed.  Returning null.",new Object[]{path,e});
            return null;
        }
    }
    
    @Override
    public NodeList getNodeList(String path, Object item)
    {
        try
        {
            return (NodeList)xpath.evaluate(path, item, XPathConstants.NODESET);
        }
        catch(XPathExpressionException e)
        {
            logger.log(Level.WARNING,"getNodeList for path {0} failed.  Returning empty list",new Object[]{path,e});
            // Returning this empty list lets callers loop on getLength() without a null check, and
            // item() gives null for any index.
            return new NodeList()
            {
                @Override
                public int getLength()
                {
                    return 0;
                }

                @Override
                public Node item(int index)
                {
                    return null;
                }
            };
        }
    }
    
}//class
