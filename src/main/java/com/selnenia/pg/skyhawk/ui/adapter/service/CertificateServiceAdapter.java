package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsResponse;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

/**
 * UI-side contract for the appliance's web server certificate.
 */
public interface CertificateServiceAdapter {

	/**
	 * The certificate's subject, issuer and validity.
	 */
	public CertificateDetailsResponse getCertificateDetails() throws SpectreFaultClientException;

}
