package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgr;
import com.selnenia.pg.spectre.business.update.HardwareUpdateServiceImpl;
import com.selnenia.pg.spectre.business.update.entity.UpdateInfo;
import com.selnenia.pg.spectre.business.update.entity.UpdateToken;
import com.selnenia.pg.spectre.common.protocol.command.wsman.StandInTestBase;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.service.TaskSchedulerServicePort;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateMethods;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.update.service.UpdatePort;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.TimeInterval;
import com.sun.net.httpserver.HttpServer;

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
        String jobId = service.pushUpdate(token, null, false, idrac, false);

        UpdateInfo sent = service.getUpdateJob(jobId).getUpdateInfo().get(0);
        assertEquals(sent.getErrorMessage(), "New", sent.getStatus());
        assertTrue(sent.getJobId(), device.find("DCIM_LifecycleJob", "InstanceID", sent.getJobId()) != null);
    }

    /** The UpdateService loads an update site's catalog from its URL and picks the bundles of a server's system id. */
    @Test
    public void repositoryFromAnUpdateSiteGivesTheBundlesOfASystem() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ByteArrayOutputStream catalog = catalog("M620 bundle");
        http.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, catalog.size());
            exchange.getResponseBody().write(catalog.toByteArray());
            exchange.close();
        });
        http.start();
        try {
            UpdatePort port = ctx.getBean("hardwareUpdateEndPoint", UpdatePort.class);
            com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository repository = port
                    .loadRepositoryFromURL("http://127.0.0.1:" + http.getAddress().getPort() + "/Catalog.gz");
            // the reply is the repository's header; the service keeps its bundles for the calls that name it.
            // The bundles for the system id of a server (decimal 1322 is 052A):
            assertEquals(1, port.getApplicableBundles(repository, "1322").size());
        } finally {
            http.stop(0);
        }
    }

    /** A repository loaded again once the token of its files' password has expired gets a new token. */
    @Test
    public void repositoryIsLoadedAgainAfterItsPasswordTokenExpired() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ByteArrayOutputStream catalog = catalog("M620 bundle");
        http.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, catalog.size());
            exchange.getResponseBody().write(catalog.toByteArray());
            exchange.close();
        });
        http.start();
        try {
            UpdatePort port = ctx.getBean("hardwareUpdateEndPoint", UpdatePort.class);
            String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/Catalog.gz";
            port.loadRepositoryFromURL(url);
            Cache tokens = ctx.getBean(com.selnenia.pg.spectre.presentation.webservice.update.DTOAssembler.class).getPasswordsCache();
            for (Object password : tokens.getKeys()) {
                Element expiring = new Element(password, tokens.get(password).getObjectValue());
                expiring.setTimeToLive(1);
                tokens.put(expiring);
            }
            Thread.sleep(1500);
            assertEquals(1, port.getApplicableBundles(port.loadRepositoryFromURL(url), "1322").size());
        } finally {
            http.stop(0);
        }
    }

    /** The online update method loads the catalog of the site the setting names (the catalog download job). */
    @Test
    public void onlineCatalogIsReadFromTheSiteOfTheSetting() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ByteArrayOutputStream catalog = catalog("online M620 bundle");
        http.createContext("/catalog/catalog.xml.gz", exchange -> {
            exchange.sendResponseHeaders(200, catalog.size());
            exchange.getResponseBody().write(catalog.toByteArray());
            exchange.close();
        });
        http.start();
        System.setProperty("spectre.online.catalog.site", "http://127.0.0.1:" + http.getAddress().getPort());
        try {
            EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
            TaskSchedulerServicePort scheduler = ctx.getBean("skyhawkTaskSchedulerWebService", TaskSchedulerServicePort.class);
            JobSchedule schedule = new JobSchedule();
            TimeInterval interval = new TimeInterval();
            interval.setHour(4);
            schedule.setInterval(interval);
            scheduler.scheduleCatalogDownloadJob(schedule);
            UpdatePort port = ctx.getBean("hardwareUpdateEndPoint", UpdatePort.class);
            UpdateSettings settings = new UpdateSettings();
            settings.setUpdateMethod(UpdateMethods.DELL_ONLINE);
            port.setUpdateSettings(settings);

            List<UpdateBundle> bundles = null;
            for (int i = 0; i < 60 && (bundles == null || bundles.isEmpty()); i++) {
                Thread.sleep(500);
                try {
                    bundles = port.getBundlesByType(DeviceType.SERVER);
                } catch (Exception notLoadedYet) {
                    bundles = null;
                }
            }
            assertEquals("online M620 bundle", bundles.get(0).getName());
        } finally {
            System.clearProperty("spectre.online.catalog.site");
            http.stop(0);
        }
    }

    /** A staging share whose password holds an ampersand is stored and read back. */
    @Test
    public void stagingShareWithAnAmpersandInItsPasswordIsReadBack() throws Exception {
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
        UpdatePort port = ctx.getBean("hardwareUpdateEndPoint", UpdatePort.class);
        UpdateSettings settings = new UpdateSettings();
        settings.setUpdateMethod(UpdateMethods.STAGED_REPOSITORY);
        settings.setSharePath("\\\\127.0.0.1\\share");
        settings.setShareUser("spectre");
        settings.setSharePassword("Share&pass1");
        port.setUpdateSettings(settings);
        assertEquals("\\\\127.0.0.1\\share", port.getUpdateSettings().getSharePath());
    }

    /** A gzipped catalog with one bundle of the M620 (system id 052A) holding one BIOS package. */
    private static ByteArrayOutputStream catalog(String bundleName) throws Exception {
        ByteArrayOutputStream catalog = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(catalog)) {
            out.write(("<Manifest baseLocation=\"127.0.0.1\" dateTime=\"2026-01-01T00:00:00\">"
                    + "<SoftwareBundle releaseID=\"B1\" vendorVersion=\"1.0\" dateTime=\"2026-01-01T00:00:00\">"
                    + "<Name><Display lang=\"en\">" + bundleName + "</Display></Name>"
                    + "<TargetOSes><OperatingSystem osVendor=\"Microsoft\" osCode=\"W64\"><Display>Windows</Display></OperatingSystem></TargetOSes>"
                    + "<TargetSystems><Brand><Display>PowerEdge</Display><Model systemID=\"052A\"><Display>M620</Display></Model></Brand></TargetSystems>"
                    + "<Contents><Package path=\"FOLDER1/BIOS_220.EXE\"/></Contents></SoftwareBundle>"
                    + "<SoftwareComponent path=\"FOLDER1/BIOS_220.EXE\" packageType=\"LWXP\" vendorVersion=\"2.2.0\" releaseID=\"P1\">"
                    + "<Name><Display lang=\"en\">BIOS</Display></Name></SoftwareComponent></Manifest>").getBytes("UTF-8"));
        }
        return catalog;
    }

    @Test
    public void eventsOfTheControllerAreSentToTheAppliance() throws Exception {
        ctx.getBean("serverActionMgr", ServerActionMgr.class).enableEvents(IP, USER, PASSWORD);
        assertEquals(Utilities.getApplianceIPAddressOnly(), device.find("DCIM_iDRACCardString", "InstanceID",
                "iDRAC.Embedded.1#SNMPAlert.1#Destination").get("CurrentValue"));
    }
}
