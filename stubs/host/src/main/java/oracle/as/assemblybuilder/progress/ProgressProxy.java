// Stand-in for the host framework: reports progress by key; {0} arguments are MessageFormat ones.
package oracle.as.assemblybuilder.progress;

public interface ProgressProxy {

    void onProgress(String key);

    void onProgress(AdHocMarker marker, String key, Object... args);
}
