// Stand-in for the host framework: a unique id.
package oracle.as.assemblybuilder.external.common.id;

public final class Uuid {
    private final String value;

    Uuid(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
