/*
 * Supplies Simplified Chinese progress and status text for the steps that introspect an
 * application-server domain. Each step has its own nested bundle, which pairs package-private
 * "WPO-" key constants with translated strings in a two-column contents array and hands that array
 * back through getContents. Every ProgressResourceBundle subclass here carries a START key that
 * opens its step, and some add sub-step keys. The AdHocProgress classes extend ListResourceBundle
 * directly, hold one-off status or result messages and have no START key.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.Serializable;
import java.util.ListResourceBundle;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

/**
 * Acts only as a container: it declares no instance state of its own, and each nested class is an
 * independent bundle with its own contents.
 */
public final class ProcessorProgressBundle_zh_CN implements Serializable {

    /**
     * Pins the serialized-form version of the container; changing it makes earlier serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3135348015949576018L;

    /**
     * Step bundle with three keys: START first, then the sub-steps that list deployments and build
     * the target map.
     */
    public static final class AppDeployPlanProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = -3331091569387385263L;
        /**
         * Lookups use the key values, not the constant names, so another bundle can reuse a name
         * such as LIST_APP_DEPLOYMENTS with a different value, as BamConfigProgress does with
         * WPO-59112.
         */
        static final String START = "WPO-59101";
        static final String LIST_APP_DEPLOYMENTS = "WPO-59102";
        static final String BUILD_TARGET_MAP = "WPO-59103";
        /**
         * Each row is a {key, text} pair. Changing a constant's value changes what callers look
         * up, while the translated text stays in place.
         */
        final Object[][] contents = {
            {START, "正在捕获应用程序部署计划。"},
            {LIST_APP_DEPLOYMENTS, "正在确定应用程序部署的列表。"},
            {BUILD_TARGET_MAP, "正在构建目标映射。"}
        };

