/*
 * Supplies the English message text for the WLS introspection and dehydration steps through the
 * standard ResourceBundle lookup. Each public constant holds a message code such as WPO-50001, and
 * the contents table pairs that code with its text. A lookup goes by the code string alone, so a
 * constant and its row are linked only by sharing that string. The table is built once when the
 * class loads, and getContents hands that same array to ListResourceBundle, which builds its own
 * key map from it. Two placeholder styles coexist: LOG_ entries with slots use numbered {0}
 * markers, while EX_ entries use %s markers, so each text must be filled by the matching
 * formatter.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.bundles;

import java.io.File;
import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; key lookup, getKeys and
 * parent-bundle fallback come from the base class. A code with no row in contents makes getString
 * throw MissingResourceException, so every new constant needs a matching row.
 */
public class Resources extends ListResourceBundle implements Serializable
{
    /**
     * The value is fixed so the serial identity does not shift when constants or rows are added;
     * otherwise Java would compute it from the class shape, and any change there would stop older
     * serialized instances from reading back.
     */
    private static final long serialVersionUID = 6092457961132532984L;
    
    /**
     * Each value is the lookup key itself, not the message. Codes must stay unique across the
     * whole class: two constants holding the same string would share one map entry, and the later
     * row in contents would overwrite the earlier one.
     */
    public static final String DEHYDRATOR_INITIALIZED = "WPO-50001";
    public static final String ASSEMBLY_CREATION_FAILED = "WPO-50002";
    public static final String NO_WLS_HOME = "WPO-50003";
    public static final String BAD_WLS_HOME = "WPO-50004";
    /**
     * The -ACTION suffix makes a separate key that pairs with BAD_WLS_HOME. The two rows are
     * looked up independently, so a caller that wants both the problem and the advice fetches both
     * codes.
     */
    public static final String BAD_WLS_HOME_ACTION = "WPO-50004-ACTION";
    public static final String NO_DOMAIN_ROOT = "WPO-50005";
    public static final String BAD_DOMAIN_ROOT = "WPO-50006";
    /**
     * Slots {0} to {2} take the WLS home, the domain root and the admin user, in that order. The
     * text has no slot for a password, so the logged line carries only those three values.
     */
    public static final String LOG_INTROSPECTION_PARAMS = "WPO-50007";
    public static final String WLS1211_HOME = "WPO-50009";
    public static final String INTROSPECTOR_INITIALIZED ="WPO-50010";
    public static final String INTROSPECT_WLS_COMMAND_DESCRIPTION ="WPO-50011";
    //WPO-50012 - WPO-50019
    public static final String LOG_LDAP_PORT_WARNING ="WPO-50020";
    //WPO-50021 - WPO-50029
    public static final String EX_NO_ADMIN_PORT ="WPO-50030";
    /**
     * Together with EX_NO_ADMIN_PORT this forms a triple: a message that names the server through
     * %s, followed by fixed cause and remedy texts with no slots.
     */
    public static final String EX_NO_ADMIN_PORT_CAUSE ="WPO-50030-CAUSE";
    public static final String EX_NO_ADMIN_PORT_ACTION ="WPO-50030-ACTION";
    /**
     * The wording matches EX_NO_ADMIN_PORT, but the slot is {0} instead of %s, so this one suits
     * MessageFormat-style logging while the EX_ form suits String.format. The two texts are kept
     * in step only by hand.
     */
    public static final String LOG_NO_ADMIN_PORT ="WPO-50031";
    /**
     * The two %s slots are filled in order, protocol first and channel second. For example,
     * arguments t3 and Default produce "Unknown protocol t3 for channel Default." followed by a
     * trailing space.
     */
    public static final String EX_UNKNOWN_PROTOCOL ="WPO-50032";
    //WPO-50033 - WPO-50039
    public static final String LOG_CREATING_DOMAIN_TEMPLATE ="WPO-50040";
    /**
     * The {0} and {1} slots take two log file locations. The EX_ counterparts below split the same
     * content into a short message with no slots and an -ACTION text with two %s slots.
     */
    public static final String LOG_DOMAIN_TEMPLATE_FAILED ="WPO-50041";
    public static final String EX_DOMAIN_TEMPLATE_FAILED ="WPO-50042";
    public static final String EX_DOMAIN_TEMPLATE_FAILED_ACTION ="WPO-50042-ACTION";
    public static final String LOG_NO_ADMIN_APPLIANCE ="WPO-50050";
    public static final String LOG_NO_MANAGED_APPLIANCE ="WPO-50051";
    public static final String LOG_NO_MANAGED_SERVERS ="WPO-50060";
    public static final String EX_NO_ADMINSERVER_FOUND ="WPO-50061";
    public static final String EX_MISSING_PROPERTY ="WPO-50062";
    /**
     * The first %s is the property name and the second is the file searched.
     * EX_UNSUPPORTED_VERSION follows the same order rule: with arguments A and B it reads
     * "Unsupported WLS version found: A, minimum supported: B."
     */
    public static final String EX_MW_HOME_PROP ="WPO-50070";
    public static final String EX_PROP_FILE_NOT_FOUND ="WPO-50071";
    public static final String EX_UNSUPPORTED_VERSION="WPO-50072";
    public static final String EX_CONFIG_XML_NOT_FOUND="WPO-50073";
    public static final String EX_CONFIG_XML_NOT_FOUND_ACTION ="WPO-50073-ACTION";
    public static final String DOMAIN_NAME_NOT_FOUND="WPO-50074";
    
