/*
 * Literal texts for the ko locale variant of WlsProgressBundle, one per progress key, written with
 * Unicode escapes.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsProgressBundle_ko extends ProgressResourceBundle {

    private static final long serialVersionUID = 5333712030910823290L;
    static final String START = "WPO-59001";
    public static final String ASSEMBLY_COMPLETED = "WPO-59002";
    static final String FINISHED = "WPO-59020";
    /**
     * Rows are key then text, the same shape the base bundle builds; keys equal the ids reported
     * by WlsDehydrator.
     */
    static final Object[][] contents = {
        {START,
            "WLS \ub514\ud558\uc774\ub4dc\ub808\uc774\uc158\uc744 \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4. \ub3c4\uba54\uc778 \ud15c\ud50c\ub9ac\ud2b8\ub97c \uc0dd\uc131\ud560 \ub54c \uc9c0\uc5f0\uc774 \ubc1c\uc0dd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."
        },
        {ASSEMBLY_COMPLETED,
            "WLS \uc5b4\uc148\ube14\ub9ac \uc791\uc131\uc744 \uc644\ub8cc\ud588\uc2b5\ub2c8\ub2e4."
        },
        {FINISHED,
            "WLS \ub514\ud558\uc774\ub4dc\ub808\uc774\uc158\uc744 \uc644\ub8cc\ud588\uc2b5\ub2c8\ub2e4."
        }
    };

    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
