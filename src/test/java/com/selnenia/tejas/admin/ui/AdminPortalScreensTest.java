package com.selnenia.tejas.admin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.GregorianCalendar;
import java.util.zip.ZipInputStream;

import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.selnenia.clarity.sdk.ui.UiServer;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleType;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.UserStatusEnum;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.commons.integration.security.FileSystemPasswordStorageDAO;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.FtpCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTargetType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service.TaskSchedulerServicePort;

/**
 * The admin portal (052) screens in the running webapp: signed in through its login URL with the appliance admin's
 * password, each screen's JSON handler calls the program's own SOAP service over HTTPS and answers from its reply,
 * or with the error reply built from the service's fault.
 */
public class AdminPortalScreensTest {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String ADMIN_PASSWORD = "Adm1n!pass";
    private static final String UI = "/adminportal/";
    private static File root;

    @BeforeClass
    public static void startAndSignIn() throws Exception {
        root = new File("target/appliance-ui");
        FileUtils.deleteDirectory(root);
        FileUtils.copyDirectory(new File("stubs/appliance"), root);
        File vault = new File("target/kvault-ui");
        FileUtils.deleteDirectory(vault);
        vault.mkdirs();
        System.setProperty("spectre.kvault.dir", vault.getAbsolutePath());
        EncryptionLibClientImpl.getInstance().keyInit(ADMIN_PASSWORD);
        FileSystemPasswordStorageDAO passwords = new FileSystemPasswordStorageDAO(new File(root, "etc/passwords").getPath());
        passwords.SetApplicationID(passwords.EncryptPassword(ADMIN_PASSWORD));
        System.setProperty("spectremanager.root", root.getAbsolutePath());
        UiServer.start();
        assertEquals(200, UiServer.login("adminportal", "admin", ADMIN_PASSWORD).getResponseCode());
    }

    @AfterClass
    public static void stop() throws Exception {
        UiServer.stop();
    }

    private static JsonNode get(String path) throws Exception {
        return JSON.readTree(UiServer.body(UiServer.get(UI + path)));
    }

    private static JsonNode post(String path, String body) throws Exception {
        return JSON.readTree(UiServer.body(UiServer.postJson(UI + path, body)));
    }

    /** Console enrolment: the consoles registered with the appliance, from the configuration service. */
    @Test
    public void consoleEnrolmentListsTheRegisteredConsoles() throws Exception {
        RegisteredSCVMM console = new RegisteredSCVMM();
        console.setScvmmFqdn("vmm.portal.example");
        console.setConsoleName("portal console");
        console.setType(ConsoleType.SCVMM);
        UiServer.rootContext().getBean(RegisteredSCVMMRepository.class).createOrUpdate(console);
        JsonNode reply = get("consoleenrollment/getenrolledconsoles");
        boolean listed = false;
        for (JsonNode each : reply.path("responseObj")) {
            listed |= each.path("consoleFqdn").asText().equals("vmm.portal.example")
                    && each.path("consoleName").asText().equals("portal console");
        }
        assertTrue(reply.toString(), listed);
    }

    /** Console enrolment, edit view: the console's user comes with it, its stored password does not. */
    @Test
    public void consoleEditViewShowsNoStoredPassword() throws Exception {
        WindowsCredentialDetails windows = new WindowsCredentialDetails();
        windows.setUserName("vmmadmin");
        windows.setPassword("Console pass 1");
        windows.setDomain("edit.example");
        Credential credential = new Credential();
        credential.setCredentialType(CredentialTypeEnum.WINDOWS.getId());
        credential.setCredentialParams(new CredentialParams());
        credential.getCredentialParams().setWindows(windows);
        ConnectionProfile profile = new ConnectionProfile();
        profile.setProfileName("portal-edit-console");
        profile.getCredentialList().add(credential);
        AddConnectionProfileRequest add = new AddConnectionProfileRequest();
        add.setProfile(profile);
        int id = UiServer.rootContext().getBean("connectionProfileEndPoint", ConnectionProfilePort.class).addConnectionProfile(add)
                .getProfileId();
        RegisteredSCVMM console = new RegisteredSCVMM();
        console.setScvmmFqdn("vmm.edit.example");
        console.setConsoleName("edited console");
        console.setType(ConsoleType.SCVMM);
        console.setConsoleCredentialId(id);
        console.setIgCredentialId(id);
        UiServer.rootContext().getBean(RegisteredSCVMMRepository.class).createOrUpdate(console);
        JsonNode view = post("consoleenrollment/getenrolledconsole", "{\"requestObj\":\"" + console.getRegisteredScvmmId() + "\"}");
        assertEquals(view.toString(), "vmmadmin", view.path("responseObj").path("consoleUserName").asText());
        assertEquals(view.toString(), "", view.path("responseObj").path("consolePassword").asText());
    }

