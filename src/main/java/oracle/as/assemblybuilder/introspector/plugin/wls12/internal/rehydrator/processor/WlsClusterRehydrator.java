/*
 * Applies cluster configuration with WLST scripts found in the content and data directory. process
 * runs on the admin server only and calls rehydrate_cluster. The prestart and poststop hooks call
 * increment_maximum_dynamic_server_count and decrement_maximum_dynamic_server_count, passing the
 * appliance name as an extra "clusterName" user property. All three go through processFunction,
 * which executes cluster.py and then calls the named function with the appliance user properties.
 * The hooks therefore do nothing unless both dyncluster.py and cluster.py are readable files.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.io.File;
import java.net.URI;
import java.util.Map;

import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.external.common.security.Password;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ExtendedRehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

public class WlsClusterRehydrator implements ExtendedRehydrationProcessor {
    @Override
    public RehydrationProcessingOrder getProcessingOrder() {
        return RehydrationProcessingOrder.BEFORE_WLS_START;
    }

    @Override
    public void initialize(ProgressManager progressManager) {
    }

  @Override
    public void process(WlsRehydrateContext wlsRehydrateContext,
                        EmbeddedWlstHelper embeddedWlstHelper,
                        ServerRestartRequestListener restartRequestListener) throws Exception {
        // Progress goes to standard error; on a non-admin server only the entering message is
        // printed before returning.
        System.err.println("Entering Cluster Rehydration...");
        if (!wlsRehydrateContext.isAdminServer())
            return;

        System.err.println("Beginning Cluster Rehydration...");
        processFunction(wlsRehydrateContext,
                        embeddedWlstHelper,
                        "rehydrate_cluster",
                        null, null);
    }

    /**
     * The additional property is added only when both its name and its value are non-null; process
     * passes two nulls, so rehydrate_cluster receives the user properties unchanged.
     */
    private void processFunction(WlsRehydrateContext wlsRehydrateContext,
                                 EmbeddedWlstHelper embeddedWlstHelper, String funcName,
                                 String additionalPropName, String additionalPropValue) throws Exception {
        File clusterPy =
            new File(wlsRehydrateContext.getContentAndDataDir() + File.separator + "cluster.py");
        // A missing, unreadable or non-regular cluster.py ends the call quietly, with no exception
        // and no function call.
        if (!clusterPy.canRead() || !clusterPy.isFile()) {
            System.err.println("Cluster Rehydration unnecessary.");
            return;
        }   
            // The script is executed before callFunction, which calls the function by name.
            embeddedWlstHelper.execFile(clusterPy.getAbsolutePath());
            Map<String, TypedValue> userProps =
                wlsRehydrateContext.getRehydrateContext().getTargetAppliance().getUserProperties();
            if ((null != additionalPropName) && (null != additionalPropValue)) {
                // The extra entry is put into the map that getUserProperties returned, and that
                // same map is passed to the WLST function. This TypedValue always reports type
                // STRING and is never null. Its string accessors return the captured value, and
                // its integer, boolean, password and file reference accessors throw AbException.
                userProps.put(additionalPropName, new TypedValue() {
                    public TypedValue.Type getType() {
                        return Type.STRING;
                    }

                    @Override
                    public boolean isNull() {
                        return false;
                    }

                    @Override
                    public String getStringValue() {
                        return additionalPropValue;
                    }

                    @Override
                    public String getValueAsString() {
                        return additionalPropValue;
                    }

                    @Override
                    public Integer getIntegerValue() {
                        throw new AbException();
                    }

                    @Override
                    public Boolean getBooleanValue() {
                        throw new AbException();
                    }

                    @Override
                    public Password getPasswordValue() {
                        throw new AbException();
                    }

                    public URI getFileReferenceValue() {
                        throw new AbException();
                    }

                    public boolean isRequired() {
                        return true;
                    }
                });
            }
            embeddedWlstHelper.callFunction(funcName, userProps);
            System.err.println("Cluster Rehydration completed.");
    }

    @Override
    public void executePrestartProcess(WlsRehydrateContext wlsRehydrateContext,
                                       EmbeddedWlstHelper embeddedWlstHelper,
                                       ServerRestartRequestListener restartRequestListener) throws Exception {
        // This check reads dyncluster.py, while processFunction then executes cluster.py.
        File clusterPy =
            new File(wlsRehydrateContext.getContentAndDataDir() + File.separator + "dyncluster.py");
        if (!clusterPy.canRead() || !clusterPy.isFile()) { 
            return;
        }
        // The appliance name is passed as "clusterName" so the script's function can find the
        // cluster whose maximum dynamic server count it raises.
        processFunction(wlsRehydrateContext,
                        embeddedWlstHelper,
                        "increment_maximum_dynamic_server_count",
                        "clusterName",
                        wlsRehydrateContext.getRehydrateContext().getTargetAppliance().getName());
    }

    @Override
    public void executePoststopProcess(WlsRehydrateContext wlsRehydrateContext,
                                       EmbeddedWlstHelper embeddedWlstHelper,
                                       ServerRestartRequestListener restartRequestListener) throws Exception {
        File clusterPy =
            new File(wlsRehydrateContext.getContentAndDataDir() + File.separator + "dyncluster.py");
        if (!clusterPy.canRead() || !clusterPy.isFile()) { 
            return;
        }
        // Same path as the prestart hook, but the script's function lowers the count after the
        // server stops.
        processFunction(wlsRehydrateContext,
                        embeddedWlstHelper,
                        "decrement_maximum_dynamic_server_count",
                        "clusterName",
                        wlsRehydrateContext.getRehydrateContext().getTargetAppliance().getName());
    }
}
