/*
 * Prepares a fresh key vault and clears a cached JNDI environment, then starts the whole web
 * program once and checks wiring in it. One test records a task host entry and moves it on through
 * the server configuration manager, another reads the firmware ISO path over SOAP, a third asks
 * the firmware update manager about a controller. The OS profile test signs a user into the Spring
 * security context with a right and a wrong password, calls the 007 UI's profile adapter, and
 * counts the profiles afterwards. The root context and base URL set in start are shared; the
 * signed-in user stays in SecurityContextHolder until stop clears it.
 */
package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Date;

import org.apache.commons.io.FileUtils;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;

import com.selnenia.clarity.sdk.ui.UiServer;
import com.selnenia.clarity.sdk.ui.adapter.impl.SOAPHypervisorProfileAdaptor;
import com.selnenia.pg.spectre.business.firmwareupdate.FirmwareUpdateMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationRepository;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.UserStatusEnum;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.FirmwareUpdatePort;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareDetail;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetNonCompliantBareMetalFirmwareVersionDetails;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.SourceType;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.CreateModifyProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.VmmServerDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.WinPEDetails;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.entity.TaskHostMap;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.commontypes.WinPEBootType;

/**
 * Settings and wiring the jobs read, as the started program has them: the CSIR job's host status kept by
 * serverConfigurationDAO (a session for each call), the firmware update ISO the firmware versions answer, and the
 * console user of the 007 UI's OS profile calls (their TejasSecurity header), checked by the endpoint's handler.
 */
public class SettingsWiringTest {

    /**
     * Root Spring context of the started program.
     */
    private static ApplicationContext root;
    /**
     * Base URL from UiServer.start, used for the firmware update client.
     */
    private static String base;

    @BeforeClass
    public static void start() throws Exception {
        File vault = new File("target/kvault-cfg");
        // Emptied and made again, so each run starts without keys from an earlier run; the path is
        // set as a property before the key is made.
        FileUtils.deleteDirectory(vault);
        vault.mkdirs();
        System.setProperty("spectre.kvault.dir", vault.getAbsolutePath());
        // The key exists before the program starts.
        EncryptionLibClientImpl.getInstance().keyInit("Adm1n!pass");
        // the 007 adapters keep the java:comp/env of the first webapp this JVM started: let them read this one's
        Field env = com.selnenia.clarity.sdk.ui.util.ContextUtility.class.getDeclaredField("env");
        // env is private and static: setAccessible lifts the access check and set is given a null
        // target.
        env.setAccessible(true);
        env.set(null, null);
        // Starts only after the vault property, the key and the cleared environment are in place.
        base = UiServer.start();
        root = UiServer.rootContext();
    }

    @AfterClass
    public static void stop() throws Exception {
        // The thread's signed-in user is cleared so it does not carry into later classes on this
        // thread.
        SecurityContextHolder.clearContext();
        UiServer.stop();
    }

    /** CSIR job: the host's task status is recorded (the request) and moved on (the sub-task) outside a transaction. */
    @Test
    public void theCsirJobKeepsTheHostsTaskStatus() throws Exception {
        // Looked up by bean name; the record is written through this DAO and read back through it.
        ServerConfigurationRepository dao = (ServerConfigurationRepository) root.getBean("serverConfigurationDAO");
        TaskHostMap map = new TaskHostMap();
        map.setTaskId(7L);
        map.setServiceTag("CSR1234");
        map.setIpAddress("192.0.2.71");
        map.setLastUpdateDate(new Date());
        // The record starts WAITING, for tag CSR1234 at address 192.0.2.71.
        map.setTaskStatus(TaskStatus.WAITING.getValue());
        dao.createTaskHostMap(map);
        ((ServerConfigurationMgr) root.getBean("serverConfigMgr")).updateTaskHostMapping("CSR1234", null, TaskStatus.IN_PROGRESS);
        // The manager's update above went by service tag with a null second argument; reading back
        // by IP address shows the same record moved from WAITING to IN_PROGRESS.
        assertEquals(TaskStatus.IN_PROGRESS.getValue(), dao.findTaskHostMapByIpAddress("192.0.2.71").getTaskStatus());
    }

