/*
 * Supplies progress messages for the assembly build as key/text rows: a start row, one row per
 * processor added through addChildProgress, then a finish row. The start and finish texts come
 * from the Resources bundle, while processor rows are built from the child name.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.as.assemblybuilder.external.common.util.Pair;
import oracle.as.assemblybuilder.introspector.plugin.wls12.bundles.Resources;
import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsAssemblyBuilderProgressBundle extends ProgressResourceBundle {
    private static final long serialVersionUID = -2214647771445951975L;
    /**
     * Must stay declared before prependedContents and appendedContents, because static fields
     * initialize in textual order and buildContent reads this field.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = 
        ResourceBundle.getBundle(Resources.class.getName());

    /**
     * Turns each key into a {key, text} row. A key missing from Resources makes getString throw
     * MissingResourceException during class initialization.
     */
    private static Object[][] buildContent(String... keys) {
        int keyCount = keys.length;
        Object[][] newContents = new Object[keyCount][2];
        for (int keyI = 0; keyI < keyCount; keyI++) {
            String key = keys[keyI];
            String value = RESOURCE_BUNDLE.getString(key);
            newContents[keyI][0] = key;
            newContents[keyI][1] = value;
        }
        return newContents;
    }
    private static final Object[][] prependedContents = buildContent("WPO-59021");
    private static final Object[][] appendedContents = buildContent("WPO-59060");

    //child content is built as the processors are added
    private List<Pair<String, String>> childContents = new ArrayList<Pair<String, String>>();

    /**
     * Adds a row whose key is childName and whose text is childName plus completed, so Processor:
     * 0 maps to Processor: 0 completed.
     */
    void addChildProgress(String childName) {
        final String value = childName + " completed";
        Pair<String, String> newPair = new Pair<String, String>(childName, value);
        childContents.add(newPair);
    }

    /**
     * Rebuilt on every call from the current child list. With two children the result has 4 rows:
     * the start key first, then the children in insertion order, then the finish key.
     */
    protected Object[][] getContents() {
        int totalLength = childContents.size() + appendedContents.length + prependedContents.length;
        Object[][] newContents = new Object[totalLength][2];
        int currentRow = 0;
        for (int i = 0; i < prependedContents.length; i++) {
            newContents[currentRow][0] = prependedContents[i][0];
            newContents[currentRow][1] = prependedContents[i][1];
            currentRow++;
        }
        for (Pair<String, String> i : childContents) {
            newContents[currentRow][0] = i.getKey();
            newContents[currentRow][1] = i.getValue();
            currentRow++;
        }
        for (int i = 0; i < appendedContents.length; i++) {
            newContents[currentRow][0] = appendedContents[i][0];
            newContents[currentRow][1] = appendedContents[i][1];
            currentRow++;
        }
        return newContents;
    }

}
