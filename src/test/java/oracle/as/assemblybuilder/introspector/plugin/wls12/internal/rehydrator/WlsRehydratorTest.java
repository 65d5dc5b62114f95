/*
 * Runs the rehydrate job end to end on a copied sample domain. Each test dehydrates the copy into
 * an assembly with Rehydration.dehydrate and sets deployer values on the assembly's appliances,
 * inputs and outputs. It then calls rehydrate for one appliance and reads the written domain files
 * back with XPath or as plain text. A fresh SampleDomain copy and PluginHost are made before every
 * test and closed after it, so no test sees another's domain. The managed test also depends on
 * call order: the admin appliance is rehydrated and its server started before the cluster
 * appliance is rehydrated.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator;

import static oracle.as.assemblybuilder.introspector.plugin.wls12.Rehydration.freePort;
import static oracle.as.assemblybuilder.introspector.plugin.wls12.Rehydration.xpath;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.plugin.util.IntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.PluginHost;
import oracle.as.assemblybuilder.introspector.plugin.wls12.Rehydration;
import oracle.as.assemblybuilder.introspector.plugin.wls12.SampleDomain;
import oracle.as.assemblybuilder.standin.ApplianceInputImpl;
import oracle.as.assemblybuilder.standin.AssemblyImpl;
import oracle.as.assemblybuilder.standin.RehydrateContextImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rehydrate job on the dehydrated sample domain, through the activators. */
public class WlsRehydratorTest {
    private SampleDomain domain;
    private PluginHost host;

    @Before
    public void copyDomain() throws Exception {
        domain = SampleDomain.copy();
        host = new PluginHost();
    }

    @After
    public void cleanUp() throws Exception {
        // The host is closed first; the finally block makes sure the domain copy is still closed
        // when host.close throws.
        try {
            host.close();
        } finally {
            domain.close();
        }
    }

