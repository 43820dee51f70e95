package com.selnenia.clarity.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleContext;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleType;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.UserStatusEnum;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceLicenseStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;

/**
 * The 007 UI's tool screens in the running webapp, through HTTP (setup as ClarityScreensTest): lifecycle templates,
 * network switches, deployment templates, the home dashboard and the manual discovery. Each JSON handler calls the
 * program's own SOAP service over HTTPS and answers from its reply.
 */
public class ClarityToolsScreensTest {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String CONSOLE = "vmm.tools.example";

    @BeforeClass
    public static void startServer() throws Exception {
        File root = new File("target/appliance-clarity-tools");
        FileUtils.deleteDirectory(root);
        FileUtils.copyDirectory(new File("stubs/appliance"), root);
        File vault = new File("target/kvault-clarity-tools");
        FileUtils.deleteDirectory(vault);
        vault.mkdirs();
        System.setProperty("spectre.kvault.dir", vault.getAbsolutePath());
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
        System.setProperty("spectremanager.root", root.getAbsolutePath());
        // the console behind the PowerShell gateway stand-in, where its user signs in (its version for the UI)
        System.setProperty("tejas.ps.dir", new File("stubs/ps").getAbsolutePath() + "/");
        Properties state = new Properties();
        state.setProperty("type", "SCVMM");
        state.setProperty("version", "10.19.1258.0");
        state.setProperty("user.CORP\\tools-user.password", "tools-secret");
        new File("target/ps-standin").mkdirs();
        try (OutputStream out = new FileOutputStream("target/ps-standin/" + CONSOLE + ".properties")) {
            state.store(out, null);
        }
        String base = UiServer.start();
        ApplicationContext program = UiServer.rootContext();
        RegisteredSCVMM console = new RegisteredSCVMM();
        console.setScvmmFqdn(CONSOLE);
        console.setConsoleName("tools console");
        console.setType(ConsoleType.SCVMM);
        console.setScvmmAdminUserName("CORP\\tools-user");
        console.setVgFqdn("");
        // the templates and the dashboard read the console's version
        ConsoleContext context = new ConsoleContext();
        context.setConsoleType("SCVMM");
        context.setConsoleVersion("10.19.1258.0");
        console.setConsoleContext(context);
        program.getBean(RegisteredSCVMMRepository.class).createOrUpdate(console);
        UserDetail user = new UserDetail();
        user.setName("CORP\\tools-user");
        user.setPassword(program.getBean(PasswordHelper.class).encryptUserPassword("tools-secret"));
        user.setStatus(UserStatusEnum.ACTIVE.getStatusCode());
        program.getBean(UserManagementRepository.class).createUser(user);
        for (HttpCookie cookie : new HttpCookie[] { new HttpCookie("consoleType", "SCVMM"), new HttpCookie("HOST", CONSOLE) }) {
            cookie.setPath("/");
            ((CookieManager) CookieHandler.getDefault()).getCookieStore().add(new URI(base), cookie);
        }
        String login = UiServer.body(UiServer.login("clarity", "CORP\\tools-user", "tools-secret"));
        assertTrue(login, login.contains("\"success\":true"));
        // the console's credential (as its enrolment stores it), with which the gateway is asked, e.g. to keep a device
        // profile's run as account
        int windows = Integer.parseInt(profile(2, "tools-console"));
        console = program.getBean(RegisteredSCVMMRepository.class).getRegisteredSCVMMByHostName(CONSOLE);
        console.setConsoleCredentialId(windows);
        console.setIgCredentialId(windows);
        program.getBean(RegisteredSCVMMRepository.class).createOrUpdate(console);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        UiServer.stop();
    }

    private static JsonNode call(String path, String json) throws Exception {
        return JSON.readTree(UiServer.body(json == null ? UiServer.get("/clarity" + path) : UiServer.postJson("/clarity" + path, json)));
    }

    /** The result of an asynchronous handler: polls with the key it answered until the reply is there. */
    private static JsonNode poll(String path, JsonNode key) throws Exception {
        JsonNode reply = null;
        for (int i = 0; i < 100 && (reply == null || reply.path("responseObj").isNull() && reply.path("responseCode").asInt() == 0); i++) {
            Thread.sleep(200);
            reply = call(path, "{\"requestObj\":{\"id\":\"" + key.path("responseObj").asText() + "\"}}");
        }
        return reply;
    }

