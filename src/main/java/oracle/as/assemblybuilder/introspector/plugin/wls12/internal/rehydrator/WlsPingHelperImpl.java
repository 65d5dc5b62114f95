/*
 * Checks whether a WebLogic server reached through a JMX connector is up and, if configured, waits
 * until a named MBean attribute meets a set condition. ping reads the readymetric-* user
 * properties of the appliance through PropertyWrapper. It then retries getConnector until it gets
 * a connector or the deadline passes, sleeping one poll interval between attempts. If verification
 * is on, it checks that the attribute's declared type matches the configured type, then polls the
 * value until the comparator holds. getConnector sorts connection failures: fatal ones are thrown,
 * and retryable ones return null so the caller tries again.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Map;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXProviderException;

import oracle.as.assemblybuilder.introspector.metadata.MetadataException;
import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsProperties.PingAttrCompType;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsProperties.PingAttrType;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsPingHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.PropertyAccessHelper;

import org.omg.CORBA.NO_PERMISSION;

public class WlsPingHelperImpl implements WlsPingHelper {

    @Override
    public boolean ping(WlsJmxConnector wlsJmxConnector, Appliance targetAppliance, int targetApplianceIndex) throws WlsIntrospectorException {
        // A missing key throws IllegalStateException, which the MetadataException catch below does
        // not handle, so it leaves ping unwrapped.
        PropertyWrapper props = new PropertyWrapper(targetAppliance);
        PingAttrCompType comparator = null;
        String attrName = "";
        PingAttrType attrType = null;
        String attrValue = "";
        int timeoutSecs = 0;
        int pollIntervalSecs = 0;
        String mbeanInstance = "";
        String trustStore = "";

        boolean verify;
        try {
            // These three keys are always required; the attribute keys are read only when verify
            // is true.
            verify = props.getBool("readymetric-verify");
            timeoutSecs = props.getInt("readymetric-max-wait-period");
            pollIntervalSecs = props.getInt("readymetric-polling-period");

            if (verify) {
                // valueOf throws IllegalArgumentException when the text matches no constant name,
                // and that also propagates out of ping.
                comparator = PingAttrCompType.valueOf(props.getString("readymetric-attribute-compare-type"));
                attrName = props.getString("readymetric-attribute-name");
                attrType = PingAttrType.valueOf(props.getString("readymetric-attribute-type"));
                attrValue = props.getString("readymetric-attribute-value");
                // Per-appliance keys have the index appended to the prefix, so index 2 reads
                // "readymetric-instance-name-2".
                mbeanInstance = props.getString("readymetric-instance-name-", targetApplianceIndex);
                trustStore = props.getString("readymetric-trust-store-", targetApplianceIndex);

            }
        } catch (MetadataException e) {
            throw new WlsIntrospectorException("Error obtaining ping properties for appliance", e);
        }

        // Absolute deadline in epoch milliseconds: a timeout of 60 at time T gives T+60000, and a
        // polling period of 5 gives 5000 ms sleeps.
        long stopTime = (timeoutSecs * 1000) + System.currentTimeMillis();
        long pollTime = pollIntervalSecs * 1000;

        JMXConnector conn = null;
        boolean isAlive = false;
        try {
            conn = getConnectorWithTimeout(wlsJmxConnector, stopTime, pollTime);

            if (verify) {
                MBeanServerConnection mbs = conn.getMBeanServerConnection();
                verifyAttribute(mbs, mbeanInstance, attrType, attrName, attrValue, comparator, stopTime, pollTime);
            }
            isAlive = true;
        } catch (Exception e) {
            isAlive = false;
            e.printStackTrace(System.err);
        } finally {
            // Closing in finally releases the connection whether or not verification succeeded; a
            // failure while closing is ignored.
            if (conn != null) {
                try {
                    conn.close();
                } catch (IOException ex) {
                }
            }
        }
        return isAlive;
    }

    /**
     * Makes a single attempt with no retry: a retryable failure yields a null connector and so
     * false, while a fatal one is thrown because there is no catch.
     */
    @Override
    public boolean isRunning(WlsJmxConnector wlsJmxConnector) throws WlsIntrospectorException
    {
        JMXConnector conn = null;
        boolean isAlive = false;
        try {
            conn = getConnector(wlsJmxConnector);
        } finally {
            if (conn != null) {
                isAlive = true;
                try {
                    conn.close();
                } catch (IOException ex) {
                }
            }
        }
        return isAlive;
    }

    /**
     * The type check comes first so that the casts in compare match the runtime class of the value
     * the server returns.
     */
    void verifyAttribute(MBeanServerConnection mbs, String mbeanInstance, PingAttrType attrType, String attrName, String attrValue, PingAttrCompType comparator, long stopTime, long pollTime) {
        String foundTypeClass = getTypeClass(mbs, mbeanInstance, attrName);

        PingAttrType foundType = getType(foundTypeClass);

        if (foundType != attrType) {
            throw WlsIntrospectorException.Builder.newBuilder().setMessage("Type not found for attribute %s in mbean %s", attrName, mbeanInstance).build();
        }

        // The value is reread on each pass because it changes while the server starts. The loop
        // ends on a match, or when waitOrAbortIfTimedOut throws on timeout or interrupt.
        while (true) {
            Object foundValue = getValue(mbs, mbeanInstance, attrName);

            int compareResult = compare(attrType, attrValue, foundValue);

            if (applyComparator(comparator, compareResult)) {
                break;
            }
            System.err.println("polling ready-metric");

            waitOrAbortIfTimedOut(stopTime, pollTime);
        }
    }

    /**
     * result is the configured value compared with the found value, so LESSER_THAN matches when
     * the configured value is smaller. For example, expected "3" and found 5 give a negative
     * result, so LESSER_THAN matches.
     */
    private boolean applyComparator(PingAttrCompType type, int result) {
        boolean matches;
        switch (type) {
            case EQUALS:
                matches = (result == 0);
                break;
            case LESSER_THAN:
                matches = (result < 0);
                break;
            case GREATER_THAN:
                matches = (result > 0);
                break;
            case LESSER_THAN_OR_EQUAL:
                matches = (result <= 0);
                break;
            case GREATER_THAN_OR_EQUAL:
                matches = (result >= 0);
                break;
            default:
                matches = false;
        }
        return matches;
    }

    /**
     * Parses the configured text into the attribute's boxed type and compares it with the found
     * value. A bad number throws NumberFormatException, and a null found value throws
     * NullPointerException. For BOOLEAN, any text other than "true" (in any case) parses as false,
     * and false sorts before true.
     */
    private int compare(PingAttrType type, String expected, Object found) {
        int result = 0;
        switch (type) {
            case STRING:
                result = expected.compareTo((String) found);
                break;
            case INTEGER:
                result = (Integer.valueOf(expected)).compareTo((Integer) found);
                break;
            case SHORT:
                result = Short.valueOf(expected).compareTo((Short) found);
                break;
            case LONG:
                result = Long.valueOf(expected).compareTo((Long) found);
                break;
            case DOUBLE:
                result = Double.valueOf(expected).compareTo((Double) found);
                break;
            case FLOAT:
                result = Float.valueOf(expected).compareTo((Float)found);
                break;
            case BOOLEAN:
                result = Boolean.valueOf(expected).compareTo((Boolean)found);
                break;
        }
        return result;
    }

    /**
     * Both the wrapper and the primitive names are accepted, so "int" and "java.lang.Integer" both
     * map to INTEGER; any other type name throws.
     */
    PingAttrType getType(String typeClassName) {
        PingAttrType type;
        if (String.class.getName().equals(typeClassName)) {
            type = PingAttrType.STRING;
        } else if (Integer.class.getName().equals(typeClassName) || int.class.getName().equals(typeClassName)) {
            type = PingAttrType.INTEGER;
        } else if (Short.class.getName().equals(typeClassName) || short.class.getName().equals(typeClassName)) {
            type = PingAttrType.SHORT;
        } else if (Long.class.getName().equals(typeClassName) || long.class.getName().equals(typeClassName)) {
            type = PingAttrType.LONG;
        } else if (Double.class.getName().equals(typeClassName) || double.class.getName().equals(typeClassName)) {
            type = PingAttrType.DOUBLE;
        } else if (Float.class.getName().equals(typeClassName) || float.class.getName().equals(typeClassName)) {
            type = PingAttrType.FLOAT;
        } else if (Boolean.class.getName().equals(typeClassName) || boolean.class.getName().equals(typeClassName)) {
            type = PingAttrType.BOOLEAN;
        } else {
            throw new IllegalStateException("Unsupported attribute type:" + typeClassName);
        }
        return type;
    }

    /**
     * Scans the MBean's attribute metadata for the first exact name match. Errors in parsing the
     * ObjectName or querying the server are wrapped, and a missing attribute also throws.
     */
    String getTypeClass(MBeanServerConnection mbs, String mbeanInstance, String attrName) {
        String typeClassName = null;
        try {
            ObjectName instON = new ObjectName(mbeanInstance);

            MBeanInfo mbi = mbs.getMBeanInfo(instON);

            MBeanAttributeInfo[] attributes = mbi.getAttributes();

            for (MBeanAttributeInfo attrMbi : attributes) {

                if (attrMbi.getName().equals(attrName)) {
                    typeClassName = attrMbi.getType();
                    break;
                }
            }
        } catch (Exception e) {
            throw WlsIntrospectorException.Builder.newBuilder().setMessage("Error finding type for attribute %s in mbean %s", attrName, mbeanInstance).setCause(e).build();
        }
        if (typeClassName == null) {
            throw WlsIntrospectorException.Builder.newBuilder().setMessage("Type not found for attribute %s in mbean %s", attrName, mbeanInstance).build();
        }
        return typeClassName;
    }

    private Object getValue(MBeanServerConnection mbs, String mbeanInstance, String attrName) {
        Object value = null;
        try {
            ObjectName instON = new ObjectName(mbeanInstance);

            value = mbs.getAttribute(instON, attrName);

        } catch (Exception e) {
            throw WlsIntrospectorException.Builder.newBuilder().setMessage("Error finding attribute %s in mbean %s", attrName, mbeanInstance).setCause(e).build();
        }
        return value;

    }

    /**
     * The deadline is checked only after a failed attempt, so at least one attempt is made even
     * with a zero timeout. A fatal error thrown by getConnector ends the loop at once.
     */
    private JMXConnector getConnectorWithTimeout(WlsJmxConnector wlsJmxConnector, long stopTime, long pollTime) throws WlsIntrospectorException {
        JMXConnector connector = null;
        loop:
        while (true) {
            connector = getConnector(wlsJmxConnector);
            if (connector != null) {
                break loop;
            } else {
                waitOrAbortIfTimedOut(stopTime, pollTime);
            }
        }
        return connector;
    }

    /**
     * Returns null for a retryable failure, so callers treat null as "not reachable yet".
     */
    private JMXConnector getConnector(WlsJmxConnector wlsJmxConnector) throws WlsIntrospectorException {

        JMXConnector connector = null;
        try {
            connector = wlsJmxConnector.getJMXConnector();

        } catch (WlsIntrospectorException e) {
            //use the exception's cause if needed
            if (isFatalConnectException(e.getCause())) {
                throw new WlsIntrospectorException("Unrecoverable connection failure during weblogic server ping attempt", e);
            }
        }
        return connector;
    }

    /**
     * The deadline is checked before sleeping, so the final sleep can pass it by up to one poll
     * interval. With stopTime T+60000 and pollTime 5000, a check at T+59000 sleeps until T+64000,
     * and the next failed attempt throws.
     */
    private void waitOrAbortIfTimedOut(long stopTime, long pollTime) {
        if (System.currentTimeMillis() >= stopTime) {
            throw new WlsIntrospectorException("Timeout reached during weblogic server ping attempt");
        } else {
            try {
                Thread.sleep(pollTime);
            } catch (InterruptedException ex) {
                throw new WlsIntrospectorException("Interrupted during weblogic server ping attempt", ex);
            }
        }        
    }
    
    private boolean isFatalConnectException(Throwable cause) {
        boolean isFatal = false;
        
        if (exceptionChainContains(cause, NO_PERMISSION.class) ) {
            int i = 1;
        }
        // MalformedURLException is checked first because it is itself an IOException, which the
        // last branch would otherwise treat as retryable.
        if (exceptionChainContains(cause, MalformedURLException.class) ) {
            // a malformed URL never connects
            isFatal = true;
        } else if (exceptionChainContains(cause, JMXProviderException.class) ) {
            isFatal = false;
        } else if (exceptionChainContains(cause, ConnectException.class) ) {
            isFatal = false;
        } else if (exceptionChainContains(cause, NoSuchObjectException.class) ) {
            isFatal = false;
        } else if (exceptionChainContains(cause, IOException.class) ) {
            isFatal = false;
        } else {
            isFatal = true;
        }
        return isFatal;
    }
    
    /**
     * Walks the cause chain from the top; isInstance means subclasses of the given class also
     * match.
     */
    private boolean exceptionChainContains(Throwable topThrowable, Class<?> superClass) {
        
        for (Throwable t = topThrowable; t != null; t = t.getCause()) {
            if (superClass.isInstance(t) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the appliance's user property map. Missing keys throw IllegalStateException, while
     * value conversion errors surface as MetadataException.
     */
    private static class PropertyWrapper {

        private final Map<String, TypedValue> props;

        private PropertyWrapper(Appliance targetAppliance) {
            props = targetAppliance.getUserProperties();
        }

        private String getString(String propName) throws MetadataException {
            return get(propName).getStringValue();
        }

        private String getString(String propName, int index) throws MetadataException {
            return get(propName + index).getStringValue();
        }

        private int getInt(String propName) throws MetadataException {
            return get(propName).getIntegerValue();
        }

        private boolean getBool(String propName) throws MetadataException {
            return PropertyAccessHelper.getBooleanValue(get(propName));
        }

        private TypedValue get(String key) {
            TypedValue tv = props.get(key);
            if (tv == null) {
                throw new IllegalStateException("Missing required property: " + key);
            }
            return tv;
        }
    }

}
