package com.selnenia.clarity.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringWriter;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.bind.JAXBContext;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.integration.lctservice.entity.LctCompliance;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.DTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Profile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ReferenceiDRACDetail;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctComplianceRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoverChassis;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisDetails;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisFirmwareComponentDetails;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceLicenseStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.jpa.ProtectionVaultCoreRepository;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleType;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.UserStatusEnum;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.CsiorSettings;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.PartConfigurationUpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.PartFirmwareUpdateSettings;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.presentation.webservice.infrastructureGroupService.InfrastructureGroupingEndPoint;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;

import standin.wsman.ManagementControllerStandIn;

/**
 * The 007 UI's screens in the running webapp, through HTTP: a console user of an enrolled console signs in (the
 * console's cookies name it), then each screen's JSON handler calls the program's own SOAP service over HTTPS and
 * answers from its reply, or with the error reply it builds from the service's SOAP fault.
 */
public class ClarityScreensTest {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String CONSOLE = "vmm.clarity.example";

    @BeforeClass
    public static void startServer() throws Exception {
        File root = new File("target/appliance-clarity");
        FileUtils.deleteDirectory(root);
        FileUtils.copyDirectory(new File("stubs/appliance"), root);
        File vault = new File("target/kvault-clarity");
        FileUtils.deleteDirectory(vault);
        vault.mkdirs();
        System.setProperty("spectre.kvault.dir", vault.getAbsolutePath());
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
        System.setProperty("spectremanager.root", root.getAbsolutePath());
        String base = UiServer.start();
        ApplicationContext program = UiServer.rootContext();
        RegisteredSCVMM console = new RegisteredSCVMM();
        console.setScvmmFqdn(CONSOLE);
        console.setConsoleName("clarity console");
        console.setType(ConsoleType.SCVMM);
        program.getBean(RegisteredSCVMMRepository.class).createOrUpdate(console);
        UserDetail user = new UserDetail();
        user.setName("clarity-user");
        user.setPassword(program.getBean(PasswordHelper.class).encryptUserPassword("clarity-secret"));
        user.setStatus(UserStatusEnum.ACTIVE.getStatusCode());
        program.getBean(UserManagementRepository.class).createUser(user);
        // the console's plugin names itself in cookies
        for (HttpCookie cookie : new HttpCookie[] { new HttpCookie("consoleType", "SCVMM"), new HttpCookie("HOST", CONSOLE) }) {
            cookie.setPath("/");
            ((CookieManager) CookieHandler.getDefault()).getCookieStore().add(new URI(base), cookie);
        }
        String login = UiServer.body(UiServer.login("clarity", "clarity-user", "clarity-secret"));
        assertTrue(login, login.contains("\"success\":true"));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        UiServer.stop();
    }

    private static JsonNode call(String path, String json) throws Exception {
        return JSON.readTree(UiServer.body(json == null ? UiServer.get("/clarity" + path) : UiServer.postJson("/clarity" + path, json)));
    }

    /** Profiles and templates: a hypervisor profile saved through the screen is listed from the OS profile service. */
    @Test
    public void hypervisorProfileSavedIsListed() throws Exception {
        JsonNode saved = call("/hypervisorprofile/savehypervisorprofile", "{\"requestObj\":{\"name\":\"clarity-hp\","
                + "\"description\":\"d\",\"winPeBootImageSource\":\"winPePxe\",\"scvmmHostGroupName\":\"All Hosts\","
                + "\"scvmmHostProfileName\":\"hp\"}}");
        assertEquals(saved.toString(), true, saved.path("responseObj").asBoolean());
        JsonNode listed = call("/hypervisorprofile/getallhypervisorprofiles", null);
        assertEquals(listed.toString(), 0, listed.path("responseCode").asInt());
        // the service keeps profile names in capitals
        assertEquals(listed.toString(), "CLARITY-HP", listed.path("responseObj").path(0).path("name").asText());
        assertEquals("winPePxe", listed.path("responseObj").path(0).path("winPeBootImageSource").asText());
        // the credential profile screen's device types, from the connection profile service
        JsonNode types = call("/credentialprofile/getalldefaultcredentialprofiles", null);
        assertEquals(types.toString(), "iDRAC", types.path("responseObj").path(2).path("name").asText());
    }

