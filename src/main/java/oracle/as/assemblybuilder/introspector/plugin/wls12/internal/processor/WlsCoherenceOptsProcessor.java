package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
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
 * This processor class looks for Coherence-specific addresses in the
 * JVM start up parameters for WebLogic servers.The assumption is that
 * both the admin server and managed servers in this domain have a matching
 * set of Coherence setting to inter operate correctly.
 * <p>
 * If it finds any of these in the various start up argument lists, it will
 * identify those options, pull them out, and generate an external VTL script
 * for the Design UI which contains the scoped, macroized command line options.
 * Additionally, it macroizes the Coherence options found in the setDomainEnv.sh script. 
 * </p>
 */
public class WlsCoherenceOptsProcessor implements WlsConfigProcessor
{
    /**
     * Constant referencing the setDomainEnv.sh environment variable under which
     * a server's start-up options are stored.
     */
    private static final String JAVA_OPTS_VAR = "EXTRA_JAVA_PROPERTIES";
    
    /**
     * Regular expression pattern used to identify "-Dtangosol.coherence.wka<n>"
     * directives in a server's command line parameter list.
     */
    private static final String UNICAST_WKA_REGEX
        = "-Dtangosol\\.coherence\\.wka\\d=\\S*";
    
    /** 
     * Macro string used to reference a scoped command line optional
     * identifying a list of known unicast hosts */
    private static final String UNICAST_WKA_MACRO
        = "\\$unicastHosts";
    
    /**
     * Regular expression pattern used to identify "-Dtangosol.coherence.localhost" directive in  a server's command line parameter list.
     */
     private static final String UNICAST_LOCALHOST_REGEX = "-Dtangosol.coherence.localhost=\\S*";
     
    /** Macro string that replaces a matched unicast host name */
    private static final String UNICAST_LOCALHOST_MACRO ="\\$localHost";
    
    /**
     * Regular expression pattern used to identify -Dtangosol.coherence.clusteraddress
     * specifications.
     */
     private static final String MULTICAST_CLUSTER_ADDRESS_REGEX = "-Dtangosol.coherence.clusteraddress=(\\S*)";
     
     /** Find the cluster address value in the command line and replace it with this macro string */
     private static final String MULTICAST_CLUSTER_ADDRESS_MACRO = "\\$clusterAddr";
     
     /**
      *  Regex expression pattern used to identify -Dtangosol.coherence.clusterport specifications that
      *  serves as a parameter for the coherence process.
      */
     private static final String MULTICAST_CLUSTER_PORT_REGEX = "-Dtangosol.coherence.clusterport=(\\d*)";
     
     /**  
      *  Find the cluster port spec in the command line and replace it with this macro string 
      */
     private static final String MULTICAST_CLUSTER_PORT_MACRO = "\\$clusterPort";
    
    /**
     * XPATH expression used to select the Java args line in a
     * server configuration node block.
     */
    private static final String XPATH_START_OPTS
        = "server-start/arguments/text()";

    /**
     * String representing the path portion of relative path file name of the
     * setDomainEnv.sh file.
     */
    private static final String SET_DOMAIN_ENV = "bin"+File.separator+"setDomainEnv.sh";
    
    /**
     * String representing the path to the coherence.py script to be injected
     */
    private static final String COHERENCE_PY_VTL = "coherence.py.vtl";
    
    /**
     * String representing the name of the coherence.py script resource
     * added to the appliance.
     */
    private static final String COHERENCE_PY = "coherence.py";

    /**
     * String representing the path portion of relative path file name of the
     * coherence_xml.py.vtl file which has to be installed on the Coherence nodes.
     */
    private static final String COHERENCE_XML_PY_VTL = "coherence_xml.py.vtl";
    
    /**
     * String representing the path portion of relative path file name of the
     * coherence_xml.py.vtl.as file which has to be installed on the
     * admin server coherence nodes.
     */
    private static final String COHERENCE_XML_PY_VTL_AS = "coherence_xml.py.vtl.as";
    
    /**
     * String representing the path portion of relative path file name of the
     * coherence_xml.py.vtl.ms file which has to be installed on the managed
     * server coherence nodes.
     */
    private static final String COHERENCE_XML_PY_VTL_MS = "coherence_xml.py.vtl.ms";

