package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.SCCMOperatingSystemProfile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqAddIGToLibrary;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqTagDriversAndAddToHostprofile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class OSDeploymentMgrImpl implements OSDeploymentMgr
{

	private static final Logger logger = Logger.getLogger(OSDeploymentMgrImpl.class);

	 @Autowired	private ProvisionRepository provisionPostgresDao;
	 @Autowired private RegisteredSCVMMRepository scvmmHibernateDao;
	 @Autowired private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	 @Autowired private PasswordHelperImpl passwordHelper;
	 @Autowired private ServerDeviceRepository serverDeviceRepository;
	 @Autowired private UpdateCenterCore UpdateCenterCore;

	/**
	 * Asks the virtualization gateway to add the share at serverUuid to the SCVMM library, using
	 * the gateway credentials stored on the SCVMM record. This returns true only on SUCCESS; a
	 * transport failure, a null response and a non-success code each throw with their own error
	 * id.
	 */
	private boolean AddLibraryServerAndLibraryShareToSCVMM(RegisteredSCVMM scvmm,
			String libShare,
			String serverUuid,
			String createdBy,
			String consoleFqdn) throws RuntimeSpectreException {

		logger.info("inside AddLibraryServerAndLibraryShareToSCVMM");

		GatewayResponse gresponse = null;
		ReqAddIGToLibrary request = new ReqAddIGToLibrary();

		request.setIGSharePath(serverUuid);

		request.setIGfqdn(scvmm.getVgFqdn());
		// The stored password is decrypted and then re-encrypted in the form the gateway expects,
		// so it is never sent in its stored form.
		request.setIGPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
		request.setIGUser(scvmm.getVgUserName());

		logger.info("Trying to AddLibraryServerAndLibraryShareToSCVMM : Library Share :"+request.getIGfqdn());
		logger.info("request.getServerUuid :"+request.getIGSharePath());
		logger.info("request.VG user user(); "+request.getIGUser());

		try
		{
			// Any exception from the adapter is turned into a connection-failure error. The
			// original exception is only logged at debug level and is not chained.
			gresponse = scvmmIntegrationAdapter.postResponse(false, "SCAddIGToLibrary", request,VirtualizationGateWayResponse.class, createdBy, consoleFqdn);
		}
		catch (Exception e)
		{
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());	
			String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String [] {libShare} );
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}


		if (gresponse == null)
		{
			logger.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String [] {libShare} );
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}
		else
		{
			logger.debug("inside AddLibraryServerAndLibraryShareToSCVMM-VG-exit");
			logger.debug("call came from VG into Tejas, getErrorCode is :"+gresponse.getCode());
			if( PsResponseEnum.SUCCESS.equals(gresponse.getCode()))
			{
				logger.debug("Not Raising exception, since getDescription is + :"+gresponse.getDescription());
				String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_SUCCEEDED", new String [] {libShare} );
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

				return true;
			}
			else
			{
				logger.debug("Raising exception, since getDescription is :"+gresponse.getDescription());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
				// The gateway description is attached so the caller can show why the gateway
				// rejected the request.
				exception.addAttribute(gresponse.getDescription());
				String msg = FriendlyLogMessage.createLogMessage("MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String [] {libShare} );
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw exception;
			}
		}	
	}

	/**
	 * Asks the gateway to tag drivers under libShare for serverUuid and copy hostProfile into
	 * newHostProfile. Its failure handling is the same as the library call: it returns true or
	 * throws.
	 */
	private boolean TagDriversAndAddToHostProfile(RegisteredSCVMM scvmm,
			String libShare,
			String serverUuid,
			String hostProfile,
			String newHostProfile,
			String createdBy,
			String consoleFqdn) throws RuntimeSpectreException {

		logger.info("inside TagDriversAndAddToHostProfile");

		ReqTagDriversAndAddToHostprofile request = new ReqTagDriversAndAddToHostprofile();
		GatewayResponse gresponse = null;

		request.setLibShare(libShare);

		request.setServerUuid(serverUuid);
		request.setHostProfile(hostProfile);
		request.setNewHostProfile(newHostProfile);

		logger.debug("Trying to TagDriversAndAddToHostProfile : Library Share :"+request.getLibShare());
		logger.debug("request.getServerUuid :"+request.getServerUuid());
		logger.debug("request.hostprofile folder() :"+request.getHostProfile());
		logger.debug("request.NewHostprofile folder() :"+request.getNewHostProfile());

		try
		{
			gresponse = scvmmIntegrationAdapter.postResponse(false, "SCTagDriversAndAddToHostProfile", request,VirtualizationGateWayResponse.class, createdBy, consoleFqdn);
		}
		catch (Exception e)
		{
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "+e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());	
			String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_FAILED", new String [] {serverUuid} );
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}


		if (gresponse == null)
		{
			logger.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_FAILED", new String [] {serverUuid} );
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}
		else
		{
			logger.info("inside TagDriversAndAddToHostProfile-VG-exit");	

			if( PsResponseEnum.SUCCESS.equals(gresponse.getCode()))
			{
				String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_SUCCEEDED", new String [] {serverUuid} );
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

				return true;
			}
			else
			{
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
				exception.addAttribute(gresponse.getDescription());
				String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_FAILED", new String [] {serverUuid} );
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

				throw exception;
			}
		}	
	}

	/**
	 * Assigns the deployed server to an update group and persists it.
	 * @param server the deployed server
	 */
	private void processGroupAssignmentAfterOSD(ServerDevice server){
		//Update Inventory Group
		long infrastructureId = server.getDeviceId();		
		logger.info("Assigning device with id " + infrastructureId + " to Group");
		InfrastructureGroup existingGroup = server.getInfraGroup();		
		if (existingGroup != null) {
			logger.debug("Existing Group is " + existingGroup.getGroupName() );
			// The return value is discarded. The call only touches the group type before the
			// server is saved.
			existingGroup.getGroupType().getGroupTypeEnum();
			logger.debug("Existing GroupType " + existingGroup);
		}
		// Only the first host is used, and an empty host list throws here. When this is called
		// from updateServerStatus, the list holds exactly the one host built there.
		Host host = server.getHost().get(0);		
		addServerToGroup(server, host);
		// The status update runs before createOrUpdateServer, so both repositories see the new
		// group. The final log assumes addServerToGroup left a non-null group.
		provisionPostgresDao.updateServerStatus(server);
		logger.debug("returned from updateServerStatus");
		serverDeviceRepository.createOrUpdateServer(server);
		logger.debug("returned from createOrUpdateServer");
		logger.info("Moved to " + server.getInfraGroup().getGroupType().getGroupTypeEnum());
	}

	private void addServerToGroup(ServerDevice serverDevice, Host host) {

		// Both default groups are looked up by fixed name on every call, even when quarantine or
		// cluster/chassis assignment returns early. These names must match groups created
		// elsewhere.
		InfrastructureGroup defaultUnassignedGroup = UpdateCenterCore.findInfrastructureGroupByName("Default Unassigned Servers Update Group");
		InfrastructureGroup defaultHostGroup = UpdateCenterCore.findInfrastructureGroupByName("Default Host Update Group");

		logger.info("In adding server " + serverDevice.getServiceTag() + " to group method. Host parameter is "
				+ (host == null ? "null" : "not null"));

		//A quarantined server goes to the non-compliant group
		logger.debug("GLOBAL STAUS " + serverDevice.getGlobalStatus().getGlobalStatus());
		// Quarantine wins over every other rule: a quarantined server goes to the non-compliant
		// group even if it belongs to a cluster or chassis, and its current group is ignored.
		if (serverDevice.getGlobalStatus().getGlobalStatus() == DeviceStatusEnum.QUARANTINED.getId()){
			logger.debug("Assigning to non compliant group");
			InfrastructureGroup nonCompliantGroup = UpdateCenterCore.findInfrastructureGroupByName("Non-Compliant Group");
			serverDevice.setInfraGroup(nonCompliantGroup);
			return;
		}

		// Cluster membership comes before chassis membership. A blank or null cluster FQDN counts
		// as no cluster, so the chassis and default rules below are tried instead.
		if (host != null && host.getCluster_fqdn() != null && !host.getCluster_fqdn().isEmpty()) {
			logger.debug("Assigning to Cluster Group for " +host.getCluster_fqdn() );
			String clusterGroupName = UpdateCenterCore.getClusterGroupName(host.getCluster_fqdn());
			InfrastructureGroup clusterInfraGroup = UpdateCenterCore.findInfrastructureGroupByName(clusterGroupName);
			// The cluster group is created on first use, and the console FQDN of the host is
			// passed in. If creation throws, the exception is swallowed and clusterInfraGroup
			// stays null, so the logging line after the assignment dereferences null.
			if (clusterInfraGroup == null) {
				try {
					Long groupId = UpdateCenterCore.createInfrastructureGroup(clusterGroupName, "System Generated Cluster Group", GroupTypeEnum.CLUSTER_UPDATE_GROUP , host.getConsoleFqdn());
					clusterInfraGroup = UpdateCenterCore.findInfrastructureGroupById(groupId);
				} catch (Exception e) {
				}
			}
			serverDevice.setInfraGroup(clusterInfraGroup);
			logger.info("Server " + serverDevice.getServiceTag() + " added to " + clusterInfraGroup.getGroupName());
			return;			
		}
		else if (serverDevice.getChassisServiceTag() != null && !serverDevice.getServiceTag().equalsIgnoreCase(serverDevice.getChassisServiceTag()) ) {
			logger.debug("Assigning to Chassis Group for " + serverDevice.getChassisServiceTag());
			String chassisGroupName = UpdateCenterCore.getChassisGroupName(serverDevice.getChassisServiceTag());
			InfrastructureGroup chassisInfraGroup = UpdateCenterCore.findInfrastructureGroupByName(chassisGroupName);
			// The chassis group is created on first use without a console FQDN. As with the
			// cluster branch, a failed creation leaves chassisInfraGroup null before it is logged.
			if (chassisInfraGroup == null) {
				try {
					Long groupId = UpdateCenterCore.createInfrastructureGroup(chassisGroupName, "System Generated Chassis Group", GroupTypeEnum.CHASSIS_UPDATE_GROUP);
					chassisInfraGroup = UpdateCenterCore.findInfrastructureGroupById(groupId);
				} catch (Exception e) {
				}
			}
			serverDevice.setInfraGroup(chassisInfraGroup);
			logger.info("Server " + serverDevice.getServiceTag() + " added to " + chassisInfraGroup.getGroupName());
			return;
		}

		InfrastructureGroup currentInfraGroup = serverDevice.getInfraGroup();
		// The server has no host, and its current group is host-related, cluster-related or
		// already the unassigned default, so it is moved to the unassigned default. Any other
		// existing group is left untouched by the final else.
		if ((currentInfraGroup != null &&
				(currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.HOST_UPDATE_GROUP
				|| currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP
				|| currentInfraGroup.getGroupName().equalsIgnoreCase("Default Unassigned Servers Update Group")
			    || (currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.LINUX_HOST_UPDATE_GROUP))) && host == null) {
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from " + currentInfraGroup.getGroupName());
			return;
		}
		else if ((currentInfraGroup != null &&
				(currentInfraGroup.getGroupName().equalsIgnoreCase("Default Unassigned Servers Update Group")
						|| (currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP)
						|| (currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.LINUX_HOST_UPDATE_GROUP))) && host != null) {
			serverDevice.setInfraGroup(defaultHostGroup);
			logger.info("Moving to default host from " + currentInfraGroup.getGroupName());
			return;
		}
		else if ((currentInfraGroup == null) && host == null) {
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from none." );
		}
		else if ((currentInfraGroup == null) && host != null) {
			serverDevice.setInfraGroup(defaultHostGroup);
			logger.info("Moving to default host from none." );
		}
		else {
			logger.info("Group has not changed after discovery.");
		}
	}

	private void updateServerStatus(DeployableServer server, OperationalStatusEnum status, OperatingSystemProfile osProfile, String consoleFqdn) throws RuntimeSpectreException {
		logger.debug("Calling updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());

		// Several devices can share a service tag. Only the first one returned is updated.
		List<ServerDevice> svrs = provisionPostgresDao.findAllServersByServiceTag(server.getServiceTag());

		if (CollectionUtils.isEmpty(svrs)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Error while calling updateServerStatus for status: " + status.getLabel()
						+ " on server: " + server.getiDRACIP() + " Server not found.");
			}
			RuntimeSpectreException exception = new RuntimeSpectreException();
			// 267008 is the error id raised when no server matches the service tag. The service
			// tag is attached as its attribute.
			exception.setErrorID(267008);
			exception.addAttribute(server.getServiceTag());
			throw exception;
		}

		ServerDevice svr = svrs.get(0);

		// Only a DEPLOYED status rebuilds host data and regroups the server. Every status,
		// DEPLOYED included, is then stored as the operational status below.
		if (OperationalStatusEnum.DEPLOYED == status) {

			logger.debug("updateServerStatus - OSD Successfully Completed.. Updating Host information");

			int consoleID = 0;
			consoleID = serverDeviceRepository.findConsoleId(consoleFqdn);
			// The existing host rows for this console are cleared before the single new host is
			// attached. Without this, stale hosts from a previous deployment would stay linked.
			serverDeviceRepository.clearHost(svr, consoleID);
			Host host = new Host();
			host.setHostName(server.getHostName());
			logger.debug("updateServerStatus - server.getHostName():" + server.getHostName());
			host.setOsVersion(osProfile.getHypervVersion());
			host.setConsoleAddress(consoleFqdn);
			host.setConsoleFqdn(consoleFqdn);
			host.setGroup_name(osProfile.getScvmmDetails().getHostGroup());
			// The SCVMM is looked up by the console FQDN. If none is registered this returns a
			// value that is dereferenced at once, so a DEPLOYED update needs a registered console.
			RegisteredSCVMM registeredScvmm = scvmmHibernateDao.getRegisteredSCVMMByHostName(consoleFqdn);
			logger.debug("registeredScvmm.getRegisteredScvmmId():" + registeredScvmm.getRegisteredScvmmId());
			host.setRegistered_scvmmId(registeredScvmm.getRegisteredScvmmId());
			logger.debug("updateServerStatus - osProfile.getHypervVersion():" + osProfile.getHypervVersion());

			List<Host> hostList = new ArrayList<>();
			hostList.add(host);
			// The link is set on both sides, host to server and server to host list, so the host
			// row is saved with its owning server.
			host.setServer(svr);
			svr.setHost(hostList);

			/* Once OSD Updates the Host information, proceed for group assignment */
			processGroupAssignmentAfterOSD(svr);
		}

		OperationalStatus opStatus = new OperationalStatus();
		opStatus.setOperationStatus(status.getId());
		opStatus.setDescription(status.toString());

		svr.setOperationalStatus(opStatus);
		// This runs a second time for DEPLOYED servers, after processGroupAssignmentAfterOSD has
		// already saved them, so that the new operational status is stored too.
		provisionPostgresDao.updateServerStatus(svr);

		logger.debug("Updated ServerStatus on Servers for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
		logger.info("Exiting updateServerStatus for status: " + status.getLabel() + " on server: " + server.getiDRACIP());
	}

	@Override
	public void performOSDThroughSCCM(final Device host, final SCCMOperatingSystemProfile osProfile,
			String consoleFqdn, DeployableServer deployableServer,
			final String createdBy)
	throws Exception {
		try {
			logger.info("Entering the method performOSDThroughSCVMM()");

			displayBeans();

			performISOBoot(host, osProfile, consoleFqdn, createdBy, deployableServer);

			logger.debug("Exiting the method performOSDThroughSCVMM()");
		} catch(Exception e) {
			logger.error("exception in performOSDThroughSCVMM() :" + e);
			throw e;
		}

		// This block only logs, so its catch can never run.
		try {
			logger.debug("Updating server operational status");
		} catch (Exception e) {
			logger.error("Error while adding to host group:"+e);
		}
	}


}
