/*
 * Dehydrates a copy of the sample domain once for the whole class, after editing its config.xml
 * and resource adapter descriptor in place and starting its admin server. The assembly and its
 * admin, cluster1 and ms3 appliances are kept in static fields that every test only reads. Each
 * test checks one area of what the config processors wrote: appliance properties, inputs and
 * connections, external resource outputs, domain resources, and scripts with settings. Small
 * helpers read properties that must exist, load stored content as bytes, text or Properties, and
 * compare stored scripts byte for byte with their classpath resources.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

import oracle.as.assemblybuilder.external.common.util.Pair;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.packages.FileSet;
import oracle.as.assemblybuilder.introspector.metadata.packages.PackageDefinition;
import oracle.as.assemblybuilder.introspector.plugin.wls12.PluginHost;
import oracle.as.assemblybuilder.introspector.plugin.wls12.Rehydration;
import oracle.as.assemblybuilder.introspector.plugin.wls12.SampleDomain;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.standin.ApplianceImpl;
import oracle.as.assemblybuilder.standin.ApplianceOutputImpl;
import oracle.as.assemblybuilder.standin.AssemblyImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * What the config processors write for the sample domain, as the rehydrators read it back: one
 * dehydration of a copy of the sample domain, its admin server running. In the copy ms3 takes
 * its Coherence member config from a server template, and cluster1 has dynamic servers of that
 * template beside its static members: data that shows how the server processor reads a server's
 * template and names the servers of a mixed cluster. The domain gives an administration port without
 * enabling it, and the resource adapter has a second connection definition group.
 */
public class WlsConfigProcessorsTest {
    private static final String ADMIN = SampleDomain.ADMIN_SERVER;
    /**
     * This unicast port is set only in the server template, so finding it on ms3 shows the
     * template was read.
     */
    private static final String TEMPLATE_UNICAST_PORT = "8888";

    private static SampleDomain domain;
    private static PluginHost host;
    private static AssemblyImpl assembly;
    private static ApplianceImpl admin;
    private static ApplianceImpl cluster;
    private static ApplianceImpl ms3;
    /**
     * A free port chosen at run time for the template's listen port, which cluster1's Default
     * input must then take.
     */
    private static int templatePort;

