/*
 * Exposes the cluster management endpoints under /configanddeploy. Each one turns a browser JSON
 * request into a call on the injected ClusterManagementAdapter and wraps the result in a
 * JobResponse. Every handler gets the console parameters from BaseController through
 * getAllConsoleParameters and passes them to the adapter with its input. The two paged listings
 * build a ClusterPagination from the caller's CriteriaObj with getClusterPagination, then copy the
 * service's total back into that same criteria and return it with the data. The two create
 * endpoints first convert UI models into web-service request objects through private converters. A
 * Throwable raised inside a handler's try block is logged and replaced by the failure JobResponse
 * that addFailureResponseInfo builds.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.ClusterManagementAdapter;
import com.selnenia.clarity.sdk.ui.model.CriteriaObj;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.NetworkSettings;
import com.selnenia.clarity.sdk.ui.model.S2DServerDetails;
import com.selnenia.clarity.sdk.ui.model.UIAvailableClustersRequest;
import com.selnenia.clarity.sdk.ui.model.UIClusterNodeRequest;
import com.selnenia.clarity.sdk.ui.model.UICreateCluster;
import com.selnenia.clarity.sdk.ui.model.UICreateClusterRequest;
import com.selnenia.clarity.sdk.ui.model.UICreateLogicalSwitchRequest;
import com.selnenia.clarity.sdk.ui.model.UILogicalSwitch;
import com.selnenia.clarity.sdk.ui.model.UIS2DEnabledNodesRequest;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterGroup;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterNode;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterPagination;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterType;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateClusterRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateClusterResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateLogicalSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateLogicalSwitchResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.Device;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.DeviceDetailList;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDeviceListForClusterCreationResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDiscoveredClustersPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.LCT;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.LogicalNetwork;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.LogicalSwitches;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.NetworkSwitchDetails;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.Pagination;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Holds no per-request state: its only instance field is the injected adapter, and no handler
 * writes to it, so one controller instance serves all requests.
 */
@Controller
public class ClusterManagementController extends BaseController {

    private static final Logger log = Logger.getLogger(ClusterManagementController.class);

    /**
     * Injected by Spring and shared by every handler; each endpoint delegates its service call to
     * this adapter.
     */
    @Autowired
    private ClusterManagementAdapter clusterManagementAdapter;
    