    /** The admin appliance makes a new domain from the template, with the deployer's values. */
    @Test
    public void rehydratesTheAdminApplianceIntoANewDomain() throws Exception {
        Rehydration rehydration = Rehydration.dehydrate(host, domain);
        // The expected values below are these ports written as text, so each port given to
        // port(...) must appear unchanged in config.xml.
        int adminPort = freePort();
        int channelPort = freePort();
        // The admin-password value changed1 is checked twice: as the node manager password in
        // config.xml and as the weblogic=changed1 line of security/users.properties.
        rehydration.setPassword("admin-password", "changed1")
                   .set("rehydration-user", System.getProperty("user.name"))
                   .port("AdminServer", "Default", adminPort)
                   .port("AdminServer", "ExternalChannel", channelPort)
                   .set("AdminServer", "cluster1-cluster-address", "host1:8001,host2:8001");
        // The data source's input supplies the host, the service and the port. From these the
        // rehydration builds the URL checked further down: dbhost, 1599 and pdb2 give
        // jdbc:oracle:thin:@dbhost:1599/pdb2.
        ApplianceInputImpl db = rehydration.external("AdminServer", "SampleDS");
        db.setUserProperty("host", true, "dbhost");
        db.setUserProperty("ORACLE_SERVICE", true, "pdb2");
        db.setPort(1599);
        // the data source's user and password are user properties of its output
        rehydration.output("AdminServer", "SampleDS").setUserProperty("username", true, "app");
        rehydration.output("AdminServer", "SampleDS").setUserPasswordProperty("password", true, "dbsecret");
        // The input is named SampleLDAPAuthenticator_myrealm, but the values are expected under
        // the authentication provider named SampleLDAPAuthenticator in the realm of config.xml.
        ApplianceInputImpl ldap = rehydration.external("AdminServer", "SampleLDAPAuthenticator_myrealm");
        ldap.setUserProperty("host", true, "ldaphost");
        ldap.setPort(2389);
        ldap.setUserProperty("username", true, "cn=app,dc=example,dc=com");
        // The url becomes the foreign server's connection-url and the username becomes its
        // java.naming.security.principal JNDI property in the JMS module file.
        ApplianceInputImpl jms = rehydration.external("AdminServer", "SampleJmsModule.SampleForeignServer");
        jms.setUserProperty("url", true, "tcp://mqhost:61616");
        jms.setUserProperty("username", true, "mquser");

        // Only the AdminServer appliance is rehydrated, at index 0; every assertion below reads
        // files under the copy's root.
        rehydration.rehydrate(host, "AdminServer", 0);

        File root = domain.getRoot();
        File config = new File(root, "config/config.xml");
        assertEquals(String.valueOf(adminPort), xpath(config, "/domain/server[name='AdminServer']/listen-port"));
        assertEquals(String.valueOf(channelPort), xpath(config, "/domain/server[name='AdminServer']/network-access-point/listen-port"));
        assertEquals("changed1", xpath(config, "/domain/security-configuration/node-manager-password-encrypted"));
        assertTrue(read(new File(root, "security/users.properties")).contains("weblogic=changed1"));
        String provider = "/domain/security-configuration/realm/authentication-provider[name='SampleLDAPAuthenticator']";
        assertEquals("ldaphost", xpath(config, provider + "/host"));
        assertEquals("2389", xpath(config, provider + "/port"));
        assertEquals("cn=app,dc=example,dc=com", xpath(config, provider + "/principal"));
        // The test sets no target for the JMS server or the file store, so ms3 is the value the
        // rehydration leaves in place.
        assertEquals("ms3", xpath(config, "/domain/jms-server[name='SampleJMSServer']/target"));
        assertEquals("ms3", xpath(config, "/domain/file-store[name='SampleFileStore']/target"));
        // The value was set on the AdminServer appliance under the key cluster1-cluster-address,
        // yet it lands in cluster1's cluster-address element.
        assertEquals("host1:8001,host2:8001", xpath(config, "/domain/cluster[name='cluster1']/cluster-address"));
        File ds = new File(root, "config/jdbc/SampleDS-jdbc.xml");
        assertEquals("jdbc:oracle:thin:@dbhost:1599/pdb2", xpath(ds, "/jdbc-data-source/jdbc-driver-params/url"));
        assertEquals("app", xpath(ds, "/jdbc-data-source/jdbc-driver-params/properties/property[name='user']/value"));
        assertEquals("dbsecret", xpath(ds, "/jdbc-data-source/jdbc-driver-params/password-encrypted"));
        File jmsModule = new File(root, "config/jms/samplejmsmodule-jms.xml");
        assertEquals("tcp://mqhost:61616", xpath(jmsModule, "/weblogic-jms/foreign-server/connection-url"));
        assertEquals("mquser", xpath(jmsModule, "/weblogic-jms/foreign-server/jndi-property[key='java.naming.security.principal']/value"));
        // After the run, no edit.lok is left in the domain root and the node manager security
        // directory has been made.
        assertFalse(new File(root, "edit.lok").exists());
        assertTrue(new File(root, "nodemanager/security").isDirectory());
    }

