package com.selnenia.clarity.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.GregorianCalendar;

import javax.sql.DataSource;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

import org.apache.commons.io.FileUtils;
import org.apache.cxf.headers.Header;
import org.apache.cxf.jaxb.JAXBDataBinding;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.hibernate.SessionFactory;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.JobExecutionContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.http.MediaType;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.spectre.security.ws.TrustedApplicationIdentification;
import com.selnenia.pg.spectre.user.ws.UserServicePort;
import com.selnenia.pg.tetris.commons.integration.security.FileSystemPasswordStorageDAO;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobTargetType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service.TaskSchedulerServicePort;

/**
 * Screens of the web UIs in the running webapp: a UI's JSON handler (its DispatcherServlet context, as web.xml
 * starts it) calls the program's own SOAP service over HTTPS and answers from its reply, or with the error reply it
 * builds from the service's SOAP fault. The user is the one a sign-in leaves in the security context, whose name and
 * password the UIs' SOAP callbacks send: signed in through HTTP where the back end checks users (030), else set in
 * the security context of the handler's thread (MockMvc).
 */
public class UiScreensTest {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String PAGE = "{\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,\"rowCountPerPage\":10},"
            + "\"sortObj\":[{\"field\":\"name\",\"order\":1}]}}";

    /** The job class of the test's task type. */
    public static class Idle implements org.quartz.Job {
        @Override
        public void execute(JobExecutionContext context) {
        }
    }

    private static final String ADMIN_PASSWORD = "Adm1n!pass";
    private static String base;
    private static MockMvc clarity;
    private static MockMvc adminportal;
    private static long jobId;

    @BeforeClass
    public static void startServer() throws Exception {
        // the appliance folders and key as the users area's tests make them: the appliance admin's password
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
        base = UiServer.start();
        clarity = MockMvcBuilders.webAppContextSetup(UiServer.uiContext("clarity")).build();
        adminportal = MockMvcBuilders.webAppContextSetup(UiServer.uiContext("adminportal")).build();
        // a job of the signed-in user from the console 127.0.0.1, scheduled for tomorrow, of a type the 007 list
        // knows; its task type runs a job class that does nothing (the type's own class is not in the build yet)
        new JdbcTemplate(UiServer.rootContext().getBean("dataSource", DataSource.class)).update(
                "update task_type set class_name = ? where name = ?", Idle.class.getName(), "VMMSYNCHRONIZEHOSTS");
        Job job = new Job();
        job.setName("ui sync " + System.nanoTime());
        job.setType(JobType.VMMSYNCHRONIZEHOSTS);
        job.setOwner("admin");
        job.setRole("Administrator");
        job.setConsoleNetworkAddress("127.0.0.1");
        JobSchedule schedule = new JobSchedule();
        schedule.setRunNow(false);
        GregorianCalendar tomorrow = new GregorianCalendar();
        tomorrow.add(GregorianCalendar.DAY_OF_MONTH, 1);
        schedule.setInstant(DatatypeFactory.newInstance().newXMLGregorianCalendar(tomorrow));
        job.setSchedule(schedule);
        JobTarget target = new JobTarget();
        target.setType(JobTargetType.HOST_SYSTEM);
        target.setName("host-1");
        target.setEntityId(11L);
        job.getJobTarget().add(target);
        jobId = UiServer.rootContext().getBean("taskSchedulerEndPoint", TaskSchedulerServicePort.class).createJob(job);
    }

    /** The program's user service, called as the appliance admin. */
    private static UserServicePort userService() throws Exception {
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(UserServicePort.class);
        factory.setAddress(base + "/Spectre/UserService");
        UserServicePort client = (UserServicePort) factory.create();
        TrustedApplicationIdentification admin = new TrustedApplicationIdentification();
        admin.setType("TrustedApplicationIdentification");
        admin.setApplicationId(ADMIN_PASSWORD);
        SpectreSecurity security = new SpectreSecurity();
        security.setIdentification(admin);
        ((BindingProvider) client).getRequestContext().put(Header.HEADER_LIST, Collections.singletonList(
                new Header(new QName("http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity"),
                        new ObjectFactory().createSpectreSecurity(security), new JAXBDataBinding(ObjectFactory.class))));
        return client;
    }

