// Stand-in for the host framework: hands out loggers named after the calling class.
package oracle.as.assemblybuilder.external.common.log;

import oracle.as.assemblybuilder.standin.StandinLogger;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger() {
        Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
        return new StandinLogger(caller);
    }
}
