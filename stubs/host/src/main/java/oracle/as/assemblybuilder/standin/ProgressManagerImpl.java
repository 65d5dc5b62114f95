// Stand-in for the host framework: a progress manager of a tree. A proxy resolves a key against
// the bundles registered anywhere in the tree (an ad hoc marker's bundle first), formats {0}
// arguments with java.text.MessageFormat and prints the text to stdout. An unknown key is reported
// as it is.
package oracle.as.assemblybuilder.standin;

import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.as.assemblybuilder.progress.AdHocMarker;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressProxy;
import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

public class ProgressManagerImpl implements ProgressManager {
    private final ProgressManagerImpl parent;
    private final List<ResourceBundle> bundles = new CopyOnWriteArrayList<ResourceBundle>();
    private final List<ProgressManagerImpl> children = new CopyOnWriteArrayList<ProgressManagerImpl>();

    ProgressManagerImpl(ProgressManagerImpl parent) {
        this.parent = parent;
    }

    @Override
    public void registerBundle(ProgressResourceBundle bundle) {
        bundles.add(bundle);
    }

    @Override
    public AdHocMarker registerAdHoc(ResourceBundle bundle) {
        return new Marker(bundle);
    }

    @Override
    public ProgressManager createChildManager(String childKey) {
        ProgressManagerImpl child = new ProgressManagerImpl(this);
        children.add(child);
        return child;
    }

    @Override
    public ProgressProxy generateProxy() {
        return new Proxy();
    }

    private ProgressManagerImpl root() {
        return parent == null ? this : parent.root();
    }

    /** The text of the key in this subtree, or null. */
    private String find(String textKey) {
        for (ResourceBundle bundle : bundles) {
            if (bundle.containsKey(textKey)) {
                return bundle.getString(textKey);
            }
        }
        for (ProgressManagerImpl child : children) {
            String text = child.find(textKey);
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private void report(String textKey, String text, Object[] args) {
        String message = text == null ? textKey : text;
        if (text != null && args != null && args.length > 0) {
            message = MessageFormat.format(text, args);
        }
        System.out.println("[progress] " + message);
    }

    private static final class Marker implements AdHocMarker {
        private final ResourceBundle bundle;

        Marker(ResourceBundle bundle) {
            this.bundle = bundle;
        }
    }

    private final class Proxy implements ProgressProxy {

        @Override
        public void onProgress(String textKey) {
            report(textKey, root().find(textKey), null);
        }

        @Override
        public void onProgress(AdHocMarker marker, String textKey, Object... args) {
            ResourceBundle bundle = marker instanceof Marker ? ((Marker) marker).bundle : null;
            String text = bundle != null && bundle.containsKey(textKey)
                    ? bundle.getString(textKey) : root().find(textKey);
            report(textKey, text, args);
        }
    }
}
