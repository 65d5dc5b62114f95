/*
 * Supplies German texts for the message IDs of a WebLogic domain introspection plugin, as a
 * java.util.ListResourceBundle. Each public constant holds a message ID string, and the contents
 * table pairs those IDs with localized text, so a lookup with one of the constants as key returns
 * the German sentence. Texts carry either MessageFormat-style {n} or Formatter-style %s
 * placeholders, which the bundle hands back unfilled for the caller to format. The table is built
 * once at class initialization and reaches the library through getContents, which indexes it on
 * first lookup.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.bundles;

import java.io.File;
import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a German locale because of the _de suffix on its
 * name, and it needs the implicit public no-argument constructor to create it reflectively. A key
 * absent from this table is looked up in the parent bundle, if getBundle linked one.
 */
public class Resources_de extends ListResourceBundle implements Serializable
{
    /**
     * Fixes the serialization stream identity of the class, so changing it makes earlier
     * serialized forms fail to read with InvalidClassException.
     */
    private static final long   serialVersionUID  = 6092457961132532984L;
    /**
     * Each value is the lookup key, not the text. The rows in contents reference these constants,
     * so changing a value moves its row to the new key; code holding the old literal would then
     * get MissingResourceException unless a parent bundle still has that key.
     */
    public static final String  DEHYDRATOR_INITIALIZED  = "WPO-50001";
    public static final String  ASSEMBLY_CREATION_FAILED = "WPO-50002";
    public static final String  NO_WLS_HOME     = "WPO-50003";
    public static final String  BAD_WLS_HOME    = "WPO-50004";
    /**
     * Suffixed IDs reuse the base ID of the message they accompany: BAD_WLS_HOME is WPO-50004 and
     * its action text is WPO-50004-ACTION, so keep such pairs in step when renumbering.
     */
    public static final String  BAD_WLS_HOME_ACTION     = "WPO-50004-ACTION";
    public static final String  NO_DOMAIN_ROOT  = "WPO-50005";
    public static final String  BAD_DOMAIN_ROOT = "WPO-50006";
    /**
     * Its text takes three MessageFormat arguments in this order: {0} the wlsHome, {1} the
     * domainRoot, {2} the admin user, as the German text labels them.
     */
    public static final String  LOG_INTROSPECTION_PARAMS = "WPO-50007";
    public static final String  INTROSPECTOR_INITIALIZED = "WPO-50010";
    /**
     * Its row joins two literals with +, which the compiler folds into one constant string, so the
     * bundle stores a single text.
     */
    public static final String  INTROSPECT_WLS_COMMAND_DESCRIPTION = "WPO-50011";
    public static final String  LOG_LDAP_PORT_WARNING = "WPO-50020";
    /**
     * Forms a triple with the -CAUSE and -ACTION entries below. Its text uses %s for the server
     * name, while LOG_NO_ADMIN_PORT holds the same sentence with {0}, so the two need different
     * formatters: String.format leaves {0} as literal text and MessageFormat leaves %s.
     */
    public static final String  EX_NO_ADMIN_PORT = "WPO-50030";
    public static final String  EX_NO_ADMIN_PORT_CAUSE = "WPO-50030-CAUSE";
    public static final String  EX_NO_ADMIN_PORT_ACTION = "WPO-50030-ACTION";
    public static final String  LOG_NO_ADMIN_PORT = "WPO-50031";
    /**
     * Two %s slots filled by position: the first is the protocol, the second the channel,
     * following the German wording.
     */
    public static final String  EX_UNKNOWN_PROTOCOL = "WPO-50032";
    public static final String  LOG_CREATING_DOMAIN_TEMPLATE = "WPO-50040";
    /**
     * Takes {0} and {1} as two log file locations; EX_DOMAIN_TEMPLATE_FAILED_ACTION holds the same
     * guidance with %s slots, so a change to one wording should be mirrored in the other.
     */
    public static final String  LOG_DOMAIN_TEMPLATE_FAILED = "WPO-50041";
    public static final String  EX_DOMAIN_TEMPLATE_FAILED = "WPO-50042";
    public static final String  EX_DOMAIN_TEMPLATE_FAILED_ACTION = "WPO-50042-ACTION";
    public static final String  LOG_NO_ADMIN_APPLIANCE = "WPO-50050";
    public static final String  LOG_NO_MANAGED_APPLIANCE = "WPO-50051";
    public static final String  LOG_NO_MANAGED_SERVERS = "WPO-50060";
    public static final String  EX_NO_ADMINSERVER_FOUND = "WPO-50061";
    public static final String  EX_MISSING_PROPERTY = "WPO-50062";
    public static final String  EX_MW_HOME_PROP = "WPO-50070";
    public static final String  EX_PROP_FILE_NOT_FOUND = "WPO-50071";
    /**
     * The text expects two %s values in order: the version that was found, then the minimum
     * supported version.
     */
    public static final String  EX_UNSUPPORTED_VERSION = "WPO-50072";
    public static final String  EX_CONFIG_XML_NOT_FOUND = "WPO-50073";
    public static final String  EX_CONFIG_XML_NOT_FOUND_ACTION = "WPO-50073-ACTION";
    public static final String  DOMAIN_NAME_NOT_FOUND = "WPO-50074";
    public static final String  EX_UNSUPPORTED_TRUST = "WPO-50080";
    public static final String  EX_APPLIANCE_NOT_FOUND = "WPO-50090";
    public static final String  EX_APPLIANCE_NAME_NOT_FOUND = "WPO-50100";
    public static final String  EX_JMS_FILE_PARSE_ERROR = "WPO-50110";
    public static final String  EX_MISSING_ASSEMBLY_PROP = "WPO-50120";
    public static final String  EX_COULD_NOT_CREATE_CB = "WPO-50130";
    /**
     * Takes two %s values: the ContentResource name first, then the source it was built from.
     */
    public static final String  EX_COULD_NOT_CREATE_RESOURCE = "WPO-50131";
    public static final String  EX_ERR_OPENING_VELOCITY_TEMPLATE = "WPO-50132";
    public static final String  EX_ERROR_CONSTRUCTING_PATH = "WPO-50150";
    public static final String  EX_WLS_NOT_RUNNING = "WPO-50151";
    public static final String  EX_INVALID_USER_PASS = "WPO-50152";
    public static final String  EX_ERROR_JMX_CONNECTION = "WPO-50153";
    public static final String  EX_ERROR_GETTING_TMP_DIR = "WPO-50154";
    public static final String  EX_ERROR_CONSTRUCTING_URL = "WPO-50155";
    public static final String  EX_APP_PLAN_NOT_FOUND = "WPO-50160";
    /**
     * One %s slot for the properties file that could not be opened.
     */
    public static final String  EX_TOKEN_FILE_NOT_OPENED = "WPO-50170";
    public static final String EX_COULD_NOT_GET_DOMAIN_NAME = "WPO-50171";
    public static final String  LOG_JDBC_MODULE_FILE_NOT_FOUND = "WPO-50180";
    public static final String  EX_OHOME_LOOKUP_ERROR = "WPO-50190";
    public static final String  EX_ERROR_ADDING_OCM   = "WPO-50191";
    public static final String  EX_PROBLEM_CREATING_TMP_DIR = "WPO-50200";
    public static final String  EX_FAILURE_EXPORTING_SECURITY = "WPO-50201";
    public static final String  EX_CLOSING_JMX_CONNECTION = "WPO-50202";
    /**
     * Its text takes the server name as {0} and is also two literals folded into one string at
     * compile time.
     */
    public static final String  LOG_NM_CONFIGURED_NOT_USED = "WPO-50210";
    /**
     * The ARG_ entries come in pairs of a short label and a longer description for each of the
     * four arguments: WLS home, domain root, admin user and admin password.
     */
    public static final String  ARG_WLSHOME_DESC = "WPO-50211";
    public static final String  ARG_WLSHOME_LONG_DESC = "WPO-50212";
    public static final String  ARG_WLSDOMAIN_DESC = "WPO-50213";
    public static final String  ARG_WLSDOMAIN_LONG_DESC = "WPO-50214";
    public static final String  ARG_ADMINUSR_DESC = "WPO-50215";
    public static final String  ARG_ADMINUSR_LONG_DESC = "WPO-50216";
    public static final String  ARG_ADMINPWD_DESC = "WPO-50217";
    public static final String  ARG_ADMINPWD_LONG_DESC = "WPO-50218";
    /**
     * From here the IDs are WPO-59xxx and their texts are progress notices without placeholders,
     * except CONTENT_DATA_ADDING_COMMON_RESOURCES, which takes the appliance name as {0}.
     */
    public static final String  WLS_START = "WPO-59001";
    public static final String  WLS_ASSEMBLY_COMPLETED = "WPO-59002";
    public static final String  WLS_FINISHED = "WPO-59020";
    public static final String  WLS_ASSEMBLY_BUILDER_STARTED = "WPO-59021";
    public static final String  WLS_ASSEMBLY_BUILDER_FINISHED = "WPO-59060";
    public static final String  APP_DEPLOY_PLAN_START = "WPO-59101";
    public static final String  APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS = "WPO-59102";
    public static final String  APP_DEPLOY_PLAN_BUILD_TARGET_MAP = "WPO-59103";
    public static final String  BAM_CONFIG_START = "WPO-59111";
    public static final String  BAM_CONFIG_LIST_APP_DEPLOYMENTS = "WPO-59112";
    public static final String  CLUSTER_START = "WPO-59121";
    public static final String  CLUSTER_BUILD_CLUSTER_LIST = "WPO-59122";
    public static final String  CLUSTER_SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";
    public static final String  COHERENCE_OPTS_START = "WPO-59131";
    public static final String  COHERENCE_OPTS_PARSE_ENV_SH = "WPO-59132";
    public static final String  COHERENCE_OPTS_PARSE_XML = "WPO-59133";
    public static final String  COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS = "WPO-59134";
    public static final String  CONNECTION_START = "WPO-59141";
    /**
     * IDs need not follow declaration order: CONNECTION_NO_MANAGED_SERVERS below has a lower
     * number than this one. Lookup goes by key through a map, so neither the order of these
     * constants nor the order of rows in contents affects results.
     */
    public static final String  CONNECTION_CONNECTING_AS_TO_MS = "WPO-59150";
    public static final String  CONNECTION_NO_MANAGED_SERVERS = "WPO-59149";
    public static final String  CONTENT_DATA_START = "WPO-59151";
    public static final String  CONTENT_DATA_CREATE_COMMON_RESOURCES = "WPO-59152";
    public static final String  CONTENT_DATA_ADD_RESOURCES = "WPO-59153";
    public static final String  CONTENT_DATA_ADDING_COMMON_RESOURCES = "WPO-59160";
    public static final String  FILE_SET_START = "WPO-59161";
    public static final String  FOREIGN_JMS_START = "WPO-59171";
    public static final String  FILE_STORE_START = "WPO-59166";
    public static final String  INPUT_OUTPUT_START = "WPO-59176";
    public static final String  SECURITY_CONFIG_START = "WPO-59181";
    /**
     * In both this trio and the admin authentication trio below, the START ID has the lowest
     * number although it is declared last.
     */
    public static final String  TRUSTSTORE_VALIDATION_FAILURE = "WPO-59190";
    public static final String  TRUSTSTORE_VALIDATION_SUCCESS = "WPO-59189";
    public static final String  TRUSTSTORE_VALIDATION_START = "WPO-59186";
    public static final String  ADMIN_AUTHENTICATION_FAILURE = "WPO-59194";
    public static final String  ADMIN_AUTHENTICATION_SUCCESS = "WPO-59195";
    public static final String  ADMIN_AUTHENTICATION_START = "WPO-59191";
    public static final String  JDBC_START = "WPO-59201";
    public static final String  JMS_MESSAGE_BRIDGE_START = "WPO-59211";
    /**
     * The constant is spelled LDPA_START while its text speaks of LDAP processing; renaming the
     * constant changes only Java references, not the WPO-59221 lookup key.
     */
    public static final String  LDPA_START = "WPO-59221";
    public static final String  LISTEN_ADDRESS_START = "WPO-59231";
    public static final String  NODE_MANAGER_START = "WPO-59241";
    public static final String  ORACLE_HOME_START = "WPO-59251";
    public static final String  READY_METRIC_START = "WPO-59261";
    public static final String  RESOURCE_REQUIREMENTS_START = "WPO-59281";
    public static final String  SERVER_START = "WPO-59271";

