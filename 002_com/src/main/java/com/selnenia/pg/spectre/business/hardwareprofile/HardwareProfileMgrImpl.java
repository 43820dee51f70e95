package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootConfigSetting;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DHSStrategy;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {
	/**
	 * Logger instance
	 */
	private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);

	private static final int NO_OF_TRIES = 15;

	private static final int FIVE_RETRIES = 5;

	/**
	 * Given in milliseconds (5 seconds), while SLEEP_TIME_IN_SEC is given in seconds.
	 */
	private static final int SLEEP_5_SEC = 5000;

	private static final int SLEEP_55_SEC = 55000;

	private static final int SLEEP_TIME_IN_SEC = 60;

	private static final int SLEEP_TIME_FOR_RSSTATUS_CHECK = 10000;

	/**
	 * Checked every SLEEP_FOR_RSSTATUS_CHECK milliseconds. With 240000 ms and 10000 ms that gives
	 * at most 24 checks, or 4 minutes.
	 */
	private static final int RSSTATUS_CHECK_TIMOUT = 240000;

	/**
	 * Equal to 900000 ms, which is 15 minutes.
	 */
	private static final int RSSTATUS_RELOADING_CHECK_TIMOUT = 15 * 60 * 1000;

	/**
	 * Storage error codes grouped together. The two codes below are kept apart from this group.
	 */
	private static final String[] ErrCodes = { "STOR007", "STOR013", "STOR023", "STOR024", "STOR032", "STOR029" };

	private static final String ErrIncompatibleConfiguration = "STOR012";

	private static final String ErrVDLost = "STOR026";

	private static final String VD_NAME_PREFIX = "VD";

	private static final String NOT_RAID_CAPABLE = "8";

	private static final int MAX_GHS_RETRIES = 5;

	// boolean to check - conditional raidconfig failure
	private boolean handleFailedCloneRaidCfg = false;

	protected HardwareProfileRepository hardProfileRepository;

	private DeploymentTemplateRepository templateRepository;

	private DeploymentRepository deploymentRepository;

	private ConfigurationService configurationService;

	protected ServerConfigurationMgr serverConfigMgr;

	private InventoryService inventoryService;

	private ProvisionRepository provisionRepository;

	private Resource biosRegistryConfigXML;

	private BiosConfigMgr biosConfigMgr;

	private ConnectionProfileMgr connectionProfileMgr;

	/**
	 * Delay in milliseconds, 10 seconds by default. It can be overridden through the setter.
	 */
	private int RAID_CREATE_COMMAND_TIME_DELAY = 10000;

	public int getRAID_CREATE_COMMAND_TIME_DELAY() {
		return RAID_CREATE_COMMAND_TIME_DELAY;
	}

	public void setRAID_CREATE_COMMAND_TIME_DELAY(int rAID_CREATE_COMMAND_TIME_DELAY) {
		RAID_CREATE_COMMAND_TIME_DELAY = rAID_CREATE_COMMAND_TIME_DELAY;
	}

	/**
	 * Upper limit on physical disks per virtual disk, 20 by default. It can be overridden through
	 * the setter.
	 */
	private int RAID_PROFILE_MAX_PD_PER_VD = 20; // default value

	public int getRAID_PROFILE_MAX_PD_PER_VD() {
		return RAID_PROFILE_MAX_PD_PER_VD;
	}

	public void setRAID_PROFILE_MAX_PD_PER_VD(int rAID_PROFILE_MAX_PD_PER_VD) {
		RAID_PROFILE_MAX_PD_PER_VD = rAID_PROFILE_MAX_PD_PER_VD;
	}

	// Skip raid configuration in hw profile
	private boolean isSkipRaidConfig = false;

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	public BiosConfigMgr getBiosConfigMgr() {
		return biosConfigMgr;
	}

	public void setBiosConfigMgr(BiosConfigMgr biosConfigMgr) {
		this.biosConfigMgr = biosConfigMgr;
	}

	/**
	 * @return the deploymentRepository
	 */
	public DeploymentRepository getDeploymentRepository() {
		return deploymentRepository;
	}

	/**
	 * @param deploymentRepository
	 *            the deploymentRepository to set
	 */
	public void setDeploymentRepository(DeploymentRepository deploymentRepository) {
		this.deploymentRepository = deploymentRepository;
	}

	/**
	 * @return the serverConfigMgr
	 */
	public ServerConfigurationMgr getServerConfigurationService() {
		return serverConfigMgr;
	}

	/**
	 * @param serverConfigurationService
	 *            the serverConfigMgr to set
	 */
	public void setServerConfigurationService(ServerConfigurationMgr serverConfigurationService) {
		this.serverConfigMgr = serverConfigurationService;
	}

	/**
	 * @return the templateRepository
	 */
	public DeploymentTemplateRepository getTemplateRepository() {
		return templateRepository;
	}

	/**
	 * @param templateRepository
	 *            the templateRepository to set
	 */
	public void setTemplateRepository(DeploymentTemplateRepository templateRepository) {
		this.templateRepository = templateRepository;
	}

	/**
	 * @return the hardProfileRepository
	 */
	public HardwareProfileRepository getHardProfileRepository() {
		return hardProfileRepository;
	}

	/**
	 * @param hardProfileRepository
	 *            the hardProfileRepository to set
	 */
	public void setHardProfileRepository(HardwareProfileRepository hardProfileRepository) {
		this.hardProfileRepository = hardProfileRepository;
	}

	private void validateHWProfile(String hardwareProfileName, String vmmServerAddress, long hardwareprofileId)
			throws Exception {
		log.info("Entering method validateHWProfile()");
		long existingHWProfile = hardProfileRepository.findHardProfileByNameAndVmmAddress(hardwareProfileName,
				vmmServerAddress);
		// A positive result means another profile already uses this name on the same VMM server.
		// The name is rejected with error 267095 unless the caller is editing that very profile (a
		// positive, matching id). A new profile (id zero or less) never reuses a taken name.
		if (existingHWProfile > 0) {
			if (hardwareprofileId > 0) {
				if (hardwareprofileId != existingHWProfile) {
					log.error("Hardware profile with name : " + hardwareProfileName
							+ " already exists in the system ");
					ExceptionUtilities.handleSpectreRuntimeException(267095,
							new String[] { hardwareProfileName });
				}
			} else {
				log.error("Hardware profile with name : " + hardwareProfileName + " already exists in the system ");
				ExceptionUtilities.handleSpectreRuntimeException(267095,
						new String[] { hardwareProfileName });
			}
		}
		log.info("Exiting method validateHWProfile()");
	}

	@Override
	public void editHardwareProfileForNameAndDesc(long profileID, String profileName, String description,
			String vmmNetworkAddress, String updatedBy) throws Exception {
		log.info(" Entering editHardwareProfileForNameAndDesc() " + profileID);
		// Edit requires an existing id (greater than zero) and a non-blank name before the
		// duplicate-name check runs.
		if (profileID <= 0) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
		}
		if (profileName == null || profileName.trim().equals("")) {
			ExceptionUtilities
					.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
		}
		// The profile's own id is passed so that keeping its current name is accepted, while
		// taking another profile's name is rejected.
		validateHWProfile(profileName, vmmNetworkAddress, profileID);
		hardProfileRepository.updateNameAndDescription(profileID, profileName, description, updatedBy);
		String msg = FriendlyLogMessage.createLogMessage("UPDATED_HARDWARE_PROFILE",
				new String[] { " " + profileName, " " + profileID });
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		log.info(" Exiting editHardwareProfileForNameAndDesc() " + profileID);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public long createHardProfile(HardwareProfile hardProfile, boolean includeBiosInProfile, boolean continueOnError,
			boolean includeBootOrderInProfile, boolean includeRaidInProfile, int numberofDHSInASingleVD,
			DHSStrategy currentDHSStrategy) throws Exception {
		log.info("Creating Hardware Profile");
		// Both overloads reject a null profile and a blank name before anything else. The name is
		// trimmed, so whitespace-only names fail.
		if (hardProfile == null) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE" });
		}
		if (hardProfile.getName() == null || hardProfile.getName().trim().equals("")) {
			ExceptionUtilities
					.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
		}
		// The name check runs before any reads from the reference server, so a duplicate name
		// fails fast without remote calls.
		validateHWProfile(hardProfile.getName(), hardProfile.getVmmServerAddress(), hardProfile.getHardProfileId());
		// The configuration is captured from the reference server first and then persisted in the
		// same transaction. A failure while capturing means nothing is saved.
		updateHardWareConfigDetails(hardProfile, includeBiosInProfile, continueOnError, includeBootOrderInProfile,
				includeRaidInProfile, numberofDHSInASingleVD, currentDHSStrategy);
		return getHardProfileRepository().createOrUpdateHardProfile(hardProfile);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public long createHardProfile(HardwareProfile hardProfile, boolean includeBiosInProfile, boolean continueOnError,
			boolean includeBootOrderInProfile, boolean includeRaidInProfile) throws Exception {
		log.info("Creating Hardware Profile");
		if (hardProfile == null) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE" });
		}
		if (hardProfile.getName() == null || hardProfile.getName().trim().equals("")) {
			ExceptionUtilities
					.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
		}
		validateHWProfile(hardProfile.getName(), hardProfile.getVmmServerAddress(), hardProfile.getHardProfileId());
		updateHardWareConfigDetails(hardProfile, includeBiosInProfile, continueOnError, includeBootOrderInProfile,
				includeRaidInProfile);
		return getHardProfileRepository().createOrUpdateHardProfile(hardProfile);
	}

	/**
	 * This method gets the boot order details for a given management IP
	 * 
	 * @param sessionDetail
	 *            get the IP address
	 * @return boot order details
	 * @throws Exception
	 */
	protected BootOrderDetails getBootOrderDetails(SessionDetail sessionDetail) throws Exception {
		// Passes no installed versions, so errors raised from this path carry none.
		return getBootOrderDetails(sessionDetail, null);
	}

	/**
	 * This method gets the boot order details for a given management IP
	 * 
	 * @param sessionDetail
	 *            get the IP address
	 * @return boot order details
	 * @throws Exception
	 */
	private BootOrderDetails getBootOrderDetails(SessionDetail sessionDetail, InstalledVersions versions)
			throws Exception {
		log.info("Entering getBootOrderDetails () " + sessionDetail.getServiceTag());
		// Three separate reads from the reference server, and each must return at least one entry.
		// An empty or null result stops the capture with an error before the next read is
		// attempted.
		List<BootConfigSetting> bootConfigSettings = getHardProfileRepository().findBootConfigSetting(sessionDetail);
		validateAndThrowError(bootConfigSettings, " Boot config details ", sessionDetail.getIpAddress(), versions);
		List<BootSourceSettingDetails> bootSourceSettings = getHardProfileRepository()
				.findBootSourceSetting(sessionDetail);
		validateAndThrowError(bootSourceSettings, " Boot Source details ", sessionDetail.getIpAddress(), versions);
		// Only the BootSeqRetry BIOS attribute is read here, as part of the boot order details.
		List<DCIMBIOSEnumerationType> bootSeqRetry = getHardProfileRepository().getBiosAttributes(sessionDetail,
				"BootSeqRetry");
		validateAndThrowError(bootSeqRetry, " Bios Attributes ", sessionDetail.getIpAddress(), versions);
		return getBootOrderDetails(bootConfigSettings, bootSourceSettings, bootSeqRetry);
	}

	private void validateAndThrowError(List<?> validateObject, String className, String referenceIP,
			InstalledVersions versions) throws Exception {

		// Treats null and an empty list the same way: both cause HPUtils to log and raise an error
		// naming the missing section and the reference IP.
		if (CollectionUtils.isEmpty(validateObject)) {
			HPUtils.logAndThrowError("Unable to extract " + className + " from reference server " + referenceIP,
					className, referenceIP, versions);
		}
	}

	/**
	 * This method calls the repository to get the Raid details for the given
	 * IP. This Raid details are then populated in RaidTopology object
	 * 
	 * @param sessionDetail
	 *            get the IP address
	 * @return
	 * @throws Exception
	 */
	private RaidTopology getRaidDetails(SessionDetail sessionDetail) throws Exception {
		// A RuntimeSpectreException passes through as is, so its specific code is kept. Any other
		// failure is wrapped as 267085.
		try {
			// get raid details from repository
			List<RaidConfigDetails> raidConfigSettings = getHardProfileRepository().getRaidTopologyDetail(
					sessionDetail);
			return getRaidDetails(raidConfigSettings);
		} catch (RuntimeSpectreException re) {
			throw re;
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(267085, e);
		}
	}

	private void validateInput(HardwareProfile hardProfile) throws RuntimeSpectreException {
		if (null == hardProfile) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE" });
		}
		String iDRACIP = hardProfile.getReferenceIDracIP();
		// Rejects a null, empty or whitespace-only reference IP with REFERENCE_SERVER.
		if (StringUtils.isBlank(iDRACIP) || StringUtils.isEmpty(iDRACIP)) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "REFERENCE_SERVER" });
		}
	}

	private void updateHardWareConfigDetails(HardwareProfile hardProfile) throws Exception {
		log.info("Entering updateHardWareConfigDetails()");
		String iDRACIP = hardProfile.getReferenceIDracIP();
		HardwareProfileConfigDetails hwProfileConfigDetails = hardProfile.getHwProfileConfig();

		// Capture only runs when a reference iDRAC IP is given. Without one, the profile is saved
		// with whatever configuration it already carries.
		if (StringUtils.isNotBlank(iDRACIP) && StringUtils.isNotEmpty(iDRACIP)) {
			validateInput(hardProfile);
			SessionDetail sessionDetail = getSessionDetail(hardProfile);

			try {
				// Firmware versions are read first because the later capture steps take them as
				// input and use them when reporting errors.
				InstalledVersions versions = getFirmwareVersions(sessionDetail);
				// get iDRAC Model
				hardProfile.setIdracModel(getiDRACModelInformation(sessionDetail, versions));

				if (null == hwProfileConfigDetails) {
					// A fresh config object is assigned to the profile only at the end. If a step
					// fails, a profile that had no config is left without one.
					hwProfileConfigDetails = new HardwareProfileConfigDetails();
				}

				biosConfigMgr.updateBiosAttributeDetails(sessionDetail, hwProfileConfigDetails, versions);
				updateBootOrderDetails(sessionDetail, hwProfileConfigDetails, versions);
				updateRaidTopologyDetails(sessionDetail, hwProfileConfigDetails);
				updateIDRacDetails(sessionDetail, hwProfileConfigDetails, hardProfile.getIdracModel());
				hardProfile.setHwProfileConfig(hwProfileConfigDetails);
			} catch (RuntimeSpectreException re) {
				// A "class not found" text in either the message or the Lifecycle Controller error
				// string is treated as unsupported firmware. It is reported as 267168 with the
				// reference IP and the list of supported firmware versions. Any other
				// RuntimeSpectreException is rethrown unchanged.
				if ((re.getMessage() != null && re.getMessage().trim().toLowerCase().contains("class not found"))
						|| (re.getLCErrorStr() != null && re.getLCErrorStr().trim().toLowerCase()
								.contains("class not found"))) {
					FirmwareVersions supportedFirmwares = provisionRepository.fetchFirmwareVersions();
					ExceptionUtilities.handleRuntimeSpectre(267168,
							new String[] { sessionDetail.getIpAddress(), getSupportedVersionDetail(supportedFirmwares) });
				} else {
					throw re;
				}
			} catch (Exception e) {
				throw e;
			}
		}
		log.info("Exiting updateHardWareConfigDetails()");
	}

	/**
	 * Same flow as the single-argument overload, but the include flags control which sections are
	 * captured. The DHS count and strategy are passed on to the RAID capture.
	 */
	private void updateHardWareConfigDetails(HardwareProfile hardProfile, boolean includeBiosInProfile,
			boolean continueOnError, boolean includeBootOrderInProfile, boolean includeRaidInProfile,
			int numberofDHSInASingleVD, DHSStrategy currentDHSStrategy) throws Exception {
		log.info("Entering updateHardWareConfigDetails()");
		String iDRACIP = hardProfile.getReferenceIDracIP();
		HardwareProfileConfigDetails hwProfileConfigDetails = hardProfile.getHwProfileConfig();

		if (StringUtils.isNotBlank(iDRACIP) && StringUtils.isNotEmpty(iDRACIP)) {
			validateInput(hardProfile);
			SessionDetail sessionDetail = getSessionDetail(hardProfile);

			try {
				InstalledVersions versions = getFirmwareVersions(sessionDetail);
				// get iDRAC Model
				hardProfile.setIdracModel(getiDRACModelInformation(sessionDetail, versions));

				if (null == hwProfileConfigDetails) {
					hwProfileConfigDetails = new HardwareProfileConfigDetails();
				}

				biosConfigMgr.updateBiosAttributeDetails(sessionDetail, hwProfileConfigDetails, versions,
						includeBiosInProfile, continueOnError);
				updateBootOrderDetails(sessionDetail, hwProfileConfigDetails, versions, includeBootOrderInProfile);
				updateRaidTopologyDetails(sessionDetail, hwProfileConfigDetails, includeRaidInProfile,
						numberofDHSInASingleVD, currentDHSStrategy);
				updateIDRacDetails(sessionDetail, hwProfileConfigDetails, hardProfile.getIdracModel());
				hardProfile.setHwProfileConfig(hwProfileConfigDetails);
			} catch (RuntimeSpectreException re) {
				// The same "class not found" mapping to 267168 as in the other overloads; keep all
				// three in step.
				if ((re.getMessage() != null && re.getMessage().trim().toLowerCase().contains("class not found"))
						|| (re.getLCErrorStr() != null && re.getLCErrorStr().trim().toLowerCase()
								.contains("class not found"))) {
					FirmwareVersions supportedFirmwares = provisionRepository.fetchFirmwareVersions();
					ExceptionUtilities.handleRuntimeSpectre(267168,
							new String[] { sessionDetail.getIpAddress(), getSupportedVersionDetail(supportedFirmwares) });
				} else {
					throw re;
				}
			} catch (Exception e) {
				throw e;
			}
		}
		log.info("Exiting updateHardWareConfigDetails()");
	}

	/**
	 * Same flow with include flags, but the RAID capture gets no DHS settings.
	 */
	private void updateHardWareConfigDetails(HardwareProfile hardProfile, boolean includeBiosInProfile,
			boolean continueOnError, boolean includeBootOrderInProfile, boolean includeRaidInProfile) throws Exception {
		log.info("Entering updateHardWareConfigDetails()");
		String iDRACIP = hardProfile.getReferenceIDracIP();
		HardwareProfileConfigDetails hwProfileConfigDetails = hardProfile.getHwProfileConfig();

		if (StringUtils.isNotBlank(iDRACIP) && StringUtils.isNotEmpty(iDRACIP)) {
			validateInput(hardProfile);
			SessionDetail sessionDetail = getSessionDetail(hardProfile);

			try {
				InstalledVersions versions = getFirmwareVersions(sessionDetail);
				// get iDRAC Model
				hardProfile.setIdracModel(getiDRACModelInformation(sessionDetail, versions));

				if (null == hwProfileConfigDetails) {
					hwProfileConfigDetails = new HardwareProfileConfigDetails();
				}

				biosConfigMgr.updateBiosAttributeDetails(sessionDetail, hwProfileConfigDetails, versions,
						includeBiosInProfile, continueOnError);
				updateBootOrderDetails(sessionDetail, hwProfileConfigDetails, versions, includeBootOrderInProfile);
				updateRaidTopologyDetails(sessionDetail, hwProfileConfigDetails, includeRaidInProfile);
				updateIDRacDetails(sessionDetail, hwProfileConfigDetails, hardProfile.getIdracModel());
				hardProfile.setHwProfileConfig(hwProfileConfigDetails);
			} catch (RuntimeSpectreException re) {
				// The same "class not found" mapping to 267168 as in the other overloads.
				if ((re.getMessage() != null && re.getMessage().trim().toLowerCase().contains("class not found"))
						|| (re.getLCErrorStr() != null && re.getLCErrorStr().trim().toLowerCase()
								.contains("class not found"))) {
					FirmwareVersions supportedFirmwares = provisionRepository.fetchFirmwareVersions();
					ExceptionUtilities.handleRuntimeSpectre(267168,
							new String[] { sessionDetail.getIpAddress(), getSupportedVersionDetail(supportedFirmwares) });
				} else {
					throw re;
				}
			} catch (Exception e) {
				throw e;
			}
		}
		log.info("Exiting updateHardWareConfigDetails()");
	}

	/**
	 * This method builds a localized message augmenting the latest firmware
	 * versions supported
	 * 
	 * @param supportedFirmwares
	 * @return
	 */
	private String getSupportedVersionDetail(FirmwareVersions supportedFirmwares) {
		// Returns an empty string if building the message fails. The failure is only logged, so
		// the caller's 267168 error is still raised.
		String message = "";
		try {
			// Message 267201 takes five values in this order: 12G iDRAC, monolithic iDRAC, modular
			// iDRAC, 12G Lifecycle Controller and Lifecycle Controller versions. The order must
			// match the message placeholders.
			message = new LocalizedMessage(
					SpectreLogLevel.USER_FACING_INFO,
					RuntimeSpectreException
							.generateExceptionMessageCodeFromId("267201"),
					new String[] { supportedFirmwares.getIdrac12gFirmwareVersion(),
							supportedFirmwares.getIdracMonolithicFirmwareVersion(),
							supportedFirmwares.getIdracModularFirmwareVersion(),
							supportedFirmwares.getLifecycleController12gVersion(),
							supportedFirmwares.getLifecycleControllerVersion() }).toString();
		} catch (IllegalArgumentException ae) {
			log.error(ae.getMessage());
		} catch (Exception e) {
			log.error(e.getMessage());
		}
		return message;
	}

}
