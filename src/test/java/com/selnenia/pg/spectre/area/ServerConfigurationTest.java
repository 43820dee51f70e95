package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.bind.JAXBContext;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.clarity.sdk.ui.UiServer;
import com.selnenia.pg.spectre.business.subscription.Subscriber;
import com.selnenia.pg.spectre.business.subscription.SubscriptionRepository;
import com.selnenia.pg.spectre.business.subscription.entity.SubscriptionImpl;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.DeploymentPort;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.JobExecutionResult;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.JobStatus;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.SubscribeToServerNotificationRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.SystemPowerStateStatus;
import com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.ServerConfigurationPort;
import com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.BootToNetworkISORequest;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.commontypes.IDRACConnectionInfo;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.commons.integration.security.FileSystemPasswordStorageDAO;
import com.selnenia.pg.tetris.commons.utilities.CrytoUtilConstants;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.CaptureProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.CaptureProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LCTProfile;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ReferenceiDRACDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.SaveLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllAttributesRequest;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selnenia.pg.spectre.presentation.webservice.lct.service.LCTPort;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ServersForCompliance;
import com.selnenia.pg.spectre.presentation.webservice.compliance.service.CompliancePort;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.ProvisioningPort;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsTypeList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceComplianceTagsList;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.BlinkLEDRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetLEDStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import standin.wsman.ManagementControllerStandIn;

/**
 * Server configuration in the running program: the ServerConfiguration service at /Spectre/ServerConfiguration and
 * the jobs it schedules (boot configuration manager bootConfigMgr), on a server known by its service tag whose
 * management controller is the WS-Management stand-in.
 */
public class ServerConfigurationTest {

    private static final String TAG = "BCF0001";
    private static ManagementControllerStandIn controller;
    private static ApplicationContext root;
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        // the appliance admin's id, which this program's own SOAP calls carry (SecurityHelper.SecurePort)
        System.setProperty("security.passwords.file", new File("target/serverconfiguration-passwords").getAbsolutePath());
        // the appliance's folders (the captured templates' share folder) under a copy of stubs/appliance
        File appliance = new File("target/appliance-serverconfiguration");
        FileUtils.deleteDirectory(appliance);
        FileUtils.copyDirectory(new File("stubs/appliance"), appliance);
        System.setProperty("spectremanager.root", appliance.getAbsolutePath());
        base = UiServer.start();
        root = UiServer.rootContext();
        new File(CrytoUtilConstants.keystoreVaultDir).mkdirs();
        assertTrue(root.getBean(EncryptionHelperImpl.class).initializeKey("appliance-pass"));
        FileSystemPasswordStorageDAO passwords = new FileSystemPasswordStorageDAO(System.getProperty("security.passwords.file"));
        passwords.SetApplicationID(passwords.EncryptPassword("appliance-pass"));
        String password = root.getBean(PasswordHelper.class).encryptUserPassword("secret");
        new TransactionTemplate(root.getBean(PlatformTransactionManager.class)).execute(status -> {
            Session session = root.getBean(SessionFactory.class).getCurrentSession();
            ServerDevice server = new ServerDevice();
            server.setServiceTag(TAG);
            server.setIdentifier(TAG);
            server.setGeneration("Generation14");
            server.setOperationalStatus(session.get(OperationalStatus.class, OperationalStatusEnum.UNCONFIGURED.getId()));
            server.setDeviceType(session.get(DeviceType.class, DeviceTypeEnum.SERVER.getId()));
            DeviceManagement management = new DeviceManagement();
            management.setIpAddress("127.0.0.1");
            management.setDevice(server);
            server.setDeviceManagement(new ArrayList<DeviceManagement>(Arrays.asList(management)));
            CredentialParams params = new CredentialParams();
            params.setDevice(new WsmanCredentialDetails());
            params.getDevice().setUserName("root");
            params.getDevice().setPassword(password);
            Credential credential = new Credential();
            try {
                StringWriter xml = new StringWriter();
                JAXBContext.newInstance(CredentialParams.class).createMarshaller().marshal(params, xml);
                credential.setParametersXml(xml.toString());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            session.save(credential);
            DeviceCredentialMap map = new DeviceCredentialMap();
            map.setInfrastructureDevice(server);
            map.setCredential(credential);
            map.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
            server.setCredential(new ArrayList<DeviceCredentialMap>(Arrays.asList(map)));
            root.getBean(ServerDeviceRepository.class).createOrUpdateServer(server);
            return null;
        });
    }

