/*
 * Checks replaceHostPortInJDBCUrl on Oracle thin URLs in slash, colon and descriptor form. The
 * arguments are the URL, then the new host and port, then an optional SID or instance name, then
 * an optional service name.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The JDBC URL rewrite: host and port of the wired database, and its SID or service. */
public class WlsJdbcRehydrateUtilTest {
    /**
     * JUnit makes a new test instance for each method, so this field is never shared between
     * tests.
     */
    private final WlsJdbcRehydrateUtil util = new WlsJdbcRehydrateUtil();

    @Test
    public void withoutSidTheSlashFormTakesTheServiceAndTheColonFormKeepsItsSid() {
        // In slash form the host and port are always replaced. The trailing name takes the service
        // when one is given (svc2) and otherwise stays pdborcl.
        assertEquals("jdbc:oracle:thin:@dbhost:1600/svc2",
                     util.replaceHostPortInJDBCUrl("jdbc:oracle:thin:@myhost:1521/pdborcl", "dbhost", 1600, null, "svc2"));
        assertEquals("jdbc:oracle:thin:@dbhost:1600/pdborcl",
                     util.replaceHostPortInJDBCUrl("jdbc:oracle:thin:@myhost:1521/pdborcl", "dbhost", 1600, null, null));
        // In colon form a service name alone leaves the SID orcl untouched; only the SID argument
        // (sid2) replaces it.
        assertEquals("jdbc:oracle:thin:@dbhost:1600:orcl",
                     util.replaceHostPortInJDBCUrl("jdbc:oracle:thin:@myhost:1521:orcl", "dbhost", 1600, null, "svc2"));
        assertEquals("jdbc:oracle:thin:@dbhost:1600:sid2",
                     util.replaceHostPortInJDBCUrl("jdbc:oracle:thin:@myhost:1521:orcl", "dbhost", 1600, "sid2", null));
    }

    @Test
    public void theInstanceNameEndsAtItsParenthesisAndKeepsTheService() {
        // In a descriptor, INSTANCE_NAME is replaced up to its closing parenthesis and
        // SERVICE_NAME is left alone; a service argument does the reverse.
        String url = "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=myhost)(PORT=1521))"
                     + "(CONNECT_DATA=(SERVER=DEDICATED)(INSTANCE_NAME=oracle)(SERVICE_NAME=myservice)))";
        assertEquals("jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1600))"
                     + "(CONNECT_DATA=(SERVER=DEDICATED)(INSTANCE_NAME=inst2)(SERVICE_NAME=myservice)))",
                     util.replaceHostPortInJDBCUrl(url, "dbhost", 1600, "inst2", null));
        assertEquals("jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1600))"
                     + "(CONNECT_DATA=(SERVER=DEDICATED)(INSTANCE_NAME=oracle)(SERVICE_NAME=svc2)))",
                     util.replaceHostPortInJDBCUrl(url, "dbhost", 1600, null, "svc2"));
    }

    @Test
    public void aLowerCaseDescriptorGetsTheNewHostPortAndService() {
        // In a lower-case descriptor, the replaced parts are written with upper-case keys (HOST,
        // PORT, SERVICE_NAME), while untouched parts such as protocol=tcp keep their lower case.
        String url = "jdbc:oracle:thin:@(description=(address_list=(address=(protocol=tcp)(host=myhost)(port=1521)))"
                     + "(connect_data=(service_name=pdb1)))";
        assertEquals("jdbc:oracle:thin:@(description=(address_list=(address=(protocol=tcp)(HOST=dbhost)(PORT=1600)))"
                     + "(connect_data=(SERVICE_NAME=pdb2)))",
                     util.replaceHostPortInJDBCUrl(url, "dbhost", 1600, null, "pdb2"));
    }
}
