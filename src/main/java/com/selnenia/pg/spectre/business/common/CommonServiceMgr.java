package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.business.common.entity.ShareInfo;

/**
 * This classes is used to provide services for a single service class.
 * Specification needs to amend to include any more features "common to more
 * than one service"
 * 
 * 
 */
public interface CommonServiceMgr {

	/**
	 * This method will accept path of network share used for backup
	 * functionality , which can be file or folder as decided based on isFolder
	 * parameter, and validate path for valid information
	 * 
	 * @param sharePath
	 *            Path before validation
	 * @param shareUser
	 *            Username to connect to share
	 * 
	 * @param sharePassword
	 *            Password to connect to share
	 * @param isFolder
	 *            Flag that indicates the share path is folder
	 * @return ShareInfo object
	 */

	public ShareInfo testNetworkShare(String sharePath, String shareUser,
			String sharePassword, boolean isFolder);

	public void applyProxySettings(String url);
	
	public void clearProxySettings();
	
	public boolean testURLConnection(String url);
}
