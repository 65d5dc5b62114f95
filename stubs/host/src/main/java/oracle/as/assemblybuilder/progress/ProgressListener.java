// Stand-in for the host framework: the receiver of a job's progress messages.
package oracle.as.assemblybuilder.progress;

public interface ProgressListener {
}
