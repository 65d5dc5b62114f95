// Stand-in for the host framework: a directory tree that belongs to an appliance's package.
package oracle.as.assemblybuilder.introspector.metadata.packages;

import java.util.List;

import oracle.as.assemblybuilder.external.common.type.FreeSpaceUnit;
import oracle.as.assemblybuilder.external.common.type.SharedFileSystemType;

public interface FileSet {

    boolean isShared();

    String getRoot();

    List<String> getExcludes();

    boolean isSharedFlagEditable();

    String getSharedMountOptions();

    boolean shouldPackage();

    SharedFileSystemType getSharedFileSystemType();

    int getFreeSpaceNumber();

    FreeSpaceUnit getFreeSpaceUnit();

    String getOwner();

    String getGroup();
}
