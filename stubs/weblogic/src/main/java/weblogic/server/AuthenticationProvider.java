package weblogic.server;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Stand-in for WebLogic Server: security data of one authentication provider of a realm. The
 * domain's default authenticator keeps its users in users.properties (see {@link DomainUsers});
 * other providers (LDAP and the like) keep theirs outside the domain, so their data holds no user.
 * The data file has the users.properties format ({@code user=password}).
 */
public class AuthenticationProvider implements AuthenticationProviderMBean {

    public static final String FORMAT = "DefaultAtn";

    private final String providerName;
    private final File usersFile;

    /**
     * @param usersFile the domain's users.properties for the default authenticator, else null
     */
    public AuthenticationProvider(String providerName, File usersFile) {
        this.providerName = providerName;
        this.usersFile = usersFile;
    }

    public static boolean isDefaultAuthenticator(String type) {
        return type != null && type.endsWith("default-authenticatorType");
    }

    @Override
    public void exportData(String format, String filename, Properties constraints) throws Exception {
        checkFormat(format);
        Properties users = usersFile == null ? new Properties() : DomainUsers.load(usersFile);
        try (OutputStream out = Files.newOutputStream(Paths.get(filename))) {
            users.store(out, "Users of authentication provider " + providerName);
        }
    }

    @Override
    public void importData(String format, String filename, Properties constraints) throws Exception {
        checkFormat(format);
        Properties users = DomainUsers.load(new File(filename));
        if (usersFile != null) {
            DomainUsers.merge(usersFile, users);
        } else if (!users.isEmpty()) {
            throw new IOException("Authentication provider " + providerName + " keeps its users outside the domain");
        }
    }

    private static void checkFormat(String format) {
        if (!FORMAT.equals(format)) {
            throw new IllegalArgumentException("Unsupported format " + format + " (expected " + FORMAT + ")");
        }
    }
}
