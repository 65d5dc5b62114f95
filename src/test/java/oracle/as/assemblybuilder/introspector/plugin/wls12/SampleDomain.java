package oracle.as.assemblybuilder.introspector.plugin.wls12;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsJmxConnectorImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector.MBeanServerType;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Test helper: a copy of the sample domain (test resource {@code sample-domain}) in a new temporary
 * directory, made for the stand-in WebLogic home named by the system property {@code wls.home}
 * (WL_HOME). In the copy the {@code @@WL_HOME@@}, {@code @@MW_HOME@@}, {@code @@DOMAIN_HOME@@} and
 * {@code @@APPS_DIR@@} tokens are filled in and every listen port of config.xml (and the node
 * manager's ListenPort) is replaced by a free one, so that runs can go on side by side.
 * <p>
 * Servers are started and stopped through the domain's bin scripts, as the rehydrator runs them:
 * boot.properties is written first, {@link #start(String)} returns once the server is RUNNING,
 * {@link #stop(String)} once it is down. {@link #close()} stops what is still running and removes
 * the copy.
 *
 * <pre>
 * try (SampleDomain domain = SampleDomain.copy()) {
 *     domain.start(SampleDomain.ADMIN_SERVER);
 *     int port = domain.adminPort();
 *     ...
 * }
 * </pre>
 */
public final class SampleDomain implements AutoCloseable {

    public static final String DOMAIN_NAME = "sample_domain";
    public static final String ADMIN_SERVER = "AdminServer";
    /** Managed servers of cluster1 */
    public static final String MS1 = "ms1";
    public static final String MS2 = "ms2";
    public static final String CLUSTER = "cluster1";
    /** Standalone managed server */
    public static final String MS3 = "ms3";
    public static final String ADMIN_USER = "weblogic";
    public static final String ADMIN_PASSWORD = "welcome1";

    private static final long START_TIMEOUT_MILLIS = 60000;
    private static final Pattern PORT_ELEMENT = Pattern.compile("<(listen-port|administration-port)>(\\d+)</\\1>");
    private static final Pattern NM_PORT = Pattern.compile("(?m)^ListenPort=(\\d+)$");

    private final File tempDir;
    private final File root;
    private final File appsDir;
    private final File wlsHome;
    /** Port of the sample config.xml -> free port of the copy */
    private final Map<Integer, Integer> ports = new LinkedHashMap<>();

    private SampleDomain(File tempDir, File wlsHome) {
        this.tempDir = tempDir;
        this.root = new File(tempDir, DOMAIN_NAME);
        this.appsDir = new File(tempDir, "applications");
        this.wlsHome = wlsHome;
    }

    /** Copies the sample domain to a new temporary directory, made for the home of wls.home. */
    public static SampleDomain copy() throws IOException {
        String wlsHomeProperty = System.getProperty("wls.home");
        if (wlsHomeProperty == null || !new File(wlsHomeProperty, "server/lib/weblogic.jar").isFile()) {
            throw new IllegalStateException("System property wls.home must name a WebLogic home (WL_HOME): " + wlsHomeProperty);
        }
        URL source = SampleDomain.class.getClassLoader().getResource("sample-domain");
        if (source == null) {
            throw new IllegalStateException("Test resource sample-domain not found");
        }
        Path sourceDir;
        try {
            sourceDir = Paths.get(source.toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        File tempDir = Files.createTempDirectory("sample-domain").toFile().getCanonicalFile();
        SampleDomain domain = new SampleDomain(tempDir, new File(wlsHomeProperty).getCanonicalFile());
        domain.appsDir.mkdirs();
        try (Stream<Path> walk = Files.walk(sourceDir)) {
            for (Path path : walk.collect(Collectors.toList())) {
                Path target = domain.root.toPath().resolve(sourceDir.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target);
                }
            }
        }
        domain.fillIn();
        return domain;
    }

    /** The domain directory. */
    public File getRoot() {
        return root;
    }

    /** The applications directory of the domain (init-info/tokenValue.properties). */
    public File getAppsDir() {
        return appsDir;
    }

    /** WL_HOME */
    public String getWlsHome() {
        return wlsHome.getPath();
    }

    /** MW_HOME, the parent of WL_HOME */
    public String getMiddlewareHome() {
        return wlsHome.getParent();
    }

    /** The Default listen port of the admin server. */
    public int adminPort() {
        return port(ADMIN_SERVER);
    }

    /** t3://localhost:&lt;admin port&gt; */
    public String adminUrl() {
        return "t3://localhost:" + adminPort();
    }

    /** A connector to the runtime MBean server of a server of this domain, as the admin user. */
    public WlsJmxConnector runtimeConnector(String server) {
        return new WlsJmxConnectorImpl("Default", "iiop", "localhost", port(server), ADMIN_USER,
            ADMIN_PASSWORD.toCharArray(), MBeanServerType.RUNTIME, getWlsHome());
    }

    /** The Default listen port of a server of config.xml (7001 when it gives none). */
    public int port(String server) {
        try {
            Document config = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(root, "config/config.xml"));
            XPath xpath = XPathFactory.newInstance().newXPath();
            if (((NodeList) xpath.evaluate("/domain/server[name='" + server + "']", config, XPathConstants.NODESET)).getLength() == 0) {
                throw new IllegalArgumentException("No server " + server);
            }
            String port = xpath.evaluate("/domain/server[name='" + server + "']/listen-port", config).trim();
            return port.isEmpty() ? 7001 : Integer.parseInt(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ParserConfigurationException | SAXException | XPathExpressionException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The free port that replaced a port of the sample config.xml, e.g. {@code mappedPort(5556)} for
     * the node manager.
     */
    public int mappedPort(int samplePort) {
        Integer port = ports.get(samplePort);
        if (port == null) {
            throw new IllegalArgumentException("No listen port " + samplePort + " in the sample config.xml");
        }
        return port;
    }

    /**
     * Starts a server with the domain's start script (managed servers with the admin URL) and waits
     * until it is RUNNING.
     */
    public void start(String server) throws IOException, InterruptedException {
        writeBootProperties(server);
        File out = outFile(server);
        long outLength = out.length();
        List<String> command = new ArrayList<>();
        if (ADMIN_SERVER.equals(server)) {
            command.add(script("startWebLogic.sh"));
        } else {
            command.add(script("startManagedWebLogic.sh"));
            command.add(server);
            command.add(adminUrl());
        }
        runScript(command, ADMIN_SERVER.equals(server) ? null : adminUrl());
        File lock = new File(root, "servers/" + server + "/tmp/" + server + ".lok");
        long deadline = System.currentTimeMillis() + START_TIMEOUT_MILLIS;
        while (!lock.isFile()) {
            String output = out.isFile() ? read(out).substring((int) Math.min(outLength, out.length())) : "";
            if (output.contains("failed to start") || System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("Server " + server + " did not start:\n" + output);
            }
            Thread.sleep(100);
        }
    }

    /** Stops a server with the domain's stop script; returns once it is down. */
    public void stop(String server) throws IOException, InterruptedException {
        writeBootProperties(server);
        if (ADMIN_SERVER.equals(server)) {
            runScript(List.of(script("stopWebLogic.sh")), adminUrl());
        } else {
            runScript(List.of(script("stopManagedWebLogic.sh"), server, adminUrl()), adminUrl());
        }
    }

    /** What the server wrote to stdout (servers/&lt;server&gt;/logs/&lt;server&gt;.out). */
    public String log(String server) {
        File out = outFile(server);
        return out.isFile() ? read(out) : "";
    }

    /** Stops the servers still running (managed servers first) and removes the copy. */
    @Override
    public void close() throws IOException, InterruptedException {
        File[] servers = new File(root, "servers").listFiles();
        if (servers != null) {
            for (File server : servers) {
                if (!server.getName().equals(ADMIN_SERVER) && new File(server, "tmp/" + server.getName() + ".lok").isFile()) {
                    stop(server.getName());
                }
            }
            if (new File(root, "servers/" + ADMIN_SERVER + "/tmp/" + ADMIN_SERVER + ".lok").isFile()) {
                stop(ADMIN_SERVER);
            }
        }
        try (Stream<Path> walk = Files.walk(tempDir.toPath())) {
            for (Path path : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(path);
            }
        }
    }

    private void fillIn() throws IOException {
        File config = new File(root, "config/config.xml");
        Matcher m = PORT_ELEMENT.matcher(read(config));
        while (m.find()) {
            ports.putIfAbsent(Integer.parseInt(m.group(2)), 0);
        }
        // Sockets stay open until all ports are taken, so the ports differ from each other.
        List<ServerSocket> sockets = new ArrayList<>();
        try {
            for (Map.Entry<Integer, Integer> entry : ports.entrySet()) {
                ServerSocket socket = new ServerSocket(0);
                sockets.add(socket);
                entry.setValue(socket.getLocalPort());
            }
        } finally {
            for (ServerSocket socket : sockets) {
                socket.close();
            }
        }
        write(config, replacePorts(read(config), PORT_ELEMENT, 2));
        File nmProperties = new File(root, "nodemanager/nodemanager.properties");
        write(nmProperties, replacePorts(read(nmProperties), NM_PORT, 1));

        try (Stream<Path> walk = Files.walk(root.toPath())) {
            for (Path path : walk.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String text = read(path.toFile());
                String filled = text.replace("@@WL_HOME@@", getWlsHome())
                        .replace("@@MW_HOME@@", getMiddlewareHome())
                        .replace("@@DOMAIN_HOME@@", root.getPath())
                        .replace("@@APPS_DIR@@", appsDir.getPath());
                if (!filled.equals(text)) {
                    write(path.toFile(), filled);
                }
                if (path.toString().endsWith(".sh")) {
                    path.toFile().setExecutable(true);
                }
            }
        }
    }

    private String replacePorts(String text, Pattern pattern, int group) {
        Matcher m = pattern.matcher(text);
        StringBuilder result = new StringBuilder();
        while (m.find()) {
            Integer port = ports.get(Integer.parseInt(m.group(group)));
            String replacement = port == null ? m.group()
                    : text.substring(m.start(), m.start(group)) + port + text.substring(m.end(group), m.end());
            m.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(result);
        return result.toString();
    }

    private void writeBootProperties(String server) throws IOException {
        File boot = new File(root, "servers/" + server + "/security/boot.properties");
        boot.getParentFile().mkdirs();
        write(boot, "username=" + ADMIN_USER + "\npassword=" + ADMIN_PASSWORD + "\n");
    }

    /** Runs a script with the environment the rehydrator gives: JAVA_OPTIONS, ADMIN_URL but for the admin start. */
    private void runScript(List<String> command, String adminUrlVariable) throws IOException, InterruptedException {
        ProcessBuilder pb = new ProcessBuilder(command).directory(root).redirectErrorStream(true);
        pb.environment().put("JAVA_OPTIONS", "");
        if (adminUrlVariable != null) {
            pb.environment().put("ADMIN_URL", adminUrlVariable);
        } else {
            pb.environment().remove("ADMIN_URL");
        }
        Process process = pb.start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = process.waitFor();
        if (rc != 0) {
            throw new IllegalStateException(command + " failed (" + rc + "):\n" + output);
        }
    }

    private String script(String name) {
        return new File(root, "bin/" + name).getPath();
    }

    private File outFile(String server) {
        return new File(root, "servers/" + server + "/logs/" + server + ".out");
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