    public static final String EX_UNSUPPORTED_TRUST="WPO-50080";
    public static final String EX_APPLIANCE_NOT_FOUND="WPO-50090";
    public static final String EX_APPLIANCE_NAME_NOT_FOUND="WPO-50100";
    /**
     * The %s slot sits inside single quotes in the text. That is harmless under %s formatting, but
     * if this entry were passed to MessageFormat instead, the quoted span would be read as literal
     * text and the quotes would disappear.
     */
    public static final String EX_JMS_FILE_PARSE_ERROR="WPO-50110";
    public static final String EX_MISSING_ASSEMBLY_PROP="WPO-50120";
    public static final String EX_COULD_NOT_CREATE_CB="WPO-50130";
    public static final String EX_COULD_NOT_CREATE_RESOURCE="WPO-50131";
    public static final String EX_ERR_OPENING_VELOCITY_TEMPLATE="WPO-50132";
    public static final String EX_ERROR_CONSTRUCTING_PATH="WPO-50150";
    public static final String EX_WLS_NOT_RUNNING="WPO-50151";
    public static final String EX_INVALID_USER_PASS="WPO-50152";
    public static final String EX_ERROR_JMX_CONNECTION="WPO-50153";
    public static final String EX_ERROR_GETTING_TMP_DIR="WPO-50154";
    public static final String EX_ERROR_CONSTRUCTING_URL="WPO-50155";
    
    public static final String EX_APP_PLAN_NOT_FOUND="WPO-50160";
    
    public static final String EX_TOKEN_FILE_NOT_OPENED="WPO-50170";
    public static final String EX_COULD_NOT_GET_DOMAIN_NAME="WPO-50171";
    
    public static final String LOG_JDBC_MODULE_FILE_NOT_FOUND="WPO-50180";
    
    public static final String EX_OHOME_LOOKUP_ERROR="WPO-50190";
    
    public static final String EX_ERROR_ADDING_OCM="WPO-50191";
    
    public static final String EX_PROBLEM_CREATING_TMP_DIR = "WPO-50200";
    public static final String EX_FAILURE_EXPORTING_SECURITY = "WPO-50201";
    public static final String EX_CLOSING_JMX_CONNECTION = "WPO-50202";
    
