/*
 * Submits a device discovery job to a SOAP back end and returns the task id from the reply. A
 * field initializer creates the Spring WebServiceTemplate, and the constructor then adds a fault
 * message resolver and a JAXB marshaller for the discovery model. Requests go to the address built
 * by setDefaultUrl, so it must be set before discoverDevice is called.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.DeviceDiscoveryAdapter;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * 
 * class SOAPDeviceDiscoveryAdapterImpl implements DeviceDiscoveryAdapter 
 * Adapter class to call SOAP based web service call
 *
 */

public class SOAPDeviceDiscoveryAdapterImpl extends BaseServiceAdapter implements DeviceDiscoveryAdapter {
	private final Logger log = Logger.getLogger(SOAPDeviceDiscoveryAdapterImpl.class);
	/**
	 * Null until setDefaultUrl runs; discoverDevice sends to this address.
	 */
	protected String defaultUrl = null;
	/**
	 * This initializer runs before the constructor body, so the template already exists when the
	 * constructor sets it up.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

	public SOAPDeviceDiscoveryAdapterImpl() {
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}
	
	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL=ContextUtility.getSoapServicesBaseURL(log);
		URL url=null;
		try {
			// Scheme, base URL and path are joined as they stand, so the path needs its leading
			// slash. The parsed URL's string form is stored. A malformed result raises
			// IllegalArgumentException and leaves the old address in place.
			url=new URL("https://"+baseURL+defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ",e);
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultSecurityUrl, e);
		}
		this.defaultUrl = url.toString();
	}

	/**
	 *  discoverDevice():this method is called to submit device discovery job to backend
	 *  @param deviceDiscoveryRequest
	 *  @param userDescriptor
	 *  return taskID
	 */
	@Override
	public long discoverDevice(DiscoverDevicesRequest deviceDiscoveryRequest, String userDescriptor) {
		
		// Writes the descriptor into the caller's own request object, so this call changes that
		// object.
		deviceDiscoveryRequest.setUserDescriptor(userDescriptor);
		
		// The reply is cast to DiscoverDevicesResponse; any other type throws ClassCastException.
		DiscoverDevicesResponse response = (DiscoverDevicesResponse) soapServiceTemplate.marshalSendAndReceive(
				getDefaultUrl(),
				deviceDiscoveryRequest,
				new DellSecurityMessageCallBack());
		
		log.info("Server Device discovery submitted successfully for SingleIP or an IP Range");
		log.info("Task ID for the server discovery job is : "+response.getTaskId());
		
		// Returns the same task id that was just logged, so callers can refer to the submitted job
		// by it.
		return response.getTaskId();
	}
}
