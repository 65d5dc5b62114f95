// Stand-in for the host framework: a job's progress listener. The progress manager prints what
// is reported, so the listener itself holds nothing.
package oracle.as.assemblybuilder.standin;

import oracle.as.assemblybuilder.progress.ProgressListener;

public class ProgressListenerImpl implements ProgressListener {
}
