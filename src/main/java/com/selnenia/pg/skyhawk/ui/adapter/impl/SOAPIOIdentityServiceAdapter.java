/*
 * Sends IO identity and sub-pool operations to a SOAP service through a Spring WebServiceTemplate,
 * marshalled with JAXB classes from the ioidentity model package. The template is created while
 * fields are initialized, and the constructor then configures it. setDefaultServiceUrl must run
 * before any call, because every operation sends to the stored URL. Each operation fills a request
 * object with the arguments that are not null, sends it with a new
 * SkyhawkServiceMessageCallBack(true), and returns one part of the cast reply, or nothing for the
 * create and delete calls.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefIOIdentityList;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefSubPoolList;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.CreateIOIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.CreateSubPool;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.DeleteSubPool;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetAllBriefIOIdentities;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetAllBriefIOIdentitiesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetAllBriefSubPools;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetAllBriefSubPoolsResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetAllSubPools;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetAllSubPoolsResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetIOIdentitySummaryWithNetworkInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetIOIdentitySummaryWithNetworkInfoResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetSubPoolSummaryById;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetSubPoolSummaryByIdResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetTemplatesByPoolId;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetTemplatesByPoolIdResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentitySummary;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPool;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolSummary;
import com.selnenia.pg.skyhawk.ui.adapter.service.IOIdentityServiceAdapter;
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

public class SOAPIOIdentityServiceAdapter implements IOIdentityServiceAdapter {
	private final Logger log = Logger
			.getLogger(SOAPIOIdentityServiceAdapter.class);
	/**
	 * Stays null until setDefaultServiceUrl runs, and is then used as the URI for every call.
	 */
	protected String defaultServiceUrl = null;
	/**
	 * This runs before the constructor, while the field is still null. The getter therefore
	 * creates the template, and the constructor below can configure it.
	 */
	WebServiceTemplate soapServiceTemplate = this.getSoapServiceTemplate();

	public SOAPIOIdentityServiceAdapter() {
		// Only the template created at construction gets this resolver and marshaller. A template
		// passed to setSoapServiceTemplate is used as given.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// The reply casts below depend on the reply types being in this JAXB context package.
		marshaller
				.setContextPath("com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model");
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
			// This message does not include the attempted URL; the detail is in the logged cause.
			throw new IllegalArgumentException("Malformed URL", e);
		}
		this.defaultServiceUrl = url.toString();
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		// Builds a template only when the field is null. The operations do not call this getter.
		if (soapServiceTemplate == null)
			soapServiceTemplate = new WebServiceTemplate();
		return soapServiceTemplate;
	}

	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

	@Override
	public void createIOIdentity(IOIdentityRequest identity)
			throws SpectreFaultClientException {
		CreateIOIdentity request = new CreateIOIdentity();
		// A null identity sends a create request with no identity request set.
		if(identity != null)
			request.setIOIdentityRequest(identity);
		// Nothing is read from the reply.
		soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public BriefIOIdentityList getAllBriefIOIdentities(IOIdentityType type,
			IOIdentityPagination pagination) throws SpectreFaultClientException {
		GetAllBriefIOIdentities request = new GetAllBriefIOIdentities();
		// Both filters are optional. Each null argument leaves its own request field unset.
		if(type != null)
			request.setType(type);
		if(pagination != null)
			request.setPagination(pagination);
		GetAllBriefIOIdentitiesResponse response = 
			(GetAllBriefIOIdentitiesResponse)soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		// Returns the list object nested in the reply, not the reply itself.
		return response.getBriefIOIdentityList();
	}

	@Override
	public IOIdentitySummary getIOIdentityById(String id)
			throws SpectreFaultClientException {
		// Looks up one identity with the request for its summary plus network info, and returns
		// only the summary part of the reply.
		GetIOIdentitySummaryWithNetworkInfo request = new GetIOIdentitySummaryWithNetworkInfo();
		if(id != null)
			request.setId(id);
		GetIOIdentitySummaryWithNetworkInfoResponse response = (GetIOIdentitySummaryWithNetworkInfoResponse)soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		return response.getIOIdentitySummary();
	}

	@Override
	public void createSubpool(String name) throws SpectreFaultClientException {
		CreateSubPool request = new CreateSubPool();
		// A null name sends a create request with no sub-pool name.
		if(name != null)
			request.setSubPoolName(name);
		soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public List<SubPool> getAllSubpools() throws SpectreFaultClientException {
		// This request has no fields, and the full sub-pool list of the reply is returned.
		GetAllSubPools request = new GetAllSubPools();
		
		GetAllSubPoolsResponse response = 
			(GetAllSubPoolsResponse)soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		
		return response.getSubPool();
	}

	@Override
	public BriefSubPoolList getAllBriefSubPools(SubPoolPagination pagination) throws SpectreFaultClientException {
		GetAllBriefSubPools request = new GetAllBriefSubPools();
		if(pagination != null)
			request.setPagination(pagination);
		GetAllBriefSubPoolsResponse response = 
			(GetAllBriefSubPoolsResponse)soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		// Returns the brief list nested in the reply.
		return response.getBriefSubPoolList();
	}

	@Override
	public SubPoolSummary getSubPoolSummaryById(String id) throws SpectreFaultClientException {
		GetSubPoolSummaryById request = new GetSubPoolSummaryById();
		if(id != null)
			request.setId(id);
		GetSubPoolSummaryByIdResponse response = 
			(GetSubPoolSummaryByIdResponse)soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		return response.getSubPoolSummary();
	}
	
	@Override
	public List<String> getTemplatesByPoolId(String id) throws SpectreFaultClientException {
		GetTemplatesByPoolId request = new GetTemplatesByPoolId();
		// A null ID sends the request with no ID set.
		if(id != null)
			request.setId(id);
		GetTemplatesByPoolIdResponse response = 
			(GetTemplatesByPoolIdResponse)soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
		// The result is a list of template names as strings, not template objects.
		return response.getTemplateName();
	}

	@Override
	public void deleteSubPools(List<String> pools) throws SpectreFaultClientException {
		DeleteSubPool request = new DeleteSubPool();
		// A null list and an empty list are treated alike: either one sends a delete request with
		// no pool IDs. Otherwise the IDs are appended to the list returned by the request's
		// getter.
		if(pools != null && !pools.isEmpty())
			request.getPoolId().addAll(pools);
		soapServiceTemplate.marshalSendAndReceive(this.getDefaultServiceUrl(), request,new SkyhawkServiceMessageCallBack(true));
	}

}
