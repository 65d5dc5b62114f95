/*
 * Publishes WlstHelperService through WlsIntrospectorServiceActivator in a fresh registry before
 * each test, then withdraws it afterwards and deletes the per-test work directory. The helper
 * method builds an assembly with the domain's system properties and an admin appliance, wraps it
 * in a rehydrate context, and asks the service for an EmbeddedWlstHelper. The tests drive that
 * helper against their own copy of the sample domain: offline edits with no server running, an
 * online connection to the started admin server, and a node manager launched as a process. Results
 * are checked in config.xml on disk or by pinging servers.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;


import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.Rehydration;
import oracle.as.assemblybuilder.introspector.plugin.wls12.SampleDomain;
import oracle.as.assemblybuilder.introspector.plugin.wls12.ext.WlstHelperService;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.WlsPingHelperImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif.WlsIntrospectorServiceActivator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.standin.AssemblyImpl;
import oracle.as.assemblybuilder.standin.AssemblyNavigatorImpl;
import oracle.as.assemblybuilder.standin.ProgressListenerImpl;
import oracle.as.assemblybuilder.standin.RehydrateContextImpl;
import oracle.as.assemblybuilder.standin.ServiceRegistry;
import oracle.as.assemblybuilder.standin.UtilFactoryImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The WLST helpers the published WlstHelperService hands out, each with its own interpreter from
 * the pywrapper jar over the stand-in WLS home's weblogic.jar, working on a copy of the sample
 * domain: offline edits, the online connection to the running admin server, and the node manager.
 */
public class WlstHelperServiceImplTest {

    private ServiceRegistry registry;
    private UtilFactory utilFactory;
    private WlsIntrospectorServiceActivator activator;
    private WlstHelperService service;
    private File workDir;

    @Before
    public void publishService() throws Exception {
        // Created anew per test, so each activator start registers into an empty registry.
        registry = new ServiceRegistry();
        utilFactory = new UtilFactoryImpl();
        registry.registerService(UtilFactory.class.getName(), utilFactory);
        activator = new WlsIntrospectorServiceActivator();
        activator.start(registry);
        // Looked up by interface name in the registry the activator filled; every helper in these
        // tests comes from this service.
        service = (WlstHelperService) registry.getService(registry.getServiceReference(WlstHelperService.class.getName()));
        // Holds assemblies, content directories and scripts for one test; withdrawService removes
        // it.
        workDir = Files.createTempDirectory("wlst-helper").toFile();
    }

    @After
    public void withdrawService() throws Exception {
        activator.stop(registry);
        // deleteTree works depth-first, because File.delete removes only empty directories.
        deleteTree(workDir);
    }

    /**
     * A helper for the admin appliance of the sample domain copy, connecting with the given admin
     * password over iiop to the admin server's Default port.
     */
    private EmbeddedWlstHelper helper(SampleDomain domain, String adminPassword) throws Exception {
        // nanoTime makes the directory name distinct per call, since one test builds two helpers
        // in the same work directory.
        AssemblyImpl assembly = new AssemblyImpl(new File(workDir, "assembly-" + System.nanoTime()), "WLS12");
        assembly.setSystemProperty("wls-home", true, domain.getWlsHome());
        assembly.setSystemProperty("domain-root", true, domain.getRoot().getPath());
        assembly.setSystemProperty("domain-name", true, SampleDomain.DOMAIN_NAME);
        assembly.setSystemProperty("admin-username", true, SampleDomain.ADMIN_USER);
        // Stored as a user password property, unlike the other values; the refused-connection test
        // passes a wrong one here.
        assembly.setUserPasswordProperty("admin-password", true, adminPassword.toCharArray());
        assembly.setSystemProperty("admsvr-jmx-protocol", true, "iiop");
        assembly.setSystemProperty("admsvr-jmx-input", true, "Default");
        Appliance admin = assembly.createAppliance(SampleDomain.ADMIN_SERVER);
        admin.setSystemProperty("isAdminserver", true);
        ApplianceInput input = admin.createInput("Default");
        // The Default input carries the admin server's port, and Default is the input that
        // admsvr-jmx-input names above.
        input.setPort(domain.adminPort());

        File contentDir = new File(workDir, "content-" + System.nanoTime());
        contentDir.mkdirs();
        // what WlsContentDataProcessor stores on every appliance
        Files.write(new File(contentDir, "startEdit.py").toPath(), "edit()\nstartEdit()\n".getBytes(StandardCharsets.UTF_8));
        // The target appliance, its index, a navigator over the assembly, a listener, the host
        // name and the content directory are all set before the service is asked for a helper.
        RehydrateContextImpl context = new RehydrateContextImpl();
        context.setTargetAppliance(admin);
        context.setTargetApplianceIndex(0);
        context.setAssemblyNavigator(new AssemblyNavigatorImpl(assembly));
        context.setJobListener(new ProgressListenerImpl());
        context.setHost("localhost");
        context.setContentDir(contentDir);
        EmbeddedWlstHelper helper = service.getWlstHelper(context, utilFactory);
        // the same context gives the same helper
        assertSame(helper, service.getWlstHelper(context, utilFactory));
        return helper;
    }

