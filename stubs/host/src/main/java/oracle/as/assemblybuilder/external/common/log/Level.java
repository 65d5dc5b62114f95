// Stand-in for the host framework: log levels (same names as java.util.logging).
package oracle.as.assemblybuilder.external.common.log;

public enum Level {
    FINEST, FINER, FINE, INFO, WARNING, SEVERE
}
