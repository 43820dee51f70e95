package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.business.lclogs.LCLogsCollectionMgr;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DisplayFileRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.LCLogData;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.LogEvent;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.SearchLCLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.service.LCLogsServicePort;
import com.selnenia.pg.spectre.common.protocol.command.wsman.StandInTestBase;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;

/**
 * LC log collection of a server (the LC log export job's step): its controller writes the log into the appliance's
 * share folder under its service tag (spectremanager.root/usr/share/tomcatTejas/lclogs), where the LC log service's
 * display and search read it.
 */
public class LcLogCollectionTest extends StandInTestBase {

    private static final File ROOT = new File("target/appliance-lclogs");
    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() throws Exception {
        FileUtils.deleteDirectory(ROOT);
        FileUtils.copyDirectory(new File("stubs/appliance"), ROOT);
        System.setProperty("spectremanager.root", ROOT.getAbsolutePath());
        ctx = SpectreTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
        System.clearProperty("spectremanager.root");
    }

    @Test
    public void activeLogIsCollectedAndViewed() throws Exception {
        InfrastructureDevice server = new InfrastructureDevice();
        server.setServiceTag("LCLOG01");
        ctx.getBean(InfrastructureDeviceRepository.class).createOrUpdateDevice(server);
        Device host = new Device();
        host.setIdracIP(IP);
        host.setLoginName(USER);
        host.setLoginPassword(PASSWORD);
        host.setInfradeviceId(server.getDeviceId());

        LCLogsCollectionMgr logs = ctx.getBean(LCLogsCollectionMgr.class);
        logs.exportActiveLogs(host);
        assertEquals(1, new File(ROOT, "usr/share/tomcatTejas/lclogs/LCLOG01").list().length);
        LCLogsServicePort service = ctx.getBean(LCLogsServicePort.class);
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName("vmm.lclogs.example");
        DisplayFileRequest display = new DisplayFileRequest();
        display.setDeviceId(server.getDeviceId());
        display.setConsoleContextParam(console);
        List<LCLogData> events = service.displayLogFile(display).getLogEvents();
        assertEquals(2, events.size());
        assertTrue(events.toString(), "The chassis is open while the power is off.".equals(events.get(0).getMessage())
                || "The chassis is open while the power is off.".equals(events.get(1).getMessage()));
        SearchLCLogsRequest search = new SearchLCLogsRequest();
        search.getServiceTags().add("LCLOG01");
        search.setSearchPattern("CHASSIS IS OPEN");
        search.setConsoleContextParam(console);
        List<LogEvent> found = service.searchLCLogs(search).getEventMap();
        assertEquals(1, found.size());
        assertEquals("LCLOG01", found.get(0).getServiceTag());
    }
}
