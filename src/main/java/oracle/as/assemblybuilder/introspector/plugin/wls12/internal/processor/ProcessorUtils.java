package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.metadata.assembly.Assembly;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsConfig;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsScripts;
import oracle.as.assemblybuilder.introspector.plugin.wls12.processor.WlsProcessorContext;

/**
 * WebLogic 12 config processor utility methods
 */
public class ProcessorUtils {

  /**
   * Determine if the specified weblogic server is part of an appliance.
   * @param server The server name
   * @param assembly The assembly contains appliances currently in config
   * @return the servers appliance name or null
   */
    public static String getApplianceNameForServer(final String server, final Assembly assembly) {
      // A server maps to at most one name. An appliance named after the server wins outright;
      // otherwise the first appliance, in the map's iteration order, whose "server-names" list
      // holds it.
      Map<String, Appliance> appliances = assembly.getAppliances();
      // first check for an appliance with the same name as the server
      Appliance appliance = appliances.get(server);
      if (appliance != null) {
          return server;
      }

      for (String applianceName : appliances.keySet()) {      
          appliance = appliances.get(applianceName);
          if (appliance != null) {
             // Every appliance reached here must carry a "server-names" system property, or this
             // line throws. Names are split on commas without trimming, so "ms1, ms2" yields "
             // ms2", which does not match "ms2".
             String serverNamesStr = appliance.getSystemProperties().get("server-names").getValueAsString();             
             List<String> serverNames = Arrays.asList(serverNamesStr.split(","));
             if (serverNames.contains(server)) {
                 return applianceName;
             }
          }
      }

      // Returns null when no appliance covers the server, including when the assembly has no
      // appliances.
      return null;
    }


    public static List<String> getServerNamesFromAppliance (final Appliance appliance) {
        String servers = appliance.getSystemProperties().get("server-names").getValueAsString();
        List<String> serverNames = new ArrayList<>();
        // Duplicates are dropped and first-seen order is kept: "ms1,ms2,ms1" gives [ms1, ms2]. An
        // empty string gives a list holding one empty name.
        String[] serversArray = servers.split(",");
        for (String serverName : serversArray) {
            if (!serverNames.contains(serverName))
                serverNames.add(serverName);
        }

    return serverNames;
    }


    /**
     * Returns the appliance of the administration server
     *
     * @return the Appliance of the administration server
     * @throws IllegalStateException if it is not found
     */
    public static Appliance getAdminServerAppliance(final WlsProcessorContext context) {
        final WlsConfig wlsConfig = context.getConfiguration();
        final Assembly assembly = context.getAssembly();
        String adminServerName = wlsConfig.getAdminServerName();
        Appliance admSvrAppliance = assembly.getAppliances().get(adminServerName);
        // The admin appliance is found only by the admin server's name, never through
        // "server-names".
        if (admSvrAppliance == null) {
            throw new IllegalStateException("ApplianceBuilder for Administation Server not found");
        }
        return admSvrAppliance;
    }


    /**
     * Splits on commas and trims each name. Example: "ms1, ms2" gives ["ms1", "ms2"]. No target
     * text gives an empty list.
     */
    public static List<String> getTargetsAsList(String targetsText) {
        List<String> targetsList = new ArrayList<String>();
        if (targetsText == null) {
            return targetsList;
        }
        for (String server : targetsText.split(",")) {
            targetsList.add(server.trim());
        }
        return targetsList;
    }

    /**
     * Create properties bytes
     * @param rehydrationProperties The properties to persist
     * @param comments The comments written with the properties
     * @return The byte array
     * @throws WlsIntrospectorException
     */
    public static byte[] createPropertiesContent(final Properties rehydrationProperties, final String comments) throws WlsIntrospectorException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // store also writes a date comment line, so the bytes differ between calls even for
            // equal properties. A null comments argument leaves out only the caller's comment
            // line.
            rehydrationProperties.store(baos, comments);
        } catch (IOException ioe) {
            throw new WlsIntrospectorException("Unable to persist properties in internal memory", ioe);
        }
        return baos.toByteArray();
    }
  
    /**
     * Create a script content
     * @param scriptName To obtain the URL resource with the same name
     * @return the script file
     */
    public static File createWlsScriptContent(final String scriptName) {
        // The File is only built from the resource path; nothing here checks that it exists.
        return new File(WlsScripts.toScriptResource(scriptName));
    }
}
