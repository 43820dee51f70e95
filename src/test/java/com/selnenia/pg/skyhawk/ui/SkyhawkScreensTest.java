package com.selnenia.pg.skyhawk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.Date;

import org.apache.commons.io.FileUtils;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.clarity.sdk.ui.UiServer;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.integration.security.FileSystemPasswordStorageDAO;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;

/**
 * The 030 UI's screens in the running webapp, one per controller group: signed in over HTTP (the back end checks
 * the user), each JSON handler calls this program's SOAP service over HTTPS and answers from its reply, or with the
 * error reply built from the service's fault. (Networks, deployment templates, users and logs: UiScreensTest.)
 */
public class SkyhawkScreensTest {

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

    /** Calls a handler (GET without a body); asserts the reply is a success unless a fault is expected. */
    private static JsonNode call(String path, String body, boolean ok) throws Exception {
        JsonNode reply = JSON.readTree(UiServer.body(body == null ? UiServer.get("/skyhawk/" + path)
                : UiServer.postJson("/skyhawk/" + path, body)));
        assertEquals(reply.toString(), ok, reply.path("responseCode").getIntValue() == 0);
        return reply;
    }

    private static JsonNode call(String path, String body) throws Exception {
        return call(path, body, true).path("responseObj");
    }

    /** Credentials: a chassis credential saved through the screen is stored by the credential service. */
    @Test
    public void credentialsScreenStoresAChassisCredential() throws Exception {
        String id = call("credentials/savecredential", "{\"requestObj\":{\"credentialsName\":\"uicred\",\"typeId\":\"chassis\","
                + "\"username\":\"root\",\"password\":\"Cmc!pass1\"}}").path("id").getTextValue();
        JsonNode stored = call("credentials/getcredentialbyid", "{\"requestObj\":{\"id\":\"" + id + "\"}}");
        assertEquals("uicred", stored.path("credentialsName").getTextValue());
        assertEquals("chassis", stored.path("typeId").getTextValue());
        assertEquals("root", stored.path("username").getTextValue());
    }

    /** Credentials: an IOM credential saved through the screen with SNMP v3 keeps the version and its v3 fields. */
    @Test
    public void credentialsScreenStoresAnIomCredentialsSnmpV3Fields() throws Exception {
        String id = call("credentials/savecredential", "{\"requestObj\":{\"credentialsName\":\"r64-76-iom-" + System.nanoTime() + "\",\"typeId\":\"iom\","
                + "\"username\":\"root\",\"password\":\"Iom1pass\",\"snmpVersionId\":\"3\",\"communityString\":\"r64write\","
                + "\"snmpUsername\":\"r64snmpuser\",\"authorizationProtocolId\":\"2\",\"authorizationProtocolPassword\":\"r64authpw\"}}")
                .path("id").getTextValue();
        JsonNode stored = call("credentials/getcredentialbyid", "{\"requestObj\":{\"id\":\"" + id + "\"}}");
        assertEquals("3", stored.path("snmpVersionId").getTextValue());
        assertEquals("r64snmpuser", stored.path("snmpUsername").getTextValue());
        assertEquals("2", stored.path("authorizationProtocolId").getTextValue());
        assertEquals("r64authpw", stored.path("authorizationProtocolPassword").getTextValue());
    }

    /** The error reply from the service's fault: its SpectreFault ID and message (an unknown credential). */
    @Test
    public void anUnknownCredentialGetsTheFaultsErrorReply() throws Exception {
        JsonNode reply = call("credentials/getcredentialbyid", "{\"requestObj\":{\"id\":\"no-such-credential\"}}", false);
        assertEquals(reply.toString(), 239010, reply.path("responseCode").getIntValue());
        assertTrue(reply.toString(), reply.path("errorObj").path("errorMessage").getTextValue().length() > 0);
    }

