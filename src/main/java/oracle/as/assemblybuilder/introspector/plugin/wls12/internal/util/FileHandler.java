package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * How to deal with files.
 */
public interface FileHandler
{
    /**
     * Gets the file at the given location.
     *
     * @param location Location of the file
     * @return The InputStream to the file
     * @throws FileNotFoundException Thrown if the file is not found
     */
    public InputStream getFile(File location) throws FileNotFoundException;

    /**
     * Gets the file at the given location.
     *
     * @param location Location of the file
     * @return The InputStream to the file
     * @throws FileNotFoundException Thrown if the file is not found
     */
    public InputStream getFile(String location) throws FileNotFoundException;

}
