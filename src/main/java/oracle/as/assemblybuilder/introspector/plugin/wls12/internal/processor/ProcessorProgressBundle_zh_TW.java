/*
 * Holds zh_TW message text for the WebLogic 12 processor progress markers. Each nested class is a
 * resource bundle whose getContents returns a two-column table pairing a WPO marker code with an
 * escaped message string. Most classes extend ProgressResourceBundle and declare a START code plus
 * any step codes. The ad hoc ones extend java.util.ListResourceBundle directly and hold outcome,
 * warning or parameterised messages. The key constants are package-private, so processors in this
 * package can name codes without spelling them out, and no code appears twice in this file.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.Serializable;

/**
 * Progress marker resource bundle
 */
public final class ProcessorProgressBundle_zh_TW implements Serializable {
    /**
     * Pins the serialized form of the holder class, which has no instance state of its own; each
     * nested bundle declares its own value.
     */
    private static final long serialVersionUID = 3135348015949576018L;

    /**
    * Generate application deployment configuration plan.
    */
    public static final class AppDeployPlanProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = -3331091569387385263L;
        /**
         * Codes here run from WPO-59101 to 59103 in the order the steps are listed; callers report
         * them by constant name, not by literal.
         */
        static final String START = "WPO-59101";
        static final String LIST_APP_DEPLOYMENTS = "WPO-59102";
        static final String BUILD_TARGET_MAP = "WPO-59103";

