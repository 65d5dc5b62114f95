// Stand-in for the host framework: the host logger. A message is a resource key, a
// java.text.MessageFormat pattern ({0}) or null.
package oracle.as.assemblybuilder.external.common.log;

public interface Logger {

    void log(Level level, String msg);

    void log(Level level, String msg, Object[] params);

    void log(Level level, String msg, Throwable thrown);
}
