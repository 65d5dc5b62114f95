/*
 * Supplies Simplified Chinese progress messages as a resource bundle whose table is built on each
 * getContents call. The start row is copied first, then the child rows that addChildProgress
 * recorded in call order, and the finish row goes last, so the two fixed messages frame whatever
 * children were registered.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import java.util.ArrayList;
import java.util.List;

import oracle.as.assemblybuilder.external.common.util.Pair;
import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class WlsAssemblyBuilderProgressBundle_zh_CN extends ProgressResourceBundle{
    private static final long serialVersionUID = -2214647771445951975L;
    public static final String STARTED = "WPO-59021"; 
    public static final String FINISHED = "WPO-59060";

    private static final Object[][] prependedContents = 
        { { STARTED, "已开始处理 WLS 配置。" } };
    
    private static final Object[][] appendedContents = 
        { { FINISHED, "已完成处理 WLS 配置。" } };
    
    /**
     * The rows added to this list are specific to this instance and are kept in insertion order,
     * including duplicates.
     */
    private List <Pair<String, String>> childContents = new ArrayList<Pair<String, String>>();
    
    /**
     * The value is the child name followed by an English " completed", so "server1" yields
     * ("server1", "server1 completed"); a null name yields key null.
     */
    void addChildProgress(String childName) {
        String value = childName + " completed";
        Pair<String, String> newPair = new Pair<String, String>(childName, value);
        childContents.add(newPair);
        
    }

    @Override
    protected Object[][] getContents() {
        // One child gives 1 + 1 + 1 = 3 rows: start, the child, then finish.
        int totalLength = childContents.size() + appendedContents.length + prependedContents.length;
        Object[][] newContents = new Object[totalLength][2];
        int currentRow = 0;
        
        // First prepend the prepended data
        for (int i = 0; i < prependedContents.length; i++) {
            newContents[currentRow][0] = prependedContents[i][0];
            newContents[currentRow][1] = prependedContents[i][1];
            currentRow++;
        }
        
        // Now add the child contents
        for (Pair <String, String> i: childContents) {
            newContents[currentRow][0] = i.getKey();
            newContents[currentRow][1] = i.getValue();
            currentRow++;
        }
        
        // Finally, append appended data
        for (int i = 0; i < appendedContents.length; i++) {
            newContents[currentRow][0] = appendedContents[i][0];
            newContents[currentRow][1] = appendedContents[i][1];
            currentRow++;
        }
        
        return newContents;
    }

}
