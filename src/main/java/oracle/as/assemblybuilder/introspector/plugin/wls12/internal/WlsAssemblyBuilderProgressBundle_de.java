/*
 * German variant of the assembly progress messages. It keeps the base bundle's row layout (a start
 * row, one row per processor added through addChildProgress, then a finish row), but the start and
 * finish texts are fixed in code instead of read from Resources.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import java.util.ArrayList;
import java.util.List;

import oracle.as.assemblybuilder.external.common.util.Pair;
import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsAssemblyBuilderProgressBundle_de extends ProgressResourceBundle {
    private static final long serialVersionUID = -2214647771445951975L;
    /**
     * Same keys that buildAssembly reports at start and finish, so these rows match those progress
     * events.
     */
    public static final String STARTED = "WPO-59021";
    public static final String FINISHED = "WPO-59060";

    private static final Object[][] prependedContents = {{ STARTED, 
        "Verarbeitung der WLS-Konfiguration gestartet." }};
    private static final Object[][] appendedContents = {{FINISHED, 
        "Verarbeitung der WLS-Konfiguration abgeschlossen." }};


    //child content is built as the processors are added
    private List<Pair<String, String>> childContents = new ArrayList<Pair<String, String>>();

    /**
     * Child rows keep the English completed suffix used by the base bundle, so Processor: 1 maps
     * to Processor: 1 completed.
     */
    void addChildProgress(String childName) {
        final String value = childName + " completed";
        Pair<String, String> newPair = new Pair<String, String>(childName, value);
        childContents.add(newPair);
    }

    /**
     * Sized as the number of children plus one start row and one finish row. With no children it
     * returns just the start and finish rows.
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
