// Stand-in for the host framework: collects file sets by local id into a package definition.
package oracle.as.assemblybuilder.standin;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.as.assemblybuilder.external.common.type.FreeSpaceUnit;
import oracle.as.assemblybuilder.external.common.type.SharedFileSystemType;
import oracle.as.assemblybuilder.introspector.metadata.packages.FileSet;
import oracle.as.assemblybuilder.introspector.metadata.packages.PackageDefinition;
import oracle.as.assemblybuilder.introspector.metadata.packages.PackageDefinitionBuilder;

public class PackageDefinitionBuilderImpl implements PackageDefinitionBuilder {
    private final Map<String, FileSet> system = new LinkedHashMap<String, FileSet>();
    private final Map<String, FileSet> user = new LinkedHashMap<String, FileSet>();
    private int[] version;

    @Override
    public void setVersion(int major, int minor, int revision) {
        version = new int[] {major, minor, revision};
    }

    @Override
    public void setSystemDefinition(String localId, String root, List<String> excludes, boolean shared,
            boolean sharedFlagEditable, String sharedMountOptions, boolean shouldPackage,
            SharedFileSystemType sharedFileSystemType, int freeSpaceNumber, FreeSpaceUnit freeSpaceUnit,
            String owner, String group) {
        system.put(localId, new FileSetImpl(root, excludes, shared, sharedFlagEditable, sharedMountOptions,
                shouldPackage, sharedFileSystemType, freeSpaceNumber, freeSpaceUnit, owner, group));
    }

    @Override
    public void setUserDefinition(String localId, String root, List<String> excludes, boolean shared,
            boolean sharedFlagEditable, String sharedMountOptions, boolean shouldPackage,
            SharedFileSystemType sharedFileSystemType, int freeSpaceNumber, FreeSpaceUnit freeSpaceUnit,
            String owner, String group) {
        user.put(localId, new FileSetImpl(root, excludes, shared, sharedFlagEditable, sharedMountOptions,
                shouldPackage, sharedFileSystemType, freeSpaceNumber, freeSpaceUnit, owner, group));
    }

    @Override
    public PackageDefinition build() {
        final Map<String, FileSet> systemCopy = Collections.unmodifiableMap(new LinkedHashMap<String, FileSet>(system));
        final Map<String, FileSet> userCopy = Collections.unmodifiableMap(new LinkedHashMap<String, FileSet>(user));
        final int[] builtVersion = version;
        return new Definition(systemCopy, userCopy, builtVersion);
    }

    /** A built package definition. */
    public static final class Definition implements PackageDefinition {
        private final Map<String, FileSet> system;
        private final Map<String, FileSet> user;
        private final int[] version;

        Definition(Map<String, FileSet> system, Map<String, FileSet> user, int[] version) {
            this.system = system;
            this.user = user;
            this.version = version;
        }

        public int[] getVersion() {
            return version;
        }

        @Override
        public Map<String, FileSet> getSystemDefinitions() {
            return system;
        }

        @Override
        public Map<String, FileSet> getUserDefinitions() {
            return user;
        }
    }
}
