package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.Serializable;
import java.util.ListResourceBundle;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

/**
 * This class (in conjunction with the resource bundle that it extends) 
 * provides message IDs and translations for progress messages for the processor classes.
 */
public final class ProcessorProgressBundle_de implements Serializable {

    /**
     * See {@code Serializable}
     */
    private static final long serialVersionUID = 3135348015949576018L;
      
    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class AppDeployPlanProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = -3331091569387385263L;

        // Message ID constants
        static final String START = "WPO-59101";
        /**
         * The step IDs follow START in its range: 59101, 59102, 59103. A new step here would take
         * 59104, which stays below BamConfigProgress's 59111.
         */
        static final String LIST_APP_DEPLOYMENTS = "WPO-59102";
        static final String BUILD_TARGET_MAP = "WPO-59103";

        
        // The messages
        final Object[][] contents = {
                { START, "Anwendungs-Deployment-Pläne werden erfasst." },
                { LIST_APP_DEPLOYMENTS, "Die Liste der Anwendungs-Deployments wird bestimmt." },
                { BUILD_TARGET_MAP, "Ziel-Map wird erstellt." }
        };

        /**
         * ListResourceBundle calls getContents once, on the first key lookup, and caches the pairs
         * in a map. Edits to this array after that lookup are never seen. A null key or value here
         * makes that first lookup throw NullPointerException.
         */
        @Override
        protected Object[][] getContents() {
            // This returns the field itself, not a copy. Each bundle instance owns its own array,
            // so a caller writing into it changes only the pairs that this instance has not yet
            // loaded.
            return contents;
        }
       
    }


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class BamConfigProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = -2894922963715224766L;

        // Message ID constants
        static final String START = "WPO-59111";
        /**
         * This key has the same name as AppDeployPlanProgress.LIST_APP_DEPLOYMENTS but a different
         * value (59112 against 59102). The two are separate static fields, each reached through
         * its own class, so callers must qualify the name with the right class.
         */
        static final String LIST_APP_DEPLOYMENTS = "WPO-59112";
        
        // The messages
        final Object[][] contents = {
                { START, "BAM-Konfiguration wird erfasst." },
                { LIST_APP_DEPLOYMENTS, "BAM-Managed Server-spezifische Konfigurationsdateien werden verarbeitet." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class ClusterProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = -3424361268897253659L;

        // Message ID constants
        static final String START = "WPO-59121";
        /**
         * The step IDs 59122 and 59123 follow START 59121. The next free ID in this range before
         * CoherenceOptsProgress's 59131 is 59124.
         */
        static final String BUILD_CLUSTER_LIST = "WPO-59122";
        static final String SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";
        

        // The messages
        final Object[][] contents = {
                { START, "Clusterkonfiguration wird erfasst." },
                { BUILD_CLUSTER_LIST, "Liste aller Cluster wird erstellt." },
                { SUB_ASSEMBLY_CONSTRUCTION, "Cluster-Subassemblierungen werden erstellt." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class CoherenceOptsProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 7393472762477773384L;

        // Message ID constants
        static final String START = "WPO-59131";
        /**
         * The file names setDomainEnv.sh and config.xml in these messages are literal text, not
         * placeholders, so no argument is needed when these keys are shown.
         */
        static final String PARSE_ENV_SH = "WPO-59132";
        static final String PARSE_XML = "WPO-59133";
        static final String ADD_REHYDRATION_SCRIPTS = "WPO-59134";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Coherence Java-Optionskonfiguration wird erfasst." },
                { PARSE_ENV_SH, "setDomainEnv.sh wird verarbeitet." },
                { PARSE_XML, "config.xml wird verarbeitet." },
                { ADD_REHYDRATION_SCRIPTS, "Rehydrierungsskripts werden hinzugefügt." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class ConnectionProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = -2966183482673018041L;

        // Message ID constants
        static final String START = "WPO-59141";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Appliance-Verbindungen werden erstellt." }
        };

        /**
         * ConnectionProgress has only START. Its connection messages live in
         * ConnectionAdHocProgress, a separate bundle with its own keys.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class ConnectionAdHocProgress extends ListResourceBundle implements Serializable {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 6140121868565221830L;

        // Message ID constants
        static final String CONNECTING_AS_TO_MS = "WPO-59150";
        /**
         * NO_MANAGED_SERVERS has a lower ID than CONNECTING_AS_TO_MS and is listed second. Lookup
         * is by key only, so the order of pairs in contents does not matter. The ad hoc IDs sit at
         * the high end of the range whose low end ConnectionProgress.START uses: 59141 for START,
         * and 59149 to 59150 here.
         */
        static final String NO_MANAGED_SERVERS = "WPO-59149";
        
        
        // The messages
        final Object[][] contents = {
                { CONNECTING_AS_TO_MS, "Admin-Server wird mit Managed Servern verbunden." },
                { NO_MANAGED_SERVERS, "Keine Managed Server gefunden. Keine Aktion erforderlich." }
        };

        /**
         * This bundle extends ListResourceBundle directly, not ProgressResourceBundle.
         * ListResourceBundle is not Serializable, so serializing an instance writes only contents.
         * On read, ListResourceBundle's no-argument constructor runs, and its lookup map is
         * rebuilt on first use.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class ContentDataProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 4400469752358282608L;

        // Message ID constants
        static final String START = "WPO-59151";
        /**
         * The step IDs 59152 and 59153 follow START 59151. ContentDataAddResourcesProgress uses
         * 59160, the top of the same range.
         */
        static final String CREATE_COMMON_RESOURCES = "WPO-59152";
        static final String ADD_RESOURCES = "WPO-59153";
        
        // The messages
        final Object[][] contents = {
                { START, "Inhalt und Daten werden Appliances hinzugefügt." },
                { CREATE_COMMON_RESOURCES , "Gemeinsame Ressourcen werden erstellt." },
                { ADD_RESOURCES, "Appliance-Ressourcen werden hinzugefügt." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class ContentDataAddResourcesProgress extends ListResourceBundle implements Serializable {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = -4362478089949607171L;

        // Message ID constants
        static final String ADDING_COMMON_RESOURCES = "WPO-59160";
        
        // The messages
        final Object[][] contents = {
                { ADDING_COMMON_RESOURCES , "Gemeinsame Ressourcen werden Appliance {0} hinzugefügt." }
        };

        /**
         * The {0} slot takes one argument, which the text places after the word Appliance. This is
         * the only message in these bundles with a placeholder. If it is formatted with
         * java.text.MessageFormat and no argument is passed, "{0}" stays in the text literally.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class FileSetProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 6865197455353248217L;

        // Message ID constants
        static final String START = "WPO-59161";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Packagedefinition wird für Domain erstellt." }
        };

        /**
         * FileSetProgress starts at 59161 and FileStoreProgress at 59166. This leaves only four
         * free IDs, 59162 to 59165, for further FileSet steps.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class FileStoreProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = -8339543377421522098L;

        // Message ID constants
        static final String START = "WPO-59166";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Dateispeicherkonfiguration wird erfasst." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }  

    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class ForeignJmsProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 8644287092830456895L;

        // Message ID constants
        static final String START = "WPO-59171";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Fremd-JMS-Verbindungen werden verarbeitet." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class InputOutputProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = -1447168367857828889L;

        // Message ID constants
        static final String START = "WPO-59176";
        
        // The messages
        final Object[][] contents = {
                { START, "Inputs/Outputs werden verarbeitet" }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    } 


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class SecurityConfigProgress extends ProgressResourceBundle
            implements Serializable {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 2340167189391883138L;

        // Message ID constants
        static final String START = "WPO-59181";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Sicherheitskonfiguration wird exportiert." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    } 



    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class TruststoreValidationProgress extends ProgressResourceBundle
            implements Serializable {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 2340167189391883138L;

        // Message ID constants
        static final String START = "WPO-59186";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Truststore-Konfiguration wird validiert." }
        };

        /**
         * TruststoreValidationProgress has only START. Its success and failure texts come from
         * TruststoreValidationAdHocProgress, a separate bundle.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    } 



    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class TruststoreValidationAdHocProgress extends ListResourceBundle
            implements Serializable {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 4016941056738066557L;

        // Message ID constants
        static final String FAILURE = "WPO-59190";
        /**
         * SUCCESS is 59189 and FAILURE is 59190, one below and at the top of the range
         * TruststoreValidationProgress opens at 59186. Swapping the two values would swap which
         * text is shown for each outcome.
         */
        static final String SUCCESS = "WPO-59189";
        
        
        // The messages
        final Object[][] contents = {
                { FAILURE, "Server-Truststore-Konfiguration ist ungültig." },
                { SUCCESS, "Server-Truststore-Konfiguration ist gültig." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    } 


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class AdminAuthenticationProgress extends ProgressResourceBundle
            implements Serializable {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 2340167189391883138L;

        // Message ID constants
        static final String START = "WPO-59191";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Admin-Zugangsdaten werden authentifiziert." }
        };

        /**
         * AdminAuthenticationProgress has only START. Its outcome texts come from
         * AdminAuthenticationAdHocProgress.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    } 


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class AdminAuthenticationAdHocProgress extends ListResourceBundle
            implements Serializable {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 2946980710709907733L;

        // Message ID constants
        static final String FAILURE = "WPO-59194";
        /**
         * Here FAILURE is the lower ID (59194) and SUCCESS the higher (59195), the reverse of the
         * truststore pair. Code must use the constants, not assume an order.
         */
        static final String SUCCESS = "WPO-59195";
        
        
        // The messages
        final Object[][] contents = {
                { FAILURE, "Admin-Zugangsdaten konnten nicht authentifiziert werden." },
                { SUCCESS, "Admin-Zugangsdaten authentifiziert." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    } 


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class JdbcProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 1970549341720025122L;

        // Message ID constants
        static final String START = "WPO-59201";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Datenquellkonfiguration wird erfasst." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }  


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class JmsMessageBridgeProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 7106011740733340707L;

        // Message ID constants
        static final String START = "WPO-59211";
        
        
        // The messages
        final Object[][] contents = {
                { START, "JMS-Nachrichten-Bridge-Verarbeitung starten." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }  

    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class LdapProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 5515444419881430163L;

        // Message ID constants
        static final String START = "WPO-59221";
        
        
        // The messages
        final Object[][] contents = {
                { START, "LDAP-Verarbeitung starten." }
        };

        /**
         * Every single-step progress bundle uses the first ID of its range for START: LdapProgress
         * 59221 here, ListenAddressProgress 59231 next. A second step would take the following ID,
         * such as 59222.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }  
    
    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class ListenAddressProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = -4046778510494811157L;

        // Message ID constants
        static final String START = "WPO-59231";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Listening-Adressverarbeitung starten." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }


    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class NodeManagerProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = -4378477964401999911L;

        // Message ID constants
        static final String START = "WPO-59241";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Node Manager-Konfiguration wird erfasst." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }  

    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class OracleHomeProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 5592205208030056497L;

        // Message ID constants
        static final String START = "WPO-59251";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Oracle Home wird erfasst." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }

    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class ReadyMetricProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = -7968624788942841216L;

        // Message ID constants
        static final String START = "WPO-59261";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Bereitschaftsmetrikdaten werden zur Appliance hinzugefügt." }
        };

        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }

    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static class ResourceRequirementsProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 1462713960565289888L;

        // Message ID constants
        static final String START = "WPO-59281";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Ressourcenanforderungen werden festgelegt." }
        };

        /**
         * This class is not final, unlike most bundles here, so a subclass may override
         * getContents and replace these pairs.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }

    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class ServerProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 4716886858244163372L;

        // Message ID constants
        static final String START = "WPO-59271";
        
        
        // The messages
        final Object[][] contents = {
                { START, "Appliances für die Server in der Domain werden erstellt." }
        };

        /**
         * ServerProgress uses 59271 although it follows ResourceRequirementsProgress (59281) in
         * this file. Class order here has no effect on the IDs.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }

    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static class CredentialMappingProgress extends ProgressResourceBundle {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = 6152648102248702202L;

        // Message ID constants
        static final String START = "WPO-59291";
        
        
        // The messages
        final Object[][] contents = {
                { START, "JDBC-Zugangsdaten-Zuordnungsinformationen auf Anwendungsebene werden erfasst." }
        };

        /**
         * This class is also not final, so a subclass may override getContents.
         * CredentialMappingAdHocProgress is a separate ListResourceBundle, not a subclass.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }
        
    /**
     * This class contains the resource bundle that gives the messages for  
     * the messageID keys.
     */       
    public static final class CredentialMappingAdHocProgress extends ListResourceBundle
        implements Serializable {

        /**
         * See {@code Serializable}
         */
        private static final long serialVersionUID = -8820302001413675573L;

        // Message ID constants
        static final String COULD_NOT_CONNECT = "WPO-59297";
        /**
         * COULD_NOT_CONNECT, NO_CREDENTIAL_MAPPING_FOUND and COULD_NOT_RETRIEVE_MAPPINGS use 59297
         * to 59299, the top of the range whose low end CredentialMappingProgress.START uses
         * (59291).
         */
        static final String NO_CREDENTIAL_MAPPING_FOUND = "WPO-59298";
        static final String COULD_NOT_RETRIEVE_MAPPINGS = "WPO-59299";

        // The messages
        final Object[][] contents = {
            { COULD_NOT_CONNECT ,
                        "Warnung: Verbindung mit dem Admin-Server konnte nicht hergestellt werden. "
                        + "Es wird keine JDBC-Zugangsdaten-Zuordnungskonfiguration auf Anwendungsebene erfasst." },
            { NO_CREDENTIAL_MAPPING_FOUND ,
                        "Keine JDBC-Zugangsdaten-Zuordnungskonfiguration auf Anwendungsebene gefunden. Keine Aktion verfügbar." },
            { COULD_NOT_RETRIEVE_MAPPINGS ,
                        "Warnung: JDBC-Zugangsdaten-Zuordnungskonfiguration konnte nicht abgerufen werden." },
    };

        /**
         * The contents array above ends with a trailing comma after the third pair. Java ignores
         * it, so contents holds exactly three pairs and no empty row.
         */
        @Override
        protected Object[][] getContents() {
            return contents;
        }
       
    }
        
   
}
