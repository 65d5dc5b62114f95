/*
 * Holds Italian progress and status texts for the processor steps, grouped into nested bundle
 * classes that each pair string keys of the form WPO-nnnnn with a message. Twenty-three classes
 * extend ProgressResourceBundle, and each of those has a START key, some with further step keys.
 * Five classes extend java.util.ListResourceBundle directly and carry outcome, warning or
 * nothing-to-do texts. Each class exposes its rows only through getContents, which returns that
 * instance's own contents array. The key constants are package-private, so only code in this
 * package can name them.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.Serializable;
import java.util.ListResourceBundle;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

/**
 * Holds no message rows itself. The bundles are static nested classes and keep no reference to an
 * outer instance, so this class's Serializable marker and UID play no part when a nested bundle is
 * serialized.
 */
public final class ProcessorProgressBundle_it implements Serializable {

    /**
     * Fixed stream version for this class; if it changes, instances serialized under the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3135348015949576018L;

    /**
     * Supplies the START text plus two step texts for gathering application deployment plans:
     * listing the deployments, then building the target map.
     */
    public static final class AppDeployPlanProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -3331091569387385263L;

        /**
         * Keys count up from START in the order of the steps they label. A row is found only if
         * its first element equals the constant the caller passes, so renumbering a constant here
         * also changes the row it selects.
         */
        static final String START = "WPO-59101"; //$NON-NLS-1$
        static final String LIST_APP_DEPLOYMENTS = "WPO-59102"; //$NON-NLS-1$
        static final String BUILD_TARGET_MAP = "WPO-59103"; //$NON-NLS-1$

