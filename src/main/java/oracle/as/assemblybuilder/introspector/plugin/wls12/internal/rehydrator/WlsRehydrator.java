/*
 * Runs the rehydrate lifecycle of an appliance whose type is exactly "WLS12": ping, rehydrate
 * (unpack the domain from a template jar, then run BEFORE_WLS_START processors), start (prestart
 * extended processors, launch the server, then AFTER_WLS_START processors) and stop. Each public
 * entry point first calls initializeGlobals, which binds the context, the WLS context and the
 * embedded WLST helper into instance fields. It calls releaseGlobals in a finally block, and the
 * private helpers read those fields, so they only work between the two calls. Server liveness is
 * checked through a JMX connector built from the shared builder. Every ownership change is skipped
 * when the "rehydration-no-chown" late-binding flag is true.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.AssemblyNavigator;
import oracle.as.assemblybuilder.introspector.metadata.MetadataException;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.Rehydrator;
import oracle.as.assemblybuilder.introspector.plugin.util.IntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsServiceCollector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsServicePublisher;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor.WlsNodeManagerRehydrator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileUtils;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnectorBuilder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelperFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ExtendedRehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessingOrder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.RehydrationProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.ServerRestartRequestListener;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsPingHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContextFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateStateManager;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressManagerFactory;

/**
 * The rehydrator for WLS12 appliances.
 */
@SuppressWarnings("PMD.TooManyMethods")
public class WlsRehydrator implements Rehydrator {

    /**
     * Collaborators set once by the constructor; all later per-call state comes from
     * initializeGlobals.
     */
    private final WlsServiceCollector serviceCollector;
    private final RehydrateUtil rehydrateUtil;
    private final WlsRehydrateContextFactory wlsRehydrateContextFactory;
    private final EmbeddedWlstHelperFactory embeddedWlstHelperFactory;
    private final ServerRestartRequestListener restartRequestListener;
    private final WlsJmxConnectorBuilder wlsJmxConnectorBuilder;
    private final WlsPingHelper pingHelper;

    /**
     * Set by initialize; while it stays null, processors are handed out without a ProgressManager,
     * and the extended-processor list is always empty.
     */
    ProgressManagerFactory progressManagerFactory = null;

    /**
     * These three fields hold per-call state written by initializeGlobals, so overlapping
     * lifecycle calls on one instance would overwrite each other; releaseGlobals clears the helper
     * and wlsContext but leaves context holding the last value.
     */
    private EmbeddedWlstHelper embeddedWlstHelper = null;
    private RehydrateContext context;
    private WlsRehydrateContext wlsContext;
    private Logger logger;

    /**
     * The RehydrateUtil is fetched from the factory once here and reused by every call on this
     * instance.
     */
    public WlsRehydrator(WlsServiceCollector serviceCollector,
            UtilFactory utilFactory,
            WlsRehydrateContextFactory wlsRehydrateContextFactory,
            EmbeddedWlstHelperFactory embeddedWlstHelperFactory,
            ServerRestartRequestListener restartRequestListener,
            WlsJmxConnectorBuilder wlsJmxConnectorBuilder,
            WlsPingHelper pingHelper,
            WlsServicePublisher servicePublisher) {
        this.serviceCollector = serviceCollector;
        this.rehydrateUtil = utilFactory.getRehydrateUtil();
        this.wlsRehydrateContextFactory = wlsRehydrateContextFactory;
        this.embeddedWlstHelperFactory = embeddedWlstHelperFactory;
        this.restartRequestListener = restartRequestListener;
        this.wlsJmxConnectorBuilder = wlsJmxConnectorBuilder;
        this.pingHelper = pingHelper;
        logger = LoggerFactory.getLogger();
    }

    /**
     * Order matters: the WLS context is built from the incoming context first, because the helper
     * factory needs that WLS context to create the embedded WLST helper.
     */
    private void initializeGlobals(RehydrateContext context) throws Exception {
        this.context = context;
        this.wlsContext = this.wlsRehydrateContextFactory.getWlsRehydrateContext(context, rehydrateUtil);
        this.embeddedWlstHelper = this.embeddedWlstHelperFactory.getEmbeddedWlstHelper(wlsContext);
    }

    /**
     * Drops the helper and WLS context after each public call, so a helper method used outside a
     * lifecycle call fails on a null field rather than reusing stale state.
     */
    private void releaseGlobals(RehydrateContext context) throws Exception {
        this.embeddedWlstHelper = null;
        this.wlsContext = null;
    }

    @Override
    public void initialize(ProgressManagerFactory progressManagerFactory) {
        this.progressManagerFactory = progressManagerFactory;
    }

    @Override
    public boolean ping(RehydrateContext context) throws Exception {
        initializeGlobals(context);
        try {
            if (!isWlsAppliance(context.getTargetAppliance())) {
                return false;
            }
            return pingInternal();
        } finally {
            releaseGlobals(context);
        }
    }

    /**
     * Builds a fresh runtime JMX connector for the target and lets the ping helper decide liveness
     * using the appliance index; startInternal also calls this after a launch to confirm the
     * server came up.
     */
    private boolean pingInternal() throws IOException {
        debug("WlsRehydrator.pingInternal()");
        Appliance targetAppliance = context.getTargetAppliance();
        WlsJmxConnector wlsJmxConnector = getTargetApplianceConnector(targetAppliance);
        boolean pingSucceeded = pingHelper.ping(wlsJmxConnector, targetAppliance, context.getTargetApplianceIndex());
        if (pingSucceeded) {
            debug("The WLS ping succeeded for index=" + targetAppliance + "<>" + context.getTargetApplianceIndex());
        }
        return pingSucceeded;
    }

    @Override
    public void rehydrate(RehydrateContext context) throws Exception {
        debug("We are in WlsRehydrator.rehydrate()");
        initializeGlobals(context);
        try {
            if (!isWlsAppliance(context.getTargetAppliance())) {
                // Even though this is not an appliance of our interest, we still need to set up the 
                // domain home directory. To do so, we look for a domain template jar file in 
                // the content section and use that. If there isn't one then the domain is not created.
                unpackDomain(wlsContext);
                return;
            }
            rehydrateInternal(context);
        } finally {
            releaseGlobals(context);
        }
    }

