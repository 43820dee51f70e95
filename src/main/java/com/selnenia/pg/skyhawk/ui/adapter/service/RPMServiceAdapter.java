/*
 * Declares calls to read the current version and repository URL, change that URL, query the
 * available version and start an upgrade. Each call may throw SpectreFaultClientException.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;

public interface RPMServiceAdapter {

	public String getCurrentVersion() throws SpectreFaultClientException;

	public String getCurrentRepoURL() throws SpectreFaultClientException;

	public void setRepoURL(String url) throws SpectreFaultClientException;

	public UpgradePossibleInfo getAvailableVersion() throws SpectreFaultClientException;

	/**
	 * Gives its result only as a primitive boolean.
	 */
	public boolean upgrade() throws SpectreFaultClientException;
}
