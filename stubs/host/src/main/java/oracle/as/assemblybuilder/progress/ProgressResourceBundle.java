// Stand-in for the host framework: base of the bundles holding progress texts by key.
package oracle.as.assemblybuilder.progress;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public abstract class ProgressResourceBundle extends ListResourceBundle {

    /** One row {key, source.getString(key)} per key, in order. */
    protected static Object[][] buildContent(ResourceBundle source, String[] keys) {
        Object[][] rows = new Object[keys.length][];
        for (int i = 0; i < keys.length; i++) {
            rows[i] = new Object[] {keys[i], source.getString(keys[i])};
        }
        return rows;
    }
}