    /**
     * Processors are fetched first so they are initialized before any WLST work starts.
     */
    private void rehydrateInternal(final RehydrateContext context) throws Exception {
        List<RehydrationProcessor> processors = getRehydrationProcessors(context);

        // The domain must be on disk before executeHydrateProcessors, because on an admin server
        // that method reads the domain offline from the domain root.
        unpackDomain(wlsContext);

        executeHydrateProcessors(wlsContext, processors);

        // Fixing ownership is skipped entirely when "rehydration-no-chown" is true, and that
        // includes creating the node manager security directory.
        if (!(wlsContext.getCustomLateBindingBoolean("rehydration-no-chown"))) {
            String dirName = wlsContext.getNodeManagerDir();
            if (null != dirName) {
                File nodeManagerDir = new File(dirName);
                // The security subdirectory is created only when the node manager directory exists
                // and is writable; if a plain file already has that name, an IllegalStateException
                // stops the rehydrate.
                if (nodeManagerDir.isDirectory() && nodeManagerDir.canWrite()) {
                    File securityDir = new File(nodeManagerDir, "security");
                    if (!securityDir.exists()) {
                        securityDir.mkdir();
                    } else if (securityDir.isFile()) {
                        throw new IllegalStateException(securityDir.getAbsolutePath() + " is a file???");
                    }
                }
            }
            // Runs after the processors so that files they wrote also receive the recursive
            // ownership change.
            fixPermissions(wlsContext);
        }
    }

    @Override
    public void start(RehydrateContext context) throws Exception {
        debug("We are in WlsRehydrator.start()");
        initializeGlobals(context);
        try {
            debug("Past initializeGlobals()");

            if (!wlsContext.getCustomLateBindingBoolean("rehydration-no-start")) {
                if (isWlsAppliance(context.getTargetAppliance())) {
                    List<ExtendedRehydrationProcessor> extendedProcessors = getExtendedRehydrationProcessors(context);
                    executePrestartProcessors(wlsContext, extendedProcessors);
                    startInternal();
                    // The processor list is fetched again here, so every processor gets initialize
                    // called a second time with a new ProgressManager.
                    List<RehydrationProcessor> processors = getRehydrationProcessors(context);
                    executePostStartProcessors(wlsContext, processors);
                }
            }
        } finally {
            releaseGlobals(context);
        }
    }

    private void startInternal() throws Exception {
        startInternal(true);
    }

