/*
 * Supplies Traditional Chinese (Taiwan) texts for the WebLogic introspection and dehydration
 * messages, keyed by "WPO-" message IDs. The public String constants name each ID, and the private
 * contents table pairs every one of them with exactly one text. getContents hands that table to
 * ListResourceBundle, which builds its key lookup from it the first time a key is asked for. Under
 * the standard ResourceBundle naming rule, getBundle picks this class for the zh_TW locale of the
 * base name Resources in this package. Any placeholders in a text are left for the caller to fill
 * in.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.bundles;

import java.io.File;
import java.io.Serializable;
import java.util.ListResourceBundle;

/**
 * Message bundle for Zh_TW locale.
 */
public class Resources_zh_TW extends ListResourceBundle implements Serializable {

  /**
   * Fixed stream ID for Java serialization. Changing it makes instances serialized before the
   * change fail to deserialize with InvalidClassException. The static contents table is never
   * written to the stream.
   */
  private static final long serialVersionUID = 6092457961132532984L;

  // DEHYDRATOR (reverse) PART
  // Common
  public static final String DEHYDRATOR_INITIALIZED = "WPO-50001";
  /**
   * Like every key constant here, this is a compile-time String constant, so javac copies its
   * value into each class that references it. A changed ID reaches those callers only after they
   * are recompiled.
   */
  public static final String ASSEMBLY_CREATION_FAILED = "WPO-50002";
  public static final String NO_WLS_HOME = "WPO-50003";
  public static final String BAD_WLS_HOME = "WPO-50004";
  /**
   * Shares the number of BAD_WLS_HOME and adds a suffix, so the problem text and the remedy text
   * are fetched as two separate keys. Its text, unlike the rest, is built from File.separator,
   * which is not a compile-time constant. The concatenation therefore runs during class
   * initialization and yields "<middleware home>/wlserver_10.3" on a '/' platform and a backslash
   * form on Windows.
   */
  public static final String BAD_WLS_HOME_ACTION = "WPO-50004-ACTION";
  public static final String NO_DOMAIN_ROOT = "WPO-50005";
  public static final String BAD_DOMAIN_ROOT = "WPO-50006";
  /**
   * Its text takes three index arguments in order: {0} the wlsHome, {1} the domainRoot and {2} the
   * admin user.
   */
  public static final String LOG_INTROSPECTION_PARAMS = "WPO-50007";

  // INTROSPECTOR (production) PART
  // Common
  public static final String INTROSPECTOR_INITIALIZED = "WPO-50010";
  public static final String INTROSPECT_WLS_COMMAND_DESCRIPTION = "WPO-50011";

  // Connections
  public static final String LOG_LDAP_PORT_WARNING = "WPO-50020";

  /**
   * Base key of a three-part set with -CAUSE and -ACTION. The main text takes one %s, the server
   * name, while the cause and action texts take no arguments.
   */
  public static final String EX_NO_ADMIN_PORT = "WPO-50030";
  public static final String EX_NO_ADMIN_PORT_CAUSE = "WPO-50030-CAUSE";
  public static final String EX_NO_ADMIN_PORT_ACTION = "WPO-50030-ACTION";
  /**
   * Carries the same sentence as EX_NO_ADMIN_PORT but marks the server name as {0} instead of %s.
   * Each text must go through the substitution style its placeholders use; otherwise the marker is
   * printed literally.
   */
  public static final String LOG_NO_ADMIN_PORT = "WPO-50031";
  /**
   * Takes two %s arguments consumed by position, the protocol first and the channel second. For
   * example, "t3s" and "Default" give "不明的協定 t3s (通道 Default).".
   */
  public static final String EX_UNKNOWN_PROTOCOL = "WPO-50032";

