package com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice;

import com.selnenia.pg.tetris.common.servcom.InstallationTypeEnum;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deployment.DeploymentMgr;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OSProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.utilities.W3CEndPointReferenceHelper;
import com.selnenia.pg.tetris.commontypes.IDRACConnectionInfo;
import com.selnenia.pg.tetris.commontypes.Server;
import com.selnenia.pg.spectre.eventservice.ws.EventNotificationProducer;
import com.selnenia.pg.spectre.eventservice.ws.InvalidFilterFault;
import com.selnenia.pg.spectre.eventservice.ws.InvalidMessageContentExpressionFault;
import com.selnenia.pg.spectre.eventservice.ws.InvalidProducerPropertiesExpressionFault;
import com.selnenia.pg.spectre.eventservice.ws.InvalidTopicExpressionFault;
import com.selnenia.pg.spectre.eventservice.ws.NotificationProducer;
import com.selnenia.pg.spectre.eventservice.ws.NotifyMessageNotSupportedFault;
import com.selnenia.pg.spectre.eventservice.ws.ResourceUnknownFault;
import com.selnenia.pg.spectre.eventservice.ws.SubscribeCreationFailedFault;
import com.selnenia.pg.spectre.eventservice.ws.TopicExpressionDialectUnknownFault;
import com.selnenia.pg.spectre.eventservice.ws.TopicNotSupportedFault;
import com.selnenia.pg.spectre.eventservice.ws.UnacceptableInitialTerminationTimeFault;
import com.selnenia.pg.spectre.eventservice.ws.UnrecognizedPolicyRequestFault;
import com.selnenia.pg.spectre.eventservice.ws.UnsupportedPolicyRequestFault;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.BootToNetworkISORequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.CSIRStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.CheckCSIORStatus;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ClearJobsType;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ConnectToNetworkISORequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.DeployHypervisorRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.DriverPackInfo;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.FindSystemPowerStateResponse;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.GetJobCountType;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.IDracIpInfo;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.IpmiInfo;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.JobExecutionResult;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.JobExecutionResultsDetail;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.NetworkIsoImageConnectionInfoResponse;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.PowerBootRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.RebootType;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.SetDefaultiDRACCredentialsResponse;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.SubscribeToDAndHRes;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.SubscribeToServerNotificationRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.SystemPowerStateStatus;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.UnpackAndAttachRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.UpdateiDRACCredentialsRequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.UserNamePassword;

import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.wsaddressing.W3CEndpointReference;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

import org.apache.log4j.Logger;
import org.oasis_open.docs.wsn.b_2.FilterType;
import org.oasis_open.docs.wsn.b_2.ObjectFactory;
import org.oasis_open.docs.wsn.b_2.Subscribe;
import org.oasis_open.docs.wsn.b_2.TopicExpressionType;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * This file is the end point of Server configuration web service 
 * ServerConfigurationEndPoint is responsible for calling the business manager i.e. ServerConfigurationMgr to perform 
 * operations on servers like reset, boot-to-PXE etc. and server discovery. 
 * 					            
 */
 
@WebService(endpointInterface="com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.ServerConfigurationPort")
public class ServerConfigurationEndPoint implements ServerConfigurationPort  {

	private static final Logger logger =	Logger.getLogger(ServerConfigurationEndPoint.class);
	
	@Autowired
	private	ServerConfigurationMgr	serverConfigMgr;
	
	@Resource
    WebServiceContext   wsContext;
	
	private HardwareProfileMgr	hardwareManager;
	
	public HardwareProfileMgr getHardwareManager() {
		return hardwareManager;
	}

	public void setHardwareManager(HardwareProfileMgr hardwareManager) {
		this.hardwareManager = hardwareManager;
	}
	
	public BootConfigMgr getBootManager() {
		return bootManager;
	}
	
	public void setBootManager(BootConfigMgr bootManager) {
		this.bootManager = bootManager;
	}

	private ProvisionMgr	provisioningService;
	
