/*
 * Declares update checks, current version queries, repository URL access and an upgrade call, with
 * separate methods for the infrastructure variants.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;

public interface RPMServiceAdapter {
    UpgradePossibleInfo getAvailableUpdate();

    UpgradePossibleInfo getAvailableInfrastructureUpdate();
    
    String getCurrentVersion();

    String getCurrentInfrastructureVersion();
    
    String getRepoURL();
    
    void setRepoURL(String repoURL) throws Exception;

    boolean upgrade();
}
