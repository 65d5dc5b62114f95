// Stand-in for the host framework: unit of the free space a file set asks for.
package oracle.as.assemblybuilder.external.common.type;

public enum FreeSpaceUnit {
    SIZE_PERCENTAGE
}
