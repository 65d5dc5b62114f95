/*
 * Korean-locale message table for the WLS introspection and assembly-building plugin. Each public
 * String constant is a lookup key of the form WPO-nnnnn, sometimes with a -CAUSE or -ACTION
 * suffix, and the contents array pairs each key with its text. ResourceBundle.getBundle picks this
 * class for the ko locale because of the _ko suffix. ListResourceBundle then turns the array
 * returned by getContents into its lookup map the first time any key is requested. Where a LOG_
 * text has placeholders they are MessageFormat {n} slots, and where an EX_ text has them they are
 * String.format %s slots, so each text must go through the formatter that matches its slots.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.bundles;

import java.io.File;
import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * Holds no instance state: every key and every text is static, and an instance only exposes the
 * shared table through getContents. ResourceBundle matches keys by exact string equality on the
 * WPO value, not on the Java constant name. Renaming a constant is harmless, but changing its
 * string value breaks every lookup that passes the old value.
 */
@SuppressWarnings("javadoc")
public class Resources_ko extends ListResourceBundle implements Serializable
{
    
    
    /**
     * Fixed stream identifier required because the class declares Serializable. Keeping it
     * constant lets a serialized instance still deserialize after the class is recompiled.
     * Changing it makes such streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6092457961132532984L;


/***************************** General messages *************************************************/    
    
    // Logger messages
    public final static String DEHYDRATOR_INITIALIZED = "WPO-50001";

    /**
     * No placeholders, so a lookup of this key yields ready-to-print text, and any arguments
     * passed to either formatter are ignored.
     */
    public final static String ASSEMBLY_CREATION_FAILED = "WPO-50002";
    
    /**
     * No placeholders. The wlsHome name appears literally in the text rather than as a slot, so
     * the actual path the user gave is not shown by this message alone.
     */
    public final static String NO_WLS_HOME = "WPO-50003";
    
    /**
     * Its follow-up advice is stored under BAD_WLS_HOME_ACTION, whose key is this key with -ACTION
     * appended. Code that shows both must look up each key separately.
     */
    public final static String BAD_WLS_HOME = "WPO-50004";
    
    /**
     * Its text is built by string concatenation with File.separator while the class initializes.
     * On a system whose separator is "/" it ends in <middleware home>/wlserver_10.3, and with "\"
     * it ends in <middleware home>\wlserver_10.3. Because contents is static final, the separator
     * is fixed once, when the class loads.
     */
    public final static String BAD_WLS_HOME_ACTION = "WPO-50004-ACTION";
        
    /**
     * No placeholders. Paired in kind with BAD_DOMAIN_ROOT below: this key covers a missing
     * directory, that one a directory lacking the expected contents.
     */
    public final static String NO_DOMAIN_ROOT = "WPO-50005";
    
    /**
     * No placeholders, so the text reads the same whatever domainRoot was given.
     */
    public final static String BAD_DOMAIN_ROOT = "WPO-50006";
    
    /**
     * Three MessageFormat slots filled by argument index. For example, the arguments "/u01/wls",
     * "/u01/dom", "admin" land at {0}, {1} and {2}, the positions labelled wlsHome, domainRoot and
     * adminUser. Passing fewer than three leaves the remaining braces printed literally.
     */
    public final static String LOG_INTROSPECTION_PARAMS = "WPO-50007";
    
    /**
     * No placeholders. The constant is declared after LOG_INTROSPECTION_PARAMS but listed second
     * in contents. Position in either place has no effect on lookup.
     */
    public final static String INTROSPECTOR_INITIALIZED = "WPO-50010";
    
    /**
     * Long descriptive text with no placeholders, suited to command help output. Extra arguments
     * to either formatter leave it unchanged.
     */
    public final static String INTROSPECT_WLS_COMMAND_DESCRIPTION = "WPO-50011";
       
    /**
     * Two MessageFormat slots, {0} then {1}, filled by argument index. Swapping the arguments
     * swaps their positions in the printed text.
     */
    public final static String LOG_LDAP_PORT_WARNING = "WPO-50020";

    /**
     * One %s slot for a server name. Its -CAUSE and -ACTION companions below take no arguments, so
     * only this base text needs the value passed in.
     */
    public final static String EX_NO_ADMIN_PORT = "WPO-50030";

    /**
     * Key is EX_NO_ADMIN_PORT with -CAUSE appended. It has no placeholders and can be shown right
     * after the base message without formatting.
     */
    public final static String EX_NO_ADMIN_PORT_CAUSE = "WPO-50030-CAUSE";

    /**
     * Key is EX_NO_ADMIN_PORT with -ACTION appended. It has no placeholders.
     */
    public final static String EX_NO_ADMIN_PORT_ACTION = "WPO-50030-ACTION";

    /**
     * Same role as EX_NO_ADMIN_PORT but with a {0} slot instead of %s. The server name reaches the
     * text only through MessageFormat, and String.format would print the braces unchanged.
     */
    public final static String LOG_NO_ADMIN_PORT = "WPO-50031";

    /**
     * Two %s slots filled strictly left to right in the order the trailing note on its table row
     * gives. Its text also ends with a space, which is kept in the output.
     */
    public final static String EX_UNKNOWN_PROTOCOL = "WPO-50032";

    /**
     * No placeholders. It is printed before template creation starts, and the two failure keys
     * below report the outcome.
     */
    public final static String LOG_CREATING_DOMAIN_TEMPLATE = "WPO-50040";

    /**
     * Two {0}/{1} slots for the two log locations to inspect. EX_DOMAIN_TEMPLATE_FAILED_ACTION
     * carries the same pair as two %s slots, so the same two values must be handed to a different
     * formatter on the exception path.
     */
    public final static String LOG_DOMAIN_TEMPLATE_FAILED = "WPO-50041";