    @BeforeClass
    public static void dehydrate() throws Exception {
        domain = SampleDomain.copy();
        templatePort = Rehydration.freePort();
        File config = new File(domain.getRoot(), "config/config.xml");
        String xml = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        // Inserted inside ms3's server element, just before its name, so ms3 takes DynTemplate.
        xml = insertBefore(xml, "<name>ms3</name>", "<server-template>DynTemplate</server-template>");
        // cluster1 gets at most 2 dynamic servers from DynTemplate beside its static members.
        xml = insertBefore(xml, "<name>cluster1</name>", "<dynamic-servers><server-template>DynTemplate</server-template>"
            + "<maximum-dynamic-server-count>2</maximum-dynamic-server-count></dynamic-servers>");
        // The template itself sits at domain level, before admin-server-name, with the listen
        // port, the Coherence resource and the unicast port.
        xml = insertBefore(xml, "<admin-server-name>", "<server-template><name>DynTemplate</name><listen-port>" + templatePort
            + "</listen-port><coherence-cluster-system-resource>SampleCoherence</coherence-cluster-system-resource>"
            + "<coherence-member-config><unicast-listen-port>" + TEMPLATE_UNICAST_PORT
            + "</unicast-listen-port></coherence-member-config></server-template>");
        // An administration port with no setting that enables it; the inputs test expects no input
        // from it.
        xml = insertBefore(xml, "<admin-server-name>", "<administration-port>9002</administration-port>");
        Files.write(config.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        // A second connection definition group goes into the outbound resource adapter, with its
        // own interface and JNDI name.
        File ra = new File(domain.getRoot(), "apps/sample-ra/META-INF/weblogic-ra.xml");
        String raXml = insertBefore(new String(Files.readAllBytes(ra.toPath()), StandardCharsets.UTF_8), "</outbound-resource-adapter>",
            "<connection-definition-group><connection-factory-interface>javax.sql.DataSource</connection-factory-interface>"
            + "<connection-instance><jndi-name>eis/OtherConnection</jndi-name></connection-instance></connection-definition-group>");
        Files.write(ra.toPath(), raXml.getBytes(StandardCharsets.UTF_8));

        // The edits are written before the admin server starts, so both the server and the
        // dehydration see them.
        domain.start(ADMIN);
        host = new PluginHost();
        assembly = host.dehydrate(host.parameters(domain, SampleDomain.ADMIN_PASSWORD));
        admin = (ApplianceImpl) assembly.getAppliances().get(ADMIN);
        cluster = (ApplianceImpl) assembly.getAppliances().get(SampleDomain.CLUSTER);
        ms3 = (ApplianceImpl) assembly.getAppliances().get(SampleDomain.MS3);
    }

    @AfterClass
    public static void close() throws Exception {
        // Null checks stop a failure in dehydrate from turning into a NullPointerException here
        // that would hide it.
        if (host != null) {
            host.close();
        }
        if (domain != null) {
            domain.close();
        }
    }

    /** Appliances and their servers, a server template's Coherence config, ready metrics. */
    @Test
    public void serverAndClusterAppliances() {
        // the admin appliance comes first, every other one is its sibling
        assertEquals(ADMIN, assembly.getAppliances().keySet().iterator().next());
        // Only the admin appliance has no sibling; cluster1 and ms3 both point at the same admin
        // instance.
        assertNull(admin.getSibling());
        assertSame(admin, cluster.getSibling());
        assertSame(admin, ms3.getSibling());
        assertEquals(ADMIN, sys(admin, "server-names"));
        assertEquals("ms3", sys(ms3, "server-names"));
        assertTrue(admin.getSystemProperties().get("isAdminserver").getBooleanValue());
        assertFalse(cluster.getSystemProperties().get("isAdminserver").getBooleanValue());

        // the generated names of the dynamic servers follow the static members, in order
        List<String> members = Arrays.asList(sys(cluster, "server-names").split(","));
        // 802 names: ms1 and ms2, then cluster1-1 through cluster1-800, so index 801 holds
        // cluster1-800, while the scalability maximum checked below is 4.
        assertEquals(802, members.size());
        assertEquals(Arrays.asList("ms1", "ms2", "cluster1-1"), members.subList(0, 3));
        assertEquals("cluster1-800", members.get(801));
        assertEquals(Integer.valueOf(2), cluster.getSystemProperties().get("NumberOfStaticServersInCluster").getIntegerValue());
        assertEquals(4, cluster.getScalabilityInfo()[1]); // 2 static + at most 2 dynamic

        // ms3's Coherence member config comes from its server template
        assertEquals(",ms3,", sys(ms3, "coherence-servers"));
        assertEquals(",", sys(cluster, "coherence-servers"));
        assertEquals(TEMPLATE_UNICAST_PORT, user(ms3, "coherence.ms3-unicast-listen-port"));
        assertEquals("SampleCoherence", sys(ms3, "coherence.ms3-ccsr"));
        // The assembly lists the Coherence resource in the same delimited form.
        assertEquals(",SampleCoherence,", assembly.getSystemProperties().get("ccsrList").getValueAsString());
        assertTrue(assembly.getAllContent().keySet().containsAll(Arrays.asList("unicast.py", "wellknownaddress.py")));
        assertEquals("-Xmx256m", user(cluster, "server-start.ms1-arguments"));

        // every appliance can be pinged: one runtime MBean per server, by index in server-names
        for (Appliance appliance : assembly.getAppliances().values()) {
            // A server's index in server-names is the suffix of its readymetric keys; for cluster1
            // that means 802 entries, indices 0 to 801.
            String[] servers = sys(appliance, "server-names").split(",");
            for (int i = 0; i < servers.length; i++) {
                assertEquals("com.bea:Name=" + servers[i] + ",Type=ServerRuntime",
                             user(appliance, "readymetric-instance-name-" + i));
                assertNotNull(appliance.getUserProperties().get("readymetric-trust-store-" + i));
            }
            // Nothing is stored at the index one past the last server.
            assertNull(appliance.getUserProperties().get("readymetric-instance-name-" + servers.length));
            // These readymetric settings carry no index and must be present on every appliance.
            for (String key : Arrays.asList("verify", "max-wait-period", "polling-period", "attribute-compare-type",
                                            "attribute-name", "attribute-type", "attribute-value")) {
                assertNotNull(appliance.getName() + " readymetric-" + key, appliance.getUserProperties().get("readymetric-" + key));
            }
        }
    }

    /** Inputs, their channel types for the rehydrator, and the managed appliances' way to the admin server. */
    @Test
    public void inputsAndConnections() throws IOException {
        assertEquals(domain.adminPort(), admin.getInputs().get("Default").getPort());
        ApplianceInput external = admin.getInputs().get("ExternalChannel");
        assertEquals(domain.mappedPort(7011), external.getPort());
        // Protocols are compared as an ordered list, t3 before http.
        assertEquals(Arrays.asList("t3", "http"), new ArrayList<String>(external.getProtocols()));
        assertEquals(domain.port(SampleDomain.MS3), ms3.getInputs().get("Default").getPort());
        // a cluster with dynamic servers listens as its server template says
        assertEquals(templatePort, cluster.getInputs().get("Default").getPort());
        // admin inputs take the credentials from the assembly
        assertEquals(SampleDomain.ADMIN_USER, external.getSystemProperties().get("admin-username").getStringValue());
        // an administration port that the domain does not enable makes no input
        assertNull(admin.getInputs().get("DefaultAdministration"));

        for (Appliance appliance : assembly.getAppliances().values()) {
            // wls.inputoutput.properties holds one channel.<input>.type key per input, and its
            // channel names must equal the appliance's input names exactly.
            Properties types = props(appliance, "wls.inputoutput.properties");
            assertEquals(new TreeSet<String>(appliance.getInputs().keySet()), inputsOf(types));
            assertEquals("DEFAULT", types.getProperty("channel.Default.type"));
            for (ApplianceInput input : appliance.getInputs().values()) {
                // Each input is also an assembly input, keyed by the appliance name, a dot and the
                // input name.
                assertSame(input, assembly.getAssemblyInputs().get(appliance.getName() + "." + input.getName()).getTarget());
            }
        }
        // The network access point is typed ACCESS_POINT, while every Default input is DEFAULT.
        assertEquals("ACCESS_POINT", props(admin, "wls.inputoutput.properties").getProperty("channel.ExternalChannel.type"));

        // each managed appliance's AdminServer output is wired to the admin input admin-input-name names
        ApplianceInput adminInput = admin.getInputs().get(sys(admin, "admin-input-name"));
        assertTrue(adminInput.getProtocols().contains(sys(admin, "admin-input-protocol")));
        Map<String, ApplianceOutput> wired = new HashMap<String, ApplianceOutput>();
        // Every connection must start at that single admin input; outputs are indexed by their
        // parent appliance's name so they can be matched below.
        for (Pair<ApplianceInput, ApplianceOutput> connection : assembly.getConnections()) {
            assertSame(adminInput, connection.getKey());
            wired.put(((ApplianceOutputImpl) connection.getValue()).getParent().getName(), connection.getValue());
        }
        for (ApplianceImpl managed : Arrays.asList(cluster, ms3)) {
            // Each managed appliance's output is named after the admin server, is the one wired,
            // uses the admin protocol, and its only dependency is the admin server.
            ApplianceOutputImpl output = (ApplianceOutputImpl) managed.getOutputs().get(ADMIN);
            assertSame(output, wired.get(managed.getName()));
            assertEquals(sys(admin, "admin-input-protocol"), output.getProtocol());
            assertEquals(Arrays.asList(ADMIN), managed.getDependencies());
        }
        // The admin appliance has no output to itself.
        assertNull(admin.getOutputs().get(ADMIN));
    }

    /** JDBC, LDAP and foreign JMS: admin outputs and the properties files that name them. */
    @Test
    public void externalResourceOutputs() throws IOException {
        // There is just one key, jdbc.<output>.name, so the output name is cut from that key with
        // between.
        Properties jdbc = props(admin, "wls.jdbc.properties");
        assertEquals(1, jdbc.size());
        String jdbcOutput = between(jdbc.stringPropertyNames().iterator().next(), "jdbc.", ".name");
        assertEquals("SampleDS", jdbc.getProperty("jdbc." + jdbcOutput + ".name"));
        // output also checks that the appliance output is an assembly output under
        // AdminServer.<name>.
        ApplianceOutputImpl ds = output(jdbcOutput);
        assertEquals("SampleDS", ds.getSystemProperties().get("datasource-name").getStringValue());
        assertEquals("jdbc:oracle:thin:@//localhost:1521/orcl", ds.getSystemProperties().get("original-url").getStringValue());
        assertEquals("scott", ds.getUserProperties().get("username").getStringValue());
        assertEquals("jdbc", ds.getProtocol()); // Oracle driver, no TCPS
        // The jdbc script template is stored unchanged beside the properties.
        assertStoredVerbatim(admin, "jdbc.py.vtl");

        Properties ldap = props(admin, "wls.ldap.properties");
        // The LDAP provider list is indexed, with provider[0] the only one; its outputName names
        // the admin output.
        assertEquals("1", ldap.getProperty("provider.count"));
        assertEquals("SampleLDAPAuthenticator", ldap.getProperty("provider[0].providerName"));
        assertEquals("myrealm", ldap.getProperty("provider[0].realmName"));
        ApplianceOutputImpl ldapOut = output(ldap.getProperty("provider[0].outputName"));
        assertEquals("SampleLDAPAuthenticator", ldapOut.getSystemProperties().get("original-name").getStringValue());
        // getValueAsString turns the stored port into text for the comparison.
        assertEquals("1389", ldapOut.getSystemProperties().get("original-port").getValueAsString());
        assertEquals("ldap_nonssl", ldapOut.getProtocol());
        // The user base DN sits among the user properties of the output's connection properties.
        assertEquals("ou=people,dc=example,dc=com",
                     ldapOut.getConnectionProperties().getUserProperties().get("ldap-user-base-dn").getStringValue());
        assertStoredVerbatim(admin, "ldap.py.vtl");

        // Foreign JMS uses the same indexed form, with a type and the module and foreign server
        // names.
        Properties jms = props(admin, "wls.foreignJms.properties");
        assertEquals("1", jms.getProperty("foreignJms.count"));
        assertEquals("regular", jms.getProperty("foreignJms[0].type"));
        assertEquals("SampleJmsModule", jms.getProperty("foreignJms[0].systemResourceName"));
        assertEquals("SampleForeignServer", jms.getProperty("foreignJms[0].foreignServerName"));
        ApplianceOutputImpl jmsOut = output(jms.getProperty("foreignJms[0].outputName"));
        assertEquals("tcp://localhost:61616", jmsOut.getConnectionProperties().getUserProperties().get("url").getStringValue());
        assertStoredVerbatim(admin, "foreignjms.py.vtl");

        // Managed appliances get none of these resource outputs; their only output is the one to
        // the admin server.
        for (ApplianceImpl managed : Arrays.asList(cluster, ms3)) {
            assertEquals(Arrays.asList(ADMIN), new ArrayList<String>(managed.getOutputs().keySet()));
        }
    }

    /** JMS servers, JMS modules, file stores and deployment plans. */
    @Test
    public void domainResources() throws IOException {
        // Group values are compared as strings: a count and, per index, the name and the target,
        // which is ms3 for each resource here.
        assertEquals(map("jms-server.count", "1", "jms-server.0.name", "SampleJMSServer", "jms-server.0.target", "ms3"),
                     group("jms-server"));
        assertEquals(map("jms-system-resource.count", "1", "jms-system-resource.0.name", "SampleJmsModule",
                         "jms-system-resource.0.target", "ms3"), group("jms-system-resource"));
        assertEquals(map("file-store.count", "1", "file-store.0.directory", "stores/SampleFileStore",
                         "file-store.0.name", "SampleFileStore", "file-store.0.target", "ms3"), group("file-store"));
        for (String script : Arrays.asList("jms-server.py", "jms-system-resource.py", "file-store.py")) {
            // These scripts are in the assembly's content, not an appliance's, and are stored
            // unchanged from the resource.
            assertStoredVerbatim(assembly.getAllContent().get(script).getAsFile(), script);
        }

        // every appliance empties the file stores at their absolute place
        String store = new File(domain.getRoot(), "stores/SampleFileStore").getPath();
        for (Appliance appliance : assembly.getAppliances().values()) {
            // Each appliance holds the same single key, fileStore_0, with the store's absolute
            // path rather than the relative directory in the group.
            assertEquals(map("fileStore_0", store), new HashMap<Object, Object>(props(appliance, "wls.filestore.properties")));
        }

        // a plan goes to its targets and the admin server; a plan with no target to the admin server alone
        String plan = new File(domain.getRoot(), "apps/sample-ra/plan/Plan.xml").getPath();
        // The admin appliance gets both plans; cluster1 gets only sample-ra's plan, and ms3 gets
        // no plan file.
        assertEquals(map("sample-ra.Plan.xml", plan, "untargeted-plan.Plan.xml", plan),
                     new HashMap<Object, Object>(props(admin, "appdeployplan.properties")));
        assertEquals(map("sample-ra.Plan.xml", plan), new HashMap<Object, Object>(props(cluster, "appdeployplan.properties")));
        assertNull(ms3.getAllContent().get("appdeployplan.properties"));
        for (ApplianceImpl appliance : Arrays.asList(admin, cluster)) {
            // The plan is copied byte for byte, under sample-ra.Plan.xml, to each appliance that
            // lists it.
            assertArrayEquals(Files.readAllBytes(new File(plan).toPath()), bytes(appliance, "sample-ra.Plan.xml"));
        }
        assertStoredVerbatim(admin, "jcaprops.py.vtl");
        // the resource adapter's connection properties, for jcaprops.py
        String jca = "sample-ra_eis-SampleConnection.";
        assertEquals("JcaConnector", admin.props().getGroupType("sample-ra_eis-SampleConnection"));
        assertEquals("sample-ra", sys(admin, jca + "app-name"));
        assertEquals("eis/SampleConnection", sys(admin, jca + "jndi-name"));
        assertEquals("9090", sys(admin, jca + "original-PortNumber"));
        // The port itself only has to exist as a user property; its value is not checked.
        assertTrue(admin.getUserProperties().containsKey(jca + "PortNumber"));
        // each connection instance takes the interface of its own connection definition group
        assertEquals("javax.resource.cci.ConnectionFactory", sys(admin, jca + "connection-factory-interface"));
        // The OtherConnection instance, from the group added in dehydrate, takes
        // javax.sql.DataSource rather than the first group's interface.
        assertEquals("javax.sql.DataSource", sys(admin, "sample-ra_eis-OtherConnection.connection-factory-interface"));
    }

    /** Scripts on the appliances, the security export, node manager and package definition. */
    @Test
    public void scriptsAndSettings() throws IOException {
        // node manager: on the appliances of servers bound to a machine
        for (ApplianceImpl managed : Arrays.asList(cluster, ms3)) {
            // Managed appliances store nodemanager.py as the content of the nodemanager.py.ms
            // resource, not a resource of the same name.
            assertStoredVerbatim(bytes(managed, "nodemanager.py"), "nodemanager.py.ms");
            assertStoredVerbatim(managed, "nm_operations.py");
        }
        assertNull(admin.getAllContent().get("nodemanager.py"));
        assertNull(admin.getAllContent().get("nm_operations.py"));
        // The node manager port is the mapped 5556, stored as a user property, while the machine
        // name and types are system properties of ms3.
        assertEquals(String.valueOf(domain.mappedPort(5556)), user(ms3, "nodeManagerPort"));
        assertEquals("machine1", sys(ms3, "NodeManagerMachineName"));
        assertEquals("UnixMachine", sys(ms3, "NodeManagerMachineDefType"));
        assertEquals("Plain", sys(ms3, "NodeManagerType"));
        assertEquals(new File(domain.getRoot(), "nodemanager").getPath(),
                     assembly.getSystemProperties().get("node-manager-dir").getStringValue());
        // No node manager user name is recorded on the assembly.
        assertNull(assembly.getSystemProperties().get("node-manager-username"));

        // cluster scripts: rendered for the domain's cluster, the same on every appliance
        String clusterPy = text(admin, "cluster.py");
        String dynClusterPy = text(admin, "dyncluster.py");
        assertTrue(clusterPy.contains("('cluster1', 'cluster1-cluster-address', "));
        assertTrue(dynClusterPy.contains("'cluster1',"));
        // A dollar sign left in either script would mark an unrendered template reference.
        assertFalse(clusterPy.contains("$") || dynClusterPy.contains("$"));
        for (Appliance appliance : assembly.getAppliances().values()) {
            assertEquals(clusterPy, text(appliance, "cluster.py"));
            assertEquals(dynClusterPy, text(appliance, "dyncluster.py"));
            // startEdit.py and the listen ports template are stored unchanged on every appliance.
            assertStoredVerbatim(appliance, "startEdit.py");
            assertStoredVerbatim(appliance, "listenports.py.vtl");
        }
        // the cluster values the deployer may change are on the admin appliance, under cluster.py's keys
        assertEquals("localhost", user(admin, "cluster1-cluster-address"));
        assertEquals("unicast", user(admin, "cluster1-cluster-messaging-mode"));
        assertTrue(clusterPy.contains("'cluster1-cluster-messaging-mode'"));

        // listen addresses of the network access points, admin only
        String listenAddrs = text(admin, "listenaddrs.py");
        // Each tuple lists server, channel and two addresses; only the admin appliance has this
        // script.
        assertTrue(listenAddrs.contains("('AdminServer', 'ExternalChannel', 'localhost', 'localhost'),"));
        assertFalse(listenAddrs.contains("$"));
        assertNull(cluster.getAllContent().get("listenaddrs.py"));

        // security: the data of every authentication provider, in config.xml order, with the import script
        Properties security = props(admin, "wls.security.properties");
        // Three providers, indexed 0 to 2, each with its realm, its name and a content file name
        // that must exist on the admin appliance.
        assertEquals("3", security.getProperty("provider.count"));
        List<String> providers = new ArrayList<String>();
        for (int i = 0; i < 3; i++) {
            assertEquals("myrealm", security.getProperty("provider[" + i + "].realmName"));
            providers.add(security.getProperty("provider[" + i + "].providerName"));
            assertNotNull(admin.getAllContent().get(security.getProperty("provider[" + i + "].fileName")));
        }
        // The order is that of config.xml.
        assertEquals(Arrays.asList("DefaultAuthenticator", "SampleLDAPAuthenticator", "DefaultIdentityAsserter"), providers);
        Properties users = new Properties();
        try (InputStream in = new FileInputStream(new File(domain.getRoot(), "security/users.properties"))) {
            users.load(in);
        }
        // The first provider's file holds the same entries as the domain's users.properties.
        assertEquals(users, props(admin, security.getProperty("provider[0].fileName")));
        assertStoredVerbatim(admin, "importsecurity.py");
        // ms3 gets no security import script.
        assertNull(ms3.getAllContent().get("importsecurity.py"));

        // file sets: the middleware home for the user, the Java home for the system, on the admin appliance
        Properties product = new Properties();
        // The expected JavaHome root comes from JAVA_HOME in the WLS home's .product.properties.
        try (InputStream in = new FileInputStream(new File(domain.getWlsHome(), ".product.properties"))) {
            product.load(in);
        }
        PackageDefinition definition = admin.getPackageDefinition();
        FileSet mwHome = definition.getUserDefinitions().get("MiddlewareHome");
        assertEquals(domain.getMiddlewareHome(), mwHome.getRoot());
        assertTrue(mwHome.getExcludes().isEmpty()); // domain and applications lie outside it
        assertEquals(product.getProperty("JAVA_HOME"), definition.getSystemDefinitions().get("JavaHome").getRoot());
        // Only the admin appliance has a package definition.
        assertNull(cluster.getPackageDefinition());
        assertEquals(domain.getAppsDir().getPath(), assembly.getSystemProperties().get("applications-dir").getStringValue());
    }

    private static String insertBefore(String xml, String anchor, String insert) {
        // The anchor must occur exactly once: at is its first index, and no match may start after
        // it; the insert goes right before the anchor.
        int at = xml.indexOf(anchor);
        assertTrue(anchor, at >= 0 && xml.indexOf(anchor, at + 1) < 0);
        return xml.substring(0, at) + insert + xml.substring(at);
    }

    private static String sys(Appliance appliance, String key) {
        // A missing key fails with the appliance name and the key rather than with a
        // NullPointerException.
        TypedValue value = appliance.getSystemProperties().get(key);
        assertNotNull(appliance.getName() + " " + key, value);
        return value.getValueAsString();
    }

    private static String user(Appliance appliance, String key) {
        TypedValue value = appliance.getUserProperties().get(key);
        assertNotNull(appliance.getName() + " " + key, value);
        return value.getValueAsString();
    }

    /** The admin output of that name, also an assembly output. */
    private static ApplianceOutputImpl output(String name) {
        ApplianceOutputImpl output = (ApplianceOutputImpl) admin.getOutputs().get(name);
        assertNotNull(name, output);
        assertSame(output, assembly.getAssemblyOutputs().get(ADMIN + "." + name).getTarget());
        return output;
    }

    private static String between(String key, String prefix, String suffix) {
        assertTrue(key, key.startsWith(prefix) && key.endsWith(suffix));
        // For example, channel.Default.type with prefix channel. and suffix .type gives Default.
        return key.substring(prefix.length(), key.length() - suffix.length());
    }

    private static TreeSet<String> inputsOf(Properties types) {
        TreeSet<String> inputs = new TreeSet<String>();
        // between fails on any key that is not of the form channel.<name>.type.
        for (String key : types.stringPropertyNames()) {
            inputs.add(between(key, "channel.", ".type"));
        }
        return inputs;
    }

    private static Map<String, String> group(String name) {
        Map<String, String> values = new HashMap<String, String>();
        // The typed values of the assembly's property group are turned into strings for map
        // comparison.
        for (Map.Entry<String, TypedValue> e : assembly.props().getGroup(name).entrySet()) {
            values.put(e.getKey(), e.getValue().getValueAsString());
        }
        return values;
    }

    private static Map<Object, Object> map(String... keysAndValues) {
        Map<Object, Object> map = new HashMap<Object, Object>();
        // Arguments are taken in pairs as key and value; an odd count throws on the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static byte[] bytes(Appliance appliance, String name) throws IOException {
        // The content is looked up twice, once to assert it exists and once to read its file.
        assertNotNull(appliance.getName() + " " + name, appliance.getAllContent().get(name));
        return Files.readAllBytes(appliance.getAllContent().get(name).getAsFile().toPath());
    }

    private static String text(Appliance appliance, String name) throws IOException {
        return new String(bytes(appliance, name), StandardCharsets.UTF_8);
    }

    private static Properties props(Appliance appliance, String name) throws IOException {
        Properties props = new Properties();
        // Properties.load on a stream reads ISO-8859-1 with escapes.
        props.load(new ByteArrayInputStream(bytes(appliance, name)));
        return props;
    }

    private static void assertStoredVerbatim(Appliance appliance, String script) throws IOException {
        assertStoredVerbatim(bytes(appliance, script), script);
    }

    private static void assertStoredVerbatim(File file, String script) throws IOException {
        assertStoredVerbatim(Files.readAllBytes(file.toPath()), script);
    }

    private static void assertStoredVerbatim(byte[] stored, String script) throws IOException {
        // The resource path comes from WlsScripts.toScriptResource, and the stored bytes must
        // equal that resource exactly.
        try (InputStream in = WlsConfigProcessorsTest.class.getClassLoader()
                .getResourceAsStream(WlsScripts.toScriptResource(script))) {
            assertNotNull(script, in);
            assertArrayEquals(script, in.readAllBytes(), stored);
        }
    }
}
