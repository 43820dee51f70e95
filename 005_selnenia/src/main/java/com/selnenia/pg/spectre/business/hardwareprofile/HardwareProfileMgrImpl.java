package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.skyhawk.business.device.RaidConfigResponse;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.VDCtrlMap;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.common.protocol.command.idrac.IdracConstants;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRSStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.RaidTypesEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.IDracConfigWsman;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethodEnum;
import com.selnenia.pg.spectre.common.protocol.entity.BIOSConfiguration;
import com.selnenia.pg.spectre.common.protocol.entity.Group;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewCtrlEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewVDEntity;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessage;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessageUtil;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DedicatedHotSpareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.GlobalHotspareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IDRACModelTypes;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.PhysicalDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidLevels;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ReferenceDefaultActionType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;




/**
 * Hardware profile management: validating profiles, gathering firmware, BIOS,
 * boot and RAID details from a reference server, and updating the profile's
 * configuration.
 */

public class HardwareProfileMgrImpl implements HardwareProfileMgr {

	private static final Logger log = Logger
			.getLogger(HardwareProfileMgrImpl.class);

	private static final int NO_OF_TRIES = 15;
	private static final int FIVE_RETRIES = 5;
	private static final int SLEEP_5_SEC = 5000;
	private static final int SLEEP_55_SEC = 55000;
	private static final int SLEEP_TIME_IN_SEC = 60;
	private static final int SLEEP_TIME_FOR_RSSTATUS_CHECK = 10000;
	private static final int RSSTATUS_CHECK_TIMOUT = 240000;
	private static final int RSSTATUS_RELOADING_CHECK_TIMOUT = 900000;

	/**
	 * Error codes that make a remote RAID call worth repeating. isRetryRequire matches them
	 * against the text before the first colon of an exception message. Any other code ends the
	 * retry loop of the calling method, either by returning a failure value or by rethrowing.
	 */
	private static final String[] ErrCodes = {"STOR007","STOR013","STOR023","STOR024","STOR032","STOR029"};
	private static final String ErrIncompatibleConfiguration = "STOR012";
	private static final String ErrVDLost = "STOR026";

	/**
	 * Prefix for the names of cloned virtual disks. The per-controller counter is appended, so the
	 * first two disks created on one controller are named VD0 and VD1, and the counter starts
	 * again at 0 on the next controller.
	 */
	private String VD_NAME_PREFIX = "VD";

	// Marker for servers that are not RAID capable.
	private static final String NOT_RAID_CAPABLE = "8";

    /**
     * Used both to store profiles and for nearly every remote command this class sends to a
     * server: RAID views, virtual disk and hot spare creation, job queue handling, status checks,
     * and configuration reads and writes. It is protected, so subclasses share the same instance.
     */
    protected HardwareProfileRepository hardProfileRepository;

	
	/**
	 * Read only by findTemplateNamesByProfile, which lists the deployment templates that reference
	 * a profile id.
	 */
	private DeploymentTemplateRepository templateRepository;

	
	private DeploymentRepository deploymentRepository;

	
	private ConfigurationService configurationService;

	
	/**
	 * Exposed as the bean property serverConfigurationService rather than under its field name.
	 * setCSIORStatus reaches it through that getter.
	 */
	protected ServerConfigurationMgr serverConfigMgr;

	
	/**
	 * Looks up stored management-controller credentials by host address. getSessionDetail relies
	 * on it to build the session for the reference server.
	 */
	private InventoryService inventoryService;

	
	/**
	 * Source of the supported-firmware record (component IDs and minimum versions), a server's
	 * software inventory, and server records found by service tag.
	 */
	private ProvisionRepository provisionRepository;

	private Resource biosRegistryConfigXML;
	
	/**
	 * BIOS attribute capture, lookup and apply are all delegated to this manager; this class adds
	 * no logic around those calls.
	 */
	private BiosConfigMgr biosConfigMgr;

	
	/**
	 * Reads a server's boot order and applies a boot source sequence. updateBootOrderDetails and
	 * both applyBootOrderChanges overloads rely on it.
	 */
	private BootConfigMgr bootConfigMgr;

	
	public BiosConfigMgr getBiosConfigMgr(){
		return biosConfigMgr;
	}

	public void setBiosConfigMgr(BiosConfigMgr biosConfigMgr) {
		this.biosConfigMgr = biosConfigMgr;
	}
	
	
	public DeploymentRepository getDeploymentRepository() {
		return deploymentRepository;
	}

	public void setDeploymentRepository(
			DeploymentRepository deploymentRepository) {
		this.deploymentRepository = deploymentRepository;
	}

	/**
	 * @return the serverConfigMgr
	 */
	public ServerConfigurationMgr getServerConfigurationService() {
		// The getter and setter pair uses the property name serverConfigurationService while
		// storing into serverConfigMgr, so setter-based wiring refers to it by that property name.
		return serverConfigMgr;
	}

	/**
	 * @param serverConfigurationService
	 *            the serverConfigMgr to set
	 */
	public void setServerConfigurationService(
			ServerConfigurationMgr serverConfigurationService) {
		this.serverConfigMgr = serverConfigurationService;
	}

	public DeploymentTemplateRepository getTemplateRepository() {
		return templateRepository;
	}

	public void setTemplateRepository(
			DeploymentTemplateRepository templateRepository) {
		this.templateRepository = templateRepository;
	}

	public BootConfigMgr getBootConfigMgr() {
		return bootConfigMgr;
	}

	public void setBootConfigMgr(BootConfigMgr bootConfigMgr) {
		this.bootConfigMgr = bootConfigMgr;
	}

	public HardwareProfileRepository getHardProfileRepository() {
		return hardProfileRepository;
	}

	public void setHardProfileRepository(
			HardwareProfileRepository hardProfileRepository) {
		this.hardProfileRepository = hardProfileRepository;
	}

	/**
	 * Validates the whether profile exists with same name and vmm address
	 * 
	 * @param hardwareProfileName
	 * @param vmmServerAddress
	 * @param hardwareprofileId
	 * @throws Exception
	 */
	private void validateHWProfile(String hardwareProfileName,
			String vmmServerAddress, long hardwareprofileId)
			throws Exception {
		// A name is taken when the repository returns a positive id for the name and VMM address
		// pair. The caller passes its own profile id, so editing a profile without renaming it is
		// not reported as a clash. New profiles pass 0 or -1.
		log.info("Entering method validateHWProfile()");
		long existingHWProfile = hardProfileRepository
				.findHardProfileByNameAndVmmAddress(hardwareProfileName,
						vmmServerAddress);
				
		// Trace: the stored id is 7. A caller with id 7 passes, a caller with id 9 is reported,
		// and a caller with id 0 or -1 is reported because the name is already in use by another
		// profile.
		if (existingHWProfile > 0) {
			if(hardwareprofileId > 0) {
				if(hardwareprofileId != existingHWProfile ) {
					log.error("Hardware profile with name : "
							+ hardwareProfileName + " already exists in the system ");
					// The clash is reported through ExceptionUtilities with the profile name as
					// the only message argument. The same error id is used in both branches.
					ExceptionUtilities.handleSpectreRuntimeException(267095,
							new String[] { hardwareProfileName });
				}
			} else {
				log.error("Hardware profile with name : "
						+ hardwareProfileName + " already exists in the system ");
				ExceptionUtilities.handleSpectreRuntimeException(267095,
						new String[] { hardwareProfileName });
			}
		}
		log.info("Exiting method validateHWProfile()");
	}

	/**
	 * Updates Name and Description of existing Hardware Profile
	 * 
	 * @throws java.lang.Exception
	 */
	@Override
	public void editHardwareProfileForNameAndDesc(long profileID,
			String profileName,String description,
			String vmmNetworkAddress, String updatedBy) throws Exception {
		// Only the name, description and updater are written. The captured hardware configuration
		// is left as stored. The duplicate check runs before the update and receives the profile's
		// own id.
		log.info(" Entering editHardwareProfileForNameAndDesc() " + profileID);
		
		//Check whether a Hardware profile with same name already exists
		validateHWProfile(profileName, vmmNetworkAddress, profileID);
				
		//If not exists then, Updates the old profile with new values 
		hardProfileRepository.updateNameAndDescription(profileID, profileName, description,
				updatedBy);
		// The leading space in the argument is part of the formatted user-facing success message.
		String msg = FriendlyLogMessage.createLogMessage(
				"UPDATED_HARDWARE_PROFILE", new String[] { " " + profileName });
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		log.info(" Exiting editHardwareProfileForNameAndDesc() " + profileID);
	}

