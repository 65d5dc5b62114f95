// Stand-in for the host framework: a file stored with an assembly or appliance.
package oracle.as.assemblybuilder.introspector.metadata.content;

import java.io.File;
import java.io.InputStream;

public interface ContentResource {

    /** A readable local file. */
    File getAsFile();

    /** A new stream over the content; the caller closes it. */
    InputStream getAsStream();
}