    /** ContentBuilder object */
    private ContentBuilder contentBuilder = null;
    /** WlsConfig object used to get information about all configuration of WebLogic domain  */
    private WlsConfig wlsConfig = null;
    /** name of the Adminserver */
    private String adminserverName = null;
    /**
     * Compiled pattern that represents a matcher for a multicast port specification in a single line of
     * a JVM start up option line; expressed in the -Dtangosol.coherence.clusterport=x form.
     */
    private Pattern multicastPortPattern = null;
    /**
     * Compiled pattern that represents a matcher for a cluster address specification in a single line
     * of a JVM start up option line; expressed in the -Dtangosol.coherence.clusteraddress=h form.
     */
    private Pattern multicastAddrPattern = null;
    /**
     * Compiled pattern that represents a matcher for a set of unicast address specifications in
     * a single line of a JVM start up option line; expressed in the -Dtangosol.coherence.wka<n>=h form.
     */
    private Pattern unicastWkaPattern = null;
    /**
     *        Compiled pattern that represent host address for a unicast specification in a JVM startup line
     */
    
     private Pattern unicastLocalHostPattern = null;
    /**
     * Value for Coherence's Cluster Address parameter
     */
    private String multicastAddr = null;
    /**
     * Value for Coherence's Cluster Port parameter
     */
    private String multicastPort = null;

    /**
     * Register the messages for this processor with the supplied to progress manager.
     */
    @Override
    public void initialize(ProgressManager manager)
    {
        manager.registerBundle(new ProcessorProgressBundle.CoherenceOptsProgress());
    }
    
    /**
     * Report on when we can process
     */
    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart()
    {
        return ProcessorOrderDependency.POST_ASSEMBLY;
    }
    
    /** 
     * Process the WebLogic environment's Coherence startup options if they exist
     * Read the startup options from the domains setDomainEnv.sh script(s),
     * and then, for a given server instance manifest, if the server has
     * any Coherence start up directives, this method transposes those into
     * a coherence.py script, which is scoped per server.
     * <p>
     * When the setDomainEnv.sh script contained Coherence options, its macroized
     * content is added to every server's appliance as well.
     */
    @Override
    public void processConfig(final WlsProcessorContext context) throws IOException, WlsIntrospectorException
    {
        ProgressProxy progressProxy = context.getProgressProxy();
        progressProxy.onProgress("WPO-59131");
        this.wlsConfig = context.getConfiguration();
        this.adminserverName = wlsConfig.getAdminServerName();
        this.contentBuilder = context.getContentBuilder();
        Assembly assembly = context.getAssembly();
        
        // The patterns are compiled before parseSetDomainEnv and parseServerNodes, both of which
        // use them.
        this.multicastPortPattern = Pattern.compile(MULTICAST_CLUSTER_PORT_REGEX);
        this.multicastAddrPattern = Pattern.compile(MULTICAST_CLUSTER_ADDRESS_REGEX);
        this.unicastWkaPattern = Pattern.compile(UNICAST_WKA_REGEX); 
        this.unicastLocalHostPattern = Pattern.compile(UNICAST_LOCALHOST_REGEX);
        
        progressProxy.onProgress("WPO-59132");
        // Runs before parseServerNodes. Both calls overwrite multicastAddr and multicastPort, so a
        // value found in a server's start arguments replaces the one found in setDomainEnv.sh.
        // Among servers, the last match in config.xml order wins.
        byte[] setDomainEnvContent = parseSetDomainEnv();

        // Populate the values of all the coherence cluster instance start up options
        // Map to hold the list of Server/ModifiedStartUpOptions mapping
        progressProxy.onProgress("WPO-59133");
        Map<String, String> serverMap = parseServerNodes(wlsConfig);
        
        // We evaluate each appliance in the assembly
        // to see if any of these option keys have been specified for a server,
        // but only if any servers actually have transposable command line parameters
        progressProxy.onProgress("WPO-59134");
        // The keys come from a LinkedHashMap, so servers are visited in config.xml order.
        for (String server : serverMap.keySet())
        {
            // For each appliance, if the processing of the setDomainEnv.sh
            // produced any results (some WLS domains won't have elements
            // that have to be macroized), we create its content.
            // Similarly, if the server has a Coherence entry, we create
            // a new coherence.py script for the appliance and parameterize
            // it.
            String applName = ProcessorUtils.getApplianceNameForServer(server, assembly);
            Appliance appliance = assembly.getAppliances().get(applName);
            boolean needsCoherencePyResource = false;
            if (setDomainEnvContent != null)
            {
               // When non-null, the same macroized setDomainEnv.sh bytes go to every server's
               // appliance. Each of those appliances then also gets a coherence.py, even if its
               // own entry is "None".
               appliance.createContentResource("setDomainEnv.sh.vtl", setDomainEnvContent);
                needsCoherencePyResource = true;
            }
            
            // "None" is the marker parseServerNodes uses for servers whose start arguments had
            // nothing to macroize or were absent.
            if (!(serverMap.get(server).contentEquals("None")))
            {
                needsCoherencePyResource = true;
                // Generate a coherence_xml.py.vtl script and associate it with this appliance             
                if (server.equals(adminserverName))  
                    contentBuilder.setTemplate(WlsScripts.toScriptResource(COHERENCE_XML_PY_VTL_AS));
                else
                    contentBuilder.setTemplate(WlsScripts.toScriptResource(COHERENCE_XML_PY_VTL_MS));
                byte[] content;
                try
                {
                    content = contentBuilder.build();
                }
                catch (IntrospectorException e)
                {
                    throw new WlsIntrospectorException(String.format("Error creating script %s", COHERENCE_XML_PY_VTL), e);
                }
                appliance.createContentResource(COHERENCE_XML_PY_VTL, content);
                // The builder is shared by every appliance in this loop and by
                // addCoherencePyResource, so it is reset after each build before the next template
                // is set.
                contentBuilder.reset();
            }
            if (needsCoherencePyResource)
            {
                addCoherencePyResource(context, serverMap, server, applName, appliance);
            }
            // These use the multicast values from the fields, which both parsing passes may have
            // set. When neither pass found a value, no property is added.
            addMulticastAddrProperty(appliance);
            addMulticastPortProperty(appliance);
        }
    }

