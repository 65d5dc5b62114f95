package oracle.as.assemblybuilder.introspector.plugin.wls12.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.as.assemblybuilder.external.common.exception.XmlParseException;

import org.w3c.dom.Document;

/**
 * XML document helper interface.
 * This interface is for saving and parsing a WebLogic domain file.
 *
 */
public interface XmlDocumentHelper {
    /**
     * Returns a document created from the InputStream.
     * @param inputStream WebLogic domain config file (config.xml).
     * @return XML document created from the input stream.
     * @throws IOException
     * @throws XmlParseException
     */
    public Document getDocument(InputStream inputStream) throws IOException, XmlParseException;
    
    /**
     * Returns a document created from the InputStream.
     * @param inputStream WebLogic domain config file (config.xml).
     * @param xsdStream WebLogic domain schema file (config.xsd)
     * @param validate true if the document is to be validated; otherwise, false.
     * @return XML document created from the input stream.
     * @throws IOException
     * @throws XmlParseException
     */
    public Document getDocument(InputStream inputStream, InputStream xsdStream, boolean validate) throws IOException, XmlParseException;
    
    /**
     * Validates the WebLogic domain config file (config.xml) 
     * according to a specific WebLogic domain schema file (config.xsd).
     * @param document WebLogic domain config file XML document
     * @param xsdStream WebLogic domain schema file (config.xsd)
     * @return true if the config.xml comply with the config.xsd; otherwise, returns false.
     * @throws IllegalArgumentException
     * @throws XmlParseException
     */
    public boolean isDocumentValid(Document document, InputStream xsdStream) throws IllegalArgumentException, XmlParseException;
    
    /**
     * Returns the validation error message.
     * @return the validation error message
     */
    public String getValidityError();
    
    /**
     * Saves a WebLogic domain config file (config.xml) into an output stream.
     * @param document a WebLogic domain config file XML document
     * @param outputStream an output stream 
     * @throws IOException
     * @throws XmlParseException
     */
    public void saveDocument(Document document, OutputStream outputStream) throws IOException, XmlParseException;
}
