/*
 * Runs the IOM onboarding and chassis configure jobs end to end against a local fabric manager
 * server, a local management controller server and a racadm script, all started once for the
 * class. The setup publishes their ports and the racadm path as system properties before the
 * Spring context starts, so the beans the context builds read them. Helpers store credentials,
 * build a chassis holding one IOM, or inventory a real chassis and run its configure job while
 * polling the IOM until the job settles. Each test then asserts on the IOM as the inventory reads
 * it back.
 */
package com.selnenia.pg.skyhawk.business.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import com.selnenia.pg.skyhawk.SkyhawkTestSupport;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceRepository;
import com.selnenia.pg.skyhawk.business.iomtemplatemanager.IOMTemplateMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.iomtemplate.SwitchAssetInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SNMPV2Credentials;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.skyhawk.integration.database.jpa.NetworkConfigurationDTO;
import com.selnenia.pg.tetris.business.common.SpringUtil;

import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.PortSpeed;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisWiringScheme;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryByIPRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.InfrastructureDeviceServicePort;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.service.ManagementTemplatePort;
import com.selnenia.pg.skyhawk.common.FabricNameTypes;
import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;
import com.selnenia.pg.skyhawk.common.NetworkConfigType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricConfiguration;
import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import standin.dfm.FabricManagerStandIn;
import standin.wsman.ManagementControllerStandIn;

/**
 * The IO module jobs of the skyhawk device tasks (005 IOMOnboardingService, which the onboarding sub-task runs for
 * each IOM of a chassis) with the chassis's racadm (stubs/bin/racadm) and the fabric manager stand-in: the switch
 * gets an address of its template's network through its chassis, is added to the fabric manager and takes the
 * template's configuration profile, and its inventory comes back from the fabric manager.
 */
public class IomJobsTest {

    /**
     * Created in start and stopped in stop, and shared by every test in the class.
     */
    private static FabricManagerStandIn fabric;
    private static ManagementControllerStandIn controller;
    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() throws Exception {
        fabric = new FabricManagerStandIn("aim", "<DFM_PASSWORD>"); // the user and password the client logs in with
        System.setProperty("spectre.dfm.host", "127.0.0.1");
        // start(0) lets the server take a free port and returns it; the property must be set
        // before the context starts below so the fabric manager client picks up this port.
        System.setProperty("spectre.dfm.port", Integer.toString(fabric.start(0)));
        // Resolved to an absolute path now, against the test's working directory, so the jobs find
        // the script wherever they run from.
        System.setProperty("spectre.racadm.path", new File("stubs/bin/racadm").getAbsolutePath());
        controller = new ManagementControllerStandIn("root", "secret"); // the chassis controller on 127.0.0.1
        System.setProperty("spectre.wsman.scheme", "http");
        // The controller is reached over plain HTTP on the free port it returns.
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        ctx = SkyhawkTestSupport.startContext();
        // Hands the context to SpringUtil so that code looking beans up through it, such as
        // services built with new below, uses this context.
        new SpringUtil().setApplicationContext(ctx);
    }

    @AfterClass
    public static void stop() {
        // The context is closed before the two servers stop, and the racadm property is cleared so
        // it does not carry over to other tests.
        ctx.close();
        fabric.stop();
        controller.stop();
        System.clearProperty("spectre.racadm.path");
    }

    /**
     * Builds a presentation credential, converts it to the persistence form and stores it through
     * credentialManager, returning the id that createCredential gives back. The name ends with
     * System.nanoTime(), which keeps names apart across the several calls one run makes.
     */
    private static String credential(DeviceType type, EntityCredential login) {
        Credential credential = new Credential();
        credential.setName(type + "-" + System.nanoTime());
        credential.setCredentialType(type);
        credential.setEntityCredential(login);
        return ctx.getBean("credentialManager", CredentialMgr.class)
                .createCredential(CredentialDTOAssembler.convertPresentationToPersistence(credential, true));
    }

    /** A stored IOM login: the switch's SSH user and its SNMP v2 read community; its id. */
    private static String switchLogin() {
        IOMCredential switchLogin = new IOMCredential();
        switchLogin.setUserName("root");
        switchLogin.setPassword("calvin");
        switchLogin.setType(IOMCredType.SSH);
        // The SNMPV2Credentials object must be set before its getter is used on the next line, or
        // that getter would have nothing to return.
        switchLogin.setSNMPV2Credentials(new SNMPV2Credentials());
        switchLogin.getSNMPV2Credentials().setSnmpV2ReadCommunity("public");
        EntityCredential iomLogin = new EntityCredential();
        iomLogin.setIOMCredential(switchLogin);
        return credential(DeviceType.IOM, iomLogin);
    }

