/*
 * Declares one factory call that turns the dehydration job parameters, the template creator and
 * the dehydrate context into a WlsConfig.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12;

import java.io.IOException;

import oracle.as.assemblybuilder.introspector.plugin.dehydrate.DehydrateContext;

/**
 * Builds the WlsConfig of a dehydration from the job parameters.
 */
public interface WlsConfigFactory {
    /**
     * WlsConfigImpl keeps its own copy of the admin password.
     */
    public WlsConfig getWlsConfig(String wlsHome, String domainRoot,
            String adminUser, char[] adminPassword,
            String nodeManagerDir, String nodeManagerUser,
            char[] nodeManagerPassword, DomainTemplateCreator domainTemplateCreator,
            DehydrateContext dehydrateContext) throws IOException, WlsIntrospectorException;
}
