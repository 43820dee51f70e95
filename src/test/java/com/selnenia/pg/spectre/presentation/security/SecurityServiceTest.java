package com.selnenia.pg.spectre.presentation.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.spectre.security.ws.CheckAccountLockoutRequest;
import com.selnenia.pg.spectre.security.ws.LogFailedLoginAttemptRequest;
import com.selnenia.pg.spectre.security.ws.ResetLockoutDataRequest;
import com.selnenia.pg.spectre.security.ws.SecurityServicePort;
import com.selnenia.pg.spectre.security.ws.SkyhawkUserIdentification;
import com.selnenia.pg.spectre.security.ws.SpectreFaultMsg;
import com.selnenia.pg.spectre.security.ws.SpectrePermission;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.spectre.security.ws.TrustedApplicationIdentification;
import com.selnenia.pg.spectre.security.ws.VCenterSessionIdentification;
import com.selnenia.pg.spectre.user.ws.UserServicePort;
import com.selnenia.pg.spectre.users.UsersTestSupport;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.vcenter.VCenterStandIn;

/**
 * The security service as the program publishes it: who a caller is and what it may do, by its identification.
 */
public class SecurityServiceTest {

    private static SecurityServicePort security;

    @BeforeClass
    public static void start() throws Exception {
        UsersTestSupport.startContext();
        security = UsersTestSupport.client(SecurityServicePort.class, "/SecurityService");
    }

    @AfterClass
    public static void stop() throws Exception {
        UsersTestSupport.stop();
    }

    private static SpectreSecurity trusted(String applicationId) {
        TrustedApplicationIdentification id = new TrustedApplicationIdentification();
        id.setType("TrustedApplicationIdentification");
        id.setApplicationId(applicationId);
        SpectreSecurity s = new SpectreSecurity();
        s.setIdentification(id);
        return s;
    }

    @Test
    public void theTrustedApplicationHasFullAccessWithTheStoredPasswordOnly() throws Exception {
        List<SpectrePermission> granted = security.findSpectrePermissions(trusted(UsersTestSupport.ADMIN_PASSWORD));
        assertEquals(1, granted.size());
        assertEquals("*", granted.get(0).getPrivilege());
        assertEquals("*", granted.get(0).getEntity());
        assertEquals("admin", security.findSpectreUserName(trusted(UsersTestSupport.ADMIN_PASSWORD)));

        List<SpectrePermission> refused = security.findSpectrePermissions(trusted("wrong"));
        assertEquals(1, refused.size());
        assertEquals("", refused.get(0).getPrivilege());
        assertEquals("", security.findSpectrePermissions(trusted("")).get(0).getPrivilege());
    }

    private static SpectreSecurity user(String username, String password) {
        SkyhawkUserIdentification id = new SkyhawkUserIdentification();
        id.setType("SkyHawkUserIdentification");
        id.setUsername(username);
        id.setPassword(password);
        SpectreSecurity s = new SpectreSecurity();
        s.setIdentification(id);
        return s;
    }

    @Test
    public void aUserMadeByTheUserServiceSignsInWithTheirPasswordOnly() throws Exception {
        UserServicePort users = UsersTestSupport.client(UserServicePort.class, "/UserService");
        com.selnenia.pg.spectre.user.ws.User made = new com.selnenia.pg.spectre.user.ws.User();
        made.setUsername("signer");
        made.setPassword("Signer1!pass");
        made.setEmail("signer@example.com");
        String id = users.createUser(made);
        users.addUserToRoles(id, java.util.Collections.singletonList("00000000-0000-0000-0000-000000000001"));
        assertEquals("*", security.findSpectrePermissions(user("signer", "Signer1!pass")).get(0).getPrivilege());
        try {
            security.findSpectrePermissions(user("signer", "Wrong1!pass"));
            fail("a wrong password signed in");
        } catch (SpectreFaultMsg refused) {
        }
    }

