/*
 * Supplies Japanese progress and status text for the WebLogic Server 12 introspection steps. Each
 * nested class is a resource bundle that maps one or more message IDs of the form WPO-59xxx to a
 * Japanese sentence, and exposes those pairs through getContents. The step bundles extend
 * ProgressResourceBundle and start with a START key. The AdHoc and message-extension bundles
 * extend ListResourceBundle directly and carry extra outcome or detail messages for a step. The ID
 * constants are package-visible, so code in this package can name the same keys that are stored
 * here.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.Serializable;
import java.util.ListResourceBundle;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

/**
 * WebLogic Server Processor Progress Bundles (Japanese).
 * This class is a set of ProgressResourceBundles for the WebLogic Server Introspector.
 * <p>
 * Localization Convention: Underscores suffixed by _xx indicate language and country codes
 * that can be used to localize the segregated resources.
 */
public final class ProcessorProgressBundle_ja implements Serializable {
    /**
     * The outer class holds no state. This UID only fixes the outer class's own serialized form
     * across builds and is independent of the UIDs of the nested classes.
     */
    private static final long serialVersionUID = 3135348015949576018L;

    /**
     * AppDeployment processing.
     */
    public static final class AppDeployPlanProgress extends ProgressResourceBundle {
        private static final long serialVersionUID = -3331091569387385263L;

        /**
         * Message IDs are compile-time String constants, so the compiler copies their values into
         * every class that uses them; changing an ID here requires recompiling those classes. The
         * same ID must not appear twice in one contents array, because a bundle keeps only one
         * value per key.
         */
        static final String START = "WPO-59101";

        static final String LIST_APP_DEPLOYMENTS = "WPO-59102";

        static final String BUILD_TARGET_MAP = "WPO-59103";

        /**
         * Each row is a {key, text} pair: column 0 is the String key and column 1 the localized
         * value. ListResourceBundle rejects a null in either column with NullPointerException when
         * it loads the table. Row order has no effect on lookup.
         */
        final Object[][] contents =
            {
             // Get App Deployments plan
             { START, "アプリケーション・デプロイメント・プランの取得中。" },
             // List App Deployments
             { LIST_APP_DEPLOYMENTS, "アプリケーション・デプロイメントのリストの判別中。" },
             // Build Target Map
             { BUILD_TARGET_MAP, "ターゲット・マップの構築中。" }
            };

        /**
         * ListResourceBundle calls getContents when it first needs the table and builds its own
         * lookup map from the pairs. This method returns the instance field itself, not a new
         * array, so edits made to that array after loading are not seen by lookups.
         */
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * BamConfig processing.
     */
    public static final class BamConfigProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -2894922963715224766L;

        static final String START = "WPO-59111";

        /**
         * This key selects the text about processing managed-server-specific BAM configuration
         * files, which is the second of this bundle's two messages.
         */
        static final String LIST_APP_DEPLOYMENTS = "WPO-59112";

        final Object[][] contents =
            {
             // Get BAM configuration
             { START, "BAM構成の取得中。" },
             // Processing BAM managed server specific configuration files
             { LIST_APP_DEPLOYMENTS, "BAM管理対象サーバー固有の構成ファイルの処理中。" }
            };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Cluster processing.
     */
    public static final class ClusterProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -3424361268897253659L;

        static final String START = "WPO-59121";

        static final String BUILD_CLUSTER_LIST = "WPO-59122";

        static final String SUB_ASSEMBLY_CONSTRUCTION =
            "WPO-59123";

        /**
         * The three rows follow the step's stages in order: reading cluster configuration,
         * building the list of all clusters, then building cluster sub-assemblies.
         */
        final Object[][] contents =
            {
             // Get Cluster configuration
             { START, "クラスタ構成の取得中。" },
             // Build the list of all Cluster(s)
             { BUILD_CLUSTER_LIST, "すべてのクラスタのリストの構築中。" },
             // Constructing Cluster SubAssembly Lists
             { SUB_ASSEMBLY_CONSTRUCTION, "クラスタ・サブアセンブリの構築中。" }
            };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * CoherenceOpts processing.
     */
    public static final class CoherenceOptsProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 7393472762477773384L;