    /** Update center settings: the chosen catalog polling frequency is stored by the update setting service. */
    @Test
    public void pollingChoiceSavedIsSelected() throws Exception {
        call("/updatecenter/updatepollingchoice",
                "{\"requestObj\":{\"id\":\"ONCE_A_MONTH\",\"name\":\"Once every month\",\"isSelected\":true}}");
        // a later choice replaces the first one
        JsonNode saved = call("/updatecenter/updatepollingchoice",
                "{\"requestObj\":{\"id\":\"ONCE_A_WEEK\",\"name\":\"Once every week\",\"isSelected\":true}}");
        assertEquals(saved.toString(), 0, saved.path("responseCode").asInt());
        StringBuilder selected = new StringBuilder();
        for (JsonNode choice : call("/updatecenter/getpollingchoices", null).path("responseObj")) {
            selected.append(choice.path("isSelected").asBoolean() ? choice.path("id").asText() : "");
        }
        assertEquals("ONCE_A_WEEK", selected.toString());
    }

    /** Update center: the update groups of the infrastructure group service, each with its type. */
    @Test
    public void updateGroupsAreListed() throws Exception {
        UiServer.rootContext().getBean("tetrisInfrastructureGroupingEndPoint", InfrastructureGroupingEndPoint.class)
                .createInfrastructureGroup("clarity-group", "d", "Host Update Groups");
        String groups = "";
        for (JsonNode group : call("/updatecenter/getallupdategroups", null).path("responseObj")) {
            groups += group.path("name").asText() + "=" + group.path("grouptype").asText() + ";";
        }
        assertTrue(groups, groups.contains("clarity-group=Host Update Groups;"));
    }

    /** Backup and restore: a protection vault saved through the screen is listed by the protection vault service. */
    /** Update center groups: the servers a generic group can take, a name taken in another case, a group deleted. */
    @Test
    public void updateGroupServersAreOfferedAndTheGroupDeleted() throws Exception {
        String job = call("/updatecenter/getavailableservers", "{\"requestObj\":\"3\"}").path("responseObj").asText();
        JsonNode servers;
        int tries = 0;
        do {
            Thread.sleep(200);
            servers = call("/updatecenter/pollavailableservers", "{\"requestObj\":{\"id\":\"" + job + "\"}}");
        } while (!servers.path("responseObj").isArray() && ++tries < 100);
        assertEquals(servers.toString(), 0, servers.path("responseCode").asInt());

        UpdateCenterCore groups = UiServer.rootContext().getBean("UpdateCenterCore", UpdateCenterCore.class);
        long id = groups.createInfrastructureGroup("Clarity-Rack", "d", GroupTypeEnum.HOST_UPDATE_GROUP);
        try {
            groups.createInfrastructureGroup("clarity-rack", "d", GroupTypeEnum.HOST_UPDATE_GROUP);
            fail("a group name taken in another case was given again");
        } catch (Exception refused) {
            // the name is taken
        }
        // the inventory of the group's servers is refreshed through the screen's asynchronous client
        String refresh = call("/updatecenter/refreshUpdateCenterData", "{\"requestObj\":{\"gridObj\":[{\"id\":\"" + id
                + "\",\"nodetype\":\"group\",\"children\":[]}]}}").path("responseObj").asText();
        JsonNode refreshed = poll("/updatecenter/pollRefreshUpdateCenterData", refresh);
        assertEquals(refreshed.toString(), true, refreshed.path("responseObj").asBoolean());
        // part replacement settings of the group: a job owned by the signed-in user
        JsonNode pr = call("/updatecenter/partReplacement", "{\"requestObj\":{\"csiorSettings\":\""
                + CsiorSettings.ENABLED.value() + "\",\"partFirmwareUpdateSettings\":\"" + PartFirmwareUpdateSettings.DISABLED.value()
                + "\",\"partConfigurationUpdateSettings\":\"" + PartConfigurationUpdateSettings.DISABLED.value()
                + "\",\"gridsource\":\"updatecenter\",\"gridObj\":[{\"id\":\"" + id + "\",\"nodetype\":\"group\",\"children\":[]}]}}");
        assertEquals(pr.toString(), "CLARITY-USER", UiServer.rootContext().getBean(TetrisTaskSchedulerRepository.class)
                .findTaskById(pr.path("responseObj").path(0).asLong()).getCreatedBy().toUpperCase());
        JsonNode deleted = call("/updatecenter/deleteUpdateGroups", "{\"requestObj\":\"" + id + "\"}");
        assertEquals(deleted.toString(), true, deleted.path("responseObj").asBoolean());
    }

    @Test
    public void protectionVaultSavedIsListed() throws Exception {
        JsonNode saved = call("/backuprestore/saveProtectionVault", "{\"requestObj\":{\"name\":\"clarity-vault\","
                + "\"description\":\"d\",\"passphrase\":\"Vault!pass1\",\"vaultTypeId\":\"2\",\"vaultTypeDisplay\":\"vFlash\"}}");
        assertEquals(saved.toString(), true, saved.path("responseObj").asBoolean());
        JsonNode listed = call("/backuprestore/getallprotectionvaults", null);
        assertEquals(listed.toString(), "clarity-vault", listed.path("responseObj").path(0).path("name").asText());
    }

