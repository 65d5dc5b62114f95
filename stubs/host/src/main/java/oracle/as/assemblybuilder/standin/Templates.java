// Stand-in for the host framework: renders template text with Apache Velocity.
package oracle.as.assemblybuilder.standin;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

final class Templates {
    private static VelocityEngine engine;

    private Templates() {
    }

    private static synchronized VelocityEngine engine() {
        if (engine == null) {
            VelocityEngine e = new VelocityEngine();
            e.init();
            engine = e;
        }
        return engine;
    }

    /** The text rendered with the values; Velocity's (unchecked) exceptions propagate. */
    static String render(String name, String text, Map<String, Object> values) {
        VelocityContext context = new VelocityContext(
                values == null ? new HashMap<String, Object>() : new HashMap<String, Object>(values));
        StringWriter out = new StringWriter();
        engine().evaluate(context, out, name, text);
        return out.toString();
    }
}
