/*
 * Sends chassis-management requests to a SOAP service on behalf of UI callers. The query methods
 * turn a UI request's requestObj string into a numeric chassis type or group id. They wrap it with
 * the console parameters in a JAXB request object and send it synchronously through a Spring
 * WebServiceTemplate, with a fresh security callback on each message. Chassis removal instead goes
 * through a generated JAX-WS port and returns at once with a job key. setChassisManagementUrl must
 * be called before any request, since both the template calls and the JAX-WS service read the
 * address it builds.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.ChassisManagementAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIAllDiscoveredChassisRequest;
import com.selnenia.clarity.sdk.ui.model.UIAvailableChassisRequest;
import com.selnenia.clarity.sdk.ui.model.UIChassisServerDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIChassisStorageDataRequest;
import com.selnenia.clarity.sdk.ui.model.UIChassisSwitchesDataRequest;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.async.service.ChasisManagementService;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.async.service.ChasisManagementServicePort;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisBladePagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisPagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisStorageDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisSwitchDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisTypes;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteDeviceIdList;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisStorageDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisStorageDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisSwitchDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisSwitchDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisTypesRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisTypesResponse;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPChassisManagementAdapterImpl extends BaseServiceAdapter implements ChassisManagementAdapter{

	private final Logger log = Logger.getLogger(SOAPChassisManagementAdapterImpl.class);
	/**
	 * Holds the absolute service address once setChassisManagementUrl has run; it is null until
	 * then, and every synchronous call below sends to it.
	 */
	protected String chassisManagementUrl = null;
	
	/**
	 * The same address as a URL, used only to construct the JAX-WS service for chassis removal.
	 */
	private URL serviceURL;
	
    /**
     * Instance initializers run before the constructor body, so this call sees the field still
     * null and creates a new template, which the constructor then configures.
     */
    WebServiceTemplate soapServiceTemplateForChassisManagement = getSoapServiceTemplateForChassisManagement();
    
    public SOAPChassisManagementAdapterImpl(){
    	// SOAP faults in replies are handed to SpectreFaultMessageResolver rather than to the
    	// template's default fault handling.
    	soapServiceTemplateForChassisManagement.setFaultMessageResolver(new SpectreFaultMessageResolver());
        
        Jaxb2Marshaller marshallerForSources = new Jaxb2Marshaller();
        // One marshaller bound to the chassis model package serves both directions, so every
        // request sent and every response cast below must be a class of that package.
        marshallerForSources.setContextPath("com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model");

        soapServiceTemplateForChassisManagement.setMarshaller(marshallerForSources);
        soapServiceTemplateForChassisManagement.setUnmarshaller(marshallerForSources);
    }
    
    /**
     * Lazily creates the template; after the field initializer has run, it just returns the
     * configured instance.
     */
    public WebServiceTemplate getSoapServiceTemplateForChassisManagement() {
        if (soapServiceTemplateForChassisManagement == null) {
            soapServiceTemplateForChassisManagement = new WebServiceTemplate();
        }
        return soapServiceTemplateForChassisManagement;
    }
	public URL getServiceURL() {
		return serviceURL;
	}
	 
	public String getChassisManagementUrl() {
		return chassisManagementUrl;
	}
	public void setChassisManagementUrl(String chassisManagementUrl) {

		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.debug("Base URL got is:"+baseURL);
		log.info("Default URL got is:"+chassisManagementUrl);
		try{	
			serviceURL = new URL("https://"+baseURL+chassisManagementUrl);
		}catch(MalformedURLException e){log.error("Malformed URL ",e);throw new IllegalArgumentException("Malformed URL: https://"+baseURL+chassisManagementUrl, e);}
		// The field is overwritten with the full address, so the getter returns the absolute form
		// rather than the argument that was passed in.
		this.chassisManagementUrl = serviceURL.toString();
		log.debug("Default URL updated to:"+this.chassisManagementUrl);
	}
    
	@Override
	public GetChassisDataResponse getAllAvailableChassis(UIAvailableChassisRequest request,
			ConsoleParameters consoleParam, ChassisPagination pagination) throws SpectreFaultClientException {
		this.log.info("In getAllAvailableChassis Impl.");
		GetChassisDataRequest getChassisDataRequest = new GetChassisDataRequest();
		// requestObj must hold a decimal chassis type; a null or non-numeric value throws
		// NumberFormatException before anything is sent.
		getChassisDataRequest.setChassisType(Long.parseLong(request.requestObj));
		getChassisDataRequest.setConsoleContextParam(consoleParam);
		getChassisDataRequest.setChassisPagination(pagination);
		// Blocking call: the template marshals the request, the security callback adjusts the
		// outgoing message, and the reply is unmarshalled and cast to the matching response type.
		GetChassisDataResponse response = (GetChassisDataResponse) this.soapServiceTemplateForChassisManagement.marshalSendAndReceive(this.getChassisManagementUrl(), getChassisDataRequest,
				new DellSecurityMessageCallBack());
		return response;
	}

	@Override
	public GetAllDiscoveredChassisResponse getAllDiscoveredChassis(UIAllDiscoveredChassisRequest request,
			ConsoleParameters consoleParam) throws SpectreFaultClientException {
		this.log.info("In getAllDiscoveredChassis Impl.");
		GetAllDiscoveredChassisRequest getAllDiscoveredChassisRequest = new GetAllDiscoveredChassisRequest();
		// Same parsing rule as getAllAvailableChassis, but no pagination is set, so the request
		// carries only the type and console parameters.
		getAllDiscoveredChassisRequest.setChassisType(Long.parseLong(request.requestObj));
		getAllDiscoveredChassisRequest.setConsoleContextParam(consoleParam);
		GetAllDiscoveredChassisResponse response = (GetAllDiscoveredChassisResponse) this.soapServiceTemplateForChassisManagement.marshalSendAndReceive(this.getChassisManagementUrl(), getAllDiscoveredChassisRequest,
				new DellSecurityMessageCallBack());
		return response;
	}

	@Override
	public GetChassisServerDataResponse getChassisServerData(UIChassisServerDataRequest request,
			ConsoleParameters consoleParam, ChassisBladePagination pagination) throws SpectreFaultClientException {
		this.log.info("In getChassisServerData Impl.");
		GetChassisServerDataRequest getChassisServerDataRequest = new GetChassisServerDataRequest();
		// Here requestObj is read as a chassis group id rather than a type, and the pagination
		// argument is not placed on the request.
		getChassisServerDataRequest.setChassisGroupId(Long.parseLong(request.requestObj));
		getChassisServerDataRequest.setConsoleContextParam(consoleParam);
		GetChassisServerDataResponse response = (GetChassisServerDataResponse) this.soapServiceTemplateForChassisManagement.marshalSendAndReceive(this.getChassisManagementUrl(), getChassisServerDataRequest,
				new DellSecurityMessageCallBack());
		return response;
	}

	@Override
	public List<ChassisSwitchDataDetail> getChassisSwitchesData(UIChassisSwitchesDataRequest request, ConsoleParameters consoleParam)
			throws SpectreFaultClientException {
		this.log.info("In getChassisSwitchesData Impl.");
		GetChassisSwitchDataRequest getChassisSwitchDataRequest = new GetChassisSwitchDataRequest();
		// Also parsed as a chassis group id; a non-numeric value fails with NumberFormatException
		// before the call.
		getChassisSwitchDataRequest.setChassisGroupId(Long.parseLong(request.requestObj));
		getChassisSwitchDataRequest.setConsoleContextParam(consoleParam);
		GetChassisSwitchDataResponse response = (GetChassisSwitchDataResponse) this.soapServiceTemplateForChassisManagement.marshalSendAndReceive(this.getChassisManagementUrl(), getChassisSwitchDataRequest,
				new DellSecurityMessageCallBack());
		// Only the switch detail list is returned; any other content of the response is dropped.
		return response.getChassisSwitchDataDetail();
	}

	@Override
	public List<ChassisStorageDataDetail> getChassisStorageData(UIChassisStorageDataRequest request,
			ConsoleParameters consoleParam) throws SpectreFaultClientException {
		this.log.info("In getChassisStorageData Impl.");
		GetChassisStorageDataRequest getChassisStorageDataRequest = new GetChassisStorageDataRequest();
		getChassisStorageDataRequest.setChassisGroupId(Long.parseLong(request.requestObj));
		getChassisStorageDataRequest.setConsoleContextParam(consoleParam);
		GetChassisStorageDataResponse response = (GetChassisStorageDataResponse) this.soapServiceTemplateForChassisManagement.marshalSendAndReceive(this.getChassisManagementUrl(), getChassisStorageDataRequest,
				new DellSecurityMessageCallBack());
		// As with switches, only the storage detail list reaches the caller.
		return response.getChassisStorageDataDetail();
	}

	@Override
	public List<ChassisTypes> getChassisTypes(ConsoleParameters consoleParam) throws SpectreFaultClientException {
		this.log.info("In getChassisTypes Impl.");
		// No id is parsed here; the console parameters are the only input sent with the request.
		GetChassisTypesRequest getChassisTypesRequest = new GetChassisTypesRequest();
		getChassisTypesRequest.setConsoleContextParam(consoleParam);
		GetChassisTypesResponse response = (GetChassisTypesResponse) this.soapServiceTemplateForChassisManagement.marshalSendAndReceive(this.getChassisManagementUrl(), getChassisTypesRequest,
				new DellSecurityMessageCallBack());
		return response.getChassisTypes();
	}

	@Override
	public String removeChassis(List<String> chassisIDs, ConsoleParameters consoleParameters)
			throws SpectreFaultClientException {
	      // Starts the delete without waiting for it; the Response is a future for the service's
	      // eventual reply.
	      Response response =  removeChassisFromInventory(chassisIDs , consoleParameters);
	      // The future is registered with TejasUIAsyncJobContainer, and the key that container
	      // returns is what the caller is given to find this job later.
	      String key = TejasUIAsyncJobContainer.addNewUIJob(response);
	      return key;
	        
	}

	private Response removeChassisFromInventory(List<String> chassisIDs , ConsoleParameters consoleParameters) {
		log.info(" Calling async delete chassis. ");
		// Each call builds a new service and port from serviceURL, so setChassisManagementUrl must
		// have run first, and nothing is kept between removals.
		ChasisManagementService service = new ChasisManagementService(this.getServiceURL());
		ChasisManagementServicePort port = service.getChasisManagementServicePort();
		((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout",600000);
		SecurityContext scontext = SecurityContextHolder.getContext();
        // Requires an authenticated Spring Security session whose principal is a UserDetails; with
        // no authentication this throws NullPointerException, and any other principal type throws
        // ClassCastException.
        UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
        VMMClient tejasApp = new VMMClient();
        log.info("retrieved user session details ");
        tejasApp.setUserName(user.getUsername());
        tejasApp.setUserID(user.getPassword());
        // The session user's details are attached as outbound handlers on this port only, so the
        // delete carries the caller's identity through these handlers rather than through the
        // callback used by the template calls.
        TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);

		DeleteDeviceIdList chassisIDList = new DeleteDeviceIdList ();
		// The ids are copied in list order into the request; an empty list still sends a delete
		// request, just with no ids in it.
		chassisIDList.getId().addAll(chassisIDs);
		
		DeleteChassisRequest deleteChassisRequest = new DeleteChassisRequest();
		deleteChassisRequest.setDeviceIdList(chassisIDList);
		deleteChassisRequest.setConsoleContextParam(consoleParameters);
		// deleteChassisAsync returns immediately, and a fault from the service shows up only when
		// the caller reads the returned future.
		Response response = port.deleteChassisAsync(deleteChassisRequest);
		log.info("Done with delete chassis async method");
		return response;
	}

}
