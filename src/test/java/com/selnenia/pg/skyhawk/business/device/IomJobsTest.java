package com.selnenia.pg.skyhawk.business.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;

import com.selnenia.pg.skyhawk.SkyhawkTestSupport;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import standin.dfm.FabricManagerStandIn;

/**
 * The IO module jobs of the skyhawk device tasks (005 IOMOnboardingService, which the onboarding sub-task runs for
 * each IOM of a chassis) with the chassis's racadm (stubs/bin/racadm) and the fabric manager stand-in: the switch
 * gets an address of its template's network through its chassis, is added to the fabric manager and takes the
 * template's configuration profile, and its inventory comes back from the fabric manager.
 */
public class IomJobsTest {

    private static FabricManagerStandIn fabric;
    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() throws Exception {
        fabric = new FabricManagerStandIn("aim", "<DFM_PASSWORD>"); // the user and password the client logs in with
        System.setProperty("spectre.dfm.host", "127.0.0.1");
        System.setProperty("spectre.dfm.port", Integer.toString(fabric.start(0)));
        System.setProperty("spectre.racadm.path", new File("stubs/bin/racadm").getAbsolutePath());
        ctx = SkyhawkTestSupport.startContext();
        new SpringUtil().setApplicationContext(ctx);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
        fabric.stop();
        System.clearProperty("spectre.racadm.path");
    }

    private static String credential(DeviceType type, EntityCredential login) {
        Credential credential = new Credential();
        credential.setName(type + "-" + System.nanoTime());
        credential.setCredentialType(type);
        credential.setEntityCredential(login);
        return ctx.getBean("credentialManager", CredentialMgr.class)
                .createCredential(CredentialDTOAssembler.convertPresentationToPersistence(credential, true));
    }

    @Test
    public void onboardingAddressesAndConfiguresTheSwitch() throws Exception {
        InfrastructureDeviceMgr devices = ctx.getBean("infraServiceMgr", InfrastructureDeviceMgr.class);
        // the template: a READY IOM template with its switch login (SNMP v2) and a static network with a pool
        IOMCredential switchLogin = new IOMCredential();
        switchLogin.setUserName("root");
        switchLogin.setPassword("calvin");
        switchLogin.setType(IOMCredType.SSH);
        switchLogin.setSNMPV2Credentials(new SNMPV2Credentials());
        switchLogin.getSNMPV2Credentials().setSnmpV2ReadCommunity("public");
        EntityCredential iomLogin = new EntityCredential();
        iomLogin.setIOMCredential(switchLogin);
        com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration network = new com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration();
        NetworkConfigurationDTO.translateWSObjectToDAOObject(
                SkyhawkTestSupport.staticNetwork("iom-net", 44, "10.44.0.10", "10.44.0.11"), network);
        IOMTemplate template = new IOMTemplate();
        template.setName("iom-onboard");
        template.setCredentialsRef(credential(DeviceType.IOM, iomLogin));
        template.setNetworkConfigRef(ctx.getBean("networkConfigurationManager", NetworkConfigurationMgr.class)
                .createNetworkConfiguration(network));
        template.setTemplateData(new com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate());
        template.getTemplateData().setSwitchAssetInfo(new SwitchAssetInfo());
        template.getTemplateData().getSwitchAssetInfo().setHostName("fabric-a1");
        String templateId = ctx.getBean("iomTemplateMgr", IOMTemplateMgr.class).createIOMTemplate(template);

        // the discovered IOM in slot 1 of a chassis whose controller login is stored
        IOMInventory iom = new IOMInventory();
        iom.setServiceTag("IOM" + System.nanoTime() % 10000);
        iom.setDevice(DeviceType.IOM);
        iom.setOperationalState(OperationalStatus.DISCOVERED);
        devices.createIOM(iom);
        EntityCredential chassisLogin = new EntityCredential();
        chassisLogin.setChassisCredential(new DeviceCredential());
        chassisLogin.getChassisCredential().setUserName("root");
        chassisLogin.getChassisCredential().setPassword("secret");
        ChassisInventory chassis = new ChassisInventory();
        chassis.setServiceTag("CHM" + System.nanoTime() % 10000);
        chassis.setDevice(DeviceType.CHASSIS);
        chassis.setManagementIP("chassis-" + System.nanoTime());
        chassis.setCredential(ctx.getBean("credentialManager", CredentialMgr.class).getCredential(credential(DeviceType.CHASSIS, chassisLogin)));
        chassis.setDeviceAssociationList(new ArrayList<DeviceAssociation>());
        chassis.getDeviceAssociationList().add(new DeviceAssociation(iom, chassis, "A1", 1, "IOM"));
        devices.createChassis(chassis);

        IOMOnboardingService service = new IOMOnboardingService();
        service.initialize();
        service.onBoardDevicebyGUID(iom.getId(), templateId);

        IOMInventory onboarded = devices.getIOMByGUID(iom.getId());
        assertEquals(onboarded.getOperationalDetails(), OperationalStatus.READY, onboarded.getOperationalState());
        assertTrue(onboarded.isOnboarded());
        assertEquals("10.44.0.10", onboarded.getManagementIP());
        assertEquals("fabric-a1", onboarded.getHostname());
        assertEquals(templateId, onboarded.getProfile().getTemplate().getId());
    }
}