    /**
     * Create the content of the setDomainEnv.sh script, which will be applied to
     * all of the domain's appliances.  As a side effect, populate instance values to
     * represent the configured multicast port and multicast address, addressable as key/value
     * pairs by the Assembly UI (unicast hosts are not added as key/value pairs).  If no multicast
     * port or multicast address values are found in the setDomainEnv.sh script, those
     * values are not set.
     * 
     * @return the contents of the setDomainEnv.sh script with any macroized
     *         start up option parameters, or null if nothing had to be macroized.
     * @throws IOException If there is a problem reading or parsing the contents or producing the
     *         macroized string
     */
    private byte[] parseSetDomainEnv() throws FileNotFoundException, IOException
    {
        // Set up the components of the Reader and Writer objects
        // we'll use to process the setDomainEnv script
        String setDomainEnvScriptStr = wlsConfig.getDomainRoot()
                                       + File.separator + SET_DOMAIN_ENV;
        // FileReader throws FileNotFoundException when the domain has no bin/setDomainEnv.sh. That
        // exception leaves processConfig before any appliance is changed.
        FileReader reader = new FileReader(setDomainEnvScriptStr);
        BufferedReader buffReader = new BufferedReader(reader);
        StringWriter strWriter = new StringWriter();
        
        // Add a macroized dollar and escaped macroized dollar,
        // processing of the script won't work without an alternate
        // way to compactly resolve a $ character.
        String lineEnd = System.getProperty("line.separator");
        // Velocity definitions that the rewritten "${dollar}{" and "${escapedDollar}{" forms below
        // refer to. Without them, shell ${...} references would be read as template references.
        strWriter.append("#set( $dollar = '$' )" + lineEnd);
        strWriter.append("#set( $escapedDollar = \"\\$\" )"+ lineEnd);

        String line = buffReader.readLine();
        String newLine = null;
        boolean needsFixUp = false;
        while (line != null )
        {
            // Only lines naming EXTRA_JAVA_PROPERTIES are searched for Coherence options. All
            // other lines are copied through as they are.
            if (line.contains(JAVA_OPTS_VAR))
            {
                // if we have a multicast coherence specification in the line, then
                // do the following: store all the values, macroize the string.
                if (multicastAddrPattern.matcher(line).find())
                {
                    // The value is captured before macroizeMulticastAddr replaces it with
                    // $clusterAddr.
                    setMulticastAddr(line);
                    newLine = macroizeMulticastAddr(line);
                    needsFixUp = true;
                }
                else
                {
                    newLine = line;
                }

                // Tested on newLine, which may already hold $clusterAddr, so the four rewrites
                // build on each other.
                if (multicastPortPattern.matcher(newLine).find())
                {
                    setMulticastPort(newLine);
                    newLine = macroizeMulticastPort(newLine);
                    needsFixUp = true;
                }
                
                if (unicastWkaPattern.matcher(newLine).find())
                {
                    newLine = macroizeUnicastHosts(newLine);
                    needsFixUp = true;
                }
                
                if (unicastLocalHostPattern.matcher(newLine).find())
                {
                    newLine = macroizeUnicastLocalHost(newLine);
                    needsFixUp = true;
                }
             }
             else
             {
                 // just append the line to be writing and go to the next line
                 newLine = line;
             }

            // Write out the line, regardless of what we did instead of simply discarding
            // the line.  NOTE, this code as it currently stands macroized everything with
            // ${ and } to a ${dollar}{ and }.
            newLine = newLine.replaceAll("\\\\\\$\\{", "\\$\\{escapedDollar\\}\\{");
            // The escaped form is rewritten first, and the plain rewrite skips the "${" inside it,
            // so it does not turn "${escapedDollar}{" into "${dollar}{escapedDollar}{". For
            // example, "\${X}" becomes "${escapedDollar}{X}" and "${X}" becomes "${dollar}{X}".
            newLine = newLine.replaceAll("\\$\\{(?!escapedDollar\\})","\\$\\{dollar\\}\\{");
            strWriter.append(newLine + lineEnd);
            line = buffReader.readLine();
        }

        // Close the reader and writers and return the processed string
        strWriter.close();
        buffReader.close();
        reader.close();
        byte[] setDomainEnvResource = null;
        // Returns null unless at least one option was macroized. The bytes use the platform
        // default charset.
        if (needsFixUp)
            setDomainEnvResource = strWriter.toString().getBytes();
        return setDomainEnvResource;
    }
    