    @AfterClass
    public static void stop() throws Exception {
        UiServer.stop();
        controller.stop();
        System.clearProperty("spectre.wsman.port");
        System.clearProperty("spectre.wsman.scheme");
        System.clearProperty("spectremanager.root");
    }

    /** Capture of a configuration template from a discovered server: its controller's profile becomes the metadata. */
    @Test
    public void templateIsCapturedFromADiscoveredServer() throws Exception {
        LCTProfile profile = new LCTProfile();
        profile.setName("captured-" + System.nanoTime());
        profile.setReferenceServer(new ReferenceiDRACDetail());
        profile.getReferenceServer().setHostIPOrName("127.0.0.1");
        CaptureProfileRequest capture = new CaptureProfileRequest();
        capture.setProfile(profile);
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName("console.example");
        console.setConsoleType("SCVMM");
        capture.setConsoleContextParam(console);
        CaptureProfileResponse captured = root.getBean(LCTPort.class).captureProfile(capture);
        assertTrue(captured.getCaptureScpId() > 0);
        assertTrue(!captured.getLctMetadata().getScpComponents().isEmpty());
    }

    /** Save of a template captured from a discovered server: stored under its name with the captured profile. */
    @Test
    public void aCapturedTemplateIsSaved() throws Exception {
        LCTProfile profile = new LCTProfile();
        profile.setName("saved-" + System.nanoTime());
        profile.setReferenceServer(new ReferenceiDRACDetail());
        profile.getReferenceServer().setHostIPOrName("127.0.0.1");
        profile.getReferenceServer().setIDRACIP("127.0.0.1");
        CaptureProfileRequest capture = new CaptureProfileRequest();
        capture.setProfile(profile);
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName("console.example");
        console.setConsoleType("SCVMM");
        capture.setConsoleContextParam(console);
        CaptureProfileResponse captured = root.getBean(LCTPort.class).captureProfile(capture);
        SaveLCTRequest save = new SaveLCTRequest();
        save.setLCTDetail(profile);
        save.setCaptureScpId(captured.getCaptureScpId());
        save.setLctMetaData(new ObjectMapper().writeValueAsString(captured.getLctMetadata()));
        save.setConsoleContextParam(console);
        long lctId = root.getBean(LCTPort.class).saveLCT(save).getLctId();
        Lct lct = root.getBean(LctDaoRepository.class).getLifeCycleTemplateById(lctId);
        assertEquals(profile.getName(), lct.getLctName());
        assertTrue(lct.getLctJson().contains("SystemConfiguration"));
    }

    /** Save of a captured template without a console context, which the save allows: stored, and reported saved. */
    @Test
    public void aCapturedTemplateIsSavedWithoutAConsoleContext() throws Exception {
        LCTProfile profile = new LCTProfile();
        profile.setName("saved-without-console-" + System.nanoTime());
        profile.setReferenceServer(new ReferenceiDRACDetail());
        profile.getReferenceServer().setHostIPOrName("127.0.0.1");
        profile.getReferenceServer().setIDRACIP("127.0.0.1");
        CaptureProfileRequest capture = new CaptureProfileRequest();
        capture.setProfile(profile);
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName("console.example");
        console.setConsoleType("SCVMM");
        capture.setConsoleContextParam(console);
        CaptureProfileResponse captured = root.getBean(LCTPort.class).captureProfile(capture);
        SaveLCTRequest save = new SaveLCTRequest();
        save.setLCTDetail(profile);
        save.setCaptureScpId(captured.getCaptureScpId());
        save.setLctMetaData(new ObjectMapper().writeValueAsString(captured.getLctMetadata()));
        long lctId = root.getBean(LCTPort.class).saveLCT(save).getLctId();
        assertEquals(profile.getName(), root.getBean(LctDaoRepository.class).getLifeCycleTemplateById(lctId).getLctName());
    }

