package oracle.as.assemblybuilder.introspector.plugin.wls12.processor;

import javax.management.remote.JMXConnector;

import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;

/**
 * A JMX connection to a WebLogic server.
 */
public interface WlsJmxConnector {
    /** The MBean servers of a WebLogic server; the lower-cased name is part of the JNDI name. */
    public enum MBeanServerType { RUNTIME, DOMAINRUNTIME, EDIT }

    public int getPort();

    public String getAddress();

    public String getInputName();

    public String getProtocol();

    public JMXConnector getJMXConnector() throws WlsIntrospectorException;
}
