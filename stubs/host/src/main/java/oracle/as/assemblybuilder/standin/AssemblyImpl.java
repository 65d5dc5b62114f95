// Stand-in for the host framework: an in-memory assembly. Its content and that of its appliances
// live as files below the directory given to it. Appliances it creates get its appliance type.
package oracle.as.assemblybuilder.standin;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.as.assemblybuilder.external.common.util.Pair;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.assembly.AssemblyInput;
import oracle.as.assemblybuilder.introspector.metadata.assembly.AssemblyOutput;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;

public class AssemblyImpl extends ModelNode implements Assembly {
    private final File dir;
    private final String applianceType;
    private final ContentStore content;
    private final Map<String, Appliance> appliances = new LinkedHashMap<String, Appliance>();
    private final Map<String, AssemblyEndpointImpl> inputs = new LinkedHashMap<String, AssemblyEndpointImpl>();
    private final Map<String, AssemblyEndpointImpl> outputs = new LinkedHashMap<String, AssemblyEndpointImpl>();
    private final List<Pair<ApplianceInput, ApplianceOutput>> connections =
            new ArrayList<Pair<ApplianceInput, ApplianceOutput>>();
    private int[] version;

    /** dir: directory owned by this model; applianceType: type of the appliances created here. */
    public AssemblyImpl(File dir, String applianceType) {
        this.dir = dir;
        this.applianceType = applianceType;
        this.content = new ContentStore(new File(dir, "assembly"));
    }

    public File getDir() {
        return dir;
    }

    public ContentStore getContentStore() {
        return content;
    }

    public int[] getVersion() {
        return version;
    }

    /** (input, output) pairs in creation order. */
    public List<Pair<ApplianceInput, ApplianceOutput>> getConnections() {
        return Collections.unmodifiableList(connections);
    }

    public Map<String, AssemblyEndpointImpl> getAssemblyInputs() {
        return inputs;
    }

    public Map<String, AssemblyEndpointImpl> getAssemblyOutputs() {
        return outputs;
    }

    @Override
    public ModelNode up() {
        return null;
    }

    @Override
    public ModelNode child(String name) {
        return (ModelNode) appliances.get(name);
    }

    @Override
    public Map<String, Appliance> getAppliances() {
        return appliances;
    }

    @Override
    public Appliance createAppliance(String name) {
        return add(new ApplianceImpl(this, name, applianceType, null, new File(new File(dir, "appliances"), name)));
    }

    @Override
    public Appliance createSibling(String name, Appliance sibling) {
        return add(new ApplianceImpl(this, name, applianceType, sibling, new File(new File(dir, "appliances"), name)));
    }

    private Appliance add(ApplianceImpl appliance) {
        if (appliances.containsKey(appliance.getName())) {
            throw new IllegalArgumentException("Appliance exists: " + appliance.getName());
        }
        appliances.put(appliance.getName(), appliance);
        return appliance;
    }

    @Override
    public void createConnection(ApplianceInput input, ApplianceOutput output) {
        connections.add(new Pair<ApplianceInput, ApplianceOutput>(input, output));
    }

    @Override
    public AssemblyInput createInput(String name, ApplianceInput input) {
        AssemblyEndpointImpl endpoint = new AssemblyEndpointImpl(name, input);
        inputs.put(name, endpoint);
        return endpoint;
    }

    @Override
    public AssemblyOutput createOutput(String name, ApplianceOutput output) {
        AssemblyEndpointImpl endpoint = new AssemblyEndpointImpl(name, output);
        outputs.put(name, endpoint);
        return endpoint;
    }

    @Override
    public Map<String, ContentResource> getAllContent() {
        return content.all();
    }

    @Override
    public void createContentResource(String name, InputStream in) {
        content.put(name, in);
    }

    @Override
    public void createContentResource(String name, File file, boolean flag) {
        content.put(name, file);
    }

    @Override
    public void setSystemProperty(String name, boolean modifiable, Integer value) {
        Props.set(props.system, name, Integer.class, value, modifiable);
    }

    @Override
    public void setSystemProperty(String name, boolean value) {
        Props.set(props.system, name, Boolean.class, value, true);
    }

    @Override
    public void setUserProperty(String name, boolean value) {
        Props.set(props.user, name, Boolean.class, value, true);
    }

    @Override
    public void setUserPasswordProperty(String name, boolean modifiable, char[] value) {
        Props.setPassword(props.user, name, value, modifiable);
    }

    @Override
    public void definePropertyGroup(String name, String type, String prefix) {
        props.defineGroup(name, type, prefix);
    }

    @Override
    public void setVersion(int major, int minor, int revision) {
        version = new int[] {major, minor, revision};
    }
}
