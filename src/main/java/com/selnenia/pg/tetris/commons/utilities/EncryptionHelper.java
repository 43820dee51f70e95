/*
 * Declares string encryption and decryption with optional salts, variants that take one salt, a
 * decryption with the class key, and a readiness check; every method except the check may throw
 * any exception.
 */
package com.selnenia.pg.tetris.commons.utilities;

public interface EncryptionHelper {
    public String encrypt(String data, String... salts) throws Exception;

    public String decrypt(String data, String... salts) throws Exception;

    public String encryptWithoutConfigSalt(String data, String... salts) throws Exception;

    public String encryptVG(String data, String salt) throws Exception;

    public String decryptVG(String data, String salt) throws Exception;

    //Decryption with classkey
    String decryptWithClassKey(String encryptedPassword, String... salts) throws Exception;

    /**
     * In EncryptionHelperImpl this is true once the library client holds a Crypto instance, which
     * also routes decrypt through the client.
     */
    public boolean isCryptInstanceReady() ;
    
}
