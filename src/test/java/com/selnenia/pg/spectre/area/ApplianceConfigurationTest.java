package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBIntrospector;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;
import org.springframework.ws.soap.client.SoapFaultClientException;

import com.selnenia.clarity.sdk.ui.UiServer;
import com.selnenia.clarity.sdk.ui.adapter.impl.SOAPResolveSyncAdapter;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleType;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.tejasSecurity.TejasSecurityMgrImpl;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.UserStatusEnum;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ProxySettings;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsResponse;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UserList;
import com.selnenia.pg.tetris.commons.integration.security.FileSystemPasswordStorageDAO;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServicesSOAP;
import com.selnenia.tejas.admin.ui.adapter.impl.ConfigurationServiceAdapterImpl;
import com.selnenia.tejas.admin.ui.adapter.impl.SOAPCredentialManagementServiceAdapter;
import com.selnenia.tejas.admin.ui.adapter.impl.SOAPConsoleEnrollmentServiceAdapter;
import com.selnenia.tejas.admin.ui.adapter.impl.SOAPUserManagementServiceAdapter;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;

/**
 * The appliance configuration services as the web UIs call them over SOAP (HTTPS): the admin portal signs in with
 * the appliance admin's password (TejasSecurityService) and sends it in its TejasSecurity header, which the
 * endpoints' security handler checks; the 007 UI sends a console user's name and password instead.
 */
public class ApplianceConfigurationTest {

    private static final String ADMIN_PASSWORD = "Adm1n!pass";
    private static final String CONSOLE = "vmm.conf.example";

    @BeforeClass
    public static void start() throws Exception {
        File root = new File("target/appliance-conf");
        FileUtils.deleteDirectory(root);
        FileUtils.copyDirectory(new File("stubs/appliance"), root);
        File vault = new File("target/kvault-conf");
        FileUtils.deleteDirectory(vault);
        vault.mkdirs();
        System.setProperty("spectre.kvault.dir", vault.getAbsolutePath());
        EncryptionLibClientImpl.getInstance().keyInit(ADMIN_PASSWORD);
        FileSystemPasswordStorageDAO passwords = new FileSystemPasswordStorageDAO(new File(root, "etc/passwords").getPath());
        passwords.SetApplicationID(passwords.EncryptPassword(ADMIN_PASSWORD));
        System.setProperty("spectremanager.root", root.getAbsolutePath());
        // the UIs keep the java:comp/env of the first webapp this JVM started: let them read this one's
        for (Class<?> utility : new Class<?>[] { com.selnenia.tejas.admin.ui.util.ContextUtility.class,
                com.selnenia.clarity.sdk.ui.util.ContextUtility.class }) {
            Field env = utility.getDeclaredField("env");
            env.setAccessible(true);
            env.set(null, null);
        }
        UiServer.start();
        RegisteredSCVMM console = new RegisteredSCVMM();
        console.setScvmmFqdn(CONSOLE);
        console.setConsoleName("vmm console");
        console.setType(ConsoleType.SCVMM);
        UiServer.rootContext().getBean(RegisteredSCVMMRepository.class).createOrUpdate(console);
    }

    @AfterClass
    public static void stop() throws Exception {
        UiServer.stop();
        System.clearProperty("spectremanager.root");
    }

    @After
    public void signOut() {
        SecurityContextHolder.clearContext();
    }

    private static void signedInAs(String user, String password) {
        User principal = new User(user, password, AuthorityUtils.NO_AUTHORITIES);
        SecurityContextHolder.getContext().setAuthentication(
                new UsernamePasswordAuthenticationToken(principal, password, AuthorityUtils.NO_AUTHORITIES));
    }

    private static <T> T adapter(String ui, Class<T> type) {
        return UiServer.uiContext(ui).getBean(type);
    }

    /** A console user as the program keeps it: the password encrypted by the appliance's password helper. */
    private static void storeUser(String name, String password) {
        ApplicationContext root = UiServer.rootContext();
        UserDetail user = new UserDetail();
        user.setName(name);
        user.setPassword(root.getBean(PasswordHelper.class).encryptUserPassword(password));
        user.setStatus(UserStatusEnum.ACTIVE.getStatusCode());
        root.getBean(UserManagementRepository.class).createUser(user);
    }