    /**
     * No placeholders. The locations to inspect are given only through its -ACTION companion.
     */
    public final static String EX_DOMAIN_TEMPLATE_FAILED = "WPO-50042";

    /**
     * Two %s slots filled in argument order. Formatting it with MessageFormat would leave both %s
     * markers in the output.
     */
    public final static String EX_DOMAIN_TEMPLATE_FAILED_ACTION = "WPO-50042-ACTION";

    /**
     * No placeholders, unlike LOG_NO_MANAGED_APPLIANCE, which names the server through {0}.
     */
    public final static String LOG_NO_ADMIN_APPLIANCE = "WPO-50050";

    /**
     * One {0} slot. The extra spaces before the equals sign do not affect the key value.
     */
    public final static String LOG_NO_MANAGED_APPLIANCE  = "WPO-50051";

    /**
     * No placeholders. Its key, 50060, differs from CONNECTION_NO_MANAGED_SERVERS (59149), so the
     * two are looked up independently.
     */
    public final static String LOG_NO_MANAGED_SERVERS = "WPO-50060";

    /**
     * No placeholders. The server it refers to is named literally in the text, so no argument is
     * needed.
     */
    public final static String EX_NO_ADMINSERVER_FOUND = "WPO-50061";

    /**
     * One %s slot for the missing property name.
     */
    public final static String EX_MISSING_PROPERTY = "WPO-50062"; 
    
    /**
     * Two %s slots filled in argument order. Passing them in reverse order swaps the two values in
     * the sentence.
     */
    public final static String EX_MW_HOME_PROP = "WPO-50070";
    
    /**
     * One %s slot for the file that could not be opened.
     */
    public final static String EX_PROP_FILE_NOT_FOUND = "WPO-50071";
    
    /**
     * Two %s slots, filled in the order given. With only one argument, String.format throws
     * MissingFormatArgumentException.
     */
    public final static String EX_UNSUPPORTED_VERSION = "WPO-50072";
    
    /**
     * No placeholders. Its remedy is stored under the -ACTION key declared next.
     */
    public final static String EX_CONFIG_XML_NOT_FOUND = "WPO-50073";    
    
    /**
     * Key is EX_CONFIG_XML_NOT_FOUND with -ACTION appended. It has no placeholders.
     */
    public final static String EX_CONFIG_XML_NOT_FOUND_ACTION = "WPO-50073-ACTION";    
    
    /**
     * Has neither an EX_ nor a LOG_ prefix and no placeholders. Either formatter returns its text
     * unchanged.
     */
    public final static String DOMAIN_NAME_NOT_FOUND = "WPO-50074";
    
    /**
     * One %s slot. The text also contains apostrophes around a literal name. String.format prints
     * them as they are, whereas MessageFormat would treat them as quote marks and drop them.
     */
    public final static String EX_UNSUPPORTED_TRUST = "WPO-50080"; 
    
    /**
     * One %s slot for the application target the lookup failed on.
     */
    public final static String EX_APPLIANCE_NOT_FOUND = "WPO-50090";
    
    /**
     * One %s slot for the server name.
     */
    public final static String EX_APPLIANCE_NAME_NOT_FOUND = "WPO-50100";
    
    /**
     * One %s slot enclosed in apostrophes. Under String.format the file name prints between them
     * as written.
     */
    public final static String EX_JMS_FILE_PARSE_ERROR = "WPO-50110";
    
    /**
     * One %s slot for the missing property name.
     */
    public final static String EX_MISSING_ASSEMBLY_PROP = "WPO-50120";
    
    /**
     * No placeholders.
     */
    public final static String EX_COULD_NOT_CREATE_CB = "WPO-50130";
    
    /**
     * Two %s slots, each enclosed in apostrophes and filled in argument order.
     */
    public final static String EX_COULD_NOT_CREATE_RESOURCE = "WPO-50131";

    /**
     * One %s slot, which is followed directly by a period in the text.
     */
    public final static String EX_ERR_OPENING_VELOCITY_TEMPLATE = "WPO-50132";

    /**
     * No placeholders. The file name in the text is literal.
     */
    public final static String EX_ERROR_CONSTRUCTING_PATH = "WPO-50150";
   
    /**
     * One %s slot for the address or URL the connection was attempted with.
     */
    public final static String EX_WLS_NOT_RUNNING = "WPO-50151";
    
    /**
     * No placeholders, so neither the user name nor the password ever appears in this text.
     */
    public final static String EX_INVALID_USER_PASS = "WPO-50152";
    
    /**
     * No placeholders. Any detail about the cause must come from elsewhere, such as an attached
     * exception.
     */
    public final static String EX_ERROR_JMX_CONNECTION = "WPO-50153";
    
    /**
     * No placeholders.
     */
    public final static String EX_ERROR_GETTING_TMP_DIR = "WPO-50154";
    
    /**
     * No placeholders.
     */
    public final static String EX_ERROR_CONSTRUCTING_URL = "WPO-50155";
    
    /**
     * One %s slot for the deployment plan that could not be opened.
     */
    public final static String EX_APP_PLAN_NOT_FOUND = "WPO-50160"; 
    
    /**
     * One %s slot for the properties file path.
     */
    public final static String EX_TOKEN_FILE_NOT_OPENED = "WPO-50170"; 
    
    /**
     * No placeholders.
     */
    public final static String EX_COULD_NOT_GET_DOMAIN_NAME = "WPO-50171";
    
    /**
     * One {0} slot placed at the very end of the text, with nothing after it.
     */
    public final static String LOG_JDBC_MODULE_FILE_NOT_FOUND = "WPO-50180";
    
