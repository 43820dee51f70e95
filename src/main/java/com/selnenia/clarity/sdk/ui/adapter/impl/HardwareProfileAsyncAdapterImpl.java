/*
 * Starts asynchronous creation of a hardware profile and returns a job key for it. createProfile
 * hands the request to createHWProfile, which builds a JAX-WS port for serviceURL with a 600000 ms
 * request timeout. It then adds the logged-in user's details as outbound handlers and sends the
 * profile's SimpleProfile through createProfileAsync. The pending Response is stored in
 * TejasUIAsyncJobContainer under the returned key. setDefaultUrl must run first, because it alone
 * assigns serviceURL.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.HardwareProfileAsyncAdapter;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CreateProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.SimpleProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.service.client.HardwareProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.service.client.HardwareProfile_Service;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

public class HardwareProfileAsyncAdapterImpl implements HardwareProfileAsyncAdapter {

	private final Logger log = Logger.getLogger(HardwareProfileAsyncAdapterImpl.class);

	private String defaultUrl;
	private URL serviceURL;

	@Override
	public String createProfile(CreateProfile profile) {
		// The result is still pending; the key is the caller's only handle to the eventual
		// FindProfileResponse.
		Response<?> response = createHWProfile( profile);
		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		return key;
	}

	/**
	 * Public, so a caller can also get the raw pending Response directly without registering a
	 * job.
	 */
	public Response<?> createHWProfile(CreateProfile profile) {

		log.info(" Calling async create hardware profile ");

		HardwareProfile_Service service = new HardwareProfile_Service(HardwareProfileAsyncAdapterImpl.this.getServiceURL());
		HardwareProfile port = service.getHardwareProfileSOAP();
		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);

		// profile and profile.getProfile() must be non-null. This log line already dereferences
		// both before anything is sent.
		log.info("setting security hearders"+ profile.getProfile().getName());

		// setting the user details from the security context
		SecurityContext scontext = SecurityContextHolder.getContext();
		// Needs an authenticated request whose principal is a UserDetails; otherwise the
		// dereference or cast fails here.
		UserDetails user = (UserDetails)scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();

		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		// The handlers are attached to this per-call port before createProfileAsync is issued, so
		// the request goes out with them.
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider)port, tejasApp);

		log.info("after setting header"+ profile.getProfile().getName());

		// No try/catch surrounds the remote call below. Any exception from building or issuing the
		// request reaches the caller unwrapped.
		SimpleProfile smprofile = profile.getProfile();
		log.info(" profile name"+ smprofile.getName()+" Desc "+ smprofile.getDescription());
		// call the actual method
		Response<FindProfileResponse> response = port.createProfileAsync(smprofile);
		
		log.info("Done with async hardware profile async method");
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
