/*
 * Finds the product homes the domain references in its domain-info.xml and records on the assembly
 * whether there are any. It then has the utility factory's helpers process every appliance with
 * those homes. The helpers get a list of ccr directories: one per home, plus the middleware home's
 * utils/ccr. lookupOracleHomes is the reading step and processConfig the writing step. A failure
 * to read the file or a failure on any appliance is rethrown as a WlsIntrospectorException with
 * its own message key.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.util.IntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileUtils;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XmlDocumentHelper;
import oracle.as.assemblybuilder.progress.ProgressManager;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WlsOracleHomeProcessor implements WlsConfigProcessor {

    private static final String XPATH_INSTALL_COMP_REF = "/domain-info/install-comp-ref";
    /**
     * Appended to the domain root with the platform separator, giving
     * <domainRoot>/init-info/domain-info.xml.
     */
    private static final String DOMAIN_INFO_XML = File.separator + "init-info" + File.separator + "domain-info.xml";
    private static final String XPATH_NAME_ATTR = "@name";
    private static final String XPATH_HOME_ATTR = "@product_home";

    /**
     * Supplied through the constructor; processConfig fetches the two utilities from it for each
     * appliance.
     */
    private UtilFactory utilFactory;

    public WlsOracleHomeProcessor(UtilFactory utilFactory) {
        this.utilFactory = utilFactory;
    }

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        return ProcessorOrderDependency.POST_ASSEMBLY;
    }

    @Override
    public void initialize(ProgressManager progressManager) {//NOPMD
        progressManager.registerBundle(new ProcessorProgressBundle.OracleHomeProgress());
    }
    
    @Override
    public void processConfig(WlsProcessorContext context) throws WlsIntrospectorException {
        
        context.getProgressProxy().onProgress("WPO-59251");
        
        WlsConfig wlsConfig = context.getConfiguration();
        String[] oracleHomes = lookupOracleHomes(wlsConfig);

        Assembly assembly = context.getAssembly();
        boolean usesOracleHomes = oracleHomes.length > 0;
        // True only when at least one home survives the filtering in lookupOracleHomes.
        assembly.setSystemProperty("usesOracleHomes", usesOracleHomes);

        // One slot per home plus a final slot for the middleware home. For example, homes A and B
        // give [A/ccr, B/ccr, mwHome/utils/ccr], and no homes give only the middleware path.
        String[] ccrDirPaths = new String[oracleHomes.length + 1];
        for (int i = 0; i < oracleHomes.length; i++) {
            ccrDirPaths[i] = FileUtils.concatPaths(oracleHomes[i], "ccr");
        }
        //Also gather ccr metadata from WLS home.
        String mwHome = wlsConfig.getMiddlewareHome();
        String wlsCcrDirPath = FileUtils.concatPaths(mwHome, "utils", "ccr");
        ccrDirPaths[ccrDirPaths.length - 1] = wlsCcrDirPath;
        
        Collection<Appliance> appliances = assembly.getAppliances().values();

        // Every appliance receives the same paths and homes. The first IntrospectorException stops
        // the loop, so appliances processed before it keep their changes.
        for (Appliance appliance : appliances) {
            try {
                utilFactory.getOcmUtil().dehydrateOcmConfig(appliance, ccrDirPaths);
                utilFactory.getOuiUtil().dehydrateOuiConfigForFmw(oracleHomes, appliance);
            } catch (IntrospectorException e) {
                throw new WlsIntrospectorException("WPO-50191", e);
            }
        }
    }


    /**
     * Reads domain-info.xml through the config's resource stream, which try-with-resources closes,
     * and wraps any IOException as WPO-50190. It collects the product_home attribute of each
     * install-comp-ref that has both a name and a home.
     */
    String[] lookupOracleHomes( WlsConfig wlsConfig) throws WlsIntrospectorException {
        String domainRoot = wlsConfig.getDomainRoot();
        XPathHelper xpathHelper = wlsConfig.getXpathHelper();
        XmlDocumentHelper xmlDocHelper = wlsConfig.getXmlDocumentHelper();

        Document domainInfoDoc = null;

        try (InputStream domainInfoStream = wlsConfig.getResourceAsStream(domainRoot + DOMAIN_INFO_XML)) {
            domainInfoDoc = xmlDocHelper.getDocument(domainInfoStream);
        } catch (IOException e) {
            throw new WlsIntrospectorException("WPO-50190", e);
        }

        Set<String> oracleHomes = new HashSet<>();

        NodeList installComps = xpathHelper.getNodeList(XPATH_INSTALL_COMP_REF, domainInfoDoc);
        for (int idx = 0; idx < installComps.getLength(); idx++) {
            Node comp = installComps.item(idx);
            String name = xpathHelper.getString(XPATH_NAME_ATTR, comp);
            String home = xpathHelper.getString(XPATH_HOME_ATTR, comp);
            // An entry missing either attribute is skipped silently.
            if (name != null && home != null && !name.equals("WebLogic Server")) {  // exclude WebLogic Server from the list of Oracle homes
                oracleHomes.add(home);
            }
        }
        // The HashSet removes homes shared by several components, so the array has no duplicates
        // and its order is not defined.
        return oracleHomes.toArray(new String[oracleHomes.size()]);
    }
}
