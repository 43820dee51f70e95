/*
 * Lets the admin UI import a license file and read license details and a license summary through a
 * SOAP service. The template comes from the field initializer, and the constructor gives it a
 * fault resolver and a JAXB marshaller for the configuration model package. setDefaultUrl must run
 * before the service methods, which all send to the URL it stores. Each method builds a request,
 * sends it with a new TejasServiceMessageCallBack(true) and reads the matching response.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportLicenseResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseSummary;
import com.selnenia.tejas.admin.ui.adapter.service.LicenseCenterAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPLicenseCenterServiceAdapter extends BaseServiceAdapter
implements LicenseCenterAdapter {
	private final Logger log = Logger
	.getLogger(SOAPLicenseCenterServiceAdapter.class);

	protected String defaultUrl = null;
	/**
	 * This initializer runs before the constructor body while the field is still null, so the
	 * getter creates the template that the constructor configures.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

	public SOAPLicenseCenterServiceAdapter()
	{
		this.soapServiceTemplate.setFaultMessageResolver(new  SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller
		.setContextPath("com.selnenia.pg.spectre.presentation.webservice.configuration.model");
		this.soapServiceTemplate.setMarshaller(marshaller);
		this.soapServiceTemplate.setUnmarshaller(marshaller);


	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);

		URL url = null;
		try {
			url = new URL("https://" + baseURL +defaultUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL +defaultUrl, e);
		}
		this.defaultUrl =  url.toString();
	}

	/**
	 * Creates the template on the first call and returns the current instance after that.
	 */
	public WebServiceTemplate getSoapServiceTemplate() {
		if (this.soapServiceTemplate == null) {
			this.soapServiceTemplate = new WebServiceTemplate();
		}
		return this.soapServiceTemplate;
	}

	/**
	 * A template set here replaces the one the constructor configured and is used exactly as
	 * passed; the fault resolver and marshaller from the constructor are not applied to it.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}


	/**
	 * Sends the file path as the request's file name. Returns true whenever the call finishes
	 * without an exception, because the reply is only logged.
	 */
	@Override
	public boolean importLicense(String filePath)   throws SpectreFaultClientException{
		log.debug("importLicense called");
		ImportLicenseRequest request = new ImportLicenseRequest();
		request.setFileName(filePath);

		ImportLicenseResponse response = (ImportLicenseResponse) this.soapServiceTemplate
		.marshalSendAndReceive(this.getDefaultUrl(), request,
				new TejasServiceMessageCallBack(true));
		log.debug("returning import license status : "+response);
		return true;
	}

	/**
	 * The request has no fields; the details list from the reply is logged and then returned.
	 */
	@Override
	public List<LicenseDetails> getLicenseDetails() throws SpectreFaultClientException{
		log.debug("getLicenseDetails called");
		GetLicenseDetailsRequest request = new GetLicenseDetailsRequest ();


		GetLicenseDetailsResponse response = (GetLicenseDetailsResponse) this.soapServiceTemplate
		.marshalSendAndReceive(this.getDefaultUrl(), request,
				new TejasServiceMessageCallBack(true));
		log.debug("returning license details : "+response.getLicenseDetails());
		return response.getLicenseDetails();
	}

	/**
	 * The request has no fields; the summary from the reply is logged and then returned.
	 */
	@Override
	public LicenseSummary  getLicenseSummary() throws SpectreFaultClientException{
		log.debug("getLicenseSummary called");
		GetLicenseSummaryRequest request = new GetLicenseSummaryRequest ();


		GetLicenseSummaryResponse response = (GetLicenseSummaryResponse) this.soapServiceTemplate
		.marshalSendAndReceive(this.getDefaultUrl(), request,
				new TejasServiceMessageCallBack(true));
		log.debug("returning license summary : "+response.getLicenseSummary());
		return response.getLicenseSummary();
	}


}
