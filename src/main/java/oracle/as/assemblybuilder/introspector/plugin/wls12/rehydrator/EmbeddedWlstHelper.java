package oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator;

import java.io.FileNotFoundException;

import oracle.as.assemblybuilder.external.common.exception.AbException;

/**
 * Embedded WLST helper interface.
 *
 */
public interface EmbeddedWlstHelper {    
    /**
     * Connects to the server.
     */
    public void connect();
        
    /**
     * Disconnects from the server.
     */
    public void disconnect();
    
    /**
     * Executes the WLST script.
     * @param fileName WLST script file name (absolute path)
     * @throws AbException
     */
    public void execFile(String fileName) throws AbException;

    /**
     * Executes the WLST command string.
     * @param command WLST command
     */
    public void exec(String command);

    /**
     * Executes the WLST command string.
     * @param command WLST command
     * @param waitForRestartRequest whether to wait for restart request until continue with WLST execution
     */
    public void exec(String command, boolean waitForRestartRequest);
    
    /**
     * Checks whether the helper is connected to the WebLogic domain.
     * @return true, if the helper is connected to the WebLogic domain; otherwise, returns false
     */
    public Boolean isConnected();
    
    /**
     * Saves the changes to the server.
     */
    public void save();
    
    /**
     * Starts edit session.
     * @throws AbException
     * @throws FileNotFoundException
     */
    public void startEdit() throws AbException, FileNotFoundException;

    /**
     * Calls a Python function.
     * @param functionName function name
     * @param args argument list
     * @return returns the result of the function call
     */
    public Object callFunction(String functionName, Object... args);

    /**
     * Calls a Python function.
     * @param waitForRestartRequest whether to wait for restart request until continue with Python function execution
     * @param functionName function name
     * @param args argument list
     * @return returns the result of the function call
     */
    public Object callFunction(boolean waitForRestartRequest, String functionName, Object... args);
}
