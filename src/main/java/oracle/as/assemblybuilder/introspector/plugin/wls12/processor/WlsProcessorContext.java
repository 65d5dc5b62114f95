/*
 * Interface that hands each config processor the assembly, the domain configuration, content and
 * file-set helpers, and progress reporting. It also offers overloads that create JMX connectors
 * for a chosen appliance or MBean server type. getInterProcessorMap carries values from one
 * processor to those that run after it.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.processor;

import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.FileSetManager;
import oracle.as.assemblybuilder.introspector.plugin.util.ContentBuilder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.progress.ProgressProxy;

/**
 * What a config processor works with: the assembly being built, the domain configuration, and
 * values shared between processors.
 */
public interface WlsProcessorContext {
    public Assembly getAssembly();

    public WlsConfig getConfiguration();

    public ContentBuilder getContentBuilder();

    public ProgressProxy getProgressProxy();

    public FileSetManager getFileSetManager();

    /**
     * Processors run stage by stage, so a value put here by one stage is visible to the stages
     * after it.
     */
    public Map<String, Object> getInterProcessorMap();

    public WlsJmxConnector createWlsJmxConnector();

    /**
     * The security processor calls this with DOMAINRUNTIME and closes the returned connector
     * itself.
     */
    public WlsJmxConnector createWlsJmxConnector(WlsJmxConnector.MBeanServerType mbeanServerType);

    public WlsJmxConnector createWlsJmxConnector(Appliance appliance);

    public WlsJmxConnector createWlsJmxConnector(Appliance appliance, WlsJmxConnector.MBeanServerType mbeanServerType);

    public String getOutputName(String... nameElements);
}
