package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.plugin.util.ContentBuilder;
import oracle.as.assemblybuilder.introspector.plugin.util.IntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.progress.ProgressManager;
import oracle.as.assemblybuilder.progress.ProgressProxy;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This WlsConfig processing class is responsible for parsing the WebLogic cluster
 * configuration block. It parses out all of the <cluster> blocks from WebLogic's
 * config.xml file, and stores the cluster configuration properties. The properties
 * that are deemed cluster "user properties" are stored on the admin server appliance
 * of the assembly.
 * <p>
 * In addition to simply storing the configuration properties, this processor also generates
 * python scripts from the cluster list and adds them to every appliance of the assembly.
 * </p>
 */

public class WlsClusterProcessor implements WlsConfigProcessor
{
    /**
     * Name of a template script used to generate Python code that defines clusters in WLS domain 
     */
    private static final String CLUSTERS_PY_VTL = WlsScripts.toScriptTemplateResource("cluster.py");
    
    /**
     * Name of a template script used to generate the dynamic cluster Python code
     */
    private static final String DYN_CLUSTERS_PY_VTL = WlsScripts.toScriptTemplateResource("dyncluster.py");
    
    /**
     * XPath pattern used to find <code>&lt;cluster&gt;</code> blocks
     */
    private static final String XPATH_CLUSTERS = "/domain/cluster";
    /**
     * XPath helper used to parse out WLS configuration XML
     */
    private XPathHelper xpHelper;

    // ProcessorOrderDependency interface methods
    
    /**
     * Per interface contract
     * <p>
     * This processor class should only be invoked once the
     * assembly generation stage has completed.
     * </p>
     */
    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart()
    {
        // Runs only after the assembly exists, because processConfig looks up and writes to the
        // assembly's appliances.
        return ProcessorOrderDependency.POST_ASSEMBLY;
    }
    
    /**
     * Register the cluster processing specific messages with a progress manager
     * 
     * @param progressManager
     */
    @Override
    public void initialize(final ProgressManager progressManager)
    {
        progressManager.registerBundle(new ProcessorProgressBundle.ClusterProgress());
    }
    
    /**
     * Per interface contract
     */
    public String getProgressDescription()
    {
        return "processing cluster configuration";
    }
    
    /**
     * Per interface contract.
     */
    @Override
    public void processConfig(final WlsProcessorContext context) throws WlsIntrospectorException
    {
        ProgressProxy progressProxy = context.getProgressProxy();
        progressProxy.onProgress("WPO-59121");
        WlsConfig wlsConfig = context.getConfiguration();
        // Stored in a field because lookupString and lookupNodeList read it, so buildClusterList
        // only works after this assignment.
        xpHelper = wlsConfig.getXpathHelper();
        progressProxy.onProgress("WPO-59122");
        List<WlsCluster> clusterList = buildClusterList(wlsConfig);

        // Generate a Python resource and store it in all the appliances;
        // it's essential that all members of the cluster can identify and/or build the same
        // cluster definitions when they start, so we duplicate this resource in all
        // the appliances involved in the deployment.
        progressProxy.onProgress("WPO-59123");
        String admSvrName = wlsConfig.getAdminServerName();
        // The admin appliance is looked up directly by the admin server name. The cluster user
        // properties go only to this appliance, not to every appliance.
        Appliance admSvrAppliance = context.getAssembly().getAppliances().get(admSvrName);
        populateApplianceClusterProperties(admSvrAppliance, clusterList);
        // Every appliance, the admin one included, gets both scripts built from the same cluster
        // list. This keeps the cluster definitions identical on each member.
        for (Iterator<Appliance> iter = context.getAssembly().getAppliances().values().iterator(); iter.hasNext();)
        {
            Appliance appliance = iter.next();
            // static content
            byte[] pythonScript = generatePythonCode(CLUSTERS_PY_VTL, clusterList, context.getContentBuilder());
            appliance.createContentResource("cluster.py", pythonScript);

            // dynamic content
            pythonScript = generatePythonCode(DYN_CLUSTERS_PY_VTL, clusterList, context.getContentBuilder());
            appliance.createContentResource("dyncluster.py", pythonScript);
        }
    }
    
