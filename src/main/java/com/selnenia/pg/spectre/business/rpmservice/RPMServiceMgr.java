package com.selnenia.pg.spectre.business.rpmservice;

import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;

/**
 * BASEURL_STR is an implicit public constant of the interface, shared by every implementation.
 */
public interface RPMServiceMgr {

	/**
	 * The name of the base URL field
	 */
    public static final String BASEURL_STR = "baseurl";

    
    /**
     * This method sets the respository VBAR URL
     * @param repoUrl Respository VBAR URL
     */
    public void setCurrentRepoURL(String repoUrl);

    /**
     * This method returns the Current VBAR URL used to check for updates
     * @return The Current VBAR URL
     */
    public String getCurrentRepoURL();

    /**
     * @return the current version of the SPECTRE
     * </BR> null if it can't find
     */
    public String getCurrentVersion();
    
    /**
     * @return the current version of the Server Infrastructure Package for SPECTRE
     * </BR> null - if it can't find
     */
    public String getInstalledInfrastructureVersion();

    /**
     * The current version of the SPECTRE available in the VBAR
     * @return
     */
    public UpgradePossibleInfo getAvailableVersion() ;
    
    
    /**
     * The current version of the Server Infrastructure Pack available in the VBAR
     * @return
     */
    public UpgradePossibleInfo getAvailableInfrastructureVersion();
    
    
    /**
     * Upgrade the RPM package to the latest version
     * @return true - Successful upgrade
     * </BR> false - UnSuccessful upgrade
     */
    public boolean upgrade();


    /**
     * @return true: success
     * </BR> false otherwise
     */
    public boolean getProductDetails();
}
