package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import java.io.FileNotFoundException;

import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.ext.WlsStateManagerService;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.WlsRehydrateStateManagerImpl;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateStateManager;

/**
 * State manager impl.
 */
public class WlsStateManagerServiceImpl 
        implements WlsStateManagerService {
    /**
     * Create a state manager that points to the content resource dir
     * of the target appliance in the given context.
     * 
     * @param context The context where the content dir is located.
     * @return The new state manager
     */
    @Override
    public WlsRehydrateStateManager getStateManager(RehydrateContext context) {
        // The constructor or the directory lookup may throw FileNotFoundException; it is rewrapped
        // with the cause kept. This method declares no throws clause, so WlsIntrospectorException
        // must be unchecked and callers are not forced to handle it.
        try {
            return new WlsRehydrateStateManagerImpl(context.getContentResourceDirForTargetAppliance());
        } catch (FileNotFoundException e) {
            throw new WlsIntrospectorException("Error locating content resource directory", e);
        }
    }

}
