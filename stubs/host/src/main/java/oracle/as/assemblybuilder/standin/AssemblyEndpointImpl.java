// Stand-in for the host framework: an appliance input or output that the assembly exposes.
package oracle.as.assemblybuilder.standin;

import oracle.as.assemblybuilder.introspector.metadata.assembly.AssemblyInput;
import oracle.as.assemblybuilder.introspector.metadata.assembly.AssemblyOutput;

public class AssemblyEndpointImpl implements AssemblyInput, AssemblyOutput {
    private final String name;
    private final Object target;
    private String description;

    AssemblyEndpointImpl(String name, Object target) {
        this.name = name;
        this.target = target;
    }

    public String getName() {
        return name;
    }

    /** The ApplianceInput or ApplianceOutput exposed. */
    public Object getTarget() {
        return target;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }
}
