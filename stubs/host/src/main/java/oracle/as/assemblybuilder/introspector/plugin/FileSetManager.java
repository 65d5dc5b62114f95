// Stand-in for the host framework: collects the file sets a plug-in finds during dehydration.
package oracle.as.assemblybuilder.introspector.plugin;

import java.util.List;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.packages.FileSet;

public interface FileSetManager {

    Map<String, FileSet> getUserFileSets();

    Map<String, FileSet> getSystemFileSets();

    void addUserFileSet(String localId, FileSet fileSet);

    void addSystemFileSet(String localId, FileSet fileSet);

    void addSystemFileSet(String localId, String root, List<String> excludes);
}
