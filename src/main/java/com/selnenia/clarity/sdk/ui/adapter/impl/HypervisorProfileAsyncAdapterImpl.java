/*
 * Requests hypervisor profile artifacts for a console context without blocking.
 * GetHostProfilesAndGroups delegates to GetHostProfilesAndGroupsWS. That method builds an
 * OSProfile port for serviceURL with a 600000 ms request timeout and adds the logged-in user's
 * details as outbound handlers. It then wraps the ConsoleParameters in a
 * GetHypervisorProfileArtifactsRequest and issues it. The pending Response goes into
 * TejasUIAsyncJobContainer, and its key is returned. setDefaultUrl must be called beforehand,
 * since it is the only writer of serviceURL.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.HypervisorProfileAsyncAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.client.OSProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.client.OSProfilePort;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetHypervisorProfileArtifactsRequest;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.GetHypervisorProfileArtifactsResponse;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * Fetches hypervisor profile artifacts through an async JAX-WS call and returns a job key.
 */
public class HypervisorProfileAsyncAdapterImpl implements HypervisorProfileAsyncAdapter {

	private final Logger log = Logger.getLogger(HypervisorProfileAsyncAdapterImpl.class);

	private String defaultUrl;
	private URL serviceURL;

	@Override
	public String GetHostProfilesAndGroups(ConsoleParameters consoleParameters) throws SpectreFaultClientException {
		// The web service result is not awaited here. The caller later uses the key to reach the
		// GetHypervisorProfileArtifactsResponse.
		Response<?> response = GetHostProfilesAndGroupsWS(consoleParameters);		
		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		return key;
	}

	private Response<?> GetHostProfilesAndGroupsWS(ConsoleParameters consoleParameters) {

		log.info("calling async create HypervisorProfile");
		// Service and port are created anew on each call, so the timeout and handlers never carry
		// over between requests.
		OSProfile service = new OSProfile(HypervisorProfileAsyncAdapterImpl.this.getServiceURL());
		OSProfilePort port = service.getOSProfilePort();
		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);

		// setting the user details from the security context
		SecurityContext scontext = SecurityContextHolder.getContext();
		// Requires an authenticated principal of type UserDetails; otherwise the dereference or
		// cast fails before the request is built.
		UserDetails user = (UserDetails)scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();

		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		// Handlers are registered before getHypervisorProfileArtifactsAsync runs, so the outgoing
		// request carries them.
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider)port, tejasApp);

		GetHypervisorProfileArtifactsRequest request=new GetHypervisorProfileArtifactsRequest();
		// The parameters are set on the request as given; no null check happens here.
		request.setConsoleContextParam(consoleParameters);
		// call the actual method
		Response<GetHypervisorProfileArtifactsResponse> response = port.getHypervisorProfileArtifactsAsync(request);

		log.info("Done async hypervisor profile async method");
		return response;

	}


	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:" + baseURL);
		log.info("Default URL got is:" + defaultSecurityUrl);
		try
		{
			this.serviceURL = new URL("https://"+ baseURL + defaultSecurityUrl);
		}
		catch(MalformedURLException e)
		{
			log.error("Malformed URL ",e);
			throw new IllegalArgumentException("Malformed URL: https://"+ baseURL + defaultSecurityUrl, e);
		}
		this.defaultUrl = serviceURL.toString();
		log.info("Default URL updated to:" + this.getDefaultUrl());
	}

	public URL getServiceURL() {
		return serviceURL;
	}

}
