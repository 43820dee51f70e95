package com.selnenia.pg.spectre.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetAllHostGroupNamesRequest;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.OSProfilePort;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetHypervisorProfileArtifactsRequest;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.HypervisorProfileArtifacts;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHost;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service.ResolveSyncServicePort;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.SynchronizeHostsServicePortImpl;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsRequest;

import javax.sql.DataSource;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.http.client.MockClientHttpResponse;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.selnenia.pg.spectre.area.SpectreTestSupport;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.ScvmmDetails;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMRestErrorHandler;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.winpemanager.WinPeUpdateRepository;
import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeJobStatusEnum;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.integration.clustermanagment.jpa.LogicalSwitchRepository;
import com.selnenia.pg.spectre.integration.lcbootmedia.entity.LCBootMediaJobStatusEnum;
import com.selnenia.pg.spectre.integration.lcbootmedia.jpa.LCBootMediaRepository;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.ClusterManagementServicePort;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateLogicalSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.LogicalNetwork;
import com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreConfigurationPort;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCPByCredentialTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.UpdateConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.DeploymentPort;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersDetails;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployableServer;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.LogicalNetworkDetails;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.CreateLCBootMediaJobRequest;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.LCBootMediaInput;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.service.LCBootMediaPort;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdate.service.WinPeUpdateServicePort;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.CreateWinPeJobRequest;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.WinPeInput;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.TejasSecurity;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ValidateUserRequest;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.service.TejasSecurityServicePort;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.entity.DeviceDiscoveryStatusEnum;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypes;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypesEnum;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.IPAddressRange;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.service.DeviceDiscoveryPort;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.TimeInterval;

import standin.wsman.ManagementControllerStandIn;

