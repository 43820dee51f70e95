/*
 * Starts an asynchronous export of pool attribute values for a set of servers through a JAX-WS
 * client and returns a key for tracking the pending result. setDefaultUrl builds the service
 * address from the SOAP services base address. It stores that address both as a URL, which
 * exportPoolAttributes passes to the generated service, and as a string. Each export builds a
 * fresh service and port, sets a long request timeout, attaches the logged-in user's details
 * through outbound handlers, and then sends the request without waiting. The Response future is
 * registered with TejasUIAsyncJobContainer, and the key it returns is handed back to the caller.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.AssignORApplyAsyncAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolServers;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDRequest;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDResponse;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapplyclient.service.LctAssignAndApply;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapplyclient.service.LctAssignAndApplyPort;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * SOAPAssignORApplyAsyncAdapterImpl is the adapter implementation of AssignORApplyAsyncAdapter 
 * 
 */
public class SOAPAssignORApplyAsyncAdapterImpl implements
		AssignORApplyAsyncAdapter {
	private final Logger log = Logger
			.getLogger(SOAPAssignORApplyAsyncAdapterImpl.class);
	/*(non-Javadoc)
	 * Default URL
	 */
	private String defaultUrl;
	/**
	 * Null until setDefaultUrl succeeds, and exportPoolAttributes needs it set.
	 */
	private URL serviceURL;

	public String getDefaultUrl() {
		return defaultUrl;
	}

	/*(non-Javadoc)
	 * Set/update the service URL based on the SOAP services base URL
	 */
	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:"+baseURL);
		log.info("Default URL got is:"+defaultSecurityUrl);
		
		try {
			serviceURL = new URL("https://"+baseURL+defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultSecurityUrl, e);
		}
		this.defaultUrl = serviceURL.toString();
		log.info("Default URL updated to:"+getDefaultUrl());
	}

	  
    public URL getServiceURL() {
    	return serviceURL;    
    	}

	@Override
	public String exportPoolAttributes( List<String> serviceTags, long lctId, ConsoleParameters consoleParameters)
			throws SpectreFaultClientException, SpectreFaultMsg {
		
		// A new service and port are built on every call from serviceURL.
		LctAssignAndApply service = new LctAssignAndApply(getServiceURL());
		// The port is then cast to BindingProvider to set a request timeout of 10*60*1000 = 600000
		// ms, or ten minutes, under a property key of the JAX-WS reference implementation.
		LctAssignAndApplyPort port = service.getLctAssignAndApplyPort();
		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 10*60*1000);
		//Set Attributes for session for security purpose to be sent as a SOAP headers
		SecurityContext scontext = SecurityContextHolder.getContext();
	    // Requires an authenticated principal of type UserDetails. Otherwise the getAuthentication
	    // call or the cast fails.
	    UserDetails user = (UserDetails)scontext.getAuthentication().getPrincipal();
  	    // The VMMClient carries the current user's fields to the outbound handlers that are added
  	    // just below.
  	    VMMClient tejasApp = new VMMClient();
  	    log.info("Retrieve and set the session details for the user logged in");
  	    tejasApp.setUserName(user.getUsername());
  	    tejasApp.setUserID(user.getPassword());
  	    
  	    // Add Tejas outbound request handlers
  	    TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider)port, tejasApp);
  	    ExportPoolValueXSDRequest exportPoolValueRequest = new ExportPoolValueXSDRequest();
  	    List<ExportPoolServers> exportPoolServers = new ArrayList<ExportPoolServers>();
  	    // Each service tag becomes one ExportPoolServers entry in input order, and an empty list
  	    // produces a request with no servers.
  	    for ( String serviceTag : serviceTags ) {
  	    	ExportPoolServers exportPoolServer = new ExportPoolServers();
  	    	exportPoolServer.setServiceTag(serviceTag);
  	    	exportPoolServers.add(exportPoolServer);
  	    }
  	    exportPoolValueRequest.getExportPoolServers().addAll(exportPoolServers);
  	    exportPoolValueRequest.setLctId(lctId);
  	    exportPoolValueRequest.setConsoleContextParam(consoleParameters);
  	    // The call returns at once with a future, and the reply is not awaited here.
  	    Response<ExportPoolValueXSDResponse> response = port.exportPoolValueAsync(exportPoolValueRequest);
  	    log.info("done calling exportpoolvalue");
  	    // The future is kept in the job container, and the caller uses the returned key to find
  	    // the job later.
  	    String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		return key;
	}
	
}
