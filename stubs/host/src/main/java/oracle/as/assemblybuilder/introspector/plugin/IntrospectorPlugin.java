// Stand-in for the host framework: what a host asks of an introspector plug-in (registered as a
// service under this interface's name) to dehydrate a product and to rehydrate its appliances.
package oracle.as.assemblybuilder.introspector.plugin;

import java.util.List;

import oracle.as.assemblybuilder.introspector.plugin.dehydrate.Dehydrator;
import oracle.as.assemblybuilder.introspector.plugin.rehydrate.Rehydrator;

public interface IntrospectorPlugin {

    /** Type of the appliances the plug-in makes and rehydrates. */
    String getApplianceType();

    /** Resource key of the text that describes the plug-in's dehydration. */
    String getDescription();

    /**
     * Names of the dehydration job parameters, in order. The host puts every one of them into the
     * job parameter map, with a null value when the user gave none.
     */
    List<String> getJobParameterNames();

    /** Resource keys of the short and the long description of the job parameter. */
    String[] getJobParameterDescription(String name);

    /** Whether the job parameter's value is a secret. */
    boolean isPasswordParameter(String name);

    /** A new dehydrator for one dehydration. */
    Dehydrator createDehydrator();

    /** A new rehydrator for one rehydration call (rehydrate, start, stop or ping). */
    Rehydrator createRehydrator();
}