/**
 * The console jobs of the 007 screens (LC boot media, WinPE update, logical network creation, the deployment run of a
 * server whose management controller is the WS-Management stand-in), each through the
 * endpoint its screen's adapter calls, run as tasks that reach the VM manager console through the console modules and
 * the PowerShell gateway stand-in (stubs/ps, setting tejas.ps.dir); the console's library and host groups are the
 * stand-in's state.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConsoleJobsTest {

    private static final String CONSOLE = "localhost";
    /** The console user as they sign in from the console: domain and user. */
    private static final String USER = "CORP\\consoleadmin";
    private static final String WIM = "\\\\127.0.0.1\\library\\winpe.wim";
    private static final File STATE = new File("target/ps-standin", CONSOLE + ".properties");
    /** The SMBIOS GUID of the stand-in controller's server. */
    private static final String GUID = "4c4c4544-0000-1010-8000-b1c04f000001";

    private static GenericXmlApplicationContext ctx;
    private static ManagementControllerStandIn controller;

    @BeforeClass
    public static void start() throws Exception {
        File vault = new File("target/kvault-console-jobs");
        FileUtils.deleteDirectory(vault);
        vault.mkdirs();
        System.setProperty("spectre.kvault.dir", vault.getAbsolutePath());
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
        System.setProperty("tejas.ps.dir", new File("stubs/ps").getAbsolutePath() + "/");
        Properties console = new Properties();
        console.setProperty("type", "SCVMM");
        console.setProperty("version", "4.1");
        console.setProperty("user.CORP\\consoleadmin.password", "Secret1");
        console.setProperty("image." + WIM, "WinPE 10");
        console.setProperty("hostgroup.All Hosts", "");
        console.setProperty("hostprofile.Hyper-V 2016", "");
        console.setProperty("hypervversion.Windows Server 2016", "");
        console.setProperty("logicalnetwork.Management", "192.0.2.0/24=10;192.0.3.0/24=11");
        // two hosts of the console: one behind the controller stand-in, one whose controller does not answer
        console.setProperty("host.4c4c4544-0000-1010-8000-b1c04f0000a1.name", "hv-sync1");
        console.setProperty("host.4c4c4544-0000-1010-8000-b1c04f0000a1.group", "All Hosts");
        console.setProperty("host.4c4c4544-0000-1010-8000-b1c04f0000a1.ip", "127.0.0.1");
        console.setProperty("host.4c4c4544-0000-1010-8000-b1c04f0000a2.name", "hv-sync2");
        console.setProperty("host.4c4c4544-0000-1010-8000-b1c04f0000a2.group", "All Hosts");
        console.setProperty("host.4c4c4544-0000-1010-8000-b1c04f0000a2.ip", "127.0.0.9");
        STATE.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(STATE)) {
            console.store(out, null);
        }
        controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        ctx = SpectreTestSupport.startContext();
        // the console enrolled as the admin portal enrols it: its FQDN (also its gateway's host, whose share holds the
        // WinPE ISO a deployment boots) and the Windows profile of its user (domain and user)
        enrol(CONSOLE, "jobs console", windowsProfile("jobs-console"));
        // the console user signs in to /clarity/ from the console (its sign-in asks TejasSecurityService), which makes
        // them an appliance user: the creator of the jobs below
        VMMClient client = new VMMClient();
        client.setUserName(USER);
        client.setUserID("Secret1");
        client.setSCVMMAddress(CONSOLE);
        TejasSecurity header = new TejasSecurity();
        header.setIdentification(client);
        ValidateUserRequest signIn = new ValidateUserRequest();
        signIn.setTejasHeader(header);
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
        try {
            assertTrue(ctx.getBean(TejasSecurityServicePort.class).validateUser(signIn).isIsValid());
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        assertEquals(1, ctx.getBean(UserManagementRepository.class).getUserByName(USER).size());
    }

    private static void enrol(String fqdn, String name, int profile) throws Exception {
        ConsoleDetails details = new ConsoleDetails();
        details.setConsoleFqdn(fqdn);
        details.setConsoleName(name);
        details.setConsoleDescription(name);
        details.setConsoleProfileId(profile);
        signedIn();
        try {
            ctx.getBean(SpectreConfigurationPort.class).enrollConsole(details, null);
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        ctx.close();
        controller.stop();
        System.clearProperty("spectre.wsman.port");
        System.clearProperty("spectre.wsman.scheme");
    }

    /** The appliance user's request, as the SOAP security handler leaves it for the endpoints. */
    private static void signedIn() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setAttribute("USER_LOGGED", USER);
        request.setAttribute("USER_ID", "Secret1");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }

    /** A Windows credential profile of the console's user, stored through the connection profile endpoint. */
    private static int windowsProfile(String name) throws Exception {
        WindowsCredentialDetails windows = new WindowsCredentialDetails();
        windows.setUserName("consoleadmin");
        windows.setPassword("Secret1");
        windows.setDomain("CORP");
        CredentialParams params = new CredentialParams();
        params.setWindows(windows);
        return profile(name, CredentialTypeEnum.WINDOWS, params);
    }

    private static int profile(String name, CredentialTypeEnum type, CredentialParams params) throws Exception {
        return profile(name, type, params, null);
    }

    /** The profile as the 007 screen adds it in a console's context (console given) or the admin portal in none. */
    private static int profile(String name, CredentialTypeEnum type, CredentialParams params, ConsoleParameters console) throws Exception {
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
        add.setConsoleContextParam(console);
        try {
            return ctx.getBean("connectionProfileEndPoint", ConnectionProfilePort.class).addConnectionProfile(add).getProfileId();
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
    }

    private static ConsoleParameters console() {
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName(CONSOLE);
        console.setConsoleType("SCVMM");
        return console;
    }

    /** The console's state in the gateway stand-in. */
    private static Properties consoleState() throws Exception {
        Properties state = new Properties();
        try (InputStream in = new FileInputStream(STATE)) {
            state.load(in);
        }
        return state;
    }

    private interface Status {
        Object get();
    }

    /** The job's stored status once it is none of the pending ones (waiting at most a minute). */
    private static Object settled(Status status, Object... pending) throws InterruptedException {
        Object now = null;
        for (int i = 0; i < 600; i++) {
            now = status.get();
            if (now != null && !Arrays.asList(pending).contains(now)) {
                return now;
            }
            Thread.sleep(100);
        }
        return now;
    }

    @Test
    public void aConsoleIsEnrolledAndDeEnrolled() throws Exception {
        String second = "vmm-second.example";
        File state = new File(STATE.getParentFile(), second + ".properties");
        Properties console = new Properties();
        console.setProperty("type", "SCVMM");
        console.setProperty("version", "4.1");
        console.setProperty("user.CORP\\consoleadmin.password", "Secret1");
        try (OutputStream out = new FileOutputStream(state)) {
            console.store(out, null);
        }
        enrol(second, "second console", windowsProfile("second-console"));
        RegisteredSCVMMRepository consoles = ctx.getBean(RegisteredSCVMMRepository.class);
        assertEquals("CORP\\consoleadmin", consoles.getRegisteredSCVMMByHostName(second).getScvmmAdminUserName());
        try (InputStream in = new FileInputStream(state)) {
            console.load(in);
        }
        assertTrue(console.stringPropertyNames().stream().anyMatch(key -> key.startsWith("enrolled.")));

        DeEnrollConsoleRequest deEnrol = new DeEnrollConsoleRequest();
        deEnrol.setRegisteredScvmmId(consoles.getRegisteredSCVMMByHostName(second).getRegisteredScvmmId());
        signedIn();
        try {
            ctx.getBean(SpectreConfigurationPort.class).deEnrollConsole(deEnrol);
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        assertNull(consoles.getRegisteredSCVMMByHostName(second));
        console.clear();
        try (InputStream in = new FileInputStream(state)) {
            console.load(in);
        }
        assertFalse(console.stringPropertyNames().stream().anyMatch(key -> key.startsWith("enrolled.")));
    }

    @Test
    public void hostSyncDiscoversTheConsolesHostsAndListsTheUnresolvedOnes() throws Exception {
        // no iDRAC default profile is marked: the server discovered above keeps its credential, the others take the
        // system profile's; the stand-in controller's server is a host of the console too (as the deployment above leaves it)
        Properties state = consoleState();
        state.setProperty("host." + GUID + ".name", "hv-node1");
        state.setProperty("host." + GUID + ".group", "All Hosts");
        state.setProperty("host." + GUID + ".ip", "127.0.0.1");
        try (OutputStream out = new FileOutputStream(STATE)) {
            state.store(out, null);
        }
        // the appliance holds the host without its console id (as a discovery stored it before): the sync's discovery
        // takes the id from the console
        JdbcTemplate db = new JdbcTemplate(ctx.getBean(DataSource.class));
        db.update("update host set registered_scvmm_id = 0 where hostname = ?", "hv-node1");
        SynchronizeHostsRequest sync = new SynchronizeHostsRequest();
        sync.setConsoleContextParam(console());
        sync.setSyncDeviceView("serverview");
        signedIn();
        long task;
        try {
            task = ctx.getBean(SynchronizeHostsServicePortImpl.class).synchronizeHosts(sync).getTrackerJobId();
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        settled(() -> db.queryForObject("select count(*) from task_execution_history where task_id = ? and end_time is not null",
                Long.class, task) > 0 ? true : null);
        UnresolvedHostsRequest unresolved = new UnresolvedHostsRequest();
        unresolved.setConsoleContextParam(console());
        List<String> names = new ArrayList<String>();
        for (UnresolvedHost host : ctx.getBean(ResolveSyncServicePort.class).getUnresolvedHosts(unresolved).getUnresolvedHosts()) {
            names.add(host.getHostName() + "@" + host.getIdentifier());
        }
        assertEquals(Arrays.asList("hv-sync2@127.0.0.9"), names);
        assertEquals(1, ctx.getBean("infrastructureDAO", InfrastructureDeviceRepository.class).findByServiceTag("STDIN01").size());
        // the discovered server keeps its host under the console it was found in
        assertEquals(Arrays.asList("localhost"), db.queryForList("select h.console_fqdn from host h join infrastructure_device d"
                + " on d.device_id = h.server_device_id where d.servicetag = ? and h.hostname = ?", String.class, "STDIN01", "hv-node1"));
        assertEquals(Arrays.asList(ctx.getBean(RegisteredSCVMMRepository.class).getRegisteredSCVMMByHostName(CONSOLE).getRegisteredScvmmId()),
                db.queryForList("select registered_scvmm_id from host where hostname = ?", Integer.class, "hv-node1"));
    }

    @Test
    public void theConsolesHostGroupsAndProfilesAreListed() throws Exception {
        GetHypervisorProfileArtifactsRequest artifacts = new GetHypervisorProfileArtifactsRequest();
        artifacts.setConsoleContextParam(console());
        GetAllHostGroupNamesRequest groups = new GetAllHostGroupNamesRequest();
        groups.setConsoleContextParam(console());
        signedIn();
        try {
            HypervisorProfileArtifacts hypervisor = ctx.getBean(OSProfilePort.class).getHypervisorProfileArtifacts(artifacts).getProfileArtifacts();
            assertEquals("All Hosts", hypervisor.getHostGroups().get(0).getGroupName());
            assertEquals("Hyper-V 2016", hypervisor.getHostProfiles().get(0).getProfileName());
            assertEquals("Windows Server 2016", hypervisor.getHypervVersions().get(0).getOsVersion());
            assertEquals(Arrays.asList("All Hosts"),
                    ctx.getBean(ClusterManagementServicePort.class).getAllHostGroupNames(groups).getConsoleHostGroups());
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
    }

    @Test
    public void lcBootMediaIsMadeFromALibraryImage() throws Exception {
        LCBootMediaInput input = new LCBootMediaInput();
        input.setJobName("jobs boot media");
        input.setUserName(USER);
        input.setWinPeImagePath(WIM);
        input.setLCBootMediaLocation("\\\\127.0.0.1\\library\\lc.iso");
        input.setConsoleContextParam(console());
        CreateLCBootMediaJobRequest request = new CreateLCBootMediaJobRequest();
        request.setLCBootMediaInput(input);
        long id = ctx.getBean(LCBootMediaPort.class).createLCBootMediaJob(request).getTaskId();
        assertTrue(id > 0);
        LCBootMediaRepository media = ctx.getBean(LCBootMediaRepository.class);
        assertEquals(LCBootMediaJobStatusEnum.SUCCESS, settled(() -> media.findLCBootMediaDetailsByID(recordId("lc_boot_media_details",
                "jobs boot media")).getStatus(), LCBootMediaJobStatusEnum.IN_PROGRESS, LCBootMediaJobStatusEnum.SCHEDULED));
        assertEquals(WIM, consoleState().getProperty("bootmedia.\\\\127.0.0.1\\library\\lc.iso"));
    }

    /** The id of the job's record of that name. */
    private static long recordId(String table, String name) {
        return new JdbcTemplate(ctx.getBean(DataSource.class)).queryForObject("select " + table + "_id from " + table + " where "
                + (table.equals("winpe_detail") ? "winpe_name" : "lc_boot_media_name") + " = ?", Long.class, name);
    }

    @Test
    public void theGatewaysErrorAnswerIsThrown() throws Exception {
        MockClientHttpResponse notFound = new MockClientHttpResponse("r64-91 no such job".getBytes(), HttpStatus.NOT_FOUND);
        try {
            new SCVMMRestErrorHandler().handleError(notFound);
            fail("the gateway's 404 is no answer");
        } catch (HttpClientErrorException expected) {
            assertEquals(HttpStatus.NOT_FOUND, expected.getStatusCode());
        }
    }

    @Test
    public void winPeImageGetsTheDriversAndAnIso() throws Exception {
        WinPeInput input = new WinPeInput();
        input.setJobName("jobs winpe");
        input.setUserName(USER);
        input.setWinPeFilePath(WIM);
        input.setDtkDriverPath("\\\\127.0.0.1\\library\\dtk.exe");
        input.setCustomIsoName("custom.iso");
        input.setCredentialProfile(Integer.toString(windowsProfile("jobs-winpe")));
        input.setConsoleContextParam(console());
        CreateWinPeJobRequest request = new CreateWinPeJobRequest();
        request.setWinPeInput(input);
        long id = ctx.getBean(WinPeUpdateServicePort.class).createWinPeJob(request).getTaskId();
        assertTrue(id > 0);
        WinPeUpdateRepository winPe = ctx.getBean(WinPeUpdateRepository.class);
        assertEquals(WinPeJobStatusEnum.SUCCESS, settled(() -> winPe.findWinPeDetailsById(recordId("winpe_detail", "jobs winpe")).getStatus(),
                WinPeJobStatusEnum.IN_PROGRESS, WinPeJobStatusEnum.SCHEDULED));
        Properties state = consoleState();
        assertEquals("\\\\127.0.0.1\\library\\dtk.exe", state.getProperty("image." + WIM + ".drivers"));
        assertEquals(WIM, state.getProperty("iso.custom.iso"));
    }

    @Test
    public void logicalSwitchIsMadeInAHostGroup() throws Exception {
        CreateLogicalSwitchRequest request = new CreateLogicalSwitchRequest();
        request.setJobName("jobs switch");
        request.setLogicalSwitchName("S2D-Switch");
        request.setHostGroupName("All Hosts");
        request.setConsoleContextParam(console());
        for (String type : new String[] { "management", "smb1", "smb2" }) {
            LogicalNetwork network = new LogicalNetwork();
            network.setNetworkType(type);
            network.setVlan(type.equals("management") ? "10" : type.equals("smb1") ? "20" : "30");
            network.setStartIP("192.0.2.10");
            network.setEndIP("192.0.2.50");
            network.setSubnet("192.0.2.0/24");
            request.getLogicalNetworksList().add(network);
        }
        signedIn();
        try {
            assertTrue(ctx.getBean(ClusterManagementServicePort.class).createLogicalNetwork(request).getTaskId().get(0) > 0);
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        LogicalSwitchRepository switches = ctx.getBean(LogicalSwitchRepository.class);
        assertEquals("S2D-Switch", settled(() -> switches.getAllSwitches(CONSOLE).isEmpty() ? null
                : switches.getAllSwitches(CONSOLE).get(0).getLogicalSwitchName()));
        Properties state = consoleState();
        assertEquals("All Hosts", state.getProperty("logicalswitch.S2D-Switch.hostGroup"));
        assertNotNull(state.getProperty("logicalswitch.S2D-Switch.networks"));
        // a second switch of the same console is kept beside the first
        request.setJobName("jobs switch 2");
        request.setLogicalSwitchName("S2D-Switch2");
        signedIn();
        try {
            ctx.getBean(ClusterManagementServicePort.class).createLogicalNetwork(request);
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        assertEquals(2, settled(() -> switches.getAllSwitches(CONSOLE).size(), 0, 1));
    }

    @Test
    public void logicalNetworksOfTheConsoleAreListed() throws Exception {
        signedIn();
        try {
            LogicalNetworkDetails networks = ctx.getBean("deploymentServiceEndPoint", DeploymentPort.class)
                    .getLogicalNetworkDetails(new GetLogicalNetworkDetailsRequest()).getLogicalNetworkDetails();
            assertEquals("Management", networks.getLogicalNetworks().get(0).getNetworkName());
            assertEquals("Management", networks.getLogicalNetworkDefs().get(0).getLogicalNetworkId());
            assertEquals("192.0.3.0/24", networks.getLogicalNetworkDefs().get(0).getSubnetList().get(1).getSubnetId());
            assertEquals("11", networks.getLogicalNetworkDefs().get(0).getSubnetList().get(1).getVlanId());
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
    }

    /** The server of the stand-in controller, discovered by its address as the 007 discovery screen asks. */
    private static void discoveredServer(int profile) throws Exception {
        DiscoverDevicesRequest request = new DiscoverDevicesRequest();
        request.setName("jobs-discovery");
        request.setDescription("IP based Discovery");
        IPAddressRange range = new IPAddressRange();
        range.setStartIP("127.0.0.1");
        range.setEndIP("127.0.0.1");
        request.getIpRange().add(range);
        request.setDiscoverDeviceView("serverview");
        DeviceTypes type = new DeviceTypes();
        type.setName(DeviceTypesEnum.SERVER);
        type.getConnectionProfileId().add(profile);
        request.getDeviceTypes().add(type);
        JobSchedule now = new JobSchedule();
        now.setRunNow(true);
        request.setJobSchedule(now);
        request.setConsoleContextParam(console());
        request.setUserDescriptor(USER);
        signedIn();
        try {
            ctx.getBean(DeviceDiscoveryPort.class).discoverDevicesIPRange(request);
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        DiscoveryRepository discoveries = ctx.getBean("discoveryDAO", DiscoveryRepository.class);
        long group = discoveries.findDiscoverableGroupByName("jobs-discovery").getDiscoveryGroupId();
        assertEquals(DeviceDiscoveryStatusEnum.DISCOVERED, settled(() -> discoveries.findDiscoverableDeviceByGroupId(group).get(0).getStatus(),
                DeviceDiscoveryStatusEnum.UNDISCOVERED, DeviceDiscoveryStatusEnum.IN_PROGRESS));
    }

    @Test
    public void aDeviceProfileOfTheConsoleKeepsItsRunAsAccountThere() throws Exception {
        WsmanCredentialDetails login = new WsmanCredentialDetails();
        login.setUserName("racadmin");
        login.setPassword("secret");
        CredentialParams params = new CredentialParams();
        params.setDevice(login);
        int id = profile("jobs-idrac", CredentialTypeEnum.DEVICE, params, console());
        assertEquals("racadmin", consoleState().getProperty("runas.Dell_jobs-idrac"));
        ConnectionProfilePort profiles = ctx.getBean("connectionProfileEndPoint", ConnectionProfilePort.class);
        // edited on the 007 profile screen: a new name, the account follows it; the console user still lists it
        ConnectionProfile edited = new ConnectionProfile();
        edited.setProfileId(id);
        edited.setProfileName("jobs-idrac-2");
        edited.setProfileDescription("edited");
        edited.getCredentialList().add(new Credential());
        edited.getCredentialList().get(0).setCredentialType(CredentialTypeEnum.DEVICE.getId());
        edited.getCredentialList().get(0).setCredentialParams(params);
        UpdateConnectionProfileRequest update = new UpdateConnectionProfileRequest();
        update.setProfile(edited);
        update.setConsoleContextParam(console());
        GetAllCPByCredentialTypeRequest list = new GetAllCPByCredentialTypeRequest();
        list.setCredentialType(CredentialTypeEnum.DEVICE.getId());
        list.setConsoleContextParam(console());
        DeleteConnectionProfileRequest delete = new DeleteConnectionProfileRequest();
        delete.setProfileId(id);
        delete.setConsoleContextParam(console());
        signedIn();
        try {
            profiles.updateConnectionProfile(update);
            assertNull(consoleState().getProperty("runas.Dell_jobs-idrac"));
            assertEquals("racadmin", consoleState().getProperty("runas.Dell_jobs-idrac-2"));
            List<String> listed = new ArrayList<String>();
            profiles.getAllCPByCredentialType(list).getProfiles().forEach(profile -> listed.add(profile.getProfileName()));
            assertEquals(Arrays.asList("jobs-idrac-2"), listed);
            profiles.deleteConnectionProfile(delete);
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        assertNull(consoleState().getProperty("runas.Dell_jobs-idrac-2"));
    }

    @Test
    public void deploymentInstallsTheServerAsAHostOfTheConsole() throws Exception {
        WsmanCredentialDetails root = new WsmanCredentialDetails();
        root.setUserName("root");
        root.setPassword("secret");
        CredentialParams controllerLogin = new CredentialParams();
        controllerLogin.setDevice(root);
        int serverProfile = profile("jobs-controller", CredentialTypeEnum.DEVICE, controllerLogin);
        discoveredServer(serverProfile);
        // the hypervisor profile: the console's host group and host profile, the WinPE ISO on the gateway's share
        OperatingSystemProfile hypervisor = new OperatingSystemProfile();
        hypervisor.setName("jobs-hypervisor");
        hypervisor.setIsoLocation("winpe.iso");
        hypervisor.setShareType("CIFS");
        hypervisor.setScvmmFqdn(CONSOLE);
        ScvmmDetails scvmm = new ScvmmDetails();
        scvmm.setHostGroup("All Hosts");
        scvmm.setHostProfile("Hyper-V 2016");
        scvmm.setOsProfile(hypervisor);
        hypervisor.setScvmmDetails(scvmm);
        long hypervisorId = ctx.getBean(OperatingSystemProfileRepository.class).createOrUpdateOSProfile(hypervisor);
        DeploymentTemplate template = new DeploymentTemplate();
        template.setName("jobs-template");
        template.setOperatingSystemProfileId(hypervisorId);
        template.setVcenterNetworkAddress(CONSOLE);
        long templateId = ctx.getBean(DeploymentTemplateRepository.class).createOrUpdateDeploymentTemplate(template);

        DeployableServer server = new DeployableServer();
        server.setServiceTag("STDIN01");
        server.setIDRACIP("127.0.0.1");
        // a DHCP address, as the 007 deployment screen sends it: no address, pool or logical network
        server.setUseDHCPForIP(true);
        server.setGetIPFromPool(false);
        server.setHostName("hv-node1");
        server.setNicForMgmtTasks("NIC.Integrated.1-1-1");
        server.setConnectionProfileId(serverProfile);
        DeployServersDetails deployment = new DeployServersDetails();
        deployment.setName("jobs deployment");
        deployment.setDescription("d");
        deployment.setDeploymentTemplateId(templateId);
        deployment.getDeployableServers().add(server);
        JobSchedule now = new JobSchedule();
        now.setRunNow(true);
        now.setInterval(new TimeInterval());
        deployment.setJobSchedule(now);
        signedIn();
        try {
            assertTrue(ctx.getBean("deploymentServiceEndPoint", DeploymentPort.class).deployServersType(deployment) > 0);
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        DeploymentRepository deployments = ctx.getBean("deploymentDAO", DeploymentRepository.class);
        // the run waits on the console's job as written (minutes)
        Object deployed = null;
        for (int i = 0; i < 480 && deployed == null; i++) {
            Thread.sleep(1000);
            deployed = deployments.findDeployableServerByServiceTagAndStatus("STDIN01", OperationalStatusEnum.DEPLOYED);
        }
        assertNotNull(deployed);
        Properties state = consoleState();
        assertEquals("hv-node1", state.getProperty("host." + GUID + ".name"));
        assertEquals("All Hosts", state.getProperty("host." + GUID + ".group"));
    }
}
