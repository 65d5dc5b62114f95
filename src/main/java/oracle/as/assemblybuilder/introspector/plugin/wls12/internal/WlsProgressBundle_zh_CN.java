/*
 * Literal texts for the zh_CN variant of WlsProgressBundle, one per progress key, written as
 * Unicode escapes apart from the letters WLS.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsProgressBundle_zh_CN extends ProgressResourceBundle {

    private static final long serialVersionUID = 5333712030910823290L;
    static final String START = "WPO-59001";
    public static final String ASSEMBLY_COMPLETED = "WPO-59002";
    static final String FINISHED = "WPO-59020";
    /**
     * Keys come from the shared constants, so this class and the base bundle agree on the ids
     * WlsDehydrator reports.
     */
    static final Object[][] contents = {
        {START,
            "\u5df2\u5f00\u59cb WLS \u8131\u6c34 (\u521b\u5efa\u57df\u6a21\u677f\u671f\u95f4\u7684\u5ef6\u8fdf\u9664\u5916)\u3002"
        },
        {ASSEMBLY_COMPLETED,
            "\u5df2\u5b8c\u6210\u6784\u5efa WLS \u7ec4\u5408\u4ef6\u3002"
        },
        {FINISHED,
            "\u5df2\u5b8c\u6210 WLS \u8131\u6c34\u3002"
        }
    };

    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
