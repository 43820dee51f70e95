/*
 * Declares the contract for managing update sources: polling frequency, checking and caching
 * updates, probing FTP, CIFS and HTTP sources, replacing the catalog, reading a source's
 * credential and an update-available flag, with every operation reporting through a boolean except
 * the credential lookup and the flag setter.
 */
package com.selnenia.pg.spectre.business.updatesetting;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.GenericCredentialBean;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceUpdateFrequencyEnum;

public interface UpdateSettingMngr {

	public boolean setUpdateSourcePollingFrequency(UpdateSourceUpdateFrequencyEnum frequencyEnum);

	public boolean checkUpdateAvailable(UpdateSource us);

	public boolean cacheFileFromUpdateSource(UpdateSource us);

	/**
	 * The FTP and HTTP probes take a credential id, a credential type and an extra flag that the
	 * CIFS probe lacks, and in all three probes the password arrives as a long.
	 */
	public boolean testFTPUpdateSource(String host, String path, String userName,
			long password, boolean systemFlag, long credentialId, String cred_type, boolean isFlex);

	public boolean testCIFSUpdateSource(String host, String path, String userName,
			long password, boolean systemFlag);

	public boolean testHTTPUpdateSource(String host, String path, String userName,
			long password, boolean systemFlag, long credentialId, String cred_type, boolean isFlex);
	
	public boolean replaceWithLatestCatalog(UpdateSource us) throws RuntimeSpectreException;
	
	public GenericCredentialBean getCredentialFromUpdateSource(UpdateSource us);
	
	public void setUpdateAvailable(UpdateSource us,boolean flag);
	
	public boolean isUpdateAvailable();
}
