/*
 * Implements the keystore contract by delegating every operation to the EncryptionLibClientImpl
 * singleton, fetched fresh on each call, so the adaptor itself holds no state beyond fixed paths.
 * Most operations work on two fixed aliases, "pkalias" and "tpkalias", while callers name aliases
 * only for delete, switch and crypto lookup. Entry copying uses a backup keystore and its password
 * properties file under the vault directory, whereas getCrypto for "tpkalias" reads the vault
 * keystore itself.
 */
package com.selnenia.pg.spectre.business.crypto.adaptor;

import com.selnenia.pg.tetris.commons.utilities.CrytoUtilConstants;
import com.selnenia.pg.tetris.commons.utilities.EncryptionLibClientImpl;
import com.selnenia.pg.tetris.commons.utilities.crypto.Crypto;

import javax.crypto.spec.PBEKeySpec;

import org.apache.log4j.Logger;

public class KeystoreAdaptorImpl implements KeystoreAdaptor{
	
	
	
	private static final Logger logger = Logger.getLogger(KeystoreAdaptorImpl.class);
	
	/**
	 * Both backup locations are derived from the vault directory, e.g.
	 * "<vaultDir>/backup/pkstore.p12" and "<vaultDir>/backup/psstore.properties".
	 */
	private static final String BACKUP_FILE_PATH = CrytoUtilConstants.keystoreVaultDir + "/backup/";
	private static final String keyStoreLocation = BACKUP_FILE_PATH+"pkstore.p12";
	private static final String keyStorePassLocation = BACKUP_FILE_PATH+"psstore.properties";
	
	public KeystoreAdaptorImpl() {
		
	}
	@Override
	public boolean copyKeyEntry() {		
		logger.info("Coping key entry from temp key store");
		// The aliases are fixed, so callers cannot choose which entries are copied; the backup
		// keystore and pass file are always the ones used.
		return EncryptionLibClientImpl.getInstance().copyKeyEntry(keyStoreLocation,keyStorePassLocation,"pkalias","tpkalias");
	}

	@Override
	public Crypto getCrypto(String alias) throws Exception {

		// Any alias other than the two known ones leaves this null, so callers receive null rather
		// than an exception.
		Crypto encryptAESCrypto = null;

		if("pkalias".equals(alias)){
			// For "pkalias" the library's existing crypto instance is returned instead of
			// initialising a new one from a keystore.
			encryptAESCrypto = EncryptionLibClientImpl.getInstance().getCryptoInstance();
		}else if ("tpkalias".equals(alias)) {
			// The temporary alias is read from the appliance's key vault, not from the
			// backup copy used by copyKeyEntry.
			encryptAESCrypto = EncryptionLibClientImpl.getInstance().initializeCryptoInstance(CrytoUtilConstants.keystoreVault, CrytoUtilConstants.keypassVault, alias);
		}
				
		return encryptAESCrypto;
	}
	

	@Override
	public boolean addNewKey(String newKey) throws Exception {
		logger.info("Add new key entry");
		// The new key is always stored under "tpkalias", whatever the caller wants.
		return EncryptionLibClientImpl.getInstance().addNewKey(newKey,"tpkalias");
	}

	@Override
	public boolean deleteTempKey(String alias) throws Exception {
		logger.info("Delete key entry");
		return EncryptionLibClientImpl.getInstance().deleteKey(alias);
	}

	@Override
	public boolean updateKey(String srcAlias, String destAlias) {
		logger.info("Updating keys in key store");
		// Key switching is done entirely by the library; this method only passes the two aliases
		// through and reports its result.
		return EncryptionLibClientImpl.getInstance().switchKeys(srcAlias,destAlias);
	}

	@Override
	public PBEKeySpec getKey() throws Exception {
		logger.info("get key entry");
		return EncryptionLibClientImpl.getInstance().getEntry();
	}

	@Override
	public boolean setKey(PBEKeySpec PBEKeySpec) throws Exception {
		logger.info("set key entry");
		return EncryptionLibClientImpl.getInstance().setEntry(PBEKeySpec);
	}

}