    /**
     * No placeholders. The environment variable name appears literally in the text.
     */
    public final static String EX_OHOME_LOOKUP_ERROR = "WPO-50190";  

    /**
     * No placeholders.
     */
    public final static String EX_ERROR_ADDING_OCM = "WPO-50191";
    
    /**
     * No placeholders.
     */
    public final static String EX_PROBLEM_CREATING_TMP_DIR = "WPO-50200";
    
    /**
     * No placeholders.
     */
    public final static String EX_FAILURE_EXPORTING_SECURITY = "WPO-50201"; 
    
    /**
     * No placeholders.
     */
    public final static String EX_CLOSING_JMX_CONNECTION = "WPO-50202";
    
    /**
     * One {0} slot for the server name. It is the last LOG_ key before the command-line argument
     * texts.
     */
    public final static String LOG_NM_CONFIGURED_NOT_USED = "WPO-50210";
    
    // Command line arguments
    public final static String ARG_WLSHOME_DESC = "WPO-50211";
    
    /**
     * Long form of ARG_WLSHOME_DESC. Each of the four command-line arguments has a short _DESC key
     * and a _LONG_DESC key. This text holds apostrophes but no slots, so String.format leaves it
     * intact, while MessageFormat would drop the apostrophes.
     */
    public final static String ARG_WLSHOME_LONG_DESC = "WPO-50212";
    
    /**
     * Short label for the domain root argument. Its long form is the next key.
     */
    public final static String ARG_WLSDOMAIN_DESC = "WPO-50213";
    
    /**
     * No placeholders.
     */
    public final static String ARG_WLSDOMAIN_LONG_DESC = "WPO-50214";
    
    /**
     * Short label for the admin user argument.
     */
    public final static String ARG_ADMINUSR_DESC = "WPO-50215";
    
    /**
     * No placeholders.
     */
    public final static String ARG_ADMINUSR_LONG_DESC = "WPO-50216";
    
    /**
     * Short label for the admin password argument. Like its long form, it only describes the
     * argument and holds no value.
     */
    public final static String ARG_ADMINPWD_DESC = "WPO-50217";
    
    /**
     * No placeholders.
     */
    public final static String ARG_ADMINPWD_LONG_DESC = "WPO-50218";

    
    
/***************************** Framework callback status messages ******************************/
    public final static String WLS_START = "WPO-59001";
    
    /**
     * No placeholders. It follows WLS_START, whose text is joined from two string literals at
     * compile time into one value.
     */
    public final static String WLS_ASSEMBLY_COMPLETED = "WPO-59002";
    
    /**
     * Key 59020. Status keys are not consecutive, so the next number cannot be inferred from the
     * previous one.
     */
    public final static String WLS_FINISHED = "WPO-59020";
    
    /**
     * No placeholders.
     */
    public final static String WLS_ASSEMBLY_BUILDER_STARTED = "WPO-59021";

    /**
     * No placeholders.
     */
    public final static String WLS_ASSEMBLY_BUILDER_FINISHED = "WPO-59060";

    // App Deployment messages
    public final static String APP_DEPLOY_PLAN_START = "WPO-59101";
    
    /**
     * No placeholders. It is one of three application deployment status keys, numbered 59101 to
     * 59103.
     */
    public final static String APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS = "WPO-59102";

    /**
     * No placeholders.
     */
    public final static String APP_DEPLOY_PLAN_BUILD_TARGET_MAP = "WPO-59103";

    // BAM messages
    public final static String BAM_CONFIG_START = "WPO-59111";

    /**
     * No placeholders.
     */
    public final static String BAM_CONFIG_LIST_APP_DEPLOYMENTS = "WPO-59112";

    // Cluster messages
    public final static String CLUSTER_START = "WPO-59121";

    /**
     * No placeholders. It is one of three cluster keys, numbered 59121 to 59123.
     */
    public final static String CLUSTER_BUILD_CLUSTER_LIST = "WPO-59122";

    /**
     * No placeholders.
     */
    public final static String CLUSTER_SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";

    // Coherence Options messages
    public final static String COHERENCE_OPTS_START = "WPO-59131";

    /**
     * No placeholders. The script file name appears literally in the text.
     */
    public final static String COHERENCE_OPTS_PARSE_ENV_SH = "WPO-59132";

    /**
     * No placeholders. The config.xml name appears literally.
     */
    public final static String COHERENCE_OPTS_PARSE_XML = "WPO-59133";

    /**
     * No placeholders. It is the last of four Coherence option keys, numbered 59131 to 59134.
     */
    public final static String COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS = "WPO-59134";

    // Connection messages
    public final static String CONNECTION_START = "WPO-59141";

    /**
     * Key 59150 is declared before 59149 on the next line. Lookup compares key strings, so
     * declaration order does not matter.
     */
    public final static String CONNECTION_CONNECTING_AS_TO_MS = "WPO-59150";
    
    /**
     * No placeholders. Its key, 59149, sits just below CONNECTION_CONNECTING_AS_TO_MS in number.
     */
    public final static String CONNECTION_NO_MANAGED_SERVERS = "WPO-59149";

    // Content data messages
    public final static String CONTENT_DATA_START = "WPO-59151";

    /**
     * No placeholders.
     */
    public final static String CONTENT_DATA_CREATE_COMMON_RESOURCES = "WPO-59152";

    /**
     * No placeholders.
     */
    public final static String CONTENT_DATA_ADD_RESOURCES = "WPO-59153";

    /**
     * Uses a {0} slot even though its name has no LOG_ prefix. The appliance name reaches the text
     * only through MessageFormat.
     */
    public final static String CONTENT_DATA_ADDING_COMMON_RESOURCES = "WPO-59160"; 

