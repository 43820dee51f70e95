/*
 * Sets up a Spring WebServiceTemplate for SOAP calls to the security service and builds its
 * endpoint URL. The template field is filled during field initialization by the lazy getter. The
 * constructor then attaches a SpectreFaultMessageResolver and one Jaxb2Marshaller that is bound to
 * the security ws package and used in both directions.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.adapter.impl.BaseServiceAdapter;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SpectrePermission;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Security adapter that talks SOAP through a WebServiceTemplate set up for JAXB types from
 * com.selnenia.pg.spectre.security.ws.
 */
public class SOAPSecurityServiceAdapter extends BaseServiceAdapter implements SecurityServiceAdapter {
    private final Logger log = Logger.getLogger(SOAPSecurityServiceAdapter.class);
    protected String defaultSecurityUrl = null;
    /**
     * Field initializers run before the constructor body, so this call sees a null field and
     * creates the template that the constructor then configures.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();
	
    public SOAPSecurityServiceAdapter(){
    	soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
    	
    	Jaxb2Marshaller marshaller = new Jaxb2Marshaller();    	
    	marshaller.setContextPath("com.selnenia.pg.spectre.security.ws");    	
    	soapServiceTemplate.setMarshaller(marshaller);
    	soapServiceTemplate.setUnmarshaller(marshaller);
    }
    
	@Override
	public SpectrePermission findPermissions(String user, String pass) {
		
        ObjectFactory spectreSecurityFactory = new ObjectFactory();
        spectreSecurityFactory.createSpectreSecurity();
        
        return null;
	}

	public String getDefaultSecurityUrl() {
		return defaultSecurityUrl;
	}

	public void setDefaultSecurityUrl(String defaultSecurityUrl) {   
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {			
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}		
		this.defaultSecurityUrl = url.toString();
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		if(soapServiceTemplate==null){
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	/**
	 * A template passed in here does not get the constructor's fault resolver or marshaller.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
		
	}

}
