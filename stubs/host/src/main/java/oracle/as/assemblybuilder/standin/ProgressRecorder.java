// Stand-in for the host framework: a job's progress listener that keeps the reported texts.
package oracle.as.assemblybuilder.standin;

import java.util.ArrayList;
import java.util.List;

import oracle.as.assemblybuilder.progress.ProgressListener;

public class ProgressRecorder implements ProgressListener {
    private final List<String> keys = new ArrayList<String>();
    private final List<String> messages = new ArrayList<String>();

    synchronized void onMessage(String key, String message) {
        keys.add(key);
        messages.add(message);
    }

    /** The reported keys, in order. */
    public synchronized List<String> getKeys() {
        return new ArrayList<String>(keys);
    }

    /** The reported texts (resolved and formatted), in order. */
    public synchronized List<String> getMessages() {
        return new ArrayList<String>(messages);
    }
}