    private static String configValue(File domainRoot, String xpath) throws Exception {
        // Reads config.xml from disk, so assertions see only what a save has written.
        return Rehydration.xpath(new File(domainRoot, "config/config.xml"), xpath);
    }

    private static boolean isRunning(SampleDomain domain, String server) throws Exception {
        // Pings through the server's runtime connector, independent of any helper's connection
        // state.
        return new WlsPingHelperImpl().isRunning(domain.runtimeConnector(server));
    }

    @Test
    public void scriptFileAndFunctionChangeTheDomain() throws Exception {
        try (SampleDomain domain = SampleDomain.copy()) {
            EmbeddedWlstHelper helper = helper(domain, SampleDomain.ADMIN_PASSWORD);
            // No connect has been made, so the edits below run offline on the domain files.
            assertFalse(helper.isConnected());

            File script = new File(workDir, "cluster.py");
            Files.write(script.toPath(), ("cd('/Cluster/cluster1')\n"
                + "cmo.setClusterAddress('cluster.example.com')\n"
                + "def setListenPort(server, port):\n"
                + "    cd('/Server/' + server)\n"
                + "    old = cmo.getListenPort()\n"
                + "    cmo.setListenPort(port)\n"
                + "    return old\n").getBytes(StandardCharsets.UTF_8));
            // Read before any edit, so that the value returned by the script function can be
            // compared with it.
            String oldPort = configValue(domain.getRoot(), "/domain/server[name='ms2']/listen-port");

            // The raw triple-quoted Python string keeps backslashes and quotes in the path from
            // ending or changing the literal.
            helper.exec("readDomain(r'''" + domain.getRoot().getPath() + "''')", true);
            // The script sets cluster1's address and defines setListenPort, which callFunction
            // then calls with ms2 and 7999.
            helper.execFile(script.getPath());
            Object returned = helper.callFunction("setListenPort", SampleDomain.MS2, Integer.valueOf(7999));
            // The changes reach config.xml only after save, and the assertions read that file.
            helper.save();

            // The function returns the port held before the change, which must match the config
            // value read earlier.
            assertEquals(Integer.valueOf(oldPort), returned);
            assertEquals("7999", configValue(domain.getRoot(), "/domain/server[name='ms2']/listen-port"));
            assertEquals("cluster.example.com", configValue(domain.getRoot(), "/domain/cluster[name='cluster1']/cluster-address"));
        }
    }

    @Test
    public void connectReachesTheRunningAdminServerWithItsCredentialsOnly() throws Exception {
        try (SampleDomain domain = SampleDomain.copy()) {
            // Unlike the offline test, this one needs the admin server up.
            domain.start(SampleDomain.ADMIN_SERVER);

            // A wrong password must fail at connect with the server's message and leave the helper
            // disconnected.
            EmbeddedWlstHelper refused = helper(domain, "not-the-password");
            try {
                refused.connect();
                fail("connect accepted a wrong password");
            } catch (RuntimeException expected) {
                // String.valueOf gives the exception's class and message, used both as the failure
                // text and as the text searched.
                assertTrue(String.valueOf(expected), String.valueOf(expected).contains("Invalid user name or password"));
            }
            assertFalse(refused.isConnected());

            EmbeddedWlstHelper helper = helper(domain, SampleDomain.ADMIN_PASSWORD);
            helper.connect();
            assertTrue(helper.isConnected());
            // startEdit, exec, save and disconnect run in this order; only save writes the listen
            // address change to disk.
            helper.startEdit();
            helper.exec("cd('/Servers/ms1')");
            helper.exec("cmo.setListenAddress('localhost')");
            helper.save();
            helper.disconnect();
            assertFalse(helper.isConnected());
            assertEquals("localhost", configValue(domain.getRoot(), "/domain/server[name='ms1']/listen-address"));
            // No edit lock file remains in the domain root once the edit is saved and the helper
            // has disconnected.
            assertFalse(new File(domain.getRoot(), "edit.lok").exists());
        }
    }

