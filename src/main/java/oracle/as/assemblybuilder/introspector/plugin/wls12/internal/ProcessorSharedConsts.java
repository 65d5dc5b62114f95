/*
 * Groups, per kind of WLS resource, the names of properties resources, property keys and script
 * templates that processors share. Keys holding %s or %d are String.format patterns, so
 * PROP_REALM_FORMAT with 2 gives provider[2].realmName. Keys holding {0} are MessageFormat
 * patterns, so DIR_PATTERN with 0 gives file-store.0.directory.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

public interface ProcessorSharedConsts {
    interface WlsInputOutputConsts {
        String PROPERTIES_RESOURCE_NAME = "wls.inputoutput.properties";
        /**
         * Takes one string argument, so formatting it with a channel name x gives channel.x.type.
         */
        String PROP_CHANNEL_TYPE_FORMAT = "channel.%s.type";
        String LISTEN_PORTS_PY_VTL = "listenports.py.vtl";
    }

    interface WlsJdbcConsts {
        String PROPERTIES_RESOURCE_NAME = "wls.jdbc.properties";
        String PROP_JDBC_NAME_FORMAT = "jdbc.%s.name";
        String JDBC_PY_VTL = "jdbc.py.vtl";
    }

    interface WlsLdapConsts {
        String PROPERTIES_RESOURCE_NAME = "wls.ldap.properties";
        /**
         * Pairs with the three indexed formats below, which need an integer index because %d
         * rejects non-integer arguments.
         */
        String PROP_PROVIDER_COUNT = "provider.count";
        String PROP_REALM_FORMAT = "provider[%d].realmName";
        String PROP_PROVIDER_FORMAT = "provider[%d].providerName";
        String PROP_OUTPUT_FORMAT = "provider[%d].outputName";
        String LDAP_PY_VTL = "ldap.py.vtl";
    }

    interface WlsJcaPropsConsts {
        /**
         * Only a template name here; this group defines no properties resource or keys.
         */
        String TEMPLATE_RESOURCE_NAME = "jcaprops.py.vtl";

    }

    /**
     * PROPERTY_GROUP_PREFIX is the group name itself, so COUNT is file-store.count and every
     * per-item key starts with file-store. The JMS server and JMS system resource groups below use
     * the same layout.
     */
    interface WlsFileStoreConsts {
        String PROPERTY_GROUP_NAME = "file-store";
        String PROPERTY_GROUP_PREFIX = PROPERTY_GROUP_NAME;
        String COUNT = PROPERTY_GROUP_PREFIX + ".count";
        String DIR_PATTERN = PROPERTY_GROUP_PREFIX + ".{0}.directory";
        String NAME_PATTERN = PROPERTY_GROUP_PREFIX + ".{0}.name";
        String TARGET_PATTERN = PROPERTY_GROUP_PREFIX + ".{0}.target";
        String FILE_STORE_PY = "file-store.py";
        String SET_TARGET_FUNCTION = "setFileStoreTarget";
    }

    interface WlsJmsServerConsts {
        String PROPERTY_GROUP_NAME = "jms-server";
        String PROPERTY_GROUP_PREFIX = PROPERTY_GROUP_NAME;
        String COUNT = PROPERTY_GROUP_PREFIX + ".count";
        String NAME_PATTERN = PROPERTY_GROUP_PREFIX + ".{0}.name";
        String TARGET_PATTERN = PROPERTY_GROUP_PREFIX + ".{0}.target";
        String JMS_SERVER_PY = "jms-server.py";
        String SET_TARGET_FUNCTION = "setJmsServerTarget";
    }

    interface WlsJmsSystemResourceConsts {
        String PROPERTY_GROUP_NAME = "jms-system-resource";
        String PROPERTY_GROUP_PREFIX = PROPERTY_GROUP_NAME;
        String COUNT = PROPERTY_GROUP_PREFIX + ".count";
        String NAME_PATTERN = PROPERTY_GROUP_PREFIX + ".{0}.name";
        String TARGET_PATTERN = PROPERTY_GROUP_PREFIX + ".{0}.target";
        String JMS_SYSTEM_RESOURCE_PY = "jms-system-resource.py";
        String SET_TARGET_FUNCTION = "setJmsSystemResourceTarget";
    }

    interface WlsForeignJmsConsts {
        String PROPERTIES_RESOURCE_NAME = "wls.foreignJms.properties";
        String PROP_ITEM_COUNT = "foreignJms.count";
        String PROP_RESOURCE_FORMAT = "foreignJms[%d].systemResourceName";
        String PROP_SERVER_FORMAT = "foreignJms[%d].foreignServerName";
        String PROP_OUTPUT_FORMAT = "foreignJms[%d].outputName";
        String PROP_TYPE_FORMAT = "foreignJms[%d].type";
        String TEMPLATE_RESOURCE_NAME = "foreignjms.py.vtl";
        /**
         * Type literals kept next to PROP_TYPE_FORMAT, the key format for an item's type.
         */
        String JMS_TYPE_ORACLE_AQ = "OracleAQ";
        String JMS_TYPE_REGULAR = "regular";
    }

    interface WlsJmsBridgeConsts {
        String PROPERTIES_RESOURCE_NAME = "wls.jmsbridge.properties";
        String PROP_BRIDGE_COUNT = "bridge.count";
        String PROP_BRIDGE_FORMAT = "bridge[%d].bridgeName";
        String PROP_OUTPUT_FORMAT = "bridge[%d].outputName";
        String JMS_BRIDGE_PY_VTL = "jmsbridge.py.vtl";
    }
}
