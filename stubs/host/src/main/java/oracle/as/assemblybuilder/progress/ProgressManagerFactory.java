// Stand-in for the host framework: makes progress managers.
package oracle.as.assemblybuilder.progress;

public interface ProgressManagerFactory {

    /** A new root manager reporting to the listener. */
    ProgressManager createManager(ProgressListener listener);
}