        /**
         * Each row is {code, message}. ListResourceBundle builds its lookup map from these rows on
         * first use, so a null key or value, or a non-String key, fails then rather than at
         * construction.
         */
        final Object[][] contents = {
                { START, "\u64f7\u53d6\u61c9\u7528\u7a0b\u5f0f\u5efa\u7f6e\u8a08\u5283." },
                { LIST_APP_DEPLOYMENTS, "\u6c7a\u5b9a\u61c9\u7528\u7a0b\u5f0f\u5efa\u7f6e\u7684\u6e05\u55ae." },
                { BUILD_TARGET_MAP, "\u5efa\u7acb\u76ee\u6a19\u5c0d\u61c9." }
            };
        @Override
        protected Object[][] getContents() {
            // Hands back the same array instance on every call, not a copy; every other bundle
            // here does the same.
            return contents;
        }
    }

    /**
    * Generate BAM config plan
    */
    public static final class BamConfigProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = -2894922963715224766L;
        /**
         * A separate constant from the one in AppDeployPlanProgress, despite sharing the name
         * LIST_APP_DEPLOYMENTS, so callers must qualify it with this class to get WPO-59112.
         */
        static final String START = "WPO-59111";
        /**
         * Two codes only, 59111 and 59112, leaving 59113 onward unused in this class.
         */
        static final String LIST_APP_DEPLOYMENTS = "WPO-59112";
        final Object[][] contents = {
                { START, "\u64f7\u53d6 BAM \u7d44\u614b." },
                { LIST_APP_DEPLOYMENTS, "\u8655\u7406 BAM \u53d7\u7ba1\u7406\u4f3a\u670d\u5668\u7279\u5b9a\u7684\u7d44\u614b\u6a94." }
            };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate cluster plan
    */
    public static final class ClusterProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = -3424361268897253659L;
        static final String START = "WPO-59121";
        /**
         * Cluster codes run from 59121 to 59123: START, then building the list, then building the
         * sub-assemblies.
         */
        static final String BUILD_CLUSTER_LIST = "WPO-59122";
        static final String SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";
        final Object[][] contents = {
                { START, "\u64f7\u53d6\u53e2\u96c6\u7d44\u614b." },
                { BUILD_CLUSTER_LIST, "\u5efa\u7acb\u6240\u6709\u53e2\u96c6\u7684\u6e05\u55ae." },
                { SUB_ASSEMBLY_CONSTRUCTION, "\u5efa\u7acb\u53e2\u96c6\u5b50\u7d44\u4ef6." }
            };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate Coherence Java option configuration
    */
    public static final class CoherenceOptsProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = 7393472762477773384L;
        /**
         * Four codes, 59131 to 59134, the most of any bundle here; the later three mark successive
         * parsing and script steps after START.
         */
        static final String START = "WPO-59131";
        static final String PARSE_ENV_SH = "WPO-59132";
        static final String PARSE_XML = "WPO-59133";
        static final String ADD_REHYDRATION_SCRIPTS = "WPO-59134";
        final Object[][] contents = {
                    { START, "\u64f7\u53d6 Coherence Java \u9078\u9805\u7d44\u614b." },
                    { PARSE_ENV_SH, "\u8655\u7406 setDomainEnv.sh." },
                    { PARSE_XML, "\u8655\u7406 config.xml." },
                    { ADD_REHYDRATION_SCRIPTS, "\u65b0\u589e\u5fa9\u539f\u547d\u4ee4\u6a94." }
                };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate appliance connections
    */
    public static final class ConnectionProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = -2966183482673018041L;
        /**
         * A single START code; no step markers are defined for this bundle.
         */
        static final String START = "WPO-59141";
        final Object[][] contents = {
                { START, "\u5efa\u7acb\u8a2d\u5099\u9023\u7dda." }
            };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate Connection Ad Hoc
    */
    public static final class ConnectionAdHocProgress extends java.util.ListResourceBundle implements Serializable {
        private static final long serialVersionUID = 6140121868565221830L;
        /**
         * The row keys name constants declared below the method. This compiles because they are
         * static compile-time constants, so their position in the class does not matter.
         */
        final Object[][] contents = {
            { CONNECTING_AS_TO_MS, "\u5c07\u7ba1\u7406\u4f3a\u670d\u5668\u9023\u7dda\u81f3\u53d7\u7ba1\u7406\u4f3a\u670d\u5668." },
            { NO_MANAGED_SERVERS, "\u627e\u4e0d\u5230\u53d7\u7ba1\u7406\u4f3a\u670d\u5668, \u4e0d\u6703\u57f7\u884c\u4efb\u4f55\u52d5\u4f5c." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }

        // message marker keys
        static final String CONNECTING_AS_TO_MS = "WPO-59150";
        /**
         * Has the lower code (59149) although it is listed second; lookup is by key string, so the
         * numeric order of codes has no effect.
         */
        static final String NO_MANAGED_SERVERS = "WPO-59149";
    }

    /**
    * Add content and data to appliances
    */
    public static final class ContentDataProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = 4400469752358282608L;
        /**
         * Codes run from 59151 to 59153; the ad hoc bundle that follows uses 59160 for the
         * per-appliance message.
         */
        static final String START = "WPO-59151";
        static final String CREATE_COMMON_RESOURCES = "WPO-59152";
        static final String ADD_RESOURCES = "WPO-59153";
        final Object[][] contents = {
            { START, "\u65b0\u589e\u5167\u5bb9\u8207\u8cc7\u6599\u81f3\u8a2d\u5099." },
            { CREATE_COMMON_RESOURCES, "\u5efa\u7acb\u4e00\u822c\u8cc7\u6e90." },
            { ADD_RESOURCES, "\u65b0\u589e\u8a2d\u5099\u8cc7\u6e90." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * An ad hoc bundle with a single message. It extends ListResourceBundle directly rather than
     * ProgressResourceBundle, like the other ad hoc classes here.
     */
    public static final class ContentDataAddResourcesProgress extends java.util.ListResourceBundle implements Serializable {
        private static final long serialVersionUID = -4362478089949607171L;
        /**
         * The message carries a MessageFormat-style {0} placeholder, so whatever formats it must
         * supply one argument. The trailing comma after the row is legal Java and adds no extra
         * row.
         */
        final Object[][] contents = {
            { ADDING_COMMON_RESOURCES, "\u65b0\u589e\u4e00\u822c\u8cc7\u6e90\u81f3\u8a2d\u5099 {0}." },
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }

        // message marker keys
        static final String ADDING_COMMON_RESOURCES = "WPO-59160";
    }

    /**
    * Generate installer definitions for the domain
    */
    public static final class FileSetProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = 6865197455353248217L;
        /**
         * A single START code, 59161, directly after the 59160 ad hoc code above.
         */
        static final String START = "WPO-59161";
        final Object[][] contents = {
            { START, "\u5efa\u7acb\u7db2\u57df\u7684\u5957\u88dd\u7a0b\u5f0f\u5b9a\u7fa9." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate File Store configuration.
    */
    public static final class FileStoreProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = -8339543377421522098L;
        /**
         * Starts at 59166, five codes after FileSetProgress, so 59162 to 59165 are not used in
         * this file.
         */
        static final String START = "WPO-59166";
        final Object[][] contents = {
            { START, "\u64f7\u53d6\u6a94\u6848\u5b58\u653e\u5340\u7d44\u614b." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Foreign JMS
    */
    public static final class ForeignJmsProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = 8644287092830456895L;
        /**
         * A single START code, 59171; no step markers follow it.
         */
        static final String START = "WPO-59171";
        final Object[][] contents = {
            { START, "\u8655\u7406\u5916\u4f86 jms \u9023\u7dda." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
     * Has no Javadoc, unlike its siblings. Its one START code, 59176, is listed with a trailing
     * comma that adds no row.
     */
    public static final class InputOutputProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = -1447168367857828889L;
        static final String START = "WPO-59176";
        final Object[][] contents = {
                { START, "\u8655\u7406\u8f38\u5165/\u8f38\u51fa" },
            };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate Security Config plan
    */
    public static final class SecurityConfigProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle implements Serializable {
        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59181";
        final Object[][] contents = {
            { START, "\u532f\u51fa\u5b89\u5168\u7d44\u614b." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate Truststore validation progress messages.
    */
    public static final class TruststoreValidationProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle implements Serializable {
        /**
         * Uses the same serialVersionUID value as SecurityConfigProgress and
         * AdminAuthenticationProgress. The value is checked per class, so the overlap does not
         * link their serialized forms.
         */
        private static final long serialVersionUID = 2340167189391883138L;
        /**
         * START 59186 marks the start of truststore checking; the outcome messages live in the ad
         * hoc bundle below.
         */
        static final String START = "WPO-59186";
        final Object[][] contents = {
            { START, "\u9a57\u8b49\u4fe1\u4efb\u5b58\u653e\u5340\u7d44\u614b." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate TruststoreValidationAdHocProgress progress messages.
    */
    public static final class TruststoreValidationAdHocProgress extends java.util.ListResourceBundle implements Serializable {
        private static final long serialVersionUID = 4016941056738066557L;
        /**
         * Lists FAILURE (59190) before SUCCESS (59189); lookup is by key, so row order and code
         * order do not need to match.
         */
        final Object[][] contents = {
            { FAILURE, "\u4f3a\u670d\u5668\u4fe1\u4efb\u5b58\u653e\u5340\u7d44\u614b\u7121\u6548." },
            { SUCCESS, "\u4f3a\u670d\u5668\u4fe1\u4efb\u5b58\u653e\u5340\u7d44\u614b\u6709\u6548." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }

        // message marker keys
        static final String FAILURE = "WPO-59190";
        /**
         * SUCCESS takes the lower code here, the reverse of the admin authentication pair, so
         * callers must use the constant names rather than assume an order.
         */
        static final String SUCCESS = "WPO-59189";
    }

    /**
    * Generate Admin Authentication progress messages.
    */
    public static final class AdminAuthenticationProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle implements Serializable {
        private static final long serialVersionUID = 2340167189391883138L;
        /**
         * A single START code, 59191; its outcome codes are 59194 and 59195 in the ad hoc bundle
         * below.
         */
        static final String START = "WPO-59191";
        final Object[][] contents = {
            { START, "\u8a8d\u8b49\u7ba1\u7406\u8b49\u660e\u8cc7\u6599." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate AdminAuthenticationAdHocProgress progress messages.
    */
    public static final class AdminAuthenticationAdHocProgress extends java.util.ListResourceBundle implements Serializable {
        private static final long serialVersionUID = 2946980710709907733L;
        /**
         * Two outcome rows for admin credential authentication, keyed by constants declared after
         * getContents.
         */
        final Object[][] contents = {
            { FAILURE, "\u7121\u6cd5\u8a8d\u8b49\u7ba1\u7406\u8b49\u660e\u8cc7\u6599." },
            { SUCCESS, "\u5df2\u8a8d\u8b49\u7ba1\u7406\u8b49\u660e\u8cc7\u6599." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }

        // message marker keys
        static final String FAILURE = "WPO-59194";
        /**
         * Here SUCCESS takes the higher code (59195), the opposite of the truststore ad hoc pair.
         */
        static final String SUCCESS = "WPO-59195";
    }

    /**
    * Generate data source configuration
    */
    public static final class JdbcProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = 1970549341720025122L;
        /**
         * Data source processing reports only START, 59201.
         */
        static final String START = "WPO-59201";
        final Object[][] contents = {
                { START, "\u64f7\u53d6\u8cc7\u6599\u4f86\u6e90\u7d44\u614b." }
            };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate JMS Message Bridge configuration
    */
    public static final class JmsMessageBridgeProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = 7106011740733340707L;
        /**
         * A single START code, 59211, for message bridge processing.
         */
        static final String START = "WPO-59211";
        final Object[][] contents = {
            { START, "\u958b\u59cb jms \u8a0a\u606f\u6a4b\u63a5\u5668\u8655\u7406." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate LDAP configuration
    */
    public static final class LdapProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = 5515444419881430163L;
        /**
         * A single START code, 59221.
         */
        static final String START = "WPO-59221";
        final Object[][] contents = {
            { START, "\u958b\u59cb ldap \u8655\u7406." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Listen Address Configuration
    */
    public static final class ListenAddressProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = -4046778510494811157L;
        /**
         * A single START code, 59231.
         */
        static final String START = "WPO-59231";
        final Object[][] contents = {
            { START, "\u958b\u59cb\u76e3\u807d\u4f4d\u5740\u8655\u7406." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate node manager configuration
    */
    public static final class NodeManagerProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = -4378477964401999911L;
        /**
         * A single START code, 59241.
         */
        static final String START = "WPO-59241";
        final Object[][] contents = {
            { START, "\u64f7\u53d6\u7bc0\u9ede\u7ba1\u7406\u7a0b\u5f0f\u7d44\u614b." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Obtain information about the Oracle home directory.
    */
    public static final class OracleHomeProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = 5592205208030056497L;
        /**
         * A single START code, 59251.
         */
        static final String START = "WPO-59251";
        final Object[][] contents = {
            { START, "\u64f7\u53d6 oracle \u672c\u4f4d\u76ee\u9304." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Add ready metric data to appliances
    */
    public static final class ReadyMetricProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = -7968624788942841216L;
        /**
         * A single START code, 59261.
         */
        static final String START = "WPO-59261";
        final Object[][] contents = {
            { START, "\u5c07\u5c31\u7dd2\u7684\u6e2c\u91cf\u7d50\u679c\u8cc7\u6599\u65b0\u589e\u81f3\u8a2d\u5099." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate resource requirements.
    */
    public static class ResourceRequirementsProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        /**
         * Unlike most classes here, this one is not final, so a subclass could override
         * getContents; its serialVersionUID applies only to this class.
         */
        private static final long serialVersionUID = 1462713960565289888L;
        /**
         * Uses 59281, although it sits before ServerProgress, whose code is 59271.
         */
        static final String START = "WPO-59281";
        final Object[][] contents = {
            { START, "\u8a2d\u5b9a\u8cc7\u6e90\u9700\u6c42." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Create the appliances for the servers in the domain
    */
    public static final class ServerProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        private static final long serialVersionUID = 4716886858244163372L;
        /**
         * A single START code, 59271, marking appliance creation for the domain's servers.
         */
        static final String START = "WPO-59271";
        final Object[][] contents = {
            { START, "\u5efa\u7acb\u7db2\u57df\u4e2d\u4f3a\u670d\u5668\u7684\u8a2d\u5099." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate application level JDBC credential mappings
    */
    public static class CredentialMappingProgress extends oracle.as.assemblybuilder.progress.ProgressResourceBundle {
        /**
         * Also not final, like ResourceRequirementsProgress. Its single START code is 59291, and
         * its ad hoc messages use 59297 to 59299.
         */
        private static final long serialVersionUID = 6152648102248702202L;
        static final String START = "WPO-59291";
        final Object[][] contents = {
            { START, "\u64f7\u53d6\u61c9\u7528\u7a0b\u5f0f\u5c64\u6b21 JDBC \u8b49\u660e\u8cc7\u6599\u5c0d\u61c9\u8cc7\u8a0a." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }

    /**
    * Generate credential mapping adhoc messages
    */
    public static final class CredentialMappingAdHocProgress extends java.util.ListResourceBundle implements Serializable {
        private static final long serialVersionUID = -8820302001413675573L;
        /**
         * Three rows: two warnings and one no-action notice. The keys are constants declared after
         * getContents, which compiles because they are compile-time constants.
         */
        final Object[][] contents = {
            { COULD_NOT_CONNECT, "\u8b66\u544a: \u7121\u6cd5\u9023\u7dda\u81f3\u7ba1\u7406\u4f3a\u670d\u5668, \u5c07\u7121\u6cd5\u64f7\u53d6\u61c9\u7528\u7a0b\u5f0f\u5c64\u6b21 JDBC \u8b49\u660e\u8cc7\u6599\u5c0d\u61c9\u7d44\u614b." },
            { NO_CREDENTIAL_MAPPING_FOUND, "\u627e\u4e0d\u5230\u61c9\u7528\u7a0b\u5f0f\u5c64\u6b21 JDBC \u8b49\u660e\u8cc7\u6599\u5c0d\u61c9\u7d44\u614b, \u4e0d\u6703\u57f7\u884c\u4efb\u4f55\u52d5\u4f5c." },
            { COULD_NOT_RETRIEVE_MAPPINGS, "\u8b66\u544a: \u7121\u6cd5\u64f7\u53d6 JDBC \u8b49\u660e\u8cc7\u6599\u5c0d\u61c9\u7d44\u614b." }
        };
        @Override
        protected Object[][] getContents() {
            return contents;
        }
         // message marker keys
        static final String COULD_NOT_CONNECT = "WPO-59297";
        static final String NO_CREDENTIAL_MAPPING_FOUND = "WPO-59298";
        /**
         * The last code in this file, 59299, for the warning that mappings could not be retrieved.
         */
        static final String COULD_NOT_RETRIEVE_MAPPINGS = "WPO-59299";
    }
}
