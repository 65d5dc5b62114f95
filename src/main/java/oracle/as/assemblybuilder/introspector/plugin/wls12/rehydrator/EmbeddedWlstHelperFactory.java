/*
 * Builds an EmbeddedWlstHelper for a given WlsRehydrateContext; creation may throw any Exception.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator;

public interface EmbeddedWlstHelperFactory {
    public EmbeddedWlstHelper getEmbeddedWlstHelper(WlsRehydrateContext context) throws Exception;
}
