package com.selnenia.pg.spectre.business.proactiveha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.spectre.integration.snmptrap.TrapHandler;
import com.selnenia.pg.spectre.users.UsersTestSupport;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntityMap;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntityType;
import com.selnenia.pg.tetris.business.profile.entity.ProfileWsManMap;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;

import java.util.Date;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

import standin.wsman.ManagementControllerStandIn;

/**
 * The component health the trap handler reads for a proactive-HA host (phaHealthRepository of
 * spring/users-events.xml): the host's out-of-band credentials from its connection profile, then the fan view of its
 * controller (the management controller stand-in on loopback); a host is proactive-HA by the state its console
 * entity holds.
 */
public class PhaComponentHealthTest {

    private static ApplicationContext ctx;
    private static ManagementControllerStandIn device;

    @BeforeClass
    public static void start() throws Exception {
        // Same user and password as the out-of-band credentials saved below.
        device = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(device.start(0)));
        ctx = UsersTestSupport.startContext();
        try (Session session = ctx.getBean(SessionFactory.class).openSession()) {
            session.beginTransaction();
            ConnectionProfile profile = new ConnectionProfile();
            profile.setName("pha-profile");
            profile.setCreationDate(new Date());
            profile.setUpdateDate(new Date());
            session.save(profile);
            WsmanCredentials credentials = new WsmanCredentials();
            credentials.setType(WsmanType.OUT_OF_BAND);
            credentials.setUserid("root");
            credentials.setPassword("secret");
            ProfileWsManMap wsman = new ProfileWsManMap();
            wsman.setConnectionProfile(profile);
            wsman.setWsmanCredentials(credentials);
            session.save(wsman);
            ProfileConsoleEntity host = new ProfileConsoleEntity();
            host.setType(ProfileConsoleEntityType.HOST_SYSTEM);
            host.setName("127.0.0.1");
            host.setEntityId("host-1");
            // A string, not a boolean; "true" is what marks the host as proactive-HA.
            host.setPHAStatus("true");
            session.save(host);
            ProfileConsoleEntityMap map = new ProfileConsoleEntityMap();
            map.setConnectionProfile(profile);
            map.setProfileConsoleEntity(host);
            session.save(map);
            Device server = new Device();
            server.setName("pha-host.example.test");
            server.setIP("127.0.0.1");
            // isPHAHost is asked about this service tag, and the device shares the console
            // entity's 127.0.0.1.
            server.setServiceTag("PHA0001");
            session.save(server);
            session.getTransaction().commit();
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        UsersTestSupport.stop();
        device.stop();
        System.clearProperty("spectre.wsman.port");
        System.clearProperty("spectre.wsman.scheme");
    }

    @Test
    public void fanRedundancyOfAPhaHostIsReadFromItsController() throws Exception {
        ProactiveHAComponentHealth health = ctx.getBean("phaHealthRepository", ProactiveHAComponentHealth.class);
        // The trap handler holds this same instance, so the answer checked below is the one the
        // handler gets.
        assertSame(health, ctx.getBean(TrapHandler.class).getPhaHealthRepository());
        // the first fan with a reading decides: redundancy status 3
        assertEquals("Warning", health.getMonolithicServerFanHealth("127.0.0.1", "127.0.0.1"));
    }

    @Test
    public void aHostMarkedProactiveHaOnItsConsoleEntityIsAPhaHost() throws Exception {
        ProactiveHaService pha = ctx.getBean("phaService", ProactiveHaService.class);
        assertTrue(pha.isPHAHost("PHA0001"));
    }
}