    public static final String LOG_NM_CONFIGURED_NOT_USED="WPO-50210";
    
    

/*
     WPO-502NN - Command Param Descriptions
 */
    public static final String ARG_WLSHOME_DESC = "WPO-50211";//"WLS Home"
    /**
     * Parameter labels come in short/long pairs on consecutive codes from 50211 to 50228: each odd
     * code holds the short label and the following even code holds the long help text.
     */
    public static final String ARG_WLSHOME_LONG_DESC = "WPO-50212";//"Full path to the WebLogic Server Home, generally '<middleware home>/wlserver_10.3'."
    public static final String ARG_WLSDOMAIN_DESC = "WPO-50213";//"WLS Domain Root"
    public static final String ARG_WLSDOMAIN_LONG_DESC = "WPO-50214";//"Full path to the WebLogic Server Domain Root."
    public static final String ARG_ADMINUSR_DESC = "WPO-50215";//"Admin User"
    public static final String ARG_ADMINUSR_LONG_DESC = "WPO-50216";//"Administrative user name for the WebLogic Server domain."
    public static final String ARG_ADMINPWD_DESC = "WPO-50217";//"Admin Password"
    public static final String ARG_ADMINPWD_LONG_DESC = "WPO-50218";//"Administrative user password for the WebLogic Server domain."
    public static final String ARG_NMUSER_DESC = "WPO-50219";//"Nodemanager Username"
    public static final String ARG_NMUSER_LONG_DESC = "WPO-50220";//"Nodemanager username for the WebLogic Server domain."
    public static final String ARG_NMDIR_DESC = "WPO-50221";//"Nodemanager Config Directory"
    public static final String ARG_NMDIR_LONG_DESC = "WPO-50222";//"Path to alternate nodemanager configuration directory."
    public static final String ARG_NMPWD_DESC="WPO-50223";//"Nodemanager Password"
    public static final String ARG_NMPWD_LONG_DESC="WPO-50224";//"Nodemanager password for the WebLogic Server domain."    
    public static final String ARG_PKPP_DESC="WPO-50225";//"Private key passphrase"
    public static final String ARG_PKPP_LONG_DESC="WPO-50226";//"Private key passphrase for the WebLogic Server domain."    
    public static final String ARG_IKPP_DESC="WPO-50227";//"Identity keystore passphrase"
    public static final String ARG_IKPP_LONG_DESC="WPO-50228";//"Identity keystore passphrase for the WebLogic Server domain."    
    /*
            WPO-5900N - WLS Assembly Building Summary
    */
    
    public static final String WLS_START= "WPO-59001";
    /**
     * WLS_START and WLS_FINISHED bracket dehydration, while the ASSEMBLY_BUILDER pair brackets
     * configuration processing. The codes are not consecutive (59001, 59002, 59020, 59021, 59060),
     * so a new code has to be chosen by checking every value already in use, not by adding one to
     * the line above.
     */
    public static final String WLS_ASSEMBLY_COMPLETED= "WPO-59002";
    public static final String WLS_FINISHED= "WPO-59020";
    public static final String WLS_ASSEMBLY_BUILDER_STARTED= "WPO-59021";
    public static final String WLS_ASSEMBLY_BUILDER_FINISHED= "WPO-59060";
    
    /*
        WPO-5910N - Processing application deployment configuration
    */
    public static final String APP_DEPLOY_PLAN_START = "WPO-59101";
    /**
     * From here the 591NN codes are grouped by processing step. Each step's START message sits at
     * a code ending in 1, and most of its sub-steps follow it; for example, 59101 to 59103 cover
     * deployment plans, and 59121 to 59123 cover clusters.
     */
    public static final String APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS = "WPO-59102";
    public static final String APP_DEPLOY_PLAN_BUILD_TARGET_MAP = "WPO-59103";
    
    /*
    WPO-5911N - Processing BAM configuration
*/
    public static final String BAM_CONFIG_START = "WPO-59111";
    public static final String BAM_CONFIG_LIST_APP_DEPLOYMENTS = "WPO-59112";
    
    /*
        WPO-5912N - Processing cluster configuration
    */
    public static final String CLUSTER_START = "WPO-59121";
    public static final String CLUSTER_BUILD_CLUSTER_LIST = "WPO-59122";
    public static final String CLUSTER_SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";
    