    /**
     * Populate relevant known cluster properties into the appliance.
     * 
     * @param admSvrApp
     * @param clusterList
     */
    void populateApplianceClusterProperties(final Appliance admSvrApp, final List<WlsCluster> clusterList)
    {
        for (WlsCluster cluster : clusterList)
        {
            final String clusterAddress = cluster.getClusterAddress();
            if (clusterAddress != null)
            {
                // A list such as "h1,h2" is stored as an empty value. A single address such as
                // "h1" is stored as it is.
                if (clusterAddress.contains(","))
               {
                    // a comma separated cluster-address list is not supported as a
                    // user property, so the clusterAddress is mapped to empty.
                    admSvrApp.setUserProperty(cluster.getClusterAddressKey(), /*isLinkable*/ false, "");
               }
               else
               {
                   admSvrApp.setUserProperty(cluster.getClusterAddressKey(), /*isLinkable*/ false, clusterAddress);
               }
            }
            
            if (cluster.getFrontendHost() != null)
            {
                // A missing, blank or non-numeric port is stored as 0. Integer.parseInt throws
                // NumberFormatException for null too, so " 7001 " gives 7001 but null or "abc"
                // gives 0.
                int httpPort = 0;
                int httpsPort = 0;
                try
                {
                    httpPort = Integer.parseInt(cluster.getTrimmedFrontendPort());
                }
                catch (NumberFormatException nfe)
                {
                    // ignore
                }
                
                try
                {
                    httpsPort = Integer.parseInt(cluster.getTrimmedFrontendSslPort());
                }
                catch (NumberFormatException nfe)
                {
                    // ignore
                }
                   
                // The frontend properties are linkable (true), unlike the cluster address, which
                // is set with false.
                admSvrApp.setUserProperty(cluster.getFrontendHostKey(), true, cluster.getFrontendHost());
                admSvrApp.setUserProperty(cluster.getFrontendPortKey(), true, httpPort);
                admSvrApp.setUserProperty(cluster.getFrontendSslPortKey(), true, httpsPort);
            }
            
            // The stored value is always "unicast" whenever the element is present, whatever the
            // configured value is.
            if (cluster.getClusterMessagingMode() != null)
            {
                // TODO something tells me that this is an enum, but I haven't found enough documentation to 
                // determine that set of values yet
                admSvrApp.setUserProperty(cluster.getClusterMessagingModeKey(), true, "unicast");
            }
        }
    }
    
    /**
     * Generate the python configuration code for this cluster 
     * @param templateName the template for a jython script
     * @return a byte array containing python code that defines all the clusters in this WLS domain
     * @throws WlsIntrospectorException
     */
    byte[] generatePythonCode(String templateName, 
                              List<WlsCluster> clusterList,
                              ContentBuilder contentBuilder)
            throws WlsIntrospectorException
    {
        // Generate the python configuration resource;
        contentBuilder.setTemplate(templateName);
        // The templates read the clusters through the variable name "clusterList".
        contentBuilder.putVariable("clusterList", clusterList);

        try
        {
            return contentBuilder.build();
         }
        catch (IntrospectorException e)
        {
            throw new WlsIntrospectorException("Error creating cluster config script", e);
        }
    }

    /**
     * Returns a list of {@link WlsCluster} objects reflecting the
     * cluster configuration for this WebLogic domain.
     * 
     * @param wlsConfig
     * @return a list of clusters as parsed from this WebLogic domain'
     *          config.xml file.  Has zero or more elements.
     */
    List<WlsCluster> buildClusterList(final WlsConfig wlsConfig)
    {
        List<WlsCluster> clusterList = new ArrayList<WlsCluster>();
        // Find all the cluster entries in the config.xml
        NodeList clusterNodes = lookupNodeList(XPATH_CLUSTERS, wlsConfig.getConfigXmlDoc());
        int numClusterNodes = clusterNodes.getLength(); 

        // Loop through each cluster we've found and parse out its configuration properties.
        for (int idx = 0; idx < numClusterNodes; idx++)
        {
            Node node = clusterNodes.item(idx);
            // Values are kept as the helper returns them. Only the two port values are trimmed, in
            // the constructor.
            String clusterName = lookupString("name/text()", node);
            String clusterAddress = lookupString("cluster-address/text()", node);
            String frontendHost = lookupString("frontend-host/text()", node);
            String frontendPort = lookupString("frontend-http-port/text()", node); 
            String frontendSslPort = lookupString("frontend-https-port/text()", node);
            String clusterMessagingMode = lookupString("cluster-messaging-mode/text()", node);
            // Clusters keep their config.xml order, which is the order the templates see.
            clusterList.add(new WlsCluster(clusterName, clusterAddress, frontendHost, frontendPort, frontendSslPort, clusterMessagingMode));
         }
        
        return clusterList;
    }
    
