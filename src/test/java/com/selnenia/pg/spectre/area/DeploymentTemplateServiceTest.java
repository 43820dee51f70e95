package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.DashBoardEntryPort;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryRequest;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.DeploymentTemplatePort;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeaderJoin;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;

/**
 * Deployment templates through the DeploymentTemplate endpoint and DeploymentTemplateMgrImpl as spring/spectre.xml
 * wires them: created, duplicated and listed per VM-manager address (only those whose OS profile still stands); a
 * name is unique per address. A hardware profile's reference iDRAC and captured configuration are read back by id; a server to deploy is found by
 * its id and service tag. Hardware profiles are read through their service and counted on the dashboard per address.
 */
public class DeploymentTemplateServiceTest {

    private static GenericXmlApplicationContext ctx;
    private static long osProfileId;

    @BeforeClass
    public static void start() {
        ctx = SpectreTestSupport.startContext();
        OperatingSystemProfile hypervisor = new OperatingSystemProfile();
        hypervisor.setName("hyper-v 2019");
        osProfileId = ctx.getBean(OperatingSystemProfileRepository.class).createOrUpdateOSProfile(hypervisor);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    private static DeploymentTemplateDetail template(String name, String address) {
        DeploymentTemplateDetail detail = new DeploymentTemplateDetail();
        detail.setTemplateName(name);
        detail.setVmmServerAddress(address);
        detail.setDescription("rack servers");
        detail.setOSProfileID(osProfileId);
        return detail;
    }

    @Test
    public void templatesAreCreatedDuplicatedAndListedPerConsole() throws Exception {
        DeploymentTemplatePort port = ctx.getBean(DeploymentTemplatePort.class);
        long id = port.createDeploymentTemplate(template("web farm", "vmm-dt.example"));
        port.duplicateDeploymentTemplate(id, "web farm copy");
        port.createDeploymentTemplate(template("web farm", "other-vmm.example"));
        DeploymentTemplateDetail noProfile = template("bare", "vmm-dt.example");
        noProfile.setOSProfileID(0);
        port.createDeploymentTemplate(noProfile);

        List<String> names = new ArrayList<String>();
        for (DeploymentTemplateHeaderJoin header : port.getDeploymentTemplates("vmm-dt.example")) {
            names.add(header.getTemplateName());
        }
        java.util.Collections.sort(names);
        assertEquals(java.util.Arrays.asList("WEB FARM", "WEB FARM COPY"), names);
        assertEquals("rack servers", port.getDeploymentTemplateDetail(id).getDescription());
    }

    @Test
    public void aDuplicateKeepsTheTemplatesUpdateSource() throws Exception {
        DeploymentTemplatePort port = ctx.getBean(DeploymentTemplatePort.class);
        DeploymentTemplateDetail patched = template("patched hosts", "vmm-upd.example");
        patched.setUpdateSourceID(ctx.getBean("UpdateCenterCore", UpdateCenterCore.class)
                .findUpdateSourceByName("DELL ONLINE HTTP CATALOG").getSourceId());
        patched.setContinueIfFwUpdateFails(true);
        long copy = port.duplicateDeploymentTemplate(port.createDeploymentTemplate(patched), "patched hosts copy");
        assertEquals(patched.getUpdateSourceID(), port.getDeploymentTemplateDetail(copy).getUpdateSourceID());
        assertTrue(port.getDeploymentTemplateDetail(copy).isContinueIfFwUpdateFails());
    }

    @Test
    public void hardwareProfileReferenceAndConfigurationAreReadBackById() {
        HardwareProfileRepository profiles = ctx.getBean(HardwareProfileRepository.class);
        HardwareProfile profile = new HardwareProfile();
        profile.setName("r740 bios");
        profile.setReferenceIDracIP("127.0.0.1");
        HardwareProfileConfigDetails config = new HardwareProfileConfigDetails();
        config.setBiosSettingsXml("<bios/>");
        profile.setHwProfileConfig(config);
        long id = profiles.createOrUpdateHardProfile(profile);
        assertEquals("127.0.0.1", profiles.getReferenceIDRACIP(id));
        assertEquals("<bios/>", profiles.getHardWareConfig(id).getBiosSettingsXml());
        assertEquals(null, profiles.getReferenceIDRACIP(id + 1000));
    }

    @Test
    public void hardwareProfilesAreReadThroughTheirServiceAndCountedOnTheDashboard() throws Exception {
        HardwareProfile profile = new HardwareProfile();
        profile.setName("R640 RAID");
        profile.setVmmServerAddress("vmm-dash");
        profile.setCreationDate(new java.util.Date());
        profile.setUpdateDate(profile.getCreationDate());
        long id = ctx.getBean(HardwareProfileRepository.class).createOrUpdateHardProfile(profile);
        assertEquals("R640 RAID", ctx.getBean("hardwareProfileEndpoint",
                com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.service.HardwareProfile.class).findProfile(id).getName());
        GetDashBoardEntryRequest request = new GetDashBoardEntryRequest();
        request.setVmmServer("vmm-dash");
        request.setConsoleContextParam(new ConsoleParameters());
        assertEquals(1, ctx.getBean("dashBoardEntryEndPoint", DashBoardEntryPort.class).getDashBoardEntry(request)
                .getDashBoard().getHardwareProfileCount());
    }

    @Test
    public void deployableServerIsFoundByIdAndServiceTag() {
        DeploymentRepository deployments = (DeploymentRepository) ctx.getBean("deploymentDAO");
        DeployableServer server = new DeployableServer();
        server.setServiceTag("DPL0001");
        long id = deployments.createOrUpdateDeployableServer(server);
        assertEquals("DPL0001", deployments.findDeployableServerById(id).getServiceTag());
        assertEquals(1, deployments.findDeployableServerByServiceTag("DPL0001").size());
    }

    @Test
    public void aSecondTemplateOfTheSameNameForTheSameConsoleIsRefused() throws Exception {
        DeploymentTemplatePort port = ctx.getBean(DeploymentTemplatePort.class);
        port.createDeploymentTemplate(template("db hosts", "vmm-dup.example"));
        try {
            port.createDeploymentTemplate(template("DB Hosts ", "vmm-dup.example"));
            fail("a duplicate name was accepted");
        } catch (SpectreFaultMsg expected) {
            assertEquals(1, port.getDeploymentTemplates("vmm-dup.example").size());
        }
    }

    @Test
    public void deletingAHardwareProfileDetachesItsTemplates() throws Exception {
        HardwareProfileRepository profiles = ctx.getBean(HardwareProfileRepository.class);
        HardwareProfile profile = new HardwareProfile();
        profile.setName("r650 detach");
        long profileId = profiles.createOrUpdateHardProfile(profile);
        DeploymentTemplatePort port = ctx.getBean(DeploymentTemplatePort.class);
        DeploymentTemplateDetail detail = template("hw detach", "vmm-hw.example");
        detail.setHardwareProfileID(profileId);
        long id = port.createDeploymentTemplate(detail);
        profiles.deleteHardProfileById(profileId);
        assertEquals(0, port.getDeploymentTemplateDetail(id).getHardwareProfileID());
    }
}
