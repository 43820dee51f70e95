/*
 * Serves the cluster management SOAP operations: each operation reads its request, asks
 * ClusterManagementMgr or the device repository for cluster groups, devices, templates, logical
 * switches or host groups, and copies the results into the response model types. Two operations
 * start background work. createCluster hands the request to CreateClusterTaskCreationManager and
 * returns the job id it gets back. createLogicalNetwork persists a creation record, builds a task
 * from it, and adds and schedules that task with TetrisTaskScheduler. Both calls set log context
 * through JobAndLogCenterHelper before their work and remove it in a finally block.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice;

import com.selnenia.pg.spectre.business.clustermanagement.ClusterManagementMgr;
import com.selnenia.pg.spectre.business.lctapply.CreateClusterTaskCreationManager;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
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
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDiscoveredClustersRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDiscoveredClustersResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetLogicalSwitchesRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetLogicalSwitchesResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.LCT;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.ClusterManagementServicePort")
public class ClusterManagementServiceEndPoint implements ClusterManagementServicePort {

	private static final Logger logger = Logger.getLogger(ClusterManagementServiceEndPoint.class);
	/**
	 * Job name of the logical switch request being handled. It is empty until createLogicalNetwork
	 * sets it, and processAndPersistInputData and createAndScheduleTasks then read it as the
	 * record's job name and the task's name.
	 */
	private String jobName_CreateLogicalNetwork = "";
	/**
	 * Fixed description passed both to the persisted creation record and to the scheduled task.
	 */
	private final String jobDesc_CreateLogicalNetwork = "Creating the Logical Switch in SCVMM";

	@Autowired
	private ClusterManagementMgr clusterManagementMgr;
	
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;

	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	@Autowired
	private CreateClusterTaskCreationManager createClusterTaskCreationManager;
	
	private String schedule;

	/**
	 * Accessors for the injected collaborators; each setter replaces the instance that Spring
	 * supplied.
	 */
	public CreateClusterTaskCreationManager getCreateClusterTaskCreationManager() {
		return createClusterTaskCreationManager;
	}

	public void setCreateClusterTaskCreationManager(CreateClusterTaskCreationManager createClusterTaskCreationManager) {
		this.createClusterTaskCreationManager = createClusterTaskCreationManager;
	}

	/**
	 * Display name for cluster groups of type CLUSTER_UPDATE_GROUP, and for the single cluster
	 * type offered to SCVMM consoles.
	 */
	private final String HYPER_V = "Hyper-V";

	public String getHYPER_V() {
		return HYPER_V;
	}

	/**
	 * Display name for groups of type VXRAIL_CLUSTER_UPDATE_GROUP. Unlike HYPER_V, it has no
	 * getter and is never offered as a cluster type.
	 */
	private final String VXRAIL = "VXRail";

	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	public ClusterManagementMgr getClusterManagementMgr() {
		return clusterManagementMgr;
	}

	public void setClusterManagementMgr(ClusterManagementMgr clusterManagementMgr) {
		this.clusterManagementMgr = clusterManagementMgr;
	}

	public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
		return infrastructureDeviceRepository;
	}

	public void setInfrastructureDeviceRepository(InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}

	/**
	 * Lists the devices the manager finds eligible for cluster creation, given the pagination and
	 * operational template id. Each device is enriched with the IP address of the first management
	 * entry in its server details.
	 */
	@Override
	public GetDeviceListForClusterCreationResponse getDeviceListForClusterCreation(
			GetDeviceListForClusterCreationRequest parameters) {
		logger.info("Inside getDeviceListForClusterCreation");
		GetDeviceListForClusterCreationResponse response;

		try {
			response = new GetDeviceListForClusterCreationResponse();
			ClusterPagination clusterPagination = parameters.getServerPagination();
			Long otId = parameters.getOTId();
			List<InfrastructureDevice> finalList = new ArrayList<InfrastructureDevice>();
			// The empty list built above is replaced by the manager's result, so a null result
			// throws in the loop and the call returns null.
			finalList = clusterManagementMgr.retrieveDevicesForClusterCreation(clusterPagination, otId);
			logger.info("In infraList");
			List<Device> responseDeviceList = new ArrayList<Device>();
			for (InfrastructureDevice singleDevice : finalList) {

				// Each listed device needs server details with at least one management entry. A
				// null ServerDevice or an empty management list throws here, and the catch then
				// returns null for the whole call rather than a partial list.
				ServerDevice serverDevice = clusterManagementMgr.retrieveDeviceObjectDetails(singleDevice.getDeviceId());
				Device d = new Device();
				d.setId(singleDevice.getDeviceId());
				d.setIpAddress(serverDevice.getDeviceManagement().get(0).getIpAddress());
				d.setModel(singleDevice.getModel());
				d.setServiceTag(singleDevice.getServiceTag());
				responseDeviceList.add(d);

			}
			logger.info("Devices captured : " + responseDeviceList.size());

			logger.info("mapping the response object");
			// Total records is the size of the list the manager returned, which matches the number
			// of devices mapped; for example, 3 returned devices give totalRecords 3.
			response.setTotalRecords(finalList.size());
			response.getDevices().addAll(responseDeviceList);

			return response;
		} catch (Exception ex) {
			logger.error("getDeviceListForClusterCreation Error occured");
			logger.error(ex);
			return null;
		}

	}

	/**
	 * Validates the job name, checks that every selected service tag is known, then delegates
	 * creation of the cluster task and returns its job id.
	 */
	@Override
	public CreateClusterResponse createCluster(CreateClusterRequest parameters) throws SpectreFaultMsg {
		logger.info("Inside CreateCluster()");
		CreateClusterResponse response;
		Long jobId;

		try {
			// Registers log context for the console host before any other work. The finally block
			// removes it on both success and failure, so no context outlives the call.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
					parameters.getConsoleContextParam().getHostName());

			// The name is trimmed before validation, so surrounding spaces do not affect the
			// check; a null job name throws here and becomes a fault.
			createClusterTaskCreationManager.validateCreateClusterJobName(parameters.getJobName().trim());

			List<DeviceDetailList> deviceList = parameters.getDeviceDetailList();
			logger.info("Size of selected servers array is : " + deviceList.size());

			List<InfrastructureDevice> infrastructureDevices = new ArrayList<InfrastructureDevice>();

			for (DeviceDetailList devices : deviceList) {
				// Each selected service tag must match at least one repository device. An empty
				// result makes get(0) throw, so the request fails with a fault before any task is
				// created.
				InfrastructureDevice infrastructureDevice = infrastructureDeviceRepository
						.findByServiceTag(devices.getDeviceServiceTag()).get(0);
				logger.info(infrastructureDevice.getIdentifier());
				infrastructureDevices.add(infrastructureDevice);
			}
			logger.info("Operational Template Id :  " + parameters.getOperationalTemplateId());

			logger.info("Starting createCluster()");

			// The user name comes from the current request's attributes, with the fallbacks
			// described at getUserName.
			jobId = createClusterTaskCreationManager.createClusterTask(parameters, getUserName());

			logger.info("Create Cluster job id:" + jobId);

			response = new CreateClusterResponse();
			response.setJobId(jobId);
			logger.info("Done with creating task for createCluster()");
			return response;
		} catch (Exception ex) {
			logger.error("createCluster Error occured");
			logger.error(ex);
			// Wraps any failure, including a failed name validation, in a SpectreFaultMsg whose
			// message is the original exception's message.
			throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	/**
	 * Maps each template that applies to the console context into the UI's LCT model. Template
	 * type becomes lctType and the getIdracModel value becomes model. Errors are logged and
	 * produce a null response instead of a fault.
	 */
	@Override
	public GetApplicableOperationalTemplatesResponse getApplicableOperationalTemplates(
			GetApplicableOperationalTemplatesRequest parameters) {

		logger.info("Inside getApplicableOperationalTemplates");
		GetApplicableOperationalTemplatesResponse response;
		try {
			response = new GetApplicableOperationalTemplatesResponse();
			// A null template list from the manager throws in the loop below, which also produces
			// a null response.
			List<Lct> otApplicable = clusterManagementMgr
					.retrieveAllApplicableOperationalTemplate(parameters.getConsoleContextParam());

			for (Lct lct : otApplicable) {
				LCT lctforUI = new LCT();
				lctforUI.setLctId(lct.getLctId());
				lctforUI.setLctName(lct.getLctName());
				lctforUI.setLctType(lct.getTemplateType());
				lctforUI.setModel(lct.getIdracModel());
				logger.info("Reposne MAPPING: " + lctforUI.getLctName());
				response.getOperationalTemplateIdList().add(lctforUI);
				logger.info("Response send : " + lctforUI.getLctId() + " " + lctforUI.getLctName());
			}
			logger.info("sending Response for getApplicableOperationalTemplates "
					+ response.getOperationalTemplateIdList().size());
			return response;
		} catch (Exception ex) {
			logger.error("getApplicableOperationalTemplates Error occured " + ex);
			logger.error(ex);
			return null;
		}

	}

	/**
	 * Returns every discovered cluster group of the requested type for the console host. Each
	 * group carries its extracted cluster name, node count and type display name.
	 */
	@Override
	public GetDiscoveredClustersResponse getDiscoveredClusters(GetDiscoveredClustersRequest parameters)
			throws SpectreFaultMsg {
		logger.info("Inside getDiscoveredClusters");
		GetDiscoveredClustersResponse response = new GetDiscoveredClustersResponse();

		// This is read outside the try block, so an exception raised while reading it is not
		// wrapped in a SpectreFaultMsg.
		long clustertype = parameters.getClusterType();
		try {
			logger.info("getDiscoveredClusters  consoleFqdn: " + parameters.getConsoleContextParam().getHostName());
			logger.info("getDiscoveredClusters  clustertype: " + clustertype);

			List<InfrastructureGroup> infraGroupList = new ArrayList<InfrastructureGroup>();
			infraGroupList = clusterManagementMgr.retrieveDiscoveredClusterInfo(clustertype,
					parameters.getConsoleContextParam().getHostName());
			for (InfrastructureGroup infraGroup : infraGroupList) {
				ClusterGroup clusterGroup = new ClusterGroup();
				// Each field is copied only when present; otherwise the response model keeps its
				// default value.
				if (infraGroup.getGroupId() != null) {
					clusterGroup.setGroupId(infraGroup.getGroupId());
					logger.info("getDiscoveredClusters  clusterGroup.getGroupId(): " + clusterGroup.getGroupId());
				}
				if (infraGroup.getGroupName() != null) {
					// The helper strips a Cluster_..._Group wrapper when one is present, and
					// otherwise keeps the stored group name.
					String groupName = getClusterFqdnNameFromGroup(infraGroup.getGroupName());
					clusterGroup.setGroupName(groupName);
					logger.info("getDiscoveredClusters  clusterGroup.getGroupName(): " + clusterGroup.getGroupName());
				}
				if (infraGroup.getGroupType() != null) {
					clusterGroup.setClusterType(infraGroup.getGroupType().getGroupType());
					logger.info(
							"getDiscoveredClusters  clusterGroup.getClusterType(): " + clusterGroup.getClusterType());
				}
				// for number of nodes
				List<InfrastructureDevice> infraDevice = new ArrayList<InfrastructureDevice>();
				// The node count is the number of devices the manager links to this group; a null
				// list counts as zero.
				infraDevice = clusterManagementMgr.retrieveClusterNodes(infraGroup.getGroupId());
				int numOfNodes = 0;
				if (infraDevice != null) {
					numOfNodes = infraDevice.size();
				}
				logger.info("getDiscoveredClusters  numOfNodes: " + numOfNodes);
				clusterGroup.setNumOfNodes(numOfNodes);

				// for ClusterTypeDisplayName
				if (infraGroup.getGroupType().getGroupType() == GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId()) {
					clusterGroup.setClusterTypeDisplayName(HYPER_V);
				} else if (infraGroup.getGroupType().getGroupType() == GroupTypeEnum.VXRAIL_CLUSTER_UPDATE_GROUP
						.getId()) {
					clusterGroup.setClusterTypeDisplayName(VXRAIL);
				}
				response.getClusters().add(clusterGroup);
			}
			logger.info("getDiscoveredClusters  response: " + parameters.getConsoleContextParam().getHostName());
			return response;
		} catch (Exception ex) {
			logger.error("getDiscoveredClusters  Error occured");
			logger.error(ex);
			throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}

	}

	/**
	 * Uses the same per-group mapping as getDiscoveredClusters, but for one page only.
	 * totalRecords reports the size of the full unpaged result.
	 */
	@Override
	public GetDiscoveredClustersPaginationResponse getDiscoveredClustersPagination(
			GetDiscoveredClustersPaginationRequest parameters) throws SpectreFaultMsg {

		logger.info("Inside getDiscoveredClustersPagination");
		GetDiscoveredClustersPaginationResponse response = new GetDiscoveredClustersPaginationResponse();

		long clustertype = parameters.getClusterType();
		int totalRecordCount = 0;
		try {
			logger.info(
					"getDiscoveredClustersPagination  consoleFqdn: " + parameters.getConsoleContextParam().getHostName());
			logger.info("getDiscoveredClustersPagination  clustertype: " + clustertype);

			List<InfrastructureGroup> infraGroupList = new ArrayList<InfrastructureGroup>();
			// Fetches the full list only to count it; a null or empty list leaves the total at 0.
			// For example, if 25 groups exist and the paged call returns 10, the response carries
			// 10 clusters and totalRecords 25.
			infraGroupList = clusterManagementMgr.retrieveDiscoveredClusterInfo(clustertype,
					parameters.getConsoleContextParam().getHostName());

			if (infraGroupList != null && infraGroupList.size() > 0) {
				totalRecordCount = infraGroupList.size();
			}

			// get infraGroupList with pagination
			infraGroupList = new ArrayList<InfrastructureGroup>();
			// Replaces the full list with the page selected by the request's pagination. Only
			// these groups are mapped below; a null page throws and becomes a fault.
			infraGroupList = clusterManagementMgr.retrieveDiscoveredClusterInfoByPagination(clustertype,
					parameters.getConsoleContextParam().getHostName(), parameters.getClusterPagination());
			for (InfrastructureGroup infraGroup : infraGroupList) {
				ClusterGroup clusterGroup = new ClusterGroup();
				if (infraGroup.getGroupId() != null) {
					clusterGroup.setGroupId(infraGroup.getGroupId());
					logger.info("getDiscoveredClusters  clusterGroup.getGroupId(): " + clusterGroup.getGroupId());
				}
				if (infraGroup.getGroupName() != null) {
					String groupName = getClusterFqdnNameFromGroup(infraGroup.getGroupName());
					clusterGroup.setGroupName(groupName);
					logger.info("getDiscoveredClusters  clusterGroup.getGroupName(): " + clusterGroup.getGroupName());
				}
				if (infraGroup.getGroupType() != null) {
					clusterGroup.setClusterType(infraGroup.getGroupType().getGroupType());
					logger.info(
							"getDiscoveredClusters  clusterGroup.getClusterType(): " + clusterGroup.getClusterType());
				}
				// for number of nodes
				List<InfrastructureDevice> infraDevice = new ArrayList<InfrastructureDevice>();
				infraDevice = clusterManagementMgr.retrieveClusterNodes(infraGroup.getGroupId());
				int numOfNodes = 0;
				if (infraDevice != null) {
					numOfNodes = infraDevice.size();
				}
				logger.info("getDiscoveredClusters  numOfNodes: " + numOfNodes);
				clusterGroup.setNumOfNodes(numOfNodes);

				// for ClusterTypeDisplayName
				if (infraGroup.getGroupType().getGroupType() == GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId()) {
					clusterGroup.setClusterTypeDisplayName(HYPER_V);
				} else if (infraGroup.getGroupType().getGroupType() == GroupTypeEnum.VXRAIL_CLUSTER_UPDATE_GROUP
						.getId()) {
					clusterGroup.setClusterTypeDisplayName(VXRAIL);
				}
				response.getClusters().add(clusterGroup);

			}
			// setting total records present
			response.setTotalRecords(totalRecordCount);
			logger.info("getDiscoveredClusters  response: " + parameters.getConsoleContextParam().getHostName());
			return response;
		} catch (Exception ex) {
			logger.error("getDiscoveredClusters  Error occured");
			logger.error(ex);
			throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}

	}

	/**
	 * Lists the nodes of one cluster group. Host name and OS details come from the first host in
	 * each device's server details, and the IP address from its first management entry.
	 */
	@Override
	public GetClusterNodesResponse getClusterNodes(GetClusterNodesRequest parameters) throws SpectreFaultMsg {
		logger.info("Inside getClusterNodes");
		GetClusterNodesResponse response = new GetClusterNodesResponse();

		try {
			logger.info("getClusterNodes  consoleFqdn: " + parameters.getConsoleContextParam().getHostName());
			long clusterGroupId = parameters.getClusterGroupId();
			logger.info("getClusterNodes  clusterGroupId: " + clusterGroupId);

			List<InfrastructureDevice> infraDeviceList = new ArrayList<InfrastructureDevice>();
			// A null node list throws in the loop and becomes a fault, whereas the
			// discovered-cluster operations count a null list as zero nodes.
			infraDeviceList = clusterManagementMgr.retrieveClusterNodes(clusterGroupId);

			for (InfrastructureDevice infraDevice : infraDeviceList) {

				ServerDevice serverDevice = clusterManagementMgr.retrieveDeviceObjectDetails(infraDevice.getDeviceId());
				// Devices with no server details, or with no host, are skipped rather than
				// reported, so the response can hold fewer nodes than the group has devices.
				if (serverDevice != null) {
					if (serverDevice.getHost() != null && !serverDevice.getHost().isEmpty()) {
						Host host = serverDevice.getHost().get(0);

						// Stays null when no usable management entry exists, so the node is still
						// returned, just without an IP.
						String hostIP = null;
						// This check guards against an empty management list and a null first
						// element.
						if (!serverDevice.getDeviceManagement().isEmpty()
								&& serverDevice.getDeviceManagement().get(0) != null) {
							hostIP = serverDevice.getDeviceManagement().get(0).getIpAddress();
						}

						ClusterNode CN = new ClusterNode();
						CN.setHostName(host.getHostName());
						CN.setIpAddress(hostIP);
						CN.setServiceTag(serverDevice.getServiceTag());
						CN.setOsName(host.getOsName());
						CN.setOsVersion(host.getOsVersion());

						logger.info("getClusterNodes  hostname: " + CN.getHostName());
						response.getClusterNodes().add(CN);
					}
				}
			}

			logger.info("response  : " + response.toString());
			return response;
		} catch (Exception ex) {
			logger.error(ex);
			throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}

	}

	/**
	 * Returns the cluster types a console can use. A null console type, or any type other than
	 * SCVMM, yields an empty list rather than a fault.
	 */
	@Override
	public GetAllClusterTypesResponse getAllClusterTypes(GetAllClusterTypesRequest parameters) throws SpectreFaultMsg {
		logger.info("Inside getAllClusterTypes");
		List<ClusterType> clusterGroupTypeList = new ArrayList<ClusterType>();
		GetAllClusterTypesResponse response = new GetAllClusterTypesResponse();
		try {

			logger.info("getAllClusterTypes  consoleFqdn: " + parameters.getConsoleContextParam().getHostName());
			logger.info("Console type.." + parameters.getConsoleContextParam().getConsoleType());

			String consoleType = parameters.getConsoleContextParam().getConsoleType();

			ClusterType clusterGroupType = new ClusterType();

			// only an SCVMM console gets a cluster type, which is Hyper-V
			if (consoleType != null && consoleType.equalsIgnoreCase("SCVMM")) {
				clusterGroupType = addClusterType(GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId(), HYPER_V);
				if (clusterGroupType != null) {
					response.getClusterTypes().add(clusterGroupType);
				}
			}

			return response;
		} catch (Exception ex) {
			logger.error(ex);
			throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}

	}

	/**
	 * Builds a new ClusterType from a group type id and display name on every call.
	 */
	private ClusterType addClusterType(long groupTypeId, String groupTypeDisplayName) {
		ClusterType clusterGroupType = new ClusterType();
		clusterGroupType.setClusterTypeId(groupTypeId);
		clusterGroupType.setClusterTypeDisplayName(groupTypeDisplayName);

		return clusterGroupType;
	}

	/**
	 * Extracts the cluster name: it takes the text after the first Cluster_ and up to the next
	 * Cluster_, then keeps what precedes the first _Group. For example, Cluster_abc_Group splits
	 * into an empty string and abc_Group, and abc_Group then splits to abc. A name without
	 * Cluster_ gives a one-element array, index 1 throws, and the catch returns the name
	 * unchanged. A name without _Group keeps everything after Cluster_.
	 */
	private String getClusterFqdnNameFromGroup(String groupName) throws Exception {
		String clusterName = null;
		try {
			logger.info("Entering getClusterFqdnNameFromGroup() with cluster group name: " + groupName);
			String[] nastedTokens = groupName.split("Cluster_");
			clusterName = nastedTokens[1];
			nastedTokens = clusterName.split("_Group");
			clusterName = nastedTokens[0];
			logger.info("Returning getClusterFqdnNameFromGroup() with cluster FQDN name: " + clusterName);
		} catch (Exception e) {
			logger.error("Caught exception while getting cluster FQDN name from cluster group");
			logger.info(e.getMessage());
			clusterName = groupName;
		}
		return clusterName;
	}

	/**
	 * Passes the console context to the manager and returns every logical switch it reports; any
	 * failure becomes a fault.
	 */
	@Override
	public GetLogicalSwitchesResponse getLogicalSwitches(GetLogicalSwitchesRequest parameters) throws SpectreFaultMsg {
		try {
			logger.info("inside getLogicalSwitches");
			GetLogicalSwitchesResponse response = new GetLogicalSwitchesResponse();
			response.getLogicalSwitches()
					.addAll(clusterManagementMgr.getAllLogicalSwitches(parameters.getConsoleContextParam()));
			return response;
		} catch (Exception e) {
			logger.error("Exception occured " + e);
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

	}

	/**
	 * Creates one logical switch job. It persists a creation record for the request, then builds,
	 * adds and schedules a task from that record and returns the task ids, with log context for
	 * the console host set for the whole call.
	 */
	@Override
	public synchronized CreateLogicalSwitchResponse createLogicalNetwork(CreateLogicalSwitchRequest parameters) throws SpectreFaultMsg {
		try {
			logger.info("inside getLogicalSwitches");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
					parameters.getConsoleContextParam().getHostName());
			CreateLogicalSwitchResponse response = new CreateLogicalSwitchResponse();
			// This is an instance field, not a local. processAndPersistInputData and
			// createAndScheduleTasks read it after it is set, so it must be assigned before either
			// is called. The method is synchronized, so overlapping requests do not share this value.
			jobName_CreateLogicalNetwork = parameters.getJobName();
			// Returns a single entry that maps the switch name to the new record id, which the
			// next step turns into a task.
			HashMap<String, Long> logicalNetworkData = processAndPersistInputData(parameters,
					parameters.getConsoleContextParam().getHostName());
			List<Long> jobIds = createAndScheduleTasks(logicalNetworkData,
					parameters.getConsoleContextParam().getHostName());
			// The returned ids are task ids from the scheduler, not the persisted record id.
			response.getTaskId().addAll(jobIds);
			return response;
		} catch (Exception e) {
			logger.error("Exception occured " + e);
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}

	}

	/**
	 * Persists the request under the current job name and the fixed description. Only one entry is
	 * ever put, so the map always holds exactly the requested switch name and its record id.
	 */
	private HashMap<String, Long> processAndPersistInputData(CreateLogicalSwitchRequest parameters,
			String consoleHostName) {
		logger.info("inside processAndPersistInputData");

		long networkCreationId = 0;
		HashMap<String, Long> logicalNetworkDetailsMap = new HashMap<String, Long>();
		networkCreationId = clusterManagementMgr.createlogicalNetworkCreationTaskInstance(jobName_CreateLogicalNetwork,
				jobDesc_CreateLogicalNetwork, parameters);

		logger.info("putting to map " + parameters.getLogicalSwitchName() + " " + networkCreationId);

		logicalNetworkDetailsMap.put(parameters.getLogicalSwitchName(), networkCreationId);
		return logicalNetworkDetailsMap;

	}

	/**
	 * Creates one task per map entry, names its entity jobName_recordId, and returns the ids in
	 * map iteration order. For example, job LS1 with record 42 gives an entity name of LS1_42.
	 */
	private List<Long> createAndScheduleTasks(HashMap<String, Long> logicalNetworkData, String consoleFqdn)
			throws Exception {
		logger.info("inside createAndScheduleTasks");
		String switchName = null;
		TaskTypeEnum tasktype = null;
		String taskJobName = null;
		List<Long> jobIds = new ArrayList<Long>();
		for (Map.Entry<String, Long> keySet : logicalNetworkData.entrySet()) {
			switchName = keySet.getKey();
			Long configId = logicalNetworkData.get(switchName);
			tasktype = TaskTypeEnum.CREATELOGICALSWITCH;
			taskJobName = jobName_CreateLogicalNetwork;
			String conEntityName = jobName_CreateLogicalNetwork + "_" + configId;
			Task task = clusterManagementMgr.triggerCreateLogicalNetworkTask(taskJobName, jobDesc_CreateLogicalNetwork,
					getUserName(), true, configId, conEntityName, tasktype, consoleFqdn);

			logger.info("Task created of type " + tasktype + " for updateConfig ID" + configId);

			// Only a positive id is scheduled. A zero or negative id is still added to the
			// returned list, so the caller receives it even though no scheduling happened.
			long taskId = taskSchedulerMgr.addTask(task);

			if (taskId > 0) {
				taskSchedulerMgr.scheduleTask(taskId);
				logger.info("Task scheduled and ID is " + taskId);
			}
			jobIds.add(taskId);
		}
		return jobIds;
	}

	/**
	 * Reads the logged-in user from the USER_LOGGED request attribute. Outside a Spring request
	 * context, getRequestAttributes returns null and the call throws; a non-String value fails the
	 * cast. Both cases are caught and leave Unknown, but a missing attribute yields null rather
	 * than Unknown.
	 */
	private String getUserName() {
		logger.info("Entering getUserName()...");
		String user = "Unknown";
		try {
			user = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED",
					RequestAttributes.SCOPE_REQUEST);
		} catch (Exception e) {
			logger.info("Exception in getUserName()...");
			logger.info(e, e);
		}
		logger.info("Returning from getUserName().Retreived user is: " + user);
		return user;
	}

	/**
	 * Returns the host group names the manager reports for the console host. Any failure becomes a
	 * fault, and the response is returned only after the try completes.
	 */
	@Override
	public GetAllHostGroupNamesResponse getAllHostGroupNames(GetAllHostGroupNamesRequest parameters)
			throws SpectreFaultMsg {
		logger.info("inside getAllHostGroupNames");
		GetAllHostGroupNamesResponse response = new GetAllHostGroupNamesResponse();
		try {
			response.getConsoleHostGroups()
					.addAll(clusterManagementMgr.getAllHostGroupNames(parameters.getConsoleContextParam().getHostName()));
		} catch (Exception e) {
			logger.error("Exception caught " + e);
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

		return response;
	}

}