    /**
     * Inner Class that represents an instance of a WebLogic cluster as obtained from the
     * WebLogic config.xml file.
     */
    // TODO make a 'WlsConfigBean' inner class, static member of a WlsConfigProcessor that parses WLS configuration XML docs
    // and returns a WlsConfigBean to the caller; aka WlsXPathXmlAdapter
    public static class WlsCluster 
    {
        /**
         * Immutable. Property keys are the cluster name plus a suffix, so a cluster "c1" gives
         * "c1-frontend-http-port". A null name gives "null-frontend-http-port".
         */
        private final String name;
        private final String clusterAddress;
        private final String frontendHost;
        private final String frontendPort;
        private final String frontendSslPort;
        private final String clusterMessagingMode;

        private WlsCluster(String name, String clusterAddress,String frontendHost, String frontendPort, String frontendSslPort, String clusterMessagingMode)
        {
            this.name = name;
            this.clusterAddress = clusterAddress;
            this.frontendHost = frontendHost;
            // Trimmed so Integer.parseInt accepts values written with surrounding whitespace. A
            // null is kept as null.
            this.frontendPort = null == frontendPort ? null : frontendPort.trim();//  e.g., 7777
            this.frontendSslPort = null == frontendSslPort ? null : frontendSslPort.trim();// e.g., 7777
            this.clusterMessagingMode = clusterMessagingMode;
        }
        
        /**
         * Return the name of the WebLogic domain cluster as configured in this WLS instance which typically originates on the ADMIN server  
         * @return   returns the cluster name
         */
        public String getName() { return name;}
        
        /**
         * @return returns the configuraed clusterAddress.  Could be a list of IP address or everything on the command line.  see doc for AS 11g cluster address format
         */
        public String getClusterAddress() { return clusterAddress; }
        
        /** @return the ABUI key to the cluster address property value */
        public String getClusterAddressKey() { return getKey("-cluster-address"); }
        
        /**
         * @return returns the configured frontendHost.  This is the FQDN as defined by the front-end-host attribute on the cluster element in the WLS config.xml file
         */
        public String getFrontendHost() { return frontendHost; }
       
        /**  @return the ABUI key to the frontend host property value */
        public String getFrontendHostKey() { return getKey("-frontend-host"); }
        
        /**
         * @return gets the frontend-http-port
         */
        public String getTrimmedFrontendPort() { return frontendPort; }
        
        /**  @return the ABUI key to the getTrimmedFrontendPort property value */
        public String getFrontendPortKey() 
        { return getKey("-frontend-http-port");} 

        /**
         * @return gets the frontend-https-port
         */
        public String getTrimmedFrontendSslPort() { return frontendSslPort; }

        /**  @return the ABUI key to the getTrimmedFrontendSslPort property value */
        public String getFrontendSslPortKey() { return getKey("-frontend-https-port"); }

        /**
         * @return get the cluster-messaging-mode attribute value
         */
        public String getClusterMessagingMode() { return clusterMessagingMode; }
        
        /**  @return the ABUI key to the clusterMessagingMode property value */
        public String getClusterMessagingModeKey() { return getKey("-cluster-messaging-mode"); }
        
        /**
         * @param suffix appended to the end of this cluster's name to form a property key for it
         * @return this cluster's name + the input suffix
         */
        private String getKey(String suffix) { return  name + suffix; } 
   }

    /**
     * Executes the XPath expression against the supplied starting node and returns
     * the result as a String. The search starts at the node.
     *
     * @param xpe XPath Expression 
     * @param node Node that will be searched
     * @return the String found
     */
    private String lookupString(final String xpe, final Node node)
    {
        // Needs xpHelper, which only processConfig assigns.
        return xpHelper.getString(xpe, node);
    }

    /**
     * Executes the XPath expression against the supplied starting node and returns
     * the resulting node list. The search start at the node.
     *
     * @param xpe XPath Expression 
     * @param node Node that will be searched
     * @return node list
     * 
     */
    private NodeList lookupNodeList(final String xpe, final Node node)
    {
        return xpHelper.getNodeList(xpe, node);
    }
}
