// Stand-in for the host framework: a plug-in's rehydration of an appliance instance; initialize
// comes first, then one call at a time.
package oracle.as.assemblybuilder.introspector.plugin.rehydrate;

import oracle.as.assemblybuilder.progress.ProgressManagerFactory;

public interface Rehydrator {

    void initialize(ProgressManagerFactory progressManagerFactory);

    boolean ping(RehydrateContext context) throws Exception;

    void rehydrate(RehydrateContext context) throws Exception;

    void start(RehydrateContext context) throws Exception;

    void stop(RehydrateContext context) throws Exception;
}
