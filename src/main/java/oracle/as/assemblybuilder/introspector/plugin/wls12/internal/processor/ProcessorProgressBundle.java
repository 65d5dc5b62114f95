/*
 * Holds the localized progress message tables for the WebLogic config processors, one nested
 * bundle per processor or outcome set. Each nested class turns a fixed list of keys into a
 * key/text table when an instance is created, drawing on the shared Resources bundle, and hands
 * that table back from getContents. Classes extending ProgressResourceBundle hold step messages
 * registered with registerBundle, while the plain ListResourceBundle classes hold outcome messages
 * such as those AdminAuthenticationProcessor registers through registerAdHoc.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.Serializable;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

import oracle.as.assemblybuilder.introspector.plugin.wls12.bundles.Resources;
import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

/**
 * Has no instance members of its own; it only carries the shared bundle, the helper and the nested
 * bundles.
 */
public final class ProcessorProgressBundle implements Serializable  {
    private static final long serialVersionUID = 3135348015949576018L;
    /**
     * Loaded once when the class is initialized; if Resources cannot be found, getBundle throws
     * MissingResourceException and any nested bundle that touches this class fails to initialize.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = 
        ResourceBundle.getBundle(Resources.class.getName());

    /**
     * Builds the two-column array ListResourceBundle expects, where row i holds keys[i] and its
     * text from RESOURCE_BUNDLE. For ("WPO-59194", "WPO-59195") it returns a 2x2 array with those
     * keys in column 0 and their looked-up strings in column 1; with no keys it returns an empty
     * array. A key missing from RESOURCE_BUNDLE throws MissingResourceException, so the calling
     * bundle's constructor fails.
     */
    private static Object[][] buildContent(final String... keys) {
        int keyCount = keys.length;
        // Sized exactly to the key count, so no row is left null, which ListResourceBundle would
        // reject with a NullPointerException when it builds its lookup.
        Object[][] newContents = new Object[keyCount][2];
        for (int keyI = 0; keyI < keyCount; keyI++) {
            String key = keys[keyI];
            // A value stored as a non-String object would raise ClassCastException here.
            String value = RESOURCE_BUNDLE.getString(key);   
            newContents[keyI][0] = key;
            newContents[keyI][1] = value;
        }
        return newContents;
    }
    
    /**
     * The table is an instance field, so it is rebuilt for every instance created, as in every
     * other nested bundle here.
     */
    public static final class AppDeployPlanProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = -3331091569387385263L;
        /**
         * The first argument is a ResourceBundle, so this call cannot bind to the String-varargs
         * helper above and resolves to a two-argument buildContent inherited through
         * ProgressResourceBundle.
         */
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59101",
                "WPO-59102",
                "WPO-59103"});
        
        @Override
        protected Object[][] getContents() {
            // Returns the field itself, not a copy, so any change a caller makes to the array
            // alters this bundle's table; every nested bundle follows this pattern.
            return contents;
        }
    }
    
    /**
     * Two step keys, built the same way as AppDeployPlanProgress.
     */
    public static final class BamConfigProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = -2894922963715224766L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59111",
                "WPO-59112"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class ClusterProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = -3424361268897253659L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59121",
                "WPO-59122",
                "WPO-59123"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * Four step keys, so getContents yields a four-row table.
     */
    public static final class CoherenceOptsProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = 7393472762477773384L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59131",
                "WPO-59132",
                "WPO-59133",
                "WPO-59134"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * Holds a single step key; its outcome keys are kept separately in ConnectionAdHocProgress,
     * which is a plain ListResourceBundle.
     */
    public static final class ConnectionProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = -2966183482673018041L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59141"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * As a plain ListResourceBundle, its table comes from the varargs helper above, so
     * construction fails if either key is missing from Resources. The order of the rows has no
     * effect on lookup by key.
     */
    public static final class ConnectionAdHocProgress extends ListResourceBundle implements Serializable  {
        private static final long serialVersionUID = 6140121868565221830L;
        final Object[][] contents = buildContent(
                "WPO-59150",
                "WPO-59149");
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class ContentDataProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = 4400469752358282608L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59151",
                "WPO-59152",
                "WPO-59153"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * A single ad-hoc key, so the helper returns a one-row table.
     */
    public static final class ContentDataAddResourcesProgress extends ListResourceBundle implements Serializable  {
        private static final long serialVersionUID = -4362478089949607171L;
        final Object[][] contents = buildContent(
                "WPO-59160");
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class FileSetProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = 6865197455353248217L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59161"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class FileStoreProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = -8339543377421522098L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59166"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class ForeignJmsProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = 8644287092830456895L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59171"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class InputOutputProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = -1447168367857828889L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59176"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class SecurityConfigProgress extends ProgressResourceBundle implements Serializable  {
        private static final long serialVersionUID = 2340167189391883138L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59181"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * START names the same key the table holds, so the constant and the literal below must be
     * changed together.
     */
    public static final class TruststoreValidationProgress extends ProgressResourceBundle implements Serializable  {
        private static final long serialVersionUID = 2340167189391883138L;
        static final String START = "WPO-59186";
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59186"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * SUCCESS and FAILURE name the two keys in the table; listing failure first has no effect on
     * lookup by key.
     */
    public static final class TruststoreValidationAdHocProgress extends ListResourceBundle implements Serializable  {
        private static final long serialVersionUID = 4016941056738066557L;
        static final String SUCCESS = "WPO-59189";
        static final String FAILURE = "WPO-59190";
        final Object[][] contents = buildContent(
                "WPO-59190",
                "WPO-59189");
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * Registered by AdminAuthenticationProcessor.initialize; its single key also names the child
     * manager created there and is the first message processConfig reports.
     */
    public static final class AdminAuthenticationProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = 2340167189391883138L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59191"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    /**
     * Registered through registerAdHoc; processConfig reports "WPO-59195" with the stored marker
     * once a connector is obtained, and "WPO-59194" together with the exception message when
     * getJMXConnector throws.
     */
    public static final class AdminAuthenticationAdHocProgress extends ListResourceBundle implements Serializable  {
        private static final long serialVersionUID = 2946980710709907733L;
        final Object[][] contents = buildContent(
                "WPO-59194",
                "WPO-59195");
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class JdbcProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = 1970549341720025122L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59201"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class JmsMessageBridgeProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = 7106011740733340707L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59211"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class LdapProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = 5515444419881430163L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59221"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class ListenAddressProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = -4046778510494811157L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59231"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class NodeManagerProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = -4378477964401999911L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59241"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class OracleHomeProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = 5592205208030056497L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59251"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class ReadyMetricProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = -7968624788942841216L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59261"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static class ResourceRequirementsProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = 1462713960565289888L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59281"});
        
        @Override
        protected Object[][] getContents() {
            return contents;
        }
    }
    
    public static final class ServerProgress extends ProgressResourceBundle  {
        private static final long serialVersionUID = 4716886858244163372L;
        final Object[][] contents = buildContent(ProcessorProgressBundle.RESOURCE_BUNDLE, new String[] {
                "WPO-59271"});
        
        @Override
        protected Object[][] getContents() {
            // Like every other single-key step bundle here, this hands back a one-row table of key
            // and looked-up text.
            return contents;
        }
    }
}
