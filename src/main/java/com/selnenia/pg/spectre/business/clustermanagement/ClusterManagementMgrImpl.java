/*
 * Serves cluster management by reading cluster groups and member devices from the injected
 * repositories, filtering unassigned devices and S2D templates for cluster creation, and querying
 * the SCVMM console through the integration adapter for logical switch and host group names.
 * Gateway calls take the caller's user name from getUserFromCurrentThreadContext. That method
 * reads request attributes during a web request, or the thread-local user context otherwise.
 * getAllLogicalSwitches reconciles stored switches against the console's live list and deletes
 * stale rows. createlogicalNetworkCreationTaskInstance checks that the job name is unused before
 * it persists a task. triggerCreateLogicalNetworkTask only builds an in-memory Task for a caller
 * to run or save.
 */
package com.selnenia.pg.spectre.business.clustermanagement;

import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleContext;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.integration.clustermanagment.entity.LogicalNetworkCreationTask;
import com.selnenia.pg.spectre.integration.clustermanagment.entity.LogicalSwitch;
import com.selnenia.pg.spectre.integration.clustermanagment.jpa.LogicalNetworkCreationTaskRepository;
import com.selnenia.pg.spectre.integration.clustermanagment.jpa.LogicalSwitchRepository;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterPagination;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateLogicalSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.LogicalNetwork;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.LogicalSwitches;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetAllHostGroupNames;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetLogicalSwitch;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetAllHostGroupNames;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetLogicalSwitch;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDeviceListDetails;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureGroupRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerNetworkInterface;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class ClusterManagementMgrImpl implements ClusterManagementMgr {

	 private static final Logger log = Logger.getLogger(ClusterManagementMgrImpl.class);
	 
	 /**
	  * Matched case-insensitively as a substring of each candidate device's model in
	  * retrieveDevicesForClusterCreation.
	  */
	 private static final String S2D_MODEL_NAME = "Storage Spaces Direct";
	 
	/**
	 * Template type key passed to getAllLifeCycleTemplateByType to fetch the S2D operational
	 * templates.
	 */
	private static final String S2D_TEMPLATE_TYPE = "S2D";
	
	/**
	 * Threshold for the console version after its dots are removed, compared numerically. For
	 * example "5.0.0.1234" becomes 5001234, which is greater, so S2D templates are offered;
	 * "4.1.2" becomes 412, which is not.
	 */
	public static final Long SCVMMv2016= new Long(4000000);
	
	public static final int NETWORK_CREATION_SUCCESS = 0;
	public static final int NETWORK_CREATION_FAIL_SAMENAME = 1;
	public static final int NETWORK_CREATION_FAIL_POWERSHELL = 2;
	public static final int NETWORK_CREATION_FAIL_UNKNOWN = 3;

	
	@Autowired
	private ServerDeviceRepository  serverDeviceRepository;
	
	/**
	 * Looks up the registered console by host name so its ConsoleContext version can gate the S2D
	 * templates.
	 */
	@Autowired
	RegisteredSCVMMRepository scvmmHibernateDao;
	
	/** Device repository */
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;
	

	/** Group repository */
	@Autowired
	private InfrastructureGroupRepository infrastructureGroupRepository;
	
	@Autowired
    private LctDaoRepository lctDaoRepository;
	
	/** Logical Switch repository */
	@Autowired
	private LogicalSwitchRepository logicalSwitchRepository;
	
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	
	/**
	 * Stores logical network creation tasks and also answers name lookups used to reject duplicate
	 * job names.
	 */
	@Autowired
	private LogicalNetworkCreationTaskRepository logicalNetworkCreationTaskRepository;
	
	/**
	 * @return the logicalNetworkCreationTaskRepository
	 */
	public LogicalNetworkCreationTaskRepository getLogicalNetworkCreationTaskRepository() {
		return logicalNetworkCreationTaskRepository;
	}

	/**
	 * @param logicalNetworkCreationTaskRepository the logicalNetworkCreationTaskRepository to set
	 */
	public void setLogicalNetworkCreationTaskRepository(LogicalNetworkCreationTaskRepository logicalNetworkCreationTaskRepository) {
		this.logicalNetworkCreationTaskRepository = logicalNetworkCreationTaskRepository;
	}

	/**
	 * @return the logicalSwitchRepository
	 */
	public LogicalSwitchRepository getLogicalSwitchRepository() {
		return logicalSwitchRepository;
	}

	/**
	 * @param logicalSwitchRepository the logicalSwitchRepository to set
	 */
	public void setLogicalSwitchRepository(LogicalSwitchRepository logicalSwitchRepository) {
		this.logicalSwitchRepository = logicalSwitchRepository;
	}

	/**
	 * @return the scvmmIntegrationAdapter
	 */
	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	/**
	 * @param scvmmIntegrationAdapter the scvmmIntegrationAdapter to set
	 */
	public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}
	
	/**
	 * @return the infrastructureGroupRepository
	 */
	public InfrastructureGroupRepository getInfrastructureGroupRepository() {
		return infrastructureGroupRepository;
	}
	/**
	 * @param infrastructureGroupRepository the infrastructureGroupRepository to set
	 */
	public void setInfrastructureGroupRepository(InfrastructureGroupRepository infrastructureGroupRepository) {
		this.infrastructureGroupRepository = infrastructureGroupRepository;
	}
	/**
	 * @return the infrastructureDeviceRepository
	 */
	public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
		return infrastructureDeviceRepository;
	}
	/**
	 * @param infrastructureDeviceRepository the infrastructureDeviceRepository to set
	 */
	public void setInfrastructureDeviceRepository(InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}
	/**
	 * @return the serverDeviceRepository
	 */
	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}
	/**
	 * @param serverDeviceRepository the serverDeviceRepository to set
	 */
	public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}
	/**
	 * @return the lctDaoRepository
	 */
	public LctDaoRepository getLctDaoRepository() {
		return lctDaoRepository;
	}
	/**
	 * @param lctDaoRepository the lctDaoRepository to set
	 */
	public void setLctDaoRepository(LctDaoRepository lctDaoRepository) {
		this.lctDaoRepository = lctDaoRepository;
	}

	@Override
	public List<InfrastructureGroup> retrieveDiscoveredClusterInfo(long clustertype, String consoleFqdn) {
	
	log.info("Inside retrieveDiscoveredClusterInfo");
		
		log.info("clustertype="+ clustertype);
		
		// Built from the requested type. VXRAIL or plain cluster ids select just that group type.
		List<Long> clusterGrouptypes = new ArrayList<Long>();
		// an unknown cluster type selects both cluster group types
		if(clustertype==GroupTypeEnum.VXRAIL_CLUSTER_UPDATE_GROUP.getId()) {
		clusterGrouptypes.add(Long.valueOf(GroupTypeEnum.VXRAIL_CLUSTER_UPDATE_GROUP.getId()));
		}else if(clustertype==GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId()){
			clusterGrouptypes.add(Long.valueOf(GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId()));
		}else {
			clusterGrouptypes.add(Long.valueOf(GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId()));
			clusterGrouptypes.add(Long.valueOf(GroupTypeEnum.VXRAIL_CLUSTER_UPDATE_GROUP.getId()));
		}
		log.info("clusterGrouptypes.size " + clusterGrouptypes.size());
		
		List<InfrastructureGroup> infraGroup = new ArrayList<InfrastructureGroup>();

		// The repository filters groups by the listed group types and by console FQDN.
		infraGroup = this.infrastructureGroupRepository.findByGroupTypes(clusterGrouptypes, consoleFqdn);
		return infraGroup;
	
	}
	
	
	@Override
	public List<InfrastructureGroup> retrieveDiscoveredClusterInfoByPagination(long clustertype,String consoleFqdn, ClusterPagination clusterPagination) {
		
		log.info("Inside retrieveDiscoveredClusterInfo");
			
			log.info("clustertype="+ clustertype);
			
			List<Long> clusterGrouptypes = new ArrayList<Long>();
			// an unknown cluster type selects both cluster group types
			if(clustertype==GroupTypeEnum.VXRAIL_CLUSTER_UPDATE_GROUP.getId()) {
			clusterGrouptypes.add(Long.valueOf(GroupTypeEnum.VXRAIL_CLUSTER_UPDATE_GROUP.getId()));
			}else if(clustertype==GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId()){
				clusterGrouptypes.add(Long.valueOf(GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId()));
			}else {
				clusterGrouptypes.add(Long.valueOf(GroupTypeEnum.CLUSTER_UPDATE_GROUP.getId()));
				clusterGrouptypes.add(Long.valueOf(GroupTypeEnum.VXRAIL_CLUSTER_UPDATE_GROUP.getId()));
			}
			log.info("clusterGrouptypes.size " + clusterGrouptypes.size());
			
			List<InfrastructureGroup> infraGroup = new ArrayList<InfrastructureGroup>();

			// clusterPagination and its pagination must be non-null; offset becomes the start
			// index and limit the page size.
			int maxRows = clusterPagination.getPagination().getLimit();
    		int startIndex = clusterPagination.getPagination().getOffset();
    		log.info("maxRows="+ maxRows);
    		log.info("startIndex="+ startIndex);

			// Start index is passed before row count, matching the repository's parameter order.
			infraGroup = this.infrastructureGroupRepository.findByGroupTypesByPagination(clusterGrouptypes, consoleFqdn, startIndex,maxRows);		
			
			return infraGroup;
		
		}

	@Override
	public List<InfrastructureDevice> retrieveClusterNodes(long clustergroupId) {
		List<InfrastructureDevice> infraDevice = new ArrayList<InfrastructureDevice>();
		// Returns the devices that the repository links to the given cluster group id.
		infraDevice = this.infrastructureDeviceRepository.findByGroup(clustergroupId);
		return infraDevice;
	}
	
	 @Override
		public ServerDevice retrieveDeviceObjectDetails(long infraDeviceId) {
		 // Loads the full server object, including its network interfaces, which
		 // checkIfOTCompatibleForNICType relies on.
		 ServerDevice serverDevice =   serverDeviceRepository.findFullObjectById(infraDeviceId);
		  return serverDevice;
		    
		}

	@Override
	public List<InfrastructureDevice> retrieveDevicesForClusterCreation(ClusterPagination clusterPagination, long otid) {

		log.info("inside retrieveDevicesForClusterCreation");
		
		// Any exception in this block, such as a missing unassigned group, an unknown template id
		// or a device with a null model, makes the method return null rather than an empty list.
		try {
			InfrastructureDeviceListDetails deviceList = null;
			// get the Unassigned Updates Group ID.

			log.info("getting the Unassigned Device Group");
			// Candidates come only from the default unassigned update group, so devices already in
			// a cluster are never offered.
			InfrastructureGroup unassignedGroup = this.infrastructureGroupRepository.getDefaultUnassignedUpdateGroup();
			log.info("Group fetchted: " + unassignedGroup.getGroupName() + " ID: " + unassignedGroup.getGroupId());
			log.info("get the lct_device_type from the lct_id");

			// get the device type info from the Operational Template
			Lct selectedOT = this.lctDaoRepository.getLifeCycleTemplateById(otid);

			log.info("getting the Unassigned Device Group");
			log.info("Group fetchted: " + unassignedGroup.getGroupName() + " ID: " + unassignedGroup.getGroupId());

			// Reading these throws if clusterPagination or its pagination is null, and the catch
			// then returns null.
			int maxRows = clusterPagination.getPagination().getLimit();
			int startIndex = clusterPagination.getPagination().getOffset();

			List<InfrastructureDevice> listofDevice = this.infrastructureDeviceRepository.findByGroup(unassignedGroup.getGroupId());
			List<InfrastructureDevice> finalList = new ArrayList<InfrastructureDevice>();

			log.info("get the list of s2d compatible devices from DB  listofDevice::" + listofDevice);
			for (InfrastructureDevice singleDevice : listofDevice) {
				log.info("looping list of retrieved devices");
				// keep only models matching "Storage Spaces Direct"
				if (singleDevice.getModel().toUpperCase().contains(S2D_MODEL_NAME.toUpperCase())) {
					log.info(" s2d compatible devices model ::" + singleDevice.getModel());
					// Defaults to false, so a template with no NIC vendor excludes every device.
					boolean isOTCompatible = false;
					if (selectedOT.getDeviceNicVendor() != null) {
						String OTNICVendorType = selectedOT.getDeviceNicVendor();
						log.info("Nic vendor info associated with OT" + OTNICVendorType);
						isOTCompatible = this.checkIfOTCompatibleForNICType(OTNICVendorType, singleDevice);
					}
					log.info("Is the device model compatible with desired OT" + isOTCompatible);
					// if the model of decive is same as selected OT and NIC is compatible with OT.
					if ((singleDevice.getModel().contains(selectedOT.getDeviceType())) && (isOTCompatible)) {
						log.info("OT compatible");
						finalList.add(singleDevice);
					}
				}
			}
			if (finalList != null) {
				log.info("final device List" + finalList.size());
			}
			log.info("returning deviceist");
		return finalList;
		} catch (Exception e) {
			log.info("Exception caught in retrieveDevicesForClusterCreation " + e);
			return null;
		}
	}
	
	/*
	 * Function to determine whether or not actual NIC type matches with the NIC type of selected Operation Template.  
	 *Input:
	 * OTNICVendorType
	 * INFRASTRUCTUREDEVICE
	 * Output:
	 * returnFlag
	 */
	public boolean checkIfOTCompatibleForNICType(String OTNICVendorType, InfrastructureDevice infraDevice) {
		boolean returnFlag = false;
		// Upper-casing the vendor once makes the product name match case-insensitive; a null
		// vendor would throw, which the caller avoids by checking first.
		OTNICVendorType = OTNICVendorType.toUpperCase();
		
		ServerDevice server = this.retrieveDeviceObjectDetails(infraDevice.getDeviceId());
			// A null server from the repository would throw here, which propagates to the caller's
			// catch.
			List<ServerNetworkInterface> nicDetails = server.getNetworkInterface();
			if (!CollectionUtils.isEmpty(nicDetails)) {
				for (ServerNetworkInterface nicDetail : nicDetails) {
					// Both product name and protocol must be non-null. A match needs the vendor in
					// the product name and "RDMA" in the protocol. Vendor "acme" with NIC "Acme
					// 25G" over "RoCE RDMA" returns true, and the loop stops at the first match.
					if (nicDetail.getProductName() != null && nicDetail.getProtocol() != null &&

							nicDetail.getProductName().toUpperCase().contains(OTNICVendorType) && nicDetail.getProtocol().toUpperCase().contains("RDMA") ) {

						returnFlag = true;
						break;
					}
				}
			}

		return returnFlag;
	}

	@Override
	public List<Lct> retrieveAllApplicableOperationalTemplate(ConsoleParameters param) {

		try {
			log.info("inside retrieveAllApplicableOperationalTemplate");

			// All S2D templates are fetched first; the console version then decides whether any of
			// them are returned.
			List<Lct> s2dtemplates = lctDaoRepository.getAllLifeCycleTemplateByType(S2D_TEMPLATE_TYPE);
			
			List<Lct> finalList = new ArrayList<Lct>();
			
			// If no console is registered under the host name this throws, and the catch returns
			// null.
			ConsoleContext context = scvmmHibernateDao.getRegisteredSCVMMByHostName(param.getHostName()).getConsoleContext();
				// Stays empty when the console has no context, and new Long("") below then throws,
				// so a missing context yields null.
				String console_version="";
				if(context!=null){
				log.info("Id: "+context.getConsoleContextId()+" Version: "+context.getConsoleVersion());
				console_version = context.getConsoleVersion();
				console_version = console_version.replace(".", "");			
				}
				// Dots are stripped first because Long parsing rejects them; any other non-digit
				// in the version also throws and yields null.
				Long intconsole_version=new Long(console_version);
				log.info("version in Long "+intconsole_version);
				// The comparison does not depend on the template, so either every S2D template is
				// returned or none.
				for(Lct singleTemp: s2dtemplates){
					//if its scvmm 2016 dont show s2d template.
					if(intconsole_version > SCVMMv2016){
						finalList.add(singleTemp);
					}
				}
			return finalList;

		} catch (Exception e) {
			// Failures are logged at info level and reported to the caller only as a null list.
			log.info("exception caught in retrieveAllApplicableOperationalTemplate: " + e);
			return null;
		}

	}
	
	
	@Override
	public List<LogicalSwitches> getAllLogicalSwitches(ConsoleParameters param) {
		log.info("inside getAllLogicalSwitches");
		List<LogicalSwitches> allLogicalSwitches = new ArrayList<LogicalSwitches>();
		List<String> switchesFromSCVMM = this.getLogicalSwitchesNameFromSCVMM(param.getHostName());
		// Stored switches are scoped by the console host name, the same key used for the live
		// lookup above.
		List<LogicalSwitch> switchesFromDb = this.logicalSwitchRepository.getAllSwitches(param.getHostName());
		for (LogicalSwitch singleSwitch : switchesFromDb) {
			boolean switchFound =false;
			for(String switchName : switchesFromSCVMM) {
				// Matching is by exact, case-sensitive name against the live list from the
				// console.
				if(singleSwitch.getLogicalSwitchName().equals(switchName)) {
					log.info("switch found : " + switchName);
					switchFound = true;
					break;
				}
			}
			if(switchFound) {
			LogicalSwitches lswitches = new LogicalSwitches();
			lswitches.setSwitchId(singleSwitch.getLogicalSwitchId());
			lswitches.setSwitchName(singleSwitch.getLogicalSwitchName());
			allLogicalSwitches.add(lswitches);
		}else {
			log.info("deleting switch: " + singleSwitch.getLogicalSwitchName());
			// A read call that also writes: stored switches the console no longer reports are
			// deleted here and left out of the result.
			this.logicalSwitchRepository.deleteLogicalSwitch(singleSwitch);
			//delete the switch from DB as it is not present in SCVMM
		}
		}
		log.info("exit getAllLogicalSwitches with " +allLogicalSwitches.size() + " logical switches");
		return allLogicalSwitches;
	}
	
	
	@Override
	public List<String> getLogicalSwitchesNameFromSCVMM(String consolefqdn) {
		try {
			ReqGetLogicalSwitch request = new ReqGetLogicalSwitch();
			ResGetLogicalSwitch response = null;
			// The command name and response class select the gateway operation. The user name
			// comes from the current thread context, and a null user makes getName throw, which
			// the catch turns into a connection failure.
			GatewayResponse gresponse = scvmmIntegrationAdapter.postResponse(false,
					"get_logical_switches", request, ResGetLogicalSwitch.class,
					getUserFromCurrentThreadContext().getName(), consolefqdn);
			if (gresponse != null) {
				response = new ResGetLogicalSwitch();
				// Code and description are copied into the response object, but only its name list
				// leaves this method.
				response.setERRORCODE(gresponse.getCode().toString());
				response.setERRORDESCRIPTION(gresponse.getDescription());
				// On any non-success code no names are added, and the response's name list is
				// returned as is.
				if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
					log.info("Details: " + gresponse.getDescription());
					List<PSObject> pslist = gresponse.getConsoleDetails();
					for (PSObject psobject : pslist) {
						if (psobject.getKey().equals("Switches")) {
							// Names arrive as one semicolon-separated value. "SwA;SwB" gives two
							// names; String.split drops trailing empties, so "SwA;" gives one, and
							// an empty value gives a single empty name.
							String[] switches = psobject.getValue().split(";");
							for (String swtc : switches) {
								response.getSwitchNamesList().add(swtc);
							}
						}
					}
				}
				log.info("switch Names " + response.getSwitchNamesList());
				return response.getSwitchNamesList();
			}
				else {
					log.info("failed to get response from SCVMM ");
					// A null gateway response returns null, unlike getAllHostGroupNames, which
					// returns an empty list.
					return null;
			 }
		} catch (Exception e) {
			log.error("Exception caught : " + e);
			// Every failure, including parsing errors, is rethrown as a connection-failure error;
			// the original cause is only logged.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			throw exception;
		}
	}
	
	public UserDetail getUserFromCurrentThreadContext()
	{
		 String username = null;
		  String pswd = null;
		  UserDetail user=null;
		  // Request attributes take precedence; the thread-local context is read only outside a
		  // web request.
		  if (RequestContextHolder.getRequestAttributes() != null) {//coming from an api
			   log.info(" getting current user from RequestContext");
			   
		   username = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED",RequestAttributes.SCOPE_REQUEST);
		   // The value stored under "USER_ID" is what this method places in the detail's password
		   // field.
		   pswd = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_ID",RequestAttributes.SCOPE_REQUEST);
		  }
		  else { //coming from a scheduled job.
			  log.info(" getting current user from  threadLocal");
			  Context ctx = TejasUserContext.getUserContext();
			  if(ctx != null) {
				  log.info("got context from threadLocal" + ctx);
				  username = ctx.getUserName();
				  pswd = ctx.getUserPwd();
				  log.info("Getting context user name :" + ctx.getUserName());
			  }else {
				  log.error("getUserFromCurrentThreadContext: unable to get user context");
			  }
		  }
		  // Both values must be non-null to build a detail; otherwise null is returned, and
		  // callers here call getName on it directly.
		  if(username!=null && pswd!=null){
		    user=new UserDetail();
		    user.setName(username);
		    user.setPassword(pswd);
		  } 
	  return user;
	}

	@Override
	public long createlogicalNetworkCreationTaskInstance(String jobName, String jobDesc,	CreateLogicalSwitchRequest requestObj) {
		log.info("inside createlogicalNetworkCreationTaskInstance");
		log.info("validate the job name");
		LogicalNetworkCreationTask taskObj = new LogicalNetworkCreationTask();
		log.info("validate the job name");
		// Runs before any field is filled, so a duplicate name throws and nothing is saved.
		validateCreateLogicalSwitchJobName(jobName);
		List<LogicalNetwork> networkDetailsList = requestObj.getLogicalNetworksList();
		try {
			for (LogicalNetwork networkObject : networkDetailsList) {
				// Network types are compared exactly with the enum names "management", "smb1" and
				// "smb2"; other types are ignored. A later entry of the same type overwrites an
				// earlier one.
				if (networkObject.getNetworkType().equals(NETWORK_TYPE.management.toString())) {
					taskObj.setMgmtStartIp(networkObject.getStartIP());
					taskObj.setMgmtEndIp(networkObject.getEndIP());
					taskObj.setMgmtSubnet(networkObject.getSubnet());
					taskObj.setMgmtVlanId(networkObject.getVlan());
					log.info("DNS Server "+ networkObject.getDnsServer());
					taskObj.setDNSServer(networkObject.getDnsServer());
					taskObj.setDNSSuffix(networkObject.getDnsSuffix());
					taskObj.setGateway(networkObject.getGateway());
				} else if (networkObject.getNetworkType().equals(NETWORK_TYPE.smb1.toString())) {
					taskObj.setSmb1Subnet(networkObject.getSubnet());
					taskObj.setSmb1StartIp(networkObject.getStartIP());
					taskObj.setSmb1EndIp(networkObject.getEndIP());
					taskObj.setSmb1VlanId(networkObject.getVlan());
				} else if (networkObject.getNetworkType().equals(NETWORK_TYPE.smb2.toString())) {
					taskObj.setSmb2StartIp(networkObject.getStartIP());
					taskObj.setSmb2EndIp(networkObject.getEndIP());
					taskObj.setSmb2Subnet(networkObject.getSubnet());
					taskObj.setSmb2VlanId(networkObject.getVlan());
				}
			}
			taskObj.setJobDesc(jobDesc);
			taskObj.setJobName(jobName);
			taskObj.setLogicalSwitchName(requestObj.getLogicalSwitchName());
			taskObj.setHostGroupName(requestObj.getHostGroupName());
			taskObj.setConsolefqdn(requestObj.getConsoleContextParam().getHostName());
		}catch(Exception e) {
			log.error("Exception caught in createlogicalNetworkCreationTaskInstance " + e);
		}
		log.info("Going to persist the task information in task DB " + taskObj.getDNSServer());
		// Returns the value produced by the repository's save call.
		return logicalNetworkCreationTaskRepository.saveLogicalNetworkCreationTask(taskObj);
	
	}

	private void validateCreateLogicalSwitchJobName(String name) {
        // Any existing task with the same name counts as a duplicate.
        if (logicalNetworkCreationTaskRepository.getLogicalNetworkCreationTask(name) != null) {
            log.error("Create Logical Switch task with name: "+name+" already exists");
            // Thrown with a fixed error id and the rejected name as its attribute, so the message
            // can name the job.
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(272221);
            exception.addAttribute(name);
            throw exception;
        }
    }

	@Override
	public Task triggerCreateLogicalNetworkTask(String name, String description, String user,
			boolean bRunNow, long configId, String groupName, TaskTypeEnum taskTypeEnum, String consoleFqdn)
			throws Exception {
		log.info("inside triggerCreateLogicalNetworkTask");
		Task task = null;
		// Builds the task in memory only; nothing here saves or schedules it.
		try { 
			log.info("create new task");
			task = new Task();
			log.info("created task instance");
			task.setName(name);
			log.info("taskname"+ task.getName());
			task.setDescription(description);
			log.debug("Created By" + user );
			task.setCreatedBy(user);
			// The task starts with zero collection size and client id 0.
			task.setCollectionSize(0);
			task.setClientId(0L);
			
			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
			ConsoleEntity consoleEntity = null;
			Console console = new Console();
			console.setNetworkAddress(consoleFqdn);
			consoleEntity = new ConsoleEntity();
			// A single console entity of type SERVER_GROUP carries the group name and config id.
			// It is tied to a console addressed by consoleFqdn.
			consoleEntity.setName(groupName);
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(configId);
			consoleEntities.add(consoleEntity);
			log.info("Console Entity has been created successfully.");
			task.setConsoleEntities(consoleEntities);
			TaskType taskType = new TaskType();
			// The task type carries both the enum and its numeric id, taken from the same
			// taskTypeEnum.
			taskType.setName(taskTypeEnum);
			taskType.setId(taskTypeEnum.getId());
			task.setTaskType(taskType);
		}

		catch (Exception e) {
			log.info("Exception occured");
			log.error(e.getMessage());
			// Logged, then rethrown unchanged to the caller.
			throw e;
		}
		log.info("Exiting triggerPartReplacementConfigTask");
		return task;

	}

	@Override
	public List<String> getAllHostGroupNames(String hostname) {
		log.info("inside getAllHostGroupNames");
		List<String> hostGroupList = new ArrayList<String>();
		try {
			ReqGetAllHostGroupNames request = new ReqGetAllHostGroupNames();
			// The request also carries the host, which is passed again as the console FQDN for
			// routing.
			request.setVMMServerHost(hostname);
			ResGetAllHostGroupNames response = null;
			GatewayResponse gresponse = scvmmIntegrationAdapter.postResponse(false,
					"SCVMMGetHostgroupNames", request, ResGetAllHostGroupNames.class,
					getUserFromCurrentThreadContext().getName(), hostname);
			if (gresponse != null) {
				response = new ResGetAllHostGroupNames();
				response.setERRORCODE(gresponse.getCode().toString());
				response.setERRORDESCRIPTION(gresponse.getDescription());
				if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
					log.info("Details: " + gresponse.getDescription());
					List<PSObject> pslist = gresponse.getConsoleDetails();
					for (PSObject psobject : pslist) {
						// Groups arrive as one semicolon-separated value under the "Groups" key
						// and are split the same way as switch names.
						if (psobject.getKey().equals("Groups")) {
							String[] groups = psobject.getValue().split(";");
							for (String group : groups) {
								hostGroupList.add(group);
							}
						}
					}
				}
			 } else {
				 // A null gateway response leaves the list empty, so an empty result can mean no
				 // groups or no answer.
				 log.error("No reponse from PowerShell");
			 }
			log.info("Host Groups present in " + hostname + " are : " + hostGroupList.size());
			return hostGroupList;
		} catch (Exception e) {
			log.error("Exception caught : " + e);
			// Any failure surfaces as a connection-failure error; only the log keeps the cause.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			throw exception;
		}
	}

	@Override
	public int getClusterCount(String consoleFqdn) {
		log.info("inside getClusterCount with " + consoleFqdn);
		try {
			// A null FQDN counts as zero clusters instead of throwing.
			if (consoleFqdn != null) {
				log.info("fetching the cluster groups from infrastructure Groups");
				// Counts by loading every cluster group for the console and taking the list size.
				int x = this.infrastructureGroupRepository.getAllClusterInfrastructureGroup(consoleFqdn).size();
				log.info("cluster count : " + x);
				return x;
			} else {
				log.error("Console FQDN is null");
			}
			return 0;
		} catch (Exception e) {
			log.info("Exception occured in getClusterCount ");
			log.error(e.getMessage());
			e.printStackTrace();
			// Rethrows the same exception after logging; precise rethrow lets this compile without
			// a throws clause because no checked exception can occur here.
			throw e;

		}
	}
	
	/**
	 * Constant names must equal the incoming network type strings exactly, including case, for
	 * createlogicalNetworkCreationTaskInstance to map them.
	 */
	public enum NETWORK_TYPE{
			
		smb1, smb2, management
	}
	
	public enum NETWORK_NAME{
			
		Storage1, Storage2, Management
	}

}
