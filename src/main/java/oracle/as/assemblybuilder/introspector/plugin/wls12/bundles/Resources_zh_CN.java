package oracle.as.assemblybuilder.introspector.plugin.wls12.bundles;

import java.io.File;
import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * Chinese (zh_CN) message bundle for the WLS introspector. ResourceBundle.getBundle picks this
 * class by its _zh_CN suffix when the requested locale is zh_CN. Keys missing here are looked up
 * in the parent bundles for broader locales. Callers refer to messages through the public
 * constants below, whose values are the message IDs. An ID ending in -CAUSE or -ACTION belongs
 * with the message that has the same ID without the suffix, as with WPO-50030 and its two
 * companions. Renaming a constant is safe for lookup, but changing its string value breaks the
 * match with the same key in every other locale's bundle.
 */
public class Resources_zh_CN extends ListResourceBundle implements Serializable {
    /**
     * Fixed so the serialized form does not depend on a compiler-generated ID. Changing it makes
     * instances serialized under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6092457961132532984L;
    /**
     * The WLS dehydrator has been initialized.
     */
    public static final String DEHYDRATOR_INITIALIZED = "WPO-50001";
    /**
     * Failed to create assembly for WLS domain.
     */
    public static final String ASSEMBLY_CREATION_FAILED = "WPO-50002";
    /**
     * Specified wlsHome does not exist.
     */
    public static final String NO_WLS_HOME = "WPO-50003";
    /**
     * Specified wlsHome is invalid.
     */
    public static final String BAD_WLS_HOME = "WPO-50004";
    /**
     * The recommended action when wlsHome is invalid.
     */
    public static final String BAD_WLS_HOME_ACTION = "WPO-50004-ACTION";
    /**
     * Specified domainRoot does not exist.
     */
    public static final String NO_DOMAIN_ROOT = "WPO-50005";
    /**
     * Specified domainRoot is invalid. This directory exists, but does not contain the expected content.
     */
    public static final String BAD_DOMAIN_ROOT = "WPO-50006";
    /**
     * Log message with the parameters of the WLS domain introspection.
     */
    public static final String LOG_INTROSPECTION_PARAMS = "WPO-50007";
    /**
     * The WLS introspector has been initialized.
     */
    public static final String INTROSPECTOR_INITIALIZED = "WPO-50010";
    /**
     * Description for the introspectWls command.
     */
    public static final String INTROSPECT_WLS_COMMAND_DESCRIPTION = "WPO-50011";
    /**
     * Logging an LDAP validator warning
     */
    public static final String LOG_LDAP_PORT_WARNING = "WPO-50020";
    /**
     * The management port of a server could not be determined.
     */
    public static final String EX_NO_ADMIN_PORT = "WPO-50030";
    /**
     * The cause of {@link #EX_NO_ADMIN_PORT}.
     */
    public static final String EX_NO_ADMIN_PORT_CAUSE = "WPO-50030-CAUSE";
    /**
     * The recommended action to resolve {@link #EX_NO_ADMIN_PORT}.
     */
    public static final String EX_NO_ADMIN_PORT_ACTION = "WPO-50030-ACTION";
    /**
     * The port used by management traffic could not be determined.
     */
    public static final String LOG_NO_ADMIN_PORT = "WPO-50031";
    /**
     * Unknown protocol for a channel.
     */
    public static final String EX_UNKNOWN_PROTOCOL = "WPO-50032";
    /**
     * Log message for creating domain template
     */
    public static final String LOG_CREATING_DOMAIN_TEMPLATE = "WPO-50040";
    /**
     * Log message for failed domain template creation
     */
    public static final String LOG_DOMAIN_TEMPLATE_FAILED = "WPO-50041";
    /**
     * Exception message for failed domain template creation
     */
    public static final String EX_DOMAIN_TEMPLATE_FAILED = "WPO-50042";
    /**
     * Recommended action for failed domain template creation
     */
    public static final String EX_DOMAIN_TEMPLATE_FAILED_ACTION = "WPO-50042-ACTION";
    /**
     * No appliance found for admin server
     */
    public static final String LOG_NO_ADMIN_APPLIANCE = "WPO-50050";
    /**
     * No appliance found for a server
     */
    public static final String LOG_NO_MANAGED_APPLIANCE = "WPO-50051";
    /**
     * No managed servers found, nothing to connect
     */
    public static final String LOG_NO_MANAGED_SERVERS = "WPO-50060";
    /**
     * admin server appliance not found
     */
    public static final String EX_NO_ADMINSERVER_FOUND = "WPO-50061";
    /**
     * missing property
     */
    public static final String EX_MISSING_PROPERTY = "WPO-50062";
    /**
     * A property was not found in a file
     */
    public static final String EX_MW_HOME_PROP = "WPO-50070";
    /**
     * Property file not found
     */
    public static final String EX_PROP_FILE_NOT_FOUND = "WPO-50071";
    /**
     * Unsupported version
     */
    public static final String EX_UNSUPPORTED_VERSION = "WPO-50072";
    /**
     * config.xml not found
     */
    public static final String EX_CONFIG_XML_NOT_FOUND = "WPO-50073";
    /**
     * Recommended action when config.xml is not found
     */
    public static final String EX_CONFIG_XML_NOT_FOUND_ACTION = "WPO-50073-ACTION";
    /**
     * domain name not found
     */
    public static final String DOMAIN_NAME_NOT_FOUND = "WPO-50074";
    /**
     * unsupported trust
     */
    public static final String EX_UNSUPPORTED_TRUST = "WPO-50080";
    /**
     * App target not found
     */
    public static final String EX_APPLIANCE_NOT_FOUND = "WPO-50090";
    /**
     * appliance not found
     */
    public static final String EX_APPLIANCE_NAME_NOT_FOUND = "WPO-50100";
    /**
     * Problem parsing JMS config file
     */
    public static final String EX_JMS_FILE_PARSE_ERROR = "WPO-50110";
    /**
     * missing assembly level system property
     */
    public static final String EX_MISSING_ASSEMBLY_PROP = "WPO-50120";
    /**
     * Could not create CB
     */
    public static final String EX_COULD_NOT_CREATE_CB = "WPO-50130";
    /**
     * Could not create resource
     */
    public static final String EX_COULD_NOT_CREATE_RESOURCE = "WPO-50131";
    /**
     * Could not open velocity template
     */
    public static final String EX_ERR_OPENING_VELOCITY_TEMPLATE = "WPO-50132";
    /**
     * Error while constructing path to weblogic.jar
     */
    public static final String EX_ERROR_CONSTRUCTING_PATH = "WPO-50150";
    /**
     * WLS is not running
     */
    public static final String EX_WLS_NOT_RUNNING = "WPO-50151";
    /**
     * username/password is invalid
     */
    public static final String EX_INVALID_USER_PASS = "WPO-50152";
    /**
     * unexpected error establishing a JMX connection
     */
    public static final String EX_ERROR_JMX_CONNECTION = "WPO-50153";
    /**
     * Error getting OVAB temporary directory
     */
    public static final String EX_ERROR_GETTING_TMP_DIR = "WPO-50154";
    /**
     * problem constructing JMX URL
     */
    public static final String EX_ERROR_CONSTRUCTING_URL = "WPO-50155";
    /**
     * problem opening application deployment plan
     */
    public static final String EX_APP_PLAN_NOT_FOUND = "WPO-50160";
    /**
     * Error opening property file
     */
    public static final String EX_TOKEN_FILE_NOT_OPENED = "WPO-50170";
    /**
     * Could not get domain name
     */
    public static final String EX_COULD_NOT_GET_DOMAIN_NAME = "WPO-50171";
    /**
     * Could not find a JDBC module file
     */
    public static final String LOG_JDBC_MODULE_FILE_NOT_FOUND = "WPO-50180";
    /**
     * problem looking up ORACLE_HOME used by domain
     */
    public static final String EX_OHOME_LOOKUP_ERROR = "WPO-50190";
    /**
     * problem adding OCM configuration script to WLS appliance
     */
    public static final String EX_ERROR_ADDING_OCM = "WPO-50191";
    /**
     * Error creating a temporary directory used to cache
     * exported security data.
     */
    public static final String EX_PROBLEM_CREATING_TMP_DIR = "WPO-50200";
    /**
     * Error exporting security data
     */
    public static final String EX_FAILURE_EXPORTING_SECURITY = "WPO-50201";
    /**
     * error closing JMX connection
     */
    public static final String EX_CLOSING_JMX_CONNECTION = "WPO-50202";
    /**
     * Log message for node manager configured but not used.
     */
    public static final String LOG_NM_CONFIGURED_NOT_USED = "WPO-50210";
    /**
     * Description for the wlsHome parameter of introspectWls command.
     */
    public static final String ARG_WLSHOME_DESC = "WPO-50211";
    /**
     * The long description for the wlsHome parameter of introspectWls command.
     */
    public static final String ARG_WLSHOME_LONG_DESC = "WPO-50212";
    /**
     * Description for the domainRoot parameter of introspectWls command
     */
    public static final String ARG_WLSDOMAIN_DESC = "WPO-50213";
    /**
     * The long description for the domainRoot parameter of introspectWls command.
     */
    public static final String ARG_WLSDOMAIN_LONG_DESC = "WPO-50214";
    /**
     * Description for the adminUser parameter of introspectWls command
     */
    public static final String ARG_ADMINUSR_DESC = "WPO-50215";
    /**
     * The long description for the adminUser parameter of the introspectWls command.
     */
    public static final String ARG_ADMINUSR_LONG_DESC = "WPO-50216";
    /**
     * Description for the adminPassword parameter of introspectWls command
     */
    public static final String ARG_ADMINPWD_DESC = "WPO-50217";
    /**
     * The long description for the adminPassword parameter of the introspectWls command.
     */
    public static final String ARG_ADMINPWD_LONG_DESC = "WPO-50218";
    /**
     * Logging the start of WLS domain dehydration
     */
    public static final String WLS_START = "WPO-59001";
    /**
     * Logging completion of the WLS assembly construction
     */
    public static final String WLS_ASSEMBLY_COMPLETED = "WPO-59002";
    /**
     * Logging completion of the WLS domain dehydration
     */
    public static final String WLS_FINISHED = "WPO-59020";
    /**
     * Logging start of assembly builders
     */
    public static final String WLS_ASSEMBLY_BUILDER_STARTED = "WPO-59021";
    /**
     * Logging completion of assembly builders
     */
    public static final String WLS_ASSEMBLY_BUILDER_FINISHED = "WPO-59060";
    /**
     * The application deployment builder is capturing the deployment plan
     */
    public static final String APP_DEPLOY_PLAN_START = "WPO-59101";
    /**
     * Logs the list of application deployments
     */
    public static final String APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS = "WPO-59102";
    /**
     * Indicates we are building the target map
     */
    public static final String APP_DEPLOY_PLAN_BUILD_TARGET_MAP = "WPO-59103";
    /**
     * Indicates the BAM Config builder is capturing the BAM config
     */
    public static final String BAM_CONFIG_START = "WPO-59111";
    /**
     * Indicates BAM managed server specific config files are being processed
     */
    public static final String BAM_CONFIG_LIST_APP_DEPLOYMENTS = "WPO-59112";
    /**
     * Indicates that cluster is being captured
     */
    public static final String CLUSTER_START = "WPO-59121";
    /**
     * Construct the list of all clusters
     */
    public static final String CLUSTER_BUILD_CLUSTER_LIST = "WPO-59122";
    /**
     * Construct the cluster sub assemblies
     */
    public static final String CLUSTER_SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";
    /**
     * Log the start of coherence java option configuration capture.
     */
    public static final String COHERENCE_OPTS_START = "WPO-59131";
    /**
     * Parse setDomainEnv.sh
     */
    public static final String COHERENCE_OPTS_PARSE_ENV_SH = "WPO-59132";
    /**
     * Parse config.xml
     */
    public static final String COHERENCE_OPTS_PARSE_XML = "WPO-59133";
    /**
     * Add rehydration scripts
     */
    public static final String COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS = "WPO-59134";
    /**
     * Log the start of connection construction.
     */
    public static final String CONNECTION_START = "WPO-59141";
    /**
     * message indicating we are connecting as to MS
     */
    public static final String CONNECTION_CONNECTING_AS_TO_MS = "WPO-59150";
    /**
     * message indicating no managed servers were found
     */
    public static final String CONNECTION_NO_MANAGED_SERVERS = "WPO-59149";
    /**
     * message indicating we are adding content and data
     */
    public static final String CONTENT_DATA_START = "WPO-59151";
    /**
     * message indicating we are creating common resources
     */
    public static final String CONTENT_DATA_CREATE_COMMON_RESOURCES = "WPO-59152";
    /**
     * message indicating resource additions
     */
    public static final String CONTENT_DATA_ADD_RESOURCES = "WPO-59153";
    /**
     * message indicating we are adding common resources
     */
    public static final String CONTENT_DATA_ADDING_COMMON_RESOURCES = "WPO-59160";
    /**
     * message indicating we are creating the package definition
     */
    public static final String FILE_SET_START = "WPO-59161";
    /**
     * Foreign jms connection processing start
     */
    public static final String FOREIGN_JMS_START = "WPO-59171";
    /**
     * File store start
     */
    public static final String FILE_STORE_START = "WPO-59166";
    /**
     * Basic input output processing start.
     */
    public static final String INPUT_OUTPUT_START = "WPO-59176";
    /**
     * Security configuration
     */
    public static final String SECURITY_CONFIG_START = "WPO-59181";
    /**
     * Trust store validation failure
     */
    public static final String TRUSTSTORE_VALIDATION_FAILURE = "WPO-59190";
    /**
     * Trust store validation success
     */
    public static final String TRUSTSTORE_VALIDATION_SUCCESS = "WPO-59189";
    /**
     * Trust store validation start
     */
    public static final String TRUSTSTORE_VALIDATION_START = "WPO-59186";
    /**
     * Admin authentication failure
     */
    public static final String ADMIN_AUTHENTICATION_FAILURE = "WPO-59194";
    /**
     * Admin authentication success
     */
    public static final String ADMIN_AUTHENTICATION_SUCCESS = "WPO-59195";
    /**
     * Validating admin credentials start
     */
    public static final String ADMIN_AUTHENTICATION_START = "WPO-59191";
    /**
     * Configuring data sources.
     */
    public static final String JDBC_START = "WPO-59201";
    /**
     * Configuring message bridge.
     */
    public static final String JMS_MESSAGE_BRIDGE_START = "WPO-59211";
    /**
     * Starting ldap processing.
     */
    public static final String LDPA_START = "WPO-59221";
    /**
     * Starting listen address processing.
     */
    public static final String LISTEN_ADDRESS_START = "WPO-59231";
    /**
     * Capturing node manager configuration.
     */
    public static final String NODE_MANAGER_START = "WPO-59241";
    /**
     * Configuring Oracle Home
     */
    public static final String ORACLE_HOME_START = "WPO-59251";
    /**
     * Adding ready metric data to the appliance.
     */
    public static final String READY_METRIC_START = "WPO-59261";
    /**
     * Configuring Resource Requirements
     */
    public static final String RESOURCE_REQUIREMENTS_START = "WPO-59281";
    /**
     * Creating appliances for the servers in the domain.
     */
    public static final String SERVER_START = "WPO-59271";

