/*
 * Declares the operations for update-source settings: setting the polling frequency, checking for
 * updates, caching and replacing catalogs, and testing connectivity to FTP, CIFS, HTTP and HTTPS
 * sources. It also declares credential lookup and the update-available flag. Only signatures are
 * given, so callers depend on the boolean results and declared exceptions, not on any particular
 * behaviour.
 */
package com.selnenia.pg.spectre.business.updatesetting;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.GenericCredentialBean;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceUpdateFrequencyEnum;

/**
 * Interface will contain all the methods involved in the core business logic of update setting.
 *
 */
public interface UpdateSettingMngr {

	public boolean setUpdateSourcePollingFrequency(UpdateSourceUpdateFrequencyEnum updateSourcePollingFrequency);

	public boolean checkUpdateAvailable(final UpdateSource updateSource);
	
	public boolean cacheFileFromUpdateSource(UpdateSource updateSource);
	
	public void defaultAllTypeCatalogProcessor(final UpdateSource updateSource);
	
	/**
	 * The connectivity tests take raw connection parameters instead of an UpdateSource, so a
	 * source can be tried before any UpdateSource object is built for it.
	 */
	public boolean testFTPUpdateSource(String ipAddress, String userName, String password,
			long port, boolean anonymous, long timeOut, String filePath, boolean useLatestFile);
	
	/**
	 * Unlike the other connectivity tests, the CIFS test declares a checked Exception, so callers
	 * must handle or propagate it.
	 */
	public boolean testCIFSUpdateSource(String isNetworkShare, String password, String ipAndPath,
			long retryInterval, boolean ignoreZeroKbFiles) throws Exception;
	
	public boolean testHTTPUpdateSource(String ipAddress, String userName, String password,
			long port, boolean useProxy, long timeOut, String filePath, boolean useLatestFile);
	
	public boolean testHTTPSUpdateSource(String ipAddress, String userName, String password,
			long port, boolean useProxy, long timeOut, String filePath, boolean useLatestFile);

	public boolean replaceWithLatestCatalog(UpdateSource updateSource) throws RuntimeSpectreException;
	
	public GenericCredentialBean getCredentialFromUpdateSource(final UpdateSource updateSource);
	
	/**
	 * The setter is keyed by an UpdateSource, but the query below takes no argument, so the flag
	 * that callers read is not selected per source by its signature.
	 */
	public void setUpdateAvailable(UpdateSource updateSource, boolean isUpdateAvailable);
	
	public boolean isUpdateAvailable();
}
