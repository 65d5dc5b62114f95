package weblogic.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Stand-in for WebLogic Server: the users of a domain's default authenticator, kept in plain text
 * in {@code <domain>/security/users.properties} ({@code user=password} lines). Read anew on every
 * check, so a password written while the server runs takes effect at once.
 */
public final class DomainUsers {

    private DomainUsers() {
    }

    public static File file(File domainDir) {
        return new File(domainDir, "security" + File.separator + "users.properties");
    }

    public static Properties load(File usersFile) throws IOException {
        Properties users = new Properties();
        try (InputStream in = Files.newInputStream(usersFile.toPath())) {
            users.load(in);
        }
        return users;
    }

    /** True when the file names the user with exactly that password. */
    public static boolean check(File usersFile, String user, String password) throws IOException {
        String expected = load(usersFile).getProperty(user);
        return expected != null && password != null && expected.equals(password);
    }

    /** Adds the given users to the file, replacing the passwords of users it already holds. */
    public static synchronized void merge(File usersFile, Properties added) throws IOException {
        Properties users = usersFile.isFile() ? load(usersFile) : new Properties();
        users.putAll(added);
        try (OutputStream out = Files.newOutputStream(usersFile.toPath())) {
            users.store(out, "Domain users (user=password)");
        }
    }
}
