package oracle.as.assemblybuilder.introspector.plugin.wls12;

/**
 * Names of the WLST scripts and script templates shipped with this plugin as class path resources.
 */
public final class WlsScripts {
    private static final String SCRIPT_DIR = "oracle/as/assemblybuilder/introspector/plugin/wls12/scripts/";

    private WlsScripts() {
    }

    /** Resource name of the script of the given file name. */
    public static String toScriptResource(String name) {
        return SCRIPT_DIR + name;
    }

    /** Resource name of the Velocity template that renders the script of the given file name. */
    public static String toScriptTemplateResource(String name) {
        return toScriptResource(name + ".vtl");
    }
}
