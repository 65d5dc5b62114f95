// Stand-in for the host framework: an appliance (one server or cluster) of an assembly.
package oracle.as.assemblybuilder.introspector.metadata.appliance;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.metadata.packages.PackageDefinition;
import oracle.as.assemblybuilder.introspector.metadata.packages.PackageDefinitionBuilder;

public interface Appliance {

    String getName();

    String getType();

    Assembly getParent();

    Map<String, TypedValue> getSystemProperties();

    Map<String, TypedValue> getUserProperties();

    Map<String, ApplianceInput> getInputs();

    Map<String, ApplianceOutput> getOutputs();

    Map<String, ContentResource> getAllContent();

    ApplianceInput createInput(String name);

    ApplianceOutput createOutput(String name);

    void createContentResource(String name, byte[] content);

    /** Reads and closes the stream. */
    void createContentResource(String name, InputStream content);

    /** Copies the file now. */
    void createContentResource(String name, File content, boolean flag);

    void setSystemProperty(String name, boolean modifiable, String value);

    void setSystemProperty(String name, boolean modifiable, Integer value);

    void setSystemProperty(String name, boolean value);

    void setUserProperty(String name, boolean modifiable, String value);

    void setUserProperty(String name, boolean modifiable, Integer value);

    void setUserProperty(String name, boolean value);

    /** Keys starting with prefix + "." form the group. */
    void definePropertyGroup(String name, String type, String prefix);

    void setDependency(String applianceName);

    void setVersion(int major, int minor, int revision);

    void setScalabilityInfo(int min, int max, int defaultCount, int current);

    PackageDefinitionBuilder getPackageDefinitionBuilder();

    void setPackageDefinition(PackageDefinition packageDefinition);

    PackageDefinition getPackageDefinition();
}
