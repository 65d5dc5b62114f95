package weblogic;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.w3c.dom.Node;

import weblogic.server.DomainConfig;
import weblogic.server.ServerFiles;

/**
 * Stand-in for WebLogic Server: the node manager that {@code server/bin/startNodeManager.sh} runs,
 * {@code java [-DNodeManagerHome=<dir>] [-DListenAddress=<host>] [-DListenPort=<port>]
 * [-DQuitEnabled=true] [-Dweblogic.RootDirectory=<domain dir>] weblogic.NodeManager}.
 * <p>
 * Settings: the {@code -D} values above win over {@code <NodeManagerHome>/nodemanager.properties}
 * (keys {@code ListenAddress}, {@code ListenPort} (5556), {@code QuitEnabled} (false));
 * NodeManagerHome defaults to {@code $NODEMGR_HOME}, then the working directory. SecureListener
 * and the key store settings are ignored: the listener is a plain socket.
 * <p>
 * Protocol: one request per line, its fields URL-encoded (UTF-8) and separated by spaces; the
 * reply is one line, {@code +OK <text>} or {@code -ERR <URL-encoded message>}.
 * <ul>
 * <li>{@code CONNECT user password domainName domainDir} — must come first. The domain is the
 * directory given, else the one {@code nodemanager.domains} of the home names, else
 * {@code weblogic.RootDirectory}. The credentials must be the domain's node manager user name and
 * password: {@code node-manager-username} / {@code node-manager-password-encrypted} of its
 * config.xml {@code security-configuration}, or {@code config/nodemanager/nm_password.properties}
 * ({@code username}, {@code password}); plain text in the stand-in.</li>
 * <li>{@code START server [domainDir] [key=value ...]} — starts the server as the domain's start
 * scripts do: {@code bin/startWebLogic.sh} for the admin server, else
 * {@code bin/startManagedWebLogic.sh <server> <admin URL>}, with {@code JAVA_OPTIONS} = the
 * {@code Arguments} and a {@code -Dweblogic.system.BootIdentityFile} when the node manager holds
 * the boot identity. Values: {@code AdminURL}, {@code username}/{@code password} (the boot
 * identity, kept in {@code servers/<server>/data/nodemanager/boot.properties}), {@code Arguments};
 * missing ones come from {@code startup.properties}/{@code boot.properties} of that directory,
 * the admin URL then from config.xml ({@code t3://<listen-address or localhost>:<listen-port or
 * 7001>}), the boot identity then from {@code servers/<server>/security/boot.properties}, else the
 * node manager credentials. Output goes to {@code servers/<server>/logs/<server>.out}.</li>
 * <li>{@code KILL server} — ends the server process (named by the server's lock file
 * {@code servers/<server>/tmp/<server>.lok}, {@code pid}) and what this node manager launched for
 * it, and waits until they are gone.</li>
 * <li>{@code QUIT} — ends the node manager when QuitEnabled is true; started servers go on. The
 * listening port is closed before the reply.</li>
 * <li>{@code BYE} — ends the connection.</li>
 * </ul>
 */
public final class NodeManager {

    private static final int DEFAULT_PORT = 5556;
    private static final long KILL_WAIT_SECONDS = 30;

    private final File home;
    private final boolean quitEnabled;
    private final String rootDirectory;
    private final Map<String, Process> launched = new ConcurrentHashMap<>();
    private final PrintStream log;
    private volatile ServerSocket listener;

    private NodeManager(File home, boolean quitEnabled, String rootDirectory, PrintStream log) {
        this.home = home;
        this.quitEnabled = quitEnabled;
        this.rootDirectory = rootDirectory;
        this.log = log;
    }