    @AfterClass
    public static void stopServer() throws Exception {
        UiServer.stop();
    }

    @Before
    public void signIn() {
        User user = new User("admin", "admin-password", AuthorityUtils.createAuthorityList("admin"));
        SecurityContextHolder.getContext().setAuthentication(
                new UsernamePasswordAuthenticationToken(user, "admin-password", user.getAuthorities()));
    }

    @After
    public void signOut() {
        SecurityContextHolder.clearContext();
    }

    private static JsonNode call(MockMvc ui, String path, String body, String... sessionAttributes) throws Exception {
        org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder request =
                post(path).contentType(MediaType.APPLICATION_JSON).content(body);
        for (int i = 0; i < sessionAttributes.length; i += 2) {
            request.sessionAttr(sessionAttributes[i], sessionAttributes[i + 1]);
        }
        return JSON.readTree(ui.perform(request).andReturn().getResponse().getContentAsString());
    }

    /** 007 job list: the user's jobs from the console the session names, one page of them with the total. */
    @Test
    public void clarityListsTheUsersJobsOfItsConsole() throws Exception {
        JsonNode reply = call(clarity, "/job/getjobs", PAGE, "consoleType", "SCVMM", "HOST", "127.0.0.1");
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        JsonNode listed = null;
        for (JsonNode job : reply.path("responseObj")) {
            listed = job.path("id").asText().equals(Long.toString(jobId)) ? job : listed;
        }
        assertTrue(reply.toString(), listed != null);
        // the job type as the UI names it
        assertEquals("Sync with MSSC", listed.path("type").asText());
        assertTrue(reply.path("criteriaObj").path("paginationObj").path("totalItemsCount").asInt() >= 1);
    }

    /** 007 update center filters (/Spectre/FilterService): the component and update-nature filters, in the
     *  filter manager's order, as options of the screen's lists. */
    @Test
    public void clarityListsTheUpdateCenterFiltersOfTheFilterService() throws Exception {
        JsonNode reply = JSON.readTree(clarity.perform(
                org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get("/updatecenter/getallfilters"))
                .andReturn().getResponse().getContentAsString());
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        StringBuilder lists = new StringBuilder();
        for (JsonNode list : reply.path("responseObj")) {
            assertTrue(reply.toString(), list.path("options").size() > 0);
            lists.append(list.path("name").asText()).append(';');
        }
        assertTrue(reply.toString(), lists.toString().endsWith("Component Type;Nature of Update;"));
    }

    /** 052 certificate screen: the country list, each country's name from the message bundle, in alphabetical order. */
    @Test
    public void adminPortalListsTheCountriesOfTheCertificateScreenByName() throws Exception {
        JsonNode options = JSON.readTree(adminportal.perform(
                org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get("/certificate/countrylist"))
                .andReturn().getResponse().getContentAsString()).path("responseObj").path("options");
        assertEquals(options.toString(), "Afghanistan", options.get(0).path("text").asText());
        assertEquals("AX", options.get(1).path("value").asText());
        assertEquals(248, options.size());
    }

    /** 052 job cancel: a scheduled job is cancelled through the service; an unknown one gets the fault's error reply. */
    @Test
    public void adminPortalCancelsAScheduledJobAndAnswersTheFaultOfAnUnknownOne() throws Exception {
        JsonNode cancelled = call(adminportal, "/job/canceljobs", "{\"requestObj\":[" + jobId + "]}");
        assertEquals(cancelled.toString(), 0, cancelled.path("responseCode").asInt());
        assertTrue(cancelled.toString(), cancelled.path("errorObj").isNull() || cancelled.path("errorObj").isMissingNode());

        JsonNode unknown = call(adminportal, "/job/canceljobs", "{\"requestObj\":[" + Long.MAX_VALUE + "]}");
        // the fault's id, read from its detail element
        assertEquals(unknown.toString(), 267027, unknown.path("responseCode").asInt());
        assertTrue(unknown.toString(), unknown.path("errorObj").path("errorMessage").asText().length() > 0);
    }

    private static void storeLogMessage(String severity, String message, GregorianCalendar created) {
        final FriendlyLogMessage stored = new FriendlyLogMessage(severity, message, "Deployment", "admin");
        stored.setCreateDate(created.getTime());
        new TransactionTemplate(UiServer.rootContext().getBean(PlatformTransactionManager.class)).execute(status ->
                UiServer.rootContext().getBean(SessionFactory.class).getCurrentSession().save(stored));
    }

