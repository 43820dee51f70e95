/*
 * Onboards one IOM switch against a management template and records the outcome on its inventory
 * row in the database. configDevicebyGUID checks the IOM, template, credential and device
 * association, then saves a profile and a PENDING_APPLY_TEMPLATE state before any work on the
 * device. setupIOA then sets the switch's management address and credentials through its chassis,
 * isupdateFirmware and updateFirmware bring the firmware in line, DFM registers the switch, and
 * initializeIOAByIP pushes syslog and hostname settings. Last, the inventory and connectivity read
 * back from the switch are stored. Managers and the supported firmware list are static and filled
 * once by initialize, which has to run before onboarding; the task, device and profile belong to
 * each instance and are set through setTask and setDeviceProfile. Any exception marks the IOM
 * ONBOARDING_ERROR with a readable message and is then rethrown.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.managementtemplate.DeviceProfile;
import com.selnenia.pg.skyhawk.business.managementtemplate.IOMProfile;
import com.selnenia.pg.skyhawk.business.managementtemplate.ManagementTemplateMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.NetworkConfigType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.dfm.DFMController;
import com.selnenia.pg.skyhawk.dfm.DfmAdapterException;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service.WnmException;
import com.selnenia.pg.skyhawk.iominfo.IOMTemplate;
import com.selnenia.pg.skyhawk.iomtemplate.SwitchAssetInfo;
import com.selnenia.pg.skyhawk.iomtemplate.SysLogServer;
import com.selnenia.pg.skyhawk.iomtemplate.SysLogServers;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.InfrastructureDeviceDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.common.protocol.command.cmc.EnumNicCfgCmd;
import com.selnenia.pg.spectre.common.protocol.command.cmc.entity.DeviceNicCfgEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyMessageBundleReader;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.File;
import java.net.SocketException;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class IOMConfigurationService implements DeviceConfigService {
    private static final Logger log = Logger.getLogger(IOMConfigurationService.class);
    /**
     * Shared by every instance. initialize looks each of these up from the Spring context only
     * while it is still null, so the first lookup is kept for the life of the class.
     */
    private static ApplicationContext appContext = null;
    private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
    private static CredentialMgr credMgr = null;
    private static NetworkConfigurationMgr networkConfigurationMgr = null;
    private static IPAddressPoolMgr ipAddressPoolManager = null;
    public static ManagementTemplateMgr managementTemplateMgr = null;
    private static FriendlyMessageBundleReader reader = new FriendlyMessageBundleReader();
    private static final String MSG = "_EX_MSG";
    private static final String DTL = "_EX_DTL";
    /**
     * Joins the _EX_MSG and _EX_DTL texts of the onboarding-failed code, read once when the class
     * loads; used whenever no more specific message can be found.
     */
    private static final String UNKNOWN_ERROR_MSG =
    	reader.getMessage(SkyHawkMgmtErrorCode.SKYHAWK_IOM_ONBOARDING_FAILED.getErrorCode() + MSG) +
    	reader.getMessage(SkyHawkMgmtErrorCode.SKYHAWK_IOM_ONBOARDING_FAILED.getErrorCode() + DTL);
    /**
     * Set by configDevicebyGUID before setupIOA and isupdateFirmware run. Both read its location
     * id to build the chassis-side device name, so they depend on that order.
     */
    private DeviceAssociation iomDevAssociation = null;
    private SpectreBaseSubTask task = null;
    private Device device = null;
    /**
     * Loaded once by initialize from the provision repository and compared against the installed
     * firmware of each switch.
     */
    private static FirmwareVersions supportedFirmwares = null;
    private static ProvisionRepository spectreProvisionRepository = null;
    /**
     * Set through setDeviceProfile. It supplies the stored profile data and the optional hostname
     * pushed to the switch, and stays null when no IOM profile was given.
     */
    private IOMProfile profile;
    
    @Override
    public void configDevicebyGUID (String deviceGUID, ManagementTemplate managementTemplate) throws Exception {
	UpdateTaskStep("IOM_ONBOARDING");
	log.info("Onboarding IOM with GUID" + deviceGUID);
	IOMInventory iomFromDB = null;
	// Captured once, so the template apply time reflects when this onboarding began.
	Date creationDate = SpectreUtils.getUTCDate();
	Semaphore semaphore = new Semaphore(1);
	try {
	    // get the iom from DB
	    iomFromDB = infrastructureDeviceMgr.getIOMByGUID(deviceGUID);
	    if (iomFromDB == null) {
		log.error("IOM " + deviceGUID + " not found in DB.");
		return;
	    }
	    // get the IOM opstatus
	    OperationalStatus operationalStatus = iomFromDB.getOperationalState();
	    // An IOM already marked NOT_SUPPORTED is skipped without error and without any change to
	    // its row.
	    if (operationalStatus == OperationalStatus.NOT_SUPPORTED) {
		log.info("IOM " + deviceGUID + " is not supported.");
		return;
	    }
	    // get the template associated with this IOM
	    if (managementTemplate == null) {
		String msg = "No template found for configure request " + deviceGUID;
		log.info(msg);
		return;
	    }
	    // check if the template is in Ready state
	    if (managementTemplate.getTemplateStatus() != TemplateStatus.READY) {
		String msg = "Template " + managementTemplate.getName() + " is not in READY state";
		log.info(msg);
		return;
	    }
	    // get the iom config data from templateConfig object
	    IOMTemplate iomTemplate = managementTemplate.getIOMTemplateData();
	    // get the IOMCred object from templateconfig object
	    CredentialEntity iomCredentialEntity = credMgr.getCredential(managementTemplate.getIOMCredRef());
	    Credential credential = CredentialDTOAssembler.convertPersistenceObjToPresentation(iomCredentialEntity);
	    EntityCredential iomEntityCredential = credential.getEntityCredential();
	    IOMCredential iomCredential = iomEntityCredential.getIOMCredential();

	    if (iomCredential == null) {
		log.error("IOM Credentials for template:" + managementTemplate.getName() + " not found in DB.");
		return;
	    }

	    // Kept in a field rather than a local because setupIOA and isupdateFirmware read its
	    // location id later.
	    iomDevAssociation = infrastructureDeviceMgr.getDeviceAssociationByDeviceId(deviceGUID);
	    if (iomDevAssociation == null) {
		log.error("Device association  for IOM " + deviceGUID + " not found in DB.");
		return;
	    }

	    // set the credential to IOM DB object
	    CredentialEntity iomCredEntity = new CredentialEntity();
	    iomCredEntity.setId(iomCredentialEntity.getId());
	    iomFromDB.setCredential(iomCredEntity);
	    Profile profile = new Profile();
	    profile.setDevice(iomFromDB);
	    // Without a profile from setDeviceProfile, an empty IOMProfile is serialized, so the
	    // stored profile data is never absent.
	    if (this.profile != null) {
		profile.setProfileData(InfrastructureDeviceDTOAssembler.convertIOMProfileModelToString(this.profile));
	    } else {
		IOMProfile iomProfile = new IOMProfile();
		profile.setProfileData(InfrastructureDeviceDTOAssembler.convertIOMProfileModelToString(iomProfile));
	    }
	    Template templateDTO = new Template();
	    templateDTO.setId(managementTemplate.getId());
	    profile.setTemplate(templateDTO);
	    iomFromDB.setTemplateApplyTime(creationDate);

	    // Reusing an existing profile id makes the later updateIOM update that profile in place.
	    // Only when there is none is a new one persisted here first.
	    if (iomFromDB.getProfile() != null) {
		profile.setId(iomFromDB.getProfile().getId());
	    } else {
		log.info("IOM with servicetag: " + iomFromDB.getServiceTag() + " does not have a proifle. Onboarding will create a new profile.");
		infrastructureDeviceMgr.CreateOrUpdateProfile(profile);
	    }

	    iomFromDB.setProfile(profile);
	    // update the operationalstatus to PENDING_APPLY_TEMPLATE
	    iomFromDB.setOperationalState(OperationalStatus.PENDING_APPLY_TEMPLATE);
	    iomFromDB.setOperationalDetails("");
	    // update this in DB
	    infrastructureDeviceMgr.updateIOM(iomFromDB);

	    boolean setupSuccessful = false;
	    // set the networking and credentials on the IOM
	    setupSuccessful = setupIOA(iomFromDB, iomCredential, iomTemplate, managementTemplate);
	    if (setupSuccessful) {
		// isupdateFirmware also reports the firmware-update task step. When it returns true, the
		// firmware is loaded before the switch is added to DFM.
		if (isupdateFirmware(deviceGUID)) {
		    updateFirmware(iomFromDB.getManagementIP(), iomCredential, null);
		} else
		    UpdateTaskStep("IOM_FW_ACCEPTABLE");

		// add device to aggregator
		log.info("Going to send addDevice request to DFM for switch " + iomFromDB.getLocation() + " : " + iomFromDB.getManagementIP());
		// Registration with DFM comes before the configuration push and the inventory fetch, which
		// address the switch by the same management IP and credential.
		getDFMContoller().addDevice(iomFromDB.getManagementIP(), iomCredential, deviceGUID);
		log.info("Going to send iomInitialze request to WNM for switch " + iomFromDB.getLocation() + " : " + iomFromDB.getManagementIP());
		// send IOM INT to wnm
		UpdateTaskStep("IOM_INVENTORY");
		// A false result from the configuration push is turned into the onboarding-failed error,
		// which the catch block below maps to its message and detail.
		if (!initializeIOAByIP(iomFromDB.getManagementIP(), iomTemplate, iomCredential)) {
		    throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IOM_ONBOARDING_FAILED.getErrorCode());
		}
		// load the iom inventory details into DB
		updateIOAinventoryinDB(iomFromDB, iomCredential);
		boolean inventoryFailed = iomFromDB.getOperationalState() == OperationalStatus.ONBOARDING_ERROR;
		//update connectivity for tor/uplink and stacked port information for switch collected from ioa
		IOMUtils.updateIOAConnectivityinDB(iomFromDB, iomCredential);
		// An ONBOARDING_ERROR set by updateIOAinventoryinDB for a failed inventory fetch is kept;
		// READY is set here even if the connectivity fetch just before set ONBOARDING_ERROR.
		if (inventoryFailed) {
		    iomFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
		    iomFromDB.setOperationalDetails(UNKNOWN_ERROR_MSG);
		} else
		    iomFromDB.setOperationalState(OperationalStatus.READY);
	    } else {
		log.info("Failed to set the IOM Networking and Credentials." + iomFromDB.getLocation() + " : " + iomFromDB.getManagementIP());
		iomFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
		// Setup failure is reported with the reset-config-failed message followed by its detail.
		iomFromDB.setOperationalDetails(reader.getMessage(SkyHawkMgmtErrorCode.SKYHAWK_IOM_RESET_CONFIG_FAILED.getErrorCode() + MSG) +
						reader.getMessage(SkyHawkMgmtErrorCode.SKYHAWK_IOM_RESET_CONFIG_FAILED.getErrorCode() + DTL));
	    }
	    // last step update IOM in db
	    log.info("About to update IOM " + iomFromDB.getServiceTag() + "in DB" + iomFromDB.getLocation() + " : " + iomFromDB.getManagementIP());
	    // The onboarded flag is set only here, on READY; an error outcome leaves its earlier value
	    // unchanged.
	    if (iomFromDB.getOperationalState() == OperationalStatus.READY) {
		iomFromDB.setOnboarded(true);
	    }

		semaphore.acquire();
		// Connected switches are created or updated from this IOM, then the IOM row itself is
		// saved with its final state.
		IOMUtils.createOrUpdateConnectedSwitches(iomFromDB);
		infrastructureDeviceMgr.updateIOM(iomFromDB);
		log.info("Successfully updated IOM " + iomFromDB.getServiceTag() + "in DB" + iomFromDB.getLocation() + " : "
				+ iomFromDB.getManagementIP());
	    semaphore.release();

	} catch (Exception e) {
	    log.error("Error in onboarding", e);
	    // When the IOM lookup itself failed there is no row to mark, so the exception is only
	    // rethrown.
	    if (iomFromDB != null) {
		iomFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
		//get the right message
		String opDetails = null;
		// Message choice, for example: an error id N with no attributes gives the N_EX_MSG text, a
		// space, then the N_EX_DTL text; with attributes, they fill in the first text. An id of 0
		// falls back to the exception's own message when that is not blank.
		if (e instanceof RuntimeSpectreException) {
		    RuntimeSpectreException rse = (RuntimeSpectreException)e;
		    if (rse.getErrorID() != 0) {
			if (null != rse.getAttributes() && rse.getAttributes().length > 0) {
			    opDetails = reader.getMessage(rse.getErrorID() + MSG, rse.getAttributes());
			} else {
			    opDetails = reader.getMessage(rse.getErrorID() + MSG);
			}
			if (null != opDetails) {
			    opDetails += " " + reader.getMessage(rse.getErrorID() + DTL);
			}
		    } else {
			if (StringUtils.isNotBlank(rse.getMessage())) {
			    opDetails = rse.getMessage();
			}
		    }
		}
		else if(e instanceof WnmException) {
		    if(null != e.getMessage())
			opDetails = e.getMessage() + ". To resolve this issue, fix the error and rediscover the chassis";
		}
		log.error("onboarding failure details: " + opDetails);
		iomFromDB.setOperationalDetails(opDetails != null ? opDetails : UNKNOWN_ERROR_MSG);
		infrastructureDeviceMgr.updateIOM(iomFromDB);
	    }
	    throw e;
	} finally {
	    semaphore.release();
	}
    }
    
    /**
     * Builds a DFM configuration template and sends it to the switch at deviceIP. The template
     * holds one syslog server, taken from the management template's syslog destination, and a
     * hostname only when the IOM profile has a non-blank one. The returned flag is DFM's answer;
     * the session id passed is null.
     */
    private boolean initializeIOAByIP(String deviceIP, IOMTemplate iomTemplate, IOMCredential iomCredential) 
    		throws RuntimeSpectreException, DfmAdapterException{
		String userSessionId = null;
		com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate iomTemplateForDFM = 
				new com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate();
			com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate iomTemplateData = 
				new com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate();
			// construct SysLogServers object
			SysLogServers iomSysLogServers = new SysLogServers();
			SysLogServer iomSysLogServer = new SysLogServer();
			iomSysLogServer.setLogServer(iomTemplate.getSysLogDestination());
			iomSysLogServers.getSysLogServer().add(iomSysLogServer);
			iomTemplateData.setSysLogServers(iomSysLogServers);
		
			if(profile != null && StringUtils.isNotBlank(profile.getHostName())){
				// set hostname
				SwitchAssetInfo info = new SwitchAssetInfo();
				info.setHostName(profile.getHostName());
				iomTemplateData.setSwitchAssetInfo(info);
			}
			
			iomTemplateForDFM.setTemplateData(iomTemplateData);
	
			boolean response = getDFMContoller().deployConfigurationProfile(deviceIP, iomCredential, iomTemplateForDFM, userSessionId);
		return response;
    }
    
    private DFMController getDFMContoller() {
	return DFMController.getInstance();
    }

    /**
     * Releases the addresses this device holds on its current network when the new network
     * differs. For example, a current netA with a new null or netB releases them; a new NETA
     * matches when case is ignored and keeps them; a null current network releases nothing.
     */
    private void releaseIPsIfManagementNetworkChanged(String DeviceGuid, String currentManagementNetwork, String newManagemntNetwork) {
	if (currentManagementNetwork != null && (newManagemntNetwork == null || 
					(newManagemntNetwork != null) && newManagemntNetwork.compareToIgnoreCase(currentManagementNetwork) != 0)) {
	    Set<String> ipAddress = ipAddressPoolManager.getIPAddressesAssignedToGUID(DeviceGuid, currentManagementNetwork);
	    if (!ipAddress.isEmpty()) {
		ipAddressPoolManager.releaseIPAddresses(ipAddress,  currentManagementNetwork);
	    }
	}
    }

    /**
     * Both the address and the IOM credentials are set through the chassis that holds the IOM,
     * under the name switch- plus the location id, so location 3 gives switch-3. An SNMP v2 read
     * community is required, with the write community as fallback. For the address, a STATIC type
     * takes one from the network's pool, DHCP lets the switch obtain one, and NONE or no type
     * reads the address the switch already has.
     */
    private boolean setupIOA (IOMInventory iomFromDB, IOMCredential iomCredential, IOMTemplate iomTemplate, ManagementTemplate managementTemplate) throws Exception {
	String iomGUID = iomFromDB.getId();
	String chassisGuid = infrastructureDeviceMgr.findChassisGuidForDevice(iomGUID);
	if (StringUtils.isBlank(chassisGuid)) {
	    log.error("Chassis associated with IOM: " + iomFromDB.getId() + " not found in DB.");
	    throw new RuntimeSpectreException("Chassis associated with IOM: " + iomGUID + " not found in DB." );
	}
	ChassisInventory chassisInventory = infrastructureDeviceMgr.getChassisByGUID(chassisGuid);
	if (null == chassisInventory || StringUtils.isBlank(chassisInventory.getManagementIP())) {
	    log.error("Chassis inventory associated with IOM " +  iomGUID + " not found in DB.");
	    throw new RuntimeSpectreException("Chassis inventory associated with IOM "+ iomGUID+" not found in DB." );
	}
	// construct cmc network settings and credentials objects
	DeviceCredential chassisCredential = IOMUtils.getChassisCredential(chassisInventory);
	String chassisIP = chassisInventory.getManagementIP();
	String chassisUsername = chassisCredential.getUserName();
	String chassisPassword = chassisCredential.getPassword();
	boolean bCertCheck = chassisCredential.isCertCheck();
	String deviceName = "switch-" + iomDevAssociation.getLocationId();
	String deviceUsername = iomCredential.getUserName();
	String devicePassword = iomCredential.getPassword();
	Boolean isDHCPEnabled = null;
	String deviceIP = null;
	String deviceSubnet = null;
	String deviceGateway = null;
	String deviceSNMPReadCommunity = null;
	// v1 is checked before v2, so a credential carrying both v1 and v2 settings still fails here.
	if (null != iomCredential.getSNMPV1Credentials()) {
	    log.error("SNMP v1 is not supported");
	    throw new RuntimeSpectreException("SNMP v1 is not supported. Please change IOM credential to SNMP v2 and retry");
	}
	else if (null != iomCredential.getSNMPV2Credentials()) {
	    if (StringUtils.isNotBlank(iomCredential.getSNMPV2Credentials().getSnmpV2ReadCommunity())){
		deviceSNMPReadCommunity = iomCredential.getSNMPV2Credentials().getSnmpV2ReadCommunity();
	    } else if (StringUtils.isNotBlank(iomCredential.getSNMPV2Credentials().getSnmpV2WriteCommunity())){ 
		// no read community given, fall back to the write community
		deviceSNMPReadCommunity = iomCredential.getSNMPV2Credentials().getSnmpV2WriteCommunity();
	    } else {
		log.error("Read/Write community string not found");
		throw new RuntimeSpectreException("Pleaes input valid SNMP v2 information in IOM credential and retry");
	    }
	    // get the current management network set in DB
	    String currentManagementNetwork = null;
	    if (iomFromDB.getManagementNetwork() != null) {
		currentManagementNetwork = iomFromDB.getManagementNetwork();
	    }
	    String sNewManagementNetwork = null;
	    if (managementTemplate.getIOMNetworkConfigType() != null &&
		    managementTemplate.getIOMNetworkConfigType() != NetworkConfigType.NONE) {
		if (managementTemplate.getIOMNetworkConfigType() == NetworkConfigType.STATIC) {
		    isDHCPEnabled = false;
		    sNewManagementNetwork = managementTemplate.getIOMNetworkConfigRef();
		    NetworkConfiguration networkConfig = networkConfigurationMgr.findNetworkConfigurationById(sNewManagementNetwork);
		    if (null == networkConfig) {
			log.error("IOM Network configuration associated with template" + managementTemplate.getName() + " not found in DB.");
			throw new RuntimeSpectreException(
			    "IOM Network configuration associated with template" + managementTemplate.getName() + " not found in DB.");
		    }

		    // Preference order: an address already assigned to this IOM on the network, then one
		    // reserved for it, then a new single address from the pool.
		    Set<String> ipAddressSet = ipAddressPoolManager.getIPAddressesAssignedToGUID(iomGUID, networkConfig.getId());
		    if (ipAddressSet == null || ipAddressSet.isEmpty()) {
			ipAddressSet = ipAddressPoolManager.getIPAddressesReservedToGUID(iomGUID, networkConfig.getId());
			if (ipAddressSet != null && !ipAddressSet.isEmpty()) {
			    // use the reserved ip address set and assign to IOM, so that it will not be used for anyone else in pool
			    ipAddressSet = ipAddressPoolManager.assignIPAddresses(networkConfig.getId(), iomGUID, ipAddressSet);
			} else {
			    // get an IP address from the pool for this network for this iom, if the IP was not already assigned to this
			    // iom
			    ipAddressSet = ipAddressPoolManager.assignIPAddresses(networkConfig.getId(), iomGUID, 1);
			}
		    }
		    iomFromDB.setManagementNetwork(sNewManagementNetwork);
		    // A null or empty set means no address could be had, reported with the
		    // insufficient-addresses error code.
		    if (null == ipAddressSet || ipAddressSet.size() <= 0) {
			throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_NC_INSUFFICIENT_ADDRESSES_IN_POOL.getErrorCode());
		    }
		    // The loop leaves deviceIP at the last address the iterator yields; for a one-address
		    // set, that is the single address.
		    Iterator<String> iterator = ipAddressSet.iterator();
		    while (iterator.hasNext()) {
			deviceIP = iterator.next();
		    }
		    UpdateTaskStep("DEVICE_STATIC_IP_SET", deviceIP);
		    // get the subnet and gateway details
		    deviceSubnet = networkConfig.getSubnet();
		    deviceGateway = networkConfig.getGateway();
		} else {	// DHCP
		    // With DHCP no pool address is taken, so sNewManagementNetwork stays null and the
		    // finally block releases whatever the IOM held on its previous network.
		    isDHCPEnabled = true;
		}
		// The finally block runs even if setting the address through the chassis throws. Stale
		// pool addresses are still released, and iomFromDB keeps the address meant for it: the
		// pool address for static, or null for DHCP.
		try {
		    deviceIP = IOMUtils.setIPAddress(chassisIP, chassisUsername, chassisPassword, deviceName, isDHCPEnabled, deviceIP, deviceSubnet,
						 deviceGateway);
		} finally {
		    releaseIPsIfManagementNetworkChanged(iomGUID, currentManagementNetwork, sNewManagementNetwork);
		    iomFromDB.setManagementIP(deviceIP);
		    iomFromDB.setManagementNetwork(sNewManagementNetwork);
		}
		// For DHCP, deviceIP now holds the address returned by the chassis call, and that address
		// is what the task step reports.
		if (isDHCPEnabled != null && isDHCPEnabled) {
		    UpdateTaskStep("DEVICE_DHCP_IP_SET", deviceIP);
		}
	    } else { // no network settings in the template, use the address currently set on the switch
		// Nothing is assigned or released here, and the management network stored on the IOM is
		// left as it was.
		EnumNicCfgCmd nicCfgCmd = new EnumNicCfgCmd(chassisIP, chassisUsername, chassisPassword, bCertCheck, deviceName);
		DeviceNicCfgEntity nicSetting = nicCfgCmd.execute();
		deviceIP = nicSetting.getIpv4Address();
		iomFromDB.setManagementIP(deviceIP);
	    }

	    // configure credential on IOM
	    IOMUtils.configureCredentials(chassisIP, chassisUsername, chassisPassword, deviceName, deviceUsername, devicePassword, deviceSNMPReadCommunity, null, null);
	    return true;
	} else if (null != iomCredential.getSNMPV3Credentials()) {
	    log.error("SNMP v3 is not supported");
	    throw new RuntimeSpectreException("SNMP v3 is not supported. Please change IOM credential to SNMP v2 and retry");
	}

	// Reached when the credential carries no SNMP settings of any version.
	log.error("Unknown SNMP version encountered");
	throw new RuntimeSpectreException("SNMP information is invalid. Pleaes input valid SNMP v2 information in IOM credential and retry");
    }

    /**
     * On a null inventory from DFM the IOM is marked ONBOARDING_ERROR with the generic message;
     * the caller keeps that state.
     */
    private void updateIOAinventoryinDB(IOMInventory iomFromDB, IOMCredential iomCredential) {
	// get the iom inventory from aggregator
	IOMInventory dfmIOMInventory = getDFMContoller().getIomInventory(iomFromDB.getManagementIP(), iomCredential);
	// READY here is provisional; configDevicebyGUID sets the final state after the connectivity
	// update.
	if (dfmIOMInventory != null) {
	    log.info("IOMOnboarding request to DFM succeeded.");
	    // populate IOM inventory from DFM to DB inventory
	    IOMUtils.populateDBInvFromDFMInv(iomFromDB, dfmIOMInventory);
	    iomFromDB.setOperationalState(OperationalStatus.READY);
	    Date date = SpectreUtils.getUTCDate();
	    iomFromDB.setInventoryTime(date);
	    iomFromDB.setOperationalDetails("");
	    log.debug("IOMOnboarding Inventory for IOM " + iomFromDB.getLocation() + " with service tag " + iomFromDB.getServiceTag() + " done.");
	} else {
	    log.info("DFM request to get inventory for IOA failed.");
	    iomFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
	    iomFromDB.setOperationalDetails(UNKNOWN_ERROR_MSG);
	}
    }
    
    /**
     * Reads the switch's installed firmware version through its chassis and compares it with the
     * supported IOA version. Both strings are normalized first. The method returns true exactly
     * when VersionsUtility.validateVersions returns false, and it throws when the chassis or its
     * management address is missing.
     */
    private boolean isupdateFirmware(String iomGUID) {
	boolean update = false;
	log.info("Entering isupdateFirmware check for guid: " + iomGUID );
	String chassisGuid = infrastructureDeviceMgr.findChassisGuidForDevice(iomGUID);
	if (StringUtils.isBlank(chassisGuid)) {
	    throw new RuntimeSpectreException("Chassis associated with IOM: " + iomGUID + " not found in DB." );
	}
	ChassisInventory chassisInventory = infrastructureDeviceMgr.getChassisByGUID(chassisGuid);
	if (null == chassisInventory || StringUtils.isBlank(chassisInventory.getManagementIP())) {
	    log.error("Chassis inventory associated with IOM " +  iomGUID + " not found in DB.");
	    throw new RuntimeSpectreException("Chassis inventory associated with IOM "+ iomGUID+" not found in DB." );
	}
	// construct cmc network settings and credentials objects
	DeviceCredential chassisCredential = IOMUtils.getChassisCredential(chassisInventory);
	// Reported before the version is read, whether or not an update turns out to be needed.
	UpdateTaskStep("IOM_FW_UPDATE");
	String chassisIP = chassisInventory.getManagementIP();
	String chassisUsername = chassisCredential.getUserName();
	String chassisPassword = chassisCredential.getPassword();
	String deviceName = "switch-" + iomDevAssociation.getLocationId();
	log.info("isupdateFirmware device: " + deviceName);
	String supportedVersion = supportedFirmwares.getIOAFirmwareVersion();
	String installedVersion = IOMUtils.getFirwareVersion(chassisIP, chassisUsername, chassisPassword, deviceName);
	
	log.info("isupdateFirmware installedVersion: " + installedVersion + ", supportedVersion: " + supportedVersion);
	
	// Normalization swaps every '-' for '.' and every 'E' for '0', so 9-10E becomes 9.100. A null
	// version is passed on unchanged.
	if(installedVersion != null){
		installedVersion = installedVersion.replace('-', '.');
		installedVersion = installedVersion.replace('E', '0');
	}
	
	if(supportedVersion != null){
		supportedVersion = supportedVersion.replace('-', '.');
		supportedVersion = supportedVersion.replace('E', '0');
	}
	
	log.info("after replacement . to -, installedVersion: " + installedVersion + ", supportedVersion: " + supportedVersion);
	
	boolean isVersionSame = VersionsUtility.validateVersions(supportedVersion, installedVersion);
	
	log.info("isupdateFirmware isversion same: " + isVersionSame);  
	
	if (!isVersionSame) {
		update = true;
	}                                            return update;	
    }
   
    /**
     * Serves the firmware image from the appliance's TFTP folder and asks DFM to load it onto the
     * switch at deviceIP. It fails with the file-not-found code when no file name is found, and
     * with the update-failed code when the appliance address is unknown or DFM reports failure.
     */
    private void updateFirmware(String deviceIP, IOMCredential iomCredential, String auditSession) {
        log.info("Entering updateFirmware : " + deviceIP);
        boolean updatedFirmware = false;
        String sourcefilepath = null;
        // With spectremanager.root unset, the folder is /tftpboot/aggregator; otherwise the
        // property value is prefixed.
        final String TFTP_SERVER = System.getProperty("spectremanager.root", "") + "/tftpboot/aggregator";
        try{
	        File folder = new File(TFTP_SERVER);
	        // listFiles gives null when the folder is missing or is not a directory; the resulting
	        // exception is caught and reported as the firmware file not being found. An empty
	        // folder leaves sourcefilepath null and fails the check below with the same code.
	        File[] listOfFiles = folder.listFiles();
	        for(File file : listOfFiles){
	        	log.info("Entering updateFirmware list of files : " + listOfFiles);
	        	sourcefilepath = file.getName();
	        	log.info("Entering updateFirmware surcefile : " +sourcefilepath);
	        	break; // only the first file in the folder is used
	        }
        }catch(Exception e){
        	throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IOM_FIRMWARE_FILE_NOT.getErrorCode());
        }
        
        if (StringUtils.isBlank(sourcefilepath)) {
            throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IOM_FIRMWARE_FILE_NOT.getErrorCode());
        }

        String applianceIP = null;
        log.info("Entering updateFirmware surcefile : " +sourcefilepath);
		try {
			// A lookup failure is only logged. applianceIP stays null, no DFM request is sent, and
			// the update-failed error follows.
			applianceIP = Utilities.getApplianceIPAddressOnly();
			log.info("Entering updateFirmware applianceIP : " +applianceIP);
		} catch (SocketException e) {
			log.error("couldn't locate the appliance ipaddress in updateFirmaware: "+e.getMessage());
		}
		
        if (StringUtils.isNotBlank(applianceIP)) {
            String tftp = "tftp://" + applianceIP + "/aggregator/" + sourcefilepath;
            log.info("Constructing url with appliance IP and source file path and sending req :" +tftp);
            // Send dfm request with tftp url
            updatedFirmware = getDFMContoller().updateFirmware(deviceIP, iomCredential, tftp, null);
        }

        if (!updatedFirmware) {
            throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IOM_FIRMWARE_UPDATE_FAILED.getErrorCode());
        }
    }
    
    @Override
	public void initialize() {
		if (appContext == null) {
			appContext = SpringUtil.getApplicationContext();
		}
		if (infrastructureDeviceMgr == null) {
			infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");
		}
		if (credMgr == null) {
		    credMgr = (CredentialMgr) appContext.getBean("credentialManager");
		}
		if (networkConfigurationMgr == null) {
		    networkConfigurationMgr = (NetworkConfigurationMgr) appContext.getBean("networkConfigurationManager");
		}
		if (ipAddressPoolManager == null) {
		    ipAddressPoolManager = (IPAddressPoolMgr) appContext.getBean("ipAddressPoolManager");
		}
		if (spectreProvisionRepository == null) {
			spectreProvisionRepository = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
		}
		if (spectreProvisionRepository != null && supportedFirmwares == null) {
			supportedFirmwares = spectreProvisionRepository.fetchFirmwareVersions();
		}
		if (managementTemplateMgr == null) {
			managementTemplateMgr = (ManagementTemplateMgr) appContext.getBean("managementTemplateMgr");
		}
	}
    
	@Override
	public void setTask(SpectreBaseSubTask task, Device device) {
		this.task = task;
		this.device = device;
	}
	
	/**
	 * Forwards the step key and any extra values, such as the assigned address, to the task for
	 * this device.
	 */
	private void UpdateTaskStep(String ... attribs) {
		if (task != null && device != null)
			task.updateTaskStep(device, attribs);
	}
	
	@Override
	public void setDeviceProfile(DeviceProfile profile) {
		if (profile != null && profile instanceof IOMProfile)
			this.profile = (IOMProfile) profile;
	}
}
