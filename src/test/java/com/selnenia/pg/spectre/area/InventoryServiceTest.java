/*
 * Stores a hardware inventory record through the inventoryService bean of a shared Spring context.
 * It then reads the record back by service tag, both for the stored tag and for one that was never
 * stored.
 */
package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;

/**
 * The spectre inventory service keeps a server's inventory and finds it again by the server's service tag.
 */
public class InventoryServiceTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SpectreTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void storedInventoryIsFoundByServiceTag() throws Exception {
        InventoryService inventory = ctx.getBean("inventoryService", InventoryService.class);
        HardwareInventoryStore store = new HardwareInventoryStore();
        store.setServiceTag("INVSVC1");
        store.setInventoryXml("<HardwareInventory/>");
        // Stored under tag INVSVC1. The lookup below must return the same inventory XML.
        inventory.createOrUpdate(store);

        assertEquals("<HardwareInventory/>", inventory.findByServiceTag("INVSVC1").getInventoryXml());
        // A tag that was never stored must give null, not an exception.
        assertNull(inventory.findByServiceTag("INVSVC2"));
    }
}
