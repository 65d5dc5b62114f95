/*
 * Builds and drives an embedded WLST scripting session for one rehydrate context. The constructor
 * points JVM-wide system properties at the server home taken from the context, assembles a
 * classpath of installation jars and loads the wrapper implementation through an ImplProvider
 * class loader; every later method forwards to that wrapper. connect derives the admin URL from
 * assembly metadata and logs in. After that, isConnected, read from the interpreter's connected
 * variable, decides whether startEdit, disconnect and save act online or offline.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.introspector.metadata.AssemblyNavigator;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.util.ImplProvider;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileUtils;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.EmbeddedWlstHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.PyWrapper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateContext;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class EmbeddedWlstHelperImpl implements EmbeddedWlstHelper {

    // Name of the interpreter variable that holds the admin password only while connect builds and
    // runs its command; connect's finally block overwrites it.
    private static final String TEMP_ADMIN_PASSWORD_VARIABLE = "_admin_password";

    private String connectionUrl;
    private final PyWrapper pyWrapper;
    private final WlsRehydrateContext wlsRehydrateContext;
    private final UtilFactory utilFactory;

    public EmbeddedWlstHelperImpl(WlsRehydrateContext wlsRehydrateContext,
                                  UtilFactory utilFactory) throws Exception {
        this.wlsRehydrateContext = wlsRehydrateContext;
        this.utilFactory = utilFactory;
        // The wrapper is built here, so construction throws if weblogic.jar is missing or the
        // wrapper cannot be loaded or initialized.
        pyWrapper = createWrapper();
    }

    /* Create PyWrapper within custom ClassLoader */
    @SuppressWarnings("deprecation")
    private PyWrapper createWrapper() throws Exception {
        // System properties are JVM-wide, so each helper constructed overwrites the values an
        // earlier one set, and every path below is derived from this single home directory.
        String wlsHomePath = wlsRehydrateContext.getWlsHome();
        System.setProperty("weblogic.home",
                           FileUtils.concatPaths(wlsHomePath, "server"));
        System.setProperty("WL_HOME", FileUtils.concatPaths(wlsHomePath));
        /* Resolves relative paths */
        System.setProperty("bea.home",
                           new File(FileUtils.concatPaths(wlsHomePath,
                                                          "..")).getCanonicalPath());
        System.setProperty("prod.props.file",
                           FileUtils.concatPaths(wlsHomePath,
                                                 ".product.properties"));
        System.setProperty("weblogic.wlstHome",
                           new File(
                               FileUtils.concatPaths(wlsHomePath, "..", "oracle_common", "common",
                                                     "wlst")).getCanonicalPath() +
                           ":");
        System.setProperty("ORACLE_HOME",
                           new File(
                               FileUtils.concatPaths(wlsHomePath, "..",
                                                     "oracle_common")).getCanonicalPath());
        System.setProperty("COMMON_COMPONENTS_HOME",
                           new File(
                               FileUtils.concatPaths(wlsHomePath, "..",
                                                     "oracle_common")).getCanonicalPath());
        // This entry is a name rather than a location under the home; it is appended last to the
        // classpath list without any existence check.
        String implPath =
            "oracle.as.assemblybuilder.introspector.plugin.wls12.pywrapper_12.1.2.0.0.jar";
        /* Base jar for executing python scripts */
        String jarPath =
            FileUtils.concatPaths(wlsHomePath, "server", "lib", "weblogic.jar");
        File wlstJar = new File(FileUtils.concatPaths(jarPath));
        // weblogic.jar is the only mandatory entry, and every other jar below is added only if it
        // exists, so a partial installation still yields a classpath.
        if (!wlstJar.exists()) {
            throw new AbException("Cannot locate file: " +
                                  wlstJar.getAbsolutePath());
        }
        /* Required classpath for executing WLST */
        List<String> paths = new ArrayList<String>(5);
        // Entries are listed in the order they are checked: tools.jar from the running JRE first,
        // then the service-pack jar ahead of the main jar, then the remaining optional jars.
        jarPath = FileUtils.concatPaths(System.getProperty("java.home"), "lib",
                                        "tools.jar");
        File jarFile = new File(FileUtils.concatPaths(jarPath));
        if (jarFile.exists()) {
            paths.add(jarFile.getAbsolutePath());
        }
        jarPath =
                FileUtils.concatPaths(wlsHomePath, "server", "lib", "weblogic_sp.jar");
        jarFile = new File(FileUtils.concatPaths(jarPath));
        if (jarFile.exists()) {
            paths.add(jarFile.getAbsolutePath());
        }
        // The main jar is added unconditionally, right after the service-pack jar, because its
        // existence was already checked above.
        paths.add(wlstJar.getAbsolutePath());
        jarPath =
                FileUtils.concatPaths(wlsHomePath, "server", "lib", "webservices.jar");
        jarFile = new File(FileUtils.concatPaths(jarPath));
        if (jarFile.exists()) {
            paths.add(jarFile.getAbsolutePath());
        }
        jarPath =
                FileUtils.concatPaths(wlsHomePath, "..", "oracle_common", "modules",
                                      "org.apache.ant_1.7.1", "lib",
                                      "ant-all.jar");
        jarFile = new File(FileUtils.concatPaths(jarPath));
        if (jarFile.exists()) {
            // Entries reached through '..' are stored as canonical paths, which resolves the
            // parent segment, while entries directly under the home keep absolute paths.
            paths.add(jarFile.getCanonicalPath());
        }
        jarPath =
                FileUtils.concatPaths(wlsHomePath, "..", "oracle_common", "modules",
                                      "net.sf.antcontrib_1.1.0.0_1-0b2", "lib",
                                      "ant-contrib.jar");
        jarFile = new File(FileUtils.concatPaths(jarPath));
        if (jarFile.exists()) {
            paths.add(jarFile.getCanonicalPath());
        }
        String jrfPath =
            FileUtils.concatPaths(wlsHomePath, "..", "oracle_common", "modules",
                                  "oracle.jrf_11.1.1", "jrf-wlstman.jar");
        File jrfFile = new File(jrfPath);
        if (jrfFile.exists()) {
            paths.add(jrfFile.getCanonicalPath());
        }
        String wlstResourcesPath =
            FileUtils.concatPaths(wlsHomePath, "..", "oracle_common", "common", "wlst",
                                  "resources");
        File wlstResourcesDir = new File(wlstResourcesPath);
        // Every file in the resources directory whose name ends in .jar, in any case, is added. A
        // missing directory or a null or empty listing adds nothing, and listFiles gives no
        // guaranteed order.
        if (wlstResourcesDir.isDirectory()) {
            File[] additionalJars = wlstResourcesDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File ignored,
                                      String name) {
                    // Lowercasing with Locale.ENGLISH keeps the suffix match independent of the
                    // default locale.
                    return name.toLowerCase(Locale.ENGLISH).endsWith(".jar");
                }

            });
            if (null != additionalJars && additionalJars.length > 0) {
                for (File f : additionalJars) {
                    paths.add(f.getCanonicalPath());
                }
            }
        }
        jarPath =
                FileUtils.concatPaths(wlsHomePath, "..", "oracle_common", "common", "lib",
                                      "config-launch.jar");
        jarFile = new File(FileUtils.concatPaths(jarPath));
        if (jarFile.exists()) {
            paths.add(jarFile.getCanonicalPath());
        }
        jarPath =
                FileUtils.concatPaths(wlsHomePath, "common", "derby", "lib",
                                      "derbynet.jar");
        jarFile = new File(FileUtils.concatPaths(jarPath));
        if (jarFile.exists()) {
            paths.add(jarFile.getAbsolutePath());
        }
        jarPath =
                FileUtils.concatPaths(wlsHomePath, "common", "derby", "lib",
                                      "derbyclient.jar");
        jarFile = new File(FileUtils.concatPaths(jarPath));
        if (jarFile.exists()) {
            paths.add(jarFile.getAbsolutePath());
        }
        jarPath =
                FileUtils.concatPaths(wlsHomePath, "common", "derby", "lib",
                                      "derbytools.jar");
        jarFile = new File(FileUtils.concatPaths(jarPath));
        if (jarFile.exists()) {
            paths.add(jarFile.getAbsolutePath());
        }
        paths.add(implPath);
        // The provider builds its class loader from the collected paths, and the wrapper
        // implementation is then instantiated by class name through it.
        ImplProvider implProvider = utilFactory.createImplProvider(paths);
        PyWrapper wrapper =
            (PyWrapper)implProvider.createInstance(PyWrapper.class,
                                                   "oracle.as.assemblybuilder.introspector.plugin.wls12.pywrapper.PyWrapperImpl");
        // setClassLoader is called before initialize, and the wrapper is returned only after both
        // succeed.
        wrapper.setClassLoader(implProvider.getClassLoader());
        wrapper.initialize();
        return wrapper;
    }

    /** load file and execute it
     * @param file path to file to load and execute
     * @throws AbException
     */
    @Override
    public void execFile(String file) throws AbException {
        // A null path is rejected up front, and any Throwable from the interpreter, errors
        // included, is wrapped in an AbException naming the file.
        if (file == null)
            throw new IllegalArgumentException("File should not be null");

        System.out.println("calling execfile for script " + file);
        try {
            pyWrapper.execFile(file);
        } catch (Throwable t) {
            throw new AbException("Failed to process WLST script file: " +
                                  file, t);
        }
    }

    /**
     * @return true if connected to Admin Server
     */
    @Override
    public Boolean isConnected() {
        // Reads the interpreter's connected variable as a string; only the exact value true counts
        // as connected.
        String connectedStr = pyWrapper.getVariable("connected", String.class);
        return connectedStr.equals("true");
    }

    /**
     * Sets the URL used to connect to the admin server
     */
    private void setConnectionParameters(WlsRehydrateContext wlsRehydrateContext) {
        // Collects the target appliance, its parent assembly and the navigator from the context
        // and hands them to setAdminUrl, which stores the result in connectionUrl.
        RehydrateContext rehydrateContext = wlsRehydrateContext.getRehydrateContext();
        Appliance appliance = rehydrateContext.getTargetAppliance();
        AssemblyNavigator assemblyNavigator =
            rehydrateContext.getAssemblyNavigator();
        Assembly wlsAssembly = appliance.getParent();
        setAdminUrl(rehydrateContext, appliance, assemblyNavigator, wlsAssembly,
                    wlsRehydrateContext.isAdminServer());
    }

    // The protocol always comes from the assembly's admsvr-jmx-protocol property, and the host and
    // port are chosen by role. The admin server uses its own first host and the port of its input
    // named by the admsvr-jmx-input property. Any other server follows its AdminServer output to
    // the linked input and uses that input's first host and port.
    private void setAdminUrl(RehydrateContext rehydrateContext,
                             Appliance appliance,
                             AssemblyNavigator assemblyNavigator,
                             Assembly wlsAssembly, boolean isAdminServer) {
        String protocolPropName = "admsvr-jmx-protocol";
        TypedValue protocolTV =
            wlsAssembly.getSystemProperties().get(protocolPropName);
        // A missing protocol property fails with IllegalStateException before any host lookup.
        if (protocolTV == null) {
            throw new IllegalStateException("Missing assembly system property " +
                                            protocolPropName);
        }
        String admProtocol = protocolTV.getValueAsString();
        String admHost;
        Integer admPort;
        if (isAdminServer) {
            admHost = rehydrateContext.getHostForAppliance(appliance, 0);
            TypedValue admInputNameTv =
                wlsAssembly.getSystemProperties().get("admsvr-jmx-input");
            if (admInputNameTv == null) {
                String msg =
                    String.format("WLS assembly is missing system property: admsvr-jmx-input");
                throw new IllegalStateException(msg);
            }
            String admInputName = admInputNameTv.getValueAsString();
            ApplianceInput admInput =
                appliance.getInputs().get(admInputName);
            admPort = admInput.getPort();
        } else { /* Not the admin server */
            String admOutputName = "AdminServer";
            ApplianceOutput admOutput =
                appliance.getOutputs().get(admOutputName);
            if (admOutput == null) {
                String msg =
                    String.format("WLS appliance must have an Administrative appliance output, %s",
                                  admOutputName);
                throw new IllegalStateException(msg);
            }
            ApplianceInput admInput =
                assemblyNavigator.getInputForOutput(admOutput);
            admHost =
                    rehydrateContext.getHostsForInput(admInput).get(0);
            admPort = admInput.getPort();
        }
        connectionUrl =
                String.format("%s://%s:%d", admProtocol, admHost, admPort);
    }

    /**
     * Connects to the Admin server
     */
    @Override
    public void connect() {
        System.out.println("Connecting to the Admin server");
        // Credentials are checked before the URL is computed, so a missing user or password fails
        // without touching the interpreter.
        char[] connectionPassword = wlsRehydrateContext.getAdminPassword();
        String connectionUsername = wlsRehydrateContext.getAdminUser();
        if (connectionUsername == null || connectionPassword == null) {
            throw new IllegalStateException("Connection parameters are not set.");
        }
        // The URL is recomputed on every call, even when the session turns out to be connected
        // already and the method returns early.
        setConnectionParameters(wlsRehydrateContext);
        if (isConnected()) {
            return;
        }
        try {
            /* The password is passed through a temporary variable so it is not part of the executed command */
            pyWrapper.setVariable(TEMP_ADMIN_PASSWORD_VARIABLE, String.valueOf(connectionPassword));
            // Zeroes the array returned by the context once its value has been copied into the
            // interpreter variable.
            Arrays.fill(connectionPassword, (char)0);
            // The command takes the form connect('user',_admin_password,'url'), and the URL
            // argument is left out when connectionUrl is null. Backslashes are doubled before
            // quotes are escaped, so a name a'b becomes 'a\'b' and the added backslash is not
            // doubled again.
            StringBuilder sb = new StringBuilder();
            sb.append("connect(");
            /* Escape the user name so it stays a single quoted string literal */
            sb.append("'").append(connectionUsername.replace("\\", "\\\\").replace("'", "\\'")).append("'");
            sb.append(",");
            sb.append(TEMP_ADMIN_PASSWORD_VARIABLE);
            if (connectionUrl != null) {
                sb.append(",");
                sb.append("'").append(connectionUrl).append("'");
            }
            sb.append(")");
            String cmd = sb.toString();
            pyWrapper.exec(cmd, true);
        } finally {
            // Runs even when exec throws, replacing the password held in the interpreter variable
            // with a placeholder.
            pyWrapper.setVariable(TEMP_ADMIN_PASSWORD_VARIABLE, "...");
        }
    }

    @Override
    public void startEdit() throws AbException, FileNotFoundException {
        // Without a live connection nothing runs; when connected, startEdit.py from the context's
        // content and data directory is executed.
        if (isConnected()) {
            execFile(wlsRehydrateContext.getContentAndDataDir() +
                     File.separator + "startEdit.py");
        }
    }

    /**
     * Disconnects from the Admin server
     */
    @Override
    public void disconnect() {
        // Calling this when not connected does nothing.
        if (isConnected()) {
            pyWrapper.exec("disconnect()");
        }
    }

    @Override
    public void exec(String command) {
        pyWrapper.exec(command);
    }

    // Both exec overloads forward unchanged, and this one passes swapClassLoader through to the
    // wrapper.
    @Override
    public void exec(String command,
                     boolean swapClassLoader) {
        pyWrapper.exec(command, swapClassLoader);
    }

    @Override
    public void save() {
        // Online, save() runs with the class loader swap and activate(block='true') runs without
        // it; offline, updateDomain() runs instead.
        if (isConnected()) {
            pyWrapper.exec("save()", true);
            pyWrapper.exec("activate(block='true')", false);
        } else {
            pyWrapper.exec("updateDomain()", true);
        }
    }

    // This overload always passes false for swapClassLoader.
    @Override
    public Object callFunction(String function,
                               Object... args) {
        return pyWrapper.callFunction(false, function, args);
    }

    @Override
    public Object callFunction(boolean swapClassLoader,
                               String function,
                               Object... args) {
        return pyWrapper.callFunction(swapClassLoader, function, args);
    }
}