    /** Pools: a sub-pool created through the screen is listed by the IO identity service. */
    @Test
    public void poolsScreenCreatesASubpoolAndListsIt() throws Exception {
        String name = "uipool" + System.nanoTime();
        call("subpools/createsubpool", "{\"requestObj\":{\"id\":\"" + name + "\"}}");
        boolean listed = false;
        for (JsonNode pool : call("subpools/getpools", "{}")) {
            listed |= pool.path("name").getTextValue().equals(name) && pool.path("canDelete").getBooleanValue();
        }
        assertTrue(listed);
    }

    /** Environment (health status polling): the interval saved schedules the status check job it is read from. */
    @Test
    public void statusPollingIntervalIsScheduledAndReadBack() throws Exception {
        call("pollingintervals/savestatuspollingsettings", "{\"requestObj\":{\"timeInterval\":\"hour6\"}}");
        assertEquals("hour6", call("pollingintervals/getstatuspollingsettings", null).path("timeInterval").getTextValue());
    }

    /** Jobs: the queue lists a job that ran, with its latest run's status. */
    @Test
    public void jobQueueListsAJobThatRan() throws Exception {
        TaskSchedulerRepository tasks = UiServer.rootContext().getBean("spectreTaskSchedulerRepository", TaskSchedulerRepository.class);
        Task task = new Task();
        task.setName("uijob" + System.nanoTime());
        task.setTaskType(tasks.findTaskType(TaskTypeEnum.SH_RECURRING_DEVICE_INVENTORY));
        ConsoleEntity target = new ConsoleEntity();
        target.setName("uijob");
        target.setType(ConsoleEntityType.SERVER_GROUP);
        target.setConsole(tasks.findConsoleByNetworkAddress("dummy_vcenter_for_skyhawk"));
        task.setConsoleEntities(Collections.singletonList(target));
        tasks.createTask(task);
        TaskExecutionHistory run = new TaskExecutionHistory();
        run.setTask(task);
        run.setStatus(TaskStatus.SUCCESSFUL);
        run.setStartTime(new Date());
        tasks.createTaskExecutionHistory(run);
        JsonNode listed = null;
        for (JsonNode job : call("queuedjob/getqueuedjoblist", "{\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,\"rowCountPerPage\":100}}}")) {
            listed = job.path("name").getTextValue().equals(task.getName()) ? job : listed;
        }
        assertEquals(String.valueOf(listed), "Successful", listed.path("status").getTextValue());
    }

    /** Appliance: the licence screen shows the appliance unlicensed (the licence service grants none). */
    @Test
    public void applianceLicenceScreenShowsNoValidLicence() throws Exception {
        JsonNode licence = call("appliance/getlicensedata", null);
        assertFalse(licence.path("isValid").getBooleanValue());
        assertEquals(0, licence.path("totalnodes").getIntValue());
    }

    /** Appliance: the troubleshooting bundle export answers the bundle's address from the server action service. */
    @Test
    public void troubleshootingBundleExportAnswersItsAddress() throws Exception {
        String url = call("appliance/exporttroubleshootingbundle", "{}").getTextValue();
        assertTrue(url, url.startsWith("https://") && url.endsWith("/SkyhawkLog/SkyhawkLogs.zip"));
    }

    /** Getting started: the proxy step is stored, and the wizard resumes at the step it names. */
    @Test
    public void gettingStartedStoresTheProxyStepAndResumesThere() throws Exception {
        call("gettingstarted/submitchangeproxy", "{\"requestObj\":{\"enableProxy\":true,\"proxyServer\":\"proxy.test\","
                + "\"proxyPort\":3128,\"currentWizardStep\":2}}");
        assertEquals(2, call("gettingstarted/getinitialsetupdata", null).path("currentWizardStep").getIntValue());
        JsonNode proxy = call("gettingstarted/getchangeproxy", null);
        assertEquals("proxy.test", proxy.path("proxyServer").getTextValue());
        assertEquals(3128, proxy.path("proxyPort").getIntValue());
    }

