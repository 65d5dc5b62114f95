package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.rehydrator.WlsRehydrateStateManager;

/**
 * Provides a WLS plugin with a mechanism for storing and retrieving state
 * information about a rehydration session.  The state is kept in the file
 *  "wlsrehydrate.state" inside the given state directory.
 */
public class WlsRehydrateStateManagerImpl implements
    WlsRehydrateStateManager {


    private final static String KEY_RESTART_NEEDED = 
        "restartNeeded";
    private final static String STATE_FILE_HEADER_COMMENT = 
        "WLS plugin rehydration state file";
    private final static String WLSREHYDRATE_STATE_FILENAME = 
        "wlsrehydrate.state";

    private final File stateFile;
    private final Properties stateTable;

    /**
     * Creates the state directory if needed, then loads existing state or writes a fresh file.
     * Construction therefore touches the disk.
     */
    public WlsRehydrateStateManagerImpl(File stateDir) {
        stateDir.mkdirs();

        stateFile = new File(stateDir, WLSREHYDRATE_STATE_FILENAME);
        stateTable = new Properties();

        loadStateTable();
    }

    /**
     * Load the content of the state file in the stateTable.
     */
    private void loadStateTable() {
        if (stateFile.exists()) {
            try (Reader reader = new FileReader(stateFile)) {
                stateTable.load(reader);
            }
            catch (IOException e) {
                // The path is passed as the argument for the %s in the message.
                throw new WlsIntrospectorException("Error loading state file '%s'",
                    stateFile.getPath(), e);
            }
        }
        else {
            // if we are being called for the first time the state file does
            // not exist, so we initialize the restartNeeded entry to false
            stateTable.setProperty(KEY_RESTART_NEEDED, 
                                   Boolean.FALSE.toString());
            storeStateTable();
        }
    }

    /**
     * Write out the contents of the stateTable to the state file
     */
    private void storeStateTable() {
        try (Writer writer = new FileWriter(stateFile)) {
            stateTable.store(writer, STATE_FILE_HEADER_COMMENT);
        }
        catch (IOException e) {
            throw new WlsIntrospectorException("Error loading state file '%s'",
                stateFile.getPath(), e);
        }
    }

    @Override
    public boolean getRestartedNeeded() {
        // A state file lacking the key reads as false, because Boolean.valueOf(null) is false.
        return Boolean.valueOf(getProperty(KEY_RESTART_NEEDED));
    }

    @Override
    public void setRestartNeeded(boolean restartNeeded) {
        setProperty(KEY_RESTART_NEEDED, String.valueOf(restartNeeded));
    }

    /**
     * Every change rewrites the whole state file immediately, so the file always matches the
     * in-memory table.
     */
    private void setProperty(String key, String value) {
        stateTable.setProperty(key, value);
        storeStateTable();
    }

    private String getProperty(String key) {
        return stateTable.getProperty(key);
    }


}
