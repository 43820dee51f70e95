/*
 * Checks that the LC boot media and WinPE update endpoints each refuse a second job with a name
 * already taken. Two request builders fill every input field with fixed UNC paths and a shared
 * console context, and vary only the job name. One test then creates each job once, expecting a
 * positive task ID, and a second time, expecting the fault.
 */
package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.CreateLCBootMediaJobRequest;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.LCBootMediaInput;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.service.LCBootMediaPort;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdate.service.WinPeUpdateServicePort;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.CreateWinPeJobRequest;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.WinPeInput;

/**
 * The LC boot media and WinPE update jobs of the LCBootMedia and WinPeUpdateService endpoints as spring/spectre.xml
 * wires them: a job is stored and its task created under its name, which no second job may take.
 */
public class BootMediaJobsTest {

    private static ConsoleParameters console() {
        // Only the host name of the console context is set; every other field is left at its
        // default.
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName("vmm-boot.example");
        return console;
    }

    private static CreateLCBootMediaJobRequest bootMedia(String name) {
        LCBootMediaInput input = new LCBootMediaInput();
        input.setJobName(name);
        input.setUserName("admin");
        input.setWinPeImagePath("\\\\127.0.0.1\\images\\winpe.wim");
        input.setLCBootMediaLocation("\\\\127.0.0.1\\images\\lc.iso");
        input.setConsoleContextParam(console());
        CreateLCBootMediaJobRequest request = new CreateLCBootMediaJobRequest();
        request.setLCBootMediaInput(input);
        return request;
    }

    private static CreateWinPeJobRequest winPe(String name) {
        WinPeInput input = new WinPeInput();
        input.setJobName(name);
        input.setUserName("admin");
        input.setWinPeFilePath("\\\\127.0.0.1\\images\\winpe.wim");
        input.setDtkDriverPath("\\\\127.0.0.1\\images\\dtk.exe");
        input.setCustomIsoName("custom.iso");
        // The credential profile is passed as the string "1".
        input.setCredentialProfile("1");
        input.setConsoleContextParam(console());
        CreateWinPeJobRequest request = new CreateWinPeJobRequest();
        request.setWinPeInput(input);
        return request;
    }

    @Test
    public void jobNamesAreTakenOnce() throws Exception {
        // A fresh context is used, so neither job name is taken before the first create call.
        try (GenericXmlApplicationContext ctx = SpectreTestSupport.startContext()) {
            LCBootMediaPort bootMediaPort = ctx.getBean(LCBootMediaPort.class);
            // A created job returns its task ID, and the test requires it to be greater than zero.
            assertTrue(bootMediaPort.createLCBootMediaJob(bootMedia("boot media 1")).getTaskId() > 0);
            try {
                bootMediaPort.createLCBootMediaJob(bootMedia("boot media 1"));
                fail("a second boot media job of the same name");
            } catch (com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.service.SpectreFaultMsg expected) {
                // the name is taken
            }
            WinPeUpdateServicePort winPePort = ctx.getBean(WinPeUpdateServicePort.class);
            // The WinPE endpoint is checked the same way: the first job is created and the
            // duplicate is refused with that endpoint's fault.
            assertTrue(winPePort.createWinPeJob(winPe("winpe 1")).getTaskId() > 0);
            try {
                winPePort.createWinPeJob(winPe("winpe 1"));
                fail("a second WinPE job of the same name");
            } catch (com.selnenia.pg.spectre.presentation.webservice.winpeupdate.service.SpectreFaultMsg expected) {
                // the name is taken
            }
        }
    }
}
