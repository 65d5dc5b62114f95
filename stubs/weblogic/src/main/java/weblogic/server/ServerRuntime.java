/*
 * Keeps a server's fixed identity and a volatile state, STARTING until set by callers; shutdown
 * marks it SHUTTING_DOWN before running the supplied action.
 */
package weblogic.server;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Stand-in for WebLogic Server: the runtime MBean of a running stand-in server.
 */
public class ServerRuntime implements ServerRuntimeMBean {

    private final String name;
    private final String rootDirectory;
    private final boolean adminServer;
    private final Runnable shutdownAction;
    private volatile String state = "STARTING";

    public ServerRuntime(String name, String rootDirectory, boolean adminServer, Runnable shutdownAction) {
        this.name = name;
        this.rootDirectory = rootDirectory;
        this.adminServer = adminServer;
        this.shutdownAction = shutdownAction;
    }

    public static ObjectName objectName(String serverName) throws MalformedObjectNameException {
        return new ObjectName("com.bea:Name=" + serverName + ",Type=ServerRuntime");
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getRootDirectory() {
        return rootDirectory;
    }

    @Override
    public boolean isAdminServer() {
        return adminServer;
    }

    @Override
    public void shutdown() {
        state = "SHUTTING_DOWN";
        shutdownAction.run();
    }
}
