/*
 * Onboards a server that sits in a chassis, given a device GUID and a READY management template.
 * The server record gets a profile and a credential. Through racadm commands sent to the chassis
 * controller it gets a management IP and a root password. The code then waits until the server's
 * iDRAC answers at the new address, applies the template's iDRAC configuration, and updates BIOS,
 * LC, iDRAC and NIC firmware that does not meet the appliance baseline. Finally it hands the
 * server to inventory or powers it off. configDevicebyGUID depends on the static managers and
 * repositories that initialize fills, and setTask and setDeviceProfile are optional extras that
 * must come before it. A network change releases the old network's pool addresses, and an
 * exception that reaches the outer handler after the server is loaded marks it ONBOARDING_ERROR
 * before being rethrown.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialRepository;
import com.selnenia.pg.skyhawk.business.credentialmanager.EntityCredentialData;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterfaceCapabilities;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.managementtemplate.DeviceProfile;
import com.selnenia.pg.skyhawk.business.managementtemplate.ManagementTemplateMgr;
import com.selnenia.pg.skyhawk.business.managementtemplate.ServerProfile;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.NetworkConfigType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.ServerCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.InfrastructureDeviceDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.IDracConfigResult;
import com.selnenia.pg.spectre.business.hardwareprofile.IDracConfigurationMgr;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.spectre.business.update.entity.UpdateToken;
import com.selnenia.pg.spectre.common.protocol.command.cmc.EnumNicCfgCmd;
import com.selnenia.pg.spectre.common.protocol.command.cmc.entity.DeviceNicCfgEntity;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DeleteJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetEventsCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateBIOSAttributeCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManUtilities;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * The Class ServerConfigurationService to validate the server inventory and setting up idrac config.
 */
public class ServerConfigurationService implements DeviceConfigService {

	/**
	 * Log
	 */
	private static final Logger log = Logger.getLogger(ServerConfigurationService.class);

	/**
	 * The sub-task and device given through setTask. UpdateTaskStep reports progress only when
	 * both are set.
	 */
	private SpectreBaseSubTask task = null;
	
	private Device device = null;
	
	
	/**
	 * Infrastructure device manager service.
	 * 
	 */
	private static InfrastructureDeviceMgr infrastructureDeviceMgr;

	/**
	 * The Spring context, used only by initialize to look up beans. It is static, so it is fetched
	 * once and reused by every instance.
	 */
	private static ApplicationContext appContext = null;

	/**
	 * The public static collaborators from here on are shared by all instances and filled lazily
	 * by initialize. Each stays null until initialize has run, so configDevicebyGUID and its
	 * helpers depend on that call coming first.
	 */
	public static ManagementTemplateMgr managementTemplateMgr = null;
	
	public static NetworkConfigurationMgr networkConfigurationMgr = null;

	public static HardwareProfileMgr hardwareprofileMgr = null;
	
	public static HardwareProfileRepository hardwareProfileRepository = null;
	
	
	public static CredentialRepository credentialRepository = null;
	
	public static IDracConfigurationMgr idracConfigMgr = null;
	
	public static IPAddressPoolMgr ipPoolMgr = null;
	
	
	public static HardwareUpdateService hardwareUpdateService = null;
	
	/**
	 * Source of the FirmwareVersions baseline (versions, component IDs and package names) that
	 * getBaselineFirmwareUpdates compares against.
	 */
	public static ProvisionRepository provisionPostgresDao;
	
	/**
	 * NIC product and vendor ID pairs, loaded once by initialize. getBaselineFirmwareUpdates uses
	 * them to recognise NIC entries and skips NIC matching entirely while this is null.
	 */
	public static List<LogicalNetworkInterfaceCapabilities> allNICCapabilities = null;
	
	public Device host = null;

	/**
	 * Server profile from setDeviceProfile. It supplies the profile data stored for the server,
	 * the asset tag and the profile passed to the iDRAC configuration manager. When it is null, an
	 * empty ServerProfile is stored instead.
	 */
	private ServerProfile profile;
	
	
	/**
	 * Sleep time between server readiness checks
	 */
	private static final int SLEEP_55_SEC = 55000;	

	/**
	 * Readiness polls in isServerReadyForNextCommand. With the 55 second sleep the wait is at most
	 * 10 × 55 s, roughly 9 minutes.
	 */
	private static final int NUMBER_OF_RETRIES = 10;

	/**
	 * Default sleep time
	 */
	private static final int SLEEP_60_SEC = 60000;	
	
	/**
	 * Retry count handed to WSManUtilities.isServerReadyForNextCommand, together with
	 * SLEEP_60_SEC, after the asset tag BIOS update.
	 */
	private static final int NO_OF_LC_STATUS_RETRIES = 20;
	
	
	/**
	 * Status polls before the optional reboot. Each poll that still finds an unfinished job sleeps
	 * 2 × SLEEP_60_SEC, so this waits up to 15 × 2 minutes = 30 minutes.
	 */
	private static final int NO_OF_UPDATE_STATUS_RETRIES = 15;
	
	/**
	 * longer time for reboots
	 */
	private static final int NO_OF_UPDATE_STATUS_REBOOT_RETRIES = 30;
	
