package com.selnenia.pg.spectre.presentation.webservice.inventoryservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.area.SpectreTestSupport;
import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.integration.database.jpa.WarrantyRepository;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.HostGroup;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.HostNames;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.service.HostGroupServicePort;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service.InventoryServicePort;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.warranty.entity.Warranty;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse.InventoryCompletedMap;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostDeviceLicensesRequest;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicenseComplianceStatus;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHost;

/**
 * InventoryService: a host whose inventory is stored is reported complete, another one not; the licences asked for
 * a host come back one per host. HostGroupService gathers what is stored for its hosts: the warranty, and no
 * inventory while the appliance holds no licence (the licence check refuses the inventory read). The in-band (CIM)
 * credentials a console sets for a host are kept.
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

    /** A console asking by host name for a host whose inventory is stored under its address. */
    @Test
    public void inventoryOfAHostAskedForByNameIsComplete() throws Exception {
        Device device = new Device();
        device.setHostName("127.0.0.1");
        ctx.getBean("inventoryDAO", InventoryRepository.class).saveDevice(device);
        HardwareInventoryStore store = new HardwareInventoryStore();
        store.setServiceTag("INVNAME1");
        store.setDevice(device);
        store.setInventoryXml("<HardwareInventory/>");
        ctx.getBean("inventoryService", InventoryService.class).createOrUpdate(store);

        List<InventoryCompletedMap> completed = ctx.getBean("inventoryServicePort", InventoryServicePort.class)
                .getInventoryCompletedHosts(Arrays.asList("localhost"));
        assertTrue(completed.get(0).isInventoryComplete());
    }

    @Test
    public void hostGroupGathersTheWarrantyOfItsHostsBehindTheLicenceCheck() throws Exception {
        Device device = new Device();
        device.setHostName("192.0.2.20");
        ctx.getBean("inventoryDAO", InventoryRepository.class).saveDevice(device);
        HardwareInventoryStore store = new HardwareInventoryStore();
        store.setServiceTag("HOSTGRP1");
        store.setDevice(device);
        store.setInventoryXml("<HardwareInventory/>");
        ctx.getBean("inventoryService", InventoryService.class).createOrUpdate(store);
        Warranty warranty = new Warranty();
        warranty.setDevice(device);
        warranty.setServiceTag("HOSTGRP1");
        warranty.setEntitlementType("EXTENDED");
        warranty.setStartDate(new Date());
        warranty.setEndDate(new Date());
        ctx.getBean("warrantyRepository", WarrantyRepository.class).saveOrUpdateWarranty(warranty);

        HostNames hosts = new HostNames();
        hosts.getHostName().add("192.0.2.20");
        HostGroup group = ctx.getBean("hostGroupServiceEndPoint", HostGroupServicePort.class).getHostGroupInfo(hosts);
        assertEquals(1, group.getAssetWarranty().size());
        assertEquals("HOSTGRP1", group.getAssetWarranty().get(0).getServiceTag());
        assertTrue(group.getOverview().isEmpty() && group.getProcessor().isEmpty());
    }

    /** The in-band (CIM) credentials a console sets for a host are kept for the host's in-band reads. */
    @Test
    public void cimCredentialsSetForAHostAreKept() throws Exception {
        SetCIMCredentialsforHost request = new SetCIMCredentialsforHost();
        request.setHostName("192.0.2.30");
        request.setCIMUserNamePassword("cimuser:cimpass");
        ctx.getBean("inventoryServicePort", InventoryServicePort.class).setCIMCredentialsforHost(request);
        net.sf.ehcache.Cache cache = ctx.getBean("connectionProfileDAO",
                com.selnenia.pg.tetris.integration.database.jpa.ConnectionProfileDAO.class).getCIMCredentialsCache();
        assertEquals("cimuser:cimpass", cache.get("192.0.2.30").getObjectValue());
    }
}
