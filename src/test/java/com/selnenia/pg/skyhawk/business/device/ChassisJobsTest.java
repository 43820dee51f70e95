package com.selnenia.pg.skyhawk.business.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.selnenia.pg.skyhawk.SkyhawkTestSupport;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBaselineFirmwareRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetFabricPurposeListRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryByIPRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceOnBoardRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.InfrastructureDeviceServicePort;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.SpectreFaultMsg;

import java.io.File;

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
        FileUtils.writeStringToFile(new File(dir, "127.0.0.1.properties"), "chassis=true\ncmc.version=99.0\n", "UTF-8");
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

    /** Deletion: a chassis the delete job takes leaves the inventory. */
    @Test
    public void deletedChassisLeavesTheInventory() throws Exception {
        ChassisInventory chassis = new ChassisInventory();
        chassis.setServiceTag("CHD" + System.nanoTime() % 10000);
        chassis.setDevice(DeviceType.CHASSIS);
        devices.createChassis(chassis);
        String guid = devices.getChassisFromDBByServiceTag(chassis.getServiceTag()).getId();
        InfrastructureDeviceDeleteRequest request = new InfrastructureDeviceDeleteRequest();
        request.getChassisGuid().add(guid);
        service.deleteInfrastructureDevice(request);
        for (int i = 0; i < 60 && devices.getChassisByGUID(guid) != null; i++) {
            Thread.sleep(500);
        }
        assertNull(devices.getChassisByGUID(guid));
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
}