	@Autowired
	private TaskSchedulerMgr taskSchedulerMgr;
	@Autowired
	private LocalizedMessageRepository localizedMessagesDAO;
	@Autowired
	private OSProfileMgr osProfileMgr;
	@Autowired
	private DeploymentTemplateMgr deploymentTemplateServiceMgr;
	@Autowired
	private DeploymentMgr deploymentServiceMgr;
	@Autowired
	protected	InventoryService	inventoryService;
	@Autowired
	protected BootConfigMgr bootManager;
	
	private	String transport = null;
	private	String port = null;
	
	/*
	 * discoverServerManually Discovers a server using the specified IP information.
	 *  serviceTag Optional
	 *  IPAddress Optional A valid IP address represented in a standard dotted format, such as 123.456.78.90. 
	 *  InterfaceNumber Optional An integer value indicating the interface index to use. Default is 1.
	 *  Password Optional password credential of the iDRAC 
	 *  Username Optional Username credential of the iDRAC 
	 *  If below optional parameters are sent then servers discovered are added to site.
	 *          Site Name
	 *          Rack Name
	 *          Position within a rack
	 *          Direction information to ascend the rack
	 *          Location Name
	 *      */
	@Override
	public Server discoverServerManually(IDRACConnectionInfo idracConnectionInfo)  throws SpectreFaultMsg {
		
		logger.info("Entering endpoint method discoverServerManually()");
		Server svr= discoverServerManuallyWithCleanupConnectionProfile(idracConnectionInfo,false);
		logger.info("Exiting endpoint method discoverServerManually()");
		return svr;
	}
	
	/*
	 * discoverServerManuallyAndCleanConnProfile Discovers a server using the specified IP information and Clean up the old connection profiles on the server.
	 * serviceTag Optional
	 * IPAddress Optional A valid IP address represented in a standard dotted format, such as 123.456.78.90. 
	 * InterfaceNumber Optional An integer value indicating the interface index to use. Default is 1.
	 * Password Optional password credential of the iDRAC 
	 * Username Optional Username credential of the iDRAC 
	 * If below optional parameters are sent then servers discovered are added to site.
	 *         Site Name
	 *         Rack Name
	 *         Position within a rack
	 *         Direction information to ascend the rack
	 *         Location Name
	 *      */
	@Override
	public Server discoverServerManuallyAndCleanConnProfile(IDRACConnectionInfo idracConnectionInfo)  throws SpectreFaultMsg {
		
		logger.info("Entering endpoint method discoverServerManuallyAndCleanConnProfile()");
			Server svr= discoverServerManuallyWithCleanupConnectionProfile(idracConnectionInfo,true);
			logger.info("Exiting endpoint method discoverServerManuallyAndCleanConnProfile()");
			return svr;
	}
	
	private Server discoverServerManuallyWithCleanupConnectionProfile(
			IDRACConnectionInfo idracConnectionInfo,boolean isClean)  throws SpectreFaultMsg {
		
		com.selnenia.pg.tetris.business.provision.entity.Server server = DTOAssembler.getServer(idracConnectionInfo);
        Server retServer = null;
        try {
        	List<OperationalStatus> serverStatus = null;
        	
        	serverStatus = getProvisioningService().getServerStatus();
        	retServer = DTOAssembler.convertToServerConfigServer(provisioningService.createProvisionedServerDetails(server, isClean),
        		serverStatus);
        		
        } catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
        }

