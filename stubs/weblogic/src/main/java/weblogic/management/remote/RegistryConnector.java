package weblogic.management.remote;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import javax.management.ListenerNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnector;
import javax.security.auth.Subject;

/**
 * Stand-in for WebLogic Server: the JMX connector behind every client provider of
 * weblogic.management.remote. The stand-in server runs an RMI registry on each of its listen ports
 * and binds its JMX connector servers there under their JNDI names, so
 * {@code service:jmx:<protocol>://host:port/jndi/<name>} becomes the RMI connector address
 * {@code service:jmx:rmi:///jndi/rmi://host:port/<name>}, whatever the protocol (no TLS here).
 * <p>
 * Creating the connector does not connect. {@link #connect(Map)} hands the JNDI principal and
 * credentials of the environment on as the JMX credentials. Wrong credentials give the server's
 * SecurityException; a server that is not listening gives an IOException whose cause chain holds a
 * java.net.ConnectException.
 */
public class RegistryConnector implements JMXConnector {

    private static final String PRINCIPAL = "java.naming.security.principal";
    private static final String CREDENTIALS = "java.naming.security.credentials";

    private final Map<String, ?> env;
    private final RMIConnector rmiConnector;

    public RegistryConnector(JMXServiceURL url, Map<String, ?> env) throws MalformedURLException {
        String path = url.getURLPath();
        if (!path.startsWith("/jndi/") || url.getHost().isEmpty() || url.getPort() <= 0) {
            throw new MalformedURLException("Expected <protocol>://host:port/jndi/<name>: " + url);
        }
        String host = url.getHost().contains(":") ? "[" + url.getHost() + "]" : url.getHost();
        JMXServiceURL rmiUrl = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + host + ":"
                + url.getPort() + "/" + path.substring("/jndi/".length()));
        this.env = env;
        this.rmiConnector = new RMIConnector(rmiUrl, null);
    }

    @Override
    public void connect() throws IOException {
        connect(null);
    }

    @Override
    public void connect(Map<String, ?> connectEnv) throws IOException {
        Map<String, Object> all = new HashMap<>();
        if (env != null) {
            all.putAll(env);
        }
        if (connectEnv != null) {
            all.putAll(connectEnv);
        }
        // Only the credentials go on: the RMI registry lookup needs no naming factory.
        Map<String, Object> rmiEnv = new HashMap<>();
        Object credentials = all.get(JMXConnector.CREDENTIALS);
        if (credentials == null && all.get(PRINCIPAL) != null) {
            credentials = new String[] { String.valueOf(all.get(PRINCIPAL)), String.valueOf(all.get(CREDENTIALS)) };
        }
        if (credentials != null) {
            rmiEnv.put(JMXConnector.CREDENTIALS, credentials);
        }
        rmiConnector.connect(rmiEnv);
    }

    @Override
    public MBeanServerConnection getMBeanServerConnection() throws IOException {
        return rmiConnector.getMBeanServerConnection();
    }

    @Override
    public MBeanServerConnection getMBeanServerConnection(Subject delegationSubject) throws IOException {
        return rmiConnector.getMBeanServerConnection(delegationSubject);
    }

    @Override
    public void close() throws IOException {
        rmiConnector.close();
    }

    @Override
    public void addConnectionNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback) {
        rmiConnector.addConnectionNotificationListener(listener, filter, handback);
    }

    @Override
    public void removeConnectionNotificationListener(NotificationListener listener) throws ListenerNotFoundException {
        rmiConnector.removeConnectionNotificationListener(listener);
    }

    @Override
    public void removeConnectionNotificationListener(NotificationListener l, NotificationFilter f, Object handback)
            throws ListenerNotFoundException {
        rmiConnector.removeConnectionNotificationListener(l, f, handback);
    }

    @Override
    public String getConnectionId() throws IOException {
        return rmiConnector.getConnectionId();
    }
}