    /**
     * firstCall is true for the normal start and false for the single restart done after boot
     * startup properties are generated, which keeps that block from running again.
     */
    private void startInternal(boolean firstCall) throws Exception {
        WlsRehydrateStateManager stateManager = wlsContext.getStateManager();
        // Check to see if a restart of the server has been requested
        if (stateManager.getRestartedNeeded()) {
            debug("Restart needed, calling stopInternal");
            stopInternal();
            // If a restart is required, then we must have called start at least once and 
            // this means that the state manager had saved the state of the server when it was started. 
            // In such a case, we must stop the server because the restartNeeded flag is set.
            debug("StoppedInternal");
            stateManager.setRestartNeeded(false);
        } else if (isRunning()) {
            // If no restart is required and if the server is found to be running then 
            // we can't and shouldn't start it again, so we return right away. 
            debug("isRunning, so start becomes no-op");
            return;
        }
        // Stays -1 unless this call launched the node manager itself and the launch returned 0;
        // only that case triggers the admin boot-properties step at the end.
        int nodeManagerStarted = -1;
        // Otherwise either a restart is needed or it was not running to start with, 
        // which means it was stopped earlier or this was the very first time. 
        // Either way we must start the server now.
        Appliance targetAppliance = context.getTargetAppliance();
        // If the appliance content holds "nm_operations.py", the server is started through the
        // node manager; if not, the domain shell scripts are used.
        ContentResource nmOps = targetAppliance.getAllContent().get("nm_operations.py");
        if (nmOps != null) {
            debug("Starting using nodemanager\n");
            // get the trust store from the assembly system properties for 
            // the node manager to sign on its own
            Assembly assembly = targetAppliance.getParent();
            // The optional assembly property "node-manager-trust-store" becomes a JVM-wide system
            // property, so it stays set for the rest of the process after this call returns.
            TypedValue tv = assembly.getSystemProperties().get("node-manager-trust-store");
            if (tv != null) {
                String trustStore = tv.getStringValue();
                if (trustStore != null) {
                    System.setProperty("weblogic.security.SSL.trustedCAKeyStore", trustStore);
                }
            }
            // The script is loaded from the content-and-data directory before any callFunction
            // call, so that connectToNM and startViaNM are available in the embedded WLST session.
            embeddedWlstHelper.execFile(wlsContext.getContentAndDataDir() + File.separator + "nm_operations.py");
            Properties nmStartProps = WlsNodeManagerRehydrator.getNodeManagerProps(wlsContext);
            // A result of 0 means the node manager has to be launched here; any other value skips
            // the launch. A null result would fail when it is unboxed for the comparison.
            Integer nmRunning = (Integer) embeddedWlstHelper.callFunction("connectToNM", nmStartProps);
            debug("Response from check for node manager is: " + nmRunning);
            if (nmRunning == 0) {
                debug("Starting the node manager");
                // The launch script always comes from the WLS home server/bin directory, not from
                // the domain.
                String nmStartScriptPath = FileUtils.concatPaths(wlsContext.getWlsHome(), "server", "bin", "startNodeManager.sh");
                Map<String, String> envMap = new HashMap<String, String>();
                String nodeManagerDir = wlsContext.getNodeManagerDir();
                if (null != nodeManagerDir) {
                    // These options are set only when a node manager directory is configured;
                    // without one, the script runs with an empty environment map. For example,
                    // nmType "Plain" gives -DSecureListener=false, and any other type gives true.
                    envMap.put("JAVA_OPTIONS", new StringBuilder()
                            .append("-DNodeManagerHome=").append(nodeManagerDir)
                            .append(" -DListenAddress=").append(nmStartProps.get("hostName"))
                            .append(" -DListenPort=").append(nmStartProps.getProperty("nmPort"))
                            .append(" -DNativeVersionEnabled=false")
                            .append(" -DQuitEnabled=true")
                            .append(" -Dweblogic.RootDirectory=").append(wlsContext.getDomainRoot())
                            .append(" -DSecureListener=").append("Plain".equals(nmStartProps.get("nmType").toString()) ? "false" : "true")
                            .toString());
                    envMap.put("NODEMGR_HOME", nodeManagerDir);
                }
                logger.log(Level.FINE, "Starting nm as user " + wlsContext.getRehydrationUser());
                // The launch runs as the rehydration user with daemon set to true, and any
                // non-zero exit code aborts the start.
                nodeManagerStarted = rehydrateUtil.runCommandAs(wlsContext.getRehydrationUser(), true, envMap,
                        new String[]{nmStartScriptPath});
                if (nodeManagerStarted != 0) {
                    throw new IntrospectorException("The node manager failed to start");
                }
            }
            // Only managed servers open an online WLST connection here before the start request is
            // sent.
            if (!wlsContext.isAdminServer()) {
                embeddedWlstHelper.connect();
            }
            // verify the ownership of the nm_password.properties
            File nmPassword = new File(rehydrateUtil.createPath(new String[]{wlsContext.getDomainRoot(), "config", "nodemanager", "nm_password.properties"}));
            // fix the ownership of the directories between the domain home and nm_password.properties
            if (nmPassword.exists()) {
                if (!(wlsContext.getCustomLateBindingBoolean("rehydration-no-chown"))) {
                    rehydrateUtil.chown(wlsContext.getRehydrationUser(), nmPassword.getAbsolutePath(), false);
                    rehydrateUtil.chown(wlsContext.getRehydrationUser(), nmPassword.getParentFile().getAbsolutePath(), false);
                    rehydrateUtil.chown(wlsContext.getRehydrationUser(), nmPassword.getParentFile().getParentFile().getAbsolutePath(), false);
                }
            }
            // Passes the node manager properties and the admin-server flag to the startViaNM
            // function from nm_operations.py.
            embeddedWlstHelper.callFunction(true, "startViaNM", new Object[]{nmStartProps, wlsContext.isAdminServer()});
        } else {
            debug("Starting using shell script");
            // Admin servers run startWebLogic.sh. Managed servers first take ownership of their
            // server directories and then run startManagedWebLogic.sh. Both run as daemons, and a
            // non-zero exit aborts the start.
            if (wlsContext.isAdminServer()) {
                debug("running startWebLogic.sh");
                int retVal = runServerScript("startWebLogic.sh", context, wlsContext, true);
                if (retVal != 0) {
                    throw new IntrospectorException("The server start command failed");
                }
            } else {
                debug("running startManagedWebLogic.sh");
                // Each directory is checked with exists() and chowned non-recursively; this covers
                // the server's security, the server root, servers, tmp, cache and
                // cache/diagnostics.
                if (!(wlsContext.getCustomLateBindingBoolean("rehydration-no-chown"))) {
                    String serverName = wlsContext.getServerName(targetAppliance, context.getTargetApplianceIndex());
                    File f = new File(rehydrateUtil.createPath(new String[]{wlsContext.getDomainRoot(), "servers", serverName, "security"}));
                    if (f.exists()) {
                        rehydrateUtil.chown(wlsContext.getRehydrationUser(), f.getAbsolutePath(), false);
                    }
                    f = new File(rehydrateUtil.createPath(new String[]{wlsContext.getDomainRoot(), "servers", serverName}));
                    if (f.exists()) {
                        rehydrateUtil.chown(wlsContext.getRehydrationUser(), f.getAbsolutePath(), false);
                    }
                    f = new File(rehydrateUtil.createPath(new String[]{wlsContext.getDomainRoot(), "servers"}));
                    if (f.exists()) {
                        rehydrateUtil.chown(wlsContext.getRehydrationUser(), f.getAbsolutePath(), false);
                    }
                    f = new File(rehydrateUtil.createPath(new String[]{wlsContext.getDomainRoot(), "servers", serverName, "tmp"}));
                    if (f.exists()) {
                        rehydrateUtil.chown(wlsContext.getRehydrationUser(), f.getAbsolutePath(), false);
                    }
                    f = new File(rehydrateUtil.createPath(new String[]{wlsContext.getDomainRoot(), "servers", serverName, "cache"}));
                    if (f.exists()) {
                        rehydrateUtil.chown(wlsContext.getRehydrationUser(), f.getAbsolutePath(), false);
                    }
                    f = new File(rehydrateUtil.createPath(new String[]{wlsContext.getDomainRoot(), "servers", serverName, "cache", "diagnostics"}));
                    if (f.exists()) {
                        rehydrateUtil.chown(wlsContext.getRehydrationUser(), f.getAbsolutePath(), false);
                    }
                }
                int retVal = runServerScript("startManagedWebLogic.sh", context, wlsContext, true);
                if (retVal != 0) {
                    throw new IntrospectorException("The server start command failed");
                }
            }
        }
        // After starting the WLS server, use the JMX Connector to verify whether it is started or not.
        if (!pingInternal()) {
            throw new IntrospectorException("The server did not start as expected");
        }
        // Once the start succeeds, a managed server's boot.properties is deleted; runServerScript
        // writes that file before every script run.
        if (!wlsContext.isAdminServer()) {
            removeBootProperties(wlsContext);
        } else if (firstCall && nodeManagerStarted == 0) {
            String serverName = wlsContext.getServerName(targetAppliance, context.getTargetApplianceIndex());
            embeddedWlstHelper.connect();
            embeddedWlstHelper.startEdit();
            embeddedWlstHelper.exec("nmGenBootStartupProps('" + serverName + "')");
            embeddedWlstHelper.save();
            stateManager.equals(true);
            stopInternal();
            Properties nmStartProps = WlsNodeManagerRehydrator.getNodeManagerProps(wlsContext);
            embeddedWlstHelper.callFunction("connectToNM", nmStartProps);
            embeddedWlstHelper.exec("stopNodeManager()");
            // For serverName "AdminServer", the source is
            // "/servers/AdminServer/data/nodemanager/startup.properties" and the destination is
            // "<domainRoot>/servers/AdminServer/data/nodemanager"; the whole source directory is
            // copied, and only when the source file exists.
            String parent = "servers/" + serverName + "/data/nodemanager";
            File source = new File("/" + parent + "/startup.properties");
            File dest = new File(wlsContext.getDomainRoot(), "servers/" + serverName + "/data/nodemanager");
            if (source.isFile()) {
                dest.mkdirs();
                rehydrateUtil.copyDirectory(source.getParentFile(), dest, false);
            }
            // The destination is chowned recursively, then its data, server and servers ancestors
            // are chowned one level each.
            if (!(wlsContext.getCustomLateBindingBoolean("rehydration-no-chown"))) {
                rehydrateUtil.chown(wlsContext.getRehydrationUser(), dest.getAbsolutePath(), true);
                rehydrateUtil.chown(wlsContext.getRehydrationUser(), dest.getParentFile().getAbsolutePath(), false);
                rehydrateUtil.chown(wlsContext.getRehydrationUser(), dest.getParentFile().getParentFile().getAbsolutePath(), false);
                rehydrateUtil.chown(wlsContext.getRehydrationUser(), dest.getParentFile().getParentFile().getParentFile().getAbsolutePath(), false);
            }
            // The server was stopped above, so this call starts it again; passing false stops this
            // boot-properties block from repeating even if the node manager is launched again.
            startInternal(false);
            if (!pingInternal()) {
                throw new IntrospectorException("The server did not restart as expected");
            }
        }
    }

