/*
 * Runs the whole web program through UiServer and checks beans joined across areas: the skyhawk
 * update screen's adapter, the event log cleanup job and its stored interval, the firmware update
 * SOAP endpoint called over HTTP, and the server action manager's trap listener restart. Class
 * setup clears ContextUtility's cached env, makes a fresh key vault and initializes the appliance
 * key before the server starts, because the update settings are kept encrypted. The tests then use
 * the root context or the skyhawk web context. Teardown clears the security context that the first
 * test sets and stops the server.
 */
package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;

import org.apache.commons.io.FileUtils;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.context.ApplicationContext;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;

import com.selnenia.clarity.sdk.ui.UiServer;
import com.selnenia.pg.skyhawk.ui.adapter.service.UpdateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.event.EventRepository;
import com.selnenia.pg.spectre.business.firmwareupdate.entity.FirmwareUpdate;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgr;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.FirmwareUpdatePort;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareUpdateStatus;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetStausOfFirmwareUpdate;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;

/** The update services and jobs whose beans spring/endpoints.xml joins across the areas' files, in the running program. */
public class UpdateWiringTest {

    /**
     * The started server's root application context; base is the URL prefix that endpoint paths
     * are appended to.
     */
    private static ApplicationContext root;
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        // the 030 adapters keep the java:comp/env of the first webapp this JVM started: let them read this one's
        Field env = ContextUtility.class.getDeclaredField("env");
        // The field is private and static, so reflection is needed; setting it to null drops the
        // cached value.
        env.setAccessible(true);
        env.set(null, null);
        // the appliance key (the update settings are kept encrypted), as the admin password's first setting makes it
        File vault = new File("target/kvault-update");
        // Deleting the vault first means keyInit starts from an empty directory on every run.
        FileUtils.deleteDirectory(vault);
        vault.mkdirs();
        // Must be set before keyInit, which places the key in this directory.
        System.setProperty("spectre.kvault.dir", vault.getAbsolutePath());
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
        base = UiServer.start();
        root = UiServer.rootContext();
    }

    @AfterClass
    public static void stop() throws Exception {
        SecurityContextHolder.clearContext();
        UiServer.stop();
    }

    /** The 030 update screen reads the settings at /Spectre/UpdateService; the start made the internal staging folder the share. */
    @Test
    public void theSkyhawkUpdateScreenReadsTheDefaultStagingShare() throws Exception {
        // The adapter call needs an authenticated user in the security context; here that is an
        // admin principal with no authorities.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(
                new User("admin", "secret", Collections.emptyList()), "secret", Collections.emptyList()));
        assertEquals(Utilities.getApplianceIPAddressOnly() + ":/nfsstage/repository",
                UiServer.uiContext("skyhawk").getBean(UpdateServiceAdapter.class).getUpdateSettings().getSharePath());
    }

    /** The event log cleanup runs from the start (it stores its interval), and a run drops events older than the days kept. */
    @Test
    public void theEventLogCleanupRunsAndDropsEventsOlderThanTheDaysKept() throws Exception {
        ConfigurationService settings = root.getBean("configurationService", ConfigurationService.class);
        // The job stores its interval after the server starts, so this polls up to 100 × 100 ms,
        // ten seconds, before asserting.
        for (int i = 0; i < 100 && settings.getProperty("EventLogCleanupInterval") == null; i++) {
            Thread.sleep(100);
        }
        assertEquals("60000", settings.getProperty("EventLogCleanupInterval"));

        try (Session session = root.getBean(SessionFactory.class).openSession()) {
            // Definition 2188 is saved and committed in its own session first, so the events below
            // can refer to it.
            session.beginTransaction();
            EventDefinition definition = new EventDefinition();
            definition.setEventDefinitionId(2188);
            definition.setName("cleanup test");
            session.save(definition);
            session.getTransaction().commit();
        }
        EventRepository events = root.getBean("eventDao", EventRepository.class);
        // One event from now and one from 40 days back; the test expects 40 days to be past the
        // days kept and 0 days to be within them.
        events.createOrUpdate(event("cleanup-new.example.test", 0));
        events.createOrUpdate(event("cleanup-old.example.test", 40));
        // Fires the job at once instead of waiting for its interval; the run is asynchronous,
        // hence the wait that follows.
        root.getBean("eventLogCleanupScheduler", Scheduler.class).triggerJob(JobKey.jobKey("eventLogCleanupJob"));
        // Polls up to ten seconds, until the old host has no events left.
        for (int i = 0; i < 100 && !events.findEventByHost("cleanup-old.example.test").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(0, events.findEventByHost("cleanup-old.example.test").size());
        // The recent event must survive the same run.
        assertEquals(1, events.findEventByHost("cleanup-new.example.test").size());
    }

    /** A firmware update's status is read at /Spectre/FirmwareUpdate, as the code's FirmwareUpdate client calls it. */
    @Test
    public void theFirmwareUpdateServiceAnswersTheStatusOfAnUpdate() throws Exception {
        try (Session session = root.getBean(SessionFactory.class).openSession()) {
            session.beginTransaction();
            FirmwareUpdate update = new FirmwareUpdate();
            update.setiDRACIP("192.0.2.77");
            update.setNetworkConsoleAddress("127.0.0.1");
            update.setFirmwareUpdateStatus("IN_PROGRESS");
            update.setCreationTime(Calendar.getInstance());
            session.save(update);
            // Committed before the call, so the endpoint's own transaction can find the row.
            session.getTransaction().commit();
        }
        // A CXF client proxy for FirmwareUpdatePort at the path published under the server's base
        // URL.
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(FirmwareUpdatePort.class);
        factory.setAddress(base + "/Spectre/FirmwareUpdate");
        GetStausOfFirmwareUpdate request = new GetStausOfFirmwareUpdate();
        // The request matches the controller IP and the console address stored in the row above.
        request.getIDRACIP().add("192.0.2.77");
        request.setConsoleNetworkAddress("127.0.0.1");
        assertEquals(FirmwareUpdateStatus.IN_PROGRESS, ((FirmwareUpdatePort) factory.create())
                .getStatusOfFirmwareUpdate(request).getStatusResponse().get(0).getStatus());
    }

    /** The server action manager restarts the program's SNMP trap listener. */
    @Test
    public void theServerActionManagerRestartsTheTrapListener() throws Exception {
        // The test passes when the restart throws nothing; there is no further assertion.
        root.getBean("serverActionMgr", ServerActionMgr.class).restartSnmpListener();
    }

    private static Event event(String source, int daysAgo) {
        // The event refers to definition 2188 by id only, so that row must already exist.
        EventDefinition definition = new EventDefinition();
        definition.setEventDefinitionId(2188);
        Event event = new Event();
        event.setEventDefinition(definition);
        event.setSourceName(source);
        Calendar created = Calendar.getInstance();
        // Days are subtracted from now: daysAgo 40 gives a creation time 40 days back, and 0
        // leaves it at now.
        created.add(Calendar.DAY_OF_MONTH, -daysAgo);
        event.setEventCreationTime(created);
        return event;
    }
}
