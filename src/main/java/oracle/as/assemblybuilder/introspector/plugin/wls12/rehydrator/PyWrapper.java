/*
 * Declares a wrapper around a Python interpreter with methods to set a class loader and
 * initialize, run script files or command strings, call named functions with optional waiting for
 * completion, and set or read named variables.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator;

public interface PyWrapper {

    public void setClassLoader(ClassLoader cl);
    public abstract void initialize() throws Exception;
    
    public abstract void execFile(String fileName);
    public abstract void exec(String command);
    public abstract void exec(String command, boolean waitForCompletion);

    public abstract Object callFunction(String functionName, Object... args);
    public abstract Object callFunction(boolean waitForCompletion, String functionName, Object... args);
    public abstract void setVariable(String name, Object value);
    
    /**
     * The expected Java class is passed in so the caller gets a typed result rather than a raw
     * Object.
     */
    public abstract <T extends Object> T getVariable(String name, Class<T> typeCls);
}
