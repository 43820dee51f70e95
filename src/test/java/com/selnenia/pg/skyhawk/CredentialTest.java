package com.selnenia.pg.skyhawk;

import static com.selnenia.pg.skyhawk.SkyhawkTestSupport.assertRefused;
import static org.junit.Assert.assertEquals;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.common.DeviceType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * Device credentials through the credential manager as the program wires it: the default chassis credential is
 * stored at start, found by name and id, and a second credential of that name and type is refused.
 */
public class CredentialTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Test
    public void theDefaultChassisCredentialIsStoredOnce() {
        final CredentialMgr credentials = ctx.getBean("credentialManager", CredentialMgr.class);
        credentials.initialize();
        final CredentialEntity stored = credentials.getCredentialByName("Dell Default", DeviceType.CHASSIS);
        assertEquals("Dell Default", credentials.getCredential(stored.getId()).getName());
        credentials.initialize();
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_CREDENTIAL_EXISTS, new Runnable() {
            public void run() {
                credentials.createCredential(stored);
            }
        });
    }
}
