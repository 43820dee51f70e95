package com.selnenia.pg.skyhawk;

import static com.selnenia.pg.skyhawk.SkyhawkTestSupport.assertRefused;
import static org.junit.Assert.assertEquals;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.service.CredentialServicePort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    @Test
    public void aPageWithoutSortFieldComesInNameOrder() {
        CredentialMgr credentials = ctx.getBean("credentialManager", CredentialMgr.class);
        String prefix = "paged-" + System.nanoTime() + "-";
        for (String name : new String[] {"c", "b", "a"}) {
            Credential cred = new Credential();
            cred.setName(prefix + name);
            cred.setCredentialType(DeviceType.CHASSIS);
            DeviceCredential chassis = new DeviceCredential();
            chassis.setUserName("root");
            chassis.setPassword("secret");
            cred.setEntityCredential(new EntityCredential());
            cred.getEntityCredential().setChassisCredential(chassis);
            credentials.createCredential(CredentialDTOAssembler.convertPresentationToPersistence(cred, true));
        }
        CredentialPagination page = new CredentialPagination();
        page.setOffset(0);
        page.setLimit(1000);
        page.setAscending(true);
        List<String> names = new ArrayList<String>();
        for (CredentialEntity cred : credentials.getAllCredential(page).getCredentialList()) {
            if (cred.getName().startsWith(prefix)) {
                names.add(cred.getName());
            }
        }
        assertEquals(Arrays.asList(prefix + "a", prefix + "b", prefix + "c"), names);
    }

    @Test
    public void aStorageCredentialIsReadBackWithoutItsPassword() throws Exception {
        Credential credential = new Credential();
        credential.setName("iscsi-read");
        credential.setCredentialType(DeviceType.STORAGE);
        credential.setEntityCredential(new EntityCredential());
        credential.getEntityCredential().setStorageCredential(new DeviceCredential());
        credential.getEntityCredential().getStorageCredential().setUserName("chap");
        credential.getEntityCredential().getStorageCredential().setPassword("Chap!secret1");
        String id = ctx.getBean("credentialManager", CredentialMgr.class)
                .createCredential(CredentialDTOAssembler.convertPresentationToPersistence(credential, true));
        Credential read = ctx.getBean("credentialWebService", CredentialServicePort.class).getCredential(id);
        assertEquals("chap", read.getEntityCredential().getStorageCredential().getUserName());
        assertEquals("", read.getEntityCredential().getStorageCredential().getPassword());
    }
}
