package com.selnenia.pg.spectre.business.crypto.repo;

import java.util.List;
import java.util.Map;

/**
 * Persistence contract for reading every entity type that holds encrypted fields and writing them
 * back after re-encryption.
 */
public interface CryptoServiceRepo {
	
	/**
	 * This method will retrive the secure data
	 * @param getClassKey flag to indicate whether need to get the classKey
	 * @return Map<String,List<Object>>
	 * @throws Exception 
	 */
	public Map<String,List<Object>> retriveSensitiveData(boolean getClassKey) throws Exception;
	
	/**
	 * This method will store the secure data
	 * @param edDTO
	 * @return boolean
	 * @throws Exception 
	 */	
	public boolean storeSensitiveData(EncryptedDataDTO edDTO) throws Exception;
	
}