    @Override
    public void stop(RehydrateContext context) throws Exception {
        initializeGlobals(context);

        try {
            if (isWlsAppliance(context.getTargetAppliance())) {
                // Stop the Weblogic server, then run the extended post stop processors
                stopInternal();
                List<ExtendedRehydrationProcessor> extendedProcessors = getExtendedRehydrationProcessors(context);
                executePoststopProcessors(wlsContext, extendedProcessors);

            }
        } finally {
            releaseGlobals(context);
        }
    }

    /**
     * Stops the server the same way startInternal would start it: through the node manager when
     * "nm_operations.py" is present, or through the stop scripts otherwise. Nothing happens when
     * the JMX check says the server is not running.
     */
    private void stopInternal() throws Exception {
        // check to see if it is running. If yes, stop it. 
        // If it is not running, then no-op and let it return.
        if (!isRunning()) {
            return;
        }
        Appliance targetAppliance = context.getTargetAppliance();
        ContentResource nmOps = targetAppliance.getAllContent().get("nm_operations.py");
        if (nmOps != null) {
            debug("Stopping using nodemanager");
            Properties nmStartProps = WlsNodeManagerRehydrator.getNodeManagerProps(wlsContext);
            // On this path, the online connect happens before the script is loaded, which is the
            // reverse of the start path.
            embeddedWlstHelper.connect();
            embeddedWlstHelper.execFile(wlsContext.getContentAndDataDir() + File.separator + "nm_operations.py");
            embeddedWlstHelper.callFunction("stopViaNM", nmStartProps, wlsContext.isAdminServer());
        } else {
            debug("Stopping using script");
            // The stop scripts run with daemon set to false, and a non-zero exit is reported as a
            // failed stop.
            if (wlsContext.isAdminServer()) {
                int retVal = runServerScript("stopWebLogic.sh", context, wlsContext, false);
                if (retVal != 0) {
                    throw new IntrospectorException("The server stop command failed");
                }
            } else {
                int retVal = runServerScript("stopManagedWebLogic.sh", context, wlsContext, false);
                if (retVal != 0) {
                    throw new IntrospectorException("The server stop command failed");
                }
            }
        }
    }

    /**
     * The match is exact and case-sensitive on "WLS12", and a null type gives false.
     */
    private boolean isWlsAppliance(Appliance appliance) {
        if ("WLS12".equals(appliance.getType())) {
            return true;
        }
        return false;
    }

    /**
     * Returns the collector's processors. When a progress factory is set, one ProgressManager
     * built from the job listener is shared by all of them, and each processor's initialize is
     * called with it.
     */
    private List<RehydrationProcessor> getRehydrationProcessors(final RehydrateContext context) {
        List<RehydrationProcessor> processors = serviceCollector.getRehydrationProcessors();

        if (null != progressManagerFactory) {
            final ProgressManager progressManager = progressManagerFactory.createManager(context.getJobListener());
            for (RehydrationProcessor processor : processors) {
                debug("Initalizing processor %s%n", processor.getClass().getName());
                processor.initialize(progressManager);
            }
        }
        return processors;
    }

    /**
     * Keeps only the processors that also implement ExtendedRehydrationProcessor. Because the
     * filter sits inside the factory check, the result is empty when initialize was never called,
     * yet the callers still open and save a WLST edit session.
     */
    private List<ExtendedRehydrationProcessor> getExtendedRehydrationProcessors(final RehydrateContext context) {
        List<RehydrationProcessor> processors = serviceCollector.getRehydrationProcessors();
        List<ExtendedRehydrationProcessor> retVal = new ArrayList<ExtendedRehydrationProcessor>(1);

        if (null != progressManagerFactory) {
            final ProgressManager progressManager = progressManagerFactory.createManager(context.getJobListener());
            for (RehydrationProcessor processor : processors) {
                if (processor instanceof ExtendedRehydrationProcessor) {
                    debug("Initalizing processor %s%n", processor.getClass().getName());
                    processor.initialize(progressManager);
                    retVal.add((ExtendedRehydrationProcessor) processor);
                }
            }
        }
        return retVal;
    }

    /**
     * Iterate over the pipeline processors which require the embedded WLST
     * objects.
     */
    private void executeHydrateProcessors(WlsRehydrateContext wlsRehydrateContext, List<RehydrationProcessor> processors) throws IOException, FileNotFoundException, Exception {
        // Admin servers edit the domain offline through readDomain, while managed servers connect
        // online to the admin server and start an edit session.
        if (wlsRehydrateContext.isAdminServer()) {
            embeddedWlstHelper.exec("readDomain('" + wlsRehydrateContext.getDomainRoot() + "')", true);
        } else {
            embeddedWlstHelper.connect();
            embeddedWlstHelper.startEdit();
        }
        // Only BEFORE_WLS_START processors run here; AFTER_WLS_START ones are left for
        // executePostStartProcessors.
        for (RehydrationProcessor processor : processors) {
            if (processor.getProcessingOrder().equals(RehydrationProcessingOrder.BEFORE_WLS_START)) {
                processor.process(wlsRehydrateContext, embeddedWlstHelper, this.restartRequestListener);
            }
        }
        // Saving can leave an edit.lok file in the domain, so it is deleted right after the save.
        embeddedWlstHelper.save();
        removeDomainEditLock(wlsRehydrateContext);
    }

    private void executePrestartProcessors(WlsRehydrateContext wlsRehydrateContext, List<ExtendedRehydrationProcessor> processors) throws IOException, FileNotFoundException, Exception {
        // Same shape as executeHydrateProcessors, but it calls the prestart hook of every extended
        // processor instead of filtering by processing order.
        if (wlsRehydrateContext.isAdminServer()) {
            embeddedWlstHelper.exec("readDomain('" + wlsRehydrateContext.getDomainRoot() + "')", true);
        } else {
            RehydrateContext rehydrateContext = wlsRehydrateContext.getRehydrateContext();
            int applianceIndex = rehydrateContext.getTargetApplianceIndex();
            // Managed servers wait 2000 ms times their appliance index before connecting, so index
            // 3 waits 6 seconds and index 0 does not wait. Any exception thrown by the sleep is
            // ignored.
            if (applianceIndex > 0) {
                try {
                    Thread.sleep(2000 * applianceIndex);
                } catch (Exception ex) {
                }
            }
            embeddedWlstHelper.connect();
            embeddedWlstHelper.startEdit();
        }
        for (ExtendedRehydrationProcessor processor : processors) {
            processor.executePrestartProcess(wlsRehydrateContext, embeddedWlstHelper, this.restartRequestListener);
        }
        embeddedWlstHelper.save();
        removeDomainEditLock(wlsRehydrateContext);
    }

