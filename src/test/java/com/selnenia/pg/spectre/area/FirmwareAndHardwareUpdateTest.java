package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgr;
import com.selnenia.pg.spectre.business.update.HardwareUpdateServiceImpl;
import com.selnenia.pg.spectre.business.update.entity.UpdateInfo;
import com.selnenia.pg.spectre.business.update.entity.UpdateToken;
import com.selnenia.pg.spectre.common.protocol.command.wsman.StandInTestBase;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.commons.utilities.Utilities;

/** The hardware update and server action services as spring/spectre.xml wires them, against the controller stand-in. */
public class FirmwareAndHardwareUpdateTest extends StandInTestBase {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SpectreTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void pushedPackageBecomesAQueuedUpdateJobOnTheController() throws Exception {
        UpdateFileInfo file = new UpdateFileInfo();
        file.setSourceFile("BIOS_741.EXE");
        file.setSourceFilePath("http://127.0.0.1/repository/BIOS_741.EXE");
        file.setInstanceID("DCIM:INSTALLED#741__BIOS.Setup.1-1");
        UpdateToken token = new UpdateToken();
        token.setHostNameOrAddress("host1.example");
        token.setFile(Arrays.asList(file));
        IDRACInfo idrac = new IDRACInfo();
        idrac.setiDRACIP(IP);
        idrac.setUserName(USER);
        idrac.setPassword(PASSWORD);

        HardwareUpdateServiceImpl service = ctx.getBean("hardwareUpdateService", HardwareUpdateServiceImpl.class);
        // The returned job id is then used to read back the stored update job.
        String jobId = service.pushUpdate(token, null, false, idrac, false);

        // The token carries one file, so the first UpdateInfo of the job belongs to it.
        UpdateInfo sent = service.getUpdateJob(jobId).getUpdateInfo().get(0);
        // The error message is the assertion's failure text, so a failed push reports the recorded
        // reason instead of just the wrong status.
        assertEquals(sent.getErrorMessage(), "New", sent.getStatus());
        assertTrue(sent.getJobId(), device.find("DCIM_LifecycleJob", "InstanceID", sent.getJobId()) != null);
    }

    @Test
    public void eventsOfTheControllerAreSentToTheAppliance() throws Exception {
        ctx.getBean("serverActionMgr", ServerActionMgr.class).enableEvents(IP, USER, PASSWORD);
        assertEquals(Utilities.getApplianceIPAddressOnly(), device.find("DCIM_iDRACCardString", "InstanceID",
                "iDRAC.Embedded.1#SNMPAlert.1#Destination").get("CurrentValue"));
    }
}
