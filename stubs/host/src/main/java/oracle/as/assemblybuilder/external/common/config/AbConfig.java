// Stand-in for the host framework: host directories, taken from the settings (Java system
// properties) ab.logsDir and ab.tempDir; default ${java.io.tmpdir}/ab/logs and ${java.io.tmpdir}/ab/tmp.
package oracle.as.assemblybuilder.external.common.config;

import java.io.File;

public final class AbConfig {

    private AbConfig() {
    }

    /** Existing, writable directory for logs. */
    public static File getLogsDir() {
        return dir("ab.logsDir", "logs");
    }

    /** Existing, writable directory for temporary files. */
    public static File getTempDir() {
        return dir("ab.tempDir", "tmp");
    }

    private static File dir(String setting, String defaultName) {
        String path = System.getProperty(setting);
        File dir = (path == null || path.isEmpty())
                ? new File(new File(System.getProperty("java.io.tmpdir"), "ab"), defaultName)
                : new File(path);
        dir.mkdirs();
        if (!dir.isDirectory() || !dir.canWrite()) {
            throw new AbConfigException("Not a writable directory: " + dir + " (setting " + setting + ")");
        }
        return dir;
    }
}
