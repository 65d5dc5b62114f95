/*
 * Declares checks of WebLogic server reachability through a JMX connector: ping also takes an
 * appliance and a port, isRunning only the connector, and both report failures as
 * WlsIntrospectorException.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector;

public interface WlsPingHelper {
    public boolean ping(WlsJmxConnector wlsJmxConnector, Appliance appliance, int port) throws WlsIntrospectorException;
    public boolean isRunning(WlsJmxConnector wlsJmxConnector) throws WlsIntrospectorException;
}
