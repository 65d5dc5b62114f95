package weblogic;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXServiceURL;

import weblogic.management.remote.RegistryConnector;
import weblogic.server.DomainConfig;
import weblogic.server.ServerFiles;
import weblogic.server.ServerRuntime;

/**
 * Stand-in for WebLogic Server: stops a running stand-in server for a domain's stop scripts,
 * {@code java -Dweblogic.RootDirectory=<domain dir> weblogic.StopServer [<server> [<admin URL>]]}
 * (server: default the admin server of the domain's config.xml; the admin URL is not needed).
 * <p>
 * Finds the server through its lock file ({@code servers/<name>/tmp/<name>.lok}), logs in to its
 * runtime MBean server with the boot identity ({@code servers/<name>/security/boot.properties}),
 * calls shutdown() on its ServerRuntime MBean and waits until the server process has ended. Exits
 * 0 once the server is down (also when it was not running), 1 when it cannot stop it.
 */
public final class StopServer {

    private static final long WAIT_SECONDS = 120;

    private StopServer() {
    }

    public static void main(String[] args) throws Exception {
        File root = new File(System.getProperty("weblogic.RootDirectory", ".")).getCanonicalFile();
        String name = args.length > 0 && !args[0].isEmpty() ? args[0]
                : DomainConfig.load(new File(root, "config" + File.separator + "config.xml")).getAdminServerName();
        System.exit(stop(root, name));
    }

    private static int stop(File root, String name) throws Exception {
        Properties lock = ServerFiles.readLive(root, name);
        if (lock == null) {
            System.out.println("Server " + name + " is not running");
            return 0;
        }
        long pid = Long.parseLong(lock.getProperty("pid"));
        Properties boot = ServerFiles.bootIdentity(root, name);
        JMXServiceURL url = new JMXServiceURL("t3", lock.getProperty("host"), Integer.parseInt(lock.getProperty("port")),
                "/jndi/" + Server.RUNTIME);
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnector.CREDENTIALS, new String[] { boot.getProperty("username"), boot.getProperty("password") });
        JMXConnector connector = new RegistryConnector(url, env);
        boolean asked = false;
        try {
            connector.connect();
            System.out.println("Stopping server " + name + " (pid " + pid + ")");
            asked = true;
            connector.getMBeanServerConnection().invoke(ServerRuntime.objectName(name), "shutdown", null, null);
        } catch (SecurityException e) {
            System.out.println("Cannot stop server " + name + ": " + e.getMessage());
            return 1;
        } catch (IOException e) {
            if (!asked) {
                System.out.println("Cannot reach server " + name + " at " + url + ": " + e);
                return 1;
            }
            // The connection may end with the server; the wait below tells.
        } finally {
            try {
                connector.close();
            } catch (IOException e) {
                // the server has gone
            }
        }
        boolean ended = ProcessHandle.of(pid).map(p -> {
            try {
                p.onExit().get(WAIT_SECONDS, TimeUnit.SECONDS);
                return true;
            } catch (Exception e) {
                return false;
            }
        }).orElse(true);
        System.out.println(ended ? "Server " + name + " stopped" : "Server " + name + " did not stop within " + WAIT_SECONDS + " s");
        return ended ? 0 : 1;
    }
}
