/*
 * Fixed German texts for the three progress keys; the _de suffix follows the ResourceBundle naming
 * of locale variants of WlsProgressBundle, and unlike the base bundle nothing is looked up at load
 * time.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsProgressBundle_de extends ProgressResourceBundle {

    private static final long serialVersionUID = 5333712030910823290L;
    static final String START = "WPO-59001";
    public static final String ASSEMBLY_COMPLETED = "WPO-59002";
    static final String FINISHED = "WPO-59020";
    /**
     * Each key must match one that WlsDehydrator reports for its text to be found here.
     */
    static final Object[][] contents = {
        {START,
            "WLS-Dehydrierung gestartet (es sind Verz\u00f6gerungen bei der Domainvorlagenerstellung zu erwarten)."
        },
        {ASSEMBLY_COMPLETED,
            "Erstellung der WLS-Assemblierung abgeschlossen."
        },
        {FINISHED,
            "WLS-Dehydrierung abgeschlossen."
        }
    };

    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