    @Test
    public void theAdminPortalSignsInWithTheAdminPasswordAndListsTheConsoleUsers() throws Exception {
        assertEquals(401, UiServer.login("adminportal", "admin", "not-the-password").getResponseCode());
        assertNotEquals(401, UiServer.login("adminportal", "admin", ADMIN_PASSWORD).getResponseCode());

        storeUser("listed-user", "secret");
        signedInAs("admin", ADMIN_PASSWORD);
        UserList users = adapter("adminportal", SOAPUserManagementServiceAdapter.class).listUsers();
        List<String> names = new ArrayList<String>();
        for (com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.User user : users.getUser()) {
            names.add(user.getUsername());
        }
        assertTrue(names.toString(), names.contains("listed-user"));

        signedInAs("admin", "not-the-password");
        try {
            adapter("adminportal", SOAPUserManagementServiceAdapter.class).listUsers();
            fail("the users were listed for a wrong admin password");
        } catch (SoapFaultClientException refused) {
        }
    }

    @Test
    public void theConsoleUsersAreListedWithoutTheirPasswords() throws Exception {
        storeUser("unshown-user", "secret");
        signedInAs("admin", ADMIN_PASSWORD);
        UserList users = adapter("adminportal", SOAPUserManagementServiceAdapter.class).listUsers();
        assertTrue(users.getUser().size() > 0);
        for (com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.User user : users.getUser()) {
            assertNull(user.getUsername(), user.getPassword());
        }
    }

    @Test
    public void theAdminPortalKeepsTheProxyAndListsTheEnrolledConsoles() throws Exception {
        signedInAs("admin", ADMIN_PASSWORD);
        ProxySettings proxy = new ProxySettings();
        proxy.setEnabled(true);
        proxy.setProxyHost("proxy.conf.example");
        proxy.setProxyPort("3128");
        proxy.setCredentialsRequired(false);
        SetProxyRequest set = new SetProxyRequest();
        set.setProxySettings(proxy);
        ConfigurationServiceAdapterImpl configuration = adapter("adminportal", ConfigurationServiceAdapterImpl.class);
        configuration.setProxyDetails(set);
        GetProxyResponse stored = configuration.getProxyDetails();
        assertEquals("proxy.conf.example", stored.getProxyHost());
        assertEquals("3128", stored.getProxyPort());

        List<String> consoles = new ArrayList<String>();
        for (EnrolledConsoles enrolled : adapter("adminportal", SOAPConsoleEnrollmentServiceAdapter.class).getAllEnrolledConsoles()) {
            consoles.add(enrolled.getConsoleDetail().getConsoleFqdn());
        }
        assertTrue(consoles.toString(), consoles.contains(CONSOLE));
    }

    @Test
    public void aConsoleUserSeesTheConsolesHostsThatHaveAControllerAddress() throws Exception {
        VMMHostRepository hosts = UiServer.rootContext().getBean(VMMHostRepository.class);
        for (String bmc : new String[] { "192.0.2.17", null }) {
            UnresolvedVMMHost host = new UnresolvedVMMHost();
            host.setHostName("host-" + bmc);
            host.setBmcIP(bmc);
            host.setConsoleFqdn(CONSOLE);
            hosts.createOrUpdateVMMHost(host);
        }
        storeUser("vmm-user", "vmm-secret");
        ConsoleParameters console = new ConsoleParameters();
        console.setConsoleType("SCVMM");
        console.setHostName(CONSOLE);

        signedInAs("vmm-user", "vmm-secret");
        UnresolvedHostsResponse unresolved = adapter("clarity", SOAPResolveSyncAdapter.class).findunresolvedHosts(console, "serverview");
        assertEquals(1, unresolved.getUnresolvedHosts().size());
        assertEquals("192.0.2.17", unresolved.getUnresolvedHosts().get(0).getIdentifier());

        // a wrong password is refused by the security handler (the adapter throws its fault)
        signedInAs("vmm-user", "wrong");
        try {
            adapter("clarity", SOAPResolveSyncAdapter.class).findunresolvedHosts(console, "serverview");
            fail("the unresolved hosts were listed for a wrong password");
        } catch (SoapFaultClientException refused) {
        }
    }

