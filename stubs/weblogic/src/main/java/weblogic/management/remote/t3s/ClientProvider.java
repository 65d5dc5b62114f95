package weblogic.management.remote.t3s;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;

import weblogic.management.remote.RegistryConnector;

/**
 * Stand-in for WebLogic Server: JMX client provider for {@code service:jmx:t3s://host:port/jndi/<name>}
 * addresses, found by JMXConnectorFactory through the provider package weblogic.management.remote.
 * The connector it makes does not connect until connect(env) (see {@link RegistryConnector}).
 */
public class ClientProvider implements JMXConnectorProvider {

    @Override
    public JMXConnector newJMXConnector(JMXServiceURL url, Map<String, ?> env) throws IOException {
        if (!"t3s".equals(url.getProtocol())) {
            throw new MalformedURLException("Protocol not t3s: " + url.getProtocol());
        }
        return new RegistryConnector(url, env);
    }
}
