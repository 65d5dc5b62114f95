/*
 * Writes a minimal config.xml into a temporary domain and checks which external_stage deployments
 * parseAppConfigs returns for server ms1. The expected list also shows that the deployments come
 * back in the order they appear in the document.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.rehydrator.processor;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WlsExternalStageRehydratorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A deployment is staged for a server named among its targets, or targeted at its cluster. */
    @Test
    public void stagesDeploymentsTargetedAtTheServerOrItsCluster() throws Exception {
        File domainRoot = folder.newFolder("domain");
        // The config directory must exist before config.xml is written into it.
        new File(domainRoot, "config").mkdirs();
        String deployment = "<app-deployment><name>%s</name><target>%s</target>"
            + "<staging-mode>external_stage</staging-mode><source-path>/apps/%s.ear</source-path></app-deployment>";
        // ms1 belongs to cluster1 and ms3 to no cluster. So both (whose target list is "ms1, ms3")
        // and clustered (targeted at cluster1) apply to ms1, while other (only ms3) does not.
        String config = "<domain><server><name>ms1</name><cluster>cluster1</cluster></server>"
            + "<server><name>ms3</name></server>"
            + String.format(deployment, "both", "ms1, ms3", "both")
            + String.format(deployment, "clustered", "cluster1", "clustered")
            + String.format(deployment, "other", "ms3", "other") + "</domain>";
        Files.write(new File(domainRoot, "config/config.xml").toPath(), config.getBytes(StandardCharsets.UTF_8));

        List<String> staged = new ArrayList<String>();
        for (WlsExternalStageRehydrator.AppConfig app :
                 new WlsExternalStageRehydrator().parseAppConfigs(domainRoot.getPath(), "ms1", false)) {
            staged.add(app.deploymentName);
        }
        assertEquals(List.of("both", "clustered"), staged);
    }
}
