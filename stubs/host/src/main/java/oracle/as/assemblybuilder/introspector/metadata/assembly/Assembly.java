// Stand-in for the host framework: an assembly of appliances.
package oracle.as.assemblybuilder.introspector.metadata.assembly;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;

public interface Assembly {

    Map<String, Appliance> getAppliances();

    Appliance createAppliance(String name);

    Appliance createSibling(String name, Appliance sibling);

    void createConnection(ApplianceInput input, ApplianceOutput output);

    AssemblyInput createInput(String name, ApplianceInput input);

    AssemblyOutput createOutput(String name, ApplianceOutput output);

    Map<String, ContentResource> getAllContent();

    /** Reads and closes the stream. */
    void createContentResource(String name, InputStream content);

    /** Copies the file now. */
    void createContentResource(String name, File content, boolean flag);

    Map<String, TypedValue> getSystemProperties();

    Map<String, TypedValue> getUserProperties();

    void setSystemProperty(String name, boolean modifiable, String value);

    void setSystemProperty(String name, boolean modifiable, Integer value);

    void setSystemProperty(String name, boolean value);

    void setUserProperty(String name, boolean modifiable, String value);

    void setUserProperty(String name, boolean value);

    void setUserPasswordProperty(String name, boolean modifiable, char[] value);

    /** Keys starting with prefix + "." form the group. */
    void definePropertyGroup(String name, String type, String prefix);

    void setVersion(int major, int minor, int revision);
}
