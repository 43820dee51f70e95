package com.selnenia.pg.skyhawk.business.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.selnenia.pg.skyhawk.SkyhawkTestSupport;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialRepository;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterfaceCapabilities;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.servertemplate.ServerTemplateMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.ServerCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.AttachDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeployInfrastructureDeviceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.MigrateDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOffRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOnRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerSelectionType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerUnDeployRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionWithServerReference;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.InfrastructureDeviceServicePort;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.SpectreFaultsMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import standin.dfm.FabricManagerStandIn;
import standin.wsman.ManagementControllerStandIn;

/**
 * The attach and migrate deployment jobs of the skyhawk InfrastructureDeviceService (005 AttachDeploymentGroupTask and
 * MigrateDeploymentGroupTask over ServerDeployService) with the management controller stand-in and the fabric
 * manager stand-in: a deployment of a template captured from a reference server is attached to a server and deployed,
 * the template's BIOS settings reaching the server's controller, and migrated to another server.
 */
public class DeploymentJobsTest {

    private static GenericXmlApplicationContext ctx;
    private static ManagementControllerStandIn controller;
    private static ManagementControllerStandIn controller2;
    private static FabricManagerStandIn fabric;
    private static InfrastructureDeviceServicePort service;
    private static InfrastructureDeviceMgr devices;
    private static DeploymentRepository deployments;

    @BeforeClass
    public static void start() throws Exception {
        controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        int port = controller.start(0);
        System.setProperty("spectre.wsman.port", Integer.toString(port));
        controller2 = new ManagementControllerStandIn("root", "secret"); // the other server's, at 127.0.0.2
        controller2.find("DCIM_SystemView", "InstanceID", "System.Embedded.1").put("ServiceTag", "STDIN02");
        controller2.start("127.0.0.2", port);
        fabric = new FabricManagerStandIn("aim", "<DFM_PASSWORD>");
        System.setProperty("spectre.dfm.host", "127.0.0.1");
        System.setProperty("spectre.dfm.port", Integer.toString(fabric.start(0)));
        ctx = SkyhawkTestSupport.startContext();
        new SpringUtil().setApplicationContext(ctx);
        service = ctx.getBean("infrastructureDeviceWebService", InfrastructureDeviceServicePort.class);
        devices = ctx.getBean("infraServiceMgr", InfrastructureDeviceMgr.class);
        deployments = ctx.getBean("deploymentProfileDAO", DeploymentRepository.class);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
        controller.stop();
        controller2.stop();
        fabric.stop();
        System.clearProperty("spectre.wsman.scheme");
        System.clearProperty("spectre.wsman.port");
    }

    private static ServerInventory server(String tag, String address, CredentialEntity login) {
        ServerInventory server = new ServerInventory();
        server.setServiceTag(tag);
        server.setManagementIP(address);
        server.setDevice(DeviceType.SERVER);
        server.setOperationalState(OperationalStatus.READY);
        server.setOnboarded(true);
        server.setSupported(true);
        server.setCredential(login);
        devices.createServer(server);
        return devices.getServerFromDBByServiceTag(tag);
    }

