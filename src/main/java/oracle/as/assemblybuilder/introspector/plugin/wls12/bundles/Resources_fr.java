/*
 * Supplies the French texts for the WLS introspector's message ids as a ListResourceBundle. Public
 * String constants hold the ids, and the contents table pairs each id with its translated text.
 * getContents hands that table to ListResourceBundle, which builds its key lookup from it. Callers
 * pass a constant to getString on a bundle loaded for a French locale, then fill any placeholders
 * themselves. Two placeholder styles coexist, %s for String.format and {n} for MessageFormat, so
 * each text must be filled with the formatter its syntax matches.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.bundles;

import java.io.File;
import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * Constants for use in creating messages.
 */
public class Resources_fr extends ListResourceBundle implements Serializable {

    /**
     * Pins the stream id that Java serialization writes for this class, so recompiling with other
     * members does not change it.
     */
    private static final long serialVersionUID = 6092457961132532984L;

    /**
     * Ids in the WPO-500xx range cover setup, errors, log warnings and argument help, and the
     * WPO-590xx ids further down are progress messages. Each id is a key into contents, so no two
     * constants may share a value: the later table row would replace the earlier one in the
     * lookup.
     */
    public static final String DEHYDRATOR_INITIALIZED = "WPO-50001";
    public static final String ASSEMBLY_CREATION_FAILED = "WPO-50002";
    /**
     * Paired with the next id: this one is for a wlsHome path that does not exist, and
     * BAD_WLS_HOME is for one that exists but is not valid.
     */
    public static final String NO_WLS_HOME = "WPO-50003";
    public static final String BAD_WLS_HOME = "WPO-50004";
    /**
     * Ids with a -CAUSE or -ACTION suffix reuse the number of their base id, so WPO-50004 states
     * the problem and WPO-50004-ACTION the remedy. Each is looked up on its own, and a caller
     * wanting both makes two getString calls.
     */
    public static final String BAD_WLS_HOME_ACTION = "WPO-50004-ACTION";
    /**
     * Same split as for wlsHome: missing path here, and at WPO-50006 a directory that exists but
     * lacks the expected content.
     */
    public static final String NO_DOMAIN_ROOT = "WPO-50005";
    public static final String BAD_DOMAIN_ROOT = "WPO-50006";
    /**
     * Its text takes three MessageFormat arguments in this order: wlsHome, domainRoot, admin user.
     */
    public static final String LOG_INTROSPECTION_PARAMS = "WPO-50007";


    public static final String INTROSPECTOR_INITIALIZED = "WPO-50010";
    /**
     * Its text is a multi-sentence description of the introspect command rather than a log line,
     * and it has no placeholders.
     */
    public static final String INTROSPECT_WLS_COMMAND_DESCRIPTION = "WPO-50011";

    /**
     * {0} is the LDAP authenticator and {1} the port used instead. The apostrophe is doubled
     * because MessageFormat treats a single quote as the start of a quoted run and would otherwise
     * drop it.
     */
    public static final String LOG_LDAP_PORT_WARNING = "WPO-50020";

