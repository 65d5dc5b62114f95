/*
 * Fixed Portuguese texts for the pt_BR variant of WlsProgressBundle, keyed by the three progress
 * ids; the suffix carries both language and country.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsProgressBundle_pt_BR extends ProgressResourceBundle {

    private static final long serialVersionUID = 5333712030910823290L;
    static final String START = "WPO-59001";
    public static final String ASSEMBLY_COMPLETED = "WPO-59002";
    static final String FINISHED = "WPO-59020";
    /**
     * Accented letters are written as Unicode escapes, so the source stays ASCII while the runtime
     * strings hold the accented chars.
     */
    static final Object[][] contents = {
        {START,
            "Desidrata\u00e7\u00e3o do WLS iniciada (s\u00e3o esperados atrasos durante a cria\u00e7\u00e3o do modelo de dom\u00ednio)."
        },
        {ASSEMBLY_COMPLETED,
            "Cria\u00e7\u00e3o da montagem do WLS conclu\u00edda."
        },
        {FINISHED,
            "Desidrata\u00e7\u00e3o do WLS conclu\u00edda."
        }
    };

    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