    /** Device inventory: hosts of the console that failed to sync and have a controller address are listed. */
    @Test
    public void syncFailuresOfTheConsoleAreListed() throws Exception {
        UnresolvedVMMHost host = new UnresolvedVMMHost();
        host.setHostName("clarity-host");
        host.setBmcIP("192.0.2.31");
        host.setConsoleFqdn(CONSOLE);
        UiServer.rootContext().getBean(VMMHostRepository.class).createOrUpdateVMMHost(host);
        JsonNode listed = call("/discovery/getsyncfailureservers", "{\"requestObj\":\"serverview\"}");
        assertEquals(listed.toString(), "192.0.2.31", listed.path("responseObj").path(0).path("serverIdentifier").asText());
    }

    /** Cluster management: a cluster group stored for the console is listed by the cluster management service. */
    @Test
    public void clusterGroupOfTheConsoleIsListed() throws Exception {
        UpdateCenterCore groups = UiServer.rootContext().getBean("UpdateCenterCore", UpdateCenterCore.class);
        groups.createInfrastructureGroup(groups.getClusterGroupName("clarity-cluster"), "System Generated Cluster Group",
                GroupTypeEnum.CLUSTER_UPDATE_GROUP, CONSOLE);
        JsonNode listed = call("/configanddeploy/getallclusterdata", "{\"requestObj\":\"" + GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId()
                + "\",\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,\"rowCountPerPage\":25}}}");
        assertEquals(listed.toString(), "clarity-cluster", listed.path("responseObj").path(0).path("groupName").asText());
    }

    /** Cluster management: a page that starts at the total count (its rows were removed) gives the first page. */
    @Test
    public void clusterPageStartingAtTheTotalGivesTheFirstPage() throws Exception {
        UpdateCenterCore groups = UiServer.rootContext().getBean("UpdateCenterCore", UpdateCenterCore.class);
        groups.createInfrastructureGroup(groups.getClusterGroupName("clarity-cluster-paged"), "System Generated Cluster Group",
                GroupTypeEnum.CLUSTER_UPDATE_GROUP, CONSOLE);
        String type = "{\"requestObj\":\"" + GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId() + "\",\"criteriaObj\":{\"paginationObj\":";
        int total = call("/configanddeploy/getallclusterdata", type + "{\"currentPage\":0,\"rowCountPerPage\":25}}}")
                .path("criteriaObj").path("paginationObj").path("totalItemsCount").asInt();
        assertTrue(total > 0);
        JsonNode listed = call("/configanddeploy/getallclusterdata", type + "{\"currentPage\":1,\"rowCountPerPage\":" + total
                + ",\"totalItemsCount\":" + total + "}}}");
        assertEquals(listed.toString(), total, listed.path("responseObj").size());
        assertEquals(0, listed.path("criteriaObj").path("paginationObj").path("currentPage").asInt());
    }

    /** The error reply built from a SOAP fault: its id and message; the pool attributes download without its data
     *  answers an error status, not an empty file. */
    @Test
    public void faultOfTheServiceIsTheErrorReply() throws Exception {
        JsonNode reply = call("/hypervisorprofile/gethypervisorprofile", "{\"requestObj\":999999}");
        assertEquals(reply.toString(), 267027, reply.path("responseCode").asInt());
        assertTrue(reply.toString(), reply.path("errorObj").path("errorMessage").asText().length() > 0);
        assertEquals(500, UiServer.get("/clarity/tejasconsole/configanddeploy/exportcsvpoolattributes").getResponseCode());
        assertEquals(200, UiServer.get("/clarity/tejasconsole/updatecenter/exportinventory").getResponseCode());
    }

    // chassis, compliance, deployment, licence centre, hardware profiles, LC boot media, WinPE, export/import screens

    /** Polls an async handler of the screens until its job is done. */
    private static JsonNode poll(String path, String id) throws Exception {
        JsonNode reply;
        int tries = 0;
        do {
            Thread.sleep(200);
            reply = call(path, "{\"requestObj\":{\"id\":\"" + id + "\"}}");
        } while (reply.path("responseCode").asInt() == 0 && !reply.path("responseObj").asBoolean(false)
                && !reply.path("responseObj").isNumber() && ++tries < 100);
        return reply;
    }

