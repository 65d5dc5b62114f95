package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.as.assemblybuilder.introspector.plugin.wls12.SampleDomain;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor.WlsJmxConnectorImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector.MBeanServerType;

import org.junit.Test;

/** isRunning against servers of the sample domain started and stopped by its bin scripts. */
public class WlsPingHelperImplTest {

    private static WlsJmxConnector runtimeConnector(SampleDomain domain, String server) {
        return new WlsJmxConnectorImpl("Default", "iiop", "localhost", domain.port(server), SampleDomain.ADMIN_USER,
            SampleDomain.ADMIN_PASSWORD.toCharArray(), MBeanServerType.RUNTIME, domain.getWlsHome());
    }

    @Test
    public void isRunningFollowsStartAndStopScripts() throws Exception {
        WlsPingHelperImpl pingHelper = new WlsPingHelperImpl();
        try (SampleDomain domain = SampleDomain.copy()) {
            assertFalse(pingHelper.isRunning(runtimeConnector(domain, SampleDomain.ADMIN_SERVER)));

            domain.start(SampleDomain.ADMIN_SERVER);
            domain.start(SampleDomain.MS3);
            assertTrue(pingHelper.isRunning(runtimeConnector(domain, SampleDomain.ADMIN_SERVER)));
            assertTrue(pingHelper.isRunning(runtimeConnector(domain, SampleDomain.MS3)));

            domain.stop(SampleDomain.MS3);
            assertFalse(pingHelper.isRunning(runtimeConnector(domain, SampleDomain.MS3)));
            assertTrue(pingHelper.isRunning(runtimeConnector(domain, SampleDomain.ADMIN_SERVER)));

            domain.stop(SampleDomain.ADMIN_SERVER);
            assertFalse(pingHelper.isRunning(runtimeConnector(domain, SampleDomain.ADMIN_SERVER)));
        }
    }
}
