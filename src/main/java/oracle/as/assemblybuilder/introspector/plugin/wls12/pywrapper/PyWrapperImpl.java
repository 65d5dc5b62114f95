package oracle.as.assemblybuilder.introspector.plugin.wls12.pywrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.function.Supplier;

import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.PyWrapper;

import org.python.core.Py;
import org.python.core.PyObject;
import org.python.core.PySystemState;
import org.python.util.PythonInterpreter;

/**
 * Wraps one embedded Python interpreter that carries the WLST commands of the WLS home's
 * weblogic.jar. It is created in the class loader of EmbeddedWlstHelperImpl's ImplProvider, whose
 * class path holds weblogic.jar (and through its manifest the interpreter), so every interpreter
 * class is reached through that loader and never through the plug-in's own.
 * <p>
 * All calls share one global namespace: functions defined by one script file stay available to
 * the calls that follow. Failures are not caught here; they reach the caller as the
 * interpreter's runtime exceptions.
 */
public class PyWrapperImpl implements PyWrapper {

    // The WLST commands, a Python file inside weblogic.jar. It is run in the interpreter's global
    // namespace rather than imported, so that the globals it keeps up to date ("connected", "cmo")
    // are the ones the scripts see.
    private static final String WLST_COMMANDS_RESOURCE = "weblogic/scripting/wlst.py";

    private ClassLoader classLoader;
    private PySystemState systemState;
    private PythonInterpreter interpreter;

    public PyWrapperImpl() {
    }

    @Override
    public void setClassLoader(ClassLoader cl) {
        this.classLoader = cl;
    }

    /**
     * Creates the interpreter and loads the WLST commands into its globals. Afterwards the global
     * "connected" is the string 'false'.
     */
    @Override
    public synchronized void initialize() throws Exception {
        if (classLoader == null) {
            // No loader was handed over, so the one that loaded this class has to serve.
            classLoader = getClass().getClassLoader();
        }
        Thread current = Thread.currentThread();
        ClassLoader previousLoader = current.getContextClassLoader();
        current.setContextClassLoader(classLoader);
        try {
            Properties postProperties = new Properties();
            // No site module and no package cache on disk: Java classes are imported by name
            // (from java.io import File), and the WLS home stays untouched.
            postProperties.setProperty("python.import.site", "false");
            postProperties.setProperty("python.cachedir.skip", "true");
            postProperties.setProperty("python.console.encoding", "UTF-8");
            // Only the first call in a class loader sets the interpreter up; later calls are no-ops.
            PySystemState.initialize(System.getProperties(), postProperties, new String[0], classLoader);
            systemState = new PySystemState();
            systemState.setClassLoader(classLoader);
            interpreter = new PythonInterpreter(null, systemState);

            try (InputStream commands = classLoader.getResourceAsStream(WLST_COMMANDS_RESOURCE)) {
                if (commands == null) {
                    throw new IOException("The WLST commands " + WLST_COMMANDS_RESOURCE
                                          + " are not in the class path of the WLST interpreter");
                }
                run(false, () -> {
                    interpreter.execfile(commands, WLST_COMMANDS_RESOURCE);
                    return null;
                });
            }
        } finally {
            current.setContextClassLoader(previousLoader);
        }
    }

    /**
     * Runs a script file in the global namespace.
     */
    @Override
    public synchronized void execFile(String fileName) {
        run(false, () -> {
            interpreter.execfile(fileName);
            return null;
        });
    }

    @Override
    public void exec(String command) {
        exec(command, false);
    }

    /**
     * Runs one statement or a block of lines. With the flag set, the command runs with the WLST
     * class loader as the thread's context class loader; the previous one is put back after it.
     */
    @Override
    public synchronized void exec(String command, boolean waitForCompletion) {
        run(waitForCompletion, () -> {
            interpreter.exec(command);
            return null;
        });
    }

    @Override
    public Object callFunction(String functionName, Object... args) {
        return callFunction(false, functionName, args);
    }

    /**
     * Calls a global function. The Java arguments reach Python as the interpreter converts them
     * (strings, numbers and booleans as Python values, other objects as Java objects), and the
     * result comes back as the matching Java value: a Python int as an Integer, a string as a
     * String, None as null.
     */
    @Override
    public synchronized Object callFunction(boolean waitForCompletion, String functionName, Object... args) {
        return run(waitForCompletion, () -> {
            PyObject function = interpreter.get(functionName);
            if (function == null || !function.isCallable()) {
                throw new IllegalArgumentException("No Python function " + functionName
                                                   + " is defined in the WLST interpreter");
            }
            Object[] javaArgs = args == null ? new Object[0] : args;
            PyObject[] pyArgs = new PyObject[javaArgs.length];
            for (int i = 0; i < javaArgs.length; i++) {
                pyArgs[i] = Py.java2py(javaArgs[i]);
            }
            return toJava(function.__call__(pyArgs));
        });
    }

    /**
     * Runs body with this wrapper's interpreter state, and with swapLoader set also with the WLST
     * class loader as the thread's context class loader; both are put back afterwards.
     */
    private Object run(boolean swapLoader, Supplier<Object> body) {
        Thread current = Thread.currentThread();
        ClassLoader previousLoader = current.getContextClassLoader();
        if (swapLoader) {
            current.setContextClassLoader(classLoader);
        }
        PySystemState previousState = Py.setSystemState(systemState);
        try {
            return body.get();
        } finally {
            Py.setSystemState(previousState);
            if (swapLoader) {
                current.setContextClassLoader(previousLoader);
            }
        }
    }

    @Override
    public synchronized void setVariable(String name, Object value) {
        interpreter.set(name, value);
    }

    /**
     * @return the global converted to typeCls, or null when it is not defined or None
     * @throws ClassCastException when the value cannot be converted to typeCls
     */
    @Override
    public synchronized <T> T getVariable(String name, Class<T> typeCls) {
        PyObject value = interpreter.get(name);
        if (value == null || value == Py.None) {
            return null;
        }
        Object converted = value.__tojava__(typeCls);
        if (converted == Py.NoConversion) {
            throw new ClassCastException("The Python variable " + name + " (" + value.getType().getName()
                                         + ") cannot be read as " + typeCls.getName());
        }
        return typeCls.cast(converted);
    }

    private static Object toJava(PyObject result) {
        if (result == null || result == Py.None) {
            return null;
        }
        Object converted = result.__tojava__(Object.class);
        return converted == Py.NoConversion ? result : converted;
    }
}
