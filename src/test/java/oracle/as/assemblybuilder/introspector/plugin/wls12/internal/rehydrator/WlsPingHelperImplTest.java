/*
 * Tests WlsPingHelperImpl in two ways. isRunning is followed while the servers of a copied sample
 * domain are started and stopped in turn. verifyAttribute is checked against this JVM's platform
 * MBean server, whose AvailableProcessors value is known to the test. Conditions that hold must
 * return without throwing, and those that cannot hold must end in the timeout exception within a
 * bound.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServerConnection;

import oracle.as.assemblybuilder.introspector.plugin.wls12.SampleDomain;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsProperties.PingAttrCompType;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsProperties.PingAttrType;

import org.junit.Test;

/**
 * isRunning against servers of the sample domain started and stopped by its bin scripts; the ready
 * metric check against an attribute of this JVM's own MBeans.
 */
public class WlsPingHelperImplTest {

    @Test
    public void isRunningFollowsStartAndStopScripts() throws Exception {
        WlsPingHelperImpl pingHelper = new WlsPingHelperImpl();
        // try-with-resources closes the domain even when an assertion fails partway through.
        try (SampleDomain domain = SampleDomain.copy()) {
            // Before any start, the admin server's runtime connector reports not running.
            assertFalse(pingHelper.isRunning(domain.runtimeConnector(SampleDomain.ADMIN_SERVER)));

            domain.start(SampleDomain.ADMIN_SERVER);
            domain.start(SampleDomain.MS3);
            assertTrue(pingHelper.isRunning(domain.runtimeConnector(SampleDomain.ADMIN_SERVER)));
            assertTrue(pingHelper.isRunning(domain.runtimeConnector(SampleDomain.MS3)));

            // Stopping MS3 must not affect the admin server: isRunning answers per server.
            domain.stop(SampleDomain.MS3);
            assertFalse(pingHelper.isRunning(domain.runtimeConnector(SampleDomain.MS3)));
            assertTrue(pingHelper.isRunning(domain.runtimeConnector(SampleDomain.ADMIN_SERVER)));

            domain.stop(SampleDomain.ADMIN_SERVER);
            assertFalse(pingHelper.isRunning(domain.runtimeConnector(SampleDomain.ADMIN_SERVER)));
        }
    }

    /** The compare types read from the expected value's side: expected.compareTo(found). */
    @Test
    public void readyMetricComparesTheExpectedValueWithTheFoundOne() {
        MBeanServerConnection mbs = ManagementFactory.getPlatformMBeanServer();
        // With 8 processors these give "8", "7" and "9". With 1 processor, below is "0".
        String processors = String.valueOf(Runtime.getRuntime().availableProcessors());
        String below = String.valueOf(Runtime.getRuntime().availableProcessors() - 1);
        String above = String.valueOf(Runtime.getRuntime().availableProcessors() + 1);
        // Read as expected.compareTo(found) with found 8: LESSER_THAN 7 holds because 7 < 8, and
        // GREATER_THAN 9 holds because 9 > 8. The OR_EQUAL forms hold both at 8 and on their
        // strict side.
        String[][] holding = { { "EQUALS", processors }, { "LESSER_THAN", below }, { "GREATER_THAN", above },
            { "LESSER_THAN_OR_EQUAL", processors }, { "LESSER_THAN_OR_EQUAL", below },
            { "GREATER_THAN_OR_EQUAL", processors }, { "GREATER_THAN_OR_EQUAL", above } };
        // With found 8: EQUALS 9 fails, LESSER_THAN 8 fails because 8 < 8 is false, and
        // GREATER_THAN 7 fails, so none of these can ever succeed.
        String[][] neverHolding = { { "EQUALS", above }, { "LESSER_THAN", processors }, { "GREATER_THAN", below },
            { "LESSER_THAN_OR_EQUAL", above }, { "GREATER_THAN_OR_EQUAL", below } };
        WlsPingHelperImpl pingHelper = new WlsPingHelperImpl();
        for (String[] c : holding) {
            // The time argument is the current time. A holding case must simply return, since any
            // exception fails the test.
            pingHelper.verifyAttribute(mbs, "java.lang:type=OperatingSystem", PingAttrType.INTEGER, "AvailableProcessors",
                c[1], PingAttrCompType.valueOf(c[0]), System.currentTimeMillis(), 100);
        }
        for (String[] c : neverHolding) {
            // Taken before the call, so the elapsed check below covers the whole wait; start + 300
            // is passed as the time argument.
            long start = System.currentTimeMillis();
            try {
                pingHelper.verifyAttribute(mbs, "java.lang:type=OperatingSystem", PingAttrType.INTEGER, "AvailableProcessors",
                    c[1], PingAttrCompType.valueOf(c[0]), start + 300, 100);
                fail(c[0] + " " + c[1] + " held");
            } catch (WlsIntrospectorException e) {
                assertEquals("Timeout reached during weblogic server ping attempt", e.getMessage());
                // The timeout must arrive well within two seconds, not after a long wait.
                assertTrue(System.currentTimeMillis() - start < 2000);
            }
        }
    }
}
