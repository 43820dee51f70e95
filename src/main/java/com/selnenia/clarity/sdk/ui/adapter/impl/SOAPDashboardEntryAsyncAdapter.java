/*
 * Starts a dashboard entry request without waiting for its result, using a generated JAX-WS client
 * instead of a Spring template. setDefaultUrl must run first, because it builds the https endpoint
 * that getDashBoardEntry passes to the service constructor. Each call creates a new service and
 * port, sets a request timeout, and attaches outbound handlers that carry the logged-in user from
 * the Spring Security context. It then fires the asynchronous operation and registers the pending
 * Response with a job container, returning the String that container gives back.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.DashBoardEntryAsyncAdapter;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.async.service.DashBoardEntry;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.async.service.DashBoardEntryPort;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.async.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryRequest;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryResponse;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

public class SOAPDashboardEntryAsyncAdapter implements DashBoardEntryAsyncAdapter {

	private final Logger log = Logger.getLogger(SOAPDashboardEntryAsyncAdapter.class);
	private String defaultUrl;
	/**
	 * Kept as a URL because the generated service constructor takes one; defaultUrl holds its
	 * string form.
	 */
	private URL serviceURL;

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.debug("Base URL got is:" + baseURL);
		log.debug("Default URL got is:" + defaultSecurityUrl);
		try {
			serviceURL = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}
		defaultUrl = serviceURL.toString();
		log.debug("Default URL updated to:" + getDefaultUrl());
	}

	public URL getServiceURL() {
		return serviceURL;
	}

	@Override
	public String getDashBoardEntry(String vmmServer, String userName, ConsoleParameters consoleParameters) throws SpectreFaultMsg {
		log.info("calling getDashBoardEntry()");
		// A new service and port are built on each call, so the timeout and handlers set below
		// apply only to this request; the 12000000 ms value is 200 minutes.
		DashBoardEntry dashboardEntry = new DashBoardEntry(getServiceURL());
		DashBoardEntryPort port = dashboardEntry.getDashBoardEntryPort();
		// JAX-WS request timeout in milliseconds
		((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 12000000);

		// Needs an authenticated context whose principal is a UserDetails; with no authentication
		// the call throws NullPointerException, and any other principal type fails the cast.
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("Retrieve and set the session details for the user logged in");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		// Copies the principal's username and its password value into the VMMClient, then hands
		// that client to outbound handlers on this port.
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);

		GetDashBoardEntryRequest request = new GetDashBoardEntryRequest();
		request.setUserName(userName);
		request.setVmmServer(vmmServer);
		request.setConsoleContextParam(consoleParameters);
		// Returns at once with a pending Response and does not wait for the reply.
		Response<GetDashBoardEntryResponse> response = port.getDashBoardEntryAsync(request);
		// The job container keeps the pending response, and the String it returns is what the
		// caller gets.
		return TejasUIAsyncJobContainer.addNewUIJob(response);
	}

}
