// Stand-in for the host framework: a property value. Its type is fixed by the setter that stored
// it; a typed getter of another type throws AbException.
package oracle.as.assemblybuilder.introspector.metadata;

import oracle.as.assemblybuilder.external.common.security.Password;

public interface TypedValue {

    enum Type { STRING, BOOLEAN }

    Boolean getBooleanValue();

    Integer getIntegerValue();

    Password getPasswordValue();

    String getStringValue();

    /** The value as text, whatever its type; null for a null value. */
    String getValueAsString();

    boolean isNull();
}
