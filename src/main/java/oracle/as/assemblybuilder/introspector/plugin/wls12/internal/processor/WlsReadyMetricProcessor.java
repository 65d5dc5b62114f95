package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.IOException;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.TypedValue;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsProperties.PingAttrCompType;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsProperties.PingAttrType;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.progress.ProgressManager;

/**
 * Adds the ready metric to every appliance: the user properties the rehydrator's ping reads to
 * decide that a started server is up. The ping waits until the State attribute of the server's
 * ServerRuntime MBean equals RUNNING.
 */
public class WlsReadyMetricProcessor implements WlsConfigProcessor {

    private static final String PROP_VERIFY = "readymetric-verify";
    private static final String PROP_MAX_WAIT_PERIOD = "readymetric-max-wait-period";
    private static final String PROP_POLLING_PERIOD = "readymetric-polling-period";
    private static final String PROP_COMPARE_TYPE = "readymetric-attribute-compare-type";
    private static final String PROP_ATTRIBUTE_NAME = "readymetric-attribute-name";
    private static final String PROP_ATTRIBUTE_TYPE = "readymetric-attribute-type";
    private static final String PROP_ATTRIBUTE_VALUE = "readymetric-attribute-value";
    private static final String PROP_INSTANCE_NAME_PREFIX = "readymetric-instance-name-";
    private static final String PROP_TRUST_STORE_PREFIX = "readymetric-trust-store-";

    /**
     * Both periods are in seconds. A server gets five minutes to come up, checked every ten
     * seconds.
     */
    private static final int DEFAULT_MAX_WAIT_PERIOD = 300;
    private static final int DEFAULT_POLLING_PERIOD = 10;

    private static final String ATTRIBUTE_NAME = "State";
    private static final String ATTRIBUTE_VALUE = "RUNNING";

    /**
     * The runtime MBean of one server, for example "com.bea:Name=ms1,Type=ServerRuntime".
     */
    private static final String INSTANCE_NAME_FORMAT = "com.bea:Name=%s,Type=ServerRuntime";

    @Override
    public void initialize(ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.ReadyMetricProgress());
    }

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        // The appliances and their server-names must already exist.
        return ProcessorOrderDependency.POST_ASSEMBLY;
    }

    @Override
    public void processConfig(WlsProcessorContext context) throws IOException, WlsIntrospectorException {
        context.getProgressProxy().onProgress("WPO-59261");

        Assembly assembly = context.getAssembly();

        // Every appliance gets the full set: the ping throws on any missing key, and it runs
        // after the server was launched.
        for (Appliance appliance : assembly.getAppliances().values()) {
            appliance.setUserProperty(PROP_VERIFY, true);
            appliance.setUserProperty(PROP_MAX_WAIT_PERIOD, true, Integer.valueOf(DEFAULT_MAX_WAIT_PERIOD));
            appliance.setUserProperty(PROP_POLLING_PERIOD, true, Integer.valueOf(DEFAULT_POLLING_PERIOD));
            // The ping turns the type names back into the enums with valueOf, so the names are
            // data and must not change.
            appliance.setUserProperty(PROP_COMPARE_TYPE, false, PingAttrCompType.EQUALS.name());
            appliance.setUserProperty(PROP_ATTRIBUTE_NAME, false, ATTRIBUTE_NAME);
            appliance.setUserProperty(PROP_ATTRIBUTE_TYPE, false, PingAttrType.STRING.name());
            appliance.setUserProperty(PROP_ATTRIBUTE_VALUE, false, ATTRIBUTE_VALUE);

            addInstanceProperties(appliance);
        }
    }

    /**
     * The per-instance keys end in the index of the server in server-names, which is the
     * appliance index the ping gets: for "ms1,ms2", readymetric-instance-name-1 names ms2's MBean.
     * The names are split and trimmed the same way the rehydrate context finds a server by index.
     * A cluster appliance with dynamic servers gets one pair of keys per generated name.
     */
    private void addInstanceProperties(Appliance appliance) {
        Map<String, TypedValue> systemProperties = appliance.getSystemProperties();
        TypedValue serverNamesTv = systemProperties.get("server-names");
        // Every appliance made by the server processor carries server-names; an appliance
        // without it has no server to ping by name, so it gets no per-instance keys.
        if (serverNamesTv == null || serverNamesTv.getValueAsString() == null) {
            return;
        }

        String[] serverNames = serverNamesTv.getValueAsString().split(",");
        for (int index = 0; index < serverNames.length; index++) {
            String serverName = serverNames[index].trim();
            appliance.setUserProperty(PROP_INSTANCE_NAME_PREFIX + index, false,
                String.format(INSTANCE_NAME_FORMAT, serverName));
            // Read by the ping but not used; the connection takes its trust from the
            // connector's own settings.
            appliance.setUserProperty(PROP_TRUST_STORE_PREFIX + index, false, "");
        }
    }
}
