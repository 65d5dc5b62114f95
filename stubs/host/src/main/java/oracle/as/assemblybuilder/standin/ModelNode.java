// Stand-in for the host framework: a node of the metadata model that holds properties and can be
// reached by a relative path ("..", or a child's name). It holds the property members that every
// node of the model offers.
package oracle.as.assemblybuilder.standin;

import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.TypedValue;

abstract class ModelNode {
    final Props props = new Props(this);

    /** The parent node, or null at the top. */
    abstract ModelNode up();

    /** The child of that name, or null. */
    abstract ModelNode child(String name);

    public Props props() {
        return props;
    }

    public Map<String, TypedValue> getSystemProperties() {
        return props.system;
    }

    public Map<String, TypedValue> getUserProperties() {
        return props.user;
    }

    public void setSystemProperty(String key, boolean modifiable, String value) {
        Props.set(props.system, key, String.class, value, modifiable);
    }

    public void setUserProperty(String key, boolean modifiable, String value) {
        Props.set(props.user, key, String.class, value, modifiable);
    }
}
