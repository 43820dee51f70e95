/*
 * Fetches the hosts still waiting to be resolved for a console and sync view over SOAP. A field
 * initializer creates the single WebServiceTemplate, and the constructor then gives it a fault
 * resolver and a JAXB marshaller for the resolve-sync model package. Requests go to defaultUrl,
 * which setDefaultUrl builds from the services base URL and which must be set before
 * findunresolvedHosts is called.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.ResolveSyncAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPResolveSyncAdapter implements
		ResolveSyncAdapter {

	private final Logger log = Logger.getLogger(SOAPResolveSyncAdapter.class);
	protected String defaultUrl = null;

	/**
	 * The getter sees a null field at this point and builds the template that the constructor then
	 * configures.
	 */
	WebServiceTemplate soapServiceTemplateForResolveSync = getSoapServiceTemplateForResolveSync();

	public SOAPResolveSyncAdapter() {
		soapServiceTemplateForResolveSync.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshallerForResolveSync = new Jaxb2Marshaller();
		marshallerForResolveSync.setContextPath("com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model");

		soapServiceTemplateForResolveSync.setMarshaller(marshallerForResolveSync);
		soapServiceTemplateForResolveSync.setUnmarshaller(marshallerForResolveSync);
	}
	
	public WebServiceTemplate getSoapServiceTemplateForResolveSync() {
		if (soapServiceTemplateForResolveSync == null) {
			soapServiceTemplateForResolveSync = new WebServiceTemplate();
		}
		return soapServiceTemplateForResolveSync;
	}

	/**
	 * Replaces the template outright; the constructor's fault resolver and marshaller are not
	 * applied to the replacement, so it must already be configured for the resolve-sync model
	 * package.
	 */
	public void setSoapServiceTemplate(
			WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplateForResolveSync = soapServiceTemplate;
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);

		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {

			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}

		this.defaultUrl = url.toString();
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public UnresolvedHostsResponse findunresolvedHosts(ConsoleParameters consoleParam, String viewType) throws SpectreFaultClientException {
		
		UnresolvedHostsResponse response = null;
		try {
			log.info("In findunresolvedHosts()");
			UnresolvedHostsRequest request = new UnresolvedHostsRequest();
			request.setConsoleContextParam(consoleParam);
			request.setSyncViewType(viewType);

			response = (UnresolvedHostsResponse) soapServiceTemplateForResolveSync.marshalSendAndReceive(getDefaultUrl(),
					request, new DellSecurityMessageCallBack());	

		}catch (Exception e){
			// Any failure is logged and rethrown unchanged, so callers see the original exception;
			// a null response is returned as null.
			log.error("Exception in getting unresolved hosts: ", e);
			throw e;
		}
		log.info("Returning from Resolve Sync adapter: ");
		return response;
	}

}
