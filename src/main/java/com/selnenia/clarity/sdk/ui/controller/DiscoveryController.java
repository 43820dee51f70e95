/*
 * Serves the console's JSON endpoints for paged server and host lists, host groups, device
 * discovery, server removal, host sync, LCT assignment or compliance runs, pool attribute export
 * and configuration data. Most handlers get console parameters from the base class, call one
 * injected adapter, map the returned DTOs into UI model objects and wrap the result in a
 * JobResponse, turning caught failures into a response code or failure info. Long-running work
 * follows a start-then-poll order: the start call returns an id, and the poll call looks that id
 * up in TejasUIAsyncJobContainer, answering null rows with code 0 until a result is stored. Pool
 * attribute export adds a third step: the poll stores the CSV text in the HTTP session, and a
 * plain GET endpoint streams it as a file. The grid listings share getServerPagination, which
 * turns a page number into an offset and limit and may rewrite the request's page back to the
 * first.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.AssignORApplyAdapter;
import com.selnenia.clarity.sdk.ui.adapter.AssignORApplyAsyncAdapter;
import com.selnenia.clarity.sdk.ui.adapter.ComplianceAdapter;
import com.selnenia.clarity.sdk.ui.adapter.DeviceDiscoveryAdapter;
import com.selnenia.clarity.sdk.ui.adapter.HypervisorProfileAdapter;
import com.selnenia.clarity.sdk.ui.adapter.HypervisorProfileAsyncAdapter;
import com.selnenia.clarity.sdk.ui.adapter.ProvisionAdapter;
import com.selnenia.clarity.sdk.ui.adapter.ProvisionServiceAsyncAdapter;
import com.selnenia.clarity.sdk.ui.adapter.ResolveSyncAdapter;
import com.selnenia.clarity.sdk.ui.adapter.SCOMConfigurationAdapter;
import com.selnenia.clarity.sdk.ui.adapter.ServerGroupAdapter;
import com.selnenia.clarity.sdk.ui.adapter.SyncWithSCVMMAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.AssignORApplyRequestObj;
import com.selnenia.clarity.sdk.ui.model.CriteriaObj;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.JobRequest;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.SCOMConfigurationRequest;
import com.selnenia.clarity.sdk.ui.model.SCOMConfigurationSaveRequest;
import com.selnenia.clarity.sdk.ui.model.UIAsignORApplyLCTRequest;
import com.selnenia.clarity.sdk.ui.model.UIConsoleHostGroups;
import com.selnenia.clarity.sdk.ui.model.UIDeleteServersRequest;
import com.selnenia.clarity.sdk.ui.model.UIDiscoverRequest;
import com.selnenia.clarity.sdk.ui.model.UIDiscovery;
import com.selnenia.clarity.sdk.ui.model.UIExportPoolAttributesRequest;
import com.selnenia.clarity.sdk.ui.model.UIExportPoolAttributesResponse;
import com.selnenia.clarity.sdk.ui.model.UIHost;
import com.selnenia.clarity.sdk.ui.model.UIHostInvRequest;
import com.selnenia.clarity.sdk.ui.model.UIJob;
import com.selnenia.clarity.sdk.ui.model.UIPollExportPoolAttributes;
import com.selnenia.clarity.sdk.ui.model.UIRemoveServerJobRequest;
import com.selnenia.clarity.sdk.ui.model.UIResolveSync;
import com.selnenia.clarity.sdk.ui.model.UIResolveSyncErrorRequest;
import com.selnenia.clarity.sdk.ui.model.UIServer;
import com.selnenia.clarity.sdk.ui.model.UIServerGroup;
import com.selnenia.clarity.sdk.ui.model.UISyncRequest;
import com.selnenia.clarity.sdk.ui.model.UIUnresolvedHosts;
import com.selnenia.clarity.sdk.ui.model.UpdateCenterJobResponse;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.async.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Pagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHost;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsResponse;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.commons.ws.DeviceSoftwareDTO;
import com.selnenia.pg.tetris.commons.ws.DeviceStatusDTO;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypes;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypesEnum;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.IPAddressRange;
import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Principal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class DiscoveryController extends BaseController
{
	private static final Logger log = Logger.getLogger(DiscoveryController.class);
	private static final int DEPLOYED_SERVER = 4;
	/**
	 * Name of the host group that getAllConsoleHostGroups lists first with id "0"; an entry of
	 * that name coming from the adapter is skipped so it appears only once.
	 */
	private static final String DEFAULT_CONSOLE_HOST_GROUP = "All Discovered Hosts";

	@Autowired
	ComplianceAdapter complianceAdapter;

	@Autowired
	ProvisionAdapter provisionAdapter;

	@Autowired
	ServerGroupAdapter serverGroupAdapter;

	@Autowired
	DeviceDiscoveryAdapter deviceDiscoveryAdapter;

	@Autowired
	ProvisionServiceAsyncAdapter provisionServiceAsyncAdapter;

	@Autowired
	SyncWithSCVMMAdapter syncWithSCVMMAdapter;

	@Autowired
	AssignORApplyAdapter assignOrApplyAdapter;

	@Autowired
	ResolveSyncAdapter resolveSyncAdapter;

	@Autowired
	HypervisorProfileAdapter hypervisorProfileAdapter;

	@Autowired
	HypervisorProfileAsyncAdapter hypervisorProfileAsyncAdapter;

	@Autowired
	AssignORApplyAsyncAdapter assignORApplyAsyncAdapter;

	@Autowired
	SCOMConfigurationAdapter scomConfigurationAdapter;

	/**
	 * Injected request used by pollExportPoolAttributes to reach the caller's HTTP session; with
	 * Spring's autowiring of HttpServletRequest into a singleton controller, calls go to the
	 * request being handled at that moment.
	 */
	@Autowired
	private HttpServletRequest httpServletRequest;

	/**
	 * Session attribute key under which pollExportPoolAttributes stores the exported CSV text and
	 * exportCSVPoolAttributes reads it back; the class name prefix keeps it apart from other
	 * session attributes.
	 */
	private static final String CSV_POOL_ATTRIBUTES = DiscoveryController.class.getName() + ".csvPoolAttributes";

	/**
	 * Lists servers for the configure-and-deploy grid one page at a time, in the row format the
	 * grid reads (rows, page, records, total). The page number is made zero-based before paging,
	 * the adapter's total replaces the request's totalItemsCount, and the page is made one-based
	 * again for the reply. Any failure during the service call returns responseCode -1 with no
	 * rows.
	 */
	@RequestMapping(value = "configanddeploy/getservers", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getServerInventory(@RequestBody JobRequest request)
	{
		log.info("getServerInventory() - JobRequest recieved ");
		UpdateCenterJobResponse jobResponse = new UpdateCenterJobResponse();
		List<UIServer> responseObj = new ArrayList<UIServer>();
		// Fallback paging used when the request carries no pagination data or getServerPagination
		// throws: the compliant flag is cleared and no offset or limit is set.
		ServerPagination pagination = new ServerPagination();
		Pagination Page = new Pagination();
		Page.setCompliant(false);
		pagination.setPagination(Page);
		try
		{
			if (request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null)
			{
				// The grid sends 1-based page numbers
				request.criteriaObj.paginationObj.currentPage = request.criteriaObj.paginationObj.currentPage - 1;
				// getServerPagination turns the zero-based page into offset = page *
				// rowCountPerPage and may reset currentPage to 0 inside the request itself, which
				// later decides the page number sent back.
				pagination = getServerPagination(request.criteriaObj);
			}
		}
		catch (Exception e)
		{
			log.info("Pagination for server listing is null");
		}
		try
		{
			ConsoleParameters consoleParameter = getAllConsoleParameters();
			FindNonProvisionedServersPaginationResponse serverListDetails = provisionAdapter
					.findNonProvisionedServersPagination(pagination, consoleParameter);

			List<ServerDeviceDTO> listServers = serverListDetails.getServerListDetailsDTO().getAllServers();
			// The server total overwrites the count the grid sent, which getServerPagination
			// already used for its range check, so a reset there is judged against the previous
			// total. A request without criteriaObj or paginationObj throws here and ends in the
			// catch below.
			request.criteriaObj.paginationObj.totalItemsCount = serverListDetails.getServerListDetailsDTO()
					.getTotalServers();
			for (ServerDeviceDTO server : listServers)
			{
				UIServer uiServer = new UIServer();
				MapServertoUIServer(server, uiServer);
				responseObj.add(uiServer);
			}
		}
		catch (Throwable t)
		{
			log.error("getServersInventory: Exception occured while processing grid response " + t);
			// Failures answer only with responseCode -1; no rows, page counts or error object are
			// set.
			jobResponse.responseCode = -1;
			return jobResponse;
		}

		// The page count rounds up: 25 items at 10 rows per page gives ceil(2.5) = 3 pages.
		double totalPages = Math.ceil((double) request.criteriaObj.paginationObj.totalItemsCount
				/ request.criteriaObj.paginationObj.rowCountPerPage);
		jobResponse.responseCode = 0;
		jobResponse.responseObj = true;
		jobResponse.rows = responseObj;
		// Adds the 1 back so the grid gets a one-based page; when getServerPagination reset
		// currentPage to 0 this reports page 1.
		jobResponse.page = request.criteriaObj.paginationObj.currentPage + 1;
		jobResponse.records = request.criteriaObj.paginationObj.totalItemsCount;
		jobResponse.total = (int) totalPages;

		log.debug("getServerInventory() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Same paging flow as getServerInventory but for hosts, narrowed to the host group named in
	 * requestObj.hostgroup and mapped through MapServertoUIHost. The page number moves to
	 * zero-based before paging and back to one-based in the reply.
	 */
	@RequestMapping(value = "configanddeploy/gethosts", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getHostsInventory(@RequestBody UIHostInvRequest request)
	{
		log.debug("getHostsInventory() - JobRequest recieved ");
		UpdateCenterJobResponse jobResponse = new UpdateCenterJobResponse();
		List<UIHost> responseObj = new ArrayList<UIHost>();
		// The host group is read before any null check, so the request and its requestObj must be
		// present for the handler to get further.
		String hostGroupName = request.requestObj.hostgroup;
		ServerPagination pagination = new ServerPagination();
		Pagination Page = new Pagination();
		pagination.setPagination(Page);
		try
		{
			if (request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null)
			{
				// The grid sends 1-based page numbers
				request.criteriaObj.paginationObj.currentPage = request.criteriaObj.paginationObj.currentPage - 1;
				pagination = getServerPagination(request.criteriaObj);
			}
		}
		catch (Exception e)
		{
			log.info("Pagination for server listing is null");
		}
		try
		{
			// The host group name travels in the pagination request together with the console
			// parameters.
			FindAllHostsPagination paginationRequest = new FindAllHostsPagination();
			ConsoleParameters consoleParameter = getAllConsoleParameters();
			paginationRequest.setConsoleContextParam(consoleParameter);
			paginationRequest.setHostGroupName(hostGroupName);

			FindAllHostsPaginationResponse serverListDetails = provisionAdapter.findAllHostsPagination(pagination,
					paginationRequest);
			request.criteriaObj.paginationObj.totalItemsCount = serverListDetails.getServerListDetailsDTO()
					.getTotalServers();
			List<ServerDeviceDTO> listServers = serverListDetails.getServerListDetailsDTO().getAllServers();
			log.debug("getHosts: Cnt = " + request.criteriaObj.paginationObj.totalItemsCount);
			log.debug("getHosts: Cnt from list = " + listServers.size());
			// An empty page leaves rows as an empty list; every other server becomes one UIHost
			// row.
			if (listServers.isEmpty() == false)
				for (ServerDeviceDTO server : listServers)
				{
					UIHost uiHost = new UIHost();
					MapServertoUIHost(server, uiHost);
					responseObj.add(uiHost);
				}
		}
		catch (Throwable t)
		{
			log.error("getServersInventory: Exception occured while processing grid response " + t);
			jobResponse.responseCode = -1;
			return jobResponse;
		}

		double totalPages = Math.ceil((double) request.criteriaObj.paginationObj.totalItemsCount
				/ request.criteriaObj.paginationObj.rowCountPerPage);
		jobResponse.responseCode = 0;
		jobResponse.responseObj = true;
		jobResponse.rows = responseObj;
		jobResponse.page = request.criteriaObj.paginationObj.currentPage + 1;
		jobResponse.records = request.criteriaObj.paginationObj.totalItemsCount;
		jobResponse.total = (int) totalPages;

		log.debug("getHosts() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Returns the console's host groups as id and name pairs, led by the default group with id
	 * "0". Adapter failures come back as failure info from addFailureResponseInfo.
	 */
	@RequestMapping(value = "configanddeploy/getallhostgroups", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getAllConsoleHostGroups() throws ServletException, IOException
	{
		Response res = null;
		JobResponse jobResponse = new JobResponse();
		log.info("getallhostgroups()- JobRequest Recieved");

		try
		{
			List<String> consoleGroups = new ArrayList<String>();
			ConsoleParameters consoleParameter = getAllConsoleParameters();
			consoleGroups = provisionAdapter.findAllHostGroups(consoleParameter);

			List<UIConsoleHostGroups> consoleGroupsList = new ArrayList<UIConsoleHostGroups>();
			UIConsoleHostGroups cg = new UIConsoleHostGroups();
			cg.id = "0";
			cg.name = DEFAULT_CONSOLE_HOST_GROUP;
			consoleGroupsList.add(cg);

			// A null list from the adapter still yields an answer holding only the default group.
			if (consoleGroups == null)
			{
				jobResponse.responseObj = consoleGroupsList;
				log.info("getallhostgroups() - JobResponse sent with following " + jobResponse.toJSON());
				return jobResponse;
			}

			// Ids run from 1 in list order and advance only for kept names, so they stay
			// consecutive: adapter groups [A, All Discovered Hosts, B] become 0 All Discovered
			// Hosts, 1 A, 2 B.
			int groupIndex = 1;
			for (int i = 0; i < consoleGroups.size(); i++)
			{
				if (!consoleGroups.get(i).equals(DEFAULT_CONSOLE_HOST_GROUP))
				{
					cg = new UIConsoleHostGroups();
					cg.id = Integer.toString(groupIndex++);
					cg.name = consoleGroups.get(i).toString();
					consoleGroupsList.add(cg);
				}
			}
			jobResponse.responseObj = consoleGroupsList;
			log.info("getallhostgroups() - JobResponse sent with following " + jobResponse.toJSON());
			return jobResponse;
		}
		catch (Throwable t)
		{
			log.error("getAllConsoleHostGroups: Exception occured while processing response " + t);
			jobResponse = addFailureResponseInfo(t);
			return jobResponse;
		}
	}

	/**
	 * Lists servers for the servers grid. Unlike configanddeploy/getservers, the page number is
	 * used as given, so offset = currentPage * rowCountPerPage, and the reply is a plain
	 * JobResponse that echoes criteriaObj with the updated total instead of grid page fields.
	 */
	@RequestMapping(value = "servers/getservers", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getServers(@RequestBody JobRequest request)
	{
		log.info("getServers() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UIServer> responseObj = new ArrayList<UIServer>();
		ServerPagination pagination = new ServerPagination();
		Pagination Page = new Pagination();
		Page.setCompliant(false);
		pagination.setPagination(Page);
		try
		{
			if (request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null)
			{
				pagination = getServerPagination(request.criteriaObj);
			}
		}
		catch (Exception e)
		{
			log.info("Pagination for server listing is null");
		}
		try
		{
			FindNonProvisionedServersPaginationResponse serverListDetails = provisionAdapter
					.findNonProvisionedServersPagination(pagination, getAllConsoleParameters());

			List<ServerDeviceDTO> listServers = serverListDetails.getServerListDetailsDTO().getAllServers();
			request.criteriaObj.paginationObj.totalItemsCount = serverListDetails.getServerListDetailsDTO()
					.getTotalServers();
			for (ServerDeviceDTO server : listServers)
			{
				UIServer uiServer = new UIServer();
				MapServertoUIServer(server, uiServer);
				responseObj.add(uiServer);
			}
		}
		catch (Throwable t)
		{
			// A failure replaces the response with failure info but falls through, so the rows
			// gathered so far and the criteria are still attached below.
			log.error("getServers() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		jobResponse.responseObj = responseObj;
		jobResponse.criteriaObj = request.criteriaObj;
		log.debug("getServers() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Host counterpart of getServers: pages through hosts with no host group set, maps each
	 * through MapServertoUIHost and echoes criteriaObj with the adapter's total. The page number
	 * is used as given, not shifted to zero-based.
	 */
	@RequestMapping(value = "hosts/gethosts", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getHosts(@RequestBody JobRequest request)
	{
		log.debug("getHosts() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UIHost> responseObj = new ArrayList<UIHost>();
		ServerPagination pagination = new ServerPagination();
		Pagination Page = new Pagination();
		pagination.setPagination(Page);
		try
		{
			if (request != null && request.criteriaObj != null && request.criteriaObj.paginationObj != null)
			{
				pagination = getServerPagination(request.criteriaObj);
			}
		}
		catch (Exception e)
		{
			log.info("Pagination for server listing is null");
		}
		try
		{
			FindAllHostsPagination paginationRequest = new FindAllHostsPagination();
			ConsoleParameters consoleParameter = getAllConsoleParameters();
			paginationRequest.setConsoleContextParam(consoleParameter);

			FindAllHostsPaginationResponse serverListDetails = provisionAdapter.findAllHostsPagination(pagination,
					paginationRequest);
			request.criteriaObj.paginationObj.totalItemsCount = serverListDetails.getServerListDetailsDTO()
					.getTotalServers();
			List<ServerDeviceDTO> listServers = serverListDetails.getServerListDetailsDTO().getAllServers();
			log.debug("getHosts: Cnt = " + request.criteriaObj.paginationObj.totalItemsCount);
			log.debug("getHosts: Cnt from list = " + listServers.size());
			if (listServers.isEmpty() == false)
				for (ServerDeviceDTO server : listServers)
				{
					UIHost uiHost = new UIHost();
					MapServertoUIHost(server, uiHost);
					responseObj.add(uiHost);
				}
		}
		catch (Throwable t)
		{
			log.error("getHosts() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		// The JSON is logged before rows and criteria are attached, so the logged text holds
		// neither.
		log.debug("getHosts() - JobResponse sent with following " + jobResponse.toJSON());
		jobResponse.responseObj = responseObj;
		jobResponse.criteriaObj = request.criteriaObj;
		return jobResponse;
	}

	/**
	 * Lists hosts the sync step could not resolve. Each UnresolvedHost becomes a UIUnresolvedHosts
	 * row holding its device id as text, its identifier and its host name.
	 */
	@RequestMapping(value = "discovery/getsyncfailureservers", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse getunResolvedHosts(@RequestBody UISyncRequest request) throws ServletException, IOException
	{
		log.info("getunResolvedHosts() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UIUnresolvedHosts> responseObj = new ArrayList<UIUnresolvedHosts>();

		try
		{

			// The sync request's requestObj goes to the adapter unchanged, together with the
			// console parameters.
			UnresolvedHostsResponse hostListDetails = resolveSyncAdapter
					.findunresolvedHosts(getAllConsoleParameters(), request.requestObj);

			List<UnresolvedHost> listHosts = hostListDetails.getUnresolvedHosts();
			log.info("getunResolvedHosts() size:  " + listHosts.size());

			if (listHosts.isEmpty() == false)
			{
				for (UnresolvedHost host : listHosts)
				{
					log.info("mapping to UI host: " + host.getHostName());
					UIUnresolvedHosts uiUnresolvedHosts = new UIUnresolvedHosts();
					// The numeric device id becomes the row id as text, so 42 turns into "42".
					uiUnresolvedHosts.id = String.valueOf(host.getDeviceId());

					uiUnresolvedHosts.serverIdentifier = host.getIdentifier();
					uiUnresolvedHosts.hostName = host.getHostName();
					responseObj.add(uiUnresolvedHosts);
					log.info("mapped to: " + uiUnresolvedHosts.serverIdentifier);
				}
			}
		}
		catch (Exception e)
		{
			log.error("Exception in getting sync failure servers: " + e);
			// On failure the response becomes failure info, yet the rows mapped before the
			// exception are still set as responseObj below.
			jobResponse = addFailureResponseInfo(e);
		}
		log.info("getunResolvedHosts() - JobResponse sent with following " + jobResponse.toJSON());
		jobResponse.responseObj = responseObj;
		return jobResponse;
	}

	/**
	 * Starts a new discovery job for hosts whose sync failed, built by
	 * MapResolveSyncToManualDiscovery, and returns a UIJob carrying the job id as text. If
	 * building or starting the job fails, the failure info is returned with a UIJob whose id was
	 * never set.
	 */
	@RequestMapping(value = "discovery/resolvesyncerrors", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse resolveSyncErrors(@RequestBody UIResolveSyncErrorRequest request, Principal principal)
			throws ServletException, IOException
	{

		log.info("Rediscovery of unresolved hosts: ");
		JobResponse jobResponse = new JobResponse();
		log.info("DiscoverServers() - JobRequest recieved: " + request.toString());
		// The authenticated user's name is passed to the discovery adapter as the user descriptor.
		String userDescriptor = principal.getName();
		UIJob job = new UIJob();
		try
		{
			long jobId = 0;
			DiscoverDevicesRequest discoveryRequest = MapResolveSyncToManualDiscovery(request);
			jobId = deviceDiscoveryAdapter.discoverDevice(discoveryRequest, userDescriptor);
			job.id = String.valueOf(jobId);
		}
		catch (Throwable t)
		{
			log.error("DiscoverServers() during resolve sync - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}
		jobResponse.responseObj = job;
		log.info("DiscoverServers() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Builds a run-now discovery request from a resolve-sync request: the job name is trimmed, the
	 * device view and console parameters are copied, each listed server address becomes its own
	 * range, and one SERVER device type carries the credential profile id. A non-numeric
	 * credentialProfile makes Integer.parseInt throw, and a null server list fails the loop; both
	 * end in the caller's catch.
	 */
	private DiscoverDevicesRequest MapResolveSyncToManualDiscovery(UIResolveSyncErrorRequest request)
	{
		DiscoverDevicesRequest manualDiscovery = new DiscoverDevicesRequest();
		UIResolveSync resolveSync = request.requestObj;

		manualDiscovery.setDescription("Discovery to Resolve Sync Errors");
		manualDiscovery.setName(resolveSync.jobName.trim());

		ConsoleParameters consoleParameter = getAllConsoleParameters();
		manualDiscovery.setConsoleContextParam(consoleParameter);

		manualDiscovery.setDiscoverDeviceView(resolveSync.deviceView);
		log.info("Sync request received: " + resolveSync.toJSON());
		List<String> serverIPList = resolveSync.servers;
		// Each server is rediscovered through a single-address range
		for (String serverIP : serverIPList)
		{
			IPAddressRange range = new IPAddressRange();
			range.setStartIP(serverIP);
			range.setEndIP(serverIP);
			log.info("IP added: " + range.getStartIP() + " to " + range.getEndIP());
			manualDiscovery.getIpRange().add(range);
		}
		DeviceTypes deviceType = new DeviceTypes();
		deviceType.setName(DeviceTypesEnum.SERVER);
		// The credential profile arrives as text and must parse as an int, so "7" becomes 7.
		deviceType.getConnectionProfileId().add(Integer.parseInt(resolveSync.credentialProfile));
		manualDiscovery.getDeviceTypes().add(deviceType);

		log.info("IP range added " + manualDiscovery.getIpRange().size());
		// The schedule is marked to run now.
		JobSchedule js = new JobSchedule();
		js.setRunNow(true);
		manualDiscovery.setJobSchedule(js);
		return manualDiscovery;
	}

	/**
	 * Polled by the client after hosts/deletehost with the id that call returned. Replies with
	 * responseObj null and code 0 while no result is stored, true when the removal reported no
	 * invalid service tags, false with code -2 when some came back, and mapped fault details or
	 * failure info when the call failed.
	 */
	@RequestMapping(value = "hosts/polldeletehost", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse pollRemoveHosts(@RequestBody UIRemoveServerJobRequest request)
	{
		log.debug("pollRemoveHosts() - JobRequest recieved ");
		String jobId = request.requestObj.id;
		log.info("polling for Job request  " + jobId);
		JobResponse jobResponse = new JobResponse();

		// A null Response means no result is stored for this id yet, which the else branch reports
		// as still in progress.
		Response res = TejasUIAsyncJobContainer.getResponse(jobId);
		if (res != null)
		{
			log.info(" delete hosts is in progress. Retriving the result");
			try
			{
				// Response is a Future, so get() returns the finished call's result or throws
				// ExecutionException carrying the service's failure as its cause.
				UndiscoverServerResponse servers = (UndiscoverServerResponse) res.get();
				// Success needs the invalid-tag list to be null or empty; a single invalid tag
				// turns the whole call into code -2.
				if (servers.getInvalidTags() == null || servers.getInvalidTags().isEmpty())
				{
					log.info("removeHosts() - Successfully removed server from Spectre DB");
					jobResponse.responseObj = true;
				}
				else
				{
					jobResponse.responseObj = false;
					jobResponse.responseCode = -2;
					jobResponse.errorObj = new ErrorObj();
					jobResponse.errorObj.errorMessage = "Delete call returned some invalid service tags";
				}

			}
			catch (ExecutionException e)
			{
				log.error(" error while deleting hosts  : " + e.getCause());
				e.printStackTrace();
				log.error("pollRemoveHosts() - Exception from service call", e);
				// When the cause is the service fault message, its fault info is
				// mapped into the error response.
				if (e.getCause() instanceof SpectreFaultMsg)
				{
					SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg) e.getCause();
					jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
				}
				else
				{
					// Any other cause is reported through generic failure info built from the
					// ExecutionException itself.
					jobResponse = addFailureResponseInfo(e);
				}

			}
			catch (Throwable t)
			{
				t.printStackTrace();
				log.error("pollRemoveHosts() - Exception from service call", t);
				jobResponse = addFailureResponseInfo(t);
			}

		}
		else
		{
			log.info(" delete hosts is in progress");
			jobResponse.responseObj = null;
			jobResponse.responseCode = 0;
		}

		return jobResponse;
	}

	/**
	 * Copies one server DTO into a host grid row. Missing text gets fallbacks: "Not Assigned" for
	 * the assigned LCT name, "Not Available" for lock-down state and LCT compliance, and "Not
	 * Supported" for LCT compliance on Generation11. It also derives a compliance status, a
	 * two-character generation and firmware versions from the installed software list.
	 */
	private void MapServertoUIHost(ServerDeviceDTO server, UIHost uiHost)
	{
		uiHost.id = Long.toString(server.getServerId());
		uiHost.serviceTag = server.getServiceTag();
		uiHost.model = server.getModel();
		uiHost.hostName = server.getHost().getHostName();
		// Both serverType and iDracIp take the address of the first device management entry; an
		// empty management list makes get(0) throw, which the caller's catch turns into a failed
		// page.
		uiHost.serverType = server.getDeviceManagement().get(0).getIpAddress();
		// CPU and memory are shown with units, so 16 and 128 become "16 cores" and "128 GB".
		uiHost.cpu = Integer.toString(server.getCpus()) + " cores";
		uiHost.memory = Integer.toString(server.getTotalMemory()) + " GB";
		uiHost.iDracIp = server.getDeviceManagement().get(0).getIpAddress();
		uiHost.licenseStatus = server.getDeviceLicenseStatus().value().toString();
		uiHost.chassisServiceTag = server.getChassisServiceTag();
		uiHost.clusterFQDN = server.getHost().getClusterFQDN();

		// Marks the row as a server node with "0" child nodes and uses the server id as its row
		// id.
		uiHost.childnodes = "0";
		uiHost.nodetype = "server";
		uiHost.rowid = Long.toString(server.getServerId());

		if (server.getAssignedLCTName() != null)
		{
			uiHost.assignedLCT = server.getAssignedLCTName();
		}
		else
		{
			uiHost.assignedLCT = "Not Assigned";
		}

		if (server.getLockDownState() != null)
		{
			uiHost.lockDownState = server.getLockDownState();
		}
		else
		{
			uiHost.lockDownState = "Not Available";
		}

		// The generation test is case-insensitive and null-safe because the constant is the
		// receiver; only Generation11 gets "Not Supported".
		if ("Generation11".equalsIgnoreCase(server.getGeneration()))
		{
			uiHost.lctComplianceStatus = "Not Supported";
		}
		else
		{
			if (server.getLctComplianceStatus() != null)
			{
				uiHost.lctComplianceStatus = server.getLctComplianceStatus();
			}
			else
			{
				uiHost.lctComplianceStatus = "Not Available";
			}
		}

		log.info("Cluster FQDN: " + server.getHost().getClusterFQDN());

		// A deployed host is Compliant only when its device status is known and not QUARANTINED,
		// so a null device status shows Non Compliant. An operational status of QUARANTINED always
		// gives Non Compliant, and any other operational status gives Compliant.
		if (server.getOperationalStatus().value().equalsIgnoreCase(OperationalStatusEnum.DEPLOYED.getLabel()))
		{
			log.info("Compliance Status of Host " + DeviceStatusEnum.QUARANTINED.getValue());
			if (server.getDeviceStatus() != null && server.getDeviceStatus() != DeviceStatusDTO.QUARANTINED)
			{
				uiHost.complianceStatus = "Compliant";
			}
			else
			{
				uiHost.complianceStatus = "Non Compliant";
				log.debug("Setting host to Non-Compliant");
			}
		}
		else if (server.getOperationalStatus().value().equalsIgnoreCase(OperationalStatusEnum.QUARANTINED.getLabel()))
		{
			uiHost.complianceStatus = "Non Compliant";
			log.debug("Setting unassigned server to Non-Compliant");
		}
		else
		{
			uiHost.complianceStatus = "Compliant";
		}

		// Keeps the last two characters when the generation is longer than two, so "Generation12"
		// shows "12"; a null or shorter value leaves generation unset.
		if ((server.getGeneration() != null) && (server.getGeneration().length() > 2))
			uiHost.generation = server.getGeneration()
					.substring(server.getGeneration().length() - 2, server.getGeneration().length());

		// Firmware versions are picked by component ID or by component name
		for (DeviceSoftwareDTO sw : server.getDeviceSoftware())
		{
			// Entries lacking a component id, name or status are skipped. Name tests are
			// lower-cased substring matches and only Installed entries count; when several entries
			// match the same field, the last one in the list wins.
			if (sw.getComponentId() != null && sw.getName() != null && sw.getStatus() != null)
			{
				if ((sw.getComponentId().equalsIgnoreCase("18980") || sw.getComponentId().equalsIgnoreCase("28897")
						|| sw.getName().toLowerCase().contains("lifecycle controller"))
						&& sw.getStatus().equalsIgnoreCase("Installed"))
					uiHost.lcVer = sw.getVersion();
				if ((sw.getComponentId().equalsIgnoreCase("20137") || sw.getComponentId().equalsIgnoreCase("15051")
						|| sw.getComponentId().equalsIgnoreCase("25227") || sw.getName().toLowerCase().contains("idrac")
						|| sw.getName().toLowerCase().contains("dell remote access controller"))
						&& sw.getStatus().equalsIgnoreCase("Installed"))
					uiHost.iDracVer = sw.getVersion();
				if ((sw.getComponentId().equalsIgnoreCase("159") || sw.getName().toLowerCase().contains("bios"))
						&& sw.getStatus().equalsIgnoreCase("Installed"))
					uiHost.bios = sw.getVersion();

				log.debug("Using Component ID instead of Name:  " + uiHost.lcVer + uiHost.iDracVer + uiHost.bios);
			}
		}
	}

	/**
	 * Starts asynchronous removal of the selected servers and returns the id the client then polls
	 * through servers/pollremoveservers. Only SpectreFaultClientException is turned into failure
	 * info; any other exception leaves the handler.
	 */
	@RequestMapping(value = "servers/removeservers", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse removeServers(@RequestBody UIDeleteServersRequest request)
	{
		log.debug("removeServers() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<String> serverIds = request.requestObj;
		// An empty selection is answered with responseObj false without calling the service.
		if (serverIds.isEmpty())
		{
			log.info("removeServers() - No server selected by the user");
			jobResponse.responseObj = false;
			return jobResponse;
		}
		try
		{
			ConsoleParameters consoleParameters = getAllConsoleParameters();

			String id = provisionServiceAsyncAdapter.removeServers(serverIds, consoleParameters);
			jobResponse.responseObj = id;
			log.debug("provision service created sucessfully with id:" + id);
		}
		catch (SpectreFaultClientException e)
		{
			log.debug("got exception while calling Webservice for saving Params" + e.getStackTrace());
			log.error("got exception while calling Webservice for saving Params" + e.getMessage());
			jobResponse = addFailureResponseInfo(e);
		}

		log.debug("removeServers() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}
	/**
	 * Poll counterpart of removeServers with the same outcomes as pollRemoveHosts: null with code
	 * 0 while the id has no stored result, true when no invalid service tags come back, false with
	 * code -2 otherwise, and mapped fault details or failure info when the call failed.
	 */
	@RequestMapping(value = "servers/pollremoveservers", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse pollRemoveServers(@RequestBody UIRemoveServerJobRequest request)
	{
		log.debug("pollRemoveServers() - JobRequest recieved ");
		String jobId = request.requestObj.id;
		log.info("polling for Job request  " + jobId);
		JobResponse jobResponse = new JobResponse();

		Response res = TejasUIAsyncJobContainer.getResponse(jobId);
		if (res != null)
		{
			log.info(" delete server is in progress. Retriving the result");
			try
			{
				UndiscoverServerResponse servers = (UndiscoverServerResponse) res.get();
				if (servers.getInvalidTags() == null || servers.getInvalidTags().isEmpty())
				{
					log.info("removeServers() - Successfully removed server from Spectre DB");
					jobResponse.responseObj = true;
				}
				else
				{
					jobResponse.responseObj = false;
					jobResponse.responseCode = -2;
					jobResponse.errorObj = new ErrorObj();
					jobResponse.errorObj.errorMessage = "Delete call returned some invalid service tags";
				}

			}
			catch (ExecutionException e)
			{
				log.error(" error while deleting unassigned server : " + e.getCause());
				e.printStackTrace();
				log.error("pollRemoveServers() - Exception from service call", e);
				// A service fault message as cause is turned into a response from its fault info,
				// keeping the service's own error details.
				if (e.getCause() instanceof SpectreFaultMsg)
				{
					SpectreFaultMsg spectrefaultMsg = (SpectreFaultMsg) e.getCause();
					jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
				}
				else
				{
					jobResponse = addFailureResponseInfo(e);
				}

			}
			catch (Throwable t)
			{
				t.printStackTrace();
				log.error("pollRemoveServers() - Exception from service call", t);
				jobResponse = addFailureResponseInfo(t);
			}

		}
		else
		{
			log.info(" delete server is in progress");
			jobResponse.responseObj = null;
			jobResponse.responseCode = 0;
		}

		return jobResponse;
	}
	/**
	 * Starts asynchronous removal for hosts through the same adapter call as removeServers; the
	 * returned id is polled through hosts/polldeletehost. An empty selection returns false without
	 * a service call.
	 */
	@RequestMapping(value = "hosts/deletehost", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse removeHosts(@RequestBody UIDeleteServersRequest request)
	{
		log.debug("removeServers() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<String> serverIds = request.requestObj;
		if (serverIds.isEmpty())
		{
			log.info("removeHosts() - No server selected by the user");
			jobResponse.responseObj = false;
			return jobResponse;
		}
		try
		{
			ConsoleParameters consoleParameters = getAllConsoleParameters();

			String id = provisionServiceAsyncAdapter.removeServers(serverIds, consoleParameters);

			jobResponse.responseObj = id;
			log.debug("provision service created sucessfully with id:" + id);

		}
		catch (SpectreFaultClientException e)
		{
			log.debug("got exception while calling Webservice for saving Params" + e.getStackTrace());
			log.error("got exception while calling Webservice for saving Params" + e.getMessage());
			jobResponse = addFailureResponseInfo(e);
		}

		log.debug("removeHosts() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Starts a device discovery from the discovery dialog. Only discoveryType "ipDiscover" is
	 * served; discoveryUsingIpType then picks a range request ("ipRange") or a single-address
	 * request ("ipAddress"), and the adapter returns the new job's id, sent back as text in a
	 * UIJob.
	 */
	@RequestMapping(value = "/discovery/updatediscovery", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse DiscoverServers(@RequestBody UIDiscoverRequest request, Principal principal)
	{
		log.debug("DiscoverServers() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		String userDescriptor = principal.getName();
		UIJob job = new UIJob();

		try
		{
			String discType = request.requestObj.discoveryType;
			log.info("DiscoverServers() - Got Job request for discovery with name:" + request.schedule.name + " Type:"
					+ discType);

			// String.equals is case-sensitive, so "IPDiscover" is refused too; a null type throws
			// and ends in the catch.
			if (!discType.equals("ipDiscover"))
			{
				jobResponse.responseObj = false;
				jobResponse.responseCode = -2;
				jobResponse.errorObj = new ErrorObj();
				jobResponse.errorObj.errorMessage = "Feature Not Supported";
				return jobResponse;
			}

			String ipRangeType = request.requestObj.discoveryUsingIpType;

			long jobId = 0;
			if (ipRangeType.equals("ipRange"))
			{
				DiscoverDevicesRequest ipRangeRequest = MapUIDiscoveryToManualDiscoveryIPRange(request);
				jobId = deviceDiscoveryAdapter.discoverDevice(ipRangeRequest, userDescriptor);
			}
			else if (ipRangeType.equals("ipAddress"))
			{
				DiscoverDevicesRequest ipRangeRequest = MapUIDiscoveryToManualDiscoveryIP(request);
				jobId = deviceDiscoveryAdapter.discoverDevice(ipRangeRequest, userDescriptor);
			}
			else
			{
				// Early returns like this one leave responseObj false instead of a job, with code
				// -1 here and -2 for an unsupported discovery type.
				jobResponse.responseObj = false;
				jobResponse.responseCode = -1;
				jobResponse.errorObj = new ErrorObj();
				jobResponse.errorObj.errorMessage = "Invalid discovery request received";
				return jobResponse;
			}

			job.id = String.valueOf(jobId);
		}

		catch (Throwable t)
		{
			log.error("DiscoverServers() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		// On success and on a caught failure alike, responseObj is the UIJob, whose id stays unset
		// when no job was started.
		jobResponse.responseObj = job;
		log.debug("DiscoverServers() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Wraps getAllConsoleParameters from the base class with entry and exit logging; the sync and
	 * LCT handlers call it.
	 */
	private ConsoleParameters getConsoleParameters()
	{
		log.info("Entering getConsoleParameters()....");
		ConsoleParameters consoleParameter = getAllConsoleParameters();
		log.info("Returning from getConsoleParameters()....");
		return consoleParameter;
	}

	/**
	 * Maps an "ipRange" discovery into a run-now request: trimmed start and end addresses form one
	 * range, the device type and view flags are copied, and one SERVER device type carries the
	 * parsed credential profile id. An exclusion range and a device group id are added only when
	 * their flags are set.
	 */
	private DiscoverDevicesRequest MapUIDiscoveryToManualDiscoveryIPRange(UIDiscoverRequest discovery)
	{
		DiscoverDevicesRequest resp = new DiscoverDevicesRequest();
		UIDiscovery disc = discovery.requestObj;

		resp.setDescription("IP Range based Discovery");
		resp.setName(discovery.schedule.name.trim());

		IPAddressRange range = new IPAddressRange();
		range.setStartIP(disc.iPAddressStartRange.trim());
		range.setEndIP(disc.iPAddressEndRange.trim());
		resp.getIpRange().add(range);

		resp.setDiscoverDeviceType(disc.chassisDiscoveryType);
		resp.setDiscoverDeviceView(disc.discoveryTypeFlag);
		IPAddressRange excludeRange = new IPAddressRange();
		// The exclusion range is filled and added only when enableExcludeRange is true; otherwise
		// the request carries no exclusion range.
		if (disc.enableExcludeRange == true)
		{
			excludeRange.setStartIP(disc.iPAddressStartExcludeRange.trim());
			excludeRange.setEndIP(disc.iPAddressEndExcludeRange.trim());
			resp.getExcludeIPRange().add(excludeRange);
		}
		DeviceTypes deviceType = new DeviceTypes();
		deviceType.setName(DeviceTypesEnum.SERVER);
		deviceType.getConnectionProfileId().add(Integer.parseInt(disc.allServersCredProfileId));
		resp.getDeviceTypes().add(deviceType);

		log.info("IP range added " + resp.getIpRange().size());

		if (disc.addServerToAGroup == true)
		{
			// The group id comes from the client as text and is parsed as a long; a non-numeric
			// value throws to the caller's catch.
			resp.setDeviceGroupId(Long.parseLong(disc.serverGroupId));
		}
		JobSchedule js = new JobSchedule();
		js.setRunNow(true);
		resp.setJobSchedule(js);

		ConsoleParameters consoleParameter = getAllConsoleParameters();
		resp.setConsoleContextParam(consoleParameter);
		return resp;
	}

	/**
	 * Maps an "ipAddress" discovery: the single trimmed address is both start and end of the only
	 * range, so exactly one address is discovered. There is no exclusion range, and adding the
	 * server to a group uses group id 1000.
	 */
	private DiscoverDevicesRequest MapUIDiscoveryToManualDiscoveryIP(UIDiscoverRequest discovery)
	{
		DiscoverDevicesRequest resp = new DiscoverDevicesRequest();
		UIDiscovery disc = discovery.requestObj;

		resp.setDescription("IP based Discovery");
		resp.setName(discovery.schedule.name.trim());

		IPAddressRange range = new IPAddressRange();
		range.setStartIP(disc.iPAddress.trim());
		range.setEndIP(disc.iPAddress.trim());
		resp.getIpRange().add(range);

		resp.setDiscoverDeviceType(disc.chassisDiscoveryType);
		resp.setDiscoverDeviceView(disc.discoveryTypeFlag);
		DeviceTypes deviceType = new DeviceTypes();
		deviceType.setName(DeviceTypesEnum.SERVER);
		deviceType.getConnectionProfileId().add(Integer.parseInt(disc.allServersCredProfileId));
		resp.getDeviceTypes().add(deviceType);

		log.info("IP range added " + resp.getIpRange().size());

		if (disc.addServerToAGroup == true)
		{
			// 1000 is the id getServerGroups hands out for its only group, "default".
			resp.setDeviceGroupId(Long.parseLong("1000"));
		}
		JobSchedule js = new JobSchedule();
		js.setRunNow(true);
		resp.setJobSchedule(js);

		ConsoleParameters consoleParameter = getAllConsoleParameters();
		resp.setConsoleContextParam(consoleParameter);
		return resp;
	}

	/**
	 * Copies one server DTO into a server grid row, with the same fallbacks, generation suffix and
	 * firmware rules as MapServertoUIHost plus health, OS name and driver pack version. Every row
	 * is placed in the group "default".
	 */
	private void MapServertoUIServer(ServerDeviceDTO dataModel, UIServer uiModel)
	{
		uiModel.id = Long.toString(dataModel.getServerId());
		uiModel.serviceTag = dataModel.getServiceTag();
		// Uses the first device management entry's address; an empty list makes get(0) throw into
		// the caller's catch.
		uiModel.iDracIp = dataModel.getDeviceManagement().get(0).getIpAddress();
		uiModel.model = dataModel.getModel();
		uiModel.cpu = Integer.toString(dataModel.getCpus()) + " cores";
		uiModel.memory = Integer.toString(dataModel.getTotalMemory()) + " GB";
		uiModel.licenseStatus = dataModel.getDeviceLicenseStatus().value().toString();
		uiModel.chassisServiceTag = dataModel.getChassisServiceTag();
		uiModel.healthStatus = dataModel.getHealthStatus();
		uiModel.osVersion = dataModel.getOsName();

		if (dataModel.getAssignedLCTName() != null)
		{
			uiModel.assignedLCT = dataModel.getAssignedLCTName();
		}
		else
		{
			uiModel.assignedLCT = "Not Assigned";
		}

		if (dataModel.getLockDownState() != null)
		{
			uiModel.lockDownState = dataModel.getLockDownState();
		}
		else
		{
			uiModel.lockDownState = "Not Available";
		}

		if ("Generation11".equalsIgnoreCase(dataModel.getGeneration()))
		{
			uiModel.lctComplianceStatus = "Not Supported";
		}
		else
		{
			if (dataModel.getLctComplianceStatus() != null)
			{
				uiModel.lctComplianceStatus = dataModel.getLctComplianceStatus();
			}
			else
			{
				uiModel.lctComplianceStatus = "Not Available";
			}
		}

		if ((dataModel.getGeneration() != null) && (dataModel.getGeneration().length() > 2))
			uiModel.generation = dataModel.getGeneration()
					.substring(dataModel.getGeneration().length() - 2, dataModel.getGeneration().length());

		// Unlike hosts, servers ignore the device status here: only a QUARANTINED operational
		// status makes them Non Compliant.
		if (dataModel.getOperationalStatus().value().equalsIgnoreCase(OperationalStatusEnum.QUARANTINED.getLabel()))
		{
			uiModel.complianceStatus = "Non Compliant";
		}
		else
		{
			uiModel.complianceStatus = "Compliant";
		}

		// Firmware versions are picked by component ID or by component name
		for (DeviceSoftwareDTO sw : dataModel.getDeviceSoftware())
		{
			if (sw.getComponentId() != null && sw.getName() != null && sw.getStatus() != null)
			{
				// A name containing "driver" is enough for the driver pack version, besides the
				// component id test.
				if ((sw.getComponentId().equalsIgnoreCase("18981") || sw.getName().toLowerCase().contains("driver")
						|| sw.getName().toLowerCase().contains("driverpack"))
						&& sw.getStatus().equalsIgnoreCase("Installed"))
					uiModel.driverPackVer = sw.getVersion();
				if ((sw.getComponentId().equalsIgnoreCase("18980") || sw.getComponentId().equalsIgnoreCase("28897")
						|| sw.getName().toLowerCase().contains("lifecycle controller"))
						&& sw.getStatus().equalsIgnoreCase("Installed"))
					uiModel.lcVer = sw.getVersion();
				if ((sw.getComponentId().equalsIgnoreCase("20137") || sw.getComponentId().equalsIgnoreCase("15051")
						|| sw.getComponentId().equalsIgnoreCase("25227") || sw.getName().toLowerCase().contains("idrac")
						|| sw.getName().toLowerCase().contains("dell remote access controller"))
						&& sw.getStatus().equalsIgnoreCase("Installed"))
					uiModel.iDracVer = sw.getVersion();
				if ((sw.getComponentId().equalsIgnoreCase("159") || sw.getName().toLowerCase().contains("bios"))
						&& sw.getStatus().equalsIgnoreCase("Installed"))
					uiModel.bios = sw.getVersion();

				log.debug("Using Component ID instead of Name:  " + uiModel.driverPackVer + uiModel.lcVer
						+ uiModel.iDracVer + uiModel.bios);
			}
		}

		// Every server is reported in the group "default", matching the single group that
		// getServerGroups returns.
		String group = "default";
		log.info("Adding Server Group Name " + group + "to the response");
		uiModel.childnodes = "0";
		uiModel.nodetype = "server";
		uiModel.rowid = Long.toString(dataModel.getServerId());
		uiModel.groupName = group;
		uiModel.baremetalGroup = group;
	}

	/**
	 * Returns a fixed list of one server group, id "1000" and name "default", without calling any
	 * adapter.
	 */
	@RequestMapping(value = "/servergroups/getservergroups", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getServerGroups()
	{
		log.debug("getServerGroups() - JobRequest recieved ");
		JobResponse jobResponse = new JobResponse();
		List<UIServerGroup> responseObj = new ArrayList<UIServerGroup>();

		try
		{
			UIServerGroup uiSg = new UIServerGroup();
			uiSg.id = String.valueOf(1000);
			uiSg.name = "default";
			uiSg.description = "default";
			responseObj.add(uiSg);
		}
		catch (Throwable t)
		{
			log.error("getServerGroups() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		jobResponse.responseObj = responseObj;
		log.debug("getServerGroups() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Returns an empty server list with the default response fields; no adapter is called.
	 */
	@RequestMapping(value = "/servers/gethostsfromscvmm", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse GetDellServersFromSCVMM()
	{
		JobResponse jobResponse = new JobResponse();
		List<UIServer> responseObj = new ArrayList<UIServer>();

		jobResponse.responseObj = responseObj;
		log.debug("GetDellServersFromSCVMM() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Asks the sync adapter to synchronize hosts for the view type the client sends as requestObj
	 * and returns the adapter's result as responseObj. Any failure comes back as failure info.
	 */
	@RequestMapping(value = "/discovery/syncwithscvmm", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse syncWithSCVMM(@RequestBody UISyncRequest request) throws ServletException, IOException
	{
		JobResponse jobResponse = new JobResponse();
		try
		{
			log.info("syncWithSCVMM()- JobRequest Recieved ");

			ConsoleParameters consoleParameters = getConsoleParameters();
			String viewType = request.requestObj;
			log.info("View type..." + viewType);
			jobResponse.responseObj = syncWithSCVMMAdapter.synchronizeHosts(consoleParameters, viewType);
		}
		catch (Throwable t)
		{
			log.error("syncWithSCVMM() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.info("syncWithSCVMM() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Either assigns and applies the chosen LCT to the selected servers or only runs a compliance
	 * check on them, chosen by requestObj.isdeploy, and returns the boolean the adapter reports.
	 */
	@RequestMapping(value = "/configanddeploy/assignanddeploy", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse AssignAndApplyLCT(@RequestBody UIAsignORApplyLCTRequest request)
			throws ServletException, IOException
	{
		JobResponse jobResponse = new JobResponse();
		AssignORApplyRequestObj requestObj = request.requestObj;
		boolean retStatus = false;
		try
		{
			log.info("AssignAndApplyLCT()- JobRequest Recieved ");
			log.info("Performing Assign /Apply LCT Operation ");
			ConsoleParameters consoleParameters = getConsoleParameters();
			// isdeploy true goes to assignAndApplyLCT; false goes to runCompliance with the same
			// request and console parameters.
			if (request.requestObj.isdeploy)
			{
				retStatus = assignOrApplyAdapter.assignAndApplyLCT(requestObj, consoleParameters);
			}
			else
			{
				retStatus = complianceAdapter.runCompliance(requestObj, consoleParameters);
			}
			jobResponse.responseObj = retStatus;

		}
		catch (SpectreFaultClientException e)
		{
			// The client fault is caught before Throwable because Java requires the narrower catch
			// first; both catches produce the same failure info.
			log.error("AssignAndApplyLCT() - error while Assign/ApplyLCT : " + e.getCause());
			jobResponse = addFailureResponseInfo(e);
		}

		catch (Throwable t)
		{
			log.error("AssignAndApplyLCT() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.info("AssignAndApplyLCT() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * First step of the pool attribute export: starts the export for the selected servers and LCT
	 * through the async adapter and returns what the adapter gives back. The client then polls
	 * pollexportpoolattributes and finally downloads the CSV.
	 */
	@RequestMapping(value = "/configanddeploy/exportpoolattributes", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse exportPoolAttributes(@RequestBody UIExportPoolAttributesRequest request)
			throws ServletException, IOException
	{

		JobResponse jobResponse = new JobResponse();
		try
		{
			if (request != null && request.requestObj != null)
			{
				log.info("exportPoolAttributes()- JobRequest Recieved " + request.toJSON());
				ConsoleParameters consoleParameters = getAllConsoleParameters();
				// The selected LCT id arrives as text and is parsed as a long; a non-numeric value
				// throws and comes back as failure info.
				jobResponse.responseObj = assignORApplyAsyncAdapter.exportPoolAttributes(
						request.requestObj.getSelectedServers(), Long.parseLong(request.requestObj.getSelectedLct()),
						consoleParameters);
			}
			else
			{
				// A missing request or requestObj gets code -1 with the same text as message and
				// details.
				log.debug("exportPoolAttributes() - request/requestObj received is null");
				jobResponse.responseCode = -1;
				jobResponse.errorObj = new ErrorObj();
				jobResponse.errorObj.errorMessage = "Request sent from client is null";
				jobResponse.errorObj.errorDetails = "Request sent from client is null";
			}

		}
		catch (Throwable t)
		{
			log.error("exportPoolAttributes() - Exception from service call", t);
			jobResponse = addFailureResponseInfo(t);
		}

		log.info("exportPoolAttributes() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;
	}

	/**
	 * Second step of the export: looks up the async result by requestObj.id. While none is stored
	 * it answers null with code 0; once done it stores the CSV text in the session and returns the
	 * download URL, or code -1 when the export holds no pool attributes.
	 */
	@RequestMapping(value = "/configanddeploy/pollexportpoolattributes", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse pollExportPoolAttributes(@RequestBody UIPollExportPoolAttributes request)
			throws ServletException, IOException
	{

		String jobId = request.requestObj.id;

		log.info("pollExportPoolAttributes() - polling for Job request  " + jobId);
		JobResponse jobResponse = new JobResponse();
		Response res = TejasUIAsyncJobContainer.getResponse(jobId);

		if (res != null)
		{
			log.info("pollExportPoolAttributes() - poll Get Inventories XML is done. Retriving the result");
			try
			{
				ExportPoolValueXSDResponse exportPoolValueResponse = (ExportPoolValueXSDResponse) res.get();
				// Kept for the CSV download endpoint
				String csvPoolAttributes = exportPoolValueResponse.getPoolValue();
				// The value is stored before the emptiness check, so an empty or null result
				// replaces any CSV left in this session by an earlier export.
				httpServletRequest.getSession().setAttribute(CSV_POOL_ATTRIBUTES, csvPoolAttributes);

				UIExportPoolAttributesResponse response = new UIExportPoolAttributesResponse();
				// This path matches the mapping of exportCSVPoolAttributes, which serves the
				// stored text.
				response.url = "tejasconsole/configanddeploy/exportcsvpoolattributes";

				if (csvPoolAttributes != null && !csvPoolAttributes.isEmpty())
				{
					jobResponse.responseObj = response;
				}
				else
				{
					log.debug("Inventory xml response is null.");
					jobResponse.responseCode = -1;
					jobResponse.errorObj = new ErrorObj();
					jobResponse.errorObj.errorMessage = "Unable to export pool attributes.";
					jobResponse.errorObj.errorDetails = "There are no pool attributes marked in the selected Operational Template.";
				}

				log.info("pollExportPoolAttributes() - JobResponse sent with following " + jobResponse.toJSON());
				return jobResponse;

			}
			catch (ExecutionException e)
			{
				log.error("pollExportPoolAttributes() - error while pollExportInventories: " + e.getCause());
				e.printStackTrace();
				log.error("pollExportInventories() - Exception from service call", e);
				// The fault class is fully qualified because the imported SpectreFaultMsg is the
				// provisioning service's class; this call's faults use the lctassignandapplyclient
				// package's class of the same simple name.
				if (e.getCause() instanceof com.selnenia.pg.spectre.presentation.webservice.lctassignandapplyclient.service.SpectreFaultMsg)
				{
					com.selnenia.pg.spectre.presentation.webservice.lctassignandapplyclient.service.SpectreFaultMsg spectrefaultMsg =
							(com.selnenia.pg.spectre.presentation.webservice.lctassignandapplyclient.service.SpectreFaultMsg) e.getCause();
					jobResponse = createErrorResponseForAsyncRequest(spectrefaultMsg.getFaultInfo());
				}
				else
				{
					jobResponse = addFailureResponseInfo(e);
				}

			}

			catch (Throwable t)
			{
				t.printStackTrace();
				log.error("pollExportInventories() - Exception from service call", t);
				jobResponse = addFailureResponseInfo(t);
			}

			log.info("pollExportInventories() - JobResponse sent with following " + jobResponse.toJSON());
			return jobResponse;

		}

		else
		{
			log.info("pollExportPoolAttributes() - poll Get Inventories XML is in progress.");
			jobResponse.responseObj = null;
			jobResponse.responseCode = 0;
		}
		return jobResponse;
	}

	/**
	 * Last step of the export: streams the CSV text stored by pollExportPoolAttributes as a
	 * download named attribute-value-pool.csv. It writes straight to the servlet response instead
	 * of returning a JobResponse.
	 */
	@RequestMapping(value = "tejasconsole/configanddeploy/exportcsvpoolattributes", method = RequestMethod.GET)
	public void exportCSVPoolAttributes(HttpServletResponse response, HttpServletRequest request)
			throws ServletException, IOException
	{
		log.info("exportCSVPoolAttributes()- JobRequest Recieved ");
		response.setContentType("text/csv");

		String poolAttributesFileName = "attribute-value-pool.csv";
		log.info("Pool Attribte file name is: " + poolAttributesFileName);

		String headerKey = "Content-Disposition";
		String headerValue = String.format("attachment; filename=\"%s\"", poolAttributesFileName);
		response.setHeader(headerKey, headerValue);
		try
		{
			OutputStream outputStream = response.getOutputStream();
			// getSession(false) does not create a session, so with no session, or no stored value,
			// outputResult is null and getBytes throws into the catch.
			HttpSession session = request.getSession(false);
			String outputResult = session != null ? (String) session.getAttribute(CSV_POOL_ATTRIBUTES) : null;
			// getBytes() encodes with the platform default charset.
			outputStream.write(outputResult.getBytes());
			outputStream.flush();
			outputStream.close();
		}
		catch (Throwable t)
		{
			log.error("exportCSVPoolAttributes() - Exception from service call", t);
			// An error status can only be sent while the response is not committed; once bytes
			// have gone out the failure is only logged.
			if (!response.isCommitted())
			{
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
		}
	}

	/**
	 * Turns the grid's page number and page size into an offset and limit. A null criteria object
	 * gives null, and a criteria object without paginationObj gives a pagination with offset and
	 * limit left unset. The compliant flag is cleared in every non-null result.
	 */
	protected static ServerPagination getServerPagination(CriteriaObj request)
	{
		ServerPagination pagination = null;

		if (request != null)
		{
			int index = 0;

			pagination = new ServerPagination();
			Pagination Page = new Pagination();
			Page.setCompliant(false);
			pagination.setPagination(Page);
			if (request.paginationObj != null)
			{
				// With currentPage 2 and 10 rows per page the offset is 20; with a known total of
				// 25 that is kept, while currentPage 3 gives 30, which triggers the reset below.
				index = request.paginationObj.currentPage * request.paginationObj.rowCountPerPage;

				// Restart from the first page when the offset reaches or runs past the known total
				if ((request.paginationObj.totalItemsCount > 0) && (index >= request.paginationObj.totalItemsCount))
				{
					index = 0;
					request.paginationObj.currentPage = 0;
				}
				// The offset counts rows, not pages, and the limit is the page size.
				pagination.getPagination().setOffset(index);
				pagination.getPagination().setLimit(request.paginationObj.rowCountPerPage);
			}
		}
		return pagination;
	}

	/**
	 * Job-list variant of getServerPagination. It runs a similar range check on currentPage *
	 * rowCountPerPage, but sets the offset to the one-based page number rather than a row count
	 * and leaves the compliant flag alone.
	 */
	protected static ServerPagination getJobPagination(CriteriaObj request)
	{
		ServerPagination paginationObj = null;

		log.debug("getJobPagination() recieved ");

		if (request != null)
		{
			int index = 0;
			paginationObj = new ServerPagination();
			Pagination Page = new Pagination();
			paginationObj.setPagination(Page);
			if (request.paginationObj != null)
			{
				index = request.paginationObj.currentPage * request.paginationObj.rowCountPerPage;

				// Here the reset needs the computed index to exceed the total, so with total 20
				// and 10 rows per page currentPage 2 gives index 20 and is kept.
				if (request.paginationObj.totalItemsCount > 0 && index > request.paginationObj.totalItemsCount)
				{
					index = 0;
					request.paginationObj.currentPage = 0;
				}
				// With currentPage 2 the offset sent is 3; after a reset it is 1.
				paginationObj.getPagination().setOffset(request.paginationObj.currentPage + 1);

				log.debug("setOffset: " + paginationObj.getPagination().getOffset());
				paginationObj.getPagination().setLimit(request.paginationObj.rowCountPerPage);
				log.debug("setOffset: " + paginationObj.getPagination().getLimit());
			}
		}
		return paginationObj;
	}

	// SCOM configuration settings
	@RequestMapping(value = "configanddeploy/getconfigurationdata", method = RequestMethod.GET)
	@ResponseBody
	public JobResponse getConfigurationData()
	{
		// Fetches configuration entries from the configuration adapter and returns them as
		// responseObj. A failure returns only responseCode -1, without rows or an error object.
		log.info("getConfigurationData() - JobRequest recieved ");
		UpdateCenterJobResponse jobResponse = new UpdateCenterJobResponse();
		List<SCOMConfigurationRequest> responseObj = new ArrayList<SCOMConfigurationRequest>();
		try
		{
			getAllConsoleParameters();

			responseObj = scomConfigurationAdapter.getConfigurationData();
		}
		catch (Throwable t)
		{
			log.error("getConfigurationData: Exception occured while processing  " + t);
			jobResponse.responseCode = -1;
			return jobResponse;
		}
		jobResponse.responseCode = 0;
		jobResponse.responseObj = responseObj;

		log.debug("getServerInventory() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

	/**
	 * Saves the configuration in the request's requestObj together with the console parameters,
	 * replying true with code 0 on success and only code -1 on any failure.
	 */
	@RequestMapping(value = "configanddeploy/saveconfigurationdata", method = RequestMethod.POST)
	@ResponseBody
	public JobResponse saveConfigurationData(@RequestBody SCOMConfigurationSaveRequest scomConfigurationRequest)
	{
		log.info("saveconfigurationdata() - JobRequest recieved ");
		UpdateCenterJobResponse jobResponse = new UpdateCenterJobResponse();

		try
		{
			ConsoleParameters consoleParameter = getAllConsoleParameters();
			scomConfigurationAdapter.saveConfigurationData(scomConfigurationRequest.requestObj, consoleParameter);

		}
		catch (Throwable t)
		{
			log.error("saveconfigurationdata: Exception occured while saving configuration " + t);
			jobResponse.responseCode = -1;
			return jobResponse;
		}
		jobResponse.responseCode = 0;
		jobResponse.responseObj = true;
		log.debug("getServerInventory() - JobResponse sent with following " + jobResponse.toJSON());
		return jobResponse;

	}

}
