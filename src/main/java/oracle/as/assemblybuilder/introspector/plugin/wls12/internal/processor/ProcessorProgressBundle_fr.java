/*
 * Holds the French progress texts for the domain processors, with one nested bundle class per
 * processing step. Each nested class declares package-private constants whose values are message
 * codes of the form WPO-591nn. Each also has an instance array that pairs every code with its
 * French text, and getContents returns that array so lookups can find a text by code. Most bundles
 * extend ProgressResourceBundle, while five of them (the four named ...AdHocProgress plus
 * ContentDataAddResourcesProgress) extend java.util.ListResourceBundle directly and carry extra
 * status or warning texts for a step.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.Serializable;
import java.util.ListResourceBundle;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

/**
 * Serves only as a container for the nested bundles; it has no instance state and no field besides
 * its serialVersionUID.
 */
public final class ProcessorProgressBundle_fr implements Serializable {

    /**
     * The <code>serialVersionUID</code> number.
     */
    private static final long serialVersionUID = 3135348015949576018L;

    /**
     * Texts for the step that captures application deployment plans, in three stages: start, list
     * the deployments, then build the target map.
     */
    public static final class AppDeployPlanProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = -3331091569387385263L;
        
        /**
         * Lookups match the string value, not the constant's name, so the many START constants in
         * this class do not clash because each holds a different code.
         */
        static final String START = "WPO-59101";
        static final String LIST_APP_DEPLOYMENTS = "WPO-59102";
        static final String BUILD_TARGET_MAP = "WPO-59103";
        
        /**
         * Each row is a {code, text} pair. Because this is an instance field, every bundle object
         * gets its own array.
         */
        final Object[][] contents = {
                { START, "Capture des plans de déploiement d'application." },
                { LIST_APP_DEPLOYMENTS, "Détermination de la liste des déploiements d'application." },
                { BUILD_TARGET_MAP, "Construction de la correspondance cible." }
        };

        /**
         * Returns the field itself, not a copy, so any change a caller makes to the array changes
         * what this instance serves.
         */
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Its second constant is named LIST_APP_DEPLOYMENTS, like the one in AppDeployPlanProgress,
     * but it is a separate field with code WPO-59112, and its text concerns BAM managed-server
     * configuration files.
     */
    public static final class BamConfigProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = -2894922963715224766L;
        
        static final String START = "WPO-59111";
        static final String LIST_APP_DEPLOYMENTS = "WPO-59112";

        final Object[][] contents = {
                { START, "Capture de la configuration BAM." },
                { LIST_APP_DEPLOYMENTS, "Traitement des fichiers de configuration propres au serveur géré BAM." }
        };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Texts for cluster capture: a start message, then building the list of all clusters, then
     * building the cluster sub-assemblies.
     */
    public static final class ClusterProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = -3424361268897253659L;
        
        static final String START = "WPO-59121";
        static final String BUILD_CLUSTER_LIST = "WPO-59122";
        static final String SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";

        final Object[][] contents = {
                { START, "Capture de la configuration de cluster." },
                { BUILD_CLUSTER_LIST, "Construction de la liste de tous les clusters." },
                { SUB_ASSEMBLY_CONSTRUCTION, "Construction des sous-assemblages de cluster." }
        };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * The four texts for the Coherence Java option step name the two files it reads,
     * setDomainEnv.sh for PARSE_ENV_SH and config.xml for PARSE_XML, then announce that
     * rehydration scripts are being added.
     */
    public static final class CoherenceOptsProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 7393472762477773384L;
        
        static final String START = "WPO-59131";
        static final String PARSE_ENV_SH = "WPO-59132";
        static final String PARSE_XML = "WPO-59133";
        static final String ADD_REHYDRATION_SCRIPTS = "WPO-59134";

        final Object[][] contents = {
                { START, "Capture de la configuration de l'option Coherence Java." },
                { PARSE_ENV_SH, "Traitement de setDomainEnv.sh." },
                { PARSE_XML, "Traitement de config.xml." },
                { ADD_REHYDRATION_SCRIPTS, "Ajout de scripts de réhydratation." }
        };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * A single-entry bundle; any lookup with a code other than WPO-59141 finds nothing here.
     */
    public static final class ConnectionProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = -2966183482673018041L;
        
        static final String START = "WPO-59141";

        final Object[][] contents = {
                { START, "Création de connexions d'appliance." }
        };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Extends ListResourceBundle directly, so the lookup rules of that JDK class apply to its
     * array as written here. The code of NO_MANAGED_SERVERS (59149) is one below that of
     * CONNECTING_AS_TO_MS (59150) even though it comes second; lookup is by key, so row order has
     * no effect on results.
     */
    public static final class ConnectionAdHocProgress extends ListResourceBundle implements Serializable {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 6140121868565221830L;

        static final String CONNECTING_AS_TO_MS = "WPO-59150";
        static final String NO_MANAGED_SERVERS = "WPO-59149";
        
