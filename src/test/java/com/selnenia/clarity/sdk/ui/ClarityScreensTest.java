package com.selnenia.clarity.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;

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
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.presentation.webservice.infrastructureGroupService.InfrastructureGroupingEndPoint;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;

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

    /** The error reply built from a SOAP fault: its id and message; a file download without its data answers
     *  without a server error. */
    @Test
    public void faultOfTheServiceIsTheErrorReply() throws Exception {
        JsonNode reply = call("/hypervisorprofile/gethypervisorprofile", "{\"requestObj\":999999}");
        assertEquals(reply.toString(), 267027, reply.path("responseCode").asInt());
        assertTrue(reply.toString(), reply.path("errorObj").path("errorMessage").asText().length() > 0);
        assertEquals(200, UiServer.get("/clarity/tejasconsole/configanddeploy/exportcsvpoolattributes").getResponseCode());
        assertEquals(200, UiServer.get("/clarity/tejasconsole/updatecenter/exportinventory").getResponseCode());
    }
}