    private static final Object[][] contents = {
            { DEHYDRATOR_INITIALIZED, "WLS \u8131\u6c34\u7a0b\u5e8f\u5df2\u521d\u59cb\u5316\u3002" },
            { INTROSPECTOR_INITIALIZED, "WLS \u81ea\u6d4b\u7a0b\u5e8f\u5df2\u521d\u59cb\u5316\u3002" },
            { ASSEMBLY_CREATION_FAILED, "\u65e0\u6cd5\u4e3a WLS \u57df\u521b\u5efa\u7ec4\u5408\u4ef6\u3002" },
            { NO_WLS_HOME, "\u6307\u5b9a\u7684 wlsHome \u4e0d\u5b58\u5728\u3002" },
            { BAD_WLS_HOME, "\u6307\u5b9a\u7684 wlsHome \u65e0\u6548\u3002" },
            {
                    BAD_WLS_HOME_ACTION,
                    "Specify the location of the Weblogic Server product installation. By default this is <middleware home>"
                            + File.separator + "wlserver_10.3" },
            { NO_DOMAIN_ROOT, "\u6307\u5b9a\u7684 domainRoot \u4e0d\u5b58\u5728\u3002" },
            { BAD_DOMAIN_ROOT,
                    "\u6307\u5b9a\u7684 domainRoot \u65e0\u6548\u3002\u8be5\u76ee\u5f55\u5b58\u5728"
                            + ", \u4f46\u672a\u5305\u542b\u6240\u9700\u5185\u5bb9\u3002" },
            { LOG_INTROSPECTION_PARAMS,
                    "\u6b63\u5728\u5bf9 wlsHome \u4e3a{0}, domainRoot \u4e3a{1}"
                            + ", adminUser \u4e3a{2}\u7684 WLS \u57df\u8fdb\u884c\u81ea\u6d4b\u3002" },
            {
                    INTROSPECT_WLS_COMMAND_DESCRIPTION,
                    "\u68c0\u67e5\u5df2\u5b89\u88c5\u7684 WebLogic Server \u57df\u7684\u914d\u7f6e\u4ee5"
                            + "\u786e\u5b9a\u5728\u6253\u5305\u671f\u95f4\u9700\u8981\u6355\u83b7\u7684"
                            + "\u5185\u5bb9\u4ee5\u53ca\u5728\u90e8\u7f72\u65f6\u9700\u8981\u66f4\u6539\u7684\u914d\u7f6e\u3002"
                            + "\u6210\u529f\u5b8c\u6210\u540e, \u6536\u96c6\u7684\u6240\u6709\u6570\u636e"
                            + "\u90fd\u5c06\u5b58\u50a8\u5728\u76ee\u5f55\u4e2d\u3002" },

            //
            // LdapUserProviderValidator
            //
            {
                    LOG_LDAP_PORT_WARNING,
                    "\u6ca1\u6709\u4e3a LDAP \u9a8c\u8bc1\u7a0b\u5e8f{0}\u914d\u7f6e\u663e\u5f0f\u7aef\u53e3"
                            + ", \u8be5\u7aef\u53e3\u9ed8\u8ba4\u4e3a{1}\u3002" },

            //
            // WlsServer
            //
            { EX_NO_ADMIN_PORT, "\u65e0\u6cd5\u786e\u5b9a\u670d\u52a1\u5668 %s \u7684\u7ba1\u7406\u7aef\u53e3\u3002" },
            { EX_NO_ADMIN_PORT_CAUSE, "\u6ca1\u6709\u4e3a\u6b64\u57df\u542f\u7528\u63a5\u53d7\u7ba1\u7406\u901a\u4fe1\u91cf\u7684\u7aef\u53e3\u3002" },
            { EX_NO_ADMIN_PORT_ACTION, "\u542f\u7528\u53ef\u7528\u4e8e\u7ba1\u7406\u901a\u4fe1\u91cf\u7684\u7aef\u53e3\u3002" },
            { LOG_NO_ADMIN_PORT, "\u65e0\u6cd5\u786e\u5b9a\u670d\u52a1\u5668{0}\u7684\u7ba1\u7406\u7aef\u53e3\u3002" },
            { EX_UNKNOWN_PROTOCOL, "\u672a\u77e5\u534f\u8bae %s (\u5bf9\u4e8e\u901a\u9053 %s)\u3002" },

            //
            // WlsServerBuilder
            //
            { LOG_CREATING_DOMAIN_TEMPLATE, "\u6b63\u5728\u521b\u5efa\u57df\u6a21\u677f\u3002" },
            {
                    LOG_DOMAIN_TEMPLATE_FAILED,
                    "\u672a\u80fd\u521b\u5efa\u57df\u6a21\u677f\u3002\u6709\u5173\u8be6\u7ec6\u4fe1\u606f"
                            + ", \u8bf7\u67e5\u770b{0}\u548c{1}\u3002\u5982\u679c\u8fd9\u662f\u8fdc\u7a0b\u81ea\u6d4b"
                            + ", \u8fd9\u4e9b\u65e5\u5fd7\u6587\u4ef6\u5c06\u4f4d\u4e8e\u8fdc\u7a0b\u7cfb\u7edf\u4e0a"
                            + "\u3002\u5fc5\u987b\u5148\u89e3\u51b3\u6b64\u95ee\u9898, \u624d\u80fd\u6210\u529f\u6267\u884c\u81ea\u6d4b\u3002" },
            {
                    EX_DOMAIN_TEMPLATE_FAILED,
                    "\u672a\u80fd\u521b\u5efa\u57df\u6a21\u677f\u3002" },
            {
                    EX_DOMAIN_TEMPLATE_FAILED_ACTION,
                    "\u6709\u5173\u8be6\u7ec6\u4fe1\u606f"
                            + ", \u8bf7\u67e5\u770b %s \u548c %s\u3002\u5982\u679c\u8fd9\u662f\u8fdc\u7a0b\u81ea\u6d4b"
                            + ", \u8fd9\u4e9b\u65e5\u5fd7\u6587\u4ef6\u5c06\u4f4d\u4e8e\u8fdc\u7a0b\u7cfb\u7edf\u4e0a"
                            + "\u3002\u5fc5\u987b\u5148\u89e3\u51b3\u6b64\u95ee\u9898, \u624d\u80fd\u6210\u529f\u6267\u884c\u81ea\u6d4b\u3002" },

            { LOG_NO_ADMIN_APPLIANCE, "\u627e\u4e0d\u5230\u7ba1\u7406\u670d\u52a1\u5668\u7684\u8bbe\u5907\u3002" },
            { LOG_NO_MANAGED_APPLIANCE, "\u627e\u4e0d\u5230{0}\u7684\u8bbe\u5907\u3002" },
            { LOG_NO_MANAGED_SERVERS, "\u627e\u4e0d\u5230\u6258\u7ba1\u670d\u52a1\u5668, \u65e0\u9700\u8fde\u63a5\u3002" },
            { EX_MISSING_PROPERTY, "\u521b\u5efa\u8fde\u63a5\u65f6\u51fa\u73b0\u95ee\u9898: \u7f3a\u5c11\u5c5e\u6027: %s\u3002" },
            { EX_NO_ADMINSERVER_FOUND, "\u627e\u4e0d\u5230 AdminServer \u8bbe\u5907\u3002" },
            { EX_PROP_FILE_NOT_FOUND, "\u65e0\u6cd5\u6253\u5f00\u6587\u4ef6 %s, \u81ea\u6d4b\u65e0\u6cd5\u7ee7\u7eed\u3002" },
            { EX_MW_HOME_PROP, "\u627e\u4e0d\u5230\u5c5e\u6027 %s (\u5728 %s \u4e2d), \u81ea\u6d4b\u65e0\u6cd5\u7ee7\u7eed\u3002" },
            { EX_UNSUPPORTED_VERSION, "\u53d1\u73b0\u4e0d\u652f\u6301\u7684 WLS \u7248\u672c: %s, \u652f\u6301\u7684\u6700\u4f4e\u7248\u672c\u4e3a: %s\u3002" },
            { EX_CONFIG_XML_NOT_FOUND, "\u627e\u4e0d\u5230\u57df\u7684 config.xml\u3002" },
            { EX_CONFIG_XML_NOT_FOUND_ACTION, "\u786e\u4fdd\u6307\u5b9a\u7684 domainRoot \u6709\u6548\u3002" },
            { DOMAIN_NAME_NOT_FOUND, "\u65e0\u6cd5\u4ece config.xml \u8bfb\u53d6\u57df\u540d\u3002" },
            { EX_UNSUPPORTED_TRUST, "\u4e3a\u670d\u52a1\u5668 %s \u5b9a\u4e49\u7684\u4fe1\u4efb\u5b58\u50a8\u4e0d\u662f 'DemoIdentityAndDemoTrust'\u3002" },
            { EX_APPLIANCE_NOT_FOUND, "\u5728\u7ec4\u5408\u4ef6\u4e2d\u627e\u4e0d\u5230\u5e94\u7528\u7a0b\u5e8f\u76ee\u6807 %s \u7684\u8bbe\u5907\u3002" },
            { EX_APPLIANCE_NAME_NOT_FOUND, "\u627e\u4e0d\u5230\u670d\u52a1\u5668 %s \u7684\u8bbe\u5907\u3002" },
            { EX_JMS_FILE_PARSE_ERROR, "\u5c1d\u8bd5\u5bf9 JMS \u914d\u7f6e\u6587\u4ef6 '%s' \u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u65f6\u51fa\u9519\u3002" },
            { EX_MISSING_ASSEMBLY_PROP, "\u7f3a\u5c11\u7ec4\u5408\u4ef6\u7ea7\u522b\u7cfb\u7edf\u5c5e\u6027: %s\u3002" },
            { EX_COULD_NOT_CREATE_CB, "\u521b\u5efa ContentBuilder \u65f6\u51fa\u9519\u3002" },
            { EX_COULD_NOT_CREATE_RESOURCE, "\u6784\u5efa ContentResource '%s' (\u4ece '%s') \u65f6\u51fa\u9519\u3002" },
            { EX_ERR_OPENING_VELOCITY_TEMPLATE, "\u6253\u5f00\u901f\u7387\u6a21\u677f\u65f6\u51fa\u9519: %s\u3002" },

            // WlsUtils
            {
                    EX_ERROR_CONSTRUCTING_PATH,
                    "\u6784\u5efa weblogic.jar \u7684\u8def\u5f84\u4ee5\u5efa\u7acb JMX \u8fde\u63a5\u65f6\u51fa\u73b0\u5185\u90e8\u9519\u8bef\u3002" },
            { EX_WLS_NOT_RUNNING, "WLS \u672a\u5728\u8fd0\u884c\u6216\u65e0\u6cd5\u4f7f\u7528 %s \u8bbf\u95ee\u3002" },
            { EX_INVALID_USER_PASS, "\u7528\u6237\u540d\u6216\u53e3\u4ee4\u65e0\u6548\u3002" },
            { EX_ERROR_JMX_CONNECTION, "\u5c1d\u8bd5\u5efa\u7acb JMX \u8fde\u63a5\u65f6\u51fa\u73b0\u610f\u5916\u9519\u8bef\u3002" },
            {
                    EX_ERROR_GETTING_TMP_DIR,
                    "\u83b7\u53d6 OVAB \u4e34\u65f6\u76ee\u5f55\u4ee5\u4fbf\u4e3a weblogic.jar \u65e5\u5fd7\u8f93\u51fa\u521b\u5efa\u65e5\u5fd7\u6587\u4ef6\u65f6\u51fa\u9519\u3002" },
            { EX_ERROR_CONSTRUCTING_URL, "\u65e0\u6cd5\u6784\u5efa JMX URL\u3002" },
            { EX_APP_PLAN_NOT_FOUND, "\u6253\u5f00\u5e94\u7528\u7a0b\u5e8f\u90e8\u7f72\u8ba1\u5212 %s \u65f6\u51fa\u9519\u3002" },
            {
                    EX_TOKEN_FILE_NOT_OPENED,
                    "\u65e0\u6cd5\u6253\u5f00\u5c5e\u6027\u6587\u4ef6 %s, \u81ea\u6d4b\u65e0\u6cd5\u7ee7\u7eed\u3002" },
            { EX_COULD_NOT_GET_DOMAIN_NAME, "\u65e0\u6cd5\u83b7\u53d6\u57df\u540d, \u81ea\u6d4b\u65e0\u6cd5\u7ee7\u7eed\u3002" },

            {
                    LOG_JDBC_MODULE_FILE_NOT_FOUND,
                    "\u627e\u4e0d\u5230 JDBC \u6a21\u5757\u6587\u4ef6: {0}" },
            { EX_OHOME_LOOKUP_ERROR, "\u67e5\u627e\u57df\u6240\u4f7f\u7528\u7684 ORACLE_HOME \u65f6\u51fa\u9519\u3002" },
            { EX_ERROR_ADDING_OCM, "\u5411 WLS \u8bbe\u5907\u6dfb\u52a0 OCM \u914d\u7f6e\u811a\u672c\u65f6\u51fa\u9519\u3002" },

            // WLS Utils
            {
                    EX_PROBLEM_CREATING_TMP_DIR,
                    "\u521b\u5efa\u7528\u4e8e\u9ad8\u901f\u7f13\u5b58\u5df2\u5bfc\u51fa\u5b89\u5168\u6570\u636e\u7684\u4e34\u65f6\u76ee\u5f55\u65f6\u51fa\u73b0\u95ee\u9898\u3002" },
            { EX_FAILURE_EXPORTING_SECURITY, "\u5bfc\u51fa\u5b89\u5168\u6570\u636e\u65f6\u5931\u8d25\u3002" },
            { EX_CLOSING_JMX_CONNECTION, "\u5173\u95ed\u4e0e\u7ba1\u7406\u670d\u52a1\u5668\u7684 JMX \u8fde\u63a5\u65f6\u51fa\u9519\u3002" },

            { LOG_NM_CONFIGURED_NOT_USED,
                    "\u5df2\u4e3a\u670d\u52a1\u5668{0}\u914d\u7f6e\u4e86\u8282\u70b9\u7ba1\u7406\u5668, \u4f46\u627e\u4e0d\u5230 nodemanager.properties \u6587\u4ef6"
                            + " (\u8868\u793a\u8282\u70b9\u7ba1\u7406\u5668\u4ece\u672a\u8fd0\u884c)\u3002\u56e0\u6b64, \u8bbe\u5907\u5728\u90e8\u7f72\u540e\u5c06\u4e0d\u4f1a\u7531\u8282\u70b9\u7ba1\u7406\u5668\u8fdb\u884c\u7ba1\u7406\u3002" },

            // Parameter Descriptions
            { ARG_WLSHOME_DESC, "WLS \u4e3b\u76ee\u5f55" },
            { ARG_WLSHOME_LONG_DESC,
                    "WebLogic Server \u4e3b\u76ee\u5f55\u7684\u5b8c\u6574\u8def\u5f84, \u901a\u5e38\u4e3a '<middleware home>/wlserver_10.3'\u3002" },
            { ARG_WLSDOMAIN_DESC, "WLS \u57df\u6839" },
            { ARG_WLSDOMAIN_LONG_DESC, "WebLogic Server \u57df\u6839\u7684\u5b8c\u6574\u8def\u5f84\u3002" },
            { ARG_ADMINUSR_DESC, "\u7ba1\u7406\u5458\u7528\u6237" },
            { ARG_ADMINUSR_LONG_DESC, "WebLogic Server \u57df\u7684\u7ba1\u7406\u7528\u6237\u540d\u3002" },
            { ARG_ADMINPWD_DESC, "\u7ba1\u7406\u5458\u53e3\u4ee4" },
            { ARG_ADMINPWD_LONG_DESC, "WebLogic Server \u57df\u7684\u7ba1\u7406\u7528\u6237\u53e3\u4ee4\u3002" },

            //
            // DEHYDRATOR Messages
            //
            { WLS_START, "\u5df2\u5f00\u59cb WLS \u8131\u6c34 (\u521b\u5efa\u57df\u6a21\u677f\u671f\u95f4\u7684\u5ef6\u8fdf\u9664\u5916)\u3002" },
            { WLS_ASSEMBLY_COMPLETED, "\u5df2\u5b8c\u6210\u6784\u5efa WLS \u7ec4\u5408\u4ef6\u3002" },
            { WLS_FINISHED, "\u5df2\u5b8c\u6210 WLS \u8131\u6c34\u3002" },
            { WLS_ASSEMBLY_BUILDER_STARTED, "\u5df2\u5f00\u59cb\u5904\u7406 WLS \u914d\u7f6e\u3002" },
            { WLS_ASSEMBLY_BUILDER_FINISHED, "\u5df2\u5b8c\u6210\u5904\u7406 WLS \u914d\u7f6e\u3002" },

            { APP_DEPLOY_PLAN_START, "\u6b63\u5728\u6355\u83b7\u5e94\u7528\u7a0b\u5e8f\u90e8\u7f72\u8ba1\u5212\u3002" },
            { APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS, "\u6b63\u5728\u786e\u5b9a\u5e94\u7528\u7a0b\u5e8f\u90e8\u7f72\u7684\u5217\u8868\u3002" },
            { APP_DEPLOY_PLAN_BUILD_TARGET_MAP, "\u6b63\u5728\u6784\u5efa\u76ee\u6807\u6620\u5c04\u3002" },

            { BAM_CONFIG_START, "\u6b63\u5728\u6355\u83b7 BAM \u914d\u7f6e\u3002" },
            { BAM_CONFIG_LIST_APP_DEPLOYMENTS, "\u6b63\u5728\u5904\u7406 BAM \u6258\u7ba1\u670d\u52a1\u5668\u7279\u5b9a\u7684\u914d\u7f6e\u6587\u4ef6\u3002" },

            { CLUSTER_START, "\u6b63\u5728\u6355\u83b7\u96c6\u7fa4\u914d\u7f6e\u3002" },
            { CLUSTER_BUILD_CLUSTER_LIST, "\u6b63\u5728\u6784\u5efa\u6240\u6709\u96c6\u7fa4\u7684\u5217\u8868\u3002" },
            { CLUSTER_SUB_ASSEMBLY_CONSTRUCTION, "\u6b63\u5728\u6784\u5efa\u96c6\u7fa4\u5b50\u7ec4\u5408\u4ef6\u3002" },

            { COHERENCE_OPTS_START, "\u6b63\u5728\u6355\u83b7 Coherence Java \u9009\u9879\u914d\u7f6e\u3002" },
            { COHERENCE_OPTS_PARSE_ENV_SH, "\u6b63\u5728\u5904\u7406 setDomainEnv.sh\u3002" },
            { COHERENCE_OPTS_PARSE_XML, "\u6b63\u5728\u5904\u7406 config.xml\u3002" },
            { COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS, "\u6b63\u5728\u6dfb\u52a0\u590d\u6c34\u811a\u672c\u3002" },
            { CONNECTION_START, "\u6b63\u5728\u521b\u5efa\u8bbe\u5907\u8fde\u63a5\u3002" },
            { CONNECTION_CONNECTING_AS_TO_MS, "\u6b63\u5728\u5c06\u7ba1\u7406\u670d\u52a1\u5668\u8fde\u63a5\u5230\u6258\u7ba1\u670d\u52a1\u5668\u3002" },
            { CONNECTION_NO_MANAGED_SERVERS, "\u627e\u4e0d\u5230\u6258\u7ba1\u670d\u52a1\u5668, \u6ca1\u6709\u8981\u6267\u884c\u7684\u64cd\u4f5c\u3002" },

            { CONTENT_DATA_START, "\u6b63\u5728\u5c06\u5185\u5bb9\u548c\u6570\u636e\u6dfb\u52a0\u5230\u8bbe\u5907\u3002" },
            { CONTENT_DATA_CREATE_COMMON_RESOURCES, "\u6b63\u5728\u521b\u5efa\u516c\u7528\u8d44\u6e90\u3002" },
            { CONTENT_DATA_ADD_RESOURCES, "\u6b63\u5728\u6dfb\u52a0\u8bbe\u5907\u8d44\u6e90\u3002" },

            { CONTENT_DATA_ADDING_COMMON_RESOURCES, "\u6b63\u5728\u5c06\u516c\u7528\u8d44\u6e90\u6dfb\u52a0\u5230\u8bbe\u5907{0}\u3002" },

            { FILE_SET_START, "\u6b63\u5728\u4e3a\u57df\u521b\u5efa\u7a0b\u5e8f\u5305\u5b9a\u4e49\u3002" },

            { FILE_STORE_START, "\u6b63\u5728\u6355\u83b7\u6587\u4ef6\u5b58\u50a8\u914d\u7f6e\u3002" },

            { FOREIGN_JMS_START, "\u6b63\u5728\u5904\u7406\u5916\u90e8 jms \u8fde\u63a5\u3002" },

            // BasicInputOutputEntity
            { INPUT_OUTPUT_START, "\u6b63\u5728\u5904\u7406\u8f93\u5165/\u8f93\u51fa" },

            {
                    SECURITY_CONFIG_START, "\u6b63\u5728\u5bfc\u51fa\u5b89\u5168\u914d\u7f6e\u3002" },
            { TRUSTSTORE_VALIDATION_FAILURE, "\u670d\u52a1\u5668\u4fe1\u4efb\u5b58\u50a8\u914d\u7f6e\u65e0\u6548\u3002" },
            { TRUSTSTORE_VALIDATION_SUCCESS, "\u670d\u52a1\u5668\u4fe1\u4efb\u5b58\u50a8\u914d\u7f6e\u6709\u6548\u3002" },
            { TRUSTSTORE_VALIDATION_START, "\u6b63\u5728\u9a8c\u8bc1\u4fe1\u4efb\u5b58\u50a8\u914d\u7f6e\u3002" },
            { ADMIN_AUTHENTICATION_FAILURE, "\u65e0\u6cd5\u9a8c\u8bc1\u7ba1\u7406\u5458\u8eab\u4efd\u8bc1\u660e\u3002" },
            { ADMIN_AUTHENTICATION_SUCCESS, "\u7ba1\u7406\u5458\u8eab\u4efd\u8bc1\u660e\u5df2\u9a8c\u8bc1\u3002" },
            { ADMIN_AUTHENTICATION_START, "\u6b63\u5728\u9a8c\u8bc1\u7ba1\u7406\u5458\u8eab\u4efd\u8bc1\u660e\u3002" },

            { JDBC_START, "\u6b63\u5728\u6355\u83b7\u6570\u636e\u6e90\u914d\u7f6e\u3002" },

            { JMS_MESSAGE_BRIDGE_START, "\u5f00\u59cb jms \u6d88\u606f\u6865\u63a5\u7a0b\u5e8f\u5904\u7406\u3002" },

            { LDPA_START, "\u5f00\u59cb ldap \u5904\u7406\u3002" },

            { LISTEN_ADDRESS_START, "\u5f00\u59cb\u76d1\u542c\u5730\u5740\u5904\u7406\u3002" },

            { NODE_MANAGER_START, "\u6b63\u5728\u6355\u83b7\u8282\u70b9\u7ba1\u7406\u5668\u914d\u7f6e\u3002" },

            { ORACLE_HOME_START, "\u6b63\u5728\u6355\u83b7 Oracle \u4e3b\u76ee\u5f55\u3002" },

            { READY_METRIC_START, "\u6b63\u5728\u5c06\u5c31\u7eea\u5ea6\u91cf\u6570\u636e\u6dfb\u52a0\u5230\u8bbe\u5907\u3002" },
            { RESOURCE_REQUIREMENTS_START, "\u6b63\u5728\u8bbe\u7f6e\u8d44\u6e90\u8981\u6c42\u3002" },

            { SERVER_START, "\u6b63\u5728\u4e3a\u57df\u4e2d\u7684\u670d\u52a1\u5668\u521b\u5efa\u8bbe\u5907\u3002" }

    };

    /**
     * Called by ListResourceBundle, not by message callers, which use getString or getObject with
     * one of the keys above.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static array, not a copy. ListResourceBundle reads it once, on the
        // first key lookup or key listing, to build its own table. Changes made to the array after
        // that are not seen by this instance, but would be seen by any bundle instance built later
        // from this class.
        return contents;
    }
}
