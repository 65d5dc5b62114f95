// Stand-in for the host framework: an appliance input offered by the assembly.
package oracle.as.assemblybuilder.introspector.metadata.assembly;

public interface AssemblyInput {

    void setDescription(String description);
}