    /** A credential profile saved through the credential profile screen (type 1 device, 2 Windows); its id. */
    private static String profile(int type, String name) throws Exception {
        JsonNode saved = call("/credentialprofile/savecredentialprofile", "{\"requestObj\":{\"credentialType\":\"" + type + "\",\"name\":\""
                + name + "\",\"description\":\"d\",\"username\":\"tools-user\",\"password\":\"tools-secret\",\"domain\":\"CORP\",\"isDefault\":\"\"}}");
        assertEquals(saved.toString(), 0, saved.path("responseCode").asInt());
        for (JsonNode profile : call("/credentialprofile/getallcredentialprofiles", null).path("responseObj")) {
            if (profile.path("name").asText().equals(name)) {
                return profile.path("id").asText();
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** Lifecycle templates: a server template is listed with its device type's display name. */
    @Test
    public void lifecycleTemplateIsListed() throws Exception {
        Lct lct = new Lct();
        lct.setLctName("tools-lct");
        lct.setDeviceType("SERVER");
        lct.setConsoleName(CONSOLE);
        lct.setCreationDate(new Date());
        UiServer.rootContext().getBean(LctDaoRepository.class).createLifeCycleTemplate(lct);
        JsonNode listed = call("/lifecycletemplates/getalllifecycletemplates", null).path("responseObj").path(0);
        assertEquals(listed.toString(), "tools-lct", listed.path("name").asText());
        assertEquals("Server", listed.path("deviceType").asText());
        assertTrue(listed.path("createdFromSameConsole").asBoolean());
    }

    /** Network switches: a switch found by a console is listed, then deleted through the screen. */
    @Test
    public void networkSwitchIsListedAndDeleted() throws Exception {
        NetworkSwitchDevice device = new NetworkSwitchDevice();
        device.setHostName("tools-switch");
        device.setIpAddress("192.0.2.40");
        device.setServiceTag("TOOLSW1");
        device.setPmsFqdn(CONSOLE);
        UiServer.rootContext().getBean(NetworkSwitchRepository.class).saveNetworkSwitchDevice(device);
        String page = "{\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,\"rowCountPerPage\":25}}}";
        JsonNode listed = call("/configanddeploy/getnetworkswitchdata", page);
        assertEquals(listed.toString(), "tools-switch", listed.path("responseObj").path(0).path("hostName").asText());
        assertEquals(1, listed.path("criteriaObj").path("paginationObj").path("totalItemsCount").asInt());
        JsonNode deleted = poll("/configanddeploy/polldeletenetworkswitch", call("/configanddeploy/deletenetworkswitch", "{\"requestObj\":[\"TOOLSW1\"]}"));
        assertTrue(deleted.toString(), deleted.path("responseObj").asBoolean());
        assertEquals(0, call("/configanddeploy/getnetworkswitchdata", page).path("responseObj").size());
    }

    /** Deployment templates: a template saved with a hypervisor profile is listed with the profile's name. */
    @Test
    public void deploymentTemplateSavedIsListed() throws Exception {
        call("/hypervisorprofile/savehypervisorprofile", "{\"requestObj\":{\"name\":\"tools-hp\",\"description\":\"d\","
                + "\"winPeBootImageSource\":\"winPePxe\",\"scvmmHostGroupName\":\"All Hosts\",\"scvmmHostProfileName\":\"hp\"}}");
        String profileId = call("/hypervisorprofile/getallhypervisorprofiles", null).path("responseObj").path(0).path("id").asText();
        JsonNode saved = call("/deploymenttemplate/savedeploymenttemplate", "{\"requestObj\":{\"name\":\"tools-dt\",\"description\":\"d\","
                + "\"hypervisorProfileId\":\"" + profileId + "\"}}");
        assertEquals(saved.toString(), 0, saved.path("responseCode").asInt());
        JsonNode listed = call("/deploymenttemplate/getalldeploymenttemplates", null).path("responseObj").path(0);
        assertEquals(listed.toString(), "TOOLS-DT", listed.path("name").asText());
        assertEquals("TOOLS-HP", listed.path("hypervisorProfileDisplay").asText());
    }

    /** Home dashboard: the counts of the console's data, here its credential profiles (one saved through the screen);
     *  the console's version, asked of the console. */
    @Test
    public void dashboardCountsTheCredentialProfiles() throws Exception {
        assertEquals("10.19.1258.0", call("/login/getscvmmversion", null).path("responseObj").asText());
        int profiles = call("/credentialprofile/getallcredentialprofiles", null).path("responseObj").size();
        JsonNode counts = poll("/dashboard/pollgetdashboarddata", call("/dashboard/getdashboarddata", "{}"));
        assertEquals(counts.toString(), profiles, counts.path("responseObj").path("credentialprofilecount").asInt());
    }

    /** Manual discovery: an address with a credential profile is handed to the discovery service as a job. */
    @Test
    public void manualDiscoveryOfAnAddressIsAJob() throws Exception {
        JsonNode job = call("/discovery/updatediscovery", "{\"schedule\":{\"name\":\"tools-discovery\"},\"requestObj\":{"
                + "\"discoveryType\":\"ipDiscover\",\"discoveryUsingIpType\":\"ipAddress\",\"iPAddress\":\" 127.0.0.1 \","
                + "\"allServersCredProfileId\":\"" + profile(1, "tools-discovery") + "\",\"discoveryTypeFlag\":\"serverview\"}}");
        assertTrue(job.toString(), job.path("responseObj").path("id").asLong() > 0);
        DiscoveryRepository discoveries = UiServer.rootContext().getBean("discoveryDAO", DiscoveryRepository.class);
        long group = discoveries.findDiscoverableGroupByName("tools-discovery").getDiscoveryGroupId();
        assertEquals("127.0.0.1", discoveries.findDiscoverableDeviceByGroupId(group).get(0).getIpAddress());
    }

    /** Servers: a host of an enrolled console that the console no longer manages is removed. The provisioning
     *  service asks each console, as the signed-in console user, whether it manages the server (without that user
     *  it took the console as unreachable and refused to remove any host the appliance holds for it). */
    @Test
    public void hostTheConsoleNoLongerManagesIsRemoved() throws Exception {
        ApplicationContext program = UiServer.rootContext();
        String other = "vmm.remove.example";
        Properties state = new Properties();
        state.setProperty("type", "SCVMM");
        state.setProperty("user.CORP\\tools-user.password", "tools-secret");
        try (OutputStream out = new FileOutputStream("target/ps-standin/" + other + ".properties")) {
            state.store(out, null);
        }
        RegisteredSCVMM console = new RegisteredSCVMM();
        console.setScvmmFqdn(other);
        console.setConsoleName("remove console");
        console.setType(ConsoleType.SCVMM);
        console.setScvmmAdminUserName("CORP\\tools-user");
        console.setVgFqdn(other);
        int profile = Integer.parseInt(profile(2, "remove-console"));
        console.setConsoleCredentialId(profile);
        console.setIgCredentialId(profile);
        program.getBean(RegisteredSCVMMRepository.class).createOrUpdate(console);
        new TransactionTemplate(program.getBean(PlatformTransactionManager.class)).execute(status -> {
            Session session = program.getBean(SessionFactory.class).getCurrentSession();
            ServerDevice server = new ServerDevice();
            server.setServiceTag("RMVD001");
            server.setIdentifier("RMVD001");
            server.setPlatformGUID("4c4c4544-0000-1010-8000-b1c04f0000f1");
            server.setDeviceType(session.get(DeviceType.class, DeviceTypeEnum.SERVER.getId()));
            server.setDeviceLicenseStatus(session.get(DeviceLicenseStatus.class, DeviceLicenseStatusEnum.NOT_LICENSED.getId()));
            DeviceManagement management = new DeviceManagement();
            management.setIpAddress("192.0.2.51");
            management.setDevice(server);
            server.setDeviceManagement(new ArrayList<DeviceManagement>(Arrays.asList(management)));
            Host host = new Host();
            host.setHostName("hv-removed");
            host.setConsoleFqdn(other);
            host.setServer(server);
            server.setHost(new ArrayList<Host>(Arrays.asList(host)));
            program.getBean(ServerDeviceRepository.class).createOrUpdateServer(server);
            return null;
        });
        JsonNode removed = poll("/servers/pollremoveservers", call("/servers/removeservers", "{\"requestObj\":[\"RMVD001\"]}"));
        assertEquals(removed.toString(), true, removed.path("responseObj").asBoolean());
        assertTrue(program.getBean(ServerDeviceRepository.class).getAllHostsByCosoleFqdn(other).isEmpty());
    }
}