        /**
         * Within a bundle, IDs start at a base ending in 1 and count up by one per message, so
         * this bundle uses 59131 to 59134.
         */
        static final String START = "WPO-59131";

        static final String PARSE_ENV_SH = "WPO-59132";

        static final String PARSE_XML = "WPO-59133";

        static final String ADD_REHYDRATION_SCRIPTS = "WPO-59134";

        /**
         * The names setDomainEnv.sh and config.xml are kept untranslated inside the Japanese text
         * because they name literal files.
         */
        final Object[][] contents =
            {
             // Get Coherence JAVA options configuration
             { START, "Coherence Javaオプション構成の取得中。" },
             // Processing setDomainEnv.sh
             { PARSE_ENV_SH, "setDomainEnv.shの処理中。" },
             // Processing config.xml
             { PARSE_XML, "config.xmlの処理中。" },
             // Adding rehydration scripts
             { ADD_REHYDRATION_SCRIPTS, "リハイドレーション・スクリプトの追加中。" }
            };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Connection processing.
     */
    public static final class ConnectionProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -2966183482673018041L;

        static final String START = "WPO-59141";

        /**
         * This is a one-row table, so this bundle answers only the START key.
         */
        final Object[][] contents =
            { { START, "アプライアンス接続の作成中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * ConnectionAdHoc message extensions.
     */
    public static final class ConnectionAdHocProgress extends ListResourceBundle implements Serializable {

        /**
         * This class extends ListResourceBundle directly rather than ProgressResourceBundle and
         * defines no START key. Its two messages report the state of the admin-to-managed-server
         * connection rather than the start of a step.
         */
        private static final long serialVersionUID = 6140121868565221830L;

        /**
         * The two IDs are out of numeric order, with 59150 defined before 59149. Lookup is by key,
         * so neither the order of the constants nor the order of the rows matters.
         */
        static final String CONNECTING_AS_TO_MS = "WPO-59150";

        static final String NO_MANAGED_SERVERS = "WPO-59149";

        final Object[][] contents =
            {
             // Connecting the Admin Server to the Managed Servers
             { CONNECTING_AS_TO_MS, "管理サーバーを管理対象サーバーに接続中。" },

             // No managed servers were found; nothing is processed
             { NO_MANAGED_SERVERS, "管理対象サーバーが見つかりませんでした。処理は実行されません。" } };

        @Override
        protected Object[][] getContents() {
            // For any key not in this table, getObject consults the parent bundle if one is set
            // and otherwise throws MissingResourceException.
            return contents;
        }
    }

    /**
     * ContentData processing.
     */
    public static final class ContentDataProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 4400469752358282608L;

        static final String START = "WPO-59151";

        static final String CREATE_COMMON_RESOURCES = "WPO-59152";

        static final String ADD_RESOURCES = "WPO-59153";

        /**
         * The three keys cover starting the content step, creating common resources and adding
         * appliance resources; each maps to one plain sentence with no placeholders.
         */
        final Object[][] contents =
            {
             // Adding content and data to the appliance.
             { START, "コンテンツとデータをアプライアンスに追加中。" },

             // Creating common resources.
             { CREATE_COMMON_RESOURCES, "共通リソースの作成中。" },

             // Adding Appliance resources.
             { ADD_RESOURCES, "アプライアンス・リソースの追加中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * ContentData message extensions.
     */
    public static final class ContentDataAddResourcesProgress extends ListResourceBundle implements Serializable {

        private static final long serialVersionUID = -4362478089949607171L;

        static final String ADDING_COMMON_RESOURCES = "WPO-59160";

        /**
         * The text carries a {0} placeholder in java.text.MessageFormat syntax. Formatted that way
         * with the argument "app1", it yields the sentence with app1 in place of {0}; looked up
         * without formatting, the literal {0} stays in the text.
         */
        final Object[][] contents =
            {
             // {0} is the appliance name
             { ADDING_COMMON_RESOURCES, "共通リソースをアプライアンス{0}に追加中。" }
            };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * FileSet processing.
     */
    public static final class FileSetProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 6865197455353248217L;

        static final String START = "WPO-59161";

        /**
         * As in the other single-message bundles, this step has only a START text; a later message
         * for the step would need both a new constant and a new row.
         */
        final Object[][] contents =
            { { START, "ドメインのパッケージ定義の作成中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * FileStore processing.
     */
    public static final class FileStoreProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -8339543377421522098L;

        static final String START = "WPO-59166";

        final Object[][] contents =
            { { START, "ファイル・ストア構成の取得中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * ForeignJms processing.
     */
    public static final class ForeignJmsProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 8644287092830456895L;

        static final String START = "WPO-59171";

        final Object[][] contents =
            { { START, "外部jms接続の処理中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Input/Output processing.
     */
    public static final class InputOutputProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -1447168367857828889L;

        static final String START = "WPO-59176";

        final Object[][] contents =
            { { START, "入力/出力の処理中" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Security Configuration processing.
     */
    public static final class SecurityConfigProgress extends ProgressResourceBundle
        implements Serializable {

        /**
         * This UID equals the ones in TruststoreValidationProgress and
         * AdminAuthenticationProgress. Serialization compares a UID only against the same class,
         * so the shared value has no effect between these classes.
         */
        private static final long serialVersionUID = 2340167189391883138L;

        static final String START = "WPO-59181";

        final Object[][] contents =
            { { START, "セキュリティ構成のエクスポート中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Truststore Validation processing.
     */
    public static final class TruststoreValidationProgress extends ProgressResourceBundle
        implements Serializable {

        private static final long serialVersionUID = 2340167189391883138L;

        static final String START = "WPO-59186";

        final Object[][] contents =
            { { START, "信頼ストア構成の検証中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * TruststoreValidation message extensions.
     */
    public static final class TruststoreValidationAdHocProgress extends ListResourceBundle
        implements Serializable {

        private static final long serialVersionUID = 4016941056738066557L;

        static final String FAILURE = "WPO-59190";

        static final String SUCCESS = "WPO-59189";

        /**
         * Each key yields one complete sentence with no placeholders, so either text can be shown
         * without formatting arguments.
         */
        final Object[][] contents =
            {
             // Failure to truststore validation.
             { FAILURE, "サーバー信頼ストア構成が無効です。" },

             // Successful truststore validation.
             { SUCCESS, "サーバー信頼ストア構成が有効です。" } };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Admin Credential Authentication processing.
     */
    public static final class AdminAuthenticationProgress extends ProgressResourceBundle
        implements Serializable {

        private static final long serialVersionUID = 2340167189391883138L;

        static final String START = "WPO-59191";

        final Object[][] contents =
            { { START, "管理資格証明の認証中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Admin Authentication message extensions.
     */
    public static final class AdminAuthenticationAdHocProgress extends ListResourceBundle
        implements Serializable {

        private static final long serialVersionUID = 2946980710709907733L;

        static final String FAILURE = "WPO-59194";

        static final String SUCCESS = "WPO-59195";

        /**
         * FAILURE and SUCCESS use consecutive IDs 59194 and 59195 in the same 5919x block as this
         * step's AdminAuthenticationProgress.START key, 59191.
         */
        final Object[][] contents =
            {
             // Failure to authenticate admin credentials.
             { FAILURE, "管理資格証明の認証に失敗しました。" },

             // Successful admin credential authentication.
             { SUCCESS, "管理資格証明を認証しました。" } };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * JDBC processing.
     */
    public static final class JdbcProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 1970549341720025122L;

        /**
         * Each step's IDs sit in their own block of ten (5920x here), which leaves room for more
         * messages in this block without colliding with the next step.
         */
        static final String START = "WPO-59201";

        final Object[][] contents =
            { { START, "データ・ソース構成の取得中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * JmsMessageBridge processing.
     */
    public static final class JmsMessageBridgeProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 7106011740733340707L;

        static final String START = "WPO-59211";

        final Object[][] contents =
            { { START, "jmsメッセージ・ブリッジ処理を開始します。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Ldap processing.
     */
    public static final class LdapProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 5515444419881430163L;

        static final String START = "WPO-59221";

        final Object[][] contents =
            { { START, "ldap処理を開始します。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * ListenAddress processing.
     */
    public static final class ListenAddressProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -4046778510494811157L;

        static final String START = "WPO-59231";

        final Object[][] contents =
            { { START, "リスニング・アドレス処理を開始します。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Node Manager processing.
     */
    public static final class NodeManagerProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -4378477964401999911L;

        static final String START = "WPO-59241";

        final Object[][] contents =
            { { START, "ノード・マネージャ構成の取得中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * OracleHome processing.
     */
    public static final class OracleHomeProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 5592205208030056497L;

        /**
         * Because this value is inlined into the classes that use it, it must not be reused for
         * another message in any bundle of this package.
         */
        static final String START = "WPO-59251";

        final Object[][] contents =
            { { START, "Oracleホームの取得中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * ReadyMetric processing.
     */
    public static final class ReadyMetricProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = -7968624788942841216L;

        static final String START = "WPO-59261";

        final Object[][] contents =
            { { START, "準備完了メトリック・データをアプライアンスに追加中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Resource Requirements processing.
     */
    public static class ResourceRequirementsProgress extends ProgressResourceBundle {

        /**
         * Unlike most bundles here, this class is not final. A subclass can therefore override
         * getContents to add or replace rows.
         */
        private static final long serialVersionUID = 1462713960565289888L;

        static final String START = "WPO-59281";

        final Object[][] contents =
            { { START, "リソース要件の設定中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Server processing.
     */
    public static final class ServerProgress extends ProgressResourceBundle {

        private static final long serialVersionUID = 4716886858244163372L;

        /**
         * ServerProgress uses 59271 while ResourceRequirementsProgress above it uses 59281. IDs
         * are tied to the processor, not to the position of the class in this file.
         */
        static final String START = "WPO-59271";

        final Object[][] contents =
            { { START, "ドメイン内のサーバーのアプライアンスを作成中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Application level JDBC credential mapping processing.
     */
    public static class CredentialMappingProgress extends ProgressResourceBundle {

        /**
         * CredentialMappingProgress is also left non-final, the second class here that can be
         * subclassed.
         */
        private static final long serialVersionUID = 6152648102248702202L;

        static final String START =
            "WPO-59291";

        final Object[][] contents =
            { { START, "アプリケーション・レベルのJDBC資格証明マッピング情報を取得中。" } };

        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Credential Mapping message extensions.
     */
    public static final class CredentialMappingAdHocProgress extends ListResourceBundle
        implements Serializable {

        private static final long serialVersionUID = -8820302001413675573L;

        /**
         * The three IDs from 59297 to 59299 sit in the same 5929x block as
         * CredentialMappingProgress.START. This keeps the step's start message and its extra
         * messages together.
         */
        static final String COULD_NOT_CONNECT =
            "WPO-59297";

        static final String NO_CREDENTIAL_MAPPING_FOUND =
            "WPO-59298";

        static final String COULD_NOT_RETRIEVE_MAPPINGS =
            "WPO-59299";

        /**
         * The COULD_NOT_CONNECT and COULD_NOT_RETRIEVE_MAPPINGS texts begin with a warning prefix,
         * while NO_CREDENTIAL_MAPPING_FOUND has none. The prefix is part of the stored text, so
         * changing it changes exactly what is displayed.
         */
        final Object[][] contents =
            {
             // Failure to connect to the Admin Server for credential mapping
             { COULD_NOT_CONNECT,
              "警告: 管理サーバーに接続できませんでした。アプリケーション・レベルのJDBC資格証明マッピング構成は取得されません。" },

             // No credential mapping config was found
             { NO_CREDENTIAL_MAPPING_FOUND,
              "アプリケーション・レベルのJDBC資格証明マッピング構成が見つかりませんでした。処理は実行されません。" },

             // Credential mapping config could not be retrieved
             { COULD_NOT_RETRIEVE_MAPPINGS,
              "警告: JDBC資格証明マッピング構成を取得できませんでした。" } };

        @Override
        protected Object[][] getContents() {
            // The same three-row array is returned on every call. Adding a message to this bundle
            // means adding both a constant above and a row in contents.
            return contents;
        }
    }
}
