package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import oracle.as.assemblybuilder.external.common.AbUtil;
import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;

/**
 * This class provides helpers for executing shell commands.
 */
public class ProcessUtils
{
    private static final Logger logger = LoggerFactory.getLogger();

    /**
     * This method will execute the desired command
     *
     * @param command The command to execute
     * @param env Any environment variables to set (this may be null)
     * @param workingDir The working directory (this may be null)
     * @param logFile This is the file used to write output to (this may be null)
     * @return int The exit value of the process
     */
    public static int exec(Collection<String> command, Map<String, String> env, File workingDir, String logFile) throws IOException
    {
        // create the command
        List<String> commandList = new ArrayList<String>();
        // The command is copied, so later changes to the caller's collection do not affect the
        // process.
        commandList.addAll(command);
        ProcessBuilder pb = new ProcessBuilder(commandList);

        // check for an environment
        if(env != null)
        {
            // Entries are added on top of the inherited environment, replacing only keys with the
            // same name.
            Map<String, String> pbEnv = pb.environment();
            for(Map.Entry<String, String> entry : env.entrySet())
            {
                pbEnv.put(entry.getKey(), entry.getValue());
            }
        }

        // A null working directory makes the process use the JVM's current directory.
        pb.directory(workingDir);
        // Without a log file the output is discarded, so a full pipe never blocks the process.
        if(logFile == null)
        {
            pb.redirectErrorStream(true);
            pb.redirectOutput(ProcessBuilder.Redirect.DISCARD);
        }

        // now invoke
        Process process = pb.start();

        // let's setup the output mappers
        OutputMapper stdOutMapper = null;
        OutputMapper stdErrMapper = null;
        if(logFile != null)
        {
            try
            {
                // Each mapper has its own stream, opened in append mode, and closes it when its
                // own input ends.
                stdOutMapper = new OutputMapper(process.getInputStream(), new FileOutputStream(logFile, true), "stdout");
                stdErrMapper = new OutputMapper(process.getErrorStream(), new FileOutputStream(logFile, true), "stderr");

                stdOutMapper.start();
                stdErrMapper.start();
            }
            catch(Throwable t)
            {
                t.printStackTrace();
            }
        }

        try
        {
            if(stdOutMapper != null)
            {
                // Both copy threads are joined before waitFor, so all output has reached the log
                // file before the exit value is returned.
                stdOutMapper.join();
            }
            if(stdErrMapper != null)
            {
                stdErrMapper.join();
            }
            return process.waitFor();
        }
        catch(InterruptedException e)
        {
            e.printStackTrace();
            // An interrupted wait returns -1 rather than an exit value.
            return -1;
        }
    }

    /**
     * This method will execute the desired command
     *
     * @param command The command to execute
     * @param env Any environment variables to set (this may be null)
     * @param workingDir The working directory (this may be null)
     * @param os This is the Stream used to write output to
     * @return int The exit value of the process
     */
    public static int exec(Collection<String> command, Map<String, String> env, File workingDir,
            OutputStream os) throws IOException
    {
        return exec(command, env, workingDir, null, os);
    }

    /**
     * This method will execute the desired command
     *
     * @param command The command to execute
     * @param env Any environment variables to set (this may be null)
     * @param workingDir The working directory (this may be null)
     * @param input This is the bytes to pass to the Process
     * @param os This is the Stream used to write output to
     * @return int The exit value of the process
     */
    public static int exec(Collection<String> command, Map<String, String> env, File workingDir,
            byte[] input, OutputStream os) throws IOException
    {
        if(os == null)
        {
            // Output is always drained, even when the caller supplies no stream. This one discards
            // it.
            os = new NullOutputStream();
        }

        // create the command
        List<String> commandList = new ArrayList<String>();
        commandList.addAll(command);
        ProcessBuilder pb = new ProcessBuilder(commandList);

        // check for an environment
        if(env != null)
        {
            Map<String, String> pbEnv = pb.environment();
            for(Map.Entry<String, String> entry : env.entrySet())
            {
                pbEnv.put(entry.getKey(), entry.getValue());
            }
        }

        pb.directory(workingDir);
        // Stderr is merged into stdout so that a single mapper drains both streams.
        pb.redirectErrorStream(true);

        // now invoke
        Process process = pb.start();

        // let's setup the output mapper
        OutputMapper mapper = null;
        try
        {
            mapper = new OutputMapper(process.getInputStream(), os, "stdout");
            mapper.start();
        }
        catch(Throwable t)
        {
            t.printStackTrace();
        }

        // write the input
        if(input != null)
        {
          try{
            // The output mapper is already draining, so a process that writes while it reads
            // cannot block the write. Closing the input ends it for the process. Write failures,
            // such as a process that has already closed its input, are silently ignored.
            process.getOutputStream().write(input);
            process.getOutputStream().close();
          }
          catch(Exception ee){} //if the input stream is closed, we'll catch this here
        }

        try
        {
            // Joining first ensures all output has been copied to os before the exit value is
            // returned. On interrupt, -1 is returned.
            mapper.join();
            return process.waitFor();
        }
        catch(InterruptedException e)
        {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Stand in for output to nothing
     */
    private static class NullOutputStream extends OutputStream
    {
        /**
         * Discards the byte
         */
        @Override
        public void write(int b) throws IOException
        {
            // just give back nothing
        }
    }

    /**
     * This method will execute a shell command and collect its output.
     *
     * @param commandList A List of the command elements which should be invoked
     * @param env A Map of the environment
     * @param workingDir The directory to run the command in
     * @param input This is the bytes to pass to the Process
     * @return String A String of the output from executing the shell command
     */
    public static String exec(List<String> commandList, Map<String, String> env, File workingDir,
            byte[] input) throws IOException
    {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        logger.log(Level.FINE, "invoking " + AbUtil.join(commandList, " "));
        // Without input, the call goes through the OutputStream overload, which passes null input
        // onward. The exit value is not returned here.
        if(input != null)
        {
            exec(commandList, env, workingDir, input, os);
        }
        else
        {
            exec(commandList, env, workingDir, os);
        }

        logger.log(Level.FINE, "exec completed");
        // return the output
        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
        // Decoded with the platform default charset. Every line, including the last, is
        // re-terminated with "\n", so "\r\n" endings come back as "\n". No output gives "".
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String line = null;
        StringBuilder sb = new StringBuilder();
        while((line = br.readLine()) != null)
        {
            logger.log(Level.FINER ,">>> " + line);
            sb.append(line).append("\n");
        }

        return sb.toString();
    }
}
