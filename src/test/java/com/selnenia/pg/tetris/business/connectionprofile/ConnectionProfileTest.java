package com.selnenia.pg.tetris.business.connectionprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCPByCredentialTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfileDefaults;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DefaultsType;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.ConnectionProfilePort;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.TetrisTestSupport;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.commons.utilities.CrytoUtilConstants;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.FtpCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.ProxyCredentialDetails;

/**
 * Connection profiles through the ConnectionProfileService endpoint as spring/tetris.xml wires it: a profile is
 * stored with its credential (the password encrypted), listed by its credential type and read back masked.
 */
public class ConnectionProfileTest {

    private static GenericXmlApplicationContext ctx;
    private static ConnectionProfilePort service;
    private static JdbcTemplate jdbc;

    @BeforeClass
    public static void start() {
        ctx = TetrisTestSupport.startContext();
        new File(CrytoUtilConstants.keystoreVaultDir).mkdirs();
        ctx.getBean(EncryptionHelperImpl.class).initializeKey("appliance-pass");
        service = ctx.getBean("connectionProfileEndPoint", ConnectionProfilePort.class);
        jdbc = new JdbcTemplate(ctx.getBean("dataSource", javax.sql.DataSource.class));
        // the signed-in user of the web request the endpoint serves
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setAttribute("USER_LOGGED", "admin");
        request.setAttribute("USER_ID", "admin-pass");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }

    @AfterClass
    public static void stop() {
        RequestContextHolder.resetRequestAttributes();
        ctx.close();
    }

    private static ConnectionProfile ftpProfile(String name, String password) {
        FtpCredentialDetails ftp = new FtpCredentialDetails();
        ftp.setUserName("ftpuser");
        ftp.setPassword(password);
        CredentialParams params = new CredentialParams();
        params.setFtp(ftp);
        Credential credential = new Credential();
        credential.setCredentialType(CredentialTypeEnum.FTP.getId());
        credential.setCredentialParams(params);
        ConnectionProfile profile = new ConnectionProfile();
        profile.setProfileName(name);
        profile.setProfileDescription("update share");
        profile.getCredentialList().add(credential);
        return profile;
    }

    private static int add(ConnectionProfile profile) throws SpectreFaultMsg {
        AddConnectionProfileRequest request = new AddConnectionProfileRequest();
        request.setProfile(profile);
        return service.addConnectionProfile(request).getProfileId();
    }

    @Test
    public void aProfileIsStoredAndListedByItsCredentialType() throws Exception {
        int id = add(ftpProfile("ftp-share", "s3cret"));

        String stored = jdbc.queryForObject("select parameters_xml from credential where connection_profile_id = ?",
                String.class, id);
        assertTrue(stored.contains("ftpuser"));
        assertTrue(!stored.contains("s3cret"));
        assertEquals("admin", jdbc.queryForObject(
                "select created_by from connection_profile where connection_profile_id = ?", String.class, id));

        GetAllCPByCredentialTypeRequest byType = new GetAllCPByCredentialTypeRequest();
        byType.setCredentialType(CredentialTypeEnum.FTP.getId());
        ConnectionProfile listed = null;
        for (ConnectionProfile p : service.getAllCPByCredentialType(byType).getProfiles()) {
            if (p.getProfileId() == id) {
                listed = p;
            }
        }
        assertEquals("ftp-share", listed.getProfileName());
        Credential credential = listed.getCredentialList().get(0);
        assertEquals(Integer.valueOf(CredentialTypeEnum.FTP.getId()), credential.getCredentialType());
        assertEquals("ftpuser", credential.getCredentialParams().getFtp().getUserName());
        assertNotEquals("s3cret", credential.getCredentialParams().getFtp().getPassword());

        byType.setCredentialType(CredentialTypeEnum.WINDOWS.getId());
        for (ConnectionProfile p : service.getAllCPByCredentialType(byType).getProfiles()) {
            assertNotEquals(id, p.getProfileId().intValue());
        }
    }

