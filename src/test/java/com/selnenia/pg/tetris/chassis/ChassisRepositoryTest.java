package com.selnenia.pg.tetris.chassis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.pg.tetris.TetrisTestSupport;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.chassis.integration.IChassisRepository;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;

/**
 * Chassis through the chassis repository as spring/tetris.xml wires it: a new chassis is stored in its own chassis
 * group (named by its service tag) with its CMC management address, and is found again by service tag and by that
 * address.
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
}
