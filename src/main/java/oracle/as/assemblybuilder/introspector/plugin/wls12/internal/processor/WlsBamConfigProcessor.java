/*
 * Finds BAM application deployments in the domain config, gives each of their target appliances a
 * port reference property, and renders a bamconfig.py WLST script for the admin server appliance.
 * processConfig treats any /domain/app-deployment whose name contains "oracle-bam#" as BAM and
 * takes the text after that marker as the version. It records each target's appliance with its
 * server names in a map shared by all deployments. After each BAM deployment, addRehydrationFile
 * renders the template with that version and the map built so far, and attaches the script to the
 * admin server appliance.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * BAM appliance WLST script processing to generate ports for appliances 
 */
public class WlsBamConfigProcessor implements WlsConfigProcessor {

    private static final String BAM_APP_NAME = "oracle-bam#";
    private static final String BINDINGS_REF_PREFIX = "#REF!";
    private static final String BINDINGS_REF_POSTFIX = "/input-Default-port";
    private static final String PROP_NAME_PREFIX = "bam-appliance-port-";
    /**
     * Template resource rendered through the context's ContentBuilder.
     */
    private static final String BAM_CONFIG_PY_VTL =
        WlsScripts.toScriptTemplateResource("bamconfig.py");
        

    @Override
    public void initialize(ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.BamConfigProgress());
    }

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        return ProcessorOrderDependency.POST_INPUTOUTPUT;
    }


    /**
     * Rehydration is controlled by the presence of <app-deployment> entries for each 
     * oracle-bam appliance.
     * 
     * This processor may create the following properties at the assembly level:
     * 
     * - bam-appliance-port-<appliance name>= #REF!<complete BAM appliance name>/input-Default-port
     * 
     * 
     * This processor will add a WLST script to the admin server appliance called "bamconfig.py"
     */
    @Override
    public void processConfig(WlsProcessorContext context) throws IOException, WlsIntrospectorException {

        ProgressProxy progressProxy = context.getProgressProxy();
        progressProxy.onProgress("WPO-59111");
        WlsConfig wlsConfig = context.getConfiguration();
        Assembly assembly = context.getAssembly();
        XPathHelper xpathHelper = wlsConfig.getXpathHelper();
        // Both hold values from the latest BAM deployment or target processed; the script receives
        // appVersion.
        String appVersion = null;
        String applName = null;
        // we need a map of targets to appliances
        Map<String /*appliance name*/, List<String> /*server names*/> applianceMap = new HashMap<String, List<String>>();
        
        progressProxy.onProgress("WPO-59112");
        NodeList appSrcList = xpathHelper.getNodeList("/domain/app-deployment", wlsConfig.getConfigXmlDoc());
        for (int appSrcNum = 0; appSrcNum < appSrcList.getLength(); appSrcNum++) {
            Node node = appSrcList.item(appSrcNum);
            String appName = xpathHelper.getString("name/text()", node);
            // Matched by substring: "oracle-bam#V2" yields appVersion "V2". Deployments without
            // the marker are skipped.
            if( appName.contains(BAM_APP_NAME)){
                appVersion = appName.substring(appName.indexOf(BAM_APP_NAME) + BAM_APP_NAME.length());
                // No admin server is added here, so a deployment with no targets adds nothing to
                // the map but still triggers the script.
                List<String> targets = ProcessorUtils.getTargetsAsList(xpathHelper.getString("target/text()", node));
                for( String target : targets ) {
                    applName = ProcessorUtils.getApplianceNameForServer(target, assembly);
                    // Every target must belong to an appliance, otherwise WPO-50100 aborts the
                    // run.
                    if (applName == null)
                        throw new WlsIntrospectorException("WPO-50100", target);

                    // create binding to BAM port
                    Appliance appliance = assembly.getAppliances().get(applName);
                    List<String> serverNames = ProcessorUtils.getServerNamesFromAppliance(appliance);
                    // Keyed by appliance, so several targets on one appliance leave a single
                    // entry.
                    applianceMap.put(applName, serverNames);
                    // Example: appliance "bam1" gives key "bam-appliance-port-bam1" with value
                    // "#REF!bam1/input-Default-port".
                    assembly.setSystemProperty(PROP_NAME_PREFIX + applName, true, BINDINGS_REF_PREFIX + applName + BINDINGS_REF_POSTFIX );
                }
                // Called once per BAM deployment inside the loop, each time with the map
                // accumulated so far.
                addRehydrationFile(context,appVersion,applianceMap);
            }
        }

    }

    /**
     * Renders the BAM template with the version and appliance map, then adds it as bamconfig.py to
     * the admin server appliance.
     */
    private void addRehydrationFile(WlsProcessorContext context, String appVersion, Map<String, List<String>> applianceMap) throws WlsIntrospectorException {       

        ContentBuilder contentBuilder = context.getContentBuilder(); 
        contentBuilder.setTemplate(BAM_CONFIG_PY_VTL);
        contentBuilder.putVariable("appVersion", appVersion);
        contentBuilder.putVariable("applianceMap", applianceMap);
        byte[] rehydrateScript;
        try {
            // Template failures are rethrown as WlsIntrospectorException.
            rehydrateScript = contentBuilder.build();
        } catch (IntrospectorException e) {
            throw new WlsIntrospectorException("Error creating BAM config script",e);
        };
        contentBuilder.reset();
        
        String adminServerName =context.getConfiguration().getAdminServerName();
        Assembly assembly =context.getAssembly();
        Appliance adminserverAppl = assembly.getAppliances().get(adminServerName);
        adminserverAppl.createContentResource("bamconfig.py", rehydrateScript);
        
    }

}