    public static void main(String[] args) throws IOException {
        String homeName = System.getProperty("NodeManagerHome");
        if (homeName == null || homeName.isEmpty()) {
            homeName = System.getenv("NODEMGR_HOME");
        }
        File home = new File(homeName == null || homeName.isEmpty() ? "." : homeName).getCanonicalFile();
        home.mkdirs();
        Properties settings = load(new File(home, "nodemanager.properties"));
        for (String key : new String[] { "ListenAddress", "ListenPort", "QuitEnabled" }) {
            String value = System.getProperty(key);
            if (value != null) {
                settings.setProperty(key, value);
            }
        }
        String address = settings.getProperty("ListenAddress", "").trim();
        String portText = settings.getProperty("ListenPort", "").trim();
        int port = portText.isEmpty() ? DEFAULT_PORT : Integer.parseInt(portText);
        PrintStream log = new PrintStream(new FileOutputStream(new File(home, "nodemanager.log"), true), true);
        NodeManager nodeManager = new NodeManager(home,
                Boolean.parseBoolean(settings.getProperty("QuitEnabled", "false").trim()),
                System.getProperty("weblogic.RootDirectory"), log);

        ServerSocket listener = new ServerSocket();
        nodeManager.listener = listener;
        listener.setReuseAddress(true);
        try {
            listener.bind(address.isEmpty() ? new InetSocketAddress(port) : new InetSocketAddress(address, port));
        } catch (IOException e) {
            nodeManager.log("Cannot listen on " + address + ":" + port + ": " + e);
            System.exit(1);
        }
        nodeManager.log("Node manager of " + home + " listening on " + (address.isEmpty() ? "*" : address) + ":" + port
                + " (plain socket, QuitEnabled " + nodeManager.quitEnabled + ")");
        while (true) {
            Socket socket;
            try {
                socket = listener.accept();
            } catch (IOException e) {
                if (listener.isClosed()) {
                    return; // QUIT closed it; its (non-daemon) thread ends the process
                }
                throw e;
            }
            new Thread(() -> nodeManager.serve(socket), "node manager client " + socket.getRemoteSocketAddress()).start();
        }
    }

