package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.management.JMException;
import javax.management.JMRuntimeException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileUtils;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsJmxConnector;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.progress.ProgressManager;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Exports the data of every authentication provider of the security realms from the running admin
 * server, and stores it on the admin server appliance together with importsecurity.py, which
 * imports it again once the rehydrated admin server has started.
 *
 * The admin server appliance gets these content resources:
 *
 * - importsecurity.py, always
 * - wls.security.properties: provider.count, and per exported provider i
 *   provider[i].realmName, provider[i].providerName, provider[i].format and
 *   provider[i].fileName
 * - wls.security.<i>.dat: the exported data of provider i, named by provider[i].fileName
 */
public class WlsSecurityConfigProcessor implements WlsConfigProcessor {

    private static final Logger logger = LoggerFactory.getLogger();

    private static final String IMPORT_SECURITY_PY = "importsecurity.py";
    private static final String SECURITY_PROPERTIES = "wls.security.properties";
    private static final String DATA_FILE_FORMAT = "wls.security.%d.dat";

    private static final String XPATH_REALMS = "/domain/security-configuration/realm";
    private static final String XPATH_AUTHENTICATION_PROVIDERS = "authentication-provider";
    private static final String XPATH_NAME = "name/text()";

    /**
     * The security MBean of one provider is named by the realm name followed directly by the
     * provider name, for example "Security:Name=myrealmDefaultAuthenticator".
     */
    private static final String SECURITY_MBEAN_PREFIX = "Security:Name=";
    private static final String OPERATION_EXPORT_DATA = "exportData";
    private static final String EXPORT_FORMAT = "DefaultAtn";
    private static final String[] EXPORT_SIGNATURE = new String[] {
        String.class.getName(), String.class.getName(), Properties.class.getName() };

    @Override
    public void initialize(ProgressManager progressManager) {
        progressManager.registerBundle(new ProcessorProgressBundle.SecurityConfigProgress());
    }

    @Override
    public ProcessorOrderDependency whatStageProcessingCanStart() {
        // The JMX connection to the admin server is made through the admin appliance's inputs.
        return ProcessorOrderDependency.POST_INPUTOUTPUT;
    }

    @Override
    public void processConfig(WlsProcessorContext context) throws IOException, WlsIntrospectorException {
        context.getProgressProxy().onProgress("WPO-59181");

        WlsConfig wlsConfig = context.getConfiguration();
        Appliance adminAppliance = ProcessorUtils.getAdminServerAppliance(context);

        // The script goes on the admin appliance whatever the export finds: the security
        // rehydrator runs it after every first start of the admin server.
        adminAppliance.createContentResource(IMPORT_SECURITY_PY, getContentStream(wlsConfig, IMPORT_SECURITY_PY));

        List<SecurityProvider> providers = findProviders(wlsConfig);

        // The admin server writes the exported files itself, so they go to a directory of their
        // own and are read back from there.
        File tempDir = null;
        try {
            tempDir = FileUtils.createTempDir();
        } catch (Exception e) {
            throw new WlsIntrospectorException("WPO-50200", e);
        }

        try {
            List<SecurityProvider> exported = exportProviders(context, providers, tempDir, adminAppliance);

            Properties properties = new Properties();
            addProvidersToProperties(exported, properties);
            byte[] propertiesContent = ProcessorUtils.createPropertiesContent(properties,
                "WlsSecurityConfig rehydration properties");
            adminAppliance.createContentResource(SECURITY_PROPERTIES, propertiesContent);
        } finally {
            // The content resources hold copies of the data, so the files are no longer needed.
            FileUtils.recursiveDelete(tempDir);
        }
    }

