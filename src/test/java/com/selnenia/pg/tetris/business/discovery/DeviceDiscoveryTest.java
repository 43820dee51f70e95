package com.selnenia.pg.tetris.business.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.selnenia.clarity.sdk.ui.UiServer;
import com.selnenia.clarity.sdk.ui.adapter.DeviceDiscoveryAdapter;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreConfigurationPort;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.business.discovery.entity.DeviceDiscoveryStatusEnum;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypes;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypesEnum;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.IPAddressRange;

import standin.wsman.ManagementControllerStandIn;

/**
 * Device discovery as the 007 discovery screen asks for it: its adapter sends the request to /Spectre/DiscoverDevices,
 * the discovery job runs on the tetris task scheduler and discovers the server behind the management controller
 * stand-in with the credentials of the chosen connection profile.
 */
public class DeviceDiscoveryTest {

    private static final String CONSOLE = "vmm-discovery.example";

    private static ManagementControllerStandIn device;
    private static WebApplicationContext root;

    @BeforeClass
    public static void start() throws Exception {
        // the 007 adapters keep the java:comp/env of the first webapp this JVM started: let them read this one's
        Field env = ContextUtility.class.getDeclaredField("env");
        env.setAccessible(true);
        env.set(null, null);
        // the appliance key: the profiles' passwords are kept encrypted
        File vault = new File("target/kvault-discovery");
        FileUtils.deleteDirectory(vault);
        vault.mkdirs();
        System.setProperty("spectre.kvault.dir", vault.getAbsolutePath());
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
        device = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(device.start(0)));
        // the VM manager console the appliance is registered with, behind the PowerShell gateway stand-in: it asks the
        // console whether a discovered server is one of its hosts
        System.setProperty("tejas.ps.dir", new File("stubs/ps").getAbsolutePath() + "/");
        File gateway = new File("target/ps-standin");
        gateway.mkdirs();
        Properties state = new Properties();
        state.setProperty("type", "SCVMM");
        state.setProperty("version", "4.1");
        state.setProperty("user.CORP\\vmmadmin.password", "Secret1");
        try (OutputStream out = new FileOutputStream(new File(gateway, CONSOLE + ".properties"))) {
            state.store(out, null);
        }
        UiServer.start();
        root = UiServer.rootContext();
        // the console enrolled as the admin portal enrols it, with the Windows profile of its user
        WindowsCredentialDetails windows = new WindowsCredentialDetails();
        windows.setUserName("vmmadmin");
        windows.setDomain("CORP");
        windows.setPassword("Secret1");
        CredentialParams params = new CredentialParams();
        params.setWindows(windows);
        ConsoleDetails details = new ConsoleDetails();
        details.setConsoleFqdn(CONSOLE);
        details.setConsoleName("vmm console");
        details.setConsoleDescription("vmm console");
        details.setConsoleProfileId(profile("vmm-console", CredentialTypeEnum.WINDOWS, params));
        signedIn();
        try {
            root.getBean(SpectreConfigurationPort.class).enrollConsole(details, null);
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        SecurityContextHolder.clearContext();
        UiServer.stop();
        device.stop();
        System.clearProperty("spectre.wsman.port");
        System.clearProperty("spectre.wsman.scheme");
    }

    /** The caller's request, as the SOAP security handler leaves it for the endpoints. */
    private static void signedIn() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setAttribute("USER_LOGGED", "admin");
        request.setAttribute("USER_ID", "admin-pass");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }

    /** A connection profile with one credential, as the connection profile screen stores it. */
    private static int profile(String name, CredentialTypeEnum type, CredentialParams params) throws Exception {
        signedIn();
        Credential credential = new Credential();
        credential.setCredentialType(type.getId());
        credential.setCredentialParams(params);
        ConnectionProfile profile = new ConnectionProfile();
        profile.setProfileName(name);
        profile.setProfileDescription(name);
        profile.getCredentialList().add(credential);
        AddConnectionProfileRequest add = new AddConnectionProfileRequest();
        add.setProfile(profile);
        try {
            return root.getBean("connectionProfileEndPoint", ConnectionProfilePort.class).addConnectionProfile(add)
                    .getProfileId();
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
    }

    private static int controllerProfile(String name, String password) throws Exception {
        WsmanCredentialDetails wsman = new WsmanCredentialDetails();
        wsman.setUserName("root");
        wsman.setPassword(password);
        CredentialParams params = new CredentialParams();
        params.setDevice(wsman);
        return profile(name, CredentialTypeEnum.DEVICE, params);
    }

    /** The request the discovery screen makes for one address (DiscoveryController). */
    private static DiscoverDevicesRequest discoveryOf(String name, String ip, String endIp, int profileId) {
        DiscoverDevicesRequest request = new DiscoverDevicesRequest();
        request.setName(name);
        request.setDescription("IP based Discovery");
        IPAddressRange range = new IPAddressRange();
        range.setStartIP(ip);
        range.setEndIP(endIp);
        request.getIpRange().add(range);
        request.setDiscoverDeviceView("serverview");
        DeviceTypes type = new DeviceTypes();
        type.setName(DeviceTypesEnum.SERVER);
        type.getConnectionProfileId().add(profileId);
        request.getDeviceTypes().add(type);
        JobSchedule schedule = new JobSchedule();
        schedule.setRunNow(true);
        request.setJobSchedule(schedule);
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName(CONSOLE);
        console.setConsoleType("SCVMM");
        request.setConsoleContextParam(console);
        return request;
    }

    /** The status of the stand-in's address in a discovery, once its job has discovered it or after a minute. */
    private static DeviceDiscoveryStatusEnum statusOf(String discoveryName) throws InterruptedException {
        DiscoveryRepository discoveries = root.getBean("discoveryDAO", DiscoveryRepository.class);
        long group = discoveries.findDiscoverableGroupByName(discoveryName).getDiscoveryGroupId();
        DeviceDiscoveryStatusEnum status = null;
        for (int i = 0; i < 600 && status != DeviceDiscoveryStatusEnum.DISCOVERED; i++) {
            Thread.sleep(100);
            for (DiscoveryConfiguration address : discoveries.findDiscoverableDeviceByGroupId(group)) {
                status = "127.0.0.1".equals(address.getIpAddress()) ? address.getStatus() : status;
            }
        }
        return status;
    }

    @Test
    public void theDiscoveryScreenDiscoversTheServerBehindAController() throws Exception {
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(
                new User("admin", "secret", Collections.emptyList()), "secret", Collections.emptyList()));
        int profile = controllerProfile("discovery-root", "secret");

        // by its address and by a range, several times in a row: the jobs' sub-tasks run on the pool's reused threads
        for (int i = 0; i < 6; i++) {
            long taskId = UiServer.uiContext("clarity").getBean(DeviceDiscoveryAdapter.class)
                    .discoverDevice(discoveryOf("discover-standin-" + i, "127.0.0.1", i % 2 == 0 ? "127.0.0.1" : "127.0.0.2", profile), "admin");
            assertTrue(taskId > 0);
            assertEquals(DeviceDiscoveryStatusEnum.DISCOVERED, statusOf("discover-standin-" + i));
        }
        assertEquals(1, root.getBean("infrastructureDAO", InfrastructureDeviceRepository.class)
                .findByServiceTag("STDIN01").size());
    }
}