        /**
         * For a ListResourceBundle, every key and value in this array must be non-null, or the JDK
         * class throws NullPointerException when it builds its lookup table.
         */
        final Object[][] contents = {
                { CONNECTING_AS_TO_MS, "Connexion du serveur d'administration aux serveurs gérés." },
                { NO_MANAGED_SERVERS, "Aucun serveur géré trouvé, aucune action requise." }
        };
        /**
         * ListResourceBundle calls this method to fill its internal key table, so the rows
         * returned here are the only keys the bundle answers.
         */
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ContentDataProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 4400469752358282608L;
        
        static final String START = "WPO-59151";
        static final String CREATE_COMMON_RESOURCES = "WPO-59152";
        static final String ADD_RESOURCES = "WPO-59153";
        
        final Object[][] contents = {
                { START, "Ajout de contenu et de données aux appliances." },
                { CREATE_COMMON_RESOURCES, "Création des ressources communes." },
                { ADD_RESOURCES, "Ajout des ressources d'appliance." }
        };
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Holds one parameterised text, used when common resources are added to a specific appliance.
     */
    public static final class ContentDataAddResourcesProgress extends ListResourceBundle implements Serializable {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = -4362478089949607171L;
        
        static final String ADDING_COMMON_RESOURCES = "WPO-59160";
        
        /**
         * If the text is formatted with java.text.MessageFormat, {0} takes the first argument and
         * the doubled apostrophe prints as one. For example, the argument app1 gives: Ajout de
         * ressources communes à l'appliance app1.
         */
        final Object[][] contents = {
                { ADDING_COMMON_RESOURCES, "Ajout de ressources communes à l''appliance {0}." }
        };
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Text for the step that builds the package definition for the domain.
     */
    public static final class FileSetProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 6865197455353248217L;
        
        static final String START = "WPO-59161";

        final Object[][] contents = {
                { START, "Création de la définition de package pour le domaine." }
        };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Text for capturing file-store location settings. From here on the START codes of the
     * single-step bundles go up in steps of five: 59161, 59166, 59171, 59176, 59181, 59186, 59191.
     */
    public static final class FileStoreProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = -8339543377421522098L;
        
        static final String START = "WPO-59166";

        final Object[][] contents = {
                { START, "Capture de la configuration de l'emplacement de stockage des fichiers." }
        };

        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * Text for processing foreign JMS connections.
     */
    public static final class ForeignJmsProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 8644287092830456895L;
        
        static final String START = "WPO-59171";

        final Object[][] contents = {
                { START, "Traitement des connexions JMS étrangères." }
        };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Text for the input/output processing step.
     */
    public static final class InputOutputProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = -1447168367857828889L;
        
        static final String START = "WPO-59176";
        
        final Object[][] contents = {
                { START, "traitement des entrées/sorties" }
        };
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Text for exporting the security configuration. Its serialVersionUID equals that of
     * TruststoreValidationProgress and AdminAuthenticationProgress; Java checks the UID per class,
     * so sharing the value does not link these classes during deserialization.
     */
    public static final class SecurityConfigProgress extends ProgressResourceBundle implements Serializable {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 2340167189391883138L;

        static final String START = "WPO-59181";
        
        final Object[][] contents = {
                { START, "Export de la configuration de sécurité." }
        };
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Start text for truststore validation; its outcome texts are in
     * TruststoreValidationAdHocProgress.
     */
    public static final class TruststoreValidationProgress extends ProgressResourceBundle implements Serializable {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 2340167189391883138L;

        static final String START = "WPO-59186";
        
        final Object[][] contents = {
                { START, "Validation de la configuration du truststore." }
        };
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Outcome texts for truststore validation: SUCCESS is WPO-59189 and FAILURE is WPO-59190.
     * FAILURE is declared first but has the higher code.
     */
    public static final class TruststoreValidationAdHocProgress extends ListResourceBundle implements Serializable {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 4016941056738066557L;

        static final String FAILURE = "WPO-59190";
        static final String SUCCESS = "WPO-59189";
        
        final Object[][] contents = {
                { FAILURE, "La configuration du truststore du serveur n'est pas valide." },
                { SUCCESS, "La configuration du truststore du serveur est valide." }
        };
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Start text for checking the administrator credentials; the result texts are in
     * AdminAuthenticationAdHocProgress.
     */
    public static final class AdminAuthenticationProgress extends ProgressResourceBundle implements Serializable {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 2340167189391883138L;

        static final String START = "WPO-59191";
        
        final Object[][] contents = {
                { START, "Authentification des informations d'identification et de connexion de l'administrateur." }
        };
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Result texts for checking the administrator credentials. Here, unlike the truststore bundle,
     * FAILURE has the lower code (59194) and SUCCESS the higher (59195).
     */
    public static final class AdminAuthenticationAdHocProgress extends ListResourceBundle implements Serializable {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 2946980710709907733L;
        