    /**
     * This EX_ id and the LOG_ id at WPO-50031 render the same French sentence for a server name,
     * but this one uses %s and the other {0}. String.format(text, "AdminServer") and
     * MessageFormat.format(text, "AdminServer") both yield "Impossible de déterminer le port
     * d'administration du serveur AdminServer.", provided each text goes to its own formatter.
     */
    public static final String EX_NO_ADMIN_PORT = "WPO-50030";
    /**
     * The cause and action texts for WPO-50030 have no placeholders, so they can be shown without
     * formatting.
     */
    public static final String EX_NO_ADMIN_PORT_CAUSE = "WPO-50030-CAUSE";
    public static final String EX_NO_ADMIN_PORT_ACTION = "WPO-50030-ACTION";
    public static final String LOG_NO_ADMIN_PORT = "WPO-50031";
    /**
     * Two %s arguments in order: the protocol, then the channel.
     */
    public static final String EX_UNKNOWN_PROTOCOL = "WPO-50032";
    public static final String LOG_CREATING_DOMAIN_TEMPLATE = "WPO-50040";
    /**
     * {0} and {1} are the two log files to consult. The action text at WPO-50042-ACTION carries
     * the same advice with %s placeholders and single apostrophes.
     */
    public static final String LOG_DOMAIN_TEMPLATE_FAILED = "WPO-50041";
    public static final String EX_DOMAIN_TEMPLATE_FAILED = "WPO-50042";
    /**
     * Two %s arguments, both log file locations, matching the {0} and {1} of WPO-50041.
     */
    public static final String EX_DOMAIN_TEMPLATE_FAILED_ACTION = "WPO-50042-ACTION";
    public static final String LOG_NO_ADMIN_APPLIANCE = "WPO-50050";
    public static final String LOG_NO_MANAGED_APPLIANCE = "WPO-50051";
    /**
     * The French text under this id is nearly identical to the one under
     * CONNECTION_NO_MANAGED_SERVERS (WPO-59149); choose by id, since the wording does not tell
     * them apart.
     */
    public static final String LOG_NO_MANAGED_SERVERS = "WPO-50060";
    public static final String EX_NO_ADMINSERVER_FOUND = "WPO-50061";
    /**
     * %s is the name of the property missing while the connection is built.
     */
    public static final String EX_MISSING_PROPERTY = "WPO-50062";

    /**
     * First %s is the property name, second the file that was searched for it.
     */
    public static final String EX_MW_HOME_PROP = "WPO-50070";
    public static final String EX_PROP_FILE_NOT_FOUND = "WPO-50071";
    /**
     * First %s is the detected WLS version, second the minimum supported one.
     */
    public static final String EX_UNSUPPORTED_VERSION = "WPO-50072";
    public static final String EX_CONFIG_XML_NOT_FOUND = "WPO-50073";
    /**
     * No placeholders; the text sends the user back to check the domainRoot they gave.
     */
    public static final String EX_CONFIG_XML_NOT_FOUND_ACTION = "WPO-50073-ACTION";
    public static final String DOMAIN_NAME_NOT_FOUND = "WPO-50074";

    /**
     * %s is the server whose truststore setting was checked.
     */
    public static final String EX_UNSUPPORTED_TRUST = "WPO-50080";

    public static final String EX_APPLIANCE_NOT_FOUND = "WPO-50090";

    public static final String EX_APPLIANCE_NAME_NOT_FOUND = "WPO-50100";

    /**
     * %s is the JMS configuration file name, which the text already wraps in single quotes.
     */
    public static final String EX_JMS_FILE_PARSE_ERROR = "WPO-50110";

    public static final String EX_MISSING_ASSEMBLY_PROP = "WPO-50120";

    public static final String EX_COULD_NOT_CREATE_CB = "WPO-50130";
    /**
     * First %s is the ContentResource name, second the source it is built from.
     */
    public static final String EX_COULD_NOT_CREATE_RESOURCE = "WPO-50131";
    /**
     * %s names the template that could not be opened.
     */
    public static final String EX_ERR_OPENING_VELOCITY_TEMPLATE = "WPO-50132";

    public static final String EX_ERROR_CONSTRUCTING_PATH = "WPO-50150";
    /**
     * %s is the address through which WLS was tried.
     */
    public static final String EX_WLS_NOT_RUNNING = "WPO-50151";
    public static final String EX_INVALID_USER_PASS = "WPO-50152";
    public static final String EX_ERROR_JMX_CONNECTION = "WPO-50153";
    public static final String EX_ERROR_GETTING_TMP_DIR = "WPO-50154";
    public static final String EX_ERROR_CONSTRUCTING_URL = "WPO-50155";

    public static final String EX_APP_PLAN_NOT_FOUND = "WPO-50160";

    /**
     * %s is the properties file. The wording echoes WPO-50071 but the id is separate, so each can
     * be changed on its own.
     */
    public static final String EX_TOKEN_FILE_NOT_OPENED = "WPO-50170";
    public static final String EX_COULD_NOT_GET_DOMAIN_NAME = "WPO-50171";

