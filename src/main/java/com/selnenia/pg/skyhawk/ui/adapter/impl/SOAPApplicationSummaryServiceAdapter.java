/*
 * Fetches summary data from the application summary SOAP service for the dashboard and for the
 * infrastructure device, network and pool landing views. Field initialization creates a
 * WebServiceTemplate, and the constructor gives it a fault resolver and a JAXB marshaller bound to
 * the application summary model package. setDefaultServiceUrl turns a relative path into the full
 * https endpoint, and it must run before any fetch because every fetch posts to that stored value.
 * Each fetch sends an empty request with a SkyhawkServiceMessageCallBack(true), casts the reply to
 * its response type and returns one field of it.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.DashboardDataSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetDashboardDataSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetDashboardDataSummaryResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetInfrastructureDevicesSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetInfrastructureDevicesSummaryResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetNetworksLandingSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetNetworksLandingSummaryResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetPoolsLandingSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetPoolsLandingSummaryResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.InfrastructureDevicesSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.NetworkLandingSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.PoolLandingSummary;
import com.selnenia.pg.skyhawk.ui.adapter.service.ApplicationSummaryServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * 
 * The client/server implementation for the Application Summary service. 
 *
 */
public class SOAPApplicationSummaryServiceAdapter implements ApplicationSummaryServiceAdapter {
	
	private final Logger log = Logger.getLogger(SOAPApplicationSummaryServiceAdapter.class);
	/**
	 * Stores the absolute https URL produced by setDefaultServiceUrl; it stays null until that
	 * setter runs, and every fetch posts to it.
	 */
	protected String defaultServiceUrl = null;    

	/**
	 * This runs before the constructor body while the field is still null, so the lazy getter
	 * creates the template that the constructor then configures.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();
	
	
	public SOAPApplicationSummaryServiceAdapter() {
		// Fault messages in SOAP replies are resolved by this resolver instead of by each fetch
		// method.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// The JAXB context covers only this package, so the request and response classes used
		// below must come from it.
		marshaller.setContextPath("com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model");
		soapServiceTemplate.setMarshaller(marshaller);
		// One marshaller serves both directions.
		soapServiceTemplate.setUnmarshaller(marshaller);
	}

    public String getDefaultServiceUrl() {
		return defaultServiceUrl;
	}
	
	/*
	 * set the https service location, on the SOAP services base URL, to call operations from
	 */
	public void setDefaultServiceUrl(String defaultServiceUrl) {
		// The base host comes from the shared context utility; the argument supplies only the path
		// after it.
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultServiceUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// The cause is kept, and the failure surfaces while the adapter is being configured
			// rather than on a later call.
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
		}
		this.defaultServiceUrl = url.toString();
	}

    /**
     * Lazily creates the template; the field initializer calls this once to obtain the instance
     * configured in the constructor.
     */
    public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	/**
	 * Only the template built at construction gets the resolver and marshaller; a template passed
	 * in here is used unchanged.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}
	
	

	/**
	 * @see com.selnenia.pg.skyhawk.ui.adapter.service.ApplicationSummaryServiceAdapter#getInfrastructureDevicesSummary()
	 * 
	 */
	public InfrastructureDevicesSummary getInfrastructureDevicesSummary() throws SpectreFaultClientException{
		GetInfrastructureDevicesSummary GetInfrastructureDevicesSummary = new GetInfrastructureDevicesSummary();
		// The request has no fields; the reply is cast to the devices summary response, and only
		// its summary object is returned.
		GetInfrastructureDevicesSummaryResponse response = (GetInfrastructureDevicesSummaryResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), GetInfrastructureDevicesSummary, new SkyhawkServiceMessageCallBack(true));
		return response.getInfrastructureDevicesSummary();
	}

	/**
	 * @see com.selnenia.pg.skyhawk.ui.adapter.service.ApplicationSummaryServiceAdapter#getNetworkingSummary()
	 * 
	 */
	public List<NetworkLandingSummary> getNetworkingSummary() throws SpectreFaultClientException{
		GetNetworksLandingSummary GetNetworksLandingSummary = new GetNetworksLandingSummary();
		// The list returned is the one held by the unmarshalled response, passed on as it is.
		GetNetworksLandingSummaryResponse response = (GetNetworksLandingSummaryResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), GetNetworksLandingSummary, new SkyhawkServiceMessageCallBack(true));
		return response.getNetworkLandingSummary();
	}

	/**
	 * @see com.selnenia.pg.skyhawk.ui.adapter.service.ApplicationSummaryServiceAdapter#getPoolSummary()
	 * 
	 */
	public List<PoolLandingSummary> getPoolSummary() throws SpectreFaultClientException{
		GetPoolsLandingSummary GetPoolsLandingSummary = new GetPoolsLandingSummary();
		// Same pattern as the networking summary: an empty request, and the reply's list passed
		// straight back.
		GetPoolsLandingSummaryResponse response = (GetPoolsLandingSummaryResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), GetPoolsLandingSummary, new SkyhawkServiceMessageCallBack(true));
		return response.getPoolLandingSummary();
	}
	
	/**
	 * @see com.selnenia.pg.skyhawk.ui.adapter.service.ApplicationSummaryServiceAdapter#getDashboardDataSummary()
	 * 
	 */
	
	public DashboardDataSummary getDashboardDataSummary() throws SpectreFaultClientException{
		GetDashboardDataSummary getDashboardDataSummaryRequest = new GetDashboardDataSummary();
		// An empty request; the dashboard summary object of the reply is returned as it is.
		GetDashboardDataSummaryResponse response = (GetDashboardDataSummaryResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), getDashboardDataSummaryRequest, new SkyhawkServiceMessageCallBack(true));
		return response.getDashboardDataSummary();
	}

}