        /**
         * Each row is a two-element array of key and Italian text; rows are matched by key, not by
         * their position in this array.
         */
        final Object[][] contents = {{START, "Acquisizione dei piani di distribuzione delle applicazioni."}, //$NON-NLS-1$
                {LIST_APP_DEPLOYMENTS, "Determinazione della lista di distribuzioni delle applicazioni."}, //$NON-NLS-1$
                {BUILD_TARGET_MAP, "Creazione della mappa di destinazione."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class BamConfigProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -2894922963715224766L;

        static final String START = "WPO-59111"; //$NON-NLS-1$
        /**
         * The row for this key holds the step text about processing the BAM managed-server
         * configuration files.
         */
        static final String LIST_APP_DEPLOYMENTS = "WPO-59112"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Acquisizione della configurazione BAM."}, //$NON-NLS-1$
                {LIST_APP_DEPLOYMENTS, "Elaborazione dei file di configurazione specifici del server gestito BAM."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class ClusterProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -3424361268897253659L;

        static final String START = "WPO-59121"; //$NON-NLS-1$
        static final String BUILD_CLUSTER_LIST = "WPO-59122"; //$NON-NLS-1$
        /**
         * Third step of the cluster sequence, after START and building the list of all clusters.
         */
        static final String SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Acquisizione della configurazione cluster."}, //$NON-NLS-1$
                {BUILD_CLUSTER_LIST, "Creazione della lista di tutti i cluster."}, //$NON-NLS-1$
                {SUB_ASSEMBLY_CONSTRUCTION, "Creazione degli assembly secondari del cluster."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class CoherenceOptsProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 7393472762477773384L;
        static final String START = "WPO-59131"; //$NON-NLS-1$
        static final String PARSE_ENV_SH = "WPO-59132"; //$NON-NLS-1$
        static final String PARSE_XML = "WPO-59133"; //$NON-NLS-1$
        static final String ADD_REHYDRATION_SCRIPTS = "WPO-59134"; //$NON-NLS-1$

        /**
         * Four texts in step order: start, reading setDomainEnv.sh, reading config.xml, then
         * adding the rehydration scripts.
         */
        final Object[][] contents = {{START, "Acquisizione della configurazione delle opzioni Java Coherence."}, //$NON-NLS-1$
                {PARSE_ENV_SH, "Elaborazione di setDomainEnv.sh."}, //$NON-NLS-1$
                {PARSE_XML, "Elaborazione di config.xml."}, //$NON-NLS-1$
                {ADD_REHYDRATION_SCRIPTS, "Aggiunta degli script di reidratazione." }}; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class ConnectionProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -2966183482673018041L;
        static final String START = "WPO-59141"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Creazione delle connessioni di appliance."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    /**
     * Extends ListResourceBundle directly rather than ProgressResourceBundle. Its keys, 59150 and
     * 59149, sit just below ContentDataProgress's START of 59151.
     */
    public static final class ConnectionAdHocProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = 6140121868565221830L;
        static final String CONNECTING_AS_TO_MS = "WPO-59150"; //$NON-NLS-1$
        static final String NO_MANAGED_SERVERS = "WPO-59149"; //$NON-NLS-1$

        /**
         * ListResourceBundle loads these rows into a hash map on first lookup. Listing 59150
         * before 59149 therefore has no effect, a duplicate key would keep the later row, and a
         * null key would throw NullPointerException at that first lookup.
         */
        final Object[][] contents = {{CONNECTING_AS_TO_MS, "Connessione del server di amministrazione ai server gestiti."}, //$NON-NLS-1$
                {NO_MANAGED_SERVERS, "Nessun server gestito trovato, nessuna operazione da effettuare."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class ContentDataProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 4400469752358282608L;
        static final String START = "WPO-59151"; //$NON-NLS-1$
        static final String CREATE_COMMON_RESOURCES = "WPO-59152"; //$NON-NLS-1$
        static final String ADD_RESOURCES = "WPO-59153"; //$NON-NLS-1$

        /**
         * The second row shares a source line with the third, which is why that line carries both
         * NON-NLS-1 and NON-NLS-2 markers, one for each string literal.
         */
        final Object[][] contents = {{START, "Aggiunta di contenuto e dati alle appliance."}, //$NON-NLS-1$
                {CREATE_COMMON_RESOURCES, "Creazione delle risorse comuni."}, {ADD_RESOURCES, "Aggiunta delle risorse di appliance."} }; //$NON-NLS-1$ //$NON-NLS-2$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    /**
     * A ListResourceBundle with one parameterized text, used for adding common resources to a
     * single named appliance.
     */
    public static final class ContentDataAddResourcesProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = -4362478089949607171L;

        static final String ADDING_COMMON_RESOURCES = "WPO-59160"; //$NON-NLS-1$

        /**
         * Written as a java.text.MessageFormat pattern. The doubled apostrophe prints as one, and
         * {0} takes the first argument, so the argument "web1" would yield "all'appliance web1.".
         * Without the doubling, the apostrophe would open a quoted section and {0} would print
         * literally.
         */
        final Object[][] contents = {{ADDING_COMMON_RESOURCES, "Aggiunta delle risorse comuni all''appliance {0}."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class FileSetProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 6865197455353248217L;
        static final String START = "WPO-59161"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Creazione della definizione package per il dominio."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class FileStoreProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -8339543377421522098L;
        /**
         * Shares the 5916x range with FileSetProgress: 59161 there, 59166 here.
         */
        static final String START = "WPO-59166"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Acquisizione della configurazione dell'area di memorizzazione file."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class ForeignJmsProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 8644287092830456895L;
        static final String START = "WPO-59171"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Elaborazione delle connessioni jms esterne."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class InputOutputProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -1447168367857828889L;
        static final String START = "WPO-59176"; //$NON-NLS-1$

        final Object[][] contents = {{START, "elaborazione degli input/output"} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class SecurityConfigProgress extends ProgressResourceBundle implements Serializable {

        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59181"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Esportazione della configurazione della sicurezza."}}; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class TruststoreValidationProgress extends ProgressResourceBundle implements Serializable {

        /**
         * A serialVersionUID only has to stay stable for its own class. Reusing the same number in
         * other nested classes has no effect, because deserialization also matches the class name.
         */
        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59186"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Convalida della configurazione del truststore."}}; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class TruststoreValidationAdHocProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = 4016941056738066557L;
        static final String FAILURE = "WPO-59190"; //$NON-NLS-1$
        static final String SUCCESS = "WPO-59189"; //$NON-NLS-1$

        /**
         * FAILURE has the higher number, 59190, and SUCCESS the lower, 59189.
         * AdminAuthenticationAdHocProgress orders its pair the other way round, so pick rows by
         * constant and never by key arithmetic.
         */
        final Object[][] contents = {{FAILURE, "La configurazione del truststore del server non è valida."}, //$NON-NLS-1$
                {SUCCESS, "La configurazione del truststore del server è valida."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class AdminAuthenticationProgress extends ProgressResourceBundle implements Serializable {

        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59191"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Autenticazione delle credenziali di amministratore."}}; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class AdminAuthenticationAdHocProgress extends ListResourceBundle implements Serializable {

	    private static final long serialVersionUID = 2946980710709907733L;
        static final String FAILURE = "WPO-59194"; //$NON-NLS-1$
        static final String SUCCESS = "WPO-59195"; //$NON-NLS-1$

        /**
         * Failure and success texts for the admin credential check, keyed 59194 and 59195, just
         * above AdminAuthenticationProgress's START of 59191.
         */
        final Object[][] contents = {{FAILURE, "Autenticazione delle credenziali di amministratore non riuscita."}, //$NON-NLS-1$
                {SUCCESS, "Credenziali di amministratore autenticate."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class JdbcProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 1970549341720025122L;
        static final String START = "WPO-59201"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Acquisizione della configurazione dell'origine dati."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class JmsMessageBridgeProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 7106011740733340707L;
        static final String START = "WPO-59211"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Avvio dell'elaborazione del bridge di messaggi JMS." } }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class LdapProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 5515444419881430163L;
        static final String START = "WPO-59221"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Avvio dell'elaborazione LDAP"} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class ListenAddressProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -4046778510494811157L;
        static final String START = "WPO-59231"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Avvio dell'elaborazione dell'indirizzo di ascolto."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class NodeManagerProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -4378477964401999911L;

        static final String START = "WPO-59241"; //$NON-NLS-1$
        final Object[][] contents = {{START, "Acquisizione della configurazione Node Manager."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class OracleHomeProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 5592205208030056497L;
        static final String START = "WPO-59251"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Acquisizione della Oracle home."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class ReadyMetricProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -7968624788942841216L;
        static final String START = "WPO-59261"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Aggiunta dei dati readymetric all'appliance."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    /**
     * Not final, unlike most of its siblings, so it can be subclassed, and a subclass inherits
     * this contents field and getContents. Its key, 59281, is higher than the 59271 used by the
     * ServerProgress class declared after it, so key numbers do not follow declaration order here.
     */
    public static class ResourceRequirementsProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 1462713960565289888L;
        static final String START = "WPO-59281"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Impostazione dei requisiti delle risorse."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    public static final class ServerProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 4716886858244163372L;
        static final String START = "WPO-59271"; //$NON-NLS-1$

        final Object[][] contents = {{START, "Creazione delle appliance per i server nel dominio."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    /**
     * Also not final. Its START, 59291, opens the range whose warning and nothing-to-do texts live
     * in CredentialMappingAdHocProgress.
     */
    public static class CredentialMappingProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 6152648102248702202L;

        static final String START = "WPO-59291"; //$NON-NLS-1$
        final Object[][] contents = {{START, "Acquisizione delle informazioni sui mapping delle credenziali JDBC a livello di applicazione."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }

    /**
     * Plain ListResourceBundle holding the outcome texts for the JDBC credential-mapping step,
     * keyed 59297 to 59299. A key missing here makes ResourceBundle.getString throw
     * MissingResourceException unless a parent bundle supplies it.
     */
    public static final class CredentialMappingAdHocProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = -8820302001413675573L;
        static final String COULD_NOT_CONNECT = "WPO-59297"; //$NON-NLS-1$
        static final String NO_CREDENTIAL_MAPPING_FOUND = "WPO-59298"; //$NON-NLS-1$
        static final String COULD_NOT_RETRIEVE_MAPPINGS = "WPO-59299"; //$NON-NLS-1$

        /**
         * Three cases: two warnings and one nothing-to-do notice. The first warning is for when
         * the administration server cannot be reached, and its text says the JDBC credential
         * mappings will not be gathered. The notice covers finding no mapping configuration, and
         * the second warning covers a failed retrieval of the mapping configuration.
         */
        final Object[][] contents = {{COULD_NOT_CONNECT,
                "Avvertenza: impossibile connettersi al server di amministrazione; la configurazione dei mapping delle credenziali JDBC a livello di applicazione non verrà acquisita."}, //$NON-NLS-1$
                {NO_CREDENTIAL_MAPPING_FOUND,
                "Nessuna configurazione dei mapping delle credenziali JDBC a livello di applicazione trovata, nessuna operazione da effettuare."}, //$NON-NLS-1$
                {COULD_NOT_RETRIEVE_MAPPINGS,
                "Avvertenza: impossibile recuperare la configurazione dei mapping delle credenziali JDBC."} }; //$NON-NLS-1$

        @Override
        protected Object[][] getContents() {
            return this.contents;
        }
    }
}
