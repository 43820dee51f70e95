/*
 * Declares the library client that EncryptionHelperImpl delegates to: encryption, decryption, key
 * setup and lookup, and its Crypto instance.
 */
package com.selnenia.pg.tetris.commons.utilities;

import com.selnenia.pg.tetris.commons.utilities.crypto.Crypto;

public interface EncryptionLibClient {

	public String encrypt(String data) throws Exception;
	
	public String decrypt(String data) throws Exception;
	
	public boolean keyInit(String key);
	
    public boolean keyExists() ;
	
	/**
	 * EncryptionHelperImpl uses the client's decrypt only when this is non-null.
	 */
	public Crypto getCryptoInstance();
	
	public void setCryptoInstance(Crypto crypt);
}
