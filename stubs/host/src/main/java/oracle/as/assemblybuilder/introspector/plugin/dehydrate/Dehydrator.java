// Stand-in for the host framework: a plug-in's dehydration; initialize comes first.
package oracle.as.assemblybuilder.introspector.plugin.dehydrate;

import oracle.as.assemblybuilder.progress.ProgressManagerFactory;

public interface Dehydrator {

    void initialize(ProgressManagerFactory progressManagerFactory);

    void dehydrate(DehydrateContext context) throws Exception;
}