	/**
	 * Shared limit for the NIC polling in applyNICConfig and for the reachability check in
	 * checkIfSettingsWereApplied. Both sleep SLEEP_60_SEC/4 = 15 s per attempt, so each allows
	 * about 20 × 15 s = 5 minutes.
	 */
	private static final int NO_OF_SET_IP_RETRIES = 20;

	
	/**
	 * Onboards a server that is associated with a chassis: sets its management IP and
	 * credentials, applies the iDRAC configuration template, brings the BIOS/firmware up to
	 * the baseline and then either inventories or powers off the server.
	 * 
	 * @param DeviceGUID
	 *            server identifier
	 * @param template
	 *            management template to apply
	 * @throws Exception
	 */
	@Override
	public void configDevicebyGUID(String DeviceGUID, ManagementTemplate template) throws Exception {

		// Declared outside the try so the catch block can mark the loaded server as failed. It
		// stays null if loading never succeeded, and then no status is written.
		ServerInventory serverFromDB = null;

		String sServiceTag = "";
		// Captured once at entry and stored later as the template apply time.
		Date creationDate =  SpectreUtils.getUTCDate();
  
		
		try {

			// A missing GUID and a missing template are both reported with
			// SKYHAWK_TEMPLATE_ID_NOT_FOUND through SkyHawkUtils.throwSpectreException.
			if (DeviceGUID == null) {
				String msg = "server config GUID is null.";

				log.error(msg);
				SkyHawkUtils
						.throwSpectreException(
								SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND
										.getErrorCode(), "Default");
			}

			if (template == null) {
				String msg = "Template config GUID is null.";

				log.error(msg);
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.
						SKYHAWK_TEMPLATE_ID_NOT_FOUND.getErrorCode(), "Default");
			}

			// only support password for on boarding right now
			if (template.getServerCredRef() == null
					|| template.getServerCredRef().length() == 0) {
				SkyHawkUtils
						.throwSpectreException(
								SkyHawkMgmtErrorCode.SKYHAWK_CRED_NOT_FOUND_IN_TEMPLATE
										.getErrorCode(), template.getName());
			}

			// Template must be in READY status
			if (!TemplateStatus.READY.equals(template.getTemplateStatus())) {
				SkyHawkUtils
						.throwSpectreException(
								SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NOT_IN_READY_STATUS
										.getErrorCode(), template.getName());
			}

			// Fetch associated InfraDevice to retrieve server and credentials
			DeviceAssociation devAssociation = infrastructureDeviceMgr
					.getDeviceAssociationByDeviceId(DeviceGUID);
			
			// The association carries both the server inventory and the chassis the server sits
			// in. The chassis supplies the controller IP and credentials used later for racadm
			// commands.
			serverFromDB = (ServerInventory) devAssociation
					.getInfrastructureDeviceInventory();

			// No server in the association is treated as the blade having left the chassis. If a
			// server with this GUID still exists, it is marked ONBOARDING_ERROR and saved. The
			// method then returns without throwing, so callers see no exception in this case.
			if (serverFromDB == null) {
				serverFromDB = infrastructureDeviceMgr.getServerByGUID(DeviceGUID);
				if (serverFromDB != null) {
					serverFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
					serverFromDB.setOperationalDetails("Error occurred during onboarding: " + "Server is no longer available in the chassis.");
					infrastructureDeviceMgr.updateServer(serverFromDB);
				} else {
					log.error("Server " + DeviceGUID + " not found in DB.");
				}
				log.error("Server " + DeviceGUID + " not associated with a chassis.");
				return;
			}
			
			// Progress steps are keys passed to the sub-task. Later steps such as
			// SERVER_PASSWORD_SET and FIRMWARE_CHECKING_BASELINE are reported from the helper
			// methods.
			UpdateTaskStep("SERVER_CONFIG");
				
			
			//Set Server Cred ref
			// the stored credential (the server stays in this sub-task's session, where the power off reads it back)
			CredentialEntity iomCredEntity = credentialRepository.findCredentialById(template.getServerCredRef());
			
			serverFromDB.setCredential(iomCredEntity);
		
			sServiceTag = serverFromDB.getServiceTag();
			log.info("Onboarding server with GUID: " + DeviceGUID + " service Tag:" + sServiceTag);
			
			// Build profile
			Profile serverProfileDB = new Profile();
			// The profile row holds the server profile serialised by
			// InfrastructureDeviceDTOAssembler and a Template reference that carries only the
			// template id.
			serverProfileDB.setDevice(serverFromDB);
			if (this.profile != null){
				serverProfileDB.setProfileData(InfrastructureDeviceDTOAssembler.convertServerProfileModelToString(this.profile));
			} else {
				ServerProfile serverProfile = new ServerProfile(); 
				serverProfileDB.setProfileData(InfrastructureDeviceDTOAssembler.convertServerProfileModelToString(serverProfile));
			}
			Template templateDTO = new Template();
			templateDTO.setId(template.getId());
			serverProfileDB.setTemplate(templateDTO);
			serverFromDB.setTemplateApplyTime(creationDate);
			
			// Do we have an existing profile ?
			if (serverFromDB.getProfile() != null){
				// Reusing the existing id makes the later updateServer overwrite the stored
				// profile rather than add another. Without an existing profile, the new one is
				// persisted first through CreateOrUpdateProfile.
				serverProfileDB.setId(serverFromDB.getProfile().getId());
			} else {
				log.info("Server with servicetag: " + serverFromDB.getServiceTag() + " does not have a profile. Onboarding will create a new profile.");
				this.infrastructureDeviceMgr.CreateOrUpdateProfile(serverProfileDB);
			}

			serverFromDB.setProfile(serverProfileDB);
			// While onboarding runs the state is PENDING_APPLY_TEMPLATE with details cleared. The
			// catch block switches it to ONBOARDING_ERROR on failure.
			serverFromDB.setOperationalState(OperationalStatus.PENDING_APPLY_TEMPLATE);
			serverFromDB.setOperationalDetails("");
			String chassisIP = devAssociation.getChassisInventory().getManagementIP();
			Integer serverSlot = devAssociation.getLocationId();
			String serverSubSlot = devAssociation.getLocationSubId();
			// A missing sub-slot becomes empty so the blade name concatenates cleanly. Slot 3 with
			// no sub-slot gives server-3, and slot 3 with sub-slot a gives server-3a.
			if (serverSubSlot == null){
				serverSubSlot = "";
			}

			// Chassis controller credentials, converted to the presentation model to read the user
			// name, password and certificate check. They authenticate the racadm commands sent to
			// the chassis, not calls made directly to the server.
			CredentialEntity credEntity = devAssociation.getChassisInventory().getCredential();
			Credential cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credEntity);
			String sUserName = cred.getEntityCredential().getChassisCredential().getUserName();
			String sPassword = cred.getEntityCredential().getChassisCredential().getPassword();
			boolean bCertCheck = cred.getEntityCredential().getChassisCredential().isCertCheck();
	

			// Set server credential
			CredentialEntity serverCredEntity = iomCredEntity;
			serverFromDB.setCredential(serverCredEntity);
			// The onboarded flag and the credential are persisted before any device change. The
			// error path later changes only the operational state and details.
			serverFromDB.setOnboarded(true);
			infrastructureDeviceMgr.updateServer(serverFromDB);
			
			
			log.info("Setting up IP, username and password on server: " + serverFromDB.getServiceTag() );
		
			// If the server moves to another network, the IPs of the old network
			// are released so none are left dangling in the DB
			
			String sOldServerManagementNetwork = null;

			try {
				//  Do IP address first, so we know where to go for the services lookup
				if (serverFromDB.getManagementNetwork() != null && serverFromDB.getManagementNetwork().length() > 0){
					// The current network is remembered only if one is set, so the finally block
					// can tell whether applyNICConfig moved or cleared it.
					sOldServerManagementNetwork = serverFromDB.getManagementNetwork();
				}
					
				// applyNICConfig changes the server's management network and IP in memory only.
				// The record is saved later, either by updateServer in the main flow or by the
				// catch block.
				applyNICConfig(template, serverFromDB, chassisIP, sUserName, sPassword, bCertCheck, serverSlot, serverSubSlot, DeviceGUID);
					
			} finally {
				// Network changed (or was cleared) - release the IPs of the old network
				if (sOldServerManagementNetwork != null && (serverFromDB.getManagementNetwork() == null || 
					(serverFromDB.getManagementNetwork() !=null && serverFromDB.getManagementNetwork().compareToIgnoreCase(sOldServerManagementNetwork) != 0))){
				
						// This runs in finally, so old-network addresses are released even if NIC
						// configuration failed after the network field changed. Example: old
						// network netA and a DHCP template leave the network null, so the netA
						// addresses held by this server id are released. An old netA and a new
						// NETA compare equal ignoring case, so nothing is released.
						log.info("Releasing IPs from the old network for server: " + serverFromDB.getServiceTag() );
						
						 Set<String> ipAddressFromOldNetwork = ipPoolMgr.getIPAddressesAssignedToGUID(serverFromDB.getId(), sOldServerManagementNetwork);
			        		        	
			        	// An empty set means the server held no addresses on the old network, so
			        	// the release call is skipped.
			        	if (!ipAddressFromOldNetwork.isEmpty()) {
			        		ipPoolMgr.releaseIPAddresses(ipAddressFromOldNetwork,sOldServerManagementNetwork );
			        	}
				}	
			}
			
			// The password is set through the chassis controller after the IP. The next check logs
			// into the server at its new IP with the template's server credential.
			applyPassword(chassisIP, sUserName, sPassword, bCertCheck, serverSlot, serverSubSlot, template);
			
			// Blocks until the iDRAC answers at the new management IP with this server's service
			// tag, or gives up after the retry limit.
			checkIfSettingsWereApplied(serverFromDB, template);

			// Session used for all further iDRAC work: the server's management IP and service tag,
			// plus the out-of-band user and password from the template's credential.
			SessionDetail destSessionDetail = getSessionDetail(serverFromDB, template.getServerCredRef());
			applyIdracConfigTemplate(template, destSessionDetail);
			// Saves the IP, network and profile changes made so far before the long firmware step
			// starts.
			infrastructureDeviceMgr.updateServer(serverFromDB);
			
			// Firmware is handled after the iDRAC configuration. It may reboot the server and ends
			// by waiting for remote services to be ready again.
			UpdateServerBiosAndFirmware(serverFromDB, destSessionDetail);

