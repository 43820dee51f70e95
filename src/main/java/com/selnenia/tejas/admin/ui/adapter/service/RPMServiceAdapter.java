/*
 * Reports available updates and current versions for two tracks, plain and infrastructure, reads
 * and sets the repository URL, and starts an upgrade. Every method declares plain Exception, so
 * callers must catch it broadly.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;

public interface RPMServiceAdapter {

	public UpgradePossibleInfo getAvailableUpdate() throws Exception ;
	public UpgradePossibleInfo getAvailableInfrastructureUpdate() throws Exception;
	public String getCurrentVersion() throws Exception ;
	public String getCurrentInfrastructureVersion() throws Exception ;
	public String getRepoURL() throws Exception ;
	public void setRepoURL( String repoURL) throws Exception ;
	public boolean upgrade() throws Exception ;
}