    /**
     * Exports each provider that has a security MBean on the admin server and stores its data as
     * admin appliance content. Providers without an MBean have no data to export and are left
     * out. Returns the exported providers, numbered in the order of config.xml.
     */
    private List<SecurityProvider> exportProviders(WlsProcessorContext context, List<SecurityProvider> providers,
            File tempDir, Appliance adminAppliance) throws WlsIntrospectorException {
        List<SecurityProvider> exported = new ArrayList<>();

        WlsJmxConnector jmxHelper = context.createWlsJmxConnector(WlsJmxConnector.MBeanServerType.DOMAINRUNTIME);
        // A failed connection is reported by the connector itself.
        JMXConnector connector = jmxHelper.getJMXConnector();
        boolean completed = false;
        try {
            MBeanServerConnection mbs = connector.getMBeanServerConnection();
            for (SecurityProvider provider : providers) {
                ObjectName mbeanName = getSecurityMBeanName(provider);
                if (mbeanName == null || !mbs.isRegistered(mbeanName)) {
                    logger.log(Level.FINE, "No security data to export for provider {0} of realm {1}.",
                            new Object[] { provider.providerName, provider.realmName });
                    continue;
                }

                provider.fileName = String.format(DATA_FILE_FORMAT, exported.size());
                File dataFile = new File(tempDir, provider.fileName);
                mbs.invoke(mbeanName, OPERATION_EXPORT_DATA,
                        new Object[] { EXPORT_FORMAT, dataFile.getAbsolutePath(), new Properties() },
                        EXPORT_SIGNATURE);

                // A missing file after the export counts as a failed export.
                adminAppliance.createContentResource(provider.fileName, Files.readAllBytes(dataFile.toPath()));
                exported.add(provider);
                logger.log(Level.FINE, "Exported the security data of provider {0} of realm {1}.",
                        new Object[] { provider.providerName, provider.realmName });
            }
            completed = true;
        } catch (IOException | JMException | JMRuntimeException e) {
            throw new WlsIntrospectorException("WPO-50201", e);
        } finally {
            try {
                connector.close();
            } catch (IOException e) {
                // A close failure is only worth failing for once the data is safe. After a failed
                // export the export error is the one that goes on.
                if (completed) {
                    throw new WlsIntrospectorException("WPO-50202", e);
                }
                logger.log(Level.FINE, "WPO-50202", e);
            }
        }
        return exported;
    }

    /**
     * Returns null when the names do not form a valid MBean name; no MBean can have been
     * registered under it.
     */
    private ObjectName getSecurityMBeanName(SecurityProvider provider) {
        try {
            return new ObjectName(SECURITY_MBEAN_PREFIX + provider.realmName + provider.providerName);
        } catch (MalformedObjectNameException e) {
            return null;
        }
    }

    /**
     * Every authentication provider of every realm, realm by realm and then in document order.
     * Entries without a realm or provider name are skipped.
     */
    private List<SecurityProvider> findProviders(WlsConfig wlsConfig) {
        List<SecurityProvider> providers = new ArrayList<>();
        XPathHelper xpathHelper = wlsConfig.getXpathHelper();

        NodeList realmNodes = xpathHelper.getNodeList(XPATH_REALMS, wlsConfig.getConfigXmlDoc());
        for (int realmIdx = 0; realmIdx < realmNodes.getLength(); realmIdx++) {
            Node realmNode = realmNodes.item(realmIdx);
            String realmName = xpathHelper.getString(XPATH_NAME, realmNode);
            if (realmName == null) {
                continue;
            }

            NodeList providerNodes = xpathHelper.getNodeList(XPATH_AUTHENTICATION_PROVIDERS, realmNode);
            for (int providerIdx = 0; providerIdx < providerNodes.getLength(); providerIdx++) {
                String providerName = xpathHelper.getString(XPATH_NAME, providerNodes.item(providerIdx));
                if (providerName != null) {
                    providers.add(new SecurityProvider(realmName, providerName));
                }
            }
        }
        return providers;
    }

    /**
     * Writes a flat indexed layout. For one exported provider: provider.count=1,
     * provider[0].realmName, provider[0].providerName, provider[0].format and
     * provider[0].fileName. A domain with nothing exported gets provider.count=0.
     */
    private void addProvidersToProperties(List<SecurityProvider> providers, Properties properties) {
        properties.setProperty("provider.count", Integer.toString(providers.size()));
        for (int idx = 0; idx < providers.size(); idx++) {
            SecurityProvider provider = providers.get(idx);
            properties.setProperty(String.format("provider[%d].realmName", idx), provider.realmName);
            properties.setProperty(String.format("provider[%d].providerName", idx), provider.providerName);
            properties.setProperty(String.format("provider[%d].format", idx), EXPORT_FORMAT);
            properties.setProperty(String.format("provider[%d].fileName", idx), provider.fileName);
        }
    }

    private InputStream getContentStream(WlsConfig wlsConfig, String scriptName) throws FileNotFoundException {
        String scriptPath = WlsScripts.toScriptResource(scriptName);
        return wlsConfig.getResourceAsStream(scriptPath);
    }

    private static class SecurityProvider {
        private final String realmName;
        private final String providerName;
        /**
         * Set once the provider's data is exported: the content resource that holds it.
         */
        private String fileName;

        SecurityProvider(String realmName, String providerName) {
            this.realmName = realmName;
            this.providerName = providerName;
        }
    }
}
