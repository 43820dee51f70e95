/*
 * Runs job queue and power commands against the controller StandInTestBase sets up. Turning power
 * off shows in the system view, and a wrong password raises an IOException naming 401. Jobs are
 * listed with a page size of 1, so enumeration must span several pulls. The CLEARALL entry is left
 * out of that list. A completed job checks as Boolean.TRUE, while a failed one yields a result
 * whose text holds "Failed". Deleting an unknown job returns 2 with SUP011. An unknown job in a
 * status query raises a SOAPException naming the id.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.xml.soap.SOAPException;

import org.junit.Test;

import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;

/** Job queue and power commands against the management controller stand-in. */
public class JobAndPowerCommandsTest extends StandInTestBase {

    @Test
    public void powerOffShowsInSystemViewAndBadCredentialsAreRefused() throws Exception {
        assertEquals(Integer.valueOf(0),
                new PowerBootCmd(IP, USER, PASSWORD, PowerBootCmd.PowerRebootEnum.TURN_OFF).execute());
        DCIMSystemViewType view = new EnumerateSystemViewCmd(IP, USER, PASSWORD).execute();
        assertEquals("STDIN01", view.getServiceTag().getValue());
        // The power state is compared as the raw number the view reports after the power-off.
        assertEquals(8, (int) view.getPowerState().getValue());
        try {
            new EnumerateSystemViewCmd(IP, USER, "wrong").execute();
            fail("wrong password accepted");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("401"));
        }
    }

    @Test
    public void jobsAreListedAcrossPullsAndWaitedFor() throws Exception {
        // With one item per page, a listing that read only the first pull would find a single job
        // and fail the count below.
        device.setPageSize(1);
        String done = device.newJob("ConfigJob", "Completed").toString();
        device.newJob("Firmware", "Failed");
        device.add("DCIM_LifecycleJob", "InstanceID", "JID_CLEARALL", "Name", "CLEARALL", "JobStatus", "Pending");
        List<LifeCycleJob> jobs = new EnumerateJobs(IP, 443, USER, PASSWORD, false, true).execute();
        // Three job instances exist, but only two are listed: the JID_CLEARALL entry is not among
        // them.
        assertEquals(2, jobs.size());
        // The ids come from list position, completed first and failed second, so the listing keeps
        // creation order.
        String completedId = jobs.get(0).getInstanceID();
        String failedId = jobs.get(1).getInstanceID();
        assertEquals("Failed", new GetJobStatusCmd(IP, 443, USER, PASSWORD, failedId, false).execute().getJobStatus());

        JobStatusCmd one = new JobStatusCmd(IP, 443, USER, PASSWORD);
        one.setJobID(failedId);
        assertEquals(1, one.execute().size());

        // The result type depends on the job: Boolean.TRUE here, but an object whose string form
        // names the status for the failed job below, so callers must check the value and not only
        // non-null.
        assertEquals(Boolean.TRUE, new JobStatusCheckCmd(IP, USER, PASSWORD, completedId, null, 1, 2, true).execute());
        assertEquals(2, device.instances("DCIM_LifecycleJob").size());
        Object failed = new JobStatusCheckCmd(IP, USER, PASSWORD, failedId, null, 1, 2).execute();
        assertTrue(failed.toString(), failed.toString().contains("Failed"));
        assertFalse(done.isEmpty());
    }

    @Test
    public void deletingAnUnknownJobGivesTheControllersMessage() throws Exception {
        // setDeleteAnyJob must be called before execute.
        DeleteJobCmd delete = new DeleteJobCmd(IP, USER, PASSWORD, "JID_999");
        delete.setDeleteAnyJob(true);
        // The two commands report the same refusal differently: DeleteJobCmd returns the Integer 2
        // with SUP011, and SetJobQueueCmd returns the String "2".
        assertEquals(Integer.valueOf(2), delete.execute());
        assertEquals("SUP011", delete.getLCErrorCode());
        assertEquals("2", new SetJobQueueCmd(IP, 443, USER, PASSWORD, Arrays.asList("JID_999")).execute());

        device.newJob("ConfigJob", "Completed");
        // EnumerateJobs.CLEAR_ALL as the job id removes every job, including the one just created.
        assertEquals(Integer.valueOf(0), new DeleteJobCmd(IP, USER, PASSWORD, EnumerateJobs.CLEAR_ALL).execute());
        assertTrue(device.instances("DCIM_LifecycleJob").isEmpty());
    }

    @Test
    public void unknownResourceIsASoapFault() throws Exception {
        // With the job list emptied, a status query raises a SOAPException, whereas deletion above
        // returned a code.
        device.instances("DCIM_LifecycleJob").clear();
        try {
            new GetJobStatusCmd(IP, 443, USER, PASSWORD, "JID_1", false).execute();
            fail("no fault");
        } catch (SOAPException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("JID_1"));
        }
    }
}
