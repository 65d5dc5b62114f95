/*
 * Spanish counterpart of WlsProgressBundle under its es locale suffix, holding fixed texts for the
 * same three progress keys instead of reading them from Resources.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsProgressBundle_es extends ProgressResourceBundle {

    private static final long serialVersionUID = 5333712030910823290L;
    static final String START = "WPO-59001";
    public static final String ASSEMBLY_COMPLETED = "WPO-59002";
    static final String FINISHED = "WPO-59020";
    /**
     * One row per key; ASSEMBLY_COMPLETED is public, so code outside this package can name that
     * key through this class.
     */
    static final Object[][] contents = {
        {START,
            "Deshidrataci\u00f3n de WLS iniciada (se esperan retrasos durante la creaci\u00f3n de la plantilla de dominio)."
        },
        {ASSEMBLY_COMPLETED,
            "Creaci\u00f3n de ensamblaje de WLS terminada."
        },
        {FINISHED,
            "Deshidrataci\u00f3n de WLS terminada."
        }
    };

    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
