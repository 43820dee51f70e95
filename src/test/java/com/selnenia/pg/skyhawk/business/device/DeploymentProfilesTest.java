package com.selnenia.pg.skyhawk.business.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.skyhawk.SkyhawkTestSupport;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.CreateStorageDeviceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMInventoryByIDRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerInventoryByIDRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.StorageDevice;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.InfrastructureDeviceServicePort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisTopologicalView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMTopologicalViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerTopologicalViewRequest;

import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByCredentialId;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The server, IO module, storage and deployment jobs of the skyhawk InfrastructureDeviceService (005
 * InfrastructureDeviceServiceEndPoint over infraServiceMgr), with the devices stored by the inventory's own manager.
 */
public class DeploymentProfilesTest {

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

    private static ServerInventory server(String tag) {
        ServerInventory server = new ServerInventory();
        server.setServiceTag(tag);
        server.setManagementIP("127.0.0.41");
        server.setDevice(DeviceType.SERVER);
        devices.createServer(server);
        return devices.getServerFromDBByServiceTag(tag);
    }

    @Test
    public void serversAreListedAndReadById() throws Exception {
        String id = server("SRVINV1").getId();
        BriefServerInventory listed = null;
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
        credential.getEntityCredential().setStorageCredential(new DeviceCredential());
        credential.getEntityCredential().getStorageCredential().setUserName("chap");
        credential.getEntityCredential().getStorageCredential().setPassword("Chap!secret1");
        String credentialId = ctx.getBean("credentialManager", CredentialMgr.class)
                .createCredential(CredentialDTOAssembler.convertPresentationToPersistence(credential, true));
        StorageDevice storage = new StorageDevice();
        storage.setName("iscsi1");
        storage.setIpAddress("127.0.0.43");
        storage.setEnableAuthentication(true);
        storage.setCredentialGuid(credentialId);
        CreateStorageDeviceRequest request = new CreateStorageDeviceRequest();
        request.setStorageDevice(storage);
        String id = service.createStorageDevice(request).getStorageDeviceID();
        StorageDevice listed = null;
        for (StorageDevice s : service.getAllStorageBriefDevices()) {
            listed = s.getStorageDeviceID().equals(id) ? s : listed;
        }
        assertEquals("iscsi1", listed.getName());
        assertEquals(3260, listed.getPort().intValue());
        assertEquals(credentialId, listed.getCredentialGuid());

        GetBriefDevicesByCredentialId byCredential = new GetBriefDevicesByCredentialId();
        byCredential.setId(credentialId);
        List<StorageDevice> found = service.getBriefDevicesByCredentialId(byCredential).getStorageBriefInventoryList()
                .getStorageBriefInventory();
        assertEquals(1, found.size());
        assertEquals(id, found.get(0).getStorageDeviceID());
    }

    @Test
    public void aDeploymentIsReadByIdAndListedByItsTemplate() throws Exception {
        DeploymentTemplate draft = new DeploymentTemplate();
        draft.setName("dep-template");
        draft.setIsDraft(true);
        draft.setServerAttributes(new ServerTemplate());
        draft.getServerAttributes().setName("dep-template-server");
        String templateId = ctx.getBean("skyhawkDeploymentTemplateMgr", DeploymentTemplateMgr.class).createDeploymentTemplate(draft);
        final DeploymentProfile deployment = new DeploymentProfile();
        deployment.setName("dep1");
        deployment.setServerInventory(server("SRVDEP1"));
        deployment.setDeploymentTemplate(ctx.getBean("skyhawkDeploymentTemplateDAO", DeploymentTemplateRepository.class)
                .findDeploymentTemplateById(templateId));
        String id = new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status ->
                ctx.getBean("deploymentProfileDAO", DeploymentRepository.class).createOrUpdateDeployment(deployment));
        assertEquals("dep1", service.getDeploymentProfile(id).getName());
        List<BriefDeploymentProfile> listed = service.getBriefDeploymentProfilesByTemplateId(templateId, null)
                .getBriefDeploymentProfile();
        assertEquals(1, listed.size());
        assertEquals(id, listed.get(0).getId());
        assertEquals("dep-template", listed.get(0).getTemplateName());
        assertEquals("127.0.0.41", listed.get(0).getServerIpAddress());
    }

    @Test
    public void aBladeAndAnIoModuleShowTheirChassisTopology() throws Exception {
        ServerInventory blade = server("SRVTOP1");
        IOMInventory iom = new IOMInventory();
        iom.setServiceTag("IOMTOP1");
        iom.setDevice(DeviceType.IOM);
        devices.createIOM(iom);
        ChassisInventory chassis = new ChassisInventory();
        chassis.setServiceTag("CHTOP1");
        chassis.setDevice(DeviceType.CHASSIS);
        chassis.setDeviceAssociationList(new ArrayList<DeviceAssociation>());
        for (InfrastructureDevice device : Arrays.asList(blade, devices.getIOMFromDBByServiceTag("IOMTOP1"))) {
            DeviceAssociation slot = new DeviceAssociation();
            slot.setChassisInventory(chassis);
            slot.setInfrastructureDeviceInventory(device);
            slot.setLocationId(chassis.getDeviceAssociationList().size() + 1);
            slot.setLocationName(device == blade ? "SLOT-01" : "A2");
            chassis.getDeviceAssociationList().add(slot);
        }
        devices.createChassis(chassis);
        GetServerTopologicalViewRequest server = new GetServerTopologicalViewRequest();
        server.setServerID(blade.getId());
        ChassisTopologicalView view = service.getServerTopologicalView(server).getChassisTopologicalView().get(0);
        assertEquals("CHTOP1", view.getChassisBriefInventory().getServiceTag());
        assertEquals(blade.getId(), view.getBladeInventory().get(0).getId());
        assertEquals("1", view.getBladeInventory().get(0).getSlotNumber());
        GetIOMTopologicalViewRequest module = new GetIOMTopologicalViewRequest();
        module.setIOMID(devices.getIOMFromDBByServiceTag("IOMTOP1").getId());
        view = service.getIOMTopologicalView(module).getChassisTopologicalView().get(0);
        assertEquals("CHTOP1", view.getChassisBriefInventory().getServiceTag());
        assertEquals(module.getIOMID(), view.getFabricTopology().get(0).getIOMInventory().get(0).getId());
    }
}
