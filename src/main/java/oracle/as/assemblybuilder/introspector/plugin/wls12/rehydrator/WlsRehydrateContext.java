/*
 * Supplies WebLogic-specific settings for rehydration: domain and home paths, admin and node
 * manager credentials, directories, flags and properties, plus access to the generic
 * RehydrateContext, a RehydrateUtil and a state manager that carries values between rehydration
 * process runs. Path and property getters may throw MetadataException or IOException, and admin
 * credential getters may throw WlsIntrospectorException.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import oracle.as.assemblybuilder.introspector.metadata.MetadataException;
import oracle.as.assemblybuilder.introspector.metadata.appliance.Appliance;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;

/**
 *
 * This interface is to extend the
 * oracle.as.assemblybuilder.introspector.plugin.rehydrate.RehydrateContext
 * class with WebLogic specific fields.
 *
 */
public interface WlsRehydrateContext {

    /**
     * WLS accessor functions.
     */
    public String getDomainRoot() throws MetadataException, IOException;

    public String getWlsHome() throws MetadataException, IOException;

    public String getDomainName() throws MetadataException, IOException;

    public String getAdminUser() throws WlsIntrospectorException;

    /**
     * The password comes back as a char array, which, unlike a String, the caller can overwrite
     * once it is done with it.
     */
    public char[] getAdminPassword() throws WlsIntrospectorException;

    public String getNodeManagerDir();

    public String getNodeManagerUser();

    public char[] getNodeManagerPassword();

    public String getContentAndDataDir() throws FileNotFoundException;

    /*
     * This method can be used to store and retrieve variables for use between
     * rehydration process executions.
     */
    public WlsRehydrateStateManager getStateManager();

    /**
     * Derives a server name from an appliance and an integer index; the mapping from index to name
     * is left to the implementation.
     */
    public String getServerName(Appliance appliance, int index);

    public boolean getPreserveReferenceSetDomainEnv() throws WlsIntrospectorException;

    public String getRehydrationUser();

    public boolean getNoOraInventory();

    public RehydrateContext getRehydrateContext();

    /**
     * Looks up a boolean by property name and, unlike several other getters here, declares no
     * checked exception.
     */
    public boolean getCustomLateBindingBoolean(String propName);

    public boolean getRehydrationNoStart();

    public Properties getRehydrateProperties() throws MetadataException, IOException;

    public RehydrateUtil getRehydrateUtil();

    public boolean isAdminServer() throws MetadataException;
    
}
