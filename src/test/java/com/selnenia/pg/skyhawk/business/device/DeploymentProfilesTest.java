/*
 * Exercises the infrastructure device web service in a Spring context without any emulated
 * devices. Each test stores its own servers, IO modules, chassis, credentials, templates and
 * deployments through the managers and DAOs, then reads them back through the service's list,
 * by-id, topology, port view, identity and template-matching calls. All tests share one context
 * and its store for the class, so each test uses its own service tags, and server() returns a
 * server already stored under a tag instead of storing it twice. Refusals are checked through
 * assertRefused, which compares the fault's ID with the expected error code, and the detach job
 * test polls the repository until the job ends.
 */
package com.selnenia.pg.skyhawk.business.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.selnenia.pg.skyhawk.SkyhawkTestSupport;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterface;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CriteriaType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SpecificationType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.AttachDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisTopologicalView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.CreateStorageDeviceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DetachDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByCredentialId;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMInventoryByIDRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMTopologicalViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIdentityDataRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerInventoryByIDRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerPortViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerTopologicalViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.MigrateDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.PortViewPort;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.StorageDevice;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ValidateIdentityDataRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.InfrastructureDeviceServicePort;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The server, IO module, storage and deployment jobs of the skyhawk InfrastructureDeviceService (005
 * InfrastructureDeviceServiceEndPoint over infraServiceMgr), with the devices, deployments and templates stored by
 * the program's own managers and DAOs: device lists and details, storage devices and their credential, deployments
 * by id and template, servers (and their chassis) fitting a deployment template, servers by management template,
 * the topology and port views, the chassis identity data, and the states in which attach, detach and migrate
 * refuse a deployment.
 */
public class DeploymentProfilesTest {

    /**
     * One context for the whole class; every test's data stays in it until stop.
     */
    private static GenericXmlApplicationContext ctx;
    private static InfrastructureDeviceServicePort service;
    private static InfrastructureDeviceMgr devices;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
        service = ctx.getBean("infrastructureDeviceWebService", InfrastructureDeviceServicePort.class);
        devices = ctx.getBean("infraServiceMgr", InfrastructureDeviceMgr.class);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    /**
     * Returns the stored server for the tag when one exists. For example, chassis("FIT8") gets the
     * SRVFIT8 the test stored earlier, not a second server with that tag.
     */
    private static ServerInventory server(String tag) {
        if (devices.getServerFromDBByServiceTag(tag) != null) {
            return devices.getServerFromDBByServiceTag(tag);
        }
        ServerInventory server = new ServerInventory();
        server.setServiceTag(tag);
        // Every server made here has this address, which the brief deployment listing is expected
        // to report.
        server.setManagementIP("127.0.0.41");
        server.setDevice(DeviceType.SERVER);
        devices.createServer(server);
        // Re-read by tag so the returned entity carries its stored id.
        return devices.getServerFromDBByServiceTag(tag);
    }

