// Stand-in for the host framework: the host utilities a plug-in gets from the registry under
// UtilFactory's name. One RehydrateUtil is shared by all callers.
package oracle.as.assemblybuilder.standin;

import java.util.List;

import oracle.as.assemblybuilder.introspector.plugin.util.ContentBuilder;
import oracle.as.assemblybuilder.introspector.plugin.util.ImplProvider;
import oracle.as.assemblybuilder.introspector.plugin.util.OcmUtil;
import oracle.as.assemblybuilder.introspector.plugin.util.OuiUtil;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;
import oracle.as.assemblybuilder.introspector.plugin.util.UtilFactory;

public class UtilFactoryImpl implements UtilFactory {
    private final ClassLoader pluginLoader;
    private final RehydrateUtil rehydrateUtil = new RehydrateUtilImpl();
    private final OcmUtil ocmUtil = new OcmUtilImpl();
    private final OuiUtil ouiUtil = new OuiUtilImpl();

    /** Implementation loaders get the loader of this class as their parent. */
    public UtilFactoryImpl() {
        this(UtilFactoryImpl.class.getClassLoader());
    }

    /** pluginLoader: the loader of the plug-in's classes, parent of the implementation loaders. */
    public UtilFactoryImpl(ClassLoader pluginLoader) {
        this.pluginLoader = pluginLoader;
    }

    @Override
    public RehydrateUtil getRehydrateUtil() {
        return rehydrateUtil;
    }

    @Override
    public ContentBuilder getContentBuilder(ClassLoader loader) {
        return new ContentBuilderImpl(loader);
    }

    @Override
    public ImplProvider createImplProvider(List<String> classpath) {
        return new ImplProviderImpl(classpath, pluginLoader);
    }

    @Override
    public OcmUtil getOcmUtil() {
        return ocmUtil;
    }

    @Override
    public OuiUtil getOuiUtil() {
        return ouiUtil;
    }
}
