// Stand-in for the host framework: what a host hands a plug-in's rehydrator for one appliance
// instance. The host fills it with the setters. Host names: setting ab.host (default localhost).
// The content directory of an appliance is its directory in the model unless the host sets
// another one for the target, which then receives copies of the target's content resources.
// The input of an outside resource (no parent appliance) is on the host its user property "host"
// names, when a deployer gave one.
package oracle.as.assemblybuilder.standin;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.introspector.metadata.AssemblyNavigator;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressListener;

public class RehydrateContextImpl implements RehydrateContext {
    private Appliance targetAppliance;
    private int targetApplianceIndex;
    private AssemblyNavigator assemblyNavigator;
    private String host = System.getProperty("ab.host", "localhost");
    private File contentDir;
    private ProgressListener jobListener;

    public void setTargetAppliance(Appliance targetAppliance) {
        this.targetAppliance = targetAppliance;
    }

    public void setTargetApplianceIndex(int targetApplianceIndex) {
        this.targetApplianceIndex = targetApplianceIndex;
    }

    public void setAssemblyNavigator(AssemblyNavigator assemblyNavigator) {
        this.assemblyNavigator = assemblyNavigator;
    }

    /** Overrides the setting ab.host. */
    public void setHost(String host) {
        this.host = host;
    }

    /** Content directory of the target appliance; null for its directory in the model. */
    public void setContentDir(File contentDir) {
        this.contentDir = contentDir;
    }

    public void setJobListener(ProgressListener jobListener) {
        this.jobListener = jobListener;
    }

    @Override
    public Appliance getTargetAppliance() {
        return targetAppliance;
    }

    @Override
    public int getTargetApplianceIndex() {
        return targetApplianceIndex;
    }

    @Override
    public AssemblyNavigator getAssemblyNavigator() {
        return assemblyNavigator;
    }

    @Override
    public String getHostForTargetAppliance() {
        return host;
    }

    @Override
    public String getHostForAppliance(Appliance appliance, int index) {
        return host;
    }

    @Override
    public List<String> getHostsForInput(ApplianceInput input) {
        TypedValue given = input.getParent() == null ? input.getUserProperties().get("host") : null;
        if (given != null && !given.isNull()) {
            return Collections.singletonList(given.getValueAsString());
        }
        return Collections.singletonList(host);
    }

    @Override
    public File getContentResourceDirForTargetAppliance() throws FileNotFoundException {
        File dir = contentDir != null ? contentDir : modelDir(targetAppliance);
        dir.mkdirs();
        if (!dir.isDirectory() || !dir.canWrite()) {
            throw new FileNotFoundException("No writable content directory: " + dir);
        }
        if (contentDir != null) {
            fill(dir, targetAppliance.getAllContent());
            fill(dir, targetAppliance.getParent().getAllContent());
        }
        return dir;
    }

    @Override
    public File getContentResourceDirForAppliance(Appliance appliance) {
        if (appliance == targetAppliance) {
            try {
                return getContentResourceDirForTargetAppliance();
            } catch (FileNotFoundException e) {
                throw new AbException(e.getMessage(), e);
            }
        }
        return modelDir(appliance);
    }

    @Override
    public ProgressListener getJobListener() {
        return jobListener;
    }

    private static File modelDir(Appliance appliance) {
        return ((ApplianceImpl) appliance).getContentStore().getDir();
    }

    /** Copies into dir each content resource that is not there yet. */
    private static void fill(File dir, Map<String, ContentResource> content) throws FileNotFoundException {
        for (Map.Entry<String, ContentResource> e : content.entrySet()) {
            File file = new File(dir, e.getKey().replace('/', File.separatorChar));
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try (InputStream in = e.getValue().getAsStream()) {
                    Files.copy(in, file.toPath());
                } catch (IOException ex) {
                    throw new FileNotFoundException("Cannot copy " + e.getKey() + " to " + file + ": " + ex);
                }
            }
        }
    }
}
