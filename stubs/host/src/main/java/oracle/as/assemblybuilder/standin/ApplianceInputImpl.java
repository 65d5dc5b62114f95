// Stand-in for the host framework: an appliance input; also the input of an outside resource
// that AssemblyNavigatorImpl hands out for an external output (no parent appliance).
package oracle.as.assemblybuilder.standin;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;

public class ApplianceInputImpl extends ModelNode implements ApplianceInput {
    private final ApplianceImpl parent;
    private final String name;
    private final Set<String> protocols = new LinkedHashSet<String>();
    private int port;
    private String description;

    ApplianceInputImpl(ApplianceImpl parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public String getDescription() {
        return description;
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
    public Appliance getParent() {
        return parent;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public Collection<String> getProtocols() {
        return protocols;
    }

    @Override
    public void addProtocol(String protocol) {
        protocols.add(protocol);
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setUserProperty(String key, boolean value) {
        Props.set(props.user, key, Boolean.class, value, true);
    }

    @Override
    public void setSystemSymlinkProperty(String key, String path) {
        props.setSymlink(true, key, path);
    }

    @Override
    public void setUserSymlinkProperty(String key, String path) {
        props.setSymlink(false, key, path);
    }

    @Override
    public String toString() {
        return (parent == null ? "" : parent.getName() + "/") + name;
    }
}
