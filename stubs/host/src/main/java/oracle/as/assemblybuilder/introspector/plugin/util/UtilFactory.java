// Stand-in for the host framework: the host's utilities, registered as a service under this
// interface's name.
package oracle.as.assemblybuilder.introspector.plugin.util;

import java.util.List;

public interface UtilFactory {

    RehydrateUtil getRehydrateUtil();

    /** Templates are read with loader.getResourceAsStream(name). */
    ContentBuilder getContentBuilder(ClassLoader loader);

    /** Jar paths; a bare jar name is one of the plug-in's jars. */
    ImplProvider createImplProvider(List<String> classpath);

    OcmUtil getOcmUtil();

    OuiUtil getOuiUtil();
}
