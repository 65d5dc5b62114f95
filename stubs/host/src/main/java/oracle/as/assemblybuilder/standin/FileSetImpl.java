// Stand-in for the host framework: a file set. The (root, excludes) form, as a DehydrateContext
// makes it: not shared, packaged, no free-space demand, no owner or group.
package oracle.as.assemblybuilder.standin;

import java.util.ArrayList;
import java.util.List;

import oracle.as.assemblybuilder.external.common.type.FreeSpaceUnit;
import oracle.as.assemblybuilder.external.common.type.SharedFileSystemType;
import oracle.as.assemblybuilder.introspector.metadata.packages.FileSet;

public class FileSetImpl implements FileSet {
    private final String root;
    private final List<String> excludes;
    private final boolean shared;
    private final boolean sharedFlagEditable;
    private final String sharedMountOptions;
    private final boolean shouldPackage;
    private final SharedFileSystemType sharedFileSystemType;
    private final int freeSpaceNumber;
    private final FreeSpaceUnit freeSpaceUnit;
    private final String owner;
    private final String group;

    public FileSetImpl(String root, List<String> excludes) {
        this(root, excludes, false, true, null, true, SharedFileSystemType.NFS, 0,
                FreeSpaceUnit.SIZE_PERCENTAGE, null, null);
    }

    public FileSetImpl(String root, List<String> excludes, boolean shared, boolean sharedFlagEditable,
            String sharedMountOptions, boolean shouldPackage, SharedFileSystemType sharedFileSystemType,
            int freeSpaceNumber, FreeSpaceUnit freeSpaceUnit, String owner, String group) {
        this.root = root;
        this.excludes = excludes == null ? new ArrayList<String>() : new ArrayList<String>(excludes);
        this.shared = shared;
        this.sharedFlagEditable = sharedFlagEditable;
        this.sharedMountOptions = sharedMountOptions;
        this.shouldPackage = shouldPackage;
        this.sharedFileSystemType = sharedFileSystemType;
        this.freeSpaceNumber = freeSpaceNumber;
        this.freeSpaceUnit = freeSpaceUnit;
        this.owner = owner;
        this.group = group;
    }

    @Override
    public boolean isShared() {
        return shared;
    }

    @Override
    public String getRoot() {
        return root;
    }

    @Override
    public List<String> getExcludes() {
        return excludes;
    }

    @Override
    public boolean isSharedFlagEditable() {
        return sharedFlagEditable;
    }

    @Override
    public String getSharedMountOptions() {
        return sharedMountOptions;
    }

    @Override
    public boolean shouldPackage() {
        return shouldPackage;
    }

    @Override
    public SharedFileSystemType getSharedFileSystemType() {
        return sharedFileSystemType;
    }

    @Override
    public int getFreeSpaceNumber() {
        return freeSpaceNumber;
    }

    @Override
    public FreeSpaceUnit getFreeSpaceUnit() {
        return freeSpaceUnit;
    }

    @Override
    public String getOwner() {
        return owner;
    }

    @Override
    public String getGroup() {
        return group;
    }

    @Override
    public String toString() {
        return root + (excludes.isEmpty() ? "" : " excluding " + excludes);
    }
}
