/*
 * Runs one per-device step of a task in one of two modes, chosen by host.getHotfixShareUpdatePath.
 * SERVER applies an LCT template, with an optional firmware update first, and records the server's
 * outcome in the shared deployStatusMap. Create Cluster polls that map until every server is done
 * and then builds a cluster from those servers. The cluster path loads the console credentials,
 * then, through the virtualization gateway adapter, installs prerequisite features on all nodes,
 * applies the logical switch with a list of RDMA NIC MAC addresses, validates and creates the
 * cluster and enables its storage feature. It then places the nodes in a new cluster group and
 * stores the cluster FQDN and the console-reported names on each server record. If polling reports
 * failure or any cluster step throws, populateInformationMaps collects each server's device id and
 * platform GUID, and cleanUpHosts uses them to remove the hosts from the console and return the
 * servers to an unconfigured, unassigned state.
 */
package com.selnenia.pg.spectre.business.task.createcluster;

import com.selnenia.pg.spectre.business.lctapply.LctApplyServiceMgr;
import com.selnenia.pg.spectre.business.lctapply.LctFwUpdateMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.clustermanagment.entity.LogicalSwitch;
import com.selnenia.pg.spectre.integration.clustermanagment.jpa.LogicalSwitchRepository;
import com.selnenia.pg.spectre.integration.createcluster.entity.ClusterDeployableServerGroup;
import com.selnenia.pg.spectre.integration.createcluster.jpa.CreateClusterRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqApplyLogicalNetworkOnHost;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCleanUpScriptsOnConsole;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqEnableStorageSpaces;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveSCVMMHost;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRunPreClusterCreationScripts;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqValidateCreateCluster;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResApplyLogicalNetworkOnHost;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResCleanUpScriptsOnConsole;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResEnableStorageSpaces;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResRunPreClusterCreationScripts;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResValidateCreateCluster;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.samba.smbclient.FileTypeEnum;
import com.selnenia.pg.tetris.business.samba.smbclient.NtlmPasswordAuthentication;
import com.selnenia.pg.tetris.business.samba.smbclient.SmbFile;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureGroupRepository;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerNetworkInterface;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.pg.tetris.utilities.iDracCardEnumerationUtil;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * The fields fall into three groups: run settings set through setters (LCT ids, console FQDN and
 * type, the status map), console credentials filled by getConsoleDetails, and two IP-keyed maps
 * filled by populateInformationMaps. Within this class the two maps are only added to and never
 * cleared.
 */
public class CreateClusterSubTask extends TetrisBaseSubTask {
	private static Logger logger = Logger.getLogger(CreateClusterSubTask.class);
	
	/**
	 * Local directory that copyOSScriptToShare reads PS_FILE_OSSCRIPTS from before writing it to
	 * the console share.
	 */
	private static final String CONFIGSCRIPTS_PATH = "/usr/share/webapps/spectre/configscripts/";
	private static final String IG_UPDATE_SHARE = "\\OMIMSSC_UPDATE\\";
	/**
	 * Script file name, used by copyOSScriptToShare both as the name on the remote share and as
	 * the file to copy out of CONFIGSCRIPTS_PATH.
	 */
	private static final String PS_FILE_OSSCRIPTS = "PreClusterCreationOsScript.ps1";
	/**
	 * Pool health names compared case-insensitively against the gateway's PoolHealth value. Only
	 * Unhealthy and Unknown are referenced, and either one raises the health message to a
	 * user-facing warning.
	 */
	private enum STORAGEPOOLHEALTH {
		Healthy,
		Warning,
		Unknown,
		Unhealthy
	}; 

	   	   
	/**
	 * Console connection details filled in by getConsoleDetails. copyOSScriptToShare reads them,
	 * so it depends on getConsoleDetails having returned true first. consolePasswd holds the
	 * decrypted password, not the stored form.
	 */
	private String consoleFqdnName = null;
    private String consoleUserName = null;
    private  String consoleDomain = null;
    private  String consolePasswd = null;
    /**
     * Inputs to the SERVER branch. lctLocation, lctId, groupTaskId, importPoolValues and createdBy
     * are forwarded unchanged to lctApplyServiceMgr.applyLCT by applyServerdeviceOTApply.
     */
    private String lctLocation;
    private Long lctId;
    private Long groupTaskId;
    private String  importPoolValues;
    private LctFwUpdateMgr lctFwUpdateMgr;
    private String  createdBy;
    /**
     * FQDN of the console this run targets. It is used to find the registered console, is passed
     * to every gateway call that takes a console argument, keys findConsoleId during cleanup and
     * is recorded on the new cluster group.
     */
    private String consoleFqdn;
    /**
     * Passed to applyLCT along with consoleFqdn and logged at the start of processTask.
     */
    private String consoleType;
    private String deviceView;
	/**
	 * Status per server, keyed by its getIdracIP address, with the values In Progress, Completed
	 * or Failed. The SERVER branch writes this host's entry; the Create Cluster branch polls every
	 * entry and treats the key set as the list of cluster members. As a ConcurrentHashMap it can
	 * be iterated while other threads update it, without ConcurrentModificationException.
	 */
	private ConcurrentHashMap<String, String> deployStatusMap;	
	/**
	 * Server IP to platform GUID, filled by populateInformationMaps. cleanUpHosts acts only on IPs
	 * present here and uses the GUID to remove the host from the console.
	 */
	private Map<String, String> platformguidMap = new HashMap<String, String>();
	/**
	 * Server IP (not host name) to device id, filled alongside platformguidMap. cleanUpHosts uses
	 * it to find the infrastructure device that is moved back to the default group.
	 */
	private Map<String, Long> hostNameDevideIdMap = new HashMap<String, Long>();
	


	
	/**
	 * Collaborators set through the setters below; none is created in this class. Only
	 * registeredSCVMMRepo and connectionProfileDAO are null-checked, and only in
	 * getConsoleDetails.
	 */
	protected RegisteredSCVMMRepository registeredSCVMMRepo;
    protected ConnectionProfileRepository connectionProfileDAO;
    protected PasswordHelper passwordHelper; 
    protected CreateClusterRepository createClusterDAO;
    protected SCVMMIntegrationAdapter scvmmIntegrationAdapter;
    protected LogicalSwitchRepository logicalSwitchRepository;
    protected ServerDeviceRepository serverDeviceRepository;
    /**
     * Despite its UpdateCenterCore type, used here only to build the cluster group name and to
     * create that group.
     */
    protected UpdateCenterCore infrastructureGroupMngr;
	protected InfrastructureDeviceRepository infrastructureDAO;
	protected InfrastructureGroupRepository infrastructureGroupRepository;
    
    public InfrastructureGroupRepository getInfrastructureGroupRepository() {
		return infrastructureGroupRepository;
	}

	public void setInfrastructureGroupRepository(InfrastructureGroupRepository infrastructureGroupRepository) {
		this.infrastructureGroupRepository = infrastructureGroupRepository;
	}

	public InfrastructureDeviceRepository getInfrastructureDAO() {
		return infrastructureDAO;
	}

    
	public void setInfrastructureDAO(InfrastructureDeviceRepository infrastructureDAO) {
		this.infrastructureDAO = infrastructureDAO;
	}

	public UpdateCenterCore getInfrastructureGroupMngr() {
		return infrastructureGroupMngr;
	}

	public void setInfrastructureGroupMngr(UpdateCenterCore infrastructureGroupMngr) {
		this.infrastructureGroupMngr = infrastructureGroupMngr;
	}

	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	public LogicalSwitchRepository getLogicalSwitchRepository() {
		return logicalSwitchRepository;
	}

	public void setLogicalSwitchRepository(LogicalSwitchRepository logicalSwitchRepository) {
		this.logicalSwitchRepository = logicalSwitchRepository;
	}

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	public CreateClusterRepository getCreateClusterDAO() {
		return createClusterDAO;
	}

