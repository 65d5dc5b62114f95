package oracle.as.assemblybuilder.introspector.plugin.wls12.util;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XPath helper interface.
 *
 */
public interface XPathHelper {
    /**
     * Returns the string value associated with the specified XPath expression.
     * @param expression XPath expression
     * @param context XPath context
     * @return returns the string value associated with the specified XPath expression
     */
    public String getString(String expression, Object context);
    
    /**
     * Returns the node associated with the specified XPath expression.
     * @param expression XPath expression
     * @param context XPath context
     * @return returns the node associated with the specified XPath expression
     */
    public Node getNode(String expression, Object context);
    
    /**
     * Returns the node list associated with the specified XPath expression.
     * @param expression XPath expression
     * @param context XPath context
     * @return returns the node list associated with the specified XPath expression
     */
    public NodeList getNodeList(String expression, Object context);
}
