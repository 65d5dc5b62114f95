// Stand-in for the host framework: an access point an appliance offers.
package oracle.as.assemblybuilder.introspector.metadata.appliance;

import java.util.Collection;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.TypedValue;

public interface ApplianceInput {

    String getName();

    Appliance getParent();

    int getPort();

    void setPort(int port);

    Collection<String> getProtocols();

    void addProtocol(String protocol);

    void setDescription(String description);

    Map<String, TypedValue> getSystemProperties();

    Map<String, TypedValue> getUserProperties();

    void setSystemProperty(String name, boolean modifiable, String value);

    void setUserProperty(String name, boolean value);

    /** The property's value is that of the property of the same name at the relative path. */
    void setSystemSymlinkProperty(String name, String path);

    void setUserSymlinkProperty(String name, String path);
}
