// Stand-in for the host framework: file and process helpers for rehydration.
package oracle.as.assemblybuilder.introspector.plugin.util;

import java.io.File;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;

public interface RehydrateUtil {

    /**
     * Runs the command as the OS user with env added to the inherited environment. daemon=true
     * returns once the process is launched (0) and leaves it running; otherwise waits and returns
     * the exit code.
     */
    int runCommandAs(String user, boolean daemon, Map<String, String> env, String[] command);

    /** Joins the elements with the platform separator. */
    String createPath(String[] elements);

    /** Writes or overwrites the file, creating missing parents. */
    void createFile(String path, String text, boolean flag);

    void chown(String user, String path, boolean recursive) throws IntrospectorException;

    void changeDirectoryOwner(String path, String user);

    void copyFile(File source, File target);

    /** Copies the whole tree. */
    void copyDirectory(File source, File target, boolean flag);

    void deleteFile(String path);

    /** Deletes the whole tree. */
    void deleteDirectory(File directory);

    /** The template's text rendered with the values. */
    String velocitize(ContentResource template, Map<String, Object> values);
}