    /**
     * Saves the deployment in its own transaction and returns the id the DAO gives it.
     */
    private static String store(DeploymentProfile deployment) {
        return new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status ->
                ctx.getBean("deploymentProfileDAO", DeploymentRepository.class).createOrUpdateDeployment(deployment));
    }

    /**
     * Passes only if the call throws SpectreFaultMsg whose fault ID equals the code's error code;
     * a call that returns fails the test, and any other exception propagates.
     */
    private static void assertRefused(SkyHawkMgmtErrorCode code, Callable<?> call) throws Exception {
        try {
            call.call();
            fail("accepted, expected " + code);
        } catch (SpectreFaultMsg refused) {
            // The code's name is the message, so a mismatch shows which refusal was expected.
            assertEquals(code.toString(), code.getErrorCode(), refused.getFaultInfo().getID());
        }
    }

    @Test
    public void serversAreListedAndReadById() throws Exception {
        String id = server("SRVINV1").getId();
        BriefServerInventory listed = null;
        // Keeps the last entry whose id matches; if the server is not listed, listed stays null
        // and the next line fails on it.
        for (BriefServerInventory s : service.getAllBriefServerInventories(null).getBriefServerInventory()) {
            listed = id.equals(s.getId()) ? s : listed;
        }
        assertEquals("SRVINV1", listed.getServiceTag());
        GetServerInventoryByIDRequest request = new GetServerInventoryByIDRequest();
        request.setServerInventoryID(id);
        assertEquals("SRVINV1", service.getServerInventoryByID(request).getServerInventory()
                .getServerInventorySummary().getServiceTag());
    }

    @Test
    public void ioModulesAreListedAndSummarisedById() throws Exception {
        IOMInventory iom = new IOMInventory();
        iom.setServiceTag("IOMINV1");
        iom.setManagementIP("127.0.0.42");
        devices.createIOM(iom);
        BriefIOMInventory listed = null;
        // The module is found by its service tag because createIOM returns nothing; the listed
        // entry supplies the id for the summary request.
        for (BriefIOMInventory i : service.getAllBriefIOMInventories(null).getBriefIOMInventory()) {
            listed = "IOMINV1".equals(i.getServiceTag()) ? i : listed;
        }
        assertEquals("127.0.0.42", listed.getIpAddress());
        GetIOMInventoryByIDRequest request = new GetIOMInventoryByIDRequest();
        request.setIOMInventoryID(listed.getId());
        assertNotNull(service.getIOMInventorySummaryByID(request).getIOMInventorySummary());
    }

    @Test
    public void aStorageDeviceIsCreatedListedAndFoundByItsCredential() throws Exception {
        Credential credential = new Credential();
        credential.setName("iscsi");
        credential.setCredentialType(DeviceType.STORAGE);
        credential.setEntityCredential(new EntityCredential());
        // A storage login for the device's authentication, stored as its own credential first.
        credential.getEntityCredential().setStorageCredential(new DeviceCredential());
        credential.getEntityCredential().getStorageCredential().setUserName("chap");
        credential.getEntityCredential().getStorageCredential().setPassword("Chap!secret1");
        String credentialId = ctx.getBean("credentialManager", CredentialMgr.class)
                .createCredential(CredentialDTOAssembler.convertPresentationToPersistence(credential, true));
        StorageDevice storage = new StorageDevice();
        storage.setName("iscsi1");
        storage.setIpAddress("127.0.0.43");
        storage.setEnableAuthentication(true);
        // The storage device refers to the credential by the id createCredential returned.
        storage.setCredentialGuid(credentialId);
        CreateStorageDeviceRequest request = new CreateStorageDeviceRequest();
        request.setStorageDevice(storage);
        String id = service.createStorageDevice(request).getStorageDeviceID();
        StorageDevice listed = null;
        for (StorageDevice s : service.getAllStorageBriefDevices()) {
            listed = s.getStorageDeviceID().equals(id) ? s : listed;
        }
        assertEquals("iscsi1", listed.getName());
        // No port was set on the request, so the test expects the service to report 3260 for it.
        assertEquals(3260, listed.getPort().intValue());
        assertEquals(credentialId, listed.getCredentialGuid());

        GetBriefDevicesByCredentialId byCredential = new GetBriefDevicesByCredentialId();
        byCredential.setId(credentialId);
        List<StorageDevice> found = service.getBriefDevicesByCredentialId(byCredential).getStorageBriefInventoryList()
                .getStorageBriefInventory();
        // The credential is new in this test, so exactly one storage device refers to it.
        assertEquals(1, found.size());
        assertEquals(id, found.get(0).getStorageDeviceID());
    }

    @Test
    public void aDeploymentIsReadByIdAndListedByItsTemplate() throws Exception {
        DeploymentTemplate draft = new DeploymentTemplate();
        draft.setName("dep-template");
        // A draft template with no boot info is enough for reading the deployment back.
        draft.setIsDraft(true);
        draft.setServerAttributes(new ServerTemplate());
        draft.getServerAttributes().setName("dep-template-server");
        String templateId = ctx.getBean("skyhawkDeploymentTemplateMgr", DeploymentTemplateMgr.class).createDeploymentTemplate(draft);
        final DeploymentProfile deployment = new DeploymentProfile();
        deployment.setName("dep1");
        // Placing the deployment on SRVDEP1 gives its brief listing the server address 127.0.0.41.
        deployment.setServerInventory(server("SRVDEP1"));
        deployment.setDeploymentTemplate(ctx.getBean("skyhawkDeploymentTemplateDAO", DeploymentTemplateRepository.class)
                .findDeploymentTemplateById(templateId));
        String id = store(deployment);
        assertEquals("dep1", service.getDeploymentProfile(id).getName());
        List<BriefDeploymentProfile> listed = service.getBriefDeploymentProfilesByTemplateId(templateId, null)
                .getBriefDeploymentProfile();
        // The template is new in this test, so only this deployment is listed under it.
        assertEquals(1, listed.size());
        assertEquals(id, listed.get(0).getId());
        assertEquals("dep-template", listed.get(0).getTemplateName());
        assertEquals("127.0.0.41", listed.get(0).getServerIpAddress());
    }

    /** A chassis holding a blade in slot 1 and an IO module in slot 2 (fabric A), as the chassis inventory stores it. */
    private static ChassisInventory chassis(String tag) {
        // Tag suffix drives every name: chassis("ID1") yields blade SRVID1, IO module IOMID1 and
        // chassis CHID1.
        ServerInventory blade = server("SRV" + tag);
        IOMInventory iom = new IOMInventory();
        iom.setServiceTag("IOM" + tag);
        iom.setDevice(DeviceType.IOM);
        devices.createIOM(iom);
        ChassisInventory chassis = new ChassisInventory();
        chassis.setServiceTag("CH" + tag);
        chassis.setDevice(DeviceType.CHASSIS);
        chassis.setDeviceAssociationList(new ArrayList<DeviceAssociation>());
        // Blade first, then the module, so location ids come out 1 for the blade and 2 for the
        // module.
        for (InfrastructureDevice device : Arrays.asList(blade, devices.getIOMFromDBByServiceTag("IOM" + tag))) {
            DeviceAssociation slot = new DeviceAssociation();
            slot.setChassisInventory(chassis);
            slot.setInfrastructureDeviceInventory(device);
            slot.setLocationId(chassis.getDeviceAssociationList().size() + 1);
            // Compared by reference with the blade, naming the blade SLOT-01 and the module A2.
            slot.setLocationName(device == blade ? "SLOT-01" : "A2");
            chassis.getDeviceAssociationList().add(slot);
        }
        devices.createChassis(chassis);
        return chassis;
    }

    @Test
    public void aBladeAndAnIoModuleShowTheirChassisTopology() throws Exception {
        // The blade is stored first; chassis("TOP1") then reuses it through server(), so the view
        // below finds the same id.
        ServerInventory blade = server("SRVTOP1");
        chassis("TOP1");
        GetServerTopologicalViewRequest server = new GetServerTopologicalViewRequest();
        server.setServerID(blade.getId());
        ChassisTopologicalView view = service.getServerTopologicalView(server).getChassisTopologicalView().get(0);
        assertEquals("CHTOP1", view.getChassisBriefInventory().getServiceTag());
        assertEquals(blade.getId(), view.getBladeInventory().get(0).getId());
        // The slot number is reported from the blade's location id 1.
        assertEquals("1", view.getBladeInventory().get(0).getSlotNumber());
        GetIOMTopologicalViewRequest module = new GetIOMTopologicalViewRequest();
        module.setIOMID(devices.getIOMFromDBByServiceTag("IOMTOP1").getId());
        view = service.getIOMTopologicalView(module).getChassisTopologicalView().get(0);
        assertEquals("CHTOP1", view.getChassisBriefInventory().getServiceTag());
        // The module appears under the chassis's fabric topology.
        assertEquals(module.getIOMID(), view.getFabricTopology().get(0).getIOMInventory().get(0).getId());
    }

    @Test
    public void serversMeetingADeploymentTemplateAreFound() throws Exception {
        DeploymentTemplate draft = new DeploymentTemplate();
        draft.setName("fit-template");
        draft.setServerAttributes(new ServerTemplate());
        draft.getServerAttributes().setName("fit-template-server");
        draft.setBootInfo(new BootInfo());
        // Boots from SAN over iSCSI.
        draft.getBootInfo().setType(BootType.SAN_I_SCSI);
        DeploymentCriteria memory = new DeploymentCriteria();
        memory.setType(CriteriaType.MEMORY);
        memory.setSpecification(SpecificationType.AT_LEAST);
        // Memory criterion of at least 8, which only one of the two servers below is expected to
        // meet.
        memory.setMin(8L);
        draft.getCriteria().add(memory);
        String templateId = ctx.getBean("skyhawkDeploymentTemplateMgr", DeploymentTemplateMgr.class).createDeploymentTemplate(draft);
        for (String tag : new String[] {"SRVFIT8", "SRVFIT4"}) {
            ServerInventory server = server(tag);
            // The servers are marked READY and given memory 8192 and 4096, and the test expects
            // only the 8192 one to fit.
            server.setOperationalState(OperationalStatus.READY);
            server.setMemory(tag.endsWith("8") ? 8192 : 4096);
            devices.updateServer(server);
        }
        List<BriefServerInventory> found = service.findBriefServerInventoriesByDeploymentTemplate(templateId).getBriefServerInventory();
        assertEquals(1, found.size());
        assertEquals("SRVFIT8", found.get(0).getServiceTag());
        // chassis("FIT8") reuses SRVFIT8 as its blade, so exactly one chassis holds a fitting
        // server.
        chassis("FIT8"); // a chassis holding the fitting server
        // Fully qualified because the entity ChassisInventory is imported under the same simple
        // name.
        List<com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory> fitting = service.findBriefChassisInventoriesByDeploymentTemplate(templateId);
        assertEquals(1, fitting.size());
        assertEquals("CHFIT8", fitting.get(0).getServiceTag());
        assertEquals(found.get(0).getId(), fitting.get(0).getBladeInventory().get(0).getId());
    }

    @Test
    public void chassisIdentitiesAreValidatedWithUniqueDnsNames() throws Exception {
        ValidateIdentityDataRequest request = new ValidateIdentityDataRequest();
        // The second name differs from the first only in case and a trailing space, and the test
        // expects the two to clash.
        for (String dns : new String[] {"cmc-1", "CMC-1 "}) {
            ChassisIdentity identity = new ChassisIdentity();
            identity.setDNSName(dns);
            identity.setAssignedIP("10.0.0." + request.getChassisIdentity().size());
            request.getChassisIdentity().add(identity);
        }
        request.setDeviceTypeToValidate(DeviceType.CHASSIS);
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_DUP_HOSTNAME, () -> service.validateIdentityData(request));
        // Renamed to a distinct name with spaces around it, which must then be accepted.
        request.getChassisIdentity().get(1).setDNSName(" cmc-2 ");
        service.validateIdentityData(request);
        // Validation writes the trimmed name back into the request's identity object.
        assertEquals("cmc-2", request.getChassisIdentity().get(1).getDNSName());
    }

    @Test
    public void theServerPortViewGroupsTheNicPartitionsByPort() throws Exception {
        ServerInventory server = new ServerInventory();
        server.setServiceTag("SRVPORT1");
        server.setDevice(DeviceType.SERVER);
        server.setNetworkInterfaceList(new ArrayList<LogicalNetworkInterface>());
        for (String partition : new String[] {"NIC.Integrated.1-1-1", "NIC.Integrated.1-1-2", "NIC.Integrated.1-2-1"}) {
            LogicalNetworkInterface nic = new LogicalNetworkInterface();
            nic.setFqdd(partition);
            // Cutting the last two characters gives the port: the 1-1-1 and 1-1-2 partitions share
            // port NIC.Integrated.1-1, while 1-2-1 falls on NIC.Integrated.1-2.
            nic.setPortId(partition.substring(0, partition.length() - 2));
            // Each partition points back at its server as well as being in its list.
            nic.setServerInventory(server);
            server.getNetworkInterfaceList().add(nic);
        }
        devices.createServer(server);
        GetServerPortViewRequest request = new GetServerPortViewRequest();
        request.setServerID(devices.getServerFromDBByServiceTag("SRVPORT1").getId());
        List<PortViewPort> ports = service.getServerPortView(request).getServerPortView().getPortViewPort();
        assertEquals(2, ports.size());
        for (PortViewPort port : ports) {
            // Hence port 1-1 must list two partitions and port 1-2 one.
            assertEquals(port.getFqdd().endsWith("1-1") ? 2 : 1, port.getPortViewNicPartition().size());
        }
    }

    @Test
    public void theIdentityDataOfAChassisListsItsBladeAndIoModule() throws Exception {
        GetIdentityDataRequest request = new GetIdentityDataRequest();
        request.setTemplateGuid("1000"); // the default management template
        // The chassis helper puts SRVID1 in location 1 and IOMID1 in location 2, as the slot
        // numbers below expect.
        request.getDeviceGuid().add(chassis("ID1").getId());
        ChassisIdentity identity = service.getIdentityData(request).getChassisIdentity().get(0);
        assertEquals("CHID1", identity.getServiceTag());
        assertEquals("SRVID1", identity.getServerIdentity().get(0).getServiceTag());
        assertEquals("1", identity.getServerIdentity().get(0).getSlotNumber());
        assertEquals("IOMID1", identity.getIOMIdentity().get(0).getServiceTag());
        assertEquals("2", identity.getIOMIdentity().get(0).getSlotNumber());
    }

    @Test
    public void attachDetachAndMigrateRefuseDeploymentsInTheWrongState() throws Exception {
        // A READY deployment already on SRVATT1, which attach to SRVATT2 must refuse.
        DeploymentProfile attached = new DeploymentProfile();
        attached.setName("attached");
        attached.setOperationState(OperationalStatus.READY);
        attached.setServerInventory(server("SRVATT1"));
        AttachDeploymentRequest attach = new AttachDeploymentRequest();
        attach.setDeploymentRef(store(attached));
        attach.setServerGuid(server("SRVATT2").getId());
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_ALREADY_ATTACHED, () -> service.attachDeployment(attach));

        // A deployment already DETACHED and on no server, which detach must refuse.
        DeploymentProfile detached = new DeploymentProfile();
        detached.setName("detached");
        detached.setOperationState(OperationalStatus.DETACHED);
        DetachDeploymentRequest detach = new DetachDeploymentRequest();
        detach.getDeploymentRef().add(store(detached));
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_ALREADY_DETACHED, () -> service.detachDeployment(detach));

        // The same serverless deployment and SRVATT2 are reused, so migrate is refused for lacking
        // a server.
        MigrateDeploymentRequest migrate = new MigrateDeploymentRequest();
        migrate.setDeploymentRef(detach.getDeploymentRef().get(0));
        migrate.setTargetServerGuid(attach.getServerGuid());
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_DEPLOYMENT_WITHOUT_SERVER, () -> service.migrateDeployment(migrate));
    }

    @Test
    public void serversAreListedByTheManagementTemplateApplied() throws Exception {
        ServerInventory server = server("SRVMT1");
        // A profile tying SRVMT1 to template 1000 is stored and then set on the server, so the
        // template lookup finds it.
        Profile profile = new Profile();
        profile.setDevice(server);
        profile.setTemplate(new Template());
        profile.getTemplate().setId("1000"); // the default management template
        devices.CreateOrUpdateProfile(profile);
        server.setProfile(profile);
        devices.updateServer(server);
        // Asking for SERVER devices gives a BriefServerInventoryList, hence the cast.
        List<BriefServerInventory> listed = ((BriefServerInventoryList) service.getBriefDevicesByTemplate("1000",
                DeviceType.SERVER)).getBriefServerInventory();
        // No other test sets a profile on its servers, so only SRVMT1 is expected.
        assertEquals(1, listed.size());
        assertEquals("SRVMT1", listed.get(0).getServiceTag());
    }

    @Test
    public void aDetachJobLeavesTheDeploymentDetached() throws Exception {
        DeploymentProfile deployment = new DeploymentProfile();
        deployment.setName("to-detach");
        deployment.setOperationState(OperationalStatus.READY);
        deployment.setServerInventory(server("SRVDET1"));
        DetachDeploymentRequest detach = new DetachDeploymentRequest();
        detach.getDeploymentRef().add(store(deployment));
        // The detach runs as a job after the call returns, so its result is polled.
        assertNotNull(service.detachDeployment(detach).getJobID());
        DeploymentRepository deployments = ctx.getBean("deploymentProfileDAO", DeploymentRepository.class);
        // Polls every 500 ms for at most 120 rounds, about a minute; the final assertion re-reads,
        // so a timeout reports the state actually reached.
        for (int i = 0; i < 120 && deployments.findDeploymentById(detach.getDeploymentRef().get(0)).getOperationState()
                != OperationalStatus.DETACHED; i++) {
            Thread.sleep(500);
        }
        assertEquals(OperationalStatus.DETACHED, deployments.findDeploymentById(detach.getDeploymentRef().get(0)).getOperationState());
    }
}
