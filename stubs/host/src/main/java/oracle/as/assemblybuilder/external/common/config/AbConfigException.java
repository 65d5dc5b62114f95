// Stand-in for the host framework: a host configuration problem.
package oracle.as.assemblybuilder.external.common.config;

import oracle.as.assemblybuilder.external.common.exception.AbException;

public class AbConfigException extends AbException {
    private static final long serialVersionUID = 1L;

    AbConfigException(String message) {
        super(message);
    }
}