    /** Backup and restore: the backup share saved through the screen is stored by the backup service and read back. */
    @Test
    public void backupSettingsAreStoredByTheBackupService() throws Exception {
        call("backupandrestore/savebackupsettings", "{\"requestObj\":{\"backupLocation\":\"\\\\\\\\127.0.0.1\\\\uibackup\","
                + "\"userName\":\"backup\",\"backupLocationPassword\":\"Backup!pass1\"}}");
        JsonNode stored = call("backupandrestore/getbackupsettings", null);
        assertEquals("\\\\127.0.0.1\\uibackup", stored.path("backupLocation").getTextValue());
        assertEquals("backup", stored.path("userName").getTextValue());
    }

    /** Backup and restore: a share user given with a domain and a backslash is stored as domain and user, read back with a slash. */
    @Test
    public void backupSettingsSplitTheShareUsersDomain() throws Exception {
        call("backupandrestore/savebackupsettings", "{\"requestObj\":{\"backupLocation\":\"\\\\\\\\127.0.0.1\\\\uibackup\","
                + "\"userName\":\"LAB\\\\backup\",\"backupLocationPassword\":\"Backup!pass1\"}}");
        assertEquals("LAB/backup", call("backupandrestore/getbackupsettings", null).path("userName").getTextValue());
    }

    /** Deployments: the deployment list shows a stored deployment with its state. */
    @Test
    public void deploymentsScreenListsTheStoredDeployment() throws Exception {
        final DeploymentProfile deployment = new DeploymentProfile();
        deployment.setName("uidep" + System.nanoTime());
        deployment.setOperationState(OperationalStatus.READY);
        new TransactionTemplate(UiServer.rootContext().getBean(PlatformTransactionManager.class)).execute(status ->
                UiServer.rootContext().getBean("deploymentProfileDAO", DeploymentRepository.class).createOrUpdateDeployment(deployment));
        JsonNode listed = null;
        for (JsonNode d : call("deployments/getdeployments", "{}")) {
            listed = deployment.getName().equals(d.path("name").getTextValue()) ? d : listed;
        }
        assertEquals("Ready", listed.path("state").getTextValue());
    }

    /** A chassis as the inventory stores it; returns it as the chassis list shows it. */
    private static JsonNode listedChassis(String address) throws Exception {
        ChassisInventory chassis = new ChassisInventory();
        chassis.setServiceTag("UI" + System.nanoTime() % 100000);
        chassis.setName("uichassis");
        chassis.setManagementIP(address);
        chassis.setDevice(DeviceType.CHASSIS);
        chassis.setHealth(HealthIndicators.RED);
        UiServer.rootContext().getBean("infraServiceMgr", InfrastructureDeviceMgr.class).createChassis(chassis);
        JsonNode listed = null;
        for (JsonNode c : call("chassis/getchassis", "{}")) {
            listed = chassis.getServiceTag().equals(c.path("servicetag").getTextValue()) ? c : listed;
        }
        return listed;
    }

    /** Chassis: the chassis list shows a chassis the inventory stored. */
    @Test
    public void chassisScreenListsTheInventoriedChassis() throws Exception {
        assertEquals("127.0.0.21", listedChassis("127.0.0.21").path("ipaddress").getTextValue());
    }

    /** Dashboard (application summary): the hardware inventory landing page counts the stored chassis by health. */
    @Test
    public void hardwareInventorySummaryCountsTheChassis() throws Exception {
        listedChassis("127.0.0.23");
        assertTrue(call("hardwareinventory/gethardwareinventorylandingpagedata", null).path("chassiscriticalcount").getIntValue() >= 1);
    }

    /** Topology: a chassis's topology is rooted at the chassis, named by its service tag. */
    @Test
    public void topologyOfAChassisIsRootedAtTheChassis() throws Exception {
        JsonNode chassis = listedChassis("127.0.0.22");
        JsonNode root = call("topology/gettopologybychassisid", "{\"requestObj\":{\"id\":\"" + chassis.path("id").getTextValue() + "\"}}");
        assertEquals(chassis.path("servicetag").getTextValue(), root.path("name").getTextValue());
        assertEquals("Chassis", root.path("data").path("devicetype").getTextValue());
    }

