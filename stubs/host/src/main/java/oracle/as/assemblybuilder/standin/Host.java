// Stand-in for the host program: an example host that loads the plug-in as the host framework
// does (a registry holding the UtilFactory, the plug-in's three service activators started by
// name), runs one job from the command line and stops the activators again.
//
//   Host [--plugin-jar <jar>] dehydrate <outDir> name=value...
//   Host [--plugin-jar <jar>] rehydrate|start|stop|ping <outDir> <appliance> <index> [key=value ...]
//
// The plug-in's classes come from the jar given with --plugin-jar or the setting ab.pluginJar, or
// else from the class path. dehydrate passes every job parameter the plug-in declares (null when
// not given; a password parameter not given on the command line is read from the environment
// variable AB_<NAME>, the name in upper case) and saves the assembly in <outDir> (AssemblyStore:
// <outDir>/assembly.xml, content under <outDir>/assembly/ and <outDir>/appliances/<name>/).
// The other jobs load it, apply the deployer's values and run the rehydrator for one appliance
// instance, whose content directory is <outDir>/instances/<appliance>-<index>/content. Deployer
// values (key=value) are kept in <outDir>/deployer.properties for later calls:
//   <key>                                assembly user property (admin-password, rehydration-user ...)
//   <appliance>.<key>                    appliance user property
//   <appliance>.input.<input>.port       port of an appliance input
//   <appliance>.output.<output>.<key>    value of the outside resource the output is connected to
//                                        (host, port, url, username, password ...), and of the
//                                        output's own user property of that name if it has one
// Exit code: 0 done (ping: running), 1 failed (ping: not running), 2 bad command line.
package oracle.as.assemblybuilder.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;

import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.external.common.security.Password;
import oracle.as.assemblybuilder.introspector.job.JobParameter;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.plugin.IntrospectorPlugin;
import oracle.as.assemblybuilder.introspector.plugin.dehydrate.Dehydrator;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.Rehydrator;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.spif.ServiceActivator;

public final class Host {
    /** The plug-in's service activators, in start order (stopped in reverse). */
    static final List<String> ACTIVATORS = List.of(
            "oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif.WlsIntrospectorServiceActivator",
            "oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif.WlsConfigProcessorsServiceActivator",
            "oracle.as.assemblybuilder.introspector.plugin.wls12.internal.spif.WlsRehydrationProcessorsServiceActivator");

    /** File in the output directory holding the deployer's values. */
    public static final String DEPLOYER_FILE = "deployer.properties";

    private static final List<String> REHYDRATION_JOBS = List.of("rehydrate", "start", "stop", "ping");

    private static final String USAGE = "usage: Host [--plugin-jar <jar>] dehydrate <outDir> name=value...\n"
            + "       Host [--plugin-jar <jar>] rehydrate|start|stop|ping <outDir> <appliance> <index> [key=value ...]";

    private Host() {
    }

    public static void main(String[] args) {
        System.exit(run(args));
    }