    /** Chassis management: a discovered chassis is listed by the chassis management service, then deleted. */
    @Test
    public void discoveredChassisIsListedAndDeleted() throws Exception {
        ApplicationContext program = UiServer.rootContext();
        Credential credential = new TransactionTemplate(program.getBean(PlatformTransactionManager.class)).execute(status -> {
            Credential stored = new Credential();
            stored.setParametersXml("<CredentialParams/>");
            program.getBean(SessionFactory.class).getCurrentSession().save(stored);
            return stored;
        });
        ChassisDetails chassis = new ChassisDetails();
        chassis.setChassisServiceTag("MXCLR01");
        chassis.setChassisNetworkAddress("127.0.0.1");
        chassis.setModel("PowerEdge MX7000");
        chassis.setChassisFirmwareComponentDetails(new ArrayList<ChassisFirmwareComponentDetails>());
        long id = program.getBean("discoverChassis", DiscoverChassis.class).updateNGMDetails(chassis,
                Collections.singletonMap(new DeviceType(), Collections.singletonList(credential)));
        String page = "{\"requestObj\":\"1\",\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,\"rowCountPerPage\":25}}}";
        JsonNode listed = call("/configanddeploy/getchassisdata", page);
        assertEquals(listed.toString(), "MXCLR01", listed.path("responseObj").path(0).path("serviceTag").asText());
        String job = call("/configanddeploy/deletechassis", "{\"requestObj\":[\"" + id + "\"]}").path("responseObj").asText();
        assertEquals(true, poll("/configanddeploy/polldeletechassis", job).path("responseObj").asBoolean());
        assertEquals(0, call("/configanddeploy/getchassisdata", page).path("responseObj").size());
    }

    /** Compliance: the stored compliance summary of a server, as the compliance service reads it. */
    @Test
    public void complianceSummaryOfAServerIsShown() throws Exception {
        LctCompliance compliance = new LctCompliance();
        compliance.setServerId(4242L);
        compliance.setLctComplianceSummary("{\"serverId\":4242,\"serviceTag\":\"CMPL001\",\"complianceStatus\":\"NonCompliant\","
                + "\"componentsNonCompliant\":2,\"componentsInLctNotInDevice\":1,\"attributesNotCompliant\":3}");
        UiServer.rootContext().getBean(LctComplianceRepository.class).createOrUpdateCompliance(compliance);
        JsonNode summary = call("/configanddeploy/getlctcompliancesummary", "{\"requestObj\":{\"serverId\":\"4242\"}}");
        assertEquals(summary.toString(), "CMPL001", summary.path("responseObj").path("serviceTag").asText());
        assertEquals("NonCompliant", summary.path("responseObj").path("complianceStatus").asText());
        assertEquals("3", summary.path("responseObj").path("attributesNotCompliant").asText());
    }

    /** Compliance: a server never checked has no stored summary; the compliance service answers an empty one. */
    @Test
    public void complianceSummaryOfAServerNeverCheckedIsEmpty() throws Exception {
        JsonNode summary = call("/configanddeploy/getlctcompliancesummary", "{\"requestObj\":{\"serverId\":\"4343\"}}");
        assertEquals(summary.toString(), 0, summary.path("responseCode").asInt());
        assertEquals("0", summary.path("responseObj").path("attributesNotCompliant").asText());
    }

    /** Compliance: the detailed report of a server never checked is empty too (no stored report). */
    @Test
    public void complianceDetailReportOfAServerNeverCheckedIsEmpty() throws Exception {
        JsonNode report = call("/configanddeploy/getlctcompliancedetailreport", "{\"requestObj\":{\"serverId\":\"4344\"}}");
        assertEquals(report.toString(), 0, report.path("responseCode").asInt());
    }

