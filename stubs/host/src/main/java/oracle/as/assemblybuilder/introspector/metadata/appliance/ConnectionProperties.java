// Stand-in for the host framework: what the input connected to an output must provide.
package oracle.as.assemblybuilder.introspector.metadata.appliance;

public interface ConnectionProperties {

    void setDefaultPort(int port);

    void setUserProperty(String name, boolean modifiable, String value);

    void setUserPasswordProperty(String name, boolean modifiable, char[] value);
}