    // appliance time zone (environment and getting started screens)
    /** Environment: the appliance's zone set by the admin configuration service is listed and shown as the current one. */
    @Test
    public void applianceTimeZoneSetIsListedAndShownAsCurrent() throws Exception {
        String id = null;
        for (JsonNode zone : call("environment/gettimezones", null)) {
            id = zone.path("name").getTextValue().equals("(UTC+05:30) Asia/Kolkata") ? zone.path("id").getTextValue() : id;
        }
        UiServer.rootContext().getBean("adminConfigurationEndpoint",
                com.selnenia.pg.spectremanager.presentation.webservice.configuration.service.AdminConfigurationPort.class)
                .setApplianceCurrentTimeZone(Integer.parseInt(id));
        JsonNode current = call("environment/getntptimezonesettings", null);
        assertEquals(id, current.path("timeZone").getTextValue());
        assertEquals("(UTC+05:30) Asia/Kolkata", current.path("timeZoneDisplay").getTextValue());
    }

    /** Getting started and appliance: the repository step's share user reads back as given, the catalog share check,
     * both proxy checks and the networking page answer. */
    @Test
    public void gettingStartedRepositoryCatalogProxyAndNetworkingScreensAnswer() throws Exception {
        call("gettingstarted/submitchangerepository", "{\"requestObj\":{\"firmwareRepository\":\"Shared Network Folder\","
                + "\"catalogFileLocation\":\"\\\\\\\\127.0.0.1\\\\catalog\\\\Catalog.xml\",\"catalogFileLocationUsername\":\"uiuser\","
                + "\"catalogFileLocationPassword\":\"secret\",\"catalogFileLocationTypeId\":\"cifs\",\"currentWizardStep\":3}}");
        JsonNode repository = call("gettingstarted/getchangerepository", null);
        assertEquals("uiuser", repository.path("catalogFileLocationUsername").getTextValue());
        // the Samba server on 127.0.0.1 (.ci/smb-start) refuses that user: the check answers the authorization failure
        assertEquals(0, new ProcessBuilder(".ci/smb-start").inheritIO().start().waitFor());
        assertEquals("Authorization failed.", call("gettingstarted/verifycatalog", "{\"requestObj\":" + repository + "}").getTextValue());
        String proxy = "{\"enableProxy\":true,\"proxyServer\":\"127.0.0.1\",\"proxyPort\":9,\"enableProxyCredentials\":false}";
        // nothing listens there: both checks answer the failed connection
        assertEquals("Connection Failed", call("gettingstarted/testproxysettings", "{\"requestObj\":" + proxy + "}").getTextValue());
        assertEquals("Connection Failed", call("appliance/testproxysettings",
                "{\"requestObj\":{\"enabled\":true,\"proxyServer\":\"127.0.0.1\",\"port\":\"9\",\"useCredentials\":false}}").getTextValue());
        assertTrue(call("networking/getnetworkinglandingpagedata", null).path("macpool").isObject());
        assertTrue(call("chassis/getchassissummariesbycredentialid", "{\"requestObj\":{\"id\":\"" + chassisCredential("127.0.0.24") + "\"}}").isArray());
    }

    /** Getting started: the catalog share saved with its password is checked again as the screen shows it, its
     * password masked as "$PASSWORD$" (never sent back to the screen): the share of the Samba server on 127.0.0.1
     * (.ci/smb-start) is reached with the stored password. */
    @Test
    public void catalogShareIsCheckedWithTheMaskedPassword() throws Exception {
        assertEquals(0, new ProcessBuilder(".ci/smb-start").inheritIO().start().waitFor());
        String name = System.getProperty("spectre.db.name") + "-catalog";
        File folder = new File((System.getenv("SPECTRE_SMBDIR") == null ? "/tmp/spectre-smb" : System.getenv("SPECTRE_SMBDIR")) + "/share/" + name);
        FileUtils.writeStringToFile(new File(folder, "Catalog.xml"), "<Manifest/>", "UTF-8");
        call("gettingstarted/submitchangerepository", "{\"requestObj\":{\"firmwareRepository\":\"Shared Network Folder\","
                + "\"catalogFileLocation\":\"\\\\\\\\127.0.0.1\\\\share\\\\" + name + "\\\\Catalog.xml\",\"catalogFileLocationUsername\":\"spectre\","
                + "\"catalogFileLocationPassword\":\"Share!pass1\",\"catalogFileLocationTypeId\":\"cifs\",\"currentWizardStep\":3}}");
        JsonNode repository = call("gettingstarted/getchangerepository", null);
        assertEquals("$PASSWORD$", repository.path("catalogFileLocationPassword").getTextValue());
        assertEquals("TEST_SUCCESSFUL", call("gettingstarted/verifycatalog", "{\"requestObj\":" + repository + "}").getTextValue());
    }

