/*
 * Sends network configuration requests to a SOAP endpoint and unwraps each typed reply. The field
 * initializer creates the WebServiceTemplate, and the constructor then gives it a fault resolver
 * and one Jaxb2Marshaller used in both directions. Each operation wraps its arguments in a request
 * object, posts it to the URL stored by setDefaultServiceUrl with a new
 * SkyhawkServiceMessageCallBack, and casts the reply. setDefaultServiceUrl must therefore run
 * before any operation, and a template passed to setSoapServiceTemplate replaces the configured
 * one without receiving its setup.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.BriefNetworkConfigurationList;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.CreateNetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.CreateNetworkConfigurationResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.DeleteNetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetAllBriefNetworkConfigurations;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetAllBriefNetworkConfigurationsResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetIPAddressPoolUsageByNetworkID;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetIPAddressPoolUsageByNetworkIDResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetNetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetNetworkConfigurationResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetTemplatesByNetworkID;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetTemplatesByNetworkIDResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IPAddressPoolUsage;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.TemplateDetail;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.UpdateNetworkConfiguration;
import com.selnenia.pg.skyhawk.ui.adapter.service.NetworkConfigurationServiceAdapter;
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

public class SOAPNetworkConfigurationServiceAdapter extends BaseServiceAdapter implements NetworkConfigurationServiceAdapter  {

	private final Logger log = Logger.getLogger(SOAPNetworkConfigurationServiceAdapter.class);
	/**
	 * Holds the full https URL built by setDefaultServiceUrl, not the path passed to it; it stays
	 * null until that setter runs, and every operation sends to it.
	 */
	protected String defaultServiceUrl = null;
	/**
	 * Runs after the super constructor and before the constructor body, so the body configures the
	 * template that the lazy getter returns here.
	 */
	WebServiceTemplate soapServiceTemplate = this.getSoapServiceTemplate();

	public SOAPNetworkConfigurationServiceAdapter() {

		super();
		// SOAP fault replies go to SpectreFaultMessageResolver instead of the template's default
		// resolver.
		this.soapServiceTemplate.setFaultMessageResolver(
				new SpectreFaultMessageResolver());

		// One marshaller serves both marshalling and unmarshalling, so every request and response
		// class sent through this template must belong to the JAXB context path package set below.
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller.setContextPath(
				"com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model");

		this.soapServiceTemplate.setMarshaller(marshaller);
		this.soapServiceTemplate.setUnmarshaller(marshaller);
	}

	@Override
	public String submitNetworkConfiguration(NetworkConfiguration networkConfiguration)
			throws SpectreFaultClientException {
		 CreateNetworkConfiguration create = new CreateNetworkConfiguration();
	     create.setNetworkConfiguration(networkConfiguration);
		 // The unmarshalled reply is cast to the expected response class; a reply of any other
		 // class would throw ClassCastException here, before the configuration ID is read from it.
		 CreateNetworkConfigurationResponse response = (CreateNetworkConfigurationResponse)
				this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(),
					create,new SkyhawkServiceMessageCallBack(true));
		return response.getNetworkConfigurationID();
	}

	@Override
	public BriefNetworkConfigurationList getAllBriefNetworkConfigurations(NetworkType type, NetworkPagination pagination)
			throws SpectreFaultClientException {
		GetAllBriefNetworkConfigurations requestObj = new GetAllBriefNetworkConfigurations();
		// A null type or null pagination leaves that field unset on the request; the tests call
		// this with both null.
		if (type != null)
			requestObj.setNetworkType(type);
		if(pagination !=  null)
			requestObj.setPagination(pagination);
		// Same send-and-cast pattern as submitNetworkConfiguration; the list returned is the one
		// held in the reply.
		GetAllBriefNetworkConfigurationsResponse response = (GetAllBriefNetworkConfigurationsResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
						new SkyhawkServiceMessageCallBack(true));
		return response.getBriefNetworkConfigurationList();
	}	
	
	//Setters and Getters

	public String getDefaultServiceUrl() {
		return defaultServiceUrl;
	}

	public void setDefaultServiceUrl(String defaultServiceUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);

		URL url = null;
		try {
			// The URL constructor only checks the joined string; a MalformedURLException is logged
			// and rethrown as an unchecked IllegalArgumentException naming the full string, so a
			// bad setting fails when the setter is called, not on the first request.
			url = new URL("https://" + baseURL + defaultServiceUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ",e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
		}
		this.defaultServiceUrl = url.toString();
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		// Creates a bare template on first use; the field initializer relies on this to get the
		// instance the constructor configures.
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	/**
	 * A replacement template gets none of the constructor's fault resolver or marshaller setup, so
	 * the caller must configure it; the test swaps in a mock this way.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

	@Override
	public NetworkConfiguration getNetworkConfigurationById(
			String networkConfigurationID) throws SpectreFaultClientException {
		GetNetworkConfiguration requestObj = new GetNetworkConfiguration();
		// A null ID leaves the request's ID unset rather than failing here.
		if (networkConfigurationID != null)
			requestObj.setNetworkConfigurationID(networkConfigurationID);
		GetNetworkConfigurationResponse response = (GetNetworkConfigurationResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
						new SkyhawkServiceMessageCallBack(true));
		return response.getNetworkConfiguration();
	}

	@Override
	public void updateNetworkConfiguration(NetworkConfiguration networkConfiguration)
			throws SpectreFaultClientException {
		UpdateNetworkConfiguration requestObj = new UpdateNetworkConfiguration();
		if (networkConfiguration != null)
			requestObj.setNetworkConfiguration(networkConfiguration);
		// The reply is discarded, so the caller learns of a failed update only through what the
		// template throws.
		this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
						new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public void deleteNetworkConfiguration(String networkConfigurationID)
			throws SpectreFaultClientException {
		DeleteNetworkConfiguration requestObj = new DeleteNetworkConfiguration();
		if (networkConfigurationID != null)
			requestObj.setNetworkConfigurationID(networkConfigurationID);
		// As with update, the reply is ignored; a null ID is sent unset.
		this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
						new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public IPAddressPoolUsage getIPAddressPoolUsageByNetworkId(
			String networkConfigurationID) throws SpectreFaultClientException {
		GetIPAddressPoolUsageByNetworkID requestObj = new GetIPAddressPoolUsageByNetworkID();
		if (networkConfigurationID != null)
			requestObj.setNetworkConfigurationID(networkConfigurationID);
		// Returns the usage object carried in the reply after the same cast to the expected
		// response class.
		GetIPAddressPoolUsageByNetworkIDResponse response = (GetIPAddressPoolUsageByNetworkIDResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
						new SkyhawkServiceMessageCallBack(true));
		return response.getIPAddressPoolUsage();
	}

	@Override
	public List<TemplateDetail> getTemplatesByNetworkId(
			String networkConfigurationID) throws SpectreFaultClientException {
		GetTemplatesByNetworkID requestObj = new GetTemplatesByNetworkID();
		if (networkConfigurationID != null)
			requestObj.setNetworkConfigurationID(networkConfigurationID);
		// Returns the reply's template detail list as is.
		GetTemplatesByNetworkIDResponse response = (GetTemplatesByNetworkIDResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
						new SkyhawkServiceMessageCallBack(true));
		return response.getTemplateDetail();
	}
}
