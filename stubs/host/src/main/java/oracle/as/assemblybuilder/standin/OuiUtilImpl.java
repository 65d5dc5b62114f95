// Stand-in for the host framework: installer inventory of the homes; the stand-in keeps none.
package oracle.as.assemblybuilder.standin;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.plugin.util.IntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.util.OuiUtil;

public class OuiUtilImpl implements OuiUtil {

    @Override
    public void dehydrateOuiConfigForFmw(String[] oracleHomes, Appliance appliance) throws IntrospectorException {
        // no inventory in the stand-in
    }

    @Override
    public void rehydrateOuiConfigForFmw(Appliance appliance) throws IntrospectorException {
        // no inventory in the stand-in
    }
}
