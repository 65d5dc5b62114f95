// Stand-in for the host framework: names an ad hoc bundle registered with a progress manager.
package oracle.as.assemblybuilder.progress;

public interface AdHocMarker {
}
