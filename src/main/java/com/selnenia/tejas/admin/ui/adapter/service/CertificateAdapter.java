/*
 * Declares the certificate calls the admin UI makes: reading the current certificate details,
 * importing certificate data given as a String, resetting, and creating a CSR from subject fields
 * plus two subject alternative names.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CreateCSRResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ImportCertificateResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ResetCertificateResponse;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.service.SpectreFaultMsg;

/**
 * Each method declares the commonservice SpectreFaultMsg, which is a different class from the
 * restoredb SpectreFaultMsg declared by BackupAndRestoreAdapter.
 */
public interface CertificateAdapter {
	/**
	 * Get the details of certificate
	 * @return
	 */
	public CertificateDetailsResponse getCertificateDetails() throws SpectreFaultMsg;
	/**
	 * 
	 * @param certificateData
	 * @return
	 * @throws SpectreFaultMsg
	 */
	public ImportCertificateResponse uploadCertificate(String certificateData) throws SpectreFaultMsg;

	/**
	 * Reset the certificate
	 * @return
	 * @throws SpectreFaultMsg
	 */
	public ResetCertificateResponse resetCertificate() throws SpectreFaultMsg;

	/**
	 * Generate the certificate
	 * @return
	 * @throws SpectreFaultMsg
	 */
	public CreateCSRResponse generateCertificate(String commonName, String organization,
		    String organizationUnit, String locality, String state, String country, String emailId,
		    String subjectAltName1, String subjectAltName2) throws SpectreFaultMsg  ;
}
