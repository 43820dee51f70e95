/*
 * Encrypts strings with AES under the key referenced by the inherited key field and returns Base64
 * text, and reverses that. Both directions read the raw key bytes through getKey, so a key must be
 * set first, either by setEncryptionKey or by loading the key_id reference.
 */
package com.selnenia.pg.orion.security.encryption.entity;

import com.selnenia.pg.orion.security.encryption.IEncryptionKey;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.shiro.codec.Base64;
import org.apache.shiro.codec.CodecSupport;
import org.apache.shiro.crypto.AesCipherService;
import org.apache.shiro.util.ByteSource;

/**
 * Encryption method that encrypts data with AES and stores it Base64 encoded.
 */
@Entity
@Table(name = "encryptionmethod")
public class AesEncryptionMethod extends EncryptionMethod {

    public AesEncryptionMethod() {
    }

    @Override
    public String encrypt(String plainText) {
        String retVal = null;
        // Null plaintext returns null without touching the key.
        if (plainText != null) {
            // Shiro's CodecSupport turns the text into UTF-8 bytes, and decrypt turns them back
            // the same way.
            byte[] plainTextBytes = CodecSupport.toBytes(plainText);
            byte[] encKey = getKey();
            AesCipherService cipher = new AesCipherService();
            // Shiro's cipher service puts its generated IV ahead of the ciphertext, so the Base64
            // result carries everything decrypt needs besides the key.
            ByteSource encrypted = cipher.encrypt(plainTextBytes, encKey);
            retVal = encrypted.toBase64();
        }
        return retVal;
    }

    @Override
    public String decrypt(String secretText) {
        // Reverses the Base64 step of encrypt, giving back the IV and ciphertext bytes.
        byte[] secretBytes = Base64.decode(secretText);
        byte[] encKey = getKey();
        AesCipherService cipher = new AesCipherService();
        ByteSource decrypted = cipher.decrypt(secretBytes, encKey);
        return CodecSupport.toString(decrypted.getBytes());
    }

    public void setEncryptionKey(IEncryptionKey encryptionKey) {
        // Any IEncryptionKey that is not an EncryptionKey entity fails here with a
        // ClassCastException.
        this.key = (EncryptionKey) encryptionKey;
    }

    private byte[] getKey() {
        return key.getKeyBytes();
    }
}