    /**
     * The admin appliance is written from domain_template.jar, a managed one from
     * managed_template.jar and edits the running admin server's domain online.
     */
    @Test
    public void managedApplianceEditsTheRunningAdminOnline() throws Exception {
        Rehydration rehydration = Rehydration.dehydrate(host, domain);
        int adminPort = freePort();
        int ms1Port = freePort();
        // The key server-start.ms1-arguments on the cluster1 appliance is expected as ms1's
        // server-start/arguments. The Default port of cluster1 is expected as ms1's listen-port.
        rehydration.set("rehydration-no-chown", true)
                   .port("AdminServer", "Default", adminPort)
                   .port("cluster1", "Default", ms1Port)
                   .set("cluster1", "server-start.ms1-arguments", "-Xmx512m");
        // The admin appliance must be rehydrated and its server started before cluster1 is
        // rehydrated. The managed rehydration's results are then read from the admin domain's
        // config.xml, not from the managed one.
        rehydration.rehydrate(host, "AdminServer", 0);
        File adminRoot = domain.getRoot();
        domain.start(SampleDomain.ADMIN_SERVER);
        assertEquals(adminPort, domain.adminPort());
        // The managed instance stands on another host; on this one its domain goes elsewhere.
        File managedRoot = new File(adminRoot.getParentFile(), "managed/" + SampleDomain.DOMAIN_NAME);
        // The managed domain is pointed at a separate managed/<domain name> directory beside the
        // admin root, so the two domains can be told apart.
        rehydration.assembly.setSystemProperty("domain-root", false, managedRoot.getPath());

        rehydration.rehydrate(host, "cluster1", 0);

        File adminConfig = new File(adminRoot, "config/config.xml");
        // The ms1 values are checked in the admin root's config.xml, where the managed rehydration
        // wrote them.
        assertEquals(String.valueOf(ms1Port), xpath(adminConfig, "/domain/server[name='ms1']/listen-port"));
        assertEquals("-Xmx512m", xpath(adminConfig, "/domain/server[name='ms1']/server-start/arguments"));
        assertFalse(new File(adminRoot, "edit.lok").exists());
        File managedConfig = new File(managedRoot, "config/config.xml");
        // The managed domain's own config.xml must name the admin server at the rehydrated admin
        // port on localhost.
        assertEquals(String.valueOf(adminPort), xpath(managedConfig, "/domain/server[name='AdminServer']/listen-port"));
        assertEquals("localhost", xpath(managedConfig, "/domain/server[name='AdminServer']/listen-address"));
        // the full template carries the applications under the domain, the managed one does not
        assertTrue(new File(adminRoot, "apps/sample-ra/plan/Plan.xml").isFile());
        assertFalse(new File(managedRoot, "apps").exists());
    }

    /** Both are read before any domain work: the rehydration stops with the plug-in's message. */
    @Test
    public void aMissingApplicationsDirOrAnUnsupportedCharsetStopsTheRehydration() throws Exception {
        Rehydration rehydration = Rehydration.dehydrate(host, domain);
        // The removed value is kept so it can be put back before the second check, leaving the
        // charset as the only fault in the second run.
        TypedValue applicationsDir = rehydration.assembly.getSystemProperties().remove("applications-dir");
        try {
            // With applications-dir missing, rehydrate fails with an IllegalStateException whose
            // message names the property.
            rehydration.rehydrate(host, "AdminServer", 0);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("System property applications-dir is missing from WLS assembly", e.getMessage());
        }
        rehydration.assembly.getSystemProperties().put("applications-dir", applicationsDir);
        // An unknown charset name for executionCharset makes rehydrate fail with an
        // IntrospectorException instead.
        rehydration.assembly.setSystemProperty("executionCharset", false, "x-no-such-charset");
        try {
            rehydration.rehydrate(host, "AdminServer", 0);
            fail();
        } catch (IntrospectorException e) {
            assertEquals("Unsupported Charset: x-no-such-charset. Create a baseImage that supports x-no-such-charset"
                         + " to deploy this assembly instance", e.getMessage());
        }
        // The domain root is absent after both failed runs, which shows that neither check lets
        // rehydrate write the domain.
        assertFalse(domain.getRoot().exists());
    }

