package oracle.as.assemblybuilder.introspector.plugin.wls12;

/**
 * Publishes a service of this plugin to other plugins.
 */
public interface WlsServicePublisher {
    public void publishService(String name, Object service);
}
