/*
 * Supplies the Spanish message text for the WebLogic introspection plugin through the standard
 * Java ResourceBundle mechanism. Each public constant is a message key, and the private contents
 * table pairs every one of those keys with its localized text. getContents hands that table to
 * ListResourceBundle, which builds its lookup map from it on first use. Callers pass a constant to
 * getString on a bundle loaded for a Spanish locale, then fill in any placeholders themselves. The
 * text uses two placeholder styles, {n} and %s, so the formatter a caller applies has to match the
 * entry it reads.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.bundles;

import java.io.File;
import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class through the _es suffix when asked for a Spanish
 * locale. A key missing from the table falls back to any parent bundle that getBundle chained in,
 * and a key found in no bundle raises MissingResourceException.
 */
public class Resources_es extends ListResourceBundle implements Serializable {

    /**
     * Pins the serialization version identifier, so serialized forms stay compatible while the
     * class changes; altering this number makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 6092457961132532984L;

    /**
     * Keys are compile-time constant strings, so Java copies their values into every class that
     * references them. Changing a value here without recompiling those classes leaves them looking
     * up the old key. No two constants in this class share a value, which keeps each lookup
     * unambiguous.
     */
    public static final String DEHYDRATOR_INITIALIZED = "WPO-50001";
    public static final String ASSEMBLY_CREATION_FAILED = "WPO-50002";

    /**
     * Keys ending in -ACTION or -CAUSE reuse the code of a main message and hold its remedy or
     * cause text. For example, BAD_WLS_HOME pairs with BAD_WLS_HOME_ACTION, whose text is built
     * with File.separator when the class initializes, so it reads with a backslash on Windows and
     * a slash elsewhere.
     */
    public static final String NO_WLS_HOME = "WPO-50003";
    public static final String BAD_WLS_HOME = "WPO-50004";
    public static final String BAD_WLS_HOME_ACTION = "WPO-50004-ACTION";
    public static final String NO_DOMAIN_ROOT = "WPO-50005";
    public static final String BAD_DOMAIN_ROOT = "WPO-50006";

    /**
     * The text has three MessageFormat slots filled in order: wlsHome goes into {0}, domainRoot
     * into {1} and adminUser into {2}, so argument order at the call site matters.
     */
    public static final String LOG_INTROSPECTION_PARAMS = "WPO-50007";

    /**
     * INTROSPECT_WLS_COMMAND_DESCRIPTION takes no arguments and reads as a full help paragraph,
     * unlike the short status lines around it.
     */
    public static final String INTROSPECTOR_INITIALIZED = "WPO-50010";
    public static final String INTROSPECT_WLS_COMMAND_DESCRIPTION = "WPO-50011";

    /**
     * {0} receives the LDAP authenticator's name and {1} the port value applied in its place.
     */
    public static final String LOG_LDAP_PORT_WARNING = "WPO-50020";

    /**
     * EX_ entries use %s slots meant for String.format, while LOG_ entries use {0} slots meant for
     * MessageFormat. EX_NO_ADMIN_PORT and LOG_NO_ADMIN_PORT carry the same sentence in the two
     * styles. Formatting the first with String.format and "AdminServer" gives a filled sentence,
     * but passing it to MessageFormat would leave %s in the output.
     */
    public static final String EX_NO_ADMIN_PORT = "WPO-50030";
    public static final String EX_NO_ADMIN_PORT_CAUSE = "WPO-50030-CAUSE";
    public static final String EX_NO_ADMIN_PORT_ACTION = "WPO-50030-ACTION";
    public static final String LOG_NO_ADMIN_PORT = "WPO-50031";
    /**
     * Takes two %s arguments in fixed order, protocol first and channel second, and its text ends
     * with a trailing space.
     */
    public static final String EX_UNKNOWN_PROTOCOL = "WPO-50032";