    /**
     * The compliance job of a saved template, asked for as the template screen does: the server's exported profile
     * differs from the template in one BIOS attribute, so the server is reported non compliant in that attribute.
     */
    @Test
    public void theComplianceJobReportsTheAttributeADiscoveredServerDiffersIn() throws Exception {
        controller.find("DCIM_BIOSEnumeration", "AttributeName", "ProcVirtualization").put("CurrentValue", "Enabled");
        LCTProfile profile = new LCTProfile();
        profile.setName("compliance-" + System.nanoTime());
        profile.setReferenceServer(new ReferenceiDRACDetail());
        profile.getReferenceServer().setHostIPOrName("127.0.0.1");
        profile.getReferenceServer().setIDRACIP("127.0.0.1");
        CaptureProfileRequest capture = new CaptureProfileRequest();
        capture.setProfile(profile);
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName("console.example");
        console.setConsoleType("SCVMM");
        capture.setConsoleContextParam(console);
        CaptureProfileResponse captured = root.getBean(LCTPort.class).captureProfile(capture);
        captured.getLctMetadata().getScpComponents().stream().flatMap(c -> c.getComponentGroups().stream())
                .flatMap(g -> g.getComponentAttributes().stream())
                .filter(a -> a.getAttributeName().equals("ProcVirtualization")).forEach(a -> a.setSetValue("Disabled"));
        SaveLCTRequest save = new SaveLCTRequest();
        save.setLCTDetail(profile);
        save.setCaptureScpId(captured.getCaptureScpId());
        save.setLctMetaData(new ObjectMapper().writeValueAsString(captured.getLctMetadata()));
        save.setConsoleContextParam(console);
        RunComplianceRequest run = new RunComplianceRequest();
        run.setLctId(root.getBean(LCTPort.class).saveLCT(save).getLctId());
        run.setJobName(profile.getName());
        run.setJobDesc(profile.getName());
        run.setDeviceTypeFlag("serverview");
        ServersForCompliance server = new ServersForCompliance();
        server.setServiceTag(TAG);
        server.setServerId(root.getBean(InfrastructureDeviceRepository.class).findByServiceTag(TAG).get(0).getDeviceId());
        run.getServersForCompliance().add(server);
        run.setConsoleContextParam(console);
        MockHttpServletRequest caller = new MockHttpServletRequest();
        caller.setAttribute("USER_LOGGED", "admin");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(caller));
        try {
            root.getBean(CompliancePort.class).runCompliance(run);
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        ComplianceSummaryRequest summary = new ComplianceSummaryRequest();
        summary.setServerDetail(server);
        ComplianceSummaryResponse report = null;
        for (int i = 0; i < 600 && (report == null || report.getComplianceStatus() == null); i++) {
            Thread.sleep(100);
            try {
                report = root.getBean(CompliancePort.class).complianceSummary(summary);
            } catch (IllegalArgumentException noReportYet) {
                // the summary of a server the job has not reported on yet
            }
        }
        assertEquals("Non Compliant", report.getComplianceStatus());
        assertEquals(1, report.getAttributesNotCompliant());
    }

    /** The attributes of the templates' components: each component's registry, BIOS boot mode among them. */
    @Test
    public void allAttributesAreReadFromTheComponentRegistries() throws Exception {
        String json = root.getBean(LCTPort.class).getAllAttributes(new GetAllAttributesRequest()).getAttributeJson();
        assertEquals("Bios", new ObjectMapper().readTree(json).get("BIOS").get("bootmode").get("possibleValues").get(0)
                .get("attributeActualValue").asText());
    }

    /** Identify light of a discovered server, asked for by its controller's address: lit, its status read back. */
    @Test
    public void identifyLightOfADiscoveredServerIsLit() throws Exception {
        ServerActionPort actions = root.getBean(ServerActionPort.class);
        BlinkLEDRequest blink = new BlinkLEDRequest();
        blink.setHostId("127.0.0.1");
        blink.setTimeout(120);
        actions.blinkLED(blink);
        assertEquals("1", controller.instances("DCIM_SystemView").get(0).get("IdentifyState"));
        GetLEDStatusRequest status = new GetLEDStatusRequest();
        status.setHostId("127.0.0.1");
        assertTrue(actions.getLEDStatus(status).isIsBlinking());
    }

