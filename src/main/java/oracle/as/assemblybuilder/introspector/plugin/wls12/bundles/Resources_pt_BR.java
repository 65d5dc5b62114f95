/*
 * Supplies the Brazilian Portuguese texts for the WebLogic domain introspection and dehydration
 * messages, each keyed by a "WPO-" message id. The public String constants hold the ids, and the
 * private contents table pairs each id with its translated text. ListResourceBundle calls
 * getContents and builds its lookup map from those pairs, so callers pass one of these constants
 * to getString or getObject. Ids in the 500xx and 501xx/502xx range cover errors, log lines and
 * command-line argument descriptions, and ids in the 59xxx range cover progress steps. Texts use
 * one of two placeholder styles, {n} or %s, and each must be filled by the matching formatter.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.bundles;

import java.io.File;
import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix lets ResourceBundle.getBundle pick this class for the pt_BR locale under the
 * base name oracle.as.assemblybuilder.introspector.plugin.wls12.bundles.Resources. A key missing
 * here falls through to any parent bundle, and getString throws MissingResourceException if no
 * bundle in the chain has it. ListResourceBundle does not itself implement Serializable, so the
 * interface is declared here together with the serialVersionUID above.
 */
public class Resources_pt_BR extends ListResourceBundle
    implements Serializable
{
    /**
     * The serialVersionUID for this class.
     */
    private static final long serialVersionUID = 6092457961132532984L;

    /**
     * General access to the message ids.
     */
    public static final String DEHYDRATOR_INITIALIZED   = "WPO-50001";
    /**
     * Keys are matched by exact string equality, so every id value must be unique.
     * ListResourceBundle loads the rows of contents into a map in array order, so if two constants
     * shared a value, the later row would silently replace the earlier one. Each constant declared
     * in this class has exactly one matching row in contents.
     */
    public static final String ASSEMBLY_CREATION_FAILED = "WPO-50002";
    public static final String NO_WLS_HOME              = "WPO-50003";
    public static final String BAD_WLS_HOME             = "WPO-50004";
    /**
     * The -ACTION suffix shares the numeric base of BAD_WLS_HOME, so the problem and its remedy
     * can be fetched as separate keys. Its text is built with File.separator when the class is
     * initialised, so it follows the host platform: on a Unix-like host it ends in "<middleware
     * home>/wlserver_10.3", and on Windows a backslash takes the place of the slash.
     */
    public static final String BAD_WLS_HOME_ACTION      = "WPO-50004-ACTION";
    public static final String NO_DOMAIN_ROOT           = "WPO-50005";
    public static final String BAD_DOMAIN_ROOT          = "WPO-50006";
    /**
     * The text has {0}, {1} and {2} placeholders, filled in that order with wlsHome, domainRoot
     * and adminUser. For example, the arguments "/u01/wls", "/u01/dom" and "weblogic" put those
     * three values after their labels. None of the {n} texts here contains a single quote, which
     * MessageFormat would treat as a quoting character.
     */
    public static final String LOG_INTROSPECTION_PARAMS = "WPO-50007";
    public static final String INTROSPECTOR_INITIALIZED     = "WPO-50010";
    public static final String INTROSPECT_WLS_COMMAND_DESCRIPTION = "WPO-50011";
    public static final String LOG_LDAP_PORT_WARNING = "WPO-50020";
    public static final String EX_NO_ADMIN_PORT = "WPO-50030";
    public static final String EX_NO_ADMIN_PORT_CAUSE = "WPO-50030-CAUSE";
    public static final String EX_NO_ADMIN_PORT_ACTION = "WPO-50030-ACTION";
    public static final String LOG_NO_ADMIN_PORT = "WPO-50031";
    /**
     * This text has two positional %s, filled first with the protocol and then with the channel.
     * If fewer than two arguments are passed, String.format throws MissingFormatArgumentException.
     */
    public static final String EX_UNKNOWN_PROTOCOL = "WPO-50032";
    public static final String LOG_CREATING_DOMAIN_TEMPLATE = "WPO-50040";
    /**
     * This log text takes two {n} arguments, the names of the two log files to check. The
     * exception variant keeps only the short failure text under 50042, and its -ACTION row carries
     * the same two names as %s arguments in the same order.
     */
    public static final String LOG_DOMAIN_TEMPLATE_FAILED   = "WPO-50041";
    public static final String EX_DOMAIN_TEMPLATE_FAILED = "WPO-50042";
    public static final String EX_DOMAIN_TEMPLATE_FAILED_ACTION = "WPO-50042-ACTION";
    public static final String LOG_NO_ADMIN_APPLIANCE = "WPO-50050";
    public static final String LOG_NO_MANAGED_APPLIANCE = "WPO-50051";
    /**
     * Its text matches CONNECTION_NO_MANAGED_SERVERS (59149) closely, but the two ids are distinct
     * keys with separate rows.
     */
    public static final String LOG_NO_MANAGED_SERVERS = "WPO-50060";
    public static final String EX_NO_ADMINSERVER_FOUND = "WPO-50061";
    public static final String EX_MISSING_PROPERTY = "WPO-50062";
    /**
     * This text takes two %s arguments: first the property that could not be found, then the place
     * that was searched.
     */
    public static final String EX_MW_HOME_PROP = "WPO-50070";
    public static final String EX_PROP_FILE_NOT_FOUND = "WPO-50071";
    /**
     * This text takes two %s arguments: first the version that was found, then the minimum
     * supported version.
     */
    public static final String EX_UNSUPPORTED_VERSION = "WPO-50072";
    public static final String EX_CONFIG_XML_NOT_FOUND = "WPO-50073";
    public static final String EX_CONFIG_XML_NOT_FOUND_ACTION = "WPO-50073-ACTION";
    /**
     * This key has no placeholder, so any formatter returns its text unchanged.
     */
    public static final String DOMAIN_NAME_NOT_FOUND = "WPO-50074";
    /**
     * The quoted store name in this text is a literal. The single %s argument is the server name.
     */
    public static final String EX_UNSUPPORTED_TRUST = "WPO-50080";
    public static final String EX_APPLIANCE_NOT_FOUND = "WPO-50090";
    public static final String EX_APPLIANCE_NAME_NOT_FOUND = "WPO-50100";
    public static final String EX_JMS_FILE_PARSE_ERROR = "WPO-50110";
    public static final String EX_MISSING_ASSEMBLY_PROP = "WPO-50120";
    public static final String EX_COULD_NOT_CREATE_CB = "WPO-50130";
    /**
     * Both %s arguments sit inside single quotes. String.format treats the quotes as ordinary
     * characters, so they show around the substituted values.
     */
    public static final String EX_COULD_NOT_CREATE_RESOURCE = "WPO-50131";
    public static final String EX_ERR_OPENING_VELOCITY_TEMPLATE = "WPO-50132";
    /**
     * This text has no placeholder, and neither do the other JMX and temporary-directory errors
     * from 50150 to 50155 except 50151. EX_WLS_NOT_RUNNING takes one %s argument, the address that
     * was tried.
     */
    public static final String EX_ERROR_CONSTRUCTING_PATH = "WPO-50150";
    public static final String EX_WLS_NOT_RUNNING = "WPO-50151";
    public static final String EX_INVALID_USER_PASS = "WPO-50152";
    public static final String EX_ERROR_JMX_CONNECTION = "WPO-50153";
    public static final String EX_ERROR_GETTING_TMP_DIR = "WPO-50154";
    public static final String EX_ERROR_CONSTRUCTING_URL = "WPO-50155";
    public static final String EX_APP_PLAN_NOT_FOUND = "WPO-50160";
    /**
     * The %s argument is the name of the property file that could not be opened.
     */
    public static final String EX_TOKEN_FILE_NOT_OPENED = "WPO-50170";
    public static final String EX_COULD_NOT_GET_DOMAIN_NAME = "WPO-50171";
    /**
     * This text takes one {0} argument, the name of the JDBC module file.
     */
    public static final String LOG_JDBC_MODULE_FILE_NOT_FOUND = "WPO-50180";
    public static final String EX_OHOME_LOOKUP_ERROR = "WPO-50190";
    public static final String EX_ERROR_ADDING_OCM = "WPO-50191";
    public static final String EX_PROBLEM_CREATING_TMP_DIR = "WPO-50200";
    public static final String EX_FAILURE_EXPORTING_SECURITY = "WPO-50201";
    public static final String EX_CLOSING_JMX_CONNECTION = "WPO-50202";
    /**
     * This text takes one {0} argument, the server name.
     */
    public static final String LOG_NM_CONFIGURED_NOT_USED = "WPO-50210";
    /**
     * The ARG_ keys come in pairs: a short label (DESC) and a fuller help sentence (LONG_DESC).
     * None of them has a placeholder. ARG_WLSHOME_LONG_DESC writes a literal "/", while
     * BAD_WLS_HOME_ACTION builds its path with File.separator.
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
     * Progress messages.
     */
    public static final String WLS_START                = "WPO-59001";
    /**
     * The progress texts in the 59xxx range have no placeholders, with one exception:
     * CONTENT_DATA_ADDING_COMMON_RESOURCES takes one {0} argument, the appliance name.
     */
    public static final String WLS_ASSEMBLY_COMPLETED   = "WPO-59002";
    public static final String WLS_FINISHED                = "WPO-59020";
    public static final String WLS_ASSEMBLY_BUILDER_STARTED     = "WPO-59021";
    public static final String WLS_ASSEMBLY_BUILDER_FINISHED    = "WPO-59060";
    public static final String APP_DEPLOY_PLAN_START            = "WPO-59101";
    public static final String APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS     = "WPO-59102";
    public static final String APP_DEPLOY_PLAN_BUILD_TARGET_MAP         = "WPO-59103";
    public static final String BAM_CONFIG_START                 = "WPO-59111";
    public static final String BAM_CONFIG_LIST_APP_DEPLOYMENTS  = "WPO-59112";
    public static final String CLUSTER_START                 = "WPO-59121";
    public static final String CLUSTER_BUILD_CLUSTER_LIST   = "WPO-59122";
    public static final String CLUSTER_SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";
    public static final String COHERENCE_OPTS_START                  = "WPO-59131";
    public static final String COHERENCE_OPTS_PARSE_ENV_SH           = "WPO-59132";
    public static final String COHERENCE_OPTS_PARSE_XML              = "WPO-59133";
    public static final String COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS   = "WPO-59134";
    public static final String CONNECTION_START             = "WPO-59141";
    /**
     * This id (59150) is declared before 59149, so the numbers are not in declaration order.
     * Neither declaration order nor row order in contents affects lookup, because
     * ListResourceBundle resolves keys through a map.
     */
    public static final String CONNECTION_CONNECTING_AS_TO_MS = "WPO-59150";
    public static final String CONNECTION_NO_MANAGED_SERVERS = "WPO-59149";
    public static final String CONTENT_DATA_START              = "WPO-59151";
    public static final String CONTENT_DATA_CREATE_COMMON_RESOURCES = "WPO-59152";
    public static final String CONTENT_DATA_ADD_RESOURCES = "WPO-59153";
    /**
     * This key takes one {0} argument, the appliance name, and it is the only progress text with a
     * placeholder.
     */
    public static final String CONTENT_DATA_ADDING_COMMON_RESOURCES = "WPO-59160";
    public static final String FILE_SET_START                  = "WPO-59161";
    public static final String FOREIGN_JMS_START             = "WPO-59171";
    /**
     * FILE_STORE_START (59166) falls numerically between FILE_SET_START (59161) and
     * FOREIGN_JMS_START (59171), even though it is declared after both.
     */
    public static final String FILE_STORE_START               = "WPO-59166";
    public static final String INPUT_OUTPUT_START             = "WPO-59176";
    public static final String SECURITY_CONFIG_START          = "WPO-59181";
    /**
     * The truststore validation step and the admin authentication step each have three keys:
     * start, success and failure. Their numbers run 59186/59189/59190 and 59191/59195/59194, so
     * success and failure do not share a fixed offset from start.
     */
    public static final String TRUSTSTORE_VALIDATION_FAILURE = "WPO-59190";
    public static final String TRUSTSTORE_VALIDATION_SUCCESS = "WPO-59189";
    public static final String TRUSTSTORE_VALIDATION_START = "WPO-59186";
    public static final String ADMIN_AUTHENTICATION_FAILURE = "WPO-59194";
    public static final String ADMIN_AUTHENTICATION_SUCCESS = "WPO-59195";
    public static final String ADMIN_AUTHENTICATION_START = "WPO-59191";
    public static final String JDBC_START                      = "WPO-59201";
    public static final String JMS_MESSAGE_BRIDGE_START        = "WPO-59211";
    /**
     * The key is referred to only through this constant, so its spelling affects callers alone,
     * not the id value "WPO-59221".
     */
    public static final String LDPA_START                            = "WPO-59221";
    public static final String LISTEN_ADDRESS_START         = "WPO-59231";
    public static final String NODE_MANAGER_START              = "WPO-59241";
    public static final String ORACLE_HOME_START              = "WPO-59251";
    public static final String READY_METRIC_START              = "WPO-59261";
    public static final String RESOURCE_REQUIREMENTS_START  = "WPO-59281";
    /**
     * SERVER_START (59271) is declared after RESOURCE_REQUIREMENTS_START (59281), which has no
     * effect on lookup.
     */
    public static final String SERVER_START                  = "WPO-59271";

    // <editor-fold defaultstate="collapsed" desc=" static final Object[][] contents "> 
    /**
     * Indirection for all of the message strings for the class.
     */
    private static final Object[][] contents =
    {
        {   DEHYDRATOR_INITIALIZED,
            "Desidratador do WLS inicializado." },

        {   INTROSPECTOR_INITIALIZED,
            "Introspector do WLS inicializado." },

        {   ASSEMBLY_CREATION_FAILED,
            "Falha ao criar a montagem do domínio do WLS." },

        {   NO_WLS_HOME,
            "O wlsHome especificado não existe." },

        {   BAD_WLS_HOME,
            "O wlsHome especificado não é válido." },

        {   BAD_WLS_HOME_ACTION,
            "Specify the location of the Weblogic Server product installation. By default this is <middleware home>" + File.separator + "wlserver_10.3" },

        {   NO_DOMAIN_ROOT,
            "O domainRoot especificado não existe." },

        {   BAD_DOMAIN_ROOT,
            "O domainRoot especificado não é válido. O diretório existe mas não contém o conteúdo esperado." },

        {   LOG_INTROSPECTION_PARAMS,
            "Fazendo introspecção do domínio do WLS com wlsHome: {0} domainRoot: {1} adminUser: {2}." },

        {   INTROSPECT_WLS_COMMAND_DESCRIPTION,
            "Examina a configuração de um domínio do WebLogic Server para determinar o que precisa ser capturado durante o empacotamento e qual configuração precisa ser alterada na implantação. Todos os dados coletados serão armazenados no catálogo após a conclusão bem-sucedida."},

        {   LOG_LDAP_PORT_WARNING,
            "Porta explícita não configurada para o autenticador de LDAP {0}; usando {1} como default." },

        {   EX_NO_ADMIN_PORT,
            "Não é possível determinar a porta de administração do servidor \u0025s." },

        {   EX_NO_ADMIN_PORT_CAUSE,
            "Nenhuma porta que aceite o tráfego administrativo foi ativada para este domínio." },

        {   EX_NO_ADMIN_PORT_ACTION,
            "Ative uma porta que possa ser usada para o tráfego administrativo." },

        {   LOG_NO_ADMIN_PORT,
            "Não é possível determinar a porta de administração do servidor {0}." },

        {   EX_UNKNOWN_PROTOCOL,
            "Protocolo desconhecido \u0025s para o canal \u0025s. " },

        {   LOG_CREATING_DOMAIN_TEMPLATE,
            "Criando modelo de domínio." },
        
        {   LOG_DOMAIN_TEMPLATE_FAILED,
            "Falha na criação do modelo de domínio. Verifique {0} e {1} para obter detalhes. Esses arquivos de log ficarão no sistema remoto se esta for uma introspecção remota. É necessário resolver esse problema para que a introspecção seja bem-sucedida." },

        {   EX_DOMAIN_TEMPLATE_FAILED,
            "Falha na criação do modelo de domínio." },

        {   EX_DOMAIN_TEMPLATE_FAILED_ACTION,
            "Verifique \u0025s e \u0025s para obter detalhes. Esses arquivos de log ficarão no sistema remoto, se esta for uma introspecção remota. Este problema deve ser resolvido antes da introspecção ser bem-sucedida." },

        {   LOG_NO_ADMIN_APPLIANCE,
            "Nenhum appliance foi encontrado para o servidor de Administração." },

        {   LOG_NO_MANAGED_APPLIANCE,
            "Nenhum appliance foi encontrado para {0}." },

        {   LOG_NO_MANAGED_SERVERS,
            "Nenhum servidor gerenciado encontrado; nenhuma conexão necessária." },

        {   EX_MISSING_PROPERTY,
            "Problema ao criar a conexão: propriedade não encontrada: \u0025s." },
        
        {   EX_NO_ADMINSERVER_FOUND,
            "O appliance AdminServer não foi encontrado." },

        {   EX_PROP_FILE_NOT_FOUND,
            "Não foi possível abrir o arquivo \u0025s. A introspecção não pode continuar." },

        {   EX_MW_HOME_PROP,
            "Não foi possível localizar a propriedade \u0025s em \u0025s. A introspecção não pode continuar." },
        
        {   EX_UNSUPPORTED_VERSION,
            "Foi encontrada uma versão do WLS não suportada: \u0025s, mínimo suportado: \u0025s." },

        {   EX_CONFIG_XML_NOT_FOUND,
             "o config.xml do domínio não foi encontrado." },

        {   EX_CONFIG_XML_NOT_FOUND_ACTION,
             "Verifique se o domainRoot especificado é válido." },
        
        {   DOMAIN_NAME_NOT_FOUND,
             "Não é possível ler o nome de domínio de config.xml." },

        {   EX_UNSUPPORTED_TRUST,
            "O armazenamento confiável definido para o servidor \u0025s não é 'DemoIdentityAndDemoTrust'." },

        {   EX_APPLIANCE_NOT_FOUND,
            "Não foi possível localizar o appliance do alvo \u0025s da aplicação na montagem." },
        
        {   EX_APPLIANCE_NAME_NOT_FOUND,
            "Não foi possível localizar o appliance do servidor \u0025s." },

        {   EX_JMS_FILE_PARSE_ERROR,
            "Erro ao tentar fazer parse do arquivo de configuração JMS '\u0025s.'" },

        {   EX_MISSING_ASSEMBLY_PROP,
            "Propriedade do sistema do nível de montagem não encontrada: \u0025s." },

        {   EX_COULD_NOT_CREATE_CB,
            "Erro ao criar ContentBuilder." },
                    
        {   EX_COULD_NOT_CREATE_RESOURCE,
            "Erro ao construir ContentResource '\u0025s' de '\u0025s'." },
        {   EX_ERR_OPENING_VELOCITY_TEMPLATE,
            "Erro ao abrir o modelo de velocidade: \u0025s." },

        {   EX_ERROR_CONSTRUCTING_PATH,
            "Erro interno ao construir o caminho para weblogic.jar estabelecer conexão com JMX." },

        {   EX_WLS_NOT_RUNNING,
            "O WLS não está em execução ou não pode ser acessado usando \u0025s." },

        {   EX_INVALID_USER_PASS,
            "Nome do usuário ou senha inválido(a)." },

        {   EX_ERROR_JMX_CONNECTION,
            "Erro inesperado ao tentar estabelecer uma conexão do JMX." },

        {   EX_ERROR_GETTING_TMP_DIR,
            "Erro ao obter o diretório temporário OVAB, a fim de criar um arquivo de log para a saída weblogic.jar." },

        {   EX_ERROR_CONSTRUCTING_URL,
            "Não é possível construir o URL de JMX." },
        
        {   EX_APP_PLAN_NOT_FOUND,
            "Erro ao abrir o plano de implantação da aplicação \u0025s." },
        {   EX_TOKEN_FILE_NOT_OPENED,
            "Não foi possível abrir o arquivo de propriedade \u0025s. A introspecção não pode continuar." },
        {   EX_COULD_NOT_GET_DOMAIN_NAME,
            "Não foi possível obter o nome de domínio. A introspecção não pode continuar." },
        
        {   LOG_JDBC_MODULE_FILE_NOT_FOUND,
            "Não foi possível localizar o arquivo do Módulo JDBC: {0}" },

        {   EX_OHOME_LOOKUP_ERROR,
             "Erro ao procurar o ORACLE_HOME usado pelo domínio." },

        {   EX_ERROR_ADDING_OCM,
             "Erro ao adicionar o script de configuração de OCM a um appliance do WLS." },

        {   EX_PROBLEM_CREATING_TMP_DIR,
             "Problema ao criar o diretório temporário para armazenar em cache os dados de segurança exportados." },

        {   EX_FAILURE_EXPORTING_SECURITY,
             "Falha ao exportar os dados de segurança." },

        {   EX_CLOSING_JMX_CONNECTION,
             "Erro ao fechar a conexão JMX do servidor de administração." },

        {   LOG_NM_CONFIGURED_NOT_USED,
             "O Gerenciador de Nós foi configurado para o servidor {0}, mas o arquivo nodemanager.properties não foi encontrado (indicando que o Gerenciador de Nós nunca foi executado). Por este motivo, o appliance não será gerenciado pelo Gerenciador de Nós quando ele for implantado." },
        
        {   ARG_WLSHOME_DESC,
            "Home do WLS" },

        {   ARG_WLSHOME_LONG_DESC,
            "Caminho completo para o WebLogic Server Home, geralmente '<middleware home>/wlserver_10.3'." },

        {   ARG_WLSDOMAIN_DESC,
            "Raiz de Domínio do WLS" },

        {   ARG_WLSDOMAIN_LONG_DESC,
            "Caminho completo para a Raiz de Domínio do WebLogic Server." },

        {   ARG_ADMINUSR_DESC,
            "Usuário Admin" },

        {   ARG_ADMINUSR_LONG_DESC,
            "Nome do usuário administrativo do domínio do WebLogic Server." },

        {   ARG_ADMINPWD_DESC,
            "Senha do Administrador" },

        {   ARG_ADMINPWD_LONG_DESC,
            "A senha do usuário administrativo para o domínio do WebLogic Server." },

        {   WLS_START,
            "Desidratação do WLS iniciada (são esperados atrasos durante a criação do modelo de domínio)." },

        {   WLS_ASSEMBLY_COMPLETED,
            "Criação da montagem do WLS concluída." },

        {   WLS_FINISHED,
            "Desidratação do WLS concluída." },

        {   WLS_ASSEMBLY_BUILDER_STARTED,
            "Processamento da configuração do WLS iniciado." },

        {   WLS_ASSEMBLY_BUILDER_FINISHED,
            "Processamento da configuração do WLS concluído." },

        {   APP_DEPLOY_PLAN_START,
            "Capturando planos de implantação da aplicação." },

        {   APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS,
            "Determinando a lista de implantações da aplicação." },

        {   APP_DEPLOY_PLAN_BUILD_TARGET_MAP,
            "Construindo mapa de destino." },

        {   BAM_CONFIG_START,
            "Capturando configuração de BAM." },

        {   BAM_CONFIG_LIST_APP_DEPLOYMENTS,
            "Processando arquivos de configuração específicos do servidor gerenciado por BAM." },

        {   CLUSTER_START,
            "Capturando configuração de cluster." },

        {   CLUSTER_BUILD_CLUSTER_LIST,
            "Criando lista de todos os clusters." },

        {   CLUSTER_SUB_ASSEMBLY_CONSTRUCTION,
            "Criando submontagens de cluster." },

        {   COHERENCE_OPTS_START,
            "Capturando configuração da opção Coherence Java." },

        {   COHERENCE_OPTS_PARSE_ENV_SH,
            "Processando setDomainEnv.sh." },

        {   COHERENCE_OPTS_PARSE_XML,
            "Processando config.xml." },

        {   COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS,
            "Adicionando scripts de reabilitação." },

        {   CONNECTION_START,
            "Criando conexões de appliance." },

        {   CONNECTION_CONNECTING_AS_TO_MS,
            "Conectando o servidor de administração aos servidores gerenciados." },

        {   CONNECTION_NO_MANAGED_SERVERS,
           "Nenhum servidor gerenciado encontrado; nenhuma ação a ser tomada." },

        {   CONTENT_DATA_START,
            "Adicionando conteúdo+dados aos appliances." },

        {   CONTENT_DATA_CREATE_COMMON_RESOURCES,
            "Criando recursos comuns." },

        {   CONTENT_DATA_ADD_RESOURCES,
            "Adicionando recursos do appliance." },

        {   CONTENT_DATA_ADDING_COMMON_RESOURCES,
            "Adicionando recursos comuns ao appliance {0}." },

        {   FILE_SET_START,
            "Criando definição de pacote para o domínio." },

        {   FILE_STORE_START,
            "Capturando configuração de armazenamento de arquivo." },

        {   FOREIGN_JMS_START,
            "Processando conexões jms externas." },

        {   INPUT_OUTPUT_START,
            "processando entradas/saídas" },

        {   SECURITY_CONFIG_START,
            "Exportando configuração de segurança." },

        {  TRUSTSTORE_VALIDATION_FAILURE,
          "A configuração de armazenamento de confiança do servidor é inválida."  },

        {  TRUSTSTORE_VALIDATION_SUCCESS,
         "A configuração do armazenamento de confiança do servidor é válida." },

        {  TRUSTSTORE_VALIDATION_START,
            "Validando configuração de armazenamento de confiança." },

        { ADMIN_AUTHENTICATION_FAILURE,
        "Falha ao autenticar as credenciais do administrador." },

        { ADMIN_AUTHENTICATION_SUCCESS,
        "Credenciais do administrador autenticadas." },

        { ADMIN_AUTHENTICATION_START,
        "Autenticando credenciais do administrador." },

        {   JDBC_START,
            "Capturando configuração de origem de dados." },

        {   JMS_MESSAGE_BRIDGE_START,
            "Iniciar processamento da ponte da mensagem de jms." },

        {   LDPA_START,
            "Iniciar processamento de ldap." },

        {   LISTEN_ADDRESS_START,
            "Iniciar processamento do endereço de listening." },

        {   NODE_MANAGER_START,
            "Capturando configuração do gerenciador de nó." },

        {   ORACLE_HOME_START,
            "Capturando oracle home." },

        {   READY_METRIC_START,
            "Adicionando informações readymetric ao appliance." },
        
        {   RESOURCE_REQUIREMENTS_START,
            "Definindo requisitos de recursos." },
        
        {   SERVER_START,
            "Criando appliances para os servidores no domínio." },
    };
    // </editor-fold>
    
    /**
     * @see java.util.ListResourceBundle#getContents
     */
    @Override
    protected Object[][] getContents()
    {
        // This returns the static array itself on every call, not a copy. ListResourceBundle reads
        // it lazily on the first lookup and builds its key map from the rows. A row with a null
        // key or null value makes that first lookup throw NullPointerException.
        return contents;
    }
}
