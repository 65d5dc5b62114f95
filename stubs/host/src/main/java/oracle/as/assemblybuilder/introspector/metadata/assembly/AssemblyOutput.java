// Stand-in for the host framework: an appliance output the assembly needs from outside.
package oracle.as.assemblybuilder.introspector.metadata.assembly;

public interface AssemblyOutput {

    void setDescription(String description);
}
