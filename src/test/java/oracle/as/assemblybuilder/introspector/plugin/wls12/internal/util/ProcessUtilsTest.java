/*
 * Runs sh and cat through ProcessUtils.exec, so a Unix shell is needed. The 60-second timeouts
 * turn a hang on a full pipe into a test failure.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** Commands whose output or input is larger than a pipe holds. */
public class ProcessUtilsTest {

    @Test(timeout = 60000)
    public void outputWithoutALogFileIsDrained() throws Exception {
        // The command writes 1,000,000 zero bytes with no log file to take them and then exits
        // with 3. This overload returns that exit status.
        assertEquals(3, ProcessUtils.exec(Arrays.asList("sh", "-c", "head -c 1000000 /dev/zero; exit 3"), null, null, (String) null));
    }

    @Test(timeout = 60000)
    public void inputIsWrittenWhileTheOutputIsReadAndThenEnded() throws Exception {
        StringBuilder input = new StringBuilder();
        for (int i = 0; i < 50000; i++) {
            input.append("line ").append(i).append('\n');
        }
        String text = input.toString();
        assertEquals(text, ProcessUtils.exec(Arrays.asList("cat"), null, null, text.getBytes()));
    }
}
