package com.selnenia.pg.skyhawk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.io.FileUtils;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.joda.time.DateTimeZone;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.selnenia.clarity.sdk.ui.UiServer;
import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisControllerTemplateMgr;
import com.selnenia.pg.skyhawk.business.iomtemplatemanager.IOMTemplateMgr;
import com.selnenia.pg.skyhawk.ui.util.MappingUtils;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.commons.integration.security.FileSystemPasswordStorageDAO;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;

import standin.wsman.ManagementControllerStandIn;

/**
 * The 030 UI's template screens in the running webapp: signed in over HTTP, each JSON handler calls this program's
 * SOAP service over HTTPS and answers from its reply. (The fault reply is checked once in SkyhawkScreensTest.)
 */
public class SkyhawkTemplateScreensTest {

    private static final String ADMIN_PASSWORD = "Adm1n!pass";
    private static final ObjectMapper JSON = new ObjectMapper();

    @BeforeClass
    public static void startServer() throws Exception {
        // the appliance folders and key as UiScreensTest makes them: the appliance admin's password
        File root = new File("target/appliance-ui");
        FileUtils.deleteDirectory(root);
        FileUtils.copyDirectory(new File("stubs/appliance"), root);
        for (String dir : new String[] { "usr/bin", "usr/sbin", "sbin", "root/CA" }) {
            for (File script : new File(root, dir).listFiles()) {
                script.setExecutable(true);
            }
        }
        File vault = new File("target/kvault-ui");
        FileUtils.deleteDirectory(vault);
        vault.mkdirs();
        System.setProperty("spectre.kvault.dir", vault.getAbsolutePath());
        EncryptionLibClientImpl.getInstance().keyInit(ADMIN_PASSWORD);
        FileSystemPasswordStorageDAO passwords = new FileSystemPasswordStorageDAO(new File(root, "etc/passwords").getPath());
        passwords.SetApplicationID(passwords.EncryptPassword(ADMIN_PASSWORD));
        System.setProperty("spectremanager.root", root.getAbsolutePath());
        UiServer.start();
        assertTrue(UiServer.login("skyhawk", "admin", ADMIN_PASSWORD).getResponseCode() < 400);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        UiServer.stop();
    }

    /** Calls a handler (GET without a body); asserts the reply is a success and returns its object. */
    private static JsonNode call(String path, String body) throws Exception {
        JsonNode reply = JSON.readTree(UiServer.body(body == null ? UiServer.get("/skyhawk/" + path)
                : UiServer.postJson("/skyhawk/" + path, body)));
        assertEquals(reply.toString(), 0, reply.path("responseCode").getIntValue());
        return reply.path("responseObj");
    }

    /** Management templates: a new template starts from the default one (id 1000), is stored with its settings and
     * iDRAC users, and deleted. */
    @Test
    public void managementTemplateIsMadeFromTheDefaultAndStored() throws Exception {
        JsonNode start = call("managementtemplate/getdefaultmanagementtemplate", null);
        assertTrue(start.toString(), start.path("draftMode").getBooleanValue() && start.path("id").isNull());
        String name = "uimt" + System.nanoTime();
        String id = call("managementtemplate/createmanagementtemplate", "{\"requestObj\":{\"name\":\"" + name
                + "\",\"syslogDestination\":\"127.0.0.1\",\"chassisName\":\"rack1\",\"registeriDracOnDns\":true}}").path("id").getTextValue();
        JsonNode stored = call("managementtemplate/getmanagementtemplatebyid", "{\"requestObj\":{\"id\":\"" + id + "\"}}");
        assertEquals(name, stored.path("name").getTextValue());
        assertEquals("127.0.0.1", stored.path("syslogDestination").getTextValue());
        assertEquals("rack1", stored.path("chassisName").getTextValue());
        assertTrue(stored.path("registeriDracOnDns").getBooleanValue());
        JsonNode users = call("managementtemplate/addtemplateuser", "{\"requestObj\":{\"templateid\":\"" + id
                + "\",\"username\":\"uiuser\",\"password\":\"Pass!w0rd1\",\"role\":\"Operator\",\"lan\":\"User\"}}");
        assertEquals("uiuser", users.path(0).path("username").getTextValue());
        call("managementtemplate/deletemanagementtemplate", "{\"requestObj\":[\"" + id + "\"]}");
        assertFalse(call("managementtemplate/getmanagementtemplatesummaries", "{}").toString().contains(id));
    }

    /** Deployment templates: the new template's server settings come from the default server template. */
    @Test
    public void deploymentTemplateStartsFromTheDefaultServerTemplate() throws Exception {
        JsonNode start = call("deploymenttemplate/getdefaulttemplate", null);
        assertTrue(start.toString(), start.path("draft").getBooleanValue());
        assertEquals("Partition", start.path("mappingorder").getTextValue());
    }

