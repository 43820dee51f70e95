package com.selnenia.pg.spectre.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.sql.DataSource;
import javax.xml.bind.JAXBContext;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.selnenia.pg.spectre.area.SpectreTestSupport;
import com.selnenia.pg.spectre.business.scomintegration.ScomCommandHelper;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMMonitoringMode;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMMonitoringScope;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ScomEnrollmentStatus;
import com.selnenia.pg.spectre.presentation.webservice.configuration.service.SpectreConfigurationPort;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesRequest;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesResponse;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SCOMOverrides;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesRequest;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.service.SCOMConfigurationOverridesPort;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.model.service.impl.SCOMConsoleModule;

/**
 * The ops console (SCOM) enrolment and de-enrolment jobs of the 052 admin portal, through the endpoint its adapter
 * calls, and the console's overrides save between them (SCOMConfigurationOverrides), on an appliance that enrols only
 * that console (the ops console jobs set the state of every registered console, so the VM manager consoles of
 * ConsoleJobsTest are not beside it). The management server is this machine:
 * the appliance's powershell and ping stand-ins (stubs/appliance/bin, on the tests' PATH) and the PowerShell gateway
 * stand-in (stubs/ps) answer from its state file; the exports file is the one of a copy of stubs/appliance.
 */
public class OpsConsoleEnrolmentTest {

