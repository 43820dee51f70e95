package com.selnenia.pg.tetris.business.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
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
import com.selnenia.pg.spectre.business.event.EventRepository;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleType;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreConfigurationPort;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.jpa.ME4DeviceRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.DeleteME4Devices;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.DeleteME4Request;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.GetME4DataRequest;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.ME4DeviceData;
import com.selnenia.pg.spectre.presentation.webservice.me4management.service.ME4ManagementPort;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.NetworkSwitchData;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.service.NetworkSwitchManagementPort;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfileDefaults;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DefaultsType;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.business.discovery.entity.DeviceDiscoveryStatusEnum;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociation;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociationPK;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypes;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypesEnum;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.IPAddressRange;

import standin.monitoring.InventoryServiceStandIn;
import standin.wsman.ManagementControllerStandIn;

/**
 * Device discovery as the 007 discovery screen asks for it: its adapter sends the request to /Spectre/DiscoverDevices,
 * the discovery job runs on the tetris task scheduler and discovers the server behind the management controller
 * stand-in with the credentials of the chosen connection profile.
 */
public class DeviceDiscoveryTest {

    private static final String CONSOLE = "vmm-discovery.example";

    private static final String OPS_CONSOLE = "scom-ms1.example";

    private static ManagementControllerStandIn device;
    private static InventoryServiceStandIn inventory;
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
        // the ops console's monitoring inventory service, and the appliance folder its management group's files go to
        inventory = new InventoryServiceStandIn().set("device.127.0.0.5.kind", "NetworkSwitch")
                .set("device.127.0.0.5.serviceTag", "SWTAG01").set("device.127.0.0.5.model", "S4048")
                .set("device.127.0.0.5.hostName", "switch-1.lab").set("device.127.0.0.5.community", "public")
                .set("device.127.0.0.6.kind", "ME4").set("device.127.0.0.6.serviceTag", "ME4TAG01")
                .set("device.127.0.0.6.model", "ME4024").set("device.127.0.0.6.hostName", "array-1.lab")
                .set("device.127.0.0.6.user", "manage").set("device.127.0.0.6.password", "Array!pass1");
        System.setProperty("spectre.monitoring.inventory.url", "http://127.0.0.1:" + inventory.start(0));
        try (java.net.ServerSocket broker = new java.net.ServerSocket(0); java.net.DatagramSocket traps = new java.net.DatagramSocket(0)) {
            System.setProperty("spectre.events.broker.url", "tcp://127.0.0.1:" + broker.getLocalPort());
            System.setProperty("spectre.snmp.trap.port", Integer.toString(traps.getLocalPort()));
        }
        System.setProperty("spectre.events.broker.dir", new File("target/events-broker-discovery").getAbsolutePath());
        File appliance = new File("target/appliance-discovery");
        FileUtils.deleteDirectory(appliance);
        System.setProperty("spectremanager.root", appliance.getAbsolutePath());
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
        inventory.stop();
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
        return profile(name, type, params, null);
    }

    private static int profile(String name, CredentialTypeEnum type, CredentialParams params, String community)
            throws Exception {
        signedIn();
        Credential credential = new Credential();
        credential.setCredentialType(type.getId());
        credential.setCredentialParams(params);
        credential.setCommunityString(community);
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
        return deviceProfile(name, "root", password, null);
    }

    private static int deviceProfile(String name, String user, String password, String community) throws Exception {
        WsmanCredentialDetails wsman = new WsmanCredentialDetails();
        wsman.setUserName(user);
        wsman.setPassword(password);
        CredentialParams params = new CredentialParams();
        params.setDevice(wsman);
        return profile(name, CredentialTypeEnum.DEVICE, params, community);
    }

    /** The request the discovery screen makes for one address (DiscoveryController). */
    private static DiscoverDevicesRequest discoveryOf(String name, String ip, String endIp, int profileId) {
        return discoveryOf(name, ip, endIp, profileId, "serverview", DeviceTypesEnum.SERVER, CONSOLE, "SCVMM");
    }

    private static DiscoverDevicesRequest discoveryOf(String name, String ip, String endIp, int profileId, String view,
            DeviceTypesEnum deviceType, String consoleName, String consoleType) {
        DiscoverDevicesRequest request = new DiscoverDevicesRequest();
        request.setName(name);
        request.setDescription("IP based Discovery");
        IPAddressRange range = new IPAddressRange();
        range.setStartIP(ip);
        range.setEndIP(endIp);
        request.getIpRange().add(range);
        request.setDiscoverDeviceView(view);
        DeviceTypes type = new DeviceTypes();
        type.setName(deviceType);
        type.getConnectionProfileId().add(profileId);
        request.getDeviceTypes().add(type);
        JobSchedule schedule = new JobSchedule();
        schedule.setRunNow(true);
        request.setJobSchedule(schedule);
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName(consoleName);
        console.setConsoleType(consoleType);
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

    /** A trap its chassis sends for the discovered server (its service tag among the bindings) is an event of that server. */
    @Test
    public void aTrapForTheDiscoveredServerIsItsEvent() throws Exception {
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(
                new User("admin", "secret", Collections.emptyList()), "secret", Collections.emptyList()));
        UiServer.uiContext("clarity").getBean(DeviceDiscoveryAdapter.class).discoverDevice(
                discoveryOf("discover-events", "127.0.0.1", "127.0.0.1", controllerProfile("events-root", "secret")), "admin");
        assertEquals(DeviceDiscoveryStatusEnum.DISCOVERED, statusOf("discover-events"));
        String oid = "1.3.6.1.4.1.674.10892.6.6";
        PDUv1 trap = new PDUv1();
        trap.setType(PDU.V1TRAP);
        trap.setEnterprise(new OID(oid));
        trap.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
        trap.setSpecificTrap(100);
        trap.setAgentAddress(new IpAddress("127.0.0.3"));
        String[] values = { "FAN0001", "Fan 2 is low", "Warning", "hv-node", "STDIN01", "Fan.Embedded.2" };
        for (int i = 0; i < values.length; i++) {
            trap.add(new VariableBinding(new OID(oid + ".1." + (i + 1)), new OctetString(values[i])));
        }
        CommunityTarget target = new CommunityTarget(GenericAddress.parse("udp:127.0.0.1/" + System.getProperty("spectre.snmp.trap.port")), new OctetString("public"));
        target.setVersion(SnmpConstants.version1);
        Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
        try {
            snmp.send(trap, target);
        } finally {
            snmp.close();
        }
        EventRepository events = root.getBean("eventDao", EventRepository.class);
        for (int i = 0; i < 200 && events.findEventByHost("127.0.0.1").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(100, events.findEventByHost("127.0.0.1").get(0).getEventDefinition().getEventDefinitionId());
    }

    /**
     * A blade discovered by its address brings its chassis, read from its chassis controller with the default chassis
     * credentials; rediscovered, it refreshes the stored chassis (one device, one discovery credential map).
     */
    @Test
    public void theDiscoveryOfABladeStoresItsChassis() throws Exception {
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(
                new User("admin", "secret", Collections.emptyList()), "secret", Collections.emptyList()));
        ConnectionProfileDefaults cmc = new ConnectionProfileDefaults();
        cmc.setConnectionProfileId(controllerProfile("chassis-root", "secret"));
        cmc.setDefaultsType(DefaultsType.CMC);
        MarkConnectionProfileDefaultsRequest mark = new MarkConnectionProfileDefaultsRequest();
        mark.setConnectionProfileId(cmc);
        signedIn();
        try {
            root.getBean("connectionProfileEndPoint", ConnectionProfilePort.class).markConnectionProfileDefaults(mark);
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        java.util.Map<String, String> system = device.find("DCIM_SystemView", "InstanceID", "System.Embedded.1");
        java.util.Map<String, String> rack = new java.util.HashMap<String, String>(system);
        system.put("SystemGeneration", "14G Modular");
        system.put("ChassisServiceTag", "CHSTDIN");
        system.put("CMCIP", "127.0.0.1");
        try {
            assertTrue(UiServer.uiContext("clarity").getBean(DeviceDiscoveryAdapter.class).discoverDevice(
                    discoveryOf("discover-blade", "127.0.0.1", "127.0.0.1", controllerProfile("blade-root", "secret")), "admin") > 0);
            assertEquals(DeviceDiscoveryStatusEnum.DISCOVERED, statusOf("discover-blade"));
            // rediscovered after a change on the chassis and of the default chassis credentials: the stored chassis
            // takes the change, and its discovery credential is the new default
            device.find("DCIM_ModularChassisView", "InstanceID", "System.Modular.1").put("HostName", "cmc-renamed");
            cmc.setConnectionProfileId(controllerProfile("chassis-again", "secret"));
            signedIn();
            try {
                root.getBean("connectionProfileEndPoint", ConnectionProfilePort.class).markConnectionProfileDefaults(mark);
            } finally {
                RequestContextHolder.resetRequestAttributes();
            }
            assertTrue(UiServer.uiContext("clarity").getBean(DeviceDiscoveryAdapter.class).discoverDevice(
                    discoveryOf("rediscover-blade", "127.0.0.1", "127.0.0.1", controllerProfile("blade-again", "secret")), "admin") > 0);
            assertEquals(DeviceDiscoveryStatusEnum.DISCOVERED, statusOf("rediscover-blade"));
        } finally {
            system.putAll(rack);
            device.find("DCIM_ModularChassisView", "InstanceID", "System.Modular.1").put("HostName", "cmc-standin");
        }
        List<?> chassis = root.getBean("infrastructureDAO", InfrastructureDeviceRepository.class).findByServiceTag("CHSTDIN");
        assertEquals(1, chassis.size());
        assertEquals("127.0.0.1", ((ChassisDevice) chassis.get(0)).getCmc_ip());
        assertEquals("cmc-renamed", ((ChassisDevice) chassis.get(0)).getHost_name());
        org.springframework.jdbc.core.JdbcTemplate db = new org.springframework.jdbc.core.JdbcTemplate(
                root.getBean("dataSource", javax.sql.DataSource.class));
        Long id = ((ChassisDevice) chassis.get(0)).getDeviceId();
        assertEquals(Integer.valueOf(1), db.queryForObject("select count(*) from device_credential_map where device_id = ?", Integer.class, id));
        assertTrue(db.queryForObject("select count(*) from device_software where device_id = ?", Integer.class, id) > 0);
    }

    @Test
    public void theOpsConsoleDiscoveryFindsASwitchAndAStorageArray() throws Exception {
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(
                new User("admin", "secret", Collections.emptyList()), "secret", Collections.emptyList()));
        enrollOpsConsole();
        DeviceDiscoveryAdapter adapter = UiServer.uiContext("clarity").getBean(DeviceDiscoveryAdapter.class);

        assertTrue(adapter.discoverDevice(discoveryOf("discover-switch", "127.0.0.5", "127.0.0.5", deviceProfile("switch", "admin", "Switch!pass1", "public"),
                "networkswitchview", DeviceTypesEnum.SERVER, OPS_CONSOLE, "SCOM"), "admin") > 0);
        assertTrue(adapter.discoverDevice(discoveryOf("discover-array", "127.0.0.6", "127.0.0.6", deviceProfile("array", "manage",
                "Array!pass1", null), "me4storageview", DeviceTypesEnum.SERVER, OPS_CONSOLE, "SCOM"), "admin") > 0);

        NetworkSwitchManagementPort switches = root.getBean(NetworkSwitchManagementPort.class);
        ME4ManagementPort arrays = root.getBean(ME4ManagementPort.class);
        List<NetworkSwitchData> listed = null;
        List<ME4DeviceData> stored = null;
        for (int i = 0; i < 1200 && (listed == null || listed.isEmpty() || stored.isEmpty()); i++) {
            Thread.sleep(100);
            listed = switches.getNetWorkSwitchDeviceData(new GetNetworkSwitchDataRequest()).getNetworkSwitchData();
            stored = arrays.getME4DeviceData(new GetME4DataRequest()).getME4DeviceData();
        }
        assertEquals(1, listed.size());
        assertEquals("SWTAG01", listed.get(0).getServiceTag());
        assertEquals("127.0.0.5", listed.get(0).getIpAddress());
        assertEquals(1, stored.size());
        assertEquals("array-1.lab", stored.get(0).getDeviceName());
        DeleteME4Request delete = new DeleteME4Request();
        delete.setDeleteME4Devices(new DeleteME4Devices());
        ME4DeviceRepository repository = root.getBean(ME4DeviceRepository.class);
        delete.getDeleteME4Devices().getId().add(repository.getME4DeviceByServiceTag("ME4TAG01").getDeviceId().toString());
        assertTrue(arrays.deleteME4Device(delete).getInvalidDeviceIds().isEmpty());
        assertNull(repository.getME4DeviceByServiceTag("ME4TAG01"));
    }

    /**
     * The key of a group's association keeps its hash when another association is added to the group, so a set (or
     * the persistence context) holding the key still finds it.
     */
    @Test
    public void aGroupsAssociationKeyIsFoundAfterAnotherAssociationIsAdded() {
        DiscoveryConfigurationGroup group = new DiscoveryConfigurationGroup();
        group.setGroupName("r64-79-group");
        group.setDiscoveryDeviceAssociation(new HashSet<DiscoveryConfigurationDeviceAssociation>());
        DiscoveryConfigurationDeviceAssociationPK key = new DiscoveryConfigurationDeviceAssociationPK();
        key.setDiscoverableGroup(group);
        Set<DiscoveryConfigurationDeviceAssociationPK> keys = new HashSet<>(Collections.singleton(key));
        DiscoveryConfigurationDeviceAssociation added = new DiscoveryConfigurationDeviceAssociation();
        added.setDiscoverableGroup(group);
        group.getDiscoveryDeviceAssociation().add(added);
        assertTrue(keys.contains(key));
    }

    /** The ops console as its enrolment leaves it: its management group with a proxy management server. */
    private static void enrollOpsConsole() throws Exception {
        RegisteredSCVMM console = new RegisteredSCVMM();
        console.setScvmmFqdn(OPS_CONSOLE);
        console.setConsoleName("ops console");
        console.setType(ConsoleType.SCOM);
        console.setScvmmAdminUserName("CORP\\scomadmin");
        console.setScvmmPassword(root.getBean(PasswordHelper.class).encryptUserPassword("Secret1"));
        console.setVgFqdn("");
        root.getBean(RegisteredSCVMMRepository.class).createOrUpdate(console);
        RegisteredSCOM server = new RegisteredSCOM();
        server.setMgFadn("MG1");
        server.setMsFqdn(OPS_CONSOLE);
        server.setType("PRIMARY");
        root.getBean("scomintegrationRepository", SCOMIntegrationRepository.class).saveSCOMManagementServers(server);
        File consoles = new File(System.getProperty("spectremanager.root"), "usr/share/tomcatTejas/lclogs/scom/mg/MG1/toapp/json");
        consoles.mkdirs();
        FileUtils.writeStringToFile(new File(consoles, "managementconsoles.json"),
                "{\"" + OPS_CONSOLE + "\": [\"scom-pms1.example\"]}", "UTF-8");
    }
}
