// Stand-in for the host framework: a resource an appliance needs.
package oracle.as.assemblybuilder.introspector.metadata.appliance;

import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.TypedValue;

public interface ApplianceOutput {

    String getName();

    void setDescription(String description);

    void setProtocol(String protocol);

    ConnectionProperties getConnectionProperties();

    Map<String, TypedValue> getSystemProperties();

    Map<String, TypedValue> getUserProperties();

    void setSystemProperty(String name, boolean modifiable, String value);

    void setSystemProperty(String name, boolean modifiable, Integer value);

    void setUserProperty(String name, boolean modifiable, String value);

    void setUserPasswordProperty(String name, boolean modifiable, String value);

    void setUserPasswordProperty(String name, boolean modifiable, char[] value);
}
