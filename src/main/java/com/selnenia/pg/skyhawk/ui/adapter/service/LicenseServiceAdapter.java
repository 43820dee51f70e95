package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.LicenseDetails;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

/**
 * UI-side contract for license validation and storage; validate a file first, then store the
 * returned details.
 */
public interface LicenseServiceAdapter {

	/**
	 * method to validate a license file.
	 * 
	 * @param licenseFile
	 *            a byte array of the file.
	 * @return Description of the license file and validation status.
	 * @throws SpectreFaultClientException
	 */
	LicenseDetails validateLicenseFile(byte[] licenseFile)
			throws SpectreFaultClientException;

	/**
	 * method to store a validated license file.
	 * 
	 * @param details
	 * @param force
	 * @return A unique id for the details of the license that was stored.
	 * @throws SpectreFaultClientException
	 */
	public String storeLicense(LicenseDetails details, Boolean force)
			throws SpectreFaultClientException;

	/**
	 * method to get the currently valid license file.
	 * 
	 * @return the details of the license validation.
	 * @throws SpectreFaultClientException
	 */
	public LicenseDetails getLicenseFile() throws SpectreFaultClientException;

}
