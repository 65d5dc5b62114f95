// Stand-in for the host framework: carries installer inventory data of the homes.
package oracle.as.assemblybuilder.introspector.plugin.util;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;

public interface OuiUtil {

    void dehydrateOuiConfigForFmw(String[] oracleHomes, Appliance appliance) throws IntrospectorException;

    void rehydrateOuiConfigForFmw(Appliance appliance) throws IntrospectorException;
}
