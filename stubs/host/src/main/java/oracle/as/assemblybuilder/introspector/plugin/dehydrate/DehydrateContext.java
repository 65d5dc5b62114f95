// Stand-in for the host framework: what a dehydration is given by the host.
package oracle.as.assemblybuilder.introspector.plugin.dehydrate;

import java.util.List;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.job.JobParameter;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.packages.FileSet;
import oracle.as.assemblybuilder.progress.ProgressListener;

public interface DehydrateContext {

    Map<String, JobParameter> getJobParameterMap();

    ProgressListener getProgressListener();

    /** excludes may be null. */
    FileSet createFileSet(String root, List<String> excludes);

    /** The one root assembly of this dehydration. */
    Assembly getOrCreateRootAssembly();
}
