/*
 * Fetches a license summary from a SOAP web service through a Spring WebServiceTemplate. The
 * constructor gives the template a fault resolver and a JAXB marshaller bound to the configuration
 * model package. setDefaultUrl must run before getLicenseSummary, because each request is sent to
 * defaultUrl, which starts null and is built from the SOAP services base URL plus a relative path.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.LicenseCenterAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetLicenseSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.LicenseSummary;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Implementation of the LicenseCenterAdapter to fetch the license summary
 *
 */

public class SOAPLicenseCenterServiceAdapter extends BaseServiceAdapter
		implements LicenseCenterAdapter {
  private final Logger log = Logger.getLogger(SOAPLicenseCenterServiceAdapter.class);
	
  protected String defaultUrl = null;
    
  /**
   * This initializer runs before the constructor body, while the field is still null, so the
   * getter creates a new template and the constructor then configures it.
   */
  WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();
 
  /**
   * Constructor for LicenseCenterServiceAdapter
   */
	public SOAPLicenseCenterServiceAdapter() 
	{
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());

		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.configuration.model");	
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}
	
	/**
	 * @return the default URL
	 */
	public String getDefaultUrl() 
	{
		return defaultUrl;
	}

	/**
	 * @param defaultUrl to send appropriate url to the server
	 */
	public void setDefaultUrl(String defaultUrl) 
	{
		// The same base URL is prefixed to every relative path this class is given.
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		
		try 
		{
			url = new URL("https://"+baseURL+defaultUrl);
		} 
		catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// The checked exception is rethrown as an unchecked one, so defaultUrl keeps its
			// previous value when the built URL is malformed.
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultUrl, e);
		}
		
	  this.defaultUrl = url.toString();		
	}

	/**
	 * @return Web Service template to use for marshalling
	 */
	public WebServiceTemplate getSoapServiceTemplate() 
	{
		if(soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	/**
	 * @param soapServiceTemplate to set the Web Service template to use for marshalling
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) 
	{
		// A template set here replaces the constructor's one, so it does not get that fault
		// resolver or marshaller.
		this.soapServiceTemplate = soapServiceTemplate;
	}
	
	/** Get the license summary
	 * @return LicenseSummary object
	 */
	@Override
	public LicenseSummary getLicenseSummary() throws SpectreFaultClientException
	{
		log.debug("getLicenseSummary called");
		GetLicenseSummaryRequest request = new GetLicenseSummaryRequest();
		// The cast expects the unmarshalled reply to be a GetLicenseSummaryResponse, since the
		// marshaller only knows the configuration model package.
		GetLicenseSummaryResponse response = (GetLicenseSummaryResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());
		
		log.debug("returning license summary : "+response.getLicenseSummary());
	    
		return response.getLicenseSummary();
    }	
}
