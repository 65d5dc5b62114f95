package oracle.as.assemblybuilder.introspector.plugin.wls12;

/**
 * Values of the appliance properties the plugin defines. The names of these enums are stored as
 * property values, so they must not change.
 */
public final class WlsProperties {
    /** Type of the ready metric attribute (readymetric-attribute-type). */
    public enum PingAttrType { STRING, INTEGER, SHORT, LONG, DOUBLE, FLOAT, BOOLEAN }

    /** Comparison of the ready metric attribute with its value (readymetric-attribute-compare-type). */
    public enum PingAttrCompType { EQUALS, LESSER_THAN, GREATER_THAN, LESSER_THAN_OR_EQUAL, GREATER_THAN_OR_EQUAL }

    private WlsProperties() {
    }
}
