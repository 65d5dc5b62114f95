package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

import java.io.File;
import java.io.IOException;

import oracle.as.assemblybuilder.external.common.config.AbConfig;
import oracle.as.assemblybuilder.external.common.config.AbConfigException;
import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.external.common.id.UuidFactory;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;

/**
 * Utility class dealing with File Objects
 */
public class FileUtils
{

    private static final Logger logger = LoggerFactory.getLogger();

    /**
     * This method will create a new directory in the configured temp directory.
     *
     * @return The directory object
     * @throws IOException Thrown if there is a problem with the underlying file system
     */
    public static File createTempDir() throws IOException, AbConfigException
    {
        // first, get our base temp dir
        File baseTempDir = getTempDir();

        // next, create the real temp dir
        return createTempDir(baseTempDir);
    }

    /**
     * This method creates a new temporary directory within a supplied directory.
     *
     * @param baseTempDir The temp directory to create the new temp directory in
     */
    public static File createTempDir(File baseTempDir)
    {
        // make sure base temp dir isn't null
        if(baseTempDir == null)
        {
            // Null and non-directory bases fail fast, before anything is created on disk.
            throw new IllegalArgumentException("baseDir is null");
        }

        // now make sure base temp dir isn't a file
        if(!baseTempDir.isDirectory())
        {
            throw new IllegalArgumentException("baseDir is not a directory: was " + baseTempDir);
        }

        // create our actual temp dir
        File fileInNewDirectory = null;
        try
        {
            // A temp file is created only to reserve a unique name. Its prefix is a fresh UUID and
            // its suffix is the current nanoTime. It is then deleted and recreated as a directory
            // with the same name.
            fileInNewDirectory = File.createTempFile(UuidFactory.generateUuid().asString(), Long
                    .toString(System.nanoTime()), baseTempDir);
        }
        catch(IOException e)
        {
            throw new AbException("Unablet to create a temp file", e);
        }

        // The placeholder file must be gone before mkdir can reuse its name. Either step failing
        // raises AbException instead of returning null.
        boolean success = fileInNewDirectory.delete();
        if(!success)
        {
            throw new AbException("Cannot remove " + fileInNewDirectory.getAbsolutePath());
        }

        // now actually create the directory
        success = fileInNewDirectory.mkdir();
        if(!success)
        {
            throw new AbException("Cannot create directory " + fileInNewDirectory.getAbsolutePath());
        }

        // return it
        return fileInNewDirectory;
    }//createTempDir

    /**
     * This method will create a temporary file in the configured temp directory.
     *
     * @param prefix The prefix of the file (ie: "tempExportImport")
     * @param suffix The suffix of the file (ie: ".zip")
     * @return The created temporary file
     * @throws IOException Thrown if the underlying system has an issue
     */
    public static File createTempFile(String prefix, String suffix) throws IOException, AbConfigException
    {
        // Unlike createTempDir(File), this does not check that the configured temp dir exists or
        // is a directory. File.createTempFile reports such problems itself as IOException.
        return File.createTempFile(prefix, suffix, getTempDir());
    }

    /**
     * This method returns the directory used for temporary files / directories, as given by the configuration.
     *
     * @return The temporary directory
     * @throws IOException Thrown if the underlying system has an issue
     */
    public static File getTempDir() throws IOException, AbConfigException
    {
        return AbConfig.getTempDir();
    }

    /**
     * Deletes a file or directory and all of its contents.
     */
    public static boolean recursiveDelete(File file)
    {
        if(file == null)
        {
            return false;
        }

        // Anything that is not a directory goes to File.delete, which returns false for a missing
        // path.
        if(!file.isDirectory())//if it's a single file, just delete and return
        {
            return file.delete();
        }

        // Deletion carries on past failures. The result is false if any child or the directory
        // itself could not be removed.
        boolean success = true;

        File[] children = file.listFiles();
        // A directory whose contents cannot be listed cannot be emptied.
        if(children == null)
        {
            return false;
        }
        for(File child : children)
        {
            if(child.isDirectory())
            {
                if(!recursiveDelete(child))
                {
                    success = false;
                }
            }
            else if(!child.delete())
            {
                success = false;
            }
        }

        // The directory can only be deleted once its children are gone, so this happens last.
        if(!file.delete())
        {
            success = false;
        }

        return success;
    }

    /**
     * This utility method creates the directory represented by the directoryToMake input argument.
     *
     * @param directoryToMake The directory to create
     * @throws IOException If the directory is not created
     */
    public static void makeDirectory(File directoryToMake) throws IOException
    {
        if(directoryToMake == null)
        {
            throw new IllegalArgumentException("Directory cannot be null");
        }

        // An existing directory is accepted as is. An existing plain file is rejected.
        if(directoryToMake.exists())
        {
            if(!directoryToMake.isDirectory())
            {
                throw new IllegalArgumentException("directoryToMake already exists as a file.  File passed in = "
                        + directoryToMake);
            }
        }
        else
        {
            // The return value of mkdirs is ignored. Success is judged by the directory existing
            // afterwards, so a directory created concurrently by someone else still counts.
            directoryToMake.mkdirs();

            if(!directoryToMake.exists())
            {
                throw new IOException("Failed to create directory at " + directoryToMake);
            }
        } // if .. else
    }

    /**
     * This utility method checks that the given File object is not null and, if it already exists,
     * throws an exception if it is not a directory.
     *
     * @param dir The directory to check
     */
    public static void verifyIsDirectory(File dir)
    {
        if(dir == null)
        {
            throw new IllegalArgumentException("Directory cannot be null");
        }

        // A path that does not exist passes. Only an existing non-directory is rejected.
        if(dir.exists())
        {
            if(!dir.isDirectory())
            {
                throw new IllegalArgumentException("Input File object exists, but is not a directory: dir = "
                        + dir);
            }
        }
    }

    /**
     * Concatenate the given string paths together using appropriate path separators.
     *
     * @param parent A parent path
     * @param children Children to append
     * @return The concatenated path
     * @throws IllegalArgumentException Thrown when parent or children are null/empty
     */
    public static String concatPaths(String parent, String... children) throws IllegalArgumentException
    {
        // Parent and every child must be non-null and non-empty. The parent is appended unchanged.
        if(parent == null)
        {
            throw new IllegalArgumentException("Parent for concatPaths cannot be null");
        }
        else if(parent.isEmpty())
        {
            throw new IllegalArgumentException("Parent for concatPaths cannot be an empty string");
        }

        StringBuilder stringBuilder = new StringBuilder(parent);
        for(String child : children)
        {

            if(child == null)
            {
                throw new IllegalArgumentException("Child paths for concatPaths cannot be null");
            }
            else if(child.isEmpty())
            {
                throw new IllegalArgumentException("Child paths for concatPaths cannot be an empty string");
            }

            // At most one separator is stripped from each end of a child. With '/' as separator:
            // concatPaths("/a", "b/", "/c") gives "/a/b/c". A parent of "/a/" plus child "b" gives
            // "/a//b".
            if(child.endsWith(File.separator))
            {
                child = child.substring(0, child.length() - 1);
            }

            if(child.startsWith(File.separator))
            {
                child = child.substring(1);
            }
            stringBuilder.append(File.separatorChar).append(child);
        }

        return stringBuilder.toString();
    }
}
