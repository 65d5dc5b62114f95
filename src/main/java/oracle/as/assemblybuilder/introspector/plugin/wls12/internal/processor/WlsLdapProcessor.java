package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ApplianceOutput;
import oracle.as.assemblybuilder.introspector.metadata.appliance.ConnectionProperties;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.metadata.assembly.AssemblyOutput;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.ProcessorOrderDependency;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsConfigProcessor;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;
import oracle.as.assemblybuilder.introspector.plugin.wls12.util.XPathHelper;
import oracle.as.assemblybuilder.progress.ProgressManager;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *         Build the LDAP script and a properties file which include properties for each
 *         Weblogic LDAP Authentication provider
 */
public class WlsLdapProcessor implements WlsConfigProcessor {
  
  private final Logger logger = LoggerFactory.getLogger();
    /**
     * Used for setting LDAP output protocol to SSL version
     */
    private static final String PROTOCOL_SSL = "ldap_ssl";

    /**
     * Used for setting LDAP output protocol to non-SSL version
     */
    private static final String PROTOCOL_NONSSL = "ldap_nonssl";

    /**
     * Used to find security realms
     */
    private static final String SECURITY_REALM = "/domain/security-configuration/realm";

    /**
     * Used to find authentication providers
     */
    private static final String AUTHENTICATION_PROVIDER = "authentication-provider";

    /**
     * Used to get authentication provider type
     */
    private static final String AUTHENTICATOR_TYPE = "@type";

    /**
     * Name sub-element used in realm and authentication provider
     */
    private static final String NAME = "name/text()";

    /**
     * Host sub-element used in authentication provider
     */
    private static final String HOST = "host/text()";

    /**
     * Port sub-element used in authentication provider
     */
    private static final String PORT = "port/text()";

    /**
     * Principal sub element
     */
    private static final String USER = "principal/text()";

    /**
     * SSL enabled flag sub element
     */
    private static final String SSL_ENABLED = "ssl-enabled/text()";

    /**
     * LDAP user base DN sub element
     */
    private static final String USER_BASE_DN = "user-base-dn/text()";

    /**
     * LDAP group base DN sub element
     */
    private static final String GROUP_BASE_DN = "group-base-dn/text()";

    /**
     * Default value for LDAP host if none is present
     */
    private static final String DEFAULT_HOST = "localhost";

    /**
     * Default value for LDAP port if none is present
     */
    private static final Integer DEFAULT_PORT = 389;
    
    /**
     * Beginning of description attribute for generated outputs
     */
    private static final String OUTPUT_DESC = "Authentication provider ";

    /**
     * What LDAP provider types we care about
     */
    private static final List<String> authenticatorTypes = Arrays
            .asList("wls:oracle-internet-directory-authenticatorType",
                    "wls:active-directory-authenticatorType", "wls:iplanet-authenticatorType",
                    "wls:novell-authenticatorType", "wls:oracle-virtual-directory-authenticatorType",
                    "wls:ldap-authenticatorType", "wls:ldap-x509-identity-asserterType",
                    "wls:open-ldap-authenticatorType");

    /**
     * Holds the XML document for the config.xml file
     */
    private Document wlsConfigDoc = null;

    /**
     * Wraps XPath processing required
     */
    private XPathHelper xpathHelper = null;
    
    @Override
    public void initialize(ProgressManager progressManager) {
      progressManager.registerBundle(new ProcessorProgressBundle.LdapProgress());
    }

