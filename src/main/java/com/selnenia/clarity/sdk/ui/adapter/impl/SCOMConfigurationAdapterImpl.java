/*
 * Reads and saves SCOM override settings through a SOAP web service, converting between the
 * service's SCOMOverrides records and the UI model objects. The constructor prepares one
 * WebServiceTemplate with a JAXB marshaller bound to the overrides model package and a fault
 * resolver, and both service calls reuse it. setDefaultUrl must run before either call, because
 * the endpoint passed to marshalSendAndReceive is the defaultUrl field it fills.
 * getConfigurationData copies every returned record into the UI model, while saveConfigurationData
 * sends only entries marked as selected, together with the console parameters.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.SCOMConfigurationAdapter;
import com.selnenia.clarity.sdk.ui.model.SCOMConfigurationRequest;
import com.selnenia.clarity.sdk.ui.model.SCOMRequestObj;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesRequest;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesResponse;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SCOMOverrides;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesRequest;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesResponse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * 
 * SCOMConfigurationAdapterImpl is the implementation class of SCOMConfigurationAdapter.
 * 
 */
public class SCOMConfigurationAdapterImpl extends BaseServiceAdapter
		implements SCOMConfigurationAdapter {

	private final Logger log = Logger.getLogger(
			SCOMConfigurationAdapterImpl.class);
	
	/**
	 * Shared by both service calls and filled in the constructor through the lazy getter below.
	 */
	WebServiceTemplate soapServiceTemplate = null;

	/**
	 * Stays null until setDefaultUrl succeeds, and then holds the full https address used as the
	 * endpoint for every request.
	 */
	protected String defaultUrl = null;

	public SCOMConfigurationAdapterImpl() {

		// The field is still null at this point, so the getter creates the template, and the setup
		// below then applies to that same instance.
		soapServiceTemplate = getSoapServiceTemplate();
		// The template passes SOAP fault replies from the service to this resolver.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// The JAXB context is built from this package, so only request and response classes in it
		// can be marshalled, and the same marshaller reads the replies.
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model");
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
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);

		URL url = null;
		try {
			url = new URL("https://"+baseURL+defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultSecurityUrl, e);
		}
		this.defaultUrl = url.toString();
	}

	@Override
	public List<SCOMConfigurationRequest> getConfigurationData() {

		List<SCOMConfigurationRequest> req = new ArrayList();

		GetSCOMOverridesRequest request = new GetSCOMOverridesRequest();

		// An empty GetSCOMOverridesRequest is sent, the security callback is applied to the
		// outgoing message, and the reply is cast to the expected response type.
		GetSCOMOverridesResponse response = (GetSCOMOverridesResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), request,
						new DellSecurityMessageCallBack());

		List<SCOMOverrides> res = response.getSCOMOverrides();
		
		// Returns an empty list when the service returns no overrides. The numeric id becomes a
		// string, e.g. 42 becomes "42".
		for (SCOMOverrides scomOverride : res) {
			SCOMConfigurationRequest e = new SCOMConfigurationRequest();
			e.setDeviceSelected(scomOverride.isDeviceSelected());
			e.setDeviceType(scomOverride.getDeviceType());
			e.setDiscoveryInterval(scomOverride.getDiscoveryInterval());
			e.setDiscoveryType(scomOverride.getDiscoveryType());
			e.setDiscoveryTypeOptions(scomOverride.getDiscoveryTypeOptions());
			e.setHealthInterval(scomOverride.getHealthInterval());
			e.setId( String.valueOf(scomOverride.getId()));
			e.setMetricsInterval(scomOverride.getMetricsInterval());
			e.setMetricsMonitoring(scomOverride.getMetricsMonitoring());
			e.setMetricsMonitoringOptions(scomOverride.getMetricsMonitoringOptions());
			req.add(e);
		}
		
		return req;
	}
	
	@Override
	public void saveConfigurationData(List<SCOMRequestObj> scomConfigurationRequest,
			ConsoleParameters consoleParameter) {
		
		SaveSCOMOverridesRequest request = new SaveSCOMOverridesRequest();
		
		List<SCOMOverrides> t = new ArrayList<SCOMOverrides>();
		
		// Entries not marked as device-selected are skipped, so the request may carry an empty
		// list. The id is converted back to a Long for the service record.
		for (SCOMRequestObj req : scomConfigurationRequest) {
			if (req.isDeviceSelected()) {
				SCOMOverrides e = new SCOMOverrides();
				e.setDeviceSelected(req.isDeviceSelected());
				e.setDeviceType(req.getDeviceType());
				e.setDiscoveryInterval(req.getDiscoveryInterval());
				e.setDiscoveryType(req.getDiscoveryType());
				e.setHealthInterval(req.getHealthInterval());
				e.setId(Long.valueOf(req.getId()));
				e.setMetricsInterval(req.getMetricsInterval());
				e.setMetricsMonitoring(req.getMetricsMonitoring());
				t.add(e);
			}
			
		}
		
		// The overrides are added to the list that the request object exposes rather than set, and
		// the console parameters are attached next.
		request.getSCOMOverrides().addAll(t);
		request.setConsoleContextParam(consoleParameter);
		
		// Faults returned by the service go through the resolver set in the constructor.
		SaveSCOMOverridesResponse response = (SaveSCOMOverridesResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), request,
						new DellSecurityMessageCallBack());
		
	}
}
