/*
 * Tests getting a JMX connector from WlsJmxConnectorImpl against the admin server of a copied
 * sample domain, which is started once for the whole class and closed afterwards. Each test builds
 * a connector through connector(...), changing only the protocol, port, password and MBean server
 * type. It then either reads a live attribute or checks that the WlsIntrospectorException message
 * equals the bundle text for a key. The command-line entry point is checked by capturing standard
 * output.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ResourceBundle;

import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXServiceURL;

import oracle.as.assemblybuilder.introspector.plugin.wls12.Rehydration;
import oracle.as.assemblybuilder.introspector.plugin.wls12.SampleDomain;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.bundles.Resources;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector.MBeanServerType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** JMX connections to the admin server of the sample domain, started from its start script. */
public class WlsJmxConnectorImplTest {

    /**
     * Shared by every test. It is set in startAdminServer and stays null if copy() throws, which
     * removeDomain checks for.
     */
    private static SampleDomain domain;

    @BeforeClass
    public static void startAdminServer() throws Exception {
        domain = SampleDomain.copy();
        domain.start(SampleDomain.ADMIN_SERVER);
    }

    @AfterClass
    public static void removeDomain() throws Exception {
        // Null only when setup failed before the copy was made.
        if (domain != null) {
            domain.close();
        }
    }

    /**
     * Host is always localhost and the user always the sample admin, and the password is passed as
     * a char array. The WLS home is taken from the copied domain, so the shared field must already
     * be set.
     */
    private static WlsJmxConnector connector(String protocol, int port, String password, MBeanServerType type) {
        return new WlsJmxConnectorImpl("Default", protocol, "localhost", port, SampleDomain.ADMIN_USER,
            password.toCharArray(), type, domain.getWlsHome());
    }

    private static String message(String key) {
        // Expected messages come from the same bundle, named after Resources, rather than being
        // copied into the test. An absent key throws MissingResourceException, so the test errors
        // instead of failing.
        return ResourceBundle.getBundle(Resources.class.getName()).getString(key);
    }

    @Test
    public void connectsWithTheAdminPassword() throws Exception {
        JMXConnector jmx = connector("iiop", domain.adminPort(), SampleDomain.ADMIN_PASSWORD, MBeanServerType.RUNTIME)
            .getJMXConnector();
        try {
            // The admin server's ServerRuntime MBean is reached through the RUNTIME MBean server
            // type.
            ObjectName runtime = new ObjectName("com.bea:Name=" + SampleDomain.ADMIN_SERVER + ",Type=ServerRuntime");
            assertEquals("RUNNING", jmx.getMBeanServerConnection().getAttribute(runtime, "State"));
        } finally {
            // Closed in finally so that a failed assertion does not leave the connection open.
            jmx.close();
        }
    }

    @Test
    public void wrongPasswordGivesWpo50152() {
        try {
            // The port is live and the user is correct, so only the password is wrong.
            connector("t3s", domain.adminPort(), "wrong", MBeanServerType.DOMAINRUNTIME).getJMXConnector();
            fail("connected with a wrong password");
        } catch (WlsIntrospectorException e) {
            assertEquals(message("WPO-50152"), e.getMessage());
        }
    }

    @Test
    public void serverNotListeningGivesWpo50151() throws Exception {
        // Nothing is expected to listen on this port, so the connection itself fails.
        int port = Rehydration.freePort();
        try {
            connector("http", port, SampleDomain.ADMIN_PASSWORD, MBeanServerType.RUNTIME).getJMXConnector();
            fail("connected to a closed port");
        } catch (WlsIntrospectorException e) {
            JMXServiceURL url = new JMXServiceURL("http", "localhost", port, "/jndi/weblogic.management.mbeanservers.runtime");
            assertEquals(String.format(message("WPO-50151"), url), e.getMessage());
        }
    }

    /** The edit MBean server is not served over JMX: an error other than the two above. */
    @Test
    public void otherFailureGivesWpo50153() {
        try {
            // Correct credentials and a live port, but the EDIT server type, so the failure falls
            // under neither of the two keys above.
            connector("iiop", domain.adminPort(), SampleDomain.ADMIN_PASSWORD, MBeanServerType.EDIT).getJMXConnector();
            fail("connected to the edit MBean server");
        } catch (WlsIntrospectorException e) {
            assertEquals(message("WPO-50153"), e.getMessage());
        }
    }

    @Test
    public void mainPrintsTheOutcome() throws Exception {
        // The real stdout is kept and restored in finally, so later output is not swallowed even
        // if main throws.
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush makes sure every println from main reaches the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        try {
            // Positional arguments: protocol, host, port, user, password, WLS home.
            WlsJmxConnectorImpl.main(new String[] { "iiop", "localhost", String.valueOf(domain.adminPort()),
                SampleDomain.ADMIN_USER, SampleDomain.ADMIN_PASSWORD, domain.getWlsHome() });
        } finally {
            System.setOut(stdout);
        }
        // trim drops the trailing line separator that println adds.
        assertEquals("Connected to iiop://localhost:" + domain.adminPort(), out.toString().trim());
    }
}
