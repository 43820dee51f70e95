package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplateDTO;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.CaptureMonitoringInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.FetchInventoryDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.MonitoringProfile;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model.ReferenceiDRACDetail;
import com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.service.MonitoringInventoryPort;

/**
 * Inventory kept for monitoring (through its published endpoint), the registered VM-manager consoles and the
 * deployment templates, read outside any transaction as the managers read them.
 */
public class MonitoringAndConsoleStoreTest {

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
    public void monitoringInventoryIsFetchedByTheAddressItWasCapturedFor() throws Exception {
        // the inventory JSON the OMSDK tool leaves for the host, under the appliance root
        java.io.File root = new java.io.File("target/monitoring-root");
        java.io.File json = new java.io.File(root, "usr/share/tomcatTejas/lclogs/OMSDK/127.0.0.21__Full.json");
        json.getParentFile().mkdirs();
        java.nio.file.Files.write(json.toPath(), "{\"ServiceTag\":\"INV21\"}".getBytes("UTF-8"));
        System.setProperty("spectremanager.root", root.getAbsolutePath());
        MonitoringInventoryPort port = ctx.getBean(MonitoringInventoryPort.class);
        ReferenceiDRACDetail server = new ReferenceiDRACDetail();
        server.setIDRACIP("127.0.0.21");
        MonitoringProfile profile = new MonitoringProfile();
        profile.setReferenceServer(server);
        CaptureMonitoringInventoryRequest capture = new CaptureMonitoringInventoryRequest();
        capture.setProfile(profile);
        try {
            assertEquals(true, port.captureMonitoringInventory(capture).isCaptureMonitoringInventoryId());
        } finally {
            System.clearProperty("spectremanager.root");
        }

        FetchInventoryDataRequest request = new FetchInventoryDataRequest();
        request.setIpaddress("127.0.0.21");
        assertEquals("{\"ServiceTag\":\"INV21\"}",
                port.fetchInventoryData(request).getMonitoringInventoryMetadataJson().trim());
    }

    @Test
    public void registeredConsolesAreListedAndFoundByHostNameInAnyCase() {
        RegisteredSCVMMRepository consoles = ctx.getBean(RegisteredSCVMMRepository.class);
        RegisteredSCVMM console = new RegisteredSCVMM();
        console.setScvmmFqdn("VMM1.Lab.Local");
        console.setConsoleName("vmm1");
        consoles.createOrUpdate(console);

        boolean listed = false;
        for (RegisteredSCVMM each : consoles.getAllRegisteredSCVMM()) {
            listed |= "vmm1".equals(each.getConsoleName());
        }
        assertEquals(true, listed);
        assertEquals("vmm1", consoles.getRegisteredSCVMMByHostName("vmm1.lab.local").getConsoleName());
        assertNull(consoles.getRegisteredSCVMMByHostName("vmm2.lab.local"));
    }

    @Test
    public void deploymentTemplatesOfAConsoleAreCopiedOutWithTheProfilesTheyLack() {
        DeploymentTemplateRepository templates = ctx.getBean(DeploymentTemplateRepository.class);
        DeploymentTemplate hypervisorOnly = new DeploymentTemplate();
        hypervisorOnly.setName("dt-os-only");
        hypervisorOnly.setOperatingSystemProfileId(7L);
        hypervisorOnly.setVcenterNetworkAddress("vmm1.lab.local");
        long id = templates.createOrUpdateDeploymentTemplate(hypervisorOnly);

        assertEquals(id, templates.findDeploymentTemplatesByName("dt-os-only").getDeploymentTemplateId());
        List<DeploymentTemplateDTO> copies = templates.findDeploymentTemplatesByVCenter("vmm1.lab.local");
        assertEquals(1, copies.size());
        assertEquals(Long.valueOf(7L), copies.get(0).getOperatingSystemProfileId());
        assertNull(copies.get(0).getHardwareProfileId());
        assertEquals(0, templates.findDeploymentTemplatesByVCenter("vmm2.lab.local").size());
    }
}