    /**
     * Generate a coherence.py resource for the given server appliance
     * and add it to that appliance.
     */
    private void addCoherencePyResource(
        final WlsProcessorContext   context,
        final Map<String, String>   serverMap, 
        final String                server, 
        final String                applName, 
        final Appliance             appliance)
        throws WlsIntrospectorException
    {
        contentBuilder.setTemplate(WlsScripts.toScriptResource(COHERENCE_PY_VTL));
        // For servers without their own Coherence options this value is "None".
        contentBuilder.putVariable("xmlStartOpts", serverMap.get(server));
        try
        {
            byte[] content = contentBuilder.build();
            appliance.createContentResource(COHERENCE_PY, content);
        }
        catch (IntrospectorException e)
        {
            throw new WlsIntrospectorException(String.format("Error creating script %s"
                + " from template %s", COHERENCE_PY, COHERENCE_PY_VTL), e);
        }
        contentBuilder.reset();
    }

    /**
     * Map each server to its scope-macroized Coherence startUp options if they exist
     * @param wlsConfig the configuration of this domain
     * 
     * @return Map containing the name of the server, and its coherence option
     */
    private Map<String, String> parseServerNodes(final WlsConfig wlsConfig)
    {
        // Get access to all the server nodes
        XPathHelper xpathHelper = wlsConfig.getXpathHelper();
        // Only direct <server> children of <domain> are read. Every server gets an entry, so the
        // map size equals the server count.
        NodeList servers = xpathHelper.getNodeList("/domain/server", wlsConfig.getConfigXmlDoc());
        int numServers = servers.getLength();
        String serverName;
        String startOpts;
        String macroizedStartOpts = null;
        Map<String, String> serverMap = new LinkedHashMap<String, String>();

        // For each of the servers, see if they contain any of the key options.
        for (int i = 0; i < numServers; i++)
        {
            Node node = servers.item(i);
            // Get the server's name and start options.
            serverName = xpathHelper.getString("name/text()", node);
            startOpts = xpathHelper.getString(XPATH_START_OPTS, node);
            // Hit all the keys, if there are any of them the string will be changed,
            // and perhaps need a coherence.py script to parameterize.
            if (startOpts != null)
            {
                macroizedStartOpts = macroizeUnicastHosts(startOpts);
                macroizedStartOpts = macroizeUnicastLocalHost(macroizedStartOpts);
                // The values are read before the macroize calls below replace them with macros.
                setMulticastAddr(macroizedStartOpts);
                setMulticastPort(macroizedStartOpts);
                macroizedStartOpts = macroizeMulticastAddr(macroizedStartOpts);
                macroizedStartOpts = macroizeMulticastPort(macroizedStartOpts);
            }
            
            // If the macroized String differs from the original, we add this
            // to the map, otherwise we add a map entry representing that this
            // server requires no modification in the processor and Assembly processing.
            if (startOpts != null && !(startOpts.contentEquals(macroizedStartOpts)))
            {
                    serverMap.put(serverName, macroizedStartOpts);
            }
            else
            {  
                serverMap.put(serverName, "None");
            }
        }
        
        return serverMap;
    }

