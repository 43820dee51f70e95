package com.selnenia.pg.spectre.presentation.restapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.users.UsersTestSupport;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.commons.io.IOUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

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
}
