/*
 * Supplies Brazilian Portuguese progress and status messages for the steps that capture, validate
 * and package server configuration, with one nested bundle class per step. Each nested class holds
 * package-private String constants as message ids, and an instance array pairing each id with its
 * text, which getContents returns for lookup. Classes extending ProgressResourceBundle carry a
 * START id plus optional sub-step ids. The AdHoc classes extend ListResourceBundle directly and
 * hold outcome messages such as success, failure or nothing-found. Callers in this package name
 * the constants rather than the literal id strings.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.Serializable;
import java.util.ListResourceBundle;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

/**
 * WebLogic ProcessorProgress bundle keys and values
 */
public final class ProcessorProgressBundle_pt_BR implements Serializable {

    /**
     * The outer class holds no instance state of its own; it only groups the nested bundles, so
     * this id covers an object with no fields.
     */
    private static final long serialVersionUID = 3135348015949576018L;

    /**
     * Messages for the step that captures application deployment plans, with one START id and two
     * sub-step ids in the WPO-5910x block.
     */
    public static final class AppDeployPlanProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -3331091569387385263L;
        /**
         * Id values in this file follow a block of ten per step, with START ending in 1. No id
         * string is repeated anywhere in the file, so each one picks out a single message.
         */
        static final String START = "WPO-59101";
        static final String LIST_APP_DEPLOYMENTS = "WPO-59102";
        static final String BUILD_TARGET_MAP = "WPO-59103";

        /**
         * Each row is {key, value}. ListResourceBundle throws NullPointerException when it loads a
         * row whose key or value is null, so every row needs both entries set.
         */
        final Object[][] contents = {
            { START, "Capturando planos de implantação da aplicação." }, // captures application deployment plans
            { LIST_APP_DEPLOYMENTS, "Determinando a lista de implantações da aplicação." }, // determines list of application deployments
            { BUILD_TARGET_MAP, "Construindo mapa de destino." } // builds target map
        };

        /**
         * Returns the same array the field holds, not a copy. ListResourceBundle reads it once on
         * the first lookup and caches the pairs in a map, so changes to the array after that are
         * not seen by lookups.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Messages for the step that captures BAM configuration, with a START id and one sub-step id.
     */
    public static final class BamConfigProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -2894922963715224766L;
        static final String START = "WPO-59111";
        /**
         * This key maps to the message about managed-server-specific configuration files. It is a
         * field of this class, so it does not clash with the constant of the same name in
         * AppDeployPlanProgress, which holds WPO-59102.
         */
        static final String LIST_APP_DEPLOYMENTS = "WPO-59112";

