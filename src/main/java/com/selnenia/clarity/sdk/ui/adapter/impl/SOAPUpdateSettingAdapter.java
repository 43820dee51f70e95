/*
 * Sends update-setting requests to a SOAP service: catalog availability checks, reading and saving
 * polling frequency choices, and replacing update sources. The synchronous calls share one
 * WebServiceTemplate, which the constructor configures with a JAXB marshaller for the
 * update-setting model package. They post to the URL built by setUpdateSettingUrl, so that setter
 * must run before any call. replaceUpdateSourceAsync instead builds a JAX-WS port on the same URL,
 * attaches the current Spring Security user to outbound requests, starts the call without waiting,
 * and registers the pending Response with TejasUIAsyncJobContainer under a key it returns.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.UpdateSettingAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.async.service.UpdateSettingPort;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.async.service.UpdateSettingService;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.IsLatestCatalogAvailableRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.IsLatestCatalogAvailableResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyResponse;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPUpdateSettingAdapter implements UpdateSettingAdapter {
	private final Logger log = Logger.getLogger(SOAPUpdateSettingAdapter.class);
	
	protected String updateSettingUrl = null;
	/**
	 * Field initializers run before the constructor body, and the field is still null here, so the
	 * getter creates a fresh template that the constructor then configures.
	 */
	WebServiceTemplate soapServiceTemplateForSources = getSoapServiceTemplateForSources();
	
	public SOAPUpdateSettingAdapter() {
		// SOAP faults in responses go through SpectreFaultMessageResolver instead of the
		// template's default fault handling.
		soapServiceTemplateForSources.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshallerForSources = new Jaxb2Marshaller();
		// The context path must be the package holding the request and response classes sent
		// below; a class outside it can be neither marshalled nor unmarshalled.
		marshallerForSources.setContextPath("com.selnenia.pg.tetris.presentation.webservice.updatesetting.model");
		soapServiceTemplateForSources.setMarshaller(marshallerForSources);
		soapServiceTemplateForSources.setUnmarshaller(marshallerForSources);
	}

	/**
	 * Creates the template on the first call and returns that same instance on later calls.
	 */
	public WebServiceTemplate getSoapServiceTemplateForSources() {
		if (soapServiceTemplateForSources == null) {
			soapServiceTemplateForSources = new WebServiceTemplate();
		}
		return soapServiceTemplateForSources;
	}
	
	public String getUpdateSettingUrl() {
		return updateSettingUrl;
	}

	public void setUpdateSettingUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}
		this.updateSettingUrl = url.toString();
	}

	@Override
	public boolean isUpdateAvailable(ConsoleParameters consoleParameters) throws SpectreFaultClientException {
		log.info("isUpdateAvailable");
		IsLatestCatalogAvailableRequest request = new IsLatestCatalogAvailableRequest();
		request.setConsoleContextParam(consoleParameters);
		IsLatestCatalogAvailableResponse response = (IsLatestCatalogAvailableResponse) soapServiceTemplateForSources
				.marshalSendAndReceive(getUpdateSettingUrl(), request, new DellSecurityMessageCallBack());
		// A null response counts as no update available rather than raising an error.
		return response != null ? response.isIsAvbl() : false;
	}

	@Override
	public GetPollingFrequencyResponse getUpdatePollingChoices(ConsoleParameters consoleParameters)
			throws SpectreFaultClientException {
		log.info("getUpdatePollingChoices");
		GetPollingFrequencyRequest request = new GetPollingFrequencyRequest();
		request.setConsoleContextParam(consoleParameters);
		GetPollingFrequencyResponse response = (GetPollingFrequencyResponse) soapServiceTemplateForSources
				.marshalSendAndReceive(getUpdateSettingUrl(), request, new DellSecurityMessageCallBack());
		// Returned as received, so callers may get null.
		return response;
	}

	@Override
	public UpdatePollingFrequencyResponse saveUpdatePollingChoice(UpdatePollingFrequencyRequest request)
			throws SpectreFaultClientException {
		log.info("saveUpdatePollingChoice");
		// The caller builds the whole request, including any console parameters, and it is sent
		// unchanged.
		UpdatePollingFrequencyResponse response = (UpdatePollingFrequencyResponse) soapServiceTemplateForSources
				.marshalSendAndReceive(getUpdateSettingUrl(), request, new DellSecurityMessageCallBack());
		return response;
	}

	@Override
	public boolean replaceUpdateSources(ReplaceWithLatestUpdateSourceRequest request)
			throws SpectreFaultClientException {
		log.info("replaceUpdateSources");
		ReplaceWithLatestUpdateSourceResponse response = (ReplaceWithLatestUpdateSourceResponse) soapServiceTemplateForSources
				.marshalSendAndReceive(getUpdateSettingUrl(), request, new DellSecurityMessageCallBack());
		// A null response is reported as not updated.
		return response != null ? response.isIsUpdated() : false;
	}

	@Override
	public String replaceUpdateSourceAsync(
			ReplaceWithLatestUpdateSourceRequest request) {
		// Returns at once with the key the container issues for the pending response, not with the
		// result of the replace.
		Response response=replaceUpdateAsync(request);
		String key = TejasUIAsyncJobContainer.addNewUIJob(response );
		return key;
	}
	private Response replaceUpdateAsync(ReplaceWithLatestUpdateSourceRequest request) {
		ContextUtility.getSoapServicesBaseURL( log);
		URL serviceURL=null;
		try {
			serviceURL = new URL(updateSettingUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ",e);
		}
		log.info(" Calling async replace update source "+serviceURL );
		UpdateSettingService service = new UpdateSettingService(serviceURL);
		UpdateSettingPort port =service.getPort(UpdateSettingPort.class );
		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
		SecurityContext scontext=SecurityContextHolder.getContext();
        // Needs an authentication in the current thread's security context whose principal is a
        // UserDetails; otherwise the call chain or the cast fails.
        UserDetails user=((UserDetails)scontext.getAuthentication( ).getPrincipal( ));
        VMMClient tejasApp = new VMMClient();
        log.info("retrieved user session details ");
        tejasApp.setUserName(user.getUsername( ));
        tejasApp.setUserID(user.getPassword( ));
        // The handlers are attached before the call below, so they apply to that outbound request.
        TejasOutBoundRequestHelper.addOutboundRequestHandlers( (BindingProvider)port, tejasApp);
		Response<ReplaceWithLatestUpdateSourceResponse> response =null;
			// The async port method returns a Response future immediately; the reply arrives later
			// through it.
			response = port.replaceWithLatestUpdateSourceAsync(request);
		log.info( "Done with async run update async method");
		return response;
	}


}
