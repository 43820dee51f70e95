package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.sql.DataSource;
import javax.xml.bind.JAXBContext;
import javax.xml.datatype.DatatypeFactory;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.RowType;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.service.ExportImportServicePort;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.InventoryRefreshPort;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ExportLCLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.service.LCLogsServicePort;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.PartReplacementServicePort;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.ConfigurePRRequest;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.CsiorSettings;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.PartConfigurationUpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.PartFirmwareUpdateSettings;
import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.utilities.CrytoUtilConstants;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.jpa.ProtectionVaultCoreRepository;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.DeleteInfrastructureGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.EditInfraGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.InfrastructureModificationPort;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.UpdateMethod;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.service.UpdatableGroupConfigurationPort;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdateSourcePollingType;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.service.UpdateSettingPort;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.CreateUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.DeleteUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.HTTPUpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceType;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.service.UpdateSourceModificationPort;

import standin.wsman.ManagementControllerStandIn;

/**
 * The update center's endpoints as spring/spectre.xml publishes them: update sources, the polling of update
 * sources, infrastructure group changes, updates of a group, exports of server profiles, part replacement and LC
 * log exports, each through its endpoint bean into the managers, the database and the task scheduler; and the
 * refresh of a server's software inventory from its management controller (the stand-in).
 */
public class UpdateCenterServicesTest {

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
    public void updateSourceIsCreatedAndDeleted() throws Exception {
        UpdateSourceModificationPort port = ctx.getBean(UpdateSourceModificationPort.class);
        CreateUpdateSourceRequest create = new CreateUpdateSourceRequest();
        UpdateSource source = new UpdateSource();
        source.setSourceName("lab catalog");
        source.setSourceLocation("http://127.0.0.1/catalog");
        source.setSourceType(SourceType.HTTP);
        HTTPUpdateSource http = new HTTPUpdateSource();
        http.setCacheLocation("target/lab-catalog");
        source.setHTTPParam(http);
        create.setUpdateSource(source);
        long id = port.createUpdateSource(create).getSourceId();
        UpdateCenterCore core = ctx.getBean(UpdateCenterCore.class);
        assertEquals("http://127.0.0.1/catalog", core.findUpdateSourceById(id).getSourceLocation());

        DeleteUpdateSourceRequest delete = new DeleteUpdateSourceRequest();
        delete.getUpdateSourceId().add(id);
        assertTrue(port.deleteUpdateSource(delete).isIsDeleted());
        assertNull(core.findUpdateSourceById(id));
    }

    @Test
    public void pollingFrequencyIsStoredWithItsPollingTask() throws Exception {
        UpdatePollingFrequencyRequest request = new UpdatePollingFrequencyRequest();
        request.setConsoleContextParam(console());
        UpdateSourcePollingType monthly = new UpdateSourcePollingType();
        monthly.setId("ONCE_A_MONTH");
        request.setSetFrquency(monthly);
        UpdatePollingFrequencyResponse response = ctx.getBean(UpdateSettingPort.class).updatePollingFrequency(request);

        assertTrue(response.isIsUpdated());
        for (UpdateSourcePollingType type : response.getUpdatedpollingFrequency()) {
            assertEquals(type.getId(), "ONCE_A_MONTH".equals(type.getId()), Boolean.TRUE.equals(type.isIsSelected()));
        }
        assertEquals(TaskTypeEnum.UPDATESOURCEPOLLING, tasks().findTaskByName("Update Source Polling").getTaskType()
                .getName());
    }

    @Test
    public void groupIsEditedAndDeletedButAPredefinedOneKept() throws Exception {
        InfrastructureModificationPort port = ctx.getBean(InfrastructureModificationPort.class);
        UpdateCenterCore core = ctx.getBean(UpdateCenterCore.class);
        long id = group("rack-c");
        EditInfraGroupRequest edit = new EditInfraGroupRequest();
        edit.setInfrastructureGroupId(id);
        edit.setInfrastructureGroupName("rack-c2");
        edit.setInfrastructureGroupDiscription("second rack");
        assertTrue(port.editInfraGroup(edit).isSuccess());
        assertEquals("second rack", core.findInfrastructureGroupById(id).getGroupDescription());

        DeleteInfrastructureGroupRequest delete = new DeleteInfrastructureGroupRequest();
        delete.setGroupId(id);
        port.deleteInfrastructureGroup(delete);
        assertNull(core.findInfrastructureGroupById(id));

        InfrastructureGroup predefined = core.findInfrastructureGroupByName(InfrastructureGroup.DEFAULT_ROOT_UPDATE_GROUP);
        delete.setGroupId(predefined.getGroupId());
        try {
            port.deleteInfrastructureGroup(delete);
            fail("a predefined group was deleted");
        } catch (com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.SpectreFaultMsg kept) {
            assertNotNull(core.findInfrastructureGroupById(predefined.getGroupId()));
        }
    }

