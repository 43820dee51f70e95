package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.InventoryRefreshAsyncAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.async.InventoryRefresh;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.async.InventoryRefreshPort;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryResponse;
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

/**
 * Implementation of the InventoryRefreshAsyncAdapter to refresh inventory of the devices 
 * asynchronously
 *
 */
public class SOAPInventoryRefreshAsyncAdapter implements
		InventoryRefreshAsyncAdapter {
	
	private final Logger log = Logger.getLogger(SOAPInventoryRefreshAsyncAdapter.class);
	private String defaultUrl;
	private URL serviceURL;
	
	/**
	 * @return the default URL
	 */
	public String getDefaultUrl() {
		return defaultUrl;
	}
	
	/**
	 * @param defaultSecurityUrl : the URL to set
	 */
	public void setDefaultUrl (String defaultSecurityUrl) {

		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:"+baseURL);
		log.info("Default URL got is:"+defaultSecurityUrl);
		try {
			// serviceURL is both the endpoint used by refreshInventoryAsync and the source of
			// defaultUrl.
			serviceURL = new URL("https://"+baseURL+defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: " + e.getMessage(), e);
		}
		// A malformed URL is reported to the caller, so serviceURL here is the newly built URL.
		defaultUrl = serviceURL.toString();
		log.info("Default URL updated to:"+getDefaultUrl());
	}

	/**
	 * Returns End Point URL of the webservice
	 * @return URL : End Point URL of the webservice
	 */
	public URL getServiceURL() {
		return serviceURL;
	}
	
	/**
	 * Returns a String containing Job ID corresponding to the refresh Inventory AsyncJob
	 * @param deviceIds : List of device IDs
	 * @param groupIds : List of group IDs
	 * @return String : Job ID corresponding to the refresh Inventory AsyncJob
	 */
	@Override
	public String refreshInventory(List<Long> deviceIds, List<Long> groupIds, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
		log.info("In Refresh Inventory, Async Job Container: ");
		
		Response<?> response = refreshInventoryAsync(deviceIds, groupIds, consoleParameters);
		// The returned key identifies the pending Response in TejasUIAsyncJobContainer so the
		// result can be collected later.
		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		return key;
	}

	/**
	 * Calls ASync Web Service refreshSoftwareInventoryAsync by Setting Tejas OutBound Request Helper to refresh the inventory of the devices
	 * @param deviceIds : List of device IDs
	 * @param groupIds : List of group IDs
	 * @return Response : handle of the asynchronous WebService Refresh Inventory call 
	 */
	private Response<?> refreshInventoryAsync(List<Long> deviceIds, List<Long> groupIds, ConsoleParameters consoleParameters) {
		
		// getServiceURL() is null until setDefaultUrl has run.
		InventoryRefresh service = new InventoryRefresh(getServiceURL());
		InventoryRefreshPort port = service.getInventoryRefreshPort();

		((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 10 * 60 * 1000);

		SecurityContext scontext = SecurityContextHolder.getContext();
		// The principal must be a UserDetails, or the cast fails.
		UserDetails user = (UserDetails) scontext.getAuthentication()
				.getPrincipal();

		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		// The user's password is sent as the user ID.
		tejasApp.setUserID(user.getPassword());
		
		// The handlers must be added before the async call so that the request carries the session
		// information.
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);
		
		RefreshSoftwareInventoryRequest request = new RefreshSoftwareInventoryRequest();
		// The lists must be non-null; empty lists produce a request without IDs.
		for (Long deviceId : deviceIds)
			request.getDeviceIDs().add(deviceId);
		for (Long groupId : groupIds)
			request.getGroupIDs().add(groupId);
		request.setConsoleContextParam(consoleParameters);

		// Unlike the infrastructure grouping adapter, exceptions here are not caught and reach the
		// caller.
		Response<RefreshSoftwareInventoryResponse> response = port.refreshSoftwareInventoryAsync(request);
		
		log.info("Exiting Refresh Inventory Async: ");
		return response;
	}

}