    /**
     * LOG_DOMAIN_TEMPLATE_FAILED and EX_DOMAIN_TEMPLATE_FAILED_ACTION both name two log files, the
     * first through {0} and {1}, the second through two %s slots. EX_DOMAIN_TEMPLATE_FAILED itself
     * takes no argument, so the file names reach the reader only through the ACTION text.
     */
    public static final String LOG_CREATING_DOMAIN_TEMPLATE = "WPO-50040";
    public static final String LOG_DOMAIN_TEMPLATE_FAILED = "WPO-50041";
    public static final String EX_DOMAIN_TEMPLATE_FAILED = "WPO-50042";
    public static final String EX_DOMAIN_TEMPLATE_FAILED_ACTION = "WPO-50042-ACTION";

    /**
     * LOG_NO_ADMIN_APPLIANCE takes no arguments, while LOG_NO_MANAGED_APPLIANCE puts the server
     * name into {0}.
     */
    public static final String LOG_NO_ADMIN_APPLIANCE="WPO-50050";
    public static final String LOG_NO_MANAGED_APPLIANCE="WPO-50051";

    /**
     * LOG_NO_MANAGED_SERVERS is a separate key from CONNECTION_NO_MANAGED_SERVERS further down, so
     * changing the wording of one leaves the other as it is. EX_MISSING_PROPERTY takes the
     * property name in its single %s.
     */
    public static final String LOG_NO_MANAGED_SERVERS = "WPO-50060";
    public static final String EX_NO_ADMINSERVER_FOUND = "WPO-50061";
    public static final String EX_MISSING_PROPERTY = "WPO-50062";

    /**
     * EX_MW_HOME_PROP takes the property name and then the file name. EX_UNSUPPORTED_VERSION takes
     * the version found and then the minimum supported version, so swapping the arguments reverses
     * the meaning of the message.
     */
    public static final String EX_MW_HOME_PROP = "WPO-50070";
    public static final String EX_PROP_FILE_NOT_FOUND = "WPO-50071";
    public static final String EX_UNSUPPORTED_VERSION = "WPO-50072";
    public static final String EX_CONFIG_XML_NOT_FOUND = "WPO-50073";
    public static final String EX_CONFIG_XML_NOT_FOUND_ACTION = "WPO-50073-ACTION";
    public static final String DOMAIN_NAME_NOT_FOUND = "WPO-50074";

    /**
     * This text and EX_JMS_FILE_PARSE_ERROR contain literal apostrophes. They print as written
     * under String.format, but MessageFormat would treat them as quote marks and drop them.
     */
    public static final String EX_UNSUPPORTED_TRUST="WPO-50080";

    /**
     * Each of these takes at most one %s except EX_COULD_NOT_CREATE_RESOURCE, which takes the
     * resource name and then the source it was built from. EX_COULD_NOT_CREATE_CB takes no
     * argument.
     */
    public static final String EX_APPLIANCE_NOT_FOUND="WPO-50090";
    public static final String EX_APPLIANCE_NAME_NOT_FOUND="WPO-50100";
    public static final String EX_JMS_FILE_PARSE_ERROR="WPO-50110";
    public static final String EX_MISSING_ASSEMBLY_PROP="WPO-50120";
    public static final String EX_COULD_NOT_CREATE_CB="WPO-50130";
    public static final String EX_COULD_NOT_CREATE_RESOURCE="WPO-50131";
    public static final String EX_ERR_OPENING_VELOCITY_TEMPLATE="WPO-50132";