    @Test
    public void updateOfAGroupIsScheduledOncePerJobName() throws Exception {
        UpdatableGroupConfigurationPort port = ctx.getBean(UpdatableGroupConfigurationPort.class);
        TriggerUpgradeRequest request = new TriggerUpgradeRequest();
        request.setJobName("nightly");
        request.setUpdateMethod(UpdateMethod.AGENT_FREE_STAGE);
        request.setSourceId(ctx.getBean(UpdateCenterCore.class).createHTTPUpdateSource("nightly catalog", "",
                "http://127.0.0.1/nightly", 0, false, 0, "target/nightly-catalog", false));
        request.setScheduleTime(tomorrow());
        request.getUpdatableGroups().add(groupRow(group("rack-d")));
        long taskId = port.triggerUpgrade(request).getTrackerJobId().get(0);
        assertEquals("nightly_rack-d", tasks().findTaskById(taskId).getName());
        try {
            port.triggerUpgrade(request);
            fail("a second update of the same job name was scheduled");
        } catch (com.selnenia.pg.tetris.presentation.webservice.updateconfig.service.SpectreFaultMsg refused) {
            assertEquals(400009, refused.getFaultInfo().getID());
        }
    }

    @Test
    public void exportOfServerProfilesIsScheduledIntoAVault() throws Exception {
        ProtectionVault vault = new ProtectionVault();
        vault.setProtectionVaultname("pv-export");
        vault.setProtectionVaultLocation("/share/pv-export");
        ExportServerRequest request = new ExportServerRequest();
        request.setConsoleContextParam(console());
        request.setJobName("weekly export");
        request.setSchedule(tomorrow());
        request.setRecurrencePattern("NEVER");
        request.setVaultId(ctx.getBean(ProtectionVaultCoreRepository.class).createProtectionVault(vault));
        request.getMaintainableGroups().add(groupRow(group("rack-e")));
        long taskId = ctx.getBean(ExportImportServicePort.class).exportServerProfile(request).getTaskId().get(0);
        assertEquals(TaskTypeEnum.EXPORTIMPORT, tasks().findTaskById(taskId).getTaskType().getName());
    }

    @Test
    public void partReplacementSettingsMakeTheirTask() throws Exception {
        ConfigurePRRequest request = new ConfigurePRRequest();
        request.setConsoleContextParam(console());
        request.setCsiorSettings(CsiorSettings.ENABLED);
        request.setPartFirmwareUpdateSettings(PartFirmwareUpdateSettings.ALLOW_VERSION_UPGRADE_ONLY);
        request.setPartConfigurationUpdateSettings(PartConfigurationUpdateSettings.APPLY_ALWAYS);
        request.getDeviceGroups().add(groupRow(group("rack-f")));
        long taskId = ctx.getBean(PartReplacementServicePort.class).configurePR(request).getTaskId().get(0);
        assertEquals(TaskTypeEnum.PARTREPLACEMENT, tasks().findTaskById(taskId).getTaskType().getName());
    }

    @Test
    public void lcLogExportIsScheduled() throws Exception {
        ExportLCLogsRequest request = new ExportLCLogsRequest();
        request.setConsoleContextParam(console());
        request.setJobName("lc logs");
        request.setSchedule(tomorrow());
        request.setRecurrencePattern("NEVER");
        request.getLogCollectionGroups().add(groupRow(group("rack-g")));
        long taskId = ctx.getBean(LCLogsServicePort.class).exportLCLogs(request).getTaskId().get(0);
        assertEquals(TaskTypeEnum.LCLOGEXPORT, tasks().findTaskById(taskId).getTaskType().getName());
    }

