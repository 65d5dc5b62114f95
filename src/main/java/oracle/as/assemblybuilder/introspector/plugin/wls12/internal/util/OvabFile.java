package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.zip.Adler32;
import java.util.zip.CheckedInputStream;

/**
 * An extension of the java File object adding helpers for path concatenation, reading, writing and
 * checksumming of file contents.
 */
public class OvabFile extends File
{
    private static final long serialVersionUID = 5727140777164427982L;

    public OvabFile(String pathname)
    {
        super(pathname);
    }

    public OvabFile(File root, String child)
    {
        super(root, child);
    }

    /**
     * Rebuilt from the absolute path, so a relative parent is pinned to the current working
     * directory.
     */
    public OvabFile(File parent)
    {
        super(parent.getAbsolutePath());
    }

    /**
     * A single String child resolves to the two-argument constructor, not this varargs one.
     */
    public OvabFile(String root, String... children)
    {
        super(root, OvabFile.concatPaths(children));
    }

    public OvabFile(File root, String... children)
    {
        super(root, OvabFile.concatPaths(children));
    }

    @Override
    public String toString()
    {
        StringBuilder string = new StringBuilder();
        string.append("OvabFile[");

        // Queries the file system. A path that does not exist is labelled as a file.
        if(super.isDirectory())
        {
            string.append("directory='" + super.toString() + "'");
        }
        else
        {
            string.append("file='" + super.toString() + "'");
        }

        string.append("]");
        return string.toString();
    }

    /**
     * Creates the file, which if the parent directory does not exist, create the directory.
     *
     * @return If the file was created (true) or not (false).
     * @throws IOException If there is a problem
     */
    @Override
    public boolean createNewFile() throws IOException
    {
        // Missing parent directories are created first so the superclass call can succeed. If
        // mkdirs fails, super.createNewFile reports it.
        File parent = this.getParentFile();
        if(parent != null && !parent.exists())
        {
            parent.mkdirs();
        }

        return super.createNewFile();
    }

    /**
     * This method takes the parent file and appends all of the children to it in the order
     * provided.
     *
     * @param children The names of the children.
     * @return A new OvabFile object
     */
    public OvabFile concatNames(String... children)
    {
        String parent = this.getPath();
        // Goes through FileUtils.concatPaths, so null or empty names are rejected here, unlike the
        // constructors.
        return new OvabFile(FileUtils.concatPaths(parent, children));
    }

    /**
     * Assumes this file is a file and not a directory
     *
     * @return this file as a string
     */
    public String asString() throws IOException
    {
        if(this.isDirectory())
        {
            throw new UnsupportedOperationException("asString is not supported when source is a Directory");
        }
        StringBuilder stringBuilder = new StringBuilder(1024);
        // FileReader decodes with the platform default charset. setContentsToString writes with
        // the same default.
        BufferedReader reader = new BufferedReader(new FileReader(this));
        try
        {
            int numRead = 0;
            char[] buf = new char[1024];
            while((numRead = reader.read(buf)) != -1)
            {
                stringBuilder.append(buf, 0, numRead);
            }
        }
        finally
        {
            reader.close();
        }

        return stringBuilder.toString();
    }

    public void setContentsToString(String contents) throws IOException
    {
        if(this.isDirectory())
        {
            throw new UnsupportedOperationException("setContents is not supported when source is a Directory");
        }

        // delete old file
        this.delete();

        try(FileWriter fw = new FileWriter(this))
        {
            fw.write(contents);
        }
    }

    public long getChecksum() throws IOException
    {
        if(this.isDirectory())
        {
            throw new UnsupportedOperationException("getChecksum is not supported when source is a Directory");
        }

        // The Adler32 value builds up as bytes pass through. The loop only drains the file and
        // discards the data.
        CheckedInputStream cis = new CheckedInputStream(new FileInputStream(this), new Adler32());
        byte buf[] = new byte[1024];

        try
        {
            while(cis.read(buf) >= 0)
            {}

            return cis.getChecksum().getValue();
        }
        finally
        {
            cis.close();
        }
    }

    /**
     * Creates a relative path from a list of names.
     * <p/>
     * Each non-empty name is prefixed with the platform file separator; a leading or trailing separator on a
     * name is dropped first.  Null or empty names are skipped.
     *
     * @param children Children to append
     * @return The corrected path
     */
    private static String concatPaths(String... children)
    {
        StringBuilder stringBuilder = new StringBuilder();
        for(String child : children)
        {
            // check for valid name
            if(child == null || child.isEmpty())
            {
                continue;
            }

            // check for trailing separator
            if(child.endsWith(File.separator))
            {
                child = child.substring(0, child.length() - 1);
            }

            // check for leading separator
            if(child.startsWith(File.separator))
            {
                child = child.substring(1);
            }

            // now add the section
            stringBuilder.append(File.separatorChar).append(child);
        }

        return stringBuilder.toString();
    }
}
