// Stand-in for the host framework: the host's unchecked base exception.
package oracle.as.assemblybuilder.external.common.exception;

public class AbException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public AbException() {
        super();
    }

    public AbException(String message) {
        super(message);
    }

    public AbException(String message, Throwable cause) {
        super(message, cause);
    }
}
