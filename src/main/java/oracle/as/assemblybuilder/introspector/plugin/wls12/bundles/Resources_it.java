/*
 * Supplies Italian message text for a WebLogic Server domain introspector by mapping string keys
 * of the form WPO-5xxxx to localized strings through the standard ListResourceBundle mechanism.
 * Callers name a key through one of the public constants, and ResourceBundle lookup resolves it
 * against the two-column contents table that getContents hands to the superclass. The keys form
 * three groups: error and log messages (50001 to 50210), command argument descriptions (50211 to
 * 50218) and progress messages (59xxx). Some texts use MessageFormat placeholders such as {0},
 * while others use String.format placeholders such as %s, so each caller must format an entry with
 * the matching formatter.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.bundles;

import java.io.File;
import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the base name resolves to Resources and the
 * locale is Italian. A key that is absent here is searched for in the parent bundle chain, if a
 * parent is set. ListResourceBundle builds a hash lookup from the rows the first time it is used,
 * so the order of the rows in contents does not affect any result.
 */
public class Resources_it
  extends ListResourceBundle
  implements Serializable
{
  /**
   * Fixes the identity of the serialized form, so streams written with a different value fail to
   * deserialize into this class.
   */
  private static final long serialVersionUID = 6092457961132532984L;

  //
  // keys for resource string lookups
  //

  public static final String DEHYDRATOR_INITIALIZED = "WPO-50001";

  /**
   * Every key constant is a compile-time String constant, so its value is copied into each calling
   * class when that class compiles. If a code changes here and callers are not recompiled, they
   * still ask for the old key, and getString throws MissingResourceException unless some parent
   * bundle holds that key.
   */
  public static final String ASSEMBLY_CREATION_FAILED = "WPO-50002";

  /**
   * The NO_ and BAD_ keys separate two cases: a wlsHome path that does not exist, and one that
   * exists but is not valid.
   */
  public static final String NO_WLS_HOME = "WPO-50003";
  
  /**
   * The text for 50004 is plain, without placeholders; the hint the user should follow is kept
   * under the separate -ACTION key below.
   */
  public static final String BAD_WLS_HOME = "WPO-50004";

  /**
   * Suffixes such as -ACTION and -CAUSE belong to the key string itself and are not added at
   * lookup time, so a caller must request the full string to get the action text. This value is
   * built once, at class initialization, by appending File.separator, so on Unix it ends in
   * <middleware home>/wlserver_10.3 and on Windows a backslash comes before wlserver_10.3.
   */
  public static final String BAD_WLS_HOME_ACTION = "WPO-50004-ACTION";

  /**
   * The domainRoot keys at 50005 and 50006 follow the same missing-versus-invalid split as the
   * wlsHome pair. The 50006 text says the directory exists but lacks the expected contents.
   */
  public static final String NO_DOMAIN_ROOT = "WPO-50005";
  
  public static final String BAD_DOMAIN_ROOT = "WPO-50006";

  /**
   * The text has three MessageFormat slots. Formatting it with "/u01/wls", "/u01/dom" and "admin"
   * yields "wlsHome: /u01/wls domainRoot: /u01/dom adminUser: admin." If an argument is missing,
   * its placeholder, such as {2}, stays literally in the output.
   */
  public static final String LOG_INTROSPECTION_PARAMS = "WPO-50007";

  public static final String INTROSPECTOR_INITIALIZED = "WPO-50010";

  /**
   * The description is four string literals joined with +. The trailing space inside each piece
   * keeps the words apart once the pieces are joined.
   */
  public static final String INTROSPECT_WLS_COMMAND_DESCRIPTION = "WPO-50011";
  
  /**
   * The text writes l''autenticatore with a doubled apostrophe, which MessageFormat prints as a
   * single one. With the arguments "ldapAuth" and "389", the output reads "per l'autenticatore
   * LDAP ldapAuth: Viene usata 389 per impostazione predefinita."
   */
  public static final String LOG_LDAP_PORT_WARNING = "WPO-50020";

  //
  // exception and logging messages
  //

  public static final String EX_NO_ADMIN_PORT = "WPO-50030";

  /**
   * The -CAUSE and -ACTION texts for 50030 contain no placeholders, so they can be shown exactly
   * as stored.
   */
  public static final String EX_NO_ADMIN_PORT_CAUSE = "WPO-50030-CAUSE";

  public static final String EX_NO_ADMIN_PORT_ACTION = "WPO-50030-ACTION";
  
  /**
   * Holds the same sentence as 50030, but with a MessageFormat {0} slot instead of %s. The log
   * path and the exception path each get a placeholder their own formatter understands.
   */
  public static final String LOG_NO_ADMIN_PORT = "WPO-50031";
  
  /**
   * String.format fills the two %s slots from left to right, protocol first and channel second.
   * Passing "t3x" and "Default" gives "Protocollo t3x sconosciuto per il canale Default."
   */
  public static final String EX_UNKNOWN_PROTOCOL = "WPO-50032";

  public static final String LOG_CREATING_DOMAIN_TEMPLATE = "WPO-50040";

  /**
   * The log form takes two log-file locations in {0} and {1} and escapes each apostrophe as ''.
   * The exception action at 50042-ACTION takes the same two locations as %s and keeps plain
   * apostrophes, which String.format leaves unchanged.
   */
  public static final String LOG_DOMAIN_TEMPLATE_FAILED = "WPO-50041";

  /**
   * Holds only the one-line failure statement; the locations to check are in the paired -ACTION
   * text.
   */
  public static final String EX_DOMAIN_TEMPLATE_FAILED = "WPO-50042";

  public static final String EX_DOMAIN_TEMPLATE_FAILED_ACTION = "WPO-50042-ACTION";

  /**
   * Takes no arguments. The managed-server counterpart at 50051 names its target through {0}.
   */
  public static final String LOG_NO_ADMIN_APPLIANCE = "WPO-50050";

  /**
   * {0} receives the name the appliance was looked up for, giving for example "Nessuna appliance
   * trovata per ms1."
   */
  public static final String LOG_NO_MANAGED_APPLIANCE = "WPO-50051";

  /**
   * Shares its meaning with the progress key CONNECTION_NO_MANAGED_SERVERS at 59149, but the two
   * keys are distinct and each has its own wording.
   */
  public static final String LOG_NO_MANAGED_SERVERS = "WPO-50060";

  public static final String EX_NO_ADMINSERVER_FOUND = "WPO-50061";

  /**
   * The single %s receives the name of the missing connection property.
   */
  public static final String EX_MISSING_PROPERTY = "WPO-50062";

  /**
   * Takes two %s values: first the property name, then the file that was searched for it.
   */
  public static final String EX_MW_HOME_PROP = "WPO-50070";

  public static final String EX_PROP_FILE_NOT_FOUND = "WPO-50071";

  /**
   * Takes two %s values: the version found first, then the minimum supported version.
   */
  public static final String EX_UNSUPPORTED_VERSION = "WPO-50072";

  public static final String EX_CONFIG_XML_NOT_FOUND = "WPO-50073";

  public static final String EX_CONFIG_XML_NOT_FOUND_ACTION = "WPO-50073-ACTION";

  public static final String DOMAIN_NAME_NOT_FOUND = "WPO-50074";

  /**
   * DemoIdentityAndDemoTrust sits inside single quotes in the text, and String.format prints them
   * as they are; only the server name goes into %s.
   */
  public static final String EX_UNSUPPORTED_TRUST = "WPO-50080";

  /**
   * The %s here receives an application target name, while the 50100 message below receives a
   * server name.
   */
  public static final String EX_APPLIANCE_NOT_FOUND = "WPO-50090";

  public static final String EX_APPLIANCE_NAME_NOT_FOUND = "WPO-50100";

  /**
   * The %s receives the JMS configuration file name, which the text wraps in single quotes.
   */
  public static final String EX_JMS_FILE_PARSE_ERROR = "WPO-50110";

  public static final String EX_MISSING_ASSEMBLY_PROP = "WPO-50120";

  public static final String EX_COULD_NOT_CREATE_CB = "WPO-50130";

  /**
   * Takes two %s values, the ContentResource name first and its source second; both are printed
   * inside single quotes.
   */
  public static final String EX_COULD_NOT_CREATE_RESOURCE = "WPO-50131";

  public static final String EX_ERR_OPENING_VELOCITY_TEMPLATE = "WPO-50132";

  public static final String EX_ERROR_CONSTRUCTING_PATH = "WPO-50150";

  /**
   * The single %s comes after "mediante" and names the means by which WLS was contacted.
   */
  public static final String EX_WLS_NOT_RUNNING = "WPO-50151";

  public static final String EX_INVALID_USER_PASS = "WPO-50152";

  public static final String EX_ERROR_JMX_CONNECTION = "WPO-50153";

  /**
   * The text is split across two literals joined with +. The space at the end of the first literal
   * separates "file di log" from "per".
   */
  public static final String EX_ERROR_GETTING_TMP_DIR = "WPO-50154";

  public static final String EX_ERROR_CONSTRUCTING_URL = "WPO-50155";

  /**
   * The %s receives the deployment plan that could not be opened.
   */
  public static final String EX_APP_PLAN_NOT_FOUND = "WPO-50160";

  /**
   * The %s receives the properties file name. The text says introspection stops here, as the 50071
   * and 50171 texts also do.
   */
  public static final String EX_TOKEN_FILE_NOT_OPENED = "WPO-50170";

  public static final String EX_COULD_NOT_GET_DOMAIN_NAME = "WPO-50171";

  /**
   * The {0} slot receives the JDBC module file that could not be found. This is the only log key
   * in the 50180 range, and its text ends without a period.
   */
  public static final String LOG_JDBC_MODULE_FILE_NOT_FOUND = "WPO-50180";

  public static final String EX_OHOME_LOOKUP_ERROR = "WPO-50190";

  public static final String EX_ERROR_ADDING_OCM = "WPO-50191";

  public static final String EX_PROBLEM_CREATING_TMP_DIR = "WPO-50200";

  public static final String EX_FAILURE_EXPORTING_SECURITY = "WPO-50201";

  public static final String EX_CLOSING_JMX_CONNECTION = "WPO-50202";

  /**
   * {0} receives the server name. The text spans three literals, uses doubled apostrophes for
   * MessageFormat, and writes its accented letters as Unicode escapes so the source stays ASCII.
   */
  public static final String LOG_NM_CONFIGURED_NOT_USED = "WPO-50210";

  //
  // argument descriptors
  //

  public static final String ARG_WLSHOME_DESC = "WPO-50211";
  /**
   * Each argument has two keys: a short DESC key for a label and a LONG_DESC key for help text.
   * The four pairs run consecutively from 50211 to 50218. The long wlsHome text shows the expected
   * path shape inside single quotes.
   */
  public static final String ARG_WLSHOME_LONG_DESC = "WPO-50212";

  public static final String ARG_WLSDOMAIN_DESC = "WPO-50213";
  /**
   * The short form is a label, "Radice dominio WLS"; the long form asks for the full path of the
   * domain root.
   */
  public static final String ARG_WLSDOMAIN_LONG_DESC = "WPO-50214";
  
  public static final String ARG_ADMINUSR_DESC = "WPO-50215";
  /**
   * The two administrator keys describe the user name argument only; this bundle stores no
   * credential values.
   */
  public static final String ARG_ADMINUSR_LONG_DESC = "WPO-50216";
  
  public static final String ARG_ADMINPWD_DESC = "WPO-50217";
  /**
   * Completes the argument pairs. The long text describes the administrator password argument
   * without holding any value for it.
   */
  public static final String ARG_ADMINPWD_LONG_DESC = "WPO-50218";



  //
  // Bundle Category 59xxx - Progress / Informational Messages
  //
  
  // top level assembly and wls overall
  public static final String WLS_START
    = "WPO-59001";
  /**
   * Most progress areas start at a code ending in 1, such as 59101, 59111 and 59121. Lookup
   * depends only on exact string equality, so the gaps between 59002, 59020 and 59060 in this
   * block have no effect.
   */
  public static final String WLS_ASSEMBLY_COMPLETED
    = "WPO-59002";
  public static final String WLS_FINISHED
    = "WPO-59020";
  /**
   * The started and finished texts for configuration processing use 59021 and 59060; the
   * dehydration start and finish use 59001 and 59020.
   */
  public static final String WLS_ASSEMBLY_BUILDER_STARTED
    = "WPO-59021";
  public static final String WLS_ASSEMBLY_BUILDER_FINISHED
    = "WPO-59060";

  
  // application deployment plans
  public static final String APP_DEPLOY_PLAN_START
    = "WPO-59101";
  /**
   * The application deployment plan block uses three consecutive codes, from 59101 to 59103.
   */
  public static final String APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS
    = "WPO-59102";  
  public static final String APP_DEPLOY_PLAN_BUILD_TARGET_MAP 
    = "WPO-59103";
  
  // BAM configuration
  public static final String BAM_CONFIG_START
    = "WPO-59111";
  /**
   * Only two keys exist for BAM, 59111 and 59112. The second describes processing the BAM
   * managed-server configuration files.
   */
  public static final String BAM_CONFIG_LIST_APP_DEPLOYMENTS
    = "WPO-59112";
  
  // cluster configuration
  public static final String CLUSTER_START
    = "WPO-59121";
  /**
   * The cluster block runs from 59121 to 59123: start, then the cluster list, then sub-assembly
   * construction.
   */
  public static final String CLUSTER_BUILD_CLUSTER_LIST
    = "WPO-59122";
  public static final String CLUSTER_SUB_ASSEMBLY_CONSTRUCTION
    = "WPO-59123";
  
  // coherence configuration
  public static final String COHERENCE_OPTS_START
    = "WPO-59131";
  /**
   * The coherence texts name setDomainEnv.sh and config.xml literally, so these file names appear
   * untranslated in the Italian output.
   */
  public static final String COHERENCE_OPTS_PARSE_ENV_SH
    = "WPO-59132";
  public static final String COHERENCE_OPTS_PARSE_XML
    = "WPO-59133";
  public static final String COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS
    = "WPO-59134";
  
  // connections
  public static final String CONNECTION_START
    = "WPO-59141";
  /**
   * Codes do not have to follow declaration order. 59150 and 59149 are distinct from every other
   * key, and that is all the lookup requires.
   */
  public static final String CONNECTION_CONNECTING_AS_TO_MS
    = "WPO-59150";
  public static final String CONNECTION_NO_MANAGED_SERVERS
    = "WPO-59149";
  
  // content data
  public static final String CONTENT_DATA_START
    = "WPO-59151";
  public static final String CONTENT_DATA_CREATE_COMMON_RESOURCES
    = "WPO-59152";
  public static final String CONTENT_DATA_ADD_RESOURCES
    = "WPO-59153";
  /**
   * The only progress text with a placeholder. {0} names the appliance, and all''appliance prints
   * as all'appliance, giving "Aggiunta delle risorse comuni all'appliance ms1."
   */
  public static final String CONTENT_DATA_ADDING_COMMON_RESOURCES
    = "WPO-59160";
  
  // file set content resources
  public static final String FILE_SET_START
    = "WPO-59161";
  
  // foreign jms server
  public static final String FOREIGN_JMS_START
    = "WPO-59171";
  
  // filestore
  public static final String FILE_STORE_START
    = "WPO-59166";
  
  // input/output parms
  public static final String INPUT_OUTPUT_START
    = "WPO-59176";
  
  // security configuration
  public static final String SECURITY_CONFIG_START
    = "WPO-59181";
  /**
   * The security keys are declared in the order failure, success, start, but their codes run start
   * 59186, success 59189, failure 59190. Authentication follows the same pattern with 59191, 59195
   * and 59194. Callers choose the key by constant name, so this ordering does not matter.
   */
  public static final String TRUSTSTORE_VALIDATION_FAILURE
    = "WPO-59190";
  public static final String TRUSTSTORE_VALIDATION_SUCCESS
    = "WPO-59189";
  public static final String TRUSTSTORE_VALIDATION_START
    = "WPO-59186";
  public static final String ADMIN_AUTHENTICATION_FAILURE
    = "WPO-59194";
  public static final String ADMIN_AUTHENTICATION_SUCCESS
    = "WPO-59195";
  /**
   * Authentication start has the lowest code in its group, 59191. Success and failure follow at
   * 59195 and 59194.
   */
  public static final String ADMIN_AUTHENTICATION_START
    = "WPO-59191";

  // database configuration
  public static final String JDBC_START
    = "WPO-59201";

  // configuration processing on JMS Message bridges

  public static final String JMS_MESSAGE_BRIDGE_START
    = "WPO-59211";
  // configuration processing on ldap configuration
  public static final String LDPA_START
    = "WPO-59221";
  // configuration processing of Network Channels
  public static final String LISTEN_ADDRESS_START
    = "WPO-59231";
  // configuration processing of the node manager
  public static final String NODE_MANAGER_START
    = "WPO-59241";
  // configuration processing of oracle home
  // configuration elements
  public static final String ORACLE_HOME_START
    = "WPO-59251";
  // configuration processing to add the ReadyMetric
  public static final String READY_METRIC_START
    = "WPO-59261";
  // configuration processing of resource requirements
  public static final String RESOURCE_REQUIREMENTS_START
    = "WPO-59281";
  // configuration processing of server details
  public static final String SERVER_START
    = "WPO-59271";

  //
  // bundle contents
  //

  private static final Object[][] contents =
  {
    
    { DEHYDRATOR_INITIALIZED
    , "Dehydrator WLS inizializzato."
    },
    
    { INTROSPECTOR_INITIALIZED
    , "Introspector WLS inizializzato."
    },

    { ASSEMBLY_CREATION_FAILED
    , "Creazione dell'assembly per il dominio WLS non riuscita."
    },

    { NO_WLS_HOME
    , "Il wlsHome specificato non esiste."
    },
    
    { BAD_WLS_HOME
    , "Il wlsHome specificato non \u00E8 valido."
    },
    
    { BAD_WLS_HOME_ACTION
    , "Specify the location of the Weblogic Server product installation. By default this is <middleware home>"
      +File.separator+"wlserver_10.3"
    },
    
    { NO_DOMAIN_ROOT
    , "Il domainRoot specificato non esiste."
    },
    
    { BAD_DOMAIN_ROOT
    , "Il domainRoot specificato non \u00E8 valido. La directory esiste, ma non dispone del contenuto previsto."
    },
    
    { LOG_INTROSPECTION_PARAMS
    , "Introspezione del dominio WLS con i parametri wlsHome: {0} domainRoot: {1} adminUser: {2}."
    },

    { LOG_LDAP_PORT_WARNING
    , "Porta esplicita non configurata per l''autenticatore LDAP {0}: Viene usata {1} per impostazione predefinita."
    },

    { EX_NO_ADMIN_PORT
    , "Impossibile determinare la porta di amministrazione per il server %s."
    },

    { EX_NO_ADMIN_PORT_CAUSE
    , "Nessuna porta che accetti traffico amministrativo \u00E8 abilitata per questo dominio."
    },
    
    { EX_NO_ADMIN_PORT_ACTION
    , "Abilitare una porta che possa essere usata per il traffico amministrativo."
    },
    
    { LOG_NO_ADMIN_PORT
    , "Impossibile determinare la porta di amministrazione per il server {0}."
    },

    { EX_UNKNOWN_PROTOCOL
    , "Protocollo %s sconosciuto per il canale %s. "
    },

    { INTROSPECT_WLS_COMMAND_DESCRIPTION
    , "Esamina la configurazione di un dominio WebLogic Server installato per determinare cosa " +
      "deve essere acquisito durante la creazione del package e la configurazione da modificare in fase di " +
      "distribuzione. Tutti i dati raccolti vengono memorizzati nel catalogo al completamento riuscito " +
      "dell'operazione."
    },


    { LOG_CREATING_DOMAIN_TEMPLATE
    , "Creazione del modello di dominio."
    },

    { LOG_DOMAIN_TEMPLATE_FAILED
    , "Creazione del modello di dominio non riuscita. Controllare i dettagli in {0} e {1}. Se si " +
      "tratta di un''introspezione remota, questi file di log si troveranno nel sistema remoto. L''introspezione " +
      "potr\u00E0 riuscire solo dopo la risoluzione del problema."
    },

    { EX_DOMAIN_TEMPLATE_FAILED
    , "Creazione del modello di dominio non riuscita."
    },

    { EX_DOMAIN_TEMPLATE_FAILED_ACTION
    , "Controllare i dettagli in %s e %s. Se si tratta di un'introspezione remota, questi file di log si troveranno nel sistema remoto. "+
      "L'introspezione potr\u00E0 riuscire solo dopo la risoluzione del problema."
    },

    { LOG_NO_ADMIN_APPLIANCE
    , "Nessuna appliance trovata per il server di amministrazione."
    },

    { LOG_NO_MANAGED_APPLIANCE
    , "Nessuna appliance trovata per {0}."
    },

    { LOG_NO_MANAGED_SERVERS
    , "Nessun server gestito trovato. Non sono necessarie connessioni."
    },

    { EX_MISSING_PROPERTY
    , "Problema durante la creazione della connessione. Propriet\u00E0 mancante: %s."
    },

    { EX_NO_ADMINSERVER_FOUND
    , "Appliance dell'AdminServer non trovata."
    },

    { EX_PROP_FILE_NOT_FOUND
    , "Impossibile aprire il file %s. L'introspezione non pu\u00F2 continuare."
    },

    { EX_MW_HOME_PROP
    , "Impossibile trovare la propriet\u00E0 %s in %s. L'introspezione non pu\u00F2 continuare."
    },

    { EX_UNSUPPORTED_VERSION
    , "Trovata versione WLS non supportata: %s. Versione minima supportata: %s."
    },

    { EX_CONFIG_XML_NOT_FOUND
    , "File config.xml per il dominio non trovato."
    },

    { EX_CONFIG_XML_NOT_FOUND_ACTION
    , "Verificare che il domainRoot specificato sia valido."
    },

    { DOMAIN_NAME_NOT_FOUND
    , "Impossibile leggere il nome del dominio dal file config.xml."
    },

    { EX_UNSUPPORTED_TRUST
    , "Il truststore definito per il server %s non \u00E8 'DemoIdentityAndDemoTrust'."
    },

    { EX_APPLIANCE_NOT_FOUND
    , "Impossibile trovare nell'assembly l'appliance per la destinazione applicazione %s."
    },

    { EX_APPLIANCE_NAME_NOT_FOUND
    , "Impossibile trovare l'appliance per il server %s."
    },

    { EX_JMS_FILE_PARSE_ERROR
    , "Errore durante il tentativo di analisi del file di configurazione JMS '%s'."
    },

    { EX_MISSING_ASSEMBLY_PROP
    , "Propriet\u00E0 di sistema a livello assembly mancante: %s."
    },

    { EX_COULD_NOT_CREATE_CB
    , "Errore durante la creazione di ContentBuilder."
    },

    { EX_COULD_NOT_CREATE_RESOURCE
    , "Errore durante la creazione di ContentResource '%s' da '%s'."
    },

    { EX_ERR_OPENING_VELOCITY_TEMPLATE
    , "Errore durante l'apertura del modello di velocit\u00E0: %s."
    },

    { EX_ERROR_CONSTRUCTING_PATH
    , "Errore interno durante la creazione del percorso al file weblogic.jar per stabilire una connessione JMX."
    },

    { EX_WLS_NOT_RUNNING
    , "WLS non in esecuzione o non raggiungibile mediante %s."
    },

    { EX_INVALID_USER_PASS
    , "Nome utente o password non valida."
    },

    { EX_ERROR_JMX_CONNECTION
    , "Errore imprevisto durante il tentativo di stabilire una connessione JMX."
    },

    { EX_ERROR_GETTING_TMP_DIR
    , "Errore durante il tentativo di ottenere una directory temporanea OVAB per creare un file di log " +
      "per l'output di log weblogic.jar."
    },

    { EX_ERROR_CONSTRUCTING_URL
    , "Impossibile creare l'URL JMX."
    },

    { EX_APP_PLAN_NOT_FOUND
    , "Errore durante l'apertura del piano di distribuzione delle applicazioni %s."
    },

    { EX_TOKEN_FILE_NOT_OPENED
    , "Impossibile aprire il file delle propriet\u00E0 %s. L'introspezione non pu\u00F2 continuare."
    },

    { EX_COULD_NOT_GET_DOMAIN_NAME
    , "Impossibile ottenere il nome del dominio. L'introspezione non pu\u00F2 continuare."
    },

    { LOG_JDBC_MODULE_FILE_NOT_FOUND
    , "Impossibile individuare il file del modulo JDBC: {0}"
    },

    { EX_OHOME_LOOKUP_ERROR
    , "Errore durante la ricerca delle ORACLE_HOME usate dal dominio."
    },

    { EX_ERROR_ADDING_OCM
    , "Errore durante l'aggiunta di uno script di configurazione OCM a un'appliance WLS."
    },

    { EX_PROBLEM_CREATING_TMP_DIR
    , "Problema durante la creazione della directory temporanea per l'inserimento in cache dei dati di sicurezza esportati."
    },

    { EX_FAILURE_EXPORTING_SECURITY
    , "Errore durante l'esportazione dei dati di sicurezza."
    },

    { EX_CLOSING_JMX_CONNECTION
    , "Errore durante la chiusura della connessione JMX al server di amministrazione."
    },

    //
    // Warnings
    //

    { LOG_NM_CONFIGURED_NOT_USED
    , "Node Manager \u00E8 configurato per il server {0}, ma il file nodemanager.properties non " +
      "\u00E8 stato trovato (ci\u00F2 indica che Node Manager non \u00E8 stato mai eseguito). Pertanto " +
      "l''appliance non verr\u00E0 gestito da Node Manager quando distribuito."
    },

    //
    // Command arguments
    //

    { ARG_WLSHOME_DESC
    , "Home WLS"
    },

    { ARG_WLSHOME_LONG_DESC
    , "Percorso completo della home WebLogic Server, in genere '<home middleware>/wlserver_10.3'."
    },

    { ARG_WLSDOMAIN_DESC
    , "Radice dominio WLS"
    },

    { ARG_WLSDOMAIN_LONG_DESC
    , "Percorso completo della radice del dominio WebLogic Server."
    },

    { ARG_ADMINUSR_DESC
    , "Utente amministratore"
    },

    { ARG_ADMINUSR_LONG_DESC
    , "Il nome dell'utente amministrativo per il dominio WebLogic Server."
    },

    { ARG_ADMINPWD_DESC
    , "Password amministratore"
    },

    { ARG_ADMINPWD_LONG_DESC
    , "La password dell'utente amministrativo per il dominio WebLogic Server."
    },
    
    //
    // informational messages
    //

    //
    //  top level wls messages
    //
    
    { WLS_START,
      "Disidratazione WLS avviata (previsti ritardi durante la creazione del modello di dominio)."
    },
    {
      WLS_ASSEMBLY_COMPLETED, "Creazione dell'assembly WLS completata."
    },
    {
      WLS_FINISHED, "Disidratazione WLS completata."
    },
    {
      WLS_ASSEMBLY_BUILDER_STARTED, "Elaborazione della configurazione WLS avviata."
    },
    {
      WLS_ASSEMBLY_BUILDER_FINISHED, "Elaborazione della configurazione WLS completata."
    },
    
    //
    // application deployment plans
    //
    { APP_DEPLOY_PLAN_START,
      "Acquisizione dei piani di distribuzione delle applicazioni."
    },
    { APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS,
      "Determinazione della lista di distribuzioni delle applicazioni."
    },
    { APP_DEPLOY_PLAN_BUILD_TARGET_MAP,
        "Creazione della mappa di destinazione."
    },

    //
    // BAM configuration
    //
    { BAM_CONFIG_START,
      "Acquisizione della configurazione BAM."
    },
    { BAM_CONFIG_LIST_APP_DEPLOYMENTS,
      "Elaborazione dei file di configurazione specifici del server gestito BAM."
    },
    
    //
    // cluster configuration
    //
    { CLUSTER_START,
      "Acquisizione della configurazione cluster."
    },
    { CLUSTER_BUILD_CLUSTER_LIST,
      "Creazione della lista di tutti i cluster."
    },
    { CLUSTER_SUB_ASSEMBLY_CONSTRUCTION,
      "Creazione degli assembly secondari del cluster."
    },

    //
    // coherence configuration
    //
    { COHERENCE_OPTS_START,
      "Acquisizione della configurazione delle opzioni Java Coherence."
    },
    { COHERENCE_OPTS_PARSE_ENV_SH,
      "Elaborazione di setDomainEnv.sh."
    },
    { COHERENCE_OPTS_PARSE_XML,
      "Elaborazione di config.xml."
    },
    { COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS,
      "Aggiunta degli script di reidratazione."
    },
    //
    // connections
    //
    { CONNECTION_START,
      "Creazione delle connessioni di appliance."
    },
    { CONNECTION_CONNECTING_AS_TO_MS,
      "Connessione del server di amministrazione ai server gestiti."
    },

    { CONNECTION_NO_MANAGED_SERVERS,
      "Nessun server gestito trovato, nessuna operazione da effettuare."
    },

    //
    // content data
    //
    { CONTENT_DATA_START,
      "Aggiunta di contenuto e dati alle appliance."
    },
    { CONTENT_DATA_CREATE_COMMON_RESOURCES,
      "Creazione delle risorse comuni."
    },
    { CONTENT_DATA_ADD_RESOURCES,
      "Aggiunta delle risorse di appliance."
    },
    { CONTENT_DATA_ADDING_COMMON_RESOURCES,
      "Aggiunta delle risorse comuni all''appliance {0}."
    },
    //
    // file set content resources
    //
    { FILE_SET_START,
      "Creazione della definizione package per il dominio."
    },
    //
    //  foreign JMS servers
    //
    {
      FOREIGN_JMS_START, "Elaborazione delle connessioni jms esterne."
    },    
    //
    // filestore
    //

    { FILE_STORE_START,
      "Acquisizione della configurazione dell'area di memorizzazione file."
    },
    //
    // input/output parms
    //
    { INPUT_OUTPUT_START,
      "elaborazione degli input/output"
    },
    //
    // security configuration
    //
    { SECURITY_CONFIG_START,
      "Esportazione della configurazione della sicurezza."
    },
    { TRUSTSTORE_VALIDATION_FAILURE,
      "La configurazione del truststore del server non \u00E8 valida."
    },
    { TRUSTSTORE_VALIDATION_SUCCESS,
      "La configurazione del truststore del server \u00E8 valida."
    },
    { TRUSTSTORE_VALIDATION_START,
      "Convalida della configurazione del truststore."
    },
    { ADMIN_AUTHENTICATION_FAILURE,
      "Autenticazione delle credenziali di amministratore non riuscita."
    },
    { ADMIN_AUTHENTICATION_SUCCESS,
      "Credenziali di amministratore autenticate."
    },
    { ADMIN_AUTHENTICATION_START,
      "Autenticazione delle credenziali di amministratore."
    },
    //
    // JDBC
    //
    { JDBC_START,
      "Acquisizione della configurazione dell'origine dati."
    },
    //
    // JMS Message Bridges
    //
    { JMS_MESSAGE_BRIDGE_START,
      "Avvio dell'elaborazione del bridge di messaggi JMS."
    },

    //
    // LDAP
    //
    { LDPA_START,
      "Avvio dell'elaborazione LDAP"
    },

    //
    // Network Channels
    //
    { LISTEN_ADDRESS_START,
      "Avvio dell'elaborazione dell'indirizzo di ascolto."
    },
    
    //
    // Node Manager
    //
    { NODE_MANAGER_START,
      "Acquisizione della configurazione Node Manager."
    },

    //
    // Oracle Home
    //
    { ORACLE_HOME_START,
      "Acquisizione della Oracle home."
    },

    //
    // Ready Metric
    //
    { READY_METRIC_START,
      "Aggiunta dei dati readymetric all'appliance."
    },
    //
    // Resource Requirements
    //
    { RESOURCE_REQUIREMENTS_START,
      "Impostazione dei requisiti delle risorse."
    },
    //
    // Server
    //
    { SERVER_START,
      "Creazione delle appliance per i server nel dominio."
    }
  
  };

  //=======================================================================

  /**
   * Accessor for the contents.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, and ListResourceBundle reads it to build
    // its key map. Each row must hold a non-null String key and a non-null value. If two keys were
    // equal, the row read later would replace the earlier one.
    return contents;
  }
}