  // DomainTemplate
  public static final String LOG_CREATING_DOMAIN_TEMPLATE = "WPO-50040";
  /**
   * Names two log files as {0} and {1}. The exception form under WPO-50042-ACTION names the same
   * pair with two %s markers, so both call sites must pass the files in the same order.
   */
  public static final String LOG_DOMAIN_TEMPLATE_FAILED = "WPO-50041";
  public static final String EX_DOMAIN_TEMPLATE_FAILED = "WPO-50042";
  public static final String EX_DOMAIN_TEMPLATE_FAILED_ACTION = "WPO-50042-ACTION";

  // ManagedAppliance
  public static final String LOG_NO_ADMIN_APPLIANCE = "WPO-50050";
  public static final String LOG_NO_MANAGED_APPLIANCE = "WPO-50051";

  // ManagedServers
  public static final String LOG_NO_MANAGED_SERVERS = "WPO-50060";
  public static final String EX_NO_ADMINSERVER_FOUND = "WPO-50061";
  /**
   * Takes one %s, the name of the property that was missing when the connection was built.
   */
  public static final String EX_MISSING_PROPERTY = "WPO-50062";

  // ServerRuntime (Domain Name etc..)
  public static final String EX_MW_HOME_PROP = "WPO-50070";
  /**
   * Takes one %s, the file that could not be opened. The WPO-50070 text declared above takes two:
   * the property name, then the file it was looked for in.
   */
  public static final String EX_PROP_FILE_NOT_FOUND = "WPO-50071";
  /**
   * Takes two %s in order: the WLS version that was found, then the lowest supported version.
   */
  public static final String EX_UNSUPPORTED_VERSION = "WPO-50072";
  public static final String EX_CONFIG_XML_NOT_FOUND = "WPO-50073";
  public static final String EX_CONFIG_XML_NOT_FOUND_ACTION = "WPO-50073-ACTION";
  public static final String DOMAIN_NAME_NOT_FOUND = "WPO-50074";

  // HttpService
  public static final String EX_UNSUPPORTED_TRUST = "WPO-50080";

  // ApplicationService
  public static final String EX_APPLIANCE_NOT_FOUND = "WPO-50090";
  /**
   * Takes one %s, the server name. The WPO-50090 text above takes one %s as well, the application
   * target.
   */
  public static final String EX_APPLIANCE_NAME_NOT_FOUND = "WPO-50100";
  // JMS introspection
  public static final String EX_JMS_FILE_PARSE_ERROR = "WPO-50110";

  // Exceptions for assembly builder
  public static final String EX_MISSING_ASSEMBLY_PROP = "WPO-50120";

  // Exceptions relating to creation of contentBuilderClass and ContentBuilderResource classes
  public static final String EX_COULD_NOT_CREATE_CB = "WPO-50130";
  /**
   * Takes two %s in order: the ContentResource name, then the location it was built from.
   */
  public static final String EX_COULD_NOT_CREATE_RESOURCE = "WPO-50131";
  public static final String EX_ERR_OPENING_VELOCITY_TEMPLATE = "WPO-50132";

  // JMX Error messages
  public static final String EX_ERROR_CONSTRUCTING_PATH = "WPO-50150";
  public static final String EX_WLS_NOT_RUNNING = "WPO-50151";
  public static final String EX_INVALID_USER_PASS = "WPO-50152";
  public static final String EX_ERROR_JMX_CONNECTION = "WPO-50153";
  /**
   * Texts in this JMX group take no arguments, except WPO-50151, whose single %s is what the
   * connection was attempted with.
   */
  public static final String EX_ERROR_GETTING_TMP_DIR = "WPO-50154";
  public static final String EX_ERROR_CONSTRUCTING_URL = "WPO-50155";

  // Error messages while retrieving application deployment plan
  public static final String EX_APP_PLAN_NOT_FOUND = "WPO-50160";
  
  // Errors for storage agent
  public static final String EX_TOKEN_FILE_NOT_OPENED = "WPO-50170";
  public static final String EX_COULD_NOT_GET_DOMAIN_NAME = "WPO-50171";
  /**
   * Uses an index placeholder, {0} for the module file, although it sits among keys whose texts
   * use %s.
   */
  public static final String LOG_JDBC_MODULE_FILE_NOT_FOUND = "WPO-50180";