    /**
     * In this run, EX_WLS_NOT_RUNNING, EX_APP_PLAN_NOT_FOUND and EX_TOKEN_FILE_NOT_OPENED each
     * take one %s, and LOG_JDBC_MODULE_FILE_NOT_FOUND takes {0}. Every other key in the run is
     * plain text with no placeholder, so arguments passed to it are silently ignored.
     */
    public static final String EX_ERROR_CONSTRUCTING_PATH="WPO-50150";
    public static final String EX_WLS_NOT_RUNNING="WPO-50151";
    public static final String EX_INVALID_USER_PASS = "WPO-50152";
    public static final String EX_ERROR_JMX_CONNECTION = "WPO-50153";
    public static final String EX_ERROR_GETTING_TMP_DIR = "WPO-50154";
    public static final String EX_ERROR_CONSTRUCTING_URL = "WPO-50155";
    public static final String EX_APP_PLAN_NOT_FOUND = "WPO-50160";
    public static final String EX_TOKEN_FILE_NOT_OPENED = "WPO-50170";
    public static final String EX_COULD_NOT_GET_DOMAIN_NAME = "WPO-50171";
    public static final String LOG_JDBC_MODULE_FILE_NOT_FOUND = "WPO-50180";
    public static final String EX_OHOME_LOOKUP_ERROR = "WPO-50190";
    public static final String EX_ERROR_ADDING_OCM = "WPO-50191";
    public static final String EX_PROBLEM_CREATING_TMP_DIR = "WPO-50200";
    public static final String EX_FAILURE_EXPORTING_SECURITY = "WPO-50201";
    public static final String EX_CLOSING_JMX_CONNECTION = "WPO-50202";
    
    /**
     * {0} receives the server name, and the text explains that the node manager will not manage
     * the appliance once it is deployed.
     */
    public static final String LOG_NM_CONFIGURED_NOT_USED = "WPO-50210";

    /**
     * Each command argument has a short label under _DESC and a longer help text under _LONG_DESC.
     * None of them has placeholders. The long wlsHome help writes its example path with a literal
     * slash rather than File.separator.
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
     * From here on, the keys label progress steps of the run. All of their texts are fixed except
     * CONTENT_DATA_ADDING_COMMON_RESOURCES, which takes {0}.
     */
    public static final String WLS_START="WPO-59001";
    public static final String WLS_ASSEMBLY_COMPLETED="WPO-59002";
    public static final String WLS_FINISHED="WPO-59020";
    public static final String WLS_ASSEMBLY_BUILDER_STARTED="WPO-59021";
    public static final String WLS_ASSEMBLY_BUILDER_FINISHED="WPO-59060";

    /**
     * Each step group has a _START key for its opening message, plus optional keys for sub-steps
     * inside that step.
     */
    public static final String APP_DEPLOY_PLAN_START="WPO-59101";
    public static final String APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS="WPO-59102";
    public static final String APP_DEPLOY_PLAN_BUILD_TARGET_MAP="WPO-59103";

    public static final String BAM_CONFIG_START="WPO-59111";
    public static final String BAM_CONFIG_LIST_APP_DEPLOYMENTS="WPO-59112";

    public static final String CLUSTER_START="WPO-59121";
    public static final String CLUSTER_BUILD_CLUSTER_LIST="WPO-59122";
    public static final String CLUSTER_SUB_ASSEMBLY_CONSTRUCTION="WPO-59123";

    /**
     * The four Coherence keys cover the opening message, parsing setDomainEnv.sh, parsing
     * config.xml and adding rehydration scripts.
     */
    public static final String COHERENCE_OPTS_START="WPO-59131";
    public static final String COHERENCE_OPTS_PARSE_ENV_SH="WPO-59132";
    public static final String COHERENCE_OPTS_PARSE_XML="WPO-59133";
    public static final String COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS="WPO-59134";

    public static final String CONNECTION_START="WPO-59141";
    /**
     * Key values do not follow declaration order here: this key is declared before
     * CONNECTION_NO_MANAGED_SERVERS but has the larger number. Lookups depend only on each key
     * being unique, never on its position.
     */
    public static final String CONNECTION_CONNECTING_AS_TO_MS="WPO-59150";
    public static final String CONNECTION_NO_MANAGED_SERVERS="WPO-59149";

    public static final String CONTENT_DATA_START="WPO-59151";
    public static final String CONTENT_DATA_CREATE_COMMON_RESOURCES="WPO-59152";
    public static final String CONTENT_DATA_ADD_RESOURCES="WPO-59153";
    /**
     * {0} receives the name of the appliance that the common resources are added to.
     */
    public static final String CONTENT_DATA_ADDING_COMMON_RESOURCES="WPO-59160";