    /**
     * Iterate through the rehydration processors and run the processors that
     * use the WLST features of the embedded WLST helper.
     */
    private void executePostStartProcessors(WlsRehydrateContext wlsRehydrateContext, List<RehydrationProcessor> processors) throws FileNotFoundException, Exception {
        // The server is running at this point, so both admin and managed servers connect online.
        // The restart listener is reset before the AFTER_WLS_START processors run, and the session
        // is saved and disconnected afterwards without deleting edit.lok.
        debug("The server is up, connecting via WLST...");
        embeddedWlstHelper.connect();
        debug("Starting a WLST edit session...");
        embeddedWlstHelper.startEdit();
        this.restartRequestListener.reset();
        debug("Running the post start rehydration processors...");
        for (RehydrationProcessor processor : processors) {
            if (processor.getProcessingOrder().equals(RehydrationProcessingOrder.AFTER_WLS_START)) {
                processor.process(wlsRehydrateContext, embeddedWlstHelper, this.restartRequestListener);
            }
        }
        debug("Saving the configuration changes made via WLST...");
        embeddedWlstHelper.save();
        embeddedWlstHelper.disconnect();
    }

    private void executePoststopProcessors(WlsRehydrateContext wlsRehydrateContext, List<ExtendedRehydrationProcessor> processors) throws IOException, FileNotFoundException, Exception {
        // Mirrors executePrestartProcessors, but calls the post-stop hook of every extended
        // processor and does not stagger by index.
        if (wlsRehydrateContext.isAdminServer()) {
            embeddedWlstHelper.exec("readDomain('" + wlsRehydrateContext.getDomainRoot() + "')", true);
        } else {
            embeddedWlstHelper.connect();
            embeddedWlstHelper.startEdit();
        }
        for (ExtendedRehydrationProcessor processor : processors) {
            processor.executePoststopProcess(wlsRehydrateContext, embeddedWlstHelper, this.restartRequestListener);
        }
        embeddedWlstHelper.save();
        removeDomainEditLock(wlsRehydrateContext);
    }

    /**
     * Return true if the WLS server for the appliance referenced by the current
     * rehydrationContext is running, false otherwise.
     */
    private boolean isRunning() throws IOException, WlsIntrospectorException {
        // A new connector is built on every check, so changes to the appliance inputs or
        // credentials take effect the next time this runs.
        Appliance targetAppliance = context.getTargetAppliance();
        WlsJmxConnector wlsJmxConnector = getTargetApplianceConnector(targetAppliance);
        return pingHelper.isRunning(wlsJmxConnector);
    }

    private WlsJmxConnector getTargetApplianceConnector(Appliance targetAppliance) throws IOException {
        // The builder is shared and mutable, so every setter is called again before each build to
        // overwrite values left by earlier calls; the connector always targets the runtime MBean
        // server.
        WlsJmxConnectorBuilder b = this.wlsJmxConnectorBuilder;
        b.setJmxInputParams(targetAppliance.getInputs());
        b.setAddress(context.getHostForTargetAppliance());
        b.setUsername(wlsContext.getAdminUser());
        b.setPassword(wlsContext.getAdminPassword());
        b.setWlsHome(wlsContext.getWlsHome());
        b.setMbeanServerType(WlsJmxConnector.MBeanServerType.RUNTIME);
        return b.build();
    }

    private void debug(String msg, Object... args) {
        // The message always goes through String.format, even when no arguments are given, so a
        // literal percent sign in a message has to be written as %%.
        logger.log(Level.FINE, String.format(msg, args));
    }

    private void fixPermissions(WlsRehydrateContext wlsRehydrateContext) throws Exception {
        debug("Fixing permissions");
        // The domain directory is chowned recursively, and the applications directory too when it
        // exists. An IntrospectorException from either chown is logged at INFO and not rethrown.
        final RehydrateUtil rehydrateUtil = wlsRehydrateContext.getRehydrateUtil();
        final File applicationsDir = new File(getApplicationsDirectory(wlsRehydrateContext));
        final File domainDir = new File(wlsRehydrateContext.getDomainRoot());
        final String rehydrationUser = wlsRehydrateContext.getRehydrationUser();

        // Set the ownership on the whole domain directory
        try {
            if (!(wlsContext.getCustomLateBindingBoolean("rehydration-no-chown"))) {
                rehydrateUtil.chown(rehydrationUser, domainDir.getPath(), true);
                // Set the ownership on the applications directory
                if (applicationsDir.exists()) {
                    rehydrateUtil.chown(rehydrationUser, applicationsDir.getAbsolutePath(), true);
                }
            }
        } catch (IntrospectorException e) {
            logger.log(Level.INFO, "Could not fix the ownership of the applications directory " + applicationsDir.getPath() + ". This may be expected if there are no applications deployed.");
        }
    }