    /** Runs one job; returns the exit code (0 done or running, 1 failed or not running, 2 usage). */
    public static int run(String... args) {
        List<String> list = new ArrayList<String>(Arrays.asList(args));
        String pluginJar = System.getProperty("ab.pluginJar");
        if (!list.isEmpty() && "--plugin-jar".equals(list.get(0))) {
            if (list.size() < 2) {
                return usage("--plugin-jar needs a jar");
            }
            pluginJar = list.get(1);
            list = list.subList(2, list.size());
        }
        if (list.size() < 2) {
            return usage(null);
        }
        String command = list.get(0);
        File outDir = new File(list.get(1)).getAbsoluteFile();
        boolean dehydrate = "dehydrate".equals(command);
        if (!dehydrate && !REHYDRATION_JOBS.contains(command)) {
            return usage("unknown job " + command);
        }
        ClassLoader loader;
        Map<String, String> values;
        try {
            values = pairs(list.subList(dehydrate ? 2 : Math.min(4, list.size()), list.size()));
            if (dehydrate) {
                String[] existing = outDir.list();
                if (existing != null && existing.length > 0) {
                    throw new UsageException("the output directory is not empty: " + outDir);
                }
            } else {
                if (list.size() < 4) {
                    throw new UsageException(null);
                }
                index(list.get(3));
                if (!new File(outDir, AssemblyStore.FILE).isFile()) {
                    throw new UsageException("no assembly in " + outDir + " (run dehydrate first)");
                }
            }
            loader = pluginLoader(pluginJar);
        } catch (UsageException e) {
            return usage(e.getMessage());
        }

        ServiceRegistry registry = new ServiceRegistry();
        registry.registerService(UtilFactory.class.getName(), new UtilFactoryImpl(loader));
        List<ServiceActivator> started = new ArrayList<ServiceActivator>();
        Thread thread = Thread.currentThread();
        ClassLoader previousLoader = thread.getContextClassLoader();
        thread.setContextClassLoader(loader);
        int code = 0;
        try {
            for (String name : ACTIVATORS) {
                ServiceActivator activator =
                        (ServiceActivator) Class.forName(name, true, loader).getDeclaredConstructor().newInstance();
                activator.start(registry);
                started.add(activator);
            }
            IntrospectorPlugin plugin = (IntrospectorPlugin) registry.getService(
                    registry.getServiceReference(IntrospectorPlugin.class.getName()));
            if (plugin == null) {
                throw new AbException("The plug-in registered no " + IntrospectorPlugin.class.getName());
            }
            if (dehydrate) {
                dehydrate(plugin, outDir, values);
            } else {
                code = rehydrate(plugin, command, outDir, list.get(2), index(list.get(3)), values);
            }
        } catch (UsageException e) {
            code = usage(e.getMessage());
        } catch (Throwable e) {
            report(command + " failed", e);
            code = 1;
        } finally {
            Collections.reverse(started);
            for (ServiceActivator activator : started) {
                try {
                    activator.stop(registry);
                } catch (Throwable e) {
                    report("stopping " + activator.getClass().getName() + " failed", e);
                    code = code == 0 ? 1 : code;
                }
            }
            thread.setContextClassLoader(previousLoader);
        }
        return code;
    }

    // ---- jobs

    private static void dehydrate(IntrospectorPlugin plugin, File outDir, Map<String, String> given)
            throws Exception {
        List<String> names = plugin.getJobParameterNames();
        for (String name : given.keySet()) {
            if (!names.contains(name)) {
                StringBuilder help = new StringBuilder("unknown job parameter " + name + "; the plug-in's are:");
                for (String known : names) {
                    String[] description = plugin.getJobParameterDescription(known);
                    help.append("\n  ").append(known).append(" (").append(text(plugin, description[0]))
                            .append("): ").append(text(plugin, description[1]));
                }
                throw new UsageException(help.toString());
            }
        }
        System.out.println(text(plugin, plugin.getDescription()));
        Map<String, JobParameter> parameters = new LinkedHashMap<String, JobParameter>();
        for (String name : names) {
            String value = given.get(name);
            if (value == null && plugin.isPasswordParameter(name)) {
                value = System.getenv("AB_" + name.toUpperCase(Locale.ROOT));
            }
            parameters.put(name, new JobParameterImpl(value));
        }
        outDir.mkdirs();
        DehydrateContextImpl context =
                new DehydrateContextImpl(plugin.getApplianceType(), parameters, new ProgressListenerImpl(), outDir);
        Dehydrator dehydrator = plugin.createDehydrator();
        dehydrator.initialize(new ProgressManagerFactoryImpl());
        dehydrator.dehydrate(context);
        AssemblyImpl assembly = context.getRootAssembly();
        if (assembly == null) {
            throw new AbException("The dehydration made no assembly");
        }
        File file = AssemblyStore.save(assembly);
        System.out.println("Assembly with appliances " + assembly.getAppliances().keySet() + " written to " + file);
    }

