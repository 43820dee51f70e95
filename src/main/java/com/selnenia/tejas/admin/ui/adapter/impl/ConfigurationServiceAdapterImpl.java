/*
 * Reads and writes proxy settings through a SOAP service. The template comes from the field
 * initializer, and the constructor fits it with a JAXB marshaller for the configurationservice
 * model package and a fault resolver. setDefaultUrl must run before either call so that requests
 * have an address. setProxyDetails forwards a request built by the caller, while getProxyDetails
 * builds an empty one; both return the unmarshalled response whole.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyResponse;
import com.selnenia.tejas.admin.ui.adapter.service.ConfigurationServiceAdapter;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class ConfigurationServiceAdapterImpl  extends BaseServiceAdapter
	implements ConfigurationServiceAdapter{
	private final Logger log = Logger.getLogger(ConfigurationServiceAdapterImpl.class);
	/**
	 * Holds the full address built by setDefaultUrl; null until then.
	 */
	protected String defaultUrl					=	null;
	
	/**
	 * Runs before the constructor body; getSoapServiceTemplate finds the field null and creates
	 * the template the constructor configures.
	 */
	WebServiceTemplate soapServiceTemplate = this.getSoapServiceTemplate();
	
	public ConfigurationServiceAdapterImpl() {
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller =  new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.configurationservice.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}
	
	/**
	 * Set the WebServiceTemplate soapServiceTemplate
	 * 
	 * @param soapServiceTemplate
	 */

	public void setSoapServiceTemplate( WebServiceTemplate soapServiceTemplate ) {
		// A template passed here replaces the one configured in the constructor and is used
		// exactly as given, so it needs its own marshaller and fault resolver.
		this.soapServiceTemplate	=	soapServiceTemplate;
	}
	
	@Override
	public SetProxyResponse setProxyDetails( SetProxyRequest request ) {
		// The caller's request object is sent unchanged; its class must belong to the marshaller's
		// package for marshalling to succeed.
		SetProxyResponse setProxyResponse	=	(SetProxyResponse)soapServiceTemplate.marshalSendAndReceive(
				this.getDefaultUrl(), request,
				new TejasServiceMessageCallBack(true));
		return setProxyResponse;
	}
	
	@Override
	public GetProxyResponse getProxyDetails() {
		GetProxyRequest getProxyRequest	=	new GetProxyRequest();
		GetProxyResponse getProxyResponse	=	(GetProxyResponse)soapServiceTemplate.marshalSendAndReceive(
				this.getDefaultUrl(), getProxyRequest,
				new TejasServiceMessageCallBack(true));
		return getProxyResponse;
	}
	
	/**
     * @return the defaultUrl
     */
    public String getDefaultUrl() {
    return defaultUrl;
    }

    /**
     * @param defaultUrl the defaultUrl to set
     */
    public void setDefaultUrl(String defaultUrl) {
    	// The base and the given path are joined with no separator, so any slash between them must
    	// come from one side.
    	String baseURL = ContextUtility.getSoapServicesBaseURL(log);
    	URL url = null;
    	try {
    		url = new URL(
				"https://" + baseURL + defaultUrl);
    	}catch (MalformedURLException e) {
    		log.error("Malformed URL ", e);
    		// The cause carries the parse error; defaultUrl keeps its earlier value.
    		throw new IllegalArgumentException("Malformed URL", e);
    		
    	}
    	
        this.defaultUrl = url.toString();
    }
    
    /**
	 * Get the WebServiceTemplate soapServiceTemplate
	 * 
	 * @return Default template
	 */
    public WebServiceTemplate getSoapServiceTemplate() {
        // Lazy creation; after construction this returns the current field, which may be one
        // installed by setSoapServiceTemplate.
        if (soapServiceTemplate == null) {
            
            soapServiceTemplate = new WebServiceTemplate();
        }
        
        return soapServiceTemplate;
    }
	

}
