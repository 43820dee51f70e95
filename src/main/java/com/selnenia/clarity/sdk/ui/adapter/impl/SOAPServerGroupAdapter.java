/*
 * Builds an https service URL by joining the SOAP services base URL with a configured path, and
 * keeps its string form for getDefaultUrl.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.ServerGroupAdapter;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Only holds the service URL; the soapServiceTemplate field is never set in this class.
 */
public class SOAPServerGroupAdapter extends BaseServiceAdapter implements ServerGroupAdapter {
	private final Logger log = Logger.getLogger(SOAPServerGroupAdapter.class);
	/**
	 * Stays null until setDefaultUrl succeeds.
	 */
	protected String defaultUrl = null;
	WebServiceTemplate soapServiceTemplate;
	
	

	public SOAPServerGroupAdapter() {
	
	}

	
	public String getDefaultUrl() {
		return defaultUrl;
	}

	
	public void setDefaultUrl(String defaultSecurityUrl) {

		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		
		log.info("Base URL got is:"+baseURL);
		log.info("Default URL got is:"+defaultSecurityUrl);
		URL url = null;
		try {
			// The base URL and path are joined with no separator, so the path must start with "/"
			// unless the base ends with one; a malformed result is rethrown as
			// IllegalArgumentException and leaves defaultUrl unchanged.
			url = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}
		this.defaultUrl = url.toString();
		log.info("Default URL updated to:"+getDefaultUrl());
	}
	
	

}