    /**
     * The enable VT job, asked for over SOAP: its group task runs the boot configuration manager, which turns the
     * processor virtualization BIOS attribute on by a config job.
     */
    @Test
    public void theEnableVTJobTurnsVirtualizationOnInTheBios() throws Exception {
        Map<String, String> vt = controller.find("DCIM_BIOSEnumeration", "AttributeName", "ProcVirtualization");
        vt.put("CurrentValue", "Disabled");
        long job = port().enableVT(TAG);
        JobStatus status = null;
        for (int i = 0; i < 600 && status != JobStatus.SUCCESSFUL && status != JobStatus.FAILED; i++) {
            Thread.sleep(100);
            List<JobExecutionResult> runs = port().getJobExecutionResultsDetail(job);
            status = runs.isEmpty() ? null : runs.get(0).getStatus();
        }
        assertEquals(JobStatus.SUCCESSFUL, status);
        assertEquals("Enabled", vt.get("CurrentValue"));
    }

    /**
     * The boot order step of the PXE boot job (bootConfigMgr) on a server whose BIOS boot list holds a slot NIC, one
     * NIC enabled for PXE in its BIOS: the NIC is put first in the boot order.
     */
    @Test
    public void thePxeBootOrderPutsASlotNicFirst() throws Exception {
        Map<String, String> nic = controller.add("DCIM_BootSourceSetting", "InstanceID", "IPL:NIC.Slot.2-1-1",
                "BIOSBootString", "Slot NIC 2 Port 1", "BootString", "Slot NIC 2 Port 1", "CurrentAssignedSequence", "2",
                "CurrentEnabledStatus", "0");
        try {
            SessionDetail session = new SessionDetail();
            session.setIpAddress("127.0.0.1");
            session.setUserName("root");
            session.setPassword("secret");
            session.setServiceTag(TAG);
            root.getBean("bootConfigMgr", BootConfigMgr.class).updateBootOrderForPxe(session, 1);
            assertEquals("0", nic.get("CurrentAssignedSequence"));
        } finally {
            controller.instances("DCIM_BootSourceSetting").remove(nic);
        }
    }

    /**
     * The result of a job read back, by the ServerConfiguration service and by the job details of the 030 jobs screen:
     * its message and detail are the texts of the message groups the job stored, not the groups' ids.
     */
    @Test
    public void theResultOfAJobReadsAsTheTextsOfItsStoredMessages() throws Exception {
        long job = port().enableVT("NOSUCH1");
        JobExecutionResult run = null;
        for (int i = 0; i < 600 && (run == null || run.getStatus() != JobStatus.FAILED); i++) {
            Thread.sleep(100);
            List<JobExecutionResult> runs = port().getJobExecutionResultsDetail(job);
            run = runs.isEmpty() ? null : runs.get(0);
        }
        TaskSchedulerMgr tasks = root.getBean(TaskSchedulerMgr.class);
        LocalizedMessageRepository messages = root.getBean(LocalizedMessageRepository.class);
        TaskExecutionHistory stored = tasks.findTaskHistoryByTaskID(job).get(0);
        String detail = tasks.getTaskExecutionHistoryDetails(stored.getId()).get(0).getExecutionDetail();
        String detailText = messages.findLocalizedMessage(detail).getLocalizedMessageString(Locale.US);
        assertEquals(messages.findLocalizedMessage(stored.getMessage()).getLocalizedMessageString(Locale.US), run.getMessage());
        assertTrue(run.getJobExecutionResultsDetailSummary().get(0).getExecutionDetail().endsWith(": " + detailText));
        assertTrue(run.getMessage(), run.getMessage().endsWith(" job failed on 1 of 1 hosts."));
        assertTrue(detailText, detailText.startsWith("The job failed on the host: "));
        assertTrue(UiServer.login("skyhawk", "admin", "appliance-pass").getResponseCode() < 400);
        String details = UiServer.body(UiServer.postJson("/skyhawk/queuedjob/getqueuedjobbyid", "{\"requestObj\":{\"id\":\"" + job + "\"}}"));
        assertTrue(details, details.contains(detailText) && !details.contains(detail));
    }