    /** A discovered IOM, stored in slot 1 of a new chassis (its racadm host "chassis-<n>") whose controller login is stored. */
    private static IOMInventory iomOfChassis() {
        InfrastructureDeviceMgr devices = ctx.getBean("infraServiceMgr", InfrastructureDeviceMgr.class);
        IOMInventory iom = new IOMInventory();
        // The remainder keeps at most four digits, so a nanoTime of 123456789 gives "IOM6789".
        iom.setServiceTag("IOM" + System.nanoTime() % 10000);
        iom.setDevice(DeviceType.IOM);
        iom.setOperationalState(OperationalStatus.DISCOVERED);
        // The IOM is stored before the chassis, so the association below points at a persisted
        // device and the IOM carries the id that the test later looks it up by.
        devices.createIOM(iom);
        EntityCredential chassisLogin = new EntityCredential();
        chassisLogin.setChassisCredential(new DeviceCredential());
        chassisLogin.getChassisCredential().setUserName("root");
        chassisLogin.getChassisCredential().setPassword("secret");
        ChassisInventory chassis = new ChassisInventory();
        chassis.setServiceTag("CHM" + System.nanoTime() % 10000);
        chassis.setDevice(DeviceType.CHASSIS);
        // A host name unique to this call, not an address; the javadoc calls it the chassis's
        // racadm host.
        chassis.setManagementIP("chassis-" + System.nanoTime());
        // The chassis login is stored first, then read back as an entity by its id so that the
        // chassis can hold it.
        chassis.setCredential(ctx.getBean("credentialManager", CredentialMgr.class).getCredential(credential(DeviceType.CHASSIS, chassisLogin)));
        chassis.setDeviceAssociationList(new ArrayList<DeviceAssociation>());
        // Places the IOM at location 1, labelled "A1", in the chassis's association list, which is
        // saved together with the chassis.
        chassis.getDeviceAssociationList().add(new DeviceAssociation(iom, chassis, "A1", 1, "IOM"));
        devices.createChassis(chassis);
        return iom;
    }

    @Test
    public void onboardingAddressesAndConfiguresTheSwitch() throws Exception {
        InfrastructureDeviceMgr devices = ctx.getBean("infraServiceMgr", InfrastructureDeviceMgr.class);
        // the template: a READY IOM template with its switch login (SNMP v2) and a static network with a pool
        com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration network = new com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration();
        // Fills the entity from the web model that SkyhawkTestSupport builds; the first of the two
        // addresses is the one the onboarded switch is expected to get.
        NetworkConfigurationDTO.translateWSObjectToDAOObject(
                SkyhawkTestSupport.staticNetwork("iom-net", 44, "10.44.0.10", "10.44.0.11"), network);
        IOMTemplate template = new IOMTemplate();
        template.setName("iom-onboard");
        template.setCredentialsRef(switchLogin());
        // The stored network's returned reference ties the template to it.
        template.setNetworkConfigRef(ctx.getBean("networkConfigurationManager", NetworkConfigurationMgr.class)
                .createNetworkConfiguration(network));
        template.setTemplateData(new com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate());
        template.getTemplateData().setSwitchAssetInfo(new SwitchAssetInfo());
        // This host name comes back as the IOM's hostname once onboarding applies the template.
        template.getTemplateData().getSwitchAssetInfo().setHostName("fabric-a1");
        String templateId = ctx.getBean("iomTemplateMgr", IOMTemplateMgr.class).createIOMTemplate(template);

        // the discovered IOM in slot 1 of a chassis whose controller login is stored
        IOMInventory iom = iomOfChassis();

        IOMOnboardingService service = new IOMOnboardingService();
        // initialize() is called before any other method; the assertions that follow read the
        // result at once, so the test relies on onBoardDevicebyGUID finishing its work before it
        // returns.
        service.initialize();
        service.onBoardDevicebyGUID(iom.getId(), templateId);

        // Re-read from the inventory so the assertions see what the job stored, not the object
        // built in the test.
        IOMInventory onboarded = devices.getIOMByGUID(iom.getId());
        // The operational details serve as the failure message, so a failed onboarding shows its
        // reason.
        assertEquals(onboarded.getOperationalDetails(), OperationalStatus.READY, onboarded.getOperationalState());
        assertTrue(onboarded.isOnboarded());
        assertEquals("10.44.0.10", onboarded.getManagementIP());
        assertEquals("fabric-a1", onboarded.getHostname());
        assertEquals(templateId, onboarded.getProfile().getTemplate().getId());
    }