    /** Appliance: the network, NTP and certificate settings shown are the admin configuration, server action and
     *  certificate services' ones; the countries offered are the ISO ones. */
    @Test
    public void applianceNetworkAndNtpSettingsAreTheServicesOnes() throws Exception {
        // the appliance folder's etc/sysconfig and etc/resolv.conf, as the admin configuration service reads them
        JsonNode network = call("appliance/getnetworkinfo", null);
        assertEquals(network.toString(), "localhost.localdomain", network.path("hostName").getTextValue());
        assertEquals(network.toString(), "127.0.0.1", network.path("primaryDns").getTextValue());
        JsonNode ntp = call("appliance/getntpsettings", null);
        assertTrue(ntp.toString(), ntp.has("enableNTPServer") && !ntp.path("enableNTPServer").getBooleanValue());
        // the appliance folder's web server certificate (a self-signed test copy), as the certificate service reads it
        JsonNode certificate = call("appliance/getappliancecertificateinfo", null);
        assertTrue(certificate.toString(), certificate.path("issuedTo").isTextual() && certificate.path("validTo").isTextual());
        String countries = call("appliance/getavailablecountries", null).toString();
        assertTrue(countries, countries.contains("\"id\":\"DE\"") && countries.contains("\"id\":\"FR\""));
    }

    // chassis connection, configuration and discovery, MAC address pools, about screens
    /** A chassis credential root/secret saved through the screen; the racadm stand-in answers for host as a chassis. */
    private static String chassisCredential(String host) throws Exception {
        File dir = new File(System.getProperty("java.io.tmpdir"), "racadm-standin");
        dir.mkdirs();
        FileUtils.writeStringToFile(new File(dir, host + ".properties"), "chassis=true\ncmc.version=99.0\n", "UTF-8");
        System.setProperty("spectre.racadm.path", new File("stubs/bin/racadm").getAbsolutePath());
        return call("credentials/savecredential", "{\"requestObj\":{\"credentialsName\":\"uichassis" + host + "\",\"typeId\":\"chassis\","
                + "\"username\":\"root\",\"password\":\"secret\"}}").path("id").getTextValue();
    }

    /** Polls a chassis check job's handler until its result is no longer pending. */
    private static JsonNode checked(JsonNode job, String path, String request) throws Exception {
        for (int i = 0; i < 60 && job.path("pending").getBooleanValue(); i++) {
            Thread.sleep(500);
            job = call(path, "{\"requestObj\":" + request.replace("JOB", job.path("jobId").getTextValue()) + "}");
        }
        return job;
    }

