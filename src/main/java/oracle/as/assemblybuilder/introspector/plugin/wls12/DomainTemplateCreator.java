package oracle.as.assemblybuilder.introspector.plugin.wls12;

import java.io.File;
import java.io.IOException;

/**
 * Packs a WebLogic domain into a domain template, or into a managed server template.
 */
public interface DomainTemplateCreator {
    public File createDomainTemplate(String middleWareHome, String wlsHome, String domainRoot,
                                     boolean managed) throws IOException;
}