    // Other step messages
    public final static String FILE_SET_START = "WPO-59161";
    
    /**
     * Key 59171 is declared between 59161 and 59166. As with all keys here, numeric order has no
     * effect on lookup.
     */
    public final static String FOREIGN_JMS_START = "WPO-59171";

    /**
     * No placeholders.
     */
    public final static String FILE_STORE_START = "WPO-59166";

    /**
     * Unlike most status texts, this one has no closing period. It has no placeholders.
     */
    public final static String INPUT_OUTPUT_START = "WPO-59176";

    /**
     * No placeholders.
     */
    public final static String SECURITY_CONFIG_START = "WPO-59181";

    /**
     * The failure (59190), success (59189) and start (59186) keys of this trio are declared in
     * reverse numeric order.
     */
    public final static String TRUSTSTORE_VALIDATION_FAILURE = "WPO-59190";
    
    /**
     * No placeholders.
     */
    public final static String TRUSTSTORE_VALIDATION_SUCCESS = "WPO-59189";

    /**
     * No placeholders.
     */
    public final static String TRUSTSTORE_VALIDATION_START = "WPO-59186";
    
    /**
     * The same reverse layout as the trust store trio: failure 59194, success 59195, start 59191.
     */
    public final static String ADMIN_AUTHENTICATION_FAILURE = "WPO-59194";
    
    /**
     * No placeholders.
     */
    public final static String ADMIN_AUTHENTICATION_SUCCESS = "WPO-59195";
    
    /**
     * No placeholders.
     */
    public final static String ADMIN_AUTHENTICATION_START = "WPO-59191";
    
    /**
     * No placeholders.
     */
    public final static String JDBC_START = "WPO-59201";

    /**
     * No placeholders.
     */
    public final static String JMS_MESSAGE_BRIDGE_START = "WPO-59211";

    /**
     * No placeholders. The LDAP name appears literally in the text.
     */
    public final static String LDPA_START = "WPO-59221";

    /**
     * No placeholders.
     */
    public final static String LISTEN_ADDRESS_START = "WPO-59231";

    /**
     * No placeholders.
     */
    public final static String NODE_MANAGER_START = "WPO-59241";

    /**
     * No placeholders.
     */
    public final static String ORACLE_HOME_START = "WPO-59251";

    /**
     * No placeholders.
     */
    public final static String READY_METRIC_START = "WPO-59261";

    /**
     * Key 59281 is declared before SERVER_START's 59271.
     */
    public final static String RESOURCE_REQUIREMENTS_START = "WPO-59281";

    /**
     * No placeholders. It is the last key both in the declarations and in contents.
     */
    public final static String SERVER_START = "WPO-59271";


