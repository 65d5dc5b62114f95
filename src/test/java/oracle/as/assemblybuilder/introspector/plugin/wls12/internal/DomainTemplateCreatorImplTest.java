/*
 * Tests DomainTemplateCreatorImpl.createDomainTemplate on a fresh copy of the sample domain. It
 * plants a server log and an edit.lok in the copy, builds a full template and a managed template,
 * and compares the file entries of each jar with an expected set. The full template must hold
 * every listed domain file plus the application plan, and neither planted file. The managed
 * template must hold exactly the listed files. Both jars are deleted in a finally block, and
 * closing the SampleDomain removes the copy.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.as.assemblybuilder.introspector.plugin.wls12.SampleDomain;

import org.junit.Test;

/** pack.sh of the WebLogic home makes the domain and managed templates of the sample domain. */
public class DomainTemplateCreatorImplTest {

    /**
     * Collects the names of non-directory entries into a set, so comparisons ignore entry order
     * and directory entries; try-with-resources closes the zip.
     */
    private static Set<String> fileEntries(File jar) throws Exception {
        Set<String> names = new HashSet<String>();
        try (ZipFile zip = new ZipFile(jar)) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements();) {
                ZipEntry entry = e.nextElement();
                if (!entry.isDirectory()) {
                    names.add(entry.getName());
                }
            }
        }
        return names;
    }

    @Test
    public void packMakesDomainAndManagedTemplates() throws Exception {
        // copy throws IllegalStateException unless the wls.home system property names a directory
        // containing server/lib/weblogic.jar.
        try (SampleDomain domain = SampleDomain.copy()) {
            // Server state and lock files stay out of both templates.
            File log = new File(domain.getRoot(), "servers/AdminServer/logs/AdminServer.log");
            // mkdirs is needed first because Files.write does not create missing parent
            // directories.
            log.getParentFile().mkdirs();
            Files.write(log.toPath(), "log".getBytes());
            Files.write(new File(domain.getRoot(), "edit.lok").toPath(), new byte[0]);

            DomainTemplateCreatorImpl creator = new DomainTemplateCreatorImpl();
            // With false, a full template is built; with true, a managed one, as the name
            // assertions further down show.
            File full = creator.createDomainTemplate(domain.getMiddlewareHome(), domain.getWlsHome(),
                domain.getRoot().getPath(), false);
            File managed = creator.createDomainTemplate(domain.getMiddlewareHome(), domain.getWlsHome(),
                domain.getRoot().getPath(), true);
            // The finally block deletes both jars even when an assertion fails.
            try {
                Set<String> domainFiles = new HashSet<String>(Arrays.asList("config/config.xml",
                    "config/jdbc/SampleDS-jdbc.xml", "config/jms/samplejmsmodule-jms.xml", "bin/setDomainEnv.sh",
                    "bin/startWebLogic.sh", "bin/startManagedWebLogic.sh", "bin/stopWebLogic.sh",
                    "bin/stopManagedWebLogic.sh", "security/users.properties", "init-info/tokenValue.properties",
                    "init-info/domain-info.xml", "nodemanager/nodemanager.properties",
                    "nodemanager/nodemanager.domains"));
                Set<String> fullFiles = fileEntries(full);
                // containsAll lets the full template hold more than the listed files, such as the
                // application plan checked next.
                assertTrue(fullFiles.containsAll(domainFiles));
                assertTrue(fullFiles.contains("apps/sample-ra/plan/Plan.xml"));
                assertFalse(fullFiles.contains("edit.lok"));
                assertFalse(fullFiles.contains("servers/AdminServer/logs/AdminServer.log"));

                // An exact set match, so the managed template holds no apps entries and neither
                // planted file.
                assertEquals(domainFiles, fileEntries(managed));
                assertTrue(full.getName().startsWith("domain_template"));
                assertTrue(managed.getName().startsWith("managed_template"));
            } finally {
                full.delete();
                managed.delete();
            }
        }
    }
}