    public static final String COHERENCE_OPTS_START= "WPO-59131";
    public static final String COHERENCE_OPTS_PARSE_ENV_SH= "WPO-59132";
    public static final String COHERENCE_OPTS_PARSE_XML= "WPO-59133";
    public static final String COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS= "WPO-59134";
    
    /*
    WPO-5914N - Processing connection definitions
*/
    public static final String CONNECTION_START = "WPO-59141";
    public static final String CONNECTION_CONNECTING_AS_TO_MS = "WPO-59150";
    /**
     * This constant is declared after CONNECTION_CONNECTING_AS_TO_MS but carries the lower code,
     * 59149 against 59150. Declaration order has no effect on lookup, because every row is matched
     * by its key string.
     */
    public static final String CONNECTION_NO_MANAGED_SERVERS = "WPO-59149";
    
    /*
    WPO-5915N - Processing server to resource mappings
*/
    public static final String CONTENT_DATA_START = "WPO-59151";
    public static final String CONTENT_DATA_CREATE_COMMON_RESOURCES = "WPO-59152";
    public static final String CONTENT_DATA_ADD_RESOURCES = "WPO-59153";
    public static final String CONTENT_DATA_ADDING_COMMON_RESOURCES = "WPO-59160";
    
    public static final String FILE_SET_START= "WPO-59161";
    public static final String FOREIGN_JMS_START= "WPO-59171";
    /**
     * The value 59166 falls between FILE_SET_START (59161) and FOREIGN_JMS_START (59171). The
     * START codes in this run step by five, 59161 through 59186, and are not declared in numeric
     * order.
     */
    public static final String FILE_STORE_START= "WPO-59166";
    public static final String INPUT_OUTPUT_START= "WPO-59176";
    public static final String SECURITY_CONFIG_START= "WPO-59181";
    
    /**
     * The truststore trio runs start 59186, success 59189, failure 59190, but is declared in
     * reverse. The admin authentication trio below follows the same grouping, with start 59191,
     * failure 59194 and success 59195.
     */
    public static final String TRUSTSTORE_VALIDATION_FAILURE= "WPO-59190";
    public static final String TRUSTSTORE_VALIDATION_SUCCESS= "WPO-59189";
    public static final String TRUSTSTORE_VALIDATION_START= "WPO-59186";
    
    public static final String ADMIN_AUTHENTICATION_FAILURE= "WPO-59194";
    public static final String ADMIN_AUTHENTICATION_SUCCESS= "WPO-59195";
    public static final String ADMIN_AUTHENTICATION_START= "WPO-59191";
    
    
    
    public static final String JDBC_START= "WPO-59201";
    public static final String JMS_MESSAGE_BRIDGE_START= "WPO-59211";
    public static final String LDPA_START= "WPO-59221";
    public static final String LISTEN_ADDRESS_START= "WPO-59231";
    public static final String NODE_MANAGER_START= "WPO-59241";
    public static final String ORACLE_HOME_START= "WPO-59251";
    public static final String READY_METRIC_START= "WPO-59261";

    public static final String RESOURCE_REQUIREMENTS_START= "WPO-59281";
    
    /**
     * SERVER_START (59271) is declared after RESOURCE_REQUIREMENTS_START (59281), and their rows
     * in contents are swapped the same way. Neither order matters, because each row is found by
     * its key.
     */
    public static final String SERVER_START = "WPO-59271";
    
