package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.ext.WlsConfigService;

/**
 * Answers the WlsConfig of the latest dehydration. The config is set by one thread and read by
 * other plugins, so the field is volatile.
 */
public class WlsConfigServiceImpl implements WlsConfigService {
    private volatile WlsConfig wlsConfig;

    public WlsConfigServiceImpl(WlsConfig wlsConfig) {
        this.wlsConfig = wlsConfig;
    }

    @Override
    public WlsConfig getWlsConfig() {
        return wlsConfig;
    }

    public void setWlsConfig(WlsConfig wlsConfig) {
        this.wlsConfig = wlsConfig;
    }
}
