/*
 * Variant of WlsProgressBundle for the ja locale suffix, giving literal texts, written as Unicode
 * escapes, for the three progress keys.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsProgressBundle_ja extends ProgressResourceBundle {

    private static final long serialVersionUID = 5333712030910823290L;
    static final String START = "WPO-59001";
    public static final String ASSEMBLY_COMPLETED = "WPO-59002";
    static final String FINISHED = "WPO-59020";
    static final Object[][] contents = {
        {START,
            "WLS\u30c7\u30cf\u30a4\u30c9\u30ec\u30fc\u30b7\u30e7\u30f3\u3092\u958b\u59cb\u3057\u307e\u3057\u305f(\u30c9\u30e1\u30a4\u30f3\u30fb\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u4f5c\u6210\u306e\u9045\u5ef6\u304c\u4e88\u60f3\u3055\u308c\u307e\u3059)\u3002"
        },
        {ASSEMBLY_COMPLETED,
            "WLS\u30a2\u30bb\u30f3\u30d6\u30ea\u306e\u69cb\u7bc9\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
        },
        {FINISHED,
            "WLS\u30c7\u30cf\u30a4\u30c9\u30ec\u30fc\u30b7\u30e7\u30f3\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
        }
    };

    @Override
    protected Object[][] getContents() {
        return contents;
    }
}
