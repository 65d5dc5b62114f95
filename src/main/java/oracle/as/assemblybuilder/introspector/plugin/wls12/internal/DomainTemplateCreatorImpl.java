/*
 * Builds a WebLogic domain template jar by running the platform's pack script against a domain
 * directory, then returns the resulting file. The caller picks a full or a managed template, and
 * that choice sets the temp file prefix, the template name and whether -managed=true is passed.
 * The script is looked up under the WLS home first. That choice is overridden by oracle_common,
 * and then by soa, under the middleware home when those copies exist. Script output and a log go
 * to temp files in the configured logs directory, and those files are removed only on success.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.as.assemblybuilder.external.common.AbUtil;
import oracle.as.assemblybuilder.external.common.config.AbConfig;
import oracle.as.assemblybuilder.external.common.log.Level;
import oracle.as.assemblybuilder.external.common.log.Logger;
import oracle.as.assemblybuilder.external.common.log.LoggerFactory;
import oracle.as.assemblybuilder.introspector.plugin.wls12.DomainTemplateCreator;
import oracle.as.assemblybuilder.introspector.plugin.wls12.WlsIntrospectorException;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.FileUtils;
import oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util.ProcessUtils;

public class DomainTemplateCreatorImpl implements DomainTemplateCreator {
    private final Logger logger = LoggerFactory.getLogger();

    public DomainTemplateCreatorImpl() {
    }

    @Override
    public File createDomainTemplate(String middleWareHome,
                                     String wlsHome,
                                     String domainRoot,
                                     boolean managed)
            throws IOException {
        logger.log(Level.INFO, "WPO-50040");
        File domainTemplateFile = FileUtils.createTempFile((managed ? "managed_template" : "domain_template"), ".jar");
        // The temp file only reserves a unique path. Deleting it right away means the readable
        // check after the pack run reflects only what pack wrote, and deleteOnExit still removes
        // that output when the JVM exits.
        domainTemplateFile.deleteOnExit();
        domainTemplateFile.delete();

        String baseDir = wlsHome;
        String pack = AbUtil.isWindows() ? "pack.cmd" : "pack.sh";
        
        // Check for oracle_common
        File altDir = new File(middleWareHome, "oracle_common");
        File altPack = new File(altDir, "common/bin/" + pack);
        if (altPack.exists()) {
            baseDir = altDir.getAbsolutePath();
            logger.log(Level.FINE, "Using oracle_common pack");
        }
        
        // Check for SOA
        altDir = new File(middleWareHome, "soa");
        altPack = new File(altDir, "common/bin/" + pack);
        if (altPack.exists()) {
            baseDir = altDir.getAbsolutePath();
            logger.log(Level.FINE, "Using SOA pack");
        }

        List<String> command = new ArrayList<String>();
        command.add(FileUtils.concatPaths(baseDir, "common", "bin", pack));

        File outFile = File.createTempFile("createDomainTemplate", ".out", AbConfig.getLogsDir());
        File logFile = File.createTempFile("createDomainTemplate", ".log", AbConfig.getLogsDir());

        command.add("-domain=" + domainRoot);
        command.add("-template=" + domainTemplateFile.getAbsolutePath());
        command.add("-log=" + logFile.getCanonicalPath());
        command.add("-log_priority=info");
        if (managed) {
            command.add("-managed=true");
            command.add("-template_name=managed_template");
        } else {
            command.add("-template_name=domain_template");
        }
        ProcessUtils.exec(command, null, null, outFile.getCanonicalPath());

        // Success is judged only by whether the template file exists and is readable after exec
        // returns. On failure the .out and .log files are kept, and their paths go into both the
        // logged and the thrown messages.
        if (!domainTemplateFile.canRead()) {
            Object[] actionArgs = { outFile.getCanonicalPath(), logFile.getCanonicalPath() };
            logger.log(Level.SEVERE, "WPO-50041", new Object[] { outFile.getCanonicalPath(), logFile.getCanonicalPath() });
            throw new WlsIntrospectorException("WPO-50042", null, null, actionArgs, null);
        }
        outFile.delete();
        logFile.delete();
        return domainTemplateFile;
    }
}