    /** Setup: the installer comes from the appliance's installer folder; a registration without the gateway's
     *  details goes to the configuration service through its asynchronous client (over HTTPS, trusted as the SOAP
     *  templates trust it) and is refused: the poll answers the service's fault. */
    @Test
    public void setupHandsOutTheInstallerAndPollsTheRegistrationsRefusal() throws Exception {
        HttpURLConnection download = UiServer.get(UI + "setupandconfiguration/downloadinstaller/clientconsole");
        assertTrue(UiServer.body(download).startsWith("Stand-in for the console plug-in installer"));
        assertEquals("attachment; filename=\"ConsolePluginInstaller.msi\"", download.getHeaderField("Content-Disposition"));

        String key = post("setupandconfiguration/updatesetupandconfiguration", "{\"requestObj\":{}}").path("responseObj").asText();
        JsonNode done = null;
        for (int i = 0; i < 50 && (done == null || done.path("responseObj").isBoolean()); i++) {
            Thread.sleep(200);
            done = post("setupandconfiguration/checkupdatesetupandconfiguration", "{\"requestObj\":{\"id\":\"" + key + "\"}}");
        }
        assertEquals(done.toString(), 100, done.path("responseCode").asInt());
    }

    /** Profiles: a credential profile as the connection profile service keeps it, and the list by credential type. */
    @Test
    public void profilesShowsACredentialProfileOfTheService() throws Exception {
        FtpCredentialDetails ftp = new FtpCredentialDetails();
        ftp.setUserName("ftpuser");
        ftp.setPassword("s3cret");
        Credential credential = new Credential();
        credential.setCredentialType(CredentialTypeEnum.FTP.getId());
        credential.setCredentialParams(new CredentialParams());
        credential.getCredentialParams().setFtp(ftp);
        ConnectionProfile profile = new ConnectionProfile();
        profile.setProfileName("portal-share");
        profile.getCredentialList().add(credential);
        AddConnectionProfileRequest add = new AddConnectionProfileRequest();
        add.setProfile(profile);
        int id = UiServer.rootContext().getBean("connectionProfileEndPoint", ConnectionProfilePort.class).addConnectionProfile(add)
                .getProfileId();
        JsonNode reply = post("credentialprofile/getcredentialprofile", "{\"requestObj\":" + id + "}");
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        assertEquals(reply.toString(), "portal-share", reply.path("responseObj").path("name").asText());
        assertEquals(reply.toString(), "ftpuser", reply.path("responseObj").path("username").asText());
        // the portal creates Windows profiles only; its list by type holds those the signed-in admin made
        post("credentialprofile/savecredentialprofile", "{\"requestObj\":{\"credentialType\":\"2\",\"name\":\"portal-windows\","
                + "\"username\":\"winuser\",\"password\":\"Secret1!\",\"domain\":\"example\"}}");
        JsonNode windows = post("credentialprofile/getCredentialsByType", "{\"requestObj\":\"2\"}");
        assertEquals(windows.toString(), "portal-windows", windows.path("responseObj").path(0).path("name").asText());
    }

    /** Utility: the console users the user management service keeps; the log download zips the appliance's logs. */
    @Test
    public void utilityListsTheConsoleUsers() throws Exception {
        UserDetail user = new UserDetail();
        user.setName("portal-user");
        user.setPassword(UiServer.rootContext().getBean(PasswordHelper.class).encryptUserPassword("secret"));
        user.setStatus(UserStatusEnum.ACTIVE.getStatusCode());
        UiServer.rootContext().getBean(UserManagementRepository.class).createUser(user);
        JsonNode reply = get("users/getusers");
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        assertTrue(reply.toString(), reply.path("responseObj").toString().contains("portal-user"));
        try (ZipInputStream logs = new ZipInputStream(UiServer.get(UI + "logs/downloadLogs").getInputStream())) {
            assertEquals("logs/README", logs.getNextEntry().getName());
        }
    }

