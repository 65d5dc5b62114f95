package weblogic.management.remote.iiops;

import weblogic.management.remote.ProtocolClientProvider;

/**
 * Stand-in for WebLogic Server: JMX client provider for {@code service:jmx:iiops://host:port/jndi/<name>}
 * addresses (see {@link ProtocolClientProvider}).
 */
public class ClientProvider extends ProtocolClientProvider {

    public ClientProvider() {
        super("iiops");
    }
}
