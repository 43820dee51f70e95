/*
 * Asks the security service for the permissions of an application and returns the permission list
 * from the reply. The constructor configures the field-initialized template with
 * SpectreFaultMessageResolver and a Jaxb2Marshaller for the security ws package. findPermissions
 * posts to the URL stored by setDefaultSecurityUrl, so that setter must run first. It sends with a
 * SkyhawkSecurityMessageCallBack rather than the service callback the other adapters use.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.ui.adapter.service.SecurityServiceAdapter;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkSecurityMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.security.ws.FindSpectrePermissions;
import com.selnenia.pg.spectre.security.ws.FindSpectrePermissionsResponse;
import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SpectrePermission;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.spectre.security.ws.TrustedApplicationIdentification;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPSecurityServiceAdapter extends BaseServiceAdapter implements
		SecurityServiceAdapter {

	private final Logger log = Logger.getLogger(SOAPSecurityServiceAdapter.class);
	protected String defaultSecurityUrl = null;
	/**
	 * Initialized before the constructor body, which then configures this same instance.
	 */
	WebServiceTemplate soapServiceTemplate = this.getSoapServiceTemplate();

	public SOAPSecurityServiceAdapter() {
		super();
		this.soapServiceTemplate.setFaultMessageResolver(
				new SpectreFaultMessageResolver());

		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.spectre.security.ws");

		this.soapServiceTemplate.setMarshaller(marshaller);
		this.soapServiceTemplate.setUnmarshaller(marshaller);
	}


	@Override
	public List<SpectrePermission> findPermissions(String userName,String applicationId) {
	
        // ObjectFactory creates the security and identification objects; the request itself is
        // constructed directly.
        ObjectFactory securityFactory = new ObjectFactory();

        // Initialize essential objects that the service depends upon
        SpectreSecurity security = securityFactory.createSpectreSecurity();
        
        TrustedApplicationIdentification trustedApp = securityFactory.createTrustedApplicationIdentification();
        // The application ID reaches the service only inside this identification, which is set on
        // the security object carried by the request.
        trustedApp.setApplicationId(applicationId);
        security.setIdentification(trustedApp);

        // Request sent to the security service
        FindSpectrePermissions spectrePermissions = new FindSpectrePermissions();
        spectrePermissions.setSecurity(security);

        // The callback takes no arguments here, and the reply is cast to
        // FindSpectrePermissionsResponse; a reply of another class would throw ClassCastException.
        FindSpectrePermissionsResponse response = (FindSpectrePermissionsResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultSecurityUrl(), spectrePermissions, new SkyhawkSecurityMessageCallBack());

		// Returns the reply's permission list as is.
		return response.getPermission();
	}
	
	//Setters and Getters
	public String getDefaultSecurityUrl() {
		return defaultSecurityUrl;
	}

	/**
	 * Same https URL joining as the other adapters; a malformed URL is logged and thrown as
	 * IllegalArgumentException.
	 */
	public void setDefaultSecurityUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);

		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ",e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}
		// Stores the joined https URL, so the getter returns that and not the path given.
		this.defaultSecurityUrl = url.toString();
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	/**
	 * A replacement template gets none of the constructor's fault resolver or marshaller setup, so
	 * the caller must configure it.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

}
