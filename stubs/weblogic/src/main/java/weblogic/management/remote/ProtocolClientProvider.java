package weblogic.management.remote;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;

/**
 * Stand-in for WebLogic Server: JMX client provider for {@code service:jmx:<protocol>://host:port/jndi/<name>}
 * addresses of one protocol. JMXConnectorFactory finds a provider through the provider package
 * weblogic.management.remote as the class {@code <protocol>.ClientProvider}, so each protocol has
 * such a subclass. The connector it makes does not connect until connect(env) (see
 * {@link RegistryConnector}).
 */
public abstract class ProtocolClientProvider implements JMXConnectorProvider {

    private final String protocol;

    protected ProtocolClientProvider(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public JMXConnector newJMXConnector(JMXServiceURL url, Map<String, ?> env) throws IOException {
        if (!protocol.equals(url.getProtocol())) {
            throw new MalformedURLException("Protocol not " + protocol + ": " + url.getProtocol());
        }
        return new RegistryConnector(url, env);
    }
}
