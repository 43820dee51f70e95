package com.selnenia.pg.spectre.presentation.webservice.inventoryservice;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.area.SpectreTestSupport;
import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service.InventoryServicePort;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse.InventoryCompletedMap;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostDeviceLicensesRequest;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicenseComplianceStatus;

/**
 * InventoryService: a host whose inventory is stored is reported complete, another one not; the licences asked for
 * a host come back one per host.
 */
public class InventoryServicePortTest {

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
    public void inventoryCompletionAndLicencesOfHosts() throws Exception {
        Device device = new Device();
        device.setHostName("192.0.2.10");
        ctx.getBean("inventoryDAO", InventoryRepository.class).saveDevice(device);
        HardwareInventoryStore store = new HardwareInventoryStore();
        store.setServiceTag("INVPORT1");
        store.setDevice(device);
        store.setInventoryXml("<HardwareInventory/>");
        ctx.getBean("inventoryService", InventoryService.class).createOrUpdate(store);

        InventoryServicePort port = ctx.getBean("inventoryServicePort", InventoryServicePort.class);
        List<InventoryCompletedMap> completed = port.getInventoryCompletedHosts(Arrays.asList("192.0.2.10", "192.0.2.11"));
        assertEquals(2, completed.size());
        for (InventoryCompletedMap host : completed) {
            assertEquals(host.getHostIpaddress(), "192.0.2.10".equals(host.getHostIpaddress()), host.isInventoryComplete());
        }

        HostDeviceLicensesRequest request = new HostDeviceLicensesRequest();
        request.getHostAddresses().add("192.0.2.10");
        assertEquals(LicenseComplianceStatus.UNKNOWN,
                port.getHostDeviceLicenses(request).getLicenses().get(0).getLicenseComplianceStatus());
    }
}
