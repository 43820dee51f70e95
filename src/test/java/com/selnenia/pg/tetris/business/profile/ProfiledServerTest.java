package com.selnenia.pg.tetris.business.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.Arrays;

import org.apache.commons.io.IOUtils;
import org.apache.cxf.Bus;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.area.SpectreTestSupport;
import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ServerHealth;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.Source;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.service.ServerHealthServicePort;
import com.selnenia.pg.tetris.business.profile.entity.OverallProfile;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsole;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.ClearSELLogRequest;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.ESMLog;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.GetSELLogRequest;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.service.SelLogPort;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.service.SpectreFaultMsg;

import standin.wsman.ManagementControllerStandIn;

/**
 * A 12G server mapped to a connection profile (connectionProfileMgr) whose management controller is the stand-in:
 * its system event log (SelLog) and its health (ServerHealthService), read with the profile's out-of-band credentials.
 */
public class ProfiledServerTest {

    private static ManagementControllerStandIn controller;
    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() throws Exception {
        controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        // the trust store the profile manager rewrites
        System.setProperty("spectre.truststore", "target/truststore.jks");
        ctx = SpectreTestSupport.startContext();

        ConnectionProfile profile = new ConnectionProfile();
        profile.setName("profiled-" + System.nanoTime());
        ProfileConsole console = new ProfileConsole();
        console.setNetworkAddress("127.0.0.1");
        ProfileConsoleEntity host = new ProfileConsoleEntity();
        host.setName("127.0.0.1");
        host.setEntityId("profiled-host");
        host.setType(ProfileConsoleEntityType.HOST_SYSTEM);
        OverallProfile overall = new OverallProfile();
        overall.setProfile(profile);
        overall.setWsmanList(Arrays.asList(credentials(WsmanType.IN_BAND), credentials(WsmanType.OUT_OF_BAND)));
        overall.setConsole(console);
        overall.setEntityList(Arrays.asList(host));
        ConnectionProfileMgr profiles = ctx.getBean("connectionProfileMgr", ConnectionProfileMgr.class);
        profiles.addConnectionProfile(overall);
        profiles.populateCIMCredentialsCache("127.0.0.1", "root");
        Device device = new Device();
        device.setHostName("127.0.0.1");
        device.setIdracIP("127.0.0.1");
        device.setIs12g(true);
        ctx.getBean("inventoryDAO", InventoryRepository.class).saveDevice(device);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
        controller.stop();
        System.clearProperty("spectre.wsman.port");
        System.clearProperty("spectre.wsman.scheme");
        System.clearProperty("spectre.truststore");
    }

    @Test
    public void systemEventLogIsReadAndCleared() throws Exception {
        SelLogPort selLog = ctx.getBean("selLogEndPoint", SelLogPort.class);
        GetSELLogRequest get = new GetSELLogRequest();
        get.setHostName(" 127.0.0.1 ");
        ESMLog log = selLog.getSELLog(get).getSELRecords().getESMLog();
        assertEquals(2, log.getLogEntry().size());
        assertEquals("The chassis is open while the power is off.", log.getLogEntry().get(1).getDescription());
        assertEquals(3, log.getLogEntry().get(1).getStatus());

        ClearSELLogRequest clear = new ClearSELLogRequest();
        clear.setHostName("127.0.0.1");
        assertEquals("Successfully cleared SEL log", selLog.clearSELLog(clear).getMessage());
        assertEquals(0, selLog.getSELLog(get).getSELRecords().getESMLog().getLogEntry().size());
    }

    /**
     * The event log of a 12G server whose management controller refuses its profile's credentials is a fault, as on
     * the other paths, not a reply without a log.
     */
    @Test(expected = SpectreFaultMsg.class)
    public void systemEventLogOfAControllerRefusingTheCredentialsIsAFault() throws Exception {
        ConnectionProfile profile = new ConnectionProfile();
        profile.setName("r64-90-profile-" + System.nanoTime());
        ProfileConsole console = new ProfileConsole();
        console.setNetworkAddress("127.0.0.1");
        ProfileConsoleEntity host = new ProfileConsoleEntity();
        host.setName("r64-90-host");
        host.setEntityId("r64-90-host");
        host.setType(ProfileConsoleEntityType.HOST_SYSTEM);
        WsmanCredentials inBand = credentials(WsmanType.IN_BAND);
        WsmanCredentials outOfBand = credentials(WsmanType.OUT_OF_BAND);
        outOfBand.setPassword("r64-90-wrong");
        OverallProfile overall = new OverallProfile();
        overall.setProfile(profile);
        overall.setWsmanList(Arrays.asList(inBand, outOfBand));
        overall.setConsole(console);
        overall.setEntityList(Arrays.asList(host));
        ctx.getBean("connectionProfileMgr", ConnectionProfileMgr.class).addConnectionProfile(overall);
        Device device = new Device();
        device.setHostName("r64-90-host");
        device.setIdracIP("127.0.0.1");
        device.setIs12g(true);
        ctx.getBean("inventoryDAO", InventoryRepository.class).saveDevice(device);
        GetSELLogRequest get = new GetSELLogRequest();
        get.setHostName("r64-90-host");
        ctx.getBean("selLogEndPoint", SelLogPort.class).getSELLog(get);
    }

    @Test
    public void healthComesFromTheManagementController() throws Exception {
        ServerHealth health = ctx.getBean("serverHealthServiceEndPoint", ServerHealthServicePort.class)
                .getServerHealth("127.0.0.1");
        assertEquals(Source.IDRAC, health.getSourceOfHealth());
        assertEquals(1, health.getOverallStatus());
        // a rack server: chassis, fans, memory, power supplies, processors, temperature, voltage, battery, power
        assertEquals(9, health.getComponents().size());
    }

    /** The health as a SOAP caller asks for it, in the namespace of the published WSDL. */
    @Test
    public void healthAnswersInThePublishedNamespace() throws Exception {
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        JaxWsServerFactoryBean server = new JaxWsServerFactoryBean();
        server.setBus(ctx.getBean(Bus.class));
        server.setServiceBean(ctx.getBean("serverHealthServiceEndPoint"));
        server.setAddress("http://127.0.0.1:" + port + "/ServerHealthService");
        Server published = server.create();
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.getAddress()).openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            http.getOutputStream().write(("<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body>"
                    + "<s:GetServerHealth xmlns:s=\"http://pg.selnenia.com/spectre/serverhealthservice/ws\">"
                    + "<s:HostNameorAddress>127.0.0.1</s:HostNameorAddress></s:GetServerHealth></e:Body></e:Envelope>")
                    .getBytes(StandardCharsets.UTF_8));
            assertEquals(200, http.getResponseCode());
            String reply = IOUtils.toString(http.getInputStream(), StandardCharsets.UTF_8);
            assertTrue(reply, reply.contains("overallStatus>1<"));
        } finally {
            published.destroy();
        }
    }

    private static WsmanCredentials credentials(WsmanType type) {
        WsmanCredentials credentials = new WsmanCredentials();
        credentials.setType(type);
        credentials.setUserid("root");
        credentials.setPassword("secret");
        return credentials;
    }
}