  // Root filesystem dehydrator
  public static final String EX_OHOME_LOOKUP_ERROR = "WPO-50190";
  public static final String EX_ERROR_ADDING_OCM = "WPO-50191";

  public static final String EX_PROBLEM_CREATING_TMP_DIR = "WPO-50200";
  public static final String EX_FAILURE_EXPORTING_SECURITY = "WPO-50201";
  public static final String EX_CLOSING_JMX_CONNECTION = "WPO-50202";

  /**
   * {0} is the server whose node manager is configured. The text is a single string made by
   * compile-time concatenation of two literals.
   */
  public static final String LOG_NM_CONFIGURED_NOT_USED = "WPO-50210";
  /**
   * The ARG keys run in pairs of consecutive IDs from 50211 to 50218: the odd ID is a short label
   * and the even ID the full description of the same argument. None of them take placeholders.
   */
  public static final String ARG_WLSHOME_DESC = "WPO-50211";
  public static final String ARG_WLSHOME_LONG_DESC = "WPO-50212";

  public static final String ARG_WLSDOMAIN_DESC = "WPO-50213";
  public static final String ARG_WLSDOMAIN_LONG_DESC = "WPO-50214";

  public static final String ARG_ADMINUSR_DESC = "WPO-50215";
  public static final String ARG_ADMINUSR_LONG_DESC = "WPO-50216";

  public static final String ARG_ADMINPWD_DESC = "WPO-50217";
  public static final String ARG_ADMINPWD_LONG_DESC = "WPO-50218";

  // dehydration logging
  public static final String WLS_START = "WPO-59001";
  /**
   * IDs in the 59xxx range are progress log texts without arguments, apart from WPO-59160. They
   * are not contiguous; gaps such as 59002 to 59020 are simply unused here.
   */
  public static final String WLS_ASSEMBLY_COMPLETED = "WPO-59002";
  public static final String WLS_FINISHED = "WPO-59020";

  // assembling logging
  public static final String WLS_ASSEMBLY_BUILDER_STARTED = "WPO-59021";
  public static final String WLS_ASSEMBLY_BUILDER_FINISHED = "WPO-59060";

  // app deploy plan logging
  public static final String APP_DEPLOY_PLAN_START = "WPO-59101";
  public static final String APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS = "WPO-59102";
  public static final String APP_DEPLOY_PLAN_BUILD_TARGET_MAP = "WPO-59103";

  // BAM logging
  public static final String BAM_CONFIG_START = "WPO-59111";
  public static final String BAM_CONFIG_LIST_APP_DEPLOYMENTS = "WPO-59112";

  //cluster logging
  public static final String CLUSTER_START = "WPO-59121";
  public static final String CLUSTER_BUILD_CLUSTER_LIST = "WPO-59122";
  public static final String CLUSTER_SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";

  // coherence options logging
  public static final String COHERENCE_OPTS_START = "WPO-59131";
  public static final String COHERENCE_OPTS_PARSE_ENV_SH = "WPO-59132";
  public static final String COHERENCE_OPTS_PARSE_XML = "WPO-59133";
  public static final String COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS = "WPO-59134";

  // connection logging
  public static final String CONNECTION_START = "WPO-59141";
  /**
   * This key is WPO-59150 while the next is WPO-59149, and WPO-59151 follows directly below. Keys
   * are matched as whole strings, so numeric order does not matter, but a new ID in this range
   * must be checked against all of these.
   */
  public static final String CONNECTION_CONNECTING_AS_TO_MS = "WPO-59150";
  public static final String CONNECTION_NO_MANAGED_SERVERS = "WPO-59149";

  // content and resource dehydration logging
  public static final String CONTENT_DATA_START = "WPO-59151";
  public static final String CONTENT_DATA_CREATE_COMMON_RESOURCES = "WPO-59152";
  public static final String CONTENT_DATA_ADD_RESOURCES = "WPO-59153";
  /**
   * Its text takes {0}, the appliance that the common resources are added to.
   */
  public static final String CONTENT_DATA_ADDING_COMMON_RESOURCES = "WPO-59160";