        final Object[][] contents = {
            { START, "Capturando configuração de BAM." }, // captures BAM configuration
            { LIST_APP_DEPLOYMENTS, "Processando arquivos de configuração específicos do servidor gerenciado por BAM." } // processes BAM managed server specific configuration files
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Messages for capturing cluster configuration: a start message, then listing clusters, then
     * building subassemblies, under ids 59121 to 59123.
     */
    public static final class ClusterProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -3424361268897253659L;
        static final String START = "WPO-59121";
        static final String BUILD_CLUSTER_LIST = "WPO-59122";
        static final String SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";

        final Object[][] contents = {
            { START, "Capturando configuração de cluster." }, // captures cluster configuration
            { BUILD_CLUSTER_LIST, "Criando lista de todos os clusters." }, // creates list of all clusters
            { SUB_ASSEMBLY_CONSTRUCTION, "Criando submontagens de cluster." } // creates cluster subassemblies.
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Four messages, the most of any bundle here, covering the start, parsing the shell
     * environment script, parsing the XML configuration and adding rehydration scripts.
     */
    public static final class CoherenceOptsProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 7393472762477773384L;
        static final String START = "WPO-59131";
        static final String PARSE_ENV_SH = "WPO-59132";
        static final String PARSE_XML = "WPO-59133";
        static final String ADD_REHYDRATION_SCRIPTS = "WPO-59134";

        /**
         * The two file names inside the texts are literal text, not placeholders, so nothing is
         * substituted into them when the message is shown.
         */
        final Object[][] contents = {
            { START, "Capturando configuração da opção Coherence Java." }, // captures Coherence Java Option configuration
            { PARSE_ENV_SH, "Processando setDomainEnv.sh." }, // processes setDomainEnv.sh
            { PARSE_XML, "Processando config.xml." }, // processes config.xml
            { ADD_REHYDRATION_SCRIPTS, "Adicionando scripts de reabilitação." } // adding rehydration scripts
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * A single-message bundle; the matching outcome messages are in ConnectionAdHocProgress below.
     */
    public static final class ConnectionProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -2966183482673018041L;
        static final String START = "WPO-59141";

        final Object[][] contents = {
            { START, "Criando conexões de appliance." } // creates appliance connections
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Extends ListResourceBundle directly instead of ProgressResourceBundle and has no START key.
     * It only holds the two outcome messages for connecting servers.
     */
    public static final class ConnectionAdHocProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = 6140121868565221830L;
        /**
         * Its ids, 59149 and 59150, sit at the top of the 5914x block used by ConnectionProgress,
         * not in a block of their own.
         */
        static final String CONNECTING_AS_TO_MS = "WPO-59150";
        static final String NO_MANAGED_SERVERS = "WPO-59149";

        /**
         * The row for 59150 comes before the row for 59149. Lookup goes through the map built from
         * these rows, so row order has no effect on which text a key returns.
         */
        final Object[][] contents = {
            { CONNECTING_AS_TO_MS, "Conectando o servidor de administração aos servidores gerenciados." }, // connecting Admin Server to Managed Servers
            { NO_MANAGED_SERVERS, "Nenhum servidor gerenciado encontrado; nenhuma ação a ser tomada." } // no Managed Servers were found; do not perform any action
        };

        /**
         * Returns the shared array directly, with the same caching on first lookup as the other
         * bundles.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Messages for adding content and data to appliances: a start message, creating common
     * resources, then adding per-appliance resources, under ids 59151 to 59153.
     */
    public static final class ContentDataProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 4400469752358282608L;
        static final String START = "WPO-59151";
        static final String CREATE_COMMON_RESOURCES = "WPO-59152";
        static final String ADD_RESOURCES = "WPO-59153";

        final Object[][] contents = {
            { START, "Adicionando conteúdo+dados aos appliances." }, // adding Content+Data to Appliances
            { CREATE_COMMON_RESOURCES, "Criando recursos comuns." }, // creating common resources
            { ADD_RESOURCES, "Adicionando recursos do appliance." } // adding appliance resources
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Holds one message whose text takes an argument, the only placeholder in this file.
     */
    public static final class ContentDataAddResourcesProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = -4362478089949607171L;
        static final String ADDING_COMMON_RESOURCES = "WPO-59160";

        /**
         * The bundle returns the text with {0} left in place. Whoever formats it supplies the
         * appliance name. For example, MessageFormat.format with the argument "app1" gives
         * "Adicionando recursos comuns ao appliance app1."
         */
        final Object[][] contents = {
            { ADDING_COMMON_RESOURCES, "Adicionando recursos comuns ao appliance {0}." } // adding common resources to appliance {0}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * From here through InputOutputProgress the START ids step by five (59161, 59166, 59171,
     * 59176) rather than by ten.
     */
    public static final class FileSetProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 6865197455353248217L;
        static final String START = "WPO-59161";

        final Object[][] contents = {
            { START, "Criando definição de pacote para o domínio." } // creates package definition for the domain
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * A single START message for capturing file store configuration.
     */
    public static final class FileStoreProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -8339543377421522098L;
        static final String START = "WPO-59166";

        final Object[][] contents = {
            { START, "Capturando configuração de armazenamento de arquivo." } // captures file store configuration
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ForeignJmsProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 8644287092830456895L;
        static final String START = "WPO-59171";

        final Object[][] contents = {
            { START, "Processando conexões jms externas." } // processes foreign jms connections
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * The START text here begins with a lower-case word and has no final period, unlike the other
     * START messages.
     */
    public static final class InputOutputProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -1447168367857828889L;
        static final String START = "WPO-59176";

        final Object[][] contents = {
            { START, "processando entradas/saídas" } // processes inputs/outputs
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Besides extending ProgressResourceBundle, it also declares Serializable; it holds one
     * message for exporting security configuration.
     */
    public static final class SecurityConfigProgress extends ProgressResourceBundle implements Serializable {

        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59181";

        final Object[][] contents = {
            { START, "Exportando configuração de segurança." } // exports security configuration
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * The START message for trust store validation; its outcome messages live in
     * TruststoreValidationAdHocProgress.
     */
    public static final class TruststoreValidationProgress extends ProgressResourceBundle implements Serializable {

        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59186";

        final Object[][] contents = {
            { START, "Validando configuração de armazenamento de confiança." } // validates trust store configuration
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Outcome messages for trust store validation; FAILURE has the higher id, 59190, and SUCCESS
     * the lower one, 59189.
     */
    public static final class TruststoreValidationAdHocProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = 4016941056738066557L;
        static final String FAILURE = "WPO-59190";
        static final String SUCCESS = "WPO-59189";

        /**
         * The two texts differ mainly by "inválida" against "válida", so a caller must pick the
         * key that matches the validation result.
         */
        final Object[][] contents = {
            { FAILURE, "A configuração de armazenamento de confiança do servidor é inválida." }, // trust store configuration for servers is not valid
            { SUCCESS, "A configuração do armazenamento de confiança do servidor é válida." }  // trust store configuration for servers is valid
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * The START message for the administrator credential check; its outcome messages are in
     * AdminAuthenticationAdHocProgress.
     */
    public static final class AdminAuthenticationProgress extends ProgressResourceBundle implements Serializable {

        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59191";

        final Object[][] contents = {
            { START, "Autenticando credenciais do administrador." } // authenticates credentials of the administrator
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Outcome messages for authenticating administrator credentials. Here FAILURE takes the lower
     * id, 59194, and SUCCESS the higher, 59195, the reverse of the trust store pair.
     */
    public static final class AdminAuthenticationAdHocProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = 2946980710709907733L;
        static final String FAILURE = "WPO-59194";
        static final String SUCCESS = "WPO-59195";

        final Object[][] contents = {
            { FAILURE, "Falha ao autenticar as credenciais do administrador." }, // administrator credentials could not be authenticated
            { SUCCESS, "Credenciais do administrador autenticadas." }  // administrator credentials were authenticated
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * A single START message for capturing data source configuration, at the start of the 5920x
     * block.
     */
    public static final class JdbcProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 1970549341720025122L;
        static final String START = "WPO-59201";

        final Object[][] contents = {
            { START, "Capturando configuração de origem de dados." } // Captures data source configuration
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * The START texts from here through ListenAddressProgress use the infinitive "Iniciar
     * processamento", unlike the gerund form used by most other bundles.
     */
    public static final class JmsMessageBridgeProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 7106011740733340707L;
        static final String START = "WPO-59211";

        final Object[][] contents = {
            { START, "Iniciar processamento da ponte da mensagem de jms." } // Starts processing JMS Messaging Bridge
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class LdapProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 5515444419881430163L;
        static final String START = "WPO-59221";

        final Object[][] contents = {
            { START, "Iniciar processamento de ldap." } // Starts processing Ldap
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * A single START message for processing the listen address, id 59231.
     */
    public static final class ListenAddressProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -4046778510494811157L;
        static final String START = "WPO-59231";

        final Object[][] contents = {
            { START, "Iniciar processamento do endereço de listening." } // Starts processing the listen address
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class NodeManagerProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -4378477964401999911L;
        static final String START = "WPO-59241";

        final Object[][] contents = {
            { START, "Capturando configuração do gerenciador de nó." } // Captures Node Manager configuration
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class OracleHomeProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 5592205208030056497L;
        static final String START = "WPO-59251";

        final Object[][] contents = {
            { START, "Capturando oracle home." } // Captures the Oracle Home
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Classes are not in id order in this file: ReadyMetric uses 59261, ServerProgress 59271 and
     * ResourceRequirements 59281, though the last two appear in the opposite order below.
     */
    public static final class ReadyMetricProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -7968624788942841216L;
        static final String START = "WPO-59261";

        final Object[][] contents = {
            { START, "Adicionando informações readymetric ao appliance." } // Adds ReadyMetric information to the appliance
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Not declared final, unlike most bundles here, so a subclass can extend it and override
     * getContents.
     */
    public static class ResourceRequirementsProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 1462713960565289888L;
        static final String START = "WPO-59281";

        final Object[][] contents = {
            { START, "Definindo requisitos de recursos." } // Defining the resource requirements
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * A single START message for creating appliances for the domain's servers.
     */
    public static final class ServerProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 4716886858244163372L;
        static final String START = "WPO-59271";

        final Object[][] contents = {
            { START, "Criando appliances para os servidores no domínio." } // Creates appliances for the servers in the domain
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Also not final. It holds the START message for capturing application-level JDBC credential
     * mappings, and its outcome messages are in CredentialMappingAdHocProgress.
     */
    public static class CredentialMappingProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 6152648102248702202L;
        static final String START = "WPO-59291";

        final Object[][] contents = {
            { START, "Capturando informações de mapeamento de credenciais de JDBC no nível da aplicação." } // captures application-level JDBC credential mappings
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Three outcome messages at the top of the 5929x block: no connection, nothing found, and
     * retrieval failure.
     */
    public static final class CredentialMappingAdHocProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = -8820302001413675573L;
        static final String COULD_NOT_CONNECT = "WPO-59297";
        static final String NO_CREDENTIAL_MAPPING_FOUND = "WPO-59298";
        static final String COULD_NOT_RETRIEVE_MAPPINGS = "WPO-59299";

        /**
         * The two warning texts start with "Advertência:" inside the message itself, so the
         * warning prefix comes from the bundle, not from the caller.
         */
        final Object[][] contents = {
            { COULD_NOT_CONNECT, "Advertência: não foi possível estabelecer conexão com o Servidor de Administração; nenhuma configuração de mapeamento de credenciais de JDBC no nível da aplicação será capturada." }, // Could not connect to Admin Server; no application-level JDBC credential mappings will be captured
            { NO_CREDENTIAL_MAPPING_FOUND, "Nenhuma configuração de mapeamento de credenciais de JDBC no nível da aplicação foi encontrada; nenhuma ação a ser tomada." }, // No CredentialMappings were found; do not perform any action
            { COULD_NOT_RETRIEVE_MAPPINGS, "Advertência: não foi possível recuperar a configuração de mapeamento de credenciais de JDBC." } // Could not retrieve JDBC credential mapping configuration
        };

        /**
         * Returns the shared three-row array; lookups through the bundle's cached map return these
         * texts for ids 59297 to 59299.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

}