    private static final String SERVER = "localhost";
    private static final String USER = "LAB\\scomadmin";
    private static final File STATE = new File("target/ps-standin", SERVER + ".properties");
    private static final File ROOT = new File("target/appliance-ops-console");

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() throws Exception {
        File vault = new File("target/kvault-ops-console");
        FileUtils.deleteDirectory(vault);
        vault.mkdirs();
        System.setProperty("spectre.kvault.dir", vault.getAbsolutePath());
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
        System.setProperty("tejas.ps.dir", new File("stubs/ps").getAbsolutePath() + "/");
        FileUtils.deleteDirectory(ROOT);
        FileUtils.copyDirectory(new File("stubs/appliance"), ROOT);
        System.setProperty("spectremanager.root", ROOT.getAbsolutePath());
        // the management server of the ops console (its health service's version store setting, which the enrolment
        // raises and the de-enrolment puts back), its management group and its administrator
        Properties console = new Properties();
        console.setProperty("type", "SCOM");
        console.setProperty("version", "10.19.10050.0");
        console.setProperty("user." + USER + ".password", "Secret1");
        console.setProperty("user." + USER + ".role", "Administrator");
        console.setProperty("user." + USER + ".localAdmin", "true");
        console.setProperty("managementgroup", "LABMG");
        console.setProperty("managementserver." + SERVER, "");
        STATE.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(STATE)) {
            console.store(out, null);
        }
        ctx = SpectreTestSupport.startContext();
        // the admin signed in to the admin portal, as the SOAP security handler leaves it for the endpoints
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setAttribute("USER_LOGGED", "admin");
        request.setAttribute("USER_ID", "Adm1n!pass");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }

    @AfterClass
    public static void stop() {
        RequestContextHolder.resetRequestAttributes();
        ctx.close();
        System.clearProperty("spectremanager.root");
    }

    /** The job's status once it ended, polled as the admin portal polls it (pollscomenrollmentjobstatus). */
    private static PollSCOMEnrollmentResponse ended(long job) throws Exception {
        PollSCOMEnrollmentRequest poll = new PollSCOMEnrollmentRequest();
        poll.setJobId(job);
        PollSCOMEnrollmentResponse status = null;
        // the enrolment waits as written (minutes)
        for (int i = 0; i < 600; i++) {
            status = ctx.getBean(SpectreConfigurationPort.class).pollSCOMEnrollmentJobStatus(poll);
            if (status != null && (status.getCompleteJobStatus().equals("SUCCESSFUL") || status.getCompleteJobStatus().equals("FAILED"))) {
                return status;
            }
            Thread.sleep(1000);
        }
        return status;
    }

    private static List<String> subTasks(PollSCOMEnrollmentResponse status) {
        List<String> states = new ArrayList<String>();
        for (ScomEnrollmentStatus subTask : status.getEnrollmentStatusList()) {
            states.add(subTask.getSubTaskName() + ": " + subTask.getSubTaskStatus());
        }
        return states;
    }

    private static Properties consoleState() throws Exception {
        Properties state = new Properties();
        try (InputStream in = new FileInputStream(STATE)) {
            state.load(in);
        }
        return state;
    }

    private static String exports() throws Exception {
        return FileUtils.readFileToString(new File(ROOT, "etc/exports"), StandardCharsets.UTF_8);
    }

    /** The overrides answer each monitoring option in its own element, as the schema repeats it. */
    @Test
    public void theOverridesAnswerEachMonitoringOptionInItsOwnElement() throws Exception {
        GetSCOMOverridesResponse answer = ctx.getBean("scomConfigurationOverridesEndPoint", SCOMConfigurationOverridesPort.class)
                .getSCOMOverrides(new GetSCOMOverridesRequest());
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(GetSCOMOverridesResponse.class).createMarshaller().marshal(answer, xml);
        assertTrue(xml.toString(), xml.toString().contains("metricsMonitoringOptions>Yes</")
                && xml.toString().contains("metricsMonitoringOptions>No</"));
    }

    @Test
    public void theAgentHealthCheckSignsInWithAPasswordHoldingSpaces() throws Exception {
        // a second administrator of the management server, whose password holds spaces
        Properties state = consoleState();
        state.setProperty("user.LAB\\mpadmin.password", "Mp pass 1");
        try (OutputStream out = new FileOutputStream(STATE)) {
            state.store(out, null);
        }
        // the agent health check that the management pack import runs first (CustomImportMPInSCOM)
        String answer = new SCOMConsoleModule().callAgentHealth(new ContextInfo(SERVER, "LAB\\mpadmin", "Mp pass 1",
                "appliance.lab", "127.0.0.1")).getDescription();
        assertFalse(answer, answer.contains("ACCESS_DENIED"));
    }

    @Test
    public void aPowerShellThatCannotBeStartedAnswersFail() {
        // a program that is not on the PATH, so the process cannot be started
        GatewayResponse answer = new ScomCommandHelper(null, null).executePowerShell(Arrays.asList("r64-88-no-powershell"));
        assertNotNull(answer);
        assertEquals(PsResponseEnum.FAIL, answer.getCode());
    }

    @Test
    public void anOpsConsoleIsEnrolledAndDeEnrolled() throws Exception {
        // the Windows profile of the console's administrator, as the admin portal saves it
        WindowsCredentialDetails windows = new WindowsCredentialDetails();
        windows.setUserName("scomadmin");
        windows.setPassword("Secret1");
        windows.setDomain("LAB");
        Credential credential = new Credential();
        credential.setCredentialType(CredentialTypeEnum.WINDOWS.getId());
        credential.setCredentialParams(new CredentialParams());
        credential.getCredentialParams().setWindows(windows);
        ConnectionProfile profile = new ConnectionProfile();
        profile.setProfileName("lab-scom-admin");
        profile.setProfileDescription("lab-scom-admin");
        profile.getCredentialList().add(credential);
        AddConnectionProfileRequest add = new AddConnectionProfileRequest();
        add.setProfile(profile);
        int profileId = ctx.getBean("connectionProfileEndPoint", ConnectionProfilePort.class).addConnectionProfile(add).getProfileId();

        ConsoleDetails details = new ConsoleDetails();
        details.setConsoleFqdn(SERVER);
        details.setConsoleName("lab-scom");
        details.setConsoleDescription("lab-scom");
        details.setConsoleProfileId(profileId);
        EnrollSCOMConsoleRequest enrol = new EnrollSCOMConsoleRequest();
        enrol.setConsoleDetails(details);
        enrol.setSnmpCommunityString("public");
        enrol.getMonitoringScope().add(SCOMMonitoringScope.SERVER);
        enrol.getMonitoringScope().add(SCOMMonitoringScope.CHASSIS);
        enrol.setMonitoringMode(SCOMMonitoringMode.SCALABLE);
        SpectreConfigurationPort configuration = ctx.getBean(SpectreConfigurationPort.class);
        PollSCOMEnrollmentResponse enrolled = ended(configuration.enrollSCOMConsole(enrol).getJobId());
        assertEquals(subTasks(enrolled).toString(), "SUCCESSFUL", enrolled.getCompleteJobStatus());

        JdbcTemplate db = new JdbcTemplate(ctx.getBean(DataSource.class));
        assertEquals("SCOM Completed", db.queryForObject("select console_type || ' ' || enrol_status from registered_scvmm"
                + " where scvmm_fqdn = ?", String.class, SERVER));
        assertEquals(1, (int) db.queryForObject("select count(*) from registered_scom where ms_fqdn = ?", Integer.class, SERVER));
        assertEquals(1, (int) db.queryForObject("select count(*) from management_group where mgt_group_name = ?", Integer.class, "LABMG"));
        assertTrue(exports(), exports().contains(SERVER + "(rw,async,no_subtree_check)"));
        Properties state = consoleState();
        assertTrue(state.stringPropertyNames().stream().anyMatch(key -> key.startsWith("mp.")));
        // the SNMP run-as account holds the community
        assertTrue(state.stringPropertyNames().stream().anyMatch(key -> key.startsWith("runas.") && "public".equals(state.getProperty(key))));
        assertEquals("Scalable", state.getProperty("monitoring.Server,Chassis"));
        // the management group's folders that only the appliance writes, which the console reads, are not writable by every user
        File group = new File(ROOT, "usr/share/tomcatTejas/lclogs/scom/mg/LABMG");
        assertFalse(Files.getPosixFilePermissions(new File(group, "toscom/json").toPath()).contains(PosixFilePermission.OTHERS_WRITE));
        assertFalse(Files.getPosixFilePermissions(new File(group, "toscom/mp").toPath()).contains(PosixFilePermission.OTHERS_WRITE));

        // the overrides save (SCOMConfigurationOverrides saveSCOMOverrides) sets the console's monitoring level of Server
        // by the console's user given without its domain (scomadmin)
        SCOMConfigurationOverridesPort overrides = ctx.getBean("scomConfigurationOverridesEndPoint", SCOMConfigurationOverridesPort.class);
        SaveSCOMOverridesRequest save = new SaveSCOMOverridesRequest();
        for (SCOMOverrides override : overrides.getSCOMOverrides(new GetSCOMOverridesRequest()).getSCOMOverrides()) {
            if (override.getDeviceType().equals("Server")) {
                override.setDiscoveryType("Detailed");
                save.getSCOMOverrides().add(override);
            }
        }
        save.setConsoleContextParam(new ConsoleParameters());
        save.getConsoleContextParam().setHostName(SERVER);
        assertTrue(overrides.saveSCOMOverrides(save).isOverrides());
        for (int i = 0; i < 60 && consoleState().getProperty("monitoring.Server") == null; i++) {
            Thread.sleep(1000);
        }
        assertEquals("Detailed", consoleState().getProperty("monitoring.Server"));

        // de-enrolled as the 052 handler (consoleenrollment/deenrollscomconsole) asks: the primary server and the group
        DeEnrollSCOMConsoleRequest deEnrol = new DeEnrollSCOMConsoleRequest();
        deEnrol.setPrimaryMSName(SERVER);
        deEnrol.setMgName("LABMG");
        PollSCOMEnrollmentResponse deEnrolled = ended(configuration.deEnrollSCOMConsole(deEnrol).getJobId());
        assertEquals(subTasks(deEnrolled).toString(), "SUCCESSFUL", deEnrolled.getCompleteJobStatus());
        assertEquals(0, (int) db.queryForObject("select count(*) from registered_scvmm where scvmm_fqdn = ?", Integer.class, SERVER));
        assertEquals(0, (int) db.queryForObject("select count(*) from registered_scom where ms_fqdn = ?", Integer.class, SERVER));
        assertEquals(0, (int) db.queryForObject("select count(*) from management_group where mgt_group_name = ?", Integer.class, "LABMG"));
        assertFalse(exports(), exports().contains(SERVER + "(rw,async,no_subtree_check)"));
        assertFalse(consoleState().stringPropertyNames().stream().anyMatch(key -> key.startsWith("mp.")));
        // the version store maximum the server held (its default) is put back
        assertEquals("5120", consoleState().getProperty("persistenceVersionStoreMax"));
    }
}