    /**
     * A chassis holding the servers in half-height slots 1, 2, ... and an onboarded IO module in A1 (data.sql wires the
     * integrated NIC of slot n to port n of A1), and the integrated NIC's capabilities (reference data of the appliance
     * that the code does not give).
     */
    private static void chassis(String tag, ServerInventory... blades) {
        IOMInventory iom = new IOMInventory();
        iom.setServiceTag("IOM" + tag);
        iom.setDevice(DeviceType.IOM);
        iom.setManagementIP("127.0.0.1");
        iom.setOnboarded(true);
        devices.createIOM(iom);
        ChassisInventory chassis = new ChassisInventory();
        chassis.setServiceTag("CH" + tag);
        chassis.setDevice(DeviceType.CHASSIS);
        chassis.setCredential(credential(DeviceType.CHASSIS));
        chassis.setDeviceAssociationList(new ArrayList<DeviceAssociation>());
        List<InfrastructureDevice> members = new ArrayList<InfrastructureDevice>(Arrays.asList(blades));
        members.add(devices.getIOMFromDBByServiceTag("IOM" + tag));
        for (InfrastructureDevice device : members) {
            DeviceAssociation slot = new DeviceAssociation();
            slot.setChassisInventory(chassis);
            slot.setInfrastructureDeviceInventory(device);
            slot.setLocationId(chassis.getDeviceAssociationList().size() + 1);
            slot.setLocationType("SLOT_HALF");
            slot.setLocationName(device.getDevice() == DeviceType.IOM ? "A1" : "SLOT-0" + slot.getLocationId());
            chassis.getDeviceAssociationList().add(slot);
        }
        devices.createChassis(chassis);
        LogicalNetworkInterfaceCapabilities nic = new LogicalNetworkInterfaceCapabilities();
        nic.setVendorId("8086");
        nic.setProductId("0000");
        nic.setPortsPerNIC(1);
        nic.setPartitionsPerNICPort(4);
        nic.setAvailableBWPerNICPort(100);
        nic.setOverSubscriptionBWPerNICPort(400);
        nic.setLanPartitionsPerNICPort(4);
        SessionFactory sessions = ctx.getBean(SessionFactory.class);
        new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status ->
                sessions.getCurrentSession().save(nic));
    }

    /** A deployment, on no server yet, of a READY deployment template whose server template the controller gave. */
    private static String deployment(String name) {
        DeploymentProfile deployment = new DeploymentProfile();
        deployment.setName(name);
        deployment.setOperationState(OperationalStatus.READY);
        deployment.setDeploymentTemplate(ctx.getBean("skyhawkDeploymentTemplateDAO", DeploymentTemplateRepository.class)
                .findDeploymentTemplateById(template(name)));
        return new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status ->
                deployments.createOrUpdateDeployment(deployment));
    }

    /** A READY deployment template whose server template the controller gave; its id. */
    private static String template(String name) {
        DeploymentTemplate draft = new DeploymentTemplate();
        draft.setName(name + "-template");
        draft.setServerAttributes(new ServerTemplate());
        draft.getServerAttributes().setName(name + "-server");
        draft.setBootInfo(new BootInfo());
        draft.getBootInfo().setType(BootType.LOCAL_HD);
        DeploymentTemplateMgr templates = ctx.getBean("skyhawkDeploymentTemplateMgr", DeploymentTemplateMgr.class);
        String templateId = templates.createDeploymentTemplate(draft);
        SessionDetail reference = new SessionDetail();
        reference.setIpAddress("127.0.0.1");
        reference.setUserName("root");
        reference.setPassword("secret");
        ctx.getBean("serverTemplateMgr", ServerTemplateMgr.class).updateServerTemplateFromReferenceServer(
                templates.getDeploymentTemplateById(templateId).getServerAttributes().getId(), reference);
        templates.updateDeploymentTemplateStatus(Collections.singletonList(templateId), TemplateStatus.ENABLED);
        return templateId;
    }

    /** A stored credential of the device type with the controller's login. */
    private static CredentialEntity credential(DeviceType type) {
        DeviceCredential login = new DeviceCredential();
        login.setUserName("root");
        login.setPassword("secret");
        Credential credential = new Credential();
        credential.setName(type + "-" + System.nanoTime());
        credential.setCredentialType(type);
        credential.setEntityCredential(new EntityCredential());
        if (type == DeviceType.CHASSIS) {
            credential.getEntityCredential().setChassisCredential(login);
        } else {
            credential.getEntityCredential().setServerCredential(new ServerCredential());
            credential.getEntityCredential().getServerCredential().setServerOutOfBandCredential(login);
        }
        String id = ctx.getBean("credentialManager", CredentialMgr.class)
                .createCredential(CredentialDTOAssembler.convertPresentationToPersistence(credential, true));
        return ctx.getBean("credentialDAO", CredentialRepository.class).findCredentialById(id);
    }

    /** Waits for the job to end with the deployment active on its server (or in error). */
    private static DeploymentProfile settled(String id) throws Exception {
        DeploymentProfile deployment = deployments.findDeploymentById(id);
        for (int i = 0; i < 360 && !Arrays.asList(OperationalStatus.ACTIVATED, OperationalStatus.DEACTIVATED,
                OperationalStatus.ERROR).contains(deployment.getOperationState()); i++) {
            Thread.sleep(500);
            deployment = deployments.findDeploymentById(id);
        }
        return deployment;
    }

    @Test
    public void attachDeploysTheTemplateAndMigrateMovesIt() throws Exception {
        CredentialEntity login = credential(DeviceType.SERVER);
        String id = deployment("dep-attach");
        // the server's BIOS differs from the template taken from the reference server
        for (ManagementControllerStandIn server : new ManagementControllerStandIn[] {controller, controller2}) {
            server.find("DCIM_BIOSEnumeration", "AttributeName", "ProcVirtualization").put("CurrentValue", "Disabled");
        }
        ServerInventory first = server("STDIN01", "127.0.0.1", login);
        ServerInventory second = server("STDIN02", "127.0.0.2", login);
        chassis("DEP1", first, second);
        AttachDeploymentRequest attach = new AttachDeploymentRequest();
        attach.setDeploymentRef(id);
        attach.setServerGuid(first.getId());
        attach.setServerSelectionType(ServerSelectionType.MANUAL);
        assertNotNull(service.attachDeployment(attach).getJobID());
        DeploymentProfile attached = settled(id);
        assertEquals(attached.getOperationalDetails(), OperationalStatus.ACTIVATED, attached.getOperationState());
        assertEquals(first.getId(), attached.getServerInventory().getId());
        assertEquals("Enabled", controller.find("DCIM_BIOSEnumeration", "AttributeName", "ProcVirtualization").get("CurrentValue"));

        MigrateDeploymentRequest migrate = new MigrateDeploymentRequest();
        migrate.setDeploymentRef(id);
        migrate.setTargetServerGuid(second.getId());
        migrate.setServerSelectionType(ServerSelectionType.MANUAL);
        assertNotNull(service.migrateDeployment(migrate).getJobID());
        DeploymentProfile migrated = deployments.findDeploymentById(id);
        // the job runs after the call: the deployment leaves the first server, then settles on the second
        for (int i = 0; i < 360 && migrated.getOperationState() != OperationalStatus.ERROR && (migrated.getServerInventory() == null
                || !second.getId().equals(migrated.getServerInventory().getId())); i++) {
            Thread.sleep(500);
            migrated = deployments.findDeploymentById(id);
        }
        migrated = settled(id);
        assertEquals(migrated.getOperationalDetails(), OperationalStatus.ACTIVATED, migrated.getOperationState());
        assertEquals(second.getId(), migrated.getServerInventory().getId());
        assertEquals("Enabled", controller2.find("DCIM_BIOSEnumeration", "AttributeName", "ProcVirtualization").get("CurrentValue"));
    }

    /**
     * Deploy and undeploy: the template deployed to a ready blade (its NIC wired to the IO module by data.sql) is
     * active on it; undeployed, the deployment is gone and the blade ready again.
     */
    @Test
    public void deployThenUndeployTheTemplateOnABlade() throws Exception {
        ManagementControllerStandIn controller4 = new ManagementControllerStandIn("root", "secret");
        controller4.find("DCIM_SystemView", "InstanceID", "System.Embedded.1").put("ServiceTag", "STDIN04");
        controller4.start("127.0.0.4", Integer.parseInt(System.getProperty("spectre.wsman.port")));
        try {
            ServerInventory blade = server("STDIN04", "127.0.0.4", credential(DeviceType.SERVER));
            chassis("DEP2", blade);
            DeployInfrastructureDeviceRequest deploy = new DeployInfrastructureDeviceRequest();
            deploy.setName("dep-deploy");
            deploy.setDeploymentTemplateRef(template("dep-deploy"));
            deploy.setServerSelectionType(ServerSelectionType.MANUAL);
            VirtualConnectionWithServerReference target = new VirtualConnectionWithServerReference();
            target.setServerInventoryRef(blade.getId());
            deploy.getVirtualConnectionWithServerReference().add(target);
            String id = service.deployInfrastructureDevice(deploy).getDeploymentProfileID().get(0);
            DeploymentProfile deployed = settled(id);
            assertEquals(deployed.getOperationalDetails(), OperationalStatus.ACTIVATED, deployed.getOperationState());
            ServerUnDeployRequest undeploy = new ServerUnDeployRequest();
            undeploy.getDeploymentGuid().add(id);
            assertEquals(TaskStatus.SUCCESSFUL, ran(service.unDeployServer(undeploy).getJobID(), blade.getId()));
            assertNull(deployments.findDeploymentById(id));
            assertEquals(OperationalStatus.READY, devices.getServerByGUID(blade.getId()).getOperationalState());
        } finally {
            controller4.stop();
        }
    }

    /** A deploy to a ready blade and to an unknown server: the unknown one is refused, the blade's deployment is still deployed. */
    @Test
    public void batchDeployWithARefusedTargetStillDeploysTheOther() throws Exception {
        ManagementControllerStandIn controller5 = new ManagementControllerStandIn("root", "secret");
        controller5.find("DCIM_SystemView", "InstanceID", "System.Embedded.1").put("ServiceTag", "STDIN05");
        controller5.start("127.0.0.5", Integer.parseInt(System.getProperty("spectre.wsman.port")));
        try {
            ServerInventory blade = server("STDIN05", "127.0.0.5", credential(DeviceType.SERVER));
            chassis("DEP3", blade);
            DeployInfrastructureDeviceRequest deploy = new DeployInfrastructureDeviceRequest();
            deploy.setName("dep-batch");
            deploy.setDeploymentTemplateRef(template("dep-batch"));
            deploy.setServerSelectionType(ServerSelectionType.MANUAL);
            for (String serverRef : new String[] {blade.getId(), "no-such-server"}) {
                VirtualConnectionWithServerReference target = new VirtualConnectionWithServerReference();
                target.setServerInventoryRef(serverRef);
                deploy.getVirtualConnectionWithServerReference().add(target);
            }
            try {
                service.deployInfrastructureDevice(deploy);
                fail("the unknown server is refused");
            } catch (SpectreFaultsMsg refused) {
                // expected
            }
            DeploymentProfile deployed = settled(deployments.findDeploymentByServer(blade.getId()).getId());
            assertEquals(deployed.getOperationalDetails(), OperationalStatus.ACTIVATED, deployed.getOperationState());
        } finally {
            controller5.stop();
        }
    }

    /** Power: the power off and on jobs of a server switch its controller's power and end Successful. */
    @Test
    public void powerJobsSwitchTheServer() throws Exception {
        ManagementControllerStandIn controller3 = new ManagementControllerStandIn("root", "secret");
        controller3.find("DCIM_SystemView", "InstanceID", "System.Embedded.1").put("ServiceTag", "STDIN03");
        controller3.start("127.0.0.3", Integer.parseInt(System.getProperty("spectre.wsman.port")));
        try {
            String guid = server("STDIN03", "127.0.0.3", credential(DeviceType.SERVER)).getId();
            ServerPowerOffRequest off = new ServerPowerOffRequest();
            off.getServerGuid().add(guid);
            assertEquals(TaskStatus.SUCCESSFUL, ran(service.powerOffServer(off).getJobID(), guid));
            assertEquals("8", controller3.find("DCIM_SystemView", "InstanceID", "System.Embedded.1").get("PowerState"));
            ServerPowerOnRequest on = new ServerPowerOnRequest();
            on.getServerGuid().add(guid);
            assertEquals(TaskStatus.SUCCESSFUL, ran(service.powerOnServer(on).getJobID(), guid));
            assertEquals("2", controller3.find("DCIM_SystemView", "InstanceID", "System.Embedded.1").get("PowerState"));
        } finally {
            controller3.stop();
        }
    }

    /** Waits for the job's run to end and the server to be free; the run's status. */
    private static TaskStatus ran(String jobId, String serverGuid) throws Exception {
        TaskSchedulerRepository tasks = ctx.getBean("spectreTaskSchedulerRepository", TaskSchedulerRepository.class);
        for (int i = 0; i < 240; i++) {
            List<TaskExecutionHistory> runs = tasks.getTaskExecutionHistoryByTaskId(Long.parseLong(jobId));
            TaskStatus status = runs.isEmpty() ? null : runs.get(runs.size() - 1).getStatus();
            if (Arrays.asList(TaskStatus.SUCCESSFUL, TaskStatus.FAILED, TaskStatus.CANCELLED).contains(status)
                    && !InfrastructureDeviceUtils.IsDeviceInProgress(devices.getServerByGUID(serverGuid).getOperationalState())) {
                return status;
            }
            Thread.sleep(500);
        }
        return null;
    }
}