        return retServer;
	}



	/*
	 * pxeBootServer - Initiate PXE boot of server(s) using the target server's service tag(s)
	 * serviceTag mandatory becouse a task id is returned against this api call hence stms tag would 
	 * be needed when querying job status
	*/
	@Override
	public long pxeBootServer(String parameters) throws SpectreFaultMsg {

		long jobId = 0;
		
		try {
			logger.info("Entering pxeBootServer(String)");
			jobId = getServerConfigMgr().getJobId(parameters, TaskTypeEnum.PXEBOOT);
			logger.info("Exiting pxeBootServer(String)");
			return jobId;
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}
	
	/*
	 * This method boots the server to PXE by disabling all NICs except for the first NIC in the BIOS
	 * Care should be taken to ensure that the first NIC is nic of choice for PXE Boot
	 */
	@Override
	public long simplePXEBootServer(String parameters) throws SpectreFaultMsg {

		long jobId = 0;
		
		try {
			logger.info("Entering pxeBootServer(String)");
            jobId = getServerConfigMgr().getJobId(parameters,TaskTypeEnum.SIMPLEPXE);
			logger.info("Exiting pxeBootServer(String)");
			return jobId;
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}
	
	/*
	* Performs XPress RAID on specified servers based the service tag. A group job ID is returned for tracking purposes.
	* arrayOfServerTags serviceTag takes an array of server tags hence ability to track multiple jobs. Hence a group job Id.  
   */
	@Override
	public long configureRAID1(String parameters) throws SpectreFaultMsg {
	
		long jobId = 0;
		
		try {
			logger.info("Entering configureRAID1(String)");
			jobId = getServerConfigMgr().getJobId(parameters, TaskTypeEnum.XPRESSRAID);
			logger.info("Exiting configureRAID1(String)");
			return jobId;
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null ,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}

	}
	
	/*
	 * Deploy Hyperv Deploys Hypervisor on specified servers based on service tag
	 * A group job ID is returned for tracking purposes
	 * Image properties Contains properties that can be used as input to deploy Hypervisor on the target machine
			image  Mandatory Deployment Template id on Spectre Maverick. Associated Hypervisor image will be deployed.
			vLanId Optional Valid VLAN ID value. The value must be between 1 and 4094.
			installOmsa [true|false] Optional Install OpenManage Server Administrator agent. 
			password Optional Password credential of the iDRAC. 
			userName Optional Username credential of the iDRAC. 
	*/
	@Override
	public long deployHypervisor(DeployHypervisorRequest parameters)
			throws SpectreFaultMsg {
		
		long deploymentTemplateId = 0;
		long jobId = 0;
		int vLanid = -1;
		try {
			
			logger.info("Entering the method deployHypervisor(DeployHypervisorRequest)");
			
			OperatingSystemProfile	osProfile = DTOAssembler.convertToOSProfileCreateBusinessEntity(parameters.getHypervisorImage(), getUser());
			
			
			long osProfileId = osProfileMgr.createOrUpdateOSProfile(osProfile);
			
			logger.info("OSProfile created with id:"+osProfileId+". Now Creating DeploymentTemplate");
			
			try {		
				deploymentTemplateId = deploymentTemplateServiceMgr.createDeploymentTemplate(DTOAssembler.convertToDeploymentTemplate(parameters.getHypervisorImage(), osProfileId, getUser(), osProfile.getName()));		
				logger.info("Deployment Template created with id:"+deploymentTemplateId);
			} catch (Exception e) {
				logger.error(e);
				SpectreFaultMsg msg = new SpectreFaultMsg("Deployment Template Id could not be created",
						SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				throw msg;
			}
			
			
			//overriding the default vlanId by the specified one
			if (parameters.getVLanId() != null) {
				vLanid = parameters.getVLanId();
			}
			List<DeployableServer> servers = null;
			try {
				servers = serverConfigMgr.getDeployableServers(deploymentTemplateId, vLanid, parameters.isInstallOMSA(), parameters.getServers(), osProfile.getName(), InstallationTypeEnum.HD_ONLY);
			} catch (Exception e) {
				logger.error(e);
				SpectreFaultMsg msg = new SpectreFaultMsg("Deployable Servers could not be created",
						SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
				throw msg;
			}
			
			if (servers != null) {
				/*************************************************************************
				 *  Quick Deploy has triggered User Created=user , Template=osProfile, Manual Mac Feature =true, Appliance Profile Id = null, clientId[ONAPP, OPENMANAGE,MCP] 
				 *************************************************************************/
				Task tsk = deploymentServiceMgr.deployServers(deploymentTemplateId, servers, getUser(), true, true, null, parameters.getClientId().name(), parameters.getClientId().name(), osProfile.getName());
				jobId = taskSchedulerMgr.addTask(tsk);
			}
			if(jobId >= 0) {
				taskSchedulerMgr.scheduleTask(jobId);
			}
			
			logger.info("Exiting the deployHypervisor(DeployHypervisorRequest) with JOBID:"+jobId);
			
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		
		return jobId;
	}
	
	@Override
	public SetDefaultiDRACCredentialsResponse setDefaultiDRACCredentials(
			UserNamePassword parameters) {
		return null;
	}
	
	public ProvisionMgr getProvisioningService() {
		return provisioningService;
	}

	public	void setProvisioningService(ProvisionMgr provisioningService) {
		this.provisioningService = provisioningService;
	}
	
	public	void	setHWManager(HardwareProfileMgr manager){
		this.hardwareManager = manager;
	}
	
	public	HardwareProfileMgr	getHWManager() {
		return hardwareManager;
	}

	/**
	 * getJobExecutionResultsDetail - Obtain detailed job information if an additional level of job detail is required
	 * Optional serviceTag- service tag of the server
	 * Optional Duration - Indicates a job execution time
	 * Optional startTime- Timestamp denoting when the job started
	 * Optional status - Indicates the status of the job Executed successfully,Successful with reboot,Job failed,Initialize Job
	 * Optional message - Details message that explains the success or failure
     * The job id decides if the request is batch based or single request
	 */
	@Override
	public List<JobExecutionResult> getJobExecutionResultsDetail(long jobID) throws SpectreFaultMsg {
		
		List<JobExecutionResult> jobDetailList = null;
		
		try {
			logger.info("Entering getJobExecutionResultsDetail(long)");
			List<TaskExecutionHistory> tehList = taskSchedulerMgr.findTaskHistoryByTaskID(jobID);
			
			jobDetailList = new ArrayList<JobExecutionResult>();
			
			for (TaskExecutionHistory teh: tehList) {
				List<TaskExecutionDetailHistory> tedhList =	taskSchedulerMgr.getTaskExecutionHistoryDetails(teh.getId());					
				JobExecutionResult jer = DTOAssembler.getDTOForTaskExecutionHistory(teh, tedhList);
				jer.setMessage(LocalizedMessage.textOf(localizedMessagesDAO, jer.getMessage(), false));
				for (JobExecutionResultsDetail jerd : jer.getJobExecutionResultsDetailSummary()) {
					jerd.setExecutionSummary(LocalizedMessage.textOf(localizedMessagesDAO, jerd.getExecutionSummary(), false));
					jerd.setExecutionDetail(LocalizedMessage.textOf(localizedMessagesDAO, jerd.getExecutionDetail(), true));
				}
				jobDetailList.add(jer);

			}				
			
			return jobDetailList;

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}
	
	/**
	 * powerBoot - The method is used to either cleanly shutdown the server (graceful shutdown)OR power cycle the 
	 * server (non graceful shutdown)
	 * serviceTag of the server that needs the boot action
	 * Power Boot type use ShutDown for gracecful shutDown and Power Cycle for Non-Graceful 
	 * 
	 */
	@Override
	public boolean powerBoot(PowerBootRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering method powerBoot () ");
		boolean powerBootReturn = false;
		
		try {
			powerBootReturn = serverConfigMgr.powerBootServer(parameters.getServiceTag(), DTOAssembler.getPowerBootEnum(parameters.getPowerBootType()));
		}
		catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		logger.info("Exiting method powerBoot () ");
		return powerBootReturn;
	}

	/**
	 * getUser Get the permission user from the web service message context; falls back to MAVERICKS on failure
     * 
	 */
	private String	getUser() {
		try {
			String user = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
			return user;
		}
		catch (SecurityException e){
			return "MAVERICKS";
		} catch (Exception e) {
			return "MAVERICKS";
		}

	}

	/**
	 * Boot To Network ISO - Reboots the server with a custom operating system image from the network.
	 * serviceTag of the server that needs the boot action
	 */
	
	@Override
	public long bootToNetworkISO(BootToNetworkISORequest.BootToNetworkISODetails bootToNetworkISODetails) throws SpectreFaultMsg {
		logger.info("Entering method bootToNetworkISO () ");
		long jobID = 0;
		
		try {

			OperatingSystemProfile osProfile = DTOAssembler.getOSProfile(bootToNetworkISODetails, getUser());
			if ( null != osProfile && null != bootToNetworkISODetails ) {
				jobID = getServerConfigMgr().createBootToNetworkISOJob(bootToNetworkISODetails.getDestServiceTag(), osProfile);
			}
		}
		catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		logger.info("Exiting method bootToNetworkISO () ");
		return jobID;
	}

	/**
	 * bootToNetworkISORacAdm-used to request a job to boot to network using RACADM.
	 * serviceTag of the server that needs the boot action
	 */
	@Override
	public long bootToNetworkISORacAdm(BootToNetworkISORequest.BootToNetworkISODetails bootToNetworkISODetails)throws SpectreFaultMsg {
		logger.info("Entering method bootToNetworkISORacAdm()");
		long jobId = 0;
		try {
			OperatingSystemProfile osProfile = DTOAssembler.getOSProfile(bootToNetworkISODetails, getUser());
            if (null != bootToNetworkISODetails && null != osProfile ) {
                jobId = getServerConfigMgr().createBootToNetworkISORacAdmJob(bootToNetworkISODetails.getDestServiceTag(), osProfile);
            }
		} catch(Exception ex) {
			logger.error(ex);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
			throw msg;
		}
		logger.info("Exiting method bootToNetworkISORacAdm()");
		return jobId;
	}
		
	public ServerConfigurationMgr	getServerConfigMgr() {
		return serverConfigMgr;
	}

	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}

	/*	getDriverPackInfo Get driver pack information.
	 * Version VersionType   Latest Driver pack version in Spectre appliance. 
	 * operatingSystems List<String> Contains the specific Windows and Linux Os versions(as column que). For example, *Windows Server 2008 R2 Foundation, Windows Server 2008 R2 Foundation #2.
	*/
	@Override
	public DriverPackInfo getDriverPackInfo(String parameters)
			throws SpectreFaultMsg {
		DriverPackInfo res = new DriverPackInfo();

		try {
			logger.info("Entering getDriverPackInfo(String)");
			List<String> list = serverConfigMgr.getDriverPackInfo(parameters);
			if(list == null || list.isEmpty()){
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance().createFaultInstance(new RuntimeSpectreException("Failed to get Driver Pack Info")));
				throw msg;
			}
			res.setVersion(list.get(0));
			List<String> osNames = res.getOsName();
			for(int i = 1; i < list.size(); i++){
				osNames.add(list.get(i));
			}
			logger.info("Exiting getDriverPackInfo(String)");
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		return res;
	}

	/*
	 * get the task id for the new job
	 * 
	 */
	
	@Override
	public long unpackAndAttachDriverPack(UnpackAndAttachRequest parameters)
			throws SpectreFaultMsg {
		long jobId = 0;
		try {
			logger.info("Entering unpackAndAttachDriverPack()");
			jobId = serverConfigMgr.unpackAndAttachDriverPack(parameters);
			logger.info("Exiting unpackAndAttachDriverPack()");
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		
		return jobId;
	}

	/*
	 * bootToHD	
	 * Boots the server to host disk and iDRAC resets
	 * 
	 */
	@Override
	public long bootToHD(String parameters) throws SpectreFaultMsg {
		long jobId = 0;
		
		try {
			logger.info("Entering bootToHD(String)");
			jobId = getServerConfigMgr().getJobId(parameters, TaskTypeEnum.BOOTTOHD);
			logger.info("Exiting bootToHD(String)");
			return jobId;
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}
	
	/*
	 * detach	
	 * Switches ConnectionProfile of the server to post provisioning one. It also re names hostname if supported.
	 * 
	 */
	@Override
	public long detach(String parameters) throws SpectreFaultMsg {
		long jobId = 0;
		
		try {
			logger.info("Entering detach(String)");
			jobId = serverConfigMgr.detach(parameters);
			logger.info("Exiting detach(String)");
			return jobId;
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}
	
	@Override
	public String findIPForServiceTag(String serviceTag,long taskId)throws SpectreFaultMsg {
		try {
			String ipAddress=null;
			logger.info("Entering the method findIPForServiceTag");
			TaskDeployableServerMap map = deploymentServiceMgr.findIPAddressForServiceTag(taskId, serviceTag);
			if(ServerStatusEnum.DEPLOYED.equals(map.getStatus())){
				ipAddress= map.getIpAddress();
			}else{
				//With empty string to indicate that the status is not in Deployed state 
				ipAddress= "";
			}
			logger.info("Returning from the method findIPForServiceTag");
			return ipAddress;
		} catch (Exception ex) {
			logger.error("",ex);
			throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
	}

	/*
	 * findSystemPowerState detects power state of the system, which enables client code to provide different options to the administrator.
	 * serviceTag of the server whose power state is requested
	 */
	
	@Override
	public FindSystemPowerStateResponse findSystemPowerState(String parameters)
			throws SpectreFaultMsg {
		
		FindSystemPowerStateResponse	pwrObj= new FindSystemPowerStateResponse();
		SessionDetail sd = hardwareManager.getSessionDetailFromSvcTag(parameters);
		try{
			
			DCIMSystemViewType dcimSystemViewType = getProvisioningService().getSystemViewType(sd);
			int value = dcimSystemViewType.getPowerState().getValue();
			if(value==2){
				pwrObj.setStatus(SystemPowerStateStatus.SYSTEM_ON);
			}else if(value==8){
				pwrObj.setStatus(SystemPowerStateStatus.SYSTEM_OFF);
			}
			return pwrObj;
		}catch (Exception ex) {
			logger.error("",ex);
			throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
			
	}
	
	@Override
	public String updateiDRACCredentials(UpdateiDRACCredentialsRequest parameters) throws SpectreFaultMsg {
		String	retMsg = "";
		
		try {
			retMsg = serverConfigMgr.updateiDRACCrendentials(parameters.getServiceTag(), parameters.getUserName(), parameters.getPassword());
			return retMsg;

		} catch (Exception ex) {
			logger.error("",ex);
			throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
	}
	
	/*
	 * setCSIRStatus
	 * CSIO/OR featture is enabled using the valaue specified, by performing a LC Job managed by Maverick. 
	 * It also initiates basic health checks on certain hardware components and returns the job ID for tracking the operation.
	 * 
	 */
	@Override
	public long setCSIRStatus(CSIRStatusRequest parameters)	throws SpectreFaultMsg{
		long jobId = 0;

		try {
			logger.info("Entering setCSIRStatus()");
			jobId = serverConfigMgr.requestSetCSIRStatus(parameters);
			logger.info("Exiting setCSIRStatus()");
			return jobId;
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, 
				SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public long changeIdracIpAddress(IDracIpInfo ipInfo) throws SpectreFaultMsg {

	        logger.info("Entering into presentation method changeIdracIpAddress()");
		long taskId = -1;
		try {
			taskId = serverConfigMgr.createChangeIdracIpTask(TaskTypeEnum.CHANGEIPINFO, ipInfo.getServiceTag(), ipInfo
					.getNewIpAddress(), ipInfo.getSubnetMask(), ipInfo.getDefaultGateway(), ipInfo.getPrimaryDns(), ipInfo
					.getSecondaryDns(), ipInfo.getDnsSuffix());
	
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		logger.info("Exiting from presentation method changeIdracIpAddress()");
		return taskId;

	}

	@Override
	public long removeHypervisor(String serviceTag) throws SpectreFaultMsg {

	        logger.info("Entering into presentation method removeHypervisor()");
		long taskId = -1;
		try {
			/*
			 * Doing nothing except the job creation When we submit a job, this
			 * is being taken care of.
			 */
			taskId = serverConfigMgr.createRemoveHypervisorTask(serviceTag, TaskTypeEnum.REMOVEHYPERVISOR);
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;

		}
		logger.info("Exiting from presentation method removeHypervisor()");
		return taskId;

	}

	@Override
	public long disablePXE(String serviceTag) throws SpectreFaultMsg {

	        logger.info("Entering into presentation method disablePXE()");
		long taskId = -1;
		try {
			/*
			 * Doing nothing except the job creation When we submit a job, this is being taken care of.
			 */
			taskId = serverConfigMgr.creaDisablePxeTask(serviceTag, TaskTypeEnum.DISABLEPXE);
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;

		}
		logger.info("Exiting from presentation method disablePXE()");
		return taskId;
	}

	@Override
	public long setIpmiOverLan(IpmiInfo ipmiInfo) throws SpectreFaultMsg {
		long taskId = -1;

		try {
			logger.info("Entering into presentation method setIpmiOverLan(IpmiInfo)");

			taskId = getServerConfigMgr().createSetIpmiOverLanTask(TaskTypeEnum.IPMIOVERLAN, 
			        ipmiInfo.getServiceTag(), ipmiInfo.isEnableIpmiOverLan());
			
			logger.info("Exiting from presentation method setIpmiOverLan(IpmiInfo)");
			return taskId;
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	/*
	 * Subscribes the consumer endpoint reference given in the request to the "DiscoveryHandshake" topic
	 * of the appliance's event notification service. Subscription failures are printed and raised to the caller.
	 * 					            
	 */	
	@Override
	public SubscribeToDAndHRes subscribeToDAndH(
			SubscribeToServerNotificationRequest parameters) {
		
		URL url = null;
		boolean subscribed = false;
		logger.info("Entering subscribeToDAndH");
		try {
			// this program's own address from its settings (w3cEndPointReferenceHelper), where it publishes the producer
			url = new URL(W3CEndPointReferenceHelper.getSelfUrlPrefix() + "Spectre/EventNotificationProducer?wsdl");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		EventNotificationProducer	producer = new	EventNotificationProducer(url, new	QName("http://pg.selnenia.com/spectre/eventservice/ws",	"EventNotificationProducer"));
		NotificationProducer port = producer.getEventNotificationProducerPort();
		Subscribe subscribe = new Subscribe();
		W3CEndpointReference endpoint = buildNotificationReferenceInternal(parameters.getAddress(), parameters.getServiceName(), parameters.getServiceNamespace());
		subscribe.setConsumerReference(endpoint);
		TopicExpressionType expression = new TopicExpressionType();
		expression.setDialect("http://docs.oasis-open.org/wsn/t-1/TopicExpression/Full");
		expression.getContent().add("DiscoveryHandshake");
		JAXBElement<TopicExpressionType> expressionEl = new ObjectFactory().createTopicExpression(expression);
		FilterType filter = new FilterType();
		filter.getAny().add(expressionEl);
		subscribe.setFilter(filter);
		try {
			SecurityHelper.SecurePort((BindingProvider)port);
			port.subscribe(subscribe);
			subscribed = true;
		} catch (InvalidFilterFault e) {
			e.printStackTrace();
		} catch (InvalidMessageContentExpressionFault e) {
			e.printStackTrace();
		} catch (InvalidProducerPropertiesExpressionFault e) {
			e.printStackTrace();
		} catch (InvalidTopicExpressionFault e) {
			e.printStackTrace();
		} catch (NotifyMessageNotSupportedFault e) {
			e.printStackTrace();
		} catch (ResourceUnknownFault e) {
			e.printStackTrace();
		} catch (SubscribeCreationFailedFault e) {
			e.printStackTrace();
		} catch (TopicExpressionDialectUnknownFault e) {
			e.printStackTrace();
		} catch (TopicNotSupportedFault e) {
			e.printStackTrace();
		} catch (UnacceptableInitialTerminationTimeFault e) {
			e.printStackTrace();
		} catch (UnrecognizedPolicyRequestFault e) {
			e.printStackTrace();
		} catch (UnsupportedPolicyRequestFault e) {
			e.printStackTrace();
		}
		if (!subscribed) {
			throw new RuntimeSpectreException("Failed to subscribe to event notification service");
		}
			
		logger.info("Exiting subscribeToDAndH");		
		return null;		
	}
	
	
	private W3CEndpointReference buildNotificationReferenceInternal(String address, String serviceName, String serviceNameSpace) {		
		logger.info("Entering W3CEndpointReference");
		W3CEndpointReferenceBuilder builder = new W3CEndpointReferenceBuilder();
		builder.address(address);
		builder.wsdlDocumentLocation(address);
		builder.serviceName(new QName(serviceNameSpace, serviceName,"tns"));
		builder.attribute(new QName(serviceNameSpace, "placeholder","tns"),"true");
		logger.info("Exiting W3CEndpointReference");
		return builder.build();
	}
		
	/*
	 * Clears jobs that are in Unscheduled state.
	 * 
	 */
	@Override
	public String clearJobs(ClearJobsType parameters) throws SpectreFaultMsg {
		String additionalInfo = "";
		try {
			logger.info("Entering clearJobs(boolean)");
			additionalInfo = getServerConfigMgr().clearJobs(parameters.getServiceTag(),parameters.isForceClear());
			logger.info("Exiting clearJobs(boolean)");
			return additionalInfo;
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}


	@Override
	public int getJobCount(GetJobCountType parameters) throws SpectreFaultMsg {
		int jobCount = 0;
		try {
			logger.info("Entering getJobCount(GetJobCountType)");
			jobCount = getServerConfigMgr().getJobCount(parameters.getServiceTag());
			logger.info("Exiting getJobCount(GetJobCountType)");
			return jobCount;
		} catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}	
	
	@Override
	public List<CheckCSIORStatus> checkCSIORStatus(List<String> serviceTags) throws SpectreFaultMsg {
			
		try 
		{
			logger.info("Entering into presentation method checkCSIORStatus()");
			List<CheckCSIORStatus> statusDto = DTOAssembler.convertFromCSIORBusinessEntityListToDTO(
					getServerConfigMgr().checkCSIORStatus(serviceTags));
			logger.info("Exiting from presentation method checkCSIORStatus()");
			return statusDto;
		} 
		catch (Exception e) 
		{
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}	  
	
	@Override
	public void idracReset(String serviceTag, RebootType rebootType) throws SpectreFaultMsg {
			
		try 
		{
			logger.info("Entering into presentation method idracReset()");
			getServerConfigMgr().idracReset(rebootType.value(), serviceTag);
			logger.info("Exiting from presentation method idracReset()");	
			return;
		} 
		catch (Exception e) 
		{
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}

	@Override
	public long enableVT(String parameters) throws SpectreFaultMsg {
		
	    long jobId = 0;
        
        try
        {
            logger.info("Entering enableVT(String)");
            jobId = getServerConfigMgr().getJobId(parameters,TaskTypeEnum.ENABLEVT);
            logger.info("Exiting enableVT(String)");
            return jobId;
        }
        catch (Exception e)
        {
            logger.error(e);
            SpectreFaultMsg msg = new SpectreFaultMsg(null,
                    SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
	}

	@Override
	public NetworkIsoImageConnectionInfoResponse getNetworkIsoImageConnectionInfo(
			String serviceTag) throws SpectreFaultMsg {
		logger.info("Entering into presentation method getNetworkIsoImageConnectionInfo.");
		try
		{
			NetworkIsoImageConnectionInfoResponse infoResponse = DTOAssembler.
			                        convertToNetworkIsoImageConnectionInfoDto(
			                                getServerConfigMgr().GetNetworkIsoImageConnectionInfo(serviceTag));
			logger.info("Exiting from presentation method getNetworkIsoImageConnectionInfo.");
			return infoResponse;
		}
		catch (Exception e)
		{
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}		
	}
	
	public String getTransport() {
		return transport;
	}
	public void setTransport(String transport) {
		this.transport = transport;
	}
	public String getPort() {
		return port;
	}
	public void setPort(String port) {
		this.port = port;
	}
	
	@Override
	public long connectToNetworkISO(
			ConnectToNetworkISORequest.ConnectToNetworkISODetails connectToNetworkISODetails)
			throws SpectreFaultMsg {
		logger.info("Entering method connectToNetworkISO () ");
		long jobID = 0;
		try {

			OperatingSystemProfile osProfile = DTOAssembler.getOSProfile(connectToNetworkISODetails, getUser());
			if ( null != connectToNetworkISODetails && null != osProfile ) {
				jobID = getServerConfigMgr().createConnectNetworkISOImageJob(connectToNetworkISODetails.getDestServiceTag(), osProfile, getUser());
			}
		}
		catch (Exception e) {
			logger.error(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		logger.info("Exiting method connectToNetworkISO () ");
		return jobID;
	}
	
}
