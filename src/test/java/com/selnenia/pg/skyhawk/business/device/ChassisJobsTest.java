package com.selnenia.pg.skyhawk.business.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.skyhawk.SkyhawkTestSupport;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.FabricNameTypes;
import com.selnenia.pg.skyhawk.common.NetworkConfigType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisGeneralConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNTPConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNetworking;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisPowerConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.RedundancyPolicyType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisWiringScheme;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckSettingMismatch;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetInfrastructureDeviceComplianceCheckReportRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.service.ManagementTemplatePort;
import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBaselineFirmwareRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetFabricPurposeListRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceFullInventoryRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryByIPRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceOnBoardRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.InfrastructureDeviceServicePort;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.SpectreFaultMsg;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import standin.wsman.ManagementControllerStandIn;

/**
 * The chassis jobs of the skyhawk infrastructure device service (spring/skyhawk.xml) with the chassis stand-ins: the
 * controller's WS-Management (ManagementControllerStandIn) and racadm (stubs/bin/racadm, chassis state of 127.0.0.1).
 */
public class ChassisJobsTest {

    private static GenericXmlApplicationContext ctx;
    private static ManagementControllerStandIn controller;
    private static InfrastructureDeviceServicePort service;
    private static InfrastructureDeviceMgr devices;
    private static File state;

    @BeforeClass
    public static void start() throws Exception {
        ctx = SkyhawkTestSupport.startContext();
        service = ctx.getBean("infrastructureDeviceWebService", InfrastructureDeviceServicePort.class);
        devices = ctx.getBean("infraServiceMgr", InfrastructureDeviceMgr.class);
        controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        File dir = new File(System.getProperty("java.io.tmpdir"), "racadm-standin");
        dir.mkdirs();
        state = new File(dir, "127.0.0.1.properties");
        FileUtils.writeStringToFile(state, "chassis=true\ncmc.version=99.0\n", "UTF-8");
        System.setProperty("spectre.racadm.path", new File("stubs/bin/racadm").getAbsolutePath());
    }

    @AfterClass
    public static void stop() {
        controller.stop();
        System.clearProperty("spectre.wsman.scheme");
        System.clearProperty("spectre.wsman.port");
        System.clearProperty("spectre.racadm.path");
        ctx.close();
    }

    /** Inventory by address: a new chassis is stored with what its controller reports, on the default wiring scheme. */
    @Test
    public void inventoryByAddressStoresTheChassis() throws Exception {
        String tag = "CHI" + System.nanoTime() % 10000;
        controller.find("DCIM_ModularChassisView", "InstanceID", "System.Modular.1").put("ServiceTag", tag);
        InfrastructureDeviceInventoryByIPRequest request = new InfrastructureDeviceInventoryByIPRequest();
        request.setIP("127.0.0.1");
        request.setDeviceType(DeviceType.CHASSIS);
        request.setUserName("root");
        request.setPassword("secret");
        service.inventoryInfrastructureDeviceByIP(request);
        ChassisInventory chassis = devices.getChassisFromDBByServiceTag(tag);
        assertEquals("1.1", chassis.getMidplaneVersion());
        assertEquals("21", chassis.getWiringDiagram().getId());
    }

    /** Deletion: an inventoried chassis with its switch, which the delete job takes first, leaves the inventory. */
    @Test
    public void deletedChassisLeavesTheInventory() throws Exception {
        String guid;
        FileUtils.writeStringToFile(state, "chassis=true\ncmc.version=99.0\nmodule.Switch-1.model=MXL 10/40GbE\n", "UTF-8");
        try {
            guid = inventoried("CHD");
        } finally {
            FileUtils.writeStringToFile(state, "chassis=true\ncmc.version=99.0\n", "UTF-8");
        }
        assertTrue(devices.getChassisByGUID(guid).getDeviceAssociationList().size() > 0);
        InfrastructureDeviceDeleteRequest request = new InfrastructureDeviceDeleteRequest();
        request.getChassisGuid().add(guid);
        service.deleteInfrastructureDevice(request);
        for (int i = 0; i < 240 && devices.getChassisByGUID(guid) != null; i++) { // the chassis polls its devices every 30 s
            Thread.sleep(500);
        }
        assertNull(devices.getChassisByGUID(guid));
    }

