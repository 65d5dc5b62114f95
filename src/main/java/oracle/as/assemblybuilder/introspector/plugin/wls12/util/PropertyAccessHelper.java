/*
 * Turns a TypedValue into a Boolean whether it holds a real boolean or a string. getBooleanValue
 * first asks for the typed boolean, and when that getter throws AbException it parses the value's
 * string form with Boolean.valueOf. main builds three anonymous TypedValue stubs and prints the
 * result for each, one per path through the method.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.util;

import java.net.URI;

import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.external.common.security.Password;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;

public class PropertyAccessHelper {

    /**
     * Exercises the three paths: the string "true", the string "boo" and a boolean true.
     */
    public static void main(String[] args) {
        // String-typed stub whose typed boolean getter throws, forcing the string fallback.
        TypedValue trueStringVal = new TypedValue() {

            @Override
            public Boolean getBooleanValue() throws AbException {
                throw new AbException("is a Type.STRING");
            }

            public URI getFileReferenceValue() throws AbException {
                throw new AbException("is a Type.STRING");
            }

            @Override
            public Integer getIntegerValue() throws AbException {
                throw new AbException("is a Type.STRING");
            }

            @Override
            public Password getPasswordValue() throws AbException {
                throw new AbException("is a Type.STRING");
            }

            @Override
            public String getStringValue() throws AbException {
                return "true";
            }

            public Type getType() {
                return Type.STRING;
            }

            @Override
            public String getValueAsString() {
                return "true";
            }

            @Override
            public boolean isNull() {
                return false;
            }

            public boolean isRequired() {
                return false;
            }
            
        };
        
                TypedValue booStringVal = new TypedValue() {


            @Override
            public Boolean getBooleanValue() throws AbException {
                throw new AbException("is a Type.STRING");
            }

            public URI getFileReferenceValue() throws AbException {
                throw new AbException("is a Type.STRING");
            }

            @Override
            public Integer getIntegerValue() throws AbException {
                throw new AbException("is a Type.STRING");
            }

            @Override
            public Password getPasswordValue() throws AbException {
                throw new AbException("is a Type.STRING");
            }

            @Override
            public String getStringValue() throws AbException {
                return "boo";
            }

            public Type getType() {
                return Type.STRING;
            }

            @Override
            public String getValueAsString() {
                return "boo";
            }

            @Override
            public boolean isNull() {
                return false;
            }

            public boolean isRequired() {
                return false;
            }
            
        };
                
        // Boolean-typed stub; its getBooleanValue succeeds, so the fallback is never reached.
        TypedValue trueBoolVal = new TypedValue() {

            @Override
            public Boolean getBooleanValue() throws AbException {
                return Boolean.TRUE;
            }

            public URI getFileReferenceValue() throws AbException {
                throw new AbException("is a Type.BOOLEAN");
            }

            @Override
            public Integer getIntegerValue() throws AbException {
                throw new AbException("is a Type.BOOLEAN");
            }

            @Override
            public Password getPasswordValue() throws AbException {
                throw new AbException("is a Type.BOOLEAN");
            }

            @Override
            public String getStringValue() throws AbException {
                throw new AbException("is a Type.BOOLEAN");
            }

            public Type getType() {
                return Type.BOOLEAN;
            }

            @Override
            public String getValueAsString() {
                return "true";
            }

            @Override
            public boolean isNull() {
                return false;
            }

            public boolean isRequired() {
                return false;
            }
            
        };
        
        // Prints true: the typed getter throws, so the string "true" is parsed.
        System.out.println(getBooleanValue(trueStringVal));
        // Prints true, taken straight from the typed getter.
        System.out.println(getBooleanValue(trueBoolVal));
        // Prints false, because Boolean.valueOf yields false for any string other than "true" in
        // any letter case.
        System.out.println(getBooleanValue(booStringVal));
    }

    /**
     * Never returns null: a null from the typed getter, or a failed getter whose string form is
     * null, both fall through to Boolean.FALSE.
     */
    public static Boolean getBooleanValue(TypedValue tv) {
        Boolean retVal = null;
        try {
            // Only a boolean-typed value returns normally here; the string-typed stubs in main
            // throw AbException instead.
            retVal = tv.getBooleanValue();
        } catch (AbException abe) {
            // not a boolean typed value, fall back to parsing its string form
            String sv = tv.getValueAsString();
            if (null != sv) {
                // Returns at once, skipping the final null check; valueOf never yields null, so
                // "TRUE" gives true while "yes" gives false.
                return Boolean.valueOf (sv);
            }
        }
        return ((retVal == null) ? Boolean.FALSE : retVal);
    }
}
