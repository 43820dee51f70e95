package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.spectre.business.license.TejasLicenseManagerImpl;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import java.util.List;
import org.apache.log4j.Logger;

public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {

	private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);
	private DeploymentProgressMgr deploymentProgressMgr;
	private OperatingSystemProfile osProfile;
	private boolean bWarning = false;
	private ServerDeviceRepository serverDeviceRepository;
	private UpdateCenterCore updateCenterCore;
	private void processGroupAssignmentAfterOSD(ServerDevice server) {
		long infrastructureId = server.getDeviceId();
		logger.info("Assigning device with id " + infrastructureId + " to Group");
		InfrastructureGroup existingGroup = server.getInfraGroup();
		if(existingGroup != null ) {
			logger.debug("Existing Group is " + existingGroup.getGroupName());
			// The result is discarded; the call only reads through the group type.
			existingGroup.getGroupType().getGroupTypeEnum();
			logger.debug("Existing GroupType " + existingGroup);
		}
		// The first host is always used, so getHost() must hold at least one element or this
		// throws.
		Host host = (Host) server.getHost().get(0);	//only one host per server.
		addServerToGroup(server , host);
		// Status is updated and the server is saved only after addServerToGroup has set the group,
		// so the saved row carries the new group.
		provisionRepository.updateServerStatus(server);
		serverDeviceRepository.createOrUpdateServer(server);
		// This line throws if grouping left the group null.
		logger.info("Moved to " + server.getInfraGroup().getGroupType().getGroupTypeEnum());
	}

	private void addServerToGroup(ServerDevice serverDevice , Host host) {
		InfrastructureGroup defaultUnassignedGroup = updateCenterCore.findInfrastructureGroupByName("Default Unassigned Servers Update Group");
		InfrastructureGroup defaultHostGroup = updateCenterCore.findInfrastructureGroupByName("Default Host Update Group");
		logger.debug("In adding server "+serverDevice.getServiceTag()+" to group method. Host parameter is "+(host == null?"null":"not null"));
		logger.debug("GLOBAL STAUS "+serverDevice.getGlobalStatus().getGlobalStatus());
		// Grouping rules go by precedence: quarantined servers go to the non-compliant group, then
		// cluster, then chassis, and only after that the host/unassigned defaults.
		if(serverDevice.getGlobalStatus().getGlobalStatus() == DeviceStatusEnum.QUARANTINED.getId().longValue() ){ // NC group
			logger.debug("Assigning to non compliant group");
			InfrastructureGroup nonCompliantGroup = updateCenterCore.findInfrastructureGroupByName("Non-Compliant Group");
			serverDevice.setInfraGroup(nonCompliantGroup);
			return;
		}else if(host != null && host.getCluster_fqdn() != null 
				&& host.getCluster_fqdn().isEmpty() == false){// Cluster Group
				//Check is there a group with clusterFQDN
				logger.debug("Assigning to Cluster Group for "+host.getCluster_fqdn() );
				String clusterGroupName = updateCenterCore.getClusterGroupName( host.getCluster_fqdn());
				InfrastructureGroup clusterInfraGroup = updateCenterCore.findInfrastructureGroupByName( clusterGroupName);
				if(clusterInfraGroup == null){
					// Create cluster group
					try {
						// If creating or fetching the group throws, the exception is swallowed and
						// the group stays null; the getGroupName call in the log line further down
						// then throws.
						Long groupId = updateCenterCore.createInfrastructureGroup( clusterGroupName, "System Generated Cluster Group", GroupTypeEnum.CLUSTER_UPDATE_GROUP);
						clusterInfraGroup = updateCenterCore.findInfrastructureGroupById(groupId);
					} catch (Exception e) {
						
					}
				} 
				serverDevice.setInfraGroup(clusterInfraGroup);
				logger.info("Server "+serverDevice.getServiceTag()+ " added to "+clusterInfraGroup.getGroupName());
				return;
		}else if(serverDevice.getChassisServiceTag() != null 
				&& (serverDevice.getServiceTag().equalsIgnoreCase( serverDevice.getChassisServiceTag())==false)){ //Chassis Group
			//Chassis Grouping is done here
			logger.debug("Assigning to Chassis Group for "+serverDevice.getChassisServiceTag() );
			String chassisGroupName = updateCenterCore.getChassisGroupName( serverDevice.getChassisServiceTag());
			InfrastructureGroup chassisInfraGroup = updateCenterCore.findInfrastructureGroupByName( chassisGroupName);
				if(chassisInfraGroup == null){
				// Create chassis group
				try {
					Long groupId = updateCenterCore.createInfrastructureGroup( chassisGroupName, "System Generated Chassis Group", GroupTypeEnum.CHASSIS_UPDATE_GROUP);
					chassisInfraGroup = updateCenterCore.findInfrastructureGroupById(groupId);
				} catch (Exception e) {
					
				}
			} 
			serverDevice.setInfraGroup(chassisInfraGroup);
			logger.info("Server "+serverDevice.getServiceTag()+ " added to "+chassisInfraGroup.getGroupName());
			return;
			
		} 
		
		InfrastructureGroup currentInfraGroup = serverDevice.getInfraGroup();
		
		// Moves happen only in the cases matched below: losing a host sends the server to the
		// unassigned group, and gaining one sends it to the default host group. Any other
		// combination, such as a chassis group with no host, leaves the group unchanged.
		if((currentInfraGroup != null
				 &&(currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.HOST_UPDATE_GROUP
			|| currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP
			|| currentInfraGroup.getGroupName().equalsIgnoreCase("Default Unassigned Servers Update Group"))) &&host == null){
			// Host has been deleted/removed
			// Should move to default unassigned server group
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from "+currentInfraGroup.getGroupName());
		} else if ((currentInfraGroup != null && (currentInfraGroup.getGroupName().equalsIgnoreCase("Default Unassigned Servers Update Group")
				|| currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP ))&&host != null){
				// A host was added
				//Remove from all groups and add it to Default Host Group
				serverDevice.setInfraGroup(defaultHostGroup);
				logger.info("Moving to default host from "+currentInfraGroup.getGroupName());
		} else if(currentInfraGroup == null && host == null) {
			// new Discovery
			//  Should move to default unassigned server group
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from none.");
		} else if(currentInfraGroup == null && host != null) {
			// A host was added
			// new Discovery
			//Remove from all groups and add it to Default Host Group
			serverDevice.setInfraGroup(defaultHostGroup);
			logger.info("Moving to default host from none.");
		} else {
			logger.info("Group has not changed after discovery.");
			return;
		}
	}

	private boolean isModelAndHypervisorVersionSupported(Device host,
			DeployableServer server) {
		boolean isSupported = true;
		String UnsupportedHyperVisor = null;
		List<ServerDevice>  svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
		// The first match by service tag is taken, so at least one server must exist with this
		// tag.
		ServerDevice svr = svrs.get(0);
		if(deploymentProgressMgr != null){				
			UnsupportedHyperVisor = deploymentProgressMgr.getVersionNotSupportedOn11G();
			}else{
				logger.debug("Unable to retrieve the Unsupported Hypervisor version");
			}
			// A profile with no Hyper-V version is always supported. Otherwise, only the version
			// named by the progress manager is rejected, and only on Generation 11. When
			// deploymentProgressMgr is null, the name stays null and equalsIgnoreCase never
			// matches.
			if(osProfile.getHypervVersion() != null && !osProfile.getHypervVersion().isEmpty()){
				if((osProfile.getHypervVersion().equalsIgnoreCase(UnsupportedHyperVisor)) && 
						(svr.getGeneration().equals(DiscoverServerDevice.SystemGeneration.Generation11.toString()))){
					// The deploy is cancelled and the server marked UNCONFIGURED before returning
					// false, so the caller only needs to skip it.
					cancelled(host);
					updateServerStatus(server, OperationalStatusEnum.UNCONFIGURED);
					if(logger.isDebugEnabled()){
						logger.debug("Deployment of " + UnsupportedHyperVisor + "cancelled on iDRAC IP: " 
								  + server.getiDRACIP());
					}
					isSupported = false;
				}else{
					isSupported = true;
			}
			}else{
				isSupported = true;
			}
			return isSupported;
		}
	
	private boolean isLicenseAcquiredSuccesful(DeployableServer server) throws Exception {
		TejasLicenseManagerImpl licMngr = (TejasLicenseManagerImpl)SpringUtil.getBean("tejasLicenseManagerImpl");
		// This asks for one "Deployment" license for this service tag.
		if (licMngr.acquireLicense("Deployment", server.getServiceTag(), 1)) {
			log.info("Get license success");
			return true;
		} else {
			log.error("Get license Failed");
			return false;
		}
	}
	
	private void performISODeploy(Device host, DeployableServer server) throws Exception
	{				
	if(logger.isDebugEnabled()){
		logger.debug("performISODeploy called for server iDRAC IP: " + server.getiDRACIP());
	}
	try
	{
		String isoName = null;
		
		try
		{
			// A cancel is checked once, before the ISO deploy starts; a cancel arriving after this
			// point is not seen here.
			if (isCancelled())
			{
				cancelled(host);
				// This returns without throwing, so the caller gets no error for a cancelled
				// deploy.
				return;
				
			}
			
			isoName = performDeployISO(host, server);				
			
		
		}
		catch (RuntimeSpectreException isoDeployEx)
		{
			bWarning = true;
			// The task status stays IN_PROGRESS while the failure detail is recorded, and bWarning
			// marks that this server did not deploy cleanly.
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_"
					+ "FAILURE", isoDeployEx.getLCErrorCode(), isoDeployEx.getLCErrorStr(), true);
			if(logger.isDebugEnabled())
			{
				logger.debug("performISODeploy exited for server iDRAC IP: " + server.getiDRACIP());
			}
			throw isoDeployEx;
		}
		catch (Exception ex)
		{
			bWarning = true;
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_"
					+ "FAILURE");
			if(logger.isDebugEnabled())
			{
				logger.debug("performISODeployy exited for server iDRAC IP: " + server.getiDRACIP());
			}
			throw ex;
		}
		
		catch(Throwable t){
			bWarning = true;
			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_"
					+ "FAILURE");
			if(logger.isDebugEnabled())
			{
				logger.debug("performISODeployyy exited for server iDRAC IP: " + server.getiDRACIP());
			}
			// Anything else thrown here, such as an Error, is wrapped so the outer catch below can
			// turn it into a deployment error; the history entry is already written, so it is not
			// written again there.
			throw new RuntimeException(t);
		}
	}
	catch (RuntimeSpectreException ex)
	{
		// Spectre exceptions go up unchanged, so their LC error code and string reach the caller;
		// without this clause the broader catch below would rewrap them.
		throw ex;
	}
	catch (Exception ex)
	{
		// Wrap any other failure into a deployment error for this iDRAC
		RuntimeSpectreException exception = new RuntimeSpectreException();
		// The wrapped exception carries the iDRAC IP first and then the cause message, in that
		// order, as its attributes; the original stack trace is not attached.
		exception.setErrorID(267094);
		exception.addAttribute(server.getiDRACIP());
		exception.addAttribute(ex.getMessage());
		throw exception;
	}
		
	}
			
}
