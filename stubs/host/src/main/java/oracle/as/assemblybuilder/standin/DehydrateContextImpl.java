// Stand-in for the host framework: what a host hands a plug-in's dehydrator. The root assembly is
// made on first use in the model directory; its appliances get the plug-in's appliance type.
package oracle.as.assemblybuilder.standin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.as.assemblybuilder.external.common.config.AbConfig;
import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.introspector.job.JobParameter;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.packages.FileSet;
import oracle.as.assemblybuilder.introspector.plugin.dehydrate.DehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressListener;

public class DehydrateContextImpl implements DehydrateContext {
    private final String applianceType;
    private final Map<String, JobParameter> jobParameters;
    private final ProgressListener listener;
    private final File modelDir;
    private AssemblyImpl rootAssembly;

    /**
     * applianceType: the plug-in's (IntrospectorPlugin.getApplianceType()); jobParameters: by name;
     * modelDir: directory for the assembly's content, or null for a new one in AbConfig.getTempDir().
     */
    public DehydrateContextImpl(String applianceType, Map<String, JobParameter> jobParameters,
            ProgressListener listener, File modelDir) {
        this.applianceType = applianceType;
        this.jobParameters = new LinkedHashMap<String, JobParameter>(jobParameters);
        this.listener = listener;
        this.modelDir = modelDir;
    }

    @Override
    public Map<String, JobParameter> getJobParameterMap() {
        return jobParameters;
    }

    @Override
    public ProgressListener getProgressListener() {
        return listener;
    }

    @Override
    public FileSet createFileSet(String root, List<String> excludes) {
        return new FileSetImpl(root, excludes);
    }

    @Override
    public synchronized Assembly getOrCreateRootAssembly() {
        if (rootAssembly == null) {
            File dir = modelDir;
            if (dir == null) {
                try {
                    dir = Files.createTempDirectory(AbConfig.getTempDir().toPath(), "model").toFile();
                } catch (IOException e) {
                    throw new AbException("Cannot create a model directory", e);
                }
            }
            rootAssembly = new AssemblyImpl(dir, applianceType);
        }
        return rootAssembly;
    }

    /** The root assembly, or null before the dehydrator asked for it. */
    public synchronized AssemblyImpl getRootAssembly() {
        return rootAssembly;
    }
}
