/*
 * Sends cluster management SOAP requests from the UI layer and returns either the typed response
 * or a list taken from it. The constructor sets up one WebServiceTemplate with a fault message
 * resolver and a JAXB marshaller bound to the cluster management model package, and every service
 * method shares that template. setClusterManagementUrl must run before any service call, because
 * each call posts to getClusterManagementUrl(), which stays null until then. Each service method
 * fills a request with the console parameters, plus a numeric id parsed from the UI request and
 * pagination for some calls. It sends the request with a new security message callback and casts
 * the reply to the expected response type.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.ClusterManagementAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIAvailableClustersRequest;
import com.selnenia.clarity.sdk.ui.model.UIClusterNodeRequest;
import com.selnenia.clarity.sdk.ui.model.UIS2DEnabledNodesRequest;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterNode;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterPagination;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterType;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateClusterRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateClusterResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateLogicalSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateLogicalSwitchResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetAllClusterTypesRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetAllClusterTypesResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetAllHostGroupNamesRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetAllHostGroupNamesResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetApplicableOperationalTemplatesRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetApplicableOperationalTemplatesResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetClusterNodesRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetClusterNodesResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDeviceListForClusterCreationRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDeviceListForClusterCreationResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDiscoveredClustersPaginationRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDiscoveredClustersPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetLogicalSwitchesRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetLogicalSwitchesResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.LCT;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.LogicalSwitches;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPClusterManagementAdapterImpl extends BaseServiceAdapter
		implements ClusterManagementAdapter {
	private final Logger log = Logger.getLogger(SOAPClusterManagementAdapterImpl.class);
	/**
	 * Full endpoint string that setClusterManagementUrl derives from serviceURL; it is the
	 * destination of every request and is null until that setter succeeds.
	 */
	protected String clusterManagementUrl = null;
	
	/**
	 * Parsed form of the same endpoint. It is assigned only when the built URL is well formed, so
	 * a failed set leaves the earlier value in place.
	 */
	private URL serviceURL;

	public SOAPClusterManagementAdapterImpl() {
		super();

		// The field has no initializer, so the instance the lazy getter creates here is not
		// replaced later, and all methods share it.
		soapServiceTemplateForClusterManagement = getSoapServiceTemplateForClusterManagement();
		// The resolver is registered before any call is made, so SOAP fault replies to every
		// request go through it.
		soapServiceTemplateForClusterManagement.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller spectreMarshaller = new Jaxb2Marshaller();
		
		// The context path limits the marshaller to classes in the cluster management model
		// package, so every request and response type used below must come from that package.
		spectreMarshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model");
		
		soapServiceTemplateForClusterManagement.setMarshaller(spectreMarshaller);
		// The same marshaller is used in both directions, so replies are unmarshalled into those
		// model classes before the cast in each method.
		soapServiceTemplateForClusterManagement.setUnmarshaller(spectreMarshaller);

	}
	
	/**
	 * Package-private, so code in the same package can reach the shared template directly.
	 */
	WebServiceTemplate soapServiceTemplateForClusterManagement;

	/**
	 * Creates the template on the first call and returns that same instance on later calls.
	 */
	public WebServiceTemplate getSoapServiceTemplateForClusterManagement() {
		if (null == soapServiceTemplateForClusterManagement) {
			soapServiceTemplateForClusterManagement = new WebServiceTemplate();
		}
		return soapServiceTemplateForClusterManagement;
	}

	public URL getServiceURL() {
		return serviceURL;
	}
	
	public String getClusterManagementUrl() {
		return clusterManagementUrl;
	}
	
	public void setClusterManagementUrl(String url) {		
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.debug("Base URL got is:" + baseURL);
		
		log.info("Default URL got is:" + url);
		
		try {
			// A malformed result is rethrown as an unchecked IllegalArgumentException, and neither
			// URL field is changed.
			serviceURL = new URL("https://" + baseURL + url);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: " + url, e);
		}
		// The stored string is produced by the URL's own toString, so it stays consistent with
		// serviceURL.
		clusterManagementUrl = serviceURL.toString();
		
		log.debug("Default URL updated to:"	+ clusterManagementUrl);
	}
	
	@Override
	public CreateLogicalSwitchResponse createLogicalSwitch(
			CreateLogicalSwitchRequest createLogicalSwitchRequest, ConsoleParameters consoleParam) throws SpectreFaultClientException {
		log.info("In createLogicalSwitch Impl...");
		// The console context is written into the caller's request object, so the passed request
		// is changed in place before it is sent.
		createLogicalSwitchRequest.setConsoleContextParam(consoleParam);
		
		// The reply is cast to the expected type; a reply of any other type raises
		// ClassCastException.
		CreateLogicalSwitchResponse createLogicalSwitchResponse = (CreateLogicalSwitchResponse) soapServiceTemplateForClusterManagement
				.marshalSendAndReceive(getClusterManagementUrl(),
						createLogicalSwitchRequest, new DellSecurityMessageCallBack());
		return createLogicalSwitchResponse;
	}
	
	@Override
	public CreateClusterResponse createCluster(CreateClusterRequest createClusterRequest, ConsoleParameters consoleParam)
			throws SpectreFaultClientException {
		log.info("In createCluster Impl...");
		// As in createLogicalSwitch, the caller's request is updated in place with the console
		// context.
		createClusterRequest.setConsoleContextParam(consoleParam);
		
		CreateClusterResponse createClusterResponse = (CreateClusterResponse) soapServiceTemplateForClusterManagement
				.marshalSendAndReceive(getClusterManagementUrl(),
						createClusterRequest, new DellSecurityMessageCallBack());
		return createClusterResponse;
	}
	
	@Override
	public GetDiscoveredClustersPaginationResponse getAllAvailableClusters(UIAvailableClustersRequest request,
			ConsoleParameters consoleParam, ClusterPagination pagination) throws SpectreFaultClientException {
		log.info("In getAllAvailableClusters.");
		GetDiscoveredClustersPaginationRequest getDiscoveredClustersPaginationRequest =
				new GetDiscoveredClustersPaginationRequest();
		// requestObj must hold a decimal number, which becomes the cluster type. A null or
		// non-numeric value throws NumberFormatException before any request is sent.
		getDiscoveredClustersPaginationRequest.setClusterType(Long.parseLong(request.requestObj));
		getDiscoveredClustersPaginationRequest.setConsoleContextParam(consoleParam);
		// The pagination passed in is forwarded unchanged as cluster pagination.
		getDiscoveredClustersPaginationRequest.setClusterPagination(pagination);
		GetDiscoveredClustersPaginationResponse response = (GetDiscoveredClustersPaginationResponse) soapServiceTemplateForClusterManagement
				.marshalSendAndReceive(getClusterManagementUrl(),
						getDiscoveredClustersPaginationRequest, new DellSecurityMessageCallBack());
		return response;
	}
	
	@Override
	public GetDeviceListForClusterCreationResponse getS2DEnabledNodes(UIS2DEnabledNodesRequest request,
			ConsoleParameters consoleParam, ClusterPagination pagination) throws SpectreFaultClientException {
		log.info("In getS2DEnabledNodes Impl.");
		GetDeviceListForClusterCreationRequest getDeviceListForClusterCreationRequest =
				new GetDeviceListForClusterCreationRequest();
		getDeviceListForClusterCreationRequest.setConsoleContextParam(consoleParam);
		// The same pagination object is set as server pagination here, whereas
		// getAllAvailableClusters sets it as cluster pagination.
		getDeviceListForClusterCreationRequest.setServerPagination(pagination);
		// The UI request string is parsed as the operational template id, so "12" becomes 12L.
		// Null or non-numeric input throws NumberFormatException.
		getDeviceListForClusterCreationRequest.setOTId(Long.parseLong(request.requestObj));
		GetDeviceListForClusterCreationResponse response = (GetDeviceListForClusterCreationResponse) soapServiceTemplateForClusterManagement
				.marshalSendAndReceive(getClusterManagementUrl(),
						getDeviceListForClusterCreationRequest, new DellSecurityMessageCallBack());
		return response;
	}

	@Override
	public List<ClusterNode> getClusterNodes (
			UIClusterNodeRequest request, ConsoleParameters consoleParam )throws SpectreFaultClientException {
		log.info("In getClusterNodes.");
		GetClusterNodesRequest getClusterNodesRequest = new GetClusterNodesRequest();
		// The parsed value becomes the cluster group id whose nodes are requested.
		getClusterNodesRequest.setClusterGroupId(Long.parseLong(request.requestObj));
		getClusterNodesRequest.setConsoleContextParam(consoleParam);
		GetClusterNodesResponse response = (GetClusterNodesResponse) soapServiceTemplateForClusterManagement
				.marshalSendAndReceive(getClusterManagementUrl(),
						getClusterNodesRequest, new DellSecurityMessageCallBack());
		// Only the node list is handed back; the other parts of the response are dropped.
		return response.getClusterNodes();
	}
	
	@Override
	public List<ClusterType> getClusterTypes(ConsoleParameters consoleParam)throws SpectreFaultClientException {
		log.info("In getClusterTypes.");
		GetAllClusterTypesRequest getAllClusterTypesRequest = new GetAllClusterTypesRequest();
		getAllClusterTypesRequest.setConsoleContextParam(consoleParam);
		GetAllClusterTypesResponse response = (GetAllClusterTypesResponse) soapServiceTemplateForClusterManagement
				.marshalSendAndReceive(getClusterManagementUrl(),
						getAllClusterTypesRequest, new DellSecurityMessageCallBack());
		// The caller receives the list of cluster types from the response, not the response
		// object.
		return response.getClusterTypes();
	}

	@Override
	public List<LCT> getS2DOperationalTemplates(ConsoleParameters consoleParam)throws SpectreFaultClientException {
		log.info("In getS2DOperationalTemplates impl.");
		// Only the console context is set; the request carries no id or filter.
		GetApplicableOperationalTemplatesRequest getApplicableOperationalTemplatesRequest = new GetApplicableOperationalTemplatesRequest();
		getApplicableOperationalTemplatesRequest.setConsoleContextParam(consoleParam);
		GetApplicableOperationalTemplatesResponse response =
				(GetApplicableOperationalTemplatesResponse) soapServiceTemplateForClusterManagement
				.marshalSendAndReceive(getClusterManagementUrl(), getApplicableOperationalTemplatesRequest,
						new DellSecurityMessageCallBack());
		// The list returned by getOperationalTemplateIdList holds LCT objects, not bare ids.
		return response.getOperationalTemplateIdList();
	}
	
	@Override
	public List<LogicalSwitches> getS2DLogicalSwitches(ConsoleParameters consoleParam)throws SpectreFaultClientException {
		log.info("In getS2DLogicalSwitches impl.");
		GetLogicalSwitchesRequest getLogicalSwitchesRequest = new GetLogicalSwitchesRequest();
		getLogicalSwitchesRequest.setConsoleContextParam(consoleParam);
		GetLogicalSwitchesResponse response =
				(GetLogicalSwitchesResponse) soapServiceTemplateForClusterManagement.marshalSendAndReceive(getClusterManagementUrl(),
						getLogicalSwitchesRequest, new DellSecurityMessageCallBack());
		// The logical switches list is returned directly from the response.
		return response.getLogicalSwitches();
	}

	@Override
	public List<String> getAllHostGroupNames(ConsoleParameters consoleParam)throws SpectreFaultClientException {
		log.info("In getAllHostGroupNames impl.");
		GetAllHostGroupNamesRequest getAllHostGroupNamesRequest = new GetAllHostGroupNamesRequest();
		getAllHostGroupNamesRequest.setConsoleContextParam(consoleParam);
		GetAllHostGroupNamesResponse response = (GetAllHostGroupNamesResponse) 
				soapServiceTemplateForClusterManagement.marshalSendAndReceive(getClusterManagementUrl(),
						getAllHostGroupNamesRequest, new DellSecurityMessageCallBack());
		// Host group names come back as plain strings taken from the response.
		return response.getConsoleHostGroups();
	}
}