    /**
     * Main processing for LDAP providers
     * @param context Context info passed to us by introspector
     */
    @Override
    public void processConfig(WlsProcessorContext context) throws WlsIntrospectorException, IOException {
        context.getProgressProxy().onProgress("WPO-59221");
      
        // Get config info from context passed to us
        WlsConfig wlsConfig = context.getConfiguration();
        Assembly assembly = context.getAssembly();
        // Both fields are reset on each call. They must be set before isTypeLdap runs, since it
        // reads xpathHelper.
        wlsConfigDoc = wlsConfig.getConfigXmlDoc();
        xpathHelper = wlsConfig.getXpathHelper();

        // Outputs are added to the admin server appliance
        String adminServerName = wlsConfig.getAdminServerName();
        // Every LDAP output and both content resources go to the admin server's appliance. This
        // processor does not create that appliance.
        Appliance appliance = assembly.getAppliances().get(adminServerName);

        // Find all security realms
        NodeList realmNodes = xpathHelper.getNodeList(SECURITY_REALM, wlsConfigDoc);
        int ldapNum = 0;
        List<LdapProvider> ldapProviders = new ArrayList<>();

        for (int realmCount = 0; realmCount < realmNodes.getLength(); realmCount++) {
            Node realmNode = realmNodes.item(realmCount);
            String realmName = xpathHelper.getString(NAME, realmNode);

            // Check each authentication provider of the realm for an LDAP type

            NodeList authenticators = xpathHelper.getNodeList(AUTHENTICATION_PROVIDER, realmNode);
            for (int authCount = 0; authCount < authenticators.getLength(); authCount++) {
                Node authenticatorNode = authenticators.item(authCount);
                if (isTypeLdap(authenticatorNode)) {
                    // Get properties we want from this provider
                    String name = xpathHelper.getString(NAME, authenticatorNode);
                  // The context builds this name from the provider and realm names. The same
                  // string names the appliance output, forms the suffix of the assembly output and
                  // is written to the properties file, so all three stay matched.
                  String ldapOutputName = context.getOutputName(name, realmName);
                  
                  // Providers are recorded in the order found, realm by realm and then in document
                  // order. The position in this list becomes the N in provider[N] of the
                  // properties file.
                  LdapProvider ldapProvider = new LdapProvider(name, realmName, ldapOutputName);
                  ldapProviders.add(ldapProvider);
                  
                    String host = xpathHelper.getString(HOST, authenticatorNode);
                    // Only a missing (null) host falls back to localhost; any text present is used
                    // as it stands.
                    if (host == null) host = DEFAULT_HOST;

                    String portAsString = xpathHelper.getString(PORT, authenticatorNode);
                    Integer port = DEFAULT_PORT;
                    try {
                        // A missing port makes parseInt throw NumberFormatException just as a
                        // non-numeric one does, so port keeps DEFAULT_PORT (389) and the FINE log
                        // records the provider name with that default.
                        port = Integer.parseInt(portAsString);
                    } catch (NumberFormatException e) {
                        logger.log(Level.FINE, "WPO-50020", new Object[]{name, port});
                    }

                    String user = xpathHelper.getString(USER, authenticatorNode);

                    String protocol = PROTOCOL_NONSSL;
                    String sslEnabled = xpathHelper.getString(SSL_ENABLED, authenticatorNode);
                    // A missing flag gives null, which equalsIgnoreCase treats as not equal, so
                    // the protocol stays non-SSL.
                    if ("true".equalsIgnoreCase(sslEnabled)) { // case-independent
                        protocol = PROTOCOL_SSL;
                    }

                    String userBaseDn = xpathHelper.getString(USER_BASE_DN, authenticatorNode);
                    String groupBaseDn = xpathHelper.getString(GROUP_BASE_DN, authenticatorNode);
                    
                    ApplianceOutput out = appliance.createOutput(ldapOutputName);
                    out.setDescription(OUTPUT_DESC + name);
                    out.setProtocol(protocol);
                    // LDAP specific config info
                    out.setSystemProperty("original-name", false, name);
                    out.setSystemProperty("original-host", false, host);
                    out.setSystemProperty("original-port", false, port);
                    // The principal is written only when present, while the base DNs are set even
                    // when null.
                    if (user != null) {
                        out.setSystemProperty("original-user", false, user);
                    }
                    out.setSystemProperty("original-ldap-user-base-dn", false, userBaseDn);
                    out.setSystemProperty("original-ldap-group-base-dn", false, groupBaseDn);
                    
                    // connection properties for user input
                    ConnectionProperties connProps = out.getConnectionProperties();
                    connProps.setDefaultPort(port);
                    // Username and password are left empty for the user to supply at connection
                    // time; only the base DNs are prefilled from config.xml.
                    connProps.setUserProperty("username", false, (String) null);
                    connProps.setUserPasswordProperty("password", false, (char[]) null);
                    connProps.setUserProperty("ldap-user-base-dn", false, userBaseDn);
                    connProps.setUserProperty("ldap-group-base-dn", false, groupBaseDn);
                    
                    // The assembly output is qualified by the admin server name, e.g.
                    // "AdminServer" and "myLdap" give "AdminServer.myLdap".
                    AssemblyOutput assemblyOut  = assembly.createOutput(adminServerName + "." + ldapOutputName, out);
                    assemblyOut.setDescription(OUTPUT_DESC + name);
                    ldapNum += 1;
                }
            }
        }
        
        // The script and properties file are created only when at least one LDAP provider was
        // found, so a domain without one gets neither resource.
        if (!ldapProviders.isEmpty()) {
          // write out script
          String scriptName = "ldap.py.vtl";
          String scriptPath = WlsScripts.toScriptResource(scriptName);
          appliance.createContentResource(scriptName, wlsConfig.getResourceAsStream(scriptPath));

          // write out properties
          String propName = "wls.ldap.properties";
          Properties properties = new Properties();
          addLdapProvidersToProperties(ldapProviders, properties);
          byte[] propertiesContent = ProcessorUtils.createPropertiesContent(properties, null);
          appliance.createContentResource(propName, propertiesContent);
        }
    }

