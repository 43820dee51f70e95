/*
 * Starts a non-blocking request for logical network details and hands back a job key instead of
 * the result. getLogicalNetworks has getAllLogicalNetworks do the work. That method opens a JAX-WS
 * port at serviceURL, adds the logged-in user's details as outbound handlers and fires the async
 * operation. The pending Response is then registered with TejasUIAsyncJobContainer. setDefaultUrl
 * must run before any call, because it is the only place that assigns serviceURL.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.AsyncDeploymentAdapter;
import com.selnenia.clarity.sdk.ui.adapter.impl.BaseServiceAdapter;
import com.selnenia.clarity.sdk.ui.adapter.DeploymentAdapter;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.client.Deployment;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.client.DeploymentPort;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

public class AsyncDeploymentAdapterImpl extends BaseServiceAdapter implements AsyncDeploymentAdapter {

	private final Logger log = Logger.getLogger(AsyncDeploymentAdapterImpl.class);

	/**
	 * String form of serviceURL; setDefaultUrl writes both fields together.
	 */
	private String defaultUrl;
	private URL serviceURL;
	
	@Autowired
	private DeploymentAdapter deploymentAdapter;

	@Override
	public String getLogicalNetworks(){
		// The Response is still pending here, and nothing waits on it. The caller later looks the
		// job up by the returned key.
		Response<?> response = getAllLogicalNetworks();
		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		log.info("Added new async JOB to get the logical networks with ID as : " + key);
		return key;
	}
	private Response<?> getAllLogicalNetworks() {

		log.info("calling async get all logical networks from SCVMM");

		// A fresh service and port are built on every call. The 600000 ms request timeout placed
		// in the port's request context and the handlers added below therefore apply only to this
		// request.
		Deployment service = new Deployment(AsyncDeploymentAdapterImpl.this.getServiceURL());
		DeploymentPort port = service.getDeploymentPort();
		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);

		SecurityContext scontext = SecurityContextHolder.getContext();
		// Assumes an authenticated request whose principal is a UserDetails. Otherwise the
		// getAuthentication() dereference or the cast fails before any call is made.
		UserDetails user = (UserDetails)scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();

		log.info("Retrieve and set the session details for the user logged in");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		// The handlers are added to the port before getLogicalNetworkDetailsAsync is issued, so
		// the outgoing request is sent with them in place.
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider)port, tejasApp);

		log.info("getLogicalNets() - Start ");

		try {

			GetLogicalNetworkDetailsRequest request = new GetLogicalNetworkDetailsRequest();

			Response<GetLogicalNetworkDetailsResponse> response = port.getLogicalNetworkDetailsAsync(request);

			log.info("GetAllLogicalNetworks end() ");
			return response;
		} catch (Exception e) {

			// Failures while building or issuing the request are wrapped in the unchecked
			// RuntimeSpectreException. Errors from the remote operation itself surface later
			// through the stored Response.
			throw new RuntimeSpectreException(e);
		}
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
