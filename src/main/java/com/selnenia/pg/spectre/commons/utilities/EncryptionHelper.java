package com.selnenia.pg.spectre.commons.utilities;

/**
 * Helper methods for encryption service
 */
public interface EncryptionHelper {

	/**
	 * Accepts the plain text and returns the cipher text
	 * 
	 * @param plainText
	 *            - Plain text which is to be encrypted
	 * @return cipherText
	 * @throws Exception
	 */
	String encrypt(String plainText, String... extraParameters) throws Exception;

	/**
	 * Accepts the encrypted text and returns the plain text
	 * @param cipherText - Encrypted text which is to be decrypted
	 * @return plainText
	 * @throws Exception
	 */
	String decrypt(String cipherText, String... extraParameters) throws Exception;

}
