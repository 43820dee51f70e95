/*
 * Checks two round trips through the singleton DAOs and one guard on them. An encrypted string
 * saved by EncryptionDAO comes back as plain text, while its raw column holds something else. A
 * credential saved by CredentialDAO is found by label, and by id only under its own type. Creating
 * an encryption method of a class the DAO does not recognise throws. The first test reads the
 * database directly through OrionTestSupport.connect to see the stored column, and the first two
 * tests delete the rows they create.
 */
package com.selnenia.pg.orion.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.orion.OrionTestSupport;
import com.selnenia.pg.orion.security.credential.CredentialDAO;
import com.selnenia.pg.orion.security.credential.entity.CredentialEntity;
import com.selnenia.pg.orion.security.credential.entity.IOMCredentialEntity;
import com.selnenia.pg.orion.security.encryption.EncryptionDAO;
import com.selnenia.pg.orion.security.encryption.IEncryptedString;
import com.selnenia.pg.orion.security.encryption.IEncryptionMethod;
import com.selnenia.pg.orion.security.encryption.entity.EncryptedString;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;
import java.util.UUID;

import javax.persistence.PersistenceException;

import org.junit.Test;

/**
 * Encryption and credential DAOs over their PostgreSQL schema (created on first use).
 */
public class EncryptionAndCredentialTest {

    @Test
    public void encryptedStringIsStoredEncryptedAndReadBackInPlain() throws Exception {
        EncryptionDAO dao = EncryptionDAO.getInstance();
        // encryptAndSave must assign an id, because the DAO lookup and the direct column query
        // both key on it.
        IEncryptedString saved = dao.encryptAndSave("s3cret value");
        assertNotNull(saved.getId());

        EncryptedString found = (EncryptedString) dao.findEncryptedStringById(saved.getId());
        assertEquals("s3cret value", found.getString());
        // Reads the column beneath the DAO. The check that it lacks the text "s3cret" shows only
        // that the plaintext was not stored verbatim, not which cipher was applied.
        String stored = storedData(saved.getId());
        assertNotNull(stored);
        assertFalse(stored.contains("s3cret"));

        // Deleting the entity found above and then looking it up again shows that the lookup gives
        // null, rather than throwing, for an id that no longer exists.
        dao.delete(found);
        assertNull(dao.findEncryptedStringById(saved.getId()));
    }

    @Test
    public void credentialIsStoredWithEncryptedPasswordAndFoundByTypeAndLabel() {
        CredentialDAO dao = CredentialDAO.getInstance();
        // The random UUID suffix keeps rows left by an earlier run from matching this label
        // lookup.
        String label = "idrac-" + UUID.randomUUID();
        IOMCredentialEntity cred = new IOMCredentialEntity();
        cred.setLabel(label);
        cred.setUsername("root");
        // The password is handed over as an EncryptedString built from plain text, and the
        // read-back below expects getString to give that same text.
        cred.setPasswordData(new EncryptedString("calvin"));
        dao.save(cred);

        CredentialEntity byLabel = dao.findByLabel(label);
        assertEquals("root", byLabel.getUsername());
        assertEquals("calvin", byLabel.getPasswordData().getString());
        // The type is a second key for findById: the same id under "STORAGE" must give null.
        // getCredentials filters by type the same way, so the IOMCredentialEntity is expected to
        // be filed under "IOM".
        assertNotNull(dao.findById(byLabel.getId(), "IOM"));
        assertNull(dao.findById(byLabel.getId(), "STORAGE"));
        assertTrue(contains(dao.getCredentials("IOM"), label));
        assertFalse(contains(dao.getCredentials("STORAGE"), label));

        // deleteById returns the number of rows removed. It gives 1 the first time and 0 for the
        // same id again, so a repeated delete is not an error.
        assertEquals(1, dao.deleteById(byLabel.getId(), "IOM"));
        assertNull(dao.findByLabel(label));
        assertEquals(0, dao.deleteById(byLabel.getId(), "IOM"));
    }

    @Test
    public void onlyAesEncryptionMethodsCanBeCreated() {
        try {
            // This IEncryptionMethod returns its input unchanged. create must reject it with a
            // PersistenceException whose message contains "Unknown IEncryptionMethod".
            EncryptionDAO.getInstance().create(new IEncryptionMethod() {
                public long getId() {
                    return 0;
                }

                public String decrypt(String cipherText) {
                    return cipherText;
                }

                public String encrypt(String plaintext) {
                    return plaintext;
                }
            });
            // Reached only if create returns normally.
            fail("a plain-text method was accepted");
        } catch (PersistenceException expected) {
            assertTrue(expected.getMessage().contains("Unknown IEncryptionMethod"));
        }
    }

    /**
     * Returns the encrypteddata column of the encryptionmgr.encryptedstring row with the given id,
     * or null when no row matches. The connection is closed in finally even when the query throws.
     */
    private static String storedData(String id) throws Exception {
        Connection con = OrionTestSupport.connect();
        try {
            PreparedStatement ps = con.prepareStatement("SELECT encrypteddata FROM encryptionmgr.encryptedstring WHERE id = ?");
            ps.setString(1, id);
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        } finally {
            con.close();
        }
    }

    /**
     * Linear search by label. The label argument must be non-null because equals is called on it,
     * while a credential whose label is null simply does not match.
     */
    private static boolean contains(List<CredentialEntity> creds, String label) {
        for (CredentialEntity c : creds) {
            if (label.equals(c.getLabel())) {
                return true;
            }
        }
        return false;
    }
}
