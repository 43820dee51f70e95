package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.InfrastructureGroupingAsyncAdapter;
import com.selnenia.clarity.sdk.ui.controller.UIRequestObject;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.async.service.InfrastructureGrouping;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.async.service.InfrastructureModificationPort;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType;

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

/**
 * Implementation of the InfrastructureGroupingAsyncAdapter to fetch available servers of infrastructure groups asynchronously 
 *
 */
public class SOAPInfrastructureGroupingAsyncAdapter implements
		InfrastructureGroupingAsyncAdapter {	
	
	private final Logger log = Logger.getLogger(SOAPInfrastructureGroupingAsyncAdapter.class);
	protected String infrastructureGroupUrl = null;
	private URL serviceURL;
	protected String infrastructureGroupModificationUrl = null;
	/**
	 * The initializer calls the getter while the field is still null, so the getter creates the
	 * template; it runs before the constructor body, so the constructor can configure it.
	 */
	WebServiceTemplate soapServiceTemplateForGroups = getSoapServiceTemplateForGroups();

	/**
	 * Constructor for SOAPInfrastructureGroupingAsyncAdapter
	 */
	public SOAPInfrastructureGroupingAsyncAdapter()
	{
		// Faults returned by the service are resolved by SpectreFaultMessageResolver instead of
		// the template's default handling.
		soapServiceTemplateForGroups.setFaultMessageResolver(new SpectreFaultMessageResolver());

		//used to convert java object to xml and vice-versa while sending and receiving messages.
		Jaxb2Marshaller marshallerForGroups = new Jaxb2Marshaller();
		// The JAXB context path must name the package holding the request and response model
		// classes, or marshalling of those classes fails.
		marshallerForGroups
				.setContextPath("com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model");
		
		// The same marshaller serves both directions, so outgoing requests and incoming responses
		// use one JAXB context.
		soapServiceTemplateForGroups.setMarshaller(marshallerForGroups);
		soapServiceTemplateForGroups.setUnmarshaller(marshallerForGroups);		
	}

	/**
	 * @return the endpoint URL
	 */
	public URL getServiceURL() {
		return serviceURL;
	}
	
	/**
	 * @return the WebServiceTemplate for soapServiceTemplateForGroups
	 */
	public WebServiceTemplate getSoapServiceTemplateForGroups() {
		// Lazy creation lets the field initializer obtain a template before the constructor runs.
		if(soapServiceTemplateForGroups == null) {
			soapServiceTemplateForGroups = new WebServiceTemplate();
		}
		return soapServiceTemplateForGroups;
	}
	
	/**
	 * @return the infrastructure group URL
	 */
	public String getInfrastructureGroupUrl() {
		return infrastructureGroupUrl;
	}

	/**
	 * @param defaultSecurityUrl : the relative URL of the infrastructure grouping service to set
	 */
	public void setInfrastructureGroupUrl (String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://"+baseURL+defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultSecurityUrl, e);
		}
		infrastructureGroupUrl = url.toString();
	}

	/**
	 * @return the infrastructure Update URL
	 */
	public String getInfrastructureGroupModificationUrl() {
		return infrastructureGroupModificationUrl;
	}

	/**
	 * @param infrastructureGroupModificationUrl : the relative endpoint URL of the infrastructure modification service
	 */
	public void setInfrastructureGroupModificationUrl(String infrastructureGroupModificationUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		try {
			// The modification URL also becomes the endpoint that both async calls pass to
			// InfrastructureGrouping through getServiceURL().
			serviceURL = new URL("https://"+baseURL+infrastructureGroupModificationUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+infrastructureGroupModificationUrl, e);
		}
		this.infrastructureGroupModificationUrl = serviceURL.toString();
	}

	/**
	 * Calls respective async servers and returns job Id corresponding to it.
	 * @param request : The Object that has all the details to be used to fetch server list.
	 * @param consoleParameters : The ConsoleParameters object that stores GroupId and Domain Id
	 * @return Async Job
	 * @throws SpectreFaultClientException : SpectreFaultClientException specifying the exception that occurs if any.
	 */
	@Override
	public String getAvailableservers(UIRequestObject request, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
		log.info("In getAvailableservers");
		Response<?> response = null;

		// requestObj must hold the ordinal of a GroupType as a decimal string, for example "0" for
		// the first constant; reordering the enum changes which branch is taken.
		if(request.requestObj.trim().equalsIgnoreCase(Integer.toString(GroupType.GENERIC_UPDATE_GROUPS.ordinal()))) {
			
			log.info("getAvailableServers()- JobRequest is of Generic Update Groups");
			
			response = getAvailableServerInDefaultHostAndUnassignedGroup(consoleParameters);				
		}
		else if (request.requestObj.trim().equalsIgnoreCase(Integer.toString(GroupType.HOST_UPDATE_GROUPS.ordinal()))) {
			
			log.info("getAvailableServers()- JobRequest is of Host Update Groups");
			// The trimmed ordinal string is passed on as the group type of the request.
			response = getAllServersByGroupId(request.requestObj.trim().toString(), consoleParameters);
			
		}
		
		log.info("In getAvailableservers. Before adding new job.");
		// If requestObj matches neither ordinal, response stays null and a null response is
		// registered as the job.
		String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		log.info("Exiting getAvailableservers");
		return key;
	}

	/**
	 * Get all the devices from the Host and the Unassigned Group at the time of Operating System Update
	 * @param consoleParameters : Object having information about Domain ID and Group Id.
	 * @return : Response
	 * @throws SpectreFaultClientException: Custom Exception to handle in case call fails
	 */
	public Response<?> getAvailableServerInDefaultHostAndUnassignedGroup(ConsoleParameters consoleParameters) throws SpectreFaultClientException{
		log.info(" Calling async getAvailableServerInDefaultHostAndUnassignedGroup");
		// getServiceURL() is null until setInfrastructureGroupModificationUrl has run.
		InfrastructureGrouping service = new InfrastructureGrouping(getServiceURL());
		InfrastructureModificationPort port = service.getInfrastructureModificationPort();
	
		((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 10 * 60 * 1000);
		
		//code to get the session information
		SecurityContext scontext = SecurityContextHolder.getContext();
		// A Spring Security authentication must be present and its principal must be a
		// UserDetails, or this line throws.
		UserDetails user = (UserDetails) scontext.getAuthentication()
				.getPrincipal();

		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		// The user's password is sent as the user ID of the VMMClient.
		tejasApp.setUserID(user.getPassword());

		//code to set the session information
		TejasOutBoundRequestHelper.addOutboundRequestHandlers(
				(BindingProvider) port, tejasApp);
	
		GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest request = new GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest();
		request.setConsoleContextParam(consoleParameters);

		Response<GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse> response = null;
		try{
			
			// The call returns at once with a handle; the result is read later through the job
			// container.
			response = port.getAllInfraDeviceFromDefaultHostandUnassignedGroupAsync(request);
				
			log.info("Response coming  from GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse.");
			
		}
		catch(Throwable t) {
			// Any Throwable is logged and rethrown, so callers get an exception instead of a null
			// response.
			t.printStackTrace();
			log.error("Error while calling getAllInfraDeviceFromDefaultHostandUnassignedGroupAsync" + t);
			throw new IllegalStateException("Error while calling getAllInfraDeviceFromDefaultHostandUnassignedGroupAsync", t);
		}
		log.info("Done with async getAvailableServerInDefaultHostAndUnassignedGroup");
		return response;
	}

	/**
	 * Fetch all the devices when the user tries to go for host update
	 * @param groupType : is host update or generic update 
	 * @param consoleParameters : Object having information about Domain ID and Group Id.
	 * @return : Response
	 * @throws SpectreFaultClientException: Custom Exception to handle in case call fails
	 */
	public Response<?> getAllServersByGroupId(String groupType, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
		log.info(" Calling async getAllServersByGroupId");
		InfrastructureGrouping service = new InfrastructureGrouping(getServiceURL());
		InfrastructureModificationPort port = service.getInfrastructureModificationPort();

		((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 10 * 60 * 1000);
		
		//code to get session information
		SecurityContext scontext = SecurityContextHolder.getContext();
		// Same session handling as the other async call: the principal must be a UserDetails, and
		// its password becomes the user ID.
		UserDetails user = (UserDetails) scontext.getAuthentication()
				.getPrincipal();

		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());

		//code to set the session information
		TejasOutBoundRequestHelper.addOutboundRequestHandlers(
				(BindingProvider) port, tejasApp);
		
		GetAllDevicesByGroupIdRequest request = new GetAllDevicesByGroupIdRequest();
		request.setGroupType(groupType);
		
		request.setConsoleContextParam(consoleParameters);
		
		Response<GetAllDevicesByGroupIdResponse> response = null;
		try{
			// Failures are logged and rethrown as in the other async call.
			response = port.getAllDevicesByGroupIdAsync(request);
				
			log.info("Response coming  from getAllDevicesByGroupIdAsync." );
			
		}
		catch(Throwable t) {
			t.printStackTrace();
			log.error("Error while calling getAllDevicesByGroupIdAsync" + t);
			throw new IllegalStateException("Error while calling getAllDevicesByGroupIdAsync", t);
		}

		log.info("Done with async getAllServersByGroupId");
		return response;

	}

}
