package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.bind.JAXBContext;
import javax.xml.datatype.DatatypeFactory;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.RowType;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.service.ExportImportServicePort;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.InventoryRefreshPort;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.DisplayFileRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ExportLCLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.service.LCLogsServicePort;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.PartReplacementServicePort;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.ConfigurePRRequest;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.CsiorSettings;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.PartConfigurationUpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.PartFirmwareUpdateSettings;
import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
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
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultTypeEnum;
import com.selnenia.pg.tetris.integration.protectionvault.jpa.ProtectionVaultCoreRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.DeleteInfrastructureGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.EditInfraGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetInfrastructureGroupByIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfraDevice;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.InfrastructureGroupingPort;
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
    /** The management controller of the stored servers (storedServer). */
    private static ManagementControllerStandIn controller;

    @BeforeClass
    public static void start() throws Exception {
        controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        ctx = SpectreTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
        controller.stop();
        System.clearProperty("spectre.wsman.port");
        System.clearProperty("spectre.wsman.scheme");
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
        GetInfrastructureGroupByIdRequest byId = new GetInfrastructureGroupByIdRequest();
        byId.setGroupId(id);
        assertEquals("rack-c2", ctx.getBean(InfrastructureGroupingPort.class).getInfrastructureGroupById(byId).getInfraGroup().getGroupName());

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

        // a server of the unassigned servers group is listed by its address
        final InfrastructureGroup unassigned = core.findInfrastructureGroupByName(InfrastructureGroup.DEFAULT_UNASSIGNED_UPDATE_GROUP);
        new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status -> {
            Session session = ctx.getBean(SessionFactory.class).getCurrentSession();
            ServerDevice server = new ServerDevice();
            server.setServiceTag("UNA0001");
            server.setIdentifier("UNA0001");
            server.setDeviceType(session.get(DeviceType.class, DeviceTypeEnum.SERVER.getId()));
            server.setInfraGroup(unassigned);
            DeviceManagement management = new DeviceManagement();
            management.setIpAddress("127.0.0.41");
            management.setDevice(server);
            server.setDeviceManagement(new ArrayList<DeviceManagement>(Arrays.asList(management)));
            session.save(server);
            return null;
        });
        GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest list = new GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest();
        list.setConsoleContextParam(console());
        boolean listed = false;
        for (InfraDevice device : port.getAllInfraDeviceFromDefaultHostandUnassignedGroup(list).getDevices()) {
            listed |= "127.0.0.41".equals(device.getName()) && unassigned.getGroupId().equals(device.getDeviceGroupId());
        }
        assertTrue(listed);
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

    /** Server image backup of a group's server into a network share vault, run now: the job stops at the licence check (the
     *  controller stand-in holds no licence, so the server licence check refuses it) before the backup starts. */
    @Test
    public void exportOfServerProfilesRunsToTheLicenceRefusal() throws Exception {
        ProtectionVault vault = new ProtectionVault();
        vault.setProtectionVaultname("pv-export");
        vault.setProtectionVaultLocation("/share/pv-export");
        vault.setProtectionVaultType(ProtectionVaultTypeEnum.NETWORKSHARE.getProtectionVaultType());
        ExportServerRequest request = new ExportServerRequest();
        request.setConsoleContextParam(console());
        request.setJobName("weekly export");
        request.setSchedule(new JobSchedule());
        request.setRecurrencePattern("NEVER");
        request.setVaultId(ctx.getBean(ProtectionVaultCoreRepository.class).createProtectionVault(vault));
        long group = group("rack-e");
        storedServer("EXP0001", group);
        request.getMaintainableGroups().add(groupRow(group));
        long taskId = ctx.getBean(ExportImportServicePort.class).exportServerProfile(request).getTaskId().get(0);
        assertEquals(TaskTypeEnum.EXPORTIMPORT, tasks().findTaskById(taskId).getTaskType().getName());
        String result = ran(taskId);
        assertTrue(result, result != null && result.contains("not enough host licenses"));
    }

    /** The restore of a server picked in a group runs now as the same job type; with no backup taken (refused above) no
     *  vault holds the server, which the job logs. */
    @Test
    public void importOfServerProfilesRunsToTheMissingVault() throws Exception {
        com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerRequest request =
                new com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerRequest();
        request.setConsoleContextParam(console());
        request.setJobName("image restore");
        request.setRestoretype("quickrestore");
        long group = group("rack-h");
        // the screen's rows: the group, and the server picked in it, each with its preserve data flag
        RequestRowData server = new RequestRowData();
        server.setType(RowType.SERVER);
        server.setContentId(String.valueOf(storedServer("IMP0001", group)));
        server.setParent(String.valueOf(group));
        server.getData().add("false");
        request.getMaintainableGroups().add(groupRow(group));
        request.getMaintainableGroups().get(0).getChildren().add(server.getContentId());
        request.getMaintainableGroups().get(0).getData().add("false");
        request.getMaintainableGroups().add(server);
        long taskId = ctx.getBean(ExportImportServicePort.class).importServerProfile(request).getTaskId().get(0);
        assertEquals(TaskTypeEnum.EXPORTIMPORT, tasks().findTaskById(taskId).getTaskType().getName());
        String result = ran(taskId);
        assertTrue(result, result != null && result.startsWith("Failed"));
        // no image to restore: the backup stops at the licence check, so no vault holds the server
        assertEquals(Long.valueOf(1), new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status ->
                ctx.getBean(SessionFactory.class).getCurrentSession().createQuery("select count(*) from FriendlyLogMessage where message = :m")
                        .setParameter("m", "NO_VAULT_FOUND||127.0.0.1").uniqueResult()));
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

    /** LC logs: the log of a device the appliance does not know is refused as an invalid argument. */
    @Test
    public void lcLogOfAnUnknownDeviceIsRefused() throws Exception {
        DisplayFileRequest request = new DisplayFileRequest();
        request.setConsoleContextParam(console());
        request.setDeviceId(987654321L);
        try {
            ctx.getBean(LCLogsServicePort.class).displayLogFile(request);
            fail("displayed");
        } catch (com.selnenia.pg.spectre.presentation.webservice.lclogsservice.service.SpectreFaultMsg expected) {
            assertEquals(100, expected.getFaultInfo().getID());
        }
    }

    @Test
    public void softwareInventoryOfAServerIsRefreshedFromItsController() throws Exception {
        TransactionTemplate tx = new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class));
        long serverId = storedServer("RFR0001", null);
        RefreshSoftwareInventoryRequest request = new RefreshSoftwareInventoryRequest();
        request.getDeviceIDs().add(serverId);
        assertTrue(ctx.getBean(InventoryRefreshPort.class).refreshSoftwareInventory(request).getInvalidIds().isEmpty());
        assertTrue(tx.execute(status -> ctx.getBean(InfrastructureDeviceRepository.class).findFullObjectByID(serverId)
                .getDeviceSoftware().size()) > 0);
    }

    /** A server known by its service tag, its controller on 127.0.0.1 (user root, password secret). */
    private static long storedServer(String tag, Long group) {
        new File(CrytoUtilConstants.keystoreVaultDir).mkdirs();
        assertTrue(ctx.getBean(EncryptionHelperImpl.class).initializeKey("appliance-pass"));
        String password = ctx.getBean(PasswordHelper.class).encryptUserPassword("secret");
        return new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status -> {
            Session session = ctx.getBean(SessionFactory.class).getCurrentSession();
            ServerDevice server = new ServerDevice();
            server.setServiceTag(tag);
            server.setIdentifier(tag);
            server.setGeneration("Generation14");
            server.setGlobalStatus(session.get(DeviceStatus.class, DeviceStatusEnum.HEALTHY.getId()));
            if (group != null) {
                server.setInfraGroup(ctx.getBean(UpdateCenterCore.class).findInfrastructureGroupById(group));
            }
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
    }

    /** Waits for the job's run to end; the error id and summary of its server's sub-task. */
    private static String ran(long taskId) throws Exception {
        for (int i = 0; i < 120; i++) {
            for (TaskExecutionHistory run : tasks().findTaskHistoryByTaskID(taskId)) {
                for (TaskExecutionDetailHistory detail : tasks().getTaskExecutionHistoryDetails(run.getId())) {
                    if (detail.getStatus() == TaskStatus.FAILED || detail.getStatus() == TaskStatus.SUCCESSFUL) {
                        LocalizedMessage message = ctx.getBean(LocalizedMessageRepository.class).findLocalizedMessage(detail.getExecutionDetail());
                        return detail.getStatus() + " " + message.getMessageDAOEntityList().get(0).getMessageParams();
                    }
                }
                if (run.getStatus() == TaskStatus.FAILED || run.getStatus() == TaskStatus.SUCCESSFUL) {
                    return run.getStatus().toString();
                }
            }
            Thread.sleep(500);
        }
        return null;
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
