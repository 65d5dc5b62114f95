// Stand-in for the host framework: an in-memory appliance of an AssemblyImpl; its content lives
// as files in a directory of the model.
package oracle.as.assemblybuilder.standin;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.metadata.packages.PackageDefinition;
import oracle.as.assemblybuilder.introspector.metadata.packages.PackageDefinitionBuilder;

public class ApplianceImpl extends ModelNode implements Appliance {
    private final AssemblyImpl parent;
    private final String name;
    private final String type;
    private final Appliance sibling;
    private final ContentStore content;
    private final Map<String, ApplianceInput> inputs = new LinkedHashMap<String, ApplianceInput>();
    private final Map<String, ApplianceOutput> outputs = new LinkedHashMap<String, ApplianceOutput>();
    private final List<String> dependencies = new ArrayList<String>();
    private int[] version;
    private int[] scalabilityInfo;
    private PackageDefinition packageDefinition;

    ApplianceImpl(AssemblyImpl parent, String name, String type, Appliance sibling, File contentDir) {
        this.parent = parent;
        this.name = name;
        this.type = type;
        this.sibling = sibling;
        this.content = new ContentStore(contentDir);
    }

    public ContentStore getContentStore() {
        return content;
    }

    /** The appliance this one was created as a sibling of, or null. */
    public Appliance getSibling() {
        return sibling;
    }

    public List<String> getDependencies() {
        return dependencies;
    }

    public int[] getVersion() {
        return version;
    }

    /** The four numbers given to setScalabilityInfo, or null. */
    public int[] getScalabilityInfo() {
        return scalabilityInfo;
    }

    @Override
    public ModelNode up() {
        return parent;
    }

    @Override
    public ModelNode child(String childName) {
        Object child = inputs.containsKey(childName) ? inputs.get(childName) : outputs.get(childName);
        return (ModelNode) child;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Assembly getParent() {
        return parent;
    }

    @Override
    public Map<String, ApplianceInput> getInputs() {
        return inputs;
    }

    @Override
    public Map<String, ApplianceOutput> getOutputs() {
        return outputs;
    }

    @Override
    public Map<String, ContentResource> getAllContent() {
        return content.all();
    }

    @Override
    public ApplianceInput createInput(String inputName) {
        ApplianceInput input = new ApplianceInputImpl(this, inputName);
        inputs.put(inputName, input);
        return input;
    }

    @Override
    public ApplianceOutput createOutput(String outputName) {
        ApplianceOutput output = new ApplianceOutputImpl(this, outputName);
        outputs.put(outputName, output);
        return output;
    }

    @Override
    public void createContentResource(String resourceName, byte[] bytes) {
        content.put(resourceName, bytes);
    }

    @Override
    public void createContentResource(String resourceName, InputStream in) {
        content.put(resourceName, in);
    }

    @Override
    public void createContentResource(String resourceName, File file, boolean flag) {
        content.put(resourceName, file);
    }

    @Override
    public void setSystemProperty(String key, boolean modifiable, Integer value) {
        Props.set(props.system, key, Integer.class, value, modifiable);
    }

    @Override
    public void setSystemProperty(String key, boolean value) {
        Props.set(props.system, key, Boolean.class, value, true);
    }

    @Override
    public void setUserProperty(String key, boolean modifiable, Integer value) {
        Props.set(props.user, key, Integer.class, value, modifiable);
    }

    @Override
    public void setUserProperty(String key, boolean value) {
        Props.set(props.user, key, Boolean.class, value, true);
    }

    @Override
    public void definePropertyGroup(String groupName, String groupType, String prefix) {
        props.defineGroup(groupName, groupType, prefix);
    }

    @Override
    public void setDependency(String applianceName) {
        dependencies.add(applianceName);
    }

    @Override
    public void setVersion(int major, int minor, int revision) {
        version = new int[] {major, minor, revision};
    }

    @Override
    public void setScalabilityInfo(int min, int max, int defaultCount, int current) {
        scalabilityInfo = new int[] {min, max, defaultCount, current};
    }

    @Override
    public PackageDefinitionBuilder getPackageDefinitionBuilder() {
        return new PackageDefinitionBuilderImpl();
    }

    @Override
    public void setPackageDefinition(PackageDefinition packageDefinition) {
        this.packageDefinition = packageDefinition;
    }

    @Override
    public PackageDefinition getPackageDefinition() {
        return packageDefinition;
    }

    @Override
    public String toString() {
        return name;
    }
}