    @Test
    public void softwareInventoryOfAServerIsRefreshedFromItsController() throws Exception {
        ManagementControllerStandIn controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        TransactionTemplate tx = new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class));
        new File(CrytoUtilConstants.keystoreVaultDir).mkdirs();
        assertTrue(ctx.getBean(EncryptionHelperImpl.class).initializeKey("appliance-pass"));
        String password = ctx.getBean(PasswordHelper.class).encryptUserPassword("secret");
        try {
            long serverId = tx.execute(status -> {
                Session session = ctx.getBean(SessionFactory.class).getCurrentSession();
                ServerDevice server = new ServerDevice();
                server.setServiceTag("RFR0001");
                server.setIdentifier("RFR0001");
                server.setGeneration("14G");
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
                credential.setParametersXml(xml(params));
                session.save(credential);
                DeviceCredentialMap map = new DeviceCredentialMap();
                map.setInfrastructureDevice(server);
                map.setCredential(credential);
                map.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
                server.setCredential(new ArrayList<DeviceCredentialMap>(Arrays.asList(map)));
                ctx.getBean(ServerDeviceRepository.class).createOrUpdateServer(server);
                return server.getDeviceId();
            });
            RefreshSoftwareInventoryRequest request = new RefreshSoftwareInventoryRequest();
            request.getDeviceIDs().add(serverId);
            assertTrue(ctx.getBean(InventoryRefreshPort.class).refreshSoftwareInventory(request).getInvalidIds().isEmpty());
            assertTrue(tx.execute(status -> ctx.getBean(InfrastructureDeviceRepository.class).findFullObjectByID(serverId)
                    .getDeviceSoftware().size()) > 0);
            // the inventory export lists it, the hardware update reads it from the controller with the server's credentials
            assertTrue(ctx.getBean(InventoryService.class).getSoftwareInventoryXml(Arrays.asList(serverId), new ArrayList<Long>())
                    .contains("DeviceID=\"" + serverId + "\""));
            assertTrue(ctx.getBean(HardwareUpdateService.class).getSoftwareInventory("127.0.0.1").size() > 0);
        } finally {
            controller.stop();
            System.clearProperty("spectre.wsman.port");
            System.clearProperty("spectre.wsman.scheme");
        }
    }

    /** Each firmware update job type names a group task the scheduler can make, whose managers are there. */
    @Test
    public void firmwareUpdateTaskTypesNameConcreteGroupTasks() throws Exception {
        JdbcTemplate db = new JdbcTemplate(ctx.getBean(DataSource.class));
        for (TaskTypeEnum type : new TaskTypeEnum[] { TaskTypeEnum.HOSTFIRMWAREUPDATE, TaskTypeEnum.UNASSIGNEDSERVERFIRMWAREUPDATE,
                TaskTypeEnum.CHASISFIRMWAREUPDATE, TaskTypeEnum.CLUSTERFIRMWAREUPDATE, TaskTypeEnum.GENERICGROUPFIRMWAREUPDATE }) {
            String name = db.queryForObject("select class_name from task_type where task_type_id = ?", String.class, type.getId());
            assertFalse(name, Modifier.isAbstract(Class.forName(name).getModifiers()));
        }
        assertNotNull(ctx.getBean("updateServiceMgr"));
    }

    private static long group(String name) throws Exception {
        return ctx.getBean(UpdateCenterCore.class).createInfrastructureGroup(name, name, GroupTypeEnum.GENERIC_UPDATE_GROUP);
    }

    private static RequestRowData groupRow(long groupId) {
        RequestRowData row = new RequestRowData();
        row.setType(RowType.GROUP);
        row.setContentId(String.valueOf(groupId));
        return row;
    }

    private static JobSchedule tomorrow() throws Exception {
        GregorianCalendar at = new GregorianCalendar();
        at.setTime(new Date(System.currentTimeMillis() + 86400000L));
        JobSchedule schedule = new JobSchedule();
        schedule.setInstant(DatatypeFactory.newInstance().newXMLGregorianCalendar(at));
        return schedule;
    }

    private static ConsoleParameters console() {
        ConsoleParameters console = new ConsoleParameters();
        console.setHostName("console.lab");
        return console;
    }

    private static String xml(Object o) {
        try {
            StringWriter out = new StringWriter();
            JAXBContext.newInstance(o.getClass()).createMarshaller().marshal(o, out);
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static TetrisTaskSchedulerRepository tasks() {
        return ctx.getBean(TetrisTaskSchedulerRepository.class);
    }
}
