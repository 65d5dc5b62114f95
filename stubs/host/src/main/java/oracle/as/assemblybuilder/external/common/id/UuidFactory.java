// Stand-in for the host framework: makes unique ids from java.util.UUID.
package oracle.as.assemblybuilder.external.common.id;

import java.util.UUID;

public final class UuidFactory {

    private UuidFactory() {
    }

    public static Uuid generateUuid() {
        return new Uuid(UUID.randomUUID().toString());
    }
}
