// Stand-in for the host framework: finds what an appliance is wired to.
package oracle.as.assemblybuilder.introspector.metadata;

import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;

public interface AssemblyNavigator {

    /** The input the output is connected to, or null. */
    ApplianceInput getInputForOutput(ApplianceOutput output);

    Assembly getRootAssembly();
}