    /**
     * Rows are key and text pairs; ListResourceBundle copies them into a map on first lookup,
     * throwing NullPointerException for a null key or value and ClassCastException for a key that
     * is not a String, and with a duplicated key the later row silently wins. BAD_WLS_HOME_ACTION
     * is joined with File.separator at class initialization, giving a slash on Unix-like systems
     * and a backslash on Windows. Non-ASCII letters are written as Unicode escape sequences,
     * keeping the source independent of file encoding. In {n} texts an apostrophe must be doubled;
     * in %s texts a literal percent must be written %%.
     */
    private static final Object[][] contents = new Object[][] {
        {DEHYDRATOR_INITIALIZED, "WLS Dehydrator initialisiert."},
        { INTROSPECTOR_INITIALIZED, "WLS Introspector initialisiert."},
        {ASSEMBLY_CREATION_FAILED, "Assemblierung konnte nicht f\u00FCr WLS-Domain erstellt werden."},
        {NO_WLS_HOME, "Das angegebene wlsHome ist nicht vorhanden."},
        {BAD_WLS_HOME, "Das angegebene wlsHome ist nicht g\u00FCltig."},
        {BAD_WLS_HOME_ACTION, "Specify the location of the Weblogic Server product installation. By default this is <middleware home>"+File.separator+"wlserver_10.3"},
        {NO_DOMAIN_ROOT, "Die angegebene domainRoot ist nicht vorhanden."},
        {BAD_DOMAIN_ROOT, "Die angegebene domainRoot ist nicht g\u00FCltig. Das Verzeichnis ist vorhanden, enth\u00E4lt aber nicht den erwarteten Inhalt."},
        {LOG_INTROSPECTION_PARAMS, "WLS-Domain wird mit wlsHome: {0} domainRoot: {1} adminUser: {2} introspektiert."},
        {INTROSPECT_WLS_COMMAND_DESCRIPTION, "Untersucht die Konfiguration einer installierten WebLogic Server-Domain, um zu bestimmen, was beim Packaging erfasst werden muss und welche Konfiguration beim Deployment ge\u00E4ndert werden muss. "
                                             + "Alle erfassten Daten werden nach dem erfolgreichen Abschluss im Katalog gespeichert."},
        {LOG_LDAP_PORT_WARNING, "Expliziter Port nicht konfiguriert f\u00FCr LDAP-Authentikator {0}. Als Standard wird {1} verwendet."},
        {EX_NO_ADMIN_PORT, "Der Administrationsport f\u00FCr Server %s kann nicht bestimmt werden."},
        {EX_NO_ADMIN_PORT_CAUSE, "F\u00FCr diese Domain ist kein Port aktiviert, der administrativen Datenverkehr akzeptiert."},
        {EX_NO_ADMIN_PORT_ACTION, "Aktivieren Sie einen Port, der f\u00FCr den administrativen Datenverkehr verwendet werden kann."},
        {LOG_NO_ADMIN_PORT, "Der Administrationsport f\u00FCr Server {0} kann nicht bestimmt werden."},
        {EX_UNKNOWN_PROTOCOL, "Unbekanntes Protokoll %s f\u00FCr Kanal %s. "},
        {LOG_CREATING_DOMAIN_TEMPLATE, "Domainvorlage wird erstellt."},
        {LOG_DOMAIN_TEMPLATE_FAILED, "Domainvorlage konnte nicht erstellt werden. Details finden Sie in {0}. und {1}. Diese Logdateien befinden sich auf dem Remote-System, wenn es sich hierbei um eine Remote-Introspektion handelt. Sie m\u00FCssen dieses Problem beheben, bevor die Introspektion erfolgreich durchgef\u00FChrt werden kann."},
        {EX_DOMAIN_TEMPLATE_FAILED, "Domainvorlage konnte nicht erstellt werden."},
        {EX_DOMAIN_TEMPLATE_FAILED_ACTION, "Details finden Sie in %s und %s. Diese Logdateien befinden sich auf dem Remote-System, wenn es sich hierbei um eine Remote-Introspektion handelt. Sie m\u00FCssen dieses Problem beheben, bevor die Introspektion erfolgreich durchgef\u00FChrt werden kann."},
        {LOG_NO_ADMIN_APPLIANCE, "Keine Appliance f\u00FCr den Admin-Server gefunden."},
        {LOG_NO_MANAGED_APPLIANCE, "Keine Appliance gefunden f\u00FCr {0}."},
        {LOG_NO_MANAGED_SERVERS, "Keine Managed Server gefunden, keine Verbindungen erforderlich."},
        {EX_MISSING_PROPERTY, "Problem beim Erstellen der Verbindung: Fehlende Eigenschaft: %s."},
        {EX_NO_ADMINSERVER_FOUND, "Die AdminServer-Appliance wurde nicht gefunden."},
        {EX_PROP_FILE_NOT_FOUND, "Datei %s konnte nicht ge\u00F6ffnet werden. Introspektion kann nicht fortgesetzt werden."},
        {EX_MW_HOME_PROP, "Eigenschaft %s in %s wurde nicht gefunden. Introspektion kann nicht fortgesetzt werden."},
        {EX_UNSUPPORTED_VERSION, "Nicht unterst\u00FCtzte WLS-Version gefunden: %s, minimal unterst\u00FCtzte Version: %s."},
        {EX_CONFIG_XML_NOT_FOUND, "config.xml f\u00FCr die Domain nicht gefunden."},
        {EX_CONFIG_XML_NOT_FOUND_ACTION, "Stellen Sie sicher, dass die angegebene domainRoot g\u00FCltig ist."},
        {DOMAIN_NAME_NOT_FOUND, "Domainname kann nicht aus config.xml gelesen werden."},
        {EX_UNSUPPORTED_TRUST, "F\u00FCr Server %s definierter Truststore ist nicht \"DemoIdentityAndDemoTrust\"."},
        {EX_APPLIANCE_NOT_FOUND, "Die Appliance f\u00FCr das Anwendungsziel %s konnte nicht in der Assemblierung gefunden werden."},
        {EX_APPLIANCE_NAME_NOT_FOUND, "Appliance f\u00FCr Server %s konnte nicht gefunden werden."},
        {EX_JMS_FILE_PARSE_ERROR, "Fehler beim Versuch, JMS-Konfigurationsdatei \"%s\" zu parsen."},
        {EX_MISSING_ASSEMBLY_PROP, "Fehlende Assemblierungsebenen-Systemeigenschaft: %s."},
        {EX_COULD_NOT_CREATE_CB, "Fehler beim Erstellen von ContentBuilder."},
        {EX_COULD_NOT_CREATE_RESOURCE, "Fehler beim Erstellen von ContentResource \"%s\" aus \"%s\"."},
        {EX_ERR_OPENING_VELOCITY_TEMPLATE, "Fehler beim \u00D6ffnen der Velocity-Vorlage: %s."},
        {EX_ERROR_CONSTRUCTING_PATH, "Interner Fehler beim Erstellen des Pfades zu weblogic.jar f\u00FCr den Aufbau der JMX-Verbindung."},
        {EX_WLS_NOT_RUNNING, "WLS wird nicht ausgef\u00FChrt oder ist nicht erreichbar mit %s."},
        {EX_INVALID_USER_PASS, "Benutzername oder Kennwort ung\u00FCltig."},
        {EX_ERROR_JMX_CONNECTION, "Unerwarteter Fehler, beim Versuch, eine JMX-Verbindung aufzubauen."},
        {EX_ERROR_GETTING_TMP_DIR, "Fehler beim Abrufen des tempor\u00E4ren OVAB-Verzeichnisses zum Erstellen einer Logdatei f\u00FCr die weblogic.jar-Logausgabe."},
        {EX_ERROR_CONSTRUCTING_URL, "JMX-URL kann nicht erstellt werden."},
        {EX_APP_PLAN_NOT_FOUND, "Fehler beim \u00D6ffnen des Anwendungs-Deployment-Plans %s."},
        {EX_TOKEN_FILE_NOT_OPENED, "Eigenschaftsdatei %s konnte nicht ge\u00F6ffnet werden. Introspektion kann nicht fortgesetzt werden."},
        {EX_COULD_NOT_GET_DOMAIN_NAME, "Domainname konnte nicht abgerufen werden. Introspektion kann nicht fortgesetzt werden."},
        {LOG_JDBC_MODULE_FILE_NOT_FOUND, "Die JDBC-Moduldatei konnte nicht gefunden werden: {0}"},
        {EX_OHOME_LOOKUP_ERROR, "Fehler beim Suchen nach den von der Domain verwendeten ORACLE_HOMEs."},
        {EX_ERROR_ADDING_OCM, "Fehler beim Hinzuf\u00FCgen von OCM-Konfigurationsskript zu einer WLS-Appliance."},
        {EX_PROBLEM_CREATING_TMP_DIR, "Problem beim Erstellen des tempor\u00E4ren Verzeichnisses zum Cachen der exportierten Sicherheitsdaten."},
        {EX_FAILURE_EXPORTING_SECURITY, "Fehler beim Exportieren der Sicherheitsdaten."},
        {EX_CLOSING_JMX_CONNECTION, "Fehler beim Schlie\u00DFen der JMX-Verbindung zum Administrationsserver."},
        {LOG_NM_CONFIGURED_NOT_USED, "Node Manager ist f\u00FCr Server {0} konfiguriert, aber die Datei \"nodemanager.properties\" wurde nicht gefunden (dies weist darauf hin, dass Node Manager nie ausgef\u00FChrt wurde). "
                                     + "Aus diesem Grund wird die Appliance nicht von Node Manager verwaltet, wenn sie bereitgestellt wird."},
        {ARG_WLSHOME_DESC, "WLS-Home"},
        {ARG_WLSHOME_LONG_DESC, "Vollst\u00E4ndiger Pfad zu WebLogic Server-Home, in der Regel \"<middleware home>/wlserver_10.3\"."},
        {ARG_WLSDOMAIN_DESC, "WLS-Domain-Root"},
        {ARG_WLSDOMAIN_LONG_DESC, "Vollst\u00E4ndiger Pfad zu WebLogic Server-Domain-Root."},
        {ARG_ADMINUSR_DESC, "Admin-Benutzer"},
        {ARG_ADMINUSR_LONG_DESC, "Administrativer Benutzername f\u00FCr die WebLogic Server-Domain."},
        {ARG_ADMINPWD_DESC, "Admin-Kennwort"},
        {ARG_ADMINPWD_LONG_DESC, "Kennwort des Admin-Benutzers f\u00FCr die WebLogic Server-Domain."},
        { WLS_START, "WLS-Dehydrierung gestartet (es sind Verz\u00F6gerungen bei der Domainvorlagenerstellung zu erwarten)." },
        {WLS_ASSEMBLY_COMPLETED, "Erstellung der WLS-Assemblierung abgeschlossen."},
        {WLS_FINISHED, "WLS-Dehydrierung abgeschlossen."},
        {WLS_ASSEMBLY_BUILDER_STARTED, "Verarbeitung der WLS-Konfiguration gestartet."},
        {WLS_ASSEMBLY_BUILDER_FINISHED, "Verarbeitung der WLS-Konfiguration abgeschlossen."},
        {APP_DEPLOY_PLAN_START, "Anwendungs-Deployment-Pl\u00E4ne werden erfasst."},
        {APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS, "Die Liste der Anwendungs-Deployments wird bestimmt."},
        {APP_DEPLOY_PLAN_BUILD_TARGET_MAP, "Ziel-Map wird erstellt."},
        {BAM_CONFIG_START, "BAM-Konfiguration wird erfasst."},
        {BAM_CONFIG_LIST_APP_DEPLOYMENTS, "BAM-Managed Server-spezifische Konfigurationsdateien werden verarbeitet."},
        {CLUSTER_START, "Clusterkonfiguration wird erfasst."},
        {CLUSTER_BUILD_CLUSTER_LIST, "Liste aller Cluster wird erstellt."},
        {CLUSTER_SUB_ASSEMBLY_CONSTRUCTION, "Cluster-Subassemblierungen werden erstellt."},
        {COHERENCE_OPTS_START, "Coherence Java-Optionskonfiguration wird erfasst."},
        {COHERENCE_OPTS_PARSE_ENV_SH, "setDomainEnv.sh wird verarbeitet."},
        {COHERENCE_OPTS_PARSE_XML, "config.xml wird verarbeitet."},
        {COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS, "Rehydrierungsskripts werden hinzugef\u00FCgt."},
        {CONNECTION_START, "Appliance-Verbindungen werden erstellt."},
        {CONNECTION_CONNECTING_AS_TO_MS, "Admin-Server wird mit Managed Servern verbunden."},
        {CONNECTION_NO_MANAGED_SERVERS, "Keine Managed Server gefunden. Keine Aktion erforderlich."},
        {CONTENT_DATA_START, "Inhalt und Daten werden Appliances hinzugef\u00FCgt."},
        {CONTENT_DATA_CREATE_COMMON_RESOURCES, "Gemeinsame Ressourcen werden erstellt."},
        {CONTENT_DATA_ADD_RESOURCES, "Appliance-Ressourcen werden hinzugef\u00FCgt."},
        {CONTENT_DATA_ADDING_COMMON_RESOURCES, "Gemeinsame Ressourcen werden Appliance {0} hinzugef\u00FCgt."},
        {FILE_SET_START, "Packagedefinition wird f\u00FCr Domain erstellt."},
        {FILE_STORE_START, "Dateispeicherkonfiguration wird erfasst."},
        {FOREIGN_JMS_START, "Fremd-JMS-Verbindungen werden verarbeitet."},
        {INPUT_OUTPUT_START, "Inputs/Outputs werden verarbeitet"},
        {SECURITY_CONFIG_START, "Sicherheitskonfiguration wird exportiert."},
        {TRUSTSTORE_VALIDATION_FAILURE, "Server-Truststore-Konfiguration ist ung\u00FCltig."},
        {TRUSTSTORE_VALIDATION_SUCCESS, "Server-Truststore-Konfiguration ist g\u00FCltig."},
        {TRUSTSTORE_VALIDATION_START, "Truststore-Konfiguration wird validiert."},
        {ADMIN_AUTHENTICATION_FAILURE, "Admin-Zugangsdaten konnten nicht authentifiziert werden."},
        {ADMIN_AUTHENTICATION_SUCCESS, "Admin-Zugangsdaten authentifiziert."},
        {ADMIN_AUTHENTICATION_START, "Admin-Zugangsdaten werden authentifiziert."},
        {JDBC_START, "Datenquellkonfiguration wird erfasst."},
        {JMS_MESSAGE_BRIDGE_START, "JMS-Nachrichten-Bridge-Verarbeitung starten."},
        {LDPA_START, "LDAP-Verarbeitung starten."},
        {LISTEN_ADDRESS_START, "Listening-Adressverarbeitung starten."},
        {NODE_MANAGER_START, "Node Manager-Konfiguration wird erfasst."},
        {ORACLE_HOME_START, "Oracle Home wird erfasst."},
        {READY_METRIC_START, "Bereitschaftsmetrikdaten werden zur Appliance hinzugef\u00FCgt."},
        {RESOURCE_REQUIREMENTS_START, "Ressourcenanforderungen werden festgelegt."},
        {SERVER_START, "Appliances f\u00FCr die Server in der Domain werden erstellt."},
    };


    /**
     * Called by ListResourceBundle, not by application code; the library builds its lookup map
     * from the result once, on the first key lookup, and answers later lookups from that map.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // class reports the same rows.
        return contents;
    }

}
