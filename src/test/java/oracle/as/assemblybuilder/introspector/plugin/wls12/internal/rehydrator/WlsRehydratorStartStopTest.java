/*
 * Runs the rehydrator's start, stop and ping jobs on appliance instances of a sample domain copy.
 * Setup edits config.xml to give cluster1 dynamic servers, dehydrates the domain through a
 * PluginHost, sets a one-second ready metric polling period on every appliance and rehydrates the
 * admin appliance. All tests share one domain, host and Rehydration. Each test first forces the
 * admin server up or down with adminRunning rather than relying on test order. Tests that change
 * appliance properties, passwords or content put them back in finally, so later tests see the
 * setup values.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.Rehydrator;
import oracle.as.assemblybuilder.introspector.plugin.util.IntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.PluginHost;
import oracle.as.assemblybuilder.introspector.plugin.wls12.Rehydration;
import oracle.as.assemblybuilder.introspector.plugin.wls12.SampleDomain;
import oracle.as.assemblybuilder.introspector.plugin.wls12.ext.WlsStateManagerService;
import oracle.as.assemblybuilder.standin.RehydrateContextImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The start, stop and ping jobs through the activators, on appliance instances of the sample
 * domain as a host runs them: the domain is dehydrated, moved aside and rebuilt by the rehydrate
 * job of the admin appliance. The admin server starts through the domain's scripts, cluster1's
 * members through the node manager (their appliance holds nm_operations.py). In the copy cluster1
 * also has dynamic servers, so that the hooks of its instances change its maximum dynamic server
 * count.
 */
public class WlsRehydratorStartStopTest {
    private static final String ADMIN = SampleDomain.ADMIN_SERVER;

    /**
     * Set once in setup and shared by every test; host stays null if setup fails before creating
     * it.
     */
    private static SampleDomain domain;
    private static PluginHost host;
    private static Rehydration rehydration;

    @BeforeClass
    public static void rehydrateTheAdminServer() throws Exception {
        domain = SampleDomain.copy();
        // The edits must be written before dehydrate so the dehydrated assembly carries them.
        File config = new File(domain.getRoot(), "config/config.xml");
        // The first replace puts a dynamic-servers block with a maximum count of 2 after
        // cluster1's name. The second inserts a Dyn server template on MS1's port before
        // admin-server-name. If a marker is absent, nothing is inserted and no error is raised.
        String xml = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8)
            .replace("<name>cluster1</name>", "<name>cluster1</name><dynamic-servers><server-template>Dyn</server-template>"
                + "<maximum-dynamic-server-count>2</maximum-dynamic-server-count></dynamic-servers>")
            .replace("<admin-server-name>", "<server-template><name>Dyn</name><listen-port>" + domain.port(SampleDomain.MS1)
                + "</listen-port></server-template><admin-server-name>");
        Files.write(config.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        host = new PluginHost();
        rehydration = Rehydration.dehydrate(host, domain);
        for (Appliance appliance : rehydration.assembly.getAppliances().values()) {
            // the deployer's value: the ready metric is polled every second
            appliance.setUserProperty("readymetric-polling-period", true, Integer.valueOf(1));
        }
        // Rebuilds the admin appliance as instance 0 so the tests have a domain to start and stop.
        rehydration.rehydrate(host, ADMIN, 0);
    }

    @AfterClass
    public static void stopAll() throws Exception {
        // the node manager the plug-in launched for the managed servers
        try (Socket socket = new Socket("localhost", domain.mappedPort(5556))) {
            // Sends a CONNECT line with the domain name and the URL-encoded domain root, then
            // QUIT, to the port mapped from 5556. Reading to end of stream waits until the node
            // manager closes the connection. A refused connection means none was launched.
            socket.getOutputStream().write(("CONNECT weblogic welcome1 sample_domain "
                + URLEncoder.encode(domain.getRoot().getPath(), "UTF-8") + "\nQUIT\n").getBytes(StandardCharsets.UTF_8));
            socket.getInputStream().readAllBytes();
        } catch (IOException notRunning) {
            // nothing to stop
        }
        // Null only when setup failed before the host was created.
        if (host != null) {
            host.close();
        }
        domain.close();
    }

