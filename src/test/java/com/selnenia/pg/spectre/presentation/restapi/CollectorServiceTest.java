package com.selnenia.pg.spectre.presentation.restapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.metrics.MetricsService;
import com.selnenia.pg.spectre.business.metrics.entity.model.ServerGeneralDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.users.UsersTestSupport;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.commons.io.IOUtils;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

import standin.wsman.ManagementControllerStandIn;

/**
 * The metrics REST collector as the program publishes it (spring/users-events.xml): a caller must sign in as the
 * appliance admin (Basic), and the extended-monitoring feature must be on before it gets the appliance's version.
 */
public class CollectorServiceTest {

    private static ApplicationContext ctx;

    @BeforeClass
    public static void start() throws Exception {
        ctx = UsersTestSupport.startContext();
    }

    @AfterClass
    public static void stop() throws Exception {
        UsersTestSupport.stop();
    }

    private static HttpURLConnection get(String path, String user, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(UsersTestSupport.base() + "/restapi" + path).openConnection();
        if (user != null) {
            c.setRequestProperty("Authorization", "Basic "
                    + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        }
        return c;
    }

    private static String read(HttpURLConnection c) throws Exception {
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return IOUtils.toString(in, StandardCharsets.UTF_8);
        }
    }

    /** A server's health and extended metrics collected from its controller (stand-in), stored, served as JSON. */
    @Test
    public void aServersCollectedHealthIsServed() throws Exception {
        ManagementControllerStandIn controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        try {
            Device server = new Device();
            server.setIdracIP("127.0.0.1");
            server.setName("standin-host");
            server.setGeneration((short) 14);
            server.setServiceTag("STDIN01");
            try (Session session = ctx.getBean(SessionFactory.class).openSession()) {
                session.beginTransaction();
                session.save(server);
                session.getTransaction().commit();
            }
            WsmanCredentials credentials = new WsmanCredentials();
            credentials.setUserid("root");
            credentials.setPassword("secret");
            ServerGeneralDetails details = new ServerGeneralDetails();
            details.setServiceTag("STDIN01");
            MetricsService metrics = ctx.getBean("metricsService", MetricsService.class);
            metrics.createOrUpdateServerMetric(metrics.getHealthMetrics(server, credentials, details));
            metrics.createOrUpdateServerMetric(metrics.getExtendedMetrics(server, credentials, details));
        } finally {
            controller.stop();
            System.clearProperty("spectre.wsman.port");
            System.clearProperty("spectre.wsman.scheme");
        }
        ctx.getBean("configurationService", ConfigurationService.class).setProperty("ExtMonitoringEnable", "true");
        String json = read(get("/2.0/ServerMetrics/", "admin", UsersTestSupport.ADMIN_PASSWORD));
        assertTrue(json, json.contains("\"serviceTag\":\"STDIN01\""));
        assertTrue(json, json.contains("\"storageOverAllHealth\":\"Warning\""));
        assertTrue(json, json.contains("SystemBoardPowerConsumption\\\":\\\"210"));
    }

    @Test
    public void theAdminGetsTheVersionOnceExtendedMonitoringIsOn() throws Exception {
        ConfigurationService settings = ctx.getBean("configurationService", ConfigurationService.class);
        settings.setProperty("ExtMonitoringEnable", "false");
        assertEquals(403, get("/2.0/ExtendedMonitoring/", "admin", UsersTestSupport.ADMIN_PASSWORD).getResponseCode());

        settings.setProperty("ExtMonitoringEnable", "true");
        assertEquals(401, get("/2.0/ExtendedMonitoring/", null, null).getResponseCode());
        assertEquals(401, get("/2.0/ExtendedMonitoring/", "admin", "wrong").getResponseCode());
        HttpURLConnection ok = get("/1.0/CheckExtendedMonitoringEnabled/", "admin", UsersTestSupport.ADMIN_PASSWORD);
        assertEquals(200, ok.getResponseCode());
        try (InputStream in = ok.getInputStream()) {
            String json = IOUtils.toString(in, StandardCharsets.UTF_8);
            assertTrue(json, json.contains("\"SpectreVersion\":\"1.0\""));
        }
    }

    @Test
    public void aPageOfChassisMetricsIsServed() throws Exception {
        ctx.getBean("configurationService", ConfigurationService.class).setProperty("ExtMonitoringEnable", "true");
        assertEquals(200, get("/2.0/ChassisMetrics/10/0", "admin", UsersTestSupport.ADMIN_PASSWORD).getResponseCode());
        assertEquals(200, get("/1.0/GetChassisMetrics/10/0", "admin", UsersTestSupport.ADMIN_PASSWORD).getResponseCode());
    }
}
