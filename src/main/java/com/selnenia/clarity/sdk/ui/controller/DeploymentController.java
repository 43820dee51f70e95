/*
 * Serves the JSON endpoints behind the deployment screens: submitting an OS deployment, listing
 * compliant servers page by page, reading logical networks with their IP pools, and checking
 * server licenses. The logical-network and license operations work in two steps. A start endpoint
 * submits an asynchronous backend call and returns its job id, and the client then posts that id
 * to a matching poll endpoint, which looks it up in TejasUIAsyncJobContainer. A null lookup means
 * the job is still running and is answered with responseCode 0 and a null responseObj; otherwise
 * the JAX-WS Response is unwrapped with get(). Most failures become a JobResponse built by the
 * inherited helpers instead of being thrown. The server listing writes the backend's total count
 * back into the client's criteria, and getServerPagination uses that count on the next call to
 * keep the page in range.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.AsyncDeploymentAdapter;
import com.selnenia.clarity.sdk.ui.adapter.ProvisionAdapter;
import com.selnenia.clarity.sdk.ui.adapter.UtilityServiceAsyncAdapter;
import com.selnenia.clarity.sdk.ui.adapter.impl.SOAPDeploymentAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.CriteriaObj;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.IpPool;
import com.selnenia.clarity.sdk.ui.model.JobRequest;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.LogicalNet;
import com.selnenia.clarity.sdk.ui.model.UIDeleteServersRequest;
import com.selnenia.clarity.sdk.ui.model.UIDeploymentRequest;
import com.selnenia.clarity.sdk.ui.model.UIHardWareProfileJobRequest;
import com.selnenia.clarity.sdk.ui.model.UIServer;
import com.selnenia.clarity.sdk.ui.model.UIServerLicenseJobStatus;
import com.selnenia.clarity.sdk.ui.util.ConsoleUtility;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.LogicalNetworkDefDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.LogicalNetworkDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.LogicalNetworkDetails;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.SubnetDetail;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Pagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.async.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.commons.ws.DeviceSoftwareDTO;
import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.servlet.ServletException;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class DeploymentController extends BaseController {

	private static final Logger log = Logger
			.getLogger(DeploymentController.class);
	
	/**
	 * Synchronous SOAP adapter, used here only to submit deployments.
	 */
	@Autowired
	private SOAPDeploymentAdapter deploymentAdapter;
	
	/**
	 * Backend for the paginated listing of non-provisioned servers.
	 */
	@Autowired
	private ProvisionAdapter provisionAdapter;
	
	/**
	 * Starts the asynchronous logical-network fetch whose result pollGetAllLogicalNetworks
	 * collects.
	 */
	@Autowired
	private AsyncDeploymentAdapter deploymentAsyncAdapter;
	
	/**
	 * Starts the asynchronous license jobs whose results the two license poll endpoints collect.
	 */
	@Autowired
	private UtilityServiceAsyncAdapter utilityAsyncAdapter;
	
	@RequestMapping(value = "/deployment/updateDeployment", method = RequestMethod.POST)
	public @ResponseBody JobResponse updateDeployment(@RequestBody UIDeploymentRequest request) throws ServletException, IOException {
		JobResponse jobResponse = new JobResponse();
		try  {
			log.debug("updateDeployment() - start ");
			log.info("Received deloyment with details : " + request.requestObj.toJSON());
			// IP addresses are checked first, then hostname lengths. The first check that returns
			// a non-null response sends it back unchanged, and the backend is not called.
			JobResponse response = ConsoleUtility.validateIPAddress(request.requestObj);
			if (response != null) {
				log.info("Returning invalid ip address exception");
				return response;
			}
			JobResponse response_hostname = ConsoleUtility.validateHostNameLength(request.requestObj.serverslist);
			if (response_hostname != null) {
				log.info("Returning one or more hostnames are longer than 15 characters exception");
				return response_hostname;
			}
			log.info("Calling the deployment method at the backend");
			// responseObj becomes true only if this call returns without throwing; it reports that
			// the job was submitted, not that the deployment finished.
			deploymentAdapter.updateDeployment(request);
			jobResponse.responseObj = new Boolean(true);
			log.info("Deploy OS Job submitted successfully");
		} catch (Throwable t) {
			// Catching Throwable turns any failure, including errors, into a failure response
			// instead of an HTTP error.
			jobResponse = addFailureResponseInfo(t);
		}
		return jobResponse;
	}
	
	@RequestMapping(value = "servers/getallservers", method = RequestMethod.POST)
	public @ResponseBody JobResponse getCompliantServers(@RequestBody JobRequest request) {
		log.debug("getServers() - JobRequest recieved " + request);
		JobResponse jobResponse = new JobResponse();
		List<UIServer> responseObj = new ArrayList<UIServer>();
		
		// Default request used when the client sends no pagination criteria: the compliant flag is
		// set, but no offset or limit.
		com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination pagination 
		= new com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination();
		
		final Pagination Page = new Pagination();
		Page.setCompliant(true);
		pagination.setPagination(Page);
		  
		try {
		// Any exception while building the client's pagination is logged, and the default request
		// built above is kept.
		if(request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null){
			pagination = getServerPagination(request.criteriaObj);
		}
		} catch (Exception e) {
			log.info("Pagination for server listing is null");
		}
		
		 try {
			 FindNonProvisionedServersPaginationResponse serverListDetails = provisionAdapter.findNonProvisionedServersPagination(pagination, getAllConsoleParameters());
			 List<ServerDeviceDTO> listServers = serverListDetails.getServerListDetailsDTO().getAllServers();
			 // Stores the backend total on the client's criteria so the next call's
			 // getServerPagination can send an out-of-range page back to page 0.
			 request.criteriaObj.paginationObj.totalItemsCount = serverListDetails.getServerListDetailsDTO().getTotalServers();
			 // ConsoleUtility converts the DTOs; its result is copied into responseObj one element
			 // at a time.
			 List<UIServer> list = ConsoleUtility.getCompliantServers(listServers);
			 for (UIServer uiServer: list) {
				 responseObj.add(uiServer);
			 }
		 } catch (Throwable t) {
			 log.error("getServers() - Exception from service call", t);
			 jobResponse = addFailureResponseInfo(t);
		 }
		 // Runs after a failure as well, so a failed listing still carries a list (empty unless
		 // the failure came mid-copy) and echoes the criteria back.
		 jobResponse.responseObj = responseObj;
		 jobResponse.criteriaObj = request.criteriaObj;
		 log.debug("getServers() - JobResponse sent with following " + jobResponse.toJSON());
		 return jobResponse;
	}

	/**
	 * Starts an async fetch of all logical networks and returns the job id.
	 */
	@RequestMapping(value = "/logicalnet/getalllogicalnets", method = RequestMethod.GET)
	public @ResponseBody JobResponse getLogicalNets() {
		JobResponse jobResponse = new JobResponse();
		try {
			String id = deploymentAsyncAdapter.getLogicalNetworks();
		    jobResponse.responseObj = id;
		    log.info("Get All logical networks async call created successfully with ID as :  "+id);
		} catch(SpectreFaultClientException e)
		{ log.error(e);
		  jobResponse = addFailureResponseInfo(e);	
		}
		 return jobResponse;
	}
	
	@RequestMapping(value = "/logicalnet/pollgetalllogicalnets", method = RequestMethod.POST)
	public @ResponseBody JobResponse pollGetAllLogicalNetworks(@RequestBody UIHardWareProfileJobRequest request) throws InterruptedException {
		JobResponse jobResponse = new JobResponse();
	
		// The id is the one returned earlier by getLogicalNets.
		String jobId  = request.requestObj.id;
		log.info("Poll Get all logical networks async Job request  " + jobId);
		
	    try {
			 Response res = TejasUIAsyncJobContainer.getResponse(jobId);
			 		 
				 // A null lookup means the asynchronous job has not finished; responseCode 0 with
				 // a null responseObj tells the client to poll again.
				 if(res == null)
				 {
					 log.info("Get All logical networks in progress ");
					 jobResponse.responseObj = null;
					 jobResponse.responseCode = 0;
					 return jobResponse;
				 }
				 else
				 {
					return mapLogicalNetworksToUIModel(res);  
				 }
				 
			} catch(Exception e)
			{ log.error(e);
			  // On any failure the client gets responseCode 0 and a single LogicalNet with an
			  // empty pool list, not a failure code.
			  jobResponse = new JobResponse();
			  LogicalNet net = new LogicalNet();
			  net.ipPools = new ArrayList<IpPool>();
			  jobResponse.responseObj = net;
			  jobResponse.responseCode = 0;
			  return jobResponse;	
			}
	}
	
	/**
	 * Unwraps the finished JAX-WS response and builds one LogicalNet per logical network, with the
	 * IP pools taken from every definition whose logical-network id matches. For example, network
	 * A with definition d1 (subnets s1 and one with an empty id) and definition d2 (subnet s3)
	 * ends up with pools s1 and s3. If get() or the mapping throws, the error is logged and the
	 * JobResponse comes back without responseObj being set.
	 */
	private JobResponse mapLogicalNetworksToUIModel(Response res)
	{
		log.info("getLogicalNets() - Start ");
		JobResponse jobResponse = new JobResponse();
		
		try {
				GetLogicalNetworkDetailsResponse response = (GetLogicalNetworkDetailsResponse) res.get();
				LogicalNetworkDetails networkDetails = response.getLogicalNetworkDetails();
				List<LogicalNetworkDefDetail> defDetails = networkDetails.getLogicalNetworkDefs();
				List<LogicalNetworkDetail> netDetail = networkDetails.getLogicalNetworks();
				// The array has one slot per logical network, filled in the order the backend
				// lists them, and i tracks the next slot.
				LogicalNet[] logicalNets = new LogicalNet[response.getLogicalNetworkDetails().getLogicalNetworks().size()];
				LogicalNet net;
				int i = 0;
				for (LogicalNetworkDetail det : netDetail) {
					net = new LogicalNet();
					net.setId(det.getNetworkId());
					log.info("Setting the network ID for the logical network as : "+det.getNetworkId());
					log.info("Setting logical network detail as : " + det.getNetworkName());
					net.setName(det.getNetworkName());
					logicalNets[i] = net;
					IpPool subnet;
					ArrayList<IpPool> ipPools = new ArrayList<IpPool>();
					// Every definition is scanned for every network, so the work grows as networks
					// times definitions. A definition whose id matches no network is ignored.
					for (LogicalNetworkDefDetail defDetail : defDetails) {
						if (defDetail.getLogicalNetworkId().equals(
								det.getNetworkId())) {
							log.info("Logical network definition name is : " + defDetail.getDefName());
							for (SubnetDetail sDetail : defDetail
									.getSubnetList()) {
								subnet = new IpPool();
								// The subnet id becomes the pool name and the VLAN id becomes the
								// pool id.
								subnet.name = sDetail.getSubnetId();
								subnet.id = sDetail.getVlanId();
							
								log.info("IP Pool id is "+subnet.id);
								log.info("IP Pool name is : " + subnet.name);
								
								// Subnets with a null or empty subnet id produce no pool.
								if (subnet.name != null && !subnet.name.isEmpty()) {
									ipPools.add(subnet);
								}
							}
						}
					}
	
					logicalNets[i].ipPools = ipPools;
					i++;
				}
				log.info("Returning getalllogicalnetworks with response as " + logicalNets.toString());
				jobResponse.responseObj = logicalNets;			
		} catch (Exception sfex) {
				log.error("getLogicalNets() - Exception from service call", sfex);
		}
				
		log.debug("getLogicalNets() - End ");
		return jobResponse;
		
	}
	
	@RequestMapping(value = "/deployment/validateserverlicenses", method = RequestMethod.POST)
	public @ResponseBody JobResponse validServerLicense(@RequestBody UIDeleteServersRequest request) {
		log.debug(" request for license validation :" + request);
		JobResponse jobResponse = new JobResponse();
		final List<String> serviceTag = request.requestObj;
		log.debug(" request for license validation :" + request.requestObj);
		
		// An empty selection is answered with false at once, and no license job is started.
		if(serviceTag.isEmpty())
		{ 
			log.info("validServerLicense() - No server selected by the user");
			jobResponse.responseObj = false;
			return jobResponse;
		}
		try{
			// Returns the async job id; pollvalidateserverlicenses must be called with it to get
			// the result.
			String id = utilityAsyncAdapter.checkLicenseAvailabilityForServers(serviceTag);
			jobResponse.responseObj = id;
			  log.debug("utility service created sucessfully with id:"+id);
		}catch(SpectreFaultClientException e)
		{
			log.debug("got exception while calling Webservice for saving Params"+e.getStackTrace());
			log.error("got exception while calling Webservice for saving Params"+e.getMessage());
			jobResponse = addFailureResponseInfo(e);
		}
	
		log.debug("validServerLicense() - JobResponse sent with following "	+ jobResponse.toJSON());
		 return jobResponse;
	}
	
	@RequestMapping(value = "/deployment/pollvalidateserverlicenses", method = RequestMethod.POST)
	public @ResponseBody JobResponse pollvalidateserverlicenses(@RequestBody UIServerLicenseJobStatus request) {
		log.debug("pollvalidateserverlicenses() - JobRequest recieved ");
		
		String jobId  = request.requestObj.id;
		log.info("polling for Job request  " + jobId);
		
		JobResponse jobResponse = new JobResponse();
		 
			 // A null lookup means the license check is still running.
			 Response res = TejasUIAsyncJobContainer.getResponse(jobId);
			 if (res !=  null)
			 {
				
				log.info(" validate server license is completed. Retriving the result");
				 try{
					 ValidateServerLicenseResponse response =  (ValidateServerLicenseResponse) res.get();
					 // true means the backend reports enough licenses for the selected servers.
					 if(response.isHasEnoughLicense())
					 {
						 log.info("pollvalidateserverlicenses() - Successfully checked licenses");
						 
						 jobResponse.responseObj = true;
						 return jobResponse;
					 }
					 else
					 {
						 jobResponse.responseObj = false;
						 // -2 together with errorObj marks a completed check with too few
						 // licenses, which sets it apart from the 0 used while the job is running.
						 jobResponse.responseCode = -2;
						 jobResponse.errorObj = new ErrorObj();
						 jobResponse.errorObj.errorMessage = "There are no free licenses available to perform a Deployment Job.";
						 
						 return jobResponse;
					 }
				 }
				 catch (ExecutionException e) {
					 log.error(" error while checking license for server selected : "+e.getCause());
					 e.printStackTrace();
			        log.error("pollvalidateserverlicenses() - Exception from service call", e);
			        // The ExecutionException cause is expected to be the service fault, and its
			        // fault info is turned into the error response.
			        SpectreFaultMsg spectrefaultMsg =(SpectreFaultMsg)e.getCause();
			        jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
			        return jobResponse;
				 }
				 catch (Throwable t) 
				 {
					 t.printStackTrace();
					 log.error("pollvalidateserverlicenses() - Exception from service call", t);
			         jobResponse = addFailureResponseInfo(t);
			         return jobResponse;
				 }
			 }
			 else
			 {
				 					
				 log.info(" validate server license is in progress");
				 jobResponse.responseObj = null;
				 jobResponse.responseCode = 0;
				 return jobResponse;
			 }
		 
	}
	
	/**
	 * Builds the backend pagination request from the client's criteria and returns null when the
	 * criteria are null. The compliant flag is always set. Without paginationObj, no offset or
	 * limit is set, so the backend receives only the flag. The caller's criteria object can be
	 * changed here (currentPage reset to 0).
	 */
	protected static ServerPagination getServerPagination(CriteriaObj request) {
		ServerPagination pagination = null;
		if(request != null){
			int index = 0;
			pagination = new ServerPagination();
			 final Pagination Page = new Pagination();
			 Page.setCompliant(true);
			 pagination.setPagination(Page);
			 if(request.paginationObj != null){
				 // The offset is the first row of the requested page, counted from zero: page 2
				 // with 25 rows per page gives offset 50. If a known total is not larger than that
				 // offset, the request goes back to page 0. The page number is also reset on the
				 // caller's criteria object, so the response reports the page that was actually
				 // served.
				 index = request.paginationObj.currentPage * request.paginationObj.rowCountPerPage;
				 // A total of 0 or less counts as unknown, so no reset happens. An offset equal to
				 // the total also goes back to page 0.
				 if (request.paginationObj.totalItemsCount > 0 && index >= request.paginationObj.totalItemsCount) {
					 index = 0;
					 request.paginationObj.currentPage = 0;
				 }
				 pagination.getPagination().setOffset(index);
				 // The limit is the page size exactly as the client sent it.
				 pagination.getPagination().setLimit(request.paginationObj.rowCountPerPage);
			}	
		}
		return pagination;
	}
	
	/**
	 * Copies one server DTO into a UIServer row. The id is set to an empty string, and cpu and
	 * memory become text such as "8 cores" and "64 GB".
	 */
	private void MapServertoUIServer(ServerDeviceDTO dataModel, UIServer uiModel) {
		
		uiModel.id = "";
		uiModel.serviceTag = dataModel.getServiceTag();
		// Reads the first management entry, so the DTO must have at least one.
		uiModel.iDracIp =  dataModel.getDeviceManagement().get(0).getIpAddress();
		uiModel.model = dataModel.getModel();
		uiModel.cpu = Integer.toString(dataModel.getCpus()) + " cores";
		uiModel.memory = Integer.toString(dataModel.getTotalMemory()) + " GB";
		uiModel.licenseStatus = dataModel.getDeviceLicenseStatus().value().toString();
		// Only an operational status whose value matches the QUARANTINED label, ignoring case,
		// counts as non-compliant; every other status counts as compliant.
		if(dataModel.getOperationalStatus().value().equalsIgnoreCase(OperationalStatusEnum.QUARANTINED.getLabel())) {
			uiModel.complianceStatus = "Non Compliant";
		} else {
			uiModel.complianceStatus = "Compliant";
		}
		// Each version is taken only from an entry whose status is "Installed" (ignoring case) and
		// whose name contains the matching text. When several entries match, the last one in the
		// list wins, and a version stays unset when none match.
		for(DeviceSoftwareDTO sw : dataModel.getDeviceSoftware())
		{
			if(sw.getName().contains("Drivers Pack") && sw.getStatus().equalsIgnoreCase("Installed"))
				uiModel.driverPackVer = sw.getVersion();
			if(sw.getName().contains("Lifecycle Controller") && sw.getStatus().equalsIgnoreCase("Installed"))
				uiModel.lcVer = sw.getVersion();
			if((sw.getName().contains("iDRAC") || sw.getName().contains("Dell Remote Access Controller")) && sw.getStatus().equalsIgnoreCase("Installed"))
				uiModel.iDracVer = sw.getVersion();
		}
		// Every server gets the same fixed group name for both group fields.
		String group = "default";
		log.info("Adding Server Group Name " + group + "to the response");
		uiModel.groupName = group;
		uiModel.baremetalGroup = group;
		}
	
	
	@RequestMapping(value = "licensing/getlicenseavailability", method = RequestMethod.GET)
	public @ResponseBody JobResponse getlicenseavailability() {
		log.debug(" getlicenseavailability called :");
		JobResponse jobResponse = new JobResponse();
		log.debug(" request for license get license availability :");
		try{
			// Returns the async job id, which is to be passed to polllicenseavailability.
			String id = utilityAsyncAdapter.getLicenseData();
			jobResponse.responseObj = id;
			  log.debug("utility service created sucessfully with id:"+id);
		}catch(SpectreFaultClientException e)
		{
			log.debug("got exception while calling Webservice for saving Params"+e.getStackTrace());
			log.error("got exception while calling Webservice for saving Params"+e.getMessage());
			jobResponse = addFailureResponseInfo(e);
		}		
		log.debug("getlicenseavailability() - JobResponse sent with following "	+ jobResponse.toJSON());
		 return jobResponse;
	}
	
	@RequestMapping(value = "licensing/polllicenseavailability", method = RequestMethod.POST)
	public @ResponseBody JobResponse polllicenseavailability(@RequestBody UIServerLicenseJobStatus request) {
		log.debug("polllicenseavailability() - JobRequest recieved ");
		
		String jobId  = request.requestObj.id;
		log.info("polling for Job request  " + jobId);
		
		JobResponse jobResponse = new JobResponse();
		 
			 // A null lookup means the job is still running; the reply then has responseCode 0 and
			 // a null responseObj.
			 Response res = TejasUIAsyncJobContainer.getResponse(jobId);
			 if (res !=  null)
			 {
				
				log.info(" polllicenseavailability server license is completed. Retriving the result");
				 try{
					 GetLicenseUsageResponse response =  (GetLicenseUsageResponse) res.get();
					 log.info("polllicenseavailability() - Successfully checked licenses");
					 
					 // When the job has finished, responseObj carries only the remaining-license
					 // count from the usage response.
					 jobResponse.responseObj = response.getRemainingLicenses();
					 return jobResponse;
					
				 }
				 catch (ExecutionException e) {
					 log.error(" error while checking license for server selected : "+e.getCause());
					 e.printStackTrace();
			        log.error("pollvalidateserverlicenses() - Exception from service call", e);
			        // As in pollvalidateserverlicenses, the cause is cast to the service fault and
			        // its fault info becomes the error response.
			        SpectreFaultMsg spectrefaultMsg =(SpectreFaultMsg)e.getCause();
			        jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
			        return jobResponse;
				 }
				 catch (Throwable t) 
				 {
					 t.printStackTrace();
					 log.error("pollvalidateserverlicenses() - Exception from service call", t);
			         jobResponse = addFailureResponseInfo(t);
			         return jobResponse;
				 }
			 }
			 else
			 {
				 					
				 log.info(" polllicenseavailability server license is in progress");
				 jobResponse.responseObj = null;
				 jobResponse.responseCode = 0;
				 return jobResponse;
			 }
		 
	}
	
}
