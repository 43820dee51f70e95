/*
 * Sends manual server-discovery requests, either for an IP range or for a single IP, to a
 * server-configuration SOAP endpoint and returns the task id from the reply. The constructor
 * prepares one WebServiceTemplate with a fault resolver and a JAXB marshaller for the
 * serverconfiguration model package. setDefaultUrl must then set the endpoint, since both calls
 * send to getDefaultUrl(). Each call marshals the request, attaches a new security callback and
 * casts the unmarshalled reply to the matching response type.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.ServerConfigurationAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ManualDiscoverServerIPRangeRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ManualDiscoverServerIPRangeResponse;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ManualDiscoverServerIPRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ManualDiscoverServerIPResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPServerConfigurationServiceAdapter extends BaseServiceAdapter implements
		ServerConfigurationAdapter {
	private final Logger log = Logger
			.getLogger(SOAPServerConfigurationServiceAdapter.class);
	
	protected String defaultUrl = null;
	WebServiceTemplate soapServiceTemplate;
	
	public SOAPServerConfigurationServiceAdapter() {
		// The field is still null during construction, so the getter creates the template here;
		// that single instance is then configured and reused by both calls.
		this.soapServiceTemplate = 	this.getSoapServiceTemplate();
		// Setting fault message Resolver
		this.soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		
		//Setting marshaller
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// Only classes from this model package can be marshalled or unmarshalled, and the same
		// marshaller serves both directions.
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model");
		
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
}

	/**
	 * @return Returns the soapServiceTemplate.
	 */
	public WebServiceTemplate getSoapServiceTemplate() {
		// Creating the template only when the field is null keeps one template per adapter.
		if(this.soapServiceTemplate==null) {
			this.soapServiceTemplate = new WebServiceTemplate();
		}
		return this.soapServiceTemplate;
	}

	/**
	 * @return Returns the defaultUrl.
	 */
	public String getDefaultUrl() {
		return defaultUrl;
	}

	/**
	 * @param defaultSecurityUrl
	 *            The service path appended to the SOAP services base URL.
	 */
	public void setDefaultUrl(String defaultSecurityUrl) {

		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			// Log Exception
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}
		this.defaultUrl = url.toString();
	}

	@Override
	public long CreateManualDiscoveryIPRangeTask(
			ManualDiscoverServerIPRangeRequest request)
		throws SpectreFaultClientException {
		// SOAP faults returned by the service go through the fault resolver set in the
		// constructor; a reply of another type throws ClassCastException at the cast.
		ManualDiscoverServerIPRangeResponse response = (ManualDiscoverServerIPRangeResponse)this.soapServiceTemplate.marshalSendAndReceive(this.getDefaultUrl(),request, new DellSecurityMessageCallBack());
		return response.getTaskId();

	}

	@Override
	public long CreateManualDiscoveryIPTask(ManualDiscoverServerIPRequest request) throws SpectreFaultClientException {
		ManualDiscoverServerIPResponse response = (ManualDiscoverServerIPResponse)soapServiceTemplate.marshalSendAndReceive(this.getDefaultUrl(),request, new DellSecurityMessageCallBack());
		return response.getTaskId();
	
	}
}
