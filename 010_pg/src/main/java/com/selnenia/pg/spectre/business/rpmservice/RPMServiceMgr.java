package com.selnenia.pg.spectre.business.rpmservice;

import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;

/**
 * The RPMService is to detect the spectre version and to detect the upgrade
 * version from the repo.
 */
public interface RPMServiceMgr {

    /**
     * Prefix of the repo file line that holds the repository URL, matched case-insensitively in
     * getCurrentRepoURL.
     */
    public static final String BASEURL_STR = "baseurl";

    /**
     * Interface Method to get the current repo URL.
     * 
     * @return the repo URL
     */
    String getCurrentRepoURL();

    /**
     * Interface Method to set the current repo URL.
     * 
     * @param currentRepoURL
     */
    void setCurrentRepoURL(String currentRepoURL);

    /**
     * Interface Method to get the available appln version from repo.
     */
    UpgradePossibleInfo getAvailableVersion();

    /**
     * Interface Method to get the available infrastructure version from repo.
     */
    UpgradePossibleInfo getAvailableInfrastructureVersion();

    /**
     * Interface Method to get the installed appln version.
     */
    String getCurrentVersion();

    /**
     * Interface Method to get the installed infrastructure version.
     */
    String getInstalledInfrastructureVersion();

    /**
     * Interface Method to start the upgrade.
     */
    boolean upgrade();
}
