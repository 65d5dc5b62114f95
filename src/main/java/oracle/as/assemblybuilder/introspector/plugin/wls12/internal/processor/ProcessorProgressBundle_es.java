/*
 * Supplies Spanish progress and status texts for the WebLogic introspection processors, with one
 * bundle per processing step held as a nested class of a holder class. Each nested class pairs
 * string keys of the form WPO-591xx with a sentence and returns those pairs from getContents. Its
 * key constants are package-private, so processors in this package can name a message without
 * repeating the literal. Every class extending ProgressResourceBundle defines a START key,
 * sometimes with further step keys, while the classes extending ListResourceBundle directly hold
 * messages for events inside a step, such as success, failure or nothing-to-do cases.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.Serializable;
import java.util.ListResourceBundle;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

/**
 * Declares no keys or texts of its own; only its nested classes carry bundle content, and each is
 * reached through this class as its enclosing scope.
 */
public final class ProcessorProgressBundle_es implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form of the holder compatible across
     * recompilations as long as its fields stay the same.
     */
    private static final long serialVersionUID = 3135348015949576018L;

    public static final class AppDeployPlanProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -3331091569387385263L;
        /**
         * Keys for this step are numbered in the block starting at 59101 and run 59101 to 59103;
         * callers look a message up by this exact string, so changing a value changes which entry
         * a lookup finds.
         */
        static final String START = "WPO-59101";
        static final String LIST_APP_DEPLOYMENTS = "WPO-59102";
        static final String BUILD_TARGET_MAP = "WPO-59103";

        /**
         * Each row is a two-element pair of key constant and Spanish text; the array is an
         * instance field, so every instance of the bundle builds its own copy when constructed.
         */
        final Object[][] contents = {
            {START, "Capturando planes de despliegue de la aplicación."},
            {LIST_APP_DEPLOYMENTS, "Determinando la lista de despliegues de la aplicación."},
            {BUILD_TARGET_MAP, "Creando asignación de destino."}};

        @Override
        protected Object[][] getContents() {
            // Returns the field itself rather than a copy, so any caller that writes into the
            // array changes what this bundle serves.
            return contents;
        }
    }

    public static final class BamConfigProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -2894922963715224766L;
        static final String START = "WPO-59111";
        /**
         * Same constant name as in AppDeployPlanProgress but a different key, 59112; constants are
         * scoped to their nested class, so a reference resolves within the class it is qualified
         * by.
         */
        static final String LIST_APP_DEPLOYMENTS = "WPO-59112";

        final Object[][] contents = {
            {START, "Capturando configuración de BAM."},
            {LIST_APP_DEPLOYMENTS, "Procesando archivos de configuración específicos del servidor gestionado de BAM."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ClusterProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -3424361268897253659L;
        static final String START = "WPO-59121";
        static final String BUILD_CLUSTER_LIST = "WPO-59122";
        static final String SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";

        /**
         * Rows follow the key order 59121, 59122, 59123, matching the START-then-steps pattern
         * used by the other multi-step bundles.
         */
        final Object[][] contents = {
            {START, "Capturando configuración de cluster."},
            {BUILD_CLUSTER_LIST, "Creando lista de todos los clusters."},
            {SUB_ASSEMBLY_CONSTRUCTION, "Creando subensamblajes de cluster."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class CoherenceOptsProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 7393472762477773384L;
        static final String START = "WPO-59131";
        static final String PARSE_ENV_SH = "WPO-59132";
        static final String PARSE_XML = "WPO-59133";
        /**
         * Coherence is the largest progress bundle, with four keys running 59131 to 59134.
         */
        static final String ADD_REHYDRATION_SCRIPTS = "WPO-59134";
        
        final Object[][] contents = {
            {START, "Capturando configuración de opción de Java de Coherence."},
            {PARSE_ENV_SH, "Procesando setDomainEnv.sh."},
            {PARSE_XML, "Procesando config.xml."},
            {ADD_REHYDRATION_SCRIPTS, "Agregando scripts de rehidratación."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ConnectionProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -2966183482673018041L;
        static final String START = "WPO-59141";
        
        final Object[][] contents = {
            {START, "Creando conexiones de aplicación."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Extends ListResourceBundle directly and declares Serializable itself, since ResourceBundle
     * and ListResourceBundle do not implement that interface.
     */
    public static final class ConnectionAdHocProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = 6140121868565221830L;
        /**
         * The keys 59150 and 59149 are listed in descending order; the order of declaration has no
         * effect on lookup, because lookup goes by key string.
         */
        static final String CONNECTING_AS_TO_MS = "WPO-59150";
        static final String NO_MANAGED_SERVERS = "WPO-59149";
        
        /**
         * ListResourceBundle loads these pairs into a key-to-value map the first time a message is
         * requested; a null key or null text makes that load fail with a NullPointerException, and
         * a key absent here makes getString throw MissingResourceException once no parent bundle
         * supplies it.
         */
        final Object[][] contents = {
            {CONNECTING_AS_TO_MS, "Conectando servidor de administración a servidores gestionados."},
            {NO_MANAGED_SERVERS, "No se han encontrado servidores gestionados, no es necesario realizar ninguna acción."}};

        /**
         * Implements the abstract hook that ListResourceBundle calls to obtain its key/value
         * pairs.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ContentDataProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 4400469752358282608L;
        static final String START = "WPO-59151";
        static final String CREATE_COMMON_RESOURCES = "WPO-59152";
        static final String ADD_RESOURCES = "WPO-59153";
        
        final Object[][] contents = {
            {START, "Agregando contenido y datos a aplicaciones."},
            {CREATE_COMMON_RESOURCES, "Creando recursos comunes."},
            {ADD_RESOURCES, "Agregando recursos de aplicación."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ContentDataAddResourcesProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = -4362478089949607171L;
        /**
         * The only key in this bundle, 59160, sits at the end of the 59151 block that
         * ContentDataProgress starts.
         */
        static final String ADDING_COMMON_RESOURCES = "WPO-59160";

        /**
         * The text holds a {0} placeholder for an application name, so it must be formatted with
         * one argument before it is shown; for example, MessageFormat.format on this text with the
         * argument "app1" gives "Agregando recursos comunes a la aplicación app1."
         */
        final Object[][] contents = {
            {ADDING_COMMON_RESOURCES, "Agregando recursos comunes a la aplicación {0}."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class FileSetProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 6865197455353248217L;
        static final String START = "WPO-59161";
        
        final Object[][] contents = {
            {START, "Creando definición de paquetes para dominio."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class FileStoreProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -8339543377421522098L;
        static final String START = "WPO-59166";
        
        final Object[][] contents = {
            {START, "Capturando configuración de almacenamiento de archivos."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ForeignJmsProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 8644287092830456895L;
        static final String START = "WPO-59171";
        
        final Object[][] contents = {
            {START, "Procesando conexiones de JMS ajenas."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class InputOutputProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -1447168367857828889L;
        static final String START = "WPO-59176";
        
        final Object[][] contents = {
            {START, "procesando entradas/salidas"}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Declares Serializable explicitly, so instances are serializable whatever the superclass
     * declares.
     */
    public static final class SecurityConfigProgress extends ProgressResourceBundle implements Serializable {

        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59181";

        /**
         * A single-row table: only START exists for this step, so a lookup of any other key falls
         * through to the parent bundle chain.
         */
        final Object[][] contents = {{START, "Exportando configuración de seguridad."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class TruststoreValidationProgress extends ProgressResourceBundle implements Serializable {

        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59186";

        final Object[][] contents = {{START, "Validando configuración de almacén protegido."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class TruststoreValidationAdHocProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = 4016941056738066557L;
        /**
         * FAILURE uses 59190 and SUCCESS 59189, the reverse of the numeric order; lookups depend
         * only on the strings, not on which constant is numerically lower.
         */
        static final String FAILURE = "WPO-59190";
        static final String SUCCESS = "WPO-59189";

        /**
         * Only the two outcome messages live here; the step announcement for the same check is
         * held separately under TruststoreValidationProgress with key 59186.
         */
        final Object[][] contents = {
                {FAILURE, "La configuración del almacén protegido de servidor no es válida."},
                {SUCCESS, "La configuración del almacén protegido de servidor es válida." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class AdminAuthenticationProgress extends ProgressResourceBundle implements Serializable {

        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59191";

        final Object[][] contents = {{START, "Autenticando credenciales de administrador."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class AdminAuthenticationAdHocProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = 2946980710709907733L;
        /**
         * Unlike the truststore pair, FAILURE takes the lower number here, 59194, and SUCCESS the
         * higher, 59195.
         */
        static final String FAILURE = "WPO-59194";
        static final String SUCCESS = "WPO-59195";

        /**
         * Pairs with AdminAuthenticationProgress, whose START key 59191 announces the step whose
         * result these two texts report.
         */
        final Object[][] contents = {
                {FAILURE, "Fallo al autenticar credenciales del administrador."},
                {SUCCESS, "Credenciales del administrador autenticadas." }};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class JdbcProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 1970549341720025122L;
        static final String START = "WPO-59201";

        final Object[][] contents = {{START, "Capturando configuración del origen de datos."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class JmsMessageBridgeProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 7106011740733340707L;
        static final String START = "WPO-59211";

        final Object[][] contents = {{START, "Iniciar procesamiento de bridge de mensaje de JMS."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class LdapProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 5515444419881430163L;
        static final String START = "WPO-59221";

        final Object[][] contents = {{START, "Iniciar procesamiento de ldap."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ListenAddressProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -4046778510494811157L;
        static final String START = "WPO-59231";

        final Object[][] contents = {{START, "Iniciar procesamiento de dirección de recepción."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class NodeManagerProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -4378477964401999911L;
        static final String START = "WPO-59241";

        final Object[][] contents = {{START, "Capturando configuración del gestor de nodos."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class OracleHomeProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 5592205208030056497L;
        static final String START = "WPO-59251";

        final Object[][] contents = {{START, "Capturando directorio raíz de Oracle."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ReadyMetricProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -7968624788942841216L;
        static final String START = "WPO-59261";
        
        final Object[][] contents = {
            {START, "Agregando datos de readymetric a la aplicación."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Unlike most sibling bundles this class is not final, so it can be subclassed.
     */
    public static class ResourceRequirementsProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 1462713960565289888L;
        /**
         * Key 59281 is numbered after ServerProgress's 59271 even though this class is declared
         * first, so declaration order does not follow key order.
         */
        static final String START = "WPO-59281";
        
        final Object[][] contents = {
            {START, "Definiendo requisitos de recursos."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ServerProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 4716886858244163372L;
        static final String START = "WPO-59271";
        
        final Object[][] contents = {
            {START, "Creando aplicaciones para los servidores del dominio."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Also not final, so it can be subclassed; the classes that report outcomes for this step are
     * kept in CredentialMappingAdHocProgress.
     */
    public static class CredentialMappingProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 6152648102248702202L;
        static final String START = "WPO-59291";
        
        final Object[][] contents = {
            {START, "Capturando información de asignación de credenciales de JDBC de nivel de aplicación."}};

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class CredentialMappingAdHocProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = -8820302001413675573L;
        /**
         * Three keys run 59297 to 59299 at the top of the 59291 block, after the START key of
         * CredentialMappingProgress.
         */
        static final String COULD_NOT_CONNECT = "WPO-59297";
        static final String NO_CREDENTIAL_MAPPING_FOUND = "WPO-59298";
        static final String COULD_NOT_RETRIEVE_MAPPINGS = "WPO-59299";
        
        /**
         * Two of these texts carry their warning prefix inside the message itself rather than
         * through a separate key, and the middle one reports a nothing-to-do case rather than an
         * error.
         */
        final Object[][] contents = {
            {COULD_NOT_CONNECT, "Advertencia: no se ha podido conectar al servidor de administración, no se capturará ninguna configuración de asignación de credenciales de JDBC de nivel de aplicación."},
			{NO_CREDENTIAL_MAPPING_FOUND, "No se ha encontrado ninguna configuración de asignación de credenciales de JDBC de nivel de aplicación, no es necesario realizar ninguna acción."},
			{COULD_NOT_RETRIEVE_MAPPINGS, "Advertencia: no se ha podido recuperar la configuración de asignación de credenciales de JDBC."}};

        @Override
        protected Object[][] getContents() {
            // As in every bundle here, the stored array is returned as it is, with no copy made.
            return contents;
        }
    }
}
