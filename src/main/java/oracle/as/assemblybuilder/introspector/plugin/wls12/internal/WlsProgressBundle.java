/*
 * Base progress bundle that maps the three progress keys reported by WlsDehydrator to texts read
 * from the Resources bundle when the class is initialized.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import java.util.ResourceBundle;

import oracle.as.assemblybuilder.introspector.plugin.wls12.bundles.Resources;
import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsProgressBundle extends ProgressResourceBundle {

    private static final long serialVersionUID = 5333712030910823290L;
    /**
     * getBundle with no locale argument uses the default locale at class initialization, so later
     * locale changes do not alter these texts.
     */
    private static final ResourceBundle RESOURCE_BUNDLE =
            ResourceBundle.getBundle(Resources.class.getName());

    /**
     * Pairs each key with its text; three keys give a 3 by 2 array, and a key missing from
     * Resources makes getString throw MissingResourceException during class initialization.
     */
    private static Object[][] buildContent(String... keys) {
        int keyCount = keys.length;
        Object[][] newContents = new Object[keyCount][2];
        for (int keyI = 0; keyI < keyCount; ++keyI) {
            String key = keys[keyI];
            String value = RESOURCE_BUNDLE.getString(key);
            newContents[keyI][0] = key;
            newContents[keyI][1] = value;
        }
        return newContents;
    }

    static final Object[][] contents = buildContent(
            "WPO-59001",
            "WPO-59002",
            "WPO-59020");

    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
