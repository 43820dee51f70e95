package com.selnenia.pg.spectre.business.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.spectre.business.crypto.adaptor.KeystoreAdaptor;
import com.selnenia.pg.spectre.business.crypto.adaptor.KeystoreAdaptorImpl;
import com.selnenia.pg.tetris.commons.utilities.CrytoUtilConstants;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.crypto.spec.PBEKeySpec;

import org.junit.Test;

/**
 * The key vault steps of a re-encryption (CryptoServiceImpl, CryptoServiceRepoImpl): a new key kept under the
 * temporary alias encrypts, then takes the appliance key's place; the earlier appliance key can be put back.
 */
public class KeystoreAdaptorTest {

    @Test
    public void aNewKeyReplacesTheApplianceKeyAndTheOldOneCanBePutBack() throws Exception {
        EncryptionLibClientImpl library = EncryptionLibClientImpl.getInstance();
        assertTrue(library.keyInit("Adm1n!pass"));
        KeystoreAdaptor adaptor = new KeystoreAdaptorImpl();
        String underOldKey = library.encrypt("secret");
        PBEKeySpec oldKey = adaptor.getKey();
        try {
            assertTrue(adaptor.addNewKey("N3w!pass"));
            String underNewKey = adaptor.getCrypto("tpkalias").encrypt("secret");
            assertEquals("secret", adaptor.getCrypto("pkalias").decrypt(underOldKey));

            assertTrue(adaptor.updateKey("pkalias", "tpkalias"));
            assertTrue(adaptor.deleteTempKey("tpkalias"));
            assertEquals("secret", library.decrypt(underNewKey));
            assertNotEquals(new String(oldKey.getPassword()), new String(adaptor.getKey().getPassword()));
        } finally {
            assertTrue(adaptor.setKey(oldKey));
        }
        assertEquals("secret", library.decrypt(underOldKey));
    }

    /** After a restore the key store a backup brought, kept in the key vault's backup folder, gives its key. */
    @Test
    public void theRestoredKeyStoreInTheKeyVaultIsCopiedToTheTemporaryAlias() throws Exception {
        EncryptionLibClientImpl library = EncryptionLibClientImpl.getInstance();
        assertTrue(library.keyInit("Adm1n!pass"));
        Path restored = Files.createDirectories(Paths.get(CrytoUtilConstants.keystoreVaultDir, "backup"));
        Files.copy(Paths.get(CrytoUtilConstants.keystoreVault), restored.resolve("pkstore.p12"), StandardCopyOption.REPLACE_EXISTING);
        Files.copy(Paths.get(CrytoUtilConstants.keypassVault), restored.resolve("psstore.properties"), StandardCopyOption.REPLACE_EXISTING);
        KeystoreAdaptor adaptor = new KeystoreAdaptorImpl();
        try {
            assertTrue(adaptor.copyKeyEntry());
            assertEquals("secret", adaptor.getCrypto("tpkalias").decrypt(library.encrypt("secret")));
        } finally {
            adaptor.deleteTempKey("tpkalias");
            Files.delete(restored.resolve("pkstore.p12"));
            Files.delete(restored.resolve("psstore.properties"));
            Files.delete(restored);
        }
    }
}