    /**
     * Store the single multicast addressing value in the domain, suitable
     * for making available for Design/Layout for service definition
     * @param sourceString The string through which the search for the
     * multicast address will be done to set the value (if a match is found)
     */
    private void setMulticastAddr(String sourceString)
    {
        Matcher matcher = multicastAddrPattern.matcher(sourceString);
        if (matcher.find())
        {
            this.multicastAddr = matcher.group(1);
        }
    }

    /**
     * Set the local appliance with multicast address value the domain
     * @param appliance The local appliance that will hold the key value if any is found
     */
    private void addMulticastAddrProperty(final Appliance appliance)
    {
        if (multicastAddr != null)
            appliance.setUserProperty("CoherenceClusterAddress", true, multicastAddr);
    }
    
    /**
     * Store the single multicast port value in the domain for display in Design/Layout 
     * @param sourceString The string through which the search for the
     * multicast port address will be done to set the value (if a match is found)
     */
    private void setMulticastPort(String sourceString)
    {
        
        Matcher matcher = multicastPortPattern.matcher(sourceString);
        if (matcher.find())
        {
            // The group is \d*, so "-Dtangosol.coherence.clusterport=" followed by no digits
            // stores an empty string rather than null.
            this.multicastPort = matcher.group(1);
        }
    }
    
    /**
     * Set the local appliance with multicast port value the domain
     * @param appliance The local appliance that will hold the key value if any is found
     */
    private void addMulticastPortProperty(final Appliance appliance)
    {
        if (multicastPort != null)
            appliance.setUserProperty("CoherenceClusterPort", true, multicastPort);
    }
    
    /**
     * If the multicast port specification is present, its replaced with
     * a "$clusterPort macro.
     * @param stringToMacroize the string in which searching takes place
     * @return the macroized string, or an unchanged string
     */
    private String macroizeMulticastPort(final String stringToMacroize)
    {
        // Only the first occurrence is replaced. The replacement text "\$clusterPort" yields the
        // literal "$clusterPort".
        return stringToMacroize.replaceFirst(
               MULTICAST_CLUSTER_PORT_REGEX, MULTICAST_CLUSTER_PORT_MACRO);
    }

    /**
     * If the multicast address specification is present, its replaced with
     * a "$clusterAddr macro.
     * @param stringToMacroize the string in which searching takes place
     * @return the macroized string, or an unchanged string
     */
    private String macroizeMulticastAddr(String stringToMacroize)
    {
        return stringToMacroize.replaceFirst(MULTICAST_CLUSTER_ADDRESS_REGEX,
                                             MULTICAST_CLUSTER_ADDRESS_MACRO);
    }

    /**
     *  Replace a unicast host definition in the source string with a tangosol unicast
     *  Hosts macro, and remove any remaining "-Dtangosol.coherence.wka<n>=..."
     *  elements.
     * @param startOpts The server startOpts parameter list
     * @return the processed list, in which the first match is replaced by a $unicastHosts
     *         macro reference.
     */
    private String macroizeUnicastHosts(String startOpts)
    {
        // Replace the first item with a -Dtangosol.coherence.wka<n>=aaa pattern
        // with the $unicastHosts macro; remove any remaining items that match the
        // -Dtangosol.coherence.wka<n> pattern
        String macroizedStr = startOpts.replaceFirst(UNICAST_WKA_REGEX, UNICAST_WKA_MACRO);
        macroizedStr = macroizedStr.replaceAll(UNICAST_WKA_REGEX,"");
        return macroizedStr;
    }
    
    /**
     * Replace "-Dtangosol.coherence.localhost" pattern's host address value
     * with the tangosol local Host macro 
     * @param stringToMacroize the string in which searching takes place
     * @return the macroized string, or an unchanged string
     */
    private String macroizeUnicastLocalHost(final String stringToMacroize)
    {
        // Only the first occurrence is replaced with the literal "$localHost".
        return stringToMacroize.replaceFirst(
        		UNICAST_LOCALHOST_REGEX, UNICAST_LOCALHOST_MACRO);
    }

}