    /** Certificates: the certificate service checks a signing request's fields (here the e-mail address) before it
     *  runs the appliance's certificate scripts; the details screen shows the appliance's certificate. */
    @Test
    public void certificateRequestIsCheckedByTheCertificateService() throws Exception {
        JsonNode reply = post("certificate/generateCertificate", "{\"requestObj\":{\"distinguishedName\":\"appliance.example\","
                + "\"businessName\":\"Org\",\"departmentName\":\"IT\",\"locality\":\"Town\",\"state\":\"TX\",\"country\":\"US\","
                + "\"email\":\"not-an-address\",\"primarySubjectAlternateName\":\"appliance.example\"}}");
        assertEquals(reply.toString(), "invalidemail", reply.path("responseObj").path("response").asText());
        JsonNode subject = get("certificate/getCertificateDetails").path("responseObj").path("subject");
        assertEquals(subject.toString(), "appliance.example", subject.path("commonName").asText());
        assertEquals(subject.toString(), "United States", subject.path("country").asText());
    }

    /** Certificate reset: each reset puts the appliance's certificate back and ends the portal's sessions, also one
     *  whose id changed at sign-in (a page was loaded before signing in, as a browser does); then the admin signs in again. */
    @Test
    public void eachCertificateResetEndsTheSessions() throws Exception {
        for (int reset = 0; reset < 2; reset++) {
            UiServer.get(UI + "certificate/getCertificateDetails").getResponseCode();
            assertEquals(200, UiServer.login("adminportal", "admin", ADMIN_PASSWORD).getResponseCode());
            HttpURLConnection http = UiServer.postJson(UI + "certificate/resetCertificate", "");
            assertEquals(200, http.getResponseCode());
            assertEquals("resetSuccess", JSON.readTree(UiServer.body(http)).path("responseObj").asText());
        }
        assertEquals(200, UiServer.login("adminportal", "admin", ADMIN_PASSWORD).getResponseCode());
    }

    /** Certificate reset is a POST: a plain link or image (a GET) to it is refused, and the session goes on. */
    @Test
    public void aCertificateResetIsRefusedOverGet() throws Exception {
        assertEquals(200, UiServer.login("adminportal", "admin", ADMIN_PASSWORD).getResponseCode());
        assertEquals(405, UiServer.get(UI + "certificate/resetCertificate").getResponseCode());
        assertEquals(200, UiServer.get(UI + "certificate/getCertificateDetails").getResponseCode());
    }

    /** Licence centre: no licence imported, so the summary counts none and the list is empty. */
    @Test
    public void licenceCentreShowsTheLicenceRecords() throws Exception {
        JsonNode summary = get("licensecenter/getlicensesummary");
        assertEquals(summary.toString(), 0, summary.path("responseCode").asInt());
        assertEquals(summary.toString(), 0, summary.path("responseObj").path("total").asInt());
        JsonNode all = get("licensecenter/getalllicense");
        assertEquals(all.toString(), 0, all.path("responseCode").asInt());
        assertEquals(all.toString(), 0, all.path("responseObj").size());
    }

    /** Console type / EULA: the consent is kept in the appliance's folder once accepted. */
    @Test
    public void eulaConsentIsKeptOnceAccepted() throws Exception {
        assertEquals(false, get("login/getEulaAcceptedStatus").path("responseObj").asBoolean());
        assertEquals(true, get("login/userAcceptedEula").path("responseObj").asBoolean());
        assertEquals(true, get("login/getEulaAcceptedStatus").path("responseObj").asBoolean());
        assertTrue(new File(root, "usr/share/tomcatTejas/eulaconsent.txt").exists());
    }

    /** Job and log view: the generic log tab's nodes come from the grid data service. */
    @Test
    public void jobLogViewShowsTheGenericLogNodeOfTheGridDataService() throws Exception {
        JsonNode reply = post("joblogview/getjobandlogdata", "{\"requestObj\":{\"nodeId\":\"\",\"tabviewtype\":\"Generic\","
                + "\"gridsource\":\"JOBANDLOGCENTER\"},\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,\"rowCountPerPage\":10}}}");
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        // the admin portal, identified to the service, is also shown the appliance's logs
        String nodes = "";
        for (JsonNode row : reply.path("rows")) {
            nodes += row.path("nodetype").asText() + "=" + row.path("name").asText().trim() + ";";
        }
        assertTrue(nodes, nodes.contains("genericlogs=Generic Logs;"));
    }

    /** Backup and restore: a share test with a credential profile the service does not know answers with the
     *  error reply built from the service's fault. */
    @Test
    public void backupShareTestOfAnUnknownProfileAnswersTheServiceFault() throws Exception {
        JsonNode reply = post("backupandrestore/restorepathtestconnection",
                "{\"requestObj\":{\"consoleProfileID\":\"987654\",\"backupPath\":\"\\\\\\\\127.0.0.1\\\\backup\"}}");
        assertEquals(reply.toString(), 267027, reply.path("responseCode").asInt());
        assertTrue(reply.toString(), reply.path("errorObj").path("errorMessage").asText().length() > 0);
    }

