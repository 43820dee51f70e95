package com.selnenia.pg.spectre.business.crypto.service;

import com.selnenia.pg.spectre.business.crypto.adaptor.KeystoreAdaptor;
import com.selnenia.pg.spectre.business.crypto.executor.CryptoExecutorService;
import com.selnenia.pg.spectre.business.crypto.repo.CryptoServiceRepo;
import com.selnenia.pg.spectre.business.crypto.repo.EncryptedDataDTO;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.tetris.commons.utilities.crypto.Crypto;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Chooses the aliases for each re-encryption case, then hands the results and the keystore steps
 * to the repository.
 */
public class CryptoServiceImpl implements CryptoService {

	@Autowired
	private KeystoreAdaptor keystoreAdaptor;
	@Autowired
	private CryptoServiceRepo cryptoServiceRepo;
	@Autowired
	private EncryptionHelper encryptionHelper;

	private static final Logger logger =  Logger.getLogger(CryptoServiceImpl.class);

	@Override
	public boolean reEncryptionWithNewKey(String newKey) throws Exception
	{			
		logger.info("Re-Encryption With New Key");
		try 
		{		
			// The new key must be stored before any data is read, because the re-encryption below
			// encrypts with the temporary alias.
			if(!keystoreAdaptor.addNewKey(newKey)) 
			{
				throw new Exception("Not able to add new key in key store");		
			}
			// Encrypts with the temporary alias and decrypts with the main alias; the DTO flags
			// then move and delete the temporary alias.
			Map<String,List<Object>> retriveSensitiveData = reEncryptionWithNewKey("tpkalias", "pkalias");
			EncryptedDataDTO edDTO = new EncryptedDataDTO(retriveSensitiveData, keystoreAdaptor, true, true);
			return cryptoServiceRepo.storeSensitiveData(edDTO);
		} catch(Exception e) {
			logger.error("Exception ", e);
			throw e;
		}
	}

	@Override
	@Transactional
	public boolean reEncryptionWithCopiedKey() throws Exception 
	{
		logger.info("Re-Encryption With Copied Key");
		try {			
			// A false result means nothing is re-encrypted and the method returns false without
			// throwing.
			if(!keystoreAdaptor.copyKeyEntry()) {
				return false;
			}			
			// Aliases are the reverse of the new-key case: the copied temporary key is used for
			// decryption.
			Map<String,List<Object>> retriveSensitiveData = reEncryptionWithNewKey("pkalias","tpkalias");
			EncryptedDataDTO edDTO = new EncryptedDataDTO(retriveSensitiveData, keystoreAdaptor, false, true);
			return cryptoServiceRepo.storeSensitiveData(edDTO);
		} catch(Exception e) {
			logger.error("Exception ", e);
			throw e;
		}		
	}

	@Override
	@Transactional
	public boolean reEncryptionWithClassKey() throws Exception 
	{
		logger.info("Re-Encryption With Class Key");
		try {	
			// Passes a null decryption alias, and the DTO flags leave the keystore untouched.
			Map<String,List<Object>> retriveSensitiveData = reEncryptionWithNewKey("pkalias", null);
			EncryptedDataDTO edDTO = new EncryptedDataDTO(retriveSensitiveData, keystoreAdaptor, false, false);
			return cryptoServiceRepo.storeSensitiveData(edDTO);
		} catch(Exception e) {
			logger.error("Exception ", e);
			throw e;
		}
	}
	
	/**
	 * Re-encrypts every entity list returned by the repository, replacing each list in the same
	 * map with the new values.
	 */
	public Map<String,List<Object>> reEncryptionWithNewKey(String encryptedKeyAlias, String decryptedKeyAlias) throws Exception 
	{
		logger.info("Re-Encryption With with common flow");
		try {		
			Crypto encryptCrypto = keystoreAdaptor.getCrypto(encryptedKeyAlias);
			Crypto decryptCrypto = keystoreAdaptor.getCrypto(decryptedKeyAlias);
			Map<String,List<Object>> retriveSensitiveData = cryptoServiceRepo.retriveSensitiveData(false);
			Set<Entry<String, List<Object>>> entrySet = retriveSensitiveData.entrySet();
			for(Entry<String, List<Object>> entry : entrySet) 
			{
				String objectAlias = entry.getKey();
				List<Object> newValues = new CryptoExecutorService(entry.getValue(), encryptCrypto,decryptCrypto,encryptionHelper).execute();
				// Putting values on an existing key while iterating is allowed here because the
				// repository returns a ConcurrentHashMap and no keys are added.
				retriveSensitiveData.put(objectAlias, newValues);
			}
			logger.info("Re-Encryption data retrived from encryption data service.");
			return retriveSensitiveData;
		} catch(Exception e) {
			logger.error("Exception ", e);
			throw e;
		}		
	}
}
