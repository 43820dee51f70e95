package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.zip.GZIPOutputStream;
import com.sun.net.httpserver.HttpServer;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.tetris.presentation.webservice.griddata.GridAdapterFactory;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.ResponseRowData;
import com.selnenia.pg.tetris.presentation.webservice.griddata.service.GridDataServicePort;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.EditInfraGroupRequest;
import java.io.StringWriter;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.sql.DataSource;
import javax.xml.bind.JAXBContext;
import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.io.FileUtils;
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
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.spectre.business.updatesetting.UpdateSettingMngr;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.RowType;
import com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ExportServerRequest;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.FirmwareUpdatePort;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareDetail;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareUpdateStatus;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareVersionDetails;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetStausOfFirmwareUpdate;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.UpdateFirmwareRequest;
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
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSettingRepository;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSourceRepository;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.jpa.ProtectionVaultCoreRepository;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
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
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.CheckUpdateAvailableRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdateSourcePollingType;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.service.UpdateSettingPort;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.CreateUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.DeleteUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.HTTPUpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceType;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.service.UpdateSourceModificationPort;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.service.UpdateSourcePort;

import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.ProvisioningPort;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ComplianceResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetComplianceResolutionDetailsTypeList;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.IssueInfo;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceComplianceTagsList;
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
    public static void start() throws Exception {
        // the appliance's folders (catalog caches, repositories, logs) under a copy of its root
        File root = new File("target/appliance-update");
        FileUtils.deleteDirectory(root);
        FileUtils.copyDirectory(new File("stubs/appliance"), root);
        System.setProperty("spectremanager.root", root.getAbsolutePath());
        ctx = SpectreTestSupport.startContext();
        new File(CrytoUtilConstants.keystoreVaultDir).mkdirs();
        assertTrue(ctx.getBean(EncryptionHelperImpl.class).initializeKey("appliance-pass"));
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

    /** A hidden source (the system default catalog) is not listed among the sources of its type. */
    @Test
    public void hiddenSourceIsNotListedByType() throws Exception {
        UpdateSourceModificationPort port = ctx.getBean(UpdateSourceModificationPort.class);
        CreateUpdateSourceRequest create = new CreateUpdateSourceRequest();
        UpdateSource source = new UpdateSource();
        source.setSourceName("SYSTEM DEFAULT CATALOG");
        source.setSourceLocation("http://127.0.0.1/system-catalog");
        source.setSourceType(SourceType.HTTP);
        HTTPUpdateSource http = new HTTPUpdateSource();
        http.setCacheLocation("target/system-catalog");
        source.setHTTPParam(http);
        create.setUpdateSource(source);
        long id = port.createUpdateSource(create).getSourceId();
        try {
            GetAllUpdateSourceByTypeRequest request = new GetAllUpdateSourceByTypeRequest();
            request.setSourceType(SourceType.HTTP);
            List<UpdateSource> listed = ctx.getBean("updateSourceEndPoint", UpdateSourcePort.class).getAllUpdateSourceByType(request).getUpdateSources();
            for (UpdateSource each : listed) {
                assertFalse("the hidden source is listed", each.getSourceId() == id);
            }
        } finally {
            DeleteUpdateSourceRequest delete = new DeleteUpdateSourceRequest();
            delete.getUpdateSourceId().add(id);
            port.deleteUpdateSource(delete);
        }
    }

    /**
     * The replacement of the sources asked for (here one deleted since the list was shown) keeps the update flag
     * while the online catalog still has a newer catalog.
     */
    @Test
    public void updateFlagStaysWhileAnotherSourceHasANewerCatalog() throws Exception {
        UpdateSourceModificationPort port = ctx.getBean(UpdateSourceModificationPort.class);
        CreateUpdateSourceRequest create = new CreateUpdateSourceRequest();
        UpdateSource source = new UpdateSource();
        source.setSourceName("old catalog");
        source.setSourceLocation("http://127.0.0.1/old-catalog");
        source.setSourceType(SourceType.HTTP);
        HTTPUpdateSource http = new HTTPUpdateSource();
        http.setCacheLocation("target/old-catalog");
        source.setHTTPParam(http);
        create.setUpdateSource(source);
        long id = port.createUpdateSource(create).getSourceId();
        DeleteUpdateSourceRequest delete = new DeleteUpdateSourceRequest();
        delete.getUpdateSourceId().add(id);
        assertTrue(port.deleteUpdateSource(delete).isIsDeleted());

        UpdateSettingMngr manager = ctx.getBean(UpdateSettingMngr.class);
        UpdateSettingRepository settings = ctx.getBean(UpdateSettingRepository.class);
        com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource online =
                ctx.getBean(UpdateSourceRepository.class).findByName("DELL ONLINE HTTP CATALOG");
        manager.setUpdateAvailable(online, true);
        settings.setUpdateAvailable(true);
        try {
            ReplaceWithLatestUpdateSourceRequest replace = new ReplaceWithLatestUpdateSourceRequest();
            replace.setConsoleContextParam(console());
            replace.getUpdateSourceId().add(id);
            assertTrue(ctx.getBean(UpdateSettingPort.class).replaceWithLatestUpdateSource(replace).isIsUpdated());
            assertTrue("the online catalog's newer catalog is no longer reported", settings.isUpdateAvailable());
        } finally {
            manager.setUpdateAvailable(online, false);
            settings.setUpdateAvailable(false);
        }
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

    /** A group created without a console context is created and bound to no console. */
    @Test
    public void groupIsCreatedWithoutAConsoleContext() throws Exception {
        com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupRequest create =
                new com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfraGroupRequest();
        create.setInfrastructureGroupName("rack-k");
        create.setInfrastructureGroupType(com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType.GENERIC_UPDATE_GROUPS);
        long id = ctx.getBean(InfrastructureGroupingPort.class).createInfraGroup(create).getInfraGroupId();
        assertNull(ctx.getBean(UpdateCenterCore.class).findInfrastructureGroupById(id).getRegisteredConsoleName());
    }

    @Test
    public void aGroupIsNotRenamedToTheNameOfAnotherInOtherCase() throws Exception {
        group("rack-m");
        long id = group("rack-n");
        EditInfraGroupRequest edit = new EditInfraGroupRequest();
        edit.setInfrastructureGroupId(id);
        edit.setInfrastructureGroupName("Rack-M");
        try {
            ctx.getBean(InfrastructureModificationPort.class).editInfraGroup(edit);
            fail("a second group named rack-m was made");
        } catch (com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.SpectreFaultMsg refused) {
            assertEquals("rack-n", ctx.getBean(UpdateCenterCore.class).findInfrastructureGroupById(id).getGroupName());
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
            assertEquals("A job named nightly already exists.", refused.getFaultInfo().getMessage());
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

    /** An export with a start time but no recurrence pattern runs once at that time. */
    @Test
    public void exportWithoutRecurrenceKeepsItsStartTime() throws Exception {
        ExportServerRequest request = new ExportServerRequest();
        request.setConsoleContextParam(console());
        request.setJobName("one export");
        request.setSchedule(tomorrow());
        ProtectionVault vault = new ProtectionVault();
        vault.setProtectionVaultname("pv-once");
        vault.setProtectionVaultLocation("/share/pv-once");
        request.setVaultId(ctx.getBean(ProtectionVaultCoreRepository.class).createProtectionVault(vault));
        request.getMaintainableGroups().add(groupRow(group("rack-o")));
        long taskId = ctx.getBean(ExportImportServicePort.class).exportServerProfile(request).getTaskId().get(0);
        assertNotNull(tasks().findTaskById(taskId).getSchedule());
    }

    /** The restore of a group's server images is scheduled as the same job type; its reply names the task. */
    @Test
    public void importOfServerProfilesIsScheduled() throws Exception {
        com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerRequest request =
                new com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerRequest();
        request.setConsoleContextParam(console());
        request.setJobName("image restore");
        request.setRestoretype("latestrestore");
        request.getMaintainableGroups().add(groupRow(group("rack-h")));
        long taskId = ctx.getBean(ExportImportServicePort.class).importServerProfile(request).getTaskId().get(0);
        assertEquals(TaskTypeEnum.EXPORTIMPORT, tasks().findTaskById(taskId).getTaskType().getName());
    }

    /** A restore that follows a weekly export is scheduled once: it does not take the export's recurrence. */
    @Test
    public void importAfterAWeeklyExportIsNotRecurring() throws Exception {
        ProtectionVault vault = new ProtectionVault();
        vault.setProtectionVaultname("pv-weekly");
        vault.setProtectionVaultLocation("/share/pv-weekly");
        ExportServerRequest export = new ExportServerRequest();
        export.setConsoleContextParam(console());
        export.setJobName("weekly backup");
        export.setSchedule(tomorrow());
        export.setRecurrencePattern("ONCE_A_WEEK");
        export.setVaultId(ctx.getBean(ProtectionVaultCoreRepository.class).createProtectionVault(vault));
        export.getMaintainableGroups().add(groupRow(group("rack-w")));
        long exportId = ctx.getBean(ExportImportServicePort.class).exportServerProfile(export).getTaskId().get(0);
        assertTrue(tasks().findTaskById(exportId).isRecurring());
        com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerRequest request =
                new com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model.ImportServerRequest();
        request.setConsoleContextParam(console());
        request.setJobName("restore after backup");
        request.setRestoretype("latestrestore");
        request.getMaintainableGroups().add(groupRow(group("rack-r")));
        long taskId = ctx.getBean(ExportImportServicePort.class).importServerProfile(request).getTaskId().get(0);
        assertFalse(tasks().findTaskById(taskId).isRecurring());
        assertEquals(0, tasks().findTaskById(taskId).getInterval());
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
        ManagementControllerStandIn controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        TransactionTemplate tx = new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class));
        String password = ctx.getBean(PasswordHelper.class).encryptUserPassword("secret");
        try {
            long serverId = discoveredServer("RFR0001", "127.0.0.1", password);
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

    /**
     * An HTTP update source's catalog holds a newer BIOS than a discovered server's: the comparison grid offers the
     * upgrade, and an update of the server's group run now builds the group's repository from the source and goes on
     * to the server, where it stops at the licence check (the controller stand-in holds no licence).
     */
    @Test
    public void comparisonOffersTheUpgradeAndTheUpdateRunsToTheLicenceCheck() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String site = "127.0.0.1:" + http.getAddress().getPort();
        ByteArrayOutputStream catalog = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(catalog)) {
            out.write(("<Manifest baseLocation=\"" + site + "\" dateTime=\"2026-01-01T00:00:00\" releaseID=\"R1\">"
                    + "<SoftwareComponent path=\"FOLDER1/BIOS_220.EXE\" packageID=\"BIOS220\" vendorVersion=\"2.2.0\" name=\"BIOS\""
                    + " componentID=\"159\"/><SoftwareBundle name=\"r640\" systemID=\"0716\" bundleType=\"BTW32\">"
                    + "<Package path=\"FOLDER1/BIOS_220.EXE\"/></SoftwareBundle></Manifest>").getBytes("UTF-8"));
        }
        http.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith("catalog.gz") ? catalog.toByteArray() : "MZ".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        ManagementControllerStandIn controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start("127.0.0.2", 0)));
        try {
            long serverId = discoveredServer("UPD0001", "127.0.0.2", ctx.getBean(PasswordHelper.class).encryptUserPassword("secret"));
            RefreshSoftwareInventoryRequest refresh = new RefreshSoftwareInventoryRequest();
            refresh.getDeviceIDs().add(serverId);
            ctx.getBean(InventoryRefreshPort.class).refreshSoftwareInventory(refresh);
            long groupId = group("rack-u");
            EditInfraGroupRequest edit = new EditInfraGroupRequest();
            edit.setInfrastructureGroupId(groupId);
            edit.setInfrastructureGroupName("rack-u");
            edit.getInfraDeviceIdsToBeIncludedInGroup().add(serverId);
            assertTrue(ctx.getBean(InfrastructureModificationPort.class).editInfraGroup(edit).isSuccess());
            CreateUpdateSourceRequest create = new CreateUpdateSourceRequest();
            create.setUpdateSource(new UpdateSource());
            create.getUpdateSource().setSourceName("run catalog");
            create.getUpdateSource().setSourceLocation(site);
            create.getUpdateSource().setSourceType(SourceType.HTTP);
            create.getUpdateSource().setHTTPParam(new HTTPUpdateSource());
            long sourceId = ctx.getBean(UpdateSourceModificationPort.class).createUpdateSource(create).getSourceId();
            File cached = new File(System.getProperty("spectremanager.root") + "/nfsstage/" + sourceId + "/catalog/catalog.xml");
            for (int i = 0; i < 100 && !cached.exists(); i++) {
                Thread.sleep(200);
            }
            Thread.sleep(2000);

            GetGridRowDataRequest grid = new GetGridRowDataRequest();
            grid.setRequest(new com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData());
            grid.getRequest().setGridSource(com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource.UPDATECENTER);
            grid.getRequest().setType(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.SERVER);
            grid.getRequest().setContentId(String.valueOf(serverId));
            grid.setUpdateSource(sourceId);
            String rows = "";
            for (ResponseRowData row : ctx.getBean(GridDataServicePort.class).getGridRowData(grid).getResponse()) {
                rows += row.getName() + row.getData() + ";";
            }
            assertTrue(rows, rows.contains("BIOS[2.1.7, 2.2.0, Upgrade"));
            // the source's catalog is the one cached: no newer catalog
            CheckUpdateAvailableRequest check = new CheckUpdateAvailableRequest();
            check.setUpdateSourceId(sourceId);
            assertFalse(ctx.getBean(UpdateSettingPort.class).checkUpdateAvailable(check).isIsUpdateAvailable());

            TriggerUpgradeRequest request = new TriggerUpgradeRequest();
            request.setJobName("now");
            request.setUpdateMethod(UpdateMethod.AGENT_FREE_STAGE);
            request.setSourceId(sourceId);
            request.setScheduleTime(at(new Date((System.currentTimeMillis() / 60000 + 2) * 60000)));
            request.getUpdatableGroups().add(groupRow(groupId));
            ctx.getBean(UpdatableGroupConfigurationPort.class).triggerUpgrade(request);
            JdbcTemplate db = new JdbcTemplate(ctx.getBean(DataSource.class));
            String refusal = "select count(*) from spectre_log where message = '272010_EX_MSG||127.0.0.2'";
            for (int i = 0; i < 200 && db.queryForObject(refusal, Integer.class) == 0; i++) {
                Thread.sleep(1000);
            }
            // the package was copied into the repository of the group's update (under the appliance root)
            assertTrue(FileUtils.listFiles(new File(ComparisonService.REPO_DIR_PREFIX), null, true).toString()
                    .contains("FOLDER1/BIOS_220.EXE"));
            assertEquals(1, (int) db.queryForObject(refusal, Integer.class));
        } finally {
            controller.stop();
            http.stop(0);
            System.clearProperty("spectre.wsman.port");
            System.clearProperty("spectre.wsman.scheme");
        }
    }

    /** An FTP source on the FTP stand-in: tested with its profile's account, added, its catalog cached, deleted. */
    @Test
    public void ftpSourceIsTestedAndItsCatalogCached() throws Exception {
        File folder = new File("target/ftp-update");
        FileUtils.deleteDirectory(folder);
        new File(folder, "catalog").mkdirs();
        try (GZIPOutputStream out = new GZIPOutputStream(new java.io.FileOutputStream(new File(folder, "catalog/catalog.gz")))) {
            out.write("<Manifest releaseID=\"F1\"/>".getBytes("UTF-8"));
        }
        standin.ftp.FtpServerStandIn ftp = new standin.ftp.FtpServerStandIn("ftpuser", "Ftp!pass1", folder);
        CredentialParams params = new CredentialParams();
        params.setFtp(new com.selnenia.pg.tetris.connectionprofile.xsd.FtpCredentialDetails());
        params.getFtp().setUserName("ftpuser");
        params.getFtp().setPassword(ctx.getBean(PasswordHelper.class).encryptUserPassword("Ftp!pass1"));
        UpdateSource source = new UpdateSource();
        source.setSourceName("ftp catalog");
        source.setSourceLocation("127.0.0.1:" + ftp.start(0));
        source.setConnectionProfileId(profile("ftp-lab", 3, params));
        source.setSourceType(SourceType.FTP);
        source.setFTPParam(new com.selnenia.pg.tetris.presentation.webservice.updatesource.model.FTPUpateSource());
        try {
            assertEquals("<Manifest releaseID=\"F1\"/>", cached(source));
        } finally {
            ftp.stop();
        }
    }

    /** A catalog put on the Samba share (.ci/smb-start): its source is tested, added, the catalog cached, deleted. */
    @Test
    public void cifsSourceIsTestedAndItsCatalogCached() throws Exception {
        assertEquals(0, new ProcessBuilder(".ci/smb-start").inheritIO().start().waitFor());
        String folder = System.getProperty("spectre.db.name") + "-update-source";
        File catalog = new File("target/cifs-catalog.xml");
        FileUtils.writeStringToFile(catalog, "<Manifest releaseID=\"C1\"/>", "UTF-8");
        assertEquals(0, new ProcessBuilder("smbclient", "//127.0.0.1/share", "-U", "WORKGROUP/spectre%Share!pass1", "-c",
                "mkdir " + folder + "; cd " + folder + "; put " + catalog.getPath() + " catalog.xml").inheritIO().start().waitFor());
        CredentialParams params = new CredentialParams();
        params.setWindows(new com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails());
        params.getWindows().setUserName("spectre");
        params.getWindows().setDomain("WORKGROUP");
        params.getWindows().setPassword(ctx.getBean(PasswordHelper.class).encryptUserPassword("Share!pass1"));
        UpdateSource source = new UpdateSource();
        source.setSourceName("share catalog");
        source.setSourceLocation("\\\\127.0.0.1\\share\\" + folder + "\\catalog.xml");
        source.setConnectionProfileId(profile("share-lab", 2, params));
        source.setSourceType(SourceType.RM);
        source.setRMParam(new com.selnenia.pg.tetris.presentation.webservice.updatesource.model.RMUpdateSource());
        assertEquals("<Manifest releaseID=\"C1\"/>", cached(source));
    }

    /** Tests and adds the source through its port, reads the catalog cached under the appliance root, deletes it and its cache. */
    private static String cached(UpdateSource source) throws Exception {
        UpdateSourceModificationPort port = ctx.getBean(UpdateSourceModificationPort.class);
        com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceRequest test =
                new com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceRequest();
        test.setUpdateSource(source);
        assertTrue(port.testUpdateSource(test).isTestResponse());
        CreateUpdateSourceRequest create = new CreateUpdateSourceRequest();
        create.setUpdateSource(source);
        long id = port.createUpdateSource(create).getSourceId();
        File folder = new File(System.getProperty("spectremanager.root") + "/nfsstage/" + id);
        File catalog = null;
        for (int i = 0; i < 100 && catalog == null; i++) {
            Thread.sleep(200);
            if (folder.isDirectory()) {
                for (File f : FileUtils.listFiles(folder, new String[] { "xml" }, true)) {
                    catalog = f;
                }
            }
        }
        assertNotNull(catalog);
        String content = FileUtils.readFileToString(catalog, "UTF-8");
        DeleteUpdateSourceRequest delete = new DeleteUpdateSourceRequest();
        delete.getUpdateSourceId().add(id);
        assertTrue(port.deleteUpdateSource(delete).isIsDeleted());
        assertFalse("the deleted source's catalog cache is left", folder.exists());
        return content;
    }

    /** A connection profile with one credential of the type given (2 Windows, 3 FTP), as the profile service stores it. */
    private static long profile(String name, int type, CredentialParams params) {
        return new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status -> {
            Session session = ctx.getBean(SessionFactory.class).getCurrentSession();
            com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile profile =
                    new com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile();
            profile.setName(name);
            Credential credential = new Credential();
            credential.setType(session.get(com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType.class, type));
            credential.setParametersXml(xml(params));
            credential.setConnectionProfile(profile);
            profile.getCredentialsList().add(credential);
            session.save(profile);
            return (long) profile.getConnectionProfileId();
        });
    }

    /**
     * /FirmwareUpdate of a discovered server whose controller is the stand-in: its installed BIOS and controller
     * versions from the controller's software inventory (a 12G or later controller: no update needed), then an update
     * run now, whose task finds the firmware current and completes the server's update; the compliance check after it
     * finds the server by its controller's address.
     */
    @Test
    public void firmwareVersionsOfAServerAndItsUpdateRunToTheEnd() throws Exception {
        ManagementControllerStandIn controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start("127.0.0.3", 0)));
        try {
            discoveredServer("FWU0001", "127.0.0.3", ctx.getBean(PasswordHelper.class).encryptUserPassword("secret"));
            FirmwareUpdatePort port = ctx.getBean("firmwareUpdateEndPoint", FirmwareUpdatePort.class);
            GetFirmwareVersionDetails versions = new GetFirmwareVersionDetails();
            versions.getIDRACIPOrHostIPs().add("127.0.0.3");
            versions.setSource(com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.SourceType.DELL_TAB);
            versions.setConsoleNetworkAddress("localhost");
            String installed = "";
            for (FirmwareDetail detail : port.getFirmwareVersions(versions).getFirmwareVersionDetails().get(0).getFirmwareDetails()) {
                installed += detail.getComponentName() + " " + detail.getInstalledVersion() + " " + detail.getIsUpdateNeeded() + ";";
            }
            assertEquals("BIOS 2.1.7 NO;LC Unknown NO;IDRAC 3.30.30.30 NO;", installed);

            UpdateFirmwareRequest update = new UpdateFirmwareRequest();
            update.getIDracIpOrHostIP().add("127.0.0.3");
            update.setSource(versions.getSource());
            update.setConsoleNetworkAddress("localhost");
            assertNotNull(port.updateFirmware(update).getTaskid());
            GetStausOfFirmwareUpdate status = new GetStausOfFirmwareUpdate();
            status.getIDRACIP().add("127.0.0.3");
            status.setConsoleNetworkAddress("localhost");
            FirmwareUpdateStatus now = null;
            for (int i = 0; i < 120 && now != FirmwareUpdateStatus.COMPLETED && now != FirmwareUpdateStatus.FAILED; i++) {
                Thread.sleep(500);
                now = port.getStatusOfFirmwareUpdate(status).getStatusResponse().get(0).getStatus();
            }
            assertEquals(FirmwareUpdateStatus.COMPLETED, now);
            // the servers the compliance check after the update looks up by the controller's address
            assertEquals(1, ctx.getBean("provisionRepository", ProvisionRepository.class)
                    .findAllServersByIPAddress(Arrays.asList("127.0.0.3")).size());
        } finally {
            controller.stop();
            System.clearProperty("spectre.wsman.port");
            System.clearProperty("spectre.wsman.scheme");
        }
    }

    /**
     * The compliance check (/Provisioning, also run after a firmware update) of a discovered server whose controller
     * is the stand-in, asked for by its service tag: checked against its controller; asked for by its service tag and
     * its controller's address it is checked once; a service tag no server has is refused.
     */
    @Test
    public void complianceCheckOfADiscoveredServer() throws Exception {
        ManagementControllerStandIn controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start("127.0.0.4", 0)));
        controller.find("DCIM_SystemView", "InstanceID", "System.Embedded.1").put("ServiceTag", "CMP0001");
        try {
            discoveredServer("CMP0001", "127.0.0.4", ctx.getBean(PasswordHelper.class).encryptUserPassword("secret"));
            ProvisioningPort port = ctx.getBean(ProvisioningPort.class);
            List<ComplianceResponse> checked = port.runComplianceCheck(servers("CMP0001"), null);
            assertEquals(1, checked.size());
            assertEquals("CMP0001 127.0.0.4", checked.get(0).getServiceTag() + " " + checked.get(0).getIpAddress());
            assertEquals(1, port.runComplianceCheck(servers("CMP0001", "127.0.0.4"), null).size());
            try {
                port.runComplianceCheck(servers("BCD1234"), null);
                fail("a service tag no server has");
            } catch (com.selnenia.pg.spectre.presentation.webservice.provisioningservice.SpectreFaultMsg refused) {
                assertEquals(234013, refused.getFaultInfo().getID());
            }

            // its resolution details, asked for by its controller's address: the issues that keep it from compliance
            IssueInfo issues = port.getComplianceResolutionDetails(servers("127.0.0.4"), null).getIssues().get(0);
            assertEquals("CMP0001 127.0.0.4", issues.getServiceTag() + " " + issues.getIDRACIP());
            assertTrue(!issues.getIssues().isEmpty());
        } finally {
            controller.stop();
            System.clearProperty("spectre.wsman.port");
            System.clearProperty("spectre.wsman.scheme");
        }
    }

    /** A compliance request whose only server has neither a service tag nor an address is refused as invalid. */
    @Test
    public void complianceCheckOfAServerWithNoTagNorAddressIsRefused() throws Exception {
        try {
            ctx.getBean(ProvisioningPort.class).runComplianceCheck(servers(""), null);
            fail("a server with neither service tag nor address");
        } catch (com.selnenia.pg.spectre.presentation.webservice.provisioningservice.SpectreFaultMsg refused) {
            assertEquals(267071, refused.getFaultInfo().getID());
        }
    }

    /** The servers of a compliance request, each asked for by a service tag or (with dots) a controller's address. */
    private static GetComplianceResolutionDetailsTypeList servers(String... tagOrAddress) {
        GetComplianceResolutionDetailsTypeList list = new GetComplianceResolutionDetailsTypeList();
        for (String asked : tagOrAddress) {
            ServiceComplianceTagsList server = new ServiceComplianceTagsList();
            server.setServiceTag(asked.contains(".") ? null : asked);
            server.setIpAddress(asked.contains(".") ? asked : null);
            list.getServerList().add(server);
        }
        return list;
    }

    /** A server as the discovery leaves it: in the unassigned servers' group, with its controller's credentials. */
    /**
     * Two grid requests served at once choose different update sources: the component row built for the first one
     * shows the baseline version of its own source, not of the source the second request chose meanwhile.
     */
    @Test
    public void aGridRequestShowsItsOwnUpdateSourceWhileAnotherChoosesOne() throws Exception {
        long serverId = discoveredServer("GRD0001", "127.0.0.9", ctx.getBean(PasswordHelper.class).encryptUserPassword("secret"));
        CreateUpdateSourceRequest create = new CreateUpdateSourceRequest();
        create.setUpdateSource(new UpdateSource());
        create.getUpdateSource().setSourceName("grid catalog");
        create.getUpdateSource().setSourceLocation("http://127.0.0.1/grid");
        create.getUpdateSource().setSourceType(SourceType.HTTP);
        create.getUpdateSource().setHTTPParam(new HTTPUpdateSource());
        long otherSource = ctx.getBean(UpdateSourceModificationPort.class).createUpdateSource(create).getSourceId();
        long ownSource = ctx.getBean(UpdateSourceRepository.class).findByName("DELL ONLINE HTTP CATALOG").getSourceId();
        JdbcTemplate db = new JdbcTemplate(ctx.getBean(DataSource.class));
        db.update("insert into device_software (instance_id, device_id, name, version, updatable, is_entity) values ('BIOS.Setup.1-1', ?, 'BIOS', '2.1.7', true, false)", serverId);
        String baseline = "insert into device_software_version_info (instance_id, device_id, source_id, baseline_version, update_action)"
                + " values ('BIOS.Setup.1-1', ?, ?, ?, 'Upgrade')";
        db.update(baseline, serverId, ownSource, "2.2.0");
        db.update(baseline, serverId, otherSource, "2.3.0");

        GetGridRowDataRequest own = new GetGridRowDataRequest();
        own.setRequest(new com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData());
        own.getRequest().setGridSource(com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource.UPDATECENTER);
        own.setUpdateSource(ownSource);
        GridAdapterFactory.getGridAdapter(own);
        GetGridRowDataRequest other = new GetGridRowDataRequest();
        other.setRequest(own.getRequest());
        other.setUpdateSource(otherSource);
        Thread otherRequest = new Thread(() -> GridAdapterFactory.getGridAdapter(other));
        otherRequest.start();
        otherRequest.join();
        ResponseRowData row = GridAdapterFactory.getRowPopulator(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.COMPONENT)
                .getRow(com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource.UPDATECENTER, String.valueOf(serverId), "BIOS.Setup.1-1");
        assertEquals(Arrays.asList("2.1.7", "2.2.0"), row.getData().subList(0, 2));
    }

    /**
     * A group of a server is expanded with a nature-of-update filter (urgent) for an update source while another
     * source was chosen before: the group row counts the urgent update the passed source offers.
     */
    @Test
    public void aFilteredGroupRowCountsTheUpdatesOfThePassedSource() throws Exception {
        long serverId = discoveredServer("GRD0002", "127.0.0.10", ctx.getBean(PasswordHelper.class).encryptUserPassword("secret"));
        long groupId = group("rack-p");
        EditInfraGroupRequest edit = new EditInfraGroupRequest();
        edit.setInfrastructureGroupId(groupId);
        edit.setInfrastructureGroupName("rack-p");
        edit.getInfraDeviceIdsToBeIncludedInGroup().add(serverId);
        assertTrue(ctx.getBean(InfrastructureModificationPort.class).editInfraGroup(edit).isSuccess());
        CreateUpdateSourceRequest create = new CreateUpdateSourceRequest();
        create.setUpdateSource(new UpdateSource());
        create.getUpdateSource().setSourceName("group catalog");
        create.getUpdateSource().setSourceLocation("http://127.0.0.1/group");
        create.getUpdateSource().setSourceType(SourceType.HTTP);
        create.getUpdateSource().setHTTPParam(new HTTPUpdateSource());
        long otherSource = ctx.getBean(UpdateSourceModificationPort.class).createUpdateSource(create).getSourceId();
        long passedSource = ctx.getBean(UpdateSourceRepository.class).findByName("DELL ONLINE HTTP CATALOG").getSourceId();
        JdbcTemplate db = new JdbcTemplate(ctx.getBean(DataSource.class));
        db.update("insert into device_software (instance_id, device_id, name, version, updatable, is_entity, status)"
                + " values ('BIOS.Setup.1-1', ?, 'BIOS', '2.1.7', true, false, 'Installed')", serverId);
        String baseline = "insert into device_software_version_info (instance_id, device_id, source_id, baseline_version, update_action, criticality)"
                + " values ('BIOS.Setup.1-1', ?, ?, ?, ?, ?)";
        db.update(baseline, serverId, passedSource, "2.2.0", "Upgrade", "Urgent");
        db.update(baseline, serverId, otherSource, "2.1.7", "Equal", "Optional");

        GetGridRowDataRequest other = new GetGridRowDataRequest();
        other.setRequest(new com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData());
        other.getRequest().setGridSource(com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource.UPDATECENTER);
        other.setUpdateSource(otherSource);
        GridAdapterFactory.getGridAdapter(other);
        com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter urgent =
                new com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter();
        urgent.setFilterId(1);
        urgent.setFilterLabel("Urgent");
        java.util.Map<Integer, List<com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter>> filters =
                new java.util.HashMap<>();
        filters.put(3, Arrays.asList(urgent));
        List<ResponseRowData> rows = GridAdapterFactory.getRowPopulator(com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.GROUP)
                .expandRowWithFilter(com.selnenia.pg.tetris.presentation.webservice.griddata.model.GridSource.UPDATECENTER, "0",
                        String.valueOf(groupId), com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType.ALL, filters,
                        passedSource, "console.lab");
        // child groups, devices, updatable components, then SAME, URGENT
        assertEquals(Arrays.asList("0", "1", "1", "0", "1"), rows.get(0).getData().subList(0, 5));
    }

    private static long discoveredServer(String tag, String address, String password) {
        return new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status -> {
            Session session = ctx.getBean(SessionFactory.class).getCurrentSession();
            ServerDevice server = new ServerDevice();
            server.setServiceTag(tag);
            server.setIdentifier(tag);
            server.setGeneration("14G");
            server.setModel("PowerEdge R640");
            server.setSystemID(0x716);
            server.setInfraGroup(ctx.getBean(UpdateCenterCore.class).findInfrastructureGroupByName(
                    InfrastructureGroup.DEFAULT_UNASSIGNED_UPDATE_GROUP));
            server.setGlobalStatus(session.get(DeviceStatus.class, DeviceStatusEnum.HEALTHY.getId()));
            server.setOperationalStatus(session.get(OperationalStatus.class, OperationalStatusEnum.UNCONFIGURED.getId()));
            server.setDeviceType(session.get(DeviceType.class, DeviceTypeEnum.SERVER.getId()));
            DeviceManagement management = new DeviceManagement();
            management.setIpAddress(address);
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
        return at(new Date(System.currentTimeMillis() + 86400000L));
    }

    private static JobSchedule at(Date when) throws Exception {
        GregorianCalendar at = new GregorianCalendar();
        at.setTime(when);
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
