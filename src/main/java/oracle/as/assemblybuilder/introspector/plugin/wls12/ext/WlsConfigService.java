/*
 * Declares one accessor through which callers get the WlsConfig to work with.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.ext;

import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;

public interface WlsConfigService {
    WlsConfig getWlsConfig();
}
