package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.entity.LctComponentConfig;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ServersForCompliance;
import com.selnenia.pg.spectre.presentation.webservice.compliance.service.CompliancePort;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.AllLCTDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.DeleteLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.service.LCTPort;
import com.selnenia.pg.spectre.presentation.webservice.lct.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkDevices;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.NetworkSwitchData;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.service.NetworkSwitchManagementPort;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;

/**
 * Lifecycle templates, compliance and network switches through their endpoints: a template a server is assigned
 * stays while an unassigned one is deleted; compliance without a template unassigns the servers; the switches the
 * ops console found are listed and deleted.
 */
public class LctComplianceAndSwitchesTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SpectreTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    private static long template(String name) {
        Lct lct = new Lct();
        lct.setLctName(name);
        lct.setDeviceType("SERVER");
        lct.setCreationDate(new Date());
        lct.setLctJson("{\"SystemConfiguration\":{\"Component\":[]}}");
        LctComponentConfig config = new LctComponentConfig();
        config.setLctComponentConfigJson("{\"scpComponents\":[]}");
        lct.setLctComponentConfig(config);
        return ctx.getBean(LctDaoRepository.class).createLifeCycleTemplate(lct);
    }

    private static InfrastructureDevice server(String serviceTag, long lctId) {
        InfrastructureDevice device = new InfrastructureDevice();
        device.setServiceTag(serviceTag);
        device.setLctID(lctId);
        ctx.getBean(InfrastructureDeviceRepository.class).createOrUpdateDevice(device);
        return device;
    }

    private static ConsoleParameters console() {
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName("console.example");
        return console;
    }

    /** The templates are listed for a console that is not enrolled (no console context, no version). */
    @Test
    public void templatesAreListedForAConsoleNotEnrolled() throws Exception {
        Lct lct = new Lct();
        lct.setLctName("lct-listed");
        lct.setDeviceType("SERVER");
        lct.setCreationDate(new Date());
        lct.setLctJson("{\"SystemConfiguration\":{\"Component\":[]}}");
        ctx.getBean(LctDaoRepository.class).createLifeCycleTemplate(lct);
        GetAllLCTRequest request = new GetAllLCTRequest();
        request.setConsoleContextParam(console());
        request.getConsoleContextParam().setConsoleType("SCVMM");
        boolean listed = false;
        for (AllLCTDetail detail : ctx.getBean(LCTPort.class).getAllLCT(request).getAllLCT()) {
            listed |= "lct-listed".equals(detail.getLCTDetail().getLctName());
        }
        assertTrue(listed);
    }

    @Test
    public void aTemplateAssignedToAServerIsKeptAndAnUnassignedOneDeleted() throws Exception {
        long assigned = template("lct-assigned");
        long unassigned = template("lct-unassigned");
        server("LCTSRV1", assigned);
        LCTPort port = ctx.getBean(LCTPort.class);

        DeleteLCTRequest request = new DeleteLCTRequest();
        request.setLctId(unassigned);
        port.deleteLCT(request);
        request.setLctId(assigned);
        try {
            port.deleteLCT(request);
            fail("a template assigned to a server was deleted");
        } catch (SpectreFaultMsg expected) {
        }
        List<String> names = new ArrayList<String>();
        for (Lct lct : ctx.getBean(LctDaoRepository.class).getAllLifeCycleTemplate()) {
            names.add(lct.getLctName());
        }
        assertTrue(names.contains("lct-assigned"));
        assertTrue(!names.contains("lct-unassigned"));
    }

    @Test
    public void complianceWithoutATemplateUnassignsTheServers() throws Exception {
        InfrastructureDevice device = server("LCTSRV2", template("lct-compliance"));
        RunComplianceRequest request = new RunComplianceRequest();
        request.setLctId(0);
        request.setConsoleContextParam(console());
        ServersForCompliance listed = new ServersForCompliance();
        listed.setServiceTag("LCTSRV2");
        request.getServersForCompliance().add(listed);

        ctx.getBean(CompliancePort.class).runCompliance(request);
        assertEquals(0, ctx.getBean(InfrastructureDeviceRepository.class).findById(device.getDeviceId()).getLctID());
    }

    @Test
    public void switchesFoundByTheConsoleAreListedAndDeleted() throws Exception {
        NetworkSwitchRepository switches = ctx.getBean(NetworkSwitchRepository.class);
        for (String serviceTag : new String[] { "SW1", "SW2" }) {
            NetworkSwitchDevice device = new NetworkSwitchDevice();
            device.setServiceTag(serviceTag);
            device.setIpAddress("192.0.2." + serviceTag.charAt(2));
            device.setPmsFqdn("ms.example");
            switches.saveNetworkSwitchDevice(device);
        }
        NetworkSwitchManagementPort port = ctx.getBean(NetworkSwitchManagementPort.class);
        DeleteNetworkSwitchRequest delete = new DeleteNetworkSwitchRequest();
        delete.setConsoleContextParam(console());
        delete.setDeleteNetworkDevices(new DeleteNetworkDevices());
        // a tag that no switch holds does not stop the deletion of the next one
        delete.getDeleteNetworkDevices().getId().add("GONE");
        delete.getDeleteNetworkDevices().getId().add("SW1");
        port.deleteNetworkSwitchDevice(delete);

        List<NetworkSwitchData> listed = port.getNetWorkSwitchDeviceData(new GetNetworkSwitchDataRequest()).getNetworkSwitchData();
        assertEquals(1, listed.size());
        assertEquals("SW2", listed.get(0).getServiceTag());
        assertEquals("ms.example", listed.get(0).getAlertRelayServer());
    }

    @Test
    public void aTagThatNoSwitchHoldsIsAnsweredAsNotDeleted() throws Exception {
        DeleteNetworkSwitchRequest delete = new DeleteNetworkSwitchRequest();
        delete.setConsoleContextParam(console());
        delete.setDeleteNetworkDevices(new DeleteNetworkDevices());
        delete.getDeleteNetworkDevices().getId().add("r64-99-GONE");
        assertEquals(Arrays.asList("r64-99-GONE"), ctx.getBean(NetworkSwitchManagementPort.class)
                .deleteNetworkSwitchDevice(delete).getInvalidDeviceIds());
    }
}
