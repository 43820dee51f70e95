package com.selnenia.pg.spectre.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.integration.compliance.jpa.ComplianceDao;
import com.selnenia.pg.spectre.integration.compliance.jpa.ComplianceDaoRepository;
import com.selnenia.pg.spectre.integration.lctservice.entity.CaptureServerConfig;
import com.selnenia.pg.spectre.utilities.LctJsonEncryptionHelper;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.tetris.business.common.entity.ConfigurationType;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.tetris.business.localizedmessage.entity.MessageDAOEntity;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.CrytoUtilConstants;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.io.ClassPathResource;

/**
 * The commons area as the program wires it (spring/commons.xml over the database): localized messages and settings
 * kept in PostgreSQL, and passwords encrypted with the appliance key.
 */
public class CommonsStoreTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void startContext() {
        ctx = new GenericXmlApplicationContext();
        PropertySourcesPlaceholderConfigurer settings = new PropertySourcesPlaceholderConfigurer();
        settings.setLocation(new ClassPathResource("prod/jdbc.properties"));
        settings.setEnvironment(ctx.getEnvironment());
        ctx.addBeanFactoryPostProcessor(settings);
        ctx.registerBean("springUtil", SpringUtil.class);
        // the DAO of captured configurations, wired as the Spring XML wires DAOs
        ctx.registerBean("complianceDao", ComplianceDao.class, 
                bd -> bd.getPropertyValues().add("sessionFactory", new RuntimeBeanReference("sessionFactory")));
        ctx.load("classpath:spring/persistence.xml", "classpath:spring/commons.xml");
        ctx.refresh();
    }

    @AfterClass
    public static void stopContext() {
        ctx.close();
    }

    @Test
    public void localizedMessageIsStoredAsCodesAndReadBackInOrder() {
        LocalizedMessageRepository repo = ctx.getBean(LocalizedMessageRepository.class);
        LocalizedMessage first = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "HOST_UNREACHABLE", "10.0.0.5");
        repo.persist(first);

        // a later detail message is put after what the task history row already holds
        LocalizedMessage next = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "TASK_RETRY", "2", "a||b");
        next.prependLocalizedMessage(repo.findLocalizedMessage(first.getMessageGroup()));
        String group = repo.persist(next);
        assertNotEquals(first.getMessageGroup(), group);

        List<MessageDAOEntity> rows = repo.findLocalizedMessage(group).getMessageDAOEntityList();
        assertEquals(2, rows.size());
        assertEquals("HOST_UNREACHABLE", rows.get(0).getMessageCode());
        assertEquals("10.0.0.5", rows.get(0).getMessageParams());
        assertEquals("USER_FACING_ERROR", rows.get(0).getMessagePriority());
        assertEquals("TASK_RETRY", rows.get(1).getMessageCode());
        // codes with no text in the message bundle read as themselves
        assertEquals("HOST_UNREACHABLE TASK_RETRY", repo.findLocalizedMessage(group).getLocalizedMessageString(Locale.US));
        // the earlier message stays as it was
        assertEquals(1, repo.findLocalizedMessage(first.getMessageGroup()).getMessageDAOEntityList().size());
        assertNull(repo.findLocalizedMessage("no-such-group").getMessageGroup());

        // the purge keeps the newest rows only
        assertEquals(2, repo.purgeMessages(1));
        assertEquals(1, repo.findLocalizedMessage(group).getMessageDAOEntityList().size());
        assertEquals(0, repo.deleteMessagesCreatedBefore(1));
    }

    @Test
    public void purgeByAgeDeletesMessagesUpToTheMomentOfTheCutoff() throws Exception {
        LocalizedMessageRepository repo = ctx.getBean(LocalizedMessageRepository.class);
        String group = repo.persist(new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "TASK_RETRY", "1"));
        Thread.sleep(50);

        // keeping zero days deletes every message created before now, also those of today
        assertTrue(repo.deleteMessagesCreatedBefore(0) >= 1);
        assertNull(repo.findLocalizedMessage(group).getMessageGroup());
    }

    @Test
    public void settingsKeepTheirTypeAndValue() {
        ConfigurationService config = ctx.getBean(ConfigurationService.class);
        config.setProperty("LocalizedMessagesMaxRows", "500", "rows kept");
        config.setPropertyByBoolean("http.useProxy", false);
        config.setProperty("LocalizedMessagesMaxRows", "600");

        assertEquals(Integer.valueOf(600), config.getPropertyByInt("LocalizedMessagesMaxRows"));
        assertFalse(config.getPropertyByBoolean("http.useProxy"));
        List<Configuration> rows = config.getPropertiesByKeys(new String[] { "LocalizedMessagesMaxRows" });
        assertEquals(1, rows.size());
        assertEquals(ConfigurationType.INTEGER, rows.get(0).getConfigurationType());
        Map<String, String> values = config.findConfigurationByKeysAsStringMap(Arrays.asList("http.useProxy", "none"));
        assertEquals(1, values.size());
        assertEquals("false", values.get("http.useProxy"));
        assertNull(config.getProperty("none"));
    }

    @Test
    public void aBatchOfSettingsMayHoldASettingWithoutValue() {
        ConfigurationService config = ctx.getBean(ConfigurationService.class);
        Configuration empty = new Configuration();
        empty.setKey("BatchSettingWithoutValue");
        Configuration rows = new Configuration();
        rows.setKey("BatchSettingRows");
        rows.setValue("700");
        config.setProperties(new Configuration[] { empty, rows });

        assertEquals(Integer.valueOf(700), config.getPropertyByInt("BatchSettingRows"));
        assertEquals(ConfigurationType.STRING, config.getPropertiesByKeys(new String[] { "BatchSettingWithoutValue" }).get(0).getConfigurationType());
    }

    @Test
    public void passwordsAreEncryptedWithTheApplianceKey() {
        new File(CrytoUtilConstants.keystoreVaultDir).mkdirs();
        EncryptionHelperImpl helper = ctx.getBean(EncryptionHelperImpl.class);
        assertEquals(true, helper.initializeKey("appliance-pass"));

        PasswordHelper passwords = ctx.getBean(PasswordHelper.class);
        String stored = passwords.encryptUserPassword("s3cret!");
        assertNotEquals("s3cret!", stored);
        assertNotEquals(stored, passwords.encryptUserPassword("s3cret!"));
        assertEquals("s3cret!", passwords.decryptUserPassword(stored));

        char[] changed = stored.toCharArray();
        changed[changed.length / 2] = changed[changed.length / 2] == 'A' ? 'B' : 'A';
        try {
            passwords.decryptUserPassword(new String(changed));
            fail("a changed value must not decrypt");
        } catch (RuntimeSpectreException expected) {
        }
    }

    @Test
    public void capturedConfigurationIsKeptEncryptedAndReadBackPlain() {
        new File(CrytoUtilConstants.keystoreVaultDir).mkdirs();
        assertEquals(true, ctx.getBean(EncryptionHelperImpl.class).initializeKey("appliance-pass"));
        ComplianceDaoRepository dao = ctx.getBean("complianceDao", ComplianceDaoRepository.class);

        String json = "{\"SystemConfiguration\":{\"ServiceTag\":\"ABC1234\"}}";
        CaptureServerConfig scp = new CaptureServerConfig();
        scp.setLctJson(LctJsonEncryptionHelper.encryptLctJson(json));
        scp.setEncrypted(true);
        assertNotEquals(json, scp.getLctJson());
        assertEquals(json, dao.getScpJSONByScpId(dao.saveCapturedScp(scp)));

        // a row not marked encrypted is read as stored
        CaptureServerConfig plain = new CaptureServerConfig();
        plain.setLctJson(json);
        assertEquals(json, dao.getScpJSONByScpId(dao.saveCapturedScp(plain)));
        try {
            LctJsonEncryptionHelper.decryptLctJson("not encrypted");
            fail("a value that is not encrypted must not decrypt");
        } catch (com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException expected) {
        }
    }
}