    /**
     * Configuration: the configure job of an inventoried chassis with a management template configures its IOM. The
     * switch takes an address by DHCP through the chassis, its older firmware is updated from the aggregator folder of
     * the appliance, it takes the identity's host name through the fabric manager, and its uplink comes back.
     */
    @Test
    public void configureJobConfiguresTheChassisSwitch() throws Exception {
        File root = new File("target/iom-appliance");
        // Writes a file under the appliance's tftpboot/aggregator folder; its path, not its
        // content, is what the last assertion checks.
        FileUtils.writeStringToFile(new File(root, "tftpboot/aggregator/ioa-9.11.bin"), "package", "UTF-8");
        fabric.cable("127.0.1.1", "TenGigabitEthernet 0/33", PortSpeed.TEN_GBPS, "00:1e:c9:00:00:01", "tor-1", "top of rack", "Te 1/1");

        IOMInventory configured = configuredSwitch(root, "fabric-b1");
        assertEquals(configured.getOperationalDetails(), OperationalStatus.READY, configured.getOperationalState());
        // The switch is expected at the same address that was cabled above.
        assertEquals("127.0.1.1", configured.getManagementIP());
        assertEquals("fabric-b1", configured.getHostname());
        assertEquals(1, configured.getUplinks());
        assertEquals("tor-1", ctx.getBean("skyhawkInfrastructureDAO", InfrastructureDeviceRepository.class)
                .findConnectedSwitchesByMacList(Collections.singleton("00:1e:c9:00:00:01")).get(0).getName());
        // firmwareLocation gives the path the fabric server was told to update from; it must end
        // in the package written above, and the value itself is the failure message.
        assertTrue(fabric.firmwareLocation("127.0.1.1"), fabric.firmwareLocation("127.0.1.1").endsWith("/aggregator/ioa-9.11.bin"));
    }

    /** A switch below the supported firmware, with no package in the aggregator folder, is not configured. */
    @Test
    public void configureJobStopsWithoutTheFirmwarePackage() throws Exception {
        File root = new File("target/iom-appliance-empty");
        // The folder exists but is empty, so the update finds no package for the 9.9 firmware that
        // configuredSwitch sets.
        new File(root, "tftpboot/aggregator").mkdirs();
        IOMInventory configured = configuredSwitch(root, "fabric-b2");
        assertEquals(OperationalStatus.ONBOARDING_ERROR, configured.getOperationalState());
        // The details serve as the message, and must start with the text the job stores when the
        // package is missing.
        assertTrue(configured.getOperationalDetails(), configured.getOperationalDetails().startsWith("The IOM firmware file was not found."));
    }

