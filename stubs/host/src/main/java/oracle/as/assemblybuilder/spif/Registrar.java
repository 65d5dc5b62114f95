// Stand-in for the host framework: tracks the services registered under one name.
package oracle.as.assemblybuilder.spif;

import java.util.List;

public interface Registrar<T> {

    /** The services registered now, in registration order. */
    List<T> getInstances();

    /** Stops tracking; getInstances is then empty. */
    void shutdown();
}