  /**
   * Writes a flat indexed layout. For two providers: provider.count=2, then
   * provider[0].providerName, provider[0].outputName, provider[0].realmName, and the same three
   * keys for provider[1].
   */
  private void addLdapProvidersToProperties(List<LdapProvider> ldapProviders, Properties properties) {
    String countStr = Integer.toString(ldapProviders.size());
    properties.setProperty("provider.count", countStr);
    
    int providerCount = ldapProviders.size();
    for (int providerI = 0; providerI < providerCount; providerI++) {
      LdapProvider ldapProvider = ldapProviders.get(providerI);

      String propName = String.format("provider[%d].providerName", providerI);
      properties.setProperty(propName, ldapProvider.name);

      propName = String.format("provider[%d].outputName", providerI);
      properties.setProperty(propName, ldapProvider.outputName);
      
      propName = String.format("provider[%d].realmName", providerI);
      properties.setProperty(propName, ldapProvider.realmName);
    }
  }
  
  /**
   * Per-provider values kept between discovery and writing the properties file.
   */
  private static class LdapProvider {
    String name;
    String realmName;
    String outputName;
    
    public LdapProvider(String name, String realmName, String outputName) {
      super();
      this.name = name;
      this.realmName = realmName;
      this.outputName = outputName;
    }
    
  }
    /**
     * Helper method for getting provider type
     * @param authenticatorNode authentication provider node
     * @return true if this is a provider we care about
     */
    private boolean isTypeLdap(Node authenticatorNode) {
        // The type attribute must match a listed value exactly and case-sensitively, e.g.
        // "wls:ldap-authenticatorType". A provider without the attribute gives null and never
        // matches.
        String type = xpathHelper.getString(AUTHENTICATOR_TYPE, authenticatorNode);
        return authenticatorTypes.contains(type);
    }

  @Override
  public ProcessorOrderDependency whatStageProcessingCanStart() {
    // Runs after the assembly is built, because processConfig looks up the admin server appliance
    // in it.
    return ProcessorOrderDependency.POST_ASSEMBLY;
  }
}
