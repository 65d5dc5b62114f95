// Stand-in for the host framework: a node of a tree of progress steps and their texts.
package oracle.as.assemblybuilder.progress;

import java.util.ResourceBundle;

public interface ProgressManager {

    void registerBundle(ProgressResourceBundle bundle);

    AdHocMarker registerAdHoc(ResourceBundle bundle);

    ProgressManager createChildManager(String key);

    ProgressProxy generateProxy();
}
