/*
 * Onboards an IOM switch: it loads the IOM's inventory record and checks its state, its template,
 * its credential and its device association. It then saves the record as pending, sets the
 * switch's IP address and credentials through its chassis, and asks the DFM controller to add the
 * device, deploy the template profile and read back inventory before saving the final state.
 * initialize() must run first, because every manager reference is a static field it fills from the
 * Spring context, shared by all instances. onBoardDevicebyGUID stores the device association on
 * the instance, and setupIOA reads it from there. Failures after the record is loaded mark it
 * ONBOARDING_ERROR with a message, save it and rethrow.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.business.infrastructure.FabricConfigurationMgr;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.iomtemplatemanager.IOMTemplateMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.dfm.DFMController;
import com.selnenia.pg.skyhawk.dfm.DfmAdapterException;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service.WnmException;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyMessageBundleReader;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.File;
import java.net.SocketException;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class IOMOnboardingService implements DeviceOnboardingService {
	private static final Logger log = Logger.getLogger(IOMOnboardingService.class);

	/**
	 * Filled lazily by initialize() and then shared by every instance, like the manager fields
	 * below it.
	 */
	public static ApplicationContext appContext = null;
	/**
	 * Each manager stays null until initialize() runs, so any onboarding call made before that
	 * fails with a NullPointerException on first use.
	 */
	private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	private static IOMTemplateMgr iomTemplateMgr = null;
	private static CredentialMgr credMgr = null;
	private static NetworkConfigurationMgr networkConfigurationMgr = null;
	private static IPAddressPoolMgr ipAddressPoolManager = null;
	public static FabricConfigurationMgr fabricTemplateManager = null;
	private static FriendlyMessageBundleReader reader = new FriendlyMessageBundleReader();
	/**
	 * Message keys are built as the error code followed by one of these suffixes, which gives a
	 * short message key and a detail key for each code.
	 */
	private static final String MSG = "_EX_MSG";
	private static final String DTL = "_EX_DTL";
	/**
	 * Built once at class load by joining the message text and the detail text for the generic
	 * onboarding failure; it is used whenever no more specific reason is known.
	 */
	private static final String UNKNOWN_ERROR_MSG = reader.getMessage(SkyHawkMgmtErrorCode.SKYHAWK_IOM_ONBOARDING_FAILED.getErrorCode() + MSG)
			+ reader.getMessage(SkyHawkMgmtErrorCode.SKYHAWK_IOM_ONBOARDING_FAILED.getErrorCode() + DTL);

	/**
	 * Per-call state kept on the instance: onBoardDevicebyGUID sets it, and setupIOA and
	 * isupdateFirmware read its location id to name the switch, so they depend on it being set
	 * first.
	 */
	private DeviceAssociation iomDevAssociation = null;
	private Template wiringDiagramTemplate = null;
	/**
	 * task and device are supplied together through setTask and are only used to report progress
	 * steps.
	 */
	private SpectreBaseSubTask task = null;
	private Device device = null;

	/**
	 * Loaded once by initialize() from the provisioning repository; isupdateFirmware compares
	 * device firmware against it.
	 */
	private static FirmwareVersions supportedFirmwares = null;
  	private static ProvisionRepository spectreProvisionRepository = null;

	@Override
	public void setTask(SpectreBaseSubTask task, Device device) {
		this.task = task;
		this.device = device;
	}

	/**
	 * Reports a progress step only when setTask has supplied both a task and a device, so
	 * onboarding also runs without a task and simply skips reporting.
	 */
	private void UpdateTaskStep(String... attribs) {
		if (task != null && device != null)
			task.updateTaskStep(device, attribs);
	}

	/**
	 * Each pre-check below returns quietly, without throwing or changing stored state: no IOM
	 * record, a state that can't be onboarded, a missing or non-READY template, no IOM credential,
	 * or no device association. Past these checks the record is saved twice, once as pending
	 * before any device call and once with the final state.
	 */
	@Override
	public void onBoardDevicebyGUID(String deviceGUID, String templateID) throws Exception {
		{
		
			UpdateTaskStep("IOM_ONBOARDING");
			log.info("Onboarding IOM with GUID" + deviceGUID);
			IOMInventory iomFromDB = null;

			//get the current date and time in UTC
			Date creationDate = SpectreUtils.getUTCDate();

			try {
				// If IOM exists in DB, get it. Return otherwise.
				
				iomFromDB = infrastructureDeviceMgr.getIOMByGUID(deviceGUID);

				// A missing record ends the call with no exception, so the caller sees success.
				if (iomFromDB == null)

				{
					log.error("IOM " + deviceGUID + " not found in DB.");
					return;
				}

				// IOM can only be onboarded when its state allows it
				OperationalStatus operationalStatus = iomFromDB.getOperationalState();
				// Which states allow onboarding is decided by InfrastructureDeviceUtils, not here.
				if (!InfrastructureDeviceUtils.IsDeviceOKToOnBoard(operationalStatus)) {
					log.info("IOM " + deviceGUID + " is in a state " + iomFromDB.getOperationalState()
							+ " where it cannot be onboarded.");
					return;
				}

				// If template cannot be found, log and return
				IOMTemplate iomTemplate = iomTemplateMgr.getIOMTemplate(templateID);

				if (iomTemplate == null) {
					String msg = "No template found with ID " + templateID;
					log.info(msg);
					return;
				}

				// Only a template in READY state may be applied; any other status ends the call.
				if (!iomTemplate.getTemplateStatus().equals(TemplateStatus.READY)) {
					String msg = "Template " + templateID + " is not in READY state";
					log.info(msg);
					return;
				}
				/*
				 * IOM would have a different credential configured for its switch internal CMC.
				 * There should an IOM Credential map created for this template. Get the
				 * credential
				 */
				CredentialEntity iomCredentialEntity = credMgr.getCredential(iomTemplate.getCredentialsRef());
				// The template's credential reference is loaded and converted to the presentation
				// model so that its IOM part, with the switch login and SNMP data, can be read.
				Credential credential = CredentialDTOAssembler.convertPersistenceObjToPresentation(iomCredentialEntity);

				EntityCredential iomEntityCredential = credential.getEntityCredential();
				IOMCredential iomCredential = iomEntityCredential.getIOMCredential();
				if (iomCredential == null) {
					log.error("IOM Credentials for template:" + templateID + " not found in DB.");
					return;
				}
				// If device association is not found, log and return
				iomDevAssociation = infrastructureDeviceMgr.getDeviceAssociationByDeviceId(deviceGUID);
				if (iomDevAssociation == null) {
					log.error("Device association  for IOM " + deviceGUID + " not found in DB.");
					return;
				}

				// A missing wiring diagram is only logged; onboarding continues without one.
				wiringDiagramTemplate = iomDevAssociation.getChassisInventory().getWiringDiagram();
				if (wiringDiagramTemplate == null) {
					log.error("No wiring diagram found for " + deviceGUID + " not found in DB.");
				}
				// Prepoluate IOM inventory with the profile details from current template
				CredentialEntity IOMCredEntity = new CredentialEntity();
				IOMCredEntity.setId(iomTemplate.getCredentialsRef());
				iomFromDB.setCredential(IOMCredEntity);

				// The profile holds the device, the serialized template and a template stub that
				// carries only the template id.
				Profile profile = new Profile();
				profile.setDevice(iomFromDB);
				profile.setProfileData(iomTemplateMgr.convertModelToString(iomTemplate));
				Template templateDTO = new Template();
				templateDTO.setId(templateID);
				profile.setTemplate(templateDTO);
				// set the current date and time into the template apply time property of an IOM.
				iomFromDB.setTemplateApplyTime(creationDate);

				// Set profile GUID in IOM Inventory before setting device state as PENDING
				if (iomFromDB.getProfile() != null) {
					profile.setId(iomFromDB.getProfile().getId());
				} else {
					log.info("IOM with servicetag: " + iomFromDB.getServiceTag()
							+ " does not have a proifle. Onboarding will create a new profile.");
					infrastructureDeviceMgr.CreateOrUpdateProfile(profile);
				}

				iomFromDB.setProfile(profile);
				// Pending state with cleared details is stored before any device is touched, so
				// the record shows onboarding in progress while the slow chassis and DFM calls
				// run.
				iomFromDB.setOperationalState(OperationalStatus.PENDING_APPLY_TEMPLATE);
				iomFromDB.setOperationalDetails("");
				iomFromDB.setManagementNetwork(iomTemplate.getNetworkConfigRef());

				// Save the pending IOM inventory to DB
				infrastructureDeviceMgr.updateIOM(iomFromDB);

				boolean setupSuccessful = false;

				// Setup network and credentials for default user and SNMP before calling the DFM
				// API

				setupSuccessful = setupIOA(iomFromDB, iomCredential, iomTemplate);

				if (setupSuccessful) {
					// First call DFM to add device go discover it
					log.info("Going to send addDevice request to DFM for switch " + iomFromDB.getLocation() + " : "
							+ iomFromDB.getManagementIP());
					// Uses the management IP that setupIOA just wrote onto the record.
					getDFMContoller().addDevice(iomFromDB.getManagementIP(), iomCredential, deviceGUID);
					log.info("Going to send iomInitialze request to WNM for switch " + iomFromDB.getLocation() + " : "
							+ iomFromDB.getManagementIP());
					// Call the initializeIOA on the ip address now. 
					if (initializeIOAByIP(iomFromDB.getManagementIP(), iomTemplate, iomCredential)) {
						// When the DFM inventory call returns null, this sets ONBOARDING_ERROR, which
						// is kept.
						updateIOAinventoryinDB(profile, iomFromDB, iomTemplate, iomCredential);
						// updateIOAinventoryinDB sets READY itself on success, and this check
						// keeps an ONBOARDING_ERROR it may have set.
						if (iomFromDB.getOperationalState() != OperationalStatus.ONBOARDING_ERROR)
							iomFromDB.setOperationalState(OperationalStatus.READY);
					} else {
						log.info("Failed to deploy the configuration profile to switch " + iomFromDB.getLocation() + " : "
								+ iomFromDB.getManagementIP());
						// Deployment returned false, so the generic failure message is stored.
						iomFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
						iomFromDB.setOperationalDetails(UNKNOWN_ERROR_MSG);
					}
				} else {
					log.info("Failed to set the IOM Networking and Credentials." + iomFromDB.getLocation() + " : "
							+ iomFromDB.getManagementIP());
					// Setup reported failure, so the reset-config error message and detail are
					// stored.
					iomFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
					iomFromDB.setOperationalDetails(
							reader.getMessage(SkyHawkMgmtErrorCode.SKYHAWK_IOM_RESET_CONFIG_FAILED.getErrorCode() + MSG)
									+ reader.getMessage(SkyHawkMgmtErrorCode.SKYHAWK_IOM_RESET_CONFIG_FAILED.getErrorCode() + DTL));
				}
				
				log.info("About to update IOM " + iomFromDB.getServiceTag() + "in DB" + iomFromDB.getLocation() + " : "
						+ iomFromDB.getManagementIP());
				/*
				 * If device was onboarded successfully, set the field to true
				 */
				if (iomFromDB.getOperationalState() == OperationalStatus.READY) {
					iomFromDB.setOnboarded(true);
				}
				// This second save persists the final state, IP, profile and any inventory merged
				// during the steps above.
				infrastructureDeviceMgr.updateIOM(iomFromDB);
				log.info("Successfully updated IOM " + iomFromDB.getServiceTag() + "in DB" + iomFromDB.getLocation() + " : "
						+ iomFromDB.getManagementIP());
			} catch (Exception e) {
				log.error("Error in onboarding", e);
				if (iomFromDB != null) {
					iomFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
					String opDetails = null;
					if (e instanceof RuntimeSpectreException) {
						RuntimeSpectreException rse = (RuntimeSpectreException) e;
						// With a non-zero error ID, say 42, the text comes from key "42_EX_MSG",
						// formatted with the exception's attributes when it has any, and then " "
						// plus the text of "42_EX_DTL" is appended.
						if (rse.getErrorID() != 0) {
							if (null != rse.getAttributes() && rse.getAttributes().length > 0) {
								opDetails = reader.getMessage(rse.getErrorID() + "_EX_MSG", rse.getAttributes());
							} else {
								opDetails = reader.getMessage(rse.getErrorID() + "_EX_MSG");
							}
							if (null != opDetails)
								opDetails = opDetails + " " + reader.getMessage(rse.getErrorID() + "_EX_DTL");
						} else if (StringUtils.isNotBlank(rse.getMessage())) {
							opDetails = rse.getMessage();
						}
					} else if (e instanceof WnmException) {
						if (null != e.getMessage())
							opDetails = e.getMessage() + ". To resolve this issue, fix the error and rediscover the chassis";
					}
					log.error("onboarding failure details: " + opDetails);
					// Any case left without details, including other exception types, gets the
					// generic onboarding failure message.
					iomFromDB.setOperationalDetails(opDetails != null ? opDetails : UNKNOWN_ERROR_MSG);
					infrastructureDeviceMgr.updateIOM(iomFromDB);
				}
				// Rethrown after the save so the caller still sees the failure while the stored
				// record already explains it.
				throw e;
			}
		}
	}

	/**
	 * Sets the IOM networking and credentials through the chassis.
	 *
	 * @param iomFromDB
	 * @return if setting up networking and credentials is successful
	 */
	private boolean setupIOA(IOMInventory iomFromDB, IOMCredential iomCredential, IOMTemplate iomTemplate) {
		boolean setupSuccessful = false;

		String iomGUID = iomFromDB.getId();
		// A blank chassis GUID, a missing chassis record or a chassis without a management IP each
		// throw.
		String chassisGuid = infrastructureDeviceMgr.findChassisGuidForDevice(iomGUID);
		if (StringUtils.isBlank(chassisGuid)) {
			log.error("Chassis associated with IOM: " + iomFromDB.getId() + " not found in DB.");
			throw new RuntimeSpectreException("Chassis associated with IOM: " + iomGUID + " not found in DB.");
		}
		ChassisInventory chassisInventory = infrastructureDeviceMgr.getChassisByGUID(chassisGuid);

		if (null == chassisInventory || StringUtils.isBlank(chassisInventory.getManagementIP())) {
			log.error("Chassis inventory associated with IOM " + iomGUID + " not found in DB.");
			throw new RuntimeSpectreException("Chassis inventory associated with IOM " + iomGUID + " not found in DB.");
		}

		// All IOMUtils calls log in to the chassis with these credentials, because the switch is
		// configured through its chassis.
		DeviceCredential chassisCredential = IOMUtils.getChassisCredential(chassisInventory);
		String chassisIP = chassisInventory.getManagementIP();
		String chassisUsername = chassisCredential.getUserName();
		String chassisPassword = chassisCredential.getPassword();

		NetworkConfiguration networkConfig = networkConfigurationMgr.findNetworkConfigurationById(iomTemplate.getNetworkConfigRef());
		if (null == networkConfig) {
			log.error("Network configuration associated with template" + iomTemplate.getId() + " not found in DB.");
			throw new RuntimeSpectreException(
					"Network configuration associated with template" + iomTemplate.getId() + " not found in DB.");
		}

		// The switch is addressed on the chassis by its slot, e.g. location id 3 gives "switch-3";
		// this needs iomDevAssociation set by onBoardDevicebyGUID.
		String deviceName = "switch-" + iomDevAssociation.getLocationId();
		String deviceUsername = iomCredential.getUserName();
		String devicePassword = iomCredential.getPassword();

		Boolean isDHCPEnabled = null;
		String deviceIP = null;
		String deviceSubnet = null;
		String deviceGateway = null;
		String deviceSNMPReadCommunity = null;
		String deviceSNMPWriteCommunity = null;

		// Credential types are checked in the order v1, v2, v3, and the first non-null one decides
		// the branch.
		if (null != iomCredential.getSNMPV1Credentials()) {
			log.error("SNMP v1 is not supported");
			throw new RuntimeSpectreException("SNMP v1 is not supported. Please change IOM credential to SNMP v2 and retry");
		} else if (null != iomCredential.getSNMPV2Credentials()) {
			// The read community falls back to the write community. The write community is passed
			// on when it is set.
			if (StringUtils.isNotBlank(iomCredential.getSNMPV2Credentials().getSnmpV2WriteCommunity())) {
				deviceSNMPWriteCommunity = iomCredential.getSNMPV2Credentials().getSnmpV2WriteCommunity();
			}
			// For example, a blank read community with write community "w" makes both communities
			// "w"; if both are blank the method throws.
			if (StringUtils.isNotBlank(iomCredential.getSNMPV2Credentials().getSnmpV2ReadCommunity())) {
				deviceSNMPReadCommunity = iomCredential.getSNMPV2Credentials().getSnmpV2ReadCommunity();
			} else if (StringUtils.isNotBlank(iomCredential.getSNMPV2Credentials().getSnmpV2WriteCommunity())) {
				// Fall back to the write community for reading
				deviceSNMPReadCommunity = iomCredential.getSNMPV2Credentials().getSnmpV2WriteCommunity();
			} else {
				log.error("Read/Write community string not found");
				throw new RuntimeSpectreException("Pleaes input valid SNMP v2 information in IOM credential and retry");
			}

			// In static mode, addresses already assigned to this GUID in the template's pool are
			// reused, so re-onboarding keeps the same IP; only when none exist is one new address
			// taken from the pool.
			if (networkConfig.isStatic()) {
				isDHCPEnabled = false;
				// Only 1 IP is required. So pass 1 as input
				Set<String> ipAddressSet = ipAddressPoolManager.getIPAddressesAssignedToGUID(iomGUID, iomTemplate.getNetworkConfigRef());
				if (ipAddressSet == null || ipAddressSet.isEmpty())
					ipAddressSet = ipAddressPoolManager.assignIPAddresses(iomTemplate.getNetworkConfigRef(), iomGUID, 1);

				if (null != ipAddressSet && ipAddressSet.size() > 0) {
					// The loop keeps the last element, which is the single address when the set
					// holds one.
					for (Iterator<String> iterator = ipAddressSet.iterator(); iterator.hasNext();) {
						deviceIP = iterator.next(); // Will only have one item
					}
				} else {
					// An empty or null set after assignment means the pool has no free address.
					throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_NC_INSUFFICIENT_ADDRESSES_IN_POOL.getErrorCode());
				}
				UpdateTaskStep("DEVICE_STATIC_IP_SET", deviceIP);
				// Subnet and gateway are only passed in static mode; in DHCP mode IP, subnet and
				// gateway all stay null.
				deviceSubnet = networkConfig.getSubnet();
				deviceGateway = networkConfig.getGateway();
			} else {
				// In DHCP mode deviceIP is still null when this step is reported.
				UpdateTaskStep("DEVICE_DHCP_IP_SET", deviceIP);
				isDHCPEnabled = true;
			}

			// Set IP address on the IOM
			deviceIP = IOMUtils.setIPAddress(chassisIP, chassisUsername, chassisPassword, deviceName, isDHCPEnabled, deviceIP, deviceSubnet,
					deviceGateway);

			// Login credentials and SNMP communities are set after the address; the final argument
			// is passed as null.
			IOMUtils.configureCredentials(chassisIP, chassisUsername, chassisPassword, deviceName, deviceUsername, devicePassword, deviceSNMPReadCommunity,
					deviceSNMPWriteCommunity, null);

			setupSuccessful = true;
			// Only the in-memory record is changed here; the caller's next updateIOM persists it.
			iomFromDB.setManagementIP(deviceIP);
		} else if (null != iomCredential.getSNMPV3Credentials()) {
			log.error("SNMP v3 is not supported");
			throw new RuntimeSpectreException("SNMP v3 is not supported. Please change IOM credential to SNMP v2 and retry");
		} else {
			log.error("Unknown SNMP version encountered");
			throw new RuntimeSpectreException("SNMP information is invalid. Pleaes input valid SNMP v2 information in IOM credential and retry");
		}
		return setupSuccessful;

	}

	/**
	 * Delegates to the IP-based path using the device's current management IP.
	 */
	@Override
	public String onBoardDevice(InfrastructureDevice device, String TemplateID, String CredentialGuid) throws Exception {
		return onBoardDevicebyIP(device.getManagementIP(), TemplateID, CredentialGuid);
	}

	/**
	 * Looks up the template and its IOM credential and deploys the profile to the given IP,
	 * without reading or changing any stored IOM record. The returned value is the constant
	 * literal, not a GUID read from the device.
	 */
	@Override
	public String onBoardDevicebyIP(String deviceIP, String TemplateID, String CredentialGuid) throws Exception {
		
		log.info("Onboarding IOM with IP: " + deviceIP + ", TemplateID : " + TemplateID + ", CredentialGuid : " + CredentialGuid);

		IOMTemplate iomTemplate = iomTemplateMgr.getIOMTemplate(TemplateID);
		String credentialRef = iomTemplate.getCredentialsRef();
		
		CredentialEntity credentialEntity = credMgr.getCredential(credentialRef);
		Credential cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credentialEntity);
		EntityCredential entityCredential = cred.getEntityCredential();
		IOMCredential iomCredential = entityCredential.getIOMCredential();
		
		initializeIOAByIP(deviceIP, iomTemplate, iomCredential);
		
		return "testIOMGUID";
	}

	/**
	 * Passes a null user session id and returns the DFM controller's deployment result as it is.
	 */
	private boolean initializeIOAByIP(String deviceIP, IOMTemplate iomTemplate, IOMCredential iomCredential)
			throws RuntimeSpectreException, DfmAdapterException {
		
		 String userSessionId = null;
		
		 boolean response = getDFMContoller().deployConfigurationProfile(deviceIP, iomCredential, iomTemplate, userSessionId);
		 return response;
	}

	/**
	 * DFM calls all go through the shared DFMController instance.
	 */
	private DFMController getDFMContoller() {
		return DFMController.getInstance();
	}

	/**
	 * Copies DFM inventory into the record and sets READY, a fresh inventory time and empty
	 * details. When DFM returns no inventory it sets ONBOARDING_ERROR with the generic message
	 * instead. Nothing is saved here; the caller saves the record.
	 */
	private void updateIOAinventoryinDB(Profile profile, IOMInventory iomFromDB, IOMTemplate iomTemplate, IOMCredential iomCredential) {
		//Perform inventory by making a DFM call for details
		IOMInventory dfmIOMInventory = getDFMContoller().getIomInventory(iomFromDB.getManagementIP(), iomCredential);

		//When the inventory request fails, indicate that the inventory update has failed.
		if (dfmIOMInventory != null) {
			log.info("IOMOnboarding request to DFM succeeded.");
			IOMUtils.populateDBInvFromDFMInv(iomFromDB, dfmIOMInventory);

			profile.setProfileData(iomTemplateMgr.convertModelToString(iomTemplate));
			// In the GUID onboarding flow the profile was attached earlier, so this branch
			// normally reuses its id and the else branch only logs.
			if (iomFromDB.getProfile() != null) {
				profile.setId(iomFromDB.getProfile().getId());
			} else {
				log.error("IOM with servicetag: " + iomFromDB.getServiceTag()
						+ " does not have profile. By now, it must have one");
			}
			iomFromDB.setProfile(profile);
			iomFromDB.setOperationalState(OperationalStatus.READY);
			Date date = SpectreUtils.getUTCDate();
			iomFromDB.setInventoryTime(date);
			//Just blank it out.
			iomFromDB.setOperationalDetails("");
			log.debug("IOMOnboarding Inventory for IOM " + iomFromDB.getLocation() + " with service tag " +
					iomFromDB.getServiceTag() + " done.");
		} else {
			log.info("DFM request to get inventory for IOA failed.");
			iomFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
			iomFromDB.setOperationalDetails(UNKNOWN_ERROR_MSG);
		}
	}

	/**
	 * Reads the installed firmware version through the chassis and compares it, ignoring case,
	 * with the supported IOA version; returns true when they differ. For example, "9.10" against
	 * "9.10" returns false. A null installed version also counts as different. It needs
	 * supportedFirmwares loaded by initialize() and iomDevAssociation already set.
	 */
	private boolean isupdateFirmware(String iomGUID) {
		boolean update = false;

		log.info("Entering isupdateFirmware check for guid: " + iomGUID);
		String chassisGuid = infrastructureDeviceMgr.findChassisGuidForDevice(iomGUID);

		if (StringUtils.isBlank(chassisGuid)) {
			throw new RuntimeSpectreException("Chassis associated with IOM: " + iomGUID + " not found in DB.");
		}

		//We get the chassis inventory
		ChassisInventory chassisInventory = infrastructureDeviceMgr.getChassisByGUID(chassisGuid);

		//Validate the IP address
		if (null == chassisInventory || StringUtils.isBlank(chassisInventory.getManagementIP())) {
			log.error("Chassis inventory associated with IOM " + iomGUID + " not found in DB.");
			throw new RuntimeSpectreException("Chassis inventory associated with IOM " + iomGUID + " not found in DB.");
		}

		//Get the chassis credential
		DeviceCredential chassisCredential = IOMUtils.getChassisCredential(chassisInventory);
		String chassisIP = chassisInventory.getManagementIP();
		String chassisUsername = chassisCredential.getUserName();
		String chassisPassword = chassisCredential.getPassword();

		String deviceName = "switch-" + iomDevAssociation.getLocationId();
		log.info("isupdateFirmware device: " + deviceName);
		String supportedVersion = supportedFirmwares.getIOAFirmwareVersion();
		//Get the firmware version from the device.
		String installedVersion = IOMUtils.getFirwareVersion(chassisIP, chassisUsername, chassisPassword, deviceName);
		log.info("isupdateFirmware installed versoin: " + installedVersion);
		boolean isVersionSame = supportedVersion.equalsIgnoreCase(installedVersion);
		log.info("isupdateFirmware isversion same: " + isVersionSame);
		if (!isVersionSame) {

			update = true;
		}
		return update;

	}

	/**
	 * Takes the first file listed in the TFTP directory, builds a TFTP URL on the appliance's IP
	 * address and asks DFM to flash it. It throws the file-not-found code when no file is
	 * available and the update-failed code when the IP is unknown or DFM returns false.
	 */
	private void updateFirmware(String deviceIP, IOMCredential iomCredential, String auditSession) {
		
		log.info("Entering updateFirmware : " + deviceIP);
		boolean updatedFirmware = false;
		String sourcefilepath = null;
		String TFTP_SERVER = "/tftpboot/aggregator";
		
		try{
			File folder = new File(TFTP_SERVER);
			// listFiles returns null when the path is not a readable directory, so the loop throws
			// and the catch turns that into the file-not-found error; an empty directory leaves
			// the path null and reaches the blank check below.
			File[] listOfFiles = folder.listFiles();
			
			// Only the first file is used
			for (File list : listOfFiles) {
				log.info("Entering updateFirmware list of files : " + listOfFiles);
				sourcefilepath = list.getName();
				log.info("Entering updateFirmware surcefile : " + sourcefilepath);
				break;
			}
		}catch(Exception e){
			throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IOM_FIRMWARE_FILE_NOT.getErrorCode());
		}
		

		if (StringUtils.isBlank(sourcefilepath)) {
			throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IOM_FIRMWARE_FILE_NOT.getErrorCode());
		}

		// A failed lookup is only logged and leaves applianceIP null, so no DFM call is made and
		// the update-failed error follows.
		String applianceIP = null;
		log.info("Entering updateFirmware surcefile : " + sourcefilepath);
		try {
			applianceIP = Utilities.getApplianceIPAddressOnly();
			log.info("Entering updateFirmware applianceIP : " + applianceIP);
		} catch (SocketException e) {
			log.error("couldn't locate the appliance ipaddress in updateFirmaware: " + e.getMessage());
		}

		if (StringUtils.isNotBlank(applianceIP)) {
			String tftp = "tftp://" + applianceIP + "/aggregator/" + sourcefilepath;
			
			log.info("Constructing url with appliance IP and source file path and sending req :" + tftp);
			updatedFirmware = getDFMContoller().updateFirmware(deviceIP, iomCredential, tftp, null);
		}

		if (!updatedFirmware) {
			throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IOM_FIRMWARE_UPDATE_FAILED.getErrorCode());
		}

	}

	/**
	 * Fills each static reference that is still null from the Spring beans named here, so repeated
	 * calls are cheap and never replace a reference already set.
	 */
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
		if (iomTemplateMgr == null) {
			iomTemplateMgr = (IOMTemplateMgr) appContext.getBean("iomTemplateMgr");
		}

		if (networkConfigurationMgr == null) {
			networkConfigurationMgr = (NetworkConfigurationMgr) appContext.getBean("networkConfigurationManager");
		}

		if (ipAddressPoolManager == null) {
			ipAddressPoolManager = (IPAddressPoolMgr) appContext.getBean("ipAddressPoolManager");
		}

		if (fabricTemplateManager == null) {
			fabricTemplateManager = (FabricConfigurationMgr) appContext.getBean("fabricConfigurationMgr");
		}
		
		if (spectreProvisionRepository == null) {
      		spectreProvisionRepository = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
		}
		
		// Supported firmware versions are fetched once, and only once the provisioning repository
		// bean has been found.
		if ((spectreProvisionRepository != null) && supportedFirmwares == null) {
      		supportedFirmwares = spectreProvisionRepository.fetchFirmwareVersions();
			
		}
	}
}