    /**
     * Builds the domain directory from a template jar in the assembly content, and only if that
     * directory does not exist yet. Only the parent directories are created beforehand, so a
     * missing domain directory still means it has not been unpacked.
     */
    private void unpackDomain(WlsRehydrateContext wlsRehydrateContext) throws Exception {
        final RehydrateUtil rehydrateUtil = wlsRehydrateContext.getRehydrateUtil();
        final File applicationsDir = new File(getApplicationsDirectory(wlsRehydrateContext));
        applicationsDir.getParentFile().mkdirs();

        final File domainDir = new File(wlsRehydrateContext.getDomainRoot());
        domainDir.getParentFile().mkdirs();

        Appliance targetAppliance = wlsRehydrateContext.getRehydrateContext().getTargetAppliance();
        Assembly wlsAssembly = targetAppliance.getParent();

        // An "executionCharset" the JVM does not support stops the unpack with an
        // IntrospectorException before any WLST work starts.
        TypedValue oldCharsetTV = wlsAssembly.getSystemProperties().get("executionCharset");
        String oldCharset = null;
        if (null != oldCharsetTV) {
            oldCharset = oldCharsetTV.getValueAsString();
            if (!Charset.isSupported(oldCharset)) {
                throw new IntrospectorException("Unsupported Charset: " + oldCharset + ". Create a baseImage that supports " + oldCharset + " to deploy this assembly instance");
            }
        }
        Map<String, ContentResource> contents = wlsAssembly.getAllContent();
        ContentResource domainTemplateResource = contents.get("domain_template.jar");

        // Managed servers use the managed server domain template jar file 
        // instead when it is present in the content section.
        if (!wlsContext.isAdminServer() && this.isWlsAppliance(targetAppliance)) {
            ContentResource managedTemplateResource = contents.get("managed_template.jar");
            if (null != managedTemplateResource) {
                domainTemplateResource = managedTemplateResource;
            }
        }

        if (null != domainTemplateResource) {
            String domainTemplateJarPath = domainTemplateResource.getAsFile().getAbsolutePath();
            String domainPath = wlsRehydrateContext.getDomainRoot();
            String domainName = wlsRehydrateContext.getDomainName();
            String adminUser = wlsRehydrateContext.getAdminUser();
            char[] adminPass = wlsRehydrateContext.getAdminPassword();
            boolean preserveReferenceSetDomainEnv = wlsRehydrateContext.getPreserveReferenceSetDomainEnv();

            // Unpack the domain only if the domain directory does not exist yet; 
            // otherwise skip the unpack step.
            if (domainDir.exists()) {
                if (preserveReferenceSetDomainEnv) {
                    logger.log(Level.WARNING, "sharing the domain dir and preserving setDomainEnv.sh may conflict.");
                }
                logger.log(Level.INFO, "Domain directory exists.  Skipping unpack");
                return;
            }
            // Read in the template and write out the domain
            String adminHostName = null;
            ApplianceInput adminInput = null;
            String adminServerName = null;
            // A managed server finds its admin server through the appliance output named
            // "AdminServer". The admin host is the first host for the connected input, and the
            // server name comes from that input's parent appliance. An admin server uses the name
            // at index 0.
            if (!wlsRehydrateContext.isAdminServer()) {
                AssemblyNavigator navigator = wlsRehydrateContext.getRehydrateContext().getAssemblyNavigator();
                ApplianceOutput adminOutput = targetAppliance.getOutputs().get("AdminServer");
                if (null != adminOutput) {
                    adminInput = navigator.getInputForOutput(adminOutput);
                    List<String> adminHosts = wlsRehydrateContext.getRehydrateContext().getHostsForInput(adminInput);
                    adminHostName = adminHosts.get(0);
                    adminServerName = adminInput.getParent().getName();
                }
            } else {
                adminServerName = wlsRehydrateContext.getServerName(targetAppliance, 0);
            }
            // Each value is put into a raw triple-quoted Python string, so backslashes in paths
            // pass through literally, but a value cannot contain three single quotes in a row.
            embeddedWlstHelper.exec("readTemplate(r'''" + domainTemplateJarPath + "''')", true);
            embeddedWlstHelper.exec("dumpStack()");
            // The listen address and port are only rewritten when a managed server resolved an
            // admin host; an admin server keeps the values from the template.
            if (null != adminServerName) {
                embeddedWlstHelper.exec("cd(r'''/Server/" + adminServerName + "''')");
                embeddedWlstHelper.exec("dumpStack()");
                if (null != adminHostName) {
                    embeddedWlstHelper.exec("cmo.setListenAddress(r'''" + adminHostName + "''')");
                    embeddedWlstHelper.exec("dumpStack()");
                    embeddedWlstHelper.exec("cmo.setListenPort(" + adminInput.getPort() + ")");
                    embeddedWlstHelper.exec("dumpStack()");
                }
            }
            embeddedWlstHelper.exec("cd(r'''/Security/" + domainName + "/User/" + adminUser + "''')");
            embeddedWlstHelper.exec("dumpStack()");
            embeddedWlstHelper.exec("cmo.setPassword(r'''" + String.valueOf(adminPass) + "''')");
            embeddedWlstHelper.exec("dumpStack()");

            embeddedWlstHelper.exec("cd(r'''/SecurityConfiguration/" + domainName + "''')");
            embeddedWlstHelper.exec("dumpStack()");
            // we must set these to some value, so use admin values if one isn't set
            String nodeManagerUser = wlsRehydrateContext.getNodeManagerUser();
            // These credentials must hold some value, so the admin user and password stand in when
            // no node manager user or password is configured.
            if (null == nodeManagerUser) {
                nodeManagerUser = adminUser;
            }
            embeddedWlstHelper.exec("cmo.setNodeManagerUsername(r'''" + nodeManagerUser + "''')");
            embeddedWlstHelper.exec("dumpStack()");

            char[] nodeManagerPassword = wlsRehydrateContext.getNodeManagerPassword();
            if (null == nodeManagerPassword) {
                nodeManagerPassword = adminPass;
            }
            embeddedWlstHelper.exec("cmo.setNodeManagerPasswordEncrypted(r'''" + String.valueOf(nodeManagerPassword) + "''')");
            embeddedWlstHelper.exec("dumpStack()");

            // Now set the application directory and write the domain
            embeddedWlstHelper.exec("setOption(\"AppDir\",r'''" + applicationsDir.getAbsolutePath() + "''')");
            embeddedWlstHelper.exec("dumpStack()");

            // set the pass phrases
            updatePassPhrases(wlsAssembly, "Server");
            updatePassPhrases(wlsAssembly, "ServerTemplate");

            embeddedWlstHelper.exec("writeDomain(r'''" + domainPath + "''')", true);
            embeddedWlstHelper.exec("dumpStack()");
            embeddedWlstHelper.exec("closeTemplate()");
            embeddedWlstHelper.exec("dumpStack()");

            // The reference bin/setDomainEnv.sh and bin/setDomainEnv.cmd are copied from content
            // into the new domain separately, so a failure on one does not block the other. For
            // example, the target is "<domainPath>/bin/setDomainEnv.sh".
            if (preserveReferenceSetDomainEnv) {
                // Copy the reference setDomainEnv.{sh,cmd} into domain/bin
                ContentResource cr = null;
                Object[] pathElements = new String[]{domainPath, "bin/setDomainEnv.sh"};
                try {
                    cr = contents.get(pathElements[1]);
                    if (null != cr) {
                        rehydrateUtil.copyFile(cr.getAsFile(), new File(pathElements[0] + File.separator + pathElements[1]));
                    }
                } catch (MetadataException me) {
                    // pathElements supplies the {0} and {1} placeholders, so the log reads as
                    // "domainPath/bin/setDomainEnv.sh".
                    logger.log(Level.WARNING, "could not write {0}/{1}", pathElements);
                } catch (UnsatisfiedLinkError ule) {
                    logger.log(Level.FINE, "expected UnsatisfiedLinkError for {0}/{1}", pathElements);
                }
                cr = null;
                // The same array is reused for the .cmd variant by swapping only the relative
                // path.
                pathElements[1] = "bin/setDomainEnv.cmd";
                try {
                    cr = contents.get(pathElements[1]);
                    if (null != cr) {
                        rehydrateUtil.copyFile(cr.getAsFile(), new File(pathElements[0] + File.separator + pathElements[1]));
                    }
                } catch (MetadataException me) {
                    logger.log(Level.WARNING, "could not write {0}/{1}", pathElements);
                } catch (UnsatisfiedLinkError ule) {
                    logger.log(Level.FINE, "expected UnsatisfiedLinkError for {0}/{1}", pathElements);
                }

            }
        }
    }

