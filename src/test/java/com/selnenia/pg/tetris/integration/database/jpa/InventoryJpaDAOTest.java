package com.selnenia.pg.tetris.integration.database.jpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.tetris.TetrisTestSupport;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;

import standin.wsman.ManagementControllerStandIn;

/**
 * The inventory of a server (its management controller's views) collected by the program's inventory DAO from the
 * controller stand-in and stored in PostgreSQL.
 */
public class InventoryJpaDAOTest {

    private static ManagementControllerStandIn controller;
    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() throws Exception {
        controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        ctx = TetrisTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
        controller.stop();
        System.clearProperty("spectre.wsman.port");
        System.clearProperty("spectre.wsman.scheme");
    }

    @Test
    public void serverInventoryIsCollectedAndStored() throws Exception {
        InventoryRepository inventory = ctx.getBean("inventoryDAO", InventoryRepository.class);
        HardwareInventoryStore collected = inventory.getInventoryFor12G("127.0.0.1", "127.0.0.1", "root", "secret");
        assertEquals("STDIN01", collected.getServiceTag());
        inventory.createOrUpdate(collected);

        HardwareInventoryStore stored = inventory.findByServiceTag("STDIN01");
        assertNotNull(stored);
        String overview = stored.getInventoryFor12G().getInventoryxml();
        assertTrue(overview, overview.contains("Stand-in Rack Server") && overview.contains("2.1.7"));
        String hardware = stored.getInventoryFor12G().getHardwareinventoryxml();
        // memory type 26, power supply type 9 and link state 1 read as the names the program gives them
        assertTrue(hardware, hardware.contains("MEMORY_TYPE_DDR4") && hardware.contains("POWER_SUPPLY_TYPE_AC")
                && hardware.contains("INVENTORY_NETWORK_LINK_STATUS_CONNECTED"));
        String power = stored.getInventoryFor12G().getPowermonitoringxml();
        assertTrue(power, power.contains("350  W") && power.contains("5.70  A") && power.contains("900 W"));
    }

    /** An energy metric with a time stamp but no duration: the power monitoring inventory is still collected. */
    @Test
    public void energyMetricWithoutDurationStillGivesThePowerInventory() throws Exception {
        controller.find("DCIM_BaseMetricValue", "InstanceID", "DCIM:System:Point:Energy:Cont").remove("Duration");
        InventoryRepository inventory = ctx.getBean("inventoryDAO", InventoryRepository.class);
        HardwareInventoryStore collected = inventory.getInventoryFor12G("127.0.0.1", "127.0.0.1", "root", "secret");
        String power = collected.getInventoryFor12G().getPowermonitoringxml();
        assertTrue(power, power.contains("1200 KWh"));
    }
}
