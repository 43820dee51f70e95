/*
 * Starts grid data requests without waiting for the reply, through a JAX-WS generated service
 * client rather than a Spring template. getGridDataAsync builds a client port for serviceURL, sets
 * a request timeout, attaches outbound handlers that carry the current user's details, and returns
 * the pending JAX-WS Response. getGridData registers that Response with a job container and hands
 * back its key, so the result can be collected later. setDefaultUrl is the only place serviceURL
 * is set, so it must be called first.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.GridDataAsyncAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.tetris.presentation.webservice.griddata.async.service.GridDataService;
import com.selnenia.pg.tetris.presentation.webservice.griddata.async.service.GridDataServicePort;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RequestRowData;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

public class SOAPGridDataAsyncAdapter implements GridDataAsyncAdapter {

	private final Logger log = Logger.getLogger(SOAPGridDataAsyncAdapter.class);

	private String defaultUrl;
	
	/**
	 * The parsed address used to build the service client; defaultUrl holds its string form.
	 */
	private URL serviceURL;

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultSecurityUrl) {
		
		String baseURL=ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:"+baseURL);
		log.info("Default URL got is:"+defaultSecurityUrl);
		
		
		try {
			// Scheme, base URL and path are joined with no separator, so the path needs its
			// leading slash. A malformed result is rethrown as IllegalArgumentException before
			// either field is changed.
			serviceURL= new URL("https://"+baseURL+defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ",e);
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultSecurityUrl, e);
		}
		this.defaultUrl = serviceURL.toString();	
		
		log.info("Default URL updated to:"+getDefaultUrl());
	}
	public URL getServiceURL() {
		return serviceURL;
	}

	@Override
	public String getGridData(RequestRowData rowDataRequest, String updateSource)
			throws SpectreFaultClientException {
		Response<?> response = getGridDataAsync(rowDataRequest, updateSource);
		// The container keeps the pending response, and the key returned is the handle for picking
		// it up later.
		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		return key;
	}

	public Response<?>  getGridDataAsync(RequestRowData rowDataRequest, String updateSource)
			throws SpectreFaultClientException 
	{
		log.info(" Calling async get grid data function");
		
		// A new service object and port are built on every call from the current serviceURL.
		GridDataService service = new GridDataService(getServiceURL());
				
		GridDataServicePort port = service.getGridDataServicePort();
		
		// request timeout in milliseconds
		((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
		
		SecurityContext scontext = SecurityContextHolder.getContext();
		// Takes the principal from the current thread's security context. The thread must be
		// authenticated with a UserDetails principal, or the cast fails or a null authentication
		// throws NullPointerException.
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		
		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
	
		// Handlers are attached before the request is sent, so the user details travel with this
		// call.
		TejasOutBoundRequestHelper.addOutboundRequestHandlers(
				(BindingProvider) port, tejasApp);
	
		//Method to Invoke Web-Service
		log.info("GetGridDataAsync Job Request Received ");
		GetGridRowDataRequest request = new GetGridRowDataRequest();
		request.setRequest(rowDataRequest);	    
		// updateSource must be a decimal long; null or other text throws NumberFormatException
		// before the request is sent.
		request.setUpdateSource(Long.parseLong(updateSource));

		// Returns at once with a Response, which is a Future, so the caller can poll it or block
		// on it. The reply is not read here.
		Response<GetGridRowDataResponse> response = port.getGridRowDataAsync(request);
		log.info("Done with async getGridData method");		

		      
		return response;

	}
   		
}