    @Test
    public void theUpgradeServiceAnswersTheInstalledVersionsAndTheRepository() throws Exception {
        RPMServicesSOAP upgrade = UiServer.rootContext().getBean("rpmServiceEndPoint", RPMServicesSOAP.class);
        assertEquals("1.0.0.0", upgrade.getCurrentVersion());
        assertEquals("1", upgrade.getCurrentInfrastructureVersion());
        assertEquals("http://127.0.0.1/spectre-repo", upgrade.getCurrentRepoURL());

        // a repository on this machine offering the next version of this product: the service pack update installs it
        com.sun.net.httpserver.HttpServer repository = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        repository.createContext("/repo", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = (path.endsWith("/version.txt") ? "1.1.0.0"
                    : path.endsWith("/product.xml") ? "<Products><Product><OMIMSSC>Appliance</OMIMSSC></Product></Products>"
                    : "repository").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        repository.start();
        try {
            upgrade.setRepoURL("http://127.0.0.1:" + repository.getAddress().getPort() + "/repo");
            assertEquals("1.1.0.0", upgrade.getAvailableVersion().getVersion());
            assertTrue(upgrade.getAvailableVersion().isUpgradePossible());
            assertTrue(upgrade.upgrade());
            String installed = null;
            for (int i = 0; i < 90 && !"1.1.0.0".equals(installed); i++) {
                Thread.sleep(1000);
                installed = upgrade.getCurrentVersion();
            }
            assertEquals("1.1.0.0", installed);
        } finally {
            repository.stop(0);
        }
    }

    /**
     * The admin portal's lockout (its counters are shared by every instance of the security manager): three wrong
     * passwords lock the admin account for a minute, and once that minute is over three more wrong passwords, counted
     * by an instance that never saw the first lock, lock it again.
     */
    @Test
    public void threeWrongAdminPasswordsLockTheAccountAgainAfterAnEarlierLockHasExpired() throws Exception {
        TejasSecurityMgrImpl first = new TejasSecurityMgrImpl();
        TejasSecurityMgrImpl second = new TejasSecurityMgrImpl();
        first.resetLockoutVariables();
        try {
            for (int i = 0; i < 3; i++) {
                first.logFailedLoginAttempt();
            }
            assertTrue("three wrong passwords did not lock the account", first.checkAccountStatus());

            // the minute of the lock has passed
            Field lockedAt = TejasSecurityMgrImpl.class.getDeclaredField("lockedAt");
            lockedAt.setAccessible(true);
            lockedAt.set(null, new Date(System.currentTimeMillis() - 61 * 1000));

            for (int i = 0; i < 3; i++) {
                second.logFailedLoginAttempt();
            }
            assertTrue("three wrong passwords after an expired lock did not lock the account again",
                    second.checkAccountStatus());
        } finally {
            first.resetLockoutVariables();
        }
    }

    @Test
    public void theConnectionProfilesAreListedForTheAdminPortalsSignedInAdmin() throws Exception {
        signedInAs("admin", ADMIN_PASSWORD);
        SOAPCredentialManagementServiceAdapter profiles = adapter("adminportal", SOAPCredentialManagementServiceAdapter.class);
        // the adapter's own request, header and template (the reply element is declared in the model's ObjectFactory:
        // it comes back wrapped)
        Object reply = profiles.getSoapServiceTemplate().marshalSendAndReceive(profiles.getDefaultUrl(),
                new GetAllConnectionProfileRequest(), new TejasServiceMessageCallBack(true));
        assertNotNull(((GetAllConnectionProfileResponse) JAXBIntrospector.getValue(reply)).getProfiles());
    }
}