    @Test
    public void noPasswordOfAProfileWithTwoBranchesIsReadBack() throws Exception {
        ConnectionProfile profile = ftpProfile("ftp-and-proxy", "ftp-pass");
        ProxyCredentialDetails proxy = new ProxyCredentialDetails();
        proxy.setUserName("proxyuser");
        proxy.setPassword("proxy-pass");
        profile.getCredentialList().get(0).getCredentialParams().setProxy(proxy);
        int id = add(profile);
        GetAllCPByCredentialTypeRequest byType = new GetAllCPByCredentialTypeRequest();
        byType.setCredentialType(CredentialTypeEnum.FTP.getId());
        CredentialParams read = null;
        for (ConnectionProfile p : service.getAllCPByCredentialType(byType).getProfiles()) {
            if (p.getProfileId() == id) {
                read = p.getCredentialList().get(0).getCredentialParams();
            }
        }
        assertNull(read.getFtp().getPassword());
        assertNull(read.getProxy().getPassword());
    }

    @Test
    public void theStoredPasswordDecryptsWithTheApplianceKey() throws Exception {
        int id = add(ftpProfile("ftp-key", "pa55word"));
        String stored = jdbc.queryForObject("select parameters_xml from credential where connection_profile_id = ?",
                String.class, id);
        String cipher = stored.replaceAll("(?s).*<password>(.*)</password>.*", "$1");
        assertEquals("pa55word", ctx.getBean(PasswordHelper.class).decryptUserPassword(cipher));
    }

    @Test
    public void aSecondProfileOfTheSameNameIsRefused() throws Exception {
        add(ftpProfile("ftp-twice", "one"));
        try {
            add(ftpProfile("ftp-twice", "two"));
            fail("a duplicate name must be refused");
        } catch (SpectreFaultMsg expected) {
        }
        assertEquals(Integer.valueOf(1), jdbc.queryForObject(
                "select count(*) from connection_profile where name = ?", Integer.class, "ftp-twice"));
    }

    @Test
    public void aProfileWithABlankNameOrNoCredentialIsRefused() throws Exception {
        ConnectionProfile blank = ftpProfile("   ", "x");
        try {
            add(blank);
            fail("a blank name must be refused");
        } catch (SpectreFaultMsg expected) {
        }
        StringBuilder longName = new StringBuilder();
        for (int i = 0; i < 251; i++) {
            longName.append('n');
        }
        try {
            add(ftpProfile(longName.toString(), "x"));
            fail("a name over 250 characters must be refused");
        } catch (SpectreFaultMsg expected) {
        }
        assertEquals(Integer.valueOf(0), jdbc.queryForObject(
                "select count(*) from connection_profile where name = ?", Integer.class, longName.toString()));
    }

    @Test
    public void aProfileWithoutCredentialsIsRefusedWithAFault() throws Exception {
        ConnectionProfile none = ftpProfile("ftp-none", "x");
        none.getCredentialList().clear();
        try {
            add(none);
            fail("a profile without credentials must be refused");
        } catch (SpectreFaultMsg expected) {
        }
    }

    @Test
    public void aProfileWithoutANameIsRefusedWithAFault() throws Exception {
        try {
            add(ftpProfile(null, "x"));
            fail("a profile without a name must be refused");
        } catch (SpectreFaultMsg expected) {
        }
    }

    @Test
    public void anFtpProfileCannotBecomeTheIdracDefault() throws Exception {
        int id = add(ftpProfile("ftp-default", "x"));
        ConnectionProfileDefaults defaults = new ConnectionProfileDefaults();
        defaults.setConnectionProfileId(id);
        defaults.setDefaultsType(DefaultsType.IDRAC);
        MarkConnectionProfileDefaultsRequest mark = new MarkConnectionProfileDefaultsRequest();
        mark.setConnectionProfileId(defaults);
        try {
            service.markConnectionProfileDefaults(mark);
            fail("only a device profile may become a default");
        } catch (SpectreFaultMsg expected) {
        }
    }

    @Test
    public void aDeletedProfileIsGone() throws Exception {
        int id = add(ftpProfile("ftp-gone", "x"));
        DeleteConnectionProfileRequest delete = new DeleteConnectionProfileRequest();
        delete.setProfileId(id);
        service.deleteConnectionProfile(delete);
        assertEquals(Integer.valueOf(0), jdbc.queryForObject(
                "select count(*) from credential where connection_profile_id = ?", Integer.class, id));
        assertEquals(Integer.valueOf(0), jdbc.queryForObject(
                "select count(*) from connection_profile where connection_profile_id = ?", Integer.class, id));
    }
}