    /** Appliance information: the network settings of the admin configuration service (the appliance folder's files),
     *  the proxy of the configuration service and the installed version. */
    @Test
    public void applianceInformationShowsTheServicesSettings() throws Exception {
        JsonNode reply = get("appliance/getapplianceinfo");
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        assertEquals(reply.toString(), "127.0.0.1", reply.path("responseObj").path("primaryDns").asText());
        assertEquals(reply.toString(), "false", reply.path("responseObj").path("enableProxyServer").asText());
    }

    /** Jobs: the admin portal lists the jobs of all consoles (it names none) from the task scheduler service, each
     *  with its type's label (a backup job too). */
    @Test
    public void jobListShowsAJobOfTheTaskScheduler() throws Exception {
        createJob("portal backup", JobType.BACKUP);
        createJob("portal sync", JobType.VMMSYNCHRONIZEHOSTS);
        JsonNode reply = post("job/getjobs", "{\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,\"rowCountPerPage\":10}}}");
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        String jobs = reply.path("responseObj").toString();
        assertTrue(jobs, jobs.contains("portal sync"));
        for (JsonNode listed : reply.path("responseObj")) {
            if ("portal sync".equals(listed.path("name").asText())) {
                assertEquals(reply.toString(), "Sync with MSSC", listed.path("type").asText());
            }
            if ("portal backup".equals(listed.path("name").asText())) {
                assertEquals(reply.toString(), "Backup", listed.path("type").asText());
            }
        }
        assertTrue(jobs, jobs.contains("portal backup"));
    }

    /** Jobs: the job list of one type, asked by the screen's filter value ("warranty"), holds the jobs of that type
     *  (the service's value of the type is "Warranty"). */
    @Test
    public void jobListOfOneTypeHoldsItsJobs() throws Exception {
        createJob("portal warranty", JobType.WARRANTY);
        JsonNode reply = post("job/getjobs", "{\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,\"rowCountPerPage\":10},"
                + "\"filterObj\":[{\"opTarget\":[\"warranty\"]}]}}");
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        assertEquals(reply.toString(), "portal warranty", reply.path("responseObj").path(0).path("name").asText());
    }

    private static void createJob(String name, JobType type) throws Exception {
        Job job = new Job();
        job.setName(name);
        job.setType(type);
        job.setOwner("admin");
        job.setRole("Administrator");
        job.setConsoleNetworkAddress("127.0.0.1");
        job.setSchedule(new JobSchedule());
        GregorianCalendar tomorrow = new GregorianCalendar();
        tomorrow.add(GregorianCalendar.DAY_OF_MONTH, 1);
        job.getSchedule().setInstant(DatatypeFactory.newInstance().newXMLGregorianCalendar(tomorrow));
        JobTarget target = new JobTarget();
        target.setType(JobTargetType.HOST_SYSTEM);
        target.setName("host-1");
        target.setEntityId(11L);
        job.getJobTarget().add(target);
        UiServer.rootContext().getBean("taskSchedulerEndPoint", TaskSchedulerServicePort.class).createJob(job);
    }

    /** Service pack updates: the repository and its proxy, as the screen's flat fields give them, are kept by the
     *  upgrade and configuration services once the repository answers (here through the proxy, one stand-in). */
    @Test
    public void servicePackUpdatesKeepTheRepositoryAndItsProxy() throws Exception {
        HttpServer repository = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        repository.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        repository.start();
        int port = repository.getAddress().getPort();
        String url = "http://127.0.0.1:" + port + "/repo/";
        try {
            JsonNode set = post("servicepackupdates/setyumrepoconfig", "{\"requestObj\":{\"yumRepositoryUrl\":\"" + url
                    + "\",\"useProxy\":true,\"proxyHost\":\"127.0.0.1\",\"proxyPort\":" + port + "}}");
            assertEquals(set.toString(), 0, set.path("responseCode").asInt());
        } finally {
            repository.stop(0);
        }
        JsonNode kept = get("servicepackupdates/getyumrepoconfig").path("responseObj");
        assertEquals(kept.toString(), url, kept.path("yumRepositoryUrl").asText());
        assertEquals(kept.toString(), port, kept.path("proxyPort").asInt());
    }
}
