package com.selnenia.pg.spectre.presentation.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.spectre.security.ws.CheckAccountLockoutRequest;
import com.selnenia.pg.spectre.security.ws.LogFailedLoginAttemptRequest;
import com.selnenia.pg.spectre.security.ws.ResetLockoutDataRequest;
import com.selnenia.pg.spectre.security.ws.SecurityServicePort;
import com.selnenia.pg.spectre.security.ws.SpectrePermission;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.spectre.security.ws.TrustedApplicationIdentification;
import com.selnenia.pg.spectre.user.ws.UserServicePort;
import com.selnenia.pg.spectre.users.UsersTestSupport;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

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
}