    @Test
    public void serverStartsAndStopsThroughTheNodeManager() throws Exception {
        try (SampleDomain domain = SampleDomain.copy()) {
            domain.start(SampleDomain.ADMIN_SERVER);
            File nmHome = new File(domain.getRoot(), "nodemanager");
            // The node manager's port is the domain's mapping of 5556; the same value goes into
            // JAVA_OPTIONS, nmConnect and listening().
            int nmPort = domain.mappedPort(5556);
            // as WlsRehydrator launches it
            Map<String, String> env = new HashMap<String, String>();
            env.put("NODEMGR_HOME", nmHome.getPath());
            env.put("JAVA_OPTIONS", "-DNodeManagerHome=" + nmHome + " -DListenAddress=localhost -DListenPort=" + nmPort
                + " -DNativeVersionEnabled=false -DQuitEnabled=true -Dweblogic.RootDirectory=" + domain.getRoot()
                + " -DSecureListener=false");
            // An exit value of 0 is required here; the node manager may not yet accept
            // connections, and startAndKill waits for that.
            int launched = utilFactory.getRehydrateUtil().runCommandAs(null, true, env,
                new String[] { new File(domain.getWlsHome(), "server/bin/startNodeManager.sh").getPath() });
            assertEquals(0, launched);

            EmbeddedWlstHelper helper = helper(domain, SampleDomain.ADMIN_PASSWORD);
            // Built once and reused by the retry loop and by the cleanup in finally.
            String nmConnect = "nmConnect('weblogic', 'welcome1', 'localhost', " + nmPort + ", 'sample_domain', r'''"
                + domain.getRoot() + "''', 'plain')";
            try {
                startAndKill(domain, helper, nmConnect, nmPort);
            } finally {
                // If the test failed before stopping the node manager, it is reconnected and
                // stopped here so the process does not outlive the test.
                if (listening(nmPort)) {
                    helper.exec(nmConnect);
                    helper.exec("stopNodeManager()");
                }
            }
        }
    }

    /** Connects to the node manager just launched, starts and kills ms3, stops the node manager. */
    private void startAndKill(SampleDomain domain, EmbeddedWlstHelper helper, String nmConnect, int nmPort) throws Exception {
        // Retries nmConnect every 300 ms for up to 30 seconds, then rethrows the last failure.
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            try {
                helper.exec(nmConnect);
                break;
            } catch (RuntimeException notYetListening) {
                if (System.currentTimeMillis() > deadline) {
                    throw notYetListening;
                }
                Thread.sleep(300);
            }
        }
        // ms3 must be down before nmStart, so the wait below shows that the node manager started
        // it.
        assertFalse(isRunning(domain, SampleDomain.MS3));
        helper.exec("nmStart('ms3')");
        deadline = System.currentTimeMillis() + 60000;
        while (!isRunning(domain, SampleDomain.MS3)) {
            // Polls every 300 ms for up to 60 seconds; on timeout the failure message carries
            // ms3's log.
            assertTrue("ms3 did not start:\n" + domain.log(SampleDomain.MS3), System.currentTimeMillis() < deadline);
            Thread.sleep(300);
        }

        helper.exec("nmKill('ms3')");
        // nmKill must stop ms3 alone, so the admin server must still answer.
        assertFalse(isRunning(domain, SampleDomain.MS3));
        assertTrue(isRunning(domain, SampleDomain.ADMIN_SERVER));

        helper.exec("stopNodeManager()");
        // Waits up to 10 seconds, polling every 200 ms, for the port to close after
        // stopNodeManager.
        deadline = System.currentTimeMillis() + 10000;
        while (listening(nmPort)) {
            assertTrue("the node manager did not stop", System.currentTimeMillis() < deadline);
            Thread.sleep(200);
        }
    }

    private static boolean listening(int port) {
        // A successful connect counts as listening; any exception, refused or otherwise, counts as
        // not listening.
        try (Socket socket = new Socket("localhost", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void deleteTree(File f) {
        // listFiles returns null for a plain file, which ends the recursion; failed deletes are
        // ignored.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteTree(c);
            }
        }
        f.delete();
    }
}