    /**
     * This method makes a web service call to get list of discovered clusters.
     *
     * @param request Object of UIAvailableClustersRequest
     * @return JobResponse
     * @throws ServletException 
     * @throws IOException 
     */
    @RequestMapping(value = "/configanddeploy/getallclusterdata", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getAllClusterData(@RequestBody UIAvailableClustersRequest request) throws ServletException, IOException {
     
    	// Starts as an empty success response; on failure it is replaced outright rather than
    	// amended, so a partly filled response is never returned.
    	JobResponse jobResponse = new JobResponse();
    	log.info("getAllClusterData() - UIAvailableClustersRequest " + request.toJSON());
    	// Default window used when the criteria carry no paginationObj or when building one
    	// throws: an empty ClusterPagination with no Pagination attached, handed to the adapter as
    	// it is.
    	ClusterPagination pagination = new ClusterPagination();
    	
    	try {
    		// getClusterPagination is only reached when a paginationObj exists; in every other
    		// case the empty default above goes to the adapter.
    		if(request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null) {    	    	 
    			pagination = getClusterPagination(request.criteriaObj); 
    		} 
    	} catch (Exception e) {
    		// A failure while building the window does not stop the listing; it is logged and the
    		// call continues with the default ClusterPagination.
    		log.info("Pagination for listing is null");
    	}
    	 
        try {
        	// The adapter gets the raw UI request, the console context and the page window; its
        	// response carries both the page of clusters and a separate record total.
        	GetDiscoveredClustersPaginationResponse getDiscoveredClustersPaginationResponse = clusterManagementAdapter.getAllAvailableClusters(request, getAllConsoleParameters(), pagination);
        	List<ClusterGroup> clusterGroupList = getDiscoveredClustersPaginationResponse.getClusters();
        	// The total comes from the service, not from the size of clusterGroupList, and is the
        	// value used as the paging total below.
        	int totalItemsCount = getDiscoveredClustersPaginationResponse.getTotalRecords();
        	// The total from the service is written back into the caller's criteria, so the next
        	// request carries it and getClusterPagination can detect a page past the end. This
        	// is skipped when the criteria carry no paginationObj.
        	if (request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
        		request.criteriaObj.paginationObj.totalItemsCount = totalItemsCount;
        	}
        	log.info("getAllClusterData:::clusterGroupList:::" + clusterGroupList.toString()
        			+ "totalItemsCount:::" + totalItemsCount);
        	// The list and the updated criteria are returned together, so the client can render
        	// the page and send the same criteria back for the next one.
        	jobResponse.responseObj = clusterGroupList;
        	jobResponse.criteriaObj = request.criteriaObj;          	  
        } catch (Throwable t) {
            log.error("getAllClusterData() - Exception from service call", t);
            // Any result gathered so far is dropped; the response becomes whatever
            // addFailureResponseInfo builds from the Throwable.
            jobResponse = addFailureResponseInfo(t);
        }
      
        log.info("getAllClusterData() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * Turns UI paging criteria into a service window: offset is currentPage times rowCountPerPage
     * and limit is rowCountPerPage, so currentPage counts from zero. For example, page 2 with 25
     * rows gives offset 50 and limit 25, and page 0 gives offset 0. A null paginationObj yields a
     * ClusterPagination holding an unset Pagination. The method can also reset currentPage on the
     * caller's own object.
     */
    protected static ClusterPagination getClusterPagination(CriteriaObj request) {
    	 
        ClusterPagination clusterpagination = null;
 
        log.info("getAllClusterData() - pagination 111" + request.toString());
 
        if (request != null) {
            int index = 0;
            clusterpagination = new ClusterPagination();
            Pagination page = new Pagination();
            // The Pagination is attached before it is filled, so the setters below reach this same
            // instance through getPagination.
            clusterpagination.setPagination(page);
            if (request.paginationObj != null) {
                index = request.paginationObj.currentPage * request.paginationObj.rowCountPerPage;
                // A known total of 0 is taken to mean "unknown", so no reset happens. Otherwise an
                // offset at or beyond the total, e.g. 150 against 120 items, falls back to the first
                // page.
                if (request.paginationObj.totalItemsCount > 0 && index >= request.paginationObj.totalItemsCount) {
                    index = 0;
                    // The reset is written to the caller's criteria as well, so the page number
                    // sent back to the client matches the offset actually used.
                    request.paginationObj.currentPage = 0;
                }
                clusterpagination.getPagination().setOffset(index);
                // The limit is passed through exactly as received; no bound or default is applied
                // here.
                clusterpagination.getPagination().setLimit(request.paginationObj.rowCountPerPage);
            }
        }
        return clusterpagination;
    }

    /**
     * This method makes a web service call to get cluster nodes
     *
     * @param request Object of UIClusterNodeRequest
     * @return JobResponse
     * @throws ServletException 
     * @throws IOException 
     */
    @RequestMapping(value = "/configanddeploy/getclusternodes", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getClusterNodes(@RequestBody UIClusterNodeRequest request) throws ServletException, IOException {

        // The adapter's list is returned as it is, with no criteriaObj, because this endpoint
        // takes no paging input.
        JobResponse jobResponse = new JobResponse();
        try {
        	List<ClusterNode> clusterNodesList = clusterManagementAdapter.getClusterNodes(request, getAllConsoleParameters());
        	jobResponse.responseObj = clusterNodesList;
        } catch (Throwable t) {
            log.error("getClusterNodes() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }        
        log.info("getClusterNodes() - JobResponse sent with following " + jobResponse.toJSON());

        return jobResponse;
    }
    
    /**
     * This method makes a web service call to get list of S2D Enabled Nodes.
     *
     * @param request Object of UIS2DEnabledNodesRequest
     * @return JobResponse
     * @throws ServletException 
     * @throws IOException 
     */
    @RequestMapping(value = "/configanddeploy/gets2denabledservers", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse getS2DEnabledNodes(@RequestBody UIS2DEnabledNodesRequest request) throws ServletException, IOException {
    	JobResponse jobResponse = new JobResponse();
    	log.info("inside getS2DEnabledNodes()");
    	// Same pagination handling as getAllClusterData, including the write-back of
    	// totalItemsCount when paginationObj is present.
    	ClusterPagination pagination = new ClusterPagination();
    	
    	// If building the window throws, the error is logged and the default ClusterPagination is
    	// used, the same as in the cluster listing.
    	try {
    		if(request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null) {    	    	 
    			pagination = getClusterPagination(request.criteriaObj); 
    		} 
    	} catch (Exception e) {
    		log.info("Pagination for listing is null");
    	}
    	 
        try {
        	// The adapter returns a page of devices plus a record total; both are unpacked below.
        	GetDeviceListForClusterCreationResponse getDeviceListForClusterCreationResponse = clusterManagementAdapter.getS2DEnabledNodes(request, getAllConsoleParameters(), pagination);
        	List<Device> nodesList = getDeviceListForClusterCreationResponse.getDevices();
        	int totalItemsCount = getDeviceListForClusterCreationResponse.getTotalRecords();
        	if (request.criteriaObj != null && request.criteriaObj.paginationObj != null) {
        		request.criteriaObj.paginationObj.totalItemsCount = totalItemsCount;
        	}
        	log.info("getS2DEnabledNodes:::nodesList:::" + nodesList.toString()
        			+ "totalItemsCount:::" + totalItemsCount);
        	jobResponse.responseObj = nodesList;
        	// The criteria go back to the client holding the service total, ready for the next
        	// page request.
        	jobResponse.criteriaObj = request.criteriaObj;          	  
        } catch (Throwable t) {
            log.error("getS2DEnabledNodes() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }
      
        log.info("getS2DEnabledNodes() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * This method makes a web service call to get Cluster Types.     
     * @return JobResponse
     * @throws ServletException 
     * @throws IOException 
     */
    @RequestMapping(value = "/configanddeploy/getclustertypes", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getClusterTypes() throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();
        try {
        	// GET endpoints like this one read no request body; their only input is the console
        	// context.
        	List<ClusterType> clusterTypesList = clusterManagementAdapter.getClusterTypes(getAllConsoleParameters());
        	jobResponse.responseObj = clusterTypesList;
        } catch (Throwable t) {
            log.error("getClusterTypes() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }      
        log.info("getClusterTypes() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * This method makes a web service call to get S2D operational templates
     *
     * @return JobResponse
     * @throws ServletException 
     * @throws IOException 
     */
    @RequestMapping(value = "/configanddeploy/gets2doperationaltemplates", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getS2DOperationalTemplates() throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();
        try {
        	// The template list is placed in responseObj exactly as the adapter returns it.
        	List<LCT> operationalTemplateIdList = clusterManagementAdapter.getS2DOperationalTemplates(getAllConsoleParameters());
        	jobResponse.responseObj = operationalTemplateIdList;
        } catch (Throwable t) {
            log.error("getS2DOperationalTemplates() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }        
        log.info("getS2DOperationalTemplates() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * This method makes a web service call to get S2D Logical Switches
     *
     * @return JobResponse
     * @throws ServletException 
     * @throws IOException 
     */
    @RequestMapping(value = "/configanddeploy/gets2dlogicalswitches", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getS2DLogicalSwitches() throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();
        try {
        	// The logical switch list is placed in responseObj exactly as the adapter returns it.
        	List<LogicalSwitches> logicalSwitchesList = clusterManagementAdapter.getS2DLogicalSwitches(getAllConsoleParameters());
        	jobResponse.responseObj = logicalSwitchesList;
        } catch (Throwable t) {
            log.error("getS2DLogicalSwitches() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }     
        log.info("getS2DLogicalSwitches() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * This method makes a web service call to get All Host Group Names
     *
     * @return JobResponse
     * @throws ServletException 
     * @throws IOException 
     */
    @RequestMapping(value = "/configanddeploy/getallhostgroupnames", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getAllHostGroupNames() throws ServletException, IOException {

        JobResponse jobResponse = new JobResponse();
        try {
        	// Host group names come back as plain strings and are returned as the response list.
        	List<String> consoleHostGroupsList = clusterManagementAdapter.getAllHostGroupNames(getAllConsoleParameters());
        	jobResponse.responseObj = consoleHostGroupsList;              	  
        } catch (Throwable t) {
            log.error("getAllHostGroupNames() - Exception from service call", t);
            jobResponse = addFailureResponseInfo(t);
        }      
        log.info("getAllHostGroupNames() - JobResponse sent with following " + jobResponse.toJSON());
        return jobResponse;
    }
    
    /**
     * Accepts a UI logical switch definition and starts its creation through the adapter. The
     * conversion and the console lookup run before the try block, so an exception from them
     * reaches Spring instead of becoming a failure JobResponse. No success log is written.
     */
    @RequestMapping(value = "/configanddeploy/createlogicalswitch", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse createLogicalSwitch(@RequestBody UICreateLogicalSwitchRequest createLogicalSwitchRequest) {
    	log.debug("create logical switch call");
    	
    	 JobResponse jobResponse = new JobResponse();
    	 LogicalNetwork logicalNetwork = new LogicalNetwork();
    	 UILogicalSwitch uiLS = createLogicalSwitchRequest.requestObj;
    	 CreateLogicalSwitchRequest createLogicalSwitchRequestObj = convertUILSProfileToWS(uiLS, logicalNetwork);
    	 ConsoleParameters consoleParameters = getAllConsoleParameters();
    	 
    	 try {
    		 // responseObj receives the whole CreateLogicalSwitchResponse, not a single id taken
    		 // from it.
    		 CreateLogicalSwitchResponse jobID = clusterManagementAdapter.createLogicalSwitch(createLogicalSwitchRequestObj, consoleParameters);    		    		  	  
             jobResponse.responseObj = jobID;     
         } catch (Throwable t) {
             log.error("Exception from service call", t);
             jobResponse = addFailureResponseInfo(t);
         }
		return jobResponse;

    }
    
    /**
     * Maps a UILogicalSwitch onto a CreateLogicalSwitchRequest. The name, job name and host group
     * are copied, and each NetworkSettings entry becomes one LogicalNetwork, appended in list
     * order through the request's own getLogicalNetworksList list. An empty settings list produces
     * a request with no logical networks.
     */
    private CreateLogicalSwitchRequest convertUILSProfileToWS(UILogicalSwitch uiLS, LogicalNetwork logicalNetwork) {
    	log.debug("uiLS object: " + uiLS.toJSON());
    	CreateLogicalSwitchRequest createLogicalSwitchRequest = new CreateLogicalSwitchRequest();
    	createLogicalSwitchRequest.setLogicalSwitchName(uiLS.getName());
    	createLogicalSwitchRequest.setJobName(uiLS.getJobName());
    	createLogicalSwitchRequest.setHostGroupName(uiLS.getHostGroup());  
    	List<NetworkSettings> networkSettingsList = uiLS.getNetworkSettings();
    	
    	for(NetworkSettings networkSettingsObj: networkSettingsList) {  
    		// A fresh LogicalNetwork is made for each entry, so no two list items share an
    		// instance.
    		LogicalNetwork logicalNetworkObj = new LogicalNetwork();
    		logicalNetworkObj.setDnsServer(networkSettingsObj.getDnsServer());
    		logicalNetworkObj.setDnsSuffix(networkSettingsObj.getDnsSuffix());
    		logicalNetworkObj.setEndIP(networkSettingsObj.getEndIp());
    		logicalNetworkObj.setGateway(networkSettingsObj.getGateway());
    		logicalNetworkObj.setNetworkType(networkSettingsObj.getNetworkType());   		
    		logicalNetworkObj.setStartIP(networkSettingsObj.getStartIp());
    		logicalNetworkObj.setSubnet(networkSettingsObj.getSubnet());
    		// vlanId maps to the service's vlan field and endIp to endIP; like every field here,
    		// each value is copied unchanged with no validation.
    		logicalNetworkObj.setVlan(networkSettingsObj.getVlanId());    		
    		createLogicalSwitchRequest.getLogicalNetworksList().add(logicalNetworkObj);
    	}
    	return createLogicalSwitchRequest;
    }
    
    @RequestMapping(value = "/configanddeploy/createcluster", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse createCluster(@RequestBody UICreateClusterRequest uiCreateClusterRequest) {    	
    	log.debug("create cluster call");
    	
    	 JobResponse jobResponse = new JobResponse();
    	 UICreateCluster uiCreateCluster = uiCreateClusterRequest.requestObj;
    	 // The console parameters are fetched outside the try block, so an exception from this
    	 // lookup is not turned into a failure response.
    	 ConsoleParameters consoleParameters = getAllConsoleParameters();
    	 // Conversion happens inside the try block, so a non-numeric id or template here becomes
    	 // a failure JobResponse.
    	  
    	 try {
    		 CreateClusterRequest createClusterRequest = convertUICreateClusterToWS(uiCreateCluster);
    		 CreateClusterResponse response = clusterManagementAdapter.createCluster(createClusterRequest, consoleParameters);    		    		  	  
             // Only the job id from the service response goes back to the client, unlike
             // createLogicalSwitch, which returns the whole response object.
             jobResponse.responseObj = response.getJobId();     
         } catch (Throwable t) {
             log.error("Exception from service call", t);
             jobResponse = addFailureResponseInfo(t);
         }
		return jobResponse;
    }
    
    /**
     * Builds a CreateClusterRequest from the UI model. The switch id, each server id and the
     * operational template id arrive as strings and are parsed with Long.parseLong. Servers become
     * DeviceDetailList entries in list order, and attribute pool values are appended in one step.
     */
    private CreateClusterRequest convertUICreateClusterToWS(UICreateCluster uiCreateCluster) {
    	log.debug("uiCreateCluster object: " + uiCreateCluster.toJSON());
    	
    	CreateClusterRequest createClusterRequest = new CreateClusterRequest(); 
    	// A NetworkSwitchDetails object is always attached to the request, even when no switch is
    	// chosen; its switch id is then simply never set.
    	NetworkSwitchDetails networkSwitchDetails = new NetworkSwitchDetails();
    	// A null or empty logicalSwitch means no switch was chosen. Any other value is parsed as a
    	// long, so "42" gives switch id 42.
    	if(uiCreateCluster.getLogicalSwitch() != null && !uiCreateCluster.getLogicalSwitch().isEmpty()) {
    		networkSwitchDetails.setSwitchId(Long.parseLong(uiCreateCluster.getLogicalSwitch()));
    	}
    	List<S2DServerDetails> s2DServerDetailsList = uiCreateCluster.getServers();
    	// Each server becomes one DeviceDetailList entry with its parsed id, IP address and
    	// service tag; an empty server list leaves the request with no devices.
    	for(S2DServerDetails s2DServerDetailsObj : s2DServerDetailsList) {
    		DeviceDetailList deviceDetailList = new DeviceDetailList();
    		deviceDetailList.setDeviceId(Long.parseLong(s2DServerDetailsObj.getId()));
    		deviceDetailList.setDeviceIP(s2DServerDetailsObj.getIpAddress());
    		deviceDetailList.setDeviceServiceTag(s2DServerDetailsObj.getServiceTag());
    		createClusterRequest.getDeviceDetailList().add(deviceDetailList);
    	}
    	// Attribute pool values are added with addAll into the request's existing list rather than
    	// set as a new list.
    	createClusterRequest.getAttributePoolValue().addAll(uiCreateCluster.getAttributevaluepool());
    	createClusterRequest.setClusterName(uiCreateCluster.getName());
    	createClusterRequest.setClusterIp(uiCreateCluster.getIpAddress());
    	// Unlike the switch id, the template id has no empty check; it is always parsed, so an
    	// empty string fails the whole request.
    	createClusterRequest.setOperationalTemplateId(Long.parseLong(uiCreateCluster.getOperationalTemplate()));
    	createClusterRequest.setJobName(uiCreateCluster.getJobName()); 
    	createClusterRequest.setNetworkSwitchDetails(networkSwitchDetails);
    	return createClusterRequest;
    }

}//End of ClusterManagementController