			// If not a deployment - no need to do inventory, but just power off.
			if (serverFromDB.getDeploymentProfile() != null){
				// With a deployment profile, the server is inventoried at its management IP using
				// the credential stored on the server record at the start of onboarding.
				ServerInventoryService inventoryService = new ServerInventoryService();
				inventoryService.setTask(this.task, this.device);
				SessionDetail destSessionDetail1 = this.getSessionDetail(serverFromDB.getManagementIP(), serverFromDB.getCredential().getId());
				inventoryService.InventoryByIP(serverFromDB, devAssociation, serverFromDB.getManagementIP(), destSessionDetail1.getUserName(), destSessionDetail1.getPassword(), destSessionDetail1.isbCertCheck(), false, false);
			} else {
				try{
					// Without a deployment profile, the server is only powered off. A failure here
					// is logged and not rethrown, so onboarding still completes normally.
					ServerDeployService svc1 = new ServerDeployService();
					svc1.initialize();
					svc1.setTask(this.task, this.device);
					svc1.PowerOffDeployment(serverFromDB.getId(), false);
				} catch (Exception e) {
					log.error("Failed to power off server " + serverFromDB.getServiceTag(), e);
				}
			}

		} catch (Exception e) {
			log.error("Error in onboarding server with GUID: " + DeviceGUID + " serviceTag: " + sServiceTag, e);
			// The server is marked ONBOARDING_ERROR with the exception message. For a
			// RuntimeSpectreException, the SOAP fault message replaces it when that message is
			// present and non-empty. The record is saved and the original exception is rethrown.
			if (serverFromDB != null){
				// this is an onboarding - update server status
				serverFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
				serverFromDB.setOperationalDetails("Error occurred during onboarding: " + e.getMessage());
				if (e instanceof RuntimeSpectreException){
					SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));	
					if (msg.getFaultInfo() != null && msg.getFaultInfo().getMessage() != null
								&& msg.getFaultInfo().getMessage().length() > 0){
						serverFromDB.setOperationalDetails(msg.getFaultInfo().getMessage());
					}
				}
				infrastructureDeviceMgr.updateServer(serverFromDB);	
			}
			throw e;
		}

	}
	

	 /**
     * Brings the server's BIOS and firmware up to the baseline, rebooting if needed.
     * @throws Exception 
     */
    @SuppressWarnings("boxing")
	private void UpdateServerBiosAndFirmware(ServerInventory serverFromDB, SessionDetail destSessionDetail) throws Exception {
    	
    	// bios/fw update uses a lot of memory - so only one update runs on the appliance at a time
    	
       	List<UpdateFileInfo> updateFiles = getBaselineFirmwareUpdates(destSessionDetail, serverFromDB.getModel());
       	// No pending update files means every checked component already meets the baseline, so no
       	// update, reboot or readiness wait happens.
       	if (updateFiles.isEmpty()){
       		log.info("UpdateServerBiosAndFirmware: server " + serverFromDB.getServiceTag() + " is at the latest bios/fw baseline." );
       		return;
        }
       
        // Builds a comma-separated component list for the task step. For a BIOS and an iDrac
        // update this gives "BIOS, iDrac".
        String sComponentsToUpgrade = "";
        for (int i=0; i < updateFiles.size(); i++){
        	if (i==0){
        		sComponentsToUpgrade = updateFiles.get(i).getComponentTypeDisplay();
        	} else {
        		sComponentsToUpgrade += ", " + updateFiles.get(i).getComponentTypeDisplay();
        	}
        }
     
		UpdateTaskStep("FIRMWARE_UPDATING_TO_BASELINE", sComponentsToUpgrade);
        // The update token targets the server's management IP and carries all pending update
        // files. IDRACInfo carries the session's IP and credentials for the update service.
        UpdateToken updateToken = new UpdateToken();
        updateToken.setHostNameOrAddress(serverFromDB.getManagementIP());
        updateToken.setFile(updateFiles); 
        IDRACInfo idracInfo = new IDRACInfo();
        idracInfo.setHostIPOrName(destSessionDetail.getIpAddress());
        idracInfo.setiDRACIP(destSessionDetail.getIpAddress());
        idracInfo.setUserName(destSessionDetail.getUserName());
        idracInfo.setPassword(destSessionDetail.getPassword());
        idracInfo.setCertificateCheck(destSessionDetail.isbCertCheck());
        idracInfo.setServiceTag(serverFromDB.getServiceTag());
      	log.debug("UpdateServerBiosAndFirmware: pushUpdate iDRACIp " + idracInfo.getiDRACIP());
       	// atleastOneJobNotFinished and isRebootNeeded reflect only the latest poll.
       	// atleastOneJobFailed and lastFailedMessage accumulate across all polls, including those
       	// after the reboot.
       	List<LifeCycleJob> updateStatusList = null;
 		boolean atleastOneJobNotFinished = false;
		boolean atleastOneJobFailed = false;
		boolean isRebootNeeded = false;
		String lastFailedMessage = null;
		
        String jobId = null;
          	
  		// The NFS permit is taken before the try and released in its finally. It therefore covers
  		// the push and the first polling loop, but not the reboot or the later checks.
  		SkyHawkUtils.getNFSPermit();

  		try {
			// pushUpdate returns a job id that every later checkUpdateStatus call uses to list the
			// jobs of this update.
			jobId = hardwareUpdateService.pushUpdate(updateToken, null, false, idracInfo, false);
			log.debug("UpdateServerBiosAndFirmware: returned " + jobId);
			
		   	// Each poll sorts every job by state. Scheduled marks a reboot as needed, failed
		   	// records the message, completed counts as done, and any other state keeps the loop
		   	// waiting. Scheduled jobs do not keep the loop running, so statuses Scheduled and
		   	// Completed end the loop with isRebootNeeded true.
		   	for (int i = 0; i < NO_OF_UPDATE_STATUS_RETRIES; i++) {
				updateStatusList = hardwareUpdateService.checkUpdateStatus(jobId, idracInfo);
				atleastOneJobNotFinished = false;
				isRebootNeeded = false;
				for(LifeCycleJob updateStatus: updateStatusList) {
					log.debug("UpdateServerBiosAndFirmware: IP: " + serverFromDB.getManagementIP() + " JobID: "
							+ updateStatus.getInstanceID() + " JobName: " + updateStatus.getJobName()
							+ "  status: " + updateStatus.getJobStatus());
					
					String updateState = updateStatus.getJobStatus();
					
					if (StringUtils.equalsIgnoreCase(updateState, "scheduled")){
						isRebootNeeded = true;
					} else if (StringUtils.equalsIgnoreCase(updateState, "failed")){
						atleastOneJobFailed = true;
						lastFailedMessage = updateStatus.getMessage(); 	
					} else if (!StringUtils.equalsIgnoreCase(updateState, "completed")){
						atleastOneJobNotFinished = true;
						log.debug("UpdateServerBiosAndFirmware: waiting on status " + updateState);  	
					}
				}
				
				if (!atleastOneJobNotFinished) {
					break;
				} else {
					log.debug("UpdateServerBiosAndFirmware: IP: " + serverFromDB.getManagementIP() + " not all jobs downloaded, sleeping");
					Thread.sleep(2 * SLEEP_60_SEC);
				}
			}
		
   		} finally {
			SkyHawkUtils.releaseNFSPermit();
   		}
        
        // The reboot lets scheduled jobs run. If the reboot command does not return success,
        // SKYHAWK_JOB_FAILED is passed to throwSpectreException.
        if (isRebootNeeded){
        	log.warn("UpdateServerBiosAndFirmware: reboot needed");
        	
        	UpdateTaskStep("FIRMWARE_REBOOTING");
        	if (!rebootCmd(destSessionDetail)){
        		log.error("UpdateServerBiosAndFirmware: reboot failed");
        		SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_JOB_FAILED.getErrorCode(), "Reboot failed" );	
        	}
        	
			// After the reboot, any state other than completed or failed counts as unfinished,
			// including scheduled. Up to 30 polls two minutes apart allow about an hour.
			for (int i = 0; i < NO_OF_UPDATE_STATUS_REBOOT_RETRIES; i++) {
				updateStatusList = hardwareUpdateService.checkUpdateStatus(jobId, idracInfo);
				atleastOneJobNotFinished = false;
				for(LifeCycleJob updateStatus: updateStatusList) {
					log.debug("After reboot UpdateServerBiosAndFirmware: IP: " + serverFromDB.getManagementIP()
							+ " JobID: " + updateStatus.getInstanceID() + " JobName: " + updateStatus.getJobName()
							+ "  status: " + updateStatus.getJobStatus());
					
					String updateState = updateStatus.getJobStatus();
					
					if (StringUtils.equalsIgnoreCase(updateState, "failed")){
						atleastOneJobFailed = true;
						lastFailedMessage = updateStatus.getMessage(); 	
					} else if (!StringUtils.equalsIgnoreCase(updateState, "completed")){
						atleastOneJobNotFinished = true;
					}
				}
				
				if (!atleastOneJobNotFinished) {
					break;
				} else {
					log.debug("After reboot UpdateServerBiosAndFirmware: not finished, sleeping");
					Thread.sleep(2 * SLEEP_60_SEC);
				}
			}
        
  		}
		 	// check whether the hardware now matches the baseline in version.xml

           	List<UpdateFileInfo> updateFilesAfterReboot = getBaselineFirmwareUpdates(destSessionDetail, serverFromDB.getModel());
           	// The hardware is compared again instead of trusting job states. If updates are still
           	// pending, only a warning is logged and the job flags decide the outcome, so jobs that
           	// all completed still pass. If nothing is pending, unfinished or failed jobs are
           	// cleared.
           	if (updateFilesAfterReboot.size() > 0){
           		log.warn("One or more updates failed. May be because version and dup in version.xml are not in sync.");
          	
           	} else if (atleastOneJobNotFinished || atleastOneJobFailed){
           		// hardware is at the baseline even though the jobs did not report success - treat as OK
           		log.warn("Firmware appears to have been updated despite jobs not finishing/failing, treating as success");
           		atleastOneJobNotFinished = false;
           		atleastOneJobFailed = false;
           	}
            		
    		// Unfinished jobs are checked before failed ones, so when both flags are set the
    		// failure message is not reported.
    		if (atleastOneJobNotFinished) {
    			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_JOB_DID_NOT_COMPLETE.getErrorCode(), "");
    		}

    		if (atleastOneJobFailed) {
    			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_JOB_FAILED.getErrorCode(), lastFailedMessage);	
    		}
 
			// Update to complete, server should be servicing our commands
			UpdateTaskStep("SERVER_READY_FOR_REMOTE_CMDS");
            // Uses 55 second sleeps, so the wait is up to 10 polls. When the server never reports
            // ready, 267177 is passed to ExceptionUtilities.
            if (!isServerReadyForNextCommand(destSessionDetail, SLEEP_55_SEC)) {
            	log.error("Tried to clear all the jobs to proceed ..but the system is still not ready for any commands...");
            	ExceptionUtilities.handleSpectreRuntimeException(267177);	
            }
 			
     }

    /**
     * 
     * @param dupName
     * @param componentType
     * @param instanceID
     * @return update file info pointing at the dup on the appliance NFS share
     * @throws SocketException
     */
    private UpdateFileInfo createUpdateFileInfo(String dupName, String componentType, String instanceID) throws SocketException{
	    
		// Wraps one package for the update service. It holds the NFS path of the package, the
		// display name used in the FIRMWARE_UPDATING_TO_BASELINE step, and the instance ID of the
		// installed component, which is null when none was found.
		UpdateFileInfo updateFileInfo = new UpdateFileInfo();
	    updateFileInfo.setSourceFilePath(createNFSSourceFilePath(dupName));
       	updateFileInfo.setComponentTypeDisplay(componentType);
       	updateFileInfo.setInstanceID(instanceID);
       	log.debug("getBaselineFirmwareUpdates: Adding path " + updateFileInfo.getSourceFilePath());
		return updateFileInfo;     
	    
    }
    
    private String createNFSSourceFilePath(String dupName) throws SocketException {
    	StringBuffer sb = new StringBuffer("nfs://"); 
		sb.append(Utilities.getApplianceIPAddressOnly());
		sb.append("/default_repository/");
		sb.append(dupName);
		sb.append(";mountpoint=");
		sb.append("/nfsstage");
		return sb.toString();
	}
    
	private String createTFTPSourceFilePath(String dupName) throws SocketException {
		StringBuffer sb = new StringBuffer("tftp://");
		sb.append(Utilities.getApplianceIPAddressOnly());
		sb.append("/default_repository/");
		sb.append(dupName);
		return sb.toString();
	}
    
    /**
     * 
     * @param sessionDetail
     * @param sModel
     * @return List of updates we need to do
     */
    private List<UpdateFileInfo> getBaselineFirmwareUpdates(SessionDetail sessionDetail, String sModel) throws Exception {
    	
    	// Update files are added in a fixed order: BIOS, LC, iDrac, Broadcom NIC, QLogic NIC. Each
    	// appears only when validateVersions rejects the installed version and enough is known to
    	// pick a package. An empty list means nothing to update.
    	List<UpdateFileInfo> files = new ArrayList<UpdateFileInfo>();
    	
    	// This step is reported on every call, including the re-check after updates.
    	UpdateTaskStep("FIRMWARE_CHECKING_BASELINE");
    	String model = sModel;
    	
    	FirmwareVersions firmwareVersions = provisionPostgresDao.fetchFirmwareVersions();
    	
    	// The BIOS baseline is looked up per server model, while the LC, iDRAC and NIC baselines
    	// are single values.
    	String baselineBiosVersion = firmwareVersions.getSupportedBiosVersions().get(model);
		String baselineLcVersion = firmwareVersions.getLifecycleController12gVersion();
    	String baselineiDracVersion = firmwareVersions.getIdrac12gFirmwareVersion();
    	String baselineBroadcomVersion = firmwareVersions.getBroadcomNicFirmwareVersion();
    	String baselineQLogicVersion = firmwareVersions.getQlogicNicFirmwareVersion();
    		
  		log.debug("getBaselineFirmwareUpdates: baseline versions: bios " + baselineBiosVersion + " LC " + baselineLcVersion + " iDrac " + baselineiDracVersion  +
    						" BRCM " + baselineBroadcomVersion + " QLogic " + baselineQLogicVersion);
    	
               	
		// Reads every software identity from the iDRAC. Only entries whose status is Installed are
		// examined below.
		EnumerateSoftwareIdentityCmd cmd = new EnumerateSoftwareIdentityCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), 
						sessionDetail.getPassword());
		List<DCIMSoftwareIdentityType> softwareIdentityList = cmd.execute();
		
		String actualBiosVersion = null;
		String sBiosInstanceID = null;
    	String actualLcVersion = null;
    	String sLCInstanceID = null;
    	String actualiDracVersion = null;
    	String sIDracInstanceID = null;
    	String actualBroadcomNICVersion = null;
		String sBroadcomNICInstanceID = null;
		String actualQLogicNICVersion = null;
		String sQLogicNICInstanceID = null;

		// Entries with a component ID are matched against the baseline BIOS, LC and iDRAC
		// component IDs, compared as strings ignoring case, and a later match overwrites an
		// earlier one. Entries without a component ID but with sub-device and vendor IDs are
		// treated as NIC candidates.
		for (int i=0; i < softwareIdentityList.size(); i++){   	
			   if (StringUtils.equalsIgnoreCase("Installed", softwareIdentityList.get(i).getStatus().getValue())  ){
				   if (softwareIdentityList.get(i).getComponentID() != null && softwareIdentityList.get(i).getComponentID().getValue() != null){
					   if (softwareIdentityList.get(i).getComponentID().getValue().compareToIgnoreCase("" + firmwareVersions.getBios12gCompId()) == 0){	   
								   actualBiosVersion = softwareIdentityList.get(i).getVersionString().getValue();
								   sBiosInstanceID = softwareIdentityList.get(i).getInstanceID().getValue();
					   }
					   if (softwareIdentityList.get(i).getComponentID().getValue().compareToIgnoreCase("" + firmwareVersions.getLc12gCompId()) == 0){
								   actualLcVersion = softwareIdentityList.get(i).getVersionString().getValue();
								   sLCInstanceID = softwareIdentityList.get(i).getInstanceID().getValue();
					   }
					   if (softwareIdentityList.get(i).getComponentID().getValue().compareToIgnoreCase("" + firmwareVersions.getiDrac12gCompId()) == 0){
								   actualiDracVersion = softwareIdentityList.get(i).getVersionString().getValue();
								   sIDracInstanceID = softwareIdentityList.get(i).getInstanceID().getValue();
					   }
				   } else if (softwareIdentityList.get(i).getSubDeviceID() != null && softwareIdentityList.get(i).getVendorID() != null && allNICCapabilities != null) {
						// Looks for a known NIC whose product ID equals the entry's sub-device ID
						// and whose vendor ID matches. Only NICs that fail validateVersions
						// against their vendor baseline are recorded. If several qualify, the last
						// one seen wins, so at most one update per vendor is produced.
						for (int j=0; j < allNICCapabilities.size(); j++){  
							String sProductID = allNICCapabilities.get(j).getProductId();
							String sVendorID = allNICCapabilities.get(j).getVendorId();
							if ( (sProductID.compareToIgnoreCase(softwareIdentityList.get(i).getSubDeviceID().getValue()) == 0) &&
									(sVendorID.compareToIgnoreCase(softwareIdentityList.get(i).getVendorID().getValue()) == 0) ){	
								// Vendor ID 14e4 is checked against the Broadcom baseline, and
								// 1077 against the QLogic baseline.
								if (sVendorID.compareToIgnoreCase("14e4") == 0){	
									if (!VersionsUtility.validateVersions(baselineBroadcomVersion, softwareIdentityList.get(i).getVersionString().getValue()) ) {
										sBroadcomNICInstanceID = softwareIdentityList.get(i).getInstanceID().getValue(); 
										actualBroadcomNICVersion = softwareIdentityList.get(i).getVersionString().getValue(); 
									}
								}
								if (sVendorID.compareToIgnoreCase("1077") == 0){						
									if (!VersionsUtility.validateVersions(baselineQLogicVersion, softwareIdentityList.get(i).getVersionString().getValue()) ){
										sQLogicNICInstanceID = softwareIdentityList.get(i).getInstanceID().getValue();
										actualQLogicNICVersion = softwareIdentityList.get(i).getVersionString().getValue(); 
									}
								}
								// Setting j to the size ends the scan after the first matching
								// capability.
								j = allNICCapabilities.size();
							}
						}
					}
			   }
		}
		
		
				
		log.debug("getBaselineFirmwareUpdates: actual bios firmware " + actualBiosVersion  + " for model " + model + " with instance ID " + sBiosInstanceID);
		log.debug("getBaselineFirmwareUpdates: actual LC firmware " + actualLcVersion + " with instance ID " + sLCInstanceID);
		log.debug("getBaselineFirmwareUpdates: actual iDracVersion " + actualiDracVersion + " with instance ID " + sIDracInstanceID );
		
		if (actualBroadcomNICVersion!= null){
			log.debug("getBaselineFirmwareUpdates: actual Broadcom NIC " + actualBroadcomNICVersion  + " with instance ID " + sBroadcomNICInstanceID);
		}
		if (actualQLogicNICVersion != null){
			log.debug("getBaselineFirmwareUpdates: actual QLogic NIC " + actualQLogicNICVersion + " with instance ID " + sQLogicNICInstanceID);
		}
		
		// validateVersions decides whether the installed BIOS meets the baseline. If it does not,
		// a package named by the model-to-package map is queued whenever model and baseline are
		// known. That happens even if no installed BIOS entry was found, in which case the
		// instance ID is null.
		if (VersionsUtility.validateVersions(baselineBiosVersion, actualBiosVersion) ){
			log.info("getBaselineFirmwareUpdates: BIOS is at the baseline level.") ;
		} else {
			if (model != null && baselineBiosVersion != null){
				Map<String, String> dupMap = firmwareVersions.getModelToBiosDupName();
				String dupName = dupMap.get(model);
				log.debug("getBaselineFirmwareUpdates: Bios update using dup name " + dupName);
		        files.add(createUpdateFileInfo(dupName, "BIOS", sBiosInstanceID));
			} else {
				log.warn("getBaselineFirmwareUpdates: Unknown model - unable to update");
			}
		}
		
		// LC and iDRAC packages are queued only when both the baseline and the installed version
		// are known. Otherwise the component is only logged as unknown.
		if (VersionsUtility.validateVersions(baselineLcVersion, actualLcVersion)){
			log.info("getBaselineFirmwareUpdates: LC is at the baseline level");
		} else if (baselineLcVersion != null && actualLcVersion != null) {
			String dupName = firmwareVersions.getLifecycleController12gDupName();
			log.debug("LC Update needed from " + actualLcVersion + " to " + baselineLcVersion + " using " + dupName);
			files.add(createUpdateFileInfo(dupName, "LifeCycle Controller", sLCInstanceID));
		} else {
			log.warn("getBaselineFirmwareUpdates: Unknown LC version - unable to update");
		}
	   
		if (VersionsUtility.validateVersions(baselineiDracVersion, actualiDracVersion)){
    			log.debug("getBaselineFirmwareUpdates: iDRAC is at the baseline level");
		} else if (baselineiDracVersion != null && actualiDracVersion != null) {
			String dupName = firmwareVersions.getIdrac12gDupName();	
			log.debug("iDrac update needed from " + actualiDracVersion + " to " + baselineiDracVersion + " using " +
							dupName);
    		files.add(createUpdateFileInfo(dupName, "iDrac", sIDracInstanceID));
		} else {
			log.warn("getBaselineFirmwareUpdates: Unknown iDrac version - unable to update");
		}
		
	
		// NIC checks run only when a NIC below baseline was recorded above. Their package names
		// are fixed strings rather than values from FirmwareVersions, and they also require a
		// known model.
		if (actualBroadcomNICVersion!= null){
			if (VersionsUtility.validateVersions(baselineBroadcomVersion, actualBroadcomNICVersion)){
				log.debug("getBaselineFirmwareUpdates: Broadcom NIC is at the baseline level");
			} else if (model != null && baselineBroadcomVersion != null) {
				String dupName = "brcm_fw.exe";
				log.debug("Broadcom update needed from " + actualBroadcomNICVersion + " to " + baselineBroadcomVersion  + " using " +
								dupName);
				files.add(createUpdateFileInfo(dupName, "Broadcom NIC", sBroadcomNICInstanceID));
			} else {
				log.warn("getBaselineFirmwareUpdates: Unknown Broadcom version - unable to update");
			}
		}
		if (actualQLogicNICVersion != null){
	    	if (VersionsUtility.validateVersions(baselineQLogicVersion, actualQLogicNICVersion)){
    			log.debug("getBaselineFirmwareUpdates: QLogic NIC is at the baseline level");
	    	} else	if (model != null && baselineQLogicVersion != null){
				String dupName = "qlogic_fw.exe";
				log.debug("QLogic update needed from " + actualQLogicNICVersion + " to " + baselineQLogicVersion + " using " +
								dupName);
	    		files.add(createUpdateFileInfo(dupName, "QLogic NIC", sQLogicNICInstanceID));
	    	} else {
				log.warn("getBaselineFirmwareUpdates: Unknown QLogic version - unable to update");
			}
	   }
		return files;
    }
    
     /**
      * 
      * @param sessionDetail
      * @return true if the reboot command succeeded
      * @throws Exception
      */
    private boolean rebootCmd(SessionDetail sessionDetail) throws Exception {
    
    	
        log.info("Entering the method rebootCmd() "); 
        
       	// Sends a reboot using the session's credentials and certificate check. Return code 0 is
       	// the only success; any other code yields false.
       	PowerBootCmd cmd = new PowerBootCmd(sessionDetail.getIpAddress(),sessionDetail.getUserName(), 
       					sessionDetail.getPassword(), sessionDetail.isbCertCheck(), PowerBootCmd.PowerRebootEnum.REBOOT);
		int iPowerReturnCode = cmd.execute();
		     	
		if (iPowerReturnCode==0){
			log.info("Exiting the method rebootCmd() with success.");
			return true;
		}else {
			log.info("Exiting the method rebootCmd() with failure.");
			return false;
		}		
	

    }

    /**
     * 
     * @param destSessionDetail
     * @throws Exception
     */
	private void applyAssetTag(SessionDetail destSessionDetail) throws Exception {
	    
		log.debug("Entering method applyAssetTag "	+ destSessionDetail.getIpAddress());

	    UpdateTaskStep("SERVER_ASSETTAG");
		// Nothing happens without a profile or when the asset tag is null. Otherwise the trimmed
		// tag is written to the AssetTag BIOS attribute, and the method waits for the server to
		// accept commands again, using 60 second sleeps and 20 retries.
		if (this.profile != null){
		    String assetTag = this.profile.getAssetTag();
		    if (assetTag != null) {
			assetTag = assetTag.trim();
					
				UpdateBIOSAttributeCmd updateBIOScmd = new UpdateBIOSAttributeCmd(destSessionDetail.getIpAddress(), destSessionDetail.getUserName(),  
		    			destSessionDetail.getPassword(), "AssetTag", assetTag, true);
		    	String updateBIOSJobStatus = updateBIOScmd.execute();
		    	log.info("asset tag is : " + updateBIOSJobStatus);
		    	boolean isServerReady = WSManUtilities.isServerReadyForNextCommand(destSessionDetail.getIpAddress(), destSessionDetail.getUserName(),  
		    			destSessionDetail.getPassword(), SLEEP_60_SEC, NO_OF_LC_STATUS_RETRIES);
				log.info("Server Ready: " + isServerReady);
			
				if (!isServerReady) {
				    log.error("System is still not ready for any commands...");
				    ExceptionUtilities.handleSpectreRuntimeException(267120);
				}
		    } 	
		}

	}
	
	
	/**
	 * Check if the IP and credential settings were applied. If so, the iDRAC with the server's service tag answers another
	 * authenticated command (systemviewcmd) at the new IP. Since this IP would be assigned through DHCP or static we can not be sure when it will be ready. Make sure
	 * it is ready before proceeding.
	 * 
	 * @param server
	 * @param template
	 */
	private void checkIfSettingsWereApplied(ServerInventory server, ManagementTemplate template) throws Exception{
		// Only the user and password of the template's server credential are used. The IP is the
		// management IP set by applyNICConfig.
		SessionDetail destSessionDetail = getSessionDetail(server.getManagementIP(), template.getServerCredRef());
		log.info("Executing system view cmd");
		EnumerateSystemViewCmd command = new EnumerateSystemViewCmd(server.getManagementIP(), destSessionDetail.getUserName(), destSessionDetail.getPassword());
	
		int retry = 0;
		// Each attempt first sleeps 15 s, then asks for the system view. A reply with this
		// server's service tag returns at once. A reply with another tag means a different iDRAC
		// holds the IP, and that is logged. A failed call is retried. After 20 attempts, about 5
		// minutes, SKYHAWK_COMMUNICATION_ERROR_POST_IP_SET is passed on with the IP.
		while(retry < NO_OF_SET_IP_RETRIES){
			try{
				Thread.sleep(SLEEP_60_SEC/4);
				DCIMSystemViewType result = command.execute();
				if (StringUtils.equals(result.getServiceTag().getValue(), server.getServiceTag())){
					//This is successful. We can continue.
					return;
				} else {
					log.error("iDRAC with service tag " + result.getServiceTag().getValue()  + " responded at " + server.getManagementIP());
				}
			} catch(Exception e) {
				log.info("Retrying command with new IP: " + server.getManagementIP());
			}
			
			retry++;
		}	
		SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_COMMUNICATION_ERROR_POST_IP_SET.getErrorCode(), server.getManagementIP() );
		
	}


	/**
	 * Sets the blade's root password, through the chassis controller and its credentials, to the
	 * out-of-band password of the template's server credential. The session IP is not used, so an
	 * empty IP is passed. Example: slot 3 with sub-slot a gives deploy -m server-3a -u root -p
	 * <password>.
	 */
	private void applyPassword(String chassisIP, String userName,
			String password, boolean certCheck, Integer serverSlot, String serverSubSlot, ManagementTemplate serverTemplate) throws Exception {

		UpdateTaskStep("SERVER_PASSWORD_SET");
		
		// Get server credential
		SessionDetail destSessionDetail = getSessionDetail("", serverTemplate.getServerCredRef());

		// Make the password change
		String cmd = "deploy -m server-" + serverSlot + serverSubSlot + " -u root "
						+ "-p " + destSessionDetail.getPassword();
		EnumNicCfgCmd chassisIpCmd = new EnumNicCfgCmd(chassisIP, userName, password, certCheck, "server");
		chassisIpCmd.getCMCRacadmInfoXML(cmd, chassisIP, userName, password, certCheck, false);
		
		log.info("Successfully set the password");
				
	}
	
	
	/**
	 * Sets the blade's management IP through the chassis controller according to the template's
	 * network type, and records the result in the server's management IP and network fields.
	 * STATIC takes an address from the IP pool and pushes it with setniccfg -s. DHCP switches the
	 * NIC to DHCP and waits for a lease. Any other type keeps whatever the chassis reports.
	 */
	private void applyNICConfig(ManagementTemplate managementTemplate, ServerInventory serverFromDB, 
				String chassisIP, String userName, String password, boolean certCheck, Integer serverSlot, 
				String serverSubSlot, String deviceGUID) throws Exception{
		
		String ipAddress = "";
		Set<String> ipAddr = null;
		// One command object both sends racadm commands and, through execute, reads back the
		// current NIC settings of this blade.
		EnumNicCfgCmd chassisIpCmd = new EnumNicCfgCmd(chassisIP, userName, password, certCheck,
					"server-" + serverSlot + serverSubSlot);
		if (managementTemplate.getServerNetworkConfigType() == NetworkConfigType.STATIC) {

		    // reuse the IP already assigned to this GUID on the target network, if any
		    
		    String sNewServerManagementNetwork = managementTemplate.getServerNetworkConfigRef();
		    // Address choice: an address already assigned to this device GUID on the target
		    // network is reused. Otherwise addresses reserved for the server id are assigned, and
		    // failing that, one new address is drawn from the pool.
		    ipAddr = ipPoolMgr.getIPAddressesAssignedToGUID(deviceGUID, sNewServerManagementNetwork);
			if (ipAddr == null || ipAddr.size() == 0){
				// assign a reserved IP if there is one, otherwise a new one from the pool
				ipAddr = ipPoolMgr.getIPAddressesReservedToGUID(serverFromDB.getId(), sNewServerManagementNetwork);
				if (ipAddr != null && ipAddr.size() != 0){
					ipAddr = ipPoolMgr.assignIPAddresses(sNewServerManagementNetwork, serverFromDB.getId(), ipAddr );
				} else {
					ipAddr = ipPoolMgr.assignIPAddresses(sNewServerManagementNetwork, serverFromDB.getId(), 1);
				} 
			}
			// The network is recorded before the address is applied, so the caller's finally block
			// sees the change even if the push fails.
			serverFromDB.setManagementNetwork(sNewServerManagementNetwork);
			NetworkConfiguration networkConfig = 
							networkConfigurationMgr.findNetworkConfigurationById(sNewServerManagementNetwork);
			String netMask = networkConfig.getSubnet();
			String gateway = networkConfig.getGateway();
			// An address is pushed only when exactly one was obtained and the address, gateway and
			// subnet are all non-empty. Otherwise no command is sent and the management IP keeps
			// its previous value.
			if (!ipAddr.isEmpty() && ipAddr.size() == 1) {
	    	    for (String ip : ipAddr) {
    
					if (StringUtils.isNotEmpty(ip) && StringUtils.isNotEmpty(gateway) && StringUtils.isNotEmpty(netMask)) {
		    
			    		ipAddress = ip;
			
			    	// If all the required parameters are available then we set a static IP to the server
					//
					// The IP setting may take several seconds to apply to the NIC. So until the NIC settings are not applied, we will keep checking for the changes.
					int count = 0;
					boolean haveChangesBeenApplied = false;
			
					log.info("Setting static IP " + ip + " to server: " + serverFromDB.getServiceTag() + " slot: " + serverSlot +serverSubSlot);
					UpdateTaskStep("DEVICE_STATIC_IP_SET",ip); 
					
					String cmdToSetStaticIP = "setniccfg -m server-" + serverSlot + serverSubSlot + " -s " + ip + " " + netMask + " " + gateway;
			
					chassisIpCmd.getCMCRacadmInfoXML(cmdToSetStaticIP, chassisIP, userName, password,
							certCheck, true);
			
					// Every 15 s the NIC settings are read back. Success needs DHCP off and the
					// address, mask and gateway all equal to the requested ones, ignoring case.
					// Each mismatch re-sends the command, and on the twentieth mismatch
					// SKYHAWK_STATICIPSET_FAILED is passed to ExceptionUtilities with the address
					// and service tag.
					while (!haveChangesBeenApplied) {
				    	Thread.sleep(SLEEP_60_SEC/4);
				
				    	DeviceNicCfgEntity serverNetworkEntity = chassisIpCmd.execute();
				    	String newIpAddress = serverNetworkEntity.getIpv4Address();
			
					
					    if (serverNetworkEntity.isbDHCPEnabled()
							  	||  newIpAddress == null	|| newIpAddress.length() <= 0 	
							  	|| !(ip.compareToIgnoreCase(newIpAddress) == 0) || !(netMask.compareToIgnoreCase(serverNetworkEntity.getIpv4SubnetMask()) == 0)
							  	|| !(gateway.compareToIgnoreCase(serverNetworkEntity.getIpv4Gateway()) == 0) ) {		
						
							// We have not yet received the changes. Retry the settings
							
							chassisIpCmd.getCMCRacadmInfoXML(cmdToSetStaticIP, chassisIP, userName, password, certCheck, true);
						
							count++;
							if (count == NO_OF_SET_IP_RETRIES) {
						    	ExceptionUtilities.handleSpectreRuntimeException(
						    			SkyHawkMgmtErrorCode.SKYHAWK_STATICIPSET_FAILED.getErrorCode(),
						    			new String[] {ipAddress, serverFromDB.getServiceTag()});
							}
							
					    } else {
					    	// everything is good
					    	haveChangesBeenApplied = true;
							serverFromDB.setManagementIP(ipAddress);
					    }
					} 
				
			    	}
	    	    }
			} 
			
		} else if (managementTemplate.getServerNetworkConfigType() == NetworkConfigType.DHCP) {
	    	// Remove the management network 
	    	serverFromDB.setManagementNetwork(null);

	    	// Clearing the network makes the caller release any old static pool addresses. If DHCP
	    	// is already on and the NIC has an address, no command is sent and that address is
	    	// used.
	    	DeviceNicCfgEntity serverNetworkEntity = chassisIpCmd.execute();
			ipAddress = serverNetworkEntity.getIpv4Address();

			if (serverNetworkEntity.isbDHCPEnabled()
					&& ipAddress != null && ipAddress.length() != 0) { 
			    log.info("DHCP already enabled - no need to set");
			} else {
				// We set the server's NIC to DHCP and wait until we receive the server's IP address from the DHCP server. 
				// The address may take several seconds to apply to the NIC. So until the NIC settings are not applied, we will keep checking for the changes. 

				boolean haveChangesBeenApplied = false;

				log.info("Setting DHCP to server: " + serverFromDB.getServiceTag() + " slot: " + serverSlot + serverSubSlot);
				// Example: slot 3 with no sub-slot gives setniccfg -m server-3 -d.
				String cmdToEnableDHCP = "setniccfg -m server-" + serverSlot + serverSubSlot + " -d";

				UpdateTaskStep("DEVICE_DHCP_IP_SET");
				chassisIpCmd.getCMCRacadmInfoXML(cmdToEnableDHCP, chassisIP, userName, password,
							certCheck, true);

				int count = 0;
				while (!haveChangesBeenApplied) {
				    // Wait for few seconds.
				    Thread.sleep(SLEEP_60_SEC/4);
	
				    DeviceNicCfgEntity DHCPNetworkEntity = chassisIpCmd
								.execute();
				    ipAddress = DHCPNetworkEntity.getIpv4Address();
		
				    
				    if (DHCPNetworkEntity.isbDHCPEnabled()) {		
					if (ipAddress != null && ipAddress.length() > 0 && !ipAddress.equals("0.0.0.0") ) {
					    	haveChangesBeenApplied = true;
							// this needs to be set so services can find this blade
							serverFromDB.setManagementIP(ipAddress);
					} else if (++count == NO_OF_SET_IP_RETRIES) {
						throw new RuntimeSpectreException("DHCP could not pick up an IP address." + " Failed to assign IP.");
					}
				    } else {

					// We have not yet received the changes. Retry the settings
					// We can ignore the return value as the code that follows will retry until the work is done
					// or the retries have exhausted  
					chassisIpCmd.getCMCRacadmInfoXML(cmdToEnableDHCP, chassisIP, userName, password,
								certCheck, true);
		
					count++;
					
					if (count == NO_OF_SET_IP_RETRIES) {
							// dhcp not setting 
						RuntimeSpectreException ex = new RuntimeSpectreException("DHCP could not pick up an IP address." + " Failed to assign IP.");

					    throw ex;
					}
				    }
				}
			}
			// this needs to be set so services can find this blade
			serverFromDB.setManagementIP(ipAddress);
		} else {
			// Do nothing.
			log.info("No changes as user selected none for network configuration");
			// Leaves the NIC and network untouched and adopts the address the chassis currently
			// reports, whatever it is.
			DeviceNicCfgEntity serverNetworkEntity = chassisIpCmd
						.execute();
			serverFromDB.setManagementIP(serverNetworkEntity.getIpv4Address());
		}
		log.info("Using IP Address " + serverFromDB.getManagementIP() + " for server: " + serverFromDB.getServiceTag());
		
	}

	/**
    * Waits until the server is ready, clears its jobs and applies the iDRAC config template.
    * @param serverTemplate
    * @param destSessionDetail
	 * @throws Exception 
    */
    private void applyIdracConfigTemplate(ManagementTemplate serverTemplate, SessionDetail destSessionDetail) throws Exception {

    	UpdateTaskStep("SERVER_READY_FOR_REMOTE_CMDS");
		
		// The server must report ready before its jobs are cleared with JID_CLEARALL through the
		// repository. Only then is the iDRAC configuration applied.
		if (!isServerReadyForNextCommand(destSessionDetail, SLEEP_55_SEC)) {
			log.error("Tried to clear all the jobs to proceed ..but the system is still not ready for any commands...");
			ExceptionUtilities
					.handleSpectreRuntimeException(267177);
		}
    	try {
    		// delete all the server jobs
    		hardwareProfileRepository.deleteJobCmd(destSessionDetail, "JID_CLEARALL");
        	
    		log.debug("Entering the method applyRaidBiosAndIDrac() ");
    		
    		// Apply iDRAC Config Template
            applyIDRACConfig(serverTemplate, destSessionDetail);
                
    	} catch (Exception aExc) {
    		// On any failure, the job queue is cleared again directly with DeleteJobCmd before the
    		// original exception is rethrown.
    		DeleteJobCmd deleteJobCmd = new DeleteJobCmd(destSessionDetail.getIpAddress(),
    				destSessionDetail.getUserName(), destSessionDetail.getPassword(), "JID_CLEARALL");
    		deleteJobCmd.execute();
    		throw aExc;
    	
    	}
    }
	
    /**
    * 
    * @param deviceIP
    * @param credentialRef
    * @return session detail for the given IP and credential
    */
   	private SessionDetail getSessionDetail(String deviceIP, String credentialRef) {
		
    	// A temporary device that carries only the IP, so the service tag in the resulting session
    	// is null.
    	InfrastructureDevice device = new InfrastructureDevice();
    	device.setManagementIP(deviceIP);
		return getSessionDetail(device,	credentialRef);
	}
    
    /**
    * This method is responsible to construct the session detail.
    * 
    * @return session detail with the server out-of-band credentials
    */
   	private SessionDetail getSessionDetail(InfrastructureDevice device, String credentialRef) {

	   	log.info("Entering method getSessionDetail ");
	
	   	SessionDetail sessionDetail = new SessionDetail();
	   	
	   	sessionDetail.setIpAddress(device.getManagementIP());
	   	sessionDetail.setServiceTag(device.getServiceTag());
	
	   	// If the credential is missing or xmlToObject returns null, the session still has its IP
	   	// and service tag but no user name, password or certificate flag.
	   	CredentialEntity credential = credentialRepository.findCredentialById(credentialRef);
	   	if (null != credential) {
	     
	       	EntityCredentialData entityCred = XmlHelper.xmlToObject(credential.getCredentialData(), 
	           	                        false, EntityCredentialData.class);

	       	if(null!=entityCred) {
	       		// Only the server's out-of-band credential is read from the parsed credential
	       		// data.
	       		ServerCredential serverCredential = entityCred.getServerCredential();
	   	    	DeviceCredential deviceCredential = serverCredential.getServerOutOfBandCredential();
	   	    	sessionDetail.setUserName(deviceCredential.getUserName());
	   	    	sessionDetail.setPassword(deviceCredential.getPassword());
	   	    	sessionDetail.setbCertCheck(deviceCredential.isCertCheck());	
	       	}
	   	}
	
	   	return sessionDetail;
	
    }
   	
    /**
    * 
    * @param destSessionDetail
    * @param sleepTime
    * @return true if the remote services API reports ready
    * @throws Exception
    */
   	private boolean isServerReadyForNextCommand(SessionDetail destSessionDetail, int sleepTime) throws Exception {

    	
   		GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum serverStatus = null;
   		
    	// Returns true as soon as the remote services status is READY. Any other status, or an
    	// exception, sleeps sleepTime before the next try. Because READY returns immediately,
    	// running out of tries always ends in false. With 55000 ms and 10 tries, the wait is at
    	// most about 9 minutes.
    	for (int i = 0; i < NUMBER_OF_RETRIES; i++) {
    		try {
    			serverStatus = hardwareprofileMgr.getRemoteServicesAPIStatusCmd(destSessionDetail);

    			if (GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum.READY.equals(serverStatus)) {
    				return true; 
    			}

    			Thread.sleep(sleepTime);
    		} catch (Exception aExc) {
    			log.error(aExc);
    			Thread.sleep(sleepTime);
    		}
    	}
    	
		if (null != serverStatus){
			return GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum.READY.equals(serverStatus);
   		}

    	return false;
    }
    
    /**
    * 
    * @param serverTemplate
    * @param destSessionDetail
    * @throws Exception 
    */
    private IDracConfigResult applyIDRACConfig(ManagementTemplate serverTemplate, SessionDetail destSessionDetail) throws Exception {

    	// The result defaults to SUCCESS, and that is what is returned when the template carries
    	// no iDRAC configuration.
    	IDracConfigResult result =	new IDracConfigResult(IDracConfigResult.Status.SUCCESS);
    	
    	try {
    		
    		IDRACconfig iDracConfigTemplate = serverTemplate.getIDRACconfig();

    		if (iDracConfigTemplate != null) {
    		    
    			// work on a copy so the template object is not modified
    			String sTemplateAsStr = SkyHawkUtils.objectToString(iDracConfigTemplate);
    			IDRACconfig iDracConfig = XmlHelper.xmlToObject(sTemplateAsStr, false, IDRACconfig.class);
    		    
    			// A null parse result skips all iDRAC work for this template without an error.
    			if (iDracConfig != null) {
	    	
	    			UpdateTaskStep("SERVER_IDRAC");
	    			// create the admin group config for the idrac config template from the server creds
	    			Group adminGroup = idracConfigMgr.createAdminUserGroup(destSessionDetail.getUserName(), destSessionDetail.getPassword(),2);
	    			// The admin group is built from the same out-of-band user name and password
	    			// the session uses, then appended to the groups of the copied configuration.
	    			iDracConfig.getGroup().add(adminGroup);
	    	
	    			
	    			// DNS settings are added only for a STATIC template whose network
	    			// configuration exists and is itself static. DHCP or none leaves DNS
	    			// untouched.
	    			if (serverTemplate.getServerNetworkConfigType() == NetworkConfigType.STATIC) {
	    				NetworkConfiguration config = networkConfigurationMgr.findNetworkConfigurationById(serverTemplate.getServerNetworkConfigRef());

	    		    	if (config != null && config.isStatic()) {

	    		    		String primaryDNS = config.getPrimaryDNS();
	    		    		String secondaryDNS = config.getSecondaryDNS();
	    		    		String suffixDNS = config.getDNSSuffix();
	    		    		Group DNSGroup = idracConfigMgr.createDNSGroup(primaryDNS, secondaryDNS, suffixDNS);
	    		    		iDracConfig.getGroup().add(DNSGroup);
	    		        }
	    			}
	
	    			// The whole configuration, including the appended groups and the server
	    			// profile, is applied in one call through the iDRAC configuration manager.
	    			result = idracConfigMgr.applyIdracConfiguration(destSessionDetail, iDracConfig, destSessionDetail.getUserName(), destSessionDetail.getPassword(), this.profile);

	    			
	    			// Set the appliance IP as the SNMP trap destination
	    			String applianceIp = null;
	    			// The appliance's own address becomes the SNMP trap destination. If it cannot
	    			// be determined, the trap step is skipped with a warning and the template
	    			// still succeeds.
	    			try {
	    				applianceIp = Utilities.getApplianceIPAddressOnly();
	    			} catch (SocketException se){
	    				log.warn("While getting the default template, could not find appliance IP tp specify ourselves as a SNMP trap destination.");
	    			}
	    			if (applianceIp != null){
	    				enableEvents(destSessionDetail, applianceIp); 
	    			}
	    			
    			}

    		} else {
    			log.info("Not applying iDrac config since it is not present in template: " + serverTemplate.getName());
    			
    		}
        	
    		return result;
    	} catch (Exception e) {
    		// Any failure reports the SERVER_IDRAC_ERROR step and rethrows to
    		// applyIdracConfigTemplate, which then clears the server's jobs.
    		log.error(String.format("Error applying server template %s to idrac %s", serverTemplate.getId(), destSessionDetail.getIpAddress()), e);
    		UpdateTaskStep("SERVER_IDRAC_ERROR");
    		throw e;
    	}

    }
	
    /**
    * This method is implemented to set events for idrac
    * @param sessionDetail - sessionDetail object
    * @param applianceIP - SNMP trap destination
    * @throws Exception
    **/

    public void enableEvents(SessionDetail sessionDetail, String applianceIP) throws Exception {
    
    	SetEventsCmd cmd = new SetEventsCmd(sessionDetail.getIpAddress(),
	    			sessionDetail.getUserName(), sessionDetail.getPassword());
       	cmd.setTrapDestinationIP(applianceIP);
       	// One exception object is prepared up front. It is thrown with error ID 238020 for the
       	// first pair whose value is 2, or 238022 for the first pair whose value is 1. Any other
       	// values let the method finish normally.
       	RuntimeSpectreException exception = new RuntimeSpectreException();
    	Object obj = cmd.execute();
    	@SuppressWarnings("unchecked")
		List<KeyValuePair> KeyValuePairs = (List<KeyValuePair>) obj;
    	for (KeyValuePair keyValuePair : KeyValuePairs) {
    		log.info("Key = " + keyValuePair.getKey() +  " Value = " + keyValuePair.getValue());
    		if(keyValuePair.getValue().equalsIgnoreCase("2")) {
    			exception.setErrorID(238020);
    			throw exception;
    		}else if(keyValuePair.getValue().equalsIgnoreCase("1")) {
    			exception.setErrorID(238022);
    			throw exception;
    		}	    	
    	}
    }

	/**
     * Method to initialize the service
     */
    @Override
    public void initialize() {
    	log.info("Entering initialize");
    	
    	// Each collaborator is looked up only while its static field is null. The first instance
    	// resolves the beans by fixed names, and later instances reuse them.
    	if (appContext == null) {
    		appContext = SpringUtil.getApplicationContext();    
    	}
    	
    	if (infrastructureDeviceMgr == null){
    		infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");
    	} 
    	
    	if (managementTemplateMgr == null){
    		managementTemplateMgr = (ManagementTemplateMgr) appContext.getBean("managementTemplateMgr");
    	}
    	
    	if (networkConfigurationMgr == null){
    		networkConfigurationMgr = (NetworkConfigurationMgr) appContext.getBean("networkConfigurationManager");
    	}
    	
    	if (hardwareprofileMgr == null){
    		hardwareprofileMgr = (HardwareProfileMgr) appContext.getBean("hardwareProfileMgr");
    	}
    	
    	if (hardwareProfileRepository == null){
    		hardwareProfileRepository = (HardwareProfileRepository) appContext.getBean("hardwareProfileDAO");
    	}
    	
    	if (credentialRepository == null){
    		credentialRepository = (CredentialRepository) appContext.getBean("credentialDAO");
        }
    	
    	if (idracConfigMgr == null){
    		idracConfigMgr = (IDracConfigurationMgr) appContext.getBean("idracConfigMgr");
        }
    	
    	if (ipPoolMgr == null){
    		ipPoolMgr = (IPAddressPoolMgr) appContext.getBean("ipAddressPoolManager");
        }
    	

    	if (hardwareUpdateService == null){
    		hardwareUpdateService = (HardwareUpdateService) appContext.getBean("hardwareUpdateService");
        }
    	
    	if (provisionPostgresDao == null){
    		provisionPostgresDao = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
        }
    	
    	if (allNICCapabilities == null){
    		 
    		// NIC capabilities are loaded once from the deployment repository. If that bean lookup
    		// gives null, the list stays null and NIC firmware is never matched.
    		DeploymentRepository deploymentProfileDAO = (DeploymentRepository)appContext.getBean("deploymentProfileDAO");
    		 if (deploymentProfileDAO != null) {
			      this.allNICCapabilities = deploymentProfileDAO.findAllNetworkCapabilities();
			 }
        }
       				
    	log.info("Exiting initialize");
    }

    /**
     * Method to set the task for this service
     */ 
	@Override
	public void setTask(SpectreBaseSubTask task, Device device){
    	// Both values must be non-null for progress reporting. The same pair is handed to the
    	// inventory and deploy services created during onboarding.
    	this.task = task;
    	this.device = device;
    }
	
	private void UpdateTaskStep(String... attribs){
		// Reporting is skipped silently when no task or device was set. attribs holds the step key
		// first, then optional parameters such as the component list or an IP.
		if (task != null && device != null){
			task.updateTaskStep(this.device, attribs);
		}
	}

	@Override
	public void setDeviceProfile(DeviceProfile profile) {
		// Only a ServerProfile replaces the stored profile. Null or another profile type leaves
		// the previous profile in place.
		if (profile != null && profile instanceof ServerProfile){
		   this.profile = (ServerProfile) profile;
		}
	}

}