    /** Deployment: a stored server not deployed is offered, and counted by the licence availability; no licence is
     *  held, so the licence check refuses to deploy it and the licence centre counts none. */
    @Test
    public void undeployedServerIsOfferedAndCounted() throws Exception {
        ApplicationContext program = UiServer.rootContext();
        new TransactionTemplate(program.getBean(PlatformTransactionManager.class)).execute(status -> {
            Session session = program.getBean(SessionFactory.class).getCurrentSession();
            ServerDevice server = new ServerDevice();
            server.setServiceTag("DPLY001");
            server.setIdentifier("DPLY001");
            server.setNumberOfCPU(2);
            server.setTotalMemory(64);
            server.setDeviceType(session.get(DeviceType.class, DeviceTypeEnum.SERVER.getId()));
            server.setOperationalStatus(session.get(OperationalStatus.class, OperationalStatusEnum.UNCONFIGURED.getId()));
            server.setGlobalStatus(session.get(DeviceStatus.class, DeviceStatusEnum.HEALTHY.getId()));
            server.setDeviceLicenseStatus(session.get(DeviceLicenseStatus.class, DeviceLicenseStatusEnum.NOT_LICENSED.getId()));
            DeviceManagement management = new DeviceManagement();
            management.setIpAddress("192.0.2.41");
            management.setDevice(server);
            server.setDeviceManagement(new ArrayList<DeviceManagement>(Arrays.asList(management)));
            program.getBean(ServerDeviceRepository.class).createOrUpdateServer(server);
            return null;
        });
        JsonNode servers = call("/servers/getallservers", "{\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,\"rowCountPerPage\":25}}}");
        assertEquals(servers.toString(), "DPLY001", servers.path("responseObj").path(0).path("serviceTag").asText());
        assertEquals("192.0.2.41", servers.path("responseObj").path(0).path("iDracIp").asText());
        String discovered = call("/servers/getservers", "{\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,\"rowCountPerPage\":25}}}").toString();
        assertTrue(discovered, discovered.contains("DPLY001"));
        JsonNode available = poll("/licensing/polllicenseavailability", call("/licensing/getlicenseavailability", null).path("responseObj").asText());
        assertEquals(available.toString(), 1, available.path("responseObj").asInt());
        JsonNode check = poll("/deployment/pollvalidateserverlicenses", call("/deployment/validateserverlicenses",
                "{\"requestObj\":[\"DPLY001\"]}").path("responseObj").asText());
        assertTrue(check.toString(), check.path("responseCode").asInt() != 0 && !check.path("responseObj").asBoolean());
        JsonNode summary = call("/licensecenter/getlicensesummary", null);
        assertEquals(summary.toString(), 0, summary.path("responseCode").asInt());
        assertEquals(0, summary.path("responseObj").path("total").asInt(-1));
    }

    /** Help and translations: the locale redirects stay within the 007 UI's path. */
    @Test
    public void helpAndTranslationsRedirectWithinTheUi() throws Exception {
        assertEquals("/clarity/help/en_US/overview.html", new URI(UiServer.get("/clarity/help/overview.html").getHeaderField("Location")).getPath());
        assertEquals("/clarity/localization/en_US/translations.js",
                new URI(UiServer.get("/clarity/localization/translations.js").getHeaderField("Location")).getPath());
    }

    /** Hardware profiles: a profile captured from a reference server, stored for the screens' VMM address, is listed
     *  and read by id from the hardware profile service, and deleted through the screen. */
    @Test
    public void hardwareProfileIsListedFoundAndDeleted() throws Exception {
        Profile captured = new Profile();
        captured.setName("clarity-hwp");
        captured.setVmmServerAddress("scvmm.com");
        captured.setReferenceServer(new ReferenceiDRACDetail());
        captured.getReferenceServer().setIDRACIP("192.0.2.51");
        captured.setBootOrderDetails(new BootOrderDetails());
        captured.getBootOrderDetails().setCurrentBootMode("Bios");
        captured.getBootOrderDetails().setBootSequenceRetry(new BootOrderDetails.BootSequenceRetry());
        captured.getBootOrderDetails().getBootSequenceRetry().setCurrentValue("Enabled");
        captured.getBootOrderDetails().setBootSourcesByBootModes(new BootOrderDetails.BootSourcesByBootModes());
        captured.setBiosAttributeDetails(new BiosAttributeDetail());
        captured.getBiosAttributeDetails().setIncludeBiosInProfile(true);
        HardwareProfile profile = DTOAssembler.convertProfile2HardwareProfile(captured);
        profile.setHardProfileId(null);
        long id = UiServer.rootContext().getBean(HardwareProfileRepository.class).createOrUpdateHardProfile(profile);
        JsonNode listed = call("/hardwareprofile/getallhardwareprofiles", null);
        assertEquals(listed.toString(), "CLARITY-HWP", listed.path("responseObj").path(0).path("name").asText());
        JsonNode found = call("/hardwareprofile/gethardwareprofilebyid", "{\"requestObj\":{\"id\":\"" + id + "\"}}");
        assertEquals(found.toString(), "CLARITY-HWP", found.path("responseObj").path("name").asText());
        assertEquals(true, call("/hardwareprofile/deletehardwareprofile", "{\"requestObj\":{\"id\":\"" + id + "\"}}").path("responseObj").asBoolean());
        assertEquals(0, call("/hardwareprofile/getallhardwareprofiles", null).path("responseObj").size());
    }