    /**
     * These four keys are declared in a different order from the table rows that use them, which
     * is harmless because lookups go by key rather than position.
     */
    public static final String FILE_SET_START="WPO-59161";
    public static final String FOREIGN_JMS_START="WPO-59171";
    public static final String FILE_STORE_START="WPO-59166";
    public static final String INPUT_OUTPUT_START="WPO-59176";

    /**
     * Truststore validation and admin authentication each have their own start, success and
     * failure keys. The caller picks the success or failure key after the check, so both need an
     * entry here.
     */
    public static final String SECURITY_CONFIG_START="WPO-59181";
    public static final String TRUSTSTORE_VALIDATION_FAILURE="WPO-59190";
    public static final String TRUSTSTORE_VALIDATION_SUCCESS="WPO-59189";
    public static final String TRUSTSTORE_VALIDATION_START="WPO-59186";
    public static final String ADMIN_AUTHENTICATION_FAILURE="WPO-59194";
    public static final String ADMIN_AUTHENTICATION_SUCCESS="WPO-59195";
    public static final String ADMIN_AUTHENTICATION_START="WPO-59191";

    /**
     * Each of these keys opens a single capture step and has no sub-step keys. LDPA_START is used
     * with that spelling in both its declaration and its table row.
     */
    public static final String JDBC_START="WPO-59201";
    public static final String JMS_MESSAGE_BRIDGE_START="WPO-59211";
    public static final String LDPA_START="WPO-59221";
    public static final String LISTEN_ADDRESS_START="WPO-59231";
    public static final String NODE_MANAGER_START="WPO-59241";
    public static final String ORACLE_HOME_START="WPO-59251";
    public static final String READY_METRIC_START="WPO-59261";
    public static final String RESOURCE_REQUIREMENTS_START="WPO-59281";
    public static final String SERVER_START="WPO-59271";


