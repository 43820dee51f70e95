/*
 * Reads and writes proxy settings through blocking Spring-WS SOAP calls. The constructor prepares
 * one WebServiceTemplate with a JAXB marshaller bound to the configuration service model package
 * and a fault resolver. Both operations send through that template to defaultUrl, with a security
 * callback attached to each message. defaultUrl stays null until setDefaultUrl runs, so it must be
 * configured before either call.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.impl.BaseServiceAdapter;
import com.selnenia.clarity.sdk.ui.adapter.ConfigurationServiceAdapter;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class ConfigurationServiceAdapterImpl extends BaseServiceAdapter implements ConfigurationServiceAdapter {

	private final Logger log = Logger.getLogger(ConfigurationServiceAdapterImpl.class);

	protected String defaultUrl = null;

	/**
	 * Shared by both operations. Replacing it through setSoapServiceTemplate discards the
	 * marshaller and fault resolver installed by the constructor unless the new template carries
	 * its own.
	 */
	WebServiceTemplate soapServiceTemplate;

	public ConfigurationServiceAdapterImpl() {
		// The field is still null at this point in construction, so getSoapServiceTemplate creates
		// the template here.
		soapServiceTemplate = getSoapServiceTemplate();
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver()); 
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.configurationservice.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}

	@Override
	public SetProxyResponse setProxyDetails(SetProxyRequest request) {
		// Blocks until the reply arrives. The cast assumes the reply unmarshals to a
		// SetProxyResponse; anything else raises ClassCastException. SOAP faults are turned into
		// exceptions by the SpectreFaultMessageResolver set in the constructor.
		SetProxyResponse response = (SetProxyResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());
		return response;
	}

	@Override
	public GetProxyResponse getProxyDetails(){
		GetProxyRequest request = new GetProxyRequest();
		// The GetProxyRequest is sent empty, with no parameters set.
		GetProxyResponse response = (GetProxyResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());
		return response;
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;

		try
		{
			url = new URL("https://"+ baseURL + defaultUrl);
		}
		catch(MalformedURLException e)
		{
			log.error("Malformed URL ",e);
			throw new IllegalArgumentException("Malformed URL: https://"+ baseURL + defaultUrl, e);
		}
		this.defaultUrl = url.toString();
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null){
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

}
