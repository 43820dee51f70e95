/*
 * Creates, edits, deletes and reads deployment templates on a SOAP back end. Each operation builds
 * a JAXB request object, posts it through one shared Spring WebServiceTemplate with a security
 * message callback, and unwraps the typed reply. A field initializer creates the template, and the
 * constructor then adds a fault message resolver and a JAXB marshaller for the template service
 * model. All five operations post to the address that setDefaultUrl produces, so that setter must
 * be called before any of them.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.DeploymentTemplateAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.CreateDeploymentTemplate;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.CreateDeploymentTemplateResponse;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeleteDeploymentTemplate;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeader;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeaderJoin;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.EditDeploymentTemplate;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplateDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplateDetailResponse;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplates;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesJoinResponse;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPDeploymentTemplateAdapter extends BaseServiceAdapter
		implements DeploymentTemplateAdapter {

	private final Logger log = Logger
			.getLogger(SOAPDeploymentTemplateAdapter.class);
	/**
	 * Null until setDefaultUrl runs; every operation sends to this address.
	 */
	protected String defaultUrl = null;
	/**
	 * Field initializers run before the constructor body, so this template already exists when the
	 * constructor sets it up. At this point the getter sees the field's default null and creates a
	 * new template.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

	public SOAPDeploymentTemplateAdapter() {
		soapServiceTemplate
				.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller
				.setContextPath("com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model");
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
			// slash. The text is parsed only to check it, and its string form is stored.
			url=new URL("https://"+baseURL+defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ",e);
			// A malformed address becomes an IllegalArgumentException that keeps the original
			// cause, and the stored URL is left unchanged.
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultSecurityUrl, e);
		}
		
		this.defaultUrl = url.toString();
	}

	@Override
	public long CreateNewDeploymentTemplate(DeploymentTemplateDetail profile)
			throws SpectreFaultClientException {
		CreateDeploymentTemplate request = new CreateDeploymentTemplate();
		request.setTemplateDetails(profile);
		// The cast throws ClassCastException if the back end replies with another type. The id
		// that the service gives the new template is the result.
		CreateDeploymentTemplateResponse response = (CreateDeploymentTemplateResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), request,
						new DellSecurityMessageCallBack());
		return response.getTemplateID();
	}

	@Override
	public void UpdateDeploymentTemplate(long tempId,
			DeploymentTemplateDetail profile) throws SpectreFaultClientException {
		EditDeploymentTemplate request = new EditDeploymentTemplate();
		request.setTemplateID(tempId);
		request.setTemplateDetails(profile);
		// The edit reply is discarded, so this method returns normally unless the send itself
		// throws.
		soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request,
				new DellSecurityMessageCallBack());
	}

	@Override
	public void DeleteXDeploymentTemplate(long profileId)
			throws SpectreFaultClientException {
		DeleteDeploymentTemplate request = new DeleteDeploymentTemplate();
		// The delete request carries a list of ids, and this method adds exactly one to it.
		request.getTemplateID().add(profileId);
		soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request,
				new DellSecurityMessageCallBack());
	}

	@Override
	public List<DeploymentTemplateHeaderJoin> ReadAllDeploymentTemplates()
			throws SpectreFaultClientException {
		GetDeploymentTemplates request = new GetDeploymentTemplates();
		// Every listing request carries this fixed server address string rather than a value from
		// the caller.
		request.setVmmServerAddress("scvmm.com");
		GetDeploymentTemplatesJoinResponse response = (GetDeploymentTemplatesJoinResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), request,
						new DellSecurityMessageCallBack());
		// Returns the joined header list taken from the reply.
		return response.getTemplateHeader();
	}

	@Override
	public DeploymentTemplateHeader GetSingleDeploymentTemplate(long profileId)
			throws SpectreFaultClientException {
		GetDeploymentTemplateDetail request = new GetDeploymentTemplateDetail();
		request.setTemplateID(profileId);
		GetDeploymentTemplateDetailResponse response = (GetDeploymentTemplateDetailResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), request,
						new DellSecurityMessageCallBack());
		// The service's template details are passed back typed as a template header.
		return response.getTemplateDetails();
	}

}
