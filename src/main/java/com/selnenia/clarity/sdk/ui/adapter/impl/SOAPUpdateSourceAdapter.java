/*
 * Wraps a SOAP update-source service for listing, reading, creating, editing, deleting and testing
 * update sources. Queries post to updateSourceUrl and changes post to updateSourceModificationUrl,
 * both built by their setters from the SOAP base URL. Both go through one WebServiceTemplate,
 * which the constructor sets up with a JAXB marshaller for the update-source model package.
 * testUpdateSource works differently: it makes a JAX-WS port on the modification URL, attaches the
 * current Spring Security user, starts the test without waiting and returns a job key from
 * TejasUIAsyncJobContainer. The single-id delete delegates to the list version, so both send the
 * same request type.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.UpdateSourceAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.async.service.UpdateSourceModificationPort;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.CreateUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.CreateUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.DeleteUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.DeleteUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.EditUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.EditUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceType;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceTypeMap;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.TestUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPUpdateSourceAdapter implements UpdateSourceAdapter {
	private final Logger log = Logger.getLogger(SOAPUpdateSourceAdapter.class);
	
	/**
	 * Endpoint for the read-only queries; null until setUpdateSourceUrl runs.
	 */
	protected String updateSourceUrl = null;
	/**
	 * Endpoint for create, edit, delete and the async test; null until
	 * setUpdateSourceModificationUrl runs.
	 */
	protected String updateSourceModificationUrl = null;
	/**
	 * Field initializers run before the constructor body, and the field is still null here, so the
	 * getter creates a new template that the constructor then configures.
	 */
	WebServiceTemplate soapServiceTemplateForSources = getSoapServiceTemplateForSources();
	
	public SOAPUpdateSourceAdapter() {
		// SOAP faults in responses are handled by SpectreFaultMessageResolver instead of the
		// template's default.
		soapServiceTemplateForSources.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshallerForSources = new Jaxb2Marshaller();
		// The context path must be the package of every request and response class sent below, or
		// JAXB cannot marshal or unmarshal them.
		marshallerForSources.setContextPath("com.selnenia.pg.tetris.presentation.webservice.updatesource.model");
		soapServiceTemplateForSources.setMarshaller(marshallerForSources);
		soapServiceTemplateForSources.setUnmarshaller(marshallerForSources);
	}

	/**
	 * Creates the template on the first call and reuses that instance afterwards.
	 */
	public WebServiceTemplate getSoapServiceTemplateForSources() {
		if (soapServiceTemplateForSources == null) {
			soapServiceTemplateForSources = new WebServiceTemplate();
		}
		return soapServiceTemplateForSources;
	}
	
	public String getUpdateSourceUrl() {
		return updateSourceUrl;
	}

	public void setUpdateSourceUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}
		this.updateSourceUrl = url.toString();
	}
	
	public String getUpdateSourceModificationUrl() {
		return updateSourceModificationUrl;
	}

	/**
	 * Builds the URL the same way as setUpdateSourceUrl but stores it as the endpoint used by
	 * create, edit, delete and test.
	 */
	public void setUpdateSourceModificationUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}
		this.updateSourceModificationUrl = url.toString();
	}

	@Override
	public List<UpdateSource> getAllUpdateSources(SourceType sourceType) throws SpectreFaultClientException {
		// sourceType must not be null, because name() is called on it before the request is built.
		log.info("GetAllUpdateSources: for type: "+ sourceType.name());
		GetAllUpdateSourceByTypeRequest request = new GetAllUpdateSourceByTypeRequest();
		request.setSourceType(sourceType);
		GetAllUpdateSourceByTypeResponse response = (GetAllUpdateSourceByTypeResponse) soapServiceTemplateForSources.marshalSendAndReceive(getUpdateSourceUrl(), request,
				new DellSecurityMessageCallBack());
		// A null response yields null, not an empty list, so callers must check for both.
		if (response != null) {
			return response.getUpdateSources();
		}
		return null;
	}

	@Override
	public List<SourceTypeMap> getAllUpdateSourceTypes() throws SpectreFaultClientException {
		log.info("GetAllUpdateSourceTypes");
		GetAllUpdateSourceTypesRequest request = new GetAllUpdateSourceTypesRequest();
		GetAllUpdateSourceTypesResponse response = (GetAllUpdateSourceTypesResponse) soapServiceTemplateForSources.marshalSendAndReceive(getUpdateSourceUrl(), request,
				new DellSecurityMessageCallBack());
		// Same null handling as the typed query: a null response gives a null list.
		if (response != null) {
			return response.getSourceTypeMap();
		}
		return null;
	}

	@Override
	public boolean createUpdateSource(UpdateSource updateSource, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
		log.info("In createUpdateSource");
		CreateUpdateSourceRequest request = new CreateUpdateSourceRequest();
		request.setUpdateSource(updateSource);
		request.setConsoleContextParam(consoleParameters);
		log.info("Create Update Source req is :"+updateSource);
		// Changes go to the modification endpoint, not to the query URL.
		CreateUpdateSourceResponse response = (CreateUpdateSourceResponse) soapServiceTemplateForSources.marshalSendAndReceive(getUpdateSourceModificationUrl(), request,new DellSecurityMessageCallBack());
		// Success means the server returned a positive id: id 12 gives true, while 0 or a negative
		// id gives false.
		return response.getSourceId() > 0;
	}

	@Override
	public boolean editUpdateSource(UpdateSource updateSource, boolean forceEdit, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
		log.info("In editUpdateSource");
		EditUpdateSourceRequest request = new EditUpdateSourceRequest();
		request.setUpdateSource(updateSource);
		request.setForceEdit(forceEdit);
		request.setConsoleContextParam(consoleParameters);
		EditUpdateSourceResponse response = (EditUpdateSourceResponse) soapServiceTemplateForSources.marshalSendAndReceive(getUpdateSourceModificationUrl(), request,new DellSecurityMessageCallBack());
		// There are three outcomes. With forceEdit, the server's edited flag decides. Without
		// forceEdit, a response that asks for a forced edit yields false. Otherwise the result is
		// true without reading isEdited. For example, forceEdit false and needForceEdit true give
		// false.
		if(forceEdit){
			return response.isEdited();
		}else if(response.isNeedForceEdit()){
			return false;
		}
		return true;
	}

	@Override
	public boolean deleteUpdateSource(long updateSourceId,ConsoleParameters consoleParameters) throws SpectreFaultClientException {
		// Wraps the single id in a one-element list so both delete paths share one request format.
		List<Long> aList = new ArrayList<Long>();
		aList.add(updateSourceId);
		return this.deleteUpdateSource(aList,consoleParameters);
	}

	@Override
	public List<UpdateSource> getAllUpdateSources() {
		log.info("In getAllUpdateSources");
		GetAllUpdateSourceResponse response = (GetAllUpdateSourceResponse) soapServiceTemplateForSources.marshalSendAndReceive(getUpdateSourceUrl(), new GetAllUpdateSourceRequest(),
				new DellSecurityMessageCallBack());
		// The response is read directly, with no null check like the typed query has.
		return response.getUpdateSources();
	}

	@Override
	public boolean deleteUpdateSource(List<Long> updateSourceIdList, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
		log.info("In multi deleteUpdateSource");
		DeleteUpdateSourceRequest request = new DeleteUpdateSourceRequest();
		request.setConsoleContextParam(consoleParameters);
		// Each id is appended to the list returned by getUpdateSourceId(); an empty input list
		// sends a request with no ids.
		for (Long updateSourceId : updateSourceIdList) {
			request.getUpdateSourceId().add(updateSourceId);
		}
		DeleteUpdateSourceResponse response = (DeleteUpdateSourceResponse) soapServiceTemplateForSources.marshalSendAndReceive(getUpdateSourceModificationUrl(), request,
				new DellSecurityMessageCallBack());
		// A null response is reported as not deleted.
		return response != null ? response.isIsDeleted() : false;
	}

	@Override
	public UpdateSource getUpdateSource(Long updateSourceId) {
		log.info("In getUpdateSource");
		GetUpdateSourceRequest request = new GetUpdateSourceRequest();
		request.setSourceId(updateSourceId);
		GetUpdateSourceResponse response = (GetUpdateSourceResponse) soapServiceTemplateForSources.marshalSendAndReceive(getUpdateSourceUrl(), request,
				new DellSecurityMessageCallBack());
		return response.getUpdateSources();
	}
	
	
	
	
	
	   /**
	    * Builds a JAX-WS port for the async update-source service on updateSourceModificationUrl
	    * and starts the test call without waiting for its result.
	    */
	   private Response testUpdateAsync(UpdateSource updateSource) {
	        ContextUtility.getSoapServicesBaseURL( log);
	        URL serviceURL=null;
	        try {
	            serviceURL = new URL(updateSourceModificationUrl);
	        } catch (MalformedURLException e) {
	            log.error("Malformed URL ",e);
	        }
	        log.info(" Calling async test update source "+serviceURL );
	        // The fully qualified name is needed because the model class UpdateSource is imported
	        // under the same simple name.
	        com.selnenia.pg.tetris.presentation.webservice.updatesource.async.service.UpdateSource service = new com.selnenia.pg.tetris.presentation.webservice.updatesource.async.service.UpdateSource(serviceURL);
	        UpdateSourceModificationPort port =service.getPort(UpdateSourceModificationPort.class );
	        ((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
	        SecurityContext scontext=SecurityContextHolder.getContext();
	        // Needs an authentication in the current thread's security context whose principal is
	        // a UserDetails; otherwise the call chain or the cast fails.
	        UserDetails user=((UserDetails)scontext.getAuthentication( ).getPrincipal( ));
	        VMMClient tejasApp = new VMMClient();
	        log.info("retrieved user session details ");
	        tejasApp.setUserName(user.getUsername( ));
	        tejasApp.setUserID(user.getPassword( ));
	        // The handlers go on the port before the call below, so they apply to the test
	        // request.
	        TejasOutBoundRequestHelper.addOutboundRequestHandlers( (BindingProvider)port, tejasApp);
	        // updateSource must be non-null here, because getSourceName() is called on it before
	        // the request is built.
	        log.info("Test Update Source Job Request with name: " + updateSource.getSourceName());
	        TestUpdateSourceRequest request = new TestUpdateSourceRequest();
	        request.setUpdateSource(updateSource);
	        Response<TestUpdateSourceResponse> response =null;
	            // The async method returns a Response future at once; the test result arrives
	            // later through it.
	            response = port.testUpdateSourceAsync(request);
	        log.info( "Done with async run update async method");
	        return response;
	    }

	@Override
	public String testUpdateSource(UpdateSource updateSource) {

		Response response=testUpdateAsync(updateSource);

		// The caller gets the key the container issues for the pending response, not the test
		// outcome.
		String key = TejasUIAsyncJobContainer.addNewUIJob(response );
		return key;
	}

}
