package com.selnenia.pg.skyhawk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleType;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisBladePagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisServerDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisPagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisStorageDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisSwitchDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteDeviceIdList;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisStorageDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisSwitchDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.Pagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.service.ChasisManagementServicePort;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.entity.DeviceDiscoveryStatusEnum;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypes;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypesEnum;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.IPAddressRange;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.service.DeviceDiscoveryPort;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import standin.ngm.ChassisRestStandIn;
import standin.wsman.ManagementControllerStandIn;

/**
 * The chassis management service of the clarity UI (spring/skyhawk.xml): an MX chassis that a deep chassis discovery
 * (/Spectre/DiscoverDevices, chassis view) read from the chassis REST stand-in is listed with its address, service tag
 * and member counts, its network IO module and storage sled are listed (once, after a rediscovery), and it is deleted.
 */
public class ChasisManagementServiceTest {

    private static final String CONSOLE = "localhost";

    private static GenericXmlApplicationContext ctx;
    private static ChassisRestStandIn chassis;
    private static ManagementControllerStandIn blade;

    @BeforeClass
    public static void start() throws Exception {
        chassis = new ChassisRestStandIn("root", "chassis-secret")
                .set("device.10.type", "2000").set("device.10.serviceTag", "MXCHS01").set("device.10.name", "mx-lab")
                .set("device.10.model", "Stand-in modular chassis").set("device.10.address", "127.0.0.1")
                .set("device.10.firmware.1", "25227|1.10.20|OpenManage Enterprise Modular")
                .set("device.11.type", "4000").set("device.11.serviceTag", "MXIOM01").set("device.11.chassis", "10")
                .set("device.11.slot", "IOM-A1").set("device.11.model", "Stand-in network IO module").set("device.11.address", "127.0.0.3")
                .set("device.11.firmware.1", "101|10.5.0.7|Network IO module")
                .set("device.12.type", "3000").set("device.12.serviceTag", "MXSTR01").set("device.12.chassis", "10")
                .set("device.12.slot", "5").set("device.12.model", "Stand-in storage sled")
                .set("device.12.firmware.1", "102|2.40|Storage sled")
                .set("device.12.disk.1", "960 GB|Present").set("device.12.disk.2", "1.92 TB|Present")
                .set("device.12.disk.3", "960 GB|Absent")
                .set("device.13.type", "1000").set("device.13.serviceTag", "STDIN01").set("device.13.chassis", "10")
                .set("device.13.slot", "1").set("device.13.address", "127.0.0.2");
        // the sled's management controller, which names the chassis it sits in
        blade = new ManagementControllerStandIn("root", "chassis-secret");
        blade.instances("DCIM_SystemView").get(0).put("ChassisServiceTag", "MXCHS01");
        blade.instances("DCIM_SystemView").get(0).put("SystemGeneration", "14G Modular"); // a sled joins its chassis group
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(blade.start("127.0.0.2", 0)));
        System.setProperty("spectre.ngm.scheme", "http");
        System.setProperty("spectre.ngm.port", Integer.toString(chassis.start(0)));
        // the VM manager console of the discovery, behind the PowerShell gateway stand-in: a server discovery asks it
        // whether the server is one of its hosts
        System.setProperty("tejas.ps.dir", new File("stubs/ps").getAbsolutePath() + "/");
        File gateway = new File("target/ps-standin");
        gateway.mkdirs();
        Properties state = new Properties();
        state.setProperty("type", "SCVMM");
        state.setProperty("user.CORP\\vmmadmin.password", "Secret1");
        try (OutputStream out = new FileOutputStream(new File(gateway, CONSOLE + ".properties"))) {
            state.store(out, null);
        }
        ctx = SkyhawkTestSupport.startContext();
        WindowsCredentialDetails windows = new WindowsCredentialDetails();
        windows.setDomain("CORP");
        windows.setUserName("vmmadmin");
        windows.setPassword("Secret1");
        CredentialParams params = new CredentialParams();
        params.setWindows(windows);
        RegisteredSCVMM console = new RegisteredSCVMM();
        console.setScvmmFqdn(CONSOLE);
        console.setConsoleName("vmm console");
        console.setType(ConsoleType.SCVMM);
        console.setScvmmAdminUserName("CORP\\vmmadmin");
        console.setScvmmPassword(ctx.getBean(PasswordHelper.class).encryptUserPassword("Secret1"));
        console.setVgFqdn("");
        console.setConsoleCredentialId(profile("vmm-console", CredentialTypeEnum.WINDOWS, params));
        console.setIgCredentialId(console.getConsoleCredentialId()); // the gateway's login (an enrolment's two profiles)
        ctx.getBean(RegisteredSCVMMRepository.class).createOrUpdate(console);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
        chassis.stop();
        blade.stop();
        System.clearProperty("spectre.wsman.port");
        System.clearProperty("spectre.wsman.scheme");
        System.clearProperty("spectre.ngm.port");
        System.clearProperty("spectre.ngm.scheme");
    }

    @Test
    public void aDiscoveredChassisIsListedAndDeleted() throws Exception {
        DeviceDiscoveryPort discovery = ctx.getBean("deviceDiscoveryEndPoint", DeviceDiscoveryPort.class);
        WsmanCredentialDetails device = new WsmanCredentialDetails();
        device.setUserName("root");
        device.setPassword("chassis-secret");
        CredentialParams params = new CredentialParams();
        params.setDevice(device);
        int profile = profile("mx-chassis", CredentialTypeEnum.DEVICE, params);
        // the sleds of the chassis are discovered with the default controller credentials
        new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status -> {
            ctx.getBean("tetrisConnectionProfileMgr", ConnectionProfileMgr.class).markConnectionProfileDefaults(profile,
                    DefaultsType.IDRAC);
            return null;
        });
        assertTrue(discovery.discoverDevicesIPRange(chassisDiscovery("mx-lab", "127.0.0.1", profile)).getTaskId() > 0);
        assertEquals(DeviceDiscoveryStatusEnum.DISCOVERED, statusOf("mx-lab"));
        assertEquals(DeviceDiscoveryStatusEnum.DISCOVERED, statusOf("chassisBladediscovery")); // its sled
        // rediscovered: the stored IO module and storage sled (found by their chassis and instance) are not stored again
        assertTrue(discovery.discoverDevicesIPRange(chassisDiscovery("mx-lab-again", "127.0.0.1", profile)).getTaskId() > 0);
        assertEquals(DeviceDiscoveryStatusEnum.DISCOVERED, statusOf("mx-lab-again"));

        ChasisManagementServicePort service = ctx.getBean("chasisManagementEndPoint", ChasisManagementServicePort.class);
        List<ChassisDataDetail> listed = chassisData(service).getChassisDataDetail();
        assertEquals(1, listed.size());
        assertEquals("MXCHS01", listed.get(0).getServiceTag());
        assertEquals("127.0.0.1", listed.get(0).getChassisIp());
        assertEquals("Stand-in modular chassis", listed.get(0).getChassisModel());
        assertEquals(1, listed.get(0).getIoms());
        assertEquals(1, listed.get(0).getStorageSleds());
        long groupId = listed.get(0).getGroupId();

        GetChassisServerDataRequest servers = new GetChassisServerDataRequest();
        servers.setChassisGroupId(groupId);
        servers.setChassisBladePagination(new ChassisBladePagination());
        servers.getChassisBladePagination().setPagination(new Pagination());
        servers.getChassisBladePagination().getPagination().setLimit(10);
        List<ChassisServerDataDetail> sleds = service.getChassisServerData(servers).getChassisServerDataDetail();
        assertEquals(1, sleds.size());
        assertEquals("STDIN01", sleds.get(0).getServiceTag());
        assertEquals("127.0.0.2", sleds.get(0).getIpAddress());

        GetChassisSwitchDataRequest switches = new GetChassisSwitchDataRequest();
        switches.setChassisGroupId(groupId);
        List<ChassisSwitchDataDetail> iom = service.getChassisSwitchData(switches).getChassisSwitchDataDetail();
        assertEquals(1, iom.size());
        assertEquals("IOM-A1", iom.get(0).getSlot());
        assertEquals("127.0.0.3", iom.get(0).getIpAddress());
        GetChassisStorageDataRequest storage = new GetChassisStorageDataRequest();
        storage.setChassisGroupId(groupId);
        List<ChassisStorageDataDetail> sled = service.getChassisStorageData(storage).getChassisStorageDataDetail();
        assertEquals(1, sled.size());
        assertEquals("2", sled.get(0).getDisks()); // the absent disk is not counted
        assertEquals(2.88, Double.parseDouble(sled.get(0).getCapacity()), 0.001);

        DeleteChassisRequest delete = new DeleteChassisRequest();
        delete.setDeviceIdList(new DeleteDeviceIdList());
        delete.getDeviceIdList().getId().add(String.valueOf(groupId));
        assertTrue(service.deleteChassis(delete).getInvalidDeviceIds().isEmpty());
        assertTrue(chassisData(service).getChassisDataDetail().isEmpty());
        // its sled stays, moved from the removed chassis group to the default unassigned servers group
        assertEquals("Default Unassigned Servers Update Group", new JdbcTemplate(ctx.getBean(DataSource.class)).queryForObject(
                "select g.group_name from infrastructure_device d join infrastructure_group g on g.group_id = d.group_id"
                        + " where d.servicetag = 'STDIN01'", String.class));
    }

    /** A connection profile with one credential, as the connection profile screen stores it. */
    private static int profile(String name, CredentialTypeEnum type, CredentialParams params) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setAttribute("USER_LOGGED", "admin");
        request.setAttribute("USER_ID", "admin-pass");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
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
            return ctx.getBean("connectionProfileEndPoint", ConnectionProfilePort.class).addConnectionProfile(add).getProfileId();
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
    }

    /** The request the 007 discovery screen makes for a deep discovery of the chassis at one address (DiscoveryController). */
    private static DiscoverDevicesRequest chassisDiscovery(String name, String ip, int profileId) {
        DiscoverDevicesRequest request = new DiscoverDevicesRequest();
        request.setName(name);
        request.setDescription("IP based Discovery");
        IPAddressRange range = new IPAddressRange();
        range.setStartIP(ip);
        range.setEndIP(ip);
        request.getIpRange().add(range);
        request.setDiscoverDeviceView("chassisview");
        request.setDiscoverDeviceType("deep");
        DeviceTypes type = new DeviceTypes();
        type.setName(DeviceTypesEnum.SERVER);
        type.getConnectionProfileId().add(profileId);
        request.getDeviceTypes().add(type);
        JobSchedule schedule = new JobSchedule();
        schedule.setRunNow(true);
        request.setJobSchedule(schedule);
        request.setUserDescriptor("admin"); // the signed-in user, as DeviceDiscoveryAdapter sends it
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName(CONSOLE);
        console.setConsoleType("SCVMM");
        request.setConsoleContextParam(console);
        return request;
    }

    private static DeviceDiscoveryStatusEnum statusOf(String discoveryName) throws InterruptedException {
        DiscoveryRepository discoveries = ctx.getBean("discoveryDAO", DiscoveryRepository.class);
        long group = discoveries.findDiscoverableGroupByName(discoveryName).getDiscoveryGroupId();
        DeviceDiscoveryStatusEnum status = null;
        for (int i = 0; i < 600 && status != DeviceDiscoveryStatusEnum.DISCOVERED; i++) {
            Thread.sleep(100);
            status = discoveries.findDiscoverableDeviceByGroupId(group).get(0).getStatus();
        }
        return status;
    }

    private static GetChassisDataResponse chassisData(ChasisManagementServicePort service) throws Exception {
        GetChassisDataRequest request = new GetChassisDataRequest();
        request.setChassisPagination(new ChassisPagination());
        request.getChassisPagination().setPagination(new Pagination());
        request.getChassisPagination().getPagination().setLimit(10);
        return service.getChassisData(request);
    }
}
