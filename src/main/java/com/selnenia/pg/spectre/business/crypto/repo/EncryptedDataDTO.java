package com.selnenia.pg.spectre.business.crypto.repo;

import com.selnenia.pg.spectre.business.crypto.adaptor.KeystoreAdaptor;

import java.util.List;
import java.util.Map;

/**
 * Carries the re-encrypted entities and the keystore operations that storeSensitiveData runs with
 * them in one transaction.
 */
public class EncryptedDataDTO {

	private Map<String, List<Object>> sensitiveData;
	private KeystoreAdaptor keystoreAdaptor; 
	private boolean updateKey;
	private boolean deleteKey;


	/**
	 * updateKey moves the temporary alias onto the main alias; deleteKey removes the temporary
	 * alias afterwards.
	 */
	public EncryptedDataDTO(Map<String, List<Object>> sensitiveData, KeystoreAdaptor keystoreAdaptor, boolean updateKey, boolean deleteKey) {
		super();
		this.sensitiveData = sensitiveData;
		this.keystoreAdaptor = keystoreAdaptor;
		this.updateKey = updateKey;
		this.deleteKey = deleteKey;
	}
	public Map<String, List<Object>> getSensitiveData() {
		return sensitiveData;
	}
	public KeystoreAdaptor getKeystoreAdaptor() {
		return keystoreAdaptor;
	}
	public boolean isUpdateKey() {
		return updateKey;
	}
	public boolean isDeleteKey() {
		return deleteKey;
	}
}