    /** Inventory of everything: the job inventories the stored chassis again. */
    @Test
    public void inventoryOfAllDevicesReinventoriesTheChassis() throws Exception {
        String guid = inventoried("CHA");
        java.util.Date before = devices.getChassisByGUID(guid).getInventoryTime();
        Thread.sleep(1000);
        service.inventoryAllInfrastructureDevices(new InfrastructureDeviceFullInventoryRequest());
        for (int i = 0; i < 120 && before.equals(devices.getChassisByGUID(guid).getInventoryTime()); i++) {
            Thread.sleep(500);
        }
        assertTrue(devices.getChassisByGUID(guid).getInventoryTime().after(before));
    }

    /** Inventory by address of a blade: the server is stored once, and stays once when its chassis is inventoried. */
    @Test
    public void aBladeInventoriedByAddressIsStoredOnce() throws Exception {
        InfrastructureDeviceInventoryByIPRequest request = new InfrastructureDeviceInventoryByIPRequest();
        request.setIP("127.0.0.1");
        request.setDeviceType(DeviceType.SERVER);
        request.setUserName("root");
        request.setPassword("secret");
        service.inventoryInfrastructureDeviceByIP(request);
        inventoried("CHB");
        int rows = 0;
        for (ServerInventory server : devices.getAllServerDevices(null).getDeviceList()) {
            rows += "STDIN01".equals(server.getServiceTag()) ? 1 : 0;
        }
        assertEquals(1, rows);
    }

    /** Baseline firmware: the chassis controller firmware the appliance requires. */
    @Test
    public void baselineFirmwareNamesTheChassisControllerVersion() throws Exception {
        GetBaselineFirmwareRequest request = new GetBaselineFirmwareRequest();
        request.getType().add(BaselineFirmwareType.CMC);
        assertEquals("4.2", service.getBaselineFirmware(request).getVersion().get(0).getVersion());
    }

    /** Fabric purposes: every purpose a fabric of the wiring scheme can take. */
    @Test
    public void fabricPurposeListHoldsEveryPurpose() throws Exception {
        assertEquals(FabricPurposeTypes.values().length,
                service.getFabricPurposeList(new GetFabricPurposeListRequest()).getFabricPurpose().size());
    }

    /** Onboarding through this service is refused: chassis join by discovery. */
    @Test
    public void onboardingIsRefused() throws Exception {
        try {
            service.onboardInfrastructureDevice(new InfrastructureDeviceOnBoardRequest());
            fail("onboarded");
        } catch (SpectreFaultMsg expected) {
        }
    }

    /** Configuration: the management template's settings are what the chassis controller then holds. */
    @Test
    public void configureSendsTheTemplateSettingsToTheChassis() throws Exception {
        String guid = inventoried("CHC");
        configure(guid, template("chassis-settings-c", RedundancyPolicyType.POWER_SUPPLY_REDUNDANCY, guid));
        Properties held = new Properties();
        // read under the stand-in's lock: jobs of the earlier tests may still be running racadm, which rewrites the file
        try (RandomAccessFile lockFile = new RandomAccessFile(new File(state.getParentFile(), state.getName() + ".lock"), "rw");
                FileLock lock = lockFile.getChannel().lock(); InputStream in = new FileInputStream(state)) {
            held.load(in);
        }
        assertEquals("2", held.getProperty("cfgchassispower.cfgchassisredundancypolicy"));
        assertEquals("1", held.getProperty("cfgchassispower.cfgchassisdynamicpsuengagementenable"));
        assertEquals("0", held.getProperty("cfgserial.cfgserialtelnetenable"));
        assertEquals("1", held.getProperty("cfgremotehosts.cfgrhostsntpenable"));
        assertEquals("ntp.example.test", held.getProperty("cfgremotehosts.cfgrhostsntpserver1"));
        assertEquals("", held.getProperty("cfgtraps.cfgtrapsalertdestipaddr.2"));
    }

