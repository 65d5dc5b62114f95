/*
 * Resolves XPath prefixes both ways: xml and xmlns map to and from their fixed URIs, any other
 * prefix maps to the empty namespace URI, and any other URI maps to no prefix.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * Namespace context of the plugin's XPath expressions. The expressions are unprefixed and the
 * documents are parsed without namespace awareness, so only the prefixes fixed by XML are bound.
 */
public class WlsXmlNamespaceContext implements NamespaceContext {
    @Override
    public String getNamespaceURI(String prefix) {
        // Null arguments are rejected with IllegalArgumentException, as the NamespaceContext
        // contract requires.
        if (prefix == null) {
            throw new IllegalArgumentException("prefix is null");
        }
        if (XMLConstants.XML_NS_PREFIX.equals(prefix)) {
            return XMLConstants.XML_NS_URI;
        }
        if (XMLConstants.XMLNS_ATTRIBUTE.equals(prefix)) {
            return XMLConstants.XMLNS_ATTRIBUTE_NS_URI;
        }
        // An unbound prefix gets the empty string, not null, as that contract asks.
        return XMLConstants.NULL_NS_URI;
    }

    @Override
    public String getPrefix(String namespaceURI) {
        if (namespaceURI == null) {
            throw new IllegalArgumentException("namespaceURI is null");
        }
        if (XMLConstants.XML_NS_URI.equals(namespaceURI)) {
            return XMLConstants.XML_NS_PREFIX;
        }
        if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(namespaceURI)) {
            return XMLConstants.XMLNS_ATTRIBUTE;
        }
        return null;
    }

    @Override
    public Iterator<String> getPrefixes(String namespaceURI) {
        String prefix = getPrefix(namespaceURI);
        // Built on getPrefix, so it yields one prefix for the two fixed URIs and none otherwise.
        return prefix == null ? Collections.<String>emptyIterator() : Collections.singleton(prefix).iterator();
    }
}