    @Test
    public void whileLoginsAreOffOnlyFullAccessRemainsAsTheAdminRole() throws Exception {
        UserServicePort users = UsersTestSupport.client(UserServicePort.class, "/UserService");
        users.setUserLoginEnabled(false);
        try {
            List<SpectrePermission> granted = security.findSpectrePermissions(trusted(UsersTestSupport.ADMIN_PASSWORD));
            assertEquals(1, granted.size());
            assertEquals("dellApplianceAdminRole", granted.get(0).getPrivilege());
            assertTrue(security.findSpectrePermissions(trusted("wrong")).isEmpty());
        } finally {
            users.setUserLoginEnabled(true);
        }
        assertEquals("*", security.findSpectrePermissions(trusted(UsersTestSupport.ADMIN_PASSWORD)).get(0).getPrivilege());
    }

    @Test
    public void theThirdFailedLoginLocksTheAccountUntilItIsReset() throws Exception {
        LogFailedLoginAttemptRequest failed = new LogFailedLoginAttemptRequest();
        failed.setUserName("operator");
        CheckAccountLockoutRequest check = new CheckAccountLockoutRequest();
        check.setUserName("operator");
        assertFalse(security.logFailedLoginAttempt(failed).isStatus());
        assertFalse(security.logFailedLoginAttempt(failed).isStatus());
        assertFalse(security.checkAccountLockout(check).isStatus());
        assertTrue(security.logFailedLoginAttempt(failed).isStatus());
        assertTrue(security.checkAccountLockout(check).isStatus());
        assertFalse("other accounts stay open", security.checkAccountLockout(new CheckAccountLockoutRequest()).isStatus());

        ResetLockoutDataRequest reset = new ResetLockoutDataRequest();
        reset.setUserName("operator");
        assertTrue(security.resetLockoutData(reset).isStatus());
        assertFalse(security.checkAccountLockout(check).isStatus());
    }

    private static SpectreSecurity vcenter(String address, String session, String entityType, String entityName) {
        VCenterSessionIdentification id = new VCenterSessionIdentification();
        id.setType("VCenterSessionIdentification");
        id.setVcenterAddress(address);
        id.setSessionId(session);
        id.setEntityType(entityType);
        id.setEntityName(entityName);
        SpectreSecurity s = new SpectreSecurity();
        s.setIdentification(id);
        return s;
    }

    @Test
    public void aVCenterSessionHoldsThePrivilegesOfItsUsersRolesOnTheEntity() throws Exception {
        VCenterStandIn vcenter = VCenterStandIn.serve("127.0.0.1:9443");
        try {
            vcenter.addRole(10, "Host.Config.Settings", "System.View");
            vcenter.addRole(11, "Global.Licenses");
            vcenter.addHost("esx0.lab", "127.0.0.20");
            String host = vcenter.addHost("esx1.lab", "127.0.0.21", "127.0.0.22");
            vcenter.grant("LAB\\ops", "HostSystem", host, 10);
            vcenter.grant("LAB\\ops", "Folder", "group-d1", 11);
            String session = vcenter.login("LAB\\ops");

            List<SpectrePermission> onHost = security.findSpectrePermissions(vcenter("127.0.0.1:9443", session, "HostSystem", host));
            assertEquals(2, onHost.size());
            assertEquals("Host.Config.Settings", onHost.get(0).getPrivilege());
            assertEquals("System.View", onHost.get(1).getPrivilege());
            assertEquals("a host is named by its addresses", "127.0.0.21,127.0.0.22", onHost.get(0).getEntity());
            List<SpectrePermission> onRoot = security.findSpectrePermissions(vcenter("127.0.0.1:9443", session, "Folder", "restAPIUser"));
            assertEquals(1, onRoot.size());
            assertEquals("Global.Licenses", onRoot.get(0).getPrivilege());
            assertEquals("group-d1", onRoot.get(0).getEntity());
            assertTrue(security.findSpectrePermissions(vcenter("127.0.0.1:9443", session, "Folder", "group-h1")).isEmpty());
            assertEquals("LAB\\ops", security.findSpectreUserName(vcenter("127.0.0.1:9443", session, null, null)));

            for (SpectreSecurity refused : new SpectreSecurity[] { vcenter("127.0.0.1:9443", "not-logged-in", "HostSystem", host),
                    vcenter("127.0.0.1:9444", session, "HostSystem", host) }) {
                try {
                    security.findSpectrePermissions(refused);
                    fail("an unknown session or an unreachable vCenter has no permissions");
                } catch (SpectreFaultMsg expected) {
                }
            }
        } finally {
            vcenter.stop();
        }
    }
}
