package weblogic.management.remote.iiop;

import weblogic.management.remote.ProtocolClientProvider;

/**
 * Stand-in for WebLogic Server: JMX client provider for {@code service:jmx:iiop://host:port/jndi/<name>}
 * addresses (see {@link ProtocolClientProvider}).
 */
public class ClientProvider extends ProtocolClientProvider {

    public ClientProvider() {
        super("iiop");
    }
}
