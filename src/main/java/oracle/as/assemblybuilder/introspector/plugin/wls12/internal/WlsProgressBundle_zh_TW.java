/*
 * Variant of WlsProgressBundle for the zh_TW suffix, with escaped literal texts for the start,
 * assembly-completed and finished keys.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsProgressBundle_zh_TW extends ProgressResourceBundle {

    private static final long serialVersionUID = 5333712030910823290L;
    static final String START = "WPO-59001";
    public static final String ASSEMBLY_COMPLETED = "WPO-59002";
    static final String FINISHED = "WPO-59020";
    /**
     * Each row pairs a key constant with its text; adding a progress key means adding a row here
     * and in every other variant.
     */
    static final Object[][] contents = {
        {START,
            "\u958b\u59cb WLS \u53bb\u9664 (\u7db2\u57df\u6a23\u677f\u5efa\u7acb\u671f\u9593\u9810\u671f\u6703\u767c\u751f\u5ef6\u9072)."
        },
        {ASSEMBLY_COMPLETED,
            "\u5b8c\u6210\u5efa\u7acb WLS \u7d44\u4ef6."
        },
        {FINISHED,
            "\u5b8c\u6210 WLS \u53bb\u9664."
        }
    };

    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
