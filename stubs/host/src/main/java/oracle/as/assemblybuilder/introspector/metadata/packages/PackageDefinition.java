// Stand-in for the host framework: the file sets of an appliance, by local id.
package oracle.as.assemblybuilder.introspector.metadata.packages;

import java.util.Map;

public interface PackageDefinition {

    Map<String, FileSet> getSystemDefinitions();

    Map<String, FileSet> getUserDefinitions();
}
