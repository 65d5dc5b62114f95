// Stand-in for the host framework: loads implementation classes from a class path of its own.
package oracle.as.assemblybuilder.introspector.plugin.util;

public interface ImplProvider {

    /** A new instance (no-argument constructor) of the named class, which must be a type. */
    Object createInstance(Class<?> type, String implClassName);

    ClassLoader getClassLoader();
}