    /**
     * Builds a WLST Python script that walks the top-level node equal to base and visits each
     * child server. It sets the identity and trust pass phrases where a custom keystore file is
     * configured, and sets the private key pass phrase on SSL children where an alias is set. When
     * a user property is missing, the script prints a message instead.
     */
    private void updatePassPhrases(Assembly wlsAssembly, String base) {
        TypedValue identityPassPhrase = wlsAssembly.getUserProperties().get("identity-keystore-pass-phrase");
        TypedValue trustPassPhrase = wlsAssembly.getUserProperties().get("trust-keystore-pass-phrase");
        TypedValue privateKeyPassPhrase = wlsAssembly.getUserProperties().get("private-key-pass-phrase");

        // The Python block structure depends on the leading spaces in each appended string, so any
        // edit must keep the two-space nesting consistent. The outer try/except prints a message
        // when no base node exists.
        String command = new StringBuilder()
                .append("try:\n")
                .append("  cd('/')\n")
                .append("  topList = ls(returnMap='true')\n")
                .append("  for candidate in topList:\n")
                .append("    if candidate == r'''").append(base).append("''':\n")
                .append("      cd(candidate)\n")
                .append("      serverList = ls(returnMap='true')\n")
                .append("      for server in serverList:\n")
                .append("        cd('/' + candidate + '/' + server)\n")
                .append("        ciksfn = cmo.getCustomIdentityKeyStoreFileName()\n")
                .append("        if None != ciksfn:\n")
                .append(null != identityPassPhrase ? "          cmo.setCustomIdentityKeyStorePassPhraseEncrypted(r'''" + String.valueOf(identityPassPhrase.getPasswordValue().getAsChar()) + "''')\n" : "          print('no CustomIdentityKeyStoreFileName for ' + candidate + ' ' + server)\n")
                .append("        ctksfn = cmo.getCustomTrustKeyStoreFileName()\n")
                .append("        if None != ctksfn:\n")
                .append(null != trustPassPhrase ? "          cmo.setCustomTrustKeyStorePassPhraseEncrypted(r'''" + String.valueOf(trustPassPhrase.getPasswordValue().getAsChar()) + "''')\n" : "          print('no CustomTrustKeyStoreFileName for ' + candidate + ' ' + server)\n")
                .append("        innerList = ls(returnMap='true')\n")
                .append("        for innerCandidate in innerList:\n")
                .append("          if innerCandidate == 'SSL':\n")
                .append("            cd('SSL')\n")
                .append("            sslList = ls(returnMap='true')\n")
                .append("            for ssl in sslList:\n")
                .append("              cd('/' + candidate + '/'+server+'/SSL/'+ssl)\n")
                .append("              spka = cmo.getServerPrivateKeyAlias()\n")
                .append("              if None != spka:\n")
                .append(null != privateKeyPassPhrase ? "                cmo.setServerPrivateKeyPassPhraseEncrypted(r'''" + String.valueOf(privateKeyPassPhrase.getPasswordValue().getAsChar()) + "''')\n" : "                print('no ServerPrivateKeyAlias for ' + candidate + ' ' + server + '/SSL/' + server)\n")
                .append("except:\n")
                .append("  print('no ").append(base).append(" elements in config.xml')\n")
                .toString();
        embeddedWlstHelper.exec(command);
    }

    /**
     * Only edit.lok directly under the domain root is removed, and the result of the delete is not
     * checked.
     */
    void removeDomainEditLock(WlsRehydrateContext wlsRehydrateContext) throws Exception {
        // After writing out the domain, the edit.lok remains in the domain folder, 
        // so delete it if it is there.
        String domainRoot = wlsRehydrateContext.getDomainRoot();
        File editLokFile = new File(domainRoot, "edit.lok");
        if (editLokFile.exists()) {
            editLokFile.delete();
        }
    }

    /**
     * Walks up from dir and returns the highest path that is not yet a directory, which is the
     * first path mkdirs would create. For example, if /a exists and /a/b/c does not, it returns
     * /a/b. It returns null when dir is already a directory.
     */
    static File locateNonexistRoot(File dir) {
        if (dir.isDirectory()) {
            return null;
        }
        File nonexistRoot = dir;

        while (true) {
            File parentDir = nonexistRoot.getParentFile();
            if (parentDir == null || parentDir.isDirectory()) {
                return nonexistRoot;
            }
            nonexistRoot = parentDir;
        }
    }

    /**
     * The assembly system property "applications-dir" is required; a missing or empty value raises
     * an IllegalStateException.
     */
    private String getApplicationsDirectory(WlsRehydrateContext wlsRehydrateContext) throws MetadataException {
        RehydrateContext rehydrateContext = wlsRehydrateContext.getRehydrateContext();
        Assembly assembly = rehydrateContext.getTargetAppliance().getParent();

        String applicationsDir = null;
        TypedValue tv = assembly.getSystemProperties().get("applications-dir"); //$NON-NLS-1$
        if (tv != null) {
            applicationsDir = tv.getStringValue();
        }
        if (applicationsDir == null || applicationsDir.isEmpty()) {
            String msg = String.format("System property %s is missing from WLS assembly", "applications-dir"); //$NON-NLS-1$ //$NON-NLS-2$
            throw new IllegalStateException(msg);
        }
        return applicationsDir;
    }

