/*
 * Maps message codes to Japanese display texts for a server-domain introspection and packaging
 * tool, using the standard ListResourceBundle lookup. Each public constant holds a code string
 * such as "WPO-50031", and the contents table pairs those codes with texts. Callers look up by the
 * code, not by the constant's name. ResourceBundle picks this bundle for a Japanese locale; a key
 * absent here is searched for in the parent bundles, and a MissingResourceException is thrown only
 * if none has it. Texts carry placeholders in two styles, java.text.MessageFormat indexes and
 * String.format specifiers, so a caller must fill each with the matching formatter and argument
 * count.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.bundles;

import java.io.File;
import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * The Japanese message resources - {key, message} pairs.
 */
public class Resources_ja extends ListResourceBundle implements Serializable
{

    /**
     * Fixes the serialized form's identity for the Serializable marker; the contents table is
     * static, so it is never part of any serialized state.
     */
    private static final long serialVersionUID = 6092457961132532984L;
    /**
     * These are compile-time String constants, so javac copies their values into every class that
     * uses them; a changed code here reaches other classes only after they are recompiled too.
     * Each value must also appear exactly once as a key in contents, because a later row with the
     * same key would silently replace the earlier one when the table is loaded into a map.
     */
    public static final String DEHYDRATOR_INITIALIZED = "WPO-50001";
    public static final String ASSEMBLY_CREATION_FAILED = "WPO-50002";
    public static final String NO_WLS_HOME = "WPO-50003";
    public static final String BAD_WLS_HOME = "WPO-50004";
    /**
     * A "-ACTION" or "-CAUSE" suffix ties an entry to the base code before it, here "WPO-50004",
     * so a caller can fetch the message and its advice as separate lookups.
     */
    public static final String BAD_WLS_HOME_ACTION = "WPO-50004-ACTION";
    public static final String NO_DOMAIN_ROOT = "WPO-50005";
    public static final String BAD_DOMAIN_ROOT = "WPO-50006";
    /**
     * Its text takes three MessageFormat arguments in order: {0} the server home, {1} the domain
     * root and {2} the admin user; a caller passing only two would leave "{2}" printed literally.
     */
    public static final String LOG_INTROSPECTION_PARAMS = "WPO-50007";
    
    public static final String INTROSPECTOR_INITIALIZED = "WPO-50010";
    public static final String INTROSPECT_WLS_COMMAND_DESCRIPTION = "WPO-50011";
    
    public static final String LOG_LDAP_PORT_WARNING = "WPO-50020";
    
    /**
     * These three codes share "WPO-50030" and split one failure into message, cause and action;
     * only the message has a %s, which is filled with the server name.
     */
    public static final String EX_NO_ADMIN_PORT = "WPO-50030";
    public static final String EX_NO_ADMIN_PORT_CAUSE = "WPO-50030-CAUSE";
    public static final String EX_NO_ADMIN_PORT_ACTION = "WPO-50030-ACTION";
    
    /**
     * Same meaning as EX_NO_ADMIN_PORT but written with {0} instead of %s, so the two forms cannot
     * be swapped between formatters: String.format leaves "{0}" untouched, and MessageFormat
     * prints "%s" as is.
     */
    public static final String LOG_NO_ADMIN_PORT = "WPO-50031";
    /**
     * The two %s fill in order, protocol first and channel second; for example String.format(text,
     * "t3", "Default") puts "t3" after the protocol word and "Default" inside the parentheses.
     */
    public static final String EX_UNKNOWN_PROTOCOL = "WPO-50032";
    
    public static final String LOG_CREATING_DOMAIN_TEMPLATE = "WPO-50040";
    /**
     * Its {0} and {1} arguments name the two log files to inspect, matching the two %s in
     * EX_DOMAIN_TEMPLATE_FAILED_ACTION below.
     */
    public static final String LOG_DOMAIN_TEMPLATE_FAILED = "WPO-50041";
    public static final String EX_DOMAIN_TEMPLATE_FAILED = "WPO-50042";
    public static final String EX_DOMAIN_TEMPLATE_FAILED_ACTION = "WPO-50042-ACTION";
    public static final String LOG_NO_ADMIN_APPLIANCE = "WPO-50050";
    public static final String LOG_NO_MANAGED_APPLIANCE = "WPO-50051";
    
