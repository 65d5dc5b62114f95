package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the input from one stream and writes it to the output of another
 *
 */
public class OutputMapper extends Thread
{
    private InputStream in;
    private OutputStream out;

    /**
     * Constructor
     *
     * @param is Input
     * @param os Output
     * @param name Name of the mapper
     */
    public OutputMapper(InputStream is, OutputStream os, String name)
    {
        this.in = is;
        this.out = os;

        this.setName(name);
        this.setDaemon(true);
    }

    @Override
    public void run()
    {
        byte[] buf = new byte[1024];
        int numbytes = -1;
        try
        {
            // take the input and send to the output stream
            while((numbytes = this.in.read(buf)) != -1)
            {
                this.out.write(buf, 0, numbytes);
            }
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                // The output is closed even after a read or write error. Failures while closing
                // are ignored.
                this.out.close();
            }
            catch(Exception e)
            {
            }
        }
    }
}