    /** An appliance of another type gets the domain unpacked from the template, and no more. */
    @Test
    public void aNonWlsApplianceIsOnlyUnpacked() throws Exception {
        Rehydration rehydration = Rehydration.dehydrate(host, domain);
        // A second assembly of type OTHER is built in a sibling other-model directory. It receives
        // copies of the dehydrated assembly's properties and content.
        AssemblyImpl assembly = new AssemblyImpl(new File(domain.getRoot().getParentFile(), "other-model"), "OTHER");
        assembly.getSystemProperties().putAll(rehydration.assembly.getSystemProperties());
        assembly.getUserProperties().putAll(rehydration.assembly.getUserProperties());
        for (Map.Entry<String, ContentResource> e : rehydration.assembly.getAllContent().entrySet()) {
            assembly.createContentResource(e.getKey(), e.getValue().getAsFile(), false);
        }
        Appliance wls = rehydration.appliance("AdminServer");
        Appliance other = assembly.createAppliance("AdminServer");
        other.getSystemProperties().putAll(wls.getSystemProperties());
        other.getUserProperties().putAll(wls.getUserProperties());
        for (Map.Entry<String, ContentResource> e : wls.getAllContent().entrySet()) {
            other.createContentResource(e.getKey(), e.getValue().getAsFile(), false);
        }
        // Only the inputs are copied, each with a newly chosen port; the copy gets no outputs.
        for (ApplianceInput input : wls.getInputs().values()) {
            other.createInput(input.getName()).setPort(freePort());
        }
        // Only the admin password is set on this assembly.
        Rehydration deployer = new Rehydration(domain, assembly).setPassword("admin-password", "changed1");

        RehydrateContextImpl context = deployer.rehydrate(host, "AdminServer", 0);

        File root = domain.getRoot();
        // The original domain is expected beside the root under the name <root>.source. Matching
        // listen ports show that the new input ports were not applied.
        File source = new File(root.getPath() + ".source");
        assertTrue(read(new File(root, "security/users.properties")).contains("weblogic=changed1"));
        assertEquals(xpath(new File(source, "config/config.xml"), "/domain/server[name='AdminServer']/listen-port"),
                     xpath(new File(root, "config/config.xml"), "/domain/server[name='AdminServer']/listen-port"));
        // No listenports.py is produced in the target appliance's content directory, and no node
        // manager security directory is made.
        assertFalse(new File(context.getContentResourceDirForTargetAppliance(), "listenports.py").exists());
        assertFalse(new File(root, "nodemanager/security").exists());
    }

    /**
     * The domain-wide administration port follows the deployer's port of the admin input, and so
     * does the admin server's own administration port, which named the same port.
     */
    @Test
    public void theAdministrationPortFollowsTheDeployer() throws Exception {
        int sourcePort = freePort();
        File config = new File(domain.getRoot(), "config/config.xml");
        // Before dehydration, config.xml is edited to give the admin server an
        // administration-port. A domain-wide administration-port-enabled and administration-port
        // are also added ahead of admin-server-name, all at sourcePort.
        replace(config, "<name>AdminServer</name>",
                "<name>AdminServer</name>\n    <administration-port>" + sourcePort + "</administration-port>");
        replace(config, "<admin-server-name>", "<administration-port-enabled>true</administration-port-enabled>\n"
                + "  <administration-port>" + sourcePort + "</administration-port>\n  <admin-server-name>");
        Rehydration rehydration = Rehydration.dehydrate(host, domain);
        int port = freePort();
        // Setting the port of the DefaultAdministration input is expected to move both the
        // domain-wide and the admin server's administration-port from sourcePort to this value.
        rehydration.set("rehydration-no-chown", true).port("AdminServer", "DefaultAdministration", port);

        rehydration.rehydrate(host, "AdminServer", 0);

        assertEquals(String.valueOf(port), xpath(config, "/domain/administration-port"));
        assertEquals(String.valueOf(port), xpath(config, "/domain/server[name='AdminServer']/administration-port"));
    }

    /**
     * The assertion makes a missing anchor text fail the test instead of leaving the file silently
     * unchanged. String.replace then rewrites every occurrence, and the file is written back as
     * UTF-8.
     */
    private static void replace(File file, String text, String replacement) throws Exception {
        assertTrue(read(file).contains(text));
        Files.write(file.toPath(), read(file).replace(text, replacement).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Reads the whole file and decodes it as UTF-8.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
