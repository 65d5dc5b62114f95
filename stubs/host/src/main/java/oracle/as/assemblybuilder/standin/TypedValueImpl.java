// Stand-in for the host framework: a stored property value. Its type is the Java type of the
// setter that stored it (String, Integer, Boolean or Password), also for a null value.
package oracle.as.assemblybuilder.standin;

import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.external.common.security.Password;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;

public class TypedValueImpl implements TypedValue {
    private final Class<?> type;
    private final Object value;
    private final boolean flag;

    /** flag is the setter's isLinkable/modifiable argument: stored only. */
    public TypedValueImpl(Class<?> type, Object value, boolean flag) {
        this.type = type;
        this.value = value;
        this.flag = flag;
    }

    public Class<?> getValueType() {
        return type;
    }

    public boolean getFlag() {
        return flag;
    }

    private Object get(Class<?> wanted) {
        if (wanted != type) {
            throw new AbException("Value of type " + type.getSimpleName() + " is not a " + wanted.getSimpleName());
        }
        return value;
    }

    @Override
    public Boolean getBooleanValue() {
        return (Boolean) get(Boolean.class);
    }

    @Override
    public Integer getIntegerValue() {
        return (Integer) get(Integer.class);
    }

    @Override
    public Password getPasswordValue() {
        return (Password) get(Password.class);
    }

    @Override
    public String getStringValue() {
        return (String) get(String.class);
    }

    @Override
    public String getValueAsString() {
        if (value == null) {
            return null;
        }
        if (value instanceof Password) {
            return new String(((Password) value).getAsChar());
        }
        return value.toString();
    }

    @Override
    public boolean isNull() {
        return value == null;
    }

    @Override
    public String toString() {
        return type == Password.class && value != null ? "********" : String.valueOf(value);
    }
}
