package com.selnenia.pg.tetris.commons.integration.security;

/**
 * Where the appliance keeps the identifier (a password) that trusted applications present to it.
 */
public interface ApplicationIdentificationDAO {

	/**
	 * The identifier, decrypted.
	 */
	String FetchApplicationID();

	/**
	 * The identifier as stored, encrypted.
	 */
	String FetchApplicationIDWithOutEncription();

	String decryptPassword(String encryptedPassword);

	/**
	 * Stores a new identifier (given encrypted).
	 */
	void SetApplicationID(String id);
}
