/*
 * Starts a software-inventory XML export on the remote inventory SOAP service without waiting for
 * it, and hands back a key for the pending result. getInventoryXML delegates to
 * getInventoryXMLAsync. That method opens a fresh port on serviceURL, attaches the logged-in
 * user's details as outbound handlers, turns the UI selection tree and filter lists into a
 * GetSoftwareInventoryXmlRequest and fires the asynchronous call. The returned Response is then
 * registered in TejasUIAsyncJobContainer. serviceURL must be set, by setDefaultUrl or
 * setServiceURL, before any export is requested.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.InventoryServiceAsyncAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIExportInventoryXML;
import com.selnenia.clarity.sdk.ui.model.UIExportInventoryXMLRequest;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterFilterList;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterFilterOption;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterGridObj;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.GridDataFilter;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.WSFilter;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.async.service.InventoryService;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.async.service.InventoryServicePort;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetSoftwareInventoryXmlRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetSoftwareInventoryXmlResponse;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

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

public class InventoryServiceAsyncAdapterImpl extends BaseServiceAdapter implements InventoryServiceAsyncAdapter {

	private final Logger log = Logger.getLogger(InventoryServiceAsyncAdapterImpl.class);
	/**
	 * Created lazily by getSoapServiceTemplate and configured once, in the constructor.
	 */
	WebServiceTemplate soapServiceTemplate; 
	/**
	 * Full https URL string derived by setDefaultUrl; it stays null until that runs.
	 */
	protected String defaultUrl = null;
	/**
	 * Endpoint that each export port is built on, read through getServiceURL on every call.
	 */
	private URL serviceURL ;
	
	public URL getServiceURL() {
        return serviceURL;
	}

	/**
	 * Sets the endpoint directly, skipping the base-URL composition, and leaves defaultUrl
	 * untouched, so the two can disagree afterwards.
	 */
	public void setServiceURL(URL serviceURL) {
		this.serviceURL = serviceURL;
	}
	/**
	 * Instantiate a new InventoryServiceAsyncAdapterImpl object.
	 */
	public InventoryServiceAsyncAdapterImpl() {
		 // Goes through the lazy getter so the field is non-null before it is configured below.
		 soapServiceTemplate=getSoapServiceTemplate();
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());

		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// The marshaller only binds classes from this package, so a request or response type from
		// any other package cannot be marshalled by this template.
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);

	}

	/**
	 * Gets the default url.
	 * 
	 * @return the default url
	 */
	public String getDefaultUrl() {
		return defaultUrl;
	}

	/**
	 * Sets the default url.
	 * 
	 * @param defaultLogUrl
	 *            the new default url path, appended to the SOAP services base URL
	 */
	public void setDefaultUrl(String defaultLogUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
 
		URL url = null;
		try {
			this.serviceURL = new URL("https://" + baseURL +defaultLogUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// On a bad URL neither serviceURL nor defaultUrl changes, since the assignment above
			// never completes.
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL +defaultLogUrl, e);
		}

		// defaultUrl is taken from the parsed URL, so it holds the URL's string form rather than
		// the raw path argument.
		defaultUrl = this.serviceURL.toString(); 
	}

	/**
	 * Creates an unconfigured template on the first call; only the constructor's call adds the
	 * fault resolver and marshaller.
	 */
	public WebServiceTemplate getSoapServiceTemplate() {
		if(soapServiceTemplate==null)
		{
			soapServiceTemplate= new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	/**
	 * A template set here replaces the configured one, so it needs its own marshaller and fault
	 * resolver.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

	@Override
	public String getInventoryXML(UIExportInventoryXMLRequest request, ConsoleParameters consoleParameters) {
		log.info("In getInventoryXML");
		Response response = null;
	    // If building or sending the request fails, this throws before any job exists.
	    response = getInventoryXMLAsync(request,consoleParameters);
		log.info("In getInventoryXML. Before adding new job.");
        // The key is the caller's only handle for collecting the result later. A failed call
        // throws before any key is created.
        String key = TejasUIAsyncJobContainer.addNewUIJob(response);
		log.info("Exiting getInventoryXML");
		return key;	
	}
	/**
	 * Builds and sends the export request and returns the pending Response without blocking; the
	 * result is read later through the job container. It needs an authenticated principal of type
	 * UserDetails in the current thread's SecurityContext, otherwise the getPrincipal call or the
	 * cast fails.
	 */
	@SuppressWarnings("rawtypes")
	public Response<?> getInventoryXMLAsync(UIExportInventoryXMLRequest request, ConsoleParameters consoleParameters)	
			throws SpectreFaultClientException {
		log.info(" Calling async getInventoryXMLAsync");
	
		// A new service and port are created per call, so the handlers and the 600000 ms
		// (ten-minute) request timeout set next apply only to this request.
		InventoryService service = new InventoryService(getServiceURL());
		InventoryServicePort port = service.getInventoryServicePort();
		((BindingProvider)port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
		
		SecurityContext scontext = SecurityContextHolder.getContext();
		UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
		VMMClient tejasApp = new VMMClient();
		log.info("retrieved user session details ");
		tejasApp.setUserName(user.getUsername());
		tejasApp.setUserID(user.getPassword());
		// Handlers must be on the port before the call at the end, since they act on the outbound
		// message.
		TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);

		GetSoftwareInventoryXmlRequest xmlRequest = new GetSoftwareInventoryXmlRequest();
		xmlRequest.setConsoleContextParam(consoleParameters);
		
		log.info("exportInventories()- JobRequest Recieved " + request.toJSON());
		// request.requestObj and its gridObj must be non-null, because the loop below dereferences
		// the list directly.
		UIExportInventoryXML export = request.requestObj;
		log.info("Request Object Export Inv:  " + export.toJSON());
		List<UIUpdateCenterGridObj> selectedNodes = export.gridObj;
		List<UIUpdateCenterFilterList> uIUpdateCenterFilterLists = export.filterObj;
		List<Long> serverIDs = new ArrayList<Long>();
		List<Long> groupIDs = new ArrayList<Long>();
		
		// Node types are compared ignoring case. A "server" node adds its own id. A "group" with
		// an empty children list adds the group id. A group with children adds only its "server"
		// children, not itself. A group with null children, or a node of any other or null type,
		// adds nothing. Ids go through Long.parseLong, so a non-numeric id throws
		// NumberFormatException. Example: group 7 with children server 3 and group 9 yields
		// serverIDs [3] and groupIDs [].
		for (UIUpdateCenterGridObj node : selectedNodes) {
			
			if(null != node){
				if ((null != node.nodetype) && node.nodetype.equalsIgnoreCase("server")) {
					log.info("Node " + node.id + " does not have group");
					serverIDs.add(Long.parseLong(node.id));
					log.info("Added Server to List: " + node.id);

				} else if ((null != node.nodetype) && node.nodetype.equalsIgnoreCase("group")) {
                    if(node.children != null) {
					if (node.children.isEmpty()) {
						log.info("Node " + node.id + " does not have children");
						groupIDs.add(Long.parseLong(node.id));
						log.info("Node added group to List: " + node.id);
					} else {
						for (UIUpdateCenterGridObj childNode : node.children) {
							if (childNode != null && (null != childNode.nodetype)&& childNode.nodetype.equalsIgnoreCase("server")) {
								serverIDs.add(Long.parseLong(childNode.id));
								log.info("Added Server to List: " + childNode.id);
							}
						}
					}
                    }
				} else {
					log.info("Selected List of Servers is empty");
				}
			}
		}

		// Add Server to Request
		log.info("Number of selected servers:" + serverIDs.size());
		log.info("Number of selected groups :" + groupIDs.size());
		// Selection order is kept and duplicates are not removed, so a server picked both directly
		// and through its group is sent twice.
		for (Long serverId : serverIDs) {
			xmlRequest.getDeviceIDs().add(serverId);
		}

		for (Long groupId : groupIDs) {
			xmlRequest.getGroupIDs().add(groupId);
		}

		log.info("Inventory type is: " + export.exportInventoryType);
		// Passed through as received, with no check on its value here.
		xmlRequest.setInventoryType(export.exportInventoryType);
		RequestRowData rowDataRequest = new RequestRowData();
		
		if(uIUpdateCenterFilterLists != null)
		{
			log.info("Filter object coming is not null.");
			GridDataFilter gridDataFilter = null;
			// Each filter list becomes one GridDataFilter whose type id is the list id parsed as
			// int. Each option becomes a WSFilter with its parsed id and with its name as the
			// label. A non-numeric id throws NumberFormatException, and a null options list throws
			// NullPointerException. An empty options list still adds a filter type that has no
			// filters.
			for(UIUpdateCenterFilterList uIUpdateCenterFilterList : uIUpdateCenterFilterLists)		
			{
				log.info("Iterating over different filter type. The type id for current iteration is : "+uIUpdateCenterFilterList.getId());
				gridDataFilter = new GridDataFilter();
				gridDataFilter.setFilterTypeId(Integer.parseInt(uIUpdateCenterFilterList.getId()));
				List<UIUpdateCenterFilterOption> uIUpdateCenterFilterOptions = uIUpdateCenterFilterList.getOptions();
				WSFilter wsFilter = null;
				for(UIUpdateCenterFilterOption uIUpdateCenterFilterOption : uIUpdateCenterFilterOptions)
				{
					log.info("Irerating the internal filter id's filters based on its type and the id is:"+uIUpdateCenterFilterOption.getId());
					log.info("Irerating the internal filter id's filters based on its type and the name is:"+uIUpdateCenterFilterOption.getName());
					wsFilter = new WSFilter();
					wsFilter.setFilterId(Integer.parseInt(uIUpdateCenterFilterOption.getId()));
					wsFilter.setFilterLabel(uIUpdateCenterFilterOption.getName());
					gridDataFilter.getFilters().add(wsFilter);
				}
				log.info("Adding Filter Type ID "+uIUpdateCenterFilterList.getId()+"to the grid filter.");
				rowDataRequest.getGridDataFilters().add(gridDataFilter);
			}		
		}
		else{
			log.info("Filter object coming is null. Hence the flow is as usual.");
		}
		// Exactly one RequestRowData is added on every call; it is empty when no filters were
		// given.
		xmlRequest.getMaintainableGroups().add(rowDataRequest);
		
		Response<GetSoftwareInventoryXmlResponse> response= null;
		// Any failure, including errors, is logged here and passed on to the caller.
		try {
			// Returns at once with a handle, and the server-side work continues after this method
			// returns.
			response = port.getSoftwareInventoryXmlAsync(xmlRequest);
			log.info("Response coming  from getInventoryXMLAsync.");
		} catch (Throwable t) {
			t.printStackTrace();
			log.error("Error while calling getInventoryXMLAsync" + t);
			throw new RuntimeException("Error while calling getInventoryXMLAsync", t);
		}

		log.info("Done with async getInventoryXMLAsync");
		return response;
	}

}