    /** Hardware profiles: a profile captured without BIOS settings is listed too. */
    @Test
    public void hardwareProfileWithoutBiosSettingsIsListed() throws Exception {
        Profile captured = new Profile();
        captured.setName("clarity-nobios");
        captured.setVmmServerAddress("scvmm.com");
        captured.setReferenceServer(new ReferenceiDRACDetail());
        captured.getReferenceServer().setIDRACIP("192.0.2.52");
        HardwareProfile profile = DTOAssembler.convertProfile2HardwareProfile(captured);
        profile.setHardProfileId(null);
        long id = UiServer.rootContext().getBean(HardwareProfileRepository.class).createOrUpdateHardProfile(profile);
        try {
            JsonNode listed = call("/hardwareprofile/getallhardwareprofiles", null);
            assertEquals(listed.toString(), "CLARITY-NOBIOS", listed.path("responseObj").path(0).path("name").asText());
        } finally {
            call("/hardwareprofile/deletehardwareprofile", "{\"requestObj\":{\"id\":\"" + id + "\"}}");
        }
    }

    /** Hardware profiles: a profile captured through the screen from a stored server (its controller the WS-Management
     *  stand-in) is read back with its RAID controller and the controller's slot as its location. */
    @Test
    public void hardwareProfileIsCapturedFromAServer() throws Exception {
        ManagementControllerStandIn controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        ApplicationContext program = UiServer.rootContext();
        CredentialParams params = new CredentialParams();
        params.setDevice(new WsmanCredentialDetails());
        params.getDevice().setUserName("root");
        params.getDevice().setPassword(program.getBean(PasswordHelper.class).encryptUserPassword("secret"));
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(CredentialParams.class).createMarshaller().marshal(params, xml);
        TransactionTemplate tx = new TransactionTemplate(program.getBean(PlatformTransactionManager.class));
        Long serverId = null;
        try {
            serverId = tx.execute(status -> {
                Session session = program.getBean(SessionFactory.class).getCurrentSession();
                ServerDevice server = new ServerDevice();
                server.setServiceTag("HWP0001");
                server.setIdentifier("HWP0001");
                server.setDeviceLicenseStatus(session.get(DeviceLicenseStatus.class, DeviceLicenseStatusEnum.NOT_LICENSED.getId()));
                server.setNumberOfCPU(2);
                server.setTotalMemory(64);
                server.setGeneration("Generation13");
                server.setDeviceType(session.get(DeviceType.class, DeviceTypeEnum.SERVER.getId()));
                server.setOperationalStatus(session.get(OperationalStatus.class, OperationalStatusEnum.UNCONFIGURED.getId()));
                server.setGlobalStatus(session.get(DeviceStatus.class, DeviceStatusEnum.HEALTHY.getId()));
                DeviceManagement management = new DeviceManagement();
                management.setIpAddress("127.0.0.1");
                management.setDevice(server);
                server.setDeviceManagement(new ArrayList<DeviceManagement>(Arrays.asList(management)));
                Credential credential = new Credential();
                credential.setParametersXml(xml.toString());
                session.save(credential);
                DeviceCredentialMap map = new DeviceCredentialMap();
                map.setInfrastructureDevice(server);
                map.setCredential(credential);
                map.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
                server.setCredential(new ArrayList<DeviceCredentialMap>(Arrays.asList(map)));
                program.getBean(ServerDeviceRepository.class).createOrUpdateServer(server);
                return server.getDeviceId();
            });
            String job = call("/hardwareprofile/createhardwareprofileinventory", "{\"requestObj\":{\"ip\":\"127.0.0.1\",\"name\":\"hwp-captured\","
                    + "\"description\":\"d\",\"biosSettingsSelected\":true,\"bootSettingsSelected\":true,\"raidSettingsSelected\":true,"
                    + "\"dedicatedHotSpareStrategy\":\"Default\"}}").path("responseObj").asText();
            JsonNode captured = null;
            for (int i = 0; i < 300 && (captured == null || captured.path("responseCode").asInt() == 0 && captured.path("responseObj").isNull()); i++) {
                Thread.sleep(200);
                captured = call("/hardwareprofile/gethardwareprofileinventory", "{\"requestObj\":{\"id\":\"" + job + "\"}}");
            }
            JsonNode raid = captured.path("responseObj").path("hardwareProfile").path("raidConfig").path("controllers").path(0);
            assertEquals(captured.toString(), "Stand-in RAID Controller", raid.path("name").asText());
            assertEquals(1, raid.path("location").asInt());
            for (JsonNode profile : call("/hardwareprofile/getallhardwareprofiles", null).path("responseObj")) {
                call("/hardwareprofile/deletehardwareprofile", "{\"requestObj\":{\"id\":\"" + profile.path("id").asText() + "\"}}");
            }
        } finally {
            // the other screens' tests count the servers
            long id = serverId;
            tx.execute(status -> {
                program.getBean(ServerDeviceRepository.class).deleteDevice(
                        program.getBean(SessionFactory.class).getCurrentSession().get(ServerDevice.class, id));
                return null;
            });
            controller.stop();
            System.clearProperty("spectre.wsman.port");
            System.clearProperty("spectre.wsman.scheme");
        }
    }

