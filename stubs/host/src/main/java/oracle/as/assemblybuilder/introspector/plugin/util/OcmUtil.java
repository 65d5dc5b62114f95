// Stand-in for the host framework: carries configuration-manager data of the homes.
package oracle.as.assemblybuilder.introspector.plugin.util;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;

public interface OcmUtil {

    void dehydrateOcmConfig(Appliance appliance, String[] ccrDirPaths) throws IntrospectorException;

    void rehydrateOcmConfig(Appliance appliance) throws IntrospectorException;
}