    /**
     * {0} is the JDBC module file; the text has no apostrophes, so nothing needs doubling for
     * MessageFormat.
     */
    public static final String LOG_JDBC_MODULE_FILE_NOT_FOUND = "WPO-50180";

    public static final String EX_OHOME_LOOKUP_ERROR = "WPO-50190";
    public static final String EX_ERROR_ADDING_OCM = "WPO-50191";

    public static final String EX_PROBLEM_CREATING_TMP_DIR = "WPO-50200";

    public static final String EX_FAILURE_EXPORTING_SECURITY = "WPO-50201";
    public static final String EX_CLOSING_JMX_CONNECTION = "WPO-50202";

    /**
     * {0} is the server name. The text is concatenated from three literals, and every apostrophe
     * across them is doubled for MessageFormat.
     */
    public static final String LOG_NM_CONFIGURED_NOT_USED = "WPO-50210";

    /**
     * The ARG_ ids come in pairs: a short label on the odd number and a longer help text on the
     * next even number, for the home directory, domain root, admin user and admin password
     * arguments.
     */
    public static final String ARG_WLSHOME_DESC = "WPO-50211";
    public static final String ARG_WLSHOME_LONG_DESC = "WPO-50212";
    public static final String ARG_WLSDOMAIN_DESC = "WPO-50213";
    public static final String ARG_WLSDOMAIN_LONG_DESC = "WPO-50214";
    public static final String ARG_ADMINUSR_DESC = "WPO-50215";
    public static final String ARG_ADMINUSR_LONG_DESC = "WPO-50216";
    public static final String ARG_ADMINPWD_DESC = "WPO-50217";
    public static final String ARG_ADMINPWD_LONG_DESC = "WPO-50218";

    /**
     * Progress ids follow here. A step mostly starts a group on a number ending in 1 or 6 and puts
     * its sub-steps on the following numbers, for example WPO-59121 to 59123 for clusters. None of
     * these texts except WPO-59160 carries a placeholder.
     */
    public static final String WLS_START = "WPO-59001";
    public static final String WLS_ASSEMBLY_COMPLETED = "WPO-59002";
    public static final String WLS_FINISHED = "WPO-59020";
    public static final String WLS_ASSEMBLY_BUILDER_STARTED = "WPO-59021";
    public static final String WLS_ASSEMBLY_BUILDER_FINISHED = "WPO-59060";
    public static final String APP_DEPLOY_PLAN_START = "WPO-59101";
    public static final String APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS = "WPO-59102";
    public static final String APP_DEPLOY_PLAN_BUILD_TARGET_MAP = "WPO-59103";
    public static final String BAM_CONFIG_START = "WPO-59111";
    public static final String BAM_CONFIG_LIST_APP_DEPLOYMENTS = "WPO-59112";
    public static final String CLUSTER_START = "WPO-59121";
    public static final String CLUSTER_BUILD_CLUSTER_LIST = "WPO-59122";
    public static final String CLUSTER_SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";
    public static final String COHERENCE_OPTS_START = "WPO-59131";
    public static final String COHERENCE_OPTS_PARSE_ENV_SH = "WPO-59132";
    public static final String COHERENCE_OPTS_PARSE_XML = "WPO-59133";
    public static final String COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS = "WPO-59134";
    public static final String CONNECTION_START = "WPO-59141";
    /**
     * WPO-59150 is declared before WPO-59149. Neither declaration order nor row order in contents
     * affects lookup, which goes only by the key string.
     */
    public static final String CONNECTION_CONNECTING_AS_TO_MS = "WPO-59150";
    public static final String CONNECTION_NO_MANAGED_SERVERS = "WPO-59149";
    public static final String CONTENT_DATA_START = "WPO-59151";
    public static final String CONTENT_DATA_CREATE_COMMON_RESOURCES = "WPO-59152";
    public static final String CONTENT_DATA_ADD_RESOURCES = "WPO-59153";
    /**
     * {0} is the appliance name. This is the only progress text with a placeholder, which is why
     * its apostrophe is doubled for MessageFormat.
     */
    public static final String CONTENT_DATA_ADDING_COMMON_RESOURCES = "WPO-59160";
    public static final String FILE_SET_START = "WPO-59161";
    public static final String FOREIGN_JMS_START = "WPO-59171";
    public static final String FILE_STORE_START = "WPO-59166";
    public static final String INPUT_OUTPUT_START = "WPO-59176";
    public static final String SECURITY_CONFIG_START = "WPO-59181";
    /**
     * Failure, success and start for truststore validation sit on 59190, 59189 and 59186. The
     * admin authentication ids below follow the same start, success and failure set with 59191,
     * 59195 and 59194.
     */
    public static final String TRUSTSTORE_VALIDATION_FAILURE = "WPO-59190";
    public static final String TRUSTSTORE_VALIDATION_SUCCESS = "WPO-59189";
    public static final String TRUSTSTORE_VALIDATION_START = "WPO-59186";
    public static final String ADMIN_AUTHENTICATION_FAILURE = "WPO-59194";
    public static final String ADMIN_AUTHENTICATION_SUCCESS = "WPO-59195";
    public static final String ADMIN_AUTHENTICATION_START = "WPO-59191";
    public static final String JDBC_START = "WPO-59201";
    public static final String JMS_MESSAGE_BRIDGE_START = "WPO-59211";
    public static final String LDPA_START = "WPO-59221";
    public static final String LISTEN_ADDRESS_START = "WPO-59231";
    public static final String NODE_MANAGER_START = "WPO-59241";
    public static final String ORACLE_HOME_START = "WPO-59251";
    public static final String READY_METRIC_START = "WPO-59261";
    public static final String RESOURCE_REQUIREMENTS_START = "WPO-59281";
    /**
     * Declared after WPO-59281 though its number is lower; as with the other ids, only the string
     * value matters to lookup.
     */
    public static final String SERVER_START = "WPO-59271";