    /**
     * Inventories the chassis at 127.0.0.1 (its switch 1 at firmware 9.9) and runs its configure job with a management
     * template (switches by DHCP), the appliance root and the switch's host name; the switch when its job is done.
     */
    private static IOMInventory configuredSwitch(File applianceRoot, String hostName) throws Exception {
        InfrastructureDeviceMgr devices = ctx.getBean("infraServiceMgr", InfrastructureDeviceMgr.class);
        InfrastructureDeviceServicePort service = ctx.getBean("infrastructureDeviceWebService", InfrastructureDeviceServicePort.class);
        // Set on each call, so every test points the jobs at its own appliance folder.
        System.setProperty("spectremanager.root", applianceRoot.getAbsolutePath());
        // The racadm script reads this file for host 127.0.0.1. It reports a chassis whose switch
        // 1 is an MXL on firmware 9.9.0.0.
        FileUtils.writeStringToFile(new File(System.getProperty("java.io.tmpdir"), "racadm-standin/127.0.0.1.properties"),
                "chassis=true\ncmc.version=99.0\nmodule.Switch-1.model=MXL 10/40GbE\nversion.switch-1=9.9.0.0\n", "UTF-8");
        String tag = "CHF" + System.nanoTime() % 10000;
        // A fresh service tag on the controller's chassis view makes inventory store this run's
        // chassis under a tag that no earlier run used, so the lookup below finds it.
        controller.find("DCIM_ModularChassisView", "InstanceID", "System.Modular.1").put("ServiceTag", tag);
        InfrastructureDeviceInventoryByIPRequest inventory = new InfrastructureDeviceInventoryByIPRequest();
        inventory.setIP("127.0.0.1");
        inventory.setDeviceType(DeviceType.CHASSIS);
        inventory.setUserName("root");
        inventory.setPassword("secret");
        service.inventoryInfrastructureDeviceByIP(inventory);
        // Finds the chassis id by the service tag, then loads the full chassis with its
        // associations by that id.
        ChassisInventory chassis = devices.getChassisByGUID(devices.getChassisFromDBByServiceTag(tag).getId());
        IOMInventory iom = null;
        for (DeviceAssociation slot : chassis.getDeviceAssociationList()) {
            // Keeps the IOM at location 1. If no IOM sits there, iom stays null and the request
            // built below fails with a NullPointerException.
            if (slot.getInfrastructureDeviceInventory() instanceof IOMInventory && slot.getLocationId() == 1) {
                iom = (IOMInventory) slot.getInfrastructureDeviceInventory();
            }
        }

        ManagementTemplate template = new ManagementTemplate();
        template.setName("iom-configure-" + hostName);
        template.setChassisTemplateData(new ChassisControllerTemplateData());
        template.setIOMTemplateData(new com.selnenia.pg.skyhawk.iominfo.IOMTemplate());
        template.getIOMTemplateData().setSysLogDestination("127.0.0.1");
        template.setIOMCredRef(switchLogin());
        // The server credential reference reuses the chassis login that inventory stored.
        template.setServerCredRef(chassis.getCredential().getId());
        // The IOM and server addresses come by DHCP and the chassis's own network is left
        // unchanged (NONE), which matches the DHCP address checked in the configure test.
        template.setIOMNetworkConfigType(NetworkConfigType.DHCP);
        template.setServerNetworkConfigType(NetworkConfigType.DHCP);
        template.setChassisNetworkConfigType(NetworkConfigType.NONE);
        ConfigureChassisRequest request = new ConfigureChassisRequest();
        // The template is stored through the management template web service, and its returned
        // guid names it in the request.
        request.setTemplateGuid(ctx.getBean("managementTemplateWebService", ManagementTemplatePort.class).createManagementTemplate(template));
        request.getChassisIdentity().add(new ChassisIdentity());
        request.getChassisIdentity().get(0).setGuid(chassis.getId());
        request.getChassisIdentity().get(0).getIOMIdentity().add(new IOMIdentity());
        request.getChassisIdentity().get(0).getIOMIdentity().get(0).setGuid(iom.getId());
        // One chassis with one IOM identity; the host name given here is the one the switch is
        // expected to take.
        request.getChassisIdentity().get(0).getIOMIdentity().get(0).setHostName(hostName);
        request.setChassisWiringScheme(new ChassisWiringScheme());
        request.getChassisWiringScheme().getFabricConfiguration().add(new FabricConfiguration());
        // One fabric entry: the first FabricNameTypes constant, used for all LAN traffic.
        request.getChassisWiringScheme().getFabricConfiguration().get(0).setFabricName(FabricNameTypes.values()[0]);
        request.getChassisWiringScheme().getFabricConfiguration().get(0).setFabricPurpose(FabricPurposeTypes.ALL_LAN);
        // Starts the configure job; the loop below waits for it.
        service.configureInfrastructureDevice(request);
        // Polls at most 120 times at 500 ms, about 60 seconds, until the template apply time is
        // set, the IOM is no longer in progress and no lock is held on it. On timeout the loop
        // just ends and the IOM is returned as it stands, leaving the caller's assertions to fail.
        for (int i = 0; i < 120 && (devices.getIOMByGUID(iom.getId()).getTemplateApplyTime() == null
                || InfrastructureDeviceUtils.IsDeviceInProgress(devices.getIOMByGUID(iom.getId()).getOperationalState())
                || InfrastructureDeviceUtils.isDeviceLocked(iom.getId())); i++) {
            Thread.sleep(500);
        }
        return devices.getIOMByGUID(iom.getId());
    }
}
