package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.InventoryRefreshAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryResponse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Implementation of the InventoryRefreshAdapter to refresh inventory of the devices.
 *
 */

public class SOAPInventoryRefreshAdapter extends BaseServiceAdapter implements
		InventoryRefreshAdapter {
	
	private final Logger log = Logger.getLogger(SOAPInventoryRefreshAdapter.class);
	protected String inventoryRefreshURL = null;
	/**
	 * Calling the getter here creates the template, because the field is still null at this point.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();
	
	public SOAPInventoryRefreshAdapter() {
	
	// Service faults are resolved by SpectreFaultMessageResolver.
	soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
	Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
	// The context path must match the package of the inventory refresh request and response
	// classes.
	marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model");	
	soapServiceTemplate.setMarshaller(marshaller);
	soapServiceTemplate.setUnmarshaller(marshaller);		
	}
	
	/**
	 * Gets the WebService Template
	 * @return the WebService Template
	 */
	public WebServiceTemplate getSoapServiceTemplate() {
		if(soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}
	
	/**
	 * Gets the Inventory Refresh URL
	 * @return the Inventory Refresh URL
	 */
	public String getInventoryRefreshURL() {
		return inventoryRefreshURL;
	}
	
	/**
	 * Sets the Inventory Refresh URL from the SpringContext xml
	 * @param Inventory Refresh URL
	 */
	public void setInventoryRefreshURL(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:"+baseURL);
		log.info("Default URL got is:"+defaultSecurityUrl);
		URL url = null;
		try {
			// The relative URL is joined directly to the base, so it needs its own leading
			// separator.
			url = new URL("https://"+baseURL+defaultSecurityUrl);
		} catch (MalformedURLException e) {
			//Thrown when application tries to create an invalid URL
			log.error("Malformed URL: ", e);
			throw new IllegalArgumentException("Malformed URL: " + e.getMessage(), e);
		}
		// A malformed URL is reported above with its cause, so url is set here.
		inventoryRefreshURL = url.toString();
		log.info("Inventory Refresh URL updated to:"+getInventoryRefreshURL());
	}

	/**
	 * Calls refreshSoftwareInventory operation of the webservice to refresh inventory of the devices
	 * @param deviceIds : List of device IDs
	 * @param groupIds : List of group IDs
	 * @return RefreshSoftwareInventoryResponse  : returns an object RefreshSoftwareInventoryResponse containing the details about the InventoryRefresh.	 
	 */
	@Override
	public RefreshSoftwareInventoryResponse refreshInventory(List<Long> deviceIds, List<Long> groupIds)
			throws SpectreFaultClientException 
	{
		log.info("Refresh Inventory: ");
		RefreshSoftwareInventoryRequest request = new RefreshSoftwareInventoryRequest();
		// deviceIds and groupIds must not be null; empty lists produce a request with no IDs.
		for (Long deviceId : deviceIds)
			request.getDeviceIDs().add(deviceId);
		for (Long groupId : groupIds)
			request.getGroupIDs().add(groupId);
		
		//Calling Marshaller for web service call
		RefreshSoftwareInventoryResponse response = (RefreshSoftwareInventoryResponse)  soapServiceTemplate.marshalSendAndReceive(getInventoryRefreshURL(), request, new DellSecurityMessageCallBack());
		
		return response;
	}
}