    /**
     * Each row is {id, text}, and row order need not follow constant order. ListResourceBundle
     * reads this array through getContents and puts every row into its own map, so a repeated id
     * keeps the later text. An id with no row here is looked up in the parent bundle if the loader
     * set one; otherwise getString throws MissingResourceException. The BAD_WLS_HOME_ACTION text
     * is built when the class initializes, so it uses the running platform's separator, giving
     * "<middleware home>/wlserver_10.3" on Unix.
     */
    private static final Object[][] contents = {
            {DEHYDRATOR_INITIALIZED, "Déshydrateur WLS initialisé."},
            {INTROSPECTOR_INITIALIZED, "Introspecteur WLS initialisé."},
            {ASSEMBLY_CREATION_FAILED, "Echec de la création de l'assemblage du domaine WLS."},
            {NO_WLS_HOME, "L'élément wlsHome indiqué n'existe pas."},
            {BAD_WLS_HOME, "L'élément wlsHome indiqué n'est pas valide."},
            {BAD_WLS_HOME_ACTION,
                    "Specify the location of the Weblogic Server product installation. By default this is " +
                            "<middleware home>" + File.separator + "wlserver_10.3"},
            {NO_DOMAIN_ROOT, "L'élément domainRoot indiqué n'existe pas."},
            {BAD_DOMAIN_ROOT,
                    "L'élément domainRoot indiqué n'est pas valide. Le répertoire existe mais ne contient pas le contenu attendu."},
            {LOG_INTROSPECTION_PARAMS,
                    "Introspection du domaine WLS avec wlsHome : {0}, domainRoot : {1} et adminUser : {2}."},
            {INTROSPECT_WLS_COMMAND_DESCRIPTION,
                    "Examine la configuration d'un domaine WebLogic Server installé, afin de déterminer les éléments à capturer lors du packaging et la configuration à modifier lors du déploiement. Toutes les données collectées sont stockées dans le catalogue si le processus réussit."},
            {LOG_LDAP_PORT_WARNING,
                    "Port explicite non configuré pour l''authentificateur LDAP {0}, {1} utilisé par défaut."},
            {EX_NO_ADMIN_PORT, "Impossible de déterminer le port d'administration du serveur %s."},
            {EX_NO_ADMIN_PORT_CAUSE,
                    "Aucun port acceptant le trafic administratif n'est activé pour ce domaine."},
            {EX_NO_ADMIN_PORT_ACTION, "Activez un port qui peut être utilisé pour le trafic administratif."},
            {LOG_NO_ADMIN_PORT, "Impossible de déterminer le port d''administration du serveur {0}."},
            {EX_UNKNOWN_PROTOCOL, "Protocole %s inconnu pour le canal %s. "},
            {LOG_CREATING_DOMAIN_TEMPLATE, "Création du modèle de domaine."},
            {LOG_DOMAIN_TEMPLATE_FAILED,
                    "Echec de la création du modèle de domaine. Pour plus de détails, consultez {0} et {1}. Ces fichiers journaux se trouveront sur le système distant, s''il s''agit d''une introspection distante. Ce problème doit être résolu pour que l''introspection puisse être effectuée."},
            {EX_DOMAIN_TEMPLATE_FAILED, "Echec de la création du modèle de domaine."},
            {EX_DOMAIN_TEMPLATE_FAILED_ACTION,
                    "Pour plus de détails, consultez %s et %s. Ces fichiers journaux se trouveront sur le système distant, s'il s'agit d'une introspection distante. Ce problème doit être résolu pour que l'introspection puisse être effectuée."},
            {LOG_NO_ADMIN_APPLIANCE, "Aucune appliance n'a été trouvée pour le serveur d'administration."},
            {LOG_NO_MANAGED_APPLIANCE, "Aucune appliance n''a été trouvée pour {0}."},
            {LOG_NO_MANAGED_SERVERS, "Aucun serveur géré trouvé, aucune connexion requise."},
            {EX_MISSING_PROPERTY,
                    "Problème lors de la création de la connexion : propriété manquante : %s."},
            {EX_NO_ADMINSERVER_FOUND, "L'appliance AdminServer est introuvable."},
            {EX_PROP_FILE_NOT_FOUND,
                    "Impossible d'ouvrir le fichier %s. Impossible de poursuivre l'introspection."},
            {EX_MW_HOME_PROP,
                    "Propriété %s introuvable dans %s. Impossible de poursuivre l'introspection."},
            {EX_UNSUPPORTED_VERSION,
                    "Version WLS non prise en charge détectée : %s, version minimale prise en charge : %s."},
            {EX_CONFIG_XML_NOT_FOUND, "Le fichier config.xml du domaine est introuvable."},
            {EX_CONFIG_XML_NOT_FOUND_ACTION, "Vérifiez que l'élément domainRoot indiqué est valide."},
            {DOMAIN_NAME_NOT_FOUND, "Impossible de lire le nom de domaine à partir de config.xml."},
            {EX_UNSUPPORTED_TRUST, "Le truststore défini pour le serveur %s n'est pas 'DemoIdentityAndDemoTrust'."},
            {EX_APPLIANCE_NOT_FOUND,
                    "L'appliance de la cible d'application %s est introuvable dans l'assemblage."},
            {EX_APPLIANCE_NAME_NOT_FOUND, "Appliance introuvable pour le serveur %s."},
            {EX_JMS_FILE_PARSE_ERROR, "Erreur lors de la tentative d'analyse du fichier de configuration JMS '%s'."},
            {EX_MISSING_ASSEMBLY_PROP, "Propriété système de niveau d'assemblage manquante : %s."},
            {EX_COULD_NOT_CREATE_CB, "Erreur lors de la création de ContentBuilder."},
            {EX_COULD_NOT_CREATE_RESOURCE, "Erreur lors de la construction de ContentResource '%s' à partir de '%s'."},
            {EX_ERR_OPENING_VELOCITY_TEMPLATE, "Erreur lors de l'ouverture du modèle de vitesse : %s."},
            {EX_ERROR_CONSTRUCTING_PATH, "Erreur interne lors de la construction du chemin vers le fichier weblogic.jar pour l'établissement de la connexion JMX."},
            {EX_WLS_NOT_RUNNING, "WLS n'est pas en cours d'exécution ou n'est pas accessible via %s."},
            {EX_INVALID_USER_PASS, "Nom utilisateur ou mot de passe non valide."},
            {EX_ERROR_JMX_CONNECTION, "Erreur inattendue lors de la tentative d'établissement d'une connexion JMX."},
            {EX_ERROR_GETTING_TMP_DIR,
                    "Erreur lors de l'obtention du répertoire temporaire OVAB pour la création d'un fichier journal pour la sortie journal weblogic.jar."},
            {EX_ERROR_CONSTRUCTING_URL, "Impossible de construire l'URL JMX."},
            {EX_APP_PLAN_NOT_FOUND, "Erreur lors de l'ouverture du plan de déploiement d'application %s."},
            {EX_TOKEN_FILE_NOT_OPENED,
                    "Impossible d'ouvrir le fichier de propriétés %s. Impossible de poursuivre l'introspection."},
            {EX_COULD_NOT_GET_DOMAIN_NAME, "Impossible d'obtenir le nom de domaine. Impossible de poursuivre l'introspection."},
            {LOG_JDBC_MODULE_FILE_NOT_FOUND, "Impossible de localiser le fichier de module JDBC : {0}"},
            {EX_OHOME_LOOKUP_ERROR, "Erreur lors de la recherche de l'élément ORACLE_HOME utilisé par le domaine."},
            {EX_ERROR_ADDING_OCM, "Erreur lors de l'ajout du script de configuration OCM à une appliance WLS."},
            {EX_PROBLEM_CREATING_TMP_DIR, "Un problème est survenu lors de la création du répertoire temporaire pour la mise en cache des données de sécurité exportées."},
            {EX_FAILURE_EXPORTING_SECURITY, "Echec lors de l'export des données de sécurité."},
            {EX_CLOSING_JMX_CONNECTION, "Erreur lors de la fermeture de la connexion JMX au serveur d'administration."},
            {LOG_NM_CONFIGURED_NOT_USED,
                    "Le gestionnaire de noeud est configuré pour le serveur {0}, mais le fichier nodemanager.properties est introuvable (ce qui " +
                            "indique que le gestionnaire de noeud n''a jamais été exécuté). C''est pourquoi l''appliance ne sera pas gérée par le gestionnaire de " +
                            "noeud lors de son déploiement."},
            {ARG_WLSHOME_DESC, "Répertoire d'origine WLS"},
            {ARG_WLSHOME_LONG_DESC, "Chemin complet du répertoire d'origine WebLogic Server, généralement '<middleware home>/wlserver_10.3'."},
            {ARG_WLSDOMAIN_DESC, "Racine de domaine WLS"},
            {ARG_WLSDOMAIN_LONG_DESC, "Chemin complet de la racine de domaine WebLogic Server."},
            {ARG_ADMINUSR_DESC, "Administrateur"},
            {ARG_ADMINUSR_LONG_DESC, "Nom utilisateur d'administration du domaine WebLogic Server."},
            {ARG_ADMINPWD_DESC, "Mot de passe administrateur"},
            {ARG_ADMINPWD_LONG_DESC, "Mot de passe de l'administrateur du domaine WebLogic Server."},

            {WLS_START,
                    "Déshydratation WLS démarrée (des retards sont à prévoir lors de la création du modèle de domaine)."},
            {WLS_ASSEMBLY_COMPLETED, "Construction de l'assemblage WLS terminée."},
            {WLS_FINISHED, "Déshydratation WLS terminée."},
            {WLS_ASSEMBLY_BUILDER_STARTED, "Traitement de la configuration WLS démarré."},
            {WLS_ASSEMBLY_BUILDER_FINISHED, "Traitement de la configuration WLS terminé."},
            {APP_DEPLOY_PLAN_START, "Capture des plans de déploiement d'application."},
            {APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS, "Détermination de la liste des déploiements d'application."},
            {APP_DEPLOY_PLAN_BUILD_TARGET_MAP, "Construction de la correspondance cible."},
            {BAM_CONFIG_START, "Capture de la configuration BAM."},
            {BAM_CONFIG_LIST_APP_DEPLOYMENTS, "Traitement des fichiers de configuration propres au serveur géré BAM."},
            {CLUSTER_START, "Capture de la configuration de cluster."},
            {CLUSTER_BUILD_CLUSTER_LIST, "Construction de la liste de tous les clusters."},
            {CLUSTER_SUB_ASSEMBLY_CONSTRUCTION, "Construction des sous-assemblages de cluster."},
            {COHERENCE_OPTS_START, "Capture de la configuration de l'option Coherence Java."},
            {COHERENCE_OPTS_PARSE_ENV_SH, "Traitement de setDomainEnv.sh."},
            {COHERENCE_OPTS_PARSE_XML, "Traitement de config.xml."},
            {COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS, "Ajout de scripts de réhydratation."},
            {CONNECTION_START, "Création de connexions d'appliance."},
            {CONNECTION_CONNECTING_AS_TO_MS, "Connexion du serveur d'administration aux serveurs gérés."},
            {CONNECTION_NO_MANAGED_SERVERS, "Aucun serveur géré trouvé, aucune action requise."},
            {CONTENT_DATA_START, "Ajout de contenu et de données aux appliances."},
            {CONTENT_DATA_CREATE_COMMON_RESOURCES, "Création des ressources communes."},
            {CONTENT_DATA_ADD_RESOURCES, "Ajout des ressources d'appliance."},
            {CONTENT_DATA_ADDING_COMMON_RESOURCES, "Ajout de ressources communes à l''appliance {0}."},
            {FILE_SET_START, "Création de la définition de package pour le domaine."},
            {FILE_STORE_START, "Capture de la configuration de l'emplacement de stockage des fichiers."},
            {FOREIGN_JMS_START, "Traitement des connexions JMS étrangères."},
            {INPUT_OUTPUT_START, "traitement des entrées/sorties"},
            {SECURITY_CONFIG_START, "Export de la configuration de sécurité."},
            {TRUSTSTORE_VALIDATION_FAILURE, "La configuration du truststore du serveur n'est pas valide."},
            {TRUSTSTORE_VALIDATION_SUCCESS, "La configuration du truststore du serveur est valide."},
            {TRUSTSTORE_VALIDATION_START, "Validation de la configuration du truststore."},
            {ADMIN_AUTHENTICATION_FAILURE, "Echec de l'authentification des informations d'identification et de connexion de l'administrateur."},
            {ADMIN_AUTHENTICATION_SUCCESS, "Informations d'identification et de connexion de l'administrateur authentifiées."},
            {ADMIN_AUTHENTICATION_START, "Authentification des informations d'identification et de connexion de l'administrateur."},
            {JDBC_START, "Capture de la configuration de la source de données."},
            {JMS_MESSAGE_BRIDGE_START, "Démarrer le traitement du pont de messagerie JMS."},
            {LDPA_START, "Démarrer le traitement LDAP."},
            {LISTEN_ADDRESS_START, "Démarrer le traitement de l'adresse d'écoute."},
            {NODE_MANAGER_START, "Capture de la configuration du gestionnaire de noeud."},
            {ORACLE_HOME_START, "Capture du répertoire d'origine Oracle Home."},
            {READY_METRIC_START, "Ajout des données readymetric à l'appliance."},
            {RESOURCE_REQUIREMENTS_START, "Définition des exigences en ressources."},
            {SERVER_START, "Création des appliances pour les serveurs du domaine."},

    };

    /**
     * ListResourceBundle calls this the first time it needs a key or the key set, and builds its
     * lookup table from the result. It does not call it again for the same instance.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static array itself. Every Resources_fr instance builds its lookup
        // from this same table, so the texts a bundle serves are those present when its lookup was
        // built.
        return contents;
    }

}