    /** LC boot media and WinPE: a job is created under the name the screen generated; the name is taken once. */
    @Test
    public void bootMediaJobsTakeTheGeneratedName() throws Exception {
        call("/lcbootmedia/generatelcbootmediajobname", null);
        String media = "{\"requestObj\":{\"bootMediaLocation\":\"lcboot.iso\",\"winpeImagePath\":\"\\\\\\\\127.0.0.1\\\\images\\\\ISO\\\\winpe.iso\"}}";
        assertTrue(call("/lcbootmedia/createlcbootmedia", media).path("responseObj").asLong() > 0);
        assertTrue(call("/lcbootmedia/createlcbootmedia", media).path("responseCode").asInt() != 0);
        call("/winpeupdate/generatewinpejobname", null);
        String winPe = "{\"requestObj\":{\"dtkDriversPath\":\"\\\\\\\\127.0.0.1\\\\images\\\\dtk\",\"imagePath\":"
                + "\"\\\\\\\\127.0.0.1\\\\images\\\\winpe.wim\",\"isoFileName\":\"custom.iso\",\"credentialProfile\":\"1\"}}";
        assertTrue(call("/winpeupdate/updatewinpeupdate", winPe).path("responseObj").asLong() > 0);
    }

    /** Export/import: an export of an update group into a protection vault is scheduled through the export
     *  service. */
    @Test
    public void exportOfAGroupIsScheduled() throws Exception {
        ProtectionVault vault = new ProtectionVault();
        vault.setProtectionVaultname("clarity-export");
        vault.setProtectionVaultLocation("/share/clarity-export");
        long vaultId = UiServer.rootContext().getBean(ProtectionVaultCoreRepository.class).createProtectionVault(vault);
        long group = UiServer.rootContext().getBean("tetrisInfrastructureGroupingEndPoint", InfrastructureGroupingEndPoint.class)
                .createInfrastructureGroup("clarity-export", "d", "Host Update Groups");
        String job = call("/backuprestore/runBackup", "{\"requestObj\":{\"jobName\":\"clarity export\",\"vaultId\":\"" + vaultId
                + "\",\"recurrencePeriod\":\"NEVER\",\"scheduleDate\":\"2099-01-01T02:00:00Z\",\"updategroup\":\"" + group
                + "\",\"gridsource\":\"updatecenter\"}}").path("responseObj").asText();
        JsonNode done = poll("/backuprestore/pollBackupJob", job);
        assertEquals(done.toString(), true, done.path("responseObj").asBoolean());
        // the export service takes the console user from the request: the job is in that user's job list
        assertTrue(jobsListed("maintenance"), jobsListed("maintenance").contains("clarity export"));
    }

    /** Export/import: a restore of the server images of a group is scheduled through the import service; its reply is
     *  the import's. */
    @Test
    public void restoreOfAGroupIsScheduled() throws Exception {
        long group = UiServer.rootContext().getBean("tetrisInfrastructureGroupingEndPoint", InfrastructureGroupingEndPoint.class)
                .createInfrastructureGroup("clarity-import", "d", "Host Update Groups");
        String job = call("/backuprestore/runRestore", "{\"requestObj\":{\"jobName\":\"clarity import\",\"restoreType\":\"quickrestore\","
                + "\"preserveData\":true,\"serverList\":[],\"updategroup\":\"" + group + "\",\"gridsource\":\"updatecenter\"}}")
                .path("responseObj").asText();
        JsonNode done = poll("/backuprestore/pollRestoreJob", job);
        assertEquals(done.toString(), true, done.path("responseObj").asBoolean());
    }

    /** LC logs: an export of the LC logs of a group is a job of the signed-in console user, in that user's job list. */
    @Test
    public void lcLogExportIsAJobOfTheConsoleUser() throws Exception {
        long group = UiServer.rootContext().getBean("tetrisInfrastructureGroupingEndPoint", InfrastructureGroupingEndPoint.class)
                .createInfrastructureGroup("clarity-lclogs", "d", "Host Update Groups");
        String job = call("/updatecenter/collectlclogs", "{\"requestObj\":{\"jobName\":\"clarity lclogs\",\"updategroup\":\"" + group
                + "\",\"gridsource\":\"updatecenter\",\"gridObj\":[{\"id\":\"" + group + "\",\"nodetype\":\"group\",\"children\":[]}]}}")
                .path("responseObj").asText();
        JsonNode done = poll("/updatecenter/pollLcLogsCollectionJob", job);
        assertEquals(done.toString(), true, done.path("responseObj").asBoolean());
        assertTrue(jobsListed("lclogexport"), jobsListed("lclogexport").contains("clarity lclogs"));
    }

