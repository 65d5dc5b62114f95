package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rewrites host, port and, where present, sid or service inside an unhydrated JDBC url.
 */
public class WlsJdbcRehydrateUtil {

	public String replaceHostPortInJDBCUrl(String originalStr,
            String hostname, int port, String sid, String service) {

        Map<String, String> replaceMap = new HashMap<String, String>();

		// replace host and port in unhydrated URL with values found in input properties

		// original-url examples (with types):
		// MySQL:	"jdbc:mysql://myhost/database?allowMultiQueries=true"
		// Oracle:	"jdbc:oracle:thin:@myhost:1521/pdborcl"
		// Oracle:	"jdbc:oracle:thin:@myhost:1521:orcl"
		// Oracle: 	"jdbc:oracle:thin:@//myhost:1521/pdborcl"
		// Oracle:  "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=myhost)(PORT=1521))(CONNECT_DATA=(SERVER=DEDICATED)(INSTANCE_NAME=oracle)(SERVICE_NAME=myservice)))"
        // Oracle:  "jdbc:oracle:thin:@(description=(address_list=(address=(protocol=tcp)(host=myhost)(port=1521)))(connect_data=(service_name=pdb1)))"

        // Without a sid the "/" form takes the service when one is given, and otherwise each form
        // keeps its original value ($2).
        String sidOrService = null != sid ? sid : (null != service && !service.isEmpty() ? service : "$2");
        replaceMap.put("@(\\S*:\\d*)\\/(\\S*)", "@" + hostname + ":" + port + "/" + sidOrService);
        replaceMap.put("@(\\S*:\\d*):(\\S*)", "@" + hostname + ":" + port + ":" + (null != sid ? sid : "$2"));
        replaceMap.put("\\/\\/(\\S*:\\d*)$", "//" + hostname + ":" + port);

        replaceMap.put("\\(HOST=\\S*\\)\\(PORT=\\d*\\)","(HOST=" + hostname + ")(PORT=" + port+")");
        // The service name is only replaced when a non-empty service is given; otherwise the
        // original one stays.
        if (null != service && !service.isEmpty()) {
            replaceMap.put("\\(SERVICE_NAME=[^)]*\\)", "(SERVICE_NAME=" + service + ")");
        }
        if (null != sid) {
            replaceMap.put("\\(INSTANCE_NAME=[^)]*\\)", "(INSTANCE_NAME=" + sid + ")");
        }

        StringBuffer newStrBuf = new StringBuffer();

        // Each pattern is applied to the result of the previous one, in HashMap key order, and
        // matches upper- and lower-case descriptors alike.
        for(String regex: replaceMap.keySet()) {
            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher match = pattern.matcher(originalStr);
            if (match.find()) {
                // Calling appendTail right after the first appendReplacement rewrites only the
                // first match of each pattern. The text goes through appendReplacement, so a $ or
                // \ in host, sid or service is read as a group reference or escape.
                match.appendReplacement(newStrBuf, replaceMap.get(regex));
                match.appendTail(newStrBuf);
                originalStr = newStrBuf.toString();
                newStrBuf = new StringBuffer();
            }
        }

        return originalStr;
    }
}