    private static int rehydrate(IntrospectorPlugin plugin, String job, File outDir, String applianceName,
            int index, Map<String, String> given) throws Exception {
        AssemblyImpl assembly = AssemblyStore.load(outDir);
        ApplianceImpl appliance = (ApplianceImpl) assembly.getAppliances().get(applianceName);
        if (appliance == null) {
            throw new UsageException("no appliance " + applianceName + "; the assembly has "
                    + assembly.getAppliances().keySet());
        }
        // The deployer's earlier values, then today's; all are applied (which checks them) before
        // they are kept.
        File deployerFile = new File(outDir, DEPLOYER_FILE);
        Properties deployer = new Properties();
        if (deployerFile.isFile()) {
            try (InputStream in = new FileInputStream(deployerFile)) {
                deployer.load(in);
            }
        }
        deployer.putAll(given);
        AssemblyNavigatorImpl navigator = new AssemblyNavigatorImpl(assembly);
        Map<String, String> all = new TreeMap<String, String>();
        for (String key : deployer.stringPropertyNames()) {
            all.put(key, deployer.getProperty(key));
        }
        applyDeployerValues(assembly, navigator, all);
        if (!given.isEmpty()) {
            File tmp = new File(outDir, DEPLOYER_FILE + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                deployer.store(out, "Deployer values (Host key=value arguments), applied to every job of this assembly");
            }
            Files.move(tmp.toPath(), deployerFile.toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        }

        // The instance's content directory; the context fills it with the appliance's content and
        // the assembly's.
        File contentDir = new File(new File(new File(outDir, "instances"), applianceName + "-" + index), "content");

        RehydrateContextImpl context = new RehydrateContextImpl();
        context.setTargetAppliance(appliance);
        context.setTargetApplianceIndex(index);
        context.setAssemblyNavigator(navigator);
        context.setJobListener(new ProgressListenerImpl());
        context.setContentDir(contentDir);

        Rehydrator rehydrator = plugin.createRehydrator();
        rehydrator.initialize(new ProgressManagerFactoryImpl());
        String instance = applianceName + " " + index;
        switch (job) {
            case "rehydrate":
                rehydrator.rehydrate(context);
                break;
            case "start":
                rehydrator.start(context);
                break;
            case "stop":
                rehydrator.stop(context);
                break;
            default:
                boolean running = rehydrator.ping(context);
                System.out.println(running);
                return running ? 0 : 1;
        }
        System.out.println(job + " of " + instance + " done");
        return 0;
    }

    /** The text of one of the plug-in's message keys, from its Resources bundle, or the key. */
    private static String text(IntrospectorPlugin plugin, String key) {
        try {
            return ResourceBundle.getBundle(StandinLogger.RESOURCES, Locale.getDefault(),
                    plugin.getClass().getClassLoader()).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    // ---- deployer values

    /** Applies the deployer's key=value pairs (see the top of this file) to the loaded assembly. */
    static void applyDeployerValues(AssemblyImpl assembly, AssemblyNavigatorImpl navigator,
            Map<String, String> values) {
        for (Map.Entry<String, String> e : values.entrySet()) {
            String key = e.getKey();
            String value = e.getValue();
            int dot = key.indexOf('.');
            ApplianceImpl appliance = dot > 0 ? (ApplianceImpl) assembly.getAppliances().get(key.substring(0, dot)) : null;
            if (appliance == null) {
                setValue(assembly.getUserProperties(), key, value);
                continue;
            }
            String rest = key.substring(dot + 1);
            if (rest.startsWith("input.") && rest.endsWith(".port") && rest.length() > 11) {
                String name = rest.substring(6, rest.length() - 5);
                ApplianceInput input = appliance.getInputs().get(name);
                if (input == null) {
                    throw new UsageException(key + ": appliance " + appliance.getName() + " has no input " + name
                            + " (it has " + appliance.getInputs().keySet() + ")");
                }
                input.setPort(number(key, value));
            } else if (rest.startsWith("output.") && rest.lastIndexOf('.') > 7) {
                String name = rest.substring(7, rest.lastIndexOf('.'));
                String property = rest.substring(rest.lastIndexOf('.') + 1);
                ApplianceOutputImpl output = (ApplianceOutputImpl) appliance.getOutputs().get(name);
                ApplianceInput wired = output == null ? null : navigator.getInputForOutput(output);
                if (wired == null || wired.getParent() != null) {
                    throw new UsageException(key + ": appliance " + appliance.getName()
                            + " has no output " + name + " to an outside resource");
                }
                ApplianceInputImpl input = navigator.getExternalInput(output);
                if ("port".equals(property)) {
                    input.setPort(number(key, value));
                } else {
                    setValue(input.getUserProperties(), property, value);
                }
                // a value the plug-in left on the output itself for the deployer is set there too
                if (output.getUserProperties().containsKey(property)) {
                    setValue(output.getUserProperties(), property, value);
                }
            } else {
                setValue(appliance.getUserProperties(), rest, value);
            }
        }
    }

    /**
     * Stores the value keeping the type of the property it replaces; a new property is a password
     * when its name says so, a boolean for true/false, else a string.
     */
    private static void setValue(Map<String, TypedValue> map, String key, String value) {
        TypedValue old = map.get(key);
        Class<?> type;
        boolean flag = true;
        if (old instanceof TypedValueImpl) {
            type = ((TypedValueImpl) old).getValueType();
            flag = ((TypedValueImpl) old).getFlag();
        } else if (key.toLowerCase(Locale.ROOT).contains("password")) {
            type = Password.class;
        } else if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
            type = Boolean.class;
        } else {
            type = String.class;
        }
        Object typed;
        if (type == Password.class) {
            typed = new PasswordImpl(value.toCharArray());
        } else if (type == Integer.class) {
            typed = number(key, value);
        } else if (type == Boolean.class) {
            typed = Boolean.valueOf(value.trim());
        } else {
            typed = value;
        }
        map.put(key, new TypedValueImpl(type, typed, flag));
    }

    private static int number(String key, String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new UsageException(key + " needs a number, not " + value);
        }
    }

    // ---- helpers

    private static ClassLoader pluginLoader(String jar) {
        if (jar == null || jar.isEmpty()) {
            return Host.class.getClassLoader();
        }
        File file = new File(jar);
        if (!file.isFile()) {
            throw new UsageException("no plug-in jar " + file);
        }
        try {
            return new URLClassLoader(new URL[] {file.getAbsoluteFile().toURI().toURL()}, Host.class.getClassLoader());
        } catch (IOException e) {
            throw new UsageException("bad plug-in jar " + file + ": " + e);
        }
    }

    private static Map<String, String> pairs(List<String> args) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq <= 0) {
                throw new UsageException("expected name=value, not " + arg);
            }
            map.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        return map;
    }

    private static int index(String text) {
        try {
            int index = Integer.parseInt(text);
            if (index >= 0) {
                return index;
            }
        } catch (NumberFormatException e) {
            // below
        }
        throw new UsageException("the instance index is a number from 0, not " + text);
    }

    private static int usage(String message) {
        if (message != null) {
            System.err.println("Host: " + message);
        }
        System.err.println(USAGE);
        return 2;
    }

    /** Prints the failure and the messages of its causes; the stack trace with -Dab.debug=true. */
    private static void report(String what, Throwable e) {
        System.err.println(what + ": " + text(e));
        Set<Throwable> seen = Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());
        seen.add(e);
        for (Throwable cause = e.getCause(); cause != null && seen.add(cause); cause = cause.getCause()) {
            System.err.println("  caused by: " + text(cause));
        }
        if (Boolean.getBoolean("ab.debug")) {
            e.printStackTrace();
        }
    }

    private static String text(Throwable e) {
        return e.getMessage() == null ? e.getClass().getName() : e.getClass().getSimpleName() + ": " + e.getMessage();
    }

    /** A bad command line: the message and the usage are printed, the exit code is 2. */
    private static final class UsageException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        UsageException(String message) {
            super(message);
        }
    }
}
