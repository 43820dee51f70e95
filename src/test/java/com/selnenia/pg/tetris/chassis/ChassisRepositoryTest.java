package com.selnenia.pg.tetris.chassis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.pg.tetris.TetrisTestSupport;
import com.selnenia.pg.tetris.chassis.business.api.IChassisManager;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.chassis.entity.RaidController;
import com.selnenia.pg.tetris.chassis.integration.IChassisRepository;
import com.selnenia.pg.tetris.chassis.presentation.webservice.chassisservice.ChassisServiceEndpoint;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.IOModuleDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;

/**
 * Chassis through the chassis repository as spring/tetris.xml wires it: a new chassis is stored in its own chassis
 * group (named by its service tag) with its CMC management address, and is found again by service tag and by that
 * address. The chassis inventory (chassis manager) reads a chassis from its controller through racadm (the
 * stubs/bin/racadm stand-in) and stores what it reports.
 */
public class ChassisRepositoryTest {

    private static GenericXmlApplicationContext ctx;
    private static IChassisRepository chassisRepo;
    // the transaction of the chassis manager's methods, which call the repository
    private static TransactionTemplate managerTx;

    @BeforeClass
    public static void start() {
        ctx = TetrisTestSupport.startContext();
        chassisRepo = ctx.getBean("chassisRepository", IChassisRepository.class);
        managerTx = new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class));
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void newChassisIsStoredInItsGroupAndFoundByTagAndAddress() {
        Chassis chassis = new Chassis();
        chassis.setServiceTag("CHS0001");
        chassis.setChassisName("rack-a-chassis");
        chassis.setIpAddress("127.0.0.1");
        chassisRepo.saveOrUpdateChassis(chassis);

        managerTx.execute(status -> {
            Chassis stored = chassisRepo.findChassisByServiceTag("CHS0001");
            assertNotNull(stored);
            assertEquals("rack-a-chassis", stored.getChassisName());
            assertEquals("CHS0001", stored.getIdentifier());
            assertEquals("CHS0001", stored.getGroup().getGroupName());
            assertEquals(GroupTypeEnum.CHASSIS_UPDATE_GROUP, stored.getGroup().getGroupType().getGroupTypeEnum());
            assertEquals("https://127.0.0.1", stored.getDeviceManagement().get(0).getManagementURL());
            assertEquals(stored.getDeviceId(), chassisRepo.findChassisByIpAddress("127.0.0.1").getDeviceId());
            return null;
        });
        assertNull(managerTx.execute(status -> chassisRepo.findChassisByServiceTag("NOSUCHTAG")));
    }

    /** The chassis service reads a stored chassis with its management address, outside any transaction. */
    @Test
    public void aStoredChassisIsReadThroughTheChassisService() throws Exception {
        Chassis chassis = new Chassis();
        chassis.setServiceTag("CHS0004");
        chassis.setIpAddress("127.0.0.4");
        chassisRepo.saveOrUpdateChassis(chassis);
        assertEquals("https://127.0.0.4", ctx.getBean("chassisServiceEndpoint", ChassisServiceEndpoint.class)
                .getChassis("CHS0004").getDeviceManagement().get(0).getManagementURL());
    }

    /** The device types stored (chassis among them) are listed by the infrastructure device repository. */
    @Test
    public void allDeviceTypesAreListed() {
        assertTrue(ctx.getBean("infrastructureDAO", InfrastructureDeviceRepository.class).getAlldeviceType().size() > 0);
    }

    @Test
    public void theChassisOfADeviceInItsGroupIsFound() {
        Chassis chassis = new Chassis();
        chassis.setServiceTag("CHS0003");
        chassis.setIpAddress("127.0.0.3");
        chassisRepo.saveOrUpdateChassis(chassis);
        IOModuleDevice blade = new IOModuleDevice();
        blade.setServiceTag("IOM0003");
        managerTx.execute(status -> {
            ctx.getBean(SessionFactory.class).getCurrentSession().save(blade);
            GroupDeviceAssociation member = new GroupDeviceAssociation();
            member.setInfrastructureDevice(blade);
            member.setInfrastructureGroup(chassisRepo.findChassisById(chassis.getDeviceId()).getGroup());
            ctx.getBean(SessionFactory.class).getCurrentSession().save(member);
            return null;
        });
        IChassisManager chassisMgr = ctx.getBean("chassisMgrRepository", IChassisManager.class);
        assertEquals(chassis.getDeviceId(), managerTx.execute(status -> chassisMgr.getChassisForDevice(blade).getDeviceId()));
    }

    @Test
    public void inventoryOfAChassisThroughRacadm() throws Exception {
        String host = "127.0.42.1";
        File dir = new File(System.getProperty("java.io.tmpdir"), "racadm-standin");
        dir.mkdirs();
        FileWriter state = new FileWriter(new File(dir, host + ".properties"));
        try {
            state.write("chassis=true\nmodule.Chassis.svctag=CHS0002\ncfgthermal.cfgthermalenhancedcoolingmode=1\n");
        } finally {
            state.close();
        }
        IChassisManager chassisMgr = ctx.getBean("chassisMgrRepository", IChassisManager.class);
        Chassis chassis = new Chassis();
        chassis.setServiceTag("CHS0002");
        chassis.setIpAddress(host);
        chassisRepo.saveOrUpdateChassis(chassis);
        long chassisId = chassis.getDeviceId();
        managerTx.execute(status -> {
            CredentialParams params = new CredentialParams();
            params.setWsman(new WsmanCredentialDetails());
            params.getWsman().setUserName("root");
            params.getWsman().setPassword("secret");
            Credential credential = new Credential();
            credential.setParametersXml(xml(params));
            ctx.getBean(SessionFactory.class).getCurrentSession().save(credential);
            Chassis stored = chassisRepo.findChassisById(chassisId);
            DeviceCredentialMap map = new DeviceCredentialMap();
            map.setInfrastructureDevice(stored);
            map.setCredential(credential);
            stored.getCredential().add(map);
            return null;
        });
        System.setProperty("spectre.racadm.path", new File("stubs/bin/racadm").getAbsolutePath());
        try {
            managerTx.execute(status -> {
                try {
                    chassisMgr.inventoryChassis(chassisRepo.findChassisById(chassisId));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return null;
            });
        } finally {
            System.clearProperty("spectre.racadm.path");
        }

        managerTx.execute(status -> {
            Chassis stored = chassisRepo.findChassisByServiceTag("CHS0002");
            assertEquals("Stand-in Modular Chassis", stored.getModel());
            assertEquals("CMC-CHS0002", stored.getChassisName());
            assertEquals("6.21", stored.getChassisCMC().get(0).getFirmwareVersion());
            assertEquals("Non-Redundant", stored.getChassisCMC().get(0).getRedundancyMode());
            assertEquals(2, stored.getNumberOfSlots());
            assertEquals(1, stored.getNumberOfFreeSlots());
            assertEquals(2, stored.getChassisPowerSupply().size());
            assertEquals(2, stored.getChassisFan().size());
            assertEquals("22", stored.getChassisTemperatureSensor().get(0).getReading());
            assertEquals(2, stored.getChassisPCI().size());
            assertTrue(stored.getChassisIKvm().get(0).isPresent());
            assertEquals("Enabled", stored.getEnhancedCoolingMode());
            assertEquals("Off", stored.getFanOffset());
            RaidController raid = stored.getChassisRaidController().get(0);
            assertEquals(30, raid.getRebuildRate());
            assertEquals(2, raid.getPhysicalDisks().size());
            assertEquals(1, raid.getVirtualDisks().size());
            assertEquals(1, stored.getChassisStorageEnclosure().size());
            boolean switchInGroup = false;
            for (GroupDeviceAssociation member : stored.getGroup().getGroupDeviceAssociation()) {
                switchInGroup |= member.getInfrastructureDevice() instanceof IOModuleDevice
                        && "switch-1".equals(((IOModuleDevice) member.getInfrastructureDevice()).getIomNumber());
            }
            assertTrue(switchInGroup);
            // the controller reports no licence: the chassis keeps only its built-in one
            assertEquals(1, stored.getChassisLicense().size());
            assertEquals("CMC Express License", stored.getChassisLicense().get(0).getLicenseDescription());
            return null;
        });
    }

    private static String xml(Object o) {
        try {
            StringWriter out = new StringWriter();
            JAXBContext.newInstance(o.getClass()).createMarshaller().marshal(o, out);
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