	/**
	 * Create Hardware Profile
	 * 
	 * @param hardProfile
	 * @return the value returned by the repository on create/update
	 * @throws java.lang.Exception
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public long createHardProfile(HardwareProfile hardProfile) throws Exception {
		// Runs in one transaction in a fixed order: duplicate check, then a live read of the
		// reference server that fills the config XML sections, then persistence. Because
		// persistence comes last, a failure during the remote read leaves nothing written.
		log.info("Creating Hardware Profile");
		// Checked before any field is read, because validateHWProfile dereferences the profile
		// right after.
		if (hardProfile == null) {
			ExceptionUtilities
					.handleInvalidArgs(new String[] { "Hardware Profile" });
		}

		validateHWProfile(hardProfile.getName(),
				hardProfile.getVmmServerAddress(), hardProfile.getHardProfileId());

		// This step does nothing when the reference management address is blank, so a profile can
		// be stored without any captured hardware configuration.
		updateHardWareConfigDetails(hardProfile);

		return getHardProfileRepository().createOrUpdateHardProfile(
				hardProfile);
	}

	@Override
	public BootOrderDetails getBootOrderDetails(SessionDetail sessionDetail)
			throws Exception {
		// Reads the boot order live from the session's server. No installed-version data is
		// passed, unlike the capture path in updateBootOrderDetails, which hands over the versions
		// it read first.
		return bootConfigMgr.getBootOrderDetails(sessionDetail, null);
	}

	/**
	 * Retrieves the RAID configuration topology of the reference server
	 */
	@Override
	public RaidTopology getRaidDetails(SessionDetail sessionDetail)
			throws Exception {
		// Reads the per-controller RAID records live from the server and converts them with the
		// list overload of getRaidDetails. Spectre exceptions pass through unchanged; anything
		// else is wrapped with error id 267085.
		try {
			List<RaidConfigDetails> raidConfigSettings = this
					.getHardProfileRepository().getRaidTopologyDetail(
							sessionDetail);
			return getRaidDetails(raidConfigSettings);
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267085, e);
		}
	}

	private void validateInput(HardwareProfile hardProfile)
			throws RuntimeSpectreException {
		// Rejects a null profile, then a blank reference management address. Each case is reported
		// as an invalid argument naming the missing part.
		if (null == hardProfile) {
			ExceptionUtilities
					.handleInvalidArgs(new String[] { "hardware profile" });
		}

		String iDRACIP = hardProfile.getReferenceIDracIP();
		if (StringUtils.isBlank(iDRACIP)) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "ReferenceServer" });
		}
		
	}
	
	/**
	 * Retrieves all Hardware details/configurations of a target server( the
	 * server selected as parent server)
	 * 
	 * @param hardProfile
	 *            - HardwareProfile
	 */
	private void updateHardWareConfigDetails(HardwareProfile hardProfile)
			throws Exception {
		// Capture pipeline for a profile with a reference server. It reads installed versions once
		// and the card model, then fills BIOS, boot order, RAID and controller settings into the
		// config, and finally attaches the config to the profile.
		log.info("Entering updateHardWareConfigDetails()");
		// A blank reference address skips the whole capture and leaves whatever config object the
		// profile already carries.
		String iDRACIP = hardProfile.getReferenceIDracIP();
		// May be null for a new profile. A fresh config object is created below only after the
		// version and model reads have run.
		HardwareProfileConfigDetails hwProfileConfigDetails = hardProfile.getHwProfileConfig(); 
		
		
		if (StringUtils.isNotBlank(iDRACIP)) {
			validateInput(hardProfile);
			// Credentials come from the inventory service, not from the profile itself.
			SessionDetail sessionDetail = getSessionDetail(hardProfile);

			try {
				/*
				 * We need to get the installed versions once and decide further
				 * steps based on it
				 */
				InstalledVersions versions = getFirmwareVersions(sessionDetail);
				// The model string is stored on the profile and later passed to
				// updateIDRacDetails, where it decides whether the fallback settings read may run.
				hardProfile
						.setIdracModel(getiDRACModelInformation(sessionDetail,
								versions));
				
				
				if(null == hwProfileConfigDetails) {
					hwProfileConfigDetails = new HardwareProfileConfigDetails();
				}
				
				// BIOS capture runs first. The boot, RAID and controller steps below each fill
				// their section only when it is still blank, so a config reused from an earlier
				// capture keeps its existing sections.
				biosConfigMgr.updateBiosAttributeDetails(sessionDetail, hwProfileConfigDetails, versions);
                
				updateBootOrderDetails(sessionDetail, hwProfileConfigDetails, versions);
				
				// An exception in any of these steps skips the steps after it, and the config is
				// then not attached to the profile.
				updateRaidTopologyDetails(sessionDetail, hwProfileConfigDetails);
				
				updateIDRacDetails(sessionDetail, hwProfileConfigDetails, hardProfile.getIdracModel());
				
				// Attaching here also covers the case where a new config object was created above
				// for a profile that had none.
				hardProfile.setHwProfileConfig(hwProfileConfigDetails);
				
			} catch (RuntimeSpectreException re) {
				// The text "class not found" in either the message or the LC error string is
				// treated as a firmware level that is not supported, and is reported with the
				// supported versions. && binds tighter than ||, so each side is a null check
				// followed by its own match.
				if (re.getMessage() != null
						&& re.getMessage().trim().toLowerCase()
								.contains("class not found")
						|| re.getLCErrorStr() != null
						&& re.getLCErrorStr().trim().toLowerCase()
								.contains("class not found")) {
					// The supported-firmware record is fetched again here, only to build the
					// version text for the error.
					FirmwareVersions supportedFirmwares = provisionRepository
							.fetchFirmwareVersions();
					ExceptionUtilities
							.handleRuntimeSpectre(
									267168,
									new String[] {
											sessionDetail.getIpAddress(),
											getSupportedVersionDetail(supportedFirmwares) });
				} else {
					throw re;
				}
			} catch (Exception e) {
				// Other exceptions leave the method unchanged, without being wrapped.
				throw e;
			} 
		}
		log.info("Exiting updateHardWareConfigDetails()");
	}

	private String getSupportedVersionDetail(FirmwareVersions supportedFirmwares) {
		// Fills message FV006 with five versions in this order: 12G controller, monolithic
		// controller, modular controller, 12G LC, LC. Any failure, including a missing message or
		// a null record, gives an empty string, so the caller can still report the
		// unsupported-firmware error.
		try {
			LCMessage versionInfoMsg = LCMessageUtil.getLCMessage("FV006");
			return MessageFormat
					.format(versionInfoMsg.getDescription(),
							supportedFirmwares.getIdrac12gFirmwareVersion(),
							supportedFirmwares
									.getIdracMonolithicFirmwareVersion(),
							supportedFirmwares
									.getIdracModularFirmwareVersion(),
							supportedFirmwares.getLifecycleController12gVersion(),
							supportedFirmwares.getLifecycleControllerVersion());
		} catch (IllegalArgumentException ae) {
			log.error(ae.getMessage());
			return "";
		} catch (Exception e) {
			log.error(e.getMessage());
			return "";
		}
	}

	/**
	 * Retrieves the installed versions of the iDRAC, Lifecycle Controller and
	 * BIOS components of the server
	 * 
	 * @param sessionDetail
	 * @return the installed versions
	 */
	@Override
	public InstalledVersions getFirmwareVersions(SessionDetail sessionDetail) {
		// Matches each software-identity entry of the server against the component IDs in the
		// supported-firmware record. A controller ID sets the controller version and component ID,
		// an LC ID sets the LC version, and a BIOS ID sets the BIOS version. A match on a 12G
		// controller or 12G LC ID also marks the system as 12G.
		FirmwareVersions firmwareVersions;
		InstalledVersions versions = new InstalledVersions();
		// Any failure here, such as a null component ID in the supported record, is only logged. A
		// partly filled or empty InstalledVersions is returned instead of throwing.
		try {
			firmwareVersions = provisionRepository.fetchFirmwareVersions();
			List<DCIMSoftwareIdentityType> softwareIdentityList = provisionRepository
					.enumerateSoftwareIdentity(sessionDetail);

			for (DCIMSoftwareIdentityType softwareIdentity : softwareIdentityList) {
				// Entries missing a status, component ID or version string are skipped rather than
				// failing the whole scan.
				if (softwareIdentity.getStatus() == null
						|| softwareIdentity.getComponentID() == null
						|| softwareIdentity.getVersionString() == null) {
					// skip
					continue;
				}

				// The server's component ID is trimmed, and each supported ID is trimmed and
				// searched for inside it. For example, a supported ID "ABC" also matches a
				// component ID "XABCY".
				String componentId = softwareIdentity.getComponentID()
						.getValue().trim();
				String versionString = softwareIdentity.getVersionString()
						.getValue();

				// Only entries whose status equals "Installed", ignoring case, count. Available or
				// pending entries are passed over.
				if (StringUtils.equalsIgnoreCase("Installed",
						softwareIdentity.getStatus().getValue())) {
					// The checks are ordered controller, then LC, then BIOS. An entry matching IDs
					// from more than one group therefore only sets the controller version.
					if (StringUtils.contains(componentId,
							firmwareVersions.getiDracMonolithic11gCompId()
									.trim())
							|| StringUtils.contains(componentId,
									firmwareVersions.getiDracModular11gCompId()
											.trim())
							|| StringUtils.contains(componentId,
									firmwareVersions.getiDrac12gCompId().trim())) {
						// A later matching entry overwrites an earlier one, so the last installed
						// controller entry in the list decides the stored version.
						versions.setiDracVersion(versionString);
						versions.setComponentId(componentId);
						if (StringUtils.contains(componentId,
								firmwareVersions.getiDrac12gCompId().trim())) {
							versions.setSystem12G(true);
						}
					} else if (StringUtils.contains(componentId,
							firmwareVersions.getLc11gCompId().trim())
							|| StringUtils.contains(componentId,
									firmwareVersions.getLc12gCompId().trim())) {
						versions.setLcVersion(versionString);
						if (StringUtils.contains(componentId,
								firmwareVersions.getLc12gCompId().trim()))
							versions.setSystem12G(true);
					} else if (StringUtils.contains(componentId,
							firmwareVersions.getBios11gCompId().trim())
							|| StringUtils.contains(componentId,
									firmwareVersions.getBios12gCompId().trim())) {
						versions.setBiosVersion(versionString);
					}
				}
			}
		} catch (Exception e) {
			// ignore, reference related to installed version will not be set and
			// will not be processed any further
			log.error(e);
		}
		return versions;
	}

	private void updateGroupNameAndDisplayName(BiosAttribute biosAttribute, BIOSConfiguration biosConfig) {
		String biosAttributeName = biosAttribute.getAttributeName();
		if(StringUtils.isNotBlank(biosAttributeName)) {
			List<Group> groups = biosConfig.getGroups(); 
			for (Group group : groups) {
				Map<String, String> map = group.getMap();
				if(map.containsKey(biosAttributeName)) {
					biosAttribute.setGroupName(group.getName());
					biosAttribute.setDisplayName(map.get(biosAttributeName));
					break;
				}
			}
		}
		
	}
	
	private void updateBootOrderDetails(SessionDetail sessionDetail, HardwareProfileConfigDetails hwProfileConfigDetails, InstalledVersions versions) {
		// Captures the boot order only when the config has none, serialising the BootOrderDetails
		// to XML. Spectre exceptions propagate as they are; other failures are reported with error
		// id 267027 and their message.
		log.info("Entering into updateBootOrderDetails() ");
		String bootOrderXml = hwProfileConfigDetails.getBootOrderDetailsXml();
		try {
			// An existing boot XML is kept, so repeating the capture on a reused config does not
			// refresh the boot order.
			if(StringUtils.isBlank(bootOrderXml)) {
				log.info("Trying to update the BootOrderDetails inside updateBootOrderDetails() ");
				// The installed versions read at the start of this capture are handed on to the
				// boot manager.
				BootOrderDetails bootOrderDetails = bootConfigMgr.getBootOrderDetails(sessionDetail, versions);				
				String bootOrderXML = XmlHelper.GetInstance().GetXmlFromObject(bootOrderDetails);
				hwProfileConfigDetails.setBootOrderDetailsXml(bootOrderXML);
			}
		} catch (RuntimeSpectreException e) {
			throw e;
		}  catch (Exception e) {
			log.error("", e);
			ExceptionUtilities.handleSpectreRuntimeException(267027, e,
					new String[] { e.getMessage() });
		}
		log.info("Retuning from updateBootOrderDetails() ");
		return ;
	}

	private void updateRaidTopologyDetails(SessionDetail sessionDetail, HardwareProfileConfigDetails hwProfileConfigDetails) {
		
		// Fills the RAID XML only when it is blank. A server whose topology has no controllers
		// stores an empty string, which isAnyOfHardwareConfigNull later treats as missing, so the
		// next update captures it again.
		String raidXml = hwProfileConfigDetails.getRaidConfigXml();
		String raidConfigXml;
		try {
			if(StringUtils.isBlank(raidXml)) {
				raidConfigXml = "";
				RaidTopology raidDetails = getRaidDetails(sessionDetail);
				// XML is produced only when at least one controller was found; otherwise
				// raidConfigXml keeps its empty value.
				if (raidDetails != null && !raidDetails.getCtrlInfo().isEmpty()) {
					raidConfigXml = XmlHelper.GetInstance().GetXmlFromObject(
							raidDetails);
				}
				hwProfileConfigDetails.setRaidConfigXml(raidConfigXml);
			}
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			log.error("updateRaidTopologyDetails(SessionDetail,HardwareProfileConfigDetails): RAID Topology could not be extracted/updated.");
			// Non-spectre failures are wrapped with error id 267086, separate from the 267085 used
			// for the read itself.
			throw ExceptionUtilities.getSpectreRuntimeException(267086, e);
		}
	
	}
	

	/**
	 * Method to extract all relevant information about the virtual disk from
	 * RaidTypesEnum enumerated raid objects and populate RaidTopology object.
	 * 
	 * @param raidSettings
	 * @return RaidTopology object with all the virtual disk information
	 */
	private RaidTopology getRaidDetails(List<RaidConfigDetails> raidSettings)
			throws Exception {
		try {
			// Converts the repository's per-controller records into the RaidTopology model. A null
			// or empty input gives an empty topology rather than an error.
			RaidTopology raidTopo = new RaidTopology();
			if (raidSettings != null && !raidSettings.isEmpty()) {
				ControllerInfo ctrlInfo;
				VirtualDiskInfo virDiskInfo;
				PhysicalDiskInfo pdInfo;
				DedicatedHotSpareInfo dhInfo;
				GlobalHotspareInfo ghInfo;

				for (RaidConfigDetails raidObj : raidSettings) {
					ctrlInfo = new ControllerInfo();

					// Controller identity fields are copied one to one from the record.
					ctrlInfo.setControllerLocation(raidObj.getLocationCtrl());
					ctrlInfo.setSecurityStatus(raidObj.getSecStatusCtrl());
					ctrlInfo.setControllerName(raidObj.getNameCtrl());
					ctrlInfo.setControllerFqdd(raidObj.getFqddCtrl());
					ctrlInfo.setPdCount(Integer.valueOf(raidObj.getCountPD()));

					// Global hot spares are recorded by name only; no FQDD is kept for them.
					for (String raidGHInfo : raidObj.getRaidCtrlGH()) {
						ghInfo = new GlobalHotspareInfo();
						ghInfo.setName(raidGHInfo);
						ctrlInfo.getGHInfo().add(ghInfo);
					}

					// A controller with a null VD list is added without virtual disks, and the
					// controllers after it in the list are still processed.
					if (raidObj.getRaidCtrlVD() == null) {
						raidTopo.getCtrlInfo().add(ctrlInfo);
						continue;
					} else {
						// An empty virtual disk list leaves the controller without virtual disks,
						// the same outcome as the null case above.
						if (raidObj.getRaidCtrlVD() == null
								|| raidObj.getRaidCtrlVD().isEmpty()) {
							// if VD list is not populated.
						} else {
							
							for (RaidViewVDEntity raidVDInfo : raidObj
									.getRaidCtrlVD()) {
								// Entries without an FQDD are skipped, so entries without a device
								// identity do not reach the topology.
								if(null == raidVDInfo || StringUtils.isBlank(raidVDInfo.getFqddVD())) {
									continue;
								}
								virDiskInfo = new VirtualDiskInfo();
								// Two-step mapping: the stored level goes to RaidTypesEnum by
								// level, then its display string goes to the RaidLevels model
								// value used in the XML.
								RaidTypesEnum raidTypesEnum = RaidTypesEnum
										.getRaidByLevel(raidVDInfo
												.getRaidTypesVD());
								virDiskInfo.setRaidLevel(RaidLevels
										.fromValue(raidTypesEnum
												.getRaidDisplayString()));
								virDiskInfo.setVirtualDiskName(raidVDInfo
										.getNameVD());
								virDiskInfo.setVirtualDiskFqdd(raidVDInfo.getFqddVD());
								virDiskInfo.setSize(raidVDInfo
										.getSizeInBytesVD());
								virDiskInfo.setSpanLength(raidVDInfo.getSpanLengthVD());

								for (RaidViewPDEntity raidPDInfo : raidVDInfo
										.getRaidCtrlPD()) {
									pdInfo = new PhysicalDiskInfo();
									// The short FQDD becomes the name and the full FQDD becomes
									// fullFdqq. compareTopologies later detects shared disks by
									// comparing the full value.
									pdInfo.setName(raidPDInfo.getFdqqPD());
									pdInfo.setFullFdqq(raidPDInfo
											.getFullFdqqPD());
									pdInfo.setMediaType(raidPDInfo
											.getMediaTypePD());
									pdInfo.setProtocol(raidPDInfo
											.getBusProtocolPD());
									virDiskInfo.getPDInfo().add(pdInfo);
								}
								// Dedicated hot spares arrive as key/value pairs, where the key is
								// the full FQDD and the value is the name.
								for (KeyValuePair raidDHInfo : raidVDInfo.getRaidCtrlDH()) {
									dhInfo = new DedicatedHotSpareInfo();
									dhInfo.setName(raidDHInfo.getValue());
									dhInfo.setFullfqdd(raidDHInfo.getKey());
									virDiskInfo.getDHInfo().add(dhInfo);
								}
								ctrlInfo.getVDInfo().add(virDiskInfo);
							}
						}
					}


					// The controller is added after its virtual disks are filled, so the topology
					// keeps the order of the input records.
					raidTopo.getCtrlInfo().add(ctrlInfo);
				}
			}
			return raidTopo;
		}catch(RuntimeSpectreException re) {
			throw re;
		} 
		catch (Exception e) {
			// Any non-spectre failure during the conversion is wrapped with error id 267085.
			throw ExceptionUtilities.getSpectreRuntimeException(267085, e);
		}
	}
	
	private String getiDRACModelInformation(SessionDetail sessionDetail,InstalledVersions versions) throws Exception {
		try {
			// Returns the card model string read from the server. On failure HPUtils logs and
			// reports the error along with the installed versions, and an empty string is returned
			// only if that call returns normally.
			return hardProfileRepository.getiDRACCardDetail(sessionDetail);
		} catch (Exception e) {

			HPUtils.logAndThrowError(
					"Unable to extract iDrac model information from reference server "
							+ sessionDetail.getIpAddress(), "iDrac Model",
					sessionDetail.getIpAddress(), versions);
		}
		return "";
	}

	private SessionDetail getSessionDetail(HardwareProfile hardProfile)
			throws Exception {
		// The session address is always taken from the reference management address. The
		// credential lookup key, however, is the reference host name or IP when one is given, and
		// that management address otherwise.
		SessionDetail session = new SessionDetail();
		session.setIpAddress(hardProfile.getReferenceIDracIP());
		IDRACInfo idracInfo = null;
		// When a host name or IP is present, it is the key for the inventory credential lookup.
		if (StringUtils.isNotBlank(hardProfile
				.getReferenceServerIPOrHostName())
				&& StringUtils.isNotBlank(hardProfile
						.getReferenceServerIPOrHostName())) {
			idracInfo = inventoryService.getIDracInfoForHostIP(hardProfile
					.getReferenceServerIPOrHostName());
			// A missing inventory entry is reported with error id 267082 and the key that was
			// looked up.
			if (null == idracInfo) {
				log.error("IP "
						+ hardProfile.getReferenceServerIPOrHostName()
						+ " doesn't return a valid username and password for the iDRAC");
				ExceptionUtilities
						.handleSpectreRuntimeException(
								267082,
								new String[] { hardProfile
										.getReferenceServerIPOrHostName() });
			}
		} else {
			// Without a host name or IP, the management address itself is the lookup key.
			idracInfo = inventoryService.getIDracInfoForHostIP(hardProfile
					.getReferenceIDracIP());
			if (null == idracInfo) {
				log.error("IP "
						+ hardProfile.getReferenceIDracIP()
						+ " doesn't return a valid username and password for the iDRAC");
				ExceptionUtilities.handleSpectreRuntimeException(267082,
						new String[] { hardProfile.getReferenceIDracIP() });
			}
		}
		// Credentials are copied only when inventory returned an entry; otherwise the session
		// carries just the address.
		if (null != idracInfo) {
			session.setUserName(idracInfo.getUserName());
			session.setPassword(idracInfo.getPassword());
		}
		return session;
	}

    private boolean isAnyOfHardwareConfigNull(HardwareProfile hardProfile)
    {
        // Returns true when the profile has no config, or when either the boot or the RAID XML is
        // blank. BIOS and controller XML are not checked. Example: boot XML present and RAID XML
        // "" gives true.
        log.info("Entering isAnyOfHardwareConfigNull()");
        if (null != hardProfile.getHwProfileConfig())
        {
            HardwareProfileConfigDetails configDetails = hardProfile.getHwProfileConfig();
            String bootOrderXML = configDetails.getBootOrderDetailsXml();
            String raidConfigXML = configDetails.getRaidConfigXml();
            if (StringUtils.isBlank(bootOrderXML) || StringUtils.isBlank(raidConfigXML))
            {
                log.info("Returning true from isAnyOfHardwareConfigNull()");
                return true;
            }
            log.info("Returning false from isAnyOfHardwareConfigNull()");
            return false;
        } else
            log.info("Returning true from isAnyOfHardwareConfigNull() as hardwareProfileConfig is null");
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#updateHardProfile(com.selnenia.pg.spectre.business
     * .hardwareprofile.entity.HardwareProfile)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void updateHardProfile(HardwareProfile hardProfile) throws Exception
    {
        // Checked before logging, since the log line reads the profile id.
        if (hardProfile == null)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile");
        }
        log.info("Updating Hardware Profile " + hardProfile.getHardProfileId());

        // Validation uses the profile's own id, so keeping the current name passes.
        validateHWProfile(hardProfile.getName(), hardProfile.getVmmServerAddress(), hardProfile.getHardProfileId());
        // The stored reference address and config id decide whether the captured hardware data can
        // be reused without contacting the server.
        String existingiDRACRef = hardProfileRepository.getReferenceIDRACIP(hardProfile.getHardProfileId());
        // A value of 0 or less means no config row is stored for this profile.
        long hardwareProfileConfigId = hardProfileRepository.getHardWareConfigId(hardProfile.getHardProfileId());
        /*
         * If the Hardware Profile exists in the DB then existingiDRACRef holds its reference IP.
         * Compare it with the reference received. If it is not modified and the stored config is complete,
         * the Hardware Profile Config data is not rebuilt. Otherwise it is created anew.
         */
        HardwareProfileConfigDetails hardWareProfileConfig = hardProfile.getHwProfileConfig();

        // If Hardware Profile is already existing in DB and there is no change in Reference IP, then no need to update
        // other hardware config details as it is not changed.
        /** Assign existing hardwareConfigProfileId so that it does update. */
        if (hardwareProfileConfigId > 0 && StringUtils.equalsIgnoreCase(existingiDRACRef, hardProfile.getReferenceIDracIP())
            && !isAnyOfHardwareConfigNull(hardProfile))
        {
            // Reuse path. The incoming config is non-null here because isAnyOfHardwareConfigNull
            // returned false. It gets the stored id, so persistence updates the existing config
            // row instead of inserting a new one.
            if (hardwareProfileConfigId > 0)
                hardWareProfileConfig.setHwProfileConfigDetailsId(hardwareProfileConfigId);
        } else
        { // Hardware configs are not existing in DB or IP is changed then rebuild them

            // A changed reference address discards the incoming config, so every section is
            // captured fresh from the new server. With the same address, the incoming config is
            // kept and only its blank sections are filled.
            if (null == hardWareProfileConfig || !StringUtils.equalsIgnoreCase(existingiDRACRef, hardProfile.getReferenceIDracIP()))
            {
                hardWareProfileConfig = new HardwareProfileConfigDetails();
                hardProfile.setHwProfileConfig(hardWareProfileConfig);
            }
            // This performs the live capture from the reference server; it makes no changes when
            // the reference address is blank.
            updateHardWareConfigDetails(hardProfile);
        }
        // Saved in both paths, so name and other profile fields are written even when the hardware
        // data is reused.
        getHardProfileRepository().createOrUpdateHardProfile(hardProfile);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#findHardProfileById(long)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public HardwareProfile findHardProfileById(long hardProfileId)
    {

        // Ids of zero or less are rejected before any repository read.
        log.info("Find Hardware Profile " + hardProfileId);
        if (hardProfileId <= 0)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile ID");
        }

        // The profile is read twice. The first read decides the not-found error 267042, thrown
        // with the id as text; the second read supplies the returned object.
        HardwareProfile hardwareProfile = getHardProfileRepository().findHardProfileById(hardProfileId);
        if (null == hardwareProfile)
        {
            log.error("HardwareProfile with Id " + hardProfileId + " doesn't exist");
            throw ExceptionUtilities.getSpectreRuntimeException(267042, hardProfileId
                + "");
        }

        HardwareProfile hwProfile = getHardProfileRepository().findHardProfileById(hardProfileId);

        String msg = FriendlyLogMessage.createLogMessage(
            "FIND_HARDWARE_PROFILE_BY_ID", new String[] { Long.toString(hardProfileId) });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return hwProfile;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#deleteHardProfileById(long)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void deleteHardProfileById(long hardProfileId)
    {

        // Only the id range is checked here; whether a profile with that id exists is left to the
        // repository.
        log.info("Delete Hardware Profile " + hardProfileId);

        if (hardProfileId <= 0)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile ID");
        }
        getHardProfileRepository().deleteHardProfileById(hardProfileId);
        String msg = FriendlyLogMessage.createLogMessage(
            "DELETE_HARDWARE_PROFILE_BY_ID", new String[] { Long.toString(hardProfileId) });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#deleteHardProfileByIds(java.util.List)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void deleteHardProfileByIds(List<Long> hardProfileIds)
    {

        log.info("Delete Hardware Profiles " + hardProfileIds);

        // if arraylist size is less than or equal to 0
        if (hardProfileIds == null || hardProfileIds.size() <= 0)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile IDs");
        }

        // The whole id list goes to the repository in one call, and the success message records
        // only its size.
        getHardProfileRepository().deleteHardProfileByIds(hardProfileIds);
        String msg = FriendlyLogMessage.createLogMessage(
            "DELETE_HARDWARE_PROFILE_BY_IDs", new String[] { "DELETE_PROFILES_SIZES: "
                + hardProfileIds.size() });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#findAllHardProfiles(java.lang.String)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<HardwareProfile> findAllHardProfiles(String vmmServerAddress)
    {

        // A null, empty or all-space VMM address is rejected. A null result from the repository
        // becomes an empty list, so callers can iterate without a null check.
        log.info("Find Hardware Profile for VMMServerAdress " + vmmServerAddress);
        if (vmmServerAddress == null || vmmServerAddress.trim().equals(""))
        {
            ExceptionUtilities.handleInvalidArgs("VMM Server Address");
        }
        List<HardwareProfile> list = getHardProfileRepository().findAllHardProfiles(vmmServerAddress);
        if (list == null)
        {
            list = new ArrayList<HardwareProfile>();
        }
        String msg = FriendlyLogMessage.createLogMessage(
            "FIND_ALL_HARDWARE_PROFILES", new String[] { vmmServerAddress });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return list;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#duplicateHardwareProfile(long,
     * java.lang.String, java.lang.String)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public long duplicateHardwareProfile(long profileID, String profileName, String updateUser) throws Exception
    {

        log.info("Duplicate Hardware Profile " + profileID);
        // Validation order: positive id, non-blank name, existence through findHardProfileById,
        // new name different from the source name ignoring case, then no other profile with the
        // new name on the same VMM address.
        if (profileID <= 0)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile ID");
        }
        if (profileName == null || profileName.trim().equals(""))
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile Name");
        }
        // findHardProfileById throws the not-found error 267042 when the id is unknown.
        HardwareProfile profile = findHardProfileById(profileID);

        // Example: duplicating a profile named "Web" as "WEB" is rejected here, because the names
        // are compared without case.
        if (profileName.equalsIgnoreCase(profile.getName()))
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile Name");
        }
        HardwareProfile existingHardwareprofile = hardProfileRepository.findHardProfileById(profileID);
        if (null == existingHardwareprofile)
        {
            log.error("HardwareProfile with Id " + profileID + " doesn't exist");
            throw ExceptionUtilities.getSpectreRuntimeException(267042, profileID
                + "");
        }
        // -1 as the id means any existing profile with the new name counts as a clash, including
        // the source itself.
        validateHWProfile(profileName, profile.getVmmServerAddress(), -1);

        // The copy comes from HardwareProfile.clone. Only its name and updater are changed before
        // it is saved, and the repository's return value is passed back to the caller.
        HardwareProfile newProfile = (HardwareProfile) profile.clone();
        newProfile.setName(profileName);
        newProfile.setUpdatedBy(updateUser);
        long id = hardProfileRepository.createOrUpdateHardProfile(newProfile);
        String msg = FriendlyLogMessage.createLogMessage(
            "DUPLICATE_HARDWARE_PROFILE", new String[] { (profileName) });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return id;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#renameHardwareProfile(long,
     * java.lang.String, java.lang.String)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void renameHardwareProfile(long profileID, String profileName, String updateUser) throws Exception
    {

        log.info("Rename Hardware Profile " + profileID);
        if (profileID <= 0)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile ID");
        }
        if (profileName == null || profileName.trim().equals(""))
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile Name");
        }
        HardwareProfile existingHardwareprofile = hardProfileRepository.findHardProfileById(profileID);
        if (null == existingHardwareprofile)
        {
            log.error("HardwareProfile with Id " + profileID + " doesn't exist");
            throw ExceptionUtilities.getSpectreRuntimeException(267042, profileID
                + "");
        }
        // Unlike the duplicate path, the check passes the profile's own id, so renaming a profile
        // to the name it already has is accepted.
        validateHWProfile(profileName, existingHardwareprofile.getVmmServerAddress(), profileID);
        getHardProfileRepository().renameHardwareProfile(profileID, profileName, updateUser);
        String msg = FriendlyLogMessage.createLogMessage(
            "RENAME_HARDWARE_PROFILE", new String[] { (profileName) });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#findTemplateNamesByProfile(long)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<DeploymentTemplate> findTemplateNamesByProfile(long profileID)
    {
        // Returns the full template entities that reference the profile, not only their names. The
        // list is passed on as the repository returns it.
        log.info("Finding Templates by Profile " + profileID);
        if (profileID <= 0)
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile ID");
        }
        List<DeploymentTemplate> templates = templateRepository.findAllDeploymentTemplatesByHWProfileId(profileID);
        String msg = FriendlyLogMessage.createLogMessage(
            "FIND_TEMPLATE_NAMES_BY_PROFILE", new String[] { Long.toString(profileID) });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return templates;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public String findBootOrderDetails(String profileName)
    {
        // Returns the stored boot order XML for the profile name, or whatever the repository gives
        // when none is stored. Both apply methods treat a blank result as no boot order.
        log.info("FindBootOrderDetails by profile " + profileName);

        if (StringUtils.isBlank(profileName))
        {
            ExceptionUtilities.handleInvalidArgs("Hardware Profile Name");
        }
        String bootOrderDetails = getHardProfileRepository().findBootOrderDetail(profileName);
        String msg = FriendlyLogMessage.createLogMessage(
            "FIND_BOOT_ORDER_DETAILS", new String[] { profileName });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return bootOrderDetails;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void applyBIOSAttributes(HardwareProfile sourceHardwareProfile, SessionDetail destServerdetail)
        throws Exception
    {
        // This method only delegates; its transaction annotation wraps the BIOS manager's work.
        biosConfigMgr.applyBIOSAttributes(sourceHardwareProfile, destServerdetail);
    }

    @Override
    public BiosAttributeDetail findBIOSAttributeDetail(String hardwareProfileName) throws Exception
    {
        // The lookup is by profile name and is done entirely by the BIOS manager.
        return biosConfigMgr.findBIOSAttributeDetail(hardwareProfileName);
    }

    @Override
    public void handleCompareServiceTag(SessionDetail sessionDetail) throws Exception
    {
        // The check is skipped when the session or its service tag is missing, so callers without
        // a tag are not blocked.
        if (null != sessionDetail && StringUtils.isNotBlank(sessionDetail.getServiceTag()))
        {
            try
            {
                // The repository compares the tag reported by the server with the one carried in
                // the session.
                boolean isCorrectServiceTag = hardProfileRepository.compareServiceTagCmd(sessionDetail);
                if (!isCorrectServiceTag)
                {
                    log.error("iDRAC with IP " + sessionDetail.getIpAddress()
                            + " doesn't belong to Servicetag " + sessionDetail.getServiceTag());

                    // Calls the static helper below, which always throws, with the address and the
                    // tag as message attributes.
                    handleSpectreRuntimeException(267081, sessionDetail
                        .getIpAddress(), sessionDetail.getServiceTag());
                }
            } catch (Exception e)
            {
                // Any failure, including the mismatch error raised just above, is logged and
                // rethrown unchanged.
                log.error("", e);
                throw e;
            }
        }
    }

    /**
     * Builds a RuntimeSpectreException with the given error id and the attributes in argument
     * order, then throws it. It never returns normally.
     */
    public static void handleSpectreRuntimeException(int errorID, String... attributeValues)
        throws RuntimeSpectreException
    {
        RuntimeSpectreException exception = new RuntimeSpectreException();
        exception.setErrorID(errorID);

        for (String attribute : attributeValues)
        {
            exception.getAttributesList().add(attribute);
        }
        throw exception;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void applyBootOrderChanges(HardwareProfile sourceHardwareProfile, SessionDetail destServerdetail)
        throws Exception
    {
        // Both inputs are required. The stored boot XML is then read by the profile's name, not
        // taken from the profile object passed in.
        if (null == sourceHardwareProfile || null == destServerdetail)
        {
            log.error("Received null input parameter ");
            ExceptionUtilities.handleSpectreRuntimeException(267028);
        }

        log.info("applyBootOrderChanges by profile " + sourceHardwareProfile.getName());
        String bootOrderDetailsXml = findBootOrderDetails(sourceHardwareProfile.getName());
        if (StringUtils.isNotBlank(bootOrderDetailsXml))
        {
            XmlHelper.GetInstance();
            // A null parse result is reported as no associated boot order, the same as a blank
            // XML.
            BootOrderDetails sourceBootOrder = (BootOrderDetails) XmlHelper.xmlToObject(
                bootOrderDetailsXml, false, BootOrderDetails.class);
            if (null != sourceBootOrder)
            {
                // Only a boot order flagged for inclusion changes the target, and the service tag
                // check runs before any change is made.
                if (sourceBootOrder.isIncludeBootOrderInProfile())
                {
                    handleCompareServiceTag(destServerdetail);
                    log.debug("Trying to update the Boot Order Changes");
                    // Calls the two-argument overload; its reboot result is not used here.
                    applyBootOrderChanges(sourceBootOrder, destServerdetail);
                    String msg = FriendlyLogMessage.createLogMessage(
                        "COMPLETED_APPLYING_BOOTORDER", new String[] {
                            destServerdetail.getIpAddress(), sourceHardwareProfile.getName() });
                    log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                } else
                {
                    log.info("IncludeBootOrder for the profile " + sourceHardwareProfile.getName() + "is false");
                    String msg = FriendlyLogMessage.createLogMessage(
                        "BOOTORDER_NOT_INCLUDED_IN_PROFILE", new String[] { sourceHardwareProfile.getName() });
                    log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                }
            } else
            {
                log.info("There is no associated boot order for the profile");
                String msg = FriendlyLogMessage.createLogMessage(
                    "NO_BOOT_ORDER_ASSOCIATED", new String[] { sourceHardwareProfile.getName() });
                log.log(SpectreLogLevel.USER_FACING_INFO, msg);
            }
        } else
        {
            log.info("There is no associated boot order for the profile");
            String msg = FriendlyLogMessage.createLogMessage(
                "NO_BOOT_ORDER_ASSOCIATED", new String[] { sourceHardwareProfile.getName() });
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        }
    }

    @Override
    public boolean applyBootOrderChanges(BootOrderDetails sourceBootOrder, SessionDetail destServerSession)
        throws Exception
    {
        log.info("Entering applyBootOrderChanges () ");
        boolean isRebooted = false;
        // The target's current boot order is read first and passed, together with the source
        // order, to the boot manager.
        BootOrderDetails destBootOrder = getBootOrderDetails(destServerSession);
        log.info("After getBootOrderDetails () " + destServerSession.getIpAddress());
        if (null == destBootOrder)
        {
            log.error("There is no boot order defined in the destination server");
            ExceptionUtilities.handleSpectreRuntimeException(267029);
        }

        isRebooted = bootConfigMgr.applyBootSourcesSequence(destServerSession, sourceBootOrder, destBootOrder);
        // The BIOS step runs even when the sequence step did not reboot. It receives the source's
        // boot sequence retry setting and boot mode.
        boolean isRebootedForBiosAttributes = biosConfigMgr.updateBIOSAttributesForBootOrderChange(destServerSession,
            sourceBootOrder.getBootSequenceRetry(), sourceBootOrder.getCurrentBootMode(), true);
        log.info("Retuning from applyBootOrderChanges() Completed ");
        // True when either the sequence step or the BIOS step reported a reboot.
        return (isRebooted || isRebootedForBiosAttributes);
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public String findRaidTopologyDetails(String profileName)
    {
        try
        {
            // Returns the stored RAID XML for the profile name. Errors other than spectre
            // exceptions are wrapped with 267085, the same id getRaidDetails uses.
            log.info("findRaidTopologyDetails(String profileName):" + profileName);

            if (StringUtils.isBlank(profileName))
            {
                ExceptionUtilities.handleInvalidArgs("Hardware Profile Name");
            }

            String raidDetails = getHardProfileRepository().findRaidTopologyDetail(profileName);
            String msg = FriendlyLogMessage.createLogMessage(
                "FIND_RAID_TOPOLOGY_DETAILS", new String[] { profileName });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            return raidDetails;
        } catch (RuntimeSpectreException re)
        {
            throw re;
        } catch (Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267085, e);
        }

    }

    private void validateInputsForRaid(HardwareProfile sourceHardwareProfile, SessionDetail destServerSession)
    {

        // Checks, in order, the profile, the session, and then the address, user name, password
        // and resource URI, which must all be non-blank. Each failure logs a user-facing message
        // and throws its own error id.
        if (sourceHardwareProfile == null)
        {
            String msg = FriendlyLogMessage.createLogMessage(
                "RAID_CONFIGURATION_FAILED", new String[] {});
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw ExceptionUtilities.getSpectreRuntimeException(267087);
        }
        if (destServerSession == null)
        {
            String msg = FriendlyLogMessage.createLogMessage(
                "RAID_INVALID_SESSION", new String[] {});
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw ExceptionUtilities.getSpectreRuntimeException(267088);
        }
        if (destServerSession.getIpAddress() == null
            || destServerSession.getIpAddress().trim().equals("")
            || destServerSession.getUserName() == null
            || destServerSession.getUserName().trim().equals("")
            || destServerSession.getPassword() == null
            || destServerSession.getPassword().trim().equals("")
            || destServerSession.getResourceURI() == null
            || destServerSession.getResourceURI().trim().equals(""))
        {
            String msg = FriendlyLogMessage.createLogMessage(
                "RAID_INVALID_PARAMERTERS", new String[] {});
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw ExceptionUtilities
                .getSpectreRuntimeException(267089);
        }
    }

    @Override
    public String performRaidConfiguration(HardwareProfile sourceHardwareProfile, SessionDetail destServerSession)
    {
        try
        {
            // Dispatches on the profile's default action. Express and custom defaults build one
            // RAID 1 disk if the reference topology asked for RAID; clone copies the reference
            // topology. Any other action changes nothing and returns an empty message text.
            String raidXml = "";
            StringBuilder raidMessages = new StringBuilder();
            validateInputsForRaid(sourceHardwareProfile, destServerSession);
            // The service tag check runs before any RAID change on the target.
            handleCompareServiceTag(destServerSession);
            if (sourceHardwareProfile.getProfileDefaultAction().equalsIgnoreCase(
                ReferenceDefaultActionType.EXPRESS_DEFAULTS.value())
                || sourceHardwareProfile.getProfileDefaultAction().equalsIgnoreCase(
                    ReferenceDefaultActionType.CUSTOM_DETAULT.value()))
            {
                // The express and custom paths still parse the profile's RAID XML, only to read
                // its include flag. A blank XML fails in findReferenceSystemRaidTopology.
                RaidTopology sourceTopology = findReferenceSystemRaidTopology(sourceHardwareProfile
                    .getHwProfileConfig().getRaidConfigXml());
                if (sourceTopology.isIncludeRaidInProfile())
                {
                    performExpressRaidConfiguration(destServerSession,raidMessages);
                } else
                {
                    log.log(SpectreLogLevel.USER_FACING_INFO, "No raid deployment selected.");
                }

            } else if (sourceHardwareProfile.getProfileDefaultAction().equalsIgnoreCase(
                ReferenceDefaultActionType.CLONE_REF_SERVER.value()))

            {
                // The clone path needs the profile name, because the RAID XML is read from storage
                // by name.
                if (sourceHardwareProfile.getName() == null
                    || sourceHardwareProfile.getName().trim().equals(""))
                {
                    String msg = FriendlyLogMessage.createLogMessage(
                        "RAID_CONFIGURATION_FAILED", new String[] {});
                    log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                    throw ExceptionUtilities
                        .getSpectreRuntimeException(267091);
                }
                // Reads the RAID XML from storage rather than from the passed profile's config.
                raidXml = findRaidTopologyDetails(sourceHardwareProfile.getName());

                if (raidXml == null || raidXml.trim().equals(""))

                {
                    String msg = FriendlyLogMessage.createLogMessage(
                        "RAID_CONFIGURATION_FAILED_FOR_PROFILE", new String[] { sourceHardwareProfile
                            .getName() });
                    log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                    throw ExceptionUtilities.getSpectreRuntimeException(
                        267090, sourceHardwareProfile.getName());
                }
                // raidMessages collects per-controller warnings, and its text is the return value.
                performReferenceRaidConfiguration(raidXml, destServerSession, raidMessages);
            }
            return raidMessages.toString();
        } catch (RuntimeSpectreException se)
        {
            // Spectre exceptions are logged with their SOAP fault text and rethrown as they are;
            // all other failures are wrapped with 267027 further down.
            String msg = FriendlyLogMessage.createLogMessage(
                "RAID_CONFIGURATION_FAILED_WITH_ERROR",
                new String[] { SpectreSoapFaultFactory.getInstance().createFaultInstance(se).getMessage() });

            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw se;
        } catch (Exception e)
        {

            String msg = FriendlyLogMessage.createLogMessage(
                "RAID_CONFIGURATION_FAILED_WITH_ERROR", new String[] { e.getMessage() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw ExceptionUtilities.getSpectreRuntimeException(267027,
                e, e.getMessage());
        }

    }

    
    @Override
    public RaidConfigResponse performRaidConfiguration(SessionDetail destSessionDetail, RaidLevels raidLevel) throws Exception {

        // Prepares one virtual disk at the requested level on one chosen controller and queues its
        // config job without a reboot. Unlike the express path, it neither polls the job nor
        // checks disk status. It returns the controller, hot spare and job details so the caller
        // can follow up.
        String jobRef = "", vdFQDD = "", ctrlFQDD = "", nameFQDD = "", msg;
        // Both separator strings are a single space and are passed as the third argument of the
        // controller-name checks below.
        String CTRL_NAME_SUB_STR = " ";
        String SUPPORTED_CTRL_NAME_SUB_STR = " ";
        List<RaidViewPDEntity> allPDs = null;
        List<KeyValuePair> lstPD = null;
        boolean errCreateDhs = true;
        boolean nameCtrlFlag = false;
        boolean isRaidSupported;
        RaidConfigResponse response =  new RaidConfigResponse();
        try{
			msg = FriendlyLogMessage.createLogMessage("START_EXPRESS_RAID", new String[]{destSessionDetail.getIpAddress()});
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
            log.info(msg);

			List<RaidViewCtrlEntity> lstCtrl = findControllers(destSessionDetail);
			// getRaidType of this enum is the level string sent in the support check, the disk
			// lookup and the create request.
			RaidTypesEnum raidTypesEnum = RaidTypesEnum.getRaidByDisplayStr(raidLevel.value());
			// findAppropriateControllerFromList picks exactly one controller, preferring
			// integrated ones; that method describes the order.
			RaidViewCtrlEntity ctrlEntity = findAppropriateControllerFromList(lstCtrl);
			ctrlFQDD = ctrlEntity.getFqddCtrl();
			nameFQDD = ctrlEntity.getNameCtrl();
			// nameCtrlFlag is true when the controller name matches "SAS" or the
			// supported-controller name check. When true, createVirtualDriveWithRaidLevel leaves
			// out the name and initialization properties.
			if(nameFQDD.length() > 0) {
				nameCtrlFlag = (SpectreUtils.isSubStrMatch(nameFQDD, "SAS", CTRL_NAME_SUB_STR)) ||
						(HPUtils.boolSuppRaidCtrl(nameFQDD, SUPPORTED_CTRL_NAME_SUB_STR));
			}
			// Delete the pending Operation
			if (!deltePendingRaidConfiguration(destSessionDetail, ctrlFQDD)) {
				log.error("Configuration failed for controller: " + ctrlFQDD + ", since system could not delete pending configuration.");
				ExceptionUtilities.handleSpectreRuntimeException(267170, new String[]{ctrlFQDD, destSessionDetail.getIpAddress()});
			}

			// Resets the config
			deleteRaidConfiguration(destSessionDetail, ctrlFQDD, RaidWSManMethodEnum.ResetConfig.getDisplayString(), 5000, 55000);
			// Reset, then foreign-config clear. The results of both calls are ignored, so the flow
			// continues whatever the controller replies.
			deleteRaidConfiguration(destSessionDetail, ctrlFQDD, RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), 5000, 55000);

			// findPDs returns null when there are no disks or the read fails; makeRaidCapableDisks
			// does nothing for a null list.
			allPDs = findPDs(destSessionDetail);
			// Converts this controller's disks whose RAID status is "8" before asking which disks
			// the level can use.
			makeRaidCapableDisks(destSessionDetail, allPDs, ctrlFQDD, true);

			/*
			 Check that the controller supports the requested raid level.
			 */
			isRaidSupported = getRaidLevelSupport(destSessionDetail, ctrlFQDD, raidTypesEnum.getRaidType(),
					RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString());
			// An unsupported level is reported with its display name as the argument.
			if(!isRaidSupported) {
				ExceptionUtilities.handleSpectreRuntimeException(267175, new String[]{raidTypesEnum.getRaidDisplayString()});
			}
			/*
			 * The given raidtype is supported for the controller. Now let's find out which physical disks the virtual disk could be created from */
			for (int vdAttempt = 0; vdAttempt < 5; vdAttempt++) {
				// Up to five attempts with 60 seconds between them. The fifth failure is rethrown
				// and then wrapped as 267027 by the outer catch.
				try {
					// A null disk list from this lookup makes the create call below fail, which
					// counts as one failed attempt.
					lstPD = getSupportedPhysicalDisksForRaidLevel(destSessionDetail, ctrlFQDD, raidTypesEnum.getRaidType(),
							RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString(), 5000, 55000);

					// call the createVirtualDrive
					vdFQDD = createVirtualDriveWithRaidLevel(destSessionDetail, ctrlFQDD, raidTypesEnum.getRaidType(),
							lstPD.size(), "VD0", lstPD, lstPD.size(), nameCtrlFlag, 5000, 55000);

					// Every offered disk is used, since span length and member count both equal
					// lstPD.size(); for example, an offer of 4 disks gives span length 4 with 4
					// members.
					log.info("Virtual disk created with temporary FQDD: " + vdFQDD + " for host: " + destSessionDetail.getServiceTag());
					break;
				} catch (Exception e) {
					log.error("Error occured while trying to create virtual disk: " + e.getMessage());

					if (vdAttempt < 4) {
						Thread.sleep(60000L);
						log.info("Retrying to create virtual disk again for host: " + destSessionDetail.getServiceTag() + "...");
					} else
						throw e;
				}
			}

			// Hot spare stage. The first disk the controller offers becomes a dedicated spare. A
			// failed attempt is logged and followed by a 60-second wait, and after five failed
			// attempts the flow continues without a spare.
			List<KeyValuePair> hotspares = new ArrayList<>();
			for (int hsAttempt = 0; hsAttempt < 5; hsAttempt++) {
				try {
					hotspares = getPossibleHotSpares(destSessionDetail, vdFQDD, 5000, 55000);
					// A null or empty offer is not an error: it logs that no spare is available
					// and leaves errCreateDhs true.
					if ((hotspares != null) && (hotspares.size()> 0)) {
						createPossibleHotSpare(destSessionDetail, vdFQDD, hotspares.get(0).getValue(), 5000, 55000);
						log.info("Dedicated hotspare created with physical disk: "+ hotspares.get(0).getValue() + " for virtual disk: "
								+ vdFQDD + " and controller: " + ctrlFQDD + " for host: " + destSessionDetail.getServiceTag());
						msg = FriendlyLogMessage.createLogMessage("DEDICATED_HOTSPARE_SUCCESS", new String[]{destSessionDetail.getIpAddress(), vdFQDD, ctrlFQDD});
						log.log(SpectreLogLevel.USER_FACING_INFO, msg);
						errCreateDhs = false;
					} else {
						msg = FriendlyLogMessage.createLogMessage("NO_DEDICATED_HOTSPARE", new String[]{destSessionDetail.getIpAddress(), ctrlFQDD, vdFQDD});
						log.log(SpectreLogLevel.USER_FACING_INFO, msg);
					}
					break;
				} catch (Exception e) {
					log.error("Error occured while creating the DHS Disk: " + e.getMessage());
					if (hsAttempt < 5) {
						Thread.sleep(60000L);
						log.info("Retrying to create hotspare again for host: " + destSessionDetail.getServiceTag() + "...");
					}
				}
			}

			/*
			 Create a target config job for the controller
			 set reboot as no*/
			jobRef = createTargetedConfigJob(destSessionDetail, ctrlFQDD, false, 5000, 55000);
			// The job was created without a reboot, so it waits until something else restarts the
			// server.
			log.info("Job reference number: " + jobRef + " for host: " + destSessionDetail.getServiceTag());
			// The response carries the controller FQDD and the spare disk FQDD (empty when there
			// is none), so the caller can check them after the job runs.
			response.setValidateCtrlFQDD(ctrlFQDD);
			if(hotspares!= null) {
				response.setValidateHSFQDD(!hotspares.isEmpty() ?hotspares.get(0).getValue() : "");
			} else {
				response.setValidateHSFQDD("");
			}
			// errCreateDhs stays true unless a spare was actually assigned.
			response.setErrorCreatingHS(errCreateDhs);
			// The job list holds the job id followed by the LifeCycle URI, and the return code is
			// set to JOB_COMPLETED here.
			ConfigJobDetail configJobDetail = new ConfigJobDetail();
			List<String> jobList = new ArrayList<>();
			jobList.add(jobRef);
			jobList.add(RaidWSManMethParmEnum.LifeCycleURI.getDisplayString());
			configJobDetail.setJobList(jobList);
			configJobDetail.setReturnCode(ConfigJobDetail.ConfigJobReturnCode.JOB_COMPLETED);
			response.setConfigJobDetail(configJobDetail);
        } catch (RuntimeSpectreException re) {
        	// A job created before the failure is deleted, so no queued configuration is left
        	// behind. The error is then rethrown.
        	if(jobRef != null && !jobRef.trim().isEmpty()) {
                deleteJobStatus(destSessionDetail, jobRef);
            }
            throw re;
        } catch (Exception e) {
            if(jobRef != null && !jobRef.trim().isEmpty()) {
                deleteJobStatus(destSessionDetail, jobRef);
            }
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
        return response;
    }
    
    @Override
	public String performExpressRaidConfiguration(SessionDetail session, StringBuilder raidMessages) {
		// Builds one RAID 1 virtual disk on the chosen controller, adds a dedicated hot spare when
		// one is offered, then runs a config job with reboot and waits for it. Warnings go into
		// raidMessages, whose text is returned.
		String jobRef = "", vdFQDD = "", ctrlFQDD = "", nameFQDD = "", msg;
		String CTRL_NAME_SUB_STR = " ";
		String SUPPORTED_CTRL_NAME_SUB_STR = " ";
		List<RaidViewPDEntity> allPDs = null;
		List<KeyValuePair> lstPD = null;
		boolean errCreateDhs = true;
		boolean nameCtrlFlag = false;
		boolean isRaidSupported;
		try {
			msg = FriendlyLogMessage.createLogMessage("START_EXPRESS_RAID", new String[]{session.getIpAddress()});
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			log.info(msg);

			// Fails with 267023, wrapped as 267027, when the server reports no controllers.
			List<RaidViewCtrlEntity> lstCtrl = findControllers(session);
			RaidViewCtrlEntity ctrlEntity = findAppropriateControllerFromList(lstCtrl);
			ctrlFQDD = ctrlEntity.getFqddCtrl();
			nameFQDD = ctrlEntity.getNameCtrl();
			// Same controller-name test as the level-based overload; it decides whether name and
			// initialization properties are sent.
			if(nameFQDD.length() > 0) {
			nameCtrlFlag = (SpectreUtils.isSubStrMatch(nameFQDD, "SAS", CTRL_NAME_SUB_STR)) ||
			(HPUtils.boolSuppRaidCtrl(nameFQDD, SUPPORTED_CTRL_NAME_SUB_STR));
			}

			// Delete the pending Operation
			if(!deltePendingRaidConfiguration(session, ctrlFQDD)) {
				// A pending configuration that could not be deleted stops the build before any
				// change, reported with the controller and the address.
				log.error("Configuration failed for controller: " + ctrlFQDD + ", since system could not delete pending configuration.");
				ExceptionUtilities.handleSpectreRuntimeException(267170, new String[]{ctrlFQDD, session.getIpAddress()});
			}

			// Resets the config
			deleteRaidConfiguration(session, ctrlFQDD, RaidWSManMethodEnum.ResetConfig.getDisplayString(), 5000, 55000);

			// Reset is sent before foreign-config clear, the same order as the level-based
			// overload. The replies are not checked.
			deleteRaidConfiguration(session, ctrlFQDD, RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), 5000, 55000);

			// Disks are read after the reset so their status reflects the cleared controller.
			allPDs = findPDs(session);

			// Makes this controller's disks whose RAID status is "8" RAID-capable, all in one
			// request.
			makeRaidCapableDisks(session, allPDs, ctrlFQDD, true);

			/*
			 Check that the controller supports RAID 1.
			 */
			isRaidSupported = getRaidLevelSupport(session, ctrlFQDD, RaidWSManEnumValues.RAID1.getDisplayString(),
				RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString());
			// An unsupported RAID 1 is reported with a fixed error id and no arguments.
			if (!isRaidSupported) {
				ExceptionUtilities.handleSpectreRuntimeException(267017);
			}
			/*
			 The given raidtype is supported for the controller. Now let's find out which physical disks the virtual disk could be created from */
			for (int vdAttempt = 0; vdAttempt < 5; vdAttempt++) {
				// Five attempts at most with 60 seconds between them. The last failure is rethrown
				// and wrapped as 267027.
				try {
					lstPD = getSupportedPhysicalDisksForRaidLevel(session, ctrlFQDD, RaidWSManEnumValues.RAID1.getDisplayString(),
					RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString(), 5000, 55000);

					// RAID 1 needs at least two disks. This check sits inside the try, so an error
					// raised here counts as a failed attempt and is retried.
					if (lstPD == null || lstPD.size() < 2) {
						ExceptionUtilities.handleSpectreRuntimeException(267018);
					}
					// call the createVirtualDrive
					vdFQDD = createVirtualDriveWithRaidLevel(session, ctrlFQDD, RaidWSManEnumValues.RAID1.getDisplayString(), lstPD.size(), "VD0", lstPD, lstPD.size(), nameCtrlFlag, 5000, 55000);
					// All offered disks go into the one disk: span length and member count both
					// equal the offer size, so 3 offered disks means 3 members.
					log.info("Virtual disk created with temporary FQDD: " + vdFQDD + " for host: " + session.getServiceTag());
					break;
				} catch (Exception e) {
					log.error("Error occured while trying to create virtual disk: " + e.getMessage());
					if (vdAttempt < 4) {
						Thread.sleep(60000L);

						log.info("Retrying to create virtual disk again for host: " + session.getServiceTag() + "...");
					} else
						throw e;
				}
			}

			/*
			 if we are here, then at this point we have successfully created a virtual disk with RAID 1. However, we should create a
			 hot spare if the physical disk for the given controller supports it. Let's check if that support exists. */
			List<KeyValuePair> hotspares = new ArrayList<>();
			// Each failure is logged and followed by a 60-second wait. After five failures the
			// build continues without a dedicated spare.
			for (int hsAttempt = 0; hsAttempt < 5; hsAttempt++) {
				try {
					hotspares = getPossibleHotSpares(session, vdFQDD, 5000, 55000);
					if ((hotspares != null) && (hotspares.size() > 0)) {
						createPossibleHotSpare(session, vdFQDD, hotspares.get(0).getValue(), 5000, 55000);
						log.info("Dedicated hotspare created with physical disk: " + hotspares.get(0).getValue() + " for virtual disk: " + vdFQDD + " and controller: " + ctrlFQDD + " for host: " + session.getServiceTag());
						msg = FriendlyLogMessage.createLogMessage("DEDICATED_HOTSPARE_SUCCESS", new String[]{session.getIpAddress(), vdFQDD, ctrlFQDD});
						log.log(SpectreLogLevel.USER_FACING_INFO, msg);
						// Cleared only after a successful assignment request; the final status
						// check depends on it.
						errCreateDhs = false;
					} else {
						msg = FriendlyLogMessage.createLogMessage("NO_DEDICATED_HOTSPARE", new String[]{session.getIpAddress(), ctrlFQDD, vdFQDD});
						log.log(SpectreLogLevel.USER_FACING_INFO, msg);
					}
					break;
				} catch (Exception e) {
					log.error("Error occured while creating the DHS Disk: " + e.getMessage());
					if (hsAttempt < 5) {
						Thread.sleep(60000L);

						log.info("Retrying to create hotspare again for host: " + session.getServiceTag() + "...");
					}
				}
			}

			/*
			 Create a target config job for the controller
			 set reboot as yes*/
			jobRef = createTargetedConfigJob(session, ctrlFQDD, true, 5000, 55000);
			// This job asks for a reboot starting now, so the server restarts to apply the new
			// disk.
			log.info("Job reference number: " + jobRef + " for host: " + session.getServiceTag());
			/*
			 check for job completion*/
			poolForJob(session, jobRef);
			/*
			 Check for data manager status*/
			if (!isReadyForNextCmd(session)) {
				// Reached when the remote services did not return to READY after the rebooting
				// job; see isReadyForNextCmd for the wait limits.
				msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[]{session.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities.handleSpectreRuntimeException(267120);
			}
			if (poolForVDStatus(session, ctrlFQDD, 1, 5000, 55000)) {
				//Check if the hotspare creation was successful
				if (!errCreateDhs) {
					// Polled only when the spare request succeeded, waiting for the disk to report
					// as assigned; the poll result is not part of the outcome.
					poolForHotSpareStatus(session, hotspares.get(0).getValue(), 5000, 55000);
				} else {
					// A missing spare is a warning in the returned text, not a failure.
					raidMessages.append("Cannot create dedicated hotspare(s) on host: " + session.getIpAddress() + " for controller: " + ctrlFQDD + " and virtual disk: " + vdFQDD + ".\n");
				}
				msg = FriendlyLogMessage.createLogMessage("PERFORM_EXPRESS_RAID_CONFIGURATION", new String[]{session.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			} else {
				// Reached when poolForVDStatus never saw exactly one ready disk on the controller
				// within 15 rounds of 5 s plus 55 s, about 15 minutes.
				throw ExceptionUtilities.getSpectreRuntimeException(267022);
			}

		} catch (RuntimeSpectreException re) {
			// A created job is deleted before the error leaves; non-spectre errors are wrapped as
			// 267027.
			if(jobRef != null && !jobRef.trim().isEmpty()) {
				deleteJobStatus(session, jobRef);
			}
			throw re;
		} catch (Exception e) {
			if(jobRef != null && !jobRef.trim().isEmpty()) {
				deleteJobStatus(session, jobRef);
			}
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
		return raidMessages.toString();
	}

    /*
     * Applies the RAID layout of a reference system to the target server:
     * creates the virtual disks and hot spares per controller, then queues
     * the config jobs with a reboot job and polls them to completion.
     */
    private String performReferenceRaidConfiguration(String raidXml,
            SessionDetail session, StringBuilder raidMessages) {
        // Holds the config job of every controller that got a disk. It is also the cleanup list
        // when anything fails.
        List<String> jobRefs = new ArrayList<String>();
        // Collects the temporary FQDDs across all controllers, not per controller. The hot spare
        // step checks its size.
        List<String> newVDs = new ArrayList<String>();
        // Pairs each controller with the number of disks created on it, for the final status poll.
        List<VDCtrlMap> entityMap = new ArrayList<VDCtrlMap>();
        try {
            // Disks built across all controllers. Zero at the end fails the call with the
            // collected messages as text.
            int vdCount = 0;
            boolean nameCtrlFlag = false;
            boolean isDedicatedExists = false;
            // A blank XML makes findReferenceSystemRaidTopology throw. A reference without
            // controllers falls through to the R001 warning at the end.
            RaidTopology sourceTopology = findReferenceSystemRaidTopology(raidXml);
            if (sourceTopology != null && sourceTopology.getCtrlInfo() != null
                    && sourceTopology.getCtrlInfo().size() > 0) {
                // The target's live topology is read and converted the same way as at capture
                // time, so both sides can be compared.
                List<RaidConfigDetails> targetSystemDetails = getHardProfileRepository()
                        .getRaidTopologyDetail(session);
                RaidTopology targetTopology = getRaidDetails(targetSystemDetails);
                // For each reference controller with a same-FQDD target controller that has at
                // least as many disks, returns a target copy carrying the reference disks whose
                // level the target supports. Those target controllers have already been cleared
                // and reset.
                List<ControllerInfo> targetCtrlMap = compareTopologies(
                        sourceTopology, targetTopology, session, raidMessages);
                // A null or empty match list takes the else branch below, which falls back to the
                // express build.
                if (targetCtrlMap != null && targetCtrlMap.size() > 0) {
                    String msg = FriendlyLogMessage.createLogMessage("START_CLONE_RAID",
                            new String[] {session.getIpAddress()});
                    log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                    // Controllers are handled one after another, each getting its own config job.
                    for (ControllerInfo targetCtrl : targetCtrlMap) {
                        if (targetCtrl.getVDInfo() != null
                                && targetCtrl.getVDInfo().size() > 0) {
                            // An empty controller name leaves nameCtrlFlag at the value from the
                            // previous controller.
                            if (targetCtrl.getControllerName().length() > 0) {
                                nameCtrlFlag = SpectreUtils.isSubStrMatch(
                                        targetCtrl.getControllerName(), "SAS", " ")
                                        || HPUtils.boolSuppRaidCtrl(
                                                targetCtrl.getControllerName(), " ");
                            }
                            // Both values restart for each controller, so disk names start at VD0
                            // again.
                            boolean isVirtualDiskCreated = false;
                            int vdCountPerController = 0;
                            // setting raid capable disks
                            List<RaidViewPDEntity> allPDs = findPDs(session);
                            // Disks are read again per controller, so conversions done for earlier
                            // controllers are seen.
                            makeRaidCapableDisks(session, allPDs,
                                    targetCtrl.getControllerFqdd(), true);
                            // Collects the disks consumed by virtual disks on this controller,
                            // later extended with spares, so global spares are picked only from
                            // unused disks.
                            List<KeyValuePair> usedPDs = new ArrayList<KeyValuePair>();
                            for (VirtualDiskInfo virtualDisk : targetCtrl.getVDInfo()) {
                                // Set by any reference disk with dedicated spares, and it stays
                                // set for all later controllers.
                                if (virtualDisk.getDHInfo() != null
                                        && virtualDisk.getDHInfo().size() > 0) {
                                    isDedicatedExists = true;
                                }
                                // The reference level comes from the model value's display string;
                                // IdentifyRaidLevel then turns it into the name the controller
                                // calls expect.
                                RaidTypesEnum raidTypesEnum = RaidTypesEnum
                                        .getRaidByDisplayStr(virtualDisk
                                                .getRaidLevel().value());
                                // Reference disks without RAID are not rebuilt.
                                if (!IdentifyRaidLevel(raidTypesEnum.getRaidLevel())
                                        .equalsIgnoreCase(RaidWSManEnumValues.NoRAID
                                                .getDisplayString())) {
                                    try {
                                        boolean continue_to_main = false;
                                        int i = 0;
                                        // retried while the controller reports STOR026
                                        while (i < 5) {
                                            try {
                                                // Asks the controller which disks it would use for
                                                // this level. A null answer (a failed lookup)
                                                // reaches the "failed" message after this block.
                                                List<KeyValuePair> lstPD = getSupportedPhysicalDisksForRaidLevel(
                                                        session,
                                                        targetCtrl.getControllerFqdd(),
                                                        IdentifyRaidLevel(raidTypesEnum
                                                                .getRaidLevel()),
                                                        RaidWSManEnumValues.DiskTypeAll
                                                                .getDisplayString(),
                                                        RaidWSManEnumValues.DiskProtocolAll
                                                                .getDisplayString(),
                                                        5000, 55000);
                                                if (lstPD != null && lstPD.size() > 0) {
                                                    boolean isCreateVD = true;
                                                    // Fewer offered disks than the reference used: other
                                                    // target disks are tried one at a time, each kept
                                                    // only if CheckVDValues accepts the larger set,
                                                    // until the count reaches the reference count.
                                                    if (lstPD.size() < virtualDisk
                                                            .getPDInfo().size()) {
                                                        // try to complete the list with disks
                                                        // that are not yet supported for the level
                                                        isCreateVD = false;
                                                        boolean matched = false;
                                                        String[] arr1 = null;
                                                        String[] arr2 = null;
                                                        // A target disk is a candidate only when, for every
                                                        // offered disk, it is a different disk whose third
                                                        // colon-separated field equals that offered disk's.
                                                        // With offer a:b:c1, the disk x:y:c1 is a candidate,
                                                        // but x:y:c2 and a:b:c1 itself are not.
                                                        for (RaidViewPDEntity allPD : allPDs) {
                                                            matched = false;
                                                            for (KeyValuePair pd : lstPD) {
                                                                arr1 = pd.getValue()
                                                                        .trim().split(":");
                                                                arr2 = allPD.getFdqqPD()
                                                                        .trim().split(":");
                                                                if (!pd.getValue()
                                                                        .trim()
                                                                        .equalsIgnoreCase(
                                                                                allPD.getFdqqPD()
                                                                                        .trim())
                                                                        && arr1.length >= 3
                                                                        && arr2.length >= 3
                                                                        && arr1[2]
                                                                                .trim()
                                                                                .equalsIgnoreCase(
                                                                                        arr2[2]
                                                                                                .trim())) {
                                                                    continue;
                                                                }
                                                                matched = true;
                                                            }
                                                            if (!matched) {
                                                                // tmpPDList is a copy of lstPD, so a candidate
                                                                // disk joins lstPD only when checkVDValues
                                                                // accepts it.
                                                                List<KeyValuePair> tmpPDList = new ArrayList<KeyValuePair>(lstPD);
                                                                KeyValuePair keyVal = new KeyValuePair();
                                                                keyVal.setKey(RaidWSManMethParmEnum.PDArray
                                                                        .getDisplayString());
                                                                keyVal.setValue(allPD
                                                                        .getFdqqPD().trim());
                                                                tmpPDList.add(keyVal);
                                                                // Sends the proposed disk set with the level to the
                                                                // controller for validation, retrying retryable
                                                                // errors.
                                                                if (checkVDValues(
                                                                        session,
                                                                        targetCtrl.getControllerFqdd(),
                                                                        IdentifyRaidLevel(raidTypesEnum
                                                                                .getRaidLevel()),
                                                                        tmpPDList, 5000, 55000)) {
                                                                    // The accepted set becomes the working list. Once it
                                                                    // reaches the reference count, the search stops and
                                                                    // the disk is created.
                                                                    lstPD = tmpPDList;
                                                                    if (lstPD.size() >= virtualDisk
                                                                            .getPDInfo().size()) {
                                                                        isCreateVD = true;
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else if (lstPD.size() > virtualDisk
                                                            .getPDInfo().size()) {
                                                        // More offered disks than the reference used: only
                                                        // the first N are kept. For example, 6 offered for a
                                                        // 4-disk reference keeps the first 4.
                                                        lstPD = lstPD.subList(0,
                                                                virtualDisk.getPDInfo().size());
                                                    }
                                                    if (isCreateVD) {
                                                        // Span length comes from the reference disk, and the
                                                        // member count from its disk list. The name is the
                                                        // prefix plus the count already created on this
                                                        // controller.
                                                        String vdFQDD = createVirtualDriveWithRaidLevel(
                                                                session,
                                                                targetCtrl.getControllerFqdd(),
                                                                IdentifyRaidLevel(raidTypesEnum
                                                                        .getRaidLevel()),
                                                                virtualDisk.getSpanLength()
                                                                        .intValue(),
                                                                VD_NAME_PREFIX
                                                                        + vdCountPerController,
                                                                lstPD,
                                                                virtualDisk.getPDInfo().size(),
                                                                nameCtrlFlag,
                                                                5000,
                                                                55000);
                                                        // The temporary FQDD is what getPossibleHotSpares
                                                        // needs to find spares for this disk.
                                                        newVDs.add(vdFQDD);
                                                        log.info("Create Virtual Disk returned temporary FQDD: "
                                                                + vdFQDD);
                                                        vdCount++;
                                                        vdCountPerController++;
                                                        usedPDs.addAll(lstPD);
                                                        isVirtualDiskCreated = true;
                                                        // Leaves the retry loop once one disk has been made.
                                                        break;
                                                    }
                                                    // Reached when the offered disks could not be
                                                    // completed to the reference count. This virtual
                                                    // disk is skipped with a warning.
                                                    msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                                            new String[] {session.getIpAddress(),
                                                                    targetCtrl.getControllerName(),
                                                                    raidTypesEnum.getRaidLevel()});
                                                    raidMessages.append("Virtual disk failed on host: "
                                                            + session.getIpAddress()
                                                            + " for controller: "
                                                            + targetCtrl.getControllerName()
                                                            + " with raid level: "
                                                            + virtualDisk.getRaidLevel() + ".\n");
                                                    log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                                                    break;
                                                }
                                                // Reached when the controller offered no disks for
                                                // this level.
                                                msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                                        new String[] {session.getIpAddress(),
                                                                targetCtrl.getControllerName(),
                                                                raidTypesEnum.getRaidLevel()});
                                                raidMessages.append("Virtual disk failed on host: "
                                                        + session.getIpAddress()
                                                        + " for controller: "
                                                        + targetCtrl.getControllerName()
                                                        + " and raid level: "
                                                        + virtualDisk.getRaidLevel() + ".\n");
                                                log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                                                continue_to_main = true;
                                                break;
                                            } catch (RuntimeSpectreException re) {
                                                // Only a message starting with STOR026 before its
                                                // first colon is retried, with 60 seconds between
                                                // attempts. After the fifth failed attempt the loop
                                                // ends without a disk; other codes are rethrown.
                                                String[] errMsg = re.getMessage().split(":");
                                                if (errMsg[0].equalsIgnoreCase("STOR026")
                                                        && i < 5) {
                                                    Thread.sleep(60000);
                                                    log.info("Retrying to create virtual disk again...");
                                                    i++;
                                                    continue;
                                                }
                                                throw re;
                                            }
                                        }
                                    } catch (RuntimeSpectreException re) {
                                        // STOR012 from the controller aborts the whole clone.
                                        // Every other spectre error only skips this virtual disk
                                        // with a message.
                                        if (re.getLCErrorCode() != null
                                                && re.getLCErrorCode()
                                                        .equalsIgnoreCase("STOR012")) {
                                            throw re;
                                        }
                                        msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                                new String[] {session.getIpAddress(),
                                                        targetCtrl.getControllerName(),
                                                        raidTypesEnum.getRaidLevel()});
                                        raidMessages.append("Virtual disk failed on host: "
                                                + session.getIpAddress()
                                                + " for controller: "
                                                + targetCtrl.getControllerName()
                                                + " with raid level: "
                                                + virtualDisk.getRaidLevel() + ".\n");
                                        log.info(msg);
                                        log.error(re.getMessage(), re);
                                    } catch (Exception e) {
                                        // Non-spectre failures also skip only this virtual disk.
                                        msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                                new String[] {session.getIpAddress(),
                                                        targetCtrl.getControllerName(),
                                                        raidTypesEnum.getRaidLevel()});
                                        raidMessages.append("Virtual disk failed on host: "
                                                + session.getIpAddress()
                                                + " for controller: "
                                                + targetCtrl.getControllerName()
                                                + " with raid level: "
                                                + virtualDisk.getRaidLevel() + ".\n");
                                        log.info(msg);
                                        log.error(e.getMessage(), e);
                                    }
                                }
                            }
                            if (isVirtualDiskCreated) {
                                // Any error in the spare stage repeats it, up to five rounds in
                                // total.
                                int i = 0;
                                while (i < 5) {
                                    try {
                                        // This is the same list as usedPDs, not a copy. Spares
                                        // added through it are visible through both names.
                                        List<KeyValuePair> usedPDsCopy = usedPDs;
                                        // Dedicated spares are placed only when exactly one
                                        // virtual disk exists in the whole run so far. The number
                                        // comes from the first reference disk's spare list on this
                                        // controller.
                                        if (newVDs != null && newVDs.size() == 1) {
                                            if (targetCtrl.getVDInfo().get(0).getDHInfo() != null
                                                    && targetCtrl.getVDInfo().get(0)
                                                            .getDHInfo().size() > 0) {
                                                int possibleHotSpares = targetCtrl
                                                        .getVDInfo().get(0).getDHInfo().size();
                                                List<KeyValuePair> hotspares = getPossibleHotSpares(
                                                        session,
                                                        newVDs.get(0),
                                                        5000,
                                                        55000);
                                                if (hotspares != null
                                                        && hotspares.size() > 0) {
                                                    // Limited to what the controller offers: a reference
                                                    // that asked for 2 spares when 1 is offered gets 1.
                                                    if (hotspares.size() < possibleHotSpares) {
                                                        possibleHotSpares = hotspares.size();
                                                    }
                                                    for (int j = 0; j < possibleHotSpares; j++) {
                                                        String vdName = newVDs.get(0);
                                                        try {
                                                            // Each spare request is independent. A failure is
                                                            // logged and the next offered disk is tried.
                                                            if (createPossibleHotSpare(
                                                                    session,
                                                                    vdName,
                                                                    hotspares.get(j).getValue(),
                                                                    5000,
                                                                    55000)) {
                                                                // Successful spares join the used list, so they are
                                                                // not picked again as global spares.
                                                                usedPDsCopy.add(hotspares.get(j));
                                                                msg = FriendlyLogMessage.createLogMessage("DEDICATED_HOTSPARE_SUCCESS",
                                                                        new String[] {session.getIpAddress(),
                                                                                vdName,
                                                                                targetCtrl.getControllerName()});
                                                                log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                                                            }
                                                        } catch (Exception e) {
                                                            log.info(e.getMessage(), e);
                                                        }
                                                    }
                                                } else {
                                                    msg = FriendlyLogMessage.createLogMessage("NO_DEDICATED_HOTSPARE",
                                                            new String[] {session.getIpAddress(),
                                                                    targetCtrl.getControllerName(),
                                                                    newVDs.get(0)});
                                                    raidMessages.append("Cannot create dedicated hotspare(s) on host: "
                                                            + session.getIpAddress()
                                                            + " for controller: "
                                                            + targetCtrl.getControllerName()
                                                            + " and virtual disk: "
                                                            + newVDs.get(0) + ".\n");
                                                    log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                                                }
                                            }
                                        } else if (isDedicatedExists && newVDs != null
                                                && newVDs.size() > 1) {
                                            // With several virtual disks, dedicated spares are not
                                            // attempted at all; only a warning is added.
                                            raidMessages.append("Cannot create dedicated hotspare(s) on host: "
                                                    + session.getIpAddress()
                                                    + " for controller: "
                                                    + targetCtrl.getControllerName()
                                                    + ", because there are more than one virtual disks.\n");
                                            log.info("Cannot create dedicated hotspare(s) on host: "
                                                    + session.getIpAddress()
                                                    + " for controller: "
                                                    + targetCtrl.getControllerName()
                                                    + ", because there are more than one virtual disks.");
                                        }
                                        /**
                                         * Creating GlobalHotspare(s)
                                         */
                                        if (usedPDsCopy.size() < allPDs.size()
                                                && targetCtrl.getGHInfo() != null
                                                && targetCtrl.getGHInfo().size() > 0) {
                                            // Global spares walk all target disks in order and
                                            // assign each unused one, until the reference
                                            // controller's global spare count is reached.
                                            int global_hot_spares = targetCtrl.getGHInfo().size();
                                            for (int p1 = 0; p1 < allPDs.size(); p1++) {
                                                // A disk counts as used when its FQDD equals,
                                                // ignoring case, a value already in the used list.
                                                boolean isUsed = false;
                                                for (int p2 = 0; p2 < usedPDsCopy.size(); p2++) {
                                                    if (allPDs.get(p1).getFdqqPD()
                                                            .equalsIgnoreCase(usedPDsCopy.get(p2).getValue())) {
                                                        isUsed = true;
                                                        break;
                                                    }
                                                }
                                                try {
                                                    // null as the virtual disk makes
                                                    // createPossibleHotSpare leave out the
                                                    // VirtualDiskArray key, which is the global-spare
                                                    // form.
                                                    if (!isUsed
                                                            && createPossibleHotSpare(
                                                                    session,
                                                                    null,
                                                                    allPDs.get(p1).getFdqqPD(),
                                                                    5000,
                                                                    55000)) {
                                                        msg = FriendlyLogMessage.createLogMessage("GLOBAL_HOTSPARE_SUCCESS",
                                                                new String[] {session.getIpAddress(),
                                                                        targetCtrl.getControllerName()});
                                                        log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                                                        log.info(msg);
                                                        // Stops after the reference count; for example, a
                                                        // reference with 2 global spares stops after the
                                                        // second success.
                                                        if (--global_hot_spares <= 0) {
                                                            break;
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    log.info("Global Hotspare: " + e.getMessage(), e);
                                                }
                                                // Every visited disk is added to the used list
                                                // whether or not it became a spare, so no disk is
                                                // tried twice in this pass.
                                                KeyValuePair keyVal = new KeyValuePair();
                                                keyVal.setKey(RaidWSManMethParmEnum.PDArray
                                                        .getDisplayString());
                                                keyVal.setValue(allPDs.get(p1).getFdqqPD());
                                                usedPDsCopy.add(keyVal);
                                            }
                                        }
                                        // Leaves the retry loop after one complete spare pass.
                                        break;
                                    } catch (Exception ex) {
                                        // STOR026 waits 60 seconds before the next round; any
                                        // other error adds its message to the result and retries
                                        // at once.
                                        String[] errMsg = ex.getMessage().split(":");
                                        if (errMsg[0].equalsIgnoreCase("STOR026") && i < 5) {
                                            Thread.sleep(60000);
                                            log.info("Retrying to create hot-spare(s) again...");
                                        } else {
                                            raidMessages.append(ex.getMessage());
                                        }
                                        i++;
                                    }
                                }
                            } else {
                                // A controller where no virtual disk could be made gets a message
                                // but no job.
                                msg = FriendlyLogMessage.createLogMessage("VIRTUAL_DISK_NOT_FOUND",
                                        new String[] {session.getIpAddress(),
                                                targetCtrl.getControllerName()});
                                raidMessages.append("No virtual disk created on host: "
                                        + session.getIpAddress() + " for controller: "
                                        + targetCtrl.getControllerName() + ".\n");
                                log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                            }
                            // A config job without reboot is created for each controller that got
                            // a disk. The single reboot job later applies them together.
                            if (isVirtualDiskCreated) {
                                String jobRef = createTargetedConfigJob(
                                        session,
                                        targetCtrl.getControllerFqdd(),
                                        false, 5000, 55000);
                                log.info("Job reference number: " + jobRef
                                        + " for host: " + session.getServiceTag());
                                // An empty job id means this controller's disks are not queued.
                                if (jobRef != null && !jobRef.trim().isEmpty()) {
                                    jobRefs.add(jobRef);
                                    VDCtrlMap entity = new VDCtrlMap();
                                    entity.setCtrlFqdd(targetCtrl.getControllerFqdd());
                                    entity.setVdCounter(vdCountPerController);
                                    entityMap.add(entity);
                                    // The controller's work is done; move to the next one.
                                    continue;
                                }
                                // Warning text for a controller whose disks could not be queued.
                                raidMessages.append("Configurations skipped as LC is unable to create reboot job for controller: "
                                        + targetCtrl.getControllerFqdd());
                                log.error("Configurations skipped as LC is unable to create reboot job for controller: "
                                        + targetCtrl.getControllerFqdd());
                            }
                            // Skips the "configuration failed" message below, which only matched
                            // controllers without any surviving reference disk reach.
                            continue;
                        }
                        // Reached when compareTopologies returned the controller but none of its
                        // reference disks passed the level and slicing filters.
                        msg = FriendlyLogMessage.createLogMessage("RAID_CONFIGURATION_SKIPPED_FOR_CONTROLLER",
                                new String[] {session.getIpAddress(),
                                        targetCtrl.getControllerName()});
                        raidMessages.append("Raid configuration failed for host: "
                                + session.getIpAddress() + " on controller: "
                                + targetCtrl.getControllerName() + ".\n");
                        log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                    }
                    String rebootJobRef = "";
                    if (jobRefs.size() > 0) {
                        // One cold-boot reboot job is created after all config jobs. A missing id
                        // fails with 267166.
                        rebootJobRef = createRebootJob(session, 5000, 55000);
                        if (rebootJobRef == null || rebootJobRef.trim().isEmpty()) {
                            ExceptionUtilities.handleSpectreRuntimeException(267166,
                                    new String[] {session.getIpAddress()});
                        }
                        // the reboot job is queued together with the config jobs
                        jobRefs.add(rebootJobRef);
                        // The config jobs and the reboot job go to the repository together, as one
                        // queue.
                        getHardProfileRepository().setupJobQueue(
                                session.getIpAddress(), session.getUserName(),
                                session.getPassword(), jobRefs);
                        // The reboot job is taken back off the list, so it is polled first and the
                        // failure cleanup covers only the config jobs.
                        jobRefs.remove(rebootJobRef);
                        // Each poll waits 60 seconds before its single status check, so 2
                        // controllers take at least 3 minutes here.
                        poolForJob(session, rebootJobRef);
                        for (String jobRef : jobRefs) {
                            poolForJob(session, jobRef);
                        }
                        // After the reboot, the remote services must return to READY before disk
                        // status can be read.
                        if (!isReadyForNextCmd(session)) {
                            msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE",
                                    new String[] {session.getIpAddress()});
                            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                            ExceptionUtilities.handleSpectreRuntimeException(267120);
                        }
                        // Each controller must report exactly its created count of ready disks;
                        // for example, a controller with 2 new disks needs poolForVDStatus to see
                        // exactly 2.
                        for (VDCtrlMap ent : entityMap) {
                            if (poolForVDStatus(session, ent.getCtrlFqdd(),
                                    ent.getVdCounter(), 5000, 55000)) {
                                continue;
                            }
                            // A controller whose disks never became ready is reported with the
                            // address.
                            ExceptionUtilities.handleRuntimeSpectre(267019,
                                    new String[] {session.getIpAddress()});
                        }
                        msg = FriendlyLogMessage.createLogMessage("PERFORM_CLONE_RAID_CONFIGURATION",
                                new String[] {session.getIpAddress()});
                        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                    } else {
                        // No controller produced a job; reported with 267165.
                        log.error("No jobs found to execute.");
                        ExceptionUtilities.handleSpectreRuntimeException(267165,
                                new String[] {session.getIpAddress()});
                    }
                } else {
                    String msg = FriendlyLogMessage.createLogMessage("PERFORM_CUSTOM_INSTEAD_OF_CLONE",
                            new String[] {session.getIpAddress()});
                    log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                    // No matching controller on the target: the single RAID 1 express build runs
                    // instead.
                    performExpressRaidConfiguration(session, raidMessages);
                    raidMessages.append("Performed custom raid configuration on host: "
                            + session.getIpAddress() + ".\n");
                    // The fallback counts as one disk for the check below.
                    vdCount = 1;
                }
                // Zero disks built across all controllers fails the call, with the collected
                // messages as text.
                if (vdCount <= 0) {
                    throw ExceptionUtilities.getSpectreRuntimeException(267027,
                            raidMessages.toString());
                }
                return raidMessages.toString();
            }
        } catch (RuntimeSpectreException re) {
            log.error("Error Message: " + re.getMessage() + "[LC Error Code: "
                    + re.getLCErrorCode() + ", LC Error Message: "
                    + re.getLCErrorStr() + "]");
            // Config jobs still on the list are deleted before the error is rethrown.
            if (jobRefs.size() > 0) {
                deleteJobs(session, jobRefs);
            }
            throw re;
        } catch (Exception e) {
            log.error("Error: " + e.getMessage());
            if (jobRefs.size() > 0) {
                deleteJobs(session, jobRefs);
            }
            // Non-spectre errors also trigger the job cleanup before being wrapped as 267027.
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e,
                    e.getMessage());
        }
        // Reached when the parsed reference topology is null or lists no controllers. The warning
        // is returned as text, not raised.
        raidXml = "Warning R001: No controller(s) found on reference server";
        return raidXml;
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public RaidTopology findReferenceSystemRaidTopology(String raidXml)
    {
        // Parses the stored RAID XML into a RaidTopology. Blank input and parse failures both
        // surface as 267027, because the catch also wraps the 267013 raised for blank input.
        try {
            RaidTopology raidTopology = null;
            if (StringUtils.isNotBlank(raidXml)) {
                XmlHelper.GetInstance();
                raidTopology = (RaidTopology)XmlHelper.xmlToObject(raidXml, false, RaidTopology.class);
            }
            else
            {
                throw ExceptionUtilities.getSpectreRuntimeException(267013);
            }
            return raidTopology;
        }

        catch (Exception e) {
            throw ExceptionUtilities.getSpectreRuntimeException(267027,e,e.getMessage());
        }
    }

    /**
     * This method will set the required RAID capability for the list of physical disks passed in the input
     * This will make JBOD disk from physical disk to non-JBOD means required valid RAID capability
     * @param session session information
     * @param allPDs list of physical disks
     * @param ctrlFqdd controller fully qualified device descriptor
     * @param isMakeRaidCapable true will make disk RAID capable else will make disk non-RAID
     * @return true if successful else false
     */
    private boolean makeRaidCapableDisks(SessionDetail session, List<RaidViewPDEntity> allPDs, String ctrlFqdd, boolean isMakeRaidCapable) throws Exception{
        log.info("Entering into business method makeRaidCapableDisks() for controller: " + ctrlFqdd);
        // True when nothing needs converting. It becomes false once a request is sent and true
        // again only if the reply has a ReturnValue entry equal to Success.
        boolean status = true;
        try
        {
            List<KeyValuePair> response = null;
            if (allPDs != null && allPDs.size() > 0)
            {
                List<KeyValuePair> keyVals = new ArrayList<KeyValuePair>();
                for(RaidViewPDEntity pd : allPDs)
                {
                    // A disk is converted when its trimmed RAID status is exactly "8" and its FQDD
                    // contains the controller FQDD, ignoring case.
                    if(pd.getRaidStatus().trim().equalsIgnoreCase("8") && pd.getFdqqPD().toLowerCase().contains(ctrlFqdd.trim().toLowerCase()))
                    {
                        KeyValuePair keyVal = new KeyValuePair();
                        keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
                        keyVal.setValue(pd.getFdqqPD());
                        keyVals.add(keyVal);
                    }
                }
                if(keyVals.size() > 0)
                {
                    status = false;
                    // All matching disks go in one request; isMakeRaidCapable chooses the
                    // direction of the conversion.
                    response = getHardProfileRepository().convertToRaidOrNoRaid(session,keyVals, isMakeRaidCapable);
                }
                if (response != null && response.size() > 0)
                {
                    for (KeyValuePair keyVal : response)
                    {
                        if (keyVal.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString()))
                        {
                            if((keyVal.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString())))
                            {
                                status = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        catch(RuntimeSpectreException e)
        {
            // Spectre errors are wrapped as 267027 with the SOAP fault text and the LC code and
            // string kept.
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(), e.getLCErrorCode(), e.getLCErrorStr());
        }
        catch (Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
        log.info("Exiting from business method makeRaidCapableDisks() for controller: " + ctrlFqdd);
        return status;
    }

    /**
     * This method will delete the pending RAID configuration if any.
     * @param session         session information
     * @param ctrlFqdd        controller fully qualified device descriptor
     * @return true if success else false.
     */
    public boolean deltePendingRaidConfiguration(SessionDetail session, String ctrlFqdd){
        // Sends the pending-config delete for one controller. Returns true only if the first
        // ReturnValue entry in the reply is Success; an empty reply gives false.
        log.info("Entering into business method deltePendingConfiguration() for controller: " + ctrlFqdd);
        boolean result = false;
        try
        {
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            keyVal.setValue(ctrlFqdd);
            keyValues.add(keyVal);
            List<KeyValuePair> keyValuePair = getHardProfileRepository().deletePendingConfiguration(session, keyValues);
            if (keyValuePair != null && keyValuePair.size() > 0)
            {
                for (KeyValuePair keyValEntity : keyValuePair)
                {
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString()))
                    {
                        if ((keyValEntity.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString())))
                        {
                            result = true;
                        }
                        // Only the first ReturnValue entry is examined, whatever follows it.
                        break;
                    }
                }
            }
        }
        catch(RuntimeSpectreException e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(), e.getLCErrorCode(), e.getLCErrorStr());
        }
        catch (Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
        log.info("Exiting from business method deltePendingConfiguration() for controller: " + ctrlFqdd);
        return result;
    }

    /**
     * This method will delete existing job status.
     * @param session session information
     * @param jobRefs job reference list
     */
    private void deleteJobs(SessionDetail session, List<String> jobRefs)
    {
        // Deletes each non-blank job id. deleteJobStatus catches its own failures, so this cleanup
        // never throws.
        if(jobRefs != null && !jobRefs.isEmpty())
        {
            for(String jobRef : jobRefs)
            {
                if(jobRef != null && !jobRef.trim().isEmpty())
                    deleteJobStatus(session, jobRef);
            }
        }
    }

    /**
     * This method will set the CSIOR status for any RAID task.
     * @param session session information
     * @param status  CSIOR status to set
     */
    @Override
    public void setCSIORStatus(SessionDetail session, String status){
        try
        {

            // Failures are logged and swallowed, including the error raised for a negative result,
            // so callers continue without CSIOR being set.
            log.info("Setting CSIOR status: " + status);
            int csiorResult = getServerConfigurationService().setCSIRStatus(session, status);
            // A negative result from the server configuration manager counts as failure.
            if(csiorResult < 0)
            {
                log.error("Failed to set CSIOR status for Raid Configuration.");
                ExceptionUtilities.handleRuntimeSpectre(267133, new String[0]);
            }
        }
        catch(RuntimeSpectreException re)
        {
            log.error("Failed to set CSIOR status: " + re.getMessage());
        }
        catch(Exception e)
        {
            log.error("Failed to set CSIOR status: " + e.getMessage());
        }
    }

    /**
     * This method will create a cold boot reboot job.
     * @param session         session information
     * @param sleep_time      sleep time between create job and subsequent
     * @param retry_delay     retry delay
     * @return job reference id
     */
    @Override
    public String createRebootJob(SessionDetail session, int sleep_time, int retry_delay)
    {
        // A cold boot is the default reboot type.
        return createRebootJob(session, sleep_time, retry_delay, RebootJobType.COLD_BOOT);
    }

    /**
     * This method will create a reboot job.
     * @param session session information
     * @param sleep_time sleep time between create job and subsequent
     * @param retry_delay retry delay
     * @param jobType reboot job type
     * @return job reference id
     */
    @Override
    public String createRebootJob(SessionDetail session, int sleep_time, int retry_delay, RebootJobType jobType)
    {
        // Sends the reboot request with the job type name and returns the InstanceID from the
        // reply. Each attempt first sleeps sleep_time, and a retryable failure waits retry_delay
        // more, for up to five attempts. A non-retryable failure or the fifth failure returns
        // null.
        try
        {
            String jobReferenceID = null;
            List<KeyValuePair> keyValuePair = null;
            List<KeyValuePair> keyVals = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.RebootJobType.getDisplayString());
            keyVal.setValue(jobType.toString());
            keyVals.add(keyVal);
            // Example with 5000 and 55000: a call that succeeds on the third attempt waits 5 + 55
            // + 5 + 55 + 5 = 125 seconds.
            for(int i = 0; i < 5; i++)
            {
                try
                {
                    Thread.sleep(sleep_time);
                    keyValuePair = getHardProfileRepository().CreateRebootJob(session, keyVals);
                    break;
                }
                catch(Exception ex)
                {
                    log.info("CreateRebootJob(): " + ex.getMessage());
                    // The error code is the text before the first colon of the message.
                    String[] errMsg = ex.getMessage().split(":");
                    if(isRetryRequire(errMsg[0]) && i < 4)
                    {
                        Thread.sleep(retry_delay);
                    }
                    else
                        return null;
                }
            }
            if (keyValuePair != null && keyValuePair.size() > 0)
            {
                for (KeyValuePair keyValEntity : keyValuePair)
                {
                    // If several InstanceID entries are present, the last one wins.
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.InstanceID.getDisplayString()))
                    {
                        jobReferenceID = keyValEntity.getValue();
                    }
                }
            }
            return  jobReferenceID;
        }
        catch(RuntimeSpectreException e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(), e.getLCErrorCode(), e.getLCErrorStr());
        }
        catch (Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }

    @Override
    public void RemoveHypervisor(SessionDetail session) {
        // Finds the controller holding the hypervisor disk, clears its foreign config and resets
        // it through a rebooting config job, then reads the topology again and fails if the
        // controller still shows a virtual disk.
        log.info("Entering into business method RemoveHypervisor()");
        try
        {
            String ctrlFqdd = "";
            boolean isVirtualDiskFound = false;
            // The live topology decides which controller to clear.
            List<RaidConfigDetails> targetSystemDetails = getHardProfileRepository().getRaidTopologyDetail(session);
            RaidTopology targetTopology = getRaidDetails(targetSystemDetails);
            if(targetTopology != null)
            {
                List<ControllerInfo> lst_ctrl = targetTopology.getCtrlInfo();
                if(lst_ctrl != null && lst_ctrl.size() >= 1)
                {
                    ctrlFqdd = lst_ctrl.get(0).getControllerFqdd(); //default controller 0 for non-heterogeneous system.
                    isVirtualDiskFound = isVirtualdiskFound(lst_ctrl.get(0));
                    if(lst_ctrl.size() > 1) //for heterogeneous system
                    {
                        // The first controller that is the default controller, or whose FQDD
                        // contains the controller marker, becomes the candidate.
                        boolean isIntegratedFound = false;
                        for(ControllerInfo ctrl : lst_ctrl)
                        {
                            if(!isIntegratedFound)
                            {
                                if(ctrl.getControllerFqdd().trim().equalsIgnoreCase(RaidWSManMethParmEnum.DefaultController.getDisplayString()))
                                {
                                    ctrlFqdd = ctrl.getControllerFqdd();
                                    isVirtualDiskFound = isVirtualdiskFound(ctrl);
                                    isIntegratedFound = true;
                                }
                                else if(ctrl.getControllerFqdd().trim().toLowerCase().contains(RaidWSManEnumValues.ControllerContains.getDisplayString()))
                                {
                                    ctrlFqdd = ctrl.getControllerFqdd();
                                    isVirtualDiskFound = isVirtualdiskFound(ctrl);
                                    isIntegratedFound = true;
                                }
                            }
                            // A controller with exactly one virtual disk at level R4 overrides the
                            // earlier choice and ends the search, so it wins even over the default
                            // controller.
                            List<VirtualDiskInfo> lst_vd = ctrl.getVDInfo();
                            if(lst_vd != null && lst_vd.size() > 0 && lst_vd.size() <= 1)
                            {
                                RaidTypesEnum raidTypesEnum = RaidTypesEnum.getRaidByDisplayStr(lst_vd.get(0).getRaidLevel().value());
                                String raid_level= raidTypesEnum.getRaidLevel();
                                if(raid_level.equalsIgnoreCase(RaidWSManEnumValues.R4.getDisplayString())) // RAID 1 configuration
                                {
                                    ctrlFqdd = ctrl.getControllerFqdd();
                                    isVirtualDiskFound = isVirtualdiskFound(ctrl);
                                    break;
                                }
                            }
                        }
                    }
                    // Nothing is reset when the chosen controller has no virtual disk with an
                    // FQDD.
                    if(isVirtualDiskFound)
                    {
                        // Unlike the RAID build paths, foreign config is cleared before the reset
                        // here.
                        deleteRaidConfiguration(session, ctrlFqdd, RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), 5000, 55000);
                        log.info("Clear foreign config successful.");
                        deleteRaidConfiguration(session, ctrlFqdd, RaidWSManMethodEnum.ResetConfig.getDisplayString(), 5000, 55000);
                        log.info("Reset config successful.");

                        // The job reboots the server at once so the reset takes effect.
                        String jobRef = createTargetedConfigJob(session, ctrlFqdd, true, 5000, 55000);
                        log.info("Job reference number: " + jobRef);
                        // Waits for the job, then for the remote services to return to READY, and
                        // then deletes the finished job.
                        poolForJob(session, jobRef);
                        log.info("Poll for job successful.");

                        if (!isReadyForNextCmd(session)) {
                            String msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[] { session.getIpAddress() });
                            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                            ExceptionUtilities.handleSpectreRuntimeException(267120);
                        }
                        deleteJobStatus(session, jobRef);

                        // The topology is read again to confirm that the reset removed the disks.
                        List<RaidConfigDetails> systemDetails = getHardProfileRepository().getRaidTopologyDetail(session);
                        RaidTopology topology = getRaidDetails(systemDetails);
                        if(topology != null)
                        {
                            List<ControllerInfo> ctrlLst = topology.getCtrlInfo();
                            for(ControllerInfo ctrl : ctrlLst)
                            {
                                // Only the chosen controller is checked. Any virtual disk still
                                // carrying an FQDD fails the call with 267126 and the service tag.
                                if(ctrl.getControllerFqdd().trim().equalsIgnoreCase(ctrlFqdd.trim()))
                                {
                                    if(ctrl.getVDInfo() != null && ctrl.getVDInfo().size() > 0)
                                    {
                                        boolean isVDExists = false;
                                        for(VirtualDiskInfo vdInfo : ctrl.getVDInfo())
                                        {
                                            if(vdInfo.getVirtualDiskFqdd() != null && !vdInfo.getVirtualDiskFqdd().trim().isEmpty())
                                            {
                                                isVDExists = true;
                                                break;
                                            }
                                        }
                                        if(isVDExists)
                                        {
                                            log.info("Failed to remove hypervisor against: " + session.getIpAddress());
                                            ExceptionUtilities.handleSpectreRuntimeException(267126, new String[] { session.getServiceTag() });
                                        }
                                        else
                                        {
                                            log.info("RemoveHypervisor() successfully completed for host: " + session.getServiceTag());
                                        }
                                    }
                                    else
                                    {
                                        log.info("RemoveHypervisor() successfully completed for host: " + session.getServiceTag());
                                    }
                                }
                            }
                        }
                        else
                        {
                            // A topology that can no longer be read also counts as a failed
                            // removal.
                            ExceptionUtilities.handleSpectreRuntimeException(267126, new String[] { session.getServiceTag() });
                        }
                    }
                    else
                    {
                        log.info("RemoveHypervisor() successfully completed for host: " + session.getServiceTag() + ", but no virtual disk found against the controller, so no reset or reboot required on this controller.");
                    }
                }
                else
                {
                    // A server without controllers cannot have its hypervisor disk removed.
                    ExceptionUtilities.handleSpectreRuntimeException(267126, new String[] { session.getServiceTag() });
                }
            }
            else
            {
                ExceptionUtilities.handleSpectreRuntimeException(267126, new String[] { session.getServiceTag() });
            }
        }
        catch (RuntimeSpectreException re)
        {
            throw re;
        }
        catch (Exception e)
        {
            log.error("Exception in RemoveHypervisor: " + e.getMessage());
            // Non-spectre failures are reported with 267027 and their message.
            ExceptionUtilities.handleSpectreRuntimeException(267027, new String[] { e.getMessage() });
        }
        log.info("Exiting from business method RemoveHypervisor()");
    }

    private boolean isVirtualdiskFound(ControllerInfo ctrl)
    {
        // True when the controller lists at least one virtual disk with a non-blank FQDD.
        boolean isVDExists = false;
        if(ctrl.getVDInfo() != null && ctrl.getVDInfo().size() > 0)
        {
            for(VirtualDiskInfo vdInfo : ctrl.getVDInfo())
            {
                if(vdInfo.getVirtualDiskFqdd() != null && !vdInfo.getVirtualDiskFqdd().trim().isEmpty())
                {
                    isVDExists = true;
                    break;
                }
            }
        }
        return isVDExists;
    }

    /**
     * This method will map the numeric RAID level to its string representation, e.g. RAID 1, RAID 5 etc.
     * @param raidName numeric RAID level
     * @return RAID level string e.g. RAID 1, RAID 5, RAID 60 etc
     */
    private String IdentifyRaidLevel(String raidName){
        // Maps the R-prefixed level constants to level names: R1 to no RAID, R2 to RAID 0, R4 to
        // RAID 1, R64 to RAID 5, R128 to RAID 6, R2048 to RAID 10, R8192 to RAID 50 and R16384 to
        // RAID 60. Anything else gives no RAID.
        try
        {
            if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R1.getDisplayString()))
                return RaidWSManEnumValues.NoRAID.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R2.getDisplayString()))
                return RaidWSManEnumValues.RAID0.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R4.getDisplayString()))
                return RaidWSManEnumValues.RAID1.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R64.getDisplayString()))
                return RaidWSManEnumValues.RAID5.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R128.getDisplayString()))
                return RaidWSManEnumValues.RAID6.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R2048.getDisplayString()))
                return RaidWSManEnumValues.RAID10.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R8192.getDisplayString()))
                return RaidWSManEnumValues.RAID50.getDisplayString();
            else if(raidName.equalsIgnoreCase(RaidWSManEnumValues.R16384.getDisplayString()))
                return RaidWSManEnumValues.RAID60.getDisplayString();
            else
                return RaidWSManEnumValues.NoRAID.getDisplayString();
        }
         catch (Exception e)
        {
            // A null input fails on the first comparison and is wrapped as 267027.
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
    }
	
	//Compares raids topology
	private List<ControllerInfo> compareTopologies(RaidTopology sourceTopology, RaidTopology targetTopology, SessionDetail destServerSession, StringBuilder raidMessages) throws Exception {
		// For each reference controller with virtual disks, this finds disks sharing a physical
		// disk and leaves them out, and matches the target controller by FQDD, skipping it when it
		// has fewer disks. It clears the target once and copies each remaining disk whose level
		// the target supports. It returns null when either topology is missing or the target has
		// no disks.
		List<ControllerInfo> ctrlList = new ArrayList<ControllerInfo>();
		List<ControllerInfo> raidSrcTopoCtrlList = new ArrayList<ControllerInfo>();
		List<ControllerInfo> raidTgtTopoCtrlList = new ArrayList<ControllerInfo>();
		List<VirtualDiskInfo> raidSrcTopoVDList = null;
		VirtualDiskInfo virtualDiskInfo = null;	
		List<String> suppRaidLvls = null;
		PhysicalDiskInfo pdInfo = null;
		DedicatedHotSpareInfo dhInfo = null;
		GlobalHotspareInfo ghInfo = null;
		ControllerInfo ctrlTgObj = null;
		boolean isFlag = false;
		boolean isPDRepeated = false;
		// Records the FQDDs of sliced reference disks. Each gets one message and is left out of
		// the copy.
		Hashtable<String, String> htable = new Hashtable<String,String>(); 
		boolean isCtrlFound = false;
	    // findPDs returns null on failure, which takes the null branch at the end.
	    List<RaidViewPDEntity> targetPDs = findPDs(destServerSession);
	    if(sourceTopology != null && targetTopology != null && targetPDs != null && targetPDs.size() > 0)
	    {
	    	raidSrcTopoCtrlList = sourceTopology.getCtrlInfo();
			raidTgtTopoCtrlList = targetTopology.getCtrlInfo();
			
			for(ControllerInfo ctrlSrcObj : raidSrcTopoCtrlList)
			{
				isFlag = false;
		    	isCtrlFound =false;
		    	// Controllers whose first virtual disk is missing or has no level are passed over
		    	// without any message.
		    	if(ctrlSrcObj.getVDInfo() != null && ctrlSrcObj.getVDInfo().size() > 0 && ctrlSrcObj.getVDInfo().get(0) != null && ctrlSrcObj.getVDInfo().get(0).getRaidLevel() != null)
		    	{	
			    	if(ctrlSrcObj.getVDInfo() != null && ctrlSrcObj.getVDInfo().size() > 1)
			    	{
				    	// Pairwise check of every two disks i<j: a physical disk with the same
				    	// full FQDD in both marks both as sliced. For example, VD0 on disks 1 and
				    	// 2 and VD1 on disks 2 and 3 share disk 2, so both are skipped.
				    	for(int i= 0; i < ctrlSrcObj.getVDInfo().size() - 1; i++)
				    	{
				    		VirtualDiskInfo vd1 = ctrlSrcObj.getVDInfo().get(i);
				    		if(vd1 != null && vd1.getPDInfo().size() > 0)
				    		{
				    			for(int j = i+1; j < ctrlSrcObj.getVDInfo().size(); j++)
				    			{
				    				VirtualDiskInfo vd2 = ctrlSrcObj.getVDInfo().get(j);
				    				if(vd2 != null && vd2.getPDInfo().size() > 0)
				    				{
				    					for(int k = 0; k < vd1.getPDInfo().size(); k++)
				    					{
				    						isPDRepeated = false;
				    						PhysicalDiskInfo pd1 = vd1.getPDInfo().get(k);
				    						for(int l = 0; l < vd2.getPDInfo().size(); l++)
				    						{
				    							PhysicalDiskInfo pd2 = vd2.getPDInfo().get(l);
				    							if(pd2.getFullFdqq().trim().equalsIgnoreCase(pd1.getFullFdqq().trim()))
				    							{
				    								
				    								if(!htable.containsKey(vd1.getVirtualDiskFqdd()))
				    								{
				    									htable.put(vd1.getVirtualDiskFqdd(), vd1.getVirtualDiskFqdd());
		    											String[] params  = {vd1.getVirtualDiskFqdd(), ctrlSrcObj.getControllerName()};
		    											String msg = FriendlyLogMessage.createLogMessage("SLICED_PD_ERROR",params);
		    											log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		    											raidMessages.append("Reference Controller: "+ctrlSrcObj.getControllerName()+" has virtual disk: "+vd1.getVirtualDiskFqdd()+" with sliced physical disk(s).\n");
				    								}
				    								if(!htable.containsKey(vd2.getVirtualDiskFqdd()))
				    								{
				    									htable.put(vd2.getVirtualDiskFqdd(), vd2.getVirtualDiskFqdd());
		    											String[] params  = {vd2.getVirtualDiskFqdd(), ctrlSrcObj.getControllerName()};
		    											String msg = FriendlyLogMessage.createLogMessage("SLICED_PD_ERROR",params);
		    											log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		    											raidMessages.append("Reference Controller: "+ctrlSrcObj.getControllerName()+" has virtual disk: "+vd2.getVirtualDiskFqdd()+" with sliced physical disk(s).\n");
				    								}
				    								isPDRepeated = true;
				    								break;
				    							}
				    						}
				    						if(isPDRepeated)
				    							break;
				    					}
				    				}
				    			}
				    		}
				    	}
			    	}
			    	if(ctrlSrcObj.getVDInfo() != null && ctrlSrcObj.getVDInfo().size() > 0)
			    	{
				    	for(ControllerInfo ctrlTgtObj : raidTgtTopoCtrlList)
				    	{
				    		// Controllers match only on an exactly equal FQDD, case sensitive.
				    		if(ctrlSrcObj.getControllerFqdd().equals(ctrlTgtObj.getControllerFqdd()))
						    	{
						    		// Example: a reference controller with 4 disks and a target
						    		// with 3 gives a skip message. The reference controller then
						    		// also gets the "no identical controller" message.
						    		if(ctrlSrcObj.getPdCount() > ctrlTgtObj.getPdCount())
						    		{
						    			raidMessages.append("Target controller: "+ctrlTgtObj.getControllerFqdd()+" is skipped because it has lesser physical disks than source controller.\n");
						    			break;
						    		} 
						    		isCtrlFound = true; 
						    		// A fresh ControllerInfo holds the target's identity plus the
						    		// reference's global spares and disks; the live target object
						    		// is not changed.
						    		ctrlTgObj = null;
						    	    ctrlTgObj = new ControllerInfo();
						    	    ctrlTgObj.setControllerFqdd(ctrlTgtObj.getControllerFqdd());
						    	    ctrlTgObj.setControllerLocation(ctrlTgtObj.getControllerLocation());
						    	    ctrlTgObj.setControllerName(ctrlTgtObj.getControllerName());
						    	    ctrlTgObj.setPdCount(ctrlTgtObj.getPdCount());
						    	    ctrlTgObj.setSecurityStatus(ctrlTgtObj.getSecurityStatus());
						    	        
						    	        for(GlobalHotspareInfo raidGHInfo: ctrlSrcObj.getGHInfo())
								    	{
								    		ghInfo = new GlobalHotspareInfo();
								    		ghInfo.setName(raidGHInfo.getName());
								    		ctrlTgObj.getGHInfo().add(ghInfo);
								    	}
						  		    	raidSrcTopoVDList = new ArrayList<VirtualDiskInfo>();
						  		    	raidSrcTopoVDList = ctrlSrcObj.getVDInfo();
						  		    	for(VirtualDiskInfo vdSrcObj : raidSrcTopoVDList)
								    	{
						  		    		virtualDiskInfo = new VirtualDiskInfo();
						  		    		// Sliced disks are skipped before the cleanup, so a
						  		    		// controller whose disks are all sliced is never
						  		    		// cleared.
						  		    		if(htable.containsKey(vdSrcObj.getVirtualDiskFqdd()))
						  		    			continue;
						  		    		// The first non-sliced disk triggers a one-time
						  		    		// cleanup of the target controller: delete pending
						  		    		// config (a failure is reported as 267170), clear
						  		    		// foreign config, reset, then read its supported
						  		    		// levels.
						  		    		if(!isFlag)
							    			{
							    				if(!deltePendingRaidConfiguration(destServerSession, ctrlTgtObj.getControllerFqdd()))
							    				{
							    					log.error("Configuration failed for controller: " + ctrlTgtObj.getControllerFqdd() + ", since system could not delete pending configuration.") ;
							    					ExceptionUtilities.handleSpectreRuntimeException(267170,new String[]{ctrlTgtObj.getControllerFqdd(), destServerSession.getIpAddress()} );
							    				}
							    				deleteRaidConfiguration(destServerSession, ctrlTgtObj.getControllerFqdd(), RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), 5000, 55000);
							    				deleteRaidConfiguration(destServerSession, ctrlTgtObj.getControllerFqdd(), RaidWSManMethodEnum.ResetConfig.getDisplayString(), 5000, 55000);
							    				suppRaidLvls = getCtrlSuppRaidLvls(destServerSession, ctrlTgtObj.getControllerFqdd(), RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString());
							    				isFlag = true;
							    			}
						  		    		RaidTypesEnum raidTypesEnum = RaidTypesEnum.getRaidByDisplayStr(vdSrcObj.getRaidLevel().value());
							    			// Disks whose level the target does not support are
							    			// dropped without a message.
							    			if(isRaidLevelValid(suppRaidLvls, IdentifyRaidLevel(raidTypesEnum.getRaidLevel())))
							    			{
									    		virtualDiskInfo.setRaidLevel(vdSrcObj.getRaidLevel());
									    		virtualDiskInfo.setSpanLength(vdSrcObj.getSpanLength());
									    		// Physical and spare entries are copied field by
									    		// field from the reference.
									    		for(PhysicalDiskInfo raidPDInfo: vdSrcObj.getPDInfo())
										    	{
									    			pdInfo = new PhysicalDiskInfo();
									    			pdInfo.setName(raidPDInfo.getName());
									    			pdInfo.setFullFdqq(raidPDInfo.getFullFdqq());
									    			pdInfo.setMediaType(raidPDInfo.getMediaType());
									    			pdInfo.setProtocol(raidPDInfo.getProtocol());
									    			virtualDiskInfo.getPDInfo().add(pdInfo);
											    }
									    		
									    		for(DedicatedHotSpareInfo raidDHInfo: vdSrcObj.getDHInfo())
										    	{
									    			dhInfo = new DedicatedHotSpareInfo();
									    			dhInfo.setName(raidDHInfo.getName());
									    			dhInfo.setFullfqdd(raidDHInfo.getFullfqdd());
									    			virtualDiskInfo.getDHInfo().add(dhInfo);
											    }
									    		
									    		if(virtualDiskInfo != null)
									    		ctrlTgObj.getVDInfo().add(virtualDiskInfo);
							    			}	
								    	}
				    		}
				    	}
			    	}
			    	else
		    		{
		    			raidMessages.append("Reference controller: "+ctrlSrcObj.getControllerName()+" configuration is skipped, because it doesn't have any virtual drive.\n");
		    		}	
			    	// A matched controller is added even if none of its disks passed the filters;
			    	// the caller then reports it as failed.
			    	if(isCtrlFound)
			    	{
			    		ctrlList.add(ctrlTgObj); 
			    		isCtrlFound =false;
			    	}
			    	else
			    		raidMessages.append("Reference controller: "+ctrlSrcObj.getControllerName()+" configuration is skipped, because target doesn't have an identical controller.\n");
		    	}
			}	
		    // The order of the returned list follows the reference controllers.
		    return ctrlList;
	    }
	    else
	    {
	    	log.error("No topology found");
	    	return null;
	    }
	}
	
	private List<KeyValuePair> updatePDList(List<KeyValuePair> pdTgtList, VirtualDiskInfo virtualDiskInfo)
	{
		Iterator<KeyValuePair> iterPDs = pdTgtList.iterator();
		while(iterPDs.hasNext())
		{
			KeyValuePair kVal = iterPDs.next();
			for(PhysicalDiskInfo pdInfo : virtualDiskInfo.getPDInfo())
			{
				if(kVal.getValue().equalsIgnoreCase(pdInfo.getName()))
				{
					iterPDs.remove();
				}
			}
		}
		return pdTgtList;
	}	
	
	/**
	 * Membership test of the level name ignoring case. getCtrlSuppRaidLvls returns an empty list
	 * on failure, so a failed lookup drops every disk.
	 */
	private boolean isRaidLevelValid(List<String> tgtSuppRaidLvls, String srcRaidLevel)
	{
		boolean isRaidLvlSupp = false;
		for(String raidLvl : tgtSuppRaidLvls)
		{
			if(raidLvl.equalsIgnoreCase(srcRaidLevel))
				isRaidLvlSupp = true;
		}
		return isRaidLvlSupp;
	}

	//Find and list all physical disks from target server
	private List<RaidViewPDEntity> findPDs(SessionDetail session) {
		// Returns the target's physical disk view, or null when no disks exist or the read fails.
		// The 267015 error raised for an empty list is caught right here and turned into null.
		try {
			List<RaidViewPDEntity> lstPD = getHardProfileRepository().getRaidPDView(session);
			if (lstPD == null || lstPD.size() <= 0)
			{
				throw ExceptionUtilities.getSpectreRuntimeException(267015);
			}
			return lstPD;
		} catch (Exception e) {
			log.info("Physical disks do not exist", e);
			return null;
		}
		
	}
	
	//This method will delete the specified job  	
		private boolean deleteJobStatus(SessionDetail session,String jobRef)
		{
			// Deletes one job from the queue by id and returns true only for a Success
			// ReturnValue. Every failure returns false and nothing is thrown, so cleanup code can
			// call it without its own guard.
			try
			{
			boolean status=false;
			List<KeyValuePair> jobRefKeys = new ArrayList<KeyValuePair>();
			KeyValuePair key = new KeyValuePair();
			key.setKey(RaidWSManMethParmEnum.JobID.getDisplayString());
			key.setValue(jobRef);
			jobRefKeys.add(key);
			List<KeyValuePair> keyValues=null;
			try
			{
				keyValues = getHardProfileRepository().DeleteJobQueue(session, jobRefKeys);
			}
			catch(Exception ex)
			{
				log.info("DeleteJobQueue(): "+ex.getMessage(), ex);
				return false;
			}
			if(keyValues!=null && keyValues.size()>0)
			{
				for(KeyValuePair keyVal:keyValues)
				{
					if(keyVal.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString()))
					{
						if(keyVal.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString()))
						{
							status=true;	
							break;
						}
					}
				}
			}
				return status;
		}
		catch(Exception e)
		{
			return false;
		}
	}
		
		//Waits and then checks the job status; deletes the job if the check fails
		private boolean poolForJob(SessionDetail session,String jobRef) 
		{
			// Waits a fixed 60 seconds, then checks the job status once. A blank id returns false;
			// any other failure deletes the job and returns false instead of throwing.
			try
			{
			boolean jobStatus=false;
			if(jobRef==null || jobRef.trim().isEmpty())
			{
				throw ExceptionUtilities.getSpectreRuntimeException(267021);
			}
			Thread.sleep(60000);
			
			jobStatus= getHardProfileRepository().jobStatusRaidCheckCmd(session, jobRef);
					
			return jobStatus;
			}
			catch(Exception e)
			{
				log.info( e.getMessage(), e);
				if(jobRef != null && !jobRef.trim().isEmpty())
					deleteJobStatus(session,jobRef);
				return false;
			}
		}
		
		//check if vd adding to state is ready or not
		@Override
		public boolean poolForVDStatus(SessionDetail session,String providedCtrlFqdd,int no_of_vd,int sleep_time,int retry_delay) 
		{
			// Polls virtualDiskViewStatus up to 15 times. Each round sleeps sleep_time, and a
			// result other than 0 sleeps retry_delay more. With 5000 and 55000 the worst case is
			// 15 × 60 s, about 15 minutes, ending in false.
			try
			{
			boolean jobStatus=false;
			for (int i = 0; i < 15; i++) {
				Thread.sleep(sleep_time);
				// A -1 from a failed read counts as not ready and uses up one round.
				int sta = virtualDiskViewStatus(session,providedCtrlFqdd,no_of_vd);
				if(sta ==0){
					jobStatus= true;
					break;   
				}
				else
				{
					Thread.sleep(retry_delay);
				}
			}
			
			return jobStatus;
			}
			catch(RuntimeSpectreException e)
			{
				throw ExceptionUtilities.getSpectreRuntimeException(267027, e, 
	    				"PollForVDStatus(): " +SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
	    				e.getLCErrorCode(), e.getLCErrorStr());
			}
			catch(Exception e)
			{
				throw ExceptionUtilities.getSpectreRuntimeException(267027, e, "PollForVDStatus(): " +e.getMessage());
			}
		}

