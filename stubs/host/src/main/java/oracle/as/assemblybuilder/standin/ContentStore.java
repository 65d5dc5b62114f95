// Stand-in for the host framework: the content resources of one model node, kept as files under
// a directory the model owns (a name such as bin/setDomainEnv.sh is a path below it). Creating a
// name again replaces its content.
package oracle.as.assemblybuilder.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;

public class ContentStore {
    private final File dir;
    private final Map<String, ContentResource> resources = new LinkedHashMap<String, ContentResource>();

    ContentStore(File dir) {
        this.dir = dir;
    }

    /** The directory holding the files. */
    public File getDir() {
        dir.mkdirs();
        return dir;
    }

    Map<String, ContentResource> all() {
        return resources;
    }

    private File target(String name) {
        File file = new File(dir, name.replace('/', File.separatorChar));
        if (!file.toPath().normalize().startsWith(dir.toPath().normalize()) || name.isEmpty()) {
            throw new AbException("Bad content resource name: " + name);
        }
        file.getParentFile().mkdirs();
        return file;
    }

    void put(String name, byte[] content) {
        File file = target(name);
        try {
            Files.write(file.toPath(), content);
        } catch (IOException e) {
            throw new AbException("Cannot store content resource " + name, e);
        }
        resources.put(name, new Resource(file));
    }

    /** Reads and closes the stream. */
    void put(String name, InputStream in) {
        File file = target(name);
        try (InputStream s = in) {
            Files.copy(s, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new AbException("Cannot store content resource " + name, e);
        }
        resources.put(name, new Resource(file));
    }

    /** Registers a file already in the directory under its name (AssemblyStore.load). */
    void register(String name) {
        File file = target(name);
        if (!file.isFile()) {
            throw new AbException("Content resource " + name + " is missing: " + file);
        }
        resources.put(name, new Resource(file));
    }

    /** Copies the file now. */
    void put(String name, File source) {
        File file = target(name);
        try {
            Files.copy(source.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new AbException("Cannot store content resource " + name + " from " + source, e);
        }
        resources.put(name, new Resource(file));
    }

    private static final class Resource implements ContentResource {
        private final File file;

        Resource(File file) {
            this.file = file;
        }

        @Override
        public File getAsFile() {
            return file;
        }

        @Override
        public InputStream getAsStream() {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new AbException("Cannot read content resource " + file, e);
            }
        }

        @Override
        public String toString() {
            return file.getPath();
        }
    }
}