    /** 052 logs: the appliance's log messages, oldest first, from the program's log service, with their category
     *  (the severity the log holds: the log appender and the skyhawk code store FriendlyLogMessage.Severity names). */
    @Test
    public void adminPortalListsTheLogMessagesOfTheLogService() throws Exception {
        final String tag = "UILOG" + System.nanoTime();
        storeLogMessage("CRITICAL", tag + "||failed", new GregorianCalendar(2026, 0, 10));
        storeLogMessage("INFORMATION", tag + "||done", new GregorianCalendar(2026, 0, 11));
        JsonNode reply = call(adminportal, "/logs/getlogs", PAGE);
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        StringBuilder categories = new StringBuilder();
        for (JsonNode log : reply.path("responseObj")) {
            if (log.path("description").asText().startsWith(tag)) {
                categories.append(log.path("category").asText()).append(' ');
            }
        }
        assertEquals(reply.toString(), "Critical Information ", categories.toString());
        assertTrue(reply.path("criteriaObj").path("paginationObj").path("totalItemsCount").asInt() >= 2);
    }

    /** 030 log purge (SpectreLogService PurgeLogMessages, sent with the signed-in user): the messages of the chosen
     *  severity older than the date go, and the purge is logged under the caller's name. */
    @Test
    public void skyhawkLogPurgeRemovesOlderMessagesOfTheSeverityAndLogsWhoPurged() throws Exception {
        String tag = "UIPURGE" + System.nanoTime();
        storeLogMessage("WARNING", tag + "||warning", new GregorianCalendar(2020, 0, 10));
        storeLogMessage("INFORMATION", tag + "||information", new GregorianCalendar(2020, 0, 10));
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(
                new User("admin", ADMIN_PASSWORD, Collections.emptyList()), ADMIN_PASSWORD, Collections.emptyList()));
        try {
            UiServer.uiContext("skyhawk").getBean(com.selnenia.pg.skyhawk.ui.adapter.service.LogServiceAdapter.class).purgeLogMessages(
                    Collections.singletonList(com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.Severity.WARNING),
                    DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar(2021, 0, 1)));
        } finally {
            SecurityContextHolder.clearContext();
        }
        JdbcTemplate db = new JdbcTemplate(UiServer.rootContext().getBean("dataSource", DataSource.class));
        assertEquals(Collections.singletonList(tag + "||information"),
                db.queryForList("select message from spectre_log where message like ?", String.class, tag + "%"));
        assertTrue(db.queryForObject("select count(*) from spectre_log where message like ? and username = ?", Integer.class,
                "LOG_PURGE_SUCCESS||%[WARNING]", "admin") > 0);
    }

    /** 030 logs: the log screen shows the newest friendly log message the program stored, with its severity and category. */
    @Test
    public void skyhawkLogScreenShowsTheStoredLogMessage() throws Exception {
        assertTrue(UiServer.login("skyhawk", "admin", ADMIN_PASSWORD).getResponseCode() < 400);
        String tag = "UILOG30" + System.nanoTime();
        // stored as the program stores them: logged at a user-facing level, kept by the log appender
        org.apache.log4j.Logger.getLogger(UiScreensTest.class).log(com.selnenia.pg.spectre.commons.logging.SpectreLogLevel.USER_FACING_SUCCESS,
                FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.WARNING, FriendlyLogMessage.Category.NETWORK_CONF, "admin", tag, "x"));
        String newest = "{\"criteriaObj\":{\"paginationObj\":{\"currentPage\":0,\"rowCountPerPage\":1}}}";
        JsonNode reply = JSON.readTree(UiServer.body(UiServer.postJson("/skyhawk/logs/getlogs", newest)));
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        JsonNode shown = reply.path("responseObj").path(0);
        assertTrue(reply.toString(), shown.path("description").asText().startsWith(tag));
        assertEquals("warning", shown.path("severity").asText());
        assertEquals("Network Configuration", shown.path("category").asText());
        assertTrue(reply.path("criteriaObj").path("paginationObj").path("totalItemsCount").asInt() >= 1);
    }

    /** 030 networks: the networks screen lists the networks of the network service. */
    @Test
    public void skyhawkListsTheNetworksOfTheNetworkService() throws Exception {
        String name = "uinet" + System.nanoTime();
        com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration ws =
                com.selnenia.pg.skyhawk.SkyhawkTestSupport.staticNetwork(name, 77, "10.77.0.10", "10.77.0.20");
        com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration dao = new com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration();
        com.selnenia.pg.skyhawk.integration.database.jpa.NetworkConfigurationDTO.translateWSObjectToDAOObject(ws, dao);
        UiServer.rootContext().getBean("networkConfigurationManager", com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr.class)
                .createNetworkConfiguration(dao);

        assertTrue(UiServer.login("skyhawk", "admin", ADMIN_PASSWORD).getResponseCode() < 400);
        JsonNode reply = JSON.readTree(UiServer.body(UiServer.postJson("/skyhawk/networks/getnetworks", "{}")));
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        boolean listed = false;
        for (JsonNode network : reply.path("responseObj")) {
            listed |= network.path("name").asText().equals(name) && network.path("vlanid").asText().equals("77");
        }
        assertTrue(reply.toString(), listed);
    }

    /** 030 networks: a static network saved on the screen is read by id, updated with a second range, and deleted. */
    @Test
    public void skyhawkNetworkIsSavedReadUpdatedAndDeleted() throws Exception {
        String name = "uinetc" + System.nanoTime();
        String network = "{\"requestObj\":{%s\"name\":\"" + name + "\",\"type\":{\"id\":\"PRIVATE_LAN\"},\"vlanid\":\"78\","
                + "\"configurestatic\":true,\"gateway\":\"10.78.0.1\",\"subnet\":\"255.255.255.0\",\"primarydns\":\"10.78.0.2\","
                + "\"ipaddressranges\":[%s{\"startingIPAddress\":\"%s\",\"endingIPAddress\":\"%s\"}]}}";
        assertTrue(UiServer.login("skyhawk", "admin", ADMIN_PASSWORD).getResponseCode() < 400);
        assertEquals(0, skyhawk("networks/savenetwork", String.format(network, "", "", "10.78.0.10", "10.78.0.20")).path("responseCode").asInt());
        String id = null;
        for (JsonNode listed : skyhawk("networks/getnetworks", "{}").path("responseObj")) {
            id = listed.path("name").asText().equals(name) ? listed.path("id").asText() : id;
        }
        String byId = "{\"requestObj\":{\"id\":\"" + id + "\"}}";
        JsonNode range = skyhawk("networks/getnetworkbyid", byId).path("responseObj").path("ipaddressranges").get(0);
        assertEquals(range.toString(), "10.78.0.10", range.path("startingIPAddress").asText());

        JsonNode updated = skyhawk("networks/savenetwork", String.format(network, "\"id\":\"" + id + "\",", range + ",", "10.78.0.30", "10.78.0.40"));
        assertEquals(updated.toString(), 0, updated.path("responseCode").asInt());
        assertEquals(2, skyhawk("networks/getnetworkbyid", byId).path("responseObj").path("ipaddressranges").size());

        JsonNode deleted = skyhawk("networks/deletenetwork", byId);
        assertEquals(deleted.toString(), 0, deleted.path("responseCode").asInt());
        assertTrue(skyhawk("networks/getnetworkbyid", byId).path("responseObj").path("id").isMissingNode());
    }

    private static JsonNode skyhawk(String path, String body) throws Exception {
        return JSON.readTree(UiServer.body(UiServer.postJson("/skyhawk/" + path, body)));
    }

    /** 030 deployment templates: the list screen shows the templates of the deployment template service. */
    @Test
    public void skyhawkListsTheDeploymentTemplatesOfTheTemplateService() throws Exception {
        String name = "uidt" + System.nanoTime();
        com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate template =
                new com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate();
        template.setName(name);
        template.setCPU(2);
        template.setMemory(8);
        template.setIsDraft(true);
        com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate server =
                new com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate();
        server.setName(name + "-server");
        template.setServerAttributes(server);
        String id = UiServer.rootContext().getBean("skyhawkDeploymentTemplateMgr",
                com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateMgr.class).createDeploymentTemplate(template);

        assertTrue(UiServer.login("skyhawk", "admin", ADMIN_PASSWORD).getResponseCode() < 400);
        JsonNode reply = JSON.readTree(UiServer.body(UiServer.postJson("/skyhawk/deploymenttemplate/getdeploymenttemplatelist", "{}")));
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        boolean listed = false;
        for (JsonNode summary : reply.path("responseObj")) {
            listed |= summary.path("id").asText().equals(id) && summary.path("templateName").asText().equals(name);
        }
        assertTrue(reply.toString(), listed);
    }

    /** 030 users: the back end's security handler refuses a wrong password; the UI's adapter gets the service's fault. */
    @Test
    public void skyhawkAdapterReceivesTheSecurityHandlersRefusalAsAFault() throws Exception {
        com.selnenia.pg.skyhawk.ui.adapter.service.UserServiceAdapter users = UiServer.uiContext("skyhawk")
                .getBean(com.selnenia.pg.skyhawk.ui.adapter.service.UserServiceAdapter.class);
        try {
            users.getSelf("admin", "not-" + ADMIN_PASSWORD);
            org.junit.Assert.fail("the refusal should arrive as a SOAP fault");
        } catch (com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException fault) {
            assertTrue(fault.getSpectreFaults().get(0).getID() > 0);
        }
    }

    /** 030 users: the appliance admin signs in (checked by the back end) and the user list comes from the user service. */
    @Test
    public void skyhawkSignsInTheApplianceAdminAndListsTheUsers() throws Exception {
        com.selnenia.pg.spectre.user.ws.User user = new com.selnenia.pg.spectre.user.ws.User();
        user.setUsername("uiuser");
        user.setPassword("Secret1!x");
        user.setEmail("uiuser@example.com");
        String id = userService().createUser(user);

        assertEquals(401, UiServer.login("skyhawk", "admin", "not-" + ADMIN_PASSWORD).getResponseCode());
        HttpURLConnection login = UiServer.login("skyhawk", "admin", ADMIN_PASSWORD);
        assertTrue(UiServer.body(login), login.getResponseCode() < 400);
        HttpURLConnection list = UiServer.postJson("/skyhawk/users/getusers", "{}");
        JsonNode reply = JSON.readTree(UiServer.body(list));
        assertEquals(reply.toString(), 0, reply.path("responseCode").asInt());
        boolean listed = false;
        for (JsonNode summary : reply.path("responseObj")) {
            listed |= summary.path("id").asText().equals(id) && summary.path("username").asText().equals("uiuser");
        }
        assertTrue(reply.toString(), listed);
    }

    /** 030 sign-in: a user gets the roles the back end reports for them, the appliance admin the admin authority. */
    @Test
    public void skyhawkSignInGrantsTheRolesTheBackEndReports() throws Exception {
        new JdbcTemplate(UiServer.rootContext().getBean("dataSource", DataSource.class)).update(
                "insert into spectre_role (role_id, name) values ('00000000-0000-0000-0000-0000000000a1', 'User managers');"
                + "insert into role_permission (role_id, permission_id) values ('00000000-0000-0000-0000-0000000000a1',"
                + " '00000000-0000-0000-0000-000000000002')");
        com.selnenia.pg.spectre.user.ws.User user = new com.selnenia.pg.spectre.user.ws.User();
        user.setUsername("uiusermanager");
        user.setPassword("Secret1!x");
        user.setEmail("uiusermanager@example.com");
        userService().addUserToRoles(userService().createUser(user), Collections.singletonList("00000000-0000-0000-0000-0000000000a1"));

        org.springframework.security.authentication.AuthenticationProvider provider = UiServer.uiContext("skyhawk")
                .getBean(com.selnenia.pg.skyhawk.ui.authorization.SkyhawkUIAuthenticationProvider.class);
        assertEquals(Collections.singleton("User managers"), AuthorityUtils.authorityListToSet(
                provider.authenticate(new UsernamePasswordAuthenticationToken("uiusermanager", "Secret1!x")).getAuthorities()));
        assertEquals(Collections.singleton("ROLE_ADMIN"), AuthorityUtils.authorityListToSet(
                provider.authenticate(new UsernamePasswordAuthenticationToken("admin", ADMIN_PASSWORD)).getAuthorities()));
    }
}
