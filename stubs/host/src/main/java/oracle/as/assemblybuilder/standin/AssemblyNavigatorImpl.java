// Stand-in for the host framework: follows the connections of an assembly. An output wired with
// createConnection leads to its input. An external output (a database, directory or messaging
// resource outside the assembly) leads to the input of that resource, made on first use: its user
// properties start as the output's connection properties and its port as their default port; a
// deployer changes them on the input that getExternalInput returns.
package oracle.as.assemblybuilder.standin;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.as.assemblybuilder.external.common.util.Pair;
import oracle.as.assemblybuilder.introspector.metadata.AssemblyNavigator;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;

public class AssemblyNavigatorImpl implements AssemblyNavigator {
    private static final Set<String> EXTERNAL_PROTOCOLS =
            Set.of("jdbc", "jdbcs", "non_oracle_jdbc", "ldap_ssl", "ldap_nonssl", "jms", "jndi");

    private final AssemblyImpl root;
    private final Map<ApplianceOutput, ApplianceInputImpl> externalInputs =
            new HashMap<ApplianceOutput, ApplianceInputImpl>();

    public AssemblyNavigatorImpl(AssemblyImpl root) {
        this.root = root;
    }

    @Override
    public Assembly getRootAssembly() {
        return root;
    }

    @Override
    public ApplianceInput getInputForOutput(ApplianceOutput output) {
        for (Pair<ApplianceInput, ApplianceOutput> connection : root.getConnections()) {
            if (connection.getValue() == output) {
                return connection.getKey();
            }
        }
        if (output instanceof ApplianceOutputImpl
                && EXTERNAL_PROTOCOLS.contains(((ApplianceOutputImpl) output).getProtocol())) {
            return getExternalInput((ApplianceOutputImpl) output);
        }
        return null;
    }

    /** The input of the outside resource the output is connected to. */
    public synchronized ApplianceInputImpl getExternalInput(ApplianceOutputImpl output) {
        ApplianceInputImpl input = externalInputs.get(output);
        if (input == null) {
            input = new ApplianceInputImpl(null, output.getName());
            input.addProtocol(output.getProtocol());
            input.setPort(output.getConnectionProperties().getDefaultPort());
            input.getUserProperties().putAll(output.getConnectionProperties().getUserProperties());
            externalInputs.put(output, input);
        }
        return input;
    }
}
