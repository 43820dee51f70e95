/*
 * Sets up a SOAP client for I/O module templates in the same way as the sibling adapters. A
 * WebServiceTemplate is created during field initialization and given a fault resolver and a
 * marshaller bound to the IOM model package. Its endpoint is built by setDefaultServiceUrl from
 * the base URL and a path. None of the interface operations below touch that client: each one with
 * a return value returns null, and the two void operations do nothing, so no request reaches the
 * service from this class.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.FabricConnectivityTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.ui.adapter.service.IOMServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPIOMServiceAdapter implements IOMServiceAdapter {
	private final Logger log = Logger.getLogger(SOAPIOMServiceAdapter.class);
	/**
	 * Receives the https URL composed by setDefaultServiceUrl, and stays null until that setter is
	 * called.
	 */
	protected String defaultServiceUrl = null;
	/**
	 * Evaluated before the constructor body while the field is null, so getSoapServiceTemplate
	 * creates the instance configured next.
	 */
	WebServiceTemplate soapServiceTemplate = this.getSoapServiceTemplate();

	public SOAPIOMServiceAdapter() {
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// Limits JAXB binding to classes in the IOM model package; the same marshaller is used for
		// requests and replies.
		marshaller.setContextPath("com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}

	public String getDefaultServiceUrl() {
		return defaultServiceUrl;
	}

	public void setDefaultServiceUrl(String defaultServiceUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultServiceUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
		}
		this.defaultServiceUrl = url.toString();
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null)
			soapServiceTemplate = new WebServiceTemplate();
		return soapServiceTemplate;
	}

	/**
	 * The template passed in replaces the configured one and keeps whatever marshaller and fault
	 * resolver it already has.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

	@Override
	public IOMTemplate getIOMTemplateById(String id)
			throws SpectreFaultClientException {
		return null;
	}

	@Override
	public IOMBriefTemplateList getAllIOMBriefTemplates(TemplateStatus status,
			TemplatePagination pagination) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public String createIOMTemplate(IOMTemplate template)
			throws SpectreFaultClientException {
		return null;
	}

	@Override
	public void updateIOMTemplate(IOMTemplate template)
			throws SpectreFaultClientException {
	}

	@Override
	public void deleteIOMTemplate(String id) throws SpectreFaultClientException {
	}

	@Override
	public IOMTemplateDefaultMappings getDefaultMappings()
			throws SpectreFaultClientException {
		return null;
	}

	@Override
	public List<FabricConnectivityTemplate> getFabircConnectivityBriefTemplates(
			Integer numOfIOMS) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public FabricConnectivityTemplate getFabricConnectivityTemplateById(
			String id) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public String copyIOMTemplate(String id, String name, String description)
			throws SpectreFaultClientException {
		return null;
	}

}