        static final String FAILURE = "WPO-59194";
        static final String SUCCESS = "WPO-59195";
        final Object[][] contents = {
                { FAILURE, "Echec de l'authentification des informations d'identification et de connexion de l'administrateur." },
                { SUCCESS, "Informations d'identification et de connexion de l'administrateur authentifiées." }
        };
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Text for capturing data source configuration.
     */
    public static final class JdbcProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 1970549341720025122L;
        
        static final String START = "WPO-59201";

        final Object[][] contents = {
                { START, "Capture de la configuration de la source de données." }
        };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Text announcing the start of JMS message bridge processing.
     */
    public static final class JmsMessageBridgeProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 7106011740733340707L;
        
        static final String START = "WPO-59211";

        final Object[][] contents = {
                { START, "Démarrer le traitement du pont de messagerie JMS." }
        };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Text announcing the start of LDAP processing.
     */
    public static final class LdapProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 5515444419881430163L;
        
        static final String START = "WPO-59221";

        final Object[][] contents = {
                { START, "Démarrer le traitement LDAP." }
        };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Text announcing the start of listen-address processing.
     */
    public static final class ListenAddressProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = -4046778510494811157L;
        
        static final String START = "WPO-59231";

        final Object[][] contents = {
                { START, "Démarrer le traitement de l'adresse d'écoute." }
        };

        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * Text for capturing node manager configuration.
     */
    public static final class NodeManagerProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = -4378477964401999911L;
        
        static final String START = "WPO-59241";

        final Object[][] contents = {
                { START, "Capture de la configuration du gestionnaire de noeud." }
        };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Text for capturing the Oracle Home directory.
     */
    public static final class OracleHomeProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 5592205208030056497L;
       
        static final String START = "WPO-59251";
        
        final Object[][] contents = {
                { START, "Capture du répertoire d'origine Oracle Home." }
        };
        
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Text for adding readymetric data to an appliance.
     */
    public static final class ReadyMetricProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = -7968624788942841216L;
       
        static final String START = "WPO-59261";
        
        final Object[][] contents = {
                { START, "Ajout des données readymetric à l'appliance." }
        };
        
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Declared without final, unlike most of its siblings, so it can be subclassed and getContents
     * overridden. Its code WPO-59281 is higher than ServerProgress's WPO-59271, although this
     * class is declared first.
     */
    public static class ResourceRequirementsProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 1462713960565289888L;
       
        static final String START = "WPO-59281";
        
        final Object[][] contents = {
                { START, "Définition des exigences en ressources." }
        };
        
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * Text for creating appliances for the domain's servers.
     */
    public static final class ServerProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 4716886858244163372L;
       
        static final String START = "WPO-59271";
        
        final Object[][] contents = {
                { START, "Création des appliances pour les serveurs du domaine." }
        };
        
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * Also not final. Its single text covers capturing application-level JDBC credential mappings;
     * the ad hoc warnings for this step are in CredentialMappingAdHocProgress.
     */
    public static class CredentialMappingProgress extends ProgressResourceBundle {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = 6152648102248702202L;
       
        static final String START = "WPO-59291";
        
        final Object[][] contents = {
                { START, "Capture des informations de mise en correspondance des informations d'identification et de connexion JDBC de niveau application." }
        };
        
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * Three texts for the credential-mapping step, one per outcome: the administration server
     * could not be reached, no mappings were found, or the mappings could not be retrieved. Two of
     * them begin with the French word for warning.
     */
    public static final class CredentialMappingAdHocProgress extends ListResourceBundle implements Serializable {
        /**
         * The <code>serialVersionUID</code> number. */
        private static final long serialVersionUID = -8820302001413675573L;
        
        /**
         * The three codes of this bundle are consecutive, WPO-59297 to WPO-59299, and are listed
         * in that order in the array.
         */
        static final String COULD_NOT_CONNECT = "WPO-59297";
        
        static final String NO_CREDENTIAL_MAPPING_FOUND = "WPO-59298";
        
        static final String COULD_NOT_RETRIEVE_MAPPINGS = "WPO-59299";
        
        final Object[][] contents = {
                { COULD_NOT_CONNECT, "Avertissement : connexion au serveur d'administration impossible, aucune configuration de mise en correspondance des informations d'identification et de connexion JDBC de niveau application ne sera capturée." },
                { NO_CREDENTIAL_MAPPING_FOUND, "Aucune configuration de mise en correspondance des informations d'identification et de connexion JDBC de niveau application n'a été trouvée, aucune action requise." },
                { COULD_NOT_RETRIEVE_MAPPINGS, "Avertissement : impossible d'extraire la configuration de mise en correspondance des informations d'identification et de connexion JDBC." }
        };
        /**
         * As in the other ListResourceBundle subclasses, the three rows returned here make up the
         * whole key set of this bundle.
         */
        protected Object[][] getContents() {
            return contents;
        }
        
    }
}
