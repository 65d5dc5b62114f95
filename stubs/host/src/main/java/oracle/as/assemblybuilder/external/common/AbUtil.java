// Stand-in for the host framework: small static helpers.
package oracle.as.assemblybuilder.external.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class AbUtil {

    private AbUtil() {
    }

    public static boolean isWindows() {
        return File.separatorChar == '\\';
    }

    /** Closes the stream, if any, and ignores a failure to close. */
    public static void closeStream(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    /** Returns the path with '/' and '\' replaced by the platform separator. */
    public static String convertPath(String path) {
        if (path == null) {
            return null;
        }
        return path.replace('/', File.separatorChar).replace('\\', File.separatorChar);
    }

    public static String join(List<String> parts, String separator) {
        return String.join(separator, parts);
    }
}
