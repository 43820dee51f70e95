/*
 * Imports license data passed as a String and reports the outcome as a boolean; it reads licenses
 * back either as one LicenseSummary or as a list of LicenseDetails. All three methods declare
 * SpectreFaultClientException.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseSummary;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;

import java.util.List;

public interface LicenseCenterAdapter {

	public boolean importLicense(String licenseData) throws SpectreFaultClientException;
	public LicenseSummary getLicenseSummary() throws SpectreFaultClientException;
	public List<LicenseDetails> getLicenseDetails() throws SpectreFaultClientException;
}
