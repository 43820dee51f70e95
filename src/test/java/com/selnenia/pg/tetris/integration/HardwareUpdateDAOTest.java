/*
 * Drives HardwareUpdateDAO against the controller that StandInTestBase provides, through its IP,
 * USER and PASSWORD fields; its device field lets the tests inspect the lifecycle jobs the
 * controller holds. The first test stages a BIOS package and repeats the update with the current
 * job list, expecting no second job. It then creates a reboot job and queues both jobs. The second
 * test sends a package with no share path and expects a coded refusal and no job at all.
 */
package com.selnenia.pg.tetris.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.selnenia.pg.spectre.common.protocol.command.wsman.StandInTestBase;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateDevice;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;

/** Firmware update through the update DAO (update, reboot and job queue commands) against the controller stand-in. */
public class HardwareUpdateDAOTest extends StandInTestBase {

    private final HardwareUpdateDAO dao = new HardwareUpdateDAO();

    /**
     * Builds an update request for one file on a share, aimed at device ID 159; a null sharePath
     * is what the refusal test passes.
     */
    private UpdateFileInfo biosPackage(String sharePath) {
        UpdateFileInfo info = new UpdateFileInfo();
        info.setSourceFilePath(sharePath);
        info.setSourceFile("BIOS_1X2Y3_WN64_2.2.11.EXE");
        info.setSourceUser("shareuser");
        info.setSourcePassword("sharepass");
        UpdateDevice bios = new UpdateDevice();
        bios.setDeviceID("159");
        info.getDevices().add(bios);
        return info;
    }

    @Test
    public void packageIsStagedOnceForItsComponentAndRebootJobQueued() throws Exception {
        String jobId = dao.update(IP, 443, USER, PASSWORD, biosPackage("//127.0.0.1/updates"), false, null);
        assertTrue(jobId, jobId.startsWith("JID_"));
        Map<String, String> job = device.find("DCIM_LifecycleJob", "InstanceID", jobId);
        assertEquals("Firmware Update: BIOS_1X2Y3_WN64_2.2.11.EXE", job.get("Name"));

        List<LifeCycleJob> current = dao.enumerateUpdateJobs(IP, 443, USER, PASSWORD, false);
        // Given the enumerated jobs, update is expected to return the existing job's id rather
        // than create another, so the job count stays at one.
        assertEquals(jobId, dao.update(IP, 443, USER, PASSWORD, biosPackage("//127.0.0.1/updates"), false, current));
        assertEquals(1, device.instances("DCIM_LifecycleJob").size());

        String rebootJob = dao.reboot(IP, "443", USER, PASSWORD, false);
        assertTrue(rebootJob, rebootJob.startsWith("JID_"));
        // Queues the update job first and the reboot job second, and the call is expected to
        // return "0".
        assertEquals("0", dao.setupUpdateJobQueue(IP, "443", USER, PASSWORD, Arrays.asList(jobId, rebootJob), false));
        assertEquals("Completed", dao.getUpdateJobStatus(IP, 443, USER, PASSWORD, jobId, false).getJobStatus());
    }

    @Test
    public void refusedPackageComesBackAsMessageAndCode() throws Exception {
        String result = dao.update(IP, 443, USER, PASSWORD, biosPackage(null), false, null);
        // The refusal comes back as the returned string, not as an exception, ending in @ followed
        // by the message code, here SUP024.
        assertTrue(result, result.endsWith("@SUP024"));
        assertEquals(0, device.instances("DCIM_LifecycleJob").size());
    }
}