    // No Managed Servers
    public static final String LOG_NO_MANAGED_SERVERS = "WPO-50060";
    public static final String EX_NO_ADMINSERVER_FOUND = "WPO-50061";
    /**
     * The single %s takes the name of the property that was missing while the connection was being
     * created.
     */
    public static final String EX_MISSING_PROPERTY = "WPO-50062";
    
    
    /**
     * Two %s: the first is the missing property's name, the second the file it was looked for in.
     */
    public static final String EX_MW_HOME_PROP = "WPO-50070";
    public static final String EX_PROP_FILE_NOT_FOUND = "WPO-50071";    
    /**
     * The first %s takes the version found, the second the lowest supported one.
     */
    public static final String EX_UNSUPPORTED_VERSION = "WPO-50072";
    public static final String EX_CONFIG_XML_NOT_FOUND = "WPO-50073";
    public static final String EX_CONFIG_XML_NOT_FOUND_ACTION = "WPO-50073-ACTION";
    public static final String DOMAIN_NAME_NOT_FOUND = "WPO-50074";
    
    /**
     * The single quotes around the store name are plain characters under String.format;
     * java.text.MessageFormat would instead treat them as quoting and drop them.
     */
    public static final String EX_UNSUPPORTED_TRUST = "WPO-50080";
    
    public static final String EX_APPLIANCE_NOT_FOUND = "WPO-50090";
    public static final String EX_APPLIANCE_NAME_NOT_FOUND = "WPO-50100";
    /**
     * The %s sits inside single quotes, so the file name is shown quoted once String.format fills
     * it.
     */
    public static final String EX_JMS_FILE_PARSE_ERROR = "WPO-50110";
    public static final String EX_MISSING_ASSEMBLY_PROP = "WPO-50120";
    
    public static final String EX_COULD_NOT_CREATE_CB = "WPO-50130";
    /**
     * Two quoted %s: the resource being built comes first, then the source it was built from.
     */
    public static final String EX_COULD_NOT_CREATE_RESOURCE = "WPO-50131";
    public static final String EX_ERR_OPENING_VELOCITY_TEMPLATE = "WPO-50132";
    
    public static final String EX_ERROR_CONSTRUCTING_PATH = "WPO-50150";
    public static final String EX_WLS_NOT_RUNNING = "WPO-50151";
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
     * {0} takes the server name; the text is a notice, not an error.
     */
    public static final String LOG_NM_CONFIGURED_NOT_USED = "WPO-50210";
    
    /**
     * Each command-line argument has a short label code and, one number higher, a longer
     * description code, for example 50211 and 50212 for the home path.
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
     * Codes in the 59xxx range carry short progress lines with no placeholders, except
     * CONTENT_DATA_ADDING_COMMON_RESOURCES, which takes the appliance name as {0}.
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
     * These two codes are numbered in reverse of their declaration order; lookup is by key only,
     * so neither the order here nor the order in contents affects results.
     */
    public static final String CONNECTION_CONNECTING_AS_TO_MS = "WPO-59150";
    public static final String CONNECTION_NO_MANAGED_SERVERS = "WPO-59149";
    
    public static final String CONTENT_DATA_START = "WPO-59151";
    public static final String CONTENT_DATA_CREATE_COMMON_RESOURCES = "WPO-59152";
    public static final String CONTENT_DATA_ADD_RESOURCES = "WPO-59153";
    public static final String CONTENT_DATA_ADDING_COMMON_RESOURCES = "WPO-59160";
    
    public static final String FILE_SET_START = "WPO-59161";
    public static final String FOREIGN_JMS_START = "WPO-59171";
    public static final String FILE_STORE_START = "WPO-59166";
    
    public static final String INPUT_OUTPUT_START = "WPO-59176";
    
    
    /**
     * Each validation step has a start, a success and a failure code, with the start code lowest;
     * for the trust store check these are 59186, 59189 for success and 59190 for failure.
     */
    public static final String SECURITY_CONFIG_START ="WPO-59181";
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
     * Its code lies numerically between READY_METRIC_START and RESOURCE_REQUIREMENTS_START even
     * though it is declared last.
     */
    public static final String SERVER_START = "WPO-59271"; 
    
    

