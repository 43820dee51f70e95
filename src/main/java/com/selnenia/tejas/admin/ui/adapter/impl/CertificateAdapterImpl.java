/*
 * Requests certificate operations over SOAP: creating a certificate signing request from subject
 * fields, reading current certificate details, importing certificate content and resetting the
 * certificate. Unlike the other adapters here, it implements CertificateAdapter directly rather
 * than through BaseServiceAdapter. Its faults are declared with the commonservice SpectreFaultMsg.
 * The field initializer creates the template, and the constructor configures it with a JAXB
 * marshaller for the certificateservice model package and a fault resolver. setDefaultUrl must run
 * before any request, since each is posted to the address it stores. Each method returns the
 * unmarshalled response whole.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetail;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CreateCSRRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CreateCSRResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ImportCertificateRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ImportCertificateResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ResetCertificateRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ResetCertificateResponse;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.service.SpectreFaultMsg;
import com.selnenia.tejas.admin.ui.adapter.service.CertificateAdapter;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class CertificateAdapterImpl implements CertificateAdapter{
	
	private final Logger log = Logger.getLogger(CertificateAdapterImpl.class);
	
	/**
	 * Text form of the service address, null until setDefaultUrl runs; every request is posted to
	 * it.
	 */
	private String defaultUrl;

	/**
	 * @return the defaultUrl
	 */
	public String getDefaultUrl() {
	return defaultUrl;
	}
	
	/**
	 * Parsed address kept alongside defaultUrl; it stays as before if setDefaultUrl throws.
	 */
	private URL serviceURL = null;

	/**
	 * Declared after log and serviceURL, so those are set when this initializer runs;
	 * getSoapServiceTemplate sees a null field here and creates the template that the constructor
	 * body then configures.
	 */
	WebServiceTemplate soapServiceTemplate = this.getSoapServiceTemplate();

    public CertificateAdapterImpl() {
		// SOAP faults in replies go to this resolver rather than being unmarshalled as responses.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// Every request and response type sent through the template must belong to this JAXB
		// package; the same marshaller handles both directions.
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.certificateservice.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);

	}

	/**
	 * Get the WebServiceTemplate soapServiceTemplate
	 *
	 * @return Default template
	 */
    public WebServiceTemplate getSoapServiceTemplate() {
        // Creates the template lazily; once the initializer has run, the same instance is always
        // returned.
        if (soapServiceTemplate == null) {

            soapServiceTemplate = new WebServiceTemplate();
        }

        return soapServiceTemplate;
    }


	/**
	 * @param defaultSecurityUrl
	 *            the defaultSecurityUrl to set
	 */
	public void setDefaultUrl(String defaultSecurityUrl) {

		// The base and the given path are concatenated with no separator, so the slash between
		// them must come from one side; a null part becomes the text null.
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:" + baseURL);
		log.info("Default URL got is:" + defaultSecurityUrl);


		try {
			serviceURL = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// Converted to an unchecked exception carrying the full text that failed to parse;
			// defaultUrl and serviceURL keep their earlier values.
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);

		}

		this.defaultUrl = serviceURL.toString();
		log.info("Default URL updated to:" + this.getDefaultUrl());
	}

	/**
     * @return the serviceURL
     */
	public URL getServiceURL() {
		return this.serviceURL;
	}

	@Override
	public CreateCSRResponse generateCertificate(
            String distinguishedName,String businessName,
            String departmentName,String locality,
            String state,String country, String email,
            String primarySubjectAlternateName, String secondarySubjectAlternateName) throws SpectreFaultMsg {

		log.info("CertificateAdapterImpl:::impl:::generateCertificate:::");
		CreateCSRRequest createCSRRequest	=	new CreateCSRRequest();
		// The parameter names differ from the detail fields: distinguishedName fills the common
		// name, businessName the organization and departmentName the organization unit.
		CertificateDetail certificateDetail= new CertificateDetail();
		certificateDetail.setCommonName(distinguishedName);
		certificateDetail.setOrganization(businessName);
		certificateDetail.setOrganizationUnit(departmentName);
		certificateDetail.setLocality(locality);
		certificateDetail.setState(state);
		certificateDetail.setCountry(country);
		certificateDetail.setEmailAddress(email);
		// The two alternative names fill slots 1 and 2 in that order.
		certificateDetail.setSubjectAlternativeName1(primarySubjectAlternateName);
		certificateDetail.setSubjectAlternativeName2(secondarySubjectAlternateName);
		createCSRRequest.setCertificateDetail(certificateDetail);

		// The cast assumes the service replies with exactly this type; any other type raises
		// ClassCastException.
		CreateCSRResponse createCSRResponse	=	(CreateCSRResponse)soapServiceTemplate.marshalSendAndReceive(
				this.getDefaultUrl(), createCSRRequest,
				new TejasServiceMessageCallBack(true));
		// Returned as is, leaving the caller to read its fields.
		return createCSRResponse;
	}

    @Override
	public CertificateDetailsResponse getCertificateDetails() throws SpectreFaultMsg {
		log.info("CertificateAdapterImpl:::impl:::retrieve Certificate details:::");
		// The request carries no fields; sending it alone asks for the details.
		CertificateDetailsRequest certificateDetailsRequest	=	new CertificateDetailsRequest();
		// The variable reuses the name createCSRResponse but holds the details response.
		CertificateDetailsResponse createCSRResponse	=	(CertificateDetailsResponse)soapServiceTemplate.marshalSendAndReceive(
				this.getDefaultUrl(), certificateDetailsRequest,
				new TejasServiceMessageCallBack(true));
		return createCSRResponse;
	}

    @Override
    public ImportCertificateResponse uploadCertificate(String certificateContents) throws SpectreFaultMsg{
        log.info("CertificateAdapterImpl:::impl:::upload Certificate:::");
        ImportCertificateRequest importCertificateRequest = new ImportCertificateRequest();
        // The certificate text is passed through unchanged, with no parsing or checks here.
        importCertificateRequest.setCertificateContent(certificateContents);
        ImportCertificateResponse importCertificateResponse = (ImportCertificateResponse)soapServiceTemplate.marshalSendAndReceive(
                this.getDefaultUrl(), importCertificateRequest,
                new TejasServiceMessageCallBack(true));
        return importCertificateResponse;
    }

    @Override
    public ResetCertificateResponse resetCertificate() throws SpectreFaultMsg {
        log.info("CertificateAdapterImpl:::impl:::reset Certificate:::");
        // Like the details request, this one has no fields to fill.
        ResetCertificateRequest resetCertificateRequest = new ResetCertificateRequest();
        ResetCertificateResponse resetCertificateResponse = (ResetCertificateResponse)soapServiceTemplate.marshalSendAndReceive(
                this.getDefaultUrl(), resetCertificateRequest,
                new TejasServiceMessageCallBack(true));
        return resetCertificateResponse;
    }
	

}