    /** The firmware versions name the firmware update ISO, a folder under the appliance root. */
    @Test
    public void theFirmwareVersionsNameTheUpdateIso() throws Exception {
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(FirmwareUpdatePort.class);
        // Client proxy over HTTP to the running program's FirmwareUpdate endpoint.
        factory.setAddress(base + "/Spectre/FirmwareUpdate");
        GetNonCompliantBareMetalFirmwareVersionDetails request = new GetNonCompliantBareMetalFirmwareVersionDetails();
        request.setSource(SourceType.DEPLOYMENT);
        request.setConsoleNetworkAddress("127.0.0.1");
        String iso = ((FirmwareUpdatePort) factory.create()).getNonCompliantBareMetalFirmwareVersions(request).getFirmwareISOPath();
        // The path is also the failure message, so a failure shows what came back; only its ending
        // is fixed, as the part before it depends on where the appliance root lies.
        assertTrue(iso, iso.endsWith("/usr/share/tomcatTejas/firmware"));
    }

    /** The firmware update job takes a controller of the supported 12G component id (provisionRepository's versions) for no monolithic one. */
    @Test
    public void theFirmwareUpdateJobTellsA12gControllerByTheSupportedVersions() throws Exception {
        FirmwareDetail controller = new FirmwareDetail();
        controller.setComponentId("25227");
        // For component id 25227, given as the supported 12G one, the answer must be false.
        assertFalse(((FirmwareUpdateMgr) root.getBean("firmwareUpdateMgr")).isMonolithicIdrac(controller));
    }

    private static void signedInAs(String user, String password) {
        // Replaces the thread's authentication with a token whose User and credentials carry the
        // same password and no authorities.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(
                new User(user, password, AuthorityUtils.NO_AUTHORITIES), password, AuthorityUtils.NO_AUTHORITIES));
    }

    private static OSProfileObjects profile(String name) {
        // Only the fields the create call is given here are filled: name, a VMM address equal to
        // the console host name below, PXE boot, host group and host profile.
        CreateModifyProfileDetails details = new CreateModifyProfileDetails();
        details.setName(name);
        details.setVmmServerAddress("vmm-cfg.example");
        WinPEDetails winPE = new WinPEDetails();
        winPE.setWinPEBootType(WinPEBootType.PXE);
        VmmServerDetails vmm = new VmmServerDetails();
        vmm.setHostGroup("All Hosts");
        vmm.setHostProfile("rack hosts");
        OSProfileObjects profile = new OSProfileObjects();
        profile.setProfileDetails(details);
        profile.setWinPEDetails(winPE);
        profile.setVmmServerDetails(vmm);
        return profile;
    }

    /** The 007 UI's OS profile calls carry its console user, whom the endpoint's security handler checks. */
    @Test
    public void osProfilesAreCreatedForTheConsoleUserThe007UiSends() throws Exception {
        UserDetail user = new UserDetail();
        user.setName("os-user");
        // Encrypted with the program's own helper, so the plain os-secret sent later can be
        // checked against it.
        user.setPassword(root.getBean(PasswordHelper.class).encryptUserPassword("os-secret"));
        user.setStatus(UserStatusEnum.ACTIVE.getStatusCode());
        // The user must exist in the program's store before any call carries it.
        root.getBean(UserManagementRepository.class).createUser(user);
        ConsoleParameters console = new ConsoleParameters();
        console.setConsoleType("SCVMM");
        console.setHostName("vmm-cfg.example");
        // The adapter comes from the clarity webapp's own context, not from root.
        SOAPHypervisorProfileAdaptor profiles = UiServer.uiContext("clarity").getBean(SOAPHypervisorProfileAdaptor.class);

        signedInAs("os-user", "os-secret");
        // A positive return is taken as the new profile's id.
        assertTrue(profiles.create(profile("Checked hosts"), console) > 0);
        signedInAs("os-user", "wrong");
        try {
            // The refusal reaches the caller as a RuntimeException.
            profiles.create(profile("Unchecked hosts"), console);
            fail("a profile was created for a wrong password");
        } catch (RuntimeException refused) {
            // the security handler's fault
        }
        signedInAs("os-user", "os-secret");
        // Signed in correctly again, exactly one profile is listed: the refused call added none.
        assertEquals(1, profiles.GetAllHypervisorProfiles().size());
    }
}