  // file set logging
  public static final String FILE_SET_START = "WPO-59161";

  // foreign jms logging
  public static final String FOREIGN_JMS_START = "WPO-59171";

  // file store logging
  public static final String FILE_STORE_START = "WPO-59166";

  /**
   * WPO-59176 sits between the foreign JMS ID (59171) and the security ID (59181).
   */
  public static final String INPUT_OUTPUT_START = "WPO-59176";

  // security config logging
  public static final String SECURITY_CONFIG_START = "WPO-59181";

  // trust store logging
  public static final String TRUSTSTORE_VALIDATION_FAILURE = "WPO-59190";
  /**
   * The three trust-store IDs run start 59186, success 59189, failure 59190, declared here in
   * reverse. Only the string values matter for lookup.
   */
  public static final String TRUSTSTORE_VALIDATION_SUCCESS = "WPO-59189";
  public static final String TRUSTSTORE_VALIDATION_START = "WPO-59186";

  // user name password logging
  public static final String ADMIN_AUTHENTICATION_FAILURE = "WPO-59194";
  public static final String ADMIN_AUTHENTICATION_SUCCESS = "WPO-59195";
  /**
   * As with the trust-store keys, start (59191) is the lowest ID, followed by failure (59194) and
   * success (59195).
   */
  public static final String ADMIN_AUTHENTICATION_START = "WPO-59191";

  // jdbc logging
  public static final String JDBC_START = "WPO-59201";

  // jms messaging bridge logging
  public static final String JMS_MESSAGE_BRIDGE_START = "WPO-59211";

  // ldap logging
  public static final String LDPA_START = "WPO-59221";

  // listen address logging
  public static final String LISTEN_ADDRESS_START = "WPO-59231";

  // node manager logging
  public static final String NODE_MANAGER_START = "WPO-59241";

  // oracle home logging
  public static final String ORACLE_HOME_START = "WPO-59251";

  // readiness metric logging
  public static final String READY_METRIC_START = "WPO-59261";

  // resource requirements logging
  public static final String RESOURCE_REQUIREMENTS_START = "WPO-59281";

  // server logging
  public static final String SERVER_START = "WPO-59271";

