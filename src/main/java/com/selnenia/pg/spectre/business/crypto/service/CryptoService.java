package com.selnenia.pg.spectre.business.crypto.service;

/**
 * Each operation re-encrypts all stored sensitive data under a chosen key and saves it.
 */
public interface CryptoService {

	/**
	 * This method will performs all the activities to re-encrypt the data with New Key
	 * 
	 * @param newKey
	 * @return boolean
	 * @throws Exception 
	 */
	public boolean reEncryptionWithNewKey(String newKey) throws Exception;
	
	/**
	 * This method will performs all the activities to re-encrypt the data with Copied Key
	 * @return boolean
	 * @throws Exception 
	 */
	public boolean reEncryptionWithCopiedKey() throws Exception;
	
	/**
	 * This method will performs all the activities to re-encrypt the data with class Key
	 *  
	 * @return boolean
	 * @throws Exception 
	 */
	public boolean reEncryptionWithClassKey() throws Exception;
	
}
