// Stand-in for the host framework: a metadata problem.
package oracle.as.assemblybuilder.introspector.metadata;

import oracle.as.assemblybuilder.external.common.exception.AbException;

public class MetadataException extends AbException {
    private static final long serialVersionUID = 1L;
}
