/*
 * Holds the objects every processor in a run shares: the config, assembly, content builder,
 * progress proxy and file set manager. It also holds a map processors use to hand values to one
 * another. Beyond returning these, it builds JMX connectors aimed at an appliance's bind address
 * using the admin credentials, and hands out output names made unique within this context.
 * interProcessorMap and suffixValue live as long as the instance, so their contents carry from one
 * processor to the next.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceInput;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.FileSetManager;
import oracle.as.assemblybuilder.introspector.plugin.util.ContentBuilder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnectorBuilder;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.progress.ProgressProxy;

public class WlsProcessorContextImpl implements WlsProcessorContext {
    

    private final WlsConfig wlsConfig;
    private final Assembly assembly;
    private final ContentBuilder contentBuilder;
    private final ProgressProxy progressProxy;
    private final FileSetManager fileSetManager;
    /**
     * Created empty with the context; the same instance is returned on every call, so an entry put
     * by one processor is visible to the processors that run after it.
     */
    private final Map<String, Object> interProcessorMap;
    private final WlsJmxConnectorBuilder wlsJmxConnectorBuilder;
    
    public WlsProcessorContextImpl( WlsConfig wlsConfig,
                                    Assembly assembly,
                                    ContentBuilder contentBuilder,
                                    ProgressProxy progressProxy,
                                    FileSetManager fileSetManager,
                                    WlsJmxConnectorBuilder wlsJmxConnectorBuilder) {
        this.wlsConfig = wlsConfig;
        this.assembly = assembly;
        this.contentBuilder = contentBuilder;
        this.progressProxy = progressProxy;
        this.fileSetManager = fileSetManager;
        this.wlsJmxConnectorBuilder = wlsJmxConnectorBuilder;
        interProcessorMap = new HashMap<>();
    }

    @Override
    public Assembly getAssembly() {
        return assembly;
    }


    @Override
    public WlsConfig getConfiguration() {
        return wlsConfig;
    }

 
    @Override
    public ContentBuilder getContentBuilder() {
        // Reset on every call, so all callers share one builder, and content held through an
        // earlier reference is cleared when anyone calls this again.
        contentBuilder.reset();
        return contentBuilder;
    }

    @Override
    public ProgressProxy getProgressProxy() {
        return progressProxy;
    }

    
    @Override
    public FileSetManager getFileSetManager() {
        return fileSetManager;
    }
    
    @Override
    public Map<String, Object> getInterProcessorMap() {
        return interProcessorMap;
    }
    
    @Override
    public WlsJmxConnector createWlsJmxConnector() {
        return createWlsJmxConnector( WlsJmxConnector.MBeanServerType.DOMAINRUNTIME);
    }

    @Override
    public WlsJmxConnector createWlsJmxConnector(WlsJmxConnector.MBeanServerType mbst) {
        String adminServerName = getConfiguration().getAdminServerName();
        // Targets the appliance named after the admin server; the DOMAINRUNTIME default above
        // comes through this path too.
        Appliance admSvrAppliance = getAssembly().getAppliances().get(adminServerName);

        return createWlsJmxConnector(admSvrAppliance, mbst);
    }
    
    @Override
    public WlsJmxConnector createWlsJmxConnector(Appliance appliance) {
        return createWlsJmxConnector(appliance, WlsJmxConnector.MBeanServerType.DOMAINRUNTIME);
    }

    @Override
    public WlsJmxConnector createWlsJmxConnector(Appliance appliance, WlsJmxConnector.MBeanServerType mbst) {
        // EDIT is rejected with IllegalArgumentException; the other server types pass through.
        if( mbst == WlsJmxConnector.MBeanServerType.EDIT ) {
            // Don't support this from Appliance context.
            throw new IllegalArgumentException("mbst");
        }
        
        // Each call starts a fresh builder from the injected one. The input returned by
        // setJmxInputParams is the one used to choose the address.
        WlsJmxConnectorBuilder b = wlsJmxConnectorBuilder.newBuilder();
        ApplianceInput jmxInput = b.setJmxInputParams(appliance.getInputs());
        
        b.setAddress( getConnectAddress(jmxInput));   
        // The admin credentials from the config are used whatever the target appliance is.
        b.setUsername(wlsConfig.getAdminUser());
        b.setPassword(wlsConfig.getAdminPassword());
        b.setMbeanServerType(mbst);
        b.setWlsHome(getConfiguration().getWlsHome());
        return b.build();
    }
    
    private String getConnectAddress(ApplianceInput input) {
        String address = null;
        String addrs = input.getSystemProperties().get("originalBindAddresses").getValueAsString();
        for (String addr : addrs.split(",")) {
            try {
                InetAddress inetAddr = InetAddress.getByName(addr);
                String hostname = inetAddr.getHostName();
                String hostaddr = inetAddr.getHostAddress();
                if (!hostname.equals(hostaddr)) {
                    address = hostname;
                    break;
                } else {
                    address = addr;
                }
            } catch (UnknownHostException e) {
                // Unresolvable entries are kept as written and the loop continues to the next
                // entry.
                address = addr;
            }
        }
        return address;
    }
    
    /**
     * For each base name, the number to append on its next repeat; present only after the first
     * request for that name.
     */
    private Map<String, Integer> suffixValue = new HashMap<>();
    
    @Override
    public String getOutputName(String... nameElements) {

        String candidate = "";
        for(String el : nameElements) {
            if(null != el && !"".equals(el.trim()) ) {
                if( "".equals(candidate) ) {
                    candidate += el.trim();
                } else {
                    candidate += "_" + el.trim();
                }
            }
        }
        
        if("".equals(candidate)) {
            candidate = "output";
        }

        String namePart = candidate.replace(" ","_");
        
        Integer suffix = suffixValue.get(namePart); 
        if(null == suffix) {
            suffixValue.put(namePart,1);
            return namePart;
        } 
        
        // The stored suffix is used for this name and the incremented value is saved for the next
        // repeat.
        Integer newValue = suffix + 1;
        suffixValue.put(namePart, newValue);
        return namePart + "_" + suffix;
    }
}
