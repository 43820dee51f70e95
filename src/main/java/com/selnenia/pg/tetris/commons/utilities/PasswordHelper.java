package com.selnenia.pg.tetris.commons.utilities;

/**
 * Encrypts the passwords the appliance stores and decrypts them for use.
 */
public interface PasswordHelper {

	String encryptUserPassword(String password);

	String decryptUserPassword(String encryptedPassword);

	/**
	 * Decrypts a password stored before the encryption library was in use.
	 */
	String decryptWithOldClassKey(String encryptedPassword);

	/**
	 * Encrypts a password to be sent to the integration gateway.
	 */
	String encryptPasswordForVG(String password);

	String decryptPasswordForVG(String encryptedPassword);

	/**
	 * Encrypts the admin portal password that identifies the portal to the appliance.
	 */
	String encryptTejasAdminPassword(String password);

	void setEncryptionHelper(EncryptionHelper encryptionHelper);
}
