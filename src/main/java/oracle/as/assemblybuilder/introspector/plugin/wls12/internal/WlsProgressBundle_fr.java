/*
 * French texts for the three progress keys, keyed by the same ids WlsDehydrator reports; the _fr
 * suffix matches the ResourceBundle naming for a locale variant of WlsProgressBundle.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsProgressBundle_fr extends ProgressResourceBundle {

    private static final long serialVersionUID = 5333712030910823290L;
    static final String START = "WPO-59001";
    public static final String ASSEMBLY_COMPLETED = "WPO-59002";
    static final String FINISHED = "WPO-59020";
    /**
     * Built as a literal at class initialization, so nothing here can fail to load the way a
     * missing key can in the base bundle.
     */
    static final Object[][] contents = {
        {START,
            "D\u00e9shydratation WLS d\u00e9marr\u00e9e (des retards sont \u00e0 pr\u00e9voir lors de la cr\u00e9ation du mod\u00e8le de domaine)."
        },
        {ASSEMBLY_COMPLETED,
            "Construction de l'assemblage WLS termin\u00e9e."
        },
        {FINISHED,
            "D\u00e9shydratation WLS termin\u00e9e."
        }
    };

    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
