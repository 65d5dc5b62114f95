/*
 * Runs the importsecurity.py script from the target appliance's content resource directory through
 * the embedded WLST helper, on the admin server only. A directory named importsecurity.py.fired
 * inside that resource directory serves as the run-once marker. The late-binding boolean
 * rehydration-no-chown also skips the whole step.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.io.File;

import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

public class WlsSecurityRehydrator implements RehydrationProcessor {
    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        return RehydrationProcessingOrder.AFTER_WLS_START;
    }

    @Override
    public void initialize(ProgressManager pm) {
    }

    @Override
    public void process(WlsRehydrateContext rc, EmbeddedWlstHelper wlstHelper, ServerRestartRequestListener serverRestartRequestListener) throws Exception {
        // Servers other than the admin server skip this step.
        if (!rc.isAdminServer()) {
            return;
        }

        String resourceDirPath = rc.getRehydrateContext().getContentResourceDirForTargetAppliance().getPath();
        File flag = new File(resourceDirPath + File.separator + "importsecurity.py" + ".fired");
        if ((flag.exists()) ||  // already fired once
            (rc.getCustomLateBindingBoolean("rehydration-no-chown")))  {
            return;
        }
        // mkdirs creates the marker as a directory, along with any missing parents, before the
        // script runs. A later call then returns at the exists check even if the script fails.
        flag.mkdirs();

        // Ownership of the resource directory goes to the rehydration user before the script runs;
        // the true flag is passed through to chown.
        rc.getRehydrateUtil().chown(rc.getRehydrationUser(), resourceDirPath, true);
        // The script is executed first. The function named below is then called with the resource
        // directory path as its only argument.
        wlstHelper.execFile(resourceDirPath +  File.separator + "importsecurity.py");

        String funcName = "rehydrate_importsecurity";
        wlstHelper.callFunction(funcName, new Object[] {resourceDirPath});
        
    }    
}
