// Stand-in for the host framework: makes a new root progress manager per call.
package oracle.as.assemblybuilder.standin;

import oracle.as.assemblybuilder.progress.ProgressListener;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressManagerFactory;

public class ProgressManagerFactoryImpl implements ProgressManagerFactory {

    @Override
    public ProgressManager createManager(ProgressListener listener) {
        return new ProgressManagerImpl(null);
    }
}
