/*
 * Starts removal of servers, identified by service tags, from the remote provisioning service
 * without waiting, and returns a job key for the pending result. setDefaultUrl must run first to
 * derive serviceURL. removeServers then calls removeServersFromInventory, which opens a fresh port
 * on that URL, attaches the current user's details as outbound handlers and sends the tag list.
 * The pending Response is registered in TejasUIAsyncJobContainer.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.ProvisionServiceAsyncAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.async.Provisioning;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.async.ProvisioningPort;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverTagList;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

public class ProvisionServiceAsyncAdapterImpl implements ProvisionServiceAsyncAdapter{
	private final Logger log = Logger.getLogger(ProvisionServiceAsyncAdapterImpl.class);
	
	
	private String defaultUrl;
	private URL serviceURL ;
	/**
	 * Leaves serviceURL null, so setDefaultUrl has to be called before removeServers.
	 */
	public ProvisionServiceAsyncAdapterImpl(){}
	public String getDefaultUrl() {
		return defaultUrl;
	}

	/**
	 * Sets the default url.
	 * 
	 * @param defaultSecurityUrl
	 *            the new default url path, appended to the SOAP services base URL
	 */
	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:"+baseURL);
		log.info("Default URL got is:"+defaultSecurityUrl);

		try {
			// Base URL and path are joined without a separator. A malformed result throws
			// IllegalArgumentException and keeps the previous serviceURL and defaultUrl.
			this.serviceURL = new URL("https://" + baseURL +defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL +defaultSecurityUrl, e);
		}

		defaultUrl = this.serviceURL.toString();
		log.info("Default URL updated to:"+getDefaultUrl());
	}
	
	public URL getServiceURL(){
		return this.serviceURL;
	}

	@Override
	public String removeServers(List<String> srvTags, ConsoleParameters consoleParameters) throws SpectreFaultClientException {


		// Any failure here propagates before a job key is created.
		Response response = removeServersFromInventory(srvTags, consoleParameters);

		String key = TejasUIAsyncJobContainer.addNewUIJob(response);

		return key;
	
	}
	/**
	 * Needs an authenticated UserDetails principal in the current SecurityContext. The port is new
	 * on each call and gets a 600000 ms request timeout, so these settings affect only this
	 * request.
	 */
	@SuppressWarnings("rawtypes")
	private Response removeServersFromInventory(List<String> servicetagList, ConsoleParameters consoleParameters) {
		
		log.info(" Calling async delete server. ");

		Provisioning service = new Provisioning(getServiceURL());
		ProvisioningPort port = service.getProvisioningPort();
		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
		
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);

		UndiscoverTagList serviceTags = new UndiscoverTagList();
		// The tags are copied in order without removing duplicates; a null list throws
		// NullPointerException.
		serviceTags.getServiceTag().addAll(servicetagList);

		// consoleParameters travels as a separate argument rather than inside the tag list, and
		// the call returns at once with a pending handle.
		Response response = port.undiscoverServersAsync(serviceTags, consoleParameters);

        log.info("Done with delete server async method");
        
		return response;
	}

}
