/*
 * Restores JMS server targets on the admin server before WebLogic starts. process first runs the
 * assembly's jms-server.py WLST script. Only if that script exists does it read the assembly's
 * system properties, calling the script's setJmsServerTarget function once for each indexed server
 * that has both a name and a target. A missing script, or a missing or null jms-server.count,
 * leaves the domain untouched.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.io.File;
import java.text.MessageFormat;
import java.util.Map;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

public class WlsJmsServerRehydrator implements RehydrationProcessor {

    private static final Logger logger = LoggerFactory.getLogger();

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

        // DEBUG_MSG
        System.out.println("JMS server rehydration processor is running");

        // JMS Servers should only be applied by the Admin Server
        boolean isAdminServer = wlsRehydrateContext.isAdminServer();

        // The && short-circuits, so managed servers never load the script. Targets are applied
        // only after the script defining setJmsServerTarget has been executed.
        if (isAdminServer && this.prepareScripts(wlsRehydrateContext, embeddedWlstHelper)) {
            this.restoreJmsServerProperties(wlsRehydrateContext, embeddedWlstHelper);
        }
    }

    private boolean prepareScripts(WlsRehydrateContext wlsRehydrateContext,
            EmbeddedWlstHelper wlstHelper) {
        logger.log(Level.FINE, "Preparing JMS server scripts.");

        // The script comes from the parent assembly's content, not from the appliance's own
        // content.
        Assembly assembly = wlsRehydrateContext.getRehydrateContext().getTargetAppliance().getParent();

        return this.prepareScript(wlstHelper, assembly, "jms-server.py");
    }

    private boolean prepareScript(EmbeddedWlstHelper wlstHelper, Assembly assembly,
            String scriptName) {

        ContentResource scriptContent = assembly.getAllContent().get(scriptName);

        logger.log(Level.FINE, "  - scriptContent: {0}", new Object[]{scriptContent});

        // False tells process to skip the property restore, since the function it calls would not
        // be defined.
        if (null == scriptContent) {
            return false;
        }

        File scriptFile = scriptContent.getAsFile();

        logger.log(Level.FINE, "  - scriptFile: {0}", new Object[]{scriptFile});

        String scriptPath = scriptFile.getAbsolutePath();

        logger.log(Level.FINE, "  - scriptPath: {0}", new Object[]{scriptPath});

        // The absolute path of the file backing the content resource is what WLST executes.
        wlstHelper.execFile(scriptPath);

        return true;
    }

    private void restoreJmsServerProperties(WlsRehydrateContext wlsRehydrateContext,
            EmbeddedWlstHelper wlstHelper) {
        logger.log(Level.FINE, "Processing jms-server properties.");

        Assembly assembly = wlsRehydrateContext.getRehydrateContext().getTargetAppliance().getParent();
        Map<String, TypedValue> sysProps = assembly.getSystemProperties();

        TypedValue countTv = sysProps.get("jms-server.count");

        logger.log(Level.FINE, "  - countTv: {0}", new Object[]{countTv});

        // An absent key and a key holding a null value are treated the same, as nothing to
        // restore.
        if ((countTv == null) || countTv.isNull()) {
            logger.log(Level.FINE, "JMS server count is null; skipping this processing.");
            return;
        }

        Integer count = countTv.getIntegerValue();

        logger.log(Level.FINE, "  - count: {0}", new Object[]{count});

        // Indices run from 0 to count - 1. With count 2, keys for indices 0 and 1 are read.
        for (int i = 0; i < count; i++) {
            // For i = 0 this reads jms-server.0.name. MessageFormat formats the Integer argument
            // with the locale's number style, so an index such as 1234 may appear as 1,234 in the
            // key.
            String name = this.getPropertyValueAsString(sysProps, "jms-server.{0}.name", i);

            logger.log(Level.FINE, "  - name: {0}", new Object[]{name});

            String target = this.getPropertyValueAsString(sysProps, "jms-server.{0}.target",
                    i);

            logger.log(Level.FINE, "  - target: {0}", new Object[]{target});

            // An entry missing either value is skipped silently, and the loop moves on to the next
            // index.
            if (!"".equals(name) && !"".equals(target)) {
                // NOTE: If you change this function's signature, it is imperative
                //       to also alter jms-server.py to match the new signature!
                wlstHelper.callFunction("setJmsServerTarget", name, target);
            }
        }
    }

    /**
     * Builds the key from the pattern and returns an empty string when the key is absent, so the
     * caller's empty checks also cover missing entries.
     */
    private String getPropertyValueAsString(Map<String, TypedValue> sysProps, String keyPattern,
            Object... keyArgs) {
        String key = MessageFormat.format(keyPattern, keyArgs);

        logger.log(Level.FINE, "  - key: {0}", new Object[]{key});

        TypedValue propValueTv = sysProps.get(key);
        String propValue = (propValueTv == null) ? "" : propValueTv.getValueAsString();

        logger.log(Level.FINE, "    - propValue: {0}", new Object[]{propValue});

        return propValue;
    }
}
