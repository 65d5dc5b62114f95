package weblogic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for WebLogic Server: the domain template maker behind {@code common/bin/pack.sh},
 * {@code weblogic.Pack -domain=<dir> -template=<jar> [-log=<file>] [-log_priority=<p>]
 * [-template_name=<name>] [-managed=true]}.
 * <p>
 * The template is a zip of the domain's files under their domain-relative paths. The full template
 * holds every top-level file and directory but {@code servers/}; the managed template only
 * {@code config/}, {@code bin/}, {@code init-info/}, {@code security/} and {@code nodemanager/}.
 * {@code *.lok} files are left out of both. Zip entries keep no file modes. Messages go to stdout
 * and to the log file. Exits 0 when the template is written, 1 otherwise.
 */
public final class Pack {

    private static final List<String> MANAGED_DIRS = Arrays.asList("config", "bin", "init-info", "security", "nodemanager");

    private Pack() {
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> options = new HashMap<>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (!arg.startsWith("-") || eq < 0) {
                System.out.println("Unknown argument " + arg);
                System.exit(1);
            }
            options.put(arg.substring(1, eq), arg.substring(eq + 1));
        }
        PrintStream log = null;
        if (options.containsKey("log")) {
            log = new PrintStream(new FileOutputStream(options.get("log"), true), true);
        }
        int rc;
        try {
            rc = pack(options, log);
        } finally {
            if (log != null) {
                log.close();
            }
        }
        System.exit(rc);
    }

    private static int pack(Map<String, String> options, PrintStream log) {
        String domain = options.get("domain");
        String template = options.get("template");
        boolean managed = "true".equalsIgnoreCase(options.get("managed"));
        if (domain == null || template == null) {
            log(log, "Usage: pack.sh -domain=<domain dir> -template=<template jar> [-log=<file>] [-log_priority=<p>]"
                    + " [-template_name=<name>] [-managed=true]");
            return 1;
        }
        Path domainDir = new File(domain).toPath();
        if (!Files.isRegularFile(domainDir.resolve("config").resolve("config.xml"))) {
            log(log, "Not a domain directory (no config/config.xml): " + domain);
            return 1;
        }
        // -template_name is used only in this message and -log_priority is never read, so neither
        // one reaches the template or filters the log. In WebLogic's pack, the name is recorded in
        // the template and the priority sets which messages are logged.
        log(log, "Packing " + (managed ? "managed " : "") + "template " + options.getOrDefault("template_name", "")
                + " of domain " + domainDir + " into " + template);
        File templateFile = new File(template);
        File partFile = new File(templateFile.getPath() + ".part");
        int count = 0;
        try (OutputStream out = new FileOutputStream(partFile);
                ZipOutputStream zip = new ZipOutputStream(out);
                Stream<Path> walk = Files.walk(domainDir)) {
            for (Path path : walk.sorted().collect(Collectors.toList())) {
                Path relative = domainDir.relativize(path);
                if (relative.toString().isEmpty() || !included(relative, managed)) {
                    continue;
                }
                String entryName = relative.toString().replace(File.separatorChar, '/');
                if (Files.isDirectory(path)) {
                    zip.putNextEntry(new ZipEntry(entryName + "/"));
                } else {
                    zip.putNextEntry(new ZipEntry(entryName));
                    Files.copy(path, zip);
                    count++;
                }
                zip.closeEntry();
            }
        } catch (IOException e) {
            partFile.delete();
            log(log, "Packing failed: " + e);
            return 1;
        }
        if (!partFile.renameTo(templateFile)) {
            partFile.delete();
            log(log, "Cannot write " + templateFile);
            return 1;
        }
        log(log, "Template written with " + count + " files");
        return 0;
    }

    private static boolean included(Path relative, boolean managed) {
        String top = relative.getName(0).toString();
        if (relative.getFileName().toString().endsWith(".lok")) {
            return false;
        }
        return managed ? MANAGED_DIRS.contains(top) : !top.equals("servers");
    }

    private static void log(PrintStream log, String message) {
        String line = "<" + LocalDateTime.now() + "> <pack> " + message;
        System.out.println(line);
        if (log != null) {
            log.println(line);
        }
    }
}
