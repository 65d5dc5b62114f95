// Stand-in for the host framework: what a rehydration call is given by the host.
package oracle.as.assemblybuilder.introspector.plugin.rehydrate;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import oracle.as.assemblybuilder.introspector.metadata.AssemblyNavigator;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.progress.ProgressListener;

public interface RehydrateContext {

    Appliance getTargetAppliance();

    /** 0-based index of the instance of the target appliance. */
    int getTargetApplianceIndex();

    AssemblyNavigator getAssemblyNavigator();

    String getHostForTargetAppliance();

    String getHostForAppliance(Appliance appliance, int index);

    /** Never empty. */
    List<String> getHostsForInput(ApplianceInput input);

    /** Writable directory holding every content resource of the target appliance as a file. */
    File getContentResourceDirForTargetAppliance() throws FileNotFoundException;

    File getContentResourceDirForAppliance(Appliance appliance);

    ProgressListener getJobListener();
}
