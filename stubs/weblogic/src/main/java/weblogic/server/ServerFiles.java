package weblogic.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

/**
 * Stand-in for WebLogic Server: the files of a server below {@code servers/<name>} of the directory
 * it runs in. The boot identity {@code security/boot.properties} holds {@code username} and
 * {@code password} in plain text. The lock file {@code tmp/<name>.lok} names the running process
 * ({@code pid}) and where its runtime MBean server listens ({@code host}, {@code port}); it is
 * written just before the server turns RUNNING, removed when it ends, and read by the stop scripts.
 */
public final class ServerFiles {

    private ServerFiles() {
    }

    public static File file(File rootDirectory, String serverName) {
        return new File(rootDirectory, "servers" + File.separator + serverName + File.separator + "tmp"
                + File.separator + serverName + ".lok");
    }

    /** The lock of a live server process, or null when there is none (or only a stale one). */
    public static Properties readLive(File rootDirectory, String serverName) throws IOException {
        File f = file(rootDirectory, serverName);
        if (!f.isFile()) {
            return null;
        }
        Properties lock = new Properties();
        try (InputStream in = Files.newInputStream(f.toPath())) {
            lock.load(in);
        }
        return isAlive(lock) ? lock : null;
    }

    public static boolean isAlive(Properties lock) {
        try {
            return ProcessHandle.of(Long.parseLong(lock.getProperty("pid", ""))).map(ProcessHandle::isAlive).orElse(false);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void write(File rootDirectory, String serverName, String host, int port) throws IOException {
        File f = file(rootDirectory, serverName);
        f.getParentFile().mkdirs();
        Properties lock = new Properties();
        lock.setProperty("pid", Long.toString(ProcessHandle.current().pid()));
        lock.setProperty("host", host);
        lock.setProperty("port", Integer.toString(port));
        // written beside it and moved in place, so a reader never sees a half-written lock
        File written = new File(f.getPath() + ".new");
        try (OutputStream out = Files.newOutputStream(written.toPath())) {
            lock.store(out, "Running server " + serverName);
        }
        Files.move(written.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** Removes the lock if it is this process's own. */
    public static void remove(File rootDirectory, String serverName) {
        File f = file(rootDirectory, serverName);
        Properties lock = new Properties();
        try (InputStream in = Files.newInputStream(f.toPath())) {
            lock.load(in);
        } catch (IOException e) {
            return;
        }
        if (Long.toString(ProcessHandle.current().pid()).equals(lock.getProperty("pid"))) {
            f.delete();
        }
    }

    /** username/password of a boot identity file (plain text in the stand-in). */
    public static Properties bootIdentity(File rootDirectory, String serverName) throws IOException {
        String path = System.getProperty("weblogic.system.BootIdentityFile");
        File f = path != null ? new File(path)
                : new File(rootDirectory, "servers" + File.separator + serverName + File.separator + "security"
                        + File.separator + "boot.properties");
        Properties boot = new Properties();
        try (InputStream in = Files.newInputStream(f.toPath())) {
            boot.load(in);
        } catch (IOException e) {
            throw new IOException("Cannot read the boot identity " + f + ": " + e, e);
        }
        if (boot.getProperty("username") == null || boot.getProperty("password") == null) {
            throw new IOException("The boot identity " + f + " lacks username or password");
        }
        return boot;
    }
}