    /**
     * Each row is a {key, text} pair, and ListResourceBundle reads index 0 as the String key and
     * index 1 as the value. A null key or value makes building the lookup map throw
     * NullPointerException, and a repeated key lets the later row silently replace the earlier
     * one. Row order has no effect on lookups. Every constant declared above has exactly one row
     * here.
     */
    private static final Object[][] contents = {
            {DEHYDRATOR_INITIALIZED, "Deshidratador de WLS inicializado."},
            {INTROSPECTOR_INITIALIZED, "Introspector de WLS inicializado."},
            
            {ASSEMBLY_CREATION_FAILED,
                    "Fallo al crear ensamblaje para dominio de WLS."},
            
            {NO_WLS_HOME,
                    "El valor wlsHome especificado no existe."},
            {BAD_WLS_HOME,
                    "El valor wlsHome especificado no es válido."},
            {BAD_WLS_HOME_ACTION,
                    "Specify the location of the Weblogic Server product installation. By default this is <middleware home>" +File.separator +"wlserver_10.3"},
            {NO_DOMAIN_ROOT,
                    "El valor domainRoot especificado no existe."},
            {BAD_DOMAIN_ROOT,
                    "El valor domainRoot especificado no es válido. El directorio existe pero no tiene el contenido esperado."},
                    
            {LOG_INTROSPECTION_PARAMS,
                    "Realizando introspección del dominio de WLS con wlsHome: {0} domainRoot: {1} adminUser: {2}."},
            
            {INTROSPECT_WLS_COMMAND_DESCRIPTION,
                    "Examina la configuración de un dominio de WebLogic Server instalado para determinar lo que se debe capturar durante el empaquetado y la configuración que se debe modificar durante el despliegue. Todos los datos recopilados se almacenan en el catálogo tras una finalización correcta."},
                    
            {LOG_LDAP_PORT_WARNING,
                    "Puerto explícito no configurado para el autenticador de LDAP {0}, establecido por defecto en {1}."},
            
            {EX_NO_ADMIN_PORT,
                    "No se ha podido determinar el puerto de administración para el servidor %s."},
            {EX_NO_ADMIN_PORT_CAUSE,
                    "No hay activado ningún puerto que acepte tráfico administrativo para este dominio."},
            {EX_NO_ADMIN_PORT_ACTION,
                    "Active un puerto que se pueda utilizar para el tráfico administrativo."},
            {LOG_NO_ADMIN_PORT,
                    "No se ha podido determinar el puerto de administración para el servidor {0}."},
            {EX_UNKNOWN_PROTOCOL,
                    "Protocolo desconocido %s para el canal %s. "},
            
            {LOG_CREATING_DOMAIN_TEMPLATE,
                    "Creando plantilla de dominio."},
            {LOG_DOMAIN_TEMPLATE_FAILED,
                    "Fallo de creación de plantilla de dominio. Compruebe {0} y {1} para obtener más información. Estos archivos log estarán en el sistema remoto si se trata de una introspección remota. Este problema se debe resolver para que la introspección se realice correctamente."},
            {EX_DOMAIN_TEMPLATE_FAILED,
                    "Fallo de creación de plantilla de dominio."},
            {EX_DOMAIN_TEMPLATE_FAILED_ACTION,
                    "Compruebe %s y %s para obtener más información. Estos archivos log estarán en el sistema remoto si se trata de una introspección remota. Este problema se debe resolver para que la introspección se realice correctamente."},
            {LOG_NO_ADMIN_APPLIANCE,
                    "No se ha encontrado ninguna aplicación para el servidor de administración."},
            {LOG_NO_MANAGED_APPLIANCE,
                    "No se ha encontrado ninguna aplicación para {0}."},
            {LOG_NO_MANAGED_SERVERS,
                    "No se han encontrado servidores gestionados, no se necesitan conexiones."},
            {EX_MISSING_PROPERTY,
                    "Problema al crear la conexión: falta la propiedad: %s."},
            {EX_NO_ADMINSERVER_FOUND,
                    "No se ha encontrado la aplicación AdminServer."},                    
            
            {EX_PROP_FILE_NOT_FOUND,
                    "No se ha podido abrir el archivo %s. La introspección no puede continuar."},
            {EX_MW_HOME_PROP,
                    "No se ha encontrado la propiedad %s en %s. La introspección no puede continuar."},
            {EX_UNSUPPORTED_VERSION,
                    "Se ha encontrado una versión de WLS no soportada: %s, versión mínima soportada: %s."},
            {EX_CONFIG_XML_NOT_FOUND,
                    "No se ha encontrado config.xml para el dominio."},
            {EX_CONFIG_XML_NOT_FOUND_ACTION,
                    "Verifique que el valor domainRoot especificado es válido."},
            {DOMAIN_NAME_NOT_FOUND,
                    "No se puede leer el nombre de dominio desde config.xml."},
            {EX_UNSUPPORTED_TRUST,
                    "El almacenamiento de confianza definido para el servidor %s no es 'DemoIdentityAndDemoTrust'."},
            {EX_APPLIANCE_NOT_FOUND,
                    "No se ha encontrado la aplicación para el destino de aplicación %s en el ensamblaje."},
            {EX_APPLIANCE_NAME_NOT_FOUND,
                    "No se ha encontrado la aplicación para el servidor %s."},
            {EX_JMS_FILE_PARSE_ERROR,
                    "Error al intentar analizar el archivo de configuración de JMS '%s'."},
            {EX_MISSING_ASSEMBLY_PROP,
                    "Falta la propiedad de sistema de nivel de ensamblaje: %s."},
            {EX_COULD_NOT_CREATE_CB,
                    "Error al crear ContentBuilder."},
            {EX_COULD_NOT_CREATE_RESOURCE,
                    "Error al crear ContentResource '%s' desde '%s'."},
            {EX_ERR_OPENING_VELOCITY_TEMPLATE,
                    "Error al abrir la plantilla de velocidad: %s."},
            {EX_ERROR_CONSTRUCTING_PATH,
                    "Se ha producido un error interno al crear la ruta de acceso a weblogic.jar para establecer la conexión JMX."},
            {EX_WLS_NOT_RUNNING,
                    "WLS no se está ejecutando o no está accesible mediante %s."},
            {EX_INVALID_USER_PASS,
                    "Nombre de usuario o contraseña no válidos."},
            {EX_ERROR_JMX_CONNECTION,
                    "Error inesperado al intentar establecer una conexión JMX."},
            {EX_ERROR_GETTING_TMP_DIR,
                    "Error al obtener el directorio temporal OVAB para crear un archivo log para la salida de log weblogic.jar."},
            {EX_ERROR_CONSTRUCTING_URL,
                    "No se ha podido crear la URL de JMX."},
            {EX_APP_PLAN_NOT_FOUND,
                    "Error al abrir el plan de despliegue de la aplicación %s."},
            {EX_TOKEN_FILE_NOT_OPENED,
                    "No se ha podido abrir el archivo de propiedades %s. La introspección no puede continuar."},
            {EX_COULD_NOT_GET_DOMAIN_NAME,
                    "No se ha podido obtener el nombre de dominio; la introspección no puede continuar."},
            {LOG_JDBC_MODULE_FILE_NOT_FOUND,
                    "No se ha encontrado el archivo del módulo JDBC: {0}"},
            {EX_OHOME_LOOKUP_ERROR,
                    "Error al consultar el valor ORACLE_HOME utilizado por el dominio."},
            {EX_ERROR_ADDING_OCM,
                    "Error al agregar el script de configuración de OCM a una aplicación WLS."},
            {EX_PROBLEM_CREATING_TMP_DIR,
                    "Problema al crear el directorio temporal para almacenar en caché los datos de seguridad exportados."},
            {EX_FAILURE_EXPORTING_SECURITY,
                    "Fallo al exportar datos de seguridad."},
            {EX_CLOSING_JMX_CONNECTION,
                    "Error al cerrar la conexión JMX al servidor de administración."},
            {LOG_NM_CONFIGURED_NOT_USED,
                    "El gestor de nodos está configurado para el servidor {0} pero no se ha encontrado el archivo nodemanager.properties (lo que indica que el gestor de nodos no se ha ejecutado nunca). Por este motivo, el gestor de nodos no gestionará la aplicación cuando se despliegue."},
            {ARG_WLSHOME_DESC,
                    "Directorio Raíz de WLS"},
            {ARG_WLSHOME_LONG_DESC,
                    "Ruta de acceso completa al directorio raíz de WebLogic Server, normalmente '<directorio raíz middleware>/wlserver_10.3'."},
            {ARG_WLSDOMAIN_DESC,
                    "Raíz de dominio de WLS"},
            {ARG_WLSDOMAIN_LONG_DESC,
                    "Ruta de acceso completa al directorio raíz del dominio de WebLogic Server."},
            {ARG_ADMINUSR_DESC,
                    "Usuario Administrador"},
            {ARG_ADMINUSR_LONG_DESC,
                    "Nombre de usuario administrativo para el dominio de WebLogic Server."},
            {ARG_ADMINPWD_DESC,
                    "Contraseña del Administrador"},
            {ARG_ADMINPWD_LONG_DESC,
                    "Contraseña de usuario administrativo para el dominio de WebLogic Server."},




            {WLS_START, "Deshidratación de WLS iniciada (se esperan retrasos durante la creación de la plantilla de dominio)."},
            {WLS_ASSEMBLY_COMPLETED, "Creación de ensamblaje de WLS terminada."},
            {WLS_FINISHED, "Deshidratación de WLS terminada."},
            {WLS_ASSEMBLY_BUILDER_STARTED, "Procesamiento de configuración de WLS iniciado."},
            {WLS_ASSEMBLY_BUILDER_FINISHED, "Procesamiento de configuración de WLS terminado."},
            {APP_DEPLOY_PLAN_START, "Capturando planes de despliegue de la aplicación."},
            {APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS, "Determinando la lista de despliegues de la aplicación."},
            {APP_DEPLOY_PLAN_BUILD_TARGET_MAP, "Creando asignación de destino."},
            {BAM_CONFIG_START, "Capturando configuración de BAM."},
            {BAM_CONFIG_LIST_APP_DEPLOYMENTS, "Procesando archivos de configuración específicos del servidor gestionado de BAM."},
            {CLUSTER_START, "Capturando configuración de cluster."},
            {CLUSTER_BUILD_CLUSTER_LIST, "Creando lista de todos los clusters."},
            {CLUSTER_SUB_ASSEMBLY_CONSTRUCTION, "Creando subensamblajes de cluster."},
            {COHERENCE_OPTS_START, "Capturando configuración de opción de Java de Coherence."},
            {COHERENCE_OPTS_PARSE_ENV_SH, "Procesando setDomainEnv.sh."},
            {COHERENCE_OPTS_PARSE_XML, "Procesando config.xml."},
            {COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS, "Agregando scripts de rehidratación."},
            {CONNECTION_START, "Creando conexiones de aplicación."},
            {CONNECTION_CONNECTING_AS_TO_MS, "Conectando servidor de administración a servidores gestionados."},
            {CONNECTION_NO_MANAGED_SERVERS, "No se han encontrado servidores gestionados, no es necesario realizar ninguna acción."},
            {CONTENT_DATA_START, "Agregando contenido y datos a aplicaciones."},
            {CONTENT_DATA_CREATE_COMMON_RESOURCES, "Creando recursos comunes."},
            {CONTENT_DATA_ADD_RESOURCES, "Agregando recursos de aplicación."},
            {CONTENT_DATA_ADDING_COMMON_RESOURCES, "Agregando recursos comunes a la aplicación {0}."},
            {FILE_SET_START, "Creando definición de paquetes para dominio."},
            {FILE_STORE_START, "Capturando configuración de almacenamiento de archivos."},
            {FOREIGN_JMS_START, "Procesando conexiones de JMS ajenas."},
            {INPUT_OUTPUT_START, "procesando entradas/salidas"},
            {SECURITY_CONFIG_START, "Exportando configuración de seguridad."},
            {TRUSTSTORE_VALIDATION_FAILURE, "La configuración del almacén confianza de servidor no es válida."},
            {TRUSTSTORE_VALIDATION_SUCCESS, "La configuración del almacén confianza de servidor es válida."},
            {TRUSTSTORE_VALIDATION_START, "Validando configuración de almacén confianza."},
            {ADMIN_AUTHENTICATION_FAILURE, "Fallo al autenticar credenciales del administrador."},
            {ADMIN_AUTHENTICATION_SUCCESS, "Credenciales del administrador autenticadas."},
            {ADMIN_AUTHENTICATION_START, "Autenticando credenciales de administrador."},
            {JDBC_START, "Capturando configuración del origen de datos."},
            {JMS_MESSAGE_BRIDGE_START, "Iniciar procesamiento de bridge de mensaje de JMS."},
            {LDPA_START, "Iniciar procesamiento de ldap."},
            {LISTEN_ADDRESS_START, "Iniciar procesamiento de dirección de recepción."},
            {NODE_MANAGER_START, "Capturando configuración del gestor de nodos."},
            {ORACLE_HOME_START, "Capturando directorio raíz de Oracle."},
            {READY_METRIC_START, "Agregando datos de readymetric a la aplicación."},
            {RESOURCE_REQUIREMENTS_START, "Definiendo requisitos de recursos."},
            {SERVER_START, "Creando aplicaciones para los servidores del dominio."},

    };

    /**
     * This is the only hook ListResourceBundle needs. It calls the method once, when the lookup
     * map is first built, which happens on the first getString or getKeys call.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so all instances of this
        // bundle read the same table.
        return contents;
    }
}
