// Stand-in for the host framework: runs commands as an OS user and handles files for rehydration.
// A command for another user than the current one runs through runuser (as root) or su. Its
// output goes to a log file in AbConfig.getLogsDir().
package oracle.as.assemblybuilder.standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.UserPrincipal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import oracle.as.assemblybuilder.external.common.config.AbConfig;
import oracle.as.assemblybuilder.external.common.exception.AbException;
import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.metadata.content.ContentResource;
import oracle.as.assemblybuilder.introspector.plugin.util.IntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.util.RehydrateUtil;

public class RehydrateUtilImpl implements RehydrateUtil {
    private static final Logger logger = LoggerFactory.getLogger();

    @Override
    public int runCommandAs(String user, boolean daemon, Map<String, String> env, String[] command) {
        List<String> cmd = new ArrayList<String>();
        String current = System.getProperty("user.name");
        String runuser = runuser();
        if (user == null || user.isEmpty() || user.equals(current)) {
            cmd.addAll(Arrays.asList(command));
        } else if ("root".equals(current) && runuser != null) {
            cmd.addAll(Arrays.asList(runuser, "-m", "-u", user, "--"));
            cmd.addAll(Arrays.asList(command));
        } else {
            StringBuilder line = new StringBuilder();
            for (String arg : command) {
                line.append(line.length() == 0 ? "" : " ").append("'").append(arg.replace("'", "'\\''")).append("'");
            }
            cmd.addAll(Arrays.asList("su", "-m", "-s", "/bin/sh", "-c", line.toString(), user));
        }
        ProcessBuilder pb = new ProcessBuilder(cmd);
        if (env != null) {
            for (Map.Entry<String, String> e : env.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    pb.environment().put(e.getKey(), e.getValue());
                }
            }
        }
        File devNull = new File("/dev/null");
        if (devNull.exists()) {
            pb.redirectInput(devNull);
        }
        File log = new File(AbConfig.getLogsDir(),
                new File(command[0]).getName() + "-" + System.currentTimeMillis() + ".log");
        pb.redirectErrorStream(true);
        pb.redirectOutput(ProcessBuilder.Redirect.appendTo(log));
        logger.log(Level.INFO, "Running {0} as {1} (daemon {2}); output in {3}",
                new Object[] {Arrays.toString(command), user, daemon, log});
        Process process;
        try {
            process = pb.start();
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Cannot run " + Arrays.toString(command), e);
            return 127;
        }
        if (daemon) {
            return 0;
        }
        try {
            int exit = process.waitFor();
            logger.log(Level.INFO, "{0} exited with {1}", new Object[] {command[0], exit});
            return exit;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            process.destroy();
            return -1;
        }
    }

    private static String runuser() {
        for (String path : new String[] {"/usr/sbin/runuser", "/sbin/runuser", "/usr/bin/runuser"}) {
            if (new File(path).canExecute()) {
                return path;
            }
        }
        return null;
    }

    @Override
    public String createPath(String[] elements) {
        return String.join(File.separator, elements);
    }

    @Override
    public void createFile(String path, String text, boolean flag) {
        File file = new File(path);
        File parent = file.getAbsoluteFile().getParentFile();
        parent.mkdirs();
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AbException("Cannot write " + path, e);
        }
    }

    @Override
    public void chown(String user, String path, boolean recursive) throws IntrospectorException {
        if (user == null || user.isEmpty()) {
            throw new IntrospectorException("No user to give " + path + " to");
        }
        Path root = new File(path).toPath();
        try {
            UserPrincipal owner = FileSystems.getDefault().getUserPrincipalLookupService().lookupPrincipalByName(user);
            if (!recursive) {
                Files.setOwner(root, owner);
                return;
            }
            try (Stream<Path> tree = Files.walk(root)) {
                for (Path p : (Iterable<Path>) tree::iterator) {
                    Files.getFileAttributeView(p, java.nio.file.attribute.FileOwnerAttributeView.class,
                            LinkOption.NOFOLLOW_LINKS).setOwner(owner);
                }
            }
        } catch (IOException | UnsupportedOperationException e) {
            throw new IntrospectorException("Cannot give " + path + " to " + user + ": " + e, e);
        }
    }

    @Override
    public void changeDirectoryOwner(String path, String user) {
        try {
            chown(user, path, false);
        } catch (IntrospectorException e) {
            throw new AbException(e.getMessage(), e);
        }
    }

    @Override
    public void copyFile(File source, File target) {
        try {
            File parent = target.getAbsoluteFile().getParentFile();
            parent.mkdirs();
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.COPY_ATTRIBUTES);
        } catch (IOException e) {
            throw new AbException("Cannot copy " + source + " to " + target, e);
        }
    }

    @Override
    public void copyDirectory(File source, File target, boolean flag) {
        final Path from = source.toPath();
        final Path to = target.toPath();
        try (Stream<Path> tree = Files.walk(from)) {
            for (Path p : (Iterable<Path>) tree::iterator) {
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(dest);
                } else {
                    Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        } catch (IOException e) {
            throw new AbException("Cannot copy " + source + " to " + target, e);
        }
    }

    @Override
    public void deleteFile(String path) {
        try {
            Files.deleteIfExists(new File(path).toPath());
        } catch (IOException e) {
            logger.log(Level.WARNING, "Cannot delete " + path, e);
        }
    }

    @Override
    public void deleteDirectory(File directory) {
        if (!directory.exists()) {
            return;
        }
        try (Stream<Path> tree = Files.walk(directory.toPath())) {
            for (Path p : (Iterable<Path>) tree.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(p);
            }
        } catch (IOException e) {
            throw new AbException("Cannot delete " + directory, e);
        }
    }

    @Override
    public String velocitize(ContentResource template, Map<String, Object> values) {
        try (InputStream in = template.getAsStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return Templates.render(template.getAsFile().getName(), text, values);
        } catch (IOException e) {
            throw new AbException("Cannot read template " + template, e);
        }
    }
}