    /** Configuration of the blade: the chassis configure job applies the template to its server, which ends ready. */
    @Test
    public void configureAppliesTheTemplateToTheBlade() throws Exception {
        ManagementControllerStandIn blade = new ManagementControllerStandIn("root", "secret"); // at its address by DHCP
        blade.start("127.0.1.1", Integer.parseInt(System.getProperty("spectre.wsman.port")));
        try {
            String guid = inventoried("CHS");
            configure(guid, template("chassis-settings-s", RedundancyPolicyType.AC_REDUNDANCY, guid, serverLogin()));
            ServerInventory server = null;
            for (com.selnenia.pg.skyhawk.business.entity.DeviceAssociation slot : devices.getChassisByGUID(guid).getDeviceAssociationList()) {
                server = slot.getInfrastructureDeviceInventory() instanceof ServerInventory
                        ? devices.getServerByGUID(slot.getInfrastructureDeviceInventory().getId()) : server;
            }
            for (int i = 0; i < 240 && !done(server.getId(), true); i++) { // its sub-task runs after the chassis's
                Thread.sleep(500);
            }
            server = devices.getServerByGUID(server.getId());
            assertEquals(server.getOperationalDetails(), OperationalStatus.READY, server.getOperationalState());
        } finally {
            blade.stop();
        }
    }

    /** A stored server credential with the controllers' login. */
    private static String serverLogin() {
        com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential login =
                new com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential();
        login.setUserName("root");
        login.setPassword("secret");
        com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential credential =
                new com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential();
        credential.setName("server-" + System.nanoTime());
        credential.setCredentialType(DeviceType.SERVER);
        credential.setEntityCredential(new com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential());
        credential.getEntityCredential().setServerCredential(new com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.ServerCredential());
        credential.getEntityCredential().getServerCredential().setServerOutOfBandCredential(login);
        return ctx.getBean("credentialManager", com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr.class).createCredential(
                com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler.convertPresentationToPersistence(credential, true));
    }

    /** Compliance: a chassis holding its template's settings is compliant; a setting changed on it is reported. */
    @Test
    public void complianceReportsTheSettingsThatDifferFromTheTemplate() throws Exception {
        String guid = inventoried("CHK");
        configure(guid, template("chassis-settings-k", RedundancyPolicyType.AC_REDUNDANCY, guid));
        assertEquals(OperationalStatus.COMPLIANT, checkCompliance(guid));

        new RacadmBaseCommand("127.0.0.1", "root", "secret", false).sendRacadmCommand("config -g cfgSerial -o cfgSerialTelnetEnable 1");
        assertEquals(OperationalStatus.NON_COMPLIANT, checkCompliance(guid));
        GetInfrastructureDeviceComplianceCheckReportRequest request = new GetInfrastructureDeviceComplianceCheckReportRequest();
        request.setDeviceGuid(guid);
        ComplianceCheckSettingMismatch mismatch = service.getComplianceCheckReport(request).getComplianceCheckReport()
                .getComplianceCheckCategories().get(0).getComplianceCheckSettingsMismatch().get(0);
        assertEquals("Telnet Enabled Disabled", mismatch.getName() + " " + mismatch.getDeviceValue() + " " + mismatch.getTemplateValue());
    }

    /** A chassis inventoried by address (its controller reporting a new service tag); its id. */
    private static String inventoried(String prefix) throws Exception {
        String tag = prefix + System.nanoTime() % 10000;
        controller.find("DCIM_ModularChassisView", "InstanceID", "System.Modular.1").put("ServiceTag", tag);
        InfrastructureDeviceInventoryByIPRequest request = new InfrastructureDeviceInventoryByIPRequest();
        request.setIP("127.0.0.1");
        request.setDeviceType(DeviceType.CHASSIS);
        request.setUserName("root");
        request.setPassword("secret");
        service.inventoryInfrastructureDeviceByIP(request);
        return devices.getChassisFromDBByServiceTag(tag).getId();
    }

    /**
     * A stored management template, ready (server and IOM credentials: the chassis's; networks by DHCP, the chassis's
     * kept), with chassis settings: alerts on, SSH only, NTP, the given power redundancy.
     */
    private static String template(String name, RedundancyPolicyType redundancy, String chassisGuid) throws Exception {
        return template(name, redundancy, chassisGuid, devices.getChassisByGUID(chassisGuid).getCredential().getId());
    }