    /**
     * The enable VT job of a server the compliance check (/Provisioning) has just checked and recorded: the BIOS job
     * reads the server's stored generation (was a ClassCastException once the compliance check had recorded it).
     */
    @Test
    public void theEnableVTJobRunsAfterAComplianceCheckOfTheServer() throws Exception {
        ServiceComplianceTagsList server = new ServiceComplianceTagsList();
        server.setIpAddress("127.0.0.1");
        GetComplianceResolutionDetailsTypeList servers = new GetComplianceResolutionDetailsTypeList();
        servers.getServerList().add(server);
        assertEquals(1, root.getBean(ProvisioningPort.class).runComplianceCheck(servers, null).size());
        theEnableVTJobTurnsVirtualizationOnInTheBios();
    }

    /** The power state of a server, over SOAP as the code's ServerConfiguration client calls it. */
    @Test
    public void theServerConfigurationServiceReadsThePowerStateOfAServer() throws Exception {
        assertEquals(SystemPowerStateStatus.SYSTEM_ON, port().findSystemPowerState(TAG).getStatus());
    }

    /** The Deployment service asks its manager (deploymentServiceMgr), whose store knows no such task. */
    @Test
    public void theDeploymentServiceRefusesAServiceTagNoDeploymentTaskHolds() throws Exception {
        try {
            root.getBean("deploymentServiceEndPoint", DeploymentPort.class).findIPForServiceTag(TAG, 424242L);
            fail("no deployment task holds " + TAG);
        } catch (SpectreFaultMsg refused) {
            assertEquals(267084, refused.getFaultInfo().getID());
        }
    }

    /** A discovery and handshake subscription, asked for over SOAP, is taken by this program's event producer. */
    @Test
    public void aDiscoveryHandshakeSubscriptionReachesTheEventNotificationProducer() throws Exception {
        SubscribeToServerNotificationRequest request = new SubscribeToServerNotificationRequest();
        request.setAddress("http://127.0.0.1:9/DAndHConsumer");
        request.setServiceName("DAndHConsumer");
        request.setServiceNamespace("http://consumer.example.test/");
        port().subscribeToDAndH(request);
        boolean stored = false;
        for (Subscriber subscription : root.getBean("subscriptionDao", SubscriptionRepository.class).getAllSubscriptions()) {
            stored |= ((SubscriptionImpl) subscription).getEndpointReferenceXml().contains(request.getAddress());
        }
        assertTrue(stored);
    }

    /** A server discovered by its controller's address is stored with the service tag its controller reports. */
    @Test
    public void aServerIsDiscoveredManuallyByItsControllersAddress() throws Exception {
        IDRACConnectionInfo idrac = new IDRACConnectionInfo();
        idrac.setIpAddress("127.0.0.1");
        idrac.setUserName("root");
        idrac.setPassword("secret");
        com.selnenia.pg.tetris.commontypes.Server server = port().discoverServerManually(idrac);
        assertEquals(controller.find("DCIM_SystemView", "InstanceID", "System.Embedded.1").get("ServiceTag"), server.getSvcTag());
        assertEquals(server.getSvcTag(), root.getBean(ProvisionRepository.class).getNonProvisionedServerByIP("127.0.0.1").getClientIdentifier());
        // its NICs are read again from its controller (the deployment of a blade does)
        SessionDetail session = new SessionDetail();
        session.setIpAddress("127.0.0.1");
        session.setUserName("root");
        session.setPassword("secret");
        assertTrue(!root.getBean(ProvisionMgr.class).updateHostNicDetails(session).isEmpty());
    }

    /** A boot from a CIFS share needs the share's user name: without one the request is refused. */
    @Test(expected = com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException.class)
    public void aCifsBootWithoutAShareUserIsRefused() {
        BootToNetworkISORequest.BootToNetworkISODetails boot = new BootToNetworkISORequest.BootToNetworkISODetails();
        boot.setShareType(com.selnenia.pg.tetris.commontypes.ShareType.CIFS);
        boot.setIPAddressForShare("10.0.0.5");
        boot.setShareName("isos");
        boot.setImageName("os.iso");
        boot.setSharePassword("pw");
        DTOAssembler.getOSProfile(boot, "admin");
    }

    /** The service as the code's ServerConfiguration client calls it. */
    private static ServerConfigurationPort port() {
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(ServerConfigurationPort.class);
        factory.setAddress(base + "/Spectre/ServerConfiguration");
        return (ServerConfigurationPort) factory.create();
    }
}