    /** Chassis, IOM and server templates: made from the default template, read back, listed, copied, saved and
     * deleted through each screen's handlers. */
    @Test
    public void chassisIomAndServerTemplatesAreMadeListedCopiedAndDeleted() throws Exception {
        for (String kind : new String[] { "chassis", "iom", "server" }) {
            String base = kind + "template/";
            String nameField = "server".equals(kind) ? "templateName" : "name";
            String descriptionField = "server".equals(kind) ? "templateDescription" : "description";
            JsonNode start = call(base + "getdefault" + kind + "template", null);
            String name = "ui" + kind + System.nanoTime();
            ((org.codehaus.jackson.node.ObjectNode) start).put(nameField, name);
            ((org.codehaus.jackson.node.ObjectNode) start).put(descriptionField, "made by the screen");
            String id = call(base + "create" + kind + "template", "{\"requestObj\":" + start + "}").path("id").getTextValue();
            JsonNode stored = call(base + "get" + kind + "templatebyid", "{\"requestObj\":{\"id\":\"" + id + "\"}}");
            assertEquals(name, stored.path(nameField).getTextValue());
            ((org.codehaus.jackson.node.ObjectNode) stored).put(descriptionField, "saved by the screen");
            if ("server".equals(kind)) {
                // a server template is saved as a draft until its BIOS and boot order settings are read in
                ((org.codehaus.jackson.node.ObjectNode) stored).put("draft", true);
            }
            if ("iom".equals(kind)) {
                // the screen shows the switch time in 24 hours and saves it back as shown
                ((org.codehaus.jackson.node.ObjectNode) stored).put("ntpTime", "13:30:00");
            }
            call(base + "save" + kind + "template", "{\"requestObj\":" + stored + "}");
            JsonNode saved = call(base + "get" + kind + "templatebyid", "{\"requestObj\":{\"id\":\"" + id + "\"}}");
            assertEquals("saved by the screen", saved.path(descriptionField).getTextValue());
            if ("iom".equals(kind)) {
                assertEquals("13:30:00", saved.path("ntpTime").getTextValue());
            }
            String list = call(base + ("server".equals(kind) ? "getservertemplatelist" : "get" + kind + "templatesummaries"), "{}").toString();
            assertTrue(list, list.contains(name));
            String copy = call(base + "copy" + kind + "template", "{\"requestObj\":{\"id\":\"" + id + "\",\"templateName\":\"" + name
                    + "c\",\"templateDescription\":\"copied\"}}").getTextValue();
            assertEquals(name + "c", call(base + "get" + kind + "templatebyid", "{\"requestObj\":{\"id\":\"" + copy + "\"}}").path(nameField).getTextValue());
            for (String gone : new String[] { id, copy }) {
                call(base + "delete" + kind + "template", "{\"requestObj\":" + "{\"id\":\"" + gone + "\"}" + "}");
            }
            assertFalse(call(base + ("server".equals(kind) ? "getservertemplatelist" : "get" + kind + "templatesummaries"), "{}").toString().contains(name));
        }
    }

    /** IOM templates: a switch user's stored password is not sent to the screen, and saving the template as the screen
     * shows it keeps that password. */
    @Test
    public void iomSwitchUserPasswordStaysOnTheServer() throws Exception {
        JsonNode start = call("iomtemplate/getdefaultiomtemplate", null);
        String name = "uiiomuser" + System.nanoTime();
        ((org.codehaus.jackson.node.ObjectNode) start).put("name", name);
        ((org.codehaus.jackson.node.ObjectNode) start).put("users", JSON.readTree("[{\"username\":\"swadmin\","
                + "\"password\":\"Sw1tch!pw\",\"roleId\":\"SUPERUSER\"}]"));
        String id = call("iomtemplate/createiomtemplate", "{\"requestObj\":" + start + "}").path("id").getTextValue();
        JsonNode shown = call("iomtemplate/getiomtemplatebyid", "{\"requestObj\":{\"id\":\"" + id + "\"}}");
        assertEquals("swadmin", shown.path("users").path(0).path("username").getTextValue());
        assertFalse(shown.toString(), shown.toString().contains("Sw1tch!pw"));
        call("iomtemplate/saveiomtemplate", "{\"requestObj\":" + shown + "}");
        assertEquals("Sw1tch!pw", UiServer.rootContext().getBean("iomTemplateMgr", IOMTemplateMgr.class).getIOMTemplate(id)
                .getTemplateData().getUsers().getUser().get(0).getPassword());
        call("iomtemplate/deleteiomtemplate", "{\"requestObj\":{\"id\":\"" + id + "\"}}");
    }