    /**
     * Each row is {key, text}. ListResourceBundle casts column 0 to String, and a null in either
     * column throws NullPointerException when its map is built. The array is filled once at class
     * initialisation, so BAD_WLS_HOME_ACTION takes the separator of the platform running the JVM,
     * for example <middleware home>\wlserver_10.3 on Windows. By contrast, ARG_WLSHOME_LONG_DESC
     * always shows a forward slash.
     */
    private static final Object[][] contents = {
	//DEBUG
	{DEHYDRATOR_INITIALIZED,"WLS Dehydrator initialized."},
	{INTROSPECTOR_INITIALIZED,"WLS Introspector initialized."},
	{ASSEMBLY_CREATION_FAILED,"Failed to create assembly for WLS domain."},
	
        //ERRORS
	{NO_WLS_HOME,"The wlsHome specified does not exist."},
	{BAD_WLS_HOME,"The wlsHome specified is not valid."},
	{BAD_WLS_HOME_ACTION,"Specify the location of the Weblogic Server product installation. By default "
            + "this is <middleware home>" + File.separator + "wlserver_10.3"},
	{NO_DOMAIN_ROOT,"The domainRoot specified does not exist."},
	{BAD_DOMAIN_ROOT,"The domainRoot specified is not valid.  The directory exists but does not contain the expected contents."},
	{LOG_INTROSPECTION_PARAMS, "Introspecting WLS domain with wlsHome: {0} domainRoot: {1} adminUser: {2}."},
	{WLS1211_HOME,"Introspecting domains based on WLS 12.1.1 is not supported."},
        {INTROSPECT_WLS_COMMAND_DESCRIPTION,"Examines the configuration of an installed WebLogic Server "
            + "domain to determine what needs to be captured during packaging and what configuration needs "
            + "to be changed at deployment.  All collected data is stored in the catalog upon successful completion."},
        {LOG_LDAP_PORT_WARNING,"Explicit port not configured for LDAP authenticator {0}, defaulting to {1}."},
        {EX_NO_ADMIN_PORT,"Unable to determine the adminstration port for server %s."},
        {EX_NO_ADMIN_PORT_CAUSE,"No port that accepts administrative traffic is enabled for this domain."},
        {EX_NO_ADMIN_PORT_ACTION,"Enable a port that can be used for administrative traffic."},
        {LOG_NO_ADMIN_PORT,"Unable to determine the adminstration port for server {0}."},
        {EX_UNKNOWN_PROTOCOL,"Unknown protocol %s for channel %s. "},
        
        {LOG_CREATING_DOMAIN_TEMPLATE, "Creating domain template."},
        {LOG_DOMAIN_TEMPLATE_FAILED,"Domain template creation failed.  " 
                + "Check {0}. and {1} for details. "
                + "These log files will be on the remote system if this is a remote introspection. This problem must be resolved before introspection can succeed."},
        {EX_DOMAIN_TEMPLATE_FAILED, "Domain template creation failed."},
        {EX_DOMAIN_TEMPLATE_FAILED_ACTION,"Check %s and %s for details. "
                + "These log files will be on the remote system if this is a remote introspection. This problem must be resolved before introspection can succeed."},
        {LOG_NO_ADMIN_APPLIANCE, "No appliance was found for the Admin server."},
        {LOG_NO_MANAGED_APPLIANCE, "No appliance was found for {0}."},
        
        {LOG_NO_MANAGED_SERVERS, "No managed servers found, no connections needed."},
        {EX_NO_ADMINSERVER_FOUND, "The AdminServer appliance was not found."},
        {EX_MISSING_PROPERTY, "Problem creating connection: Missing property: %s."},
        {EX_PROP_FILE_NOT_FOUND, "Could not open file %s Introspection can not proceed."},
        {EX_MW_HOME_PROP, "Could not find property %s in %s Introspection cannot proceed."},
        {EX_UNSUPPORTED_VERSION, "Unsupported WLS version found: %s, minimum supported: %s."},
        {EX_CONFIG_XML_NOT_FOUND, "config.xml for the domain was not found."},
        {EX_CONFIG_XML_NOT_FOUND_ACTION, "Verify the domainRoot specified is valid."},
        {DOMAIN_NAME_NOT_FOUND,"Can not read domain name from config.xml."} ,
        {EX_UNSUPPORTED_TRUST, "Trust-store defined for server %s is not 'DemoIdentityAndDemoTrust'."},
        {EX_APPLIANCE_NOT_FOUND, "The appliance for the application target %s could not be found in the assembly."},
        {EX_APPLIANCE_NAME_NOT_FOUND, "Could not find the appliance for server %s."},
        {EX_JMS_FILE_PARSE_ERROR, "Error attempting to parse JMS config file '%s.'"} ,
        {EX_MISSING_ASSEMBLY_PROP, "Missing assembly level system property: %s."},
        {EX_COULD_NOT_CREATE_CB, "Error creating ContentBuilder."} ,
        {EX_COULD_NOT_CREATE_RESOURCE, "Error constructing ContentResource '%s' from '%s'."},
        {EX_ERR_OPENING_VELOCITY_TEMPLATE, "Error opening velocity template: %s."} ,
        {EX_ERROR_CONSTRUCTING_PATH, "Internal error while constructing path to weblogic.jar for establishing JMX connection."},
        {EX_WLS_NOT_RUNNING, "WLS not running or not reachable using %s."},
        {EX_INVALID_USER_PASS, "Invalid user name or password."},
        {EX_ERROR_JMX_CONNECTION, "Unexpected error while attempting to establish a JMX connection."},        
        {EX_ERROR_GETTING_TMP_DIR, "Error obtaining OVAB temporary directory to create a log file for weblogic.jar log ouput."},        
        {EX_ERROR_CONSTRUCTING_URL, "Unable to construct JMX URL."},
        {EX_APP_PLAN_NOT_FOUND, "Error opening application deployment plan %s."},
        {EX_TOKEN_FILE_NOT_OPENED,"Could not open property file %s Introspection cannot proceed."},
        {EX_COULD_NOT_GET_DOMAIN_NAME,"Could not get domain name, introspection cannot proceed."},
        {LOG_JDBC_MODULE_FILE_NOT_FOUND, "Could not locate the JDBC Module file: {0}"},
        {EX_OHOME_LOOKUP_ERROR, "Error looking up ORACLE_HOME's used by domain."},
        {EX_ERROR_ADDING_OCM,"Error adding OCM configuration script to a WLS appliance."},
        {EX_PROBLEM_CREATING_TMP_DIR,"Problem creating temporary directory for caching exported security data."},
        {EX_FAILURE_EXPORTING_SECURITY,"Failure while exporting security data."},
        {EX_CLOSING_JMX_CONNECTION,"Error closing JMX connection to the administration server."},
        {LOG_NM_CONFIGURED_NOT_USED,"The Node Manager is configured for server {0} but the nodemanager.properties file was not found (indicating that the Node Manager has never been run). For this reason the appliance will not be managed by the Node Manager when it is deployed."},
        
        //WPO-502NN - Command Param Descriptions
        {ARG_WLSHOME_DESC,"WLS Home"},
        {ARG_WLSHOME_LONG_DESC,"Full path to the WebLogic Server Home, generally '<middleware home>/wlserver_10.3'."},
        {ARG_WLSDOMAIN_DESC,"WLS Domain Root"},
        {ARG_WLSDOMAIN_LONG_DESC,"Full path to the WebLogic Server Domain Root."},
        {ARG_ADMINUSR_DESC,"Admin User"},
        {ARG_ADMINUSR_LONG_DESC,"Administrative user name for the WebLogic Server domain."},
        {ARG_ADMINPWD_DESC,"Admin Password"},
        {ARG_ADMINPWD_LONG_DESC,"Administrative user password for the WebLogic Server domain."},
        {ARG_NMUSER_DESC,"Nodemanager Username"},
        {ARG_NMUSER_LONG_DESC,"Nodemanager username for the WebLogic Server domain."},
        {ARG_NMDIR_DESC,"Nodemanager Config Directory"},
        {ARG_NMDIR_LONG_DESC,"Path to alternate nodemanager configuration directory."},
        {ARG_NMPWD_DESC,"Nodemanager Password"},
        {ARG_NMPWD_LONG_DESC,"Nodemanager password for the WebLogic Server domain."},            
        {ARG_PKPP_DESC,"Private key passphrase"},
        {ARG_PKPP_LONG_DESC,"Private key passphrase for the WebLogic Server domain."},
        {ARG_IKPP_DESC,"Identity keystore passphrase"},
        {ARG_IKPP_LONG_DESC,"Identity keystore passphrase for the WebLogic Server domain."},           
        //WPO-5900N - WLS Assembly Building Summary
        {WLS_START,"Started WLS dehydration (expect delays during domain template creation)."},
        {WLS_ASSEMBLY_COMPLETED,"Completed building WLS assembly."},
        {WLS_FINISHED,"Completed WLS dehydration."},
        {WLS_ASSEMBLY_BUILDER_STARTED,"Started processing WLS configuration."},
        {WLS_ASSEMBLY_BUILDER_FINISHED,"Completed processing WLS configuration."},
        
        {APP_DEPLOY_PLAN_START,"Capturing application deployment plans."},
        {APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS,"Determining the list of application deployments."},
        {APP_DEPLOY_PLAN_BUILD_TARGET_MAP,"Building target map."},
        
        {BAM_CONFIG_START,"Capturing BAM configuration."},
        {BAM_CONFIG_LIST_APP_DEPLOYMENTS,"Processing BAM managed server specific configuration files."},
        
        {CLUSTER_START,"Capturing cluster configuration."},
        {CLUSTER_BUILD_CLUSTER_LIST,"Building list of all clusters."},
        {CLUSTER_SUB_ASSEMBLY_CONSTRUCTION,"Building cluster sub-assemblies."},
        {COHERENCE_OPTS_START,"Capturing Coherence Java option configuration."},
        {COHERENCE_OPTS_PARSE_ENV_SH,"Processing setDomainEnv.sh."},
        {COHERENCE_OPTS_PARSE_XML,"Processing config.xml."},
        {COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS,"Adding rehydration scripts."},
        
        {CONNECTION_START,"Creating appliance connections."},
        {CONNECTION_CONNECTING_AS_TO_MS,"Connecting admin server to managed servers."},
        {CONNECTION_NO_MANAGED_SERVERS,"No managed servers found, nothing to do."},
        
        {CONTENT_DATA_START,"Adding content+data to appliances."}, 
        {CONTENT_DATA_CREATE_COMMON_RESOURCES,"Creating common resources."},
        {CONTENT_DATA_ADD_RESOURCES,"Adding appliance resources."},
        {CONTENT_DATA_ADDING_COMMON_RESOURCES,"Adding common resources to appliance {0}."},
        {FILE_SET_START,"Creating file set for domain."},
        {FOREIGN_JMS_START,"Processing foreign jms connections."},
        {FILE_STORE_START,"Capturing file store configuration."},
        {INPUT_OUTPUT_START,"processing inputs/outputs"},
        {SECURITY_CONFIG_START,"Exporting security configuration."},
        {TRUSTSTORE_VALIDATION_FAILURE,"Server truststore configuration is invalid."},
        {TRUSTSTORE_VALIDATION_SUCCESS,"Server truststore configuration is valid."},
        {TRUSTSTORE_VALIDATION_START,"Validating truststore configuration."},
        {ADMIN_AUTHENTICATION_FAILURE,"Failed to authenticate admin credentials."},
        {ADMIN_AUTHENTICATION_SUCCESS,"Admin credentials authenticated."},
        {ADMIN_AUTHENTICATION_START,"Authenticating admin credentials."},
        {JDBC_START,"Capturing data source configuration."},        
        {JMS_MESSAGE_BRIDGE_START,"Start jms message bridge processing."},
        {LDPA_START,"Start ldap processing."},
        {LISTEN_ADDRESS_START,"Start listen address processing."},
        {NODE_MANAGER_START,"Capturing node manager configuration."},
        {ORACLE_HOME_START,"Capturing oracle home."},
        {READY_METRIC_START,"Adding ready metric data to appliance."},
        
        {SERVER_START,"Creating appliances for the servers in the domain."},
        {RESOURCE_REQUIREMENTS_START,"Setting resource requirements."}
    };
    
    
    
    /**
     * Returns the shared static array itself rather than a copy, so every instance of this class
     * receives the same one. ListResourceBundle calls this once per instance, when its key map is
     * first needed, and builds that map from these pairs.
     */
    @Override
	protected Object[][] getContents() {
		return contents;
	}
    
    
}
