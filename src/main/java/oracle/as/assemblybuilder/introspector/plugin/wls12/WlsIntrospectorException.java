package oracle.as.assemblybuilder.introspector.plugin.wls12;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.as.assemblybuilder.external.common.exception.AbException;

/**
 * Unchecked exception of the WLS introspector plugin. The message is either a WPO- message id,
 * looked up in bundles.Resources, or literal text; when arguments are given the text is formatted
 * with String.format. Every form that takes a Throwable keeps it as the cause.
 */
public class WlsIntrospectorException extends AbException {
    private static final long serialVersionUID = 1L;
    private static final String BUNDLE =
        "oracle.as.assemblybuilder.introspector.plugin.wls12.bundles.Resources";

    public WlsIntrospectorException(String message) {
        super(resolve(message));
    }

    public WlsIntrospectorException(Throwable t) {
        super(t == null ? null : t.getMessage(), t);
    }

    public WlsIntrospectorException(String message, Throwable t) {
        super(resolve(message), t);
    }

    public WlsIntrospectorException(String message, Object... msgArgs) {
        super(resolve(message, msgArgs));
    }

    public WlsIntrospectorException(String message, Object msgArg, Throwable t) {
        super(resolve(message, msgArg), t);
    }

    /**
     * The key is resolved with msgArgs, key-CAUSE with causeArgs and key-ACTION with actionArgs;
     * the cause and action texts that exist follow the message.
     */
    public WlsIntrospectorException(String key, Object[] msgArgs, Object[] causeArgs,
                                    Object[] actionArgs, Throwable t) {
        super(append(append(resolve(key, msgArgs), lookup(key + "-CAUSE", causeArgs)),
                     lookup(key + "-ACTION", actionArgs)), t);
    }

    private static String append(String message, String text) {
        return text == null ? message : message + " " + text;
    }

    private static String resolve(String message, Object... args) {
        String text = lookup(message, args);
        return text != null ? text : format(message, args);
    }

    private static String lookup(String key, Object[] args) {
        if (key == null) {
            return null;
        }
        try {
            return format(ResourceBundle.getBundle(BUNDLE).getString(key), args);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    private static String format(String text, Object[] args) {
        if (text == null || args == null || args.length == 0) {
            return text;
        }
        return String.format(text, args);
    }

    /**
     * Builds an exception from a message with arguments and an optional cause.
     */
    public static class Builder {
        private String message;
        private Object[] args;
        private Throwable cause;

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setMessage(String message, Object... args) {
            this.message = message;
            this.args = args;
            return this;
        }

        public Builder setCause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        public WlsIntrospectorException build() {
            return new WlsIntrospectorException(message, args, null, null, cause);
        }
    }
}