//function will return four states
		/*1)0: expected number of virtual disks found and none in state 2 or 3
		 2)1: at least the expected number found, but not all ready
		 3)2: no virtual disks, or fewer than expected
		 4)-1:operation is not successful
		 */
		public int virtualDiskViewStatus(SessionDetail session, String providedCtrlFqdd,int no_of_vd) {
			// Counts the disks whose FQDD contains the controller FQDD, case sensitive. A disk
			// with object status 2 or 3 clears readiness. Expecting 1: finding 1 with neither
			// status gives 0, finding 1 busy or finding 2 gives 1, finding 0 gives 2.
			try
			{
			boolean status=true;
			List<RaidViewVDEntity> vdList = getHardProfileRepository().virtualDiskView(session);
			if(vdList==null || vdList.size()<=0)
				return 2;
			int vd_counter=0;
			for (RaidViewVDEntity vdEntity : vdList) {
				if(vdEntity.getFqddVD().contains(providedCtrlFqdd.trim())){
				vd_counter++;
				if(vdEntity.getObjectStatus().trim().equals("2") ||
						vdEntity.getObjectStatus().trim().equals("3")){
					status=false;
				}
				}
			}
			if(vd_counter==no_of_vd && status==true)
				return 0;
			else if(vd_counter>=no_of_vd)
				return 1;
			else 
				return 2;
			
			}
			catch(RuntimeSpectreException ex)
			{
				// Spectre errors from the view read propagate; any other failure gives -1.
				throw ex;
			}
				catch(Exception e)
			{
				return -1;
			}
		}
		
		@Override
		public boolean poolForHotSpareStatus(SessionDetail session,String pdFQDD,int sleep_time,int retry_delay) 
		{
			// Same timing as poolForVDStatus: up to 15 rounds of sleep_time plus retry_delay,
			// ending in false. checkHotspareStatus also reports true for a disk that is not listed
			// at all.
			try
			{
			boolean jobStatus=false;
			for (int i = 0; i < 15; i++) {
				
				Thread.sleep(sleep_time);
				if (checkHotspareStatus(session,pdFQDD)){
					jobStatus= true;
					break;   
				}
				else
				{
					Thread.sleep(retry_delay);
				}
			}
			return jobStatus;
			}
		catch(RuntimeSpectreException e)
		{
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, 
    				"PollForDHSSatus(): " +SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
    				e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch(Exception e)
		{
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, "PollForDHSSatus(): " +e.getMessage());
		}
		}
		
		// check whether hotspare assigned or not 
		private boolean checkHotspareStatus(SessionDetail session,String pdFQDD)
		{
			// True unless the named disk is found with its spare flag "No". A missing disk counts
			// as true, and a failed disk read (null list) gives false through the catch.
			try
			{
				boolean status=true;
				List<RaidViewPDEntity> pdList = findPDs(session);
				for(RaidViewPDEntity pdEntity : pdList)
				{
					if(pdEntity.getFdqqPD().trim().equalsIgnoreCase(pdFQDD.trim()))
					{
						// Only the first disk with a matching FQDD is looked at.
						if(pdEntity.getAssignSparePD().trim().equalsIgnoreCase("No"))
						{
							status=false;
						}	
						break;
					}
				}
				return status;
			}
			catch(Exception e)
			{
				log.info(e, e);
				return false;
			}
		}
		
		private boolean checkVDValues(SessionDetail session , String ctrlFQDD, String raidLevel, List<KeyValuePair> lstPD, int sleep_time, int retry_delay) throws Exception {
			try
			{
				// Asks the controller whether a virtual disk of the given level could be built
				// from exactly these disks; the clone path uses it to grow the offered list. True
				// only if the first ReturnValue is Success.
				boolean result = false;
				List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
				KeyValuePair keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
				keyVal.setValue(ctrlFQDD);
				keyValues.add(keyVal);
				
				// Each disk becomes its own PDArray entry after the Target entry, followed by one
				// property-name entry (RAIDLevel) and its value.
				for(int i = 0; i < lstPD.size(); i++)
				{
					keyVal = new KeyValuePair();
					keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
					keyVal.setValue(lstPD.get(i).getValue().trim());
					keyValues.add(keyVal);
				}
				
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArrayIn.getDisplayString());
				keyVal.setValue(RaidWSManMethParmEnum.RAIDLevel.getDisplayString());
				keyValues.add(keyVal);
				
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArrayIn.getDisplayString());
				keyVal.setValue(raidLevel);
				keyValues.add(keyVal);
				List<KeyValuePair> keyValuePair=null;
				// Up to 15 attempts, with sleep_time before each and retry_delay after a retryable
				// error. A non-retryable or final failure returns false.
				for(int i=0;i<15;i++)
				{
					try
					{
						Thread.sleep(sleep_time);
						keyValuePair = getHardProfileRepository().CheckVDValues(session, keyValues);
						
					}
					catch(Exception ex)
					{
						log.info("CheckVDValues(): "+ex.getMessage());
						String[] errMsg=ex.getMessage().split(":");
						if(isRetryRequire(errMsg[0]) && i<14)
						{
							Thread.sleep(retry_delay);
							continue;
						}
						else
							return false;
					}
					break;
				}
				if(keyValuePair != null && keyValuePair.size() > 0)
				{
					for(KeyValuePair keyValEntity: keyValuePair)
					{
						if(keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString()))
						{
							if(keyValEntity.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString()))
							{
								result = true;
								break;
							}
							else
								break;
						}
					}
				}
				
				return result;
			}
		catch(RuntimeSpectreException e)
		{
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, 
    				SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
    				e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch(Exception e)
		{
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
			
		}
		
		//Find controllers of the given server
				private List<RaidViewCtrlEntity> findControllers(SessionDetail session) {
					// Reads the controller view. An empty result is raised as 267023, which the
					// catch then wraps as 267027 with the LC code and string.
					try{
						List<RaidViewCtrlEntity> lstCtrl = getHardProfileRepository().getRaidControllerView(session);
						if (lstCtrl == null || lstCtrl.isEmpty()){							
							throw ExceptionUtilities.getSpectreRuntimeException(267023);
						}
						return lstCtrl;
					}
				catch(RuntimeSpectreException e)
				{
					throw ExceptionUtilities.getSpectreRuntimeException(267027, e, 
		    				"Unable to extract controllers information: " +SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
		    				e.getLCErrorCode(), e.getLCErrorStr());
				}
				catch(Exception e)
				{
					throw ExceptionUtilities.getSpectreRuntimeException(267027, e, 
							"Unable to extract controllers information: " +e.getMessage());
				}
				}

	private RaidViewCtrlEntity findAppropriateControllerFromList(
			List<RaidViewCtrlEntity> lstCtrl) {
		try {
			// Selection rules: the first entry is the default. Among controllers whose FQDD
			// contains the integrated marker and has at least 19 characters, the lowest major,
			// then the lowest minor number, wins. A shorter integrated FQDD or one containing the
			// general controller marker is taken only if nothing integrated was chosen yet.
			int major = -1, minor = -1;
			boolean firstIntegratedFound = false;

			RaidViewCtrlEntity ctrlEnt = null;
			// A single-entry list returns that entry without further checks. An empty list fails
			// on get(0) and is wrapped as 267027.
			ctrlEnt = lstCtrl.get(0);

			if (lstCtrl.size() > 1) {
				for (RaidViewCtrlEntity ctrlEntity : lstCtrl) {

					if (ctrlEntity.getFqddCtrl()
							.trim()
							.toLowerCase()
							.contains(
									RaidWSManEnumValues.RaidIntegrated
											.getDisplayString().toLowerCase())) {
						// Example: A.1-2 beats A.2-1 because its major 1 is lower than 2, and
						// A.1-1 beats A.1-2 on the minor number.
						if (ctrlEntity.getFqddCtrl().trim().length() >= 19) {
							if (major >= 0 && minor >= 0) {
								int curMajor = getMajor(ctrlEntity
										.getFqddCtrl().trim());
								int curMinor = getMinor(ctrlEntity
										.getFqddCtrl().trim());
								// The current pick is kept when the new one is equal or higher;
								// only a strictly lower major/minor pair replaces it.
								if (curMajor >= major
										&& (curMajor != major || curMinor >= minor)) {
									continue;
								} else {
									major = curMajor;
									minor = curMinor;
									ctrlEnt = ctrlEntity;
									continue;
								}
							} else {
								{
									major = getMajor(ctrlEntity
											.getFqddCtrl().trim());
									minor = getMinor(ctrlEntity
											.getFqddCtrl().trim());
									ctrlEnt = ctrlEntity;
									firstIntegratedFound = true;
									continue;
								}
							}
						} else {
							// A short integrated FQDD only fills an empty choice, but a later long
							// integrated FQDD still replaces it.
							if (!firstIntegratedFound) {
								ctrlEnt = ctrlEntity;
								firstIntegratedFound = true;
							}
							continue;
						}
					} else if (ctrlEntity
							.getFqddCtrl()
							.trim()
							.toLowerCase()
							.contains(
									RaidWSManEnumValues.ControllerContains
											.getDisplayString().toLowerCase())) {
						// A general-marker controller is taken only while no integrated controller
						// has been chosen.
						if (firstIntegratedFound) {
							// skip
						} else {
							ctrlEnt = ctrlEntity;
							firstIntegratedFound = true;
						}
					}
				}
			}

			if(ctrlEnt == null)
				 throw ExceptionUtilities
						.getSpectreRuntimeException(267024);
			
			return ctrlEnt;
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027 ,e, e.getMessage());
		}
	}

	private int getMajor(String ctrlFqdd) {
		try {
			// Parses the digits between the last '.' and the last '-'; for example, "Ctrl.3-1"
			// gives 3. A missing separator or a non-number gives -1.
			String val = ctrlFqdd.substring(ctrlFqdd.lastIndexOf(".") + 1,
					ctrlFqdd.lastIndexOf("-"));
			int major = Integer.parseInt(val);
			return major;
		} catch (IndexOutOfBoundsException ex) {
			return -1;
		} catch (Exception e) {
			return -1;
		}
	}

	private int getMinor(String ctrlFqdd) {
		try {
			// Parses the text after the last '-'; for example, "Ctrl.3-1" gives 1. Without any
			// '-', the whole string is parsed, which gives -1 unless it is entirely numeric.
			String val = ctrlFqdd
					.substring(ctrlFqdd.lastIndexOf("-") + 1);
			int minor = Integer.parseInt(val);
			return minor;
		} catch (IndexOutOfBoundsException ex) {
			return -1;
		} catch (Exception e) {
			return -1;
		}
	}

	private boolean getRaidLevelSupport(SessionDetail session, String ctrlFQDD,
			String raidLevel, String diskType, String diskProtocol) throws Exception {
		try {
			// True when any VDRaidEnumArray entry in the controller's reply equals the level
			// exactly after trimming, case sensitive, unlike isRaidLevelValid, which ignores case.
			boolean isRaidSupported = false;

			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.DiskType.getDisplayString());
			keyVal.setValue(diskType);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Diskprotocol.getDisplayString());
			keyVal.setValue(diskProtocol);
			keyValues.add(keyVal);

			List<KeyValuePair> keys = getHardProfileRepository().getRaidLevel(
					session, keyValues);
			if (keys != null && keys.size() > 0) {
				for (KeyValuePair key : keys) {
					if (key.getKey().equalsIgnoreCase(
							RaidWSManMethParmEnum.VDRaidEnumArray
									.getDisplayString())
							&& key.getValue().trim()
									.equals(raidLevel)) {
						isRaidSupported = true;
						break;
					}
				}
			}

			return isRaidSupported;
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, "Cannot extract RaidLevels: "+SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027, e, "Cannot extract RaidLevels: " + e.getMessage());
		}
	}

	private List<KeyValuePair> getSupportedPhysicalDisksForRaidLevel(
			SessionDetail session, String ctrlFQDD, String raidLevel, String diskType, String diskProtocol, 
			int sleep_time, int retry_delay) throws Exception {
		try {

			// The request holds Target, DiskType, Diskprotocol and RaidLevel, and only reply
			// entries keyed PDArray are kept. A non-retryable failure, or the fifth retryable one,
			// returns null rather than an empty list.
			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.DiskType.getDisplayString());
			keyVal.setValue(diskType);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Diskprotocol.getDisplayString());
			keyVal.setValue(diskProtocol);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.RaidLevel.getDisplayString());
			keyVal.setValue(raidLevel);
			keyValues.add(keyVal);
			
			List<KeyValuePair> lstPD = null;
			int i=0;
			// Five attempts at most; each sleeps sleep_time first, and a retryable failure adds
			// retry_delay.
			while(i < 5) {
				try {
					Thread.sleep(sleep_time);
					lstPD = getHardProfileRepository().getAvailablePhysicalDisks(
							session, keyValues);
					break;
				}catch (Exception ex) 
				{
					log.info("getAvailablePhysicalDisks(): "+ex.getMessage() );
					String errMsg[] = ex.getMessage().split(":");
					if(isRetryRequire(errMsg[0]) && i < 4)
					{
						Thread.sleep(retry_delay);
						i++;
					}
					else {
						return null;
					}
				}
			}

			List<KeyValuePair> finalList = new ArrayList<KeyValuePair>();
			if (lstPD != null && lstPD.size() > 0) {
				for (KeyValuePair keyValEntity : lstPD) {
					if (keyValEntity.getKey().equalsIgnoreCase(
							RaidWSManMethParmEnum.PDArray.getDisplayString()))
						finalList.add(keyValEntity);
				}
			}

			return finalList;
				
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, "Cannot extract supported physical disks: "+SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027, e, "Cannot extract supported physical disks: " + e.getMessage());
		}
	}

	private boolean isRetryRequire(String code) {
		// True when the code equals one of ErrCodes, ignoring case and surrounding spaces; a null
		// code also counts as retryable. For example, " stor024" is retryable, while "STOR026" is
		// not.
		boolean flag = false;

		for (int i=0; i<ErrCodes.length; i++){
			if(code!=null && code.trim().equalsIgnoreCase(ErrCodes[i])) {
				flag = true;
				break;
			} else if(code==null) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	private boolean deleteRaidConfiguration(SessionDetail session, String ctrlFQDD, String command, 
			int sleep_time, int retry_delay) throws Exception {
		try {
			// ResetConfig is retried up to five times on retryable errors and returns false when
			// the retries run out. Any other command, in practice ClearForeignConfig, is sent
			// once. An exception that escapes is logged and reported as true.
			boolean result = false;

			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			List<KeyValuePair> keyValuePair = null;
			// Only the reset command goes through the retry loop.
			if(command.equalsIgnoreCase(RaidWSManMethodEnum.ResetConfig.getDisplayString()))
			{
				int i=0;
				while(i < 5) {
					try {
						Thread.sleep(sleep_time);
						keyValuePair = getHardProfileRepository()
								.resetConfig(session, keyValues);
						break;
					}
					catch (Exception ex) 
					{	
						log.info("ResetConfig(): "+ex.getMessage());
						String errMsg[] = ex.getMessage().split(":");
						if(isRetryRequire(errMsg[0]) && i < 4)
						{
							Thread.sleep(retry_delay);
							i++;
						}
						else {
							return false;
						}
					}			
				}
			}
			else{
				keyValuePair = getHardProfileRepository()
						.clearForeignConfig(session, keyValues);
			}

			// Only the first ReturnValue entry decides the result.
			if (keyValuePair != null && keyValuePair.size() > 0) {
				for (KeyValuePair keyValEntity : keyValuePair) {
					if (keyValEntity.getKey().equalsIgnoreCase(
							RaidWSManMethParmEnum.ReturnValue
									.getDisplayString())) {
						if (keyValEntity
								.getValue()
								.equalsIgnoreCase(
										RaidWSManMethParmEnum.Success
												.getDisplayString())) {
							result = true;
						}
						break;
					}
				}
			}

			return result;
		}catch (Exception e) {
			log.info(e.getMessage());
			return true;
		}
	}

	private String createVirtualDriveWithRaidLevel(SessionDetail session,
			String ctrlFQDD, String raidLevel, int spanLength, String vdName,
			List<KeyValuePair> lstPD, int noOfPDinVD, boolean nameCtrlFlag, 
			int sleep_time, int retry_delay) throws Exception {
		try {
			// Builds the CreateVirtualDisk request: Target, the first noOfPDinVD disks as PDArray
			// entries, then property names and, in the same order, their values. Returns the
			// InstanceID from the reply, which the callers log as a temporary FQDD.
			String fqdd = "";
			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			// noOfPDinVD must not exceed lstPD.size(); a larger count fails with
			// IndexOutOfBoundsException, which is wrapped as 267027.
			for (int i = 0; i < noOfPDinVD; i++) {
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
				keyVal.setValue(lstPD.get(i).getValue().trim());
				keyValues.add(keyVal);
			}

			// Names and values pair up by position: RAIDLevel with raidLevel, SpanLength with
			// spanLength, and, without nameCtrlFlag, VirtualDiskName with vdName and Initialize
			// with FastInitialization. Both blocks must stay in the same order.
			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray
					.getDisplayString());
			keyVal.setValue(RaidWSManMethParmEnum.RAIDLevel.getDisplayString());
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray
					.getDisplayString());
			keyVal.setValue(RaidWSManMethParmEnum.SpanLength.getDisplayString());
			keyValues.add(keyVal);

			// Name and initialization properties are only sent when nameCtrlFlag is not set
			if(!nameCtrlFlag)
			{
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
				keyVal.setValue(RaidWSManMethParmEnum.VirtualDiskName.getDisplayString());
				keyValues.add(keyVal);

				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
				keyVal.setValue(RaidWSManMethParmEnum.Initialize.getDisplayString());
				keyValues.add(keyVal);
			}

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray
					.getDisplayString());
			keyVal.setValue(raidLevel);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray
					.getDisplayString());
			keyVal.setValue(Integer.toString(spanLength));
			keyValues.add(keyVal);

			// Values matching the name and initialization properties above
			if(!nameCtrlFlag) 
			{
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
				keyVal.setValue(vdName);
				keyValues.add(keyVal);

				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
				keyVal.setValue(RaidWSManMethParmEnum.FastInitialization.getDisplayString());
				keyValues.add(keyVal);
			}

			List<KeyValuePair> vdFQDDs = null;
			int i=0;
			// Five attempts at most. Retryable errors wait retry_delay, and a non-retryable error
			// is rethrown and wrapped below.
			while(i < 5) {
				try {
					Thread.sleep(sleep_time);
					vdFQDDs = getHardProfileRepository()
							.CreateVirtualDisk(session, keyValues);
					break;
				}
				catch (Exception ex) 
				{	
					log.info("CreateVirtualDisk(): "+ex.getMessage());
					String errMsg[] = ex.getMessage().split(":");
					if(isRetryRequire(errMsg[0]) && i < 4)
					{
						Thread.sleep(retry_delay);
						i++;
					}
					else {
						throw ex;
					}
				}
			}

			if (vdFQDDs != null && vdFQDDs.size() > 0) {
				for (KeyValuePair keyValEntity : vdFQDDs) {

					if (keyValEntity
							.getKey()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.InstanceID
											.getDisplayString())) {
						fqdd = keyValEntity.getValue();
						break;
					}
				}
			}
			
			// A reply without an InstanceID raises 267016, which the spectre catch wraps as 267027
			// with the fault text.
			if(fqdd==null || fqdd.trim().equals(""))
				 throw ExceptionUtilities
				.getSpectreRuntimeException(267016);
			
			return fqdd;
			
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, "Cannot create Virtual Disk: "+SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027, e, "Cannot create Virtual Disk: " + e.getMessage());
		}
	}

	private List<KeyValuePair> getPossibleHotSpares(SessionDetail session,
			String vdFQDD, int sleep_time, int retry_delay) {
		try {
			// Asks the controller which disks could serve as dedicated spares for a virtual disk
			// and returns the PDArray entries. Returns null when the reply is empty or every
			// attempt failed.
			List<KeyValuePair> possibleHotSpares = new ArrayList<KeyValuePair>();

			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			// vdFQDD is trimmed here; a null value fails and is wrapped as 267027.
			keyVal.setValue(vdFQDD.trim());
			keyValues.add(keyVal);

			List<KeyValuePair> disks = null;
			int i=0;
			// Every failure uses one of the five attempts. Only retryable codes wait retry_delay
			// first; other failures try again at once.
			while(i < 5) 
			{
				try {
					Thread.sleep(sleep_time);
					disks = getHardProfileRepository().GetDHSDisks(session, keyValues);

					break;
				}
				catch (Exception ex) 
				{	
					log.info("GetDHSDisks(): "+ex.getMessage());
					String errMsg[] = ex.getMessage().split(":");
					if(isRetryRequire(errMsg[0]) && i < 4)
					{
						Thread.sleep(retry_delay);
					} 
					else {
						disks = null;
					}
					i++;
				}
			}

			if (disks != null && disks.size() > 0) {
				for (KeyValuePair keyValEntity : disks) {
					if (keyValEntity.getKey().equalsIgnoreCase(
							RaidWSManMethParmEnum.PDArray.getDisplayString()))
						possibleHotSpares.add(keyValEntity);
				}
			}
			else { 
				possibleHotSpares = null;
			}
			
			return possibleHotSpares;
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, "Unable to getDHSDisks(): "+SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027, e, "Unable to getDHSDisks(): "+e.getMessage());
		}
	}

	private boolean createPossibleHotSpare(SessionDetail session,
			String vdFQDD, String hotspare, int sleep_time, int retry_delay) throws Exception {
		try {

			// Assigns the disk as a spare. With a virtual disk FQDD it becomes a dedicated spare
			// of that disk; with null or blank the request has no VirtualDiskArray, the global
			// form. True when any reply entry is ReturnValue=Success.
			boolean result = false;

			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(hotspare);
			keyValues.add(keyVal);

			if(!(vdFQDD==null || vdFQDD.trim().equals("")))
			{
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VirtualDiskArray.getDisplayString());
				keyVal.setValue(vdFQDD);	
				keyValues.add(keyVal);
			}

			List<KeyValuePair> pair = null;
			int i=0;
			// Retryable errors wait retry_delay, up to five attempts. A non-retryable error is
			// rethrown and wrapped as 267027.
			while(i < 5) {
				try {
					Thread.sleep(sleep_time);
					pair = getHardProfileRepository().CreateHotSpare(session, keyValues);

					break;
				}
				catch (Exception ex) 
				{	
					log.info("AssignSpare(): "+ex.getMessage());
					String errMsg[] = ex.getMessage().split(":");
					if(isRetryRequire(errMsg[0]) && i < 4)
					{
						Thread.sleep(retry_delay);
						i++;
					}
					else {
						throw ex;
					}
				}			
			}

			if (pair != null && pair.size() > 0) {
				for (KeyValuePair keyValEntity : pair) {

					if (keyValEntity
							.getKey()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.ReturnValue
											.getDisplayString())

							&& keyValEntity
							.getValue()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.Success
											.getDisplayString())) {

						result = true;
						break;
					}
				}
			}
			
			return result;
			
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, "Error creating hotspare: "+SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027, e, "Error creating hotspare: "+e.getMessage());
		}
	}

	private String createTargetedConfigJob(SessionDetail session,
			String ctrlFQDD, boolean isReboot, int sleep_time, int retry_delay) throws Exception {
		try {	
			// Creates the job that commits one controller's pending changes. With isReboot it also
			// asks for a reboot starting now; without it the job waits for a separate reboot job.
			// Returns the InstanceID, or an empty string when the reply has none.
			String jobReferenceID = "";

			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			// The reboot type and start time are sent only for the rebooting form.
			if(isReboot)
			{
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.RebootJobType
						.getDisplayString());
				keyVal.setValue(RaidWSManEnumValues.Reboot.getDisplayString());
				keyValues.add(keyVal);

				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.ScheduledStartTime
						.getDisplayString());
				keyVal.setValue(RaidWSManEnumValues.ScheduledStatTimeNow
						.getDisplayString());
				keyValues.add(keyVal);
			}


			// Retry pattern shared with the other RAID calls: five attempts at most, and a
			// non-retryable error is rethrown.
			List<KeyValuePair> keyValuePair = null;
			int i=0;
			while(i < 5) {
				try {
					Thread.sleep(sleep_time);
					keyValuePair = getHardProfileRepository()
							.CreateTargetedConfigJob(session, keyValues);
					break;
				}
				catch (Exception ex) 
				{	
					log.info("CreateTargetedConfigJob(): "+ex.getMessage());
					String errMsg[] = ex.getMessage().split(":");
					if(isRetryRequire(errMsg[0]) && i < 4)
					{
						Thread.sleep(retry_delay);
						i++;
					}
					else {
						throw ex;
					}
				}			
			}

			if (keyValuePair != null && keyValuePair.size() > 0) {
				for (KeyValuePair keyValEntity : keyValuePair) {

					if (keyValEntity.getKey().equalsIgnoreCase(
							RaidWSManMethParmEnum.InstanceID.getDisplayString())) {
						jobReferenceID = keyValEntity.getValue();
					}
				}
			}
			
			return jobReferenceID;
			
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, "Error creating targeted config job: "+SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027, e, "Error creating targeted config job: "+e.getMessage());
		}
	}
	
	
	private List<String> getCtrlSuppRaidLvls(final SessionDetail session, final String ctrlFQDD, final String diskType, final String diskProtocol)
    {
        //update to get the Raid level support
        List<String> ctrlRaidLevelsSupp = new ArrayList<String>();
        // Collects every VDRaidEnumArray value the controller reports. Failures are logged and
        // give an empty list, so compareTopologies then treats no level as supported.
        try{
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            keyVal.setValue(ctrlFQDD);
            keyValues.add(keyVal);
            
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.DiskType.getDisplayString());
            keyVal.setValue(diskType);
            keyValues.add(keyVal);
            
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Diskprotocol.getDisplayString());
            keyVal.setValue(diskProtocol);
            keyValues.add(keyVal);
            
            List<KeyValuePair> kValue = getHardProfileRepository().getRaidLevel(session,keyValues);
            
            if(kValue != null && !kValue.isEmpty())
            {
                for(KeyValuePair kVal : kValue)
                {
                    if(kVal.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.VDRaidEnumArray.getDisplayString()))
                    {
                        ctrlRaidLevelsSupp.add(kVal.getValue());
                    }
                }
            }
        }catch(Exception e){
            log.error("Raid Levels could not be found.");
        }

        return ctrlRaidLevelsSupp;
    }
	
	private void updateIDRacDetails(final SessionDetail sessionDetail,final HardwareProfileConfigDetails hwProfileConfigDetails,String iDRACModel){
    	// Captures the management-controller settings into the config. WS-Man is tried first when
    	// the repository says the firmware supports it; otherwise an Enterprise card model uses
    	// the settings read. Only blank XML is filled.
    	log.info("Entering into updateIDRacDetails() ");
    	String wsIDracxml = "";
		boolean isIDracSupported = false;

		// The supported-firmware record is an input to the WS-Man support check.
		FirmwareVersions versions = provisionRepository.fetchFirmwareVersions();

    	try {
    		isIDracSupported = hardProfileRepository.isiDRACWsmanSupported(sessionDetail, versions);
    		if(!isIDracSupported){
				String msg = FriendlyLogMessage.createLogMessage("IDRAC_LC_NOT_SUPPORTED",new String[] {sessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_WARNING, msg);
				log.warn(" LC 1.5 is not intalled on server ");
			}
		}catch(RuntimeSpectreException se){
			// Spectre errors from the support check abort the capture; other errors only mark
			// WS-Man as unsupported.
			throw se;
		}catch(Exception e){
			log.info("Below Exception has no problem for rest of the Profile");
			log.error(e.getMessage());
			isIDracSupported = false;
		}

    	
		// Existing XML is kept; the WS-Man read below runs only when this is blank.
		wsIDracxml = hwProfileConfigDetails.getIdracConfigXml();
		
		try {
			if(isIDracSupported && StringUtils.isBlank(wsIDracxml)){
				log.info("Trying to update the IDrac configutration by running getIDracWsmanConfiguration()");
				wsIDracxml = hardProfileRepository.getIDracWsmanConfiguration(sessionDetail);
				hwProfileConfigDetails.setIdracConfigXml(wsIDracxml);
				String msg = FriendlyLogMessage.createLogMessage("IDRAC_CONFIG_CMD_SUCCESS",new String[] {sessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				log.info("idrac configuration retrieved successflly for server" + sessionDetail.getIpAddress()  );	
			}
		}catch(RuntimeSpectreException se){
			// A failed WS-Man read only writes a log line and switches to the fallback.
			log.info("RuntimeSpectreException");
			isIDracSupported = false;
		}catch(Exception e){
			log.info("Below Exception has no problem for rest of the Profile");
			String msg = FriendlyLogMessage.createLogMessage("IDRAC_CONFIG_CMD_FAILED",new String[] {sessionDetail.getIpAddress()});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			log.error(e.getMessage());
			isIDracSupported = false;
		}
		
		// The fallback runs only for Enterprise models. Errors here abort the capture, unlike on
		// the WS-Man path.
		if(StringUtils.equalsIgnoreCase(iDRACModel, IDRACModelTypes.ENTERPRISE.value()) && !isIDracSupported){			
			wsIDracxml = "";
			// The config XML is read again, so XML stored by an earlier capture is kept.
			wsIDracxml = hwProfileConfigDetails.getIdracConfigXml();
			
			try {
				if(StringUtils.isBlank(wsIDracxml)){
					log.info("Trying to update the IDrac configutration by running getIdracConfigSetting() ) ");
					wsIDracxml = hardProfileRepository.getIdracConfigSetting(sessionDetail);
					hwProfileConfigDetails.setIdracConfigXml(wsIDracxml);
				}
			}catch(RuntimeSpectreException se){
				throw se;
			}catch(Exception e){
				log.error(e.getMessage());
				throw ExceptionUtilities.getSpectreRuntimeException(267027,e.getMessage());
			}
			
		}
		
		// Neither path produced XML: only a warning is logged, and the profile is saved without
		// controller settings.
		if(!isIDracSupported && StringUtils.isBlank(wsIDracxml)){
			log.warn("The iDRAC model is neither Enterprise nor supports  LC 1.5, So Hardware profile will not have the idrac configuration");
			String msg = FriendlyLogMessage.createLogMessage("EXTRACT_IDARC_CONFIGURATION_ERROR",new String[] {sessionDetail.getIpAddress()});
			log.log(SpectreLogLevel.USER_FACING_WARNING, msg);
		}
		
		
		log.info("Retuning from updateIDRacDetails() ");
    }
	
	@Override
	public String applyIdracConfiguration(final SessionDetail preSessionDetail, final SessionDetail postSessionDetail, final HardwareProfileConfigDetails hwProfileConfigDetails ) throws Exception {
		// Applies the profile's controller settings to a target. preSessionDetail reaches the
		// server as it is now; postSessionDetail holds the address and credentials expected after
		// the change and is used to read settings back.
		IDRACconfig iDracConfig = null;
		IDRACconfig postiDracConfig = null;
		IDRACconfig enablediDracConfig = new IDRACconfig();
		String postString = "";
		int sleepTime = 120000; 
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> groups = null;
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> appGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> existingUsers = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> newUserGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();		
		String xmlContent = hwProfileConfigDetails.getIdracConfigXml();
		String status = "";
		// Blank stored XML stops the apply before any contact with the server.
		if (StringUtils.isBlank(xmlContent)){
			log.error("No valid idrac xml found");
			throw new RuntimeSpectreException("No valid idrac xml found");
		}

		// The service tag is checked against the current session before anything is written.
		handleCompareServiceTag( preSessionDetail);

		// Collect the enabled groups, filling in the target iDRAC IP where it is blank
		XmlHelper.GetInstance();
		iDracConfig = (IDRACconfig) XmlHelper.xmlToObject(xmlContent, false, IDRACconfig.class);
		groups = iDracConfig.getGroup();

		// Only enabled groups are applied. A blank IP in the networking group is filled with the
		// session's current address.
		for (com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group : groups) {
			if(group.isEnableIdrac()){
				if(group.getGroupName().trim().equalsIgnoreCase("cfgLanNetworking")){
					group = setTargetIdracIP(group, preSessionDetail);
				}
				appGroups.add(group);
			}
		}

		IDRACconfig idracConfigForWsman = new IDRACconfig();
		IDRACconfig idracConfigPre = new IDRACconfig();
		IDRACconfig idracConfigPost = new IDRACconfig();
		String wsResultStr = "";
		boolean wsSupported = false;
		// A fresh manager is created per call; its bad-attribute list is read after the attribute
		// matching below.
		IDracConfigurationMgrImpl wsConfigurationMgrImpl = new IDracConfigurationMgrImpl();
		IDracConfigWsman preWsConfig = null;
		String postConfigStr = "";


		FirmwareVersions versions = provisionRepository.fetchFirmwareVersions();
		
		try {
			// Spectre errors from the support check abort; other errors leave wsSupported false,
			// so the settings-write path below is used.
			wsSupported = hardProfileRepository.isiDRACWsmanSupported(preSessionDetail, versions);
			if(!wsSupported){
				log.warn(" LC 1.5 is not intalled on server ");
			}
		}catch(RuntimeSpectreException se){
			throw se;
		}catch(Exception e){
			log.info("Below Exception has no problem for rest of the Profile");
			log.error(e.getMessage());
		}

		try {
			//IF LC 1.5 Then run the Wsman configuration
			if(wsSupported ){
				// The enabled groups are narrowed to the attributes the target currently reports,
				// so attributes the target lacks are not sent.
				idracConfigPre.getGroup().addAll(appGroups);

				String currentConfigStr = hardProfileRepository.getIDracWsmanConfiguration(preSessionDetail);
				XmlHelper.GetInstance();
				IDRACconfig currentConfigObj = (IDRACconfig) XmlHelper.xmlToObject(currentConfigStr, false, IDRACconfig.class);

				idracConfigPre = wsConfigurationMgrImpl.getSourceTargetMatchingAttributes(currentConfigObj, idracConfigPre);

				idracConfigForWsman.getGroup().addAll(idracConfigPre.getGroup());

				preWsConfig = wsConfigurationMgrImpl.retrieveWsmanObject(idracConfigForWsman);
				// Success is judged by reading the settings back through postSessionDetail and
				// comparing them with what was sent.
				wsResultStr = hardProfileRepository.applyIDracWsmanConfiguration(preSessionDetail, preWsConfig);

				postConfigStr = hardProfileRepository.getIDracWsmanConfiguration(postSessionDetail);
				XmlHelper.GetInstance();
				idracConfigPost = (IDRACconfig) XmlHelper.xmlToObject(postConfigStr, false, IDRACconfig.class);
				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
						FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,"", new String[] {"APPLY_IDRAC_WSCMD_SUCCESS",preSessionDetail.getIpAddress()});
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				String attibutesNotModified = comparePrePostSetting(idracConfigPre, idracConfigPost);
				log.info("wsman : attributes Not set are " + attibutesNotModified);
				log.info("Source-Target Not comaptible Attributes " + wsConfigurationMgrImpl.getbadAttributes());
				// Returns "Changes Applied successfully" only when nothing differs and no
				// attribute was incompatible; otherwise the text lists both kinds.
				if(StringUtils.isBlank(attibutesNotModified) && StringUtils.isBlank(wsConfigurationMgrImpl.getbadAttributes())){
					return "Changes Applied successfully";
				}
				String failurMSG = "";
				if (StringUtils.isNotBlank(attibutesNotModified)){
					failurMSG = attibutesNotModified;
				}
				if (StringUtils.isNotBlank(wsConfigurationMgrImpl.getbadAttributes())) {
					failurMSG = failurMSG + "   [Source-Target Not comaptible Attributes are] " + wsConfigurationMgrImpl.getbadAttributes();
				}
				return  failurMSG;
			}//Without WSMAN support, fall through to the racadm configuration below
		} catch(Exception exp) {
			log.error(exp);
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
					FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,"", new String[] {"APPLY_IDRAC_WSCMD_FAILED",preSessionDetail.getIpAddress()});
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			// Any WS-Man failure, including the read-back, aborts with 236503. Nothing falls
			// through to the settings write in that case.
			throw ExceptionUtilities.getSpectreRuntimeException(236503,exp.getMessage());
		}

		/*
		 * For the enabled user groups, sequence the indexes after the users
		 * currently on the server; if the user name already exists on the server,
		 * that user's details are updated.
		 */
		iDracConfig.getGroup().clear();
		
				
		// Keeps the enabled groups as the expected state for the final comparison.
		// Collections.copy needs a destination at least as long as the source, hence the
		// null-filled list of the same size.
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> enabledGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>(Arrays.asList(new com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group[appGroups.size()]));
		Collections.copy(enabledGroups, appGroups);
		enablediDracConfig.getGroup().addAll(enabledGroups);
		
		// User groups are split off, renumbered after the users already on the target, and
		// appended after the other groups.
		newUserGroups = getNewUserGroups(appGroups);
		appGroups = removeUserGroups(appGroups);
		
		
		
		if(newUserGroups != null && newUserGroups.size() > 0){
			// Existing users are read from the target and returned with their enable attribute set
			// to "0".
			existingUsers = getExistingIdracUsers(preSessionDetail);
		
			
			newUserGroups = sequenceIdracUsers(newUserGroups, existingUsers);
			
			appGroups.addAll(newUserGroups);
		}
		
		
		iDracConfig.getGroup().addAll(appGroups);
		xmlContent = XmlHelper.GetInstance().GetXmlFromObject(iDracConfig);
		
		try {			
			// The write is followed by a fixed 120-second wait before the settings are read back.
			status = hardProfileRepository.setIdracConfigSetting(preSessionDetail, xmlContent);	
			Thread.sleep(sleepTime);
			
		} catch (Exception exp) {
			log.error(exp);
			throw ExceptionUtilities.getSpectreRuntimeException(267027, exp.getMessage());
		}

		
		try {
			// The read-back uses the post-change address and credentials.
			postString = hardProfileRepository.getIdracConfigSetting(postSessionDetail);
			XmlHelper.GetInstance();
			postiDracConfig = (IDRACconfig) XmlHelper.xmlToObject(postString, false, IDRACconfig.class);
		} catch(Exception exp) {
			log.error(exp);
			throw ExceptionUtilities.getSpectreRuntimeException(267027, exp.getMessage());
		}

				
		// getNotMAttributes leaves index, password and MAC mismatches out of the report.
		String AttibutesNotModified = comparePrePostSetting(enablediDracConfig, postiDracConfig);
		log.info("racadm : attributes Not set are " + AttibutesNotModified);
		if (StringUtils.isBlank(AttibutesNotModified)){
			return "Changes Applied successfully";
		}

		return  AttibutesNotModified;
	}
	
	public List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> removeUserGroups(List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> groups) throws Exception{		
		// Returns a new list without groups named cfgUserAdmin (trimmed, case ignored); the input
		// list is not changed.
		com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group tmpGroup = null;
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> tmpGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();
		for(int i=0;i<groups.size(); i++){
			tmpGroup = groups.get(i);
			if(! tmpGroup.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin")){
				tmpGroups.add(tmpGroup);
			}
		}
		return tmpGroups;
	}
	
	public List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> getNewUserGroups(List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> groups) throws Exception{		
		// Returns the cfgUserAdmin groups in input order, the counterpart of removeUserGroups.
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> tmpGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();
		for(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group: groups){
			if(group.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin")){
				tmpGroups.add(group);
			}
		}
		return tmpGroups;
	}
	
	
	public List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> sequenceIdracUsers(List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> newGroups, List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> oldGroups) throws Exception{
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> finalGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();
		int userIndex = 2; // user indexes are assigned starting at 2
		String userName = "";
		// Existing users take indexes 2, 3 and so on in their order and lose their password
		// attribute. A new user with an existing user's name replaces that user at the same index;
		// other new users get the next free index.
		List<String> exstingUsers = new ArrayList<String>();
		
		//Already existing users/groups will be only sequenced
		for(int j=0; j<oldGroups.size(); j++){
			// The index is written into the group object itself.
			setAttributeValue(oldGroups.get(j), userIndex);
			
			setExistingUserPasswordValue(oldGroups.get(j));
			
			finalGroups.add(oldGroups.get(j));
			exstingUsers.add(getUserNameValue(oldGroups.get(j)));
			userIndex++;
		}
		
		
		for(int i=0;i<newGroups.size(); i++){
			userName = getUserNameValue(newGroups.get(i));
			// Example: existing user A at 2 and user B at 3. A new B gets index 3 and replaces the
			// old entry, and a new user C gets 4.
			if(exstingUsers.contains(userName)){//If username is already exist then replace it
				int oldIndex = exstingUsers.indexOf(userName);
				setAttributeValue(newGroups.get(i), oldIndex + 2);
				
				finalGroups.remove(oldIndex);
				finalGroups.add(oldIndex, newGroups.get(i));		
				
				// The replaced entry is removed from newGroups and i is stepped back, so the
				// element that moves into position i is not skipped.
				newGroups.remove(i);
				i--;
			}else{
				setAttributeValue(newGroups.get(i), userIndex);
				finalGroups.add(newGroups.get(i));
				userIndex ++;
			}
		}
		
		// cap the number of user groups returned
		if(finalGroups.size() > 16){ 
			// A list longer than 16 is cut to its first 17 entries: with 20 groups, 17 are
			// returned; with 16, all 16.
			return finalGroups.subList(0, 17);
		}
		
		
		return finalGroups;
		
	}
	
	public void setExistingUserPasswordValue (final com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group){
		// The password attribute is removed through the iterator, which changes the group's own
		// attribute list.
		List<Attribute> attributes = group.getAttribute();		
		for (Iterator<Attribute> it = attributes.iterator(); it.hasNext();) {
			Attribute attribute = it.next();
			if(attribute.getAttributeName().trim().equalsIgnoreCase("cfgUserAdminPassword") ){	
				// leave the password of an existing user as it is on the server
				it.remove();									
			}
		}
	}
	
	public void setAttributeValue (com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group, int indexValue){
		// Writes the index as text into every cfgUserAdminIndex attribute of the group. A group
		// without one is left unchanged.
		List<Attribute> attributes = group.getAttribute();		
		for (Attribute attribute : attributes) {
			if(attribute.getAttributeName().trim().equalsIgnoreCase("cfgUserAdminIndex") ){							
				attribute.setCurrentValue(indexValue+"");										
			}
		}
	}
	
	public String getUserNameValue (com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group){
		// Returns the first cfgUserAdminUserName value, or an empty string when there is none.
		// Users are matched on this value.
		List<Attribute> attributes = group.getAttribute();	
		String name = "";
		for (Attribute attribute : attributes) {
			if(attribute.getAttributeName().trim().equalsIgnoreCase("cfgUserAdminUserName") ){								
				name =  attribute.getCurrentValue();		
				break;
			}
		}
		return name;
	}
	
	
	public List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> getExistingIdracUsers(SessionDetail sessionDetail) throws Exception{
		// Reads the target's current settings and returns its cfgUserAdmin groups. The first
		// cfgUserAdminEnable attribute of each is set to "0" in the returned objects, and that
		// value is what gets written back.
		String idracXML = null;
		IDRACconfig iDracConfig = null;
		log.info("runing the idrac getIdracConfigSetting() for getExistingIdracUsers ");
		idracXML = hardProfileRepository.getIdracConfigSetting(sessionDetail);
		
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> groups = null;
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> tmpGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group>();
		List<Attribute> attributes = new ArrayList<Attribute>();
		XmlHelper.GetInstance();
		iDracConfig = (IDRACconfig) XmlHelper.xmlToObject(idracXML, false, IDRACconfig.class);
		groups = iDracConfig.getGroup();
		for(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group : groups){
			if(group.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin")){
				tmpGroups.add(group);		
				
				attributes = group.getAttribute();			
				
				for (Attribute attribute : attributes) {
					if(attribute.getAttributeName().equalsIgnoreCase("cfgUserAdminEnable")){	
						attribute.setCurrentValue("0");											
						break;
					}
				}
				
				
			}
		}
	
		return tmpGroups;			
	}
	
	public com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group setTargetIdracIP(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group, SessionDetail session){
		
		// Fills a blank cfgNicIpAddress with the session's address. The group is changed in place
		// and the same object is returned.
		com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group tmpGroup = null;
		List<Attribute> list = group.getAttribute();
		
		for (Attribute attribute : list) {
			if(attribute.getAttributeName().trim().equalsIgnoreCase("cfgNicIpAddress")){				
				if(StringUtils.isBlank(attribute.getCurrentValue())){
					attribute.setCurrentValue(session.getIpAddress());
					break;
				}
			}
		}
		tmpGroup = group;		
		
		return tmpGroup;
	}
	
	/*
	 * Need to compare the post setting of object of IDRACconfig with the pre setting of 
	 * IDRACconfig. 
	 * This method will return the attributes for which setting was not modified properly.
	 */
	public String comparePrePostSetting(IDRACconfig preConfig, IDRACconfig postConfig){
		// Compares each requested group with the same-named groups read back. For user groups only
		// the read-back group with the same user name is compared. Returns a comma-separated
		// display list of the attributes that did not take effect, plus user names not found at
		// all.
		log.info("comparePrePostSetting starts here");
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> preGroupList = preConfig.getGroup();
		List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> postGroupList = postConfig.getGroup();
		List<String> notModifiedArributesList = new ArrayList<String>();
		List<String> tmpNotMArributesList = new ArrayList<String>();
		String preGroupName = "";
		String postGroupName = "";
		String state = "UNKNOWN";
		boolean isUserGroup = false;
		boolean userPresent = false;
		
	
		/* Scan all the group for comparison
		 */
		for(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group preGroup : preGroupList){
			tmpNotMArributesList = new ArrayList<String>();
			preGroupName = preGroup.getGroupName().trim();
			isUserGroup = isUserGroup(preGroup);
			userPresent = false;
			 
			for(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group postGroup : postGroupList){				
				postGroupName = postGroup.getGroupName().trim();
				if(preGroupName.equalsIgnoreCase(postGroupName)){
					
					if(isUserGroup ){//user group
						state = checkPreUserExist(preGroup, postGroup);		
						// state is compared with == against the literal "YES". It matches because
						// compareUserAttributevalue returns that same literal, and Java string
						// literals are shared.
						if(state == "YES"){
							userPresent = true;
							tmpNotMArributesList = compareGroup(preGroup, postGroup);
							notModifiedArributesList.addAll(tmpNotMArributesList);
							break;
						}	
					}else{
						tmpNotMArributesList = compareGroup(preGroup, postGroup);
					}
					notModifiedArributesList.addAll(tmpNotMArributesList);
				}
			}
			
			// A requested user missing from the read-back is reported by its user name.
			if(isUserGroup && !userPresent){
				notModifiedArributesList.add(getAttributeCurrentValue(preGroup, "cfgUserAdminUserName"));
			}
		}
		return getNotMAttributes(notModifiedArributesList);
	}

    /**
     * 
     * checkPreUserExist.
     * 
     * @param preGroup the preGroup
     * @param postGroup the postGroup
     */
    public String checkPreUserExist(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group preGroup,
            com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group postGroup) {
        // Returns "YES" when the cfgUserAdminUserName values match (trimmed, case ignored), the
        // requested name when they differ, and "UNKNOWN" when either side lacks that attribute.
        List<Attribute> preAttributeList = preGroup.getAttribute();
        List<Attribute> postAttributeList = postGroup.getAttribute();
        String preAttributeName = StringUtils.EMPTY;
        String postAttributeName = StringUtils.EMPTY;
        String status = "UNKNOWN";
        for (Attribute preAttribute : preAttributeList) {
            preAttributeName = preAttribute.getAttributeName().trim();
            for (Attribute postAttribute : postAttributeList) {
                postAttributeName = postAttribute.getAttributeName().trim();
                if (preAttributeName.equalsIgnoreCase("cfgUserAdminUserName") 
                        && preAttributeName.equalsIgnoreCase(postAttributeName)) {
                    status = compareUserAttributevalue(preAttribute, postAttribute);
                    return status;
                }
            }
        }
        return status;
    }

    /**
     * 
     * compareGroup.
     * 
     * @param preGroup the preGroup
     * @param postGroup the postGroup
     */
    public List<String> compareGroup(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group preGroup,
            com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group postGroup) {
        // Lists the names of requested attributes whose value differs from a same-named attribute
        // read back. Attributes absent from the read-back are not reported.
        List<Attribute> preAttributeList = preGroup.getAttribute();
        List<Attribute> postAttributeList = postGroup.getAttribute();
        String preAttributeName = StringUtils.EMPTY;
        String postAttributeName = StringUtils.EMPTY;
        String status = StringUtils.EMPTY;
        List<String> notModifiedArributesList = new ArrayList<String>();
        for (Attribute preAttribute : preAttributeList) {
            preAttributeName = preAttribute.getAttributeName().trim();

            for (Attribute postAttribute : postAttributeList) {
                postAttributeName = postAttribute.getAttributeName().trim();

                if (preAttributeName.equalsIgnoreCase(postAttributeName)) {
                    status = compareAttribute(preAttribute, postAttribute);
                    if (!status.equalsIgnoreCase("YES")) {
                        notModifiedArributesList.add(status);
                    }
                }
            }
        }

        return notModifiedArributesList;
    }

    /**
     * 
     * compareAttribute.
     * 
     * @param preAttribute the preAttribute
     * @param postAttribute the postAttribute
     */
    public String compareAttribute(Attribute preAttribute, Attribute postAttribute) {
        // Blank and null both compare as empty, values are trimmed and compared ignoring case: "
        // On " equals "on". A mismatch returns the attribute name.
        String preAttributeValue = StringUtils.EMPTY;
        String postAttributeValue = StringUtils.EMPTY;

        if (StringUtils.isNotBlank(preAttribute.getCurrentValue())) {
            preAttributeValue = preAttribute.getCurrentValue().trim();
        }
        if (StringUtils.isNotBlank(postAttribute.getCurrentValue())) {
            postAttributeValue = postAttribute.getCurrentValue().trim();
        }
        if (preAttributeValue.equalsIgnoreCase(postAttributeValue)) {
            return "YES";
        } else {
            return preAttribute.getAttributeName();
        }
    }

    /**
     * 
     * getAttributeCurrentValue.
     * 
     * @param group the group
     * @param attributeName the attributeName
     */
    public String getAttributeCurrentValue(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group,
            String attributeName) {
        // The name match ignores case but is not trimmed. An empty string is returned when the
        // attribute is absent.
        List<Attribute> attributes = group.getAttribute();
        String currentValue = StringUtils.EMPTY;
        for (Attribute attribute : attributes) {
            if (attribute.getAttributeName().equalsIgnoreCase(attributeName)) {
                currentValue = attribute.getCurrentValue();
                break;
            }
        }

        return currentValue;
    }

    /**
     * 
     * isUserGroup
     * 
     * @param group the group
     */
    public boolean isUserGroup(com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group) {
        // Matches the group name without trimming, ignoring case.
        if (group.getGroupName().equalsIgnoreCase("cfgUserAdmin")) {
            return true;
        }
        return false;

    }

    /**
     * 
     * compareUserAttributevalue.
     * 
     * @param preAttribute the preAttribute
     * @param postAttribute the postAttribute
     */
    public String compareUserAttributevalue(Attribute preAttribute, Attribute postAttribute) {
        // Same normalisation as compareAttribute, but a mismatch returns the requested value (the
        // user name), not the attribute name.
        String preAttributeValue = StringUtils.EMPTY;
        String postAttributeValue = StringUtils.EMPTY;

        if (StringUtils.isNotBlank(preAttribute.getCurrentValue())) {
            preAttributeValue = preAttribute.getCurrentValue().trim();
        }
        if (StringUtils.isNotBlank(postAttribute.getCurrentValue())) {
            postAttributeValue = postAttribute.getCurrentValue().trim();
        }
        if (preAttributeValue.equalsIgnoreCase(postAttributeValue)) {
            return "YES";
        } else {
            return preAttribute.getCurrentValue();
        }

    }

    /**
     * 
     * getNotMAttributes.
     * 
     * @param list the list
     */
    public String getNotMAttributes(List<String> list) {
        // Skips index, password and MAC entries, and maps each remaining key to its display name
        // through IdracConstants.displayNameProperty. Unknown keys such as user names become "
        // User: name". Every item ends with a comma, so one item gives "Name,".
        log.info("getNotMAttributes starts here");

        StringBuilder strBuilder = new StringBuilder();
        for (String attributeKey : list) {
            if (attributeKey.equalsIgnoreCase("cfgUserAdminIndex") || attributeKey.equalsIgnoreCase("cfgUserAdminPassword") || attributeKey.equalsIgnoreCase("cfgNicMacAddress")) {
                continue;
            }
            String attributeName = IdracConstants.displayNameProperty.getProperty(attributeKey.trim());
            if ((attributeName == null) || attributeName.isEmpty()) {
                attributeName = " User: " + attributeKey.trim();
            }
            strBuilder.append(attributeName);
            strBuilder.append(",");
        }
        log.info("[Attributes Not set Are] " + strBuilder.toString());
        return strBuilder.toString();

    }

    /**
     * Returns the configuration service.
     * 
     */
    public ConfigurationService getConfigurationService() {
        return configurationService;
    }

    public void setConfigurationService(ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }

    /**
     * Returns the BIOS registry configuration XML resource.
     * 
     */
    public Resource getBiosRegistryConfigXML() {
        return biosRegistryConfigXML;
    }

    public void setBiosRegistryConfigXML(Resource biosRegistryConfigXML) {
        this.biosRegistryConfigXML = biosRegistryConfigXML;
    }

    /*
     * (non-Javadoc)
     * 
     * @seecom.dell.pg.spectre.business.hardwareprofile.HardwareProfileMgr#
     * modifyAndApplyIdracConfiguration(com.selnenia.pg.tetris.common.servcom.SessionDetail,
     * com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails,
     * java.lang.String, java.lang.String)
     */
    @Override
    public String[] modifyAndApplyIdracConfiguration(SessionDetail sessionDetail, HardwareProfileConfigDetails hwProfileConfigDetails, String userid, String password)
            throws Exception {

        if (log.isDebugEnabled()) {
            log.debug("Entering into modifyAndApplyIdracConfiguration");
        }

        // retVal[0] holds a note when the connection-profile user was not found; retVal[1] holds
        // the apply result or the reason nothing was applied.
        String[] retVal = new String[2];

        // Only Enterprise card models get the settings; for other models both slots are filled
        // with explanations.
        String iDRACModel = hardProfileRepository.getiDRACCardDetail(sessionDetail);
        if (StringUtils.equalsIgnoreCase(iDRACModel, IDRACModelTypes.ENTERPRISE.value())) {
            IDRACconfig iDracConfig = null;
            List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> groups = null;
            String xmlContent = null;
            xmlContent = hwProfileConfigDetails.getIdracConfigXml();
            if (StringUtils.isBlank(xmlContent)) {
                log.error("No valid idrac xml found");
                throw new RuntimeSpectreException("No valid idrac xml found");
            } else {
                iDracConfig = (IDRACconfig) XmlHelper.xmlToObject(xmlContent, false, IDRACconfig.class);
                groups = iDracConfig.getGroup();
                boolean bFound = false;
                boolean btgtFound = false;
                com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group curGroup = null;
                com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group tgtGroup = null;
                String ipAddress = sessionDetail.getIpAddress();
                // Scans enabled groups. A user group whose user name equals userid is the target;
                // one whose name equals the session user is remembered as the current user. A
                // non-blank networking IP becomes the post-change address.
                for (com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group : groups) {
                    if (!group.isEnableIdrac()) {
                        continue;
                    }

                    if (group.getGroupName().indexOf("cfgUserAdmin") != -1) {

                        List<Attribute> lst = group.getAttribute();
                        for (int i = 0; i < lst.size(); i++) {
                            Attribute curAttr = lst.get(i);
                            if (curAttr.getAttributeName().indexOf("cfgUserAdminUserName") != -1) {
                                // Exact, case-sensitive comparison. The inner loop stops at the
                                // first user-name attribute either way.
                                if (userid.equals(curAttr.getCurrentValue()))
                                {
                                    tgtGroup = group;
                                    btgtFound = true;
                                    break;
                                } else if (sessionDetail.getUserName().equals(curAttr.getCurrentValue())) {
                                    curGroup = group;
                                    bFound = true;
                                }
                                break;
                            }
                        }
                    } else if (group.getGroupName().indexOf("cfgLanNetworking") != -1) {
                        List<Attribute> lst = group.getAttribute();
                        for (int i = 0; i < lst.size(); i++) {
                            Attribute curAttr = lst.get(i);
                            if (curAttr.getAttributeName().indexOf("cfgNicIpAddress") != -1) {
                                if (!((curAttr.getCurrentValue() == null) || (curAttr.getCurrentValue().trim().length() == 0))) {
                                    ipAddress = curAttr.getCurrentValue();
                                }
                                break;
                            }
                        }
                    }
                }

                SessionDetail postSessionDetail = new SessionDetail();
                // No match: the read-back uses the current credentials, and the config is applied
                // unchanged.
                if (!(btgtFound || bFound))
                {
                    retVal[0] = "Connection Profile user not found";

                    postSessionDetail.setUserName(sessionDetail.getUserName());
                    postSessionDetail.setPassword(sessionDetail.getPassword());
                } else {
                    // A found target user keeps its name and gets the new password. If only the
                    // session user was found, that user's name and password become userid and
                    // password. In both cases the read-back uses the new credentials.
                    if (btgtFound) {
                        tgtGroup.setEnableIdrac(true);
                        List<Attribute> lst = tgtGroup.getAttribute();
                        for (int i = 0; i < lst.size(); i++) {
                            Attribute curAttr = lst.get(i);
                            if (curAttr.getAttributeName().indexOf("cfgUserAdminPassword") != -1) {
                                curAttr.setCurrentValue(password);
                                break;
                            }
                        }
                    } else if (bFound) {
                        curGroup.setEnableIdrac(true);
                        List<Attribute> lst = curGroup.getAttribute();
                        for (int i = 0; i < lst.size(); i++) {
                            Attribute curAttr = lst.get(i);
                            if ("cfgUserAdminPassword".equalsIgnoreCase(curAttr.getAttributeName())) {
                                curAttr.setCurrentValue(password);
                            } else if ("cfgUserAdminUserName".equalsIgnoreCase(curAttr.getAttributeName())) {
                                curAttr.setCurrentValue(userid);
                            }

                        }
                    }

                    postSessionDetail.setUserName(userid);
                    postSessionDetail.setPassword(password);

                }

                postSessionDetail.setIpAddress(ipAddress);
                // The changed XML is written back into the config object, so
                // applyIdracConfiguration sees the new credentials.
                xmlContent = XmlHelper.GetInstance().GetXmlFromObject(iDracConfig);
                hwProfileConfigDetails.setIdracConfigXml(xmlContent);// reset
                retVal[1] = applyIdracConfiguration(sessionDetail, postSessionDetail, hwProfileConfigDetails);
            }

        } else {

            log.warn("The iDRAC model for the destination Server chosen is not enterprise..Hence, can't apply iDRAC config ");
            String msg = FriendlyLogMessage.createLogMessage("APPLY_IDARC_CONFIGURATION_ERROR", new String[] { sessionDetail.getIpAddress() });
            log.log(SpectreLogLevel.USER_FACING_WARNING, msg);
            retVal[0] = "Connection Profile user not found";
            retVal[1] = "The iDRAC model for the destination iDRAC " + sessionDetail.getIpAddress() + " is not enterprise..Hence, can't apply iDRAC config ";
        }

        if (log.isDebugEnabled()) {
            log.debug("Exiting into modifyAndApplyIdracConfiguration");
        }
        return retVal;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#isIDRACConfigEnabled(com.selnenia
     * .pg.spectre.business.common.servcom.SessionDetail,
     * com.selnenia.pg.spectre.business.hardwareprofile
     * .entity.HardwareProfileConfigDetails)
     */
    @Override
    public boolean isIDRACConfigEnabled(SessionDetail sessionDetail, HardwareProfileConfigDetails hwProfileConfigDetails) {
        // True only for an Enterprise card model whose stored config has at least one enabled
        // group. Blank XML and any read failure raise 267027.
        String iDRACModel;
        try {
            iDRACModel = hardProfileRepository.getiDRACCardDetail(sessionDetail);
            if (StringUtils.equalsIgnoreCase(iDRACModel, IDRACModelTypes.ENTERPRISE.value())) {
                IDRACconfig iDracConfig = null;
                List<com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group> groups = null;
                String xmlContent = null;
                xmlContent = hwProfileConfigDetails.getIdracConfigXml();
                if (StringUtils.isBlank(xmlContent)) {
                    log.error("No valid idrac xml found");
                    throw ExceptionUtilities.getSpectreRuntimeException(267027, "No valid idrac xml found");
                } else {
                    iDracConfig = (IDRACconfig) XmlHelper.xmlToObject(xmlContent, false, IDRACconfig.class);
                    groups = iDracConfig.getGroup();

                    for (com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group group : groups) {
                        if (!group.isEnableIdrac()) {
                            continue;
                        }
                        return true;
                    }

                }
            }
        } catch (Exception e) {
            log.error(e.getMessage());
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e.getMessage());
        }
        return false;
    }

    /**
     * returns inventoryService.
     * 
     */
    public InventoryService getInventoryService() {
        return inventoryService;
    }

    public void setInventoryService(InventoryService inventoryService) {
        this.inventoryService = inventoryService;
    }

    /**
     * This method initializes SessionDetail based on Service Tag provided.  
     * An invalid service tag or an unknown server is reported through ExceptionUtilities.    
     * @param serviceTag a <code>String</code> value.
     */
    private SessionDetail sessDetail(final String serviceTag) {
        // EXCLUDING A,E,I,O,U from CHARSET and ONLY 7 CHAR req 
        if (serviceTag == null || serviceTag.length() <= 0 || !SpectreUtils.isMatch(serviceTag, "^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$")) {
            // The pattern needs exactly 7 letters or digits without vowels: "BCD1234" passes,
            // "ABC1234" fails. The error carries an empty attribute.
            final String msg = "ServiceTag : " + serviceTag + " has invalid format.";
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            ExceptionUtilities.handleRuntimeSpectre(267056, new String[] { "" });
        }

        final SessionDetail sessDtl = new SessionDetail();
        Server svr = null;
        List<Server> svrs = null;

        // When several servers share the tag, the first one found is used.
        svrs = getProvisionRepository().findAllServersByServiceTag(serviceTag);

        if (svrs != null && !CollectionUtils.isEmpty(svrs)) {
            svr = svrs.get(0);
        } else {
            final String msg = "Unable to find server with service tag: " + serviceTag;
            log.error(msg);
            ExceptionUtilities.handleRuntimeSpectre(267008, new String[] { msg });
        }
        // Address and credentials come from the stored server record, not from inventory.
        sessDtl.setIpAddress(svr.getIpAddress());
        sessDtl.setUserName(svr.getUsername());
        sessDtl.setPassword(svr.getPassword());
        sessDtl.setServiceTag(serviceTag);

        return sessDtl;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public SessionDetail getSessionDetailFromSvcTag(String tag) {
        // Builds the session from stored server data, then validates it with HPUtils.
        final SessionDetail sd = sessDetail(tag);
        HPUtils.validateSessionDtl(sd);

        return sd;
    }

    public ProvisionRepository getProvisionRepository() {
        return provisionRepository;
    }

    public void setProvisionRepository(ProvisionRepository provisionRepository) {
        this.provisionRepository = provisionRepository;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#boolApplyBootOrderChanges
     * (com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile,
     * com.selnenia.pg.spectre.business
     * .common.servcom.SessionDetail)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean boolApplyBootOrderChanges(HardwareProfile sourceHardwareProfile, SessionDetail destServerdetail) throws Exception {
        // Same lookup as the profile-based applyBootOrderChanges, but it returns whether a reboot
        // happened and does not run the service tag check.
        if ((null == sourceHardwareProfile) || (null == destServerdetail)) {
            log.error("Received null input parameter ");
            ExceptionUtilities.handleSpectreRuntimeException(267028);
        }

        log.info("applyBootOrderChanges by profile " + sourceHardwareProfile.getName());
        boolean isRebooted = false;
        String bootOrderDetailsXml = findBootOrderDetails(sourceHardwareProfile.getName());
        if (StringUtils.isNotBlank(bootOrderDetailsXml)) {
            XmlHelper.GetInstance();
            BootOrderDetails sourceBootOrder = (BootOrderDetails) XmlHelper.xmlToObject(bootOrderDetailsXml, false, BootOrderDetails.class);
            // The parsed order goes to the three-argument overload, which handles a null order and
            // the include flag.
            isRebooted = applyBootOrderChanges(sourceBootOrder, destServerdetail, sourceHardwareProfile.getName());
            final String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BOOTORDER", new String[] { destServerdetail.getIpAddress(),
                    sourceHardwareProfile.getName() });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
            return isRebooted;
        } else {
            log.info("There is no associated boot order for the profile");
            final String msg = FriendlyLogMessage.createLogMessage("NO_BOOT_ORDER_ASSOCIATED", new String[] { sourceHardwareProfile.getName() });
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        }
        return false;
    }

    @Override
    public BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetail, boolean filterAttrForBootOrder) throws Exception {
        return biosConfigMgr.getBiosAttributeDetails(sessionDetail, filterAttrForBootOrder);

    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#applyBootOrderChanges(com
     * .dell.pg.spectre.business.hardwareprofile.entity.BootOrderDetails,
     * com.selnenia.pg.spectre.business
     * .common.servcom.SessionDetail)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public boolean applyBootOrderChanges(BootOrderDetails sourceBootOrder, SessionDetail destServerdetail, String sourceProfileName) throws Exception {
        // A null order, or one not flagged for inclusion, returns false with an info message;
        // otherwise the two-argument overload does the work.
        log.info("Entering the method applyBootOrderChanges() ");
        boolean isRebooted = false;
        if (null != sourceBootOrder) {
            if (sourceBootOrder.isIncludeBootOrderInProfile()) {
                log.debug("Trying to update the Boot Order Changes");
                isRebooted = applyBootOrderChanges(sourceBootOrder, destServerdetail);
            } else {
                log.info("IncludeBootOrder for the profile " + sourceProfileName + "is false");
                final String msg = FriendlyLogMessage.createLogMessage("BOOTORDER_NOT_INCLUDED_IN_PROFILE", new String[] { sourceProfileName });
                log.log(SpectreLogLevel.USER_FACING_INFO, msg);
                return false;
            }
        } else {
            log.info("There is no associated boot order for the profile");
            final String msg = FriendlyLogMessage.createLogMessage("NO_BOOT_ORDER_ASSOCIATED", new String[] { sourceProfileName });
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return false;
        }

        log.info("Exiting the method applyBootOrderChanges() ");
        return isRebooted;
    }

    /*
     * (non-Javadoc)
     * @seecom.dell.pg.spectre.business.hardwareprofile.HardwareProfileMgr#
     * isReadyForNextCmd(com.selnenia.pg.tetris.common.servcom.SessionDetail)
     */
    @Override
    public boolean isReadyForNextCmd(SessionDetail sessionDetail) {

        // Waits for the remote services to go through RELOADING and back to READY. RELOADING polls
        // every 20 s up to 15 minutes from the start; READY before any reload keeps polling every
        // 10 s up to 4 minutes; ERROR waits 60 s and retries up to 15 times; any other status
        // stops at once.
        boolean returnValue = true;
        try {
            final long SLEEP_20_SECONDS = 20000;
            final long SLEEP_10_SECONDS = 10000;
            final long SLEEP_15_MINUTE = 900000;
            final long SLEEP_4_MINUTE = 240000;
            final int MAX_RETRIES = 15;

            int retry_counter = 0;

            GetRSStatusCmd.RSStatusEnum status = null;
            boolean bRefresh = false;
            final long beginTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            while (true) {
                status = getHardProfileRepository().getRSStatus(sessionDetail);

                // A READY seen after a RELOADING ends the wait at once.
                if (GetRSStatusCmd.RSStatusEnum.RELOADING.toString().equalsIgnoreCase(status.toString())) {
                    bRefresh = true;
                } else if (GetRSStatusCmd.RSStatusEnum.READY.toString().equalsIgnoreCase(status.toString())) { // ready
                    if (bRefresh) {
                        break;
                    }
                } else if (GetRSStatusCmd.RSStatusEnum.ERROR.toString().equalsIgnoreCase(status.toString())) {
                    retry_counter++;
                    Thread.sleep(60000);
                    if (retry_counter < MAX_RETRIES) {
                        continue;
                    }
                    break;
                } else {
                    break;
                }

                // The time limits are measured from the first poll, not from the last status
                // change.
                endTime = System.currentTimeMillis();
                if (GetRSStatusCmd.RSStatusEnum.RELOADING.toString().equals(status.toString())) {
                    if (endTime < (beginTime + SLEEP_15_MINUTE)) {
                        Thread.sleep(SLEEP_20_SECONDS);
                    } else {
                        break; // time out
                    }
                } else if (endTime < (beginTime + SLEEP_4_MINUTE)) {
                    Thread.sleep(SLEEP_10_SECONDS);
                } else {
                    break;
                }
            }
            // True only if the last status seen is READY, so a server that stays READY without
            // reloading returns true after about 4 minutes.
            if (GetRSStatusCmd.RSStatusEnum.READY.toString().equals(status.toString())) {
                returnValue = true;
            } else {
                returnValue = false;
            }
        } catch (Exception e) {
            // Any failure, such as a null status, gives false.
            returnValue = false;
        }

        return returnValue;
    }

    /*
     * (non-Javadoc)
     * @see com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#
     * EnumerateInstalledHypervisorSoftwareIdentity(java.lang.String, java.lang.String,
     * java.lang.String)
     */
    @Override
    public Map<String, String> EnumerateInstalledHypervisorSoftwareIdentity(String hostIp, String username, String password) throws Exception {

        // Non-spectre failures are logged and give an empty map; spectre errors propagate.
        Map<String, String> hypervisorDtlMap = new HashMap<String, String>();
        try {
            hypervisorDtlMap = getHardProfileRepository().EnumerateInstalledHypervisorSoftwareIdentity(hostIp, username, password);
        } catch (final RuntimeSpectreException re) {
            throw re;
        } catch (final Exception e) {

            log.error("Unable to retrieve installed hypervisor version against host " + hostIp);
        }
        return hypervisorDtlMap;

    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr#getRemoteServicesAPIStatusCmd
     * (com.selnenia.pg.tetris.common.servcom.SessionDetail)
     */
    @Override
    public GetRemoteServicesAPIStatusCmd.RSAPIStatusEnum getRemoteServicesAPIStatusCmd(SessionDetail destSessionDetail) throws Exception {
        // Runs the status command directly with the session's address and credentials, without the
        // repository. The result is cast to RSAPIStatusEnum.
        GetRemoteServicesAPIStatusCmd cmd = new GetRemoteServicesAPIStatusCmd(destSessionDetail.getIpAddress(), destSessionDetail.getUserName(), destSessionDetail.getPassword());
        return (GetRemoteServicesAPIStatusCmd.RSAPIStatusEnum) cmd.execute();
    }
}
