package weblogic.management.remote.t3s;

import weblogic.management.remote.ProtocolClientProvider;

/**
 * Stand-in for WebLogic Server: JMX client provider for {@code service:jmx:t3s://host:port/jndi/<name>}
 * addresses (see {@link ProtocolClientProvider}).
 */
public class ClientProvider extends ProtocolClientProvider {

    public ClientProvider() {
        super("t3s");
    }
}