    /** LC logs: the poll of a log file display answers the LC logs service's fault as its error reply. */
    @Test
    public void lcLogFileOfNoServerIsTheServicesFault() throws Exception {
        String job = call("/updatecenter/displaylclogfile", "{\"requestObj\":{\"id\":\"999999\"}}").path("responseObj").asText();
        JsonNode done = poll("/updatecenter/polldisplaylclogfile", job);
        assertEquals(done.toString(), 100, done.path("responseCode").asInt());
    }

    /** Update centre: an update of a group run from the screen (update method "agentfreeupdate": applied, not
     *  staged) is a job of the signed-in console user, in that user's job list. */
    @Test
    public void runUpdateOfAGroupIsAJobOfTheConsoleUser() throws Exception {
        long group = UiServer.rootContext().getBean("tetrisInfrastructureGroupingEndPoint", InfrastructureGroupingEndPoint.class)
                .createInfrastructureGroup("clarity-update", "d", "Host Update Groups");
        long source = UiServer.rootContext().getBean(UpdateCenterCore.class).createHTTPUpdateSource("clarity catalog", "",
                "http://127.0.0.1/clarity", 0, false, 0, "target/clarity-catalog", false);
        String job = call("/updatecenter/runUpdate", "{\"requestObj\":{\"jobName\":\"clarity update\",\"updateMethod\":\"agentfreeupdate\","
                + "\"updatesource\":\"" + source + "\",\"scheduleDate\":\"2099-01-01T02:00:00Z\",\"updategroup\":\"" + group
                + "\",\"gridsource\":\"updatecenter\",\"gridObj\":[]}}").path("responseObj").asText();
        JsonNode done = poll("/updatecenter/pollRunUpdate", job);
        assertEquals(done.toString(), true, done.path("responseObj").asBoolean());
        assertTrue(jobsListed("firmware"), jobsListed("firmware").contains("clarity update"));
    }

    /** Update centre: the screen's update method also goes by the service's own name ("AGENT_FREE_STAGE"); a value
     *  naming no update method is refused when the update is asked for. */
    @Test
    public void runUpdateTakesTheServicesUpdateMethodNames() throws Exception {
        String plan = "{\"requestObj\":{\"jobName\":\"clarity staged\",\"updateMethod\":\"%s\",\"updatesource\":\"%d\",\"scheduleDate\":"
                + "\"2099-01-01T02:00:00Z\",\"updategroup\":\"%d\",\"gridsource\":\"updatecenter\",\"gridObj\":[]}}";
        long group = UiServer.rootContext().getBean("tetrisInfrastructureGroupingEndPoint", InfrastructureGroupingEndPoint.class)
                .createInfrastructureGroup("clarity-staged", "d", "Host Update Groups");
        long source = UiServer.rootContext().getBean(UpdateCenterCore.class).createHTTPUpdateSource("clarity staged catalog", "",
                "http://127.0.0.1/clarity", 0, false, 0, "target/clarity-catalog", false);
        String job = call("/updatecenter/runUpdate", String.format(plan, "AGENT_FREE_STAGE", source, group)).path("responseObj").asText();
        JsonNode done = poll("/updatecenter/pollRunUpdate", job);
        assertEquals(done.toString(), true, done.path("responseObj").asBoolean());
        assertTrue(call("/updatecenter/runUpdate", String.format(plan, "clusterawareupdate", source, group)).path("responseCode").asInt() != 0);
    }

    /** Jobs: the job list of the type of the LC template compliance jobs (and the other types the 007 UI names) is
     *  answered by the task scheduler service. */
    @Test
    public void complianceJobsAreListed() throws Exception {
        for (String type : new String[] { "lctcompliance", "chassisdiscovery", "createlogicalswitch", "createcluster" }) {
            JsonNode listed = call("/job/getjobs", "{\"requestObj\":{},\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,"
                    + "\"rowCountPerPage\":50},\"filterObj\":[{\"opTarget\":[\"" + type + "\"]}]}}");
            assertEquals(type + " " + listed, 0, listed.path("responseCode").asInt());
        }
    }

    /** The names of the jobs of one type in the job list of the signed-in console user. */
    private static String jobsListed(String type) throws Exception {
        String names = "";
        for (JsonNode listed : call("/job/getjobs", "{\"requestObj\":{},\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,"
                + "\"rowCountPerPage\":50},\"filterObj\":[{\"opTarget\":[\"" + type + "\"]}]}}").path("responseObj")) {
            names += listed.path("name").asText() + ";";
        }
        return names;
    }
}