    /** Answers the requests of one connection. */
    private void serve(Socket socket) {
        try (Socket s = socket;
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true)) {
            File domain = null;
            String[] credentials = null;
            String line;
            while ((line = in.readLine()) != null) {
                List<String> fields = new ArrayList<>();
                for (String field : line.trim().split(" ")) {
                    fields.add(URLDecoder.decode(field, StandardCharsets.UTF_8));
                }
                String request = fields.get(0).toUpperCase();
                try {
                    if (request.equals("CONNECT")) {
                        domain = authenticate(field(fields, 1), field(fields, 2), field(fields, 3), field(fields, 4));
                        credentials = new String[] { field(fields, 1), field(fields, 2) };
                        reply(out, "+OK Connected to domain " + domain);
                    } else if (request.equals("BYE")) {
                        reply(out, "+OK Bye");
                        return;
                    } else if (domain == null) {
                        throw new IllegalStateException("Not connected: CONNECT first");
                    } else if (request.equals("START")) {
                        reply(out, "+OK " + start(domain, credentials, fields));
                    } else if (request.equals("KILL")) {
                        reply(out, "+OK " + kill(domain, field(fields, 1)));
                    } else if (request.equals("QUIT")) {
                        if (!quitEnabled) {
                            throw new IllegalStateException("QuitEnabled is false: the node manager does not stop on request");
                        }
                        log("Quitting on request");
                        // The port is free once the caller has the reply: a node manager started
                        // right after can listen on it, and nobody reaches this one any more.
                        listener.close();
                        reply(out, "+OK Node manager stopping");
                        System.exit(0);
                    } else {
                        throw new IllegalArgumentException("Unknown request " + request);
                    }
                } catch (Exception e) {
                    log(request + " refused: " + e.getMessage());
                    reply(out, "-ERR " + URLEncoder.encode(String.valueOf(e.getMessage()), StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            log("Connection ended: " + e);
        }
    }

    private static String field(List<String> fields, int i) {
        return i < fields.size() ? fields.get(i) : "";
    }

    private static void reply(PrintWriter out, String text) {
        out.print(text.replace('\n', ' ').replace('\r', ' ') + "\n");
        out.flush();
    }

    /** The domain directory when the credentials are the domain's node manager credentials. */
    private File authenticate(String user, String password, String domainName, String domainDir) throws Exception {
        File dir;
        Properties domains = load(new File(home, "nodemanager.domains"));
        if (!domainDir.isEmpty()) {
            dir = new File(domainDir);
        } else if (!domainName.isEmpty() && domains.getProperty(domainName) != null) {
            dir = new File(domains.getProperty(domainName));
        } else if (rootDirectory != null && !rootDirectory.isEmpty()) {
            dir = new File(rootDirectory);
        } else {
            throw new IllegalArgumentException("No domain directory given and none known for domain '" + domainName + "'");
        }
        dir = dir.getCanonicalFile();
        DomainConfig config = config(dir);
        String name = config.getDomainName();
        if (!domainName.isEmpty() && !domainName.equals(name)) {
            throw new IllegalArgumentException("The domain in " + dir + " is " + name + ", not " + domainName);
        }
        boolean valid = user.equals(config.nodeManagerUsername()) && password.equals(config.nodeManagerPassword());
        Properties enrolled = load(new File(dir, "config/nodemanager/nm_password.properties"));
        valid = valid || (user.equals(enrolled.getProperty("username")) && password.equals(enrolled.getProperty("password")));
        if (!valid) {
            throw new SecurityException("Access to domain '" + name + "' for user '" + user + "' denied");
        }
        log("User " + user + " connected for domain " + name + " (" + dir + ")");
        return dir;
    }

    /** Starts a server with the domain's start script; returns once it is launched. */
    private synchronized String start(File domain, String[] credentials, List<String> fields) throws Exception {
        String server = field(fields, 1);
        String dirOverride = field(fields, 2);
        if (!dirOverride.isEmpty() && !new File(dirOverride).getCanonicalFile().equals(domain)) {
            throw new IllegalArgumentException("Connected for " + domain + ", not " + dirOverride);
        }
        Map<String, String> given = new HashMap<>();
        for (int i = 3; i < fields.size(); i++) {
            int eq = fields.get(i).indexOf('=');
            if (eq > 0) {
                given.put(fields.get(i).substring(0, eq), fields.get(i).substring(eq + 1));
            }
        }
        DomainConfig config = config(domain);
        String adminName = config.getAdminServerName();
        Node serverElement = config.server(server);
        Node adminElement = adminName == null ? null : config.server(adminName);
        if (serverElement == null) {
            throw new IllegalArgumentException("No server " + server + " in " + domain);
        }
        if (!running(domain, server).isEmpty()) {
            throw new IllegalStateException("Server " + server + " is already running");
        }
        File nmDir = new File(domain, "servers/" + server + "/data/nodemanager");
        Properties startup = load(new File(nmDir, "startup.properties"));

        // the boot identity
        File bootFile = new File(nmDir, "boot.properties");
        Properties boot = load(bootFile);
        if (given.containsKey("username") && given.containsKey("password")) {
            boot.setProperty("username", given.get("username"));
            boot.setProperty("password", given.get("password"));
            store(boot, bootFile, "Boot identity of " + server);
        } else if (boot.getProperty("username") == null
                && !new File(domain, "servers/" + server + "/security/boot.properties").isFile()) {
            boot.setProperty("username", credentials[0]);
            boot.setProperty("password", credentials[1]);
            store(boot, bootFile, "Boot identity of " + server);
        }
        StringBuilder javaOptions = new StringBuilder();
        String arguments = given.containsKey("Arguments") ? given.get("Arguments") : startup.getProperty("Arguments", "");
        javaOptions.append(arguments.trim());
        if (bootFile.isFile()) {
            javaOptions.append(javaOptions.length() == 0 ? "" : " ").append("-Dweblogic.system.BootIdentityFile=").append(bootFile.getPath());
        }

        List<String> command = new ArrayList<>();
        command.add("/bin/sh");
        ProcessBuilder pb = new ProcessBuilder(command);
        pb.environment().put("JAVA_OPTIONS", javaOptions.toString());
        pb.environment().remove("NODEMGR_HOME");
        if (server.equals(adminName)) {
            command.add(script(domain, "startWebLogic.sh"));
        } else {
            String adminUrl = given.get("AdminURL");
            if (adminUrl == null || adminUrl.isEmpty()) {
                adminUrl = startup.getProperty("AdminURL");
            }
            if (adminUrl == null || adminUrl.isEmpty()) {
                String host = adminElement == null ? null : config.listenAddress(adminElement);
                String port = adminElement == null ? null : config.listenPort(adminElement);
                adminUrl = "t3://" + (host == null || host.isEmpty() ? "localhost" : host) + ":"
                        + (port == null || port.isEmpty() ? "7001" : port);
            }
            command.add(script(domain, "startManagedWebLogic.sh"));
            command.add(server);
            command.add(adminUrl);
            pb.environment().put("ADMIN_URL", adminUrl);
        }
        pb.command(command);
        pb.directory(domain);
        File logs = new File(domain, "servers/" + server + "/logs");
        logs.mkdirs();
        File outFile = new File(logs, server + ".out");
        pb.redirectErrorStream(true);
        pb.redirectOutput(ProcessBuilder.Redirect.appendTo(outFile));
        File devNull = new File("/dev/null");
        if (devNull.exists()) {
            pb.redirectInput(devNull);
        }
        log("Starting " + server + ": " + command + " JAVA_OPTIONS=" + javaOptions.toString().replaceAll("password=\\S*", "password=***"));
        Process process = pb.start();
        launched.put(key(domain, server), process);
        // A script that fails at once (missing file, bad arguments) is reported here; the server's
        // own start is checked by whoever asked for it.
        if (process.waitFor(500, TimeUnit.MILLISECONDS) && process.exitValue() != 0) {
            launched.remove(key(domain, server));
            throw new IllegalStateException("The start script of " + server + " failed (exit " + process.exitValue()
                    + "); see " + outFile);
        }
        return "Server " + server + " started (process " + process.pid() + ", output in " + outFile + ")";
    }

    private static String script(File domain, String name) {
        File script = new File(domain, "bin/" + name);
        if (!script.isFile()) {
            throw new IllegalStateException("No start script " + script);
        }
        return script.getPath();
    }

    /** Kills a server of the domain and waits until it is gone. */
    private synchronized String kill(File domain, String server) throws Exception {
        List<ProcessHandle> processes = running(domain, server);
        if (processes.isEmpty()) {
            throw new IllegalStateException("Server " + server + " is not running");
        }
        log("Killing " + server + ": processes " + processes.stream().map(ProcessHandle::pid).toList());
        for (ProcessHandle p : processes) {
            p.destroy();
        }
        for (ProcessHandle p : processes) {
            try {
                p.onExit().get(KILL_WAIT_SECONDS, TimeUnit.SECONDS);
            } catch (java.util.concurrent.TimeoutException e) {
                p.destroyForcibly();
                p.onExit().get(KILL_WAIT_SECONDS, TimeUnit.SECONDS);
            }
        }
        launched.remove(key(domain, server));
        File lock = ServerFiles.file(domain, server);
        Long pid = pid(lock);
        if (lock.isFile() && pid != null && !ProcessHandle.of(pid).map(ProcessHandle::isAlive).orElse(false)) {
            lock.delete();
        }
        return "Server " + server + " killed";
    }

    /** The live processes of a server: the one its lock file names and what was launched for it. */
    private List<ProcessHandle> running(File domain, String server) throws IOException {
        List<ProcessHandle> processes = new ArrayList<>();
        Process process = launched.get(key(domain, server));
        if (process != null && process.isAlive()) {
            process.toHandle().descendants().forEach(processes::add);
            processes.add(process.toHandle());
        }
        Long pid = pid(ServerFiles.file(domain, server));
        if (pid != null) {
            ProcessHandle.of(pid).filter(ProcessHandle::isAlive).filter(p -> !processes.contains(p)).ifPresent(p -> processes.add(0, p));
        }
        return processes;
    }

    private static Long pid(File lock) throws IOException {
        try {
            return Long.valueOf(load(lock).getProperty("pid", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String key(File domain, String server) {
        return domain.getPath() + File.pathSeparator + server;
    }

    private static DomainConfig config(File domain) throws IOException {
        File file = new File(domain, "config/config.xml");
        if (!file.isFile()) {
            throw new IllegalArgumentException("No domain in " + domain + " (config/config.xml is missing)");
        }
        return DomainConfig.load(file);
    }

    private static Properties load(File file) throws IOException {
        Properties props = new Properties();
        if (file.isFile()) {
            try (InputStream in = Files.newInputStream(file.toPath())) {
                props.load(in);
            }
        }
        return props;
    }

    private static void store(Properties props, File file, String comment) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = Files.newOutputStream(file.toPath())) {
            props.store(out, comment);
        }
    }

    private void log(String message) {
        String line = "<" + LocalDateTime.now() + "> <NodeManager> " + message;
        System.out.println(line);
        log.println(line);
    }
}
