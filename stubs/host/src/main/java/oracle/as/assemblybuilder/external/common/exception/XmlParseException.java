// Stand-in for the host framework: an XML document could not be parsed.
package oracle.as.assemblybuilder.external.common.exception;

public class XmlParseException extends AbException {
    private static final long serialVersionUID = 1L;

    public XmlParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
