/*
 * Parses a stream into a DOM with a fresh, namespace-unaware factory from XmlFactoryFactory, can
 * check that DOM against an XSD stream, and writes a DOM back out through a default transformer.
 * The outcome of the last validation is kept in one field that getDocument uses as its error
 * message and getValidityError returns, so that field is state shared by all calls on one
 * instance. Parser, configuration and transform failures come back as XmlParseException with the
 * cause attached.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import oracle.as.assemblybuilder.external.common.exception.XmlParseException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XmlDocumentHelper;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Parses and saves WebLogic domain files with the JDK's XML support.
 */
public class XmlDocumentHelperImpl implements XmlDocumentHelper {
    /**
     * Null after a passing validation, the SAX message after a failing one; parsing without
     * validation leaves it as it was.
     */
    private String validityError;

    @Override
    public Document getDocument(InputStream inputStream) throws IOException, XmlParseException {
        // No schema and no validation, so no XSD stream is needed.
        return getDocument(inputStream, null, false);
    }

    @Override
    public Document getDocument(InputStream inputStream, InputStream xsdStream,
                                boolean validate) throws IOException, XmlParseException {
        try {
            DocumentBuilderFactory factory = XmlFactoryFactory.getDocumentBuilderFactory();
            Document document = factory.newDocumentBuilder().parse(inputStream);
            // The XSD stream is read only when validate is true; with validate false it may be
            // null.
            if (validate && !isDocumentValid(document, xsdStream)) {
                // The reason lives only in the message taken from validityError, so no cause is
                // passed.
                throw new XmlParseException(validityError, null);
            }
            return document;
        } catch (ParserConfigurationException e) {
            throw new XmlParseException(e.getMessage(), e);
        } catch (SAXException e) {
            throw new XmlParseException(e.getMessage(), e);
        }
    }

    @Override
    public boolean isDocumentValid(Document document, InputStream xsdStream) throws IllegalArgumentException, XmlParseException {
        try {
            // A schema that cannot be compiled also throws SAXException inside this try, so a bad
            // XSD yields false with a message rather than an exception.
            SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                .newSchema(new StreamSource(xsdStream)).newValidator().validate(new DOMSource(document));
            // Cleared so that getValidityError does not report an earlier failure after a passing
            // check.
            validityError = null;
            return true;
        } catch (SAXException e) {
            validityError = e.getMessage();
            return false;
        } catch (IOException e) {
            // An I/O failure while reading is not a validity verdict, so it is thrown rather than
            // turned into false.
            throw new XmlParseException(e.getMessage(), e);
        }
    }

    @Override
    public String getValidityError() {
        return validityError;
    }

    @Override
    public void saveDocument(Document document, OutputStream outputStream) throws IOException, XmlParseException {
        try {
            // A transformer made without a stylesheet copies the DOM to the stream unchanged.
            TransformerFactory.newInstance().newTransformer()
                .transform(new DOMSource(document), new StreamResult(outputStream));
        } catch (TransformerException e) {
            throw new XmlParseException(e.getMessage(), e);
        }
    }
}
