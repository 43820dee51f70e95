package com.selnenia.pg.orion.security.encryption;

/**
 * An encryption method performs cryptographic operations. It can be used to
 * encrypt and decrypt a single string.
 */
public interface IEncryptionMethod
{

    /**
     * The seeded AES method uses id 1.
     */
    public abstract long getId();

    /**
     * Decrypt takes cipher text and returns plaintext; encrypt does the reverse, one string at a
     * time.
     */
    public abstract String decrypt(String cipherText);

    public abstract String encrypt(String plaintext);

}
