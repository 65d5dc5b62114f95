/*
 * Italian variant of WlsProgressBundle with literal texts for the start, assembly-completed and
 * finished progress keys.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsProgressBundle_it extends ProgressResourceBundle {

    private static final long serialVersionUID = 5333712030910823290L;
    static final String START = "WPO-59001";
    public static final String ASSEMBLY_COMPLETED = "WPO-59002";
    static final String FINISHED = "WPO-59020";
    /**
     * Keys are the shared constants, whose values equal the ids that WlsDehydrator reports and
     * that the base bundle lists.
     */
    static final Object[][] contents = {
        {START,
            "Disidratazione WLS avviata (previsti ritardi durante la creazione del modello di dominio)."
        },
        {ASSEMBLY_COMPLETED,
            "Creazione dell'assembly WLS completata."
        },
        {FINISHED,
            "Disidratazione WLS completata."
        }
    };

    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
