/*
 * Sends deployment template operations to a SOAP service through a Spring WebServiceTemplate,
 * using JAXB classes from the deployment template model package for both requests and replies.
 * Field initialization creates the template, and the constructor then gives it a fault resolver
 * and a marshaller. setDefaultServiceUrl must run before any operation, because every call sends
 * to the URL it stores. Each operation builds one request object, copies in only the arguments
 * that are not null, sends it with a new SkyhawkServiceMessageCallBack(true), and casts the reply
 * to the matching response type.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CopyDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CopyDeploymentTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CreateDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CreateDeploymentTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeleteDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDefaultDeploymentTemplateRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDefaultDeploymentTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesByServerTemplateId;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesByServerTemplateIdResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.UpdateDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.UpdateDeploymentTemplateStatus;
import com.selnenia.pg.skyhawk.ui.adapter.model.DeploymentTemplateSummaries;
import com.selnenia.pg.skyhawk.ui.adapter.service.DeploymentTemplateServiceAdapter;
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

public class SOAPDeploymentTemplateServiceAdapter implements
		DeploymentTemplateServiceAdapter {
	private final Logger log = Logger
			.getLogger(SOAPDeploymentTemplateServiceAdapter.class);
	/**
	 * Holds the full https URL built by setDefaultServiceUrl. It stays null until that setter
	 * runs, and every operation passes it as the target URI.
	 */
	protected String defaultServiceUrl = null;
	/**
	 * Field initializers run before the constructor body. The field is still null at this point,
	 * so the getter creates a WebServiceTemplate, stores it and returns it for this assignment,
	 * which gives the constructor an instance to configure.
	 */
	WebServiceTemplate soapServiceTemplate = this.getSoapServiceTemplate();

	public SOAPDeploymentTemplateServiceAdapter() {
		// The fault resolver and marshaller are set only on the template built here. A template
		// passed later to setSoapServiceTemplate is used exactly as given.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// JAXB binds only the classes found under this context path, so every request and response
		// type used below comes from this package.
		marshaller
				.setContextPath("com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model");
		// One marshaller serves both directions: it writes requests as XML and reads reply XML
		// back into the model objects that the operations cast.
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
			url = new URL("https://"+baseURL + defaultServiceUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// A malformed result is logged and rethrown unchecked, with the attempted URL in the
			// message, so the stored URL keeps its earlier value.
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
		}
		// Stores the form produced by URL.toString rather than the raw joined string.
		this.defaultServiceUrl = url.toString();
	}

	/**
	 * Creates a template only when the field is null, for example after
	 * setSoapServiceTemplate(null). The operations below read the field directly, not through this
	 * getter.
	 */
	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null)
			soapServiceTemplate = new WebServiceTemplate();
		return soapServiceTemplate;
	}

	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

	@Override
	public String createDeploymentTemplate(DeploymentTemplate template)
			throws SpectreFaultClientException {
		// A null template leaves the request's template unset, and the request is still sent. The
		// other operations skip null arguments in the same way.
		CreateDeploymentTemplate request = new CreateDeploymentTemplate();
		if(template != null) {
			request.setTemplate(template);
		}

		// The cast relies on the reply unmarshalling to the create response type. The ID returned
		// comes from that reply.
		CreateDeploymentTemplateResponse response = 
			(CreateDeploymentTemplateResponse)soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		return response.getTemplateID();
	}

	@Override
	public void updateDeploymentTemplate(DeploymentTemplate template)
			throws SpectreFaultClientException {
		UpdateDeploymentTemplate request = new UpdateDeploymentTemplate();
		if(template != null) {
			request.setTemplate(template);
		}
		// The reply is not read; the method returns once the exchange completes.
		soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public void deleteDeploymentTemplate(String id)
			throws SpectreFaultClientException {
		DeleteDeploymentTemplate request = new DeleteDeploymentTemplate();
		if(id != null) {
			request.setTemplateID(id);
		}
		soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public DeploymentTemplate getDeploymentTemplateById(String id)
			throws SpectreFaultClientException {
		GetDeploymentTemplate request = new GetDeploymentTemplate();
		if(id != null) {
			request.setTemplateID(id);
		}
		GetDeploymentTemplateResponse response = 
			(GetDeploymentTemplateResponse) soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		return response.getTemplate();
	}

	@Override
	public List<SimpleDeploymentTemplate> getDeploymentTemplatesByServerTemplateId(
			String serverTemplateId) throws SpectreFaultClientException {
		GetDeploymentTemplatesByServerTemplateId request = new GetDeploymentTemplatesByServerTemplateId();
		// Unlike the other operations, this one sets the server template ID even when it is null.
		request.setServerTemplateId(serverTemplateId);
		GetDeploymentTemplatesByServerTemplateIdResponse response = 
			(GetDeploymentTemplatesByServerTemplateIdResponse)soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		// A null reply gives null to the caller instead of an empty list.
		if(response != null)
			return response.getTemplates();
		return null;
	}

	@Override
	public DeploymentTemplateSummaries getDeploymentTemplates(
			TemplateStatus status, TemplatePagination pagination)
			throws SpectreFaultClientException {
		GetDeploymentTemplatesRequest request = new GetDeploymentTemplatesRequest();
		if(pagination != null) {
			request.setPagination(pagination);
		}
		if(status != null) {
			request.setStatus(status);
		}
		
		GetDeploymentTemplatesResponse response = 
			(GetDeploymentTemplatesResponse)soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		// Wraps the reply in the adapter's own summary type. The template list is copied only when
		// present, while the total count is always copied. For example, a page of 10 templates out
		// of 42 gives 10 entries and a totalRecords value of 42.
		DeploymentTemplateSummaries summaries = new DeploymentTemplateSummaries();
		if(response.getTemplates() != null) 			
			summaries.setTemplates(response.getTemplates());
		summaries.setTotalRecords(response.getTotalRecords());
		return summaries;
	}

	@Override
	public void updateDeploymentTemplateStatus(List<String> ids,
			TemplateStatus status) throws SpectreFaultClientException {
		UpdateDeploymentTemplateStatus request = new UpdateDeploymentTemplateStatus();
		if(ids != null) {
			// Appends the IDs to the list that the request's getter returns, because the request
			// has no list setter here. A null list sends the request with no IDs added.
			request.getTemplateID().addAll(ids);
		}
		if(status != null) {
			request.setTemplateStatus(status);
		}

		soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		
	}

	@Override
	public String copyDeploymentTemplate(String id, String name,
			String description) throws SpectreFaultClientException {
		// Each copy field is set on its own, so a null argument leaves only that field unset.
		CopyDeploymentTemplate request = new CopyDeploymentTemplate();
		if(id != null) {
			request.setTemplateId(id);
		}
		if(name != null) {
			request.setNewName(name);
		}
		if(description != null) {
			request.setNewDescription(description);
		}
		CopyDeploymentTemplateResponse response = 
			(CopyDeploymentTemplateResponse)soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		// Returns the ID of the new copy, not the ID of the source template.
		return response.getNewTemplateID();
	}
	
	@Override
	public DeploymentTemplate getDefaultDeploymentTemplate()
			throws SpectreFaultClientException {
		// The request is sent with no fields set.
		GetDefaultDeploymentTemplateRequest request = new GetDefaultDeploymentTemplateRequest();
		
		GetDefaultDeploymentTemplateResponse response = 
			(GetDefaultDeploymentTemplateResponse) soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		return response.getTemplate();
	}
	

}
