/*
 * Asks a host-synchronization SOAP service to synchronize hosts for a given console context and
 * view type, and reports whether a reply came back. The constructor sets up one WebServiceTemplate
 * with a fault resolver and a JAXB marshaller for the synchronizehostsservice model package.
 * setDefaultUrl must set the endpoint before synchronizeHosts, which sends to getDefaultUrl().
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.SyncWithSCVMMAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPSyncWithSCVMMAdapter implements SyncWithSCVMMAdapter
{
	

	private final Logger log = Logger
			.getLogger(SOAPSyncWithSCVMMAdapter.class);
	protected String defaultUrl = null;
	WebServiceTemplate soapServiceTemplateForSyncWithScvmm;

	public SOAPSyncWithSCVMMAdapter(){

		// The field is null during construction, so the getter creates the template that the rest
		// of the constructor configures.
		this.soapServiceTemplateForSyncWithScvmm = 	this.getSoapServiceTemplateForSyncWithScvmm();
	
		// Setting fault message Resolver
		this.soapServiceTemplateForSyncWithScvmm.setFaultMessageResolver(new SpectreFaultMessageResolver());
		
		//Setting marshaller
		Jaxb2Marshaller marshallerForSyncWithScvmm = new Jaxb2Marshaller();
		marshallerForSyncWithScvmm.setContextPath("com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model");
	
		soapServiceTemplateForSyncWithScvmm.setMarshaller(marshallerForSyncWithScvmm);
		soapServiceTemplateForSyncWithScvmm.setUnmarshaller(marshallerForSyncWithScvmm);
}
	/**
	 * @return Returns the soapServiceTemplateForSyncWithScvmm.
	 */
	public WebServiceTemplate getSoapServiceTemplateForSyncWithScvmm() {
		if(this.soapServiceTemplateForSyncWithScvmm==null) {
			this.soapServiceTemplateForSyncWithScvmm = new WebServiceTemplate();
		}
		return this.soapServiceTemplateForSyncWithScvmm;
	}
		public String getDefaultUrl()
	{
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultSecurityUrl)
	{
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			// Log Exception
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}
		this.defaultUrl = url.toString();

	}
	/**
	 * Returns true for any non-null reply, whatever its content, and false when the template
	 * returns null. SOAP faults are passed to the fault resolver set in the constructor.
	 */
	@Override
		public boolean synchronizeHosts(ConsoleParameters consoleParameters,
			String viewType) throws SpectreFaultClientException {

		log.debug("In synchronizeHosts()");
		SynchronizeHostsRequest request = new SynchronizeHostsRequest();
		request.setConsoleContextParam(consoleParameters);
		// viewType is sent unchanged as the sync device view.
		request.setSyncDeviceView(viewType);
		
		SynchronizeHostsResponse response = (SynchronizeHostsResponse)this.soapServiceTemplateForSyncWithScvmm.marshalSendAndReceive(this.getDefaultUrl(),request, new DellSecurityMessageCallBack());
		if(response!=null)
		{
			return true;
		}
		return false;
	}
}
