package com.selnenia.pg.spectre.business.certificate;

import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetail;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsResponse;

/**
 * The appliance's web server certificate: signing request, import, reset to a self-signed one, details.
 */
public interface CertificateServiceMgr {

    String generateCSR(CertificateDetail certificateDetail);

    String importCertificate(String certificateContent);

    String resetCertificate();

    CertificateDetailsResponse getCertificateDetails();
}