	public void setCreateClusterDAO(CreateClusterRepository createClusterDAO) {
		this.createClusterDAO = createClusterDAO;
	}

		
	
    public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}

	public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}

	public ConnectionProfileRepository getConnectionProfileDAO() {
		return connectionProfileDAO;
	}

	public void setConnectionProfileDAO(ConnectionProfileRepository connectionProfileDAO) {
		this.connectionProfileDAO = connectionProfileDAO;
	}

	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}
	
	public ConcurrentHashMap<String, String> getDeployStatusMap() {
		return deployStatusMap;
	}



	/**
	 * The map passed in is stored by reference, not copied, so status writes made in processTask
	 * are visible to every holder of the same map.
	 */
	public void setDeployStatusMap(ConcurrentHashMap<String, String> deployStatusMap) {
		this.deployStatusMap = deployStatusMap;
	}
    
    
    
    

	public String getDeviceView() {
		return deviceView;
	}

	public void setDeviceView(String deviceView) {
		this.deviceView = deviceView;
	}

	public String getConsoleFqdn() {
		return consoleFqdn;
	}

	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}





	public LctFwUpdateMgr getLctFwUpdateMgr() {
		return lctFwUpdateMgr;
	}

	public void setLctFwUpdateMgr(LctFwUpdateMgr lctFwUpdateMgr) {
		this.lctFwUpdateMgr = lctFwUpdateMgr;
	}

	public String getImportPoolValues() {
		return importPoolValues;
	}

	public void setImportPoolValues(String importPoolValues) {
		this.importPoolValues = importPoolValues;
	}
	
	  public LctApplyServiceMgr getLctApplyServiceMgr() {
			return lctApplyServiceMgr;
		}

		public void setLctApplyServiceMgr(
				LctApplyServiceMgr lctApplyServiceMgr) {
			this.lctApplyServiceMgr = lctApplyServiceMgr;
		}

		public String getLctLocation() {
			return lctLocation;
		}

		public void setLctLocation(String lctLocation) {
			this.lctLocation = lctLocation;
		}

		public Long getLctId() {
			return lctId;
		}

		public void setLctId(Long lctId) {
			this.lctId = lctId;
		}
		
		public Long getGroupTaskId() {
			return groupTaskId;
		}

		public void setGroupTaskId(Long groupTaskId) {
			this.groupTaskId = groupTaskId;
		}
		
		
		/**
		 * Performs the actual LCT apply in applyServerdeviceOTApply; it is set through
		 * setLctApplyServiceMgr above.
		 */
		private LctApplyServiceMgr lctApplyServiceMgr;	
		
	/**
	 * Always true. The SERVER branch reads the device's login name and password for the lockdown
	 * check.
	 */
	@Override
	protected boolean isAuthInfoRequired() {
		return true;
	}
	
	

	/**
	 * Runs once per device in the mode named by host.getHotfixShareUpdatePath. Any exception
	 * reaches the outer catch, including those raised on purpose in the cluster path; that catch
	 * marks this host's entry Failed and rethrows to the caller. A path value other than SERVER or
	 * Create Cluster does nothing. A null path throws NullPointerException into the same catch.
	 */
	protected void processTask(Device host) throws Exception {	
		logger.info("Entering the method processTask()" + "CreateClusterSubTask");
		logger.debug("lctId:" + lctId);
		logger.debug("groupId:" + groupTaskId);
		logger.debug("lctApplyServiceMgr:" + lctApplyServiceMgr);
		logger.debug("lctLocation:" + lctLocation);
		logger.debug("console fqdn:"+ consoleFqdn);
		logger.debug("console Type:"+ consoleType);
		// hostNames is the semicolon-separated node list sent to the gateway. hostLogName is the
		// ampersand-joined form used only in user-facing messages. clusterfqdn is filled from the
		// create-cluster reply and later stored on each host record.
		String hostNames = "";
		String hostLogName = "";
		String message = "";
		String clusterfqdn = "";
		// Set by the inner catch so the finally block knows to roll back and throw.
		boolean exceptionOccurred = false;
		
		try{
		
			if(host.getHotfixShareUpdatePath().equalsIgnoreCase("SERVER")){
				
				// Writing In Progress adds this server to the map before the apply starts.
				// createClusterJobStatus counts only Completed or Failed entries, so this pending
				// entry keeps the poll from reporting completion early.
				deployStatusMap.put(host.getIdracIP(), "In Progress");
				
				// applyServerdeviceOTApply returns Completed whenever it returns. A failure
				// arrives as an exception, which the outer catch records as Failed, so the else
				// branch here is reached only for a non-Completed return value.
				String job_status=applyServerdeviceOTApply(host);
				if(job_status.equalsIgnoreCase("Completed")){
					deployStatusMap.put(host.getIdracIP(), "Completed");
				}else{
					deployStatusMap.put(host.getIdracIP(), "Failed");
				}
			}else if(host.getHotfixShareUpdatePath().equalsIgnoreCase("Create Cluster")){
				logger.info("inside create cluster job, trying to fetch the osd status");	
				// Blocks, sleeping two minutes per check, until every server entry is Completed or
				// Failed or the polling limit passes. A timeout also comes back as Failed, so this
				// branch does not tell a failed server from a slow one.
				String pollCreateClusterJobStatus= pollCreateClusterJobStatus();
				if(pollCreateClusterJobStatus.equalsIgnoreCase("Failed")){
					
					// populateInformationMaps must run before cleanUpHosts, because cleanUpHosts
					// processes only servers whose IP it finds in platformguidMap.
					populateInformationMaps(deployStatusMap);

					cleanUpHosts(deployStatusMap);

					// Error 272070 carries this host's name. The outer catch then marks this host
					// Failed as well.
					RuntimeSpectreException runException = ExceptionUtilities.getSpectreRuntimeException(272070, host.getHostName());
					throw runException;
				}
				
				if(pollCreateClusterJobStatus.equalsIgnoreCase("Completed")){
					// Any exception inside this block is caught below and only logged. After
					// rollback, the finally block replaces it with error 272003.
					try{
						message=FriendlyLogMessage.createLogMessage("Starting the cluster creation", new String[] {});
						logger.log(SpectreLogLevel.USER_FACING_INFO, message);

						logger.info("Fetch the Console details ");
						// getConsoleDetails returns false rather than throwing on any lookup
						// problem, so the false case is turned into an exception here.
						if (!getConsoleDetails(consoleFqdn)) 
						{
							logger.error("Failed to get Console details. Returning from cluster update with Failed status");
							message=FriendlyLogMessage.createLogMessage("Failed to access console details while creating clusters.", new String[] {});
							logger.log(SpectreLogLevel.USER_FACING_ERROR, message);
							RuntimeSpectreException runException = new RuntimeSpectreException("Failed to  get Console details ");
							throw runException;
						}
			
						logger.info("get the host name from the iDRac IP of the devoce selected ");
						String host_ip;
						ServerDevice serverdevice;
						Map<String, Long> server_device_map = new HashMap<String, Long>();
						// Every key of deployStatusMap is treated as a cluster member, and an IP
						// with no server device record is skipped silently. For the rest, the
						// first host entry supplies the name. Example: servers named n1 and n2
						// give hostNames "n1;n2;" and hostLogName "n1 & n2 & " before trimming.
						for( String hostt : deployStatusMap.keySet() )
						{
							host_ip = hostt;
							logger.info("host ip address "+host_ip);
							logger.info("value of key "+deployStatusMap.get(host_ip));
							serverdevice = serverDeviceRepository.findByIPAddress( host_ip );
							if(serverdevice!= null)
							{
								logger.info("Host name for the Ip address "+host_ip+" is "+serverdevice.getHost().get(0).getHostName()+" and the platform guid is " +serverdevice.getPlatformGUID());
								hostNames=hostNames+serverdevice.getHost().get(0).getHostName()+";";
								hostLogName=hostLogName+serverdevice.getHost().get(0).getHostName()+" & ";
								// Keyed by host name, so two servers reporting the same host name
								// leave only the later device id.
								server_device_map.put(serverdevice.getHost().get(0).getHostName(), serverdevice.getDeviceId());
							}
						}
						
						// Trimming removes the final semicolon and the final ampersand plus space,
						// giving "n1;n2" and "n1 & n2 " (with a trailing space) in the example
						// above. If no server was found, both strings are empty and substring
						// throws StringIndexOutOfBoundsException, which leads to rollback.
						hostNames = hostNames.substring(0, hostNames.length() - 1);
						hostLogName = hostLogName.substring(0, hostLogName.length() - 2);
			
						logger.info("Running the OS scripts on the host "+hostNames);
						message=FriendlyLogMessage.createLogMessage("Installing the features on hosts "+ hostLogName +" that are required for creating clusters. " , new String[] {});
						logger.log(SpectreLogLevel.USER_FACING_INFO, message);
						// One gateway request runs the pre-cluster scripts for all nodes, using
						// the semicolon list.
						ResRunPreClusterCreationScripts response = runOsScriptsonHost(hostNames);
						
						// A null response means the gateway sent no reply. Both that and any
						// non-SUCCESS code stop the cluster path with a user-facing error, which
						// then triggers rollback.
						if (response == null || !(response.getERRORCODE().equals(PsResponseEnum.SUCCESS.toString()))) {
							
							if(response!=null)
							{
								logger.info("Failure description: "+response.getERRORDESCRIPTION());
							}
							
							message=FriendlyLogMessage.createLogMessage("Failed to install the features on hosts that are required for creating clusters ", new String[] {});
							logger.log(SpectreLogLevel.USER_FACING_ERROR, message);
							RuntimeSpectreException runException = new RuntimeSpectreException("Failed to run Pre Cluster Creation Scripts on Host "+host.getHostName());
							throw runException;
						}
						else{
							logger.info("response Code: " + response.getERRORCODE());
							logger.info("response Description: "+ response.getERRORDESCRIPTION());
							message=FriendlyLogMessage.createLogMessage("Successfully installed the features on hosts "+ hostLogName +" that are required for creating clusters. " , new String[] {});
							logger.log(SpectreLogLevel.USER_FACING_SUCCESS, message);
						}
			
						//Applying the Logical Switch on the Host
						message = FriendlyLogMessage.createLogMessage("Applying the logical network settings to the host "+hostLogName , new String[] {});
						logger.log(SpectreLogLevel.USER_FACING_INFO, message);
						logger.info("Applying the logical network settings to the host "+hostLogName);
						logger.info("Entity Id :" + host.getEntityId());
						String switchName = "";
						String clusterName = "";
						String clusterIp = "";
						// The cluster settings come from the deployable group keyed by this
						// device's entity id. If no group is found, switch name, cluster name and
						// cluster IP all stay empty strings and are still sent to the gateway. If
						// the group names a switch id with no stored switch, the run stops.
						ClusterDeployableServerGroup clusterDeployableGroup = createClusterDAO.findClusterDeployableGroupByGroupId(host.getEntityId());
						if (clusterDeployableGroup != null) {
							logger.info("the Switch ID selected for the task is "+ clusterDeployableGroup.getNetworkSwitchId());
							clusterName = clusterDeployableGroup.getClusterType();
							clusterIp = clusterDeployableGroup.getClusterIp();
							LogicalSwitch logicalSwitch = logicalSwitchRepository.findLogicalSwitchByID(clusterDeployableGroup.getNetworkSwitchId());
							if (logicalSwitch != null) {
								logger.info("Logical Switch selected Name: " + logicalSwitch.getLogicalSwitchName());
								switchName = logicalSwitch.getLogicalSwitchName();
							}else
							{
								logger.error("No Logical switch found corresponsing to the switch ID : "+ clusterDeployableGroup.getNetworkSwitchId());
								message = FriendlyLogMessage.createLogMessage("Selected logical switch does not exist ", new String[] {});
								logger.log(SpectreLogLevel.USER_FACING_ERROR, message);
								RuntimeSpectreException runException = new RuntimeSpectreException("The logical switch selected does not exist");
								throw runException;
							}
						}
						
						// Builds the host@mac$mac~host@mac string of RDMA NIC addresses per node,
						// which is sent with the switch name in the next request.
						String macAddressList = getMacAddressForTeaming(server_device_map);
						ResApplyLogicalNetworkOnHost responseApply = appplyLogicalSwitchOnHost(hostNames, switchName, macAddressList);
						
						if (responseApply == null || !(responseApply.getERRORCODE().equals(PsResponseEnum.SUCCESS.toString()))) {
							
							if(responseApply!=null)
							{
								logger.info("Failure description: "+responseApply.getERRORDESCRIPTION());
							}
							message=FriendlyLogMessage.createLogMessage("Failed to apply the Logical switch settings on host "+ hostLogName ,new String[] {});
							logger.log(SpectreLogLevel.USER_FACING_ERROR, message);
							RuntimeSpectreException runException = new RuntimeSpectreException("Failed to apply the Logical switch settings on Host "+hostLogName);
							throw runException;
						}
						else{
							logger.info("response Code: " + responseApply.getERRORCODE());
							logger.info("response Description: "+ responseApply.getERRORDESCRIPTION());
							message=FriendlyLogMessage.createLogMessage("Successfully applied the logical switch "+ switchName +" settings on the host "+ hostLogName , new String[] {});
							logger.log(SpectreLogLevel.USER_FACING_SUCCESS, message);
						}
			
						logger.info("The Sub task is now completed");
						
						//validate and cluster creation
						message=FriendlyLogMessage.createLogMessage("Validating the hosts "+ hostLogName +" for cluster creation " , new String[] {});
						logger.log(SpectreLogLevel.USER_FACING_INFO, message);
						// The cluster name here is the group's getClusterType value, and the node
						// list is the same semicolon list used in the steps above.
						ResValidateCreateCluster responseCluster = validateAndCreateCluster(clusterName, hostNames, switchName, clusterIp);
						if (responseCluster == null || !(responseCluster.getERRORCODE().equals(PsResponseEnum.SUCCESS.toString()))) {
							String failureReason = "";
							if(responseCluster!=null)
							{
								logger.info("Failure description: "+responseCluster.getERRORDESCRIPTION());
								failureReason = responseCluster.getERRORDESCRIPTION();
							}
							// When the gateway supplied an error description, it is folded into
							// both the user-facing message and the exception text.
							message=FriendlyLogMessage.createLogMessage("Failed to create the cluster "+clusterName+" because, "+failureReason , new String[] {});
							logger.log(SpectreLogLevel.USER_FACING_ERROR, message);
							RuntimeSpectreException runException = new RuntimeSpectreException(message);
							throw runException;
						}
						else{
							logger.info("response Code: " + responseCluster.getERRORCODE());
							logger.info("response Description: "+ responseCluster.getERRORDESCRIPTION());
							// Saved now so each server's host record can be tagged with it in the
							// group update loop below.
							clusterfqdn = responseCluster.getClusterFqdn();
							if(responseCluster.getValidationStatus()!=null)
							{
								message=FriendlyLogMessage.createLogMessage("The validation report on the nodes is "+ responseCluster.getValidationStatus(), new String[] {});
								// SuccessWithWarning is logged as a user-facing warning; any other
								// validation status is logged as info.
								if(responseCluster.getValidationStatus().equals("SuccessWithWarning"))
									logger.log(SpectreLogLevel.USER_FACING_WARNING, message);
								else
									logger.log(SpectreLogLevel.USER_FACING_INFO, message);
							}
							message=FriendlyLogMessage.createLogMessage("Successfully created cluster "+ clusterName +" with nodes "+ hostLogName , new String[] {});
							logger.log(SpectreLogLevel.USER_FACING_SUCCESS, message);
						}
						// responseCluster is non-null here, because the failure branch above
						// always throws. The FQDN returned by the gateway, not the configured
						// cluster name, is the target for enabling storage.
						message=FriendlyLogMessage.createLogMessage("Enabling Cluster Storage Spaces Direct feature on "+responseCluster.getClusterFqdn() , new String[] {});
						logger.log(SpectreLogLevel.USER_FACING_INFO, message);
						ResEnableStorageSpaces responseEnable = enableStorageSpacesDirect(responseCluster.getClusterFqdn(), clusterIp);
						if (responseEnable == null || !(responseEnable.getERRORCODE().equals(PsResponseEnum.SUCCESS.toString()))) {
							String failureReason = "";
							if(responseEnable!=null)
							{
								logger.info("Failure description: "+responseEnable.getERRORDESCRIPTION());
								failureReason = responseEnable.getERRORDESCRIPTION();
							}
							message=FriendlyLogMessage.createLogMessage("Failed to enable feature Storage Spaces Direct on  "+clusterName+" because, "+failureReason , new String[] {});
							logger.log(SpectreLogLevel.USER_FACING_ERROR, message);
							RuntimeSpectreException runException = new RuntimeSpectreException(message);
							throw runException;
						}
						   // Reached only on SUCCESS. The health message is logged only when both
						   // values came back; a missing value simply skips it. An Unhealthy or
						   // Unknown pool, compared case-insensitively, is logged as a warning,
						   // and any other value as info.
						   if(responseEnable.getS2DEnable()!=null && responseEnable.getPoolHealth()!=null )
						   {
							   message=FriendlyLogMessage.createLogMessage("Cluster Storage Spaces Direct feature was "+responseEnable.getS2DEnable() 
									   +" on "+responseCluster.getClusterFqdn() +" with Storage Pool Health "+ responseEnable.getPoolHealth() , new String[] {});
								if(responseEnable.getPoolHealth().equalsIgnoreCase(STORAGEPOOLHEALTH.Unhealthy.toString()) || responseEnable.getPoolHealth().equalsIgnoreCase(STORAGEPOOLHEALTH.Unknown.toString()))
									logger.log(SpectreLogLevel.USER_FACING_WARNING, message);
								else
									logger.log(SpectreLogLevel.USER_FACING_INFO, message);
						   }
						
						
						//cluster created  now add the group in OMIMSSC and update the tables .
						
						logger.info("Updating the Host in OMIMSSC");
						message=FriendlyLogMessage.createLogMessage("Updating cluster "+ clusterName +" in OMIMSSC" , new String[] {});
						logger.log(SpectreLogLevel.USER_FACING_INFO, message);
						
						// A system-generated group is created for the new cluster on this console.
						// Each member's infrastructure device is then moved into it.
						String  clusterGroupName =infrastructureGroupMngr.getClusterGroupName(clusterName);
						Long groupId = infrastructureGroupMngr.createInfrastructureGroup(clusterGroupName, "System Generated Cluster Group" ,GroupTypeEnum.CLUSTER_UPDATE_GROUP,consoleFqdn);	
						// A second pass over the same IPs. For each known server, the console is
						// asked for the host by platform GUID, so that the group and host name
						// stored locally match what the console now reports.
						for( String hostt : deployStatusMap.keySet() )
						{
							host_ip = hostt;
							serverdevice = serverDeviceRepository.findByIPAddress( host_ip );
							if(serverdevice!= null)
							{
								List<Host> hostList = new ArrayList<Host>();
								logger.info("Device id for the Ip address "+host_ip+" is "+serverdevice.getDeviceId());
								String platformguid=serverdevice.getPlatformGUID();
								// getHostGroupName throws on a failed or empty lookup. That sends
								// the run into rollback even though the cluster already exists on
								// the console.
								ResGetHostBySMBIOS scvmmresponse = getHostGroupName(serverdevice, platformguid);
								
								// Only the first host entry is kept: the device's host list is
								// replaced by a one-element list holding the updated entry.
								Host serverDeviceHost = serverdevice.getHost().get(0);
								
								
								serverDeviceHost.setCluster_fqdn(clusterfqdn);
								serverDeviceHost.setGroup_name(scvmmresponse.getGroupName());
								serverDeviceHost.setHostName(scvmmresponse.getHostName());
								
								logger.info("updating the Host details in server device");
								hostList.add(serverDeviceHost);
								serverdevice.setHost(hostList);
								
								serverDeviceRepository.createOrUpdateServer(serverdevice);
								
								InfrastructureDevice infraDevice = infrastructureDAO.findById(serverdevice.getDeviceId());
								
								if(infraDevice!=null){
									logger.info("The infrastructure device id found "+infraDevice.getDeviceId());
									logger.info("fetching the infra group with id "+groupId);
									
									// The group id comes from createInfrastructureGroup above; the
									// same group is fetched again for each device.
									InfrastructureGroup infraGroup = infrastructureDAO.getInfrastructureGroupById(groupId);
									logger.info("setting the infra group to the device "+infraGroup.getGroupName());
									infraDevice.setInfraGroup(infraGroup);
									logger.info("updating the infrastructure_device");
									infrastructureDAO.createOrUpdateDevice(infraDevice);
								}
								
							}
						}
						logger.info("cluster creation completed successfully");
						message=FriendlyLogMessage.createLogMessage("Successfully updated cluster "+ clusterName+" in OMIMSSC" , new String[] {});	
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, message);
						
					}
					catch(Exception e){
						// The original exception is only logged. Callers see the generic 272003
						// error thrown from the finally block.
						exceptionOccurred = true;
						logger.error("Caught exception while performing cluster creation ");
						logger.info(e);
						
					}
					finally{
						log.info("calling the cleanup code");
						// Rollback runs before the error is thrown, so hosts are removed from the
						// console and returned to the default group before the exception leaves
						// this method.
						if(exceptionOccurred){
							
							populateInformationMaps(deployStatusMap);
							cleanUpHosts(deployStatusMap);
							RuntimeSpectreException runException = ExceptionUtilities.getSpectreRuntimeException(272003,host.getHostName());
							logger.error("Cluster Creation failed on Node "+host.getHostName());
							throw runException;
						}

					}
				}
			}
		}catch (Exception e){
			// Catches exceptions from both branches, including the 272070 and 272003 errors thrown
			// above. It records this host as Failed and rethrows the same exception.
			logger.error("Exception occured in applylct, device ip:"+host.getIdracIP());
			deployStatusMap.put(host.getIdracIP(), "Failed");
			throw e;
		}
		logger.info("Extitng the method processTask()"+ "CreateClusterSubTask");
	}
	
	/**
	 * Undoes cluster preparation for each server IP that is in both deployStatusMap and
	 * platformguidMap. For each one it removes the host from the console by platform GUID, marks
	 * the server UNCONFIGURED, clears its host record for this console and moves its
	 * infrastructure device to the default unassigned group. The argument is used only for
	 * logging; the loops read the deployStatusMap field.
	 */
	private void cleanUpHosts(ConcurrentHashMap<String, String> deployStatusMap2) {

		logger.info("inside CleanUpHosts");


		logger.info("Removing the Host from SCVMM first and then from DB");

		logger.info("what is size of deployStatusMap "+deployStatusMap2.size());
		logger.info("what is the set of  the deployStatusMap "+ deployStatusMap2.keySet());
		
		logger.info("what is size of platformguidMap "+platformguidMap.size());
		logger.info("what is the set of platformguidMap "+platformguidMap.keySet());

		logger.info("what is size of hostNameDevideIdMap "+hostNameDevideIdMap.size());
		logger.info("what is the set of hostNameDevideIdMap "+hostNameDevideIdMap.keySet());

		for( String host_ip : deployStatusMap.keySet() )
		{
			// The inner loop is a lookup by equal key, so each IP is handled at most once, and
			// only if populateInformationMaps found a host entry for it.
			for( String idrac_ip : platformguidMap.keySet() )
			{			
				logger.info("Host_ip from deployStatusMap "+host_ip);
				logger.info("Idrac_ip from platformguidMap "+idrac_ip);
				if(host_ip.equals( idrac_ip )){
					// deleteHostFromSCVMM throws if the gateway call fails or returns nothing,
					// which stops cleanup for the remaining servers. A false result only means the
					// gateway code was not SUCCESS, and cleanup continues for this server.
					boolean hostRemoval = deleteHostFromSCVMM(platformguidMap.get(idrac_ip),consoleFqdn);
					logger.info("the Host "+idrac_ip+" was removed from SCVMM "+hostRemoval);
					
					int consoleID=0;
					
					// The console id limits clearHost to this console's host entry for the server.
					consoleID=serverDeviceRepository.findConsoleId(consoleFqdn);
					ServerDevice svr = serverDeviceRepository.findByIPAddress(idrac_ip);
					logger.info("Updating the servers operational status to unconfigured");
					OperationalStatus opStatus=new OperationalStatus();
					opStatus.setOperationStatus(OperationalStatusEnum.UNCONFIGURED.getId());
					svr.setOperationalStatus(opStatus);
					serverDeviceRepository.createOrUpdateServer(svr);
					
							logger.info("Remove the host entry from table");
							serverDeviceRepository.clearHost(svr,consoleID);
							
							logger.info("removed the entry from the Host db aginst device id "+hostNameDevideIdMap.get(idrac_ip));
							
							logger.info("updating the group info");
							InfrastructureDevice infraDevice = infrastructureDAO.findById(hostNameDevideIdMap.get(idrac_ip));
							
							// The default unassigned group replaces the cluster group assigned in
							// processTask. A missing infrastructure device is skipped without
							// error.
							InfrastructureGroup infraGroup = infrastructureGroupRepository.getDefaultUnassignedUpdateGroup();
							if(infraDevice!=null){
								infraDevice.setInfraGroup(infraGroup);
								infrastructureDAO.createOrUpdateDevice(infraDevice);
								logger.info("successfully updated the infrastructure_device with group "+infraGroup.getGroupId());
							}
				}
			}
		}
		
		logger.info("exiting cleanUpHosts");
	}

	/**
	 * For each IP in the given map, records IP to device id and IP to platform GUID. Only servers
	 * that exist and have at least one host entry are recorded. Entries are only added, so a
	 * second run overwrites the same keys and keeps any others.
	 */
	private void populateInformationMaps(ConcurrentHashMap<String, String> deployStatusMap2) {

		logger.info("inside populateInformationMaps");

		for( String hostt : deployStatusMap2.keySet() )
		{
			String host_ip = hostt;
			logger.info("host ip address "+host_ip);
			logger.info("value of key "+deployStatusMap2.get(host_ip));
			ServerDevice serverdevice = serverDeviceRepository.findByIPAddress( host_ip );
			if(serverdevice!= null)
			{
				if(serverdevice.getHost()!=null && serverdevice.getHost().size() > 0){
					logger.info("Host name for the Ip address "+host_ip+" is "+serverdevice.getHost().get(0).getHostName()+" and the platform guid is " +serverdevice.getPlatformGUID());
					hostNameDevideIdMap.put(host_ip, serverdevice.getDeviceId());
					platformguidMap.put(host_ip,serverdevice.getPlatformGUID());
					logger.info("The platformguidMap "+platformguidMap);
					logger.info("The hostNameDeviceIdMap "+hostNameDevideIdMap);
				}
			}
		}

		logger.info("exit populateInformationMaps");
	}




	/**
	 * Builds one string describing the RDMA NICs of every node. For each host, the permanent MAC
	 * of every NIC whose protocol contains RDMA (any case) is taken in FQDD sort order and joined
	 * with $, then prefixed by the host name and @. Hosts are joined with ~. Example: host n1 with
	 * FQDDs B and A and host n2 with FQDD C gives n1@macA$macB~n2@macC.
	 */
	private String getMacAddressForTeaming(Map<String, Long> serverDeviceMap) {
		logger.info("inside getMacAddressForTeaming");
		String macAddressRelation = "";
		for(String hostname : serverDeviceMap.keySet()){
			// findFullObjectById loads the device together with its network interfaces. The id
			// comes from the map built in processTask.
			ServerDevice serverD = serverDeviceRepository.findFullObjectById(serverDeviceMap.get(hostname));
			List<ServerNetworkInterface> nicDetails = serverD.getNetworkInterface();
			Map<String,String> connectionNameMap = new HashMap<String,String>();
			// Collect the permanent MAC addresses of the RDMA-capable NICs, keyed by FQDD
			if (!CollectionUtils.isEmpty(nicDetails)) {
	
				for (ServerNetworkInterface nicDetail : nicDetails) {
					// Keyed by FQDD, so two interfaces with the same FQDD keep only the last MAC
					// seen.
					if(nicDetail.getProtocol() != null && nicDetail.getProtocol().toUpperCase().contains("RDMA")){
						connectionNameMap.put(nicDetail.getFqdd(), nicDetail.getPermanentMacAddress());
					}
				}
			}
			logger.info("Map for host "+hostname+" : "+connectionNameMap);
			Set<String> fqdnSet = connectionNameMap.keySet();
			logger.info("Unsorted Fqdn : "+fqdnSet);
			// A TreeSet gives natural string order on FQDD, so the MAC order for a host does not
			// depend on the order in which the interfaces were loaded.
			Set<String> sortedFqdn = new TreeSet<String>();
			sortedFqdn.addAll(fqdnSet);
			logger.info("Sorted Nics : "+sortedFqdn);
			String temp = "";
			for(String singlefqdn : sortedFqdn){
				temp +=connectionNameMap.get(singlefqdn)+"$";
			}
			// A host with no RDMA NIC leaves temp empty, and substring(0, -1) then throws
			// StringIndexOutOfBoundsException. The same happens at the final trim when the map is
			// empty.
			temp = temp.substring(0, temp.length()-1);
			temp = hostname+"@"+ temp;
			macAddressRelation+= temp+"~";
			logger.info(macAddressRelation);
		}
		// Drops the trailing ~ after the last host.
		macAddressRelation = macAddressRelation.substring(0,macAddressRelation.length()-1);
		logger.info("returning from getMacAddressForTeaming : "+macAddressRelation);
		return macAddressRelation;
	}

	/**
	 * Asks the gateway to remove the console host with the given platform GUID, passing the
	 * current user from jobAndLogCenterHelper and the console FQDN. Returns true only for a
	 * SUCCESS code and false for any other code. Every exception, including the null-response one
	 * raised inside, is replaced by a RuntimeSpectreException with the VG null-response error id.
	 */
	private boolean deleteHostFromSCVMM(String smbiosGuid, String consoleFqdn)
	{
		logger.info("Entering the method deleteHostFromSCVMM()");
		boolean isHostRemoved=false;
		try
		{
			GatewayResponse response=null;
			ReqRemoveSCVMMHost request= new ReqRemoveSCVMMHost();
			request.setSmBIOSGUID(smbiosGuid);				
			response=scvmmIntegrationAdapter.postResponse(true,"RemoveSCVMMHostBySMBiosGuid",request,VirtualizationGateWayResponse.class,jobAndLogCenterHelper.getUserDetailFromCurrentThreadContext(),consoleFqdn);
			if (response == null) {
				logger.info("Response is null");
				RuntimeSpectreException exception=new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());	
				throw exception;
			}
			logger.info("response.getResponse is: "+response.getDescription());
			logger.info("response.getERRORCODE is: "+response.getCode());
			if(response.getCode().equals(PsResponseEnum.SUCCESS))
			{
				logger.debug("VG response is success");
				isHostRemoved=true;
			}

		}
		catch(Exception e)
		{
			logger.info("Exception caught: "+e);
			RuntimeSpectreException exception=new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());	
			throw exception;
		}
		logger.info("Exiting the method deleteHostFromSCVMM() with "+isHostRemoved);
		return isHostRemoved;
	}
	
	/**
	 * Looks up the console host by platform GUID and copies the reply's key/value PSObjects into a
	 * response object, one setter per known key; unknown keys are ignored. Any exception from the
	 * call becomes a VG connection-failure error. A null or non-SUCCESS reply becomes a VG
	 * null-response error. Both errors are tagged with the server's first management IP.
	 */
	private ResGetHostBySMBIOS getHostGroupName(ServerDevice server,String uuid) throws RuntimeSpectreException {
		ReqGetHostBySMBIOS request = new ReqGetHostBySMBIOS();
		ResGetHostBySMBIOS response = null;
		GatewayResponse gresponse;
		request.setSmBiosGuid(uuid);
		List<PSObject> pslist ;
		logger.info("Trying to get : Host with SMBIOS GUID from SCVMM:-"+ request.getSmBiosGuid());
		try {
			// Uses the overload without user or console arguments, unlike the other gateway calls
			// in this class.
			gresponse = scvmmIntegrationAdapter
					.postResponse(false, "GetHostBySmbiosGuid", request,
							ResGetHostBySMBIOS.class);
			if (gresponse != null && PsResponseEnum.SUCCESS.equals(gresponse.getCode())) {
				response = new ResGetHostBySMBIOS();
				response.setERRORCODE(gresponse.getCode().toString());
				response.setERRORDESCRIPTION(gresponse.getDescription());
				pslist = gresponse.getConsoleDetails();
				// Keys are matched exactly against the GETHOSTBYSMBIOSPS names; a repeated key
				// overwrites the earlier value.
				for(PSObject psobject : pslist)
				{
					if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.BMCAddress.toString())){
						response.setIdracIp(psobject.getValue());
					}
					else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.BMCType.toString())){
						response.setProtocol(psobject.getValue());
					}
					else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.Guid.toString())){
						response.setSmbiosGuid(psobject.getValue());
					}
					else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.ComputerName.toString())){
						response.setHostName(psobject.getValue());
					}
					else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.FQDN.toString())){
						response.setFQDN(psobject.getValue());
					}
					else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystem.toString())){
						response.setOsName(psobject.getValue());
					}
					else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.OperatingSystemVersion.toString())){
						response.setOsVersion(psobject.getValue());
					}
					else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.MarkedForDeletion.toString())){
						response.setMarkedForDeletion(psobject.getValue());
					}
					else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.HostCluster.toString())){
						response.setClusterFQDN(psobject.getValue());
					}
					else if(psobject.getKey().equals(UtilityConstants.GETHOSTBYSMBIOSPS.VMHostGroup.toString())){
						response.setGroupName(psobject.getValue());
					}
				}//end for
			}
		} catch (Exception e) {
			logger.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
	        exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
	                .getErrorCode());
	        exception.addAttribute(server.getDeviceManagement().get(0).getIpAddress());
	        throw exception;
		}
		if(response==null){
			logger.info("Raising exception, since null response came for GetHostBySmbiosGuid from VG:"+server.getDeviceManagement().get(0).getIpAddress());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			exception.addAttribute(server.getDeviceManagement().get(0).getIpAddress());
			throw exception;
		}
		logger.info("response.getERRORCODE is: "+response.getERRORCODE());
		logger.info("response.getERRORDESCRIPTION is: "+response.getERRORDESCRIPTION());
		logger.info("response.getIdracIp() is: "+response.getIdracIp());
		logger.info("response.getMarkedForDeletion() is: "+response.getMarkedForDeletion());
		logger.info("response.getProtocol() is: "+response.getProtocol());
		logger.info("response.getSmbiosGuid() is: "+response.getSmbiosGuid());
		logger.info("response.getHostName() is: "+response.getHostName());
		logger.info("response.getFQDN() is: "+response.getFQDN());
		logger.info("response.getOsName() is: "+response.getOsName());
		logger.info("response.getOsVersion() is: "+response.getOsVersion());
		logger.info("response.getClusterFQDN() is: "+response.getClusterFQDN());
		return response;
	}
	
	/**
	 * Sends one validate-and-create request for the whole node list. Returns null if the gateway
	 * gives no reply. Otherwise the code and description are copied, and ClusterValidation and
	 * ClusterFqdn are read from the reply details only on SUCCESS. A null user from
	 * getUserFromCurrentThreadContext makes the call throw NullPointerException.
	 */
	private ResValidateCreateCluster validateAndCreateCluster(String clustername, String clusternodes, String switchName, String clusterIp) throws Exception {
		logger.info("inside validateAndCreateCluster");
		ReqValidateCreateCluster request = new ReqValidateCreateCluster();
		
		request.setClusterName(clustername);
		request.setClusterNodes(clusternodes);
		request.setSwitchName(switchName);
		request.setClusterIp(clusterIp);
		ResValidateCreateCluster response = null;
		
		List<PSObject> pslist ;
		GatewayResponse gresponse = scvmmIntegrationAdapter
				.postResponse(false, "SCVMMValidateAndCreateCluster", request,
						ReqValidateCreateCluster.class,getUserFromCurrentThreadContext().getName(),consoleFqdn);

		if (gresponse != null) {
			logger.info(gresponse.getDescription());
			response = new ResValidateCreateCluster();	
			response.setERRORCODE(gresponse.getCode().toString());
			response.setERRORDESCRIPTION(gresponse.getDescription());
			if(response.getERRORCODE().equals(PsResponseEnum.SUCCESS.toString())){
				pslist = gresponse.getConsoleDetails();
				for(PSObject psobject : pslist)
				{
					if(psobject.getKey().equals("ClusterValidation"))
					{
						response.setValidationStatus(psobject.getValue());
					}
					if(psobject.getKey().equals("ClusterFqdn"))
					{
						response.setClusterFqdn(psobject.getValue());
					}
				}
			}
		}
		return response;
	}

	/**
	 * Follows the same request and reply pattern as validateAndCreateCluster for the created
	 * cluster. On SUCCESS it copies S2dEnable and PoolHealth, which processTask uses to choose the
	 * log level of the health message.
	 */
	private ResEnableStorageSpaces enableStorageSpacesDirect(String clustername, String clusterIp) throws Exception {
		logger.info("inside validateAndCreateCluster");
		ReqEnableStorageSpaces request = new ReqEnableStorageSpaces();
		
		request.setClusterName(clustername);
		request.setClusterIp(clusterIp);
		ResEnableStorageSpaces response = null;
		
		List<PSObject> pslist ;
		GatewayResponse gresponse = scvmmIntegrationAdapter
				.postResponse(false, "SCVMMEnableStorageSpacesDirect", request,
						ReqValidateCreateCluster.class,getUserFromCurrentThreadContext().getName(),consoleFqdn);

		if (gresponse != null) {
			logger.info(gresponse.getDescription());
			response = new ResEnableStorageSpaces();	
			response.setERRORCODE(gresponse.getCode().toString());
			response.setERRORDESCRIPTION(gresponse.getDescription());
			if(response.getERRORCODE().equals(PsResponseEnum.SUCCESS.toString())){
				pslist = gresponse.getConsoleDetails();
				for(PSObject psobject : pslist)
				{
					if(psobject.getKey().equals("S2dEnable"))
					{
						response.setS2DEnable(psobject.getValue());
					}
					if(psobject.getKey().equals("PoolHealth"))
					{
						response.setPoolHealth(psobject.getValue());
					}
				}
			}
		}
		return response;
	}

	/**
	 * Asks the gateway to clean up scripts on the console and only logs the reply. A non-SUCCESS
	 * code is not raised as an error. With no reply, the logged code and description are whatever
	 * a new ResCleanUpScriptsOnConsole holds.
	 */
	private void cleanupScriptsFromConsole() throws Exception {
		logger.info("inside cleanupScriptsFromConsole");
		ReqCleanUpScriptsOnConsole request = new ReqCleanUpScriptsOnConsole();
		
		ResCleanUpScriptsOnConsole response = new ResCleanUpScriptsOnConsole();
		
		GatewayResponse gresponse = scvmmIntegrationAdapter
				.postResponse(false, "SCVMMCleanupScripts", request,
						ReqCleanUpScriptsOnConsole.class,getUserFromCurrentThreadContext().getName(),consoleFqdn);

		if (gresponse != null) {
			response.setERRORCODE(gresponse.getCode().toString());
			response.setERRORDESCRIPTION(gresponse.getDescription());		
		}
		logger.info("Clean Up Response " + response.getERRORCODE());
		logger.info("Description : " +response.getERRORDESCRIPTION());
		logger.info("exiting cleanupScriptsFromConsole");
	}
	/**
	 * Wraps the pre-cluster script request. hostName here is the semicolon-separated node list,
	 * not a single host. Returns null when the gateway sends nothing, which processTask treats as
	 * failure.
	 */
	private ResRunPreClusterCreationScripts runOsScriptsonHost(String hostName) throws Exception {
		logger.info("inside runOsScriptsonHost");
		ReqRunPreClusterCreationScripts request = new ReqRunPreClusterCreationScripts();
		request.setHostName(hostName);
		ResRunPreClusterCreationScripts response = null;
		
		GatewayResponse gresponse = scvmmIntegrationAdapter
				.postResponse(false, "SCVMMRUNOSSCRIPTS", request,
						ReqRunPreClusterCreationScripts.class,getUserFromCurrentThreadContext().getName(),consoleFqdn);
		if (gresponse != null) {
			response = new ResRunPreClusterCreationScripts();	
			response.setERRORCODE(gresponse.getCode().toString());
			response.setERRORDESCRIPTION(gresponse.getDescription());									
		}
		return response;
	}
	/**
	 * Sends the switch name, the node list and the RDMA MAC string in one request. Returns null
	 * with no gateway reply; otherwise only the code and description are copied.
	 */
	private ResApplyLogicalNetworkOnHost appplyLogicalSwitchOnHost(String hostName, String switchName, String macAddressList) throws Exception {
		logger.info("inside appplyLogicalSwitchOnHost");
		ReqApplyLogicalNetworkOnHost requestApply = new ReqApplyLogicalNetworkOnHost();
		ResApplyLogicalNetworkOnHost responseApply = null;
		requestApply.setSwitchName(switchName);
		requestApply.setHostName(hostName);
		requestApply.setMacAddressList(macAddressList);
		GatewayResponse gresponse = scvmmIntegrationAdapter
				.postResponse(false, "SCVMMAPPLYNWSETTINGSONHOST", requestApply,
						ReqApplyLogicalNetworkOnHost.class,getUserFromCurrentThreadContext().getName(),consoleFqdn);
		if (gresponse != null) {
			responseApply = new ResApplyLogicalNetworkOnHost();
			responseApply.setERRORCODE(gresponse.getCode().toString());
			responseApply.setERRORDESCRIPTION(gresponse.getDescription());									
		}
		
		return responseApply;
	}

    /**
     * Prefers the Spring request attributes, read in request scope (0), and falls back to the
     * thread-local user context when no request is bound. Returns a UserDetail only if both a user
     * name and a password were found; otherwise it returns null.
     */
    public UserDetail getUserFromCurrentThreadContext()
    {
        String username = null;
        String pswd = null;
        UserDetail user = null;

        if (RequestContextHolder.getRequestAttributes() != null)
        {
            log.info(" getting current user from RequestContext");
            // The password is taken from the USER_ID attribute, and the name from USER_LOGGED.
            username =(String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED",0);
            pswd = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_ID",0);
        }
        else
        {
            log.info(" getting current user from  threadLocal");
            Context ctx = TejasUserContext.getUserContext();

            if (ctx != null)
            {
                log.info("got context from threadLocal"+ ctx);
                username = ctx.getUserName();
                pswd = ctx.getUserPwd();
                log.info("Getting context user name :" +ctx.getUserName());
            }
            else
            {
                log.error("getUserFromCurrentThreadContext: unable to get user context");
            }
        }

        if(username !=null && pswd!=null)
        {
            user = new UserDetail();
            user.setName(username);
            user.setPassword(pswd);
        }
        return user;
    }

	/**
	 * Copies the pre-cluster script from CONFIGSCRIPTS_PATH onto the console's update share over
	 * SMB. It authenticates with the domain, user and decrypted password that getConsoleDetails
	 * stored. Returns true only when the copy call completes without an exception; every failure
	 * is logged and becomes false.
	 */
	private boolean copyOSScriptToShare(String consolename) {
		logger.info("Entering copyOSScriptToShare() with console name: "+consolename);
		RemoteFile remoteFile= null;
		SmbFile smb = null;
		boolean	retStatus = false;
		try {
			// The share URL uses consoleFqdnName, the FQDN stored on the registered console
			// record, not the consoleFqdn field.
			String smbUrlScript="smb://"+consoleFqdnName+"/OMIMSSC_UPDATE/"+PS_FILE_OSSCRIPTS;
			logger.info("IG cluster update share URL is: "+smbUrlScript);

			NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(consoleDomain,consoleUserName,consolePasswd);
			try
			{
				smb=new SmbFile(smbUrlScript,FileTypeEnum.FILE, auth);
				logger.info("After cifs share connection....");
				if(smb == null)
				{
					logger.info("Failed to establish cifs share connection with scvmm console. Exiting copyOSScriptToShare() with failure");
					return false;
				}
				logger.info("IG cifs share connection successfull");
			}

			catch(Exception exp)
			{
				logger.error("Caught exception while connecting to SCVMM console Share Path ");
				logger.info(exp.getMessage());
			}
			logger.info("copying os scripts  file " + PS_FILE_OSSCRIPTS+ " to "+smbUrlScript + " location");
			smb.copyFileFrom(CONFIGSCRIPTS_PATH, PS_FILE_OSSCRIPTS);
			retStatus = true;
		} catch(Exception e) {
			
			logger.error("Caught exception while copying OS Script files to SCVMM Update Share");
			logger.info(e.getMessage());
		} finally	{
			logger.info("closing the remote share path");
			Utilities.closeStreamQuietly(remoteFile);
			logger.info("Returning from copyOSScriptToShare()....");
		}
		return retStatus;
	}

	/**
	 * Resolves the registered console by FQDN, loads its credential profile XML and parses it into
	 * CredentialParams. It then stores the Windows user, domain and decrypted password in the
	 * console fields. A missing record, missing console FQDN, empty XML, or empty user name or
	 * password returns false; the domain may be null. Any exception, including one from
	 * decryption, is caught and returns false.
	 */
	private boolean getConsoleDetails(String consoleFQDN) {
		logger.info("Entering get Console Details");
		 try {
		        if (registeredSCVMMRepo == null){
		       	 logger.info("registeredSCVMMRepo is null. Returning ");
		            return false;
		        }
		        // A null connectionProfileDAO is only logged. The credential lookup below then
		        // throws, and the catch returns false.
		        if (connectionProfileDAO == null)
		        {
		            log.debug("connectionProfileDAO is null");
		        }
		       	 	RegisteredSCVMM regSCVMM = registeredSCVMMRepo.getRegisteredSCVMMByHostName(consoleFQDN);
		            
		            if(regSCVMM == null)
			        {
		            	return false;
			        }
		            if(regSCVMM.getScvmmFqdn() == null){
		            	return false;
		            }
		            
		            consoleFqdnName = regSCVMM.getScvmmFqdn(); 
		            logger.info("Registered console is "+consoleFqdnName);
		            String igCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(regSCVMM.getConsoleCredentialId());
		            if ((igCredentialXML == null) || (igCredentialXML.isEmpty()))
		            {
		                log.debug("igCredentialXML is null ");
		                return false;
		            }
		          
		            CredentialParams cpParams = XmlHelper.xmlToObject(igCredentialXML, false,
		                    CredentialParams.class);

		            if (cpParams == null)
		            {
		                log.debug("CredentialParams is null");
		                return false;
		            }

		            if ((cpParams.getWindows().getUserName() == null) || (cpParams.getWindows().getUserName().isEmpty()))
		            {
		                log.debug("Console user name is null");
		                return false;
		            }

		            if ((cpParams.getWindows().getPassword() == null) || (cpParams.getWindows().getPassword().isEmpty()))
		            {
		                log.debug("Console passwd is null");
		                return false;
		            }

		            consoleUserName = cpParams.getWindows().getUserName();
		            logger.debug("Console user name is: "+consoleUserName);
		            consoleDomain = cpParams.getWindows().getDomain();
		            logger.debug("Console domain is: "+consoleDomain);
		            consolePasswd = passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword());
		            return true;		   
		 }
		 catch(Exception e){
			 logger.info("Caught exception in fetching the cosole details "+e);
			 return false;
		 }
	}

	/**
	 * Refuses a server in system lockdown mode with error 580004. When a firmware component is
	 * selected and a repository location is set, it runs a firmware update first, then runs the
	 * LCT apply with the run's settings. Returns Completed on success; every failure leaves as an
	 * exception.
	 */
	private String applyServerdeviceOTApply( Device host) throws Exception {
        
        iDracCardEnumerationUtil systemLockDownAttrib= new iDracCardEnumerationUtil(); 
        if(systemLockDownAttrib.isSystemLockDownModeEnabled(host.getIdracIP(),host.getLoginName(),host.getLoginPassword())){
   	    	 logger.info("Inside LCT ApplyTask: iDrac system Lockdown State Enabled for server" + host.getIdracIP());
            RuntimeSpectreException excep = new RuntimeSpectreException();
		    excep.setErrorID(580004);
		    throw excep;
    
        }
    
        logger.info("Starting LCT apply for server: " + host.getIdracIP());
 
        if (lctFwUpdateMgr.isFwComponentSelected() && lctFwUpdateMgr.getNfsRepoLocation() != null)
        {
            log.info("Starting FW update for host: " + host.getIdracIP());
            lctFwUpdateMgr.updateFirmware(host);
            log.info("Firmware update completed for host: " + host.getIdracIP());
        }
        else
        {
            log.info("FW update component not selected for LCT apply. Continuing with LCT apply");
        }
 
        log.info("Starting LCT apply");
        lctApplyServiceMgr.applyLCT(host, getLctId(), lctLocation,
       		 getImportPoolValues(), createdBy, consoleFqdn,consoleType,getGroupTaskId());
        logger.info("Returned from applyLct");
       
        return "Completed";
    }

	/**
	 * Checks createClusterJobStatus, sleeps two minutes and repeats until the status is Completed
	 * or Failed or the count passes numberOfExecution() times 100. Example: three servers give
	 * numberOfExecution 1, so up to 101 checks, about 202 minutes. Because the sleep follows every
	 * check, a final status is returned only after one more two-minute wait. An exception from a
	 * check keeps the previous status. An interrupted sleep or any other exception returns Failed.
	 */
	public String pollCreateClusterJobStatus() throws Exception{
		
		try{
		int pollingCount = 0;
		String createClusterJobStatus = "In Progress";
		do {
    		try{
    			createClusterJobStatus=createClusterJobStatus( deployStatusMap );
    			logger.info("pollCreateClusterJobStatus() :: createClusterJobStatus"+createClusterJobStatus);
				
    		}
    		catch(Exception exception){
    			logger.info("Create Cluster Job Status"+exception.getMessage());
    		}
    		pollingCount++;
			try {
				Thread.sleep(120000);
			} catch (Exception e) {
				logger.info("Raising exception, since Thread.sleep failed :");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				throw exception;
			}
    		logger.info("Job Status is: "+createClusterJobStatus + " , No of times tried polling: "+(pollingCount));
		} while (!createClusterJobStatus.equalsIgnoreCase("Completed") && (!createClusterJobStatus.equalsIgnoreCase("Failed")) &&(pollingCount <= (numberOfExecution()*100)));

		// On timeout the last status is still In Progress, which is reported as Failed.
		if(createClusterJobStatus.equalsIgnoreCase("Completed")){
			return "Completed";
		}
		return "Failed";
		
	}
	catch(Exception e){
		return "Failed";
	}
}

 /**
  * Summarizes the map by counting entries that are Completed or Failed and noting whether any
  * failed. Returns Failed only when every entry is finished and at least one failed, Completed
  * when every entry is finished and none failed, and In Progress otherwise. Example: Completed,
  * Failed and In Progress give two finished of three, so In Progress. An empty map gives
  * Completed.
  */
 public String  createClusterJobStatus( ConcurrentHashMap<String, String> deployStatusMap ) throws Exception
{
	try{
		int numberOfJobCompleted=0;
		boolean isFailed=false;
		String host_ip;
		String job_status;
		
		for( String hostt : deployStatusMap.keySet() )
		{
		host_ip = hostt; 
		job_status=deployStatusMap.get(host_ip);
		logger.info("sixe of map : "+deployStatusMap.size());
		logger.info("deployStatusMap ::::host_ip::  "+host_ip+"     job_status::  "+job_status);
		if(job_status.equalsIgnoreCase("Failed") && !isFailed){
			isFailed=true;
		}
		if(job_status.equalsIgnoreCase("Failed") || job_status.equalsIgnoreCase("Completed")){
			numberOfJobCompleted++;
			logger.info("Number of job completed is :::: "+numberOfJobCompleted);
		}
		}
		
		if(isFailed && numberOfJobCompleted==deployStatusMap.size()){
			return "Failed";
		}
		else if(!isFailed && numberOfJobCompleted==deployStatusMap.size()){
			return "Completed";
		}
		return "In Progress"; 
	}
	catch(Exception e){
		throw e;
		}
}

	/**
	 * Works out ceil((n - 1) / 5) for n servers, but never less than 1. Examples: n = 1 gives 1, n
	 * = 6 gives 5/5 = 1, n = 7 gives 1 + 6/5 = 2, and n = 11 gives 2. With n = 0 the remainder of
	 * -1 is -1, so the else branch gives 1 + 0 = 1. The poller multiplies this by 100 to get its
	 * limit.
	 */
	public int numberOfExecution() throws Exception{
    	if(((deployStatusMap.size()-1)%5==0) && deployStatusMap.size()!=1){
    		return ((deployStatusMap.size()-1)/5);
    	}
    	else{
    		return (1+((deployStatusMap.size()-1)/5));
    	}
   }

	public String getConsoleType() {
		return consoleType;
	}

	public void setConsoleType(String consoleType) {
		this.consoleType = consoleType;
	}

}
