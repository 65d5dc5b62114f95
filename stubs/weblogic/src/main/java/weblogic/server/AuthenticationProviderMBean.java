package weblogic.server;

import java.util.Properties;

/**
 * Stand-in for WebLogic Server: management interface of the security data MBean
 * {@code Security:Name=<realmName><providerName>} of an authentication provider.
 */
public interface AuthenticationProviderMBean {

    /** Writes the provider's users to the file; format "DefaultAtn"; constraints are ignored. */
    void exportData(String format, String filename, Properties constraints) throws Exception;

    /** Adds the users of the file to the provider; format "DefaultAtn"; constraints are ignored. */
    void importData(String format, String filename, Properties constraints) throws Exception;
}
