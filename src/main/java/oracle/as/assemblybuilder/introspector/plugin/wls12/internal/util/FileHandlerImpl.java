package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import oracle.as.assemblybuilder.external.common.AbUtil;

/**
 * Gets non-XPath based access to files.
 */
public final class FileHandlerImpl implements FileHandler
{
    private ClassLoader loader;

    /**
     * Gets the FileHandlerImpl with the default class loader.
     */
    public FileHandlerImpl()
    {
        // Default loader used for the resource fallback in getFile(String).
        this.loader = getClass().getClassLoader();
    }

    /**
     * Gets the FileHandlerImpl with the given classloader.
     *
     * @param classLoader ClassLoader to use
     */
    public FileHandlerImpl(ClassLoader classLoader)
    {
        // check classloader for null
        if(classLoader == null)
        {
            throw new IllegalArgumentException("ClassLoader cannot be null");
        }

        this.loader = classLoader;
    }

    @Override
    public InputStream getFile(File location) throws FileNotFoundException
    {
        // check file for null
        if(location == null)
        {
            throw new IllegalArgumentException("Location file cannot be null");
        }

        // Delegates using the absolute path, so a relative File is resolved against the current
        // working directory first.
        return getFile(location.getAbsolutePath());
    }

    @Override
    public InputStream getFile(String location) throws FileNotFoundException
    {
        // check file for null
        if(location == null)
        {
            throw new IllegalArgumentException("Location cannot be null");
        }

        InputStream streamToReturn = null;
        // The existence check and the error message use the converted path. The loader fallback
        // below receives location exactly as passed in.
        String convertedLocation = AbUtil.convertPath(location);
        File fileLocation = new File(convertedLocation);

        // see if the file exists on the file system
        if(fileLocation.exists())
        {
            streamToReturn = new FileInputStream(fileLocation);
        }
        // otherwise try and get it through the loader
        else
        {
            // Only reached when nothing exists at the converted path on disk. A loader that cannot
            // find the resource returns null, which is turned into FileNotFoundException below.
            streamToReturn = this.loader.getResourceAsStream(location);
        }

        // ensure no null stream
        if(streamToReturn == null)
        {
            throw new FileNotFoundException("Unable to find file: " + convertedLocation);
        }

        // The caller owns the returned stream and must close it.
        return streamToReturn;
    }

}
