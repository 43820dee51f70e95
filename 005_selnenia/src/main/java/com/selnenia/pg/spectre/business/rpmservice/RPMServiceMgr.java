package com.selnenia.pg.spectre.business.rpmservice;

import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;

/**
 * Upgrade management contract: reads and rewrites the repository URL in the local repo file and
 * compares installed and repository versions.
 */
public interface RPMServiceMgr {
	/**
	 * Key whose line in the repo file carries the repository URL, matched case-insensitively at
	 * line start.
	 */
	public static final String BASEURL_STR = "baseurl";
	
	/**
	* getCurrentRepoURL() method.
	* @return string
	*/
    public String getCurrentRepoURL();
    
    /**
	 * setCurrentRepoURL(String repoURLToSet) method.
	 * @param repoURLToSet
	 */
	public void setCurrentRepoURL(String repoURLToSet);
	
	/**
	* getAvailableVersion() method.
	* @return UpgradePossibleInfo
	*/
	public UpgradePossibleInfo getAvailableVersion();
	
	/**
	* getCurrentVersion() method.
	* @return string
	*/
	public String getCurrentVersion();

	/**
	* Checks that the current repository is reachable and starts the upgrade in a background thread.
	* @return boolean true once the upgrade thread has been started, else throws an exception.
	*/
	public boolean upgrade();
}
