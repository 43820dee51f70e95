package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.ui.adapter.service.CertificateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Sends certificate requests to the certificate service (/Spectre/CertificateService).
 */
public class SOAPCertificateServiceAdapter implements CertificateServiceAdapter {

	private final Logger log = Logger.getLogger(SOAPCertificateServiceAdapter.class);
	protected String defaultServiceUrl = null;
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

	public SOAPCertificateServiceAdapter() {
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.certificateservice.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}

	@Override
	public CertificateDetailsResponse getCertificateDetails() throws SpectreFaultClientException {
		return (CertificateDetailsResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(),
				new CertificateDetailsRequest(), new SkyhawkServiceMessageCallBack(true));
	}

	public String getDefaultServiceUrl() {
		return defaultServiceUrl;
	}

	public void setDefaultServiceUrl(String defaultServiceUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultServiceUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
		}
		this.defaultServiceUrl = url.toString();
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}
}
