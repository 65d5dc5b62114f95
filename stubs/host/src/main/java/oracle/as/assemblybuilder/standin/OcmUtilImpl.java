// Stand-in for the host framework: records where the configuration-manager data of the homes is.
package oracle.as.assemblybuilder.standin;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.plugin.util.IntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.util.OcmUtil;

public class OcmUtilImpl implements OcmUtil {

    /** Sets the system property ocm.ccrDirPath to Arrays.toString of the paths that are directories. */
    @Override
    public void dehydrateOcmConfig(Appliance appliance, String[] ccrDirPaths) throws IntrospectorException {
        List<String> existing = new ArrayList<String>();
        for (String path : ccrDirPaths) {
            if (path != null && new File(path).isDirectory()) {
                existing.add(path);
            }
        }
        if (!existing.isEmpty()) {
            appliance.setSystemProperty("ocm.ccrDirPath", false, Arrays.toString(existing.toArray()));
        }
    }

    @Override
    public void rehydrateOcmConfig(Appliance appliance) throws IntrospectorException {
        // nothing to restore in the stand-in
    }
}
