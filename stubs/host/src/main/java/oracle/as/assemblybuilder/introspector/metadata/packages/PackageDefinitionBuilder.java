// Stand-in for the host framework: builds a package definition.
package oracle.as.assemblybuilder.introspector.metadata.packages;

import java.util.List;

import oracle.as.assemblybuilder.external.common.type.FreeSpaceUnit;
import oracle.as.assemblybuilder.external.common.type.SharedFileSystemType;

public interface PackageDefinitionBuilder {

    void setVersion(int major, int minor, int revision);

    void setSystemDefinition(String localId, String root, List<String> excludes, boolean shared,
            boolean sharedFlagEditable, String sharedMountOptions, boolean shouldPackage,
            SharedFileSystemType sharedFileSystemType, int freeSpaceNumber, FreeSpaceUnit freeSpaceUnit,
            String owner, String group);

    void setUserDefinition(String localId, String root, List<String> excludes, boolean shared,
            boolean sharedFlagEditable, String sharedMountOptions, boolean shouldPackage,
            SharedFileSystemType sharedFileSystemType, int freeSpaceNumber, FreeSpaceUnit freeSpaceUnit,
            String owner, String group);

    PackageDefinition build();
}