        /**
         * Overrides the getContents hook that ProgressResourceBundle carries; every nested bundle
         * uses this same one-line body, so all of a bundle's data sits in its contents field.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Its second key keeps the LIST_APP_DEPLOYMENTS name, but its text is about processing
     * managed-server-specific configuration files, so the key value and text, not the name, say
     * what is reported.
     */
    public static final class BamConfigProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = -2894922963715224766L;
        static final String START = "WPO-59111";
        static final String LIST_APP_DEPLOYMENTS = "WPO-59112";
        final Object[][] contents = {
            {START, "正在捕获 BAM 配置。"},
            {LIST_APP_DEPLOYMENTS, "正在处理 BAM 托管服务器特定的配置文件。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ClusterProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = -3424361268897253659L;
        static final String START = "WPO-59121";
        static final String BUILD_CLUSTER_LIST = "WPO-59122";
        /**
         * Comes after BUILD_CLUSTER_LIST in both key number and row order: clusters are listed
         * before the sub-assembly text is shown.
         */
        static final String SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";
        final Object[][] contents = {
            {START, "正在捕获集群配置。"},
            {BUILD_CLUSTER_LIST, "正在构建所有集群的列表。"},
            {SUB_ASSEMBLY_CONSTRUCTION, "正在构建集群子程序集。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Four messages: the step start, reading setDomainEnv.sh, reading config.xml and adding
     * rehydration scripts. The file names inside the text are literal and untranslated.
     */
    public static final class CoherenceOptsProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = 7393472762477773384L;
        static final String START = "WPO-59131";
        static final String PARSE_ENV_SH = "WPO-59132";
        static final String PARSE_XML = "WPO-59133";
        static final String ADD_REHYDRATION_SCRIPTS = "WPO-59134";
        final Object[][] contents = {
            {START, "正在捕获 Coherence Java 选项配置。"},
            {PARSE_ENV_SH, "正在处理 setDomainEnv.sh。"},
            {PARSE_XML, "正在处理 config.xml。"},
            {ADD_REHYDRATION_SCRIPTS, "正在添加复水脚本。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Holds only the START text; the follow-up connection messages live in
     * ConnectionAdHocProgress.
     */
    public static final class ConnectionProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = -2966183482673018041L;
        static final String START = "WPO-59141";
        final Object[][] contents = {
            {START, "正在创建设备连接。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Extends ListResourceBundle directly rather than ProgressResourceBundle and has no START key.
     * One message covers connecting the admin server to managed servers, the other the case where
     * no managed server exists and nothing is done.
     */
    public static final class ConnectionAdHocProgress
            extends ListResourceBundle
            implements Serializable {

        private static final long serialVersionUID = 6140121868565221830L;
        static final String CONNECTING_AS_TO_MS = "WPO-59150";
        /**
         * Its number, WPO-59149, is below CONNECTING_AS_TO_MS even though its row comes second;
         * this has no effect, since ListResourceBundle matches by key, not by position.
         */
        static final String NO_MANAGED_SERVERS = "WPO-59149";
        /**
         * ListResourceBundle reads this array into a key map on the first lookup. Asking for a key
         * that is neither here nor in a parent bundle makes getString throw
         * MissingResourceException.
         */
        final Object[][] contents = {
            {CONNECTING_AS_TO_MS, "正在将管理服务器连接到托管服务器。"},
            {NO_MANAGED_SERVERS, "找不到托管服务器, 没有要执行的操作。"}
        };

        /**
         * ListResourceBundle calls this lazily on the first lookup, after the constructor has run
         * the field initializer, so contents is already set when it is read here.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ContentDataProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = 4400469752358282608L;
        static final String START = "WPO-59151";
        static final String CREATE_COMMON_RESOURCES = "WPO-59152";
        static final String ADD_RESOURCES = "WPO-59153";
        final Object[][] contents = {
            {START, "正在将内容和数据添加到设备。"},
            {CREATE_COMMON_RESOURCES, "正在创建公用资源。"},
            {ADD_RESOURCES, "正在添加设备资源。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Bundle with a single parameterised message, used apart from ContentDataProgress's fixed
     * texts.
     */
    public static final class ContentDataAddResourcesProgress
            extends ListResourceBundle
            implements Serializable {

        private static final long serialVersionUID = -4362478089949607171L;
        static final String ADDING_COMMON_RESOURCES = "WPO-59160";
        /**
         * The {0} marker follows java.text.MessageFormat syntax: formatted with one argument such
         * as "dev1", it yields "正在将公用资源添加到设备dev1。", while a plain getString returns the text with
         * the marker still in it.
         */
        final Object[][] contents = {
            {ADDING_COMMON_RESOURCES, "正在将公用资源添加到设备{0}。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Single-key step bundle; its START text covers building the package definition for the whole
     * domain.
     */
    public static final class FileSetProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = 6865197455353248217L;
        static final String START = "WPO-59161";
        final Object[][] contents = {
            {START, "正在为域创建程序包定义。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class FileStoreProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = -8339543377421522098L;
        static final String START = "WPO-59166";
        final Object[][] contents = {
            {START, "正在捕获文件存储配置。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ForeignJmsProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = 8644287092830456895L;
        static final String START = "WPO-59171";
        final Object[][] contents = {
            {START, "正在处理外部 jms 连接。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class InputOutputProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = -1447168367857828889L;
        static final String START = "WPO-59176";
        final Object[][] contents = {
            {START, "正在处理输入/输出"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Extends ProgressResourceBundle and also lists Serializable explicitly; the only message is
     * the start of the security-configuration export.
     */
    public static final class SecurityConfigProgress
            extends ProgressResourceBundle
            implements Serializable {

        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59181";
        final Object[][] contents = {
            {START, "正在导出安全配置。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class TruststoreValidationProgress
            extends ProgressResourceBundle
            implements Serializable {

        /**
         * The same serialVersionUID value appears in SecurityConfigProgress and
         * AdminAuthenticationProgress. The value only has to stay stable for each class, so the
         * match does not link the classes.
         */
        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59186";
        final Object[][] contents = {
            {START, "正在验证信任存储配置。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Result pair for the truststore validation step. SUCCESS has the lower number, WPO-59189,
     * although FAILURE is declared and listed first.
     */
    public static final class TruststoreValidationAdHocProgress
            extends ListResourceBundle
            implements Serializable {

        private static final long serialVersionUID = 4016941056738066557L;
        static final String FAILURE = "WPO-59190";
        /**
         * A caller picks FAILURE or SUCCESS according to the validation outcome; both keys must
         * stay in contents, or the missing one throws on lookup.
         */
        static final String SUCCESS = "WPO-59189";
        final Object[][] contents = {
            {FAILURE, "服务器信任存储配置无效。"},
            {SUCCESS, "服务器信任存储配置有效。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Opens the admin-credential check; the outcome text is in AdminAuthenticationAdHocProgress.
     */
    public static final class AdminAuthenticationProgress
            extends ProgressResourceBundle
            implements Serializable {

        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59191";
        final Object[][] contents = {
            {START, "正在验证管理员身份证明。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Result pair for the admin-credential check. Here FAILURE takes the lower number, WPO-59194,
     * the reverse of the truststore pair, so number order says nothing about outcome.
     */
    public static final class AdminAuthenticationAdHocProgress
            extends ListResourceBundle
            implements Serializable {

        private static final long serialVersionUID = 2946980710709907733L;
        static final String FAILURE = "WPO-59194";
        static final String SUCCESS = "WPO-59195";
        final Object[][] contents = {
            {FAILURE, "无法验证管理员身份证明。"},
            {SUCCESS, "管理员身份证明已验证。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Single START key for capturing data-source configuration.
     */
    public static final class JdbcProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = 1970549341720025122L;
        static final String START = "WPO-59201";
        final Object[][] contents = {
            {START, "正在捕获数据源配置。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class JmsMessageBridgeProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = 7106011740733340707L;
        static final String START = "WPO-59211";
        final Object[][] contents = {
            {START, "开始 jms 消息桥接程序处理。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class LdapProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = 5515444419881430163L;
        static final String START = "WPO-59221";
        final Object[][] contents = {
            {START, "开始 ldap 处理。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ListenAddressProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = -4046778510494811157L;
        static final String START = "WPO-59231";
        final Object[][] contents = {
            {START, "开始监听地址处理。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class NodeManagerProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = -4378477964401999911L;
        static final String START = "WPO-59241";
        final Object[][] contents = {
            {START, "正在捕获节点管理器配置。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class OracleHomeProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = 5592205208030056497L;
        static final String START = "WPO-59251";
        final Object[][] contents = {
            {START, "正在捕获 Oracle 主目录。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ReadyMetricProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = -7968624788942841216L;
        static final String START = "WPO-59261";
        final Object[][] contents = {
            {START, "正在将就绪度量数据添加到设备。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Declared without final, unlike most bundles here, so it can be subclassed and its
     * getContents replaced; START is WPO-59281, numbered after ServerProgress though listed before
     * it.
     */
    public static class ResourceRequirementsProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = 1462713960565289888L;
        static final String START = "WPO-59281";
        final Object[][] contents = {
            {START, "正在设置资源要求。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    public static final class ServerProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = 4716886858244163372L;
        static final String START = "WPO-59271";
        final Object[][] contents = {
            {START, "正在为域中的服务器创建设备。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Also non-final. Its START key opens the credential-mapping step, whose warnings and
     * empty-result message live in CredentialMappingAdHocProgress.
     */
    public static class CredentialMappingProgress
            extends ProgressResourceBundle {

        private static final long serialVersionUID = 6152648102248702202L;
        static final String START = "WPO-59291";
        final Object[][] contents = {
            {START, "正在捕获应用程序级别 JDBC 身份证明映射信息。"}
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Three outcomes of the credential-mapping step: no connection to the admin server, no
     * mappings found (nothing to do), and mappings that could not be retrieved. The first and last
     * are marked as warnings in their text.
     */
    public static final class CredentialMappingAdHocProgress
            extends ListResourceBundle
            implements Serializable {

        private static final long serialVersionUID = -8820302001413675573L;
        static final String COULD_NOT_CONNECT = "WPO-59297";
        static final String NO_CREDENTIAL_MAPPING_FOUND = "WPO-59298";
        static final String COULD_NOT_RETRIEVE_MAPPINGS = "WPO-59299";
        /**
         * The long strings wrap across lines only for layout; each row still holds exactly two
         * elements, key then text.
         */
        final Object[][] contents = {
            {COULD_NOT_CONNECT,
                "警告: 无法连接到管理服务器, 将不会捕获应用程序级别 JDBC 身份证明映射配置。"},
            {NO_CREDENTIAL_MAPPING_FOUND,
                "找不到应用程序级别 JDBC 身份证明映射配置, 没有要执行的操作。"},
            {COULD_NOT_RETRIEVE_MAPPINGS,
                "警告: 无法检索 JDBC 身份证明映射配置。"}
        };

        /**
         * Returns all three rows; a key resolves only if its constant's value appears in column 0
         * of this array.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
}