  /**
   * Each row is {key, text}. ListResourceBundle reads the first element as a String key and the
   * second as the value, and it throws NullPointerException while building its lookup if either is
   * null. Row order within the table does not affect lookup. A repeated key would leave only one
   * of its texts reachable. Texts use either {n} index markers or %s markers and must be formatted
   * with the matching mechanism.
   */
  private static final Object[][] contents = {

    // DehydratorAction
    {DEHYDRATOR_INITIALIZED, "已起始 WLS 去除程式." },
    {INTROSPECTOR_INITIALIZED, "已起始 WLS 自我檢查程式." },
    {ASSEMBLY_CREATION_FAILED, "無法為 WLS 網域建立組件." },
    {NO_WLS_HOME, "指定的 wlsHome 不存在." },
    {BAD_WLS_HOME, "指定的 wlsHome 無效." },
    {BAD_WLS_HOME_ACTION, "Specify the location of the Weblogic Server product installation. By default "
      + "this is <middleware home>" + File.separator + "wlserver_10.3" },
    {NO_DOMAIN_ROOT, "指定的 domainRoot 不存在." },
    {BAD_DOMAIN_ROOT, "指定的 domainRoot 無效. 目錄存在, 但是未包含預期的內容." },
    {LOG_INTROSPECTION_PARAMS, "自我檢查 WLS 網域 wlsHome: {0} domainRoot: {1} adminUser: {2} ." },
    {INTROSPECT_WLS_COMMAND_DESCRIPTION, "檢查已安裝的 WebLogic 伺服器網域的組態, 判斷封裝時應擷取的項目及建置時需要變更的組態."
      + " 若順利完成, 所有收集的資料將存放在目錄中." },

    // AdministrationPort
    {LOG_LDAP_PORT_WARNING, "LDAP 認證程式 {0} 未設定明確的連接埠, 預設使用 {1}." },
    {EX_NO_ADMIN_PORT, "無法判斷伺服器 %s 的管理連接埠." },
    {EX_NO_ADMIN_PORT_CAUSE, "此網域未啟用可以接受管理流量的連接埠." },
    {EX_NO_ADMIN_PORT_ACTION, "啟用可供管理流量使用的連接埠." },
    {LOG_NO_ADMIN_PORT, "無法判斷伺服器 {0} 的管理連接埠." },
    {EX_UNKNOWN_PROTOCOL, "不明的協定 %s (通道 %s)." },

    // DomainTemplate
    {LOG_CREATING_DOMAIN_TEMPLATE, "建立網域樣板." },
    {LOG_DOMAIN_TEMPLATE_FAILED, "網域樣板建立失敗. 請檢查 {0} 與 {1} 瞭解詳細資訊. 如果此為遠端自我檢查, 這些"
      + "日誌檔將位於遠端系統上. 必須先解決此問題, 自我檢查才能成功." },
    {EX_DOMAIN_TEMPLATE_FAILED, "網域樣板建立失敗." },
    {EX_DOMAIN_TEMPLATE_FAILED_ACTION, "請檢查 %s 與 %s 瞭解詳細資訊. 如果此為遠端自我檢查, "
      + "這些日誌檔將位於遠端系統上. 必須先解決此問題, "
      + "自我檢查才能成功." },

    // ManagedAppliance
    {LOG_NO_ADMIN_APPLIANCE, "找不到管理伺服器的設備." },
    {LOG_NO_MANAGED_APPLIANCE, "找不到 {0} 的設備." },

    // ManagedServers
    {LOG_NO_MANAGED_SERVERS, "找不到受管理伺服器, 不需要連線." },
    {EX_MISSING_PROPERTY, "建立連線時發生問題: 遺漏特性: %s." },
    {EX_NO_ADMINSERVER_FOUND, "找不到 AdminServer 設備." },

    // ServerRuntime
    {EX_PROP_FILE_NOT_FOUND, "無法開啟檔案 %s, 自我檢查無法繼續." },
    {EX_MW_HOME_PROP, "找不到特性 %s (在 %s 中), 自我檢查無法繼續." },
    {EX_UNSUPPORTED_VERSION, "找到不支援的 WLS 版本: %s, 最低支援: %s." },
    {EX_CONFIG_XML_NOT_FOUND, "找不到網域的 config.xml." },
    {EX_CONFIG_XML_NOT_FOUND_ACTION, "驗證指定的 domainRoot 是否有效." },
    {DOMAIN_NAME_NOT_FOUND, "無法從 config.xml 讀取網域名稱." },

    // HttpService (currently only support trust service that uses the DemoTrust/DemoIdentity truststore)
    {EX_UNSUPPORTED_TRUST, "為伺服器 %s 定義的信任存放區不是 'DemoIdentityAndDemoTrust'." },

    // ApplicationService
    {EX_APPLIANCE_NOT_FOUND, "組件中找不到應用程式目標 %s 的設備." },
    {EX_APPLIANCE_NAME_NOT_FOUND, "找不到伺服器 %s 的設備." },

    // JMS introspection exceptions
    {EX_JMS_FILE_PARSE_ERROR, "嘗試剖析 JMS 組態檔 '%s' 時發生錯誤." },

    // Exceptions for assembly builder
    {EX_MISSING_ASSEMBLY_PROP, "遺漏組件層次系統特性: %s." },

    // ContentCreator exceptions
    {EX_COULD_NOT_CREATE_CB, "建立 ContentBuilder 時發生錯誤." },
    {EX_COULD_NOT_CREATE_RESOURCE, "建構 ContentResource '%s' (從 '%s') 時發生錯誤." },
    {EX_ERR_OPENING_VELOCITY_TEMPLATE, "開啟速率樣板時發生錯誤: %s." },

    // JMX Error messages
    {EX_ERROR_CONSTRUCTING_PATH, "建構 weblogic.jar 的路徑以建立 JMX 連線時發生內部錯誤." },
    {EX_WLS_NOT_RUNNING, "WLS 未執行或無法使用 %s 來連線." },
    {EX_INVALID_USER_PASS, "無效的使用者名稱或密碼." },
    {EX_ERROR_JMX_CONNECTION, "嘗試建立 JMX 連線時發生未預期的錯誤." },
    {EX_ERROR_GETTING_TMP_DIR, "取得 OVAB 暫存目錄以便為 weblogic.jar 日誌輸出建立日誌檔時發生錯誤." },
    {EX_ERROR_CONSTRUCTING_URL, "無法建構 JMX URL." },

    // Exceptions while retrieving application deployment plan
    {EX_APP_PLAN_NOT_FOUND, "開啟應用程式建置計畫 %s 時發生錯誤." },
    
    //Storage Agent
    {EX_TOKEN_FILE_NOT_OPENED, "無法開啟特性檔 %s, 自我檢查無法繼續." },
    {EX_COULD_NOT_GET_DOMAIN_NAME, "無法取得網域名稱, 自我檢查無法繼續." },
    {LOG_JDBC_MODULE_FILE_NOT_FOUND, "找不到 JDBC 模組檔案: {0}"},

   {EX_OHOME_LOOKUP_ERROR, "查詢網域使用的 ORACLE_HOME 時發生錯誤." },
   {EX_ERROR_ADDING_OCM, "將 OCM 組態命令檔新增至 WLS 設備時發生錯誤." },

   {EX_PROBLEM_CREATING_TMP_DIR, "為快取匯出的安全資料建立暫存目錄時發生問題." },
   {EX_FAILURE_EXPORTING_SECURITY, "匯出安全資料失敗." },
   {EX_CLOSING_JMX_CONNECTION, "關閉管理伺服器的 JMX 連線時發生錯誤." },

   {LOG_NM_CONFIGURED_NOT_USED,
    "已經為伺服器 {0} 設定節點管理程式, 但是找不到 nodemanager.properties 檔案 (代表從未執行節點管理程式). 因此, "
    + "設備建置後, 將不會由節點管理程式來管理該設備." },

   {ARG_WLSHOME_DESC, "WLS 本位目錄"},
   {ARG_WLSHOME_LONG_DESC, "「WebLogic 伺服器本位目錄」的完整路徑, 通常是 '<middleware home>/wlserver_10.3'."},

   {ARG_WLSDOMAIN_DESC, "WLS 網域根目錄"},
   {ARG_WLSDOMAIN_LONG_DESC, "「WebLogic 伺服器網域根目錄」的完整路徑."},

   {ARG_ADMINUSR_DESC, "管理員使用者"},
   {ARG_ADMINUSR_LONG_DESC, "「WebLogic 伺服器」網域的管理使用者名稱."},

   {ARG_ADMINPWD_DESC, "管理員密碼"},
   {ARG_ADMINPWD_LONG_DESC, "WebLogic 伺服器網域的管理使用者密碼."},

    // dehydration logging
    {WLS_START, "開始 WLS 去除 (網域樣板建立期間預期會發生延遲)."},
    {WLS_ASSEMBLY_COMPLETED, "完成建立 WLS 組件."},

    // dehydrationPlugin logging
    {WLS_FINISHED, "完成 WLS 去除."},

    // assembly builder logggin
    {WLS_ASSEMBLY_BUILDER_STARTED, "開始處理 WLS 組態."},
    {WLS_ASSEMBLY_BUILDER_FINISHED, "完成處理 WLS 組態."},

    // application deployment plan logging
    {APP_DEPLOY_PLAN_START, "擷取應用程式建置計畫."},
    {APP_DEPLOY_PLAN_LIST_APP_DEPLOYMENTS, "決定應用程式建置的清單."},
    {APP_DEPLOY_PLAN_BUILD_TARGET_MAP, "建立目標對應."},

    // BAM configuration logging
    {BAM_CONFIG_START, "擷取 BAM 組態."},
    {BAM_CONFIG_LIST_APP_DEPLOYMENTS, "處理 BAM 受管理伺服器特定的組態檔."},

    // cluster logging
    {CLUSTER_START, "擷取叢集組態."},
    {CLUSTER_BUILD_CLUSTER_LIST, "建立所有叢集的清單."},
    {CLUSTER_SUB_ASSEMBLY_CONSTRUCTION, "建立叢集子組件."},

    // coherence options logging
    {COHERENCE_OPTS_START, "擷取 Coherence Java 選項組態."},
    {COHERENCE_OPTS_PARSE_ENV_SH, "處理 setDomainEnv.sh."},
    {COHERENCE_OPTS_PARSE_XML, "處理 config.xml."},
    {COHERENCE_OPTS_ADD_REHYDRATION_SCRIPTS, "新增復原命令檔."},

    // connection logging
    {CONNECTION_START, "建立設備連線."},
    {CONNECTION_CONNECTING_AS_TO_MS, "將管理伺服器連線至受管理伺服器."},
    {CONNECTION_NO_MANAGED_SERVERS, "找不到受管理伺服器, 不會執行任何動作."},

    // content and resource data dehydration
    {CONTENT_DATA_START, "新增內容與資料至設備."},
    {CONTENT_DATA_CREATE_COMMON_RESOURCES, "建立一般資源."},
    {CONTENT_DATA_ADD_RESOURCES, "新增設備資源."},
    {CONTENT_DATA_ADDING_COMMON_RESOURCES, "新增一般資源至設備 {0}."},

    // file set logging
    {FILE_SET_START, "建立網域的套裝程式定義."},

    // file store logging
    {FILE_STORE_START, "擷取檔案存放區組態."},

    // jms logging
    {FOREIGN_JMS_START, "處理外來 jms 連線."},
    
    {INPUT_OUTPUT_START, "處理輸入/輸出"},

    // security config logging
    {SECURITY_CONFIG_START, "匯出安全組態."},

    // trust store logging
    {TRUSTSTORE_VALIDATION_FAILURE, "伺服器信任存放區組態無效."},
    {TRUSTSTORE_VALIDATION_SUCCESS, "伺服器信任存放區組態有效."},
    {TRUSTSTORE_VALIDATION_START, "驗證信任存放區組態."},

    // user name password logging
    {ADMIN_AUTHENTICATION_FAILURE, "無法認證管理證明資料."},
    {ADMIN_AUTHENTICATION_SUCCESS, "已認證管理證明資料."},
    {ADMIN_AUTHENTICATION_START, "認證管理證明資料."},

    // jdbc logging
    {JDBC_START, "擷取資料來源組態."},

    // jms messaging bridge logging
    {JMS_MESSAGE_BRIDGE_START, "開始 jms 訊息橋接器處理."},

    // ldap logging
    {LDPA_START, "開始 ldap 處理."},
    
    // listen address logging
    {LISTEN_ADDRESS_START, "開始監聽位址處理."},

    // node manager logging
    {NODE_MANAGER_START, "擷取節點管理程式組態."},

    // oracle home logging
    {ORACLE_HOME_START, "擷取 oracle 本位目錄."},

    // readiness metric logging
    {READY_METRIC_START, "將就緒的測量結果資料新增至設備."},

    // resource requirements logging
    {RESOURCE_REQUIREMENTS_START, "設定資源需求."},

    // server logging
    {SERVER_START, "建立網域中伺服器的設備."},
  };

  /**
   * ListResourceBundle calls this when a key is first looked up and keeps the map it builds, so
   * the table is read once per bundle instance. The method returns the shared static array itself,
   * not a copy.
   */
  @Override
  protected Object[][] getContents() {
    return contents;
  }

}
