package weblogic.management.remote.https;

import weblogic.management.remote.ProtocolClientProvider;

/**
 * Stand-in for WebLogic Server: JMX client provider for {@code service:jmx:https://host:port/jndi/<name>}
 * addresses (see {@link ProtocolClientProvider}).
 */
public class ClientProvider extends ProtocolClientProvider {

    public ClientProvider() {
        super("https");
    }
}