    /** The times the template screens show are in UTC, whatever the server's own zone. */
    @Test
    public void shownTimesAreInUtcWhateverTheServerZone() {
        DateTimeZone serverZone = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"));
        try {
            GregorianCalendar time = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
            time.setTimeInMillis(1000);
            assertEquals("1970-01-01 00:00:01 UTC(+0000)", MappingUtils.getTimeShort(time));
            assertEquals("Thursday January 01, 1970", MappingUtils.getDate(time));
        } finally {
            DateTimeZone.setDefault(serverZone);
        }
    }

    /** Server templates from a reference server: the connection check reaches the server's management controller (the
     *  stand-in), and the screen's request schedules the job that reads the server into a new template. */
    @Test
    public void referenceServerIsCheckedAndItsTemplateScheduled() throws Exception {
        ManagementControllerStandIn controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        try {
            String credential = call("credentials/savecredential", "{\"requestObj\":{\"credentialsName\":\"uiref" + System.nanoTime()
                    + "\",\"typeId\":\"server\",\"username\":\"root\",\"password\":\"secret\"}}").path("id").getTextValue();
            String server = "\"ipaddress\":\"127.0.0.1\",\"credentialsId\":\"" + credential + "\"";
            JsonNode check = call("deviceconnection/savedeviceconnectionjob", "{\"requestObj\":{\"type\":\"server\"," + server + "}}");
            assertTrue(check.toString(), check.path("successfulConnection").getBooleanValue());
            String job = call("servertemplate/createreferenceservertemplate", "{\"requestObj\":{\"templateName\":\"uiref"
                    + System.nanoTime() + "\",\"templateDescription\":\"read from the server\"," + server + "}}").getTextValue();
            assertTrue(job, Long.parseLong(job) >= 0);
        } finally {
            controller.stop();
        }
    }

    /** Environment (monitoring): the trap destinations saved are those of the default management template. */
    @Test
    public void monitoringSettingsAreKeptInTheDefaultTemplate() throws Exception {
        call("environment/setmonitoringsettings", "{\"requestObj\":{\"syslogDestination\":\"127.0.0.1\","
                + "\"trapSettings\":[{\"destinationIpAddress\":\"127.0.0.5\",\"communityString\":\"uitraps\"}]}}");
        JsonNode trap = call("environment/getmonitoringsettings", null).path("trapSettings").path(0);
        assertEquals(trap.toString(), "127.0.0.5 uitraps", trap.path("destinationIpAddress").getTextValue() + " "
                + trap.path("communityString").getTextValue());
    }

    /** Chassis templates: a template made from a reference chassis (the racadm stand-in at 127.0.0.1) by its job. */
    @Test
    public void chassisTemplateIsMadeFromAReferenceChassis() throws Exception {
        FileUtils.writeStringToFile(new File(System.getProperty("java.io.tmpdir"), "racadm-standin/127.0.0.1.properties"),
                "chassis=true\ncmc.version=99.0\n", "UTF-8");
        System.setProperty("spectre.racadm.path", new File("stubs/bin/racadm").getAbsolutePath());
        ManagementControllerStandIn controller = new ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        String credential = call("credentials/savecredential", "{\"requestObj\":{\"credentialsName\":\"uiref\",\"typeId\":\"chassis\","
                + "\"username\":\"root\",\"password\":\"secret\"}}").path("id").getTextValue();
        String name = "uiref" + System.nanoTime() % 10000;
        long job = call("chassistemplate/createreferencechassistemplate", "{\"requestObj\":{\"templateName\":\"" + name
                + "\",\"ipaddress\":\"127.0.0.1\",\"credentialsId\":\"" + credential + "\"}}").getLongValue();
        TaskSchedulerRepository tasks = UiServer.rootContext().getBean("spectreTaskSchedulerRepository", TaskSchedulerRepository.class);
        TaskStatus status = null;
        for (int i = 0; i < 240 && status != TaskStatus.SUCCESSFUL && status != TaskStatus.FAILED; i++) {
            Thread.sleep(500);
            List<TaskExecutionHistory> runs = tasks.getTaskExecutionHistoryByTaskId(job);
            status = runs.isEmpty() ? null : runs.get(runs.size() - 1).getStatus();
        }
        System.clearProperty("spectre.racadm.path");
        System.clearProperty("spectre.wsman.scheme");
        System.clearProperty("spectre.wsman.port");
        controller.stop();
        assertEquals(TaskStatus.SUCCESSFUL, status);
        assertTrue(UiServer.rootContext().getBean("chassisControllerTemplateServiceMgr", ChassisControllerTemplateMgr.class)
                .checkIfChassisTemplateNameExists(name));
    }
}