    /**
     * Deletes servers/<serverName>/security/boot.properties under the domain root, where
     * serverName is resolved from the target appliance and its index.
     */
    private void removeBootProperties(WlsRehydrateContext wlsRehydrateContext) throws MetadataException, IOException {
        final RehydrateUtil rehydrateUtil = wlsRehydrateContext.getRehydrateUtil();
        Appliance targetAppliance = wlsRehydrateContext.getRehydrateContext().getTargetAppliance();
        int targetApplianceIndex = wlsRehydrateContext.getRehydrateContext().getTargetApplianceIndex();
        String serverName = wlsRehydrateContext.getServerName(targetAppliance, targetApplianceIndex);
        // Need to remove boot.properties needed to boot up non admin servers
        String bootPropPath = rehydrateUtil.createPath(new String[]{wlsRehydrateContext.getDomainRoot(), "servers", serverName, "security", "boot.properties"});
        rehydrateUtil.deleteFile(bootPropPath);
    }

    /**
     * Sets JAVA_OPTIONS to " -Dfile.encoding=<charset>" when "executionCharset" is set, and to an
     * empty string otherwise. It prefers the script in the domain's bin directory and falls back
     * to common/bin under the WLS home.
     */
    private int runServerScript(String scriptName, RehydrateContext context, WlsRehydrateContext wlsRehydrateContext, boolean daemon) throws Exception {
        Appliance appliance = context.getTargetAppliance();
        Assembly wlsAssembly = appliance.getParent();
        TypedValue oldCharsetTV = wlsAssembly.getSystemProperties().get("executionCharset");
        String oldCharset = null;
        if (null != oldCharsetTV) {
            oldCharset = oldCharsetTV.getValueAsString();
        }
        Map<String, String> envMap = new HashMap<String, String>();
        envMap.put("JAVA_OPTIONS", null == oldCharset ? "" : " -Dfile.encoding=" + oldCharset);

        String script = rehydrateUtil.createPath(new String[]{wlsRehydrateContext.getDomainRoot(), "bin", scriptName});
        File scriptFile = new File(script);
        if (!scriptFile.isFile()) {
            script = rehydrateUtil.createPath(new String[]{wlsRehydrateContext.getWlsHome(), "common", "bin", scriptName});
        }
        String rehydrationUser = wlsRehydrateContext.getRehydrationUser();
        String serverName = wlsRehydrateContext.getServerName(appliance, context.getTargetApplianceIndex());
        System.err.println("runServerScript for" + serverName);

        // boot.properties is rewritten before every script run, for stops as well as starts.
        createBootProperties(wlsRehydrateContext, serverName);

        String adminUrl = createAdminUrl(wlsRehydrateContext);
        // Every script except startWebLogic.sh receives ADMIN_URL; managed servers also get the
        // server name and admin URL as arguments.
        if (!script.endsWith("startWebLogic.sh")) {
            envMap.put("ADMIN_URL", adminUrl);
        }

        if (!wlsRehydrateContext.isAdminServer()) {
            return rehydrateUtil.runCommandAs(rehydrationUser, daemon, envMap, new String[]{script, serverName, adminUrl});
        }
        return rehydrateUtil.runCommandAs(rehydrationUser, daemon, envMap, new String[]{script});
    }

    String createAdminUrl(WlsRehydrateContext wlsRehydrateContext) {
        // create the admin_url which is protocol://adminHost:adminport
        RehydrateContext rehydrateContext = wlsRehydrateContext.getRehydrateContext();
        Appliance targetAppliance = rehydrateContext.getTargetAppliance();
        Map<String, TypedValue> sysProps = targetAppliance.getSystemProperties();
        String adminHostName = "localhost";
        ApplianceInput adminInput = null;
        String port = "7001";
        if (wlsRehydrateContext.isAdminServer()) {
            adminHostName = rehydrateContext.getHostForTargetAppliance();
            String inputName = sysProps.get("admin-input-name").getStringValue();
            adminInput = targetAppliance.getInputs().get(inputName);
            port = String.valueOf(adminInput.getPort());
        } else {
            AssemblyNavigator navigator = rehydrateContext.getAssemblyNavigator();
            ApplianceOutput adminOutput = targetAppliance.getOutputs().get("AdminServer");
            if (null != adminOutput) {
                adminInput = navigator.getInputForOutput(adminOutput);
                List<String> adminHosts = rehydrateContext.getHostsForInput(adminInput);
                adminHostName = adminHosts.get(0);
                port = String.valueOf(adminInput.getPort());
            } else {
                logger.log(Level.WARNING, "null == adminOutput : assuming admin input port value 7001");
            }
        }
        String protocol = sysProps.get("admin-input-protocol").getValueAsString();

        StringBuilder adminUrl = new StringBuilder();
        adminUrl.append(protocol);
        adminUrl.append("://");
        adminUrl.append(adminHostName);
        adminUrl.append(":");
        adminUrl.append(port);
        return adminUrl.toString();
    }

    /**
     * Requires a non-empty admin user and a non-null admin password. It writes
     * "username=<user>\npassword=<password>\n" to servers/<serverName>/security/boot.properties,
     * then chowns the file and its security, server and servers directories one level each.
     */
    void createBootProperties(WlsRehydrateContext wlsRehydrateContext, String serverName) throws Exception {
        String adminUser = wlsRehydrateContext.getAdminUser();

        if (adminUser == null || "".equals(adminUser)) {
            throw new IntrospectorException("Could not get admin user from the assembly system properties");
        }

        char[] adminPass = wlsRehydrateContext.getAdminPassword();
        if (adminPass == null) {
            throw new IntrospectorException("Could not get admin password from the assembly system properties");
        }

        // Create the boot.properties containing the admin username and admin password
        String bootPropertiesContents = new StringBuilder()
                .append("username=").append(adminUser).append("\n")
                .append("password=").append(String.valueOf(adminPass)).append("\n")
                .toString();

        String filePath = rehydrateUtil.createPath(new String[]{wlsRehydrateContext.getDomainRoot(), "servers", serverName, "security", "boot.properties"});
        rehydrateUtil.createFile(filePath, bootPropertiesContents, false);
        if (!(wlsRehydrateContext.getCustomLateBindingBoolean("rehydration-no-chown"))) {
            rehydrateUtil.chown(wlsRehydrateContext.getRehydrationUser(), filePath, false);
            rehydrateUtil.chown(wlsRehydrateContext.getRehydrationUser(), rehydrateUtil.createPath(new String[]{wlsRehydrateContext.getDomainRoot(), "servers", serverName, "security"}), false);
            rehydrateUtil.chown(wlsRehydrateContext.getRehydrationUser(), rehydrateUtil.createPath(new String[]{wlsRehydrateContext.getDomainRoot(), "servers", serverName}), false);
            rehydrateUtil.chown(wlsRehydrateContext.getRehydrationUser(), rehydrateUtil.createPath(new String[]{wlsRehydrateContext.getDomainRoot(), "servers"}), false);
        }
    }

}
