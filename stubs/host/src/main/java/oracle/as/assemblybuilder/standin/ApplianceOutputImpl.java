// Stand-in for the host framework: an appliance output with its connection properties.
package oracle.as.assemblybuilder.standin;

import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ConnectionProperties;

public class ApplianceOutputImpl extends ModelNode implements ApplianceOutput {
    private final ApplianceImpl parent;
    private final String name;
    private final ConnectionPropertiesImpl connectionProperties = new ConnectionPropertiesImpl();
    private String description;
    private String protocol;

    ApplianceOutputImpl(ApplianceImpl parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public ApplianceImpl getParent() {
        return parent;
    }

    public String getDescription() {
        return description;
    }

    public String getProtocol() {
        return protocol;
    }

    @Override
    public ModelNode up() {
        return parent;
    }

    @Override
    public ModelNode child(String childName) {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public ConnectionPropertiesImpl getConnectionProperties() {
        return connectionProperties;
    }

    @Override
    public void setSystemProperty(String key, boolean modifiable, Integer value) {
        Props.set(props.system, key, Integer.class, value, modifiable);
    }

    @Override
    public void setUserPasswordProperty(String key, boolean modifiable, String value) {
        Props.setPassword(props.user, key, value == null ? null : value.toCharArray(), modifiable);
    }

    @Override
    public void setUserPasswordProperty(String key, boolean modifiable, char[] value) {
        Props.setPassword(props.user, key, value, modifiable);
    }

    @Override
    public String toString() {
        return parent.getName() + "/" + name;
    }

    /** What the input connected to the output must provide: a default port and user properties. */
    public static class ConnectionPropertiesImpl implements ConnectionProperties {
        private final Map<String, TypedValue> user = new java.util.LinkedHashMap<String, TypedValue>();
        private int defaultPort;

        public int getDefaultPort() {
            return defaultPort;
        }

        public Map<String, TypedValue> getUserProperties() {
            return user;
        }

        @Override
        public void setDefaultPort(int port) {
            this.defaultPort = port;
        }

        @Override
        public void setUserProperty(String key, boolean modifiable, String value) {
            Props.set(user, key, String.class, value, modifiable);
        }

        @Override
        public void setUserPasswordProperty(String key, boolean modifiable, char[] value) {
            Props.setPassword(user, key, value, modifiable);
        }
    }
}
