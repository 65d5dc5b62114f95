/*
 * Starts a server process: main picks the server name, run opens the log and calls boot, which
 * checks the boot identity and the configuration, opens the listen ports, binds the JMX connector
 * servers and writes the lock file. The process then blocks on a latch until the runtime MBean's
 * shutdown callback releases it, and it closes every connector server and registry both on
 * shutdown and on a failed start.
 */
package weblogic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URI;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.management.remote.rmi.RMIJRMPServerImpl;
import javax.security.auth.Subject;

import org.w3c.dom.Node;

import weblogic.management.remote.RegistryConnector;
import weblogic.server.AuthenticationProvider;
import weblogic.server.DomainConfig;
import weblogic.server.DomainUsers;
import weblogic.server.ServerFiles;
import weblogic.server.ServerRuntime;

/**
 * Stand-in for WebLogic Server: the server a domain's start scripts run,
 * {@code java -Dweblogic.Name=<server> -Dweblogic.RootDirectory=<domain dir>
 * [-Dweblogic.management.server=<admin URL>] weblogic.Server}.
 * <p>
 * The admin server (no admin URL) reads {@code config/config.xml} and
 * {@code security/users.properties} of its own directory. A managed server logs in to the admin
 * server at the admin URL ({@code <protocol>://host:port}), reads the admin's RootDirectory from its
 * runtime MBean and takes config.xml and the users from there. Either way the boot identity
 * ({@code servers/<name>/security/boot.properties}, or the file named by
 * {@code weblogic.system.BootIdentityFile}) must name a domain user, else the server refuses to
 * start.
 * <p>
 * The server runs an RMI registry on each port of its channels and binds there the JMX connector
 * server {@code weblogic.management.mbeanservers.runtime} and, on the admin server,
 * {@code weblogic.management.mbeanservers.domainruntime}. Both serve
 * {@code com.bea:Name=<server>,Type=ServerRuntime}; the domain runtime also serves
 * {@code Security:Name=<realm><provider>} for each authentication provider. Connections must give
 * the credentials of a domain user. Messages go to stdout and to {@code servers/<name>/logs/<name>.log}.
 * The server ends when its runtime MBean's shutdown() is called (exit 0); it exits with 1 when it
 * cannot start.
 */
public final class Server {

    public static final String RUNTIME = "weblogic.management.mbeanservers.runtime";
    public static final String DOMAIN_RUNTIME = "weblogic.management.mbeanservers.domainruntime";

    private final String name;
    private final File root;
    private final String adminUrl;
    private final CountDownLatch shutdownRequested = new CountDownLatch(1);
    private final List<Registry> registries = new ArrayList<>();
    private final List<JMXConnectorServer> connectorServers = new ArrayList<>();
    private PrintStream logFile;

    private Server(String name, File root, String adminUrl) {
        this.name = name;
        this.root = root;
        this.adminUrl = adminUrl == null || adminUrl.trim().isEmpty() ? null : adminUrl.trim();
    }

    public static void main(String[] args) throws Exception {
        File root = new File(System.getProperty("weblogic.RootDirectory", ".")).getCanonicalFile();
        String name = System.getProperty("weblogic.Name");
        if (name == null || name.isEmpty()) {
            name = DomainConfig.load(new File(root, "config" + File.separator + "config.xml")).getAdminServerName();
        }
        System.exit(new Server(name, root, System.getProperty("weblogic.management.server")).run());
    }

    private int run() {
        try {
            File logs = new File(root, "servers" + File.separator + name + File.separator + "logs");
            logs.mkdirs();
            logFile = new PrintStream(new FileOutputStream(new File(logs, name + ".log"), true), true);
            log("Starting server " + name + " in " + root + (adminUrl == null ? "" : ", admin server " + adminUrl));
            boot();
            shutdownRequested.await();
            log("Shutting down");
            // Lets the reply to the shutdown() call reach its caller before the connections close.
            Thread.sleep(300);
            stopListening();
            ServerFiles.remove(root, name);
            log("Server " + name + " stopped");
            return 0;
        } catch (Exception e) {
            log("Server " + name + " failed to start: " + e.getMessage());
            stopListening();
            return 1;
        }
    }