    private static Rehydrator rehydrator() {
        return Rehydration.rehydrator(host);
    }

    private static RehydrateContextImpl context(String appliance, int index) throws IOException {
        // A new context for the named appliance and instance index on every call, built from the
        // shared Rehydration.
        return rehydration.context(appliance, index);
    }

    private static boolean running(String server) {
        // A new helper per call; true when the server answers through its runtime connector.
        return new WlsPingHelperImpl().isRunning(domain.runtimeConnector(server));
    }

    /**
     * Starts or stops only when the current state differs, e.g. asking for running while the admin
     * server is up does nothing.
     */
    private static void adminRunning(boolean running) throws Exception {
        if (running && !running(ADMIN)) {
            domain.start(ADMIN);
        } else if (!running && running(ADMIN)) {
            domain.stop(ADMIN);
        }
    }

    private static File domainFile(String path) {
        return new File(domain.getRoot(), path);
    }

    private static Properties properties(File file) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        }
        return properties;
    }

    private static String maximumDynamicServers() throws Exception {
        // Returns the count as text from the edited config.xml; after setup it is 2.
        return Rehydration.xpath(domainFile("config/config.xml"),
            "/domain/cluster[name='cluster1']/dynamic-servers/maximum-dynamic-server-count");
    }

    @Test
    public void startRunsTheServerThenTheAfterStartProcessors() throws Exception {
        // Stopped first so the start job has to launch the server itself.
        adminRunning(false);
        RehydrateContextImpl context = context(ADMIN, 0);
        rehydrator().start(context);
        assertTrue(running(ADMIN));
        // WlsSecurityRehydrator imported the security data
        assertTrue(new File(context.getContentResourceDirForTargetAppliance(), "importsecurity.py.fired").isDirectory());
    }

    @Test
    public void stopStopsTheServer() throws Exception {
        adminRunning(true);
        rehydrator().stop(context(ADMIN, 0));
        assertFalse(running(ADMIN));
    }

    @Test
    public void pingAnswersWhetherTheServerRunsAndMeetsTheReadyMetric() throws Exception {
        // The test expects property changes on this Appliance object to take effect on the next
        // ping.
        Appliance admin = rehydration.appliance(ADMIN);
        adminRunning(true);
        assertTrue(rehydrator().ping(context(ADMIN, 0)));
        // A one-second maximum wait makes the failing pings below return quickly instead of
        // waiting 300.
        admin.setUserProperty("readymetric-max-wait-period", true, Integer.valueOf(1));
        try {
            // While the server runs, GREATER_THAN makes the ready metric fail, so ping answers
            // false.
            admin.setUserProperty("readymetric-attribute-compare-type", true, "GREATER_THAN");
            assertFalse(rehydrator().ping(context(ADMIN, 0)));
            admin.setUserProperty("readymetric-attribute-compare-type", true, "EQUALS");
            // With the compare type back to EQUALS, stopping the server checks the not-running
            // path on its own.
            adminRunning(false);
            assertFalse(rehydrator().ping(context(ADMIN, 0)));
        } finally {
            // Restores the values the other tests expect: a 300-second wait and EQUALS.
            admin.setUserProperty("readymetric-max-wait-period", true, Integer.valueOf(300));
            admin.setUserProperty("readymetric-attribute-compare-type", true, "EQUALS");
        }
    }

    /** cluster1 has nm_operations.py: the node manager starts and stops its members; the hooks run. */
    @Test
    public void nodeManagerStartsAndStopsAClusterMember() throws Exception {
        adminRunning(true);
        // Read before the start: 2 on a first run. The pre-start hook raises it to 3 and the
        // post-stop hook lowers it back to 2.
        int maximum = Integer.parseInt(maximumDynamicServers());
        RehydrateContextImpl context = context(SampleDomain.CLUSTER, 0);
        rehydrator().start(context);
        assertTrue(running(SampleDomain.MS1));
        // The node manager log shows that ms1 was started through it, not through a script.
        assertTrue(new String(Files.readAllBytes(domainFile("nodemanager/nodemanager.log").toPath()), StandardCharsets.UTF_8)
            .contains("Starting ms1"));
        assertEquals(String.valueOf(maximum + 1), maximumDynamicServers()); // pre-start hook

        rehydrator().stop(context);
        assertFalse(running(SampleDomain.MS1));
        assertEquals(String.valueOf(maximum), maximumDynamicServers()); // post-stop hook
    }

    /**
     * Without nm_operations.py a managed server starts through startManagedWebLogic.sh with the
     * admin URL, booting with the boot.properties written before; it is removed once the server runs.
     */
    @Test
    public void scriptStartOfAManagedServer() throws Exception {
        adminRunning(true);
        Appliance ms3 = rehydration.appliance(SampleDomain.MS3);
        // Removing nm_operations.py makes the start fall back to the script path. remove returns
        // the resource so finally can put it back for later contexts.
        ContentResource nmOperations = ms3.getAllContent().remove("nm_operations.py");
        try {
            RehydrateContextImpl context = context(SampleDomain.MS3, 0);
            rehydrator().start(context);
            assertTrue(running(SampleDomain.MS3));
            // The managed server log must show the admin URL it was started with.
            assertTrue(domain.log(SampleDomain.MS3).contains("admin server t3://localhost:" + domain.adminPort()));
            // The boot.properties written for the start is gone once the server runs.
            assertFalse(domainFile("servers/ms3/security/boot.properties").exists());

            rehydrator().stop(context);
            assertFalse(running(SampleDomain.MS3));
        } finally {
            ms3.getAllContent().put("nm_operations.py", nmOperations);
        }
    }

    /** boot.properties carries the deployer's admin password; a wrong one fails the start. */
    @Test
    public void wrongAdminPasswordFailsTheStart() throws Exception {
        adminRunning(false);
        Appliance admin = rehydration.appliance(ADMIN);
        // A wrong admin password and a three-second wait make the failed start surface quickly.
        rehydration.setPassword("admin-password", "wrong");
        admin.setUserProperty("readymetric-max-wait-period", true, Integer.valueOf(3));
        try {
            rehydrator().start(context(ADMIN, 0));
            fail("start reported success");
        } catch (IntrospectorException e) {
            assertEquals("The server did not start as expected", e.getMessage());
        } finally {
            rehydration.setPassword("admin-password", SampleDomain.ADMIN_PASSWORD);
            admin.setUserProperty("readymetric-max-wait-period", true, Integer.valueOf(300));
        }
        // After the failed start, boot.properties is still present and holds the deployer's
        // password as given.
        assertEquals("wrong", properties(domainFile("servers/AdminServer/security/boot.properties")).getProperty("password"));
        assertFalse(running(ADMIN));
    }

    /** A start finds the server running and leaves it, unless a restart was requested through the service. */
    @Test
    public void restartRequestedThroughTheStateManagerService() throws Exception {
        adminRunning(true);
        // The lock file is read as properties, and its pid identifies the running process; a
        // changed pid means a new process.
        File lock = domainFile("servers/AdminServer/tmp/AdminServer.lok");
        String pid = properties(lock).getProperty("pid");
        RehydrateContextImpl context = context(ADMIN, 0);
        // The server is already running, so start leaves it alone and the pid stays the same.
        rehydrator().start(context);
        assertEquals(pid, properties(lock).getProperty("pid"));

        WlsStateManagerService service = host.service(WlsStateManagerService.class);
        // Flagging a restart through the service makes the next start replace the process. The
        // flag is expected to be cleared afterwards.
        service.getStateManager(context).setRestartNeeded(true);
        rehydrator().start(context);
        assertTrue(running(ADMIN));
        assertNotEquals(pid, properties(lock).getProperty("pid"));
        assertFalse(service.getStateManager(context).getRestartedNeeded());
    }
}
