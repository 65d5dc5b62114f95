// Stand-in for the host framework: kind of shared file system of a file set.
package oracle.as.assemblybuilder.external.common.type;

public enum SharedFileSystemType {
    NFS
}