    private void boot() throws Exception {
        Properties boot = ServerFiles.bootIdentity(root, name);
        String user = boot.getProperty("username");
        String password = boot.getProperty("password");

        File domainDir = root;
        if (adminUrl == null) {
            if (!DomainUsers.check(DomainUsers.file(root), user, password)) {
                throw new SecurityException("Authentication denied: the boot identity of " + name + " is not a domain user");
            }
        } else {
            domainDir = adminRootDirectory(user, password);
        }
        DomainConfig config = DomainConfig.load(new File(domainDir, "config" + File.separator + "config.xml"));
        boolean isAdmin = adminUrl == null;
        if (isAdmin && !name.equals(config.getAdminServerName())) {
            throw new IllegalStateException(name + " is not the admin server of " + config.getFile()
                    + "; a managed server needs the admin URL (ADMIN_URL)");
        }
        Node server = config.server(name);
        if (server == null) {
            throw new IllegalStateException("No server " + name + " in " + config.getFile());
        }
        List<Integer> ports = config.listenPorts(server);
        if (ports.isEmpty()) {
            throw new IllegalStateException("Server " + name + " has no enabled channel");
        }
        if (ServerFiles.readLive(root, name) != null) {
            throw new IllegalStateException("Server " + name + " is already running (" + ServerFiles.file(root, name) + ")");
        }
        String listenAddress = config.listenAddress(server);
        if (listenAddress != null && !listenAddress.isEmpty() && System.getProperty("java.rmi.server.hostname") == null) {
            System.setProperty("java.rmi.server.hostname", listenAddress);
        }

        for (int port : ports) {
            try {
                // Each port, including the SSL and administration ports, gets a plain RMI registry
                // with no TLS, unlike WebLogic, which speaks TLS on its secure and administration
                // channels.
                registries.add(LocateRegistry.createRegistry(port));
            } catch (RemoteException e) {
                throw new IOException("Cannot listen on port " + port + ": " + e.getMessage(), e);
            }
        }
        File usersFile = DomainUsers.file(domainDir);
        ServerRuntime runtime = new ServerRuntime(name, domainDir.getPath(), isAdmin, shutdownRequested::countDown);
        MBeanServer runtimeServer = MBeanServerFactory.newMBeanServer();
        runtimeServer.registerMBean(runtime, ServerRuntime.objectName(name));
        serve(RUNTIME, runtimeServer, usersFile);
        if (isAdmin) {
            MBeanServer domainRuntimeServer = MBeanServerFactory.newMBeanServer();
            domainRuntimeServer.registerMBean(runtime, ServerRuntime.objectName(name));
            for (String[] provider : config.authenticationProviders()) {
                File providerUsers = AuthenticationProvider.isDefaultAuthenticator(provider[2]) ? usersFile : null;
                domainRuntimeServer.registerMBean(new AuthenticationProvider(provider[1], providerUsers),
                        new ObjectName("Security:Name=" + provider[0] + provider[1]));
            }
            serve(DOMAIN_RUNTIME, domainRuntimeServer, usersFile);
        }

        // The lock is in place before anyone can see the server RUNNING.
        String host = listenAddress == null || listenAddress.isEmpty() ? "localhost" : listenAddress;
        ServerFiles.write(root, name, host, ports.get(0));
        Runtime.getRuntime().addShutdownHook(new Thread(() -> ServerFiles.remove(root, name)));
        runtime.setState("RUNNING");
        log("Listening on ports " + ports + "; server state changed to RUNNING");
    }

    /** Reads the admin server's RootDirectory, logging in with the boot identity. */
    private File adminRootDirectory(String user, String password) throws IOException, JMException {
        URI uri = URI.create(adminUrl);
        JMXServiceURL url = new JMXServiceURL("t3", uri.getHost(), uri.getPort(), "/jndi/" + RUNTIME);
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnector.CREDENTIALS, new String[] { user, password });
        JMXConnector connector = new RegistryConnector(url, env);
        try {
            connector.connect();
        } catch (SecurityException e) {
            throw new SecurityException("Authentication denied by the admin server at " + adminUrl + ": " + e.getMessage(), e);
        } catch (IOException e) {
            throw new IOException("The admin server at " + adminUrl + " is not reachable: " + e.getMessage(), e);
        }
        try {
            MBeanServerConnection connection = connector.getMBeanServerConnection();
            Set<ObjectName> names = connection.queryNames(new ObjectName("com.bea:Type=ServerRuntime,*"), null);
            if (names.isEmpty()) {
                throw new IOException("The admin server at " + adminUrl + " serves no ServerRuntime");
            }
            File adminRoot = new File((String) connection.getAttribute(names.iterator().next(), "RootDirectory"));
            if (new File(adminRoot, "config" + File.separator + "config.xml").canRead()) {
                return adminRoot;
            }
            log("The admin server's configuration in " + adminRoot + " is not readable here; using " + root);
            return root;
        } finally {
            connector.close();
        }
    }

    /** Starts a JMX connector server for the MBean server and binds it in every registry. */
    private void serve(String jndiName, MBeanServer mbeanServer, File usersFile) throws IOException {
        JMXAuthenticator authenticator = credentials -> {
            if (!(credentials instanceof String[]) || ((String[]) credentials).length != 2) {
                throw new SecurityException("Credentials required: user name and password");
            }
            String[] userAndPassword = (String[]) credentials;
            boolean valid;
            try {
                valid = DomainUsers.check(usersFile, userAndPassword[0], userAndPassword[1]);
            } catch (IOException e) {
                throw new SecurityException("Cannot read the domain users: " + e.getMessage());
            }
            // Any user in users.properties passes, and the Subject carries no roles, unlike
            // WebLogic, which limits MBean operations such as shutdown to users in roles like
            // Admin or Operator.
            if (!valid) {
                throw new SecurityException("Invalid user name or password");
            }
            return new Subject(true, Collections.singleton(new JMXPrincipal(userAndPassword[0])),
                    Collections.emptySet(), Collections.emptySet());
        };
        Map<String, Object> env = new HashMap<>();
        env.put(JMXConnectorServer.AUTHENTICATOR, authenticator);
        // Port 0 exports the connection objects on an anonymous port, so clients look up the
        // connector on the listen port but then talk on another port, unlike WebLogic, which
        // carries JMX over its listen port.
        RMIJRMPServerImpl rmiServer = new RMIJRMPServerImpl(0, null, null, env);
        RMIConnectorServer connectorServer = new RMIConnectorServer(new JMXServiceURL("rmi", null, 0), env, rmiServer, mbeanServer);
        connectorServer.start();
        connectorServers.add(connectorServer);
        for (Registry registry : registries) {
            registry.rebind(jndiName, rmiServer.toStub());
        }
    }

    private void stopListening() {
        for (JMXConnectorServer connectorServer : connectorServers) {
            try {
                connectorServer.stop();
            } catch (IOException e) {
                log("Stopping a connector server: " + e);
            }
        }
        for (Registry registry : registries) {
            try {
                UnicastRemoteObject.unexportObject(registry, true);
            } catch (NoSuchObjectException e) {
                // already gone
            }
        }
    }

    private void log(String message) {
        String line = "<" + LocalDateTime.now() + "> <" + name + "> " + message;
        System.out.println(line);
        if (logFile != null) {
            logFile.println(line);
        }
    }
}