    /**
     * Each row is a two-element array, a constant key followed by its text. Each constant declared
     * above appears in exactly one row. ListResourceBundle loads the rows into a map, so row order
     * does not matter, but a repeated key would leave only one of its texts reachable. A null key
     * or value makes the first lookup throw NullPointerException. The rows are built during class
     * initialization, which is when the File.separator concatenation runs.
     */
    private static final Object[][] contents = new Object[][] {
        
        {DEHYDRATOR_INITIALIZED, "WLS \ub514\ud558\uc774\ub4dc\ub808\uc774\ud130\uac00 \ucd08\uae30\ud654\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},

        {INTROSPECTOR_INITIALIZED,"WLS \uac80\uc0ac\uae30\uac00 \ucd08\uae30\ud654\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
        
        {ASSEMBLY_CREATION_FAILED, "WLS \ub3c4\uba54\uc778\uc5d0 \ub300\ud55c \uc5b4\uc148\ube14\ub9ac \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
        
        {NO_WLS_HOME, "\uc9c0\uc815\ub41c wlsHome\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        
        {BAD_WLS_HOME, "\uc9c0\uc815\ub41c wlsHome\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},

        {BAD_WLS_HOME_ACTION, "Specify the location of the Weblogic Server product installation. By default this is <middleware home>"+File.separator+"wlserver_10.3"},
        
        {NO_DOMAIN_ROOT, "\uc9c0\uc815\ub41c domainRoot\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        
        {BAD_DOMAIN_ROOT, "\uc9c0\uc815\ub41c domainRoot\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4. \ub514\ub809\ud1a0\ub9ac\uac00 \uc874\uc7ac\ud558\uc9c0\ub9cc \ud544\uc694\ud55c \ucf58\ud150\uce20\ub97c \ud3ec\ud568\ud558\uace0 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
        
        {LOG_INTROSPECTION_PARAMS, "wlsHome {0}, domainRoot {1}, adminUser {2}(\uc73c)\ub85c WLS \ub3c4\uba54\uc778\uc744 \uac80\uc0ac\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {INTROSPECT_WLS_COMMAND_DESCRIPTION, "\uc124\uce58\ub41c WebLogic Server \ub3c4\uba54\uc778\uc758 \uad6c\uc131\uc744 \uac80\uc0ac\ud558\uc5ec \ud328\ud0a4\uc9c0\ud654 \uc2dc \ucea1\ucc98\ud574\uc57c \ud560 \uad6c\uc131\uacfc \ubc30\uce58 \uc2dc \ubcc0\uacbd\ud574\uc57c \ud560 \uad6c\uc131\uc744 \ud655\uc778\ud569\ub2c8\ub2e4. \uc218\uc9d1\ub41c \ubaa8\ub4e0 \ub370\uc774\ud130\ub294 \uc131\uacf5\uc801\uc73c\ub85c \uc644\ub8cc\ub420 \ub54c \uce74\ud0c8\ub85c\uadf8\uc5d0 \uc800\uc7a5\ub429\ub2c8\ub2e4."},

        {LOG_LDAP_PORT_WARNING, "LDAP \uc778\uc99d\uc790 {0}\uc5d0 \ub300\ud55c \uba85\uc2dc\uc801 \ud3ec\ud2b8\uac00 \uad6c\uc131\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. {1}\uc744(\ub97c) \uae30\ubcf8\uac12\uc73c\ub85c \uc124\uc815\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},

        {EX_NO_ADMIN_PORT,"%s \uc11c\ubc84\uc5d0 \ub300\ud55c \uad00\ub9ac \ud3ec\ud2b8\ub97c \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {EX_NO_ADMIN_PORT_CAUSE,"\uad00\ub9ac \ud2b8\ub798\ud53d\uc744 \ubc1b\uc544\ub4e4\uc774\ub294 \ud3ec\ud2b8\uac00 \uc774 \ub3c4\uba54\uc778\uc5d0 \ub300\ud574 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},

        {EX_NO_ADMIN_PORT_ACTION,"\uad00\ub9ac \ud2b8\ub798\ud53d\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \ud3ec\ud2b8\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud558\uc2ed\uc2dc\uc624."},

        {LOG_NO_ADMIN_PORT, "{0} \uc11c\ubc84\uc5d0 \ub300\ud55c \uad00\ub9ac \ud3ec\ud2b8\ub97c \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {EX_UNKNOWN_PROTOCOL,"%s\uc740(\ub294) %s \ucc44\ub110\uc5d0 \ub300\ud574 \uc54c \uc218 \uc5c6\ub294 \ud504\ub85c\ud1a0\ucf5c\uc785\ub2c8\ub2e4. "}, // name of the protocol // name of the channel

        {LOG_CREATING_DOMAIN_TEMPLATE,"\ub3c4\uba54\uc778 \ud15c\ud50c\ub9ac\ud2b8\ub97c \uc0dd\uc131\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {LOG_DOMAIN_TEMPLATE_FAILED, "\ub3c4\uba54\uc778 \ud15c\ud50c\ub9ac\ud2b8 \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. {0} \ubc0f {1}\uc5d0\uc11c \uc790\uc138\ud55c \ub0b4\uc6a9\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. \uc6d0\uaca9 \uac80\uc0ac\uc77c \uacbd\uc6b0 \uc774\ub7ec\ud55c \ub85c\uadf8 \ud30c\uc77c\uc740 \uc6d0\uaca9 \uc2dc\uc2a4\ud15c\uc5d0 \uc800\uc7a5\ub429\ub2c8\ub2e4. \uc774 \ubb38\uc81c\ub97c \ud574\uacb0\ud574\uc57c\ub9cc \uac80\uc0ac\uac00 \uc131\uacf5\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},


        {EX_DOMAIN_TEMPLATE_FAILED, "\ub3c4\uba54\uc778 \ud15c\ud50c\ub9ac\ud2b8 \uc0dd\uc131\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},

        {EX_DOMAIN_TEMPLATE_FAILED_ACTION, "%s \ubc0f %s\uc5d0\uc11c \uc790\uc138\ud55c \ub0b4\uc6a9\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. \uc6d0\uaca9 \uac80\uc0ac\uc77c \uacbd\uc6b0 \uc774\ub7ec\ud55c \ub85c\uadf8 \ud30c\uc77c\uc740 \uc6d0\uaca9 \uc2dc\uc2a4\ud15c\uc5d0 \uc800\uc7a5\ub429\ub2c8\ub2e4. \uc774 \ubb38\uc81c\ub97c \ud574\uacb0\ud574\uc57c\ub9cc \uac80\uc0ac\uac00 \uc131\uacf5\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},

        {LOG_NO_ADMIN_APPLIANCE,"\uad00\ub9ac \uc11c\ubc84\uc5d0 \ub300\ud55c \uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {LOG_NO_MANAGED_APPLIANCE,"{0}\uc5d0 \ub300\ud55c \uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {LOG_NO_MANAGED_SERVERS,"\uad00\ub9ac \ub300\uc0c1 \uc11c\ubc84\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud544\uc694\ud55c \uc811\uc18d\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {EX_MISSING_PROPERTY,"\uc811\uc18d\uc744 \uc0dd\uc131\ud558\ub294 \uc911 \ubb38\uc81c \ubc1c\uc0dd: \uc18d\uc131 \ub204\ub77d: %s."},

        {EX_NO_ADMINSERVER_FOUND,"AdminServer \uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {EX_PROP_FILE_NOT_FOUND,"%s \ud30c\uc77c\uc744 \uc5f4 \uc218 \uc5c6\uc5b4 \uac80\uc0ac\ub97c \uacc4\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {EX_MW_HOME_PROP,"%s \uc18d\uc131\uc744 %s\uc5d0\uc11c \ucc3e\uc744 \uc218 \uc5c6\uc5b4 \uac80\uc0ac\ub97c \uacc4\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {EX_UNSUPPORTED_VERSION,"\uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 WLS \ubc84\uc804\uc774 \ubc1c\uacac\ub428: %s, \uc9c0\uc6d0\ub418\ub294 \ucd5c\uc18c \ubc84\uc804: %s."},

        {EX_CONFIG_XML_NOT_FOUND,"\ub3c4\uba54\uc778\uc5d0 \ub300\ud55c config.xml\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {EX_CONFIG_XML_NOT_FOUND_ACTION,"\uc9c0\uc815\ub41c domainRoot\uac00 \uc801\ud569\ud55c\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},

        {DOMAIN_NAME_NOT_FOUND,"config.xml\uc5d0\uc11c \ub3c4\uba54\uc778 \uc774\ub984\uc744 \uc77d\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {EX_UNSUPPORTED_TRUST,"%s \uc11c\ubc84\uc5d0 \ub300\ud574 \uc815\uc758\ub41c \ubcf4\uc548 \uc800\uc7a5\uc18c\ub294 \'DemoIdentityAndDemoTrust\'\uac00 \uc544\ub2d9\ub2c8\ub2e4."},

        {EX_APPLIANCE_NOT_FOUND,"\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8 \ub300\uc0c1 %s\uc5d0 \ub300\ud55c \uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4\ub97c \uc5b4\uc148\ube14\ub9ac\uc5d0\uc11c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {EX_APPLIANCE_NAME_NOT_FOUND,"%s \uc11c\ubc84\uc5d0 \ub300\ud55c \uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        {EX_JMS_FILE_PARSE_ERROR,"JMS \uad6c\uc131 \ud30c\uc77c \'%s\'\uc758 \uad6c\ubb38\uc744 \ubd84\uc11d\ud558\ub824\uace0 \uc2dc\ub3c4\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
       
        {EX_MISSING_ASSEMBLY_PROP,"\uc5b4\uc148\ube14\ub9ac \ub808\ubca8 \uc2dc\uc2a4\ud15c \uc18d\uc131 \ub204\ub77d: %s."},
       
        {EX_COULD_NOT_CREATE_CB, "ContentBuilder\ub97c \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {EX_COULD_NOT_CREATE_RESOURCE, "ContentResource \'%s\'\uc744(\ub97c) \'%s\'\uc5d0\uc11c \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {EX_ERR_OPENING_VELOCITY_TEMPLATE, "Velocity \ud15c\ud50c\ub9ac\ud2b8\ub97c \uc5ec\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd: %s."},
        
        {EX_ERROR_CONSTRUCTING_PATH, "JMX \uc811\uc18d\uc744 \uc124\uc815\ud558\uae30 \uc704\ud574 weblogic.jar\uc758 \uacbd\ub85c\ub97c \uc0dd\uc131\ud558\ub294 \uc911 \ub0b4\ubd80 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},

        {EX_WLS_NOT_RUNNING, "WLS\uac00 \uc2e4\ud589 \uc911\uc774 \uc544\ub2c8\uac70\ub098 %s\uc744(\ub97c) \uc0ac\uc6a9\ud558\uc5ec WLS\uc5d0 \uc5f0\uacb0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {EX_INVALID_USER_PASS, "\uc0ac\uc6a9\uc790 \uc774\ub984 \ub610\ub294 \ube44\ubc00\ubc88\ud638\uac00 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},

        {EX_ERROR_JMX_CONNECTION, "JMX \uc811\uc18d\uc744 \uc124\uc815\ud558\ub824\uace0 \uc2dc\ub3c4\ud558\ub294 \uc911 \uc608\uc0c1\uce58 \uc54a\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},

        {EX_ERROR_GETTING_TMP_DIR, "weblogic.jar \ub85c\uadf8 \ucd9c\ub825\uc6a9 \ub85c\uadf8 \ud30c\uc77c\uc744 \uc0dd\uc131\ud558\uae30 \uc704\ud574 OVAB \uc784\uc2dc \ub514\ub809\ud1a0\ub9ac\ub97c \ud655\uc778\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},

        {EX_ERROR_CONSTRUCTING_URL, "JMX URL\uc744 \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {EX_APP_PLAN_NOT_FOUND,"\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8 \ubc30\uce58 \uacc4\ud68d %s\uc744(\ub97c) \uc5ec\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},

        {EX_TOKEN_FILE_NOT_OPENED, "\uc18d\uc131 \ud30c\uc77c %s\uc744(\ub97c) \uc5f4 \uc218 \uc5c6\uc5b4 \uac80\uc0ac\ub97c \uacc4\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {EX_COULD_NOT_GET_DOMAIN_NAME, "\ub3c4\uba54\uc778 \uc774\ub984\uc744 \uac00\uc838\uc62c \uc218 \uc5c6\uc5b4 \uac80\uc0ac\ub97c \uacc4\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

        {LOG_JDBC_MODULE_FILE_NOT_FOUND, "JDBC \ubaa8\ub4c8 \ud30c\uc77c\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc74c: {0}"},

        {EX_OHOME_LOOKUP_ERROR, "\ub3c4\uba54\uc778\uc5d0 \uc0ac\uc6a9\ub41c ORACLE_HOME\uc744 \uc870\ud68c\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},

        {EX_ERROR_ADDING_OCM, "WLS \uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4\uc5d0 OCM \uad6c\uc131 \uc2a4\ud06c\ub9bd\ud2b8\ub97c \ucd94\uac00\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."}, 

        {EX_PROBLEM_CREATING_TMP_DIR, "\uc775\uc2a4\ud3ec\ud2b8\ub41c \ubcf4\uc548 \ub370\uc774\ud130\ub97c \uce90\uc2dc\uc5d0 \uc800\uc7a5\ud558\uae30 \uc704\ud574 \uc784\uc2dc \ub514\ub809\ud1a0\ub9ac\ub97c \uc0dd\uc131\ud558\ub294 \uc911 \ubb38\uc81c\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},

        {EX_FAILURE_EXPORTING_SECURITY, "\ubcf4\uc548 \ub370\uc774\ud130\ub97c \uc775\uc2a4\ud3ec\ud2b8\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {EX_CLOSING_JMX_CONNECTION, "\uad00\ub9ac \uc11c\ubc84\uc5d0 \ub300\ud55c JMX \uc811\uc18d\uc744 \ud574\uc81c\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},
        
        {LOG_NM_CONFIGURED_NOT_USED, "{0} \uc11c\ubc84\uc5d0 \ub300\ud55c \ub178\ub4dc \uad00\ub9ac\uc790\uac00 \uad6c\uc131\ub418\uc5b4 \uc788\uc9c0\ub9cc nodemanager.properties \ud30c\uc77c\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc774\ub294 \ub178\ub4dc \uad00\ub9ac\uc790\uac00 \uc2e4\ud589\ub41c \uc801\uc774 \uc5c6\uc74c\uc744 \ub098\ud0c0\ub0c5\ub2c8\ub2e4. \ub530\ub77c\uc11c \ubc30\uce58\ub41c \uacbd\uc6b0 \uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4\uac00 \ub178\ub4dc \uad00\ub9ac\uc790\uc5d0 \uc758\ud574 \uad00\ub9ac\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},

        {ARG_WLSHOME_DESC, "WLS \ud648"},
        {ARG_WLSHOME_LONG_DESC, "WebLogic Server \ud648\uc758 \uc804\uccb4 \uacbd\ub85c\uc774\uba70, \uc77c\ubc18\uc801\uc73c\ub85c \'<middleware home>/wlserver_10.3\'\uc785\ub2c8\ub2e4."},
        {ARG_WLSDOMAIN_DESC, "WLS \ub3c4\uba54\uc778 \ub8e8\ud2b8"},
        {ARG_WLSDOMAIN_LONG_DESC, "WebLogic Server \ub3c4\uba54\uc778 \ub8e8\ud2b8\uc758 \uc804\uccb4 \uacbd\ub85c\uc785\ub2c8\ub2e4."},
        {ARG_ADMINUSR_DESC, "\uad00\ub9ac\uc790 \uc0ac\uc6a9\uc790"},
        {ARG_ADMINUSR_LONG_DESC, "WebLogic Server \ub3c4\uba54\uc778\uc758 \uad00\ub9ac \uc0ac\uc6a9\uc790 \uc774\ub984\uc785\ub2c8\ub2e4."},
        {ARG_ADMINPWD_DESC, "\uad00\ub9ac\uc790 \ube44\ubc00\ubc88\ud638"},
        {ARG_ADMINPWD_LONG_DESC, "WebLogic Server \ub3c4\uba54\uc778\uc5d0 \ub300\ud55c \uad00\ub9ac \uc0ac\uc6a9\uc790 \ube44\ubc00\ubc88\ud638\uc785\ub2c8\ub2e4."},
        
        // Status messages
        {WLS_START, "WLS \ub514\ud558\uc774\ub4dc\ub808\uc774\uc158\uc744 \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4."
                  + " \ub3c4\uba54\uc778 \ud15c\ud50c\ub9ac\ud2b8\ub97c \uc0dd\uc131\ud560 \ub54c \uc9c0\uc5f0\uc774 \ubc1c\uc0dd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
        
        {WLS_ASSEMBLY_COMPLETED, "WLS \uc5b4\uc148\ube14\ub9ac \uc791\uc131\uc744 \uc644\ub8cc\ud588\uc2b5\ub2c8\ub2e4."},
        
        {WLS_FINISHED, "WLS \ub514\ud558\uc774\ub4dc\ub808\uc774\uc158\uc744 \uc644\ub8cc\ud588\uc2b5\ub2c8\ub2e4."},
        
        {WLS_ASSEMBLY_BUILDER_STARTED, "WLS \uad6c\uc131 \ucc98\ub9ac\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4."},

        {WLS_ASSEMBLY_BUILDER_FINISHED, "WLS \uad6c\uc131 \ucc98\ub9ac\ub97c \uc644\ub8cc\ud588\uc2b5\ub2c8\ub2e4."},
        
        // App Deployment messages
        {APP_DEPLOY_PLAN_START, "\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8 \ubc30\uce58 \uacc4\ud68d\uc744 \ucea1\ucc98\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS, "\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8 \ubc30\uce58 \ubaa9\ub85d\uc744 \ud655\uc778\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {APP_DEPLOY_PLAN_BUILD_TARGET_MAP, "\ub300\uc0c1 \ub9f5\uc744 \uc791\uc131\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        // BAM
        {BAM_CONFIG_START, "BAM \uad6c\uc131\uc744 \ucea1\ucc98\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {BAM_CONFIG_LIST_APP_DEPLOYMENTS, "BAM \uad00\ub9ac \ub300\uc0c1 \uc11c\ubc84\uc640 \uad00\ub828\ub41c \uad6c\uc131 \ud30c\uc77c\uc744 \ucc98\ub9ac\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        // Cluster
        {CLUSTER_START, "\ud074\ub7ec\uc2a4\ud130 \uad6c\uc131\uc744 \ucea1\ucc98\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {CLUSTER_BUILD_CLUSTER_LIST, "\ubaa8\ub4e0 \ud074\ub7ec\uc2a4\ud130 \ubaa9\ub85d\uc744 \uc791\uc131\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {CLUSTER_SUB_ASSEMBLY_CONSTRUCTION, "\ud074\ub7ec\uc2a4\ud130 \ud558\uc704 \uc5b4\uc148\ube14\ub9ac\ub97c \uc791\uc131\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        // Coherence options
        {COHERENCE_OPTS_START, "Coherence Java \uc635\uc158 \uad6c\uc131\uc744 \ucea1\ucc98\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {COHERENCE_OPTS_PARSE_ENV_SH, "setDomainEnv.sh\ub97c \ucc98\ub9ac\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {COHERENCE_OPTS_PARSE_XML, "config.xml\uc744 \ucc98\ub9ac\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS, "\ub9ac\ud558\uc774\ub4dc\ub808\uc774\uc158 \uc2a4\ud06c\ub9bd\ud2b8\ub97c \ucd94\uac00\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        // Connection
        {CONNECTION_START, "\uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4 \uc811\uc18d\uc744 \uc0dd\uc131\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},

        {CONNECTION_CONNECTING_AS_TO_MS, "\uad00\ub9ac \uc11c\ubc84\uac00 \uad00\ub9ac \ub300\uc0c1 \uc11c\ubc84\uc5d0 \uc811\uc18d\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},

        {CONNECTION_NO_MANAGED_SERVERS, "\uad00\ub9ac \ub300\uc0c1 \uc11c\ubc84\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc218\ud589\ud560 \uc791\uc5c5\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
        
        // Content data
        {CONTENT_DATA_START, "\uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4\uc5d0 \ucf58\ud150\uce20 \ubc0f \ub370\uc774\ud130\ub97c \ucd94\uac00\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {CONTENT_DATA_CREATE_COMMON_RESOURCES, "\uacf5\ud1b5 \ub9ac\uc18c\uc2a4\ub97c \uc0dd\uc131\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {CONTENT_DATA_ADD_RESOURCES, "\uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4 \ub9ac\uc18c\uc2a4\ub97c \ucd94\uac00\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        {CONTENT_DATA_ADDING_COMMON_RESOURCES, "{0} \uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4\uc5d0 \uacf5\ud1b5 \ub9ac\uc18c\uc2a4\ub97c \ucd94\uac00\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        // File set
        {FILE_SET_START, "\ub3c4\uba54\uc778\uc5d0 \ub300\ud55c \ud328\ud0a4\uc9c0 \uc815\uc758\ub97c \uc0dd\uc131\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        // File store
        {FILE_STORE_START, "\ud30c\uc77c \uc800\uc7a5\uc18c \uad6c\uc131\uc744 \ucea1\ucc98\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        // Foreign JMS
        {FOREIGN_JMS_START, "\uc678\ubd80 JMS \uc811\uc18d\uc744 \ucc98\ub9ac\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        // Inputs/Outputs
        {INPUT_OUTPUT_START, "\uc785\ub825/\ucd9c\ub825\uc744 \ucc98\ub9ac\ud558\ub294 \uc911"},
        
        // Security Configuration
        {SECURITY_CONFIG_START, "\ubcf4\uc548 \uad6c\uc131\uc744 \uc775\uc2a4\ud3ec\ud2b8\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},

        // Trust store validation
        {TRUSTSTORE_VALIDATION_FAILURE, "\uc11c\ubc84 \ubcf4\uc548 \uc800\uc7a5\uc18c \uad6c\uc131\uc774 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4."},
        
        {TRUSTSTORE_VALIDATION_SUCCESS, "\uc11c\ubc84 \ubcf4\uc548 \uc800\uc7a5\uc18c \uad6c\uc131\uc774 \uc801\ud569\ud569\ub2c8\ub2e4."},
        
        {TRUSTSTORE_VALIDATION_START, "\ubcf4\uc548 \uc800\uc7a5\uc18c \uad6c\uc131\uc744 \uac80\uc99d\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        // Authentication validation
        {ADMIN_AUTHENTICATION_FAILURE, "\uad00\ub9ac \uc778\uc99d\uc11c \uc778\uc99d\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},
        
        {ADMIN_AUTHENTICATION_SUCCESS, "\uad00\ub9ac \uc778\uc99d\uc11c\uac00 \uc778\uc99d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
        
        {ADMIN_AUTHENTICATION_START, "\uad00\ub9ac \uc778\uc99d\uc11c\ub97c \uc778\uc99d\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
        
        // JDBC
        {JDBC_START, "\ub370\uc774\ud130 \uc18c\uc2a4 \uad6c\uc131\uc744 \ucea1\ucc98\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},

        // JMS Bridge
        {JMS_MESSAGE_BRIDGE_START, "JMS \uba54\uc2dc\uc9c0 \ube0c\ub9ac\uc9c0 \ucc98\ub9ac\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4."},
        
        // LDAP
        {LDPA_START, "LDAP \ucc98\ub9ac \uc2dc\uc791\ud569\ub2c8\ub2e4."},

        // Listen Address
        {LISTEN_ADDRESS_START, "\uc218\uc2e0 \uc8fc\uc18c \ucc98\ub9ac \uc2dc\uc791\ud569\ub2c8\ub2e4."},

        // Node Manager
        {NODE_MANAGER_START, "\ub178\ub4dc \uad00\ub9ac\uc790 \uad6c\uc131\uc744 \ucea1\ucc98\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},

        // Oracle Home
        {ORACLE_HOME_START, "Oracle \ud648\uc744 \ucea1\ucc98\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},

        // Ready metric
        {READY_METRIC_START, "\uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4\uc5d0 \uc900\ube44\ub41c \uce21\uc815 \ub2e8\uc704 \ub370\uc774\ud130\ub97c \ucd94\uac00\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},

        // Resource requirements
        {RESOURCE_REQUIREMENTS_START, "\ub9ac\uc18c\uc2a4 \uc694\uad6c \uc0ac\ud56d\uc744 \uc124\uc815\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},

        // Server
        {SERVER_START, "\ub3c4\uba54\uc778\uc5d0\uc11c \uc11c\ubc84\uc5d0 \ub300\ud55c \uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4\ub97c \uc0dd\uc131\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
    };
    
    /**
     * ResourceBundle calls this lazily, on the first key lookup, to fill its internal map. Later
     * lookups use that map and do not call it again.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static table itself, so every instance of this bundle serves the same
        // rows.
        return contents;
    }
}
