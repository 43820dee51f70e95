/*
 * Contract for keystore maintenance: reading and writing a PBE key spec entry, copying, adding,
 * deleting and switching key entries by alias, and obtaining a Crypto bound to an alias; the
 * boolean results report success.
 */
package com.selnenia.pg.spectre.business.crypto.adaptor;

import com.selnenia.pg.tetris.commons.utilities.crypto.Crypto;

import javax.crypto.spec.PBEKeySpec;

public interface KeystoreAdaptor {
	
	public PBEKeySpec getKey() throws Exception;
	
	public boolean setKey(PBEKeySpec PBEKeySpec) throws Exception;
	
	public boolean copyKeyEntry() throws Exception;
	
	public boolean addNewKey(String newKey) throws Exception;
	
	public boolean deleteTempKey(String alias) throws Exception;
	
	public boolean updateKey(String srcAlias, String destAlias) throws Exception;

	public Crypto getCrypto(String alias) throws Exception ;

}
