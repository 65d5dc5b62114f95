package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

/**
 * Returns a way to handle files.
 */
public class FileHandlerFactory
{
    /**
     * Returns the FileHandler implementation.
     *
     * @return The FileHandler
     */
    public static FileHandler getFileHandler()
    {
        // Each call returns a new instance. This one resolves resources through FileHandlerImpl's
        // own class loader.
        return new FileHandlerImpl();
    }

    /**
     * Returns the FileHandler implementation.
     *
     * @param classLoader The classloader to use
     * @return The FileHandler
     */
    public static FileHandler getFileHandler(ClassLoader classLoader)
    {
        // A null loader is rejected by the FileHandlerImpl constructor with
        // IllegalArgumentException.
        return new FileHandlerImpl(classLoader);
    }
}