    /** Device connection and chassis configuration: the connection check and the compliance check reach the chassis. */
    @Test
    public void chassisConnectionAndComplianceChecksReachTheChassis() throws Exception {
        String host = "127.0.0.41";
        String credential = chassisCredential(host);
        try {
            String device = "{\"type\":\"chassis\",\"ipaddress\":\"" + host + "\",\"credentialsId\":\"" + credential + "\"";
            JsonNode check = checked(call("deviceconnection/savedeviceconnectionjob", "{\"requestObj\":" + device + "}}"),
                    "deviceconnection/getdeviceconnectionjob", device + ",\"jobId\":\"JOB\"}");
            assertTrue(check.toString(), check.path("successfulConnection").getBooleanValue());
            assertEquals("Ready", check.path("status").getTextValue());
            JsonNode configs = checked(call("chassisconfiguration/getchassisconfigurations", "{\"requestObj\":{\"ipAddresses\":[\"" + host
                    + "\"],\"credentialId\":\"" + credential + "\"}}"), "chassisconfiguration/getchassisconfigurationsstatus", "{\"id\":\"JOB\"}");
            JsonNode config = configs.path("chassisConfigurations").get(0);
            assertEquals(configs.toString(), host, config.path("ipAddress").getTextValue());
            assertEquals("99.0", config.path("version").getTextValue());
        } finally {
            System.clearProperty("spectre.racadm.path");
        }
    }

    /** Chassis discovery: the discovery the screen starts stores the chassis by the service tag its controller reports. */
    @Test
    public void chassisDiscoveryStoresTheChassisItsControllerReports() throws Exception {
        standin.wsman.ManagementControllerStandIn controller = new standin.wsman.ManagementControllerStandIn("root", "secret");
        System.setProperty("spectre.wsman.scheme", "http");
        System.setProperty("spectre.wsman.port", Integer.toString(controller.start(0)));
        try {
            call("chassisdiscovery/savechassisdiscovery", "{\"requestObj\":{\"chassisConnectionCredentialId\":\"" + chassisCredential("127.0.0.1")
                    + "\",\"chassisIPAddresses\":[\"127.0.0.1\"],\"chassisConfigurations\":[{\"selected\":true,\"ipAddress\":\"127.0.0.1\"}]}}", true);
            String address = null;
            for (int i = 0; i < 40 && address == null; i++) {
                Thread.sleep(500);
                for (JsonNode c : call("chassis/getchassis", "{}")) {
                    address = "CHSTDIN".equals(c.path("servicetag").getTextValue()) ? c.path("ipaddress").getTextValue() : address;
                }
            }
            assertEquals("127.0.0.1", address);
        } finally {
            controller.stop();
            System.clearProperty("spectre.wsman.scheme");
            System.clearProperty("spectre.wsman.port");
            System.clearProperty("spectre.racadm.path");
        }
    }

    /** MAC address pools: MAC addresses created in a sub-pool through the screen are listed with their addresses, and read by id. */
    @Test
    public void macAddressPoolsScreenCreatesAndListsMacAddresses() throws Exception {
        String pool = "uimac" + System.nanoTime();
        call("subpools/createsubpool", "{\"requestObj\":{\"id\":\"" + pool + "\"}}");
        String id = null;
        for (JsonNode p : call("subpools/getsubpools", null)) {
            id = pool.equals(p.path("name").getTextValue()) ? p.path("id").getTextValue() : id;
        }
        call("macaddresspools/createmacaddresspool", "{\"requestObj\":{\"count\":2,\"subpool\":\"" + id + "\"}}");
        JsonNode mac = null;
        int listed = 0;
        for (JsonNode m : call("macaddresspools/getmacaddresspools", "{\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,\"rowCountPerPage\":1000}}}")) {
            mac = pool.equals(m.path("subpool").getTextValue()) ? m : mac;
            listed += mac == m ? 1 : 0;
        }
        assertEquals(2, listed);
        assertTrue(mac.toString(), mac.path("macaddress").getTextValue().startsWith("02:00:00:"));
        assertEquals("MAC_LAN", call("macaddresspools/getmacaddresspoolbyid", "{\"requestObj\":{\"id\":\"" + mac.path("id").getTextValue() + "\"}}")
                .path("type").getTextValue());
    }

    /** About: the application's version and build, from the installed package the RPM service reads. */
    @Test
    public void aboutShowsTheInstalledVersionAndBuild() throws Exception {
        JsonNode values = call("about/getaboutdata", "{}").path("values");
        assertEquals("1.0.0", values.get(0).path("value").getTextValue());
        assertEquals("0", values.get(1).path("value").getTextValue());
    }
}
