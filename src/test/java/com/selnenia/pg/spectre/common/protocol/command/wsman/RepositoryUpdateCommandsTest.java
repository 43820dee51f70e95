/*
 * Exercises repository firmware update. InstallFromRepositoryCmd is refused with RED001 when the
 * catalog argument is null. With a catalog, it stages jobs that GetRepoBasedUpdateListCmd returns
 * as a map from component identity to job id. One job id is then looked up on the device to read
 * its status, and a reboot job is created last.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;

/** Repository based firmware update (stage from a catalog, list the component jobs, reboot job) against the stand-in. */
public class RepositoryUpdateCommandsTest extends StandInTestBase {

    @Test
    public void repositoryUpdateStagesAJobPerComponentAndIsRefusedWithoutCatalog() throws Exception {
        // The null seventh argument, the catalog name, is the main difference from the successful
        // call below.
        CommandResponse refused = new InstallFromRepositoryCmd(IP, USER, PASSWORD, "127.0.0.1", "repo", null, null, 2,
                "", "", 1, false).execute();
        assertFalse(refused.isbSuccess());
        assertEquals("RED001", refused.getLCErrorCode());

        CommandResponse staged = new InstallFromRepositoryCmd(IP, USER, PASSWORD, "127.0.0.1", "repo", null,
                "Catalog.xml", 2, "user", "pass", 1, false).execute();
        assertTrue(staged.isbSuccess());
        Map<String, String> jobs = new GetRepoBasedUpdateListCmd(IP, "443", USER, PASSWORD, false).execute();
        // There are three entries, one per component job the catalog staged, each keyed by its
        // installed identity.
        assertEquals(3, jobs.size());
        String biosJob = jobs.get("DCIM:INSTALLED#741__BIOS.Setup.1-1");
        assertEquals("Scheduled", device.find("DCIM_LifecycleJob", "InstanceID", biosJob).get("JobStatus"));

        CommandResponse reboot = new CreateRebootJobCmd(IP, USER, PASSWORD, false).execute();
        // Only the JID_ prefix is checked, because the rest of the id varies; the id doubles as
        // the failure message.
        assertTrue(reboot.getJobID(), reboot.getJobID().startsWith("JID_"));
    }
}