    /** The same with the given server credential. */
    private static String template(String name, RedundancyPolicyType redundancy, String chassisGuid, String serverLogin) throws Exception {
        ChassisControllerTemplateData data = new ChassisControllerTemplateData();
        data.setChassisGeneralConfiguration(new ChassisGeneralConfiguration());
        data.setChassisControllerEvents(new ChassisControllerEvents());
        data.getChassisControllerEvents().setEnableChassisControllerEventAlerts(Boolean.TRUE);
        data.setChassisNetworking(new ChassisNetworking());
        data.getChassisNetworking().setEnableSSH(true);
        data.setChassisNTPConfiguration(new ChassisNTPConfiguration());
        data.getChassisNTPConfiguration().setEnableNTP(true);
        data.getChassisNTPConfiguration().getNTPServer().add("ntp.example.test");
        data.setChassisPowerConfiguration(new ChassisPowerConfiguration());
        data.getChassisPowerConfiguration().setRedundancyPolicy(redundancy);
        data.getChassisPowerConfiguration().setEnableDynamicPowerSupplyEngagement(Boolean.TRUE);
        data.getChassisPowerConfiguration().setServerPerformanceOverPowerRedundancy(Boolean.FALSE);
        ManagementTemplate template = new ManagementTemplate();
        template.setName(name + System.nanoTime() % 10000);
        template.setChassisTemplateData(data);
        String credential = devices.getChassisByGUID(chassisGuid).getCredential().getId();
        template.setServerCredRef(serverLogin);
        template.setIOMCredRef(credential);
        template.setServerNetworkConfigType(NetworkConfigType.DHCP);
        template.setIOMNetworkConfigType(NetworkConfigType.DHCP);
        template.setChassisNetworkConfigType(NetworkConfigType.NONE);
        return ctx.getBean("managementTemplateWebService", ManagementTemplatePort.class).createManagementTemplate(template);
    }

    /** Runs the configure job of the chassis with the template and waits until the chassis is free again. */
    private static void configure(String guid, String templateGuid) throws Exception {
        ConfigureChassisRequest request = new ConfigureChassisRequest();
        ChassisIdentity identity = new ChassisIdentity();
        identity.setGuid(guid);
        request.getChassisIdentity().add(identity);
        request.setTemplateGuid(templateGuid);
        FabricConfiguration fabric = new FabricConfiguration();
        fabric.setFabricName(FabricNameTypes.values()[0]);
        fabric.setFabricPurpose(FabricPurposeTypes.ALL_LAN);
        request.setChassisWiringScheme(new ChassisWiringScheme());
        request.getChassisWiringScheme().getFabricConfiguration().add(fabric);
        service.configureInfrastructureDevice(request);
        for (int i = 0; i < 120 && !done(guid, devices.getChassisByGUID(guid).getTemplateApplyTime() != null); i++) {
            Thread.sleep(500);
        }
        ChassisInventory chassis = devices.getChassisByGUID(guid);
        assertTrue(chassis.getOperationalDetails(), chassis.getOperationalState() != OperationalStatus.ONBOARDING_ERROR);
    }

    /** Runs the compliance job of the chassis and gives the compliance state it stores. */
    private static OperationalStatus checkCompliance(String guid) throws Exception {
        ChassisInventory before = devices.getChassisByGUID(guid);
        java.util.Date since = before.getComplianceCheckTime();
        InfrastructureDeviceComplianceCheckRequest request = new InfrastructureDeviceComplianceCheckRequest();
        request.getDeviceGuid().add(guid);
        service.runComplianceCheck(request);
        for (int i = 0; i < 240; i++) {
            ChassisInventory chassis = devices.getChassisByGUID(guid);
            if (done(guid, chassis.getComplianceCheckTime() != null && !chassis.getComplianceCheckTime().equals(since))) {
                break;
            }
            Thread.sleep(500);
        }
        return devices.getChassisByGUID(guid).getComplianceState();
    }

    private static boolean done(String guid, boolean ran) {
        com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice chassis = devices.getDeviceyGUID(guid);
        return ran && !InfrastructureDeviceUtils.IsDeviceInProgress(chassis.getOperationalState())
                && !InfrastructureDeviceUtils.isDeviceLocked(guid);
    }
}