    /**
     * Rows are {key, text} pairs that ListResourceBundle reads the first time any key is requested
     * and then holds in a lookup map; a null key or text in any row makes that loading fail with a
     * NullPointerException. Row order carries no meaning. BAD_WLS_HOME_ACTION's text is built when
     * this class initializes, so File.separator yields the running JVM's separator: "<middleware
     * home>/wlserver_10.3" on Unix-like systems, with a backslash in its place on Windows.
     */
    private static final Object[][] contents = new Object[][]{
                {DEHYDRATOR_INITIALIZED, "WLSデハイドレータを初期化しました。"},
                {INTROSPECTOR_INITIALIZED, "WLSイントロスペクタを初期化しました。"},
                {ASSEMBLY_CREATION_FAILED, "WLSドメインのアセンブリの作成に失敗しました。"},
                {NO_WLS_HOME, "指定されたwlsHomeが存在しません。"},
                {BAD_WLS_HOME, "指定されたwlsHomeが無効です。"},
                {BAD_WLS_HOME_ACTION, "Specify " + "the location of " + "the Weblogic Server product installation. " + "By default this is <middleware home>" + File.separator + "wlserver_10.3"},
                {NO_DOMAIN_ROOT, "指定されたdomainRootが存在しません。"},
                {BAD_DOMAIN_ROOT, "指定されたdomainRootが無効です。ディレクトリは存在しますが、必要なコンテンツが含まれていません。"},
                {LOG_INTROSPECTION_PARAMS, "WLSドメインをwlsHome: {0} domainRoot: {1} adminUser: {2}でイントロスペクション中。"},
                {INTROSPECT_WLS_COMMAND_DESCRIPTION, "インストールされたWebLogic Serverドメインの構成を調べて、パッケージ化中に取得する必要のあるものおよびデプロイメントで変更する必要のある構成を決定してください。収集されたすべてのデータは正常完了時にカタログに保存されます。"},
                {LOG_LDAP_PORT_WARNING, "LDAP認証プロバイダ{0}に対して明示的なポートが構成されていないため、デフォルトで{1}に設定されます。"},
                {EX_NO_ADMIN_PORT, "サーバー%sの管理ポートを決定できません。"},
                {EX_NO_ADMIN_PORT_CAUSE, "管理トラフィックを受け入れるポートがこのドメインに対して有効になっていません。"},
                {EX_NO_ADMIN_PORT_ACTION, "管理トラフィックに使用できるポートを有効にします。"},
                {LOG_NO_ADMIN_PORT, "サーバー{0}の管理ポートを決定できません。"},
                {EX_UNKNOWN_PROTOCOL, "不明なプロトコル%s (チャネル%s)。 "},
                {LOG_CREATING_DOMAIN_TEMPLATE, "ドメイン・テンプレートの作成中。"},
                {LOG_DOMAIN_TEMPLATE_FAILED, "ドメイン・テンプレートの作成に失敗しました。詳細は、{0}と{1}を確認してください。リモート・イントロスペクションの場合、これらのログ・ファイルはリモート・システムにあります。イントロスペクションを成功させるには、この問題を解決する必要があります。"},
                {EX_DOMAIN_TEMPLATE_FAILED, "ドメイン・テンプレートの作成に失敗しました。"},
                {EX_DOMAIN_TEMPLATE_FAILED_ACTION, "詳細は、%sと%sを確認してください。リモート・イントロスペクションの場合、これらのログ・ファイルはリモート・システムにあります。イントロスペクションを成功させるには、この問題を解決する必要があります。"},
                {LOG_NO_ADMIN_APPLIANCE, "管理サーバーのアプライアンスが見つかりませんでした。"},
                {LOG_NO_MANAGED_APPLIANCE, "{0}のアプライアンスが見つかりませんでした。"},
                {LOG_NO_MANAGED_SERVERS, "管理対象サーバーが見つかりませんでした。接続は不要です。"},
                {EX_MISSING_PROPERTY, "接続の作成中に問題が発生しました: 欠落プロパティ: %s。"},
                {EX_NO_ADMINSERVER_FOUND, "AdminServerアプライアンスが見つかりませんでした。"},
                {EX_PROP_FILE_NOT_FOUND, "ファイル%sを開けませんでした。イントロスペクションを続行できません。"},
                {EX_MW_HOME_PROP, "プロパティ%sが%sに見つかりませんでした。イントロスペクションを続行できません。"},
                {EX_UNSUPPORTED_VERSION, "サポートされないWLSバージョンが見つかりました: %s、サポートされる最低バージョン: %s。"},
                {EX_CONFIG_XML_NOT_FOUND, "ドメインのconfig.xmlが見つかりませんでした。"},
                {EX_CONFIG_XML_NOT_FOUND_ACTION, "指定されたdomainRootが有効であることを確認してください。"},
                {DOMAIN_NAME_NOT_FOUND, "config.xmlからドメイン名を読み取れません。"},
                {EX_UNSUPPORTED_TRUST, "サーバー%sに対して定義されている信頼ストアは'DemoIdentityAndDemoTrust'ではありません。"},
                {EX_APPLIANCE_NOT_FOUND, "アプリケーション・ターゲット%sのアプライアンスがアセンブリに見つかりませんでした。"},
                {EX_APPLIANCE_NAME_NOT_FOUND, "サーバー%sのアプライアンスが見つかりませんでした。"},
                {EX_JMS_FILE_PARSE_ERROR, "JMS構成ファイル'%s'の解析でエラーが発生しました。"},
                {EX_MISSING_ASSEMBLY_PROP, "アセンブリ・レベルのシステム・プロパティが欠落しています: %s。"},
                {EX_COULD_NOT_CREATE_CB, "ContentBuilderの作成中にエラーが発生しました。"},
                {EX_COULD_NOT_CREATE_RESOURCE, "ContentResource '%s'を'%s'から構築中にエラーが発生しました。"},
                {EX_ERR_OPENING_VELOCITY_TEMPLATE, "Velocityテンプレートを開くときにエラーが発生しました: %s。"},
                {EX_ERROR_CONSTRUCTING_PATH, "JMX接続を確立するためのweblogic.jarへのパスの構築中に内部エラーが発生しました。"},
                {EX_WLS_NOT_RUNNING, "WLSが実行されていないか、%sを使用してアクセスできません。"},
                {EX_INVALID_USER_PASS, "ユーザー名またはパスワードが無効です。"},
                {EX_ERROR_JMX_CONNECTION, "JMX接続を確立しようとしたときに予期しないエラーが発生しました。"},
                {EX_ERROR_GETTING_TMP_DIR, "OVAB一時ディレクトリを取得してweblogic.jarログ出力のログ・ファイルを作成しようとしたときにエラーが発生しました。"},
                {EX_ERROR_CONSTRUCTING_URL, "JMX URLを構築できません。"},
                {EX_APP_PLAN_NOT_FOUND, "アプリケーション・デプロイメント・プラン%sを開くときにエラーが発生しました。"},
                {EX_TOKEN_FILE_NOT_OPENED, "プロパティ・ファイル%sを開けませんでした。イントロスペクションを続行できません。"},
                {EX_COULD_NOT_GET_DOMAIN_NAME, "ドメイン名を取得できませんでした。イントロスペクションを続行できません。"},
                {LOG_JDBC_MODULE_FILE_NOT_FOUND, "JDBCモジュール・ファイルが見つかりませんでした: {0}"},
                {EX_OHOME_LOOKUP_ERROR, "ドメインで使用されているORACLE_HOMEの参照中にエラーが発生しました。"},
                {EX_ERROR_ADDING_OCM, "WLSアプライアンスへのOCM構成スクリプトの追加中にエラーが発生しました。"},
                {EX_PROBLEM_CREATING_TMP_DIR, "エクスポートされたセキュリティ・データをキャッシュするための一時ディレクトリの作成中に問題が発生しました。"},
                {EX_FAILURE_EXPORTING_SECURITY, "セキュリティ・データのエクスポート中にエラーが発生しました。"},
                {EX_CLOSING_JMX_CONNECTION, "管理サーバーへのJMX接続のクローズ中にエラーが発生しました。"},
                {LOG_NM_CONFIGURED_NOT_USED, "ノード・マネージャはサーバー{0}に対して構成されていますが、nodemanager.propertiesファイルが見つかりませんでした(ノード・マネージャが一度も実行されていないことを示しています)。このため、アプライアンスはデプロイ時にノード・マネージャによって管理されません。"},
                // 50211
                {ARG_WLSHOME_DESC, "WLSホーム"},
                {ARG_WLSHOME_LONG_DESC, "WebLogic Serverホームへのフル・パス(通常は'<middleware home>/wlserver_10.3')。"},
                {ARG_WLSDOMAIN_DESC, "WLSドメイン・ルート"},
                {ARG_WLSDOMAIN_LONG_DESC, "WebLogic Serverドメイン・ルートへのフル・パス。"},
                {ARG_ADMINUSR_DESC, "管理ユーザー"},
                {ARG_ADMINUSR_LONG_DESC, "WebLogic Serverドメインの管理ユーザー名。"},
                {ARG_ADMINPWD_DESC, "管理パスワード"},
                {ARG_ADMINPWD_LONG_DESC, "WebLogic Serverドメインの管理ユーザー・パスワードです。"},
                
                {WLS_START, "WLSデハイドレーションを開始しました(ドメイン・テンプレート作成の遅延が予想されます)。"},
                {WLS_ASSEMBLY_COMPLETED, "WLSアセンブリの構築が完了しました。"},
                {WLS_FINISHED, "WLSデハイドレーションが完了しました。"},
                {WLS_ASSEMBLY_BUILDER_STARTED, "WLS構成の処理を開始しました。"},
                {WLS_ASSEMBLY_BUILDER_FINISHED, "WLS構成の処理が完了しました。"},
                
                {APP_DEPLOY_PLAN_START, "アプリケーション・デプロイメント・プランの取得中。"},
                {APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS, "アプリケーション・デプロイメントのリストの判別中。"},
                {APP_DEPLOY_PLAN_BUILD_TARGET_MAP, "ターゲット・マップの構築中。"},
                
                {BAM_CONFIG_START, "BAM構成の取得中。"},
                {BAM_CONFIG_LIST_APP_DEPLOYMENTS, "BAM管理対象サーバー固有の構成ファイルの処理中。"},
                
                {CLUSTER_START, "クラスタ構成の取得中。"},
                {CLUSTER_BUILD_CLUSTER_LIST, "すべてのクラスタのリストの構築中。"},
                {CLUSTER_SUB_ASSEMBLY_CONSTRUCTION, "クラスタ・サブアセンブリの構築中。"},
                
                {COHERENCE_OPTS_START, "Coherence Javaオプション構成の取得中。"},
                {COHERENCE_OPTS_PARSE_ENV_SH, "setDomainEnv.shの処理中。"},
                {COHERENCE_OPTS_PARSE_XML, "config.xmlの処理中。"},
                {COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS, "リハイドレーション・スクリプトの追加中。"},
                
                {CONNECTION_START, "アプライアンス接続の作成中。"},
                {CONNECTION_NO_MANAGED_SERVERS, "管理対象サーバーが見つかりませんでした。処理は実行されません。"},
                {CONNECTION_CONNECTING_AS_TO_MS, "管理サーバーを管理対象サーバーに接続中。"},
                
                {CONTENT_DATA_START, "コンテンツとデータをアプライアンスに追加中。"},
                {CONTENT_DATA_CREATE_COMMON_RESOURCES, "共通リソースの作成中。"},
                {CONTENT_DATA_ADD_RESOURCES, "アプライアンス・リソースの追加中。"},
                {CONTENT_DATA_ADDING_COMMON_RESOURCES, "共通リソースをアプライアンス{0}に追加中。"},
                
                {FILE_SET_START, "ドメインのパッケージ定義の作成中。"},
                {FILE_STORE_START, "ファイル・ストア構成の取得中。"},
                
                {FOREIGN_JMS_START, "外部jms接続の処理中。"},
                {INPUT_OUTPUT_START, "入力/出力の処理中"},
                
                {SECURITY_CONFIG_START , "セキュリティ構成のエクスポート中。"},
                {TRUSTSTORE_VALIDATION_FAILURE, "サーバー信頼ストア構成が無効です。"},
                {TRUSTSTORE_VALIDATION_SUCCESS, "サーバー信頼ストア構成が有効です。"},
                {TRUSTSTORE_VALIDATION_START, "信頼ストア構成の検証中。"},
                {ADMIN_AUTHENTICATION_FAILURE, "管理資格証明の認証に失敗しました。"},
                {ADMIN_AUTHENTICATION_SUCCESS, "管理資格証明を認証しました。"},
                {ADMIN_AUTHENTICATION_START, "管理資格証明の認証中。"},
                
                {JDBC_START, "データ・ソース構成の取得中。"},
                {JMS_MESSAGE_BRIDGE_START, "jmsメッセージ・ブリッジ処理を開始します。"},
                
                {LDPA_START, "ldap処理を開始します。"},
                {LISTEN_ADDRESS_START, "リスニング・アドレス処理を開始します。"},
                {NODE_MANAGER_START, "ノード・マネージャ構成の取得中。"},
                {ORACLE_HOME_START, "Oracleホームの取得中。"},
                
                {READY_METRIC_START, "準備完了メトリック・データをアプライアンスに追加中。"},
                {RESOURCE_REQUIREMENTS_START, "リソース要件の設定中。"},
                {SERVER_START, "ドメイン内のサーバーのアプライアンスを作成中。"}
            };


    /**
     * ListResourceBundle calls this to build its key map, once per bundle instance in the standard
     * implementation.
     */
    @Override
    protected Object[][] getContents() {
        // Hands back the shared static array itself, not a copy, so every instance of this bundle
        // reads the same rows.
        return contents;
    }
}
