// Stand-in for the host framework: a logger over java.util.logging (its console handler prints
// to stderr). A message that is a key of the plug-in's Resources bundle (loaded through the
// calling class's loader or the thread context loader) is replaced by its text; parameters are
// formatted with java.text.MessageFormat. Other messages are printed as they are.
package oracle.as.assemblybuilder.standin;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;

public class StandinLogger implements Logger {
    static final String RESOURCES = "oracle.as.assemblybuilder.introspector.plugin.wls12.bundles.Resources";

    private final Class<?> owner;
    private final java.util.logging.Logger logger;
    private ResourceBundle resources;
    private boolean resourcesLooked;

    public StandinLogger(Class<?> owner) {
        this.owner = owner;
        this.logger = java.util.logging.Logger.getLogger(owner.getName());
    }

    @Override
    public void log(Level level, String msg) {
        log(level, msg, (Object[]) null);
    }

    @Override
    public void log(Level level, String msg, Object[] params) {
        java.util.logging.Level julLevel = java.util.logging.Level.parse(level.name());
        if (logger.isLoggable(julLevel)) {
            logger.logp(julLevel, owner.getName(), null, text(msg, params));
        }
    }

    @Override
    public void log(Level level, String msg, Throwable thrown) {
        java.util.logging.Level julLevel = java.util.logging.Level.parse(level.name());
        if (logger.isLoggable(julLevel)) {
            logger.logp(julLevel, owner.getName(), null, text(msg, null), thrown);
        }
    }

    private String text(String msg, Object[] params) {
        if (msg == null) {
            return null;
        }
        String text = msg;
        ResourceBundle bundle = resources();
        if (bundle != null && bundle.containsKey(msg)) {
            text = bundle.getString(msg);
        }
        if (params != null && params.length > 0) {
            try {
                text = MessageFormat.format(text, params);
            } catch (IllegalArgumentException e) {
                text = text + " " + java.util.Arrays.toString(params);
            }
        }
        return text;
    }

    private synchronized ResourceBundle resources() {
        if (!resourcesLooked) {
            resourcesLooked = true;
            for (ClassLoader loader : new ClassLoader[] {owner.getClassLoader(),
                    Thread.currentThread().getContextClassLoader()}) {
                if (loader != null && resources == null) {
                    try {
                        resources = ResourceBundle.getBundle(RESOURCES, java.util.Locale.getDefault(), loader);
                    } catch (MissingResourceException e) {
                        // not loadable here
                    }
                }
            }
        }
        return resources;
    }
}
