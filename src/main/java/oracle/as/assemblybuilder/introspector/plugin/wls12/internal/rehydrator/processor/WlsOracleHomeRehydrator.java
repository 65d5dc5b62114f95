/*
 * Rehydrates OCM and OUI configuration for the target appliance after the server starts, using the
 * utilities from the injected UtilFactory. A system property on the appliance marks the step as
 * done, so it runs at most once per appliance. It is skipped entirely when getNoOraInventory is
 * true.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.plugin.util.IntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

public class WlsOracleHomeRehydrator implements RehydrationProcessor{

    private final UtilFactory utilFactory;
    /**
     * Key of the appliance system property used as the run-once marker; only whether the key is
     * present is checked, never its value.
     */
    private static final String HOME_REHYDRATED = "HomeRehydrated";
    
    public WlsOracleHomeRehydrator(UtilFactory utilFactory){
        this.utilFactory = utilFactory;
    }

    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
       // AFTER_WLS_START: unlike WlsServerStartRehydrator, this step is ordered after server
       // start.
       return RehydrationProcessingOrder.AFTER_WLS_START;
    }

    @Override
    public void initialize(ProgressManager pm) {
        
    }

    @Override
    public void process(WlsRehydrateContext rc, EmbeddedWlstHelper wlstHelper, ServerRestartRequestListener serverRestartRequestListener) throws Exception {  
        Appliance targetAppliance = rc.getRehydrateContext().getTargetAppliance();
        // Any value under the key counts, so once an earlier call has set it, every later call
        // returns here.
        boolean fired = targetAppliance.getSystemProperties().containsKey(HOME_REHYDRATED);
        if (fired || rc.getNoOraInventory()) {
            return;
        }
        try {
            // The marker is written before the two util calls, so a later call returns early even
            // if either call threw.
            targetAppliance.setSystemProperty(HOME_REHYDRATED, true);
            utilFactory.getOcmUtil().rehydrateOcmConfig(targetAppliance);
            // OCM rehydration comes first; if it throws, this OUI call is not reached.
            utilFactory.getOuiUtil().rehydrateOuiConfigForFmw(targetAppliance);
        } catch (IntrospectorException e) {
        } catch (NullPointerException npe) {
        }   
    }
}
