/*
 * Sends IOM template and fabric connectivity template operations over SOAP through one Spring
 * WebServiceTemplate, marshalled with JAXB classes from the iomservice model package. Field
 * initialization creates the template, and the constructor adds the fault resolver and marshaller.
 * setDefaultServiceUrl must run before any operation, because each call sends to the URL it
 * stores. Every operation builds one request, sets only the arguments that are not null, sends it
 * with a new SkyhawkServiceMessageCallBack(true), and returns one value from the cast reply, or
 * nothing for update and delete.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.CopyIOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.CopyIOMTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.CreateIOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.CreateIOMTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.DeleteIOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetAllIOMBriefTemplates;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetAllIOMBriefTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.FabricConnectivityTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetFabricConnectivityBriefTemplates;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetFabricConnectivityBriefTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetFabricConnectivityTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetFabricConnectivityTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetIOMTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetIOMTemplateDefaultMappingsResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetIOMTemplates;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetIOMTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.UpdateIOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.ui.adapter.service.IOMServiceAdapter;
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
 * Sends IOM template and fabric connectivity template requests to the IOM service.
 */
public class SOAPIOMServiceAdapter implements IOMServiceAdapter {
	private final Logger log = Logger.getLogger(SOAPIOMServiceAdapter.class);
	/**
	 * Null until setDefaultServiceUrl stores the built https URL. getDefaultServiceUrl returns it
	 * for every call.
	 */
	protected String defaultServiceUrl = null;
	/**
	 * Initialized before the constructor runs. The field is null here, so the getter creates the
	 * template that the constructor then configures.
	 */
	WebServiceTemplate soapServiceTemplate = this.getSoapServiceTemplate();

	public SOAPIOMServiceAdapter() {
		// These settings apply only to the template created here, not to one supplied later
		// through setSoapServiceTemplate.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// Every request and response class used below must be in this package for marshalling and
		// the reply casts to work.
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
			throw new IllegalArgumentException("Malformed URL " + baseURL + defaultServiceUrl, e);
		}
		// The stored URL changes only when parsing succeeds.
		this.defaultServiceUrl = url.toString();
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		// Creates a template only when the field is null. The operations use the field directly.
		if (soapServiceTemplate == null)
			soapServiceTemplate = new WebServiceTemplate();
		return soapServiceTemplate;
	}

	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

	@Override
	public IOMTemplate getIOMTemplateById(String id)
			throws SpectreFaultClientException {
		// Fetches a single template by ID with the GetIOMTemplates request. A null ID sends the
		// request with no ID set.
		GetIOMTemplates requestObj = new GetIOMTemplates();
		if (id != null)
			requestObj.setTemplateId(id);
		GetIOMTemplatesResponse response = (GetIOMTemplatesResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
				new SkyhawkServiceMessageCallBack(true));
		// Returns the one IOM template carried in the reply.
		return response.getIOMTemplate();
	}

	@Override
	public IOMBriefTemplateList getAllIOMBriefTemplates(TemplateStatus status,
			TemplatePagination pagination) throws SpectreFaultClientException {
		GetAllIOMBriefTemplates requestObj = new GetAllIOMBriefTemplates();
		// Status and pagination are each optional, and a null leaves that request field unset.
		if (status != null)
			requestObj.setTemplateStatus(status);
		if (pagination != null)
			requestObj.setPagination(pagination);
		GetAllIOMBriefTemplatesResponse response = (GetAllIOMBriefTemplatesResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
				new SkyhawkServiceMessageCallBack(true));
		// Returns the brief list nested in the reply rather than the reply itself.
		return response.getIOMBriefTemplateList();
	}

	@Override
	public String createIOMTemplate(IOMTemplate template)
			throws SpectreFaultClientException {
		CreateIOMTemplate requestObj = new CreateIOMTemplate();
		// A null template still sends a create request, with no template set.
		if (template != null)
			requestObj.setIOMTemplate(template);
		CreateIOMTemplateResponse response = (CreateIOMTemplateResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
				new SkyhawkServiceMessageCallBack(true));
		// Returns the ID from the create reply.
		return response.getTemplateId();
	}

	@Override
	public void updateIOMTemplate(IOMTemplate template)
			throws SpectreFaultClientException {
		UpdateIOMTemplate requestObj = new UpdateIOMTemplate();
		if (template != null)
			requestObj.setIOMTemplate(template);
		// The reply is not read.
		this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
				new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public void deleteIOMTemplate(String id) throws SpectreFaultClientException {
		DeleteIOMTemplate requestObj = new DeleteIOMTemplate();
		if (id != null)
			requestObj.setTemplateId(id);
		// The delete is sent even when no ID was set.
		this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
				new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public IOMTemplateDefaultMappings getDefaultMappings()
			throws SpectreFaultClientException {
		// This request carries no arguments.
		GetIOMTemplateDefaultMappings requestObj = new GetIOMTemplateDefaultMappings();
		GetIOMTemplateDefaultMappingsResponse response = (GetIOMTemplateDefaultMappingsResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
				new SkyhawkServiceMessageCallBack(true));
		return response.getIOMTemplateDefaultMappings();
	}

	@Override
	public List<FabricConnectivityTemplate> getFabircConnectivityBriefTemplates(
			Integer numOfIOMS) throws SpectreFaultClientException {
		GetFabricConnectivityBriefTemplates requestObj = new GetFabricConnectivityBriefTemplates();
		// A null count leaves the number of IOMs unset, and the request is sent without it.
		if (numOfIOMS != null)
			requestObj.setNumberOfIOMs(numOfIOMS);
		GetFabricConnectivityBriefTemplatesResponse response = (GetFabricConnectivityBriefTemplatesResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
				new SkyhawkServiceMessageCallBack(true));
		// Returns full FabricConnectivityTemplate objects, the same type as the lookup by ID
		// below.
		return response.getFabricConnectivityTemplate();
	}

	@Override
	public FabricConnectivityTemplate getFabricConnectivityTemplateById(
			String id) throws SpectreFaultClientException {
		GetFabricConnectivityTemplate requestObj = new GetFabricConnectivityTemplate();
		// A null ID sends the lookup with no template ID.
		if (id != null)
			requestObj.setTemplateId(id);
		GetFabricConnectivityTemplateResponse response = (GetFabricConnectivityTemplateResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
				new SkyhawkServiceMessageCallBack(true));
		return response.getFabricConnectivityTemplate();
	}

	@Override
	public String copyIOMTemplate(String id, String name, String description)
			throws SpectreFaultClientException {
		CopyIOMTemplate requestObj = new CopyIOMTemplate();
		// The three copy fields are set independently, so a null name or description leaves only
		// that field unset.
		if (id != null)
			requestObj.setTemplateId(id);
		if (name != null)
			requestObj.setNewName(name);
		if (description != null)
			requestObj.setNewDescription(description);
		CopyIOMTemplateResponse response = (CopyIOMTemplateResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
				new SkyhawkServiceMessageCallBack(true));
		// Returns the ID of the new copy, not the ID of the source.
		return response.getNewTemplateId();
	}

}
