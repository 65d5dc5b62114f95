package weblogic.management.remote.http;

import weblogic.management.remote.ProtocolClientProvider;

/**
 * Stand-in for WebLogic Server: JMX client provider for {@code service:jmx:http://host:port/jndi/<name>}
 * addresses (see {@link ProtocolClientProvider}).
 */
public class ClientProvider extends ProtocolClientProvider {

    public ClientProvider() {
        super("http");
    }
}
