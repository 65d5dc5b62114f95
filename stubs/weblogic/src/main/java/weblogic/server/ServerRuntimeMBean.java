package weblogic.server;

/**
 * Stand-in for WebLogic Server: management interface of the runtime MBean
 * {@code com.bea:Name=<server>,Type=ServerRuntime}.
 */
public interface ServerRuntimeMBean {

    String getName();

    /** "STARTING", "RUNNING" once the server is up, then "SHUTTING_DOWN". */
    String getState();

    /** Absolute directory of the domain the server runs in. */
    String getRootDirectory();

    boolean isAdminServer();

    /** Stops the server; the call returns before the server process ends. */
    void shutdown();
}
