/*
 * Runs the dehydrate job of a PluginHost against one copy of the sample domain, whose admin server
 * is started once for the whole class and closed after it. Each test opens its own PluginHost in
 * try-with-resources and builds the job parameters with host.parameters. It then either checks the
 * assembly's appliances, content, properties and connections, or checks the
 * WlsIntrospectorException that a bad password or bad paths raise. The last test runs two hosts in
 * turn against the same domain to check that WlsConfigService appears only after a dehydration in
 * each host's registry.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

import oracle.as.assemblybuilder.introspector.job.JobParameter;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.plugin.wls12.PluginHost;
import oracle.as.assemblybuilder.introspector.plugin.wls12.SampleDomain;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.ext.WlsConfigService;
import oracle.as.assemblybuilder.standin.AssemblyImpl;
import oracle.as.assemblybuilder.standin.JobParameterImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The dehydrate job on the sample domain, its admin server running, through the activators. */
public class WlsDehydratorTest {
    /**
     * Shared by every test, which only read from it, so each test dehydrates the same started
     * domain.
     */
    private static SampleDomain domain;

    @BeforeClass
    public static void startAdmin() throws Exception {
        domain = SampleDomain.copy();
        domain.start(SampleDomain.ADMIN_SERVER);
    }

    @AfterClass
    public static void stopAdmin() throws Exception {
        domain.close();
    }

    @Test
    public void dehydratesTheSampleDomain() throws Exception {
        try (PluginHost host = new PluginHost()) {
            AssemblyImpl assembly = host.dehydrate(host.parameters(domain, SampleDomain.ADMIN_PASSWORD));

            Map<String, Appliance> appliances = assembly.getAppliances();
            // Comparing against a TreeSet checks the key set by content, so the appliances may
            // come in any order.
            assertEquals(new TreeSet<String>(Arrays.asList("AdminServer", "cluster1", "ms3")), appliances.keySet());
            Appliance admin = appliances.get("AdminServer");
            assertEquals("WLS12", admin.getType());
            assertNotNull(admin.getPackageDefinition());
            assertTrue(assembly.getAllContent().keySet().containsAll(
                Arrays.asList("domain_template.jar", "managed_template.jar", "bin/setDomainEnv.sh")));
            assertTrue(admin.getAllContent().containsKey("importsecurity.py"));
            assertEquals("weblogic", assembly.getSystemProperties().get("admin-username").getStringValue());
            assertEquals("welcome1", new String(assembly.getUserProperties().get("admin-password")
                                                    .getPasswordValue().getAsChar()));
            assertEquals(domain.getRoot().getPath(), assembly.getSystemProperties().get("domain-root").getStringValue());
            assertEquals("sample_domain", assembly.getSystemProperties().get("domain-name").getStringValue());
            // Index 1 is cluster1's second server, since the readymetric index follows the
            // appliance's server-names list.
            assertEquals("com.bea:Name=ms2,Type=ServerRuntime",
                         appliances.get("cluster1").getUserProperties().get("readymetric-instance-name-1").getStringValue());
            // the managed appliances reach the admin server through a connection
            assertEquals(2, assembly.getConnections().size());
        }
    }

    @Test
    public void wrongAdminPasswordFailsWithTheCause() throws Exception {
        try (PluginHost host = new PluginHost()) {
            // fail() throws an AssertionError, which the catch below does not take, so a
            // dehydration that succeeds fails the test.
            host.dehydrate(host.parameters(domain, "wrong"));
            fail();
        } catch (WlsIntrospectorException e) {
            // With a catch on try-with-resources, the host is already closed when these assertions
            // run.
            assertEquals("Failed to create assembly for WLS domain.", e.getMessage());
            // The cause carries the server's rejection, wrapped under the job's general message.
            assertEquals("Invalid user name or password.", e.getCause().getMessage());
        }
    }

    @Test
    public void inputChecksNameTheFirstFault() throws Exception {
        try (PluginHost host = new PluginHost()) {
            Map<String, JobParameter> params = host.parameters(domain, SampleDomain.ADMIN_PASSWORD);
            // Each step adds one more fault to the same map; the config directory exists but is
            // not accepted as a domain root.
            params.put("domainRoot", new JobParameterImpl(new File(domain.getRoot(), "config").getPath()));
            assertDehydrationFails(host, params, "WPO-50006");
            params.put("domainRoot", new JobParameterImpl(new File(domain.getRoot(), "missing").getPath()));
            assertDehydrationFails(host, params, "WPO-50005");
            // domainRoot still points at a missing directory here, yet the wlsHome key is
            // expected, so wlsHome is checked before domainRoot.
            params.put("wlsHome", new JobParameterImpl(domain.getRoot().getPath()));
            assertDehydrationFails(host, params, "WPO-50004");
            params.put("wlsHome", new JobParameterImpl(new File(domain.getRoot(), "missing").getPath()));
            assertDehydrationFails(host, params, "WPO-50003");
        }
    }

    private static void assertDehydrationFails(PluginHost host, Map<String, JobParameter> params, String key) throws Exception {
        try {
            host.dehydrate(params);
            fail();
        } catch (WlsIntrospectorException e) {
            // An exception built from the key yields the expected message without the test
            // spelling out its text.
            assertEquals(new WlsIntrospectorException(key).getMessage(), e.getMessage());
        }
    }

    /** The config service answers the latest dehydration, and is published again after a restart. */
    @Test
    public void configServiceFollowsDehydrationAcrossRestarts() throws Exception {
        // Two runs, each with a fresh host, show that a new host publishes the service again after
        // the previous one closed.
        for (int run = 0; run < 2; run++) {
            try (PluginHost host = new PluginHost()) {
                // Before a dehydration in this host, no WlsConfigService is registered.
                assertNull(host.registry.getServiceReference(WlsConfigService.class.getName()));
                host.dehydrate(host.parameters(domain, SampleDomain.ADMIN_PASSWORD));
                WlsConfigService service = host.service(WlsConfigService.class);
                assertEquals(domain.getRoot().getPath(), service.getWlsConfig().getDomainRoot());
            }
        }
    }
}
