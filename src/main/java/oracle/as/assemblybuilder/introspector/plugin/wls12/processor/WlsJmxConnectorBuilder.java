package oracle.as.assemblybuilder.introspector.plugin.wls12.processor;

import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;

/**
 * Builds a WlsJmxConnector from an appliance's inputs, an address and credentials.
 */
public interface WlsJmxConnectorBuilder {
    public WlsJmxConnectorBuilder newBuilder();

    /** Picks the input to connect through and returns it. */
    public ApplianceInput setJmxInputParams(Map<String, ApplianceInput> inputMap);

    public void setAddress(String address);

    public void setMbeanServerType(WlsJmxConnector.MBeanServerType mbeanServerType);

    public void setWlsHome(String wlsHome);

    public void setUsername(String username);

    public void setPassword(char[] password);

    public WlsJmxConnector build();
}
