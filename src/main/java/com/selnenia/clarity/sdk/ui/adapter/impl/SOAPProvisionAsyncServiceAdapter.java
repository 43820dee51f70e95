/*
 * Starts an asynchronous lookup of unassigned servers and hosts on a SOAP provisioning service,
 * and returns the string that the tracking job container gives back. setDefaultUrl must run first,
 * because it builds the https URL that findAllUnassignedServersAndHosts passes to the Provisioning
 * service. Each call builds a fresh service and port, attaches the logged-in user's details
 * through outbound handlers, and registers the pending JAX-WS Response instead of waiting for it.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.ProvisionAsyncAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.async.Provisioning;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.async.ProvisioningPort;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPRequest;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPResponse;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

public class SOAPProvisionAsyncServiceAdapter implements ProvisionAsyncAdapter {

	private final Logger log = Logger.getLogger(SOAPProvisionAsyncServiceAdapter.class);

	
	/**
	 * Full URL text, set together with serviceURL by setDefaultUrl.
	 */
	private String defaultUrl;
	private URL serviceURL;
	
	public String getDefaultUrl() {
        return defaultUrl;
    }

	/**
	 * The path is joined to the shared base with an https scheme, and a malformed result raises
	 * IllegalArgumentException with the cause attached.
	 */
	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.debug("Base URL got is:" + baseURL);
		 log.debug("Default URL got is:" + defaultSecurityUrl);
		 
		 try {			
			 serviceURL = new URL("https://"+baseURL+ defaultSecurityUrl);
		 } catch (MalformedURLException e) {
       		 log.error("Malformed URL ", e);
       		 throw new IllegalArgumentException("Malformed URL: https://"+baseURL+ defaultSecurityUrl, e);
       	 }
		 this.defaultUrl = serviceURL.toString();
		 log.debug("Default URL updated to:" + getDefaultUrl());
    }
	
	public URL getServiceURL() {
		return serviceURL;
	}
	
	@Override
	public String findAllUnassignedServersAndHosts(final String consoleFqdn, final String deviceType) throws SpectreFaultClientException {

		log.info("calling findAllUnassignedServersAndHosts()");

		// A new service and port are built on every call from the URL that setDefaultUrl produced.
		Provisioning service = new Provisioning(getServiceURL());
		ProvisioningPort port = service.getProvisioningPort();

		// Set a long request timeout
		((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout",
				12000000);
		
		SecurityContext scontext = SecurityContextHolder.getContext();
		// Requires an authenticated principal that is a UserDetails; any other principal type
		// fails the cast with ClassCastException.
		UserDetails user = (UserDetails)scontext.getAuthentication().getPrincipal();
		
		VMMClient tejasApp = new VMMClient();
		log.info("Retrieve and set the session details for the user logged in");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		// The client record, holding the username and the principal's password value in its user
		// ID field, is attached to the port's outbound request handlers.
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider)port,tejasApp);
		
		GetAllUnassignedServersAndHostsIPRequest request = new GetAllUnassignedServersAndHostsIPRequest();
		request.setConsoleFqdn(consoleFqdn);
		request.setDeviceType(deviceType);
		// The Async variant returns at once with a pending Response, so this method does not wait
		// for the service to answer.
		Response<GetAllUnassignedServersAndHostsIPResponse> response = port.getAllUnassignedServersAndHostsIPAsync(request); 
		
		// The pending response is registered with the job container, and the string it returns is
		// passed back to the caller.
		return TejasUIAsyncJobContainer.addNewUIJob(response);
	}

	
}
