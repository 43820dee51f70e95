package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.skyhawk.business.device.RaidConfigResponse;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.RaidTypesEnum;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidLevels;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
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

import com.fasterxml.jackson.databind.ObjectMapper;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import com.selnenia.pg.spectre.business.rules.RuleTypeEnum;
import com.selnenia.pg.spectre.common.protocol.entity.BIOSConfiguration;
import com.selnenia.pg.spectre.common.protocol.entity.Group;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewVDEntity;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DedicatedHotSpareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.GlobalHotspareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.PhysicalDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimString;
import java.util.ArrayList;
import java.util.HashMap;
import org.apache.commons.lang.math.NumberUtils;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails.HardDrives;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethodEnum;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewCtrlEntity;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.VDCtrlMap;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import java.util.Hashtable;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IDRACModelTypes;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.IDRACconfig;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman.IDracConfigWsman;
import java.util.Arrays;
import java.util.Collections;
import com.selnenia.pg.spectre.common.protocol.command.idrac.IdracConstants;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.spectre.business.rules.GenericRule;
import com.selnenia.pg.spectre.business.rules.RuleBuilder;
import com.selnenia.pg.spectre.business.rules.RuleExecutor;
import com.selnenia.pg.spectre.business.rules.RuleParameters;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRSStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteServicesAPIStatusCmd;
import com.selnenia.pg.tetris.business.discovery.DiscoverServerDevice;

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
	 * Checked every SLEEP_TIME_FOR_RSSTATUS_CHECK milliseconds. With 240000 ms and 10000 ms that gives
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
	public RaidTopology getRaidDetails(SessionDetail sessionDetail) throws Exception {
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

	
	

	@Override
	public InstalledVersions getFirmwareVersions(SessionDetail sessionDetail) 
	{
			InstalledVersions lclInstalledVersions = new InstalledVersions();
		
			try{
					FirmwareVersions lclFirmwareVersions =provisionRepository.fetchFirmwareVersions();
					List<DCIMSoftwareIdentityType> softwareIdentityList = null;
					softwareIdentityList = provisionRepository.enumerateSoftwareIdentity(sessionDetail);
					
					for (DCIMSoftwareIdentityType softwareIdentity : softwareIdentityList) {
						
							// Entries with no status, component ID or version string are skipped,
							// so later getValue() calls on them cannot fail on a null wrapper.
							if(softwareIdentity.getStatus()==null ||softwareIdentity.getComponentID()==null ||
								softwareIdentity.getVersionString()==null)	{
							
									continue;
							
							}
						
							final String lclCompId = softwareIdentity
									.getComponentID().getValue().trim();
							final String lclVersionString = softwareIdentity
									.getVersionString().getValue();
	
							// Only entries whose status is "Installed" (any case) are recorded;
							// when several entries match the same category, the last one in the
							// enumeration wins.
							if (StringUtils.equalsIgnoreCase(
									"Installed",
									softwareIdentity.getStatus().getValue())) {
	
								// A component ID matches by substring against each configured ID,
								// so the iDRAC test is tried first and takes priority over the LC
								// and BIOS tests for the same entry.
								if (StringUtils.contains(lclCompId, lclFirmwareVersions
										.getiDracMonolithic11gCompId().trim())
										|| StringUtils.contains(lclCompId, lclFirmwareVersions
												.getiDracModular11gCompId().trim())
										|| StringUtils.contains(lclCompId, lclFirmwareVersions
												.getiDrac12gCompId().trim())) {
									lclInstalledVersions.setiDracVersion(lclVersionString);
									lclInstalledVersions.setComponentId(lclCompId);
									
									// System12G is only ever set to true here and in the LC
									// branch; an 11g entry never clears it, so one 12g iDRAC or LC
									// entry marks the whole system as 12G.
									if (StringUtils.contains(lclCompId, lclFirmwareVersions.getiDrac12gCompId().trim())) {
										lclInstalledVersions.setSystem12G(true);
									}
								} else if (StringUtils.contains(lclCompId, lclFirmwareVersions
										.getLc11gCompId().trim())
										|| StringUtils.contains(lclCompId, lclFirmwareVersions
												.getLc12gCompId().trim())) {
	
									lclInstalledVersions.setLcVersion(lclVersionString);
									
									if (StringUtils.contains(lclCompId, lclFirmwareVersions.getLc12gCompId().trim())){
									
										lclInstalledVersions.setSystem12G(true);
									}
								} else if (StringUtils.contains(lclCompId, lclFirmwareVersions
										.getBios11gCompId().trim())
										|| StringUtils.contains(lclCompId, lclFirmwareVersions
												.getBios12gCompId().trim())) {
	
									lclInstalledVersions.setBiosVersion(lclVersionString);
								}
							}
		
			}//for loop
						
			}
			catch(Exception e){
					log.error(e);
					return lclInstalledVersions;
			}
			
			
			
			return lclInstalledVersions;
	}


	
	
	
	private void updateGroupNameAndDisplayName(
			BiosAttribute biosAttribute, BIOSConfiguration biosConfig) {

		final String biosAttributeName = biosAttribute
				.getAttributeName();

		// isNotBlank already implies isNotEmpty; blank names leave the attribute unchanged.
		if ((StringUtils.isNotEmpty(biosAttributeName))
				&& (StringUtils.isNotBlank(biosAttributeName))) {

			List<Group> groups = biosConfig.getGroups();
			Map<String, String> map;

			// The first group whose map holds the name gives both the group name and display name;
			// later groups with the same key are ignored.
			for (Group group : groups) {
				map = group.getMap();
				if (map.containsKey(biosAttributeName)) {
					biosAttribute.setGroupName(group.getName());
					biosAttribute.setDisplayName(map.get(biosAttributeName));
					break;
				}
			}
		}
	}


	private void updateBootOrderDetails(SessionDetail sessionDetail,
			HardwareProfileConfigDetails hwProfileConfigDetails, InstalledVersions lclInstalledVersions) {

			log.info("Entering into updateBootOrderDetails() ");
	
			String bootOrderXML = "";

			final String bootOrderXml = hwProfileConfigDetails
			.getBootOrderDetailsXml();
				
			XmlHelper xmlHelper = null;	

			
			try {

				// isBlank already covers the empty case; boot order is only fetched from the
				// device when no XML is stored yet.
				if ((StringUtils.isEmpty(bootOrderXml))
						|| (StringUtils.isBlank(bootOrderXml))) {
					log.info("Trying to update the BootOrderDetails inside updateBootOrderDetails() ");
					BootOrderDetails bootOrderDetails = this.getBootOrderDetails(sessionDetail,lclInstalledVersions);
					
					xmlHelper = XmlHelper.GetInstance();
					bootOrderXML = xmlHelper.GetXmlFromObject(bootOrderDetails);
										
					hwProfileConfigDetails.setBootOrderDetailsXml(bootOrderXML);

				}
				} catch (RuntimeSpectreException re) {
					// Already-wrapped runtime exceptions pass through untouched so their error
					// codes are kept; anything else is logged and wrapped under code 267027.
					throw re;
				} catch (Exception ex) {					
					log.error("", ex);
					ExceptionUtilities.handleSpectreRuntimeException(267027,ex,new String[]{ex.getMessage()});
					
			}

				log.info("Returning from updateBootOrderDetails() ");
	}

	
	private void updateBootOrderDetails(SessionDetail sessionDetail,
			HardwareProfileConfigDetails hwProfileConfigDetails, InstalledVersions lclInstalledVersions, boolean includeBootOrderinProfile) {

			log.info("Entering into updateBootOrderDetails() ");
	
			String bootOrderXML = "";

			final String bootOrderXml = hwProfileConfigDetails
			.getBootOrderDetailsXml();
			
			XmlHelper xmlHelper = null;	
			
			try {

				if ((StringUtils.isEmpty(bootOrderXml))
						|| (StringUtils.isBlank(bootOrderXml))) {
					log.info("Trying to update the BootOrderDetails inside updateBootOrderDetails() ");
					BootOrderDetails bootOrderDetails = this.getBootOrderDetails(sessionDetail,lclInstalledVersions);
					// Other callers get the include flag as getBootOrderDetails set it; here the
					// caller's choice replaces it before serialising.
					if (bootOrderDetails!=null) bootOrderDetails.setIncludeBootOrderInProfile(includeBootOrderinProfile);
					
					xmlHelper = XmlHelper.GetInstance();
					bootOrderXML = xmlHelper.GetXmlFromObject(bootOrderDetails);
					
					hwProfileConfigDetails.setBootOrderDetailsXml(bootOrderXML);

				}
				} catch (RuntimeSpectreException re) {
					throw re;
				} catch (Exception ex) {					
					log.error("", ex);
					ExceptionUtilities.handleSpectreRuntimeException(267027,ex,new String[]{ex.getMessage()});
					
			}

				log.info("Returning from updateBootOrderDetails() ");
	}


	private void updateRaidTopologyDetails(SessionDetail sessionDetail,HardwareProfileConfigDetails hwProfileConfigDetails) {
		String raidConfigXml = "";
		String raidXml = hwProfileConfigDetails.getRaidConfigXml();

		try {
			
			// Stored XML is kept as is; the device is only queried when no XML is stored or the
			// stored text is blank.
			if((StringUtils.isEmpty(raidXml))||
			  (StringUtils.isBlank(raidXml)))
			{	RaidTopology raidDetails = this.getRaidDetails(sessionDetail);
			 
				// With no controllers an empty string is stored as the RAID XML, so an empty
				// profile looks the same as one never filled and will be fetched again next time.
				if((raidDetails==null || (raidDetails.getCtrlInfo().isEmpty())))
				{
					log.debug("RAID information is empty, No Controllers Found Or The Controller may be disabled");
					String msg = FriendlyLogMessage.createLogMessage("CONTROLLER_NOT_FOUND", new String[]{" "+sessionDetail.getIpAddress()});
					log.log(SpectreLogLevel.USER_FACING_WARNING, msg);					
				
				}
				else {
					// Rules run with the DHS count and strategy read from the fetched topology
					// itself, not from caller input.
					raidDetails = this.validateRaidTopoloyWithRules(sessionDetail,raidDetails,RuleTypeEnum.RAIDCONFIGRULE,raidDetails.getNumberofDHSInASingleVD(),raidDetails.getCurrentDHSStrategy());
					raidConfigXml = XmlHelper.GetInstance().GetXmlFromObject(raidDetails);

					}
					
				hwProfileConfigDetails.setRaidConfigXml(raidConfigXml);
			}
			else
			{
				// Re-validate the stored topology and store it back
				RaidTopology raidTopo = new RaidTopology();
				raidTopo = (RaidTopology) XmlHelper.GetInstance().GetObjectFromXml(raidTopo, raidXml);
				raidTopo = this.validateRaidTopoloyWithRules(sessionDetail,raidTopo,RuleTypeEnum.RAIDCONFIGRULE,raidTopo.getNumberofDHSInASingleVD(),raidTopo.getCurrentDHSStrategy());
				raidConfigXml = XmlHelper.GetInstance().GetXmlFromObject(raidTopo);
				hwProfileConfigDetails.setRaidConfigXml(raidConfigXml);
			}
		
			
		} catch(RuntimeSpectreException re){
			throw re;
			
		}catch (Exception e) {
			log.error("updateRaidTopologyDetails(SessionDetail,HardwareProfileConfigDetails): RAID Topology could not be extracted/updated.");
			throw ExceptionUtilities.getSpectreRuntimeException(267086,e);				
		}//end of catch
		
	
	}

	
	private void updateRaidTopologyDetails(SessionDetail sessionDetail,HardwareProfileConfigDetails hwProfileConfigDetails,boolean includeRaidInProfile,int numberofDHSInASingleVD,DHSStrategy currentDHSStrategy) {
		String raidConfigXml = "";
		String raidXml = hwProfileConfigDetails.getRaidConfigXml();

		try {
			
			if((StringUtils.isEmpty(raidXml))||
			  (StringUtils.isBlank(raidXml)))
			{	RaidTopology raidDetails = this.getRaidDetails(sessionDetail);
			
				// Inclusion is set before validation, so the rules see the caller's choice.
				if (raidDetails!=null) raidDetails.setIncludeRaidInProfile(includeRaidInProfile);
				
				// Validation runs before the empty check and with every rule type, so it must
				// accept a null topology or one without controllers.
				raidDetails =this.validateRaidTopoloyWithRules(sessionDetail,raidDetails, RuleTypeEnum.ALL,numberofDHSInASingleVD,currentDHSStrategy);
				
				if((raidDetails==null || (raidDetails.getCtrlInfo().isEmpty())))
				{
					log.debug("RAID information is empty, No Controllers Found Or The Controller may be disabled");
					String msg = FriendlyLogMessage.createLogMessage("CONTROLLER_NOT_FOUND", new String[]{" "+sessionDetail.getIpAddress()});
					log.log(SpectreLogLevel.USER_FACING_WARNING, msg);					
				
				}
				else {
					raidConfigXml = XmlHelper.GetInstance().GetXmlFromObject(raidDetails);

				}
				
				hwProfileConfigDetails.setRaidConfigXml(raidConfigXml);
			}
					
		} catch(RuntimeSpectreException re){
			throw re;
			
		}catch (Exception e) {
			log.error("updateRaidTopologyDetails(SessionDetail,HardwareProfileConfigDetails): RAID Topology could not be extracted/updated.");
			throw ExceptionUtilities.getSpectreRuntimeException(267086,e);				
		}//end of catch
		
	
	}
	
	
	
	/**
	 * This overload keeps the fetched topology without running any validation rules.
	 */
	private void updateRaidTopologyDetails(SessionDetail sessionDetail,HardwareProfileConfigDetails hwProfileConfigDetails,boolean includeRaidInProfile) {
		String raidConfigXml = "";
		String raidXml = hwProfileConfigDetails.getRaidConfigXml();

		try {
			
			if((StringUtils.isEmpty(raidXml))||
			  (StringUtils.isBlank(raidXml)))
			{	RaidTopology raidDetails = this.getRaidDetails(sessionDetail);
			
				if (raidDetails!=null) raidDetails.setIncludeRaidInProfile(includeRaidInProfile);
				
				log.debug("Calling the RAID Topology Validation Rules");	
				if((raidDetails==null || (raidDetails.getCtrlInfo().isEmpty())))
				{
					log.debug("RAID information is empty, No Controllers Found Or The Controller may be disabled");
					String msg = FriendlyLogMessage.createLogMessage("CONTROLLER_NOT_FOUND", new String[]{" "+sessionDetail.getIpAddress()});
					log.log(SpectreLogLevel.USER_FACING_WARNING, msg);					
				
				}
				else {
					raidConfigXml = XmlHelper.GetInstance().GetXmlFromObject(raidDetails);

				}
				
				hwProfileConfigDetails.setRaidConfigXml(raidConfigXml);
			}
			
			
			
		} catch(RuntimeSpectreException re){
			throw re;
			
		}catch (Exception e) {
			log.error("updateRaidTopologyDetails(SessionDetail,HardwareProfileConfigDetails): RAID Topology could not be extracted/updated.");
			throw ExceptionUtilities.getSpectreRuntimeException(267086,e);				
		}//end of catch
		
	
	}
	
	
	
	
	

	/**
	 * Builds one ControllerInfo per RAID setting with its global hot spares, virtual disks, their
	 * physical disks and dedicated hot spares. A null or empty list gives an empty topology, never
	 * null.
	 */
	private RaidTopology getRaidDetails(List<RaidConfigDetails> raidSettings) throws Exception {
		RaidTopology raidTopo = null;;
		try{
				raidTopo =new RaidTopology();
				if(raidSettings!=null && !raidSettings.isEmpty()){

						ControllerInfo ctrlInfo = null;
						VirtualDiskInfo virDiskInfo = null;
						PhysicalDiskInfo pdInfo = null;
						DedicatedHotSpareInfo dhInfo = null;
						GlobalHotspareInfo ghInfo = null;

						for(RaidConfigDetails raidObj : raidSettings){

							ctrlInfo = new ControllerInfo();
							ctrlInfo.setControllerLocation(raidObj.getLocationCtrl());
							ctrlInfo.setSecurityStatus(raidObj.getSecStatusCtrl());
							ctrlInfo.setControllerName(raidObj.getNameCtrl());
							ctrlInfo.setControllerFqdd(raidObj.getFqddCtrl());
							// Integer.valueOf fails on a non-numeric PD count; that
							// NumberFormatException is wrapped as error 267085 below.
							ctrlInfo.setPdCount(Integer.valueOf(raidObj.getCountPD()));
							
								for(String raidGHInfo : raidObj.getRaidCtrlGH()){
									ghInfo =new GlobalHotspareInfo();
									ghInfo.setName(raidGHInfo);
									ctrlInfo.getGHInfo().add(ghInfo);
								}

								// A controller with a null VD list is added as it is, and the loop
								// goes on with the next controller in raidSettings.
								if(raidObj.getRaidCtrlVD()==null){
									raidTopo.getCtrlInfo().add(ctrlInfo);
									continue;
								}else if(raidObj.getRaidCtrlVD()!=null || !raidObj.getRaidCtrlVD().isEmpty()){
									for(RaidViewVDEntity raidVDInfo : raidObj.getRaidCtrlVD()){
										// Null virtual disk entries are skipped; a null PD or DH
										// list inside a VD is not guarded.
										if(raidVDInfo!=null){
												virDiskInfo =new VirtualDiskInfo();
												virDiskInfo.setRaidLevel(raidVDInfo.getRaidTypesVD());
												virDiskInfo.setVirtualDiskName(raidVDInfo.getNameVD());
												virDiskInfo.setVirtualDiskFqdd(raidVDInfo.getFqddVD());
												virDiskInfo.setSize(raidVDInfo.getSizeInBytesVD());
												virDiskInfo.setSpanLength(raidVDInfo.getSpanLengthVD());
												virDiskInfo.setSpanDepth(raidVDInfo.getSpanDepthVD());
												for(RaidViewPDEntity raidPDInfo : raidVDInfo.getRaidCtrlPD()){//raidCtrlPD
													pdInfo = new PhysicalDiskInfo();
													pdInfo.setName(raidPDInfo.getFdqqPD());
													pdInfo.setFullFdqq(raidPDInfo.getFullFdqqPD());
													pdInfo.setMediaType(raidPDInfo.getMediaTypePD());
													pdInfo.setProtocol(raidPDInfo.getBusProtocolPD());
													virDiskInfo.getPDInfo().add(pdInfo);
												}//raidCtrlPD
												for(KeyValuePair raidDHInfo : raidVDInfo.getRaidCtrlDH()){
														dhInfo = new DedicatedHotSpareInfo();
														// For dedicated hot spares the pair's value is the
														// display name and its key is the full FQDD.
														dhInfo.setName(raidDHInfo.getValue());
														dhInfo.setFullfqdd(raidDHInfo.getKey());
														virDiskInfo.getDHInfo().add(dhInfo);
												}
												ctrlInfo.getVDInfo().add(virDiskInfo);
										}
									}
								}

								raidTopo.getCtrlInfo().add(ctrlInfo);
						}
				}
		}catch(RuntimeSpectreException re){
			throw re;
		}catch (Exception ee) {
			throw ExceptionUtilities.getSpectreRuntimeException(267085,ee);
			
		}
		
		return raidTopo;
	}


	
	/**
	 * Assembles boot order from the current boot mode, the sources grouped by boot mode and the
	 * boot-sequence retry setting. The include flag starts as true.
	 */
	private BootOrderDetails getBootOrderDetails(List<BootConfigSetting> bootConfigSettings,List<BootSourceSettingDetails> bootSourceSettings,List<DCIMBIOSEnumerationType> bootSeqRetry)
	{
		log.info("Entering getBootOrderDetails () ");
		
		BootOrderDetails bootOrderDetails = new BootOrderDetails();
		bootOrderDetails.setIncludeBootOrderInProfile(true);

		String currentBootSource = getCurrentBootSourceConfig(bootConfigSettings);
		bootOrderDetails.setCurrentBootMode(currentBootSource);
		
		Map<String, List<BootSourcesType>> bootSourcesMap = getBootSourcesByBootMode(bootSourceSettings);

		Set<String> bootSourcesKey = bootSourcesMap.keySet();
		Iterator<String> bootSourcesIterator = bootSourcesKey.iterator();

	 
		while (bootSourcesIterator.hasNext()) {
			String sourceName = bootSourcesIterator.next();
			List<BootSourcesType> bootSourcesList = bootSourcesMap.get(sourceName);

			// Sources keyed "BCV" (any case) go to the hard drive list, not to a boot mode entry.
			if (StringUtils.equalsIgnoreCase(sourceName,
					"BCV")) {
	
				createBootOrderHardDrives(bootOrderDetails);
				bootOrderDetails.getHardDrives().getHardDrive().addAll(bootSourcesList);
				
			} else {
		
				// Every other key gets its own boot mode entry, so each mode appears once per key
				// of the map.
				createBootSourcesByBootModes(bootOrderDetails);
				BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootSourcesByBootMode = createBootSourcesByBootMode();
				// The "IPL" group is reported under the boot mode name "BIOS".
				if (StringUtils.equalsIgnoreCase("IPL",
								sourceName)) {
					
					sourceName = "BIOS";
				}

				bootSourcesByBootMode.setBootMode(sourceName);
				bootSourcesByBootMode.getBootSources().getBootSource()
								.addAll(bootSourcesList);
				bootOrderDetails.getBootSourcesByBootModes()
								.getBootSourcesByBootMode().add(bootSourcesByBootMode);

			}

		} //end of while
		
		setBootSeqRetry(bootOrderDetails, bootSeqRetry);
		
		log.info("Returning from getBootOrderDetails () ");
		return bootOrderDetails;
	}


    private void setBootSeqRetry(final BootOrderDetails bootOrderDetails, final List<DCIMBIOSEnumerationType> bootSeqRetry) {

        log.info("Entering into setBootSeqRetry() ");
        // Does nothing for a null or empty list. Only the first enumeration and its first current
        // value are used, so an empty current-value list fails here.
        if (!CollectionUtils.isEmpty(bootSeqRetry)) {
            BootOrderDetails.BootSequenceRetry value = new BootOrderDetails.BootSequenceRetry();
            DCIMBIOSEnumerationType bootSeqRetryType = bootSeqRetry.get(0);
            List<CimString> currentValues = bootSeqRetryType.getCurrentValue();
            value.setCurrentValue(currentValues.get(0).getValue());
            List<CimString> possibleValues = bootSeqRetryType.getPossibleValues();
            for (CimString cimString : possibleValues) {
                value.getPossibleValues().add(cimString.getValue());
            }
            bootOrderDetails.setBootSequenceRetry(value);
        }
        log.info("Returning from setBootSeqRetry() ");
    }


    private void createBootSourcesByBootModes(final BootOrderDetails bootOrderDetails) {

        // Creates the container only once, so sources already added are kept.
        if (null == bootOrderDetails.getBootSourcesByBootModes()) {
            BootOrderDetails.BootSourcesByBootModes bootSources = new BootOrderDetails.BootSourcesByBootModes();
            bootOrderDetails.setBootSourcesByBootModes(bootSources);
        }
    }


    private void createBootOrderHardDrives(final BootOrderDetails bootOrderDetails) {

        if (null == bootOrderDetails.getHardDrives()) {
            BootOrderDetails.HardDrives hardDrives = new BootOrderDetails.HardDrives();
            bootOrderDetails.setHardDrives(hardDrives);
        }
    }


    /**
     * Returns a boot mode entry whose BootSources container is already attached, so callers can
     * add sources without a null check.
     */
    private BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode createBootSourcesByBootMode() {

        BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootSourcesByBootMode = new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode();
        BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources bootSources = new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources();
        bootSourcesByBootMode.setBootSources(bootSources);
        return bootSourcesByBootMode;
    }


    /**
     * The result maps each source type to its boot sources. Each call returns a new map.
     */
    private Map<String, List<BootSourcesType>> getBootSourcesByBootMode(final List<BootSourceSettingDetails> bootSourceSettings) {

        log.info("Entering getBootSourcesByBootMode () ");
        HashMap<String, List<BootSourcesType>> bootSourcesMap = new HashMap<String, List<BootSourcesType>>();

        for (BootSourceSettingDetails bootSourceSetting : bootSourceSettings) {
            // Sources are grouped by the part of the instance id before the first ':'. Entries
            // keep their input order within each group.
            String bootSourceName = getSourceType(bootSourceSetting.getInstanceId());
            List<BootSourcesType> bootSourcesList = bootSourcesMap.get(bootSourceName);
            if (null == bootSourcesList) {
                bootSourcesList = new ArrayList<BootSourcesType>();
                bootSourcesMap.put(bootSourceName, bootSourcesList);
            }
            bootSourcesList.add(createBootSourcesType(bootSourceSetting));
        }
        log.info("Retuning the map from getBootSourcesByBootMode()");
        return bootSourcesMap;
    }


    private BootSourcesType createBootSourcesType(final BootSourceSettingDetails bootSourceSetting) {

        BootSourcesType bootSource = new BootSourcesType();
        // Stored as text so it matches the string field of BootSourcesType; sorting parses it back
        // to an int.
        bootSource.setCurrentSequence(bootSourceSetting.getCurrentSequence() + "");
        // An enabled state of exactly 1 counts as enabled; every other value counts as disabled.
        bootSource.setEnabled(bootSourceSetting.getCurrentEnabledState() == 1);
        bootSource.setInstanceId(bootSourceSetting.getInstanceId());
        bootSource.setType(getSourceType(bootSourceSetting.getInstanceId()));
        bootSource.setName(bootSourceSetting.getBootString());
        return bootSource;
    }


    /**
     * Returns the part of the instance id before the first ':'.
     *
     * @param instanceID
     * @return the source type
     */
    private String getSourceType(final String instanceID) {

        // StringUtils.split drops empty tokens, so a leading ':' yields the first non-empty token.
        // A null id gives null and an empty id gives an empty array, so indexing [0] fails on an
        // empty id.
        String[] splitStrings = StringUtils.split(instanceID, ":");
        return splitStrings[0];
    }


    private String getCurrentBootSourceConfig(final List<BootConfigSetting> bootConfigSettings) {

        log.info("Entering getCurrentBootSourceConfig () ");
        for (BootConfigSetting bootConfig : bootConfigSettings) {
            // Returns the first entry flagged current ("1", case ignored). The instance id "IPL"
            // is reported as "BIOS"; every other id is passed through as it is. Returns null when
            // no entry is current or the list is empty.
            if (StringUtils.equalsIgnoreCase(bootConfig.getIsCurrent(), "1")) {
                log.info("Retuning from getCurrentBootSourceConfig () ");
                if (StringUtils.equalsIgnoreCase(bootConfig.getInstanceID(), "IPL"))
                    return "BIOS";
                else
                    return bootConfig.getInstanceID();
            }
        }
        log.info("Retuning from getCurrentBootSourceConfig () : null ");
        return null;
    }


    private String getiDRACModelInformation(final SessionDetail sessionDetail, final InstalledVersions versions) throws Exception {

        try {
            return hardProfileRepository.getiDRACCardDetail(sessionDetail);
        }
        catch (Exception e) {
            // This helper is expected to throw, so the empty string below is reached only if it
            // returns normally.
            HPUtils.logAndThrowError("Unable to extract iDrac model information from reference server "
                + sessionDetail.getIpAddress(), "iDrac Model",
                sessionDetail.getIpAddress(), versions);
        }
        return "";
    }


    private SessionDetail getSessionDetail(final HardwareProfile hardProfile) throws Exception {

        SessionDetail session = new SessionDetail();
        session.setIpAddress(hardProfile.getReferenceIDracIP());
        IDRACInfo idracInfo = null;
        // If the reference server host is set, credentials are looked up by that host. Otherwise
        // they are looked up by the reference iDRAC IP.
        if (StringUtils.isNotBlank(hardProfile.getReferenceServerIPOrHostName())
            && StringUtils.isNotBlank(hardProfile.getReferenceServerIPOrHostName())) {
            idracInfo = inventoryService.getIDracInfoForHostIP(hardProfile.getReferenceServerIPOrHostName());
            if (null == idracInfo) {
                log.error("IP " + hardProfile.getReferenceServerIPOrHostName()
                    + " doesn't return a valid username and password for the iDRAC");
                // Raised when the lookup gives no credentials. The null check below keeps the
                // username and password unset if this call returns instead of throwing.
                ExceptionUtilities.handleSpectreRuntimeException(267082,
                    new String[] { hardProfile.getReferenceServerIPOrHostName() });
            }
        }
        else {
            idracInfo = inventoryService.getIDracInfoForHostIP(hardProfile.getReferenceIDracIP());
            if (null == idracInfo) {
                log.error("IP " + hardProfile.getReferenceIDracIP()
                    + " doesn't return a valid username and password for the iDRAC");
                ExceptionUtilities.handleSpectreRuntimeException(267082,
                    new String[] { hardProfile.getReferenceIDracIP() });
            }
        }
        if (null != idracInfo) {
            session.setUserName(idracInfo.getUserName());
            session.setPassword(idracInfo.getPassword());
        }
        return session;
    }


    private boolean isAnyOfHardwareConfigNull(final HardwareProfile hardProfile) {

        log.info("Entering isAnyOfHardwareConfigNull()");
        if (null != hardProfile.getHwProfileConfig()) {
            HardwareProfileConfigDetails configDetails = hardProfile.getHwProfileConfig();
            String bootOrderXML = configDetails.getBootOrderDetailsXml();
            String raidConfigXML = configDetails.getRaidConfigXml();
            // Both the boot order XML and the RAID XML must be non-blank for the config to count
            // as complete. isBlank also covers the empty and null cases.
            if (!StringUtils.isEmpty(bootOrderXML) && !StringUtils.isBlank(bootOrderXML)
                && !StringUtils.isEmpty(raidConfigXML) && !StringUtils.isBlank(raidConfigXML)) {
                log.info("Returning false from isAnyOfHardwareConfigNull()");
                return false;
            }
            else {
                log.info("Returning true from isAnyOfHardwareConfigNull()");
                return true;
            }
        }
        else {
            log.info("Returning true from isAnyOfHardwareConfigNull() as hardwareProfileConfig is null");
            return true;
        }
    }


    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void updateHardProfile(final HardwareProfile hardProfile) throws Exception {

        if (hardProfile == null) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE" });
        }
        if (hardProfile.getName() == null || hardProfile.getName().trim().equals("")) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
        }

        log.info("Updating Hardware Profile " + hardProfile.getHardProfileId());
        // Checks the name and VMM address against other profiles, excluding this profile's own id.
        validateHWProfile(hardProfile.getName(), hardProfile.getVmmServerAddress(),
            hardProfile.getHardProfileId());
        String existingiDRACRef = hardProfileRepository.getReferenceIDRACIP(hardProfile.getHardProfileId());
        long hardwareProfileConfigId = hardProfileRepository.getHardWareConfigId(hardProfile.getHardProfileId());

        HardwareProfileConfigDetails hardWareProfileConfig = hardProfile.getHwProfileConfig();
        // The hardware config is rebuilt when no config row exists (id <= 0), when the reference
        // iDRAC IP changed (case ignored), or when either XML is missing. Otherwise only the RAID
        // settings are refreshed, and the stored config id is kept.
        if (hardwareProfileConfigId <= 0
            || !StringUtils.equalsIgnoreCase(existingiDRACRef, hardProfile.getReferenceIDracIP())
            || isAnyOfHardwareConfigNull(hardProfile)) {
            // A fresh config object replaces a missing one, or one tied to a different iDRAC, so
            // settings from the old reference server are not carried over.
            if (null == hardWareProfileConfig
                || !StringUtils.equalsIgnoreCase(existingiDRACRef, hardProfile.getReferenceIDracIP())) {
                hardWareProfileConfig = new HardwareProfileConfigDetails();
                hardProfile.setHwProfileConfig(hardWareProfileConfig);
            }
            updateHardWareConfigDetails(hardProfile);
        }
        else {
            if (hardwareProfileConfigId > 0) {
                updateRaidConfigurationOnEdit(hardWareProfileConfig, hardProfile.getReferenceIDracIP());
                // Setting the existing id makes the save below update the current config row
                // instead of inserting a new one.
                hardWareProfileConfig.setHwProfileConfigDetailsId(hardwareProfileConfigId);
            }

        }
        // The profile is saved on every path, including when the config was rebuilt.
        getHardProfileRepository().createOrUpdateHardProfile(hardProfile);
    }


    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public HardwareProfile findHardProfileById(final long hardProfileId) {

        log.info("Find Hardware Profile " + hardProfileId);

        if (hardProfileId <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
        }

        HardwareProfile hardwareProfile = getHardProfileRepository().findHardProfileById(hardProfileId);
        // An unknown id raises error 267042 instead of returning null.
        if (null == hardwareProfile) {
            log.error("HardwareProfile with Id " + hardProfileId + " doesn't exist");
            throw ExceptionUtilities.getSpectreRuntimeException(267042, hardProfileId + "");
        }
        return getHardProfileRepository().findHardProfileById(hardProfileId);
    }


    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void deleteHardProfileById(final long hardProfileId) {

        log.info("Delete Hardware Profile " + hardProfileId);
        if (hardProfileId <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
        }

        HardwareProfile hardwareProfile = getHardProfileRepository().deleteHardProfileById(hardProfileId);

        // This assumes the repository returns the deleted profile. A null return would fail here
        // after the delete has already run.
        String msg = FriendlyLogMessage.createLogMessage("DELETED_HARDWARE_PROFILE", new String[] { " " + hardwareProfile.getName(),
            hardProfileId + "" });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

    }


    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void deleteHardProfileByIds(final List<Long> hardProfileIds) {

        log.info("Delete Hardware Profiles " + hardProfileIds);
        // A null or empty id list is rejected before any delete.
        if (hardProfileIds == null || hardProfileIds.size() <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
        }

        List<HardwareProfile> hwProfiles = getHardProfileRepository().deleteHardProfileByIds(hardProfileIds);

        // With names a and b this builds "[,a,b]": every name is preceded by a comma, including
        // the first. An empty result gives "[]".
        String profileNames = new String("[");
        if (hwProfiles != null && hwProfiles.size() > 0) {
            for (HardwareProfile hw : hwProfiles) {
                profileNames = profileNames + "," + hw.getName();
            }
        }
        profileNames = profileNames + "]";
        String msg = FriendlyLogMessage.createLogMessage("DELETE_HARDWARE_PROFILE_BY_IDs", new String[] { profileNames });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

    }


    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<HardwareProfile> findAllHardProfiles(final String vmmServerAddress) {

        log.info("Find Hardware Profile for VMMServerAdress " + vmmServerAddress);
        if (vmmServerAddress == null || vmmServerAddress.trim().equals("")) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "VMM_SERVER_ADDRESS" });
        }

        List<HardwareProfile> list = getHardProfileRepository().findAllHardProfiles(vmmServerAddress);

        // Never returns null; a null result from the repository becomes an empty list.
        if (list == null) {
            list = new ArrayList<HardwareProfile>();
        }
        return list;
    }


    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public long duplicateHardwareProfile(final long profileID, final String profileName, String updateUser)
        throws Exception {

        log.info("Duplicate Hardware Profile " + profileID);

        if (profileID <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
        }

        if (profileName == null || profileName.trim().equals("")) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
        }

        HardwareProfile profile = findHardProfileById(profileID);
        // A copy may not reuse the source's name, compared without case.
        if (profileName.equalsIgnoreCase(profile.getName())) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
        }
        HardwareProfile existingHardwareprofile = hardProfileRepository.findHardProfileById(profileID);

        if (null == existingHardwareprofile) {
            log.error("HardwareProfile with Id " + profileID + " doesn't exist");
            throw ExceptionUtilities.getSpectreRuntimeException(267042, profileID + "");
        }
        // An id of -1 means no existing profile is excluded, so the name must be unique among all
        // profiles for that VMM address.
        validateHWProfile(profileName, profile.getVmmServerAddress(), -1);
        // The copy is saved as a new profile, with its own name and updating user.
        HardwareProfile newProfile = (HardwareProfile) profile.clone();
        newProfile.setName(profileName);
        newProfile.setUpdatedBy(updateUser);

        long id = hardProfileRepository.createOrUpdateHardProfile(newProfile);
        String msg = FriendlyLogMessage.createLogMessage("DUPLICATED_HARDWARE_PROFILE", new String[] { profileName, profileID + "" });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

        return id;
    }


    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public void renameHardwareProfile(final long profileID, final String profileName, String updateUser)
        throws Exception {

        log.info("Rename Hardware Profile " + profileID);

        if (profileID <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
        }

        if (profileName == null || profileName.trim().equals("")) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
        }

        HardwareProfile existingHardwareprofile = hardProfileRepository.findHardProfileById(profileID);
        if (null == existingHardwareprofile) {
            log.error("HardwareProfile with Id " + profileID + " doesn't exist");
            throw ExceptionUtilities.getSpectreRuntimeException(267042, profileID + "");
        }
        // Excludes this profile's own id, so renaming to the current name is not reported as a
        // duplicate.
        validateHWProfile(profileName, existingHardwareprofile.getVmmServerAddress(), profileID);
        getHardProfileRepository().renameHardwareProfile(profileID, profileName, updateUser);

        String msg = FriendlyLogMessage.createLogMessage("RENAME_HARDWARE_PROFILE", new String[] { profileName, profileID + "" });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
    }


    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public List<DeploymentTemplate> findTemplateNamesByProfile(long profileID) {

        log.info("Finding Templates by Profile " + profileID);

        if (profileID <= 0) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_ID" });
        }

        // This is a read-only transaction; the success message is logged even when no template
        // refers to the profile.
        List<DeploymentTemplate> templates = templateRepository.findAllDeploymentTemplatesByHWProfileId(profileID);

        String msg = FriendlyLogMessage.createLogMessage("FIND_TEMPLATE_NAMES_BY_PROFILE", new String[] { Long.toString(profileID) });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return templates;
    }


    @Override
    @Transactional(propagation = Propagation.REQUIRED, readOnly = true)
    public String findBootOrderDetails(String profileName) {

        log.debug("FindBootOrderDetails by profile " + profileName);

        // isBlank already covers null, empty and whitespace-only names.
        if (StringUtils.isEmpty(profileName) || StringUtils.isBlank(profileName)) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "HARDWARE_PROFILE_NAME" });
        }

        return getHardProfileRepository().findBootOrderDetail(profileName);
    }


    /**
     * Sorts the boot sources in place by their current sequence (bubble sort).
     *
     * @param bootSourcesToSort
     */
    protected void sortBootSourcesBySequence(final List<BootSourcesType> bootSourcesToSort) {

        log.info("Entering into sortBootSourcesBySequence() ");
        int arrLength = bootSourcesToSort.size();
        // After pass i the largest i+1 sequences sit at the end, so the inner loop stops at
        // arrLength - i - 1. An empty or one-element list skips the swaps.
        for (int i = 0; i < arrLength; i++) {
            for (int j = 0; j < arrLength - i - 1; j++) {
                BootSourcesType bootSource = bootSourcesToSort.get(j);
                BootSourcesType nextBootSource = bootSourcesToSort.get(j + 1);
                // NumberUtils.toInt turns a null or non-numeric sequence into 0, so such entries
                // sort ahead of all positive sequences. Because only strictly greater values swap,
                // equal sequences keep their input order.
                if (NumberUtils.toInt(bootSource.getCurrentSequence()) > NumberUtils.toInt(nextBootSource
                    .getCurrentSequence())) {
                    // Swaps neighbours j and j+1 in place: removing j shifts the next element down
                    // to j, so it is set back at j, then the old element goes in at j+1. The list
                    // size never changes, so the loop bounds stay valid. The list must support
                    // remove and add.
                    bootSourcesToSort.remove(j);
                    bootSourcesToSort.add(j, nextBootSource);
                    bootSourcesToSort.remove(j + 1);
                    bootSourcesToSort.add(j + 1, bootSource);
                }
            }
        }

        log.info("Retuning from sortBootSourcesBySequence() ");
    }


	
	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public void applyBIOSAttributes( HardwareProfile sourceHardwareProfile, SessionDetail destServerdetail ) throws Exception{
		int returnValue = biosConfigMgr.applyBIOSAttributes(sourceHardwareProfile, destServerdetail);
	    // A return value of 1 is reported as a user facing error; any other value counts as
	    // success.
	    if ( returnValue == 1 ) {
	    	String[] str = {destServerdetail.getIpAddress(), sourceHardwareProfile.getName() };
	    	String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BIOSATTRIBUTES_COE", str );
	    	log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
	    } else {
	    	String[] str = {destServerdetail.getIpAddress(), sourceHardwareProfile.getName() };
	    	String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BIOSATTRIBUTES", str );
	    	log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);   	
	    }
	}

	
	@Override
	public BiosAttributeDetail findBIOSAttributeDetail( final String hardwareProfileName ) throws Exception {
		return biosConfigMgr.findBIOSAttributeDetail(hardwareProfileName);
	}

	
	@Override
	public void handleCompareServiceTag(SessionDetail sessionDetail)
			throws Exception {
		// The comparison is skipped for a null session or a blank service tag.
		if (null != sessionDetail
				&& (StringUtils.isNotBlank(sessionDetail.getServiceTag()) || StringUtils
						.isNotEmpty(sessionDetail.getServiceTag()))) {
			try {
				boolean isCorrectServiceTag = hardProfileRepository
						.compareServiceTagCmd(sessionDetail);
				if (!isCorrectServiceTag) {
					log.error("iDRAC with IP " + sessionDetail.getIpAddress()
							+ " doesn't belong to Servicetag "
							+ sessionDetail.getServiceTag());

					// Error 267081 carries the IP address and service tag as attributes.
					handleSpectreRuntimeException(267081,
							sessionDetail.getIpAddress(),
							sessionDetail.getServiceTag());
				}
			} catch (Exception e) {
				log.error("", e);
				throw e;
			}
		}

	}

	
	/**
	 * Always throws; the attributes are added in argument order.
	 */
	public static void handleSpectreRuntimeException(int errorId,
			String... attributeValues) throws RuntimeSpectreException {
		RuntimeSpectreException runtimeSpectreException = new RuntimeSpectreException();
		runtimeSpectreException.setErrorID(errorId);

		for (String attribute : attributeValues) {
			runtimeSpectreException.getAttributesList().add(attribute);
		}
		throw runtimeSpectreException;
	}

	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void applyBootOrderChanges(HardwareProfile sourceHardwareProfile,
			SessionDetail destServerdetail) throws Exception {

		if (null == sourceHardwareProfile || null == destServerdetail) {
			log
					.error("Received null input parameter ");
			ExceptionUtilities
					.handleSpectreRuntimeException(267028);
		}
		log.info("applyBootOrderChanges by profile " + sourceHardwareProfile.getName());
		String bootOrderDetailsXml = findBootOrderDetails(sourceHardwareProfile
				.getName());
		// A blank or unparsable stored boot order is not an error; the profile is applied without
		// boot order changes.
		if (StringUtils.isBlank(bootOrderDetailsXml)
				|| StringUtils.isEmpty(bootOrderDetailsXml)) {
			log.info("There is no associated boot order for the profile");
			return;
		}
		BootOrderDetails sourceBootOrder = XmlHelper
				.GetInstance()
				.xmlToObject(bootOrderDetailsXml, false,
						BootOrderDetails.class);
		if (null == sourceBootOrder) {
			log.info("There is no associated boot order for the profile");
			return;
		}
		boolean isIncludeBootOrderInProfile = sourceBootOrder
				.isIncludeBootOrderInProfile();

		// The service tag is compared before any boot change, so a mismatched server is rejected
		// before it is altered.
		if (isIncludeBootOrderInProfile) {
			handleCompareServiceTag(destServerdetail);
			log.debug("Trying to update the Boot Order Changes");
			applyBootOrderChanges(sourceBootOrder, destServerdetail);
		    String[] str = {destServerdetail.getIpAddress(), sourceHardwareProfile.getName()};
		    String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BOOTORDER", str);
		    log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg); 
		} else {
			log.info("IncludeBootOrder for the profile "
					+ sourceHardwareProfile.getName() + "is false");
		}
	}

	

	@Override
	public boolean applyBootOrderChanges(BootOrderDetails sourceBootOrder,
			SessionDetail destServerSession) throws Exception {
		log.info("Entering applyBootOrderChanges () ");
		boolean isRebooted = false;
		BootOrderDetails destBootOrder = getBootOrderDetails(destServerSession);
		log.info("After getBootOrderDetails () "
				+ destServerSession.getIpAddress());
		// A destination with no readable boot order raises error 267029.
		if (null == destBootOrder) {
			log.error("There is no boot order defined in the destination server");
			ExceptionUtilities
					.handleSpectreRuntimeException(267029);
		}
		// Boot sources are applied before the BIOS attributes for boot order change, and a reboot
		// by either step makes the result true.
		isRebooted = applyBootSourcesSequence(destServerSession, sourceBootOrder, destBootOrder);
		log.info("AFTER APPLY BOOT SOURCE SEQUENCE");
		boolean isRebootedForBiosAttributes = biosConfigMgr.updateBIOSAttributesForBootOrderChange(destServerSession, sourceBootOrder.getBootSequenceRetry(), sourceBootOrder.getCurrentBootMode(), true);
		log.info("Retuning from applyBootOrderChanges() Completed ");
		return isRebooted || isRebootedForBiosAttributes;
	}

	

	

	private boolean applyBootSourcesSequence(SessionDetail destServerSession,
			BootOrderDetails sourceBootOrder, BootOrderDetails destBootOrder) throws Exception {
		
		log.info("Entering applyBootSourcesSequence() ");
		boolean isRebootedForHD = false;
		
		Map<String, Map<String, String>> destBootOrderMap = getInstanceTypeToFqddMap(destBootOrder);
		HardDrives destHardDrives = destBootOrder.getHardDrives();
		if (null != destHardDrives) {
			isRebootedForHD = applyHardDriveSequence(destServerSession,sourceBootOrder.getHardDrives(),destBootOrderMap);
		} else {
			log.debug("There are no harddrives in the target server !!! ");
		}
		
		boolean isRebootedForOtherSources = applyOtherBootSourceSequence(destServerSession, sourceBootOrder.getBootSourcesByBootModes(),destBootOrderMap,destBootOrder.getCurrentBootMode());
	
		log.info("Returning from applyBootSourcesSequence() ");
		return isRebootedForHD || isRebootedForOtherSources;
	}

					
	/**
	 * Applies the current boot mode's order first so no BootMode switch is needed for it, then
	 * switches BootMode to each other listed mode and applies its order there. The server is left
	 * in the last other mode handled.
	 */
	private boolean applyOtherBootSourceSequence(SessionDetail destServerSession,			
			BootSourcesByBootModes bootSourcesByBootModes, Map<String, Map<String, String>> destBootOrderMap, String currentBootMode) throws Exception {
		
		log.info("Entering into applyOtherBootSourceSequence() :CurrentBootMode :: " + currentBootMode);
		
		boolean isRebooted = false;
		List<BootSourcesByBootMode> bootSourcesByBootModeList = bootSourcesByBootModes.getBootSourcesByBootMode();
		
		//First apply the boot order of the current boot mode
		log.info("Applying BootOrderSequence for the CurrentBootMode first :: " + currentBootMode);
		for (final BootSourcesByBootMode bootSource : bootSourcesByBootModeList) {
			final BootSources bootSources = bootSource.getBootSources();
			if (StringUtils.equalsIgnoreCase(bootSource.getBootMode(), currentBootMode)) {
				isRebooted = applyBootOrderByInstanceType(bootSource.getBootMode(), bootSources.getBootSource(),destBootOrderMap,destServerSession);
				break;
			}
		}
		//After that switch to each other boot mode and apply its boot order
		for (final BootSourcesByBootMode bootSource : bootSourcesByBootModeList) {
			final BootSources bootSources = bootSource.getBootSources();
			if (!StringUtils.equalsIgnoreCase(bootSource.getBootMode(), currentBootMode)) {
				log.info ("Applying BootOrderSequence for the Other BootMode :: " + bootSource.getBootMode());
				
				

				String attributeValue = HPUtils.getBootModeAttributeString( bootSource.getBootMode() );
				
		try{
				// The BootMode change can fail its job even though the attribute took effect; the
				// mode is read back and only a real mismatch rethrows.
				hardProfileRepository.updateBIOSAttribute(destServerSession, "BootMode", attributeValue, true);
      }catch(final RuntimeSpectreException rse){
      	//Updating the boot order within different boot mode may cause the job to fail, so need to get the boot order again.
        	final BootOrderDetails bootDetail = getBootOrderDetails(destServerSession);
          if(!bootDetail.getCurrentBootMode().equalsIgnoreCase(bootSource.getBootMode())){
            	log.error("Failed to set BootMode attribute for " + destServerSession.getIpAddress());
            	throw rse;
          }else{
            	log.warn("Successfully updated BootMode attribute, but LC job reported failure.");
          }
        }
				
				// Any reboot in any mode makes the overall result true; a later false does not
				// reset it.
				boolean isRebootedLatest = applyBootOrderByInstanceType(bootSource.getBootMode(), bootSources.getBootSource(),destBootOrderMap,destServerSession);
				if(isRebootedLatest) {
					isRebooted = isRebootedLatest;
				}
			}
		}	
		log.info("Retuning from applyOtherBootSourceSequence() ");
		return isRebooted;
	}

	

	/**
	 * The hard drive order is matched under the "BCV" key. An empty source hard drive list leaves
	 * the destination order unchanged and returns false.
	 */
	private boolean applyHardDriveSequence(SessionDetail destServerSession,HardDrives sourceHardDrives, Map<String, Map<String, String>> destBootOrderMap) throws Exception {
			log.info("Entering into applyHardDriveSequence() ");
		if (sourceHardDrives != null && !CollectionUtils.isEmpty(sourceHardDrives.getHardDrive())) {
			List<BootSourcesType> srcHardDriveBootSources = sourceHardDrives.getHardDrive();
			return applyBootOrderByInstanceType("BCV", srcHardDriveBootSources,destBootOrderMap,destServerSession);
		} else {
			log.debug("There are no harddrives in the source server..Leaving the boot order as is on the dest server !!!");
		}
		log.info("Retuning from applyHardDriveSequence() ");
		return false;
	}

	
	/**
	 * Returns true when the id was not asked to be enabled, or when it was and its
	 * CurrentEnabledState is 1.
	 */
	private boolean checkIfEnabledFlagApplied(String instanceId,List<String> enabledSourcesInstanceIds,BootSourceSettingDetails bootSourceSettingDtl) {
		if (enabledSourcesInstanceIds.contains(instanceId)) {
			if (1 == bootSourceSettingDtl
					.getCurrentEnabledState()) {
				return true;
			}
			return false;
		}
		return true;
	}


	/**
	 * Returns true when the id was not asked to be disabled, or when it was and its
	 * CurrentEnabledState is 0.
	 */
	private boolean checkIfDisabledFlagApplied(String instanceId,List<String> disabledSourcesInstanceIds,BootSourceSettingDetails bootSourceSettingDtl) {
		if (disabledSourcesInstanceIds.contains(instanceId)) {
			if (0 == bootSourceSettingDtl
					.getCurrentEnabledState()) {
				return true;
			}
			return false;
		}
		return true;
	}

	
	/**
	 * Polls the destination up to five times and returns true only when every listed instance id
	 * appears at its expected position and its enabled state matches the requested flag. A
	 * mismatch sleeps 30 seconds before the next poll, so a failing check can take about two and a
	 * half minutes.
	 */
	protected boolean isBootSourceChangesApplied(SessionDetail destSessionDetail,List<String> bootSourceInstanceIds,List<String> enabledSourcesInstanceIds,List<String> disabledSourcesInstanceIds) throws Exception {
		//Check up to five times whether the boot order has been applied
		boolean isComplete = false;
		for (int count = 0; count < 5; count++) {
			List<BootSourceSettingDetails> bootSourceSettingDtlList = hardProfileRepository.findBootSourceSetting(destSessionDetail);
			// j is the expected CurrentSequence of the next matched source, so positions are
			// counted only over ids found on the server; ids absent from the returned settings are
			// skipped without advancing j.
			int j = 0;
			l1: for (String bootSourceInstanceId : bootSourceInstanceIds) {
				for (BootSourceSettingDetails bootSourceSettingDtl : bootSourceSettingDtlList) {
					if (StringUtils.equalsIgnoreCase(bootSourceSettingDtl
							.getInstanceId(), bootSourceInstanceId)) {
						if (bootSourceSettingDtl.getCurrentSequence() != j
								|| !checkIfEnabledFlagApplied(bootSourceInstanceId,enabledSourcesInstanceIds,bootSourceSettingDtl)
								|| !checkIfDisabledFlagApplied(
										bootSourceInstanceId,disabledSourcesInstanceIds,bootSourceSettingDtl)) {
							Thread.sleep(30000);
							isComplete = false;
							break l1;
						}
						j++;
						// isComplete stays true only if the last matched id passed; an empty id
						// list or no matches at all leaves it false and all five polls run without
						// sleeping.
						isComplete = true;
						continue l1;
					}					
				}
			}
			if (isComplete) {
				return isComplete;
			}
		}  //end of for loop
		return isComplete;
	}


	/**
	 * Maps the source boot sources of one instance type onto the destination's instance ids by
	 * FQDD, pushes order and enable flags, runs a reboot config job, and verifies the result,
	 * retrying up to ten times. Returns false only when the config job returns a non-Boolean;
	 * otherwise returns true, even when no sources matched or all retries ran out.
	 */
	private boolean applyBootOrderByInstanceType(String instanceType,List<BootSourcesType> srcBootSources,Map<String, Map<String, String>> destBootOrderMap,SessionDetail destServerSession) throws Exception {
		
		log.info("Entering into applyBootOrderByInstanceType() for InstanceType " + instanceType);
		List<String>bootSourceInstanceIds = new ArrayList<String>();
		List<String>enabledSourcesInstanceIds = new ArrayList<String>();
		List<String>disabledSourcesInstanceIds = new ArrayList<String>();
		
		Map<String, String> destFqddToInstanceIdMap =  destBootOrderMap.get(instanceType);
		if(!CollectionUtils.isEmpty(destFqddToInstanceIdMap)) {
			// Sorting first makes bootSourceInstanceIds follow the source sequence, which is the
			// order sent to the server and later checked position by position.
			sortBootSourcesBySequence(srcBootSources);
			for(BootSourcesType bootSourceType: srcBootSources){
				String sourceFqdd = getFqddFromInstanceId(bootSourceType.getInstanceId());
				String destInstanceId = destFqddToInstanceIdMap.get(sourceFqdd);
				// Source entries whose FQDD is missing on the destination are dropped, and
				// duplicate destination ids are kept once, so the applied list may be shorter than
				// the source list.
				if(StringUtils.isNotBlank(destInstanceId) && StringUtils.isNotEmpty(destInstanceId)) {
					if(!bootSourceInstanceIds.contains(destInstanceId)){
						bootSourceInstanceIds.add(destInstanceId);
					}
					
					if (bootSourceType.isEnabled()) {
						if (!enabledSourcesInstanceIds.contains(destInstanceId)) {
							enabledSourcesInstanceIds.add(destInstanceId); 
						}
					} else {
						if (!disabledSourcesInstanceIds.contains(destInstanceId)) {
							disabledSourcesInstanceIds.add(destInstanceId); 
						}
					}
				}
			}
	
			boolean  isChangesApplied = false;
			for (int i = 0; i < 10; i++) {
				boolean isRebootRequired = false;
				// "BIOS" boot mode sources are sent to the server under the "IPL" instance type;
				// the rename persists for the later log messages.
				if(StringUtils.equalsIgnoreCase(instanceType, "BIOS")) {
					instanceType = "IPL";
				}
				
				// Hard drive (BCV) entries get only the order change; enable and disable flags are
				// applied to the other instance types only.
				if(!StringUtils.equalsIgnoreCase(instanceType, "BCV")) {
					if(enabledSourcesInstanceIds.size() > 0) {
					 hardProfileRepository.applyBootSourceEnableFlag(destServerSession,true,instanceType,enabledSourcesInstanceIds);
					 isRebootRequired = true;
					}
					if(disabledSourcesInstanceIds.size() > 0) {					
					 hardProfileRepository.applyBootSourceEnableFlag(destServerSession,false,instanceType,disabledSourcesInstanceIds);
					 isRebootRequired = true;
					}
				}
				
				if(bootSourceInstanceIds.size() > 0) {
			     hardProfileRepository.applyBootOrderChange(destServerSession, instanceType, bootSourceInstanceIds);
			     isRebootRequired = true;
				}
				// When nothing was sent no job is created, and the loop runs its remaining
				// iterations without doing anything.
				if(isRebootRequired) {
					
					Object configJobReturn = hardProfileRepository.createConfigJob(destServerSession, true);
					if (!(configJobReturn instanceof Boolean)) {
						return false;
					}
					Boolean rebootComplete = (Boolean)configJobReturn;
					// A false job result raises error 267083, which ends the retries.
					if(!rebootComplete){
						log.info(" Failed to apply boot order for the Instance Type " + instanceType);
						
						String[] str = {instanceType};
    	            	String msg = FriendlyLogMessage.createLogMessage("ERROR_WHILE_SETTING_BOOTORDER", str );
    	            	log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
    	            	ExceptionUtilities.handleSpectreRuntimeException(267083, new String[]{"Failed to create/complete the reboot job for changing boot order for InstanceType :" + instanceType});
					}
					isChangesApplied = isBootSourceChangesApplied(destServerSession, bootSourceInstanceIds, enabledSourcesInstanceIds,disabledSourcesInstanceIds);
				if(isChangesApplied){
					break;
				} else {
					log.info("Changes arenot applied..Sleep and Retry again ...");					
					// After a failed verification a further 60 second wait precedes the next full
					// reapply.
					Thread.sleep(60000L);
				}				  
				}
			}  //end of for retry count
			log.info(" Completed applying the boot order for the Instance Type " + instanceType);
    		String[] str = {instanceType};
        	String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BOOTORDER_INSTANCE", str );
        	log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		} else { 
    		String[] str = {instanceType};
        	String msg = FriendlyLogMessage.createLogMessage("NO_BOOT_SOURCES", str );
        	log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			log.info(" There are no boot resources for the Instance Type " + instanceType);
		}
		log.info("Returning from applyBootOrderByInstanceType() for InstanceType " + instanceType);		
		return true;
	}

	
	/**
	 * Builds instance type to (FQDD to instance id) maps; hard drives go under "BCV" and each boot
	 * mode under its own mode name, so a later mode with the same name replaces the earlier map.
	 */
	protected Map<String, Map<String,String>> getInstanceTypeToFqddMap(BootOrderDetails bootOrderDetails) {
		Map<String, Map<String,String>> bootOrderMap = new HashMap<String, Map<String,String>>(); 
		HardDrives hardDrives = bootOrderDetails.getHardDrives();
		if(null != hardDrives) {
			updateBootOrderMap("BCV", hardDrives.getHardDrive(), bootOrderMap);
		}
		BootSourcesByBootModes bootSourcesByBootModes = bootOrderDetails.getBootSourcesByBootModes();
		if(null != bootSourcesByBootModes){
			List<BootSourcesByBootMode> bootSourcesByModeList =  bootSourcesByBootModes.getBootSourcesByBootMode();
			for (BootSourcesByBootMode bootSourcesByBootMode: bootSourcesByModeList) {
				updateBootOrderMap(bootSourcesByBootMode.getBootMode(), bootSourcesByBootMode.getBootSources().getBootSource(), bootOrderMap);
			}
		}
		return bootOrderMap;
	}


	/**
	 * A repeated FQDD keeps the last instance id seen.
	 */
	protected void updateBootOrderMap(String instanceType,List<BootSourcesType> bootSourceList,Map<String, Map<String, String>> bootOrderMap) {
		Map<String, String> fqddToInstanceIdMap = new HashMap<String, String>();
		bootOrderMap.put(instanceType, fqddToInstanceIdMap);
		for(BootSourcesType bootSource: bootSourceList){
			String fqdd = getFqddFromInstanceId(bootSource.getInstanceId());
			fqddToInstanceIdMap.put(fqdd, bootSource.getInstanceId());
		}
	}

	
	/**
	 * Extracts the FQDD from a boot source instance id. Ids containing "#" yield the text between
	 * the first ":" and the last "#", e.g. "IPL:NIC.Integrated.1-1-1:4b6f" with "#" before the
	 * suffix gives "NIC.Integrated.1-1-1". Otherwise the second ":"-separated token is taken.
	 * Returns null for a null, empty or blank id, or when there is no ":" to split on.
	 */
	protected String getFqddFromInstanceId(String instanceId) {
		String fqdd = null;
		if(StringUtils.isNotEmpty(instanceId) && StringUtils.isNotBlank(instanceId)) {
			
			//12G and above server instance id format
			if(StringUtils.contains(instanceId, "#")){
			    int firstIndex =  StringUtils.indexOf(instanceId, ":");
			    int lastIndexOf12GDelimiter =  StringUtils.lastIndexOf(instanceId, "#");
			    fqdd =  StringUtils.substring(instanceId, firstIndex+1, lastIndexOf12GDelimiter);	
			} else { //11G instance id format
			    String[] splitStrs =  StringUtils.split(instanceId, ":");
			    if(null != splitStrs && splitStrs.length > 1){
			    	fqdd =  splitStrs[1];
			    }
			}
		}
		return fqdd;
	}


	@Override
	@Transactional( propagation = Propagation.REQUIRED, readOnly = true )
	public String findRaidTopologyDetails(String profileName) {
		
        try
        {
			log.debug( "findRaidTopologyDetails(String profileName):" + profileName );
			// Validate the input parameters.
			if( StringUtils.isEmpty( profileName ) || StringUtils.isBlank( profileName ) )
			{
				ExceptionUtilities.handleInvalidArgs( new String[] { "HARDWARE_PROFILE_NAME" } );
			}
			
			return getHardProfileRepository().findRaidTopologyDetail(profileName);
        }
        catch( RuntimeSpectreException re )
        {
            throw re;
        }
        catch( Exception ex )
        {
            throw ExceptionUtilities.getSpectreRuntimeException( 267085, ex );
        }
        
		
	}


    /**
     * Rejects a null profile, a null session, or a session whose IP, user name, password or
     * resource URI is null or only whitespace. Each case throws a distinct error code.
     */
    private void validateInputsForRaid( HardwareProfile sourceHardwareProfile, SessionDetail destServerSession )
    {
        log.info("inside validateInputsForRaid");
    	if ( sourceHardwareProfile == null)
    	{    		
            throw ExceptionUtilities.getSpectreRuntimeException( 267087 );
    	}
    	if (destServerSession == null ) 
    	{
            throw ExceptionUtilities.getSpectreRuntimeException( 267088 );
    		
    	}
		if (destServerSession.getIpAddress() == null || destServerSession.getIpAddress().trim().equals("") ||
				destServerSession.getUserName() == null || destServerSession.getUserName().trim().equals("") ||
				destServerSession.getPassword() == null || destServerSession.getPassword().trim().equals("") ||
				destServerSession.getResourceURI() == null || destServerSession.getResourceURI().trim().equals(""))
		{
            throw ExceptionUtilities.getSpectreRuntimeException( 267089 );		    
		}

    }

	
	@Override
	public String performRaidConfiguration(HardwareProfile sourceHardwareProfile, SessionDetail destServerSession) {

		try
		{
			StringBuilder raidMessages = new StringBuilder();

			log.info("Inside performRaidConfiguration");

			String raidXml = "";
	    	// The flags are instance fields, so they are reset at the start of every call.
	    	// Otherwise a value left by an earlier call would carry over.
	    	handleFailedCloneRaidCfg = false; 
			isSkipRaidConfig = false;
	    	
			validateInputsForRaid(  sourceHardwareProfile,  destServerSession);
	    	    	    	
	    	handleCompareServiceTag(destServerSession);
	    	
			log.info("performRaidConfiguration::Starting with clone Raid configuration");
	    	if (sourceHardwareProfile.getName()== null || sourceHardwareProfile.getName().trim().equals("")){

	    		   log.info("performRaidConfiguration failed as one of source profile was null or name not present");
	    	    	throw ExceptionUtilities.getSpectreRuntimeException( 267091 );
	    			
	    		}
	    	
	        raidXml = findRaidTopologyDetails(sourceHardwareProfile.getName());
	         
	        if(raidXml == null || raidXml.trim().equals("")){
	        	
	        	   log.info("performRaidConfiguration failed.");
	        	   throw ExceptionUtilities.getSpectreRuntimeException( 267090, sourceHardwareProfile.getName() );
	        			
	        }
	       
			if (log.isDebugEnabled()) {
				log.debug("performRaidConfiguration::Starting with clone Raid :: raidxml "  + raidXml.toString());
			}
			
			// Results are appended into raidMessages, and that text is the return value on
			// success.
			performReferenceRaidv2Configuration(raidXml, destServerSession, raidMessages);
			
			return raidMessages.toString();
			
		}
		catch( RuntimeSpectreException se )
		{
			String msg = null;
			if( destServerSession != null && destServerSession.getIpAddress() != null ) 
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR_WITH_IP", new String[] { SpectreSoapFaultFactory.getInstance().createFaultInstance(se).getMessage() , destServerSession.getIpAddress() } );
			}
			else
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR", new String[] { SpectreSoapFaultFactory.getInstance().createFaultInstance(se).getMessage() } );
			}
			log.log( SpectreLogLevel.USER_FACING_ERROR, msg );

			
			// msg is always set by one of the two branches above, so toString() here has a value.
			log.debug("performRaidConfiguration : CloneRaidConfig : RunTimeSpectreException message = " + msg.toString());
			// fall back to express RAID unless the failed clone is already being handled
			if(! handleFailedCloneRaidCfg){
				log.debug("performRaidConfiguration - CloneRaidConfig - RuntimeSpectreException - first handleFailedCloneRaidConfig ");
                log.debug( "se exception : " + se.toString() );
					String returnMessage = handleFailedCloneRaidConfig(destServerSession, sourceHardwareProfile);
						
					log.debug("returnMessage : " + returnMessage);
	 					return returnMessage;
				
			} 
			else{
				log.debug("performRaidConfiguration - CloneRaidConfig - RuntimeSpectreException - not handling the handleFailedCloneRaidConfig ");
				log.debug( "se exception : " + se.toString() );
				throw se;
			}
		}
		catch( Exception e )
		{
			String msg = null;
			if( destServerSession != null && destServerSession.getIpAddress() != null ) 
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR_WITH_IP", new String[] { e.getMessage() , destServerSession.getIpAddress() } );
			}
			else
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR", new String[] { e.getMessage() } );
			}
			log.log( SpectreLogLevel.USER_FACING_ERROR, msg );

			log.debug("performRaidConfiguration - CloneRaidConfig - Exception2 - " + e.toString());
			// fall back to express RAID unless the failed clone is already being handled
			if(! handleFailedCloneRaidCfg){
				log.debug("performRaidConfiguration - CloneRaidConfig - Exception2 - first handleFailedCloneRaidConfig");

				String returnMessage = handleFailedCloneRaidConfig(destServerSession, sourceHardwareProfile);

				log.debug("returnMessage : " + returnMessage);
 			   return returnMessage;
				
			} else   {
				log.debug("performRaidConfiguration - CloneRaidConfig - Exception2 - not handling the handleFailedCloneRaidConfig");
				log.debug( "e exception : " + e.toString() );
 			  throw ExceptionUtilities.getSpectreRuntimeException( 267027, e, e.getMessage() );
			}



		}
	
}



	/**
	 * Runs express RAID after a failed clone. The profile name is checked again even though the
	 * configuration does not use it. Failures are logged as user-facing errors and rethrown, with
	 * non-Spectre ones wrapped as 267027.
	 */
	private String handleFailedCloneRaidConfig(SessionDetail destServerSession, HardwareProfile sourceHardwareProfile) {
		try{
			log.info("handleFailedCloneRaidConfig::Clone RAID failed.Trying to apply Express RAID now");
			StringBuilder raidExpMessages = new StringBuilder();
			
			if (sourceHardwareProfile.getName()== null || sourceHardwareProfile.getName().trim().equals("")){

	    		   log.info("handleFailedCloneRaidConfig failed");
	    	    	throw ExceptionUtilities.getSpectreRuntimeException( 267091 );
	    			
	    		}

			performExpressRaidConfiguration(destServerSession, raidExpMessages);
			
			return raidExpMessages.toString();
			
		}
		catch( RuntimeSpectreException se )
		{
			log.info("handleFailedCloneRaidConfig::Apply Express RAID failed with an exception");
			String msg = null;
			// The IP is added to the message only when the session and its address exist, since
			// this path can run with partial session data.
			if( destServerSession != null && destServerSession.getIpAddress() != null ) 
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR_WITH_IP", new String[] { SpectreSoapFaultFactory.getInstance().createFaultInstance(se).getMessage() , destServerSession.getIpAddress() } );
			}
			else
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR", new String[] { SpectreSoapFaultFactory.getInstance().createFaultInstance(se).getMessage() } );
			}
			log.log( SpectreLogLevel.USER_FACING_ERROR, msg );

			log.debug("handleFailedCloneRaidConfig RunTimeSpectreException msg : " + msg);
            log.debug( "handleFailedCloneRaidConfig RunTimeSpectreException se.exception: " + se.toString() );

			throw se;
		}
		catch( Exception e )
		{
			log.info("handleFailedCloneRaidConfig::Apply Express RAID failed with an exception");
			String msg = null;
			if( destServerSession != null && destServerSession.getIpAddress() != null ) 
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR_WITH_IP", new String[] { e.getMessage() , destServerSession.getIpAddress() } );
			}
			else
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR", new String[] { e.getMessage() } );
			}
			log.log( SpectreLogLevel.USER_FACING_ERROR, msg );

			log.debug("handleFailedCloneRaidConfig Exception msg : " + msg);
            log.debug( "handleFailedCloneRaidConfig Exception se.exception: " + e.toString() );

			throw ExceptionUtilities.getSpectreRuntimeException( 267027, e, e.getMessage() );
		}
		
	}


	
	/**
	 * Builds a single RAID1 virtual disk on the chosen controller, adds a dedicated hot spare when
	 * one is possible, and commits with a targeted config job. It returns any warning text
	 * appended to raidMessages.
	 */
	private String performExpressRaidConfiguration(SessionDetail session, StringBuilder raidMessages) {

		String jobRef = "";
		String vdFQDD = "";
		String ctrlFQDD = "";
		String nameFQDD = "";
		boolean errCreateDhs = true;
		boolean nameCtrlFlag = false;
		try{
		String msg = FriendlyLogMessage.createLogMessage( "START_EXPRESS_RAID", new String[] { session.getIpAddress() } );
		log.info(msg);

		//find list of controllers of the destination server
		log.debug("performExpressRaidConfiguration ::: To find list of controllers ");

		List<RaidViewCtrlEntity> lstCtrl = findControllers(session);
		RaidViewCtrlEntity ctrlEntity = findAppropriateControllerFromList(lstCtrl);
		ctrlFQDD = ctrlEntity.getFqddCtrl();
		nameFQDD = ctrlEntity.getNameCtrl();
		// An empty controller name leaves nameCtrlFlag false. Otherwise it is true when the name
		// has a "SAS" word or HPUtils.boolSuppRaidCtrl accepts it.
		nameCtrlFlag = (nameFQDD.length() > 0)? 
				(SpectreUtils.isSubStrMatch(nameFQDD, "SAS", " ") || HPUtils.boolSuppRaidCtrl(nameFQDD, " "))
				: nameCtrlFlag;
		
		//delete foreign/pending configuration if any
		// First, find the pending jobs and delete them
		log.debug("performExpressRaidConfiguration ::: To delete pending RaidConfigs");

		// Pending configuration is removed first, then the controller is reset and foreign
		// configuration cleared, each before disks are listed. The disk list and RAID-capable
		// conversion then see the controller after it has been cleared.
		if(!deltePendingRaidConfiguration(session, ctrlFQDD)) {
			log.error("Configuration failed for controller: " + ctrlFQDD + ", since system could not delete pending configuration.");
			ExceptionUtilities.handleSpectreRuntimeException(267170, new String[] { ctrlFQDD, session.getIpAddress() });
		}
		
		log.debug("performExpressRaidConfiguration ::: To reset all raid config of controller");
		deleteRaidConfiguration(session, ctrlFQDD, RaidWSManMethodEnum.ResetConfig.getDisplayString(), SLEEP_5_SEC, SLEEP_55_SEC);
		
		log.debug("performExpressRaidConfiguration ::: To clear foreign configuration");
		deleteRaidConfiguration(session, ctrlFQDD, RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), SLEEP_5_SEC, SLEEP_55_SEC);

		
		log.debug("performExpressRaidConfiguration ::: To findallPDs");

		List<RaidViewPDEntity> allPDs = findPDs(session);
		
		log.debug("performExpressRaidConfiguration ::: To makeRAID CapableDisks");

		// Disks are made RAID capable before the RAID1 support check and the supported-disk query,
		// which work on this converted set.
		makeRaidCapableDisks(session, allPDs, ctrlFQDD, true);

		
		log.debug("performExpressRaidConfiguration ::: To findisRAidSupported");

		boolean isRaidSupported = getRaidLevelSupport(session, ctrlFQDD, RaidWSManEnumValues.RAID1.getDisplayString(), RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString());

		if(!isRaidSupported){
			ExceptionUtilities.handleSpectreRuntimeException(267017);
		}
		
		log.debug("performExpressRaidConfiguration ::: To begin 5 retries");
		// Up to five attempts to create the RAID1 virtual disk. Any exception in an attempt but the
		// last leads to a 60 s pause and another try; the last one is rethrown. A success breaks
		// out at once.
		for(int i=0; i<5; i++){
			try
			{
				log.debug("performExpressRaidConfiguration ::: Loop5 Trial " + i);
				
				List<KeyValuePair> lstPD = getSupportedPhysicalDisksForRaidLevel(session, ctrlFQDD, RaidWSManEnumValues.RAID1.getDisplayString(), RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString(), SLEEP_5_SEC, SLEEP_55_SEC);
				
				// RAID1 needs at least two supported disks, so fewer than two, or a null list, is
				// rejected before any create command is sent.
				if(lstPD == null || lstPD.size() < 2){
					ExceptionUtilities.handleSpectreRuntimeException(267018);
				}

				log.debug("performExpressRaidConfiguration ::: Retrieved supported physical Disks for ctrlFQDD= " + ctrlFQDD);
				for(KeyValuePair kv: lstPD){
					log.debug("ExpressRaid Disks= "+kv.getKey() + "||"+kv.getValue());
				}
                
				log.debug("performExpressRaidConfiguration ::: Loop5 Trial " + i + "CreateVirtualDrive");
				
				log.debug("performExpressRaidConfiguration ::: CreateVirtualDrive params - RAID1 length, and noofPDinVD = " + lstPD.size());

				// Waits six times RAID_CREATE_COMMAND_TIME_DELAY before every create attempt; at
				// 10000 ms that is 60 s per attempt, on top of the 60 s pause after a failed
				// attempt.
				for(int delay=0; delay<6; delay++){
					Thread.sleep(RAID_CREATE_COMMAND_TIME_DELAY);
					log.debug("performReferenceRaidv2Configuration::Sleeping for - "+ RAID_CREATE_COMMAND_TIME_DELAY + " milliseonds before issuing a createVD command");
				}
                int spandepth = 1;
				// All supported disks go into one RAID1 disk with span depth 1. The disk count and
				// the per-span count are both lstPD.size(); for example, 2 disks gives 2 and 2.
				vdFQDD = createVirtualDriveWithRaidLevel(session, ctrlFQDD, RaidWSManEnumValues.RAID1.getDisplayString(), lstPD.size(), spandepth, "VD0", lstPD, lstPD.size(), nameCtrlFlag, SLEEP_5_SEC, SLEEP_55_SEC);
				log.info("Virtual disk created with temporary FQDD: " + vdFQDD + " for host: " + session.getServiceTag());
				break;
			}
			catch (Exception e)
			{
				log.error("Error occured while trying to create virtual disk: " + e.getMessage());
	
				if (i < 4){
	
					Thread.sleep(60000L);
					log.info("Retrying to create virtual disk again for host: " + session.getServiceTag() + "...");
				}
				else
				{
					throw e;
				}
			}
		}
		List<KeyValuePair> hotspares = new ArrayList<KeyValuePair>();
        // Hot spare setup is best effort. A failed attempt pauses 60 s and retries, and after five
        // failures the method carries on without a hot spare.
        for(int i=0; i<5; i++){
        	try {
        		log.debug("performExpressRaidConfiguration ::: Express RAID HotSpare Loop = " + i);

        		hotspares = getPossibleHotSpares(session, vdFQDD, SLEEP_5_SEC, SLEEP_55_SEC);
        		
        		if(hotspares!=null && hotspares.size() > 0) {
        				
        				log.debug("performExpressRaidConfiguration ::: HotSpares number = " + hotspares.size());

        				// Only the first candidate disk is made the dedicated hot spare.
        				createPossibleHotSpare(session, vdFQDD, hotspares.get(0).getValue(), SLEEP_5_SEC, SLEEP_55_SEC);
            			log.info("Dedicated hotspare created with physical disk: " + hotspares.get(0).getValue() + " for virtual disk: " + vdFQDD + " and controller: " + ctrlFQDD + " for host: " + session.getServiceTag());
            			msg = FriendlyLogMessage.createLogMessage( "DEDICATED_HOTSPARE_SUCCESS", new String[] { session.getIpAddress() , vdFQDD, ctrlFQDD});
        				log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        				// errCreateDhs stays true when no candidate was found or every attempt
        				// failed. That later picks between polling the spare's status and
        				// appending the cannot-create message.
        				errCreateDhs = false;
        		} else {
                    	msg = FriendlyLogMessage.createLogMessage( "NO_DEDICATED_HOTSPARE", new String[] { session.getIpAddress(), ctrlFQDD, vdFQDD } );
                    	log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        		}
        		break;	
        	}
        	catch (Exception e) {

        		log.error("Error occured while creating the DHS Disk: " + e.getMessage());
        		
        		if(i<5){
        	
        			Thread.sleep(60000L);
        			log.info("Retrying to create hotspare again for host: " + session.getServiceTag() + "...");
        		}
        	}
        }
        
		// The job is created only after the virtual disk and spare steps. From here jobRef is
		// non-empty, so a later failure in the catch blocks deletes this job.
		jobRef = createTargetedConfigJob(session, ctrlFQDD, true, SLEEP_5_SEC, SLEEP_55_SEC);
		log.info("Job reference number: " + jobRef + " for host: " + session.getServiceTag());

		poolForJob(session, jobRef);
		
		if(!isReadyForNextCmd(session)){
			msg = FriendlyLogMessage.createLogMessage( "INVALID_DATA_MANAGER_STATE", new String[] { session.getIpAddress() } );
            log.log( SpectreLogLevel.USER_FACING_ERROR, msg );

			ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
		}

		// check the job status
		if(poolForVDStatus(session, ctrlFQDD, 1, SLEEP_5_SEC, SLEEP_55_SEC)){
			if (!errCreateDhs)
				poolForHotSpareStatus(session, hotspares.get(0).getValue(), SLEEP_5_SEC, SLEEP_55_SEC);
			else 
				raidMessages.append("Cannot create dedicated hotspare(s) on host: " + session.getIpAddress() + " for controller: " + ctrlFQDD + " and virtual disk: " + vdFQDD + ".\n");

			msg = FriendlyLogMessage.createLogMessage( "PERFORM_EXPRESS_RAID_CONFIGURATION", new String[] { session.getIpAddress() } );
	        log .log(SpectreLogLevel.USER_FACING_SUCCESS, msg );
		}
		else {
			// A VD status that never reaches the expected state is reported as 267022, and the
			// catch above then removes the job.
			throw ExceptionUtilities.getSpectreRuntimeException(267022);
		}
		
		// return status
		return raidMessages.toString();
		}


		catch (RuntimeSpectreException re)
		{
			// A job is deleted only if one was created. Failures before the job step leave nothing
			// to delete.
			if (jobRef != null && !jobRef.trim().isEmpty())
			{
                deleteJobStatus( session, jobRef);
			}
			throw re;
		}
		catch (Exception e)
		{
			if (jobRef != null && !jobRef.trim().isEmpty())
			{
				deleteJobStatus( session, jobRef);
			}
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}


	/**
	 * Returns the accumulated raidMessages text on success, or a warning string when the reference
	 * has no controllers. Throws 267027 when no virtual disk was created, or wraps any unexpected
	 * exception the same way. Any queued jobs are deleted before an exception leaves this method.
	 */
	private String performReferenceRaidConfiguration(String raidXml, SessionDetail session, StringBuilder raidMessages) {
		String result;
		List<String> jobRefs = new ArrayList<String>();
		List<String> newVDs = new ArrayList<String>();
		List<VDCtrlMap> entityMap = new ArrayList<VDCtrlMap>();
		boolean isDedicatedExists = false;
		String msg = "";
		try {
			int vdCount = 0;
			boolean nameCtrlFlag = false;
			int basicDisks = 0;// number of disk normal
			log.debug(" performReferenceRaidConfiguration ::: Initiated function flow ");
			RaidTopology refRaidTopology = findReferenceSystemRaidTopology(raidXml);
			// A missing topology or an empty controller list is a warning, not an error. Nothing
			// is configured and no job is created.
			if ((refRaidTopology == null) || (refRaidTopology.getCtrlInfo() == null)
					|| (refRaidTopology.getCtrlInfo().size() <= 0)) {
				raidXml = "Warning R001: No controller(s) found on reference server";
				return raidXml;
			}
			log.debug(" performReferenceRaidConfiguration ::: Found source topology from DB ");
			List<RaidConfigDetails> details = getHardProfileRepository().getRaidTopologyDetail(session);
			RaidTopology targetRaidTopology = getRaidDetails(details);
			log.debug(" performReferenceRaidConfiguration ::: extracted target topology from DB ");
			// Only target controllers that compareTopologies pairs with a reference controller
			// come back. A null or empty result sends the flow to express RAID below.
			List<ControllerInfo> targetControllers = compareTopologies(refRaidTopology, targetRaidTopology, session,
					raidMessages);
			if ((targetControllers != null) && (targetControllers.size() > 0)) {
				msg = FriendlyLogMessage.createLogMessage("START_CLONE_RAID", new String[] { session.getIpAddress() });
				log.log(SpectreLogLevel.USER_FACING_INFO, msg);
				log.debug(" performReferenceRaidConfiguration ::: Matching controller found. Starting Clone RAID Config ");
				Iterator<ControllerInfo> ctrlIterator = targetControllers.iterator();
				int vdCountPerController;
				boolean isVirtualDiskCreated;
				while (ctrlIterator.hasNext()) {
					// basicDisks is per virtual disk. It is reset here so a value from the
					// previous controller cannot leak into the next one.
					basicDisks = 0;
					String vdName;
					int spandepthcalc = 0;
					ControllerInfo ci = ctrlIterator.next();
					log.debug(" performReferenceRaidConfiguration ::: Navigating through targetController " + ci.getControllerName());
					log.debug(" performReferenceRaidConfiguration ::: TargetControllers PD Count :: " + ci.getPdCount());
					Iterator<GlobalHotspareInfo> ghIterator = ci.getGHInfo().iterator();
					while (ghIterator.hasNext()) {
						GlobalHotspareInfo giTmp = ghIterator.next();
						log.debug(" performReferenceRaidConfiguration ::: GHinfo within target controller :: Name:"
								+ giTmp.getName());
					}
					log.debug(" performReferenceRaidConfiguration ::: TargetControllers VD Information listIterator :: ");
					Iterator<VirtualDiskInfo> vdLoopTmp = null;
					VirtualDiskInfo virtualDiskLoopTmp = null;
					PhysicalDiskInfo physicalDiskLoopTmp = null;
					DedicatedHotSpareInfo dedHotspareLoopTmp = null;
					vdLoopTmp = ci.getVDInfo().iterator();
					while (vdLoopTmp.hasNext()) {
						virtualDiskLoopTmp = vdLoopTmp.next();
						log.debug("performReferenceRaidConfiguration ::: VDinformation inside target controller :: Name:"
								+ virtualDiskLoopTmp.getVirtualDiskName());
						log.debug("performReferenceRaidConfiguration ::: VDinformation inside target controller :: Name:FQDD:"
								+ virtualDiskLoopTmp.getVirtualDiskFqdd());
						log.debug("performReferenceRaidConfiguration ::: VDinformation inside target controller :: Name:RAIDlevel"
								+ virtualDiskLoopTmp.getRaidLevel());
						Iterator<PhysicalDiskInfo> pdLooptmp = virtualDiskLoopTmp.getPDInfo().iterator();
						while (pdLooptmp.hasNext()) {
							physicalDiskLoopTmp = pdLooptmp.next();
							log.debug(" performReferenceRaidConfiguration ::: PDinformation in VD of target controller :: FQDD:"
									+ physicalDiskLoopTmp.getFullFdqq()
									+ "||HSinfo:"
									+ physicalDiskLoopTmp.getHotSpareStatus()
									+ "||Name:" + physicalDiskLoopTmp.getName());
						}
						Iterator<DedicatedHotSpareInfo> dhsLooptmp = virtualDiskLoopTmp.getDHInfo().iterator();
						while (dhsLooptmp.hasNext()) {
							dedHotspareLoopTmp = dhsLooptmp.next();
							log.debug(" performReferenceRaidConfiguration ::: DHinformation in VD of target controller :: FQDD:"
									+ dedHotspareLoopTmp.getFullfqdd() + "||DHname:" + dedHotspareLoopTmp.getName());
						}
						log.debug(" performReferenceRaidConfiguration ::: current v2 VirtualDisk spanlength ="
								+ virtualDiskLoopTmp.getSpanLength());
						log.debug(" performReferenceRaidConfiguration ::: current v2 VirtualDisk spandepth ="
								+ virtualDiskLoopTmp.getSpanDepth());
						log.debug(" performReferenceRaidConfiguration ::: current v2 VirtualDisk DHS num ="
								+ virtualDiskLoopTmp.getDHInfo().size());
						log.debug(" performReferenceRaidConfiguration ::: current v2 VirtualDisk PD num ="
								+ virtualDiskLoopTmp.getPDInfo().size());
					}// end of while loop.goto next vd in controller.
					log.debug(" performReferenceRaidConfiguration ::: TargetControllers VD Information Interator :: "
							+ ci.getVDInfo().iterator().toString() + ci.getVDInfo().listIterator().toString());
					// Controllers whose reference entry has no virtual disks are skipped and
					// flagged, so clone RAID counts as partially applied.
					if ((ci.getVDInfo() != null) && (ci.getVDInfo().size() > 0)) {
						if (ci.getControllerName().length() > 0) {
							// A SAS name match or a supported-controller name sets nameCtrlFlag.
							// The flag is passed through to every virtual disk creation on this
							// controller.
							nameCtrlFlag = SpectreUtils.isSubStrMatch(ci.getControllerName(), "SAS", " ")
									|| HPUtils.boolSuppRaidCtrl(ci.getControllerName(), " ");
							log.debug(" performReferenceRaidConfiguration ::: nameCtrlFlag =  " + nameCtrlFlag);
						}
						isVirtualDiskCreated = false;
						vdCountPerController = 0;
						log.debug(" performReferenceRaidConfiguration ::: Getting list of all physicaldisks ");
						// Snapshot of all physical disks, taken once per controller. It serves as
						// the pool for extra disks and later as the candidate set for global hot
						// spares.
						List<RaidViewPDEntity> listCopyAllPD = findPDs(session);
						log.debug(" performReferenceRaidConfiguration ::: List = " + listCopyAllPD.toString());
						log.debug(" performReferenceRaidConfiguration ::: Making them RAID compatible");
						// Disks are converted to RAID-capable before asking which disks suit a
						// RAID level. Otherwise non-RAID disks would not be offered.
						makeRaidCapableDisks(session, listCopyAllPD, ci.getControllerFqdd(), true);
						log.debug(" performReferenceRaidConfiguration ::: Extract all Disks either used for VD or DHS");
						List<KeyValuePair> lstPD;
						List<KeyValuePair> usedPDs = new ArrayList<KeyValuePair>();
						for (Iterator<VirtualDiskInfo> itr = ci.getVDInfo().iterator(); itr.hasNext();) {
							VirtualDiskInfo vd = itr.next();
							log.debug(" performReferenceRaidConfiguration ::: Looping thru VDs : " + vd.getVirtualDiskFqdd()
									+ vd.getVirtualDiskName());
							if ((vd.getDHInfo() != null) && (vd.getDHInfo().size() > 0)) {
								isDedicatedExists = true;
								log.debug(" performReferenceRaidConfiguration ::: found DHS : " + vd.getDHInfo().toString());
							}
							log.debug(" performReferenceRaidConfiguration ::: chkRAIDlevel "
									+ IdentifyRaidLevel(vd.getRaidLevel()).toString());

							// The VD is processed when its level differs from at least one of the
							// two no-RAID display strings.
							if ((IdentifyRaidLevel(vd.getRaidLevel()).equalsIgnoreCase(
									RaidWSManEnumValues.NoRAID.getDisplayString()) == false)
									|| (IdentifyRaidLevel(vd.getRaidLevel()).equalsIgnoreCase(
											RaidWSManEnumValues.NO_RAID.getDisplayString()) == false)) {
								try {
									boolean continue_to_main = false;
									// retrieve physical disks which can be used for VD creation
									for (int i = 0; i < 5; i++) {
										try {
											log.debug(" performReferenceRaidConfiguration ::: Getting available disks for RAID level , attempt "
													+ i);
											lstPD = getSupportedPhysicalDisksForRaidLevel(session, ci.getControllerFqdd(),
													IdentifyRaidLevel(vd.getRaidLevel()), RaidWSManEnumValues.DiskTypeAll
															.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll
															.getDisplayString(), SLEEP_5_SEC, SLEEP_55_SEC);
											log.debug("performReferenceRaidConfiguration ::: Retrieved supported physical Disks for ctrlFQDD= "
													+ ci.getControllerFqdd());
											log.debug("performReferenceRaidConfiguration ::: Retrieved supported physical Disks for RaidLevel= "
													+ vd.getRaidLevel());
											for (KeyValuePair abc : lstPD) {
												log.debug("ForClone Disks= " + abc.getKey() + "||" + abc.getValue());
											}
											if (lstPD != null && lstPD.size() > 0) {
												log.debug(" performReferenceRaidConfiguration ::: Found disks to be = "
														+ lstPD.toString());
												log.debug(" performReferenceRaidConfiguration ::: Found disks to be = "
														+ lstPD.listIterator());
												log.debug(" performReferenceRaidConfiguration ::: Disk size = " + lstPD.size());
												log.debug(" performReferenceRaidConfiguration ::: virtualDisk PDInfo = "
														+ vd.getPDInfo().size());
												boolean isCreateVD = false;
												// Disks the VD needs, excluding its dedicated
												// spares. For example, 6 reference PDs with 2
												// dedicated spares gives basicDisks = 4.
												basicDisks = vd.getPDInfo().size() - vd.getDHInfo().size();
												log.debug(" performReferenceRaidConfiguration ::: Comparing with virtualDisk PD - DHS = basicDisk = "
														+ basicDisks);
												// Fast path: if the controller already offers enough
												// disks and the controller accepts that set for the
												// level, the VD can be created with no further
												// changes.
												if (lstPD.size() >= basicDisks) {
													log.debug("performReferenceRaidConfiguration :::  lstPd size greater than = basic Disks. Hence doing checkVDvalues with first set itself");
													if (checkVDValues(session, ci.getControllerFqdd(),
															IdentifyRaidLevel(vd.getRaidLevel()), lstPD,
															SLEEP_5_SEC, SLEEP_55_SEC)) {
														log.debug("performReferenceRaidConfiguration :::  initial lstPd succeeded with checVDValues. Can create VD. can exit L1,L2 checks.");
														isCreateVD = true;
													}
												}
												if (isCreateVD == false) {
													// Too few disks were offered, so extra disks are
													// taken from the full disk list one at a time. The
													// set is rechecked with checkVDValues after each
													// addition until it is accepted and large enough.
													if (lstPD.size() < basicDisks) {
														log.debug(" performReferenceRaidConfiguration :::  ref config has more PDs under the VD than the number of PD's returned by GetAvailableDisk().");
														log.debug(" performReferenceRaidConfiguration :::  1stPD size <= basicDisks , hence need to add more disks");
														log.debug(" performReferenceRaidConfiguration :::  1stPD.size = "
																+ lstPD.size());
														log.debug(" performReferenceRaidConfiguration :::  virtualDisk.getPDInfo.size = "
																+ vd.getPDInfo().size());
														isCreateVD = false;
														boolean matched = false;

														String[] arr1 = null;
														String[] arr2 = null;

														Iterator<KeyValuePair> it3;

														// L1 walks every physical disk on the system. L2
														// decides whether the current disk should be kept
														// out of the candidate set.
														for (Iterator<RaidViewPDEntity> it31 = listCopyAllPD
																.iterator(); it31.hasNext();) {
															RaidViewPDEntity pdupdated = it31.next();
															log.debug(" performReferenceRaidConfiguration :::  Loop L1**");
															log.debug(" performReferenceRaidConfiguration :::  PD (looping thru allPD)# FQDDPD: "
																	+ pdupdated.getFdqqPD().toString());
															log.debug(" performReferenceRaidConfiguration :::  PD (looping thru allPD)# : "
																	+ pdupdated.toString());
															matched = false;
															it3 = lstPD.iterator();
															while (it3.hasNext()) {
																log.debug(" performReferenceRaidConfiguration :::  Loop L2*****");
																KeyValuePair offeredDisk = it3.next();
																log.debug(" performReferenceRaidConfiguration :::  PD (looping thru 1stPD)  retrieve Key, value : "
																		+ offeredDisk.getKey() + "+++" + offeredDisk.getValue());

																// The third colon-separated field of each FQDD is
																// compared. A disk is added only when that field
																// equals the one of an offered disk.
																arr1 = offeredDisk.getValue().trim().split(":");
																arr2 = pdupdated.getFdqqPD().trim().split(":");
																log.debug(" performReferenceRaidConfiguration :::  Arr1 : "
																		+ arr1.toString());
																for (String tmpstr : arr1)
																	log.debug(" performReferenceRaidConfiguration :::  Arr1 subitem : "
																			+ tmpstr);
																log.debug(" performReferenceRaidConfiguration :::  Arr2 : "
																		+ arr2.toString());
																for (String tmpstr : arr2)
																	log.debug(" performReferenceRaidConfiguration :::  Arr2 subitem : "
																			+ tmpstr);
																log.debug(" performReferenceRaidConfiguration :::  arr1.length : "
																		+ arr1.length);
																log.debug(" performReferenceRaidConfiguration :::  arr2.length : "
																		+ arr2.length);
																if (arr1.length >= 3 && arr2.length >= 3) {
																log.debug(" performReferenceRaidConfiguration :::  arr1[2] : "
																		+ arr1[2].toString());
																log.debug(" performReferenceRaidConfiguration :::  arr2[2] : "
																		+ arr2[2].toString());
																}
																log.debug(" performReferenceRaidConfiguration :::  Going to compare current pd.getValue : "
																		+ offeredDisk.getValue().trim());
																log.debug(" performReferenceRaidConfiguration ::: OR of allPD.getFdqqPD : "
																		+ pdupdated.getFdqqPD().trim());
																log.debug(" performReferenceRaidConfiguration ::: OR arr1.length less than 3"
																		+ (arr1.length < 3));
																log.debug(" performReferenceRaidConfiguration ::: OR arr2.length less than 3"
																		+ (arr2.length < 3));
																if (arr1.length >= 3 && arr2.length >= 3)
																log.debug(" performReferenceRaidConfiguration ::: OR !arr1[2].trim().equalsIgnoreCase(arr2[2].trim())"
																		+ !arr1[2].trim().equalsIgnoreCase(arr2[2].trim()));
																// matched means "do not add this disk". That happens
																// when it is already offered, when either FQDD has
																// too few fields, or when its third field differs
																// from an offered disk's. matched stays true once
																// set, so it reflects any offered disk, not just the
																// last one.
																if (offeredDisk.getValue().trim()
																		.equalsIgnoreCase(pdupdated.getFdqqPD().trim())
																		|| arr1.length < 3
																		|| arr2.length < 3
																		|| !arr1[2].trim().equalsIgnoreCase(
																				arr2[2].trim())) {
																	matched = true;
																	log.debug(" performReferenceRaidConfiguration ::: current pd :{"
																			+ offeredDisk.getValue()
																			+ "} L2 match Status is = " + matched);
																}
																log.debug(" performReferenceRaidConfiguration :::  L2 Within current allPD comparing with  "
																		+ offeredDisk.getKey() + offeredDisk.getValue()
																		+ " MATCH = " + matched);
															}// end of L2
															log.debug(" performReferenceRaidConfiguration :::  L1 PDREF(above) match value found for cumulative allPD (after loop) : "
																	+ pdupdated.getFdqqPD().toString()
																	+ pdupdated.toString() + " = " + matched);
															if (matched == false) {
																// tmpPDList is the same list object as lstPD, not a
																// copy. Every add below grows lstPD as well.
																List<KeyValuePair> tmpPDList = lstPD;
																for (KeyValuePair m1 : tmpPDList) {
																	log.debug("Disks inside tmpPDList now = "
																			+ m1.getKey() + " || " + m1.getValue());
																}
																log.debug(" performReferenceRaidConfiguration :::  PDREF(above) , Going to checkVDValues ");
																if (checkVDValues(session, ci.getControllerFqdd(),
																		IdentifyRaidLevel(vd.getRaidLevel()),
																		tmpPDList, SLEEP_5_SEC, SLEEP_55_SEC)) {
																	log.debug(" performReferenceRaidConfiguration :::  PDREF(above), checkVD returned true");
																	log.debug(" :: Controller FQDD "
																			+ ci.getControllerFqdd());
																	log.debug(" :: RAID Level " + vd.getRaidLevel());
																	log.debug(" :: ListPD " + lstPD.toString());
																	lstPD = tmpPDList;
																	log.debug(" :: listPD size " + lstPD.size());
																	log.debug(" :: virtualDisk getPDInfo size = "
																			+ vd.getPDInfo().size());
																	// Compared against all reference PDs including
																	// dedicated spares. The later checks compare only
																	// against basicDisks.
																	if (lstPD.size() >= vd.getPDInfo().size()) {
																		log.debug(" ::::: lstPD.size() >= virtualDisk.getPDInfo().size(), hence breaking out and CreateVD true");
																		log.debug(" ::::: " + lstPD.size() + "::::"
																				+ vd.getPDInfo().size());
																		isCreateVD = true;
																		// Leaves L1 only. isCreateVD then lets the VD be
																		// created with the current lstPD.
																		break; // exit the L1 loop
																	}
																	KeyValuePair keyVal = new KeyValuePair();// A2
																	log.debug(" performReferenceRaidConfiguration :::  A2 key, value"
																			+ RaidWSManMethParmEnum.PDArray
																					.getDisplayString()
																			+ "+++" + pdupdated.getFdqqPD().trim());
																	keyVal.setKey(RaidWSManMethParmEnum.PDArray
																			.getDisplayString());
																	keyVal.setValue(pdupdated.getFdqqPD().trim());
																	// This adds a disk even though it matched an offered
																	// disk. The set is then rechecked right away.
																	tmpPDList.add(keyVal);
																	for (KeyValuePair a1 : tmpPDList)
																		log.debug("Disks inside tmpPDList now = "
																				+ a1.getKey()
																				+ " +++ "
																				+ a1.getValue());
																	lstPD = tmpPDList;
																	log.debug(" ::::: lstPD.size() added to # "
																			+ lstPD.size());
																	log.debug(" ::::: virtualDisk.getPDInfo().size() = "
																			+ vd.getPDInfo().size());
																	log.debug(" ::::: virtualDisk.basicDisks = "
																			+ basicDisks);
																	if (checkVDValues(session,
																			ci.getControllerFqdd(),
																			IdentifyRaidLevel(vd.getRaidLevel()),
																			tmpPDList, SLEEP_5_SEC, SLEEP_55_SEC)) {
																		log.debug(" performReferenceRaidConfiguration ::: A5 PDREF(above), checkVD returned true");
																		log.debug(" ::::: " + ci.getControllerFqdd());
																		log.debug(" ::::: "
																				+ vd.getRaidLevel());
																		log.debug(" ::::: " + lstPD.toString());
																		if (lstPD.size() >= basicDisks) {
																			log.debug(" ::::: lstPD.size() >= virtualDisk.getPDInfo().size(), hence breaking out and CreateVD true");
																			log.debug(" ::::: " + lstPD.size()
																					+ "::::"
																					+ vd.getPDInfo().size());
																			isCreateVD = true;
																			break; // exit the L1 loop
																		}

																	}
																} else { // A3: add the disk to the array
																	log.debug(" performReferenceRaidConfiguration :::  Match failed for current Disk in allPD = "
																			+ pdupdated.getFdqqPD().toString());
																	KeyValuePair keyVal = new KeyValuePair();
																	log.debug(" performReferenceRaidConfiguration :::  A3 key, value"
																			+ RaidWSManMethParmEnum.PDArray
																					.getDisplayString()
																			+ "+++" + pdupdated.getFdqqPD().trim());
																	keyVal.setKey(RaidWSManMethParmEnum.PDArray
																			.getDisplayString());
																	keyVal.setValue(pdupdated.getFdqqPD().trim());
																	// The disk did not match any offered disk, so it is
																	// appended as a candidate and the enlarged set is
																	// rechecked.
																	tmpPDList.add(keyVal);
																	for (KeyValuePair a1 : tmpPDList)
																		log.debug("Disks inside tmpPDList now = "
																				+ a1.getKey()
																				+ " +++ "
																				+ a1.getValue());
																	lstPD = tmpPDList;
																	log.debug(" ::::: lstPD.size() after added disk # is "
																			+ lstPD.size());
																	log.debug(" ::::: virtualDisk.getPDInfo().size() = "
																			+ vd.getPDInfo().size());
																	log.debug(" ::::: virtualDisk.basicDisks = "
																			+ basicDisks);
																	log.debug(" ::::: Checking VDValues if match=false and added to list ");
																	if (checkVDValues(session,
																			ci.getControllerFqdd(),
																			IdentifyRaidLevel(vd.getRaidLevel()),
																			tmpPDList, SLEEP_5_SEC, SLEEP_55_SEC)) {
																		log.debug(" performReferenceRaidConfiguration :::  PDREF(above), checkVD returned true");
																		log.debug(" ::::: " + ci.getControllerFqdd());
																		log.debug(" ::::: "
																				+ vd.getRaidLevel());
																		log.debug(" ::::: " + lstPD.toString());
																		if (lstPD.size() >= basicDisks) {
																			log.debug(" ::::: lstPD.size() >= virtualDisk.getPDInfo().size(), hence breaking out and CreateVD true");
																			log.debug(" ::::: " + lstPD.size()
																					+ "::::"
																					+ vd.getPDInfo().size());
																			isCreateVD = true;
																			break; // exit the L1 loop
																		}
																	} else {
																		log.debug("performReferenceRaidConfiguration :::: A4 condition, added disk");
																	}
																} // end of A3
															} // end of matching comparison.
														} // end of L1
													} else if (lstPD.size() > basicDisks) {
														log.debug(" performReferenceRaidConfiguration :::  ref config has less PDs under the VD than the number of PD's returned by GetAvailableDisk().");
														log.debug(" Filter DiskArr: listPD.size before trim=" + lstPD.size());
														// More disks were offered than needed, so only the
														// first basicDisks are kept. subList is a view
														// backed by the original list. When the first-pass
														// check already succeeded, no trim happens and all
														// offered disks are used.
														lstPD = lstPD.subList(0, basicDisks);
														log.debug(" Filter DiskArr: listPD.size after trim =" + lstPD.size());
														log.debug(" Filter DiskArr: virtualDisk getPDInfo size="
																+ vd.getPDInfo().size());
														log.debug(" Filter basicDisks = " + basicDisks);
													}
												}
												log.debug(" DiskArr: listPD.size=" + lstPD.size());
												log.debug(" performReferenceRaidConfiguration :::  CreateVD status = " + isCreateVD);
												if (isCreateVD) {
													String vdFQDD = null;
													// Falls back to "VD" plus this controller's VD count
													// when the reference VD has no name, e.g. "VD0" for
													// the first one.
													vdName = VD_NAME_PREFIX + vdCountPerController;
													if (vd.getVirtualDiskName() != null && vd.getVirtualDiskName().length() > 0)
														vdName = vd.getVirtualDiskName();
													log.debug("performReferenceRaidConfiguration :::  calling create VD for VD with name : "
															+ vd.getVirtualDiskName());
													log.debug("performReferenceRaidConfiguration :::  Params for create VD : ");
													log.debug("performReferenceRaidConfiguration :::  1="
															+ ci.getControllerFqdd());
													log.debug("performReferenceRaidConfiguration :::  2="
															+ IdentifyRaidLevel(vd.getRaidLevel()));
													log.debug("performReferenceRaidConfiguration :::  3="
															+ vd.getSpanLength().intValue());
													// 4 never used
													log.debug("performReferenceRaidConfiguration :::  5=" + vdName);
													log.debug("performReferenceRaidConfiguration :::  6="
															+ lstPD.toString());
													log.debug("performReferenceRaidConfiguration :::  6=" + lstPD.size());
													// Span depth defaults to 1 for RAID0, 1, 5 and 6,
													// and to 2 for every other level. It is used only
													// when the reference VD carries no span depth of its
													// own.
													if ((IdentifyRaidLevel(vd.getRaidLevel())
															.equalsIgnoreCase(RaidWSManEnumValues.RAID0.getDisplayString()) == false)
															&& (IdentifyRaidLevel(vd.getRaidLevel())
																	.equalsIgnoreCase(RaidWSManEnumValues.RAID1
																			.getDisplayString()) == false)
															&& (IdentifyRaidLevel(vd.getRaidLevel())
																	.equalsIgnoreCase(RaidWSManEnumValues.RAID5
																			.getDisplayString()) == false)
															&& (IdentifyRaidLevel(vd.getRaidLevel())
																	.equalsIgnoreCase(RaidWSManEnumValues.RAID6
																			.getDisplayString()) == false)) {// RAID10
																												// or
																												// others.
														if (IdentifyRaidLevel(vd.getRaidLevel())
																.equalsIgnoreCase(RaidWSManEnumValues.RAID10
																		.getDisplayString()))
															spandepthcalc = 2;
														else if (IdentifyRaidLevel(vd.getRaidLevel())
																.equalsIgnoreCase(RaidWSManEnumValues.RAID50
																		.getDisplayString()))
															spandepthcalc = 2;
														else if (IdentifyRaidLevel(vd.getRaidLevel())
																.equalsIgnoreCase(RaidWSManEnumValues.RAID60
																		.getDisplayString()))
															spandepthcalc = 2;
														else
															spandepthcalc = 2;
													} else { // RAID 0,1,5,6
														spandepthcalc = 1;
													}
													// end of raid level spandepth
													// code
													log.debug("performReferenceRaidConfiguration ::: Spandepth calculated = "
															+ spandepthcalc);
													// A span depth stored in the reference wins over the
													// calculated default.
													if (null == vd.getSpanDepth()) {
														log.debug("performReferenceRaidConfiguration ::: Since original spandepth is null, calculated value = "
																+ spandepthcalc);
														vdFQDD = createVirtualDriveWithRaidLevel(session, ci.getControllerFqdd(),
																IdentifyRaidLevel(vd.getRaidLevel()), vd.getSpanLength()
																		.intValue(), spandepthcalc, vdName, lstPD, vd
																		.getSpanLength().intValue(), nameCtrlFlag,
																SLEEP_5_SEC, SLEEP_55_SEC);
													} else {
														log.debug("performReferenceRaidConfiguration ::: spandepth is not null, value = "
																+ vd.getSpanDepth().intValue());
														vdFQDD = createVirtualDriveWithRaidLevel(session, ci.getControllerFqdd(),
																IdentifyRaidLevel(vd.getRaidLevel()), vd.getSpanLength()
																		.intValue(), vd.getSpanDepth().intValue(), vdName, lstPD,
																vd.getSpanLength().intValue(), nameCtrlFlag,
																SLEEP_5_SEC, SLEEP_55_SEC);
													}
													log.debug(" performReferenceRaidConfiguration :::  CreateVDreturned = "
															+ vdFQDD);
													// newVDs spans all controllers in this run, not just
													// the current one. The dedicated hot spare step
													// below depends on its total size.
													newVDs.add(vdFQDD);
													log.info("performReferenceRaidConfiguration :::  Create Virtual Disk returned temporary FQDD: "
															+ vdFQDD);
													vdCount++;
													vdCountPerController++;
													// Disks consumed by the VD are recorded so the
													// global hot spare step does not reuse them.
													usedPDs.addAll(lstPD);
													isVirtualDiskCreated = true;
													// Success ends the retry loop for this VD.
													break;

												}
												// Disks were available, but no accepted disk set was
												// found. The failure is reported and this VD is not
												// retried.
												msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK", new String[] {
														session.getIpAddress(), ci.getControllerName(),
														vd.getRaidLevel() });
												raidMessages.append("Virtual disk failed on host: " + session.getIpAddress()
														+ " for controller: " + ci.getControllerName()
														+ " with raid level: " + vd.getRaidLevel() + ".\n");
												log.log(SpectreLogLevel.USER_FACING_INFO, msg);
												log.debug("performReferenceRaidConfiguration ::: VD failed on host " + msg);
												break;
											} else {
												// No disks are offered for this level. The VD is
												// reported as failed and not retried.
												msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK", new String[] {
														session.getIpAddress(), ci.getControllerName(),
														vd.getRaidLevel() });
												raidMessages.append("Virtual disk failed on host: " + session.getIpAddress()
														+ " for controller: " + ci.getControllerName()
														+ " and raid level: " + vd.getRaidLevel() + ".\n");
												log.log(SpectreLogLevel.USER_FACING_INFO, msg);
												log.debug(" performReferenceRaidConfiguration ::: Virtualdisk failed " + msg);
												continue_to_main = true;
												break;
											}
										} catch (RuntimeSpectreException res) {
											// The exception message is expected to begin with an
											// LC code before the first colon. Only STOR026 gets a
											// retry. Everything else is rethrown to the handler
											// below.
											String[] parts = res.getMessage().split(":");
											if ((parts[0].equalsIgnoreCase(ErrVDLost)) && (i < 5)) {
												Thread.sleep(1000 * 60);
												log.info("performReferenceRaidConfiguration ::: Retrying to create virtual disk again...");
												continue;
											} else {
												log.debug("performReferenceRaidConfiguration ::: VD failed on host, other exception " + res.toString());
												throw res;
											}
										}
									}
								} catch (RuntimeSpectreException rre) {
									// STOR012 aborts the whole clone and reaches the outer
									// handler. Any other error fails only this VD, and the next VD
									// is tried.
									if ((rre.getLCErrorCode() != null)
											&& (rre.getLCErrorCode().equalsIgnoreCase(ErrIncompatibleConfiguration))) {
										log.debug("performReferenceRaidConfiguration ::: VD failed, RuntimeSpectreException, not LCErrorCode and IncompatibleConfig "
												+ rre.toString());
										throw rre;
									}
									msg = FriendlyLogMessage
											.createLogMessage("NO_VIRTUAL_DISK", new String[] { session.getIpAddress(),
													ci.getControllerName(), vd.getRaidLevel() });
									raidMessages.append("Virtual disk failed on host: " + session.getIpAddress()
											+ " for controller: " + ci.getControllerName() + " with raid level: "
											+ vd.getRaidLevel() + ".\n");
									log.info(msg);
									log.error(rre.getMessage(), rre);
									log.debug("performReferenceRaidConfiguration ::: VD failed, RuntimeSpectreException, "
											+ rre.toString());
								} catch (Exception ex) {
									msg = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK", new String[] {
											session.getIpAddress(), ci.getControllerName(), vd.getRaidLevel() });
									raidMessages.append("Virtual disk failed on host: " + session.getIpAddress()
											+ " for controller: " + ci.getControllerName() + " with raid level: "
											+ vd.getRaidLevel() + ".\n");
									log.info(msg);
									log.error(ex.getMessage(), ex);
									log.debug("performReferenceRaidConfiguration ::: VD failed, Exception, " + ex.toString());
								}
							}
						}
						if (isVirtualDiskCreated) {
							// Hot spare assignment may be retried up to five times on STOR026,
							// with a one-minute wait between attempts. Any other error is appended
							// to raidMessages and the attempt repeats, because only the STOR026
							// branch and a clean pass decide when to stop.
							for (int i = 0; i < 5; i++) {
								try {
									// localUsedPDs is the same list as usedPDs. Spares added here
									// stay marked as used on later retries and for the global
									// spare step.
									List<KeyValuePair> localUsedPDs = usedPDs;
									// Dedicated spares are created only when exactly one VD exists
									// in the run. They are always taken from the first reference
									// VD's dedicated spare count and attached to newVDs.get(0).
									if (newVDs != null && newVDs.size() == 1) {
										// DHS
										if (ci.getVDInfo().get(0).getDHInfo() != null
												&& ci.getVDInfo().get(0).getDHInfo().size() > 0) {
											String vdFQDDs = newVDs.get(0);
											int possibleHotSpares = ci.getVDInfo().get(0).getDHInfo().size();
											log.debug("performReferenceRaidConfiguration ::: Algo to create DHS# "
													+ possibleHotSpares);
											List<KeyValuePair> hotspares = getPossibleHotSpares(session, vdFQDDs,
													SLEEP_5_SEC, SLEEP_55_SEC);
											log.debug("performReferenceRaidConfiguration ::: Found hotspares from LC # = "
													+ hotspares.size());
											if ((hotspares != null) && (hotspares.size() > 0)) {
												// The number of spares is capped by what the
												// controller reports as possible. For example, 3
												// reference spares with 2 candidates gives 2.
												if (hotspares.size() < possibleHotSpares)
													possibleHotSpares = hotspares.size();
												for (int hsIndex = 0; hsIndex < possibleHotSpares; hsIndex++) {
													try {
														String vdFQDD = newVDs.get(0);
														if (createPossibleHotSpare(session, vdFQDD, hotspares.get(hsIndex)
																.getValue(), SLEEP_5_SEC, SLEEP_55_SEC)) {
															localUsedPDs.add(hotspares.get(hsIndex));
															msg = FriendlyLogMessage.createLogMessage("DEDICATED_HOTSPARE_SUCCESS",
																	new String[] { session.getIpAddress(), vdFQDD,
																			ci.getControllerName() });
															log.log(SpectreLogLevel.USER_FACING_INFO, msg);
														}
													} catch (Exception ex) {
														log.info(ex.getMessage(), ex);
													}
												}
											} else {
												msg = FriendlyLogMessage.createLogMessage("NO_DEDICATED_HOTSPARE", new String[] {
														session.getIpAddress(), ci.getControllerName(), newVDs.get(0) });
												raidMessages.append("Cannot create dedicated hotspare(s) on host: "
														+ session.getIpAddress() + " for controller: "
														+ ci.getControllerName() + " and virtual disk: " + newVDs.get(0)
														+ ".\n");
												log.log(SpectreLogLevel.USER_FACING_INFO, msg);
											}
										}
									} else if (isDedicatedExists && (newVDs != null && newVDs.size() > 1)) {
										raidMessages.append("Cannot create dedicated hotspare(s) on host: "
												+ session.getIpAddress() + " for controller: " + ci.getControllerName()
												+ ", because there are more than one virtual disks.\n");
										log.info("Cannot create dedicated hotspare(s) on host: " + session.getIpAddress()
												+ " for controller: " + ci.getControllerName()
												+ ", because there are more than one virtual disks.");
									}
									// GHS
									if (localUsedPDs.size() < listCopyAllPD.size() && ci.getGHInfo() != null
											&& ci.getGHInfo().size() > 0) {
										boolean usedForVD = false;
										int global_hot_spares = ci.getGHInfo().size();
										// Walks all disks and tries each unused one as a global
										// spare (a null VD FQDD). It stops once as many succeed as
										// the reference had.
										for (int i1 = 0; i1 < listCopyAllPD.size(); i1++) {
											usedForVD = false;
											for (int j = 0; j < localUsedPDs.size(); j++) {
												if (listCopyAllPD.get(i1).getFdqqPD().equalsIgnoreCase(localUsedPDs.get(j).getValue())) {
													usedForVD = true;
													break;
												}
											}
											try {
												if (!usedForVD
														&& createPossibleHotSpare(session, null, listCopyAllPD.get(i1).getFdqqPD(),
																SLEEP_5_SEC, SLEEP_55_SEC)) {
													msg = FriendlyLogMessage.createLogMessage("GLOBAL_HOTSPARE_SUCCESS",
															new String[] { session.getIpAddress(), ci.getControllerName() });
													log.log(SpectreLogLevel.USER_FACING_INFO, msg);
													log.info(msg);
													global_hot_spares--;
													if (global_hot_spares <= 0)
														break;
												}
											} catch (Exception ex) {
												log.info("Global Hotspare: " + ex.getMessage(), ex);
											}
											// Each examined disk is marked used, whether or not
											// the spare was created. A retry therefore does not
											// try the same disk again.
											KeyValuePair keyVal = new KeyValuePair();
											keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
											keyVal.setValue(listCopyAllPD.get(i1).getFdqqPD());
											localUsedPDs.add(keyVal);
										}
									}
									break;
								} catch (Exception ex) {
									String[] parts = ex.getMessage().split(":");
									if ((parts[0].equalsIgnoreCase(ErrVDLost)) && (i < 5)) {
										Thread.sleep(1000 * 60);
										log.info("Retrying to create hot-spare(s) again...");
										continue;
									} else {
										raidMessages.append(ex.getMessage());
									}
								}
							}
						} else {
							msg = FriendlyLogMessage.createLogMessage("VIRTUAL_DISK_NOT_FOUND", new String[] {
									session.getIpAddress(), ci.getControllerName() });
							raidMessages.append("No virtual disk created on host: " + session.getIpAddress()
									+ " for controller: " + ci.getControllerName() + ".\n");
							log.log(SpectreLogLevel.USER_FACING_INFO, msg);

						}
						// Create reboot job
						log.debug("performReferenceRaidConfiguration ::: Creating reboot job for controller, ");
						// A targeted config job per controller applies the pending VD changes. An
						// empty job reference skips that controller without raising an error.
						if (isVirtualDiskCreated) {
							String jobRef = createTargetedConfigJob(session, ci.getControllerFqdd(), false,
									SLEEP_5_SEC, SLEEP_55_SEC);
							log.info("performReferenceRaidConfiguration ::: Job reference number: " + jobRef
									+ " for host: " + session.getServiceTag());
							if ((jobRef == null) || (jobRef.trim().isEmpty())) {
								raidMessages
										.append("Configurations skipped as LC is unable to create reboot job for controller: "
												+ ci.getControllerFqdd());
								log.error("Configurations skipped as LC is unable to create reboot job for controller: "
										+ ci.getControllerFqdd());
							} else {
								jobRefs.add(jobRef);
								VDCtrlMap entity = new VDCtrlMap();
								entity.setCtrlFqdd(ci.getControllerFqdd());
								// Records how many VDs are expected on the controller, so their
								// status can be checked after the reboot.
								entity.setVdCounter(vdCountPerController);
								entityMap.add(entity);
							}
						}
					} else {
						msg = FriendlyLogMessage.createLogMessage("RAID_CONFIGURATION_SKIPPED_FOR_CONTROLLER",
								new String[] { session.getIpAddress(), ci.getControllerName() });
						raidMessages.append("Raid configuration failed for host: " + session.getIpAddress()
								+ " on controller: " + ci.getControllerName() + ".\n");
						log.log(SpectreLogLevel.USER_FACING_INFO, msg);
						log.debug(" performReferenceRaidConfiguration ::: Skipping controller configuration " + msg);
						handleFailedCloneRaidCfg = true;
						isSkipRaidConfig = true;
					}
				}
				String rebootJobRef = "";
				if (jobRefs != null && jobRefs.size() > 0) {
					// A single reboot job applies all controller jobs. Without it the run fails
					// with 267166.
					rebootJobRef = createRebootJob(session, SLEEP_5_SEC, SLEEP_55_SEC);
					if ((rebootJobRef == null) || (rebootJobRef.trim().isEmpty()))
						ExceptionUtilities.handleSpectreRuntimeException(267166,
								new String[] { session.getIpAddress() });
					// The reboot job is queued together with the controller jobs. It is then
					// removed from jobRefs so the loop below polls only the controller jobs, and
					// the error cleanup does not touch the reboot job.
					jobRefs.add(rebootJobRef);
					getHardProfileRepository().setupJobQueue(session.getIpAddress(), session.getUserName(),
							session.getPassword(), jobRefs);
					jobRefs.remove(rebootJobRef);

					// The reboot job is polled first, then each controller job.
					poolForJob(session, rebootJobRef);
					for (String jobRef : jobRefs) {
						poolForJob(session, jobRef);
					}
					if (!isReadyForNextCmd(session)) {
						msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[] { session
								.getIpAddress() });
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
						ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY
								.getErrorCode());
					}
					// check the status of each created virtual disk
					for (VDCtrlMap ent : entityMap) {
						if (!poolForVDStatus(session, ent.getCtrlFqdd(), ent.getVdCounter(),
								SLEEP_5_SEC, SLEEP_55_SEC)) {
							ExceptionUtilities.handleRuntimeSpectre(267019, new String[] { session
								.getIpAddress() });
						}
					}
					msg = FriendlyLogMessage.createLogMessage("PERFORM_CLONE_RAID_CONFIGURATION",
							new String[] { session.getIpAddress() });
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				} else if (!isSkipRaidConfig) {
					log.error("No jobs found to execute.");
					ExceptionUtilities.handleSpectreRuntimeException(267165,
							new String[] { session.getIpAddress() });
				} else {
					log.info("The Raid application skipped.So No Jobs will be there to execute");
				}

			} else {
				String msg1 = FriendlyLogMessage.createLogMessage("PERFORM_CUSTOM_INSTEAD_OF_CLONE",
						new String[] { session.getIpAddress() });
				log.log(SpectreLogLevel.USER_FACING_INFO, msg1);
				log.debug(" performReferenceRaidConfiguration ::: No matching controller found. Starting ExpressRAID ");
				try {
					// The express fallback needs at least one controller on the target. When none
					// is found, the failure flag is set and the error is rethrown.
					findControllers(session);
				} catch (RuntimeSpectreException ex) {
					handleFailedCloneRaidCfg = true;
					log.error("No controller found on target system" + ex.getMessage());
					throw ex;
				}
				handleFailedCloneRaidCfg = true;
				performExpressRaidConfiguration(session, raidMessages);
				raidMessages.append("Performed custom raid configuration on host: " + session.getIpAddress() + ".\n");
				// Express RAID counts as one created VD, so the vdCount check below passes.
				vdCount = 1;
			}

			// Zero VDs created, with no express fallback, raises 267027 carrying the collected
			// messages.
			if (vdCount > 0) {
				result = raidMessages.toString();
			} else {
				throw ExceptionUtilities.getSpectreRuntimeException(267027, raidMessages.toString());
			}
		} catch (RuntimeSpectreException re) {
			log.error("Error Message: " + re.getMessage() + "[LC Error Code: " + re.getLCErrorCode()
					+ ", LC Error Message: " + re.getLCErrorStr() + "]");
			log.debug("performReferenceRaidConfiguration ::: Error Message: " + re.getMessage() + "[LC Error Code: "
					+ re.getLCErrorCode() + ", LC Error Message: " + re.getLCErrorStr() + "]");
			// Controller jobs already queued are deleted so that a failed run leaves no pending
			// configuration.
			if (jobRefs != null && jobRefs.size() > 0) {
				deleteJobs(session, jobRefs);
			}

			// Only after a skipped controller is the error swallowed, and the result is then
			// empty.
			if (!isSkipRaidConfig) {
				throw re;
			} else {
				result = "";
			}
		} catch (Exception e) {
			log.error("Error: " + e.getMessage());
			log.debug("performReferenceRaidConfiguration ::: Error Message: " + e.getMessage());
			if (jobRefs != null && jobRefs.size() > 0) {
				deleteJobs(session, jobRefs);
			}
			log.debug("performReferenceRaidConfiguration ::: end point b4 throw SpectreRuntimeexception 267027");
			// Unexpected errors, including the interrupted one-minute waits, are cleaned up the
			// same way and rethrown as 267027.
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
		return result;
	}


    /**
     * Clones the RAID layout of a reference server onto the target in deviceSessionDetail. Virtual
     * disks, dedicated hot spares and global hot spares are created per matching controller, then
     * one reboot job applies them all. Returns the accumulated successMessage, which also collects
     * per-controller failure lines. It returns a warning string when the reference has no
     * controller, and an empty string when a RuntimeSpectreException is swallowed because a
     * controller was skipped.
     */
    private String performReferenceRaidv2Configuration(String xmlInput, SessionDetail deviceSessionDetail, StringBuilder successMessage) {
        // jobRefList collects the per-controller config jobs; it is also what the catch blocks
        // delete on failure.
        List<String> jobRefList = new ArrayList<String>();
        List<String> createdVDs = new ArrayList<String>();
        // Pairs each controller FQDD with the number of VDs created on it, so their status can be
        // polled after the reboot.
        List<VDCtrlMap> vdMap = new ArrayList<VDCtrlMap>();
        String createvdReturn = null;
        int virtualDiskCnt = -1;
        int vdCount = 0;
        int totalVdCount = 0;
        int availableIndexMark = 0;

        try {
            boolean checkFlag = false;//whether cntname of target system is supported
            boolean checkHotspare = false;// whether any source virtual disk has dedicated hot spares
            log.debug(" performReferenceRaidv2Configuration ::: Initiated function flow ");
            String message = "";
            RaidTopology raidtopology_source = findReferenceSystemRaidTopology(xmlInput);

            if (null == raidtopology_source || raidtopology_source.getCtrlInfo() == null
                    || raidtopology_source.getCtrlInfo().size() <= 0) {
                // A missing source topology is reported as a returned warning, not thrown, so the
                // caller sees no exception.
                return "Warning R001: No controller(s) found on reference server";
            }

            //Start: Cloning the source server
            log.debug(" performReferenceRaidv2Configuration ::: Found source topology from DB ");
            List<RaidConfigDetails> raidTopologyDetailList = this.getHardProfileRepository().getRaidTopologyDetail(deviceSessionDetail);
            RaidTopology raidTopology_target = getRaidDetails(raidTopologyDetailList);
            log.debug(" performReferenceRaidv2Configuration ::: extracted target topology from DB ");
            // A non-empty result means the target has controllers matching the source, and the
            // clone path runs. Otherwise the else branch falls back to express RAID.
            List<ControllerInfo> targetCntToVDCount = compareTopologies(raidtopology_source, raidTopology_target,
                    deviceSessionDetail, successMessage);

            if (targetCntToVDCount != null && targetCntToVDCount.size() > 0) {
                message = FriendlyLogMessage.createLogMessage("START_CLONE_RAID",
                        new String[] { deviceSessionDetail.getIpAddress() });
                log.log(SpectreLogLevel.USER_FACING_INFO, message);
                log.debug(" performReferenceRaidv2Configuration ::: Matching controller found. Starting Clone RAID Config ");
                for (ControllerInfo controller : targetCntToVDCount) {
                    // Counters and the created-VD list are per controller. virtualDiskCnt starts
                    // at -1 so the first increment in the VD loop makes it 0.
                    virtualDiskCnt = -1;
                    vdCount = 0;
                    createdVDs = new ArrayList<String>();
                    log.debug(" performReferenceRaidv2Configuration ::: Navigating through targetController "
                            + controller.getControllerName());
                    log.debug(" performReferenceRaidv2Configuration ::: TargetControllers PD Count :: "+controller.getPdCount());
                    for (GlobalHotspareInfo g : controller.getGHInfo()) {
                        log.debug(" performReferenceRaidv2Configuration ::: GHinfo within target controller :: Name:"+g.getName());
                    }
                    log.debug(" performReferenceRaidv2Configuration ::: TargetControllers VD Information listIterator :: ");
                    for (VirtualDiskInfo v : controller.getVDInfo()) {
                        log.debug("performReferenceRaidv2Configuration ::: VDinformation inside target controller :: Name:"+v.getVirtualDiskName());
                        log.debug("performReferenceRaidv2Configuration ::: VDinformation inside target controller :: Name:FQDD:"+v.getVirtualDiskFqdd());
                        log.debug("performReferenceRaidv2Configuration ::: VDinformation inside target controller :: Name:RAIDlevel"+v.getRaidLevel());
                        log.debug("performReferenceRaidv2Configuration ::: VDinformation inside target controller :: Name: Size"+v.getSize());
                        for(PhysicalDiskInfo p: v.getPDInfo()){
                            log.debug(" performReferenceRaidv2Configuration ::: PDinformation in VD of target controller :: FQDD:"+p.getFullFdqq()+"||HSinfo:"+p.getHotSpareStatus()+"||Name:" +p.getName());
                        }
                        for(DedicatedHotSpareInfo dh: v.getDHInfo()){
                            log.debug(" performReferenceRaidv2Configuration ::: DHinformation in VD of target controller :: FQDD:"+dh.getFullfqdd()+"||DHname:"+dh.getName());
                        }
                        log.debug(" performReferenceRaidv2Configuration ::: current v2 VirtualDisk spanlength ="+v.getSpanLength());
                        log.debug(" performReferenceRaidv2Configuration ::: current v2 VirtualDisk spandepth ="+v.getSpanDepth());
                        log.debug(" performReferenceRaidv2Configuration ::: current v2 VirtualDisk DHS num ="+v.getDHInfo().size());
                        log.debug(" performReferenceRaidv2Configuration ::: current v2 VirtualDisk PD num ="+v.getPDInfo().size());
                    }
                    log.debug(" performReferenceRaidv2Configuration ::: TargetControllers VD Information Iterator :: "+controller.getVDInfo().iterator().toString()+controller.getVDInfo().listIterator().toString());
                    // A controller with no source VDs is reported as failed and skipped. It also
                    // sets isSkipRaidConfig, which later turns an empty job list and outer
                    // RuntimeSpectreExceptions into non-errors.
                    if (controller.getVDInfo() == null || controller.getVDInfo().size() <= 0) {
                        message = FriendlyLogMessage.createLogMessage("RAID_CONFIGURATION_SKIPPED_FOR_CONTROLLER",
                                new String[] { deviceSessionDetail.getIpAddress(), controller.getControllerName() });
                        successMessage.append("Raid configuration failed for host: "
                                + deviceSessionDetail.getIpAddress() + " on controller: "
                                + controller.getControllerName() + ".\n");
                        log.log(SpectreLogLevel.USER_FACING_INFO, message);
                        log.debug(" performReferenceRaidv2Configuration ::: Skipping controller configuration "+message);
                        handleFailedCloneRaidCfg = true;
                        isSkipRaidConfig = true;
                        continue;
                    }
                    // With an empty controller name, checkFlag keeps the value from the previous
                    // controller rather than being recomputed.
                    if(controller.getControllerName().length() > 0){
                        checkFlag =  SpectreUtils.isSubStrMatch(controller.getControllerName(),"SAS"," ")|| HPUtils.boolSuppRaidCtrl(controller.getControllerName()," ");
                        log.debug(" performReferenceRaidv2Configuration ::: nameCtrlFlag =  "+checkFlag);
                    }

                    boolean isVirtualDiskCreated = false;
                    int vdCountPerController = 0;
                    log.debug(" performReferenceRaidv2Configuration ::: Getting list of all physicaldisks ");
                    List<RaidViewPDEntity> AllPDList = findPDs(deviceSessionDetail);
                    log.debug(" performReferenceRaidv2Configuration ::: List = "+AllPDList.toString());

                    log.debug(" performReferenceRaidv2Configuration ::: Making them RAID compatible");
                    // Disks are converted to RAID-capable before the supported disk list is read,
                    // so the list below reflects the converted state.
                    this.makeRaidCapableDisks(deviceSessionDetail, AllPDList, controller.getControllerFqdd(),
                            true);
                    log.debug(" performReferenceRaidv2Configuration ::: Extract all Disks either used for VD or DHS");
                    List<KeyValuePair> rawDisksWithoutRAID = new ArrayList<KeyValuePair>();
                    // This ordered list is the single disk pool for the controller. VD members,
                    // then dedicated spares, then global spares are taken from it front to back,
                    // using availableIndexMark as the boundary.
                    rawDisksWithoutRAID = this.getSupportedPhysicalDisks(deviceSessionDetail,
                            controller.getControllerFqdd(), RaidWSManEnumValues.DiskTypeAll.getDisplayString(),
                            RaidWSManEnumValues.DiskProtocolAll.getDisplayString(), SLEEP_5_SEC, SLEEP_55_SEC);

                    for(KeyValuePair rd : rawDisksWithoutRAID){
                        log.debug("ForClone Disks wo RAID filter = "+rd.getKey()+"||"+rd.getValue());
                    }

                    int currentRequiredDisks = 0;

                    // Reset per controller because each controller has its own disk pool. The mark
                    // is the index of the first disk not yet consumed.
                    availableIndexMark = 0;
                    log.debug(" performReferenceRaidv2Configuration ::: For current controller, availableIndexMark reset to "+availableIndexMark);

                    if (rawDisksWithoutRAID != null && rawDisksWithoutRAID.size() > 0) {
                        log.debug(" performReferenceRaidv2Configuration ::: Found disks to be = "+rawDisksWithoutRAID.toString());
                        log.debug(" performReferenceRaidv2Configuration ::: Found disks to be = "+rawDisksWithoutRAID.listIterator());
                        log.debug(" performReferenceRaidv2Configuration ::: Disk size = "+rawDisksWithoutRAID.size());
                        for (VirtualDiskInfo info : controller.getVDInfo()) {
                            // Incremented before any skip, so it stays equal to the index of info
                            // in controller.getVDInfo(). The dedicated hot spare lookup below
                            // relies on that to find this VD's source entry.
                            virtualDiskCnt++;
                            log.debug(" performReferenceRaidv2Configuration ::: Looping thru VDs : "+info.getVirtualDiskFqdd() + info.getVirtualDiskName());
                            if (info.getDHInfo() != null && info.getDHInfo().size() > 0) {
                                checkHotspare = true;
                                log.debug(" performReferenceRaidv2Configuration ::: found DHS : "+info.getDHInfo().toString());
                            }
                            log.debug(" performReferenceRaidv2Configuration ::: chkRAIDlevel " + IdentifyRaidLevel(info.getRaidLevel()).toString());
                            if (IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.NoRAID.getDisplayString())
                                    || IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.NO_RAID.getDisplayString())){
                                continue;
                            }

                            try {
                                log.debug(" performReferenceRaidv2Configuration ::: virtualDisk PDInfo = "+info.getPDInfo().size());
                                // Up to five attempts per VD. Every path that finishes an attempt
                                // (created, out of disks, size mismatch) breaks out. Only a
                                // STOR026 error leads to another attempt after a 60 second sleep.
                                for (int trialCount = 0; trialCount < 5; trialCount++) {
                                    try{
                                        log.debug("performReferenceRaidv2Configuration ::: Attempt to check for RAID Level, VDName = "+ info.getRaidLevel() + ",," +info.getVirtualDiskName() + ",,"+ info.getVirtualDiskFqdd());
                                        boolean isCreateVD = true;
                                        isCreateVD = false;
                                        // isCreateVD is cleared here and set again only when the
                                        // disk slice has the required size.
                                        currentRequiredDisks = info.getPDInfo().size();
                                        //manually remove out the dedicated Disks from current count.
                                        //since DHS are listed both in VirtualDisk collection and separately as DHS controller collection
                                        if(raidtopology_source.getCurrentDHSStrategy() != null && raidtopology_source.getCurrentDHSStrategy().compareTo(DHSStrategy.DEFAULT) == 0){
                                            // Under the DEFAULT strategy the source PD list also
                                            // contains the dedicated spares, so they are
                                            // subtracted to get the data disks. Example: 4 PDs
                                            // with 1 dedicated spare gives 3 data disks.
                                            currentRequiredDisks = info.getPDInfo().size() - info.getDHInfo().size();
                                        }

                                        log.debug(" performReferenceRaidv2Configuration ::: Comparing with virtualDisk PD - DHS = basicDisk = "+currentRequiredDisks);
                                        log.debug(" performReferenceRaidv2Configuration ::: SubListing PDSet between " + availableIndexMark + "and " + (availableIndexMark + currentRequiredDisks));
                                        log.debug(" performReferenceRaidv2Configuration ::: lstPD size ="+rawDisksWithoutRAID.size());
                                        // Guards the subList below against
                                        // IndexOutOfBoundsException. Example: 5 disks, mark 3, 3
                                        // required gives 6 > 5, so this VD is abandoned and the
                                        // loop moves on to the next VD.
                                        if(availableIndexMark + currentRequiredDisks > rawDisksWithoutRAID.size()){
                                            log.debug(" performReferenceRaidv2Configuration ::: Sublisting marker went out of bounds since lstPD is limited. Moving to next VD");
                                            message = FriendlyLogMessage.createLogMessage("NO_PD_AVAILABLE",
                                                    new String[] { deviceSessionDetail.getIpAddress(),
                                                    controller.getControllerName(), info.getRaidLevel(),info.getVirtualDiskName() });
                                            log.log(SpectreLogLevel.USER_FACING_WARNING, message);
                                            log.debug(" performReferenceRaidv2Configuration ::: "+message);
                                            break;
                                        }
                                        List<KeyValuePair> currentVDSetOfDisksLst = null;
                                        // subList is a view of rawDisksWithoutRAID, so the index
                                        // range is what reserves these disks for this VD.
                                        currentVDSetOfDisksLst = rawDisksWithoutRAID.subList(availableIndexMark, availableIndexMark + currentRequiredDisks);

                                        for(KeyValuePair k : currentVDSetOfDisksLst){
                                            log.debug("ForClone Disks for VD "+"#"+info.getVirtualDiskName()+" = "+k.getKey()+"||"+k.getValue());
                                        }

                                        // After the bounds check the slice always has exactly
                                        // currentRequiredDisks entries, so this branch is the one
                                        // taken.
                                        if (currentVDSetOfDisksLst.size() == currentRequiredDisks) {
                                            log.debug("performReferenceRaidv2Configuration :::  currentSetofPds size  = basic Disks. ");
                                            isCreateVD = true;
                                            log.debug(" DiskArr: listPD.size=" + rawDisksWithoutRAID.size());
                                            log.debug(" performReferenceRaidv2Configuration :::  CreateVD status = "+isCreateVD);
                                            if (isCreateVD) {
                                                // Falls back to "VD" plus the count of VDs already
                                                // created on this controller when the source VD has
                                                // no name, e.g. "VD0" for the first.
                                                String vdName = VD_NAME_PREFIX + vdCountPerController;
                                                if (info.getVirtualDiskName() != null
                                                        && info.getVirtualDiskName().length() > 0) {
                                                    vdName = info.getVirtualDiskName();
                                                }
                                                log.debug("performReferenceRaidv2Configuration :::  calling create VD for VD with name : "+ info.getVirtualDiskName());
                                                log.debug("performReferenceRaidv2Configuration :::  Params for create VD : ");
                                                log.debug("performReferenceRaidv2Configuration :::  TargetControllerFQDD ="+controller.getControllerFqdd());
                                                log.debug("performReferenceRaidv2Configuration :::  VirtualDisk RaidLevel ="+IdentifyRaidLevel(info.getRaidLevel()));
                                                log.debug("performReferenceRaidv2Configuration :::  VirtualDisk SpanLength ="+info.getSpanLength().intValue());
                                                log.debug("performReferenceRaidv2Configuration :::  VirtualDisk Name ="+vdName);
                                                log.debug("performReferenceRaidv2Configuration :::  Current Set of Disks ="+currentVDSetOfDisksLst.toString());
                                                log.debug("performReferenceRaidv2Configuration :::  Current Set of Disks in number ="+currentVDSetOfDisksLst.size());
                                                //defaults
                                                int spandepthcalc = 0;
                                                int spanlengthcalc = 0;

                                                // Span length is forced to at least 1, so a zero or
                                                // negative source value still yields a valid
                                                // request.
                                                spanlengthcalc = info.getSpanLength().intValue();
                                                if(spanlengthcalc < 1){
                                                    spanlengthcalc = 1;
                                                    log.debug("performReferenceRaidv2Configuration :::  Since length is less than 1, setting to 1");
                                                }
                                                // RAID 0, 1, 5 and 6 use a span depth of 1, all other levels 2
                                                if((!IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID0.getDisplayString())) &&
                                                        (!IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID1.getDisplayString())) &&
                                                        (!IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID5.getDisplayString())) &&
                                                        (!IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID6.getDisplayString()))){
                                                    if(IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID10.getDisplayString())){
                                                        spandepthcalc  = 2;
                                                    }else if(IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID50.getDisplayString())){
                                                        spandepthcalc  = 2;
                                                    }else if(IdentifyRaidLevel(info.getRaidLevel()).equalsIgnoreCase(RaidWSManEnumValues.RAID60.getDisplayString())){
                                                        spandepthcalc = 2;
                                                    }else{
                                                        spandepthcalc = 2;
                                                    }
                                                }
                                                else {
                                                    spandepthcalc = 1;
                                                }
                                                // Waits 60 seconds in total before every create-VD
                                                // call, including the first one on a controller.
                                                for (int delay = 0; delay < 6; delay++) {
                                                    Thread.sleep(RAID_CREATE_COMMAND_TIME_DELAY);
                                                    log.debug("performReferenceRaidv2Configuration::Sleeping for - "
                                                            + RAID_CREATE_COMMAND_TIME_DELAY
                                                            + " milliseonds before issuing a createVD command");
                                                }
                                                createvdReturn = null;
                                                log.debug("performReferenceRaidv2Configuration ::: Spandepth calculated = "+spandepthcalc);
                                                // The source span depth is used when present; the
                                                // value derived from the RAID level is only a
                                                // fallback for a null depth.
                                                if(null == info.getSpanDepth()){
                                                    log.debug("performReferenceRaidv2Configuration ::: Since original spandepth is null, calculated value = "+spandepthcalc);
                                                    // The span length is passed twice: once as span
                                                    // length and once in the later parameter slot.
                                                    createvdReturn = this.createVirtualDriveWithRaidLevel(deviceSessionDetail, controller.getControllerFqdd(), IdentifyRaidLevel(info.getRaidLevel()), spanlengthcalc, spandepthcalc, vdName, currentVDSetOfDisksLst, spanlengthcalc, checkFlag, SLEEP_5_SEC, SLEEP_55_SEC);
                                                }
                                                else{
                                                    log.debug("performReferenceRaidv2Configuration ::: spandepth is not null, value = "+info.getSpanDepth().intValue());
                                                    createvdReturn = this.createVirtualDriveWithRaidLevel(deviceSessionDetail, controller.getControllerFqdd(), IdentifyRaidLevel(info.getRaidLevel()), spanlengthcalc, info.getSpanDepth().intValue(), vdName, currentVDSetOfDisksLst, spanlengthcalc, checkFlag, SLEEP_5_SEC, SLEEP_55_SEC);
                                                }
                                                log.debug(" performReferenceRaidv2Configuration :::  CreateVDreturned = "+createvdReturn);

                                                // The returned FQDD is kept so dedicated spares can
                                                // be assigned to this VD. A null return is still
                                                // added, and the hot spare step then skips this VD.
                                                createdVDs.add(createvdReturn);
                                                log.info("performReferenceRaidv2Configuration :::  Create Virtual Disk returned temporary FQDD: "
                                                        +createvdReturn);
                                                message = FriendlyLogMessage.createLogMessage("CREATE_VD_COMPLETE",
                                                        new String[] { deviceSessionDetail.getIpAddress(), vdName,
                                                                controller.getControllerName() });
                                                log.log(SpectreLogLevel.USER_FACING_INFO, message);

                                                // Consumes the data disks. Example: a 3-disk VD
                                                // starting at mark 0 moves the mark to 3, so the
                                                // next VD or spare starts at index 3.
                                                availableIndexMark += (currentRequiredDisks);
                                                log.debug(" performReferenceRaidv2Configuration :::  availableIndexMark updated to = "+availableIndexMark);
                                                // vdCount counts VDs on this controller and indexes
                                                // createdVDs; totalVdCount spans all controllers and
                                                // drives the final "nothing created" check.
                                                // vdCountPerController is what gets polled after the
                                                // reboot.
                                                vdCount++;
                                                totalVdCount++;
                                                log.debug(" performReferenceRaidv2Configuration ::: 1");
                                                log.debug(" performReferenceRaidv2Configuration ::: vdCount="+vdCount);
                                                vdCountPerController ++;
                                                log.debug(" performReferenceRaidv2Configuration ::: 2");
                                                log.debug(" performReferenceRaidv2Configuration ::: vdCountPerController="+vdCountPerController);
                                                isVirtualDiskCreated = true;
                                                log.debug(" performReferenceRaidv2Configuration ::: 3");
                                                // The body always ends in a break on the first pass,
                                                // so this runs once per created VD.
                                                for (int dhsTrial = 0; dhsTrial < 5; dhsTrial++) {
                                                    log.debug(" performReferenceRaidv2Configuration ::: DHS Trial="+dhsTrial);
                                                    if (null != createdVDs && createdVDs.get(vdCount - 1) != null) {
                                                        // Uses virtualDiskCnt to read the same source VD as
                                                        // info, to get its dedicated spare count.
                                                        if (controller.getVDInfo().get(virtualDiskCnt).getDHInfo() != null
                                                                && controller.getVDInfo().get(virtualDiskCnt).getDHInfo().size() > 0) {
                                                            int requiredHSNum = controller.getVDInfo().get(virtualDiskCnt).getDHInfo().size();
                                                            log.debug("performReferenceRaidv2Configuration ::: For VD - "+createdVDs.get(vdCount - 1)+" algo need to create DHS# "+requiredHSNum);

                                                            log.debug(" performReferenceRaidv2Configuration ::: lstPD size ="+rawDisksWithoutRAID.size());
                                                            if(availableIndexMark + requiredHSNum > rawDisksWithoutRAID.size()){
                                                                log.debug(" performReferenceRaidv2Configuration ::: Sublisting marker went out of bounds since lstPD is limited. Will not be able to assign all the DHS");
                                                                // Clips the spare count to the disks left. Example:
                                                                // 6 disks, mark 5, 2 spares needed gives 1.
                                                                requiredHSNum = rawDisksWithoutRAID.size() - availableIndexMark;
                                                                log.debug(" performReferenceRaidv2Configuration ::: Reduced set of DHS disks that can be assigned = "+requiredHSNum);
                                                            }

                                                            log.debug(" performReferenceRaidv2Configuration ::: SubListing PDSet between " + availableIndexMark + " and " + (availableIndexMark + requiredHSNum));
                                                            List<KeyValuePair> hotspares = rawDisksWithoutRAID.subList(availableIndexMark, availableIndexMark + requiredHSNum);
                                                            for(KeyValuePair k : hotspares){
                                                                log.debug("performReferenceRaidv2Configuration ::: For DHS - Disks for VD #"+createdVDs.get(vdCount - 1)+" = "+k.getKey()+"||"+ k.getValue());
                                                            }
                                                            log.debug("performReferenceRaidv2Configuration ::: Will need to allocate hotspares in number = "+hotspares.size());

                                                            if (hotspares != null && hotspares.size() > 0) {
                                                                if (hotspares.size() < requiredHSNum) {
                                                                    requiredHSNum = hotspares.size();
                                                                }
                                                                String vdTempName =createdVDs.get(vdCount - 1);
                                                                for (int i = 0; i < requiredHSNum; i++) {
                                                                    log.debug("performReferenceRaidv2Configuration ::: Trying to assign to VD : "+vdTempName+" hotspare FQDD = "+hotspares.get(i).getValue());
                                                                    try{
                                                                        if (createPossibleHotSpare(deviceSessionDetail, vdTempName,
                                                                                hotspares.get(i).getValue(), SLEEP_5_SEC, SLEEP_55_SEC)) {
                                                                            // The mark advances only when a spare is assigned. A
                                                                            // disk that fails or returns false stays in the pool
                                                                            // and can later become a global spare.
                                                                            availableIndexMark++;
                                                                            log.debug("performReferenceRaidv2Configuration :: Index Mark, VD Count, VD Count per Cntrl: "+availableIndexMark+",  "+vdCount+",  "+vdCountPerController);
                                                                            log.debug("performReferenceRaidv2Configuration :: Successfully assigned hotspare : "+hotspares.get(i).getValue()+" to VD# - "+vdTempName);
                                                                            message = FriendlyLogMessage.createLogMessage("DEDICATED_HOTSPARE_SUCCESS",
                                                                                    new String[] { deviceSessionDetail.getIpAddress(),
                                                                                            vdName, controller.getControllerName() });
                                                                            log.log(SpectreLogLevel.USER_FACING_INFO, message);
                                                                        }
                                                                    }
                                                                    catch(Exception e1){
                                                                        log.debug("performReferenceRaidv2Configuration :: Exception in assigning hotspare : "+hotspares.get(i).getValue()+" to VD# - "+vdTempName);
                                                                        log.error(e1.getMessage(), e1);
                                                                    }
                                                                }
                                                                // Assignments are attempted once per disk; a failed
                                                                // disk is logged but not retried here.
                                                                break;
                                                            }

                                                            // Reached only when no disk is left for spares. The
                                                            // message names the first VD created on this
                                                            // controller, not necessarily the current one.
                                                            message = FriendlyLogMessage.createLogMessage("NO_DEDICATED_HOTSPARE",
                                                                    new String[] { deviceSessionDetail.getIpAddress(),
                                                                            controller.getControllerName(),createdVDs.get(0)});
                                                            successMessage.append("Cannot create dedicated hotspare(s) on host: "
                                                                    + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+" and virtual disk: "+createdVDs.get(0)+".\n");
                                                            log.log(SpectreLogLevel.USER_FACING_INFO, message);
                                                        }

                                                        break;

                                                    }else if(checkHotspare && createdVDs != null && createdVDs.size() > 1){
                                                        successMessage.append("Cannot create dedicated hotspare(s) on host: "
                                                                + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+", because there are more than one virtual disks.\n");
                                                        log.error("Cannot create dedicated hotspare(s) on host: "
                                                                + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+", because there are more than one virtual disks.");
                                                    }
                                                    break;
                                                }
                                                break;
                                            }

                                            // Reached only if the slice size differs from the
                                            // required count.
                                            message = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                                    new String[] { deviceSessionDetail.getIpAddress(),
                                                            controller.getControllerName(),info.getRaidLevel() });
                                            successMessage.append("Virtual disk failed on host: "
                                                    + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+" with raid level: "+info.getRaidLevel()+".\n");
                                            log.log(SpectreLogLevel.USER_FACING_INFO, message);
                                            log.debug("performReferenceRaidv2Configuration ::: VD failed on host "+message );
                                            break;
                                        }
                                        log.debug("performReferenceRaidv2Configuration :::  Since disks# not ready for current VD - Skipping to next virtualDisk ");
                                    }catch(RuntimeSpectreException re2){
                                        // The error code is the text before the first colon of the
                                        // message; STOR026 is the one code treated as retryable.
                                        String[] str = re2.getMessage().split(":");
                                        if (str[0].equalsIgnoreCase(ErrVDLost)) {
                                            if (trialCount < 5) {
                                                // Sleeps 60 seconds, then the loop starts the next
                                                // attempt for the same VD.
                                                Thread.sleep(60000);
                                                log.info("performReferenceRaidv2Configuration ::: Retrying to create virtual disk again...");
                                            } else {
                                                log.debug("performReferenceRaidv2Configuration ::: VD failed on host, other exception "+re2.toString());
                                                throw re2;
                                            }
                                        }else {
                                            log.debug("performReferenceRaidv2Configuration ::: VD failed on host, other exception "+re2.toString());
                                            throw re2;
                                        }
                                    }
                                }

                            }  catch(RuntimeSpectreException re1){
                                // STOR012 is rethrown and aborts the whole clone. Any other
                                // RuntimeSpectreException only marks this VD as failed, and the
                                // loop continues with the next VD.
                                if(re1.getLCErrorCode() != null && re1.getLCErrorCode().equalsIgnoreCase(ErrIncompatibleConfiguration)){
                                    log.debug("performReferenceRaidv2Configuration ::: VD failed, RuntimeSpectreException, not LCErrorCode and IncompatibleConfig "+re1.toString());
                                    throw re1;
                                }
                                message = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                        new String[] { deviceSessionDetail.getIpAddress(),
                                                controller.getControllerName(),info.getRaidLevel() });
                                successMessage.append("Virtual disk failed on host: "
                                        + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+" with raid level: "+info.getRaidLevel()+".\n");
                                log.info(message);
                                log.error(re1.getMessage(), re1);
                                log.debug("performReferenceRaidv2Configuration ::: VD failed, RuntimeSpectreException, "+re1.toString());

                            } catch (Exception e) {
                                message = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                        new String[] { deviceSessionDetail.getIpAddress(),
                                                controller.getControllerName(),info.getRaidLevel() });
                                successMessage.append("Virtual disk failed on host: "
                                        + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+" with raid level: "+info.getRaidLevel()+".\n");
                                log.info(message);
                                log.error(e.getMessage(), e);
                                log.debug("performReferenceRaidv2Configuration ::: VD failed, Exception, "+e.toString());
                            }
                        }

                        // Global spares and the config job are created only when at least one VD
                        // on this controller succeeded.
                        if (isVirtualDiskCreated) {
                            for (int trialCount = 0; trialCount < 5; trialCount++) {
                                try {
                                    // When the mark equals the list size, the remainder is empty
                                    // and the global spare branch falls to its else.
                                    if (availableIndexMark > rawDisksWithoutRAID.size()) {
                                        log.debug(" performReferenceRaidv2Configuration ::: No GHS assignments possible due to shortage of disks ");
                                        break;
                                    }
                                    log.debug(" performReferenceRaidv2Configuration ::: SubListing PDSet between " + availableIndexMark + " and " + rawDisksWithoutRAID.size());
                                    List<KeyValuePair> remainderDisks = rawDisksWithoutRAID.subList(availableIndexMark, rawDisksWithoutRAID.size());
                                    log.debug("performReferenceRaidv2Configuration ::: remainderDisks for GHS = "+remainderDisks.size());
                                    log.debug("performReferenceRaidv2Configuration ::: need to create GHS = "+controller.getGHInfo().size());

                                    // Global spares are created only if every source global spare
                                    // fits in the remaining disks. A partial set is never created.
                                    if (controller.getGHInfo().size() <= remainderDisks.size()
                                            && controller.getGHInfo() != null
                                            && controller.getGHInfo().size() > 0) {
                                        int reqGlobalHotSpares = controller.getGHInfo().size();
                                        // Remaining disks are tried in order until the required
                                        // number of spares has been created or given up.
                                        for(KeyValuePair rd:remainderDisks){
                                            int counter = 0;
                                            log.debug("performReferenceRaidv2Configuration ::: Looping through : "+rd.getValue());
                                            // Checked at the top of each disk, so once all spares
                                            // are placed, the remaining disks stay unassigned.
                                            if(reqGlobalHotSpares == 0){
                                                log.debug("performReferenceRaidv2Configuration ::: All GHS have been tried upon or been created : ");
                                                break;
                                            }
                                            // counter grows on every failed attempt, thrown or not. After five
                                            // failures the spare is given up and the loop moves on
                                            // to the next disk.
                                            while(counter <= MAX_GHS_RETRIES){
                                                log.debug("performReferenceRaidv2Configuration ::: Within retries for assigning GHS as = "+rd.getValue());
                                                try {
                                                    if (createPossibleHotSpare(deviceSessionDetail, null,
                                                            rd.getValue(), SLEEP_5_SEC, SLEEP_55_SEC)) {
                                                        message = FriendlyLogMessage.createLogMessage("GLOBAL_HOTSPARE_SUCCESS",
                                                                new String[] { deviceSessionDetail.getIpAddress(),
                                                                        controller.getControllerName() });
                                                        log.log(SpectreLogLevel.USER_FACING_INFO, message);
                                                        log.info(message);
                                                        reqGlobalHotSpares--;
                                                        log.debug("performReferenceRaidv2Configuration ::: Successfully assigned GHS as = "+rd.getValue());
                                                        break;
                                                    }
                                                    throw new Exception("Global hotspare assignment did not succeed for " + rd.getValue());
                                                } catch (Exception e) {
                                                    log.error("Exception in Global Hotspare assignment: "+e.getMessage(), e);
                                                    counter++;
                                                    if(counter == MAX_GHS_RETRIES){
                                                        log.debug("performReferenceRaidv2Configuration ::: Giving up on current GHS since retries reached");
                                                        reqGlobalHotSpares--;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    } else {
                                        log.debug("performReferenceRaidv2Configuration ::: Shortage of disks to assign appropriate GHS OR source GH is not present ");
                                        break;
                                    }
                                } catch (Exception e) {
                                    // Same STOR026 retry rule as VD creation. Any other error text
                                    // is appended to successMessage, and global spare creation
                                    // stops.
                                    String[] str = e.getMessage().split(":");
                                    if (str[0].equalsIgnoreCase(ErrVDLost)) {
                                        if (trialCount < 5) {
                                            Thread.sleep(60000);
                                            log.info("Retrying to create hot-spare(s) again...");
                                        } else {
                                            successMessage.append(e.getMessage());
                                            break;
                                        }
                                    } else {
                                        successMessage.append(e.getMessage());
                                        break;
                                    }
                                }
                            }

                        } else {
                            message = FriendlyLogMessage.createLogMessage("VIRTUAL_DISK_NOT_FOUND",
                                    new String[] { deviceSessionDetail.getIpAddress(),
                                            controller.getControllerName() });
                            successMessage.append("No virtual disk created on host: "
                                    + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+".\n");
                            log.log(SpectreLogLevel.USER_FACING_INFO, message);
                        }

                        log.debug("performReferenceRaidv2Configuration ::: Creating reboot job for controller, ");
                        if(isVirtualDiskCreated){
                            // One targeted config job per controller carries its pending VDs and
                            // spares; nothing is applied until the reboot job runs.
                            String jobRef = this.createTargetedConfigJob(deviceSessionDetail, controller.getControllerFqdd(), false, SLEEP_5_SEC, SLEEP_55_SEC);
                            log.info("performReferenceRaidv2Configuration ::: Job reference number: "+jobRef+" for host: "+deviceSessionDetail.getServiceTag());

                            // Without a job reference, the controller's changes are not queued,
                            // and its VDs are not added to vdMap for status polling.
                            if (jobRef == null || jobRef.trim().isEmpty()) {
                                successMessage.append("Configurations skipped as LC is unable to create reboot job for controller: "+controller.getControllerFqdd());
                                log.error("Configurations skipped as LC is unable to create reboot job for controller: "+controller.getControllerFqdd());
                            } else {
                                jobRefList.add(jobRef);
                                VDCtrlMap vdJobEntity = new VDCtrlMap();
                                vdJobEntity.setCtrlFqdd(controller.getControllerFqdd());
                                vdJobEntity.setVdCounter(vdCountPerController);
                                vdMap.add(vdJobEntity);
                            }
                        }
                    }
                    else{
                        message = FriendlyLogMessage.createLogMessage("NO_VIRTUAL_DISK",
                                new String[] { deviceSessionDetail.getIpAddress(),
                                        controller.getControllerName(),"" });
                        successMessage.append("Virtual disk failed on host: "
                                + deviceSessionDetail.getIpAddress() +" for controller: " +controller.getControllerName()+".\n");
                        log.log(SpectreLogLevel.USER_FACING_INFO, message);
                        log.debug(" performReferenceRaidv2Configuration ::: Virtualdisk failed, since no physical disks available in Ready state "+message);
                        // With no usable disks on this controller, the loop stops, and later
                        // controllers are not processed.
                        break;
                    }

                }

                String rebootJobRef = "";
                if (null != jobRefList && jobRefList.size() > 0) {

                    // One reboot job applies the config jobs of every controller. An empty
                    // reference aborts through error 267166.
                    rebootJobRef = this.createRebootJob(deviceSessionDetail, SLEEP_5_SEC, SLEEP_55_SEC);
                    if (rebootJobRef == null || rebootJobRef.trim().isEmpty()) {
                        ExceptionUtilities.handleSpectreRuntimeException(
                                267166, new String[] { deviceSessionDetail.getIpAddress() });
                    }

                    // The reboot job is queued together with the config jobs, then removed from
                    // the list so the loop below polls only the config jobs. It is polled
                    // separately first.
                    jobRefList.add(rebootJobRef);
                    // Creating job queue
                    this.getHardProfileRepository().setupJobQueue(deviceSessionDetail.getIpAddress(),
                            deviceSessionDetail.getUserName(), deviceSessionDetail.getPassword(), jobRefList);

                    jobRefList.remove(rebootJobRef);
                    // wait for job queue completion
                    this.poolForJob(deviceSessionDetail, rebootJobRef);

                    for (String jobRef : jobRefList) {
                        poolForJob(deviceSessionDetail, jobRef);
                    }
                    // The device must report ready before VD status is read; otherwise the run
                    // fails with SPECTRE_CHECK_LC_BUSY (267120).
                    boolean chkflag = this.isReadyForNextCmd(deviceSessionDetail);
                    if (!chkflag) {
                        message = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE",
                                new String[] { deviceSessionDetail.getIpAddress()});
                        log.log(SpectreLogLevel.USER_FACING_ERROR, message);
                        ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
                    }

                    //Check for the VD status
                    for(VDCtrlMap s : vdMap){
                        boolean isVDReady = this.poolForVDStatus(deviceSessionDetail, s.getCtrlFqdd(),
                                s.getVdCounter(), SLEEP_5_SEC, SLEEP_55_SEC);
                        if(!isVDReady){
                            ExceptionUtilities.handleRuntimeSpectre(267019, new String[]{deviceSessionDetail.getIpAddress()});
                        }
                    }

                    message = FriendlyLogMessage.createLogMessage("PERFORM_CLONE_RAID_CONFIGURATION",
                            new String[] { deviceSessionDetail.getIpAddress() });
                    log.log(SpectreLogLevel.USER_FACING_SUCCESS, message);

                } else {
                    // An empty job list is an error only when no controller was skipped for lack
                    // of source VDs.
                    if(!isSkipRaidConfig){
                        log.error("No jobs found to execute.");
                        ExceptionUtilities.handleSpectreRuntimeException(267165, new String[] { deviceSessionDetail.getIpAddress() });
                    }else{
                        log.info("The Raid application skipped.So No Jobs will be there to execute");
                    }

                }

            } else {
                message = FriendlyLogMessage.createLogMessage("PERFORM_CUSTOM_INSTEAD_OF_CLONE",
                        new String[] { deviceSessionDetail.getIpAddress() });
                log.log(SpectreLogLevel.USER_FACING_INFO, message);
                log.debug(" performReferenceRaidv2Configuration ::: No matching controller found. Starting ExpressRAID ");
                try{
                    findControllers(deviceSessionDetail);
                }catch(RuntimeSpectreException ex){
                    handleFailedCloneRaidCfg = true;
                    log.error("No controller found on target system" + ex.getMessage());
                    throw ex;
                }

                // Express RAID is a fallback, so it is flagged in the same way as a failed clone.
                handleFailedCloneRaidCfg = true;
                this.performExpressRaidConfiguration(deviceSessionDetail, successMessage);
                successMessage.append("Performed custom raid configuration on host: "
                        + deviceSessionDetail.getIpAddress() + ".\n");
                // Express RAID does not report a count; 1 stops the check below from failing this
                // path.
                totalVdCount = 1;
            }

            // On the clone path, zero created VDs is an error (267027), carrying the accumulated
            // failure lines.
            if (totalVdCount <= 0) {
                throw ExceptionUtilities.getSpectreRuntimeException(
                        267027, successMessage.toString());
            }
            return successMessage.toString();

        } catch (RuntimeSpectreException re) {
            log.error("Error Message: " + re.getMessage() + "[LC Error Code: " + re.getLCErrorCode()
                    + ", LC Error Message: " + re.getLCErrorStr() + "]");
            log.debug("performReferenceRaidv2Configuration ::: Error Message: " + re.getMessage() + "[LC Error Code: " + re.getLCErrorCode()
                    + ", LC Error Message: " + re.getLCErrorStr() + "]");
            // On failure, the queued jobs are deleted so no partial configuration is applied at
            // the next reboot.
            if (jobRefList != null && jobRefList.size() > 0) {
                deleteJobs(deviceSessionDetail, jobRefList);
            }
            // When a controller was skipped, the exception is swallowed and the method returns an
            // empty string.
            if(!isSkipRaidConfig){
                throw re;
            }

        } catch (Exception e) {
            log.error("Error: " + e.getMessage());
            log.debug("performReferenceRaidv2Configuration ::: Error Message: " + e.getMessage());

            if (jobRefList != null && jobRefList.size() > 0) {
                deleteJobs(deviceSessionDetail, jobRefList);
            }

            log.debug("performReferenceRaidv2Configuration ::: end point b4 throw SpectreRuntimeexception 267027");
            // Any non-Spectre exception, including an InterruptedException from the sleeps, is
            // wrapped as 267027 after the jobs are deleted.
            throw ExceptionUtilities
                    .getSpectreRuntimeException(267027, e, e.getMessage());

        }
        return "";
    }


    @SuppressWarnings("unused")
	private boolean makeRaidCapableDisks(SessionDetail session, List<RaidViewPDEntity> allPDs, String ctrlFqdd, boolean isMakeRaidCapable) throws Exception
    {
        log.info("Entering into business method makeRaidCapableDisks() for controller: " + ctrlFqdd);
        boolean status = true;
        try
        {
            KeyValuePair keyVal = null;

            if(allPDs != null && allPDs.size() > 0)
            {
                List<KeyValuePair> keyVals = new ArrayList<KeyValuePair>();

                for(RaidViewPDEntity pd: allPDs)
                {
                    // A disk is picked only when its RAID status is "8" and its FQDD contains the
                    // controller FQDD, compared case-insensitively after trimming the controller
                    // FQDD.
                    if(pd.getRaidStatus().trim().equalsIgnoreCase(NOT_RAID_CAPABLE) &&
                        pd.getFdqqPD().toLowerCase().contains(ctrlFqdd.trim().toLowerCase()))
                    {
                        keyVal = new KeyValuePair();
                        // Every selected disk is sent under the same PDArray key, one pair per
                        // disk, so the list carries an array of disk FQDDs.
                        keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
                        keyVal.setValue(pd.getFdqqPD());
                        keyVals.add(keyVal);
                    }
                }

                if (keyVals.size() > 0)
                {
                    // Once at least one disk is submitted, the result is pessimistic: it stays
                    // false unless the response holds a ReturnValue entry equal to Success. With
                    // no matching disks, true is returned without any call.
                    status = false;
                    List<KeyValuePair> response = getHardProfileRepository().convertToRaidOrNoRaid(session, keyVals, isMakeRaidCapable);
                    if (response != null && response.size() > 0)
                    {
                        for (KeyValuePair keyValEntity : response)
                        {
                            if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString())
                                && keyValEntity.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString()))
                            {
                                status = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        catch (RuntimeSpectreException e)
        {
            // A RuntimeSpectreException keeps its LC error code and string when rewrapped, while
            // other exceptions only carry their message under the same code 267027.
            throw ExceptionUtilities.getSpectreRuntimeException(
                    267027, e, 
                      SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
                    e.getLCErrorCode(), e.getLCErrorStr());	
        }
        catch (Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027,e,e.getMessage());
        }
        log.info("Exiting from business method makeRaidCapableDisks() for controller: " + ctrlFqdd);
        return status;
    }


    public boolean deltePendingRaidConfiguration(SessionDetail session, String ctrlFqdd)
    {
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
                    log.debug("::::deltePendingRaidConfiguration -- Iterating " + keyValEntity.getKey() + "|" + keyValEntity.getValue());
                    // Only the first ReturnValue entry is checked; the loop breaks there whether
                    // or not it is Success, so later entries never change the result.
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString()))
                    {
                        if (keyValEntity.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString()))
                        {
                            result = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (RuntimeSpectreException e)
        {
            log.debug("::::deltePendingRaidConfiguration -- RunTimeSpectreException " + e.toString());
            throw ExceptionUtilities.getSpectreRuntimeException(
                    267027, e, 
                      SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
                    e.getLCErrorCode(), e.getLCErrorStr());	
        }
        catch (Exception e)
        {
            log.debug("::::deltePendingRaidConfiguration -- Exception " + e.toString());
            throw ExceptionUtilities.getSpectreRuntimeException(267027,e,e.getMessage());
        }
        log.info("Exiting from business method deltePendingConfiguration() for controller: " + ctrlFqdd);
        return result;
    }


    /**
     * Null lists and null or blank job references are skipped, so partial lists can be passed
     * safely.
     */
    private void deleteJobs(SessionDetail session, List<String> jobRefs)
    {
        if(jobRefs != null && !jobRefs.isEmpty())
        {
            for(String jobRef: jobRefs)
            {
                if(jobRef != null && !jobRef.trim().isEmpty())
                {
                    deleteJobStatus(session, jobRef);
                }
            }
        }
    }


    @Override
    public void setCSIORStatus(SessionDetail session, String status) 
    {
        // Every failure is logged and swallowed here, including the 267133 error raised for a
        // negative result, so callers never see a CSIOR failure.
        try
        {
            log.info("Setting CSIOR status: " + status);
            int csiorResult = getServerConfigurationService().setCSIRStatus(session, status);
            if (csiorResult < 0) 
            {
                log.error("Failed to set CSIOR status for Raid Configuration.");
                ExceptionUtilities.handleRuntimeSpectre(267133, new String[0]);
            }
        }
        catch (RuntimeSpectreException re)
        {
            log.error("Failed to set CSIOR status: " + re.getMessage());
        }
        catch (Exception e)
        {
            log.error("Failed to set CSIOR status: " + e.getMessage());
        }
    }

    
    public String createRebootJob(SessionDetail session, int sleep_time, int retry_delay)
    {
        return createRebootJob(session, sleep_time, retry_delay, RebootJobType.COLD_BOOT);
    }

    public String createRebootJob(SessionDetail session, int sleep_time, int retry_delay, RebootJobType jobType)
    {
        try
        {
            String jobReferenceID = null;
            KeyValuePair keyVal = null;
            List<KeyValuePair> keyVals = new ArrayList<KeyValuePair>();
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.RebootJobType.getDisplayString());
            keyVal.setValue(jobType.toString());
            keyVals.add(keyVal);
            List<KeyValuePair> keyValuePair = null;
            // Up to five attempts are made; the sleep runs before every attempt, including the
            // first, so even a first-try success waits sleep_time milliseconds.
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
                    String[] errMsg = ex.getMessage().split(":");
                    // Only the text before the first colon of the message is checked for retry,
                    // and the i < 4 guard keeps the last attempt from sleeping again, so the loop
                    // ends after five tries.
                    if(isRetryRequire(errMsg[0]) && i < 4)
                    {
                        Thread.sleep(retry_delay);
                        continue;
                    }
                    // An error that is not retryable, or one on the last attempt, makes the method
                    // return null rather than throw, so callers must treat null as "no job
                    // created".
                    return null;
                }
            }
            if(keyValuePair != null && keyValuePair.size() > 0)
            {
                for(KeyValuePair keyValEntity: keyValuePair)
                {
                    // The loop does not stop at a match, so if several InstanceID entries come
                    // back, the last one wins.
                    if(keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.InstanceID.getDisplayString()))
                    {
                        jobReferenceID = keyValEntity.getValue();
                    }
                }
            }
            return jobReferenceID;
        }
        catch (RuntimeSpectreException e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(
                    267027, e, 
                      SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
                    e.getLCErrorCode(), e.getLCErrorStr());	
        }
        catch(Exception ex)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027,ex,ex.getMessage());
        }
    }


    @Override
    public void RemoveHypervisor(SessionDetail session)
     {
        log.info("Entering into business method RemoveHypervisor()");
        String msg="";
        try
         {
            String ctrlFqdd = "";
            boolean isVirtualDiskFound=false;

            List<RaidConfigDetails> targetSystemDetails = getHardProfileRepository().getRaidTopologyDetail(session);

            RaidTopology targetTopology = getRaidDetails(targetSystemDetails);
            if (targetTopology != null)
            {
                List<ControllerInfo> lst_ctrl = targetTopology.getCtrlInfo();
                if (lst_ctrl != null && lst_ctrl.size() >= 1)
                {
                    // The first controller is the default target; the loop below can replace it
                    // with an integrated controller or a single-VD controller.
                    ctrlFqdd=lst_ctrl.get(0).getControllerFqdd();
                    isVirtualDiskFound = this.isVirtualdiskFound(lst_ctrl.get(0));
                    // If more than one controllers exists
                    if (lst_ctrl.size() > 1)
                    {
                     boolean isIntegratedFound = false;
	                    for (ControllerInfo ctrl : lst_ctrl)
	                    {
	                        // Only the first controller that matches DefaultController, or whose
	                        // lowercased FQDD contains ControllerContains, is taken as integrated;
	                        // later matches are ignored.
	                        if(!isIntegratedFound)
	                        {
	                            if (ctrl.getControllerFqdd().trim().equalsIgnoreCase(RaidWSManMethParmEnum.DefaultController.getDisplayString()))
	                            {
	                                ctrlFqdd = ctrl.getControllerFqdd();
	                                isVirtualDiskFound = this.isVirtualdiskFound(ctrl);
	                                isIntegratedFound = true;
	                            }
	                            else if(ctrl.getControllerFqdd().trim().toLowerCase().contains(RaidWSManEnumValues.ControllerContains.getDisplayString()))
	                            {
	                                ctrlFqdd = ctrl.getControllerFqdd();
	                                isVirtualDiskFound = this.isVirtualdiskFound(ctrl);
	                                isIntegratedFound = true;
	                            }
	                        }
	
	                        // looking for controller which has one virtual disk only
	                        List<VirtualDiskInfo> lst_vd = ctrl.getVDInfo();
	                        // A controller with exactly one virtual disk at level R4 overrides any
	                        // earlier choice and ends the search, even after an integrated
	                        // controller was found. IdentifyRaidLevel maps R4 to RAID1.
	                        if(lst_vd != null && lst_vd.size() >0 && lst_vd.size() <= 1)
	                        {
	                            String raid_level = lst_vd.get(0).getRaidLevel();
	                            if(raid_level.equalsIgnoreCase(RaidWSManEnumValues.R4.getDisplayString()))
	                            {
	                                ctrlFqdd = ctrl.getControllerFqdd();
	                                isVirtualDiskFound = this.isVirtualdiskFound(ctrl);
	                                break;
	                            }
	                        }
	                    }
                    }
                    
                    // The reset sequence runs only when the chosen controller has a virtual disk
                    // with a non-blank FQDD; otherwise nothing is changed and the call counts as
                    // success.
                    if (isVirtualDiskFound)
                    {
                        // The order matters: foreign config is cleared, then the config is reset,
                        // and only then is a targeted config job created to apply both, each with
                        // the SLEEP_5_SEC and SLEEP_55_SEC waits.
                        this.deleteRaidConfiguration(session,ctrlFqdd, RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(),SLEEP_5_SEC,SLEEP_55_SEC);
                        log.info("Clear foreign config successful.");
                        this.deleteRaidConfiguration(session,ctrlFqdd, RaidWSManMethodEnum.ResetConfig.getDisplayString(),SLEEP_5_SEC,SLEEP_55_SEC);
                        log.info("Reset config successful.");
                        String jobRef = this.createTargetedConfigJob(session, ctrlFqdd,true,SLEEP_5_SEC,SLEEP_55_SEC);
                        log.info("Job reference number: " + jobRef);

                        // poll on job queue for completion
                        this.poolForJob(session,jobRef);
                        log.info("Poll for job successful.");
                        // The job is only deleted once the service reports it is ready for the
                        // next command; otherwise a busy-LC error is raised.
                        if (!this.isReadyForNextCmd(session))
                        {
                            msg=FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[]{session.getIpAddress()});
                            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                            ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
                        }

                        // Delete the job
                        this.deleteJobStatus(session,jobRef);

                        // collect RAID topology
                        List<RaidConfigDetails> systemDetails = getHardProfileRepository().getRaidTopologyDetail(session);
                        RaidTopology topology = getRaidDetails(systemDetails);
                        if (topology != null)
                        {
                            List<ControllerInfo> ctrlLst = topology.getCtrlInfo();
                            for (ControllerInfo ctrl : ctrlLst)
                            {
                                // Controllers are matched by trimmed, case-insensitive FQDD. If
                                // none matches, no error is raised and no success is logged.
                                if (ctrl.getControllerFqdd().trim().equalsIgnoreCase(ctrlFqdd.trim()))
                                {
                                    if (ctrl.getVDInfo() != null && ctrl.getVDInfo().size() > 0)
                                    {
                                        boolean isVDExists = false;
                                        for (VirtualDiskInfo vdInfo : ctrl.getVDInfo())
                                        {
                                            if (vdInfo.getVirtualDiskFqdd() != null && !vdInfo.getVirtualDiskFqdd().trim().isEmpty())
                                            {
                                                isVDExists = true;
                                                break;
                                            }
                                        }

                                        if(isVDExists)
                                        {
                                            log.info("Failed to remove hypervisor against: " + session.getIpAddress());
                                            ExceptionUtilities.handleSpectreRuntimeException(267126, new String[]{session.getServiceTag()});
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
                            ExceptionUtilities.handleSpectreRuntimeException(267126, new String[]{session.getServiceTag()});
                        }
                    }
                    else
                    {
                        log.info("RemoveHypervisor() successfully completed for host: " + session.getServiceTag() +
                               ", but no virtual disk found against the controller, so no reset or reboot required on this controller.");
                    }
                }
                else
                {
                    ExceptionUtilities.handleSpectreRuntimeException(267126, new String[]{session.getServiceTag()});
                }
            }
            else
            {
                ExceptionUtilities.handleSpectreRuntimeException(267126, new String[]{session.getServiceTag()});
            }
        }
        catch (RuntimeSpectreException re)
        {
            throw re;
        }
        catch (Exception e)
        {
            log.error("Exception in RemoveHypervisor: " + e.getMessage());
            ExceptionUtilities.handleSpectreRuntimeException(267027, new String[]{e.getMessage()});
        }
        log.info("Exiting from business method RemoveHypervisor()");
    }


    /**
     * A virtual disk counts only when its FQDD is non-null and not blank after trimming; a null or
     * empty list gives false.
     */
    private boolean isVirtualdiskFound(ControllerInfo ctrl)
    {
        boolean isVDExists = false;
        if (ctrl.getVDInfo() != null && ctrl.getVDInfo().size() > 0)
        {
            for (VirtualDiskInfo vdInfo : ctrl.getVDInfo())
            {
                if (vdInfo.getVirtualDiskFqdd() != null && !vdInfo.getVirtualDiskFqdd().trim().isEmpty())
                {
                    isVDExists = true;
                    break;
                }
            }
        }
        return isVDExists;
    }


    /**
     * Maps a raw RAID level value to its display name. R1 and any unmatched value both map to
     * NoRAID, while NO_RAID maps to itself, so two distinct "no RAID" strings can come out.
     */
    private String IdentifyRaidLevel(String raidName)
    {
        try
        {
            if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R1.getDisplayString()))
            {
                return RaidWSManEnumValues.NoRAID.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R2.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID0.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R4.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID1.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R64.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID5.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R128.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID6.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R2048.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID10.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R8192.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID50.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.R16384.getDisplayString()))
            {
                return RaidWSManEnumValues.RAID60.getDisplayString();
            }
            else if (raidName.equalsIgnoreCase(RaidWSManEnumValues.NO_RAID.getDisplayString()))
            {
                return RaidWSManEnumValues.NO_RAID.getDisplayString();
            }

            // Default implementation
            return RaidWSManEnumValues.NoRAID.getDisplayString();
        }
        catch(Exception ex)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027,ex, ex.getMessage());
        }
    }


    @Override
    public RaidTopology findReferenceSystemRaidTopology(String raidXml)
    {
        RaidTopology raidTopology = null;
        try
        {
            // A null, empty or whitespace-only XML gives a null topology rather than an error, so
            // callers must handle null.
            if(StringUtils.isNotBlank(raidXml) && StringUtils.isNotEmpty(raidXml))
            {
                // The XML is turned straight into a RaidTopology; any parse failure is rethrown as
                // 267027.
                raidTopology = XmlHelper.xmlToObject(raidXml,false,RaidTopology.class);
            }
            else
            {
                log.debug("raidXml entry in the DB is empty. There is no raid to be applied.");
            }
        }
        catch(Exception e)
        {
            throw ExceptionUtilities.getSpectreRuntimeException(267027,e ,e.getMessage());
        }
        return raidTopology;
    }


    // compare and return destination topology controller.
    private List<ControllerInfo> compareTopologies(RaidTopology sourceTopology, RaidTopology targetTopology,
            SessionDetail destServerSession, StringBuilder raidMessages) throws Exception {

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
        // Holds FQDDs of source VDs that share a physical disk with another VD on the same
        // controller. It is never cleared between controllers, and every VD in it is later left
        // out of the destination.
        Hashtable<String, String> htable = new Hashtable<String, String>();
        boolean isCtrlFound = false;

        // get the pd info
        List<RaidViewPDEntity> targetPDs = findPDs(destServerSession);

        // findPDs returns null on failure, so the null check also covers repository errors.
        if (sourceTopology == null || targetTopology == null || targetPDs == null || targetPDs.size() <= 0) {
            log.error("No topology found");
            return null;
        }

        raidSrcTopoCtrlList = sourceTopology.getCtrlInfo();
        raidTgtTopoCtrlList = targetTopology.getCtrlInfo();

        // debug logging for further analysis
        try {
            log.debug("::compareTopologies Source=" + raidSrcTopoCtrlList.toString());
            log.debug("::compareTopologies Source size=" + raidSrcTopoCtrlList.size());
            log.debug("::compareTopologies Target=" + raidTgtTopoCtrlList.toString());
            log.debug("::compareTopologies Target size=" + raidTgtTopoCtrlList.size());
        } catch (Exception e) {
            // log and then move on. toString() or size() was the issue, but we don't care about debug log
            log.debug("::compareTopologies Source or Target topology had an exception or null entry");
        }

        // isFlag makes the destructive delete/reset run at most once per source controller.
        // isCtrlFound records whether a target match was accepted.
        for (ControllerInfo ctrlSrcObj : raidSrcTopoCtrlList) {
            isFlag = false;
            isCtrlFound = false;

            // If the controller has at least one virtual disk and the first vd has a raid level
            if (ctrlSrcObj.getVDInfo() != null && ctrlSrcObj.getVDInfo().size() > 0 && ctrlSrcObj.getVDInfo().get(0) != null
                    && ctrlSrcObj.getVDInfo().get(0).getRaidLevel() != null
                    && !ctrlSrcObj.getVDInfo().get(0).getRaidLevel().trim().isEmpty()) {
                // check for sliced vd from source controller i.e. same pd in different vd.
                if (ctrlSrcObj.getVDInfo() != null && ctrlSrcObj.getVDInfo().size() > 1) {
                    for (int i = 0; i < ctrlSrcObj.getVDInfo().size() - 1; i++) {
                        VirtualDiskInfo vd1 = ctrlSrcObj.getVDInfo().get(i);
                        if (vd1 == null || vd1.getPDInfo().size() <= 0) {
                            continue;
                        }
                        for (int j = i + 1; j < ctrlSrcObj.getVDInfo().size(); j++) {
                            VirtualDiskInfo vd2 = ctrlSrcObj.getVDInfo().get(j);
                            if (vd2 == null || vd2.getPDInfo().size() <= 0) {
                                continue;
                            }
                            // Breaking on the first shared disk is enough, because both VDs are
                            // already marked. Further matches would only repeat the same entries.
                            for (int k = 0; k < vd1.getPDInfo().size(); k++) {
                                isPDRepeated = false;
                                PhysicalDiskInfo pd1 = vd1.getPDInfo().get(k);
                                int l = 0;
                                while (l < vd2.getPDInfo().size()) {
                                    PhysicalDiskInfo pd2 = vd2.getPDInfo().get(l);
                                    // Disk identity is the trimmed FQDD compared
                                    // case-insensitively. A null FQDD on either disk throws here.
                                    if (pd2.getFullFdqq().trim().equalsIgnoreCase(pd1.getFullFdqq().trim())) {
                                        if (!htable.containsKey(vd1.getVirtualDiskFqdd())) {
                                            htable.put(vd1.getVirtualDiskFqdd(), vd1.getVirtualDiskFqdd());
                                            String[] params = { vd1.getVirtualDiskFqdd(), ctrlSrcObj.getControllerName() };
                                            String msg = FriendlyLogMessage.createLogMessage("SLICED_PD_ERROR", params);
                                            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                                            raidMessages.append("Reference Controller: " + ctrlSrcObj.getControllerName()
                                                    + " has virtual disk: " + vd1.getVirtualDiskFqdd() + " with sliced physical disk(s).\n");
                                        }
                                        if (!htable.containsKey(vd2.getVirtualDiskFqdd())) {
                                            htable.put(vd2.getVirtualDiskFqdd(), vd2.getVirtualDiskFqdd());
                                            String[] params = { vd2.getVirtualDiskFqdd(), ctrlSrcObj.getControllerName() };
                                            String msg = FriendlyLogMessage.createLogMessage("SLICED_PD_ERROR", params);
                                            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                                            raidMessages.append("Reference Controller: " + ctrlSrcObj.getControllerName()
                                                    + " has virtual disk: " + vd2.getVirtualDiskFqdd() + " with sliced physical disk(s).\n");
                                        }
                                        isPDRepeated = true;
                                        break;
                                    }
                                    l++;
                                }
                                if (isPDRepeated) {
                                    log.debug("::compareTopologies :  PDrepeat occured");
                                    break;
                                }
                            }
                        }
                    }
                }

                // Check if the source controller has virtual disk
                if (ctrlSrcObj.getVDInfo() != null && ctrlSrcObj.getVDInfo().size() > 0) {
                    // find controller match for destination
                    for (ControllerInfo ctrlTgtObj : raidTgtTopoCtrlList) {
                        // check if the controllers are same
                        if (ctrlSrcObj.getControllerFqdd().equals(ctrlTgtObj.getControllerFqdd())) {
                            // Check if the number of drives for a controller exceeds the number in
                            // the target controller
                            if (ctrlSrcObj.getPdCount() > ctrlTgtObj.getPdCount()) {
                                log.debug("::compareTopologies : Target controller: " + ctrlTgtObj.getControllerFqdd()
                                        + " is skipped because it has lesser physical disks than source controller");
                                raidMessages.append("Target controller: " + ctrlTgtObj.getControllerFqdd()
                                        + " is skipped because it has lesser physical disks than source controller.\n");
                                // A target with fewer disks ends the search for this source
                                // controller. isCtrlFound stays false, so the "no identical
                                // controller" message is also appended.
                                break;
                            }

                            isCtrlFound = true;

                            // A fresh object per match keeps hot spares and VDs from an earlier
                            // controller from leaking into this one.
                            ctrlTgObj = null;
                            ctrlTgObj = new ControllerInfo();

                            // Insert controller properties
                            ctrlTgObj.setControllerFqdd(ctrlTgtObj.getControllerFqdd());
                            ctrlTgObj.setControllerLocation(ctrlTgtObj.getControllerLocation());
                            ctrlTgObj.setControllerName(ctrlTgtObj.getControllerName());
                            ctrlTgObj.setPdCount(ctrlTgtObj.getPdCount());
                            ctrlTgObj.setSecurityStatus(ctrlTgtObj.getSecurityStatus());

                            log.debug("::compareTopologies : Target controller match object found = " + ctrlTgObj.toString());

                            // Insert global hot spares
                            for (GlobalHotspareInfo raidGHInfo : ctrlSrcObj.getGHInfo()) {
                                ghInfo = new GlobalHotspareInfo();
                                ghInfo.setName(raidGHInfo.getName());
                                ctrlTgObj.getGHInfo().add(ghInfo);
                            }

                            // Get list of all the virtual disks from source controller
                            raidSrcTopoVDList = new ArrayList<VirtualDiskInfo>();
                            raidSrcTopoVDList = ctrlSrcObj.getVDInfo();

                            for (VirtualDiskInfo vdSrcObj : raidSrcTopoVDList) {
                                // skip the virtual drive if the virtual drive has same pd
                                // as some other vd.
                                virtualDiskInfo = new VirtualDiskInfo();

                                // Sliced VDs are skipped before the wipe. If every VD is sliced,
                                // the target is matched and added but never cleared, and it
                                // carries no VDs.
                                if (htable.containsKey(vdSrcObj.getVirtualDiskFqdd())) {
                                    continue;
                                }

                                // delete the controller's configuration if not deleted already
                                if (!isFlag) {
                                    // delete pending configurations
                                    if (!deltePendingRaidConfiguration(destServerSession, ctrlTgtObj.getControllerFqdd())) {
                                        log.error("Configuration failed for controller: " + ctrlTgtObj.getControllerFqdd()
                                                + ", since system could not delete pending configuration.");
                                        ExceptionUtilities.handleSpectreRuntimeException(267170,
                                                new String[] { ctrlTgtObj.getControllerFqdd(), destServerSession.getIpAddress() });
                                    }

                                    // SLEEP_5_SEC = sleep time between polling iterations
                                    // SLEEP_55_SEC = retry delay
                                    deleteRaidConfiguration(destServerSession, ctrlTgtObj.getControllerFqdd(),
                                            RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), SLEEP_5_SEC, SLEEP_55_SEC);
                                    deleteRaidConfiguration(destServerSession, ctrlTgtObj.getControllerFqdd(),
                                            RaidWSManMethodEnum.ResetConfig.getDisplayString(), SLEEP_5_SEC, SLEEP_55_SEC);

                                    // get supported raid levels
                                    suppRaidLvls = getCtrlSuppRaidLvls(destServerSession, ctrlTgtObj.getControllerFqdd(),
                                            RaidWSManEnumValues.DiskTypeAll.getDisplayString(),
                                            RaidWSManEnumValues.DiskProtocolAll.getDisplayString());
                                    isFlag = true;
                                }

                                // Identify the raid level and compare with the list of supported
                                // raid levels of the destination server
                                if (isRaidLevelValid(suppRaidLvls, IdentifyRaidLevel(vdSrcObj.getRaidLevel()))) {
                                    // Add VD properties to the destination topology
                                    virtualDiskInfo.setRaidLevel(vdSrcObj.getRaidLevel());
                                    virtualDiskInfo.setSpanLength(vdSrcObj.getSpanLength());
                                    virtualDiskInfo.setSpanDepth(vdSrcObj.getSpanDepth());
                                    virtualDiskInfo.setVirtualDiskName(vdSrcObj.getVirtualDiskName());
                                    virtualDiskInfo.setVirtualDiskFqdd(vdSrcObj.getVirtualDiskFqdd());

                                    // add physical drives info only
                                    for (PhysicalDiskInfo raidPDInfo : vdSrcObj.getPDInfo()) {
                                        pdInfo = new PhysicalDiskInfo();
                                        pdInfo.setName(raidPDInfo.getName());
                                        pdInfo.setFullFdqq(raidPDInfo.getFullFdqq());
                                        pdInfo.setMediaType(raidPDInfo.getMediaType());
                                        pdInfo.setProtocol(raidPDInfo.getProtocol());

                                        // add the physical disk info to the vd created in the
                                        // destiantion topology.
                                        virtualDiskInfo.getPDInfo().add(pdInfo);
                                    }

                                    // insert dedicated hot spares
                                    for (DedicatedHotSpareInfo raidDHInfo : vdSrcObj.getDHInfo()) {
                                        dhInfo = new DedicatedHotSpareInfo();
                                        dhInfo.setName(raidDHInfo.getName());
                                        dhInfo.setFullfqdd(raidDHInfo.getFullfqdd());
                                        virtualDiskInfo.getDHInfo().add(dhInfo);
                                    }

                                    // Add VD info into controller object
                                    if (virtualDiskInfo != null) {
                                        ctrlTgObj.getVDInfo().add(virtualDiskInfo);
                                    }
                                }
                            }
                        }
                    }
                }

                else {
                    log.debug("Reference controller: " + ctrlSrcObj.getControllerName()
                            + " configuration is skipped, because it doesn't have any virtual drive.\n");
                    raidMessages.append("Reference controller: " + ctrlSrcObj.getControllerName()
                            + " configuration is skipped, because it doesn't have any virtual drive.\n");
                }

                // Insert controller Info into controller object
                if (isCtrlFound) {
                    ctrlList.add(ctrlTgObj);
                    isCtrlFound = false;
                } else {
                    log.debug("Reference controller: " + ctrlSrcObj.getControllerName()
                            + " configuration is skipped, because target doesn't have an identical controller.\n");
                    raidMessages.append("Reference controller: " + ctrlSrcObj.getControllerName()
                            + " configuration is skipped, because target doesn't have an identical controller.\n");
                }
            } else {
                log.debug("::compareTopologies : Either VDInfo is empty or raid level is empty continue to next controller");
                continue;
            }
        }
        for (ControllerInfo controllerInfo : ctrlList) {
            log.debug("VD Info Size" + controllerInfo.getVDInfo().size());
        }

        return ctrlList;
    }


    /**
     * Removes from pdTgtList, in place, every pair whose value equals (ignoring case) the name of
     * any physical disk in the virtual disk. The same list instance is returned. Pairs with a null
     * value cause a NullPointerException.
     */
    private List<KeyValuePair> updatePDList(List<KeyValuePair> pdTgtList, VirtualDiskInfo virtualDiskInfo) {
        KeyValuePair kVal = null;
        Iterator<KeyValuePair> iterPDs = pdTgtList.iterator();

        while (iterPDs.hasNext()) {
            kVal = iterPDs.next();
            for (PhysicalDiskInfo pdInfo : virtualDiskInfo.getPDInfo()) {
                if (kVal.getValue().equalsIgnoreCase(pdInfo.getName())) {
                    iterPDs.remove();
                }
            }
        }

        return pdTgtList;
    }


    /**
     * An empty or null supported-level list means no level is valid, so every virtual disk is then
     * skipped. The loop does not stop at the first match, but the result is the same.
     */
    private boolean isRaidLevelValid(List<String> tgtSuppRaidLvls, String srcRaidLevel) {
        boolean isRaidLvlSupp = false;
        if (tgtSuppRaidLvls != null && !tgtSuppRaidLvls.isEmpty()) {
            for (String raidLvl : tgtSuppRaidLvls) {
                if (raidLvl.equalsIgnoreCase(srcRaidLevel)) {
                    isRaidLvlSupp = true;
                }
            }
        }
        return isRaidLvlSupp;
    }


    /**
     * Returns null instead of throwing when the repository fails or reports no physical disks. The
     * empty case throws 267015 internally, which is then caught and logged at info level, so
     * callers must check for null.
     */
    private List<RaidViewPDEntity> findPDs(SessionDetail session) {
        try {
            List<RaidViewPDEntity> lstPD = getHardProfileRepository().getRaidPDView(session);
            if (lstPD == null || lstPD.size() <= 0) {
                throw ExceptionUtilities.getSpectreRuntimeException(267015);
            }

            return lstPD;
        } catch (Exception e) {
            log.info("Physical disks do not exist", e);
        }
        return null;
    }


    /**
     * Deletes one job from the job queue by JobID. Returns true only when the response holds a
     * ReturnValue key equal to Success, compared case-insensitively. A null or empty response, or
     * any exception, yields false.
     */
    private boolean deleteJobStatus(SessionDetail session, String jobRef) {
        try {
            boolean status = false;
            List<KeyValuePair> jobRefKeys = new ArrayList<KeyValuePair>();
            KeyValuePair key = new KeyValuePair();
            key.setKey(RaidWSManMethParmEnum.JobID.getDisplayString());
            key.setValue(jobRef);
            jobRefKeys.add(key);
            List<KeyValuePair> keyValues = null;

            try {
                // Deleting the job from job queue
                keyValues = getHardProfileRepository().DeleteJobQueue(session, jobRefKeys);

            } catch (Exception ex) {
                log.info("DeleteJobQueue(): " + ex.getMessage(), ex);
                return false;
            }

            if (keyValues != null && keyValues.size() > 0) {
                for (KeyValuePair keyVal : keyValues) {
                    if (keyVal.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString())
                            && keyVal.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString())) {
                        status = true;
                        break;
                    }
                }
            }
            return status;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Waits a fixed minute, then asks the repository once for the job result. There is no loop
     * here, so a job still running after 60 seconds is reported as whatever the repository returns
     * at that moment.
     */
    private boolean poolForJob(SessionDetail session, String jobRef) throws Exception {
        boolean jobStatus = false;
        try {
            if (jobRef == null || jobRef.trim().isEmpty()) {
                throw ExceptionUtilities.getSpectreRuntimeException(267021);
            }

            Thread.sleep(60000); // sleep for 1 minute

            jobStatus = getHardProfileRepository().jobStatusRaidCheckCmd(session, jobRef);

            return jobStatus;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            // Only a Spectre runtime exception, such as the empty-jobRef check above, triggers a
            // cleanup attempt. Other exceptions, including InterruptedException from the sleep,
            // are rethrown unchanged.
            if (!(e instanceof RuntimeSpectreException)) {
                log.debug("HardwareProfileMgrImpl::poolForJob - throwing an Exception not of RuntimeSpectreException");
                throw e;
            }
            try {
                if (jobRef != null && !jobRef.trim().isEmpty()) {
                    deleteJobStatus(session, jobRef); // That means some exception has occurred so a deletion attempt is made here based on jobRef.
                }
                // A failed deletion attempt does not change the result. deleteJobStatus returns
                // false instead of throwing, so this path ends in false unless the deletion itself
                // throws.
                return false;
            } catch (Exception ex) {
                log.error(ex.getMessage(), ex);
                throw ExceptionUtilities.getSpectreRuntimeException(267030, e, e.getMessage());
            }
        }
    }


    // poll for vd status
    public boolean poolForVDStatus(SessionDetail session, String providedCtrlFqdd, int no_of_vd, int sleep_time, int retry_delay) {
        try {
            boolean jobStatus = false;
            // Returns 0 when exactly no_of_vd disks match with no failed status, 1 when the count
            // is reached but a disk is failed or there are extra disks, 2 when there are fewer
            // disks or none, and -1 on any non-Spectre error. Only 0 ends the polling early.
            for (int i = 0; i < NO_OF_TRIES; i++) {
                int status = 0;

                Thread.sleep(sleep_time);
                // should provide complete ctrl fqdd
                status = virtualDiskViewStatus(session, providedCtrlFqdd, no_of_vd);

                // vd successfully created (status return 0)
                if (status == 0) {
                    jobStatus = true;
                    break;
                }
                Thread.sleep(retry_delay);
            }
            return jobStatus;
        } catch (RuntimeSpectreException e) {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e,
                    "PollForVDStatus(): " + SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
                    e.getLCErrorCode(), e.getLCErrorStr());
        } catch (Exception e) {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, "PollForVDStatus(): " + e.getMessage());
        }
    }


    // check vd status
    // should provide complete ctrl fqdd
    private int virtualDiskViewStatus(SessionDetail session, String providedCtrlFqdd, int no_of_vd) {
        try {
            boolean status = true;

            List<RaidViewVDEntity> vdList = getHardProfileRepository().virtualDiskView(session);

            if (vdList == null || vdList.size() <= 0) {
                // no vd found
                return 2;
            }

            int vd_counter = 0;

            for (RaidViewVDEntity vdEntity : vdList) {
                // Matching is by substring, so every disk whose FQDD contains the controller FQDD
                // is counted. The caller must pass the complete controller FQDD, or disks on other
                // controllers with a similar name could be counted.
                if (vdEntity.getFqddVD().contains(providedCtrlFqdd.trim())) {
                    vd_counter++;

                    // clear the flag if the VD object status is 2 or 3
                    if (vdEntity.getObjectStatus().trim().equals("2") || vdEntity.getObjectStatus().trim().equals("3")) {
                        status = false;
                    }
                }
            }
            if (vd_counter == no_of_vd && status) {
                // vd success
                return 0;
            }

            // Reaching or passing the count with a status of 2 or 3 is reported as a failure (1)
            // rather than "still pending" (2). This lets the caller tell a finished but bad state
            // apart from one that is still being built.
            if (vd_counter >= no_of_vd) {
                // vd failure
                return 1;
            } else {
                // fewer vds than expected
                return 2;
            }

        } catch (RuntimeSpectreException ex) {
            // Spectre runtime exceptions propagate so the poller can wrap them with the LC error
            // code. Any other failure is folded into -1, which the poller treats like any other
            // non-zero status and keeps retrying.
            throw ex;
        } catch (Exception e) {
            return -1;
        }
    }


    // poll for hot spare status of the physical disk
    public boolean poolForHotSpareStatus(SessionDetail session, String pdFQDD, int sleep_time, int retry_delay) {
        try {
            boolean jobStatus = false;
            for (int i = 0; i < NO_OF_TRIES; i++) {
                Thread.sleep(sleep_time);
                if (checkHotspareStatus(session, pdFQDD)) {
                    jobStatus = true;
                    break;
                }
                Thread.sleep(retry_delay);
            }
            return jobStatus;
        } catch (RuntimeSpectreException e) {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e,
                    "PollForDHSSatus(): " + SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
                    e.getLCErrorCode(), e.getLCErrorStr());
        } catch (Exception e) {
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, "PollForDHSSatus(): " + e.getMessage());
        }
    }

	
	/**
	 * @param session
	 * @param pdFQDD
	 * @return false if the matching physical disk is not assigned as spare
	 *         or the lookup fails, true otherwise
	 */
	private boolean checkHotspareStatus(SessionDetail session, String pdFQDD) {
		try {
			boolean status = true;
			List<RaidViewPDEntity> pdList = findPDs(session);
			for (RaidViewPDEntity pdEntity : pdList) {
				// The FQDD is compared trimmed and case-insensitively. If no disk matches, the
				// loop ends with status still true.
				if (pdEntity.getFdqqPD().trim().equalsIgnoreCase(pdFQDD.trim())) {
					// Only the exact value "No" (ignoring case) counts as not spare; any other
					// value leaves status true.
					if (pdEntity.getAssignSparePD().trim()
							.equalsIgnoreCase("No")) {
						status = false;
					}
					break;
				}
			}
			return status;
		} catch (Exception e) {
			log.info(e, e);
		}
		return false;
	}



	/**
	 * @param session
	 * @param ctrlFQDD
	 * @param raidLevel
	 * @param lstPD
	 * @param sleep_time
	 * @param retry_delay
	 * @return true if the first returned ReturnValue entry reports success
	 * @throws Exception
	 */
	private boolean checkVDValues(SessionDetail session, String ctrlFQDD,
			String raidLevel, List<KeyValuePair> lstPD, int sleep_time,
			int retry_delay) throws Exception {
		try {

			log.debug(" --- Entering checkVDValues for " + ctrlFQDD + "*"
					+ lstPD.toString());

			boolean result = false;
			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();

			KeyValuePair keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			log
					.debug(" --- checkVDValues  :: Added one key entry with Target "
							+ RaidWSManMethParmEnum.Target.getDisplayString()
							+ "*" + ctrlFQDD);
			log.debug(" --- checkVDValues  :: 1keyValues contains # "
					+ keyValues.size());
			// Adds one PDArray entry per disk, in list order, with the value trimmed. Keys repeat,
			// so the request list must stay a List and not become a map.
			for (int i = 0; i < lstPD.size(); i++) {

				log.debug(" --- checkVDValues  :: internal Loop " + i);
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
				keyVal.setValue(lstPD.get(i).getValue().trim());
				keyValues.add(keyVal);

				log.debug(" --- checkVDValues  :: Added one key entry with PDarray "
						+ RaidWSManMethParmEnum.PDArray.getDisplayString()
						+ "*" + lstPD.get(i).getValue().trim());
			}

			log.debug(" --- checkVDValues  :: 2keyValues contains # "
					+ keyValues.size());
			// The VDPropNameArrayIn name and the VDPropValueArrayIn value that follows form a
			// pair: RAIDLevel is named here and its value is raidLevel.
			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArrayIn
					.getDisplayString());
			keyVal.setValue(RaidWSManMethParmEnum.RAIDLevel.getDisplayString());
			keyValues.add(keyVal);

			log
					.debug(" --- checkVDValues  :: Added one key entry with PDarray "
							+ RaidWSManMethParmEnum.VDPropNameArrayIn
									.getDisplayString()
							+ "*"
							+ RaidWSManMethParmEnum.RAIDLevel
									.getDisplayString());
			log.debug(" --- checkVDValues  :: 3keyValues contains # "
					+ keyValues.size());
			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArrayIn
					.getDisplayString());
			keyVal.setValue(raidLevel);
			keyValues.add(keyVal);

			log
					.debug(" --- checkVDValues  :: Added one key entry with PDarray "
							+ RaidWSManMethParmEnum.VDPropValueArrayIn
									.getDisplayString() + "*" + raidLevel);
			log.debug(" --- checkVDValues  :: 4keyValues contains # "
					+ keyValues.size());
			List<KeyValuePair> keyValuePair = null;

			// Up to 15 attempts. Each attempt sleeps sleep_time first, the first one included, and
			// a retryable failure also waits retry_delay. For example, with sleep_time 1000 and
			// retry_delay 2000 the worst case is 15*1000 + 14*2000 = 43000 ms before giving up.
			for (int i = 0; i < NO_OF_TRIES; i++) {
				try {
					log.debug(" --- checkVDValues  :: InternalLoop # " + i
							+ "Sleepin for sleeptime ");
					Thread.sleep(sleep_time);
					log
							.debug(" --- checkVDValues  :: Calling getHardProfileRepository().CheckVDValues session "
									+ session.getServiceTag()
									+ session.getIpAddress());
					log
							.debug(" --- checkVDValues  :: Calling getHardProfileRepository().CheckVDValues values "
									+ keyValues.size());
					log
							.debug(" --- checkVDValues  :: Calling getHardProfileRepository().CheckVDValues values "
									+ keyValues.toString());
					keyValuePair = getHardProfileRepository().CheckVDValues(
							session, keyValues);
				} catch (Exception ex) {
					log.info("::CheckVDValues() Exception: " + ex.getMessage());
					log.info("::CheckVDValues() Exception: " + ex.toString());
					// The error code is the text before the first ':' of the message, so "STOR023:
					// busy" yields "STOR023". If the message is null, split throws here and the
					// outer handler reports it as 267027.
					String[] errMsg = ex.getMessage().split(":");
					if (isRetryRequire(errMsg[0]))
					{
						// The last attempt (i == 14) does not retry; it falls through to return
						// false like a non-retryable code.
						if (i < 14) {
							Thread.sleep(retry_delay);
							log
									.debug("::CheckVDValues() Exception: did some sleep, |continue| to next i (loop) ");
							continue;
						}
					}

					log
							.debug("::CheckVDValues() Exception: No retry needed, returning false");
					return false;
				}
				// Reached only when the repository call returned without throwing, so one
				// successful attempt ends the loop.
				break;
			}
			// Getting here means a call succeeded, because every failure path either continues or
			// returns. The result may still be null or empty if the repository returned that, and
			// then the method returns false.
			if (keyValuePair != null && keyValuePair.size() > 0) {

				log.debug(" --- checkVDValues  :: keyValuePairSize "
						+ keyValuePair.size());
				for (KeyValuePair keyValEntity : keyValuePair) {
					log
							.debug(" --- checkVDValues  :: Going to check key "
									+ keyValEntity.getKey());
					log
							.debug(" --- checkVDValues  :: with val "
									+ RaidWSManMethParmEnum.ReturnValue
											.getDisplayString());

					// Only the first ReturnValue entry decides the result; the break below skips
					// any later ReturnValue entries, whatever their value.
					if (keyValEntity
							.getKey()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.ReturnValue
											.getDisplayString())) {
						log
								.debug(" --- checkVDValues  :: Going to check Value "
										+ keyValEntity.getValue());
						log
								.debug(" --- checkVDValues  :: with val "
										+ RaidWSManMethParmEnum.Success
												.getDisplayString());
						if (keyValEntity
								.getValue()
								.equalsIgnoreCase(
										RaidWSManMethParmEnum.Success
												.getDisplayString())) {
							result = true;
							log
									.debug(" --- checkVDValues  :: result is true");
						}
						break;
					}
				}
			}
			log
					.debug(" --- checkVDValues  :: Returning RESULT "
							+ result);
			return result;
		} catch (RuntimeSpectreException e) {
			log.debug("HWPRofileMgrImpl:checkVDValues: " + "("
					+ "267027" + ") RunTimeSpectreException" + "="
					+ e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(
							267027,
							e,
							SpectreSoapFaultFactory.getInstance().createFaultInstance(
										e).getMessage(), e.getLCErrorCode(),
							e.getLCErrorStr());
		 }
		catch (Exception e) {
			log.debug("HWPRofileMgrImpl:checkVDValues: " + "("
					+ "267027" + ") Exception" + "=" + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027, e, e.getMessage());
		}
	}


	/**
	 * @param session
	 * @return the RAID controllers of the server; never empty
	 */
	private List<RaidViewCtrlEntity> findControllers(SessionDetail session) {
		try {
			List<RaidViewCtrlEntity> lstCtrl = getHardProfileRepository()
					.getRaidControllerView(session);
			// This error is thrown inside the try, so the RuntimeSpectreException handler below
			// rewraps it. Callers therefore see 267023 with the "Unable to extract controllers
			// information" prefix.
			if (lstCtrl == null || lstCtrl.isEmpty()) {
				throw ExceptionUtilities.getSpectreRuntimeException(
						267023);
			}
			return lstCtrl;
		} catch (RuntimeSpectreException e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(
							267023,
							e,
							"Unable to extract controllers information: "
									+ SpectreSoapFaultFactory.getInstance()
											.createFaultInstance(e)
											.getMessage(), e.getLCErrorCode(),
							e.getLCErrorStr());
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267023, e,
					"Unable to extract controllers information: "
							+ e.getMessage());
		}
	}


	/**
	 * Prefers an integrated controller, taking the one with the lowest
	 * major/minor number when several are present.
	 *
	 * @param lstCtrl
	 * @return the chosen controller
	 */
	private RaidViewCtrlEntity findAppropriateControllerFromList(
			List<RaidViewCtrlEntity> lstCtrl) {

		try {
			int major = -1;
			int minor = -1;
			boolean firstIntegratedFound = false;
			// Defaults to the first controller, so a single-element list is returned unchanged. An
			// empty list makes get(0) throw, and that is reported as 267027.
			RaidViewCtrlEntity ctrlEnt = lstCtrl.get(0);
			if (lstCtrl.size() > 1) {
				for (RaidViewCtrlEntity ctrlEntity : lstCtrl) {
					if (ctrlEntity
							.getFqddCtrl()
							.trim()
							.toLowerCase()
							.contains(
									RaidWSManEnumValues.RaidIntegrated
											.getDisplayString().toLowerCase())) {
						// Only an FQDD of at least 19 characters is parsed for major/minor. A
						// shorter integrated FQDD is taken only if no controller has been chosen
						// yet.
						if (ctrlEntity.getFqddCtrl().trim().length() >= 19) {
							// If the first parsed FQDD gave -1, the slot stays open and the next
							// long integrated FQDD replaces it through this branch, even though
							// firstIntegratedFound is already true.
							if (major < 0 || minor < 0) {
								major = getMajor(ctrlEntity.getFqddCtrl()
										.trim());
								minor = getMinor(ctrlEntity.getFqddCtrl()
										.trim());
								ctrlEnt = ctrlEntity;
								firstIntegratedFound = true;
							} else {
								int curMajor = getMajor(ctrlEntity
										.getFqddCtrl().trim());
								int curMinor = getMinor(ctrlEntity
										.getFqddCtrl().trim());
								// Lower major wins; minor breaks ties. For example, 1-2 beats 2-1,
								// and 1-1 beats 1-2.
								if (curMajor < major
										|| (curMajor == major && curMinor < minor)) {
									major = curMajor;
									minor = curMinor;
									ctrlEnt = ctrlEntity;
								}
							}
						} else if (!firstIntegratedFound) {
							ctrlEnt = ctrlEntity;
							firstIntegratedFound = true;
						}
					} else if ((ctrlEntity
							.getFqddCtrl()
							.trim()
							.toLowerCase()
							.contains(
									RaidWSManEnumValues.ControllerContains
											.getDisplayString().toLowerCase()))) {
						// A ControllerContains match is kept only while nothing has been chosen. A
						// later long integrated FQDD still replaces it through the major/minor
						// branch, but a short one does not.
						if (!firstIntegratedFound) {
							ctrlEnt = ctrlEntity;
							firstIntegratedFound = true;
						}
					}
				}
			}
			// This is null only when the chosen list element is itself null.
			if (ctrlEnt == null) {
				throw ExceptionUtilities.getSpectreRuntimeException(
						267024);
			}

			return ctrlEnt;
		} catch (RuntimeSpectreException e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027,
					e,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e)
							.getMessage(), e.getLCErrorCode(),
					e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027, e, e.getMessage());
		}
	}


	/**
	 * @return the number between the last '.' and the last '-' of the FQDD,
	 *         or -1 if it cannot be parsed
	 */
	private int getMajor(String ctrlFqdd) {
		try {
			// For "A.B.3-2" this takes "3". If the last '-' comes before the last '.', substring
			// throws and the result is -1.
			String val = ctrlFqdd.substring(ctrlFqdd.lastIndexOf(".") + 1,
					ctrlFqdd.lastIndexOf("-"));
			return Integer.parseInt(val);
		} catch (IndexOutOfBoundsException ex) {
			return -1;
		} catch (Exception e) {
			return -1;
		}
	}


	/**
	 * @return the number after the last '-' of the FQDD, or -1 if it cannot
	 *         be parsed
	 */
	private int getMinor(String ctrlFqdd) {
		try {
			// For "A.B.3-2" this takes "2". With no '-' the whole string is parsed, which normally
			// fails and gives -1.
			String val = ctrlFqdd.substring(ctrlFqdd.lastIndexOf("-") + 1);
			return Integer.parseInt(val);
		} catch (IndexOutOfBoundsException ex) {
			return -1;
		} catch (Exception e) {
			return -1;
		}
	}


	/**
	 * Asks the repository which RAID levels the controller supports for the disk type and
	 * protocol. raidLevel is not sent; it is only compared against the reply.
	 */
	private boolean getRaidLevelSupport(SessionDetail session,
			String ctrlFQDD, String raidLevel, String diskType,
			String diskProtocol) throws Exception {

		try {
			boolean isRaidSupported = false;
			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();

			KeyValuePair keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal
					.setKey(RaidWSManMethParmEnum.DiskType.getDisplayString());
			keyVal.setValue(diskType);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Diskprotocol
					.getDisplayString());
			keyVal.setValue(diskProtocol);
			keyValues.add(keyVal);

			List<KeyValuePair> keys = getHardProfileRepository().getRaidLevel(
					session, keyValues);

			if (keys != null && keys.size() > 0) {
				for (KeyValuePair key : keys) {
					if (key
							.getKey()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.VDRaidEnumArray
											.getDisplayString())) {
						// The key is matched case-insensitively, but the level value must match
						// raidLevel exactly after trimming the reply, and raidLevel itself is not
						// trimmed.
						if (key.getValue().trim().equals(raidLevel)) {
							isRaidSupported = true;
							break;
						}
					}
				}
			}

			return isRaidSupported;
		} catch (RuntimeSpectreException e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027,
					e,
					"Cannot extract RaidLevels: "
							+ SpectreSoapFaultFactory.getInstance()
									.createFaultInstance(e).getMessage(), e
							.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027, e, "Cannot extract RaidLevels: "
							+ e.getMessage());
		}
	}


	/**
	 * Same as getSupportedPhysicalDisks, except that the request also carries the RaidLevel so the
	 * controller filters disks for that level.
	 */
	private List<KeyValuePair> getSupportedPhysicalDisksForRaidLevel(
			SessionDetail session, String ctrlFQDD, String raidLevel,
			String diskType, String diskProtocol, int sleep_time,
			int retry_delay) throws Exception {

		try {
			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();

			KeyValuePair keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal
					.setKey(RaidWSManMethParmEnum.DiskType.getDisplayString());
			keyVal.setValue(diskType);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Diskprotocol
					.getDisplayString());
			keyVal.setValue(diskProtocol);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal
					.setKey(RaidWSManMethParmEnum.RaidLevel
							.getDisplayString());
			keyVal.setValue(raidLevel);
			keyValues.add(keyVal);

			List<KeyValuePair> lstPD = null;

			// Up to 5 attempts, with sleep_time before each one and retry_delay after a retryable
			// failure. The fifth failure, or any non-retryable code, returns null.
			for (int i = 0; i < 5; i++) {
				try {

					Thread.sleep(sleep_time);
					lstPD = getHardProfileRepository()
							.getAvailablePhysicalDisks(session, keyValues);
				} catch (Exception ex) {
					log.info("getAvailablePhysicalDisks(): " + ex.getMessage());

					String[] errMsg = ex.getMessage().split(":");
					if (isRetryRequire(errMsg[0])) {
						if (i < 4) {

							Thread.sleep(retry_delay);

							continue;
						}
					}

					// Null means the lookup failed. An empty list (below) means it succeeded but
					// reported no PDArray entries, and callers can tell the two apart.
					return null;
				}
				break;
			}

			List<KeyValuePair> finalList = new ArrayList<KeyValuePair>();
			// Only PDArray entries are kept; every other key in the reply is dropped.
			if (lstPD != null && lstPD.size() > 0) {
				for (KeyValuePair keyValEntity : lstPD) {
					if (keyValEntity
							.getKey()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.PDArray
											.getDisplayString())) {
						finalList.add(keyValEntity);
					}
				}
			}

			return finalList;
		} catch (RuntimeSpectreException e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027,
					e,
					"Cannot extract supported physical disks: "
							+ SpectreSoapFaultFactory.getInstance()
									.createFaultInstance(e).getMessage(), e
							.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027, e,
					"Cannot extract supported physical disks: "
							+ e.getMessage());
		}
	}


	
	private List<KeyValuePair> getSupportedPhysicalDisks(SessionDetail session,
			String ctrlFQDD, String diskType, String diskProtocol,
			int sleep_time, int retry_delay) throws Exception {

		try {
			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();

			KeyValuePair keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal
					.setKey(RaidWSManMethParmEnum.DiskType.getDisplayString());
			keyVal.setValue(diskType);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Diskprotocol
					.getDisplayString());
			keyVal.setValue(diskProtocol);
			keyValues.add(keyVal);

			List<KeyValuePair> lstPD = null;

			// Up to 5 attempts, as in getSupportedPhysicalDisksForRaidLevel. A failure returns
			// null, and a successful reply without PDArray entries gives an empty list.
			for (int i = 0; i < 5; i++) {
				try {

					Thread.sleep(sleep_time);
					lstPD = getHardProfileRepository()
							.getAvailablePhysicalDisks(session, keyValues);
				} catch (Exception ex) {
					log.info("getAvailablePhysicalDisks(): " + ex.getMessage());

					String[] errMsg = ex.getMessage().split(":");
					if (isRetryRequire(errMsg[0])) {
						if (i < 4) {

							Thread.sleep(retry_delay);

							continue;
						}
					}

					return null;
				}
				break;
			}

			List<KeyValuePair> finalList = new ArrayList<KeyValuePair>();
			if (lstPD != null && lstPD.size() > 0) {
				for (KeyValuePair keyValEntity : lstPD) {
					if (keyValEntity
							.getKey()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.PDArray
											.getDisplayString())) {
						finalList.add(keyValEntity);
					}
				}
			}

			return finalList;
		} catch (RuntimeSpectreException e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027,
					e,
					"Cannot extract supported physical disks: "
							+ SpectreSoapFaultFactory.getInstance()
									.createFaultInstance(e).getMessage(), e
							.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027, e,
					"Cannot extract supported physical disks: "
							+ e.getMessage());
		}
	}

	
	// A null code, or one of the listed storage error codes, means the call may be retried.
	private boolean isRetryRequire(String code) {
		boolean flag = false;

		// The array is non-empty, so a null code always returns true on the first pass.
		for (int i = 0; i < ErrCodes.length; i++) {
			if (code != null && code.trim().equalsIgnoreCase(ErrCodes[i])) {
				flag = true;
				break;
			} else if(code == null)
			{
				flag = true;
				break;
			}
		}
		return flag;
	}



    /**
     * Sends one reset or clear-foreign request against the controller and reports whether the
     * first ReturnValue entry in the reply reads Success.
     */
    private boolean deleteRaidConfiguration(SessionDetail session, String ctrlFQDD,
            String command, int sleep_time, int retry_delay) throws Exception {
        try {
            boolean result = false;
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            keyVal.setValue(ctrlFQDD);
            keyValues.add(keyVal);
            List<KeyValuePair> keyValuePair = null;
            if (command.equalsIgnoreCase(RaidWSManMethodEnum.ResetConfig
                    .getDisplayString())) {
                // At most five attempts, each preceded by sleep_time. A retryable failure also
                // waits retry_delay before the next attempt. A non-retryable failure, or any
                // failure on the fifth attempt, returns false at once.
                for (int i = 0; i < 5; i++) {
                    try {
                        Thread.sleep(sleep_time);
                        keyValuePair = getHardProfileRepository().resetConfig(session,
                                keyValues);
						break;
                    } catch (Exception ex) {
                        log.info("ResetConfig(): " + ex.getMessage());
                        // Only the text before the first colon is passed to isRetryRequire, so the
                        // classification depends on the message starting with its error code.
                        String[] errMsg = ex.getMessage().split(":");
                        if (isRetryRequire(errMsg[0]) && i < 4) {
                            Thread.sleep(retry_delay);
                            continue;
                        } else {
                            return false;
                        }
                    }
                }
            } else {
                // Any command other than ResetConfig is sent as a clear-foreign request, with a
                // single attempt and no sleep or retry.
                keyValuePair = getHardProfileRepository().clearForeignConfig(session,
                        keyValues);
            }
            if (keyValuePair != null && keyValuePair.size() > 0) {
                for (KeyValuePair keyValEntity : keyValuePair) {
                    // Only the first ReturnValue entry is checked; a later entry, even one reading
                    // Success, is ignored because of the break.
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString())) {
                        if (keyValEntity.getValue().equalsIgnoreCase(
                                RaidWSManMethParmEnum.Success.getDisplayString())) {
                            result = true;
                        }
                        break;
                    }
                }
            }
            return result;
        } catch (Exception e) {
            log.info(e.getMessage());
            // unexpected errors are logged and reported as success
            return true;
        }
    }


    /**
     * Builds a CreateVirtualDisk request and returns the new disk's InstanceID. Failures come back
     * as a runtime exception with code 267027 carrying the cause's message.
     */
    private String createVirtualDriveWithRaidLevel(SessionDetail session,
            String ctrlFQDD, String raidLevel, int spanLength, int spanDepth,
            String vdName, List<KeyValuePair> lstPD, int noOfPDinVD,
            boolean nameCtrlFlag, int sleep_time, int retry_delay) throws Exception {
        try {
            log.debug("VD to be created with name: "+vdName);
            String fqdd = null;
            int numofpdinvd = noOfPDinVD;
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            keyVal.setValue(ctrlFQDD);
            log.debug("|| Adding value 1 = "+ctrlFQDD);
            keyValues.add(keyVal);
            // The disk count comes from the span geometry, not from the noOfPDinVD argument. For
            // example, spanLength 2 and spanDepth 3 take the first 6 entries of lstPD. lstPD must
            // hold at least that many entries. A shorter list throws IndexOutOfBoundsException,
            // which ends up in the generic catch below.
            numofpdinvd = spanLength * spanDepth;
            log.debug("Number of pd in vd: " +numofpdinvd);
            for (int i = 0; i < numofpdinvd; i++) {
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
                keyVal.setValue(lstPD.get(i).getValue().trim());
                log.debug("|| Adding value 2 = "+lstPD.get(i).getValue().trim());
                keyValues.add(keyVal);
            }
            log.debug("Added all disks #times  " +numofpdinvd);
            // The VDPropNameArray entries and the VDPropValueArray entries below are matched by
            // position. Names go RAIDLevel, SpanLength, SpanDepth, then VirtualDiskName and
            // Initialize. Values must follow the same order, so reordering either group breaks the
            // pairing.
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
            keyVal.setValue(RaidWSManMethParmEnum.RAIDLevel.getDisplayString());
            log.debug("|| Adding value 3 = "+RaidWSManMethParmEnum.RAIDLevel.getDisplayString());
            keyValues.add(keyVal);
            log.debug("Added RAIDlevel");
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
            keyVal.setValue(RaidWSManMethParmEnum.SpanLength.getDisplayString());
            log.debug("|| Adding value 4 = "+ RaidWSManMethParmEnum.SpanLength.getDisplayString());
            keyValues.add(keyVal);
            log.debug("Added Spanlength");
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
            keyVal.setValue(RaidWSManMethParmEnum.SpanDepth.getDisplayString());
            log.debug("|| Adding value 5 = "+ RaidWSManMethParmEnum.SpanDepth.getDisplayString());
            keyValues.add(keyVal);
            log.debug("Added Spandepth");
            // This test must stay identical to the one guarding the name and initialization
            // values. Otherwise the name and value lists differ in length.
            if (!nameCtrlFlag) {
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
                keyVal.setValue(RaidWSManMethParmEnum.VirtualDiskName.getDisplayString());
                log.debug("|| Adding value 6 = "+ RaidWSManMethParmEnum.VirtualDiskName.getDisplayString());
                keyValues.add(keyVal);
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
                keyVal.setValue(RaidWSManMethParmEnum.Initialize.getDisplayString());
                log.debug("|| Adding value 7 = "+ RaidWSManMethParmEnum.Initialize.getDisplayString());
                keyValues.add(keyVal);
                log.debug("Added VDName, Init since no nameCtrlFlag");
            }

            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
            keyVal.setValue(raidLevel);
            log.debug("|| Adding value 8 = "+ raidLevel);
            keyValues.add(keyVal);
            log.debug("Added RAIDlevel");
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
            keyVal.setValue(Integer.toString(spanLength));
            log.debug("|| Adding value 9 = "+ Integer.toString(spanLength));
            keyValues.add(keyVal);
            log.debug("Added Spanlength");
            keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
            keyVal.setValue(Integer.toString(spanDepth));
            log.debug("|| Adding value 10 = "+ Integer.toString(spanDepth));
            keyValues.add(keyVal);
            log.debug("Added Spandepth");
            if (!nameCtrlFlag) {
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
                keyVal.setValue(vdName);
                log.debug("|| Adding value 11 = "+ vdName);
                keyValues.add(keyVal);

                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
                keyVal.setValue(RaidWSManMethParmEnum.FastInitialization.getDisplayString());
                log.debug("|| Adding value 12 = "+ RaidWSManMethParmEnum.FastInitialization.getDisplayString());
                keyValues.add(keyVal);
                log.debug("Added VDName, Init since no nameCtrlFlag");
            }

            for(KeyValuePair kp: keyValues){
                log.debug(" CreateVD array element" + " " +kp.getKey());
            }
            List<KeyValuePair> vdFQDDs = null;
            // Same retry rules as the reset call, except a final or non-retryable failure is
            // rethrown. The loop therefore never ends with vdFQDDs unset by a silent failure.
            for (int i = 0; i < 5; i++) {
                try {
                    log.debug("|| Retrial = "+i);
                    Thread.sleep(sleep_time);
                    vdFQDDs = (List<KeyValuePair>) getHardProfileRepository().CreateVirtualDisk(session, keyValues);
                    break;
                } catch (Exception ex) {
                    log.info("Exception in Impl CreateVirtualDisk(): "+ ex.getMessage());
                    String[] errMsg = ex.getMessage().split(":");
                    if (isRetryRequire(errMsg[0]) && i < 4) {
                        Thread.sleep(retry_delay);
                        continue;
                    } else {
                        throw ex;
                    }
                }
            }
            if (vdFQDDs != null && vdFQDDs.size() > 0) {
                for (KeyValuePair keyValEntity : vdFQDDs) {
                    log.debug("|| createVirtualDisk passed and vdFQDD entry = "+keyValEntity.getValue());
                    // The first InstanceID entry is taken as the new disk's FQDD; later ones are
                    // ignored.
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.InstanceID.getDisplayString())) {
                        fqdd = keyValEntity.getValue();
                        break;

                    }
                }
            }
            // An absent or blank InstanceID is treated as a failed creation, even if the call
            // itself returned normally.
            if(fqdd == null || fqdd.trim().equals("")){
                log.debug("|| createVirtualDisk returned empty FQDD or is null, throwing exception ");
                throw ExceptionUtilities
                        .getSpectreRuntimeException(267016);
            }
            return fqdd;
        } catch (RuntimeSpectreException e){
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, "Cannot create Virtual Disk: "+SpectreSoapFaultFactory
                                                                       .getInstance().createFaultInstance(e).getMessage(),
                                                               e.getLCErrorCode(), e.getLCErrorStr());
        } catch (Exception e) {
            throw ExceptionUtilities
                        .getSpectreRuntimeException(
                                267027, e, "Cannot create Virtual Disk: "+e.getMessage());
        }
    }


    /**
     * Returns null when the call yields nothing or no reply arrives. It returns an empty list when
     * a reply came back without PDArray entries. Callers must handle both cases.
     */
    private List<KeyValuePair> getPossibleHotSpares(SessionDetail session,
                                                    String vdFQDD, int sleep_time, int retry_delay) {
        try {
            List<KeyValuePair> possibleHotSpares = new ArrayList<KeyValuePair>();
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            keyVal.setValue(vdFQDD.trim());
            keyValues.add(keyVal);
            List<KeyValuePair> disks = null;
            // every failed call uses up an attempt; only retryable ones wait before the next
            for (int i = 0; i < 5; i++) {
                try {
                    Thread.sleep(sleep_time);
                    disks = getHardProfileRepository().GetDHSDisks(session, keyValues);
                    break;
                } catch (Exception ex) {
                    log.info("GetDHSDisks(): " + ex.getMessage());
                    String[] errMsg = ex.getMessage().split(":");
                    if (isRetryRequire(errMsg[0]) && i < 4) {
                        Thread.sleep(retry_delay);
                    } else {
                        // Clearing disks here does not stop the loop. A later attempt can still
                        // succeed and fill it, and the sleep_time pause still runs before every
                        // attempt.
                        disks = null;
                    }

                }
            }
            if (disks != null && disks.size() > 0) {
                for (KeyValuePair keyValEntity : disks) {
                    // Only PDArray entries are kept, and each is returned as the whole key/value
                    // pair, not just the disk identifier.
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.PDArray.getDisplayString())) {
                        possibleHotSpares.add(keyValEntity);
                    }
                }
            } else {
                possibleHotSpares = null;
            }
            return possibleHotSpares;
        } catch (RuntimeSpectreException e){
         throw ExceptionUtilities.getSpectreRuntimeException(267027,
                                                             e, "Unable to getDHSDisks(): "+SpectreSoapFaultFactory
                                                                 .getInstance().createFaultInstance(e).getMessage(),
                                                             e.getLCErrorCode(), e.getLCErrorStr());
     } catch (Exception e) {
            throw ExceptionUtilities
                    .getSpectreRuntimeException(267027,
                                                e, "Unable to getDHSDisks(): "+e.getMessage());
        }
    }


    /**
     * Assigns the given disk as a hot spare. A non-blank vdFQDD dedicates it to that virtual disk.
     * A null or blank vdFQDD sends the request with no VirtualDiskArray entry.
     */
    private boolean createPossibleHotSpare(SessionDetail session,
            String vdFQDD, String hotspare, int sleep_time, int retry_delay) throws Exception {
        try {
            boolean result = false;
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            // Here Target is the spare disk itself, not the controller.
            keyVal.setValue(hotspare);
            keyValues.add(keyVal);
            if (vdFQDD != null && !vdFQDD.trim().equals("")) {
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.VirtualDiskArray.getDisplayString());
                keyVal.setValue(vdFQDD);
                keyValues.add(keyVal);
            }
            List<KeyValuePair> pair = null;
            for (int i = 0; i < 5; i++) {
                try {
                    Thread.sleep(sleep_time);
                    pair = getHardProfileRepository().CreateHotSpare(session, keyValues);
                    break;
                } catch (Exception ex) {
                    log.info("AssignSpare(): " + ex.getMessage());
                    String[] errMsg = ex.getMessage().split(":");
                    if (isRetryRequire(errMsg[0]) && i < 4) {
                        Thread.sleep(retry_delay);
                        continue;
                    } else {
                        throw ex;
                    }
                }
            }
            if (pair != null && pair.size() > 0) {
                for (KeyValuePair keyValEntity : pair) {
                    // Any entry with both key ReturnValue and value Success counts. Unlike the
                    // reset path, a non-success ReturnValue does not stop the scan.
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString()) &&
                        keyValEntity.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString())) {
                        result = true;
                        break;
                    }
                }
            }
            return result;
         } catch (RuntimeSpectreException e){
             throw ExceptionUtilities.getSpectreRuntimeException(267027,
                                                                 e, "Error creating hotspare: "+SpectreSoapFaultFactory
                                                                     .getInstance().createFaultInstance(e).getMessage(),
                                                                 e.getLCErrorCode(), e.getLCErrorStr());
        } catch (Exception e) {
            throw ExceptionUtilities
                    .getSpectreRuntimeException(267027,
                                                e, "Error creating hotspare: "+e.getMessage());
        }
    }


    /**
     * Schedules the pending controller changes as a job and returns the job's InstanceID. It
     * returns an empty string if the reply has no InstanceID.
     */
    private String createTargetedConfigJob(
            SessionDetail session, String ctrlFQDD, boolean isReboot, int sleep_time, int retry_delay) throws Exception {
        try {
            String jobReferenceID = "";
            List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
            KeyValuePair keyVal = new KeyValuePair();
            keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
            keyVal.setValue(ctrlFQDD);
            keyValues.add(keyVal);
            // Without these two entries the job is created with no reboot type or start time of
            // its own. With them it requests a reboot and an immediate start.
            if (isReboot) {
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.RebootJobType.getDisplayString());
                keyVal.setValue(RaidWSManEnumValues.Reboot.getDisplayString());
                keyValues.add(keyVal);
                keyVal = new KeyValuePair();
                keyVal.setKey(RaidWSManMethParmEnum.ScheduledStartTime.getDisplayString());
                keyVal.setValue(RaidWSManEnumValues.ScheduledStatTimeNow
                        .getDisplayString());
                keyValues.add(keyVal);
            }
            List<KeyValuePair> keyValuePair = null;
            // Final or non-retryable failures are rethrown and wrapped below as 267027.
            for (int i = 0; i < 5; i++) {
                try {
                    Thread.sleep(sleep_time);
                    keyValuePair = getHardProfileRepository().CreateTargetedConfigJob(session, keyValues);
                    break;
                } catch (Exception ex) {
                    log.info("CreateTargetedConfigJob(): " + ex.getMessage());
                    String[] errMsg = ex.getMessage().split(":");
                    if (isRetryRequire(errMsg[0]) && i < 4) {
                        Thread.sleep(retry_delay);
                        continue;
                    } else {
                        throw ex;
                    }
                }
            }
            if (keyValuePair != null && keyValuePair.size() > 0) {
                // There is no break, so if several InstanceID entries appear, the last one wins.
                for (KeyValuePair keyValEntity : keyValuePair) {
                    if (keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum
                                                                       .InstanceID.getDisplayString())) {
                        jobReferenceID = keyValEntity.getValue();
                    }
                }
            }
            return jobReferenceID;
        } catch (RuntimeSpectreException e){
            throw ExceptionUtilities.getSpectreRuntimeException(267027,
                                                                e, "Error creating targeted config job: "+SpectreSoapFaultFactory
                                                                    .getInstance().createFaultInstance(e).getMessage(),
                                                                e.getLCErrorCode(), e.getLCErrorStr());
        } catch (Exception e) {
            throw ExceptionUtilities
                    .getSpectreRuntimeException(267027,
                                                e, "Error creating targeted config job: "+e.getMessage());
        }
    }


    /**
     * Never throws. Any failure is logged and yields an empty list, so an empty result does not
     * tell "unsupported" apart from "query failed".
     */
    private List<String> getCtrlSuppRaidLvls(SessionDetail session, String ctrlFQDD, String diskType, String diskProtocol) {
        List<String> ctrlRaidLevelsSupp = new ArrayList<String>();
        try {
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
            // Made once, with no sleep or retry, unlike the other controller calls in this class.
            List<KeyValuePair> kValue = getHardProfileRepository().getRaidLevel(session, keyValues);
            if (kValue != null && !kValue.isEmpty()) {
                for (KeyValuePair kVal : kValue) {
                    // Every VDRaidEnumArray entry is collected in reply order, duplicates
                    // included.
                    if (kVal.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.VDRaidEnumArray.getDisplayString())) {
                        ctrlRaidLevelsSupp.add(kVal.getValue());
                    }
                }
            }
        } catch (Exception e) {
            log.error("Raid Levels could not be found.");
        }
        return ctrlRaidLevelsSupp;
    }

	
	private void updateIDRacDetails(SessionDetail sessionDetail, HardwareProfileConfigDetails hwProfileConfigDetails,String iDRACModel) {
		log.info("Entering into updateIDRacDetails() ");

		String wsIDracxml = "";
		boolean isIDracSupported  = false;
		FirmwareVersions versions = provisionRepository.fetchFirmwareVersions();
		
		// First checks whether LC Supported Version is installed on the server or not
		try{
			isIDracSupported = hardProfileRepository.isiDRACWsmanSupported(sessionDetail,versions);
			if(isIDracSupported == false)
			{
				String msg = FriendlyLogMessage.createLogMessage("IDRAC_VERSION_NOT_SUPPORTED", new String[] {sessionDetail.getIpAddress()});
	            log.log(SpectreLogLevel.USER_FACING_WARNING,msg);
	            log.warn(" IDRAC server has an unsupported version intalled on server ");
			}
				
		}
		catch(RuntimeSpectreException se)
		{
			
			throw se;
			
		}catch (Exception e) {
			
			// no need to stop here 
			log.info("Below Exception has no problem for rest of the Profile");
			log.error(e.getMessage());
			isIDracSupported = false;
		}
			
		wsIDracxml = hwProfileConfigDetails.getIdracConfigXml();
		
		try
		{
		log.debug("1. When LC supported, value of wsIDracxml:"+wsIDracxml);
		if(isIDracSupported && (StringUtils.isEmpty(wsIDracxml) || StringUtils.isBlank(wsIDracxml))){
			log.info("Trying to update the IDrac configutration by running getIDracWsmanConfiguration()");
		    wsIDracxml = hardProfileRepository.getIDracWsmanConfiguration(sessionDetail);
			hwProfileConfigDetails.setIdracConfigXml(wsIDracxml);
			log.info("idrac configuration retrieved successflly for server" + sessionDetail.getIpAddress());
			
			log.debug("2. value of wsIDracxml:"+wsIDracxml);
			}
		}
		catch(RuntimeSpectreException se)
		{
			log.info("RuntimeSpectreException");
			isIDracSupported = false;
		}catch (Exception e) {
			log.info("Below Exception has no problem for rest of the Profile");
			log.error(e.getMessage());
			isIDracSupported = false;
		}
		
	if(isEnterpriseModel(iDRACModel)&& !isIDracSupported ) {
		
		wsIDracxml = "";
		wsIDracxml = hwProfileConfigDetails.getIdracConfigXml();
		
		log.debug("3. value of wsIDracxml:"+wsIDracxml);
		log.debug("1. value of iDRACModel:"+iDRACModel);
		log.debug("1. value of isIDracSupported:"+isIDracSupported);
		
		try{
			
			log.debug("4. value of wsIDracxml:"+wsIDracxml);
			
			
			if(StringUtils.isEmpty(wsIDracxml) || StringUtils.isBlank(wsIDracxml)) {
				log.info("Trying to update the IDrac configutration by running getIdracConfigSetting() ) ");
						
				hwProfileConfigDetails.setIdracConfigXml(wsIDracxml);
				
			}
			
		}
		catch(RuntimeSpectreException se)
		{
			
			throw se;
			
		}catch (Exception e) {
			log.error(e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e.getMessage());

		}
		
		
		
	}
	
	if((isIDracSupported == false && (StringUtils.isEmpty(wsIDracxml) || StringUtils.isBlank(wsIDracxml)) ))
	{
		log.debug("5. value of wsIDracxml:"+wsIDracxml);
		log.debug("2. value of isIDracSupported:"+isIDracSupported);
		log.debug("2. value of iDRACModel:"+iDRACModel);
		log.warn("The iDRAC model is not of correct idract version, So Hardware profile will not have the idrac configuration");
		
	}
	log.info("Retuning from updateIDRacDetails() ");
	}


	
	/** IDracConfigurationMgrImpl works on the idrac model, a copy of this profile model (same properties, other XML namespace). */
	private static com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig toIdracModel(IDRACconfig config) {
		return IDRAC_MODEL_MAPPER.convertValue(config, com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig.class);
	}

	private static IDRACconfig toProfileModel(com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig config) {
		return IDRAC_MODEL_MAPPER.convertValue(config, IDRACconfig.class);
	}

	private static final ObjectMapper IDRAC_MODEL_MAPPER = new ObjectMapper();

	private boolean isEnterpriseModel(String iDRACModel) {
		return (StringUtils.equalsIgnoreCase(iDRACModel, IDRACModelTypes.ENTERPRISE.value()));
	}

	
	@Override
	public String applyIdracConfiguration(SessionDetail preSessionDetail, SessionDetail postSessionDetail, 
			HardwareProfileConfigDetails hwProfileConfigDetails)throws Exception{
			
			IDRACconfig iDracConfig = null;
			IDRACconfig postiDracConfig =null;
			IDRACconfig enablediDracConfig = new IDRACconfig();
			
			String postString = "";
			int sleepTime = 120 * 1000;
			List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> groups = null; 
			List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> appGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group>();
			List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> existingUsers = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group>();
			List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> newUserGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group>();
			
			String xmlContent = hwProfileConfigDetails.getIdracConfigXml();
			
			String status = "";
			if(xmlContent != null && !(StringUtils.isEmpty(xmlContent)) && !(StringUtils.isBlank(xmlContent)))
				{
				// Compare the Hardware profile with targe system service tag
		        handleCompareServiceTag(preSessionDetail);
		        		
		        iDracConfig = XmlHelper.xmlToObject(xmlContent, false, IDRACconfig.class);
		        groups = iDracConfig.getGroup();

				
				for(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group: groups){
					if(group.isEnableIdrac()){
						 // add  target VM iDrac IP address value
						 if(group.getGroupName().trim().equalsIgnoreCase("cfgLanNetworking"))
							 {
							 // need to update the IP address
							 group = setTargetIdracIP(group,preSessionDetail);
							} 
						 appGroups.add(group);
						
					}
				}

				IDRACconfig idracConfigForWsman = new IDRACconfig();
				IDRACconfig idracConfigPre = new IDRACconfig();
				IDRACconfig idracConfigPost  = new IDRACconfig();
				String wsResultStr = "";
				boolean wsSupported = false;
				IDracConfigurationMgrImpl wsConfigurationMgrImpl = new IDracConfigurationMgrImpl();
				IDracConfigWsman preWsConfig = null;
				String postConfigStr = "";
				FirmwareVersions versions = provisionRepository.fetchFirmwareVersions();
				try{
					// checking LC 1.5 version installation on server 
					wsSupported = hardProfileRepository.isiDRACWsmanSupported(preSessionDetail,versions);
					if(wsSupported == false)
					{
						log.warn(" LC 1.5 is not intalled on server ");
					}
				}
				catch(RuntimeSpectreException se)
				{ 
					throw se;
				}catch (Exception e) {
					// no need to stop here 
					log.info("Below Exception has no problem for rest of the Profile");
					log.error(e.getMessage());
				}
				
				
				try {
					if(wsSupported)
					{ 
						// start from the enabled hardware profile groups
						idracConfigPre.getGroup().addAll(appGroups);
						
						// run ws command to get existing source configuration
			           String currentConfigStr = hardProfileRepository.getIDracWsmanConfiguration(preSessionDetail);
			           
			           // construct Source Configurtion as object
			           IDRACconfig currentConfigObj = XmlHelper.xmlToObject(currentConfigStr, false, IDRACconfig.class);
			           // source-target matching attributes from hardware profile
			           idracConfigPre = toProfileModel(wsConfigurationMgrImpl.getSourceTargetMatchingAttributes(toIdracModel(currentConfigObj),toIdracModel(idracConfigPre)));
			           
			           idracConfigForWsman.getGroup().addAll(idracConfigPre.getGroup());
			           // construct jax-bean object for applying the IDrac Setting
			           preWsConfig = wsConfigurationMgrImpl.retrieveWsmanObject(toIdracModel(idracConfigForWsman));
			           			            
			           // run the WS command
			           wsResultStr = hardProfileRepository.applyIDracWsmanConfiguration(preSessionDetail,preWsConfig);
					                    
			           // get the current configuration from Target server
			           postConfigStr = hardProfileRepository.getIDracWsmanConfiguration(postSessionDetail);
			           
			           idracConfigPost= XmlHelper.xmlToObject(postConfigStr, false, IDRACconfig.class);
			          
			           //comapre the both
			           String attibutesNotModified = comparePrePostSetting(idracConfigPre,idracConfigPost);
			           log.info("wsman : attributes Not set are "+attibutesNotModified);
			           log.info("Source-Target Not comaptible Attributes "+wsConfigurationMgrImpl.getbadAttributes());
			           
			           if((! StringUtils.isBlank(attibutesNotModified) && !StringUtils.isEmpty(attibutesNotModified) )||(! StringUtils.isBlank(wsConfigurationMgrImpl.getbadAttributes()) && !StringUtils.isEmpty(wsConfigurationMgrImpl.getbadAttributes()) ))
			           {
			        	   String failurMSG = "";
			        	   if(! StringUtils.isBlank(attibutesNotModified) && !StringUtils.isEmpty(attibutesNotModified) )
								{
									failurMSG = attibutesNotModified;
									
								}
			        	   if(! StringUtils.isBlank(wsConfigurationMgrImpl.getbadAttributes()) && !StringUtils.isEmpty(wsConfigurationMgrImpl.getbadAttributes()) )
			        		{
								failurMSG = failurMSG+"   [Source-Target Not comaptible Attributes are] "+wsConfigurationMgrImpl.getbadAttributes();
								
							}
			        		
							return failurMSG;
			           }
					    else
					    	{
						 return "Changes Applied successfully";
					    	}
					    
					}
				}
				catch(Exception exp){
					log.error(exp);
					String msg = FriendlyLogMessage.createLogMessage("APPLY_IDRAC_WSCMD_FAILED", new String[] {preSessionDetail.getIpAddress()});
		            log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
					throw ExceptionUtilities.getSpectreRuntimeException(236503, exp.getMessage());
				}
				
				
				 // Wsman functionality end
				
				// racadm part
								
				// Save the clone idrac configuration 
				iDracConfig.getGroup().clear();
				
				List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> enabledGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group>(Arrays.asList( new com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group[appGroups.size()]) );	
		        Collections.copy(enabledGroups, appGroups);
		        enablediDracConfig.getGroup().addAll(enabledGroups);
		        
		        // preserve the existing Idrac users
		        newUserGroups = getNewUserGroups(appGroups);
		        appGroups = removeUserGroups(appGroups);
		        
		        if(newUserGroups!=null && newUserGroups.size()>0){
		        existingUsers = getExistingIdracUsers(preSessionDetail);
		        newUserGroups = sequenceIdracUsers(newUserGroups, existingUsers);
		        appGroups.addAll(newUserGroups);
		        }
		        
		        iDracConfig.getGroup().addAll(appGroups);
		        
		        //Convert the JavaBean to xml
		        xmlContent = XmlHelper.GetInstance().GetXmlFromObject(iDracConfig);
				
				try{
					status = hardProfileRepository.setIdracConfigSetting(preSessionDetail, xmlContent);
					 	Thread.sleep(sleepTime);
				}
				catch(Exception exp){
					log.error(exp);
					throw ExceptionUtilities.getSpectreRuntimeException(267027, exp.getMessage());
				}
				
				// read the Target machine idrac configuration 
				try {
					postString = hardProfileRepository.getIdracConfigSetting(postSessionDetail);
				    postiDracConfig= XmlHelper.xmlToObject(postString, false, IDRACconfig.class);
							    	
				}catch(Exception exp){
					log.error(exp);
					throw ExceptionUtilities.getSpectreRuntimeException(267027, exp.getMessage());
				}
				
				String AttibutesNotModified = comparePrePostSetting(enablediDracConfig,postiDracConfig);
				log.info("racadm : attributes Not set are "+AttibutesNotModified);
					if((AttibutesNotModified != null && !StringUtils.isBlank(AttibutesNotModified) && !StringUtils.isEmpty(AttibutesNotModified) ))
					{
						return AttibutesNotModified;
					}
					else
					{
						return "Changes Applied successfully";
					}
		  
				}
			else
			{
				log.error("No valid idrac xml found");
				throw new RuntimeSpectreException("No valid idrac xml found");
				
			}

		}


	// Keeps all groups except the user groups
	public List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> removeUserGroups(List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> groups) throws Exception {
		com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group tmpGroup = null;
		List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> tmpGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group>();

		for (int i = 0; i < groups.size(); i++) {
			tmpGroup = groups.get(i);
			if (!(tmpGroup.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin")))
				tmpGroups.add(tmpGroup);
		}
		return tmpGroups;
	}

	
	
	
	public List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> getNewUserGroups(List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> groups) throws Exception
	{
		List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> tmpGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group>();
		
		for(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group : groups)
		{
			if(group.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin"))
				tmpGroups.add(group);
					
	    }
		return tmpGroups;
	}


	public List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> sequenceIdracUsers(List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> newGroups,
			List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> oldGroups)  throws Exception {
		
		List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> finalGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group>();
		int userIndex = 2;
		String userName ="";
		List<String> exstingUsers = new ArrayList<String>();
		
		
		for(int j=0;j<oldGroups.size();j++){
			// modify attribute value
			setAttributeValue(oldGroups.get(j), userIndex);
			 setExistingUserPasswordValue(oldGroups.get(j));
			finalGroups.add(oldGroups.get(j));
			exstingUsers.add(getUserNameValue(oldGroups.get(j)));
			userIndex++;
		}
		
		for(int i=0;i<newGroups.size();i++){			
			userName = getUserNameValue(newGroups.get(i));
			
			if(exstingUsers.contains(userName)){
				int oldIndex = exstingUsers.indexOf(userName);
				setAttributeValue(newGroups.get(i),(oldIndex +2));
				finalGroups.remove(oldIndex);
				finalGroups.add(oldIndex,newGroups.get(i));
				newGroups.remove(i);
				i=i-1;
				
				
			}else{
				setAttributeValue(newGroups.get(i),userIndex);
				finalGroups.add(newGroups.get(i));
				userIndex++;
			}
		}
		
	
		 if(finalGroups.size()>15){
			return finalGroups.subList(0, 15);
		}
		return finalGroups;
	}

	/*
	 * Leaves out the password of an existing idrac user, so the user keeps it
	 */
	public void setExistingUserPasswordValue(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group){		
		List<Attribute>  attributes = group.getAttribute();		
		for(Iterator<Attribute> it = attributes.iterator(); it.hasNext();) {
			if(it.next().getAttributeName().trim().equalsIgnoreCase("cfgUserAdminPassword")){
				it.remove();
			}			
			}		
	}

	/*
	 * Sets the user index attribute of the group
	 */
	public void setAttributeValue(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group, int indexValue) {
		List<Attribute> attributes = group.getAttribute();
		for (Attribute attribute : attributes) {
			if (attribute.getAttributeName().trim().equalsIgnoreCase("cfgUserAdminIndex")) {
				attribute.setCurrentValue((indexValue + "")); 
			}
		}
	}


	public String getUserNameValue(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group) {
		List<Attribute> attributes = group.getAttribute();
		String name = "";
		for (Attribute attribute : attributes) {
			if (attribute.getAttributeName().trim().equalsIgnoreCase("cfgUserAdminUserName")) {
				name = attribute.getCurrentValue();
				break;
			}
		}
		return name;
	}

	/*
	 * Reads the existing Idrac users of the server, marked as disabled
	 */
	public List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> getExistingIdracUsers(SessionDetail sessionDetail) throws Exception{		
		String idracXML = null;
		IDRACconfig iDracConfig = null;
		
		
		log.info("runing the idrac getIdracConfigSetting() for getExistingIdracUsers ");
		idracXML = hardProfileRepository.getIdracConfigSetting(sessionDetail);
		List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> groups = null; 
		List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> tmpGroups = new ArrayList<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group>();
		List<Attribute> attributes = new ArrayList<Attribute>();
		iDracConfig = XmlHelper.xmlToObject(idracXML, false, IDRACconfig.class);
        groups = iDracConfig.getGroup();
        
        for(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group : groups)
		{
			if(group.getGroupName().trim().equalsIgnoreCase("cfgUserAdmin")){
				tmpGroups.add(group);
				attributes = group.getAttribute();
				
				for(Attribute attribute : attributes) 
				{
					if(attribute.getAttributeName().equalsIgnoreCase("cfgUserAdminEnable"))
					{
						// disable the existing user
						attribute.setCurrentValue("0");
						break;
					}
					
				}
			}
					
	     }
		
		
		return tmpGroups;
	}

	
	/*
	 * Sets the target iDRAC IP address when the group has none
	 */
	public com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group setTargetIdracIP(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group,SessionDetail session){
		
		com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group tmpGroup = null;
		List<Attribute> list =group.getAttribute();
		for(Attribute attribute : list) 
		{
			if((attribute.getAttributeName().trim().equalsIgnoreCase("cfgNicIpAddress")) && (attribute.getCurrentValue() == null || StringUtils.isBlank(attribute.getCurrentValue()) || StringUtils.isEmpty(attribute.getCurrentValue()) ))
			{
				attribute.setCurrentValue(session.getIpAddress());
				break;
			}
			
		}
		tmpGroup = group;
		return tmpGroup;
	}


		/**
		 * Compares two iDRAC configurations and returns a comma-terminated list of display names
		 * for settings whose values differ between pre and post. Groups are matched by trimmed
		 * name, ignoring case. User groups are matched by user name, not by position, so a
		 * reordered user list still compares correctly.
		 */
		public String comparePrePostSetting(IDRACconfig preConfig, IDRACconfig postConfig) {
			log.info("comparePrePostSetting starts here");
			List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> preGroupList = preConfig.getGroup();
			List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> postGroupList = postConfig.getGroup();
			List<String> notModifiedArributesList = new ArrayList<>();
			List<String> tmpNotMArributesList = new ArrayList<>();
			String preGroupName = "";
			String postGroupName = "";
			String state = "UNKNOWN";
			boolean isUserGroup = false;
			boolean userPresent = false;
			for (com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group preGroup : preGroupList) {
				tmpNotMArributesList = new ArrayList<>();
				preGroupName = preGroup.getGroupName().trim();
				isUserGroup = isUserGroup(preGroup);
				userPresent = false;
				for (com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group postGroup : postGroupList) {
					postGroupName = postGroup.getGroupName().trim();
					if (preGroupName.equalsIgnoreCase(postGroupName)) {
						if (isUserGroup) {
							state = checkPreUserExist(preGroup, postGroup);
							if (state == "YES") {
								userPresent = true;
								tmpNotMArributesList = compareGroup(preGroup, postGroup);
								notModifiedArributesList.addAll(tmpNotMArributesList);
								break;
							}
						} else {
							tmpNotMArributesList = compareGroup(preGroup, postGroup);
						}
						notModifiedArributesList.addAll(tmpNotMArributesList);
					}
				}
				//a user of the pre configuration missing from the post configuration is reported by its user name
				if (isUserGroup && !userPresent) {
					notModifiedArributesList.add(getAttributeCurrentValue(preGroup, "cfgUserAdminUserName"));
				}
			}
			return getNotMAttributes(notModifiedArributesList);
		}


		/**
		 * Returns "YES" when the user name attribute holds the same value in both groups. On a
		 * mismatch it returns the pre-configuration user name. It returns "UNKNOWN" when neither
		 * group has a cfgUserAdminUserName attribute. Only the first user name attribute found is
		 * considered.
		 */
		public String checkPreUserExist(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group preGroup,
				com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group postGroup) {
			List<Attribute> preAttributeList = preGroup.getAttribute();
			List<Attribute> postAttributeList = postGroup.getAttribute();
			String preAttributeName = "";
			String postAttributeName = "";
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
		 * Attributes are matched by trimmed name, ignoring case. A pre attribute with no
		 * counterpart in the post group is not reported at all. A name that appears more than once
		 * in the post group is compared once per occurrence.
		 */
		public List<String> compareGroup(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group preGroup,
				com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group postGroup) {
			List<Attribute> preAttributeList = preGroup.getAttribute();
			List<Attribute> postAttributeList = postGroup.getAttribute();
			String preAttributeName = "";
			String postAttributeName = "";
			String status = "";
			List<String> notModifiedArributesList = new ArrayList<>();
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
		 * Null, empty and blank values all collapse to "", so null and "   " count as equal.
		 * Values are trimmed and compared ignoring case, so "Enabled" equals " enabled ". On a
		 * mismatch it returns the attribute name, which getNotMAttributes later turns into a
		 * display name.
		 */
		public String compareAttribute(Attribute preAttribute, Attribute postAttribute) {
			String preAttributeValue = "";
			String postAttributeValue = "";
			if (preAttribute.getCurrentValue() != null && !StringUtils.isBlank(preAttribute.getCurrentValue())
					&& !StringUtils.isEmpty(preAttribute.getCurrentValue())) {
				preAttributeValue = preAttribute.getCurrentValue().trim();
			}
			if (postAttribute.getCurrentValue() != null && !StringUtils.isBlank(postAttribute.getCurrentValue())
					&& !StringUtils.isEmpty(postAttribute.getCurrentValue())) {
				postAttributeValue = postAttribute.getCurrentValue().trim();
			}
			if (preAttributeValue.equalsIgnoreCase(postAttributeValue)) {
				return "YES";
			}
			return preAttribute.getAttributeName();
		}


		/**
		 * Returns "" when no attribute has that name. It returns the stored value unchanged, which
		 * may be null, when the attribute exists.
		 */
		public String getAttributeCurrentValue(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group,
				String attributeName) {
			List<Attribute> attributes = group.getAttribute();
			String currentValue = "";
			for (Attribute attribute : attributes) {
				if (attribute.getAttributeName().equalsIgnoreCase(attributeName)) {
					currentValue = attribute.getCurrentValue();
					break;
				}
			}
			return currentValue;
		}


		/**
		 * The group name is not trimmed here, unlike the names compared in comparePrePostSetting.
		 */
		public boolean isUserGroup(com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group) {
			if (group.getGroupName().equalsIgnoreCase("cfgUserAdmin")) {
				return true;
			}
			return false;
		}


		/**
		 * Uses the same normalisation as compareAttribute. On a mismatch it returns the raw,
		 * untrimmed pre user name rather than the attribute name, because callers report users by
		 * name.
		 */
		public String compareUserAttributevalue(Attribute preAttribute, Attribute postAttribute) {
			String preAttributeValue = "";
			String postAttributeValue = "";
			if (preAttribute.getCurrentValue() != null && !StringUtils.isBlank(preAttribute.getCurrentValue())
					&& !StringUtils.isEmpty(preAttribute.getCurrentValue())) {
				preAttributeValue = preAttribute.getCurrentValue().trim();
			}
			if (postAttribute.getCurrentValue() != null && !StringUtils.isBlank(postAttribute.getCurrentValue())
					&& !StringUtils.isEmpty(postAttribute.getCurrentValue())) {
				postAttributeValue = postAttribute.getCurrentValue().trim();
			}
			if (preAttributeValue.equalsIgnoreCase(postAttributeValue)) {
				return "YES";
			}
			return preAttribute.getCurrentValue();
		}


		/**
		 * Index, password and MAC address entries are never reported. Any entry with no display
		 * name is treated as a user name. For example, ["cfgUserAdminPassword", "admin"] gives "
		 * User: admin," if "admin" has no display-name property. Every entry, including the last,
		 * is followed by a comma, and an empty list gives "".
		 */
		public String getNotMAttributes(List<String> list) {
			log.info("getNotMAttributes starts here");
			StringBuilder strBuilder = new StringBuilder();
			for (String str : list) {
				if (!str.equalsIgnoreCase("cfgUserAdminIndex") && !str.equalsIgnoreCase("cfgUserAdminPassword")
						&& !str.equalsIgnoreCase("cfgNicMacAddress")) {
					String attributeName = IdracConstants.displayNameProperty.getProperty(str.trim());
					//entries without a display name are user names
					if (StringUtils.isEmpty(attributeName)) {
						attributeName = " User: " + str.trim();
					}
					strBuilder.append(attributeName);
					strBuilder.append(",");
				}
			}
			log.info("[Attributes Not set Are] " + strBuilder.toString());
			return strBuilder.toString();
		}


		public ConfigurationService getConfigurationService() {
			return configurationService;
		}


		public void setConfigurationService(ConfigurationService configurationService) {
			this.configurationService = configurationService;
		}


		public Resource getBiosRegistryConfigXML() {
			return biosRegistryConfigXML;
		}


		public void setBiosRegistryConfigXML(Resource biosRegistryConfigXML) {
			this.biosRegistryConfigXML = biosRegistryConfigXML;
		}


			/**
			 * Before applying the configuration, this rewrites the cfgUserAdmin group that matches
			 * the connection-profile user so it carries the supplied credentials. Element 0 holds
			 * a message only when no matching user exists or the model is not enterprise. Element
			 * 1 holds the apply result or the non-enterprise message.
			 */
			@Override
				public String[] modifyAndApplyIdracConfiguration(
						SessionDetail sessionDetail,
						HardwareProfileConfigDetails hwProfileConfigDetails, String userid,
						String password) throws Exception {
					if(log.isDebugEnabled())
						log.debug("Entering into modifyAndApplyIdracConfiguration");
					String[] retVal = new String[2];
					String iDRACModel = hardProfileRepository.getiDRACCardDetail(sessionDetail);
					//Check for Enterprise model
					if (isEnterpriseModel(iDRACModel)) {
						IDRACconfig iDracConfig = null;
						List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> groups = null;
						String xmlContent = hwProfileConfigDetails.getIdracConfigXml();
						if (xmlContent != null
								&& !StringUtils.isEmpty(xmlContent)
								&& !StringUtils.isBlank(xmlContent)) {
							iDracConfig = XmlHelper
									.xmlToObject(xmlContent, false,
											IDRACconfig.class);
							groups = iDracConfig.getGroup();
							boolean bFound = false;
							boolean btgtFound = false;
							com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group curGroup = null;
							com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group tgtGroup = null;
							String ipAddress = sessionDetail.getIpAddress();

							for (com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group : groups) {
								// Only groups flagged for iDRAC are searched, so a matching user
								// in a disabled group is ignored.
								if(!group.isEnableIdrac())
									continue;
								// This is a substring match, so any group name containing
								// cfgUserAdmin is treated as a user group.
								if(group.getGroupName().indexOf("cfgUserAdmin")!=-1)
								{
									List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute> lst = group.getAttribute();
									for(int i=0 ; i < lst.size(); i++)
										{
										   com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute curAttr = lst.get(i);
										   // Only the first user name attribute of each group is
										   // examined. The break at the end of this block ends the
										   // scan either way.
										   if(curAttr.getAttributeName().indexOf("cfgUserAdminUserName") !=-1)
										   {
											   // A group already holding the new userid takes
											   // precedence. If both kinds of group exist, the
											   // userid group decides, because only its password is
											   // updated below.
											   if (userid.equals(curAttr.getCurrentValue()))
											   {
												   tgtGroup = group;
												   btgtFound = true;
												   break;
											   }
											   else if(sessionDetail.getUserName().equals(curAttr.getCurrentValue()))
											   {
												   curGroup = group;
												   bFound = true;
											   }
											   break;
										   }
										}
								}

								//Get the lan group address from xml apply it while reconnect
								else if(group.getGroupName().indexOf("cfgLanNetworking") !=-1)
								{
									List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute> lst = group.getAttribute();
									for(int i=0 ; i < lst.size(); i++)
									{
									   com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute curAttr = lst.get(i);
									   if(curAttr.getAttributeName().indexOf("cfgNicIpAddress")!=-1)
											{
												// A blank or missing address keeps the session
												// address. If several enabled LAN groups exist, the
												// last one with a non-blank address wins.
												if (curAttr.getCurrentValue()!= null && curAttr.getCurrentValue().trim().length() != 0)
												{
													ipAddress = curAttr.getCurrentValue();
												}
												break;
											}
									}
								}
							}

							SessionDetail postSessionDetail = new SessionDetail();
							// With no matching user, the reconnect falls back to the current
							// session credentials and the XML is still applied.
							if(!btgtFound && !bFound){
								//if the given user credential does not exist for the connection profile.
								retVal[0] = "Connection Profile user not found";
								postSessionDetail.setUserName(sessionDetail.getUserName());
								postSessionDetail.setPassword(sessionDetail.getPassword());
							}
							else
							{
								//Update the user info.
								if(btgtFound)
								{
									// The group is re-enabled so the password change is part of
									// what gets applied.
									tgtGroup.setEnableIdrac(true);
									List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute> lst = tgtGroup.getAttribute();
									for(int i=0 ; i < lst.size(); i++)
									{
									   com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute curAttr = lst.get(i);
									   if(curAttr.getAttributeName().indexOf("cfgUserAdminPassword")!=-1)
										{
											curAttr.setCurrentValue(password);
											break;
										}
									}
								}
								else if(bFound)
								{
									// The current session user's group is rewritten in place to
									// become the new userid with the new password.
									curGroup.setEnableIdrac(true);
									List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute> lst = curGroup.getAttribute();
									for(int i=0 ; i < lst.size(); i++)
									{
									   com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Attribute curAttr = lst.get(i);
									   if("cfgUserAdminPassword".equalsIgnoreCase(curAttr.getAttributeName()))
									   {
										   curAttr.setCurrentValue(password);
									   }
									   else if("cfgUserAdminUserName".equalsIgnoreCase(curAttr.getAttributeName()))
									   {
										   curAttr.setCurrentValue(userid);
									   }
									}
								}
								// The reconnect after applying must use the credentials just
								// written into the configuration.
								postSessionDetail.setUserName(userid);
								postSessionDetail.setPassword(password);
							}
							// The address may come from the LAN group, so the reconnect reaches
							// the server at its new address.
							postSessionDetail.setIpAddress(ipAddress);
							// The XML is re-serialised so the credential changes above reach
							// applyIdracConfiguration.
							xmlContent = XmlHelper.GetInstance().GetXmlFromObject(iDracConfig);
							hwProfileConfigDetails.setIdracConfigXml(xmlContent);
							retVal[1] = applyIdracConfiguration(sessionDetail,postSessionDetail, hwProfileConfigDetails);
							if(log.isDebugEnabled())
								log.debug("Exiting into modifyAndApplyIdracConfiguration");
							return retVal;
						} else {
							log.error("No valid idrac xml found");

							throw new RuntimeSpectreException(
									"No valid idrac xml found");
						}
					} else {
						log.warn("The iDRAC model for the destination Server chosen is not enterprise..Hence, can't apply iDRAC config ");
						String msg =FriendlyLogMessage.createLogMessage(
				 			 "APPLY_IDARC_CONFIGURATION_ERROR",
		                    new String[] { sessionDetail.getIpAddress() });
						log.log(SpectreLogLevel.USER_FACING_WARNING, msg);
						retVal[0] = "Connection Profile user not found";
						retVal[1] = "The iDRAC model for the destination iDRAC "+ sessionDetail.getIpAddress() + " is not enterprise..Hence, can't apply iDRAC config ";
						if(log.isDebugEnabled())
							log.debug("Exiting into modifyAndApplyIdracConfiguration");
						return retVal;

					}
			}


			/**
			 * Returns true as soon as any group is enabled for iDRAC. A non-enterprise model
			 * returns false without reading the XML. Every failure, including a missing XML, is
			 * rethrown with code 267027 and the original message.
			 */
			@Override
			public boolean isIDRACConfigEnabled(
					SessionDetail sessionDetail,
					HardwareProfileConfigDetails hwProfileConfigDetails) {
				try {
					String iDRACModel = hardProfileRepository
							.getiDRACCardDetail(sessionDetail);

					if (isEnterpriseModel(iDRACModel)) {

						IDRACconfig iDracConfig = null;
						List<com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group> groups = null;
						String xmlContent = hwProfileConfigDetails
								.getIdracConfigXml();
						if (xmlContent != null
								&& !StringUtils.isEmpty(xmlContent)
								&& !StringUtils.isBlank(xmlContent)) {
							iDracConfig = XmlHelper
									.xmlToObject(xmlContent, false,
											IDRACconfig.class);
							groups = iDracConfig.getGroup();

							for (com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Group group : groups) {
								if (group.isEnableIdrac()) {
									return true; // if any of the groups is enabled
								}
							}
						} else {
							log.error("No valid idrac xml found");

							throw ExceptionUtilities.getSpectreRuntimeException(
									267027,
									"No valid idrac xml found");
						}

					}
				} catch (Exception ex) {
					log.error(ex.getMessage());
					throw ExceptionUtilities.getSpectreRuntimeException(
							267027,
							ex.getMessage());
				}

				return false;
			}


		/**
		 * Builds a session from the first server found for the tag, its first management entry and
		 * that entry's first credential. The address comes from the management entry, and the user
		 * name and password come from the credential's parameter XML.
		 */
		private SessionDetail sessDetail(String serviceTag) {
			// A null or empty tag is reported with code 267056. An unknown tag is reported with
			// code 267008.
			if (serviceTag == null || serviceTag.length() <= 0) {
				String msg = "ServiceTag : " + serviceTag
						+ " has invalid format.";
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities.handleRuntimeSpectre(
						267056,
						new String[] { "" });
			}

			SessionDetail sessDtl = new SessionDetail();
			ServerDevice svr = null;
			List<ServerDevice> svrs = null;

			svrs = getProvisionRepository().findAllServersByServiceTag(
					serviceTag);
			if (svrs != null && !CollectionUtils.isEmpty(svrs))
				svr = svrs.get(0);
			else {
				String msg = "Unable to find server with service tag: "
						+ serviceTag;
				log.error(msg);
				ExceptionUtilities.handleRuntimeSpectre(
						267008, new String[] { msg });
			}

			DeviceManagement deviceManagement = svr.getDeviceManagement()
					.get(0);
			DeviceCredentialMap credentialMapEntry = deviceManagement
					.getDevice().getCredential().get(0);
			Credential credential = credentialMapEntry.getCredential();
			CredentialParams credentialParams = connectionProfileMgr
					.getCredentialParamsObject(credential.getParametersXml());

			sessDtl.setIpAddress(deviceManagement.getIpAddress());
			sessDtl.setUserName(credentialParams.getDevice().getUserName());
			sessDtl.setPassword(credentialParams.getDevice().getPassword());
			sessDtl.setServiceTag(serviceTag);
			return sessDtl;
		}


		/**
		 * Each returned session is checked by HPUtils.validateSessionDtl before the caller
		 * receives it.
		 */
		@Override
		@Transactional(propagation = Propagation.REQUIRED)
		public SessionDetail getSessionDetailFromSvcTag(String tag) {
			SessionDetail sd = sessDetail(tag);
			HPUtils.validateSessionDtl(sd);
			return sd;
		}


		public InventoryService getInventoryService() {
			return inventoryService;
		}


		public void setInventoryService(InventoryService inventoryService) {
			this.inventoryService = inventoryService;
		}


		public ProvisionRepository getProvisionRepository() {
			return provisionRepository;
		}


		public void setProvisionRepository(
				ProvisionRepository provisionRepository) {
			this.provisionRepository = provisionRepository;
		}


		//keeps only the boot sources of the BIOS boot mode
		protected List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> getBootSourcesUpdated(List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> bootSourcesByModeList) {
			List<BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode> bootSourcesByBootModeList = new ArrayList<>();
			for (BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootSourcesByBootMode : bootSourcesByModeList) {
				if (!bootSourcesByBootMode.getBootMode().equalsIgnoreCase("BIOS")) {
					bootSourcesByBootModeList.add(bootSourcesByBootMode);
				}
			}
			// Removal is done in a second pass because removing while iterating the same list
			// would fail with a ConcurrentModificationException.
			for (BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootSourcesByBootMode : bootSourcesByBootModeList) {
				bootSourcesByModeList.remove(bootSourcesByBootMode);
			}
			return bootSourcesByModeList;
		}


    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    @Override
    public boolean boolApplyBootOrderChanges(HardwareProfile sourceHardwareProfile, SessionDetail destServerdetail) throws Exception {

        // When either argument is null, error code 267028 is handed to ExceptionUtilities.
        if (null == sourceHardwareProfile || null == destServerdetail) {

            log.error("Received null input parameter ");
            ExceptionUtilities.handleSpectreRuntimeException(267028);

        }

        log.info("applyBootOrderChanges by profile " + sourceHardwareProfile.getName());
        boolean isRebooted = false;
        String bootOrderDetailsXml = findBootOrderDetails(sourceHardwareProfile.getName());

        // A blank boot order XML is treated the same as no boot order. It is logged for the user
        // and reported as not rebooted.
        if (StringUtils.isNotBlank(bootOrderDetailsXml) && StringUtils.isNotEmpty(bootOrderDetailsXml)) {
            BootOrderDetails sourceBootOrder = XmlHelper.GetInstance().xmlToObject(bootOrderDetailsXml, false,
                    BootOrderDetails.class);
            // The result of this call is the method's return value, so it reports whether applying
            // the boot order rebooted the server.
            isRebooted = applyBootOrderChanges(sourceBootOrder, destServerdetail, sourceHardwareProfile.getName());
            String msg = FriendlyLogMessage.createLogMessage("COMPLETED_APPLYING_BOOTORDER",
                    new String[] { destServerdetail.getIpAddress(), sourceHardwareProfile.getName() });
            log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        } else {
            log.info("There is no associated boot order for the profile");
            String msg = FriendlyLogMessage.createLogMessage("NO_BOOT_ORDER_ASSOCIATED",
                    new String[] { sourceHardwareProfile.getName() });
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        }
        return isRebooted;
    }


    @Override
    public BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetail, boolean filterAttrForBootOrder)
            throws Exception {
        return biosConfigMgr.getBiosAttributeDetails(sessionDetail, filterAttrForBootOrder);
    }


    @Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    @Override
    public boolean applyBootOrderChanges(BootOrderDetails sourceBootOrder, SessionDetail destServerdetail, String sourceProfileName) throws Exception {

        log.info("Entering the method applyBootOrderChanges() ");
        boolean isRebooted = false;

        // Nothing is applied unless the boot order exists and its include-in-profile flag is set.
        // Both skip paths return false and log a user-facing info message.
        if (null != sourceBootOrder) {
            if(sourceBootOrder.isIncludeBootOrderInProfile()){
                log.debug("Trying to update the Boot Order Changes");
                // The two-argument overload performs the actual update and decides the reboot
                // result.
                isRebooted = applyBootOrderChanges(sourceBootOrder, destServerdetail);
                log.info("Exiting the method applyBootOrderChanges() ");
            } else {
                log.info("IncludeBootOrder for the profile " + sourceProfileName + "is false");
                String msg = FriendlyLogMessage.createLogMessage("BOOTORDER_NOT_INCLUDED_IN_PROFILE",
                        new String[] { sourceProfileName });
                log.log(SpectreLogLevel.USER_FACING_INFO, msg);
            }
        } else {
            log.info("There is no associated boot order for the profile");
            String msg = FriendlyLogMessage.createLogMessage("NO_BOOT_ORDER_ASSOCIATED",
                    new String[] { sourceProfileName });
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        }

        return isRebooted;
    }


    @Override
    public boolean isReadyForNextCmd(SessionDetail sessionDetail) {
        try {
            final long SLEEP_20_SECONDS = 20000;
            int retry_counter = 0;
            GetRSStatusCmd.RSStatusEnum status = null;
            boolean bRefresh = false;

            long beginTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();

            // The status is polled until the remote service has gone through RELOADING and come
            // back to READY. A READY seen before any RELOADING does not end the loop, so a status
            // left over from before the previous command is not mistaken for completion.
            do {
                status = getHardProfileRepository().getRSStatus(sessionDetail);
                if (GetRSStatusCmd.RSStatusEnum.RELOADING.toString().equalsIgnoreCase(status.toString())) {
                    bRefresh = true;
                } else if (GetRSStatusCmd.RSStatusEnum.READY.toString().equalsIgnoreCase(status.toString())) {
                    // READY without an earlier RELOADING falls through to the READY branch below.
                    // Polling goes on every 10 seconds until 4 minutes after beginTime, and the
                    // last status is returned.
                    if (bRefresh) {
                        break;
                    }
                } else if (GetRSStatusCmd.RSStatusEnum.ERROR.toString().equalsIgnoreCase(status.toString())) {
                    // Each ERROR waits 60 seconds and is retried up to 15 times, about 15 minutes
                    // in all. The continue skips the time checks below, so ERROR retries are
                    // limited only by this counter, not by beginTime.
                    retry_counter++;
                    Thread.sleep(60000);
                    if (retry_counter < NO_OF_TRIES) {
                        continue;
                    } else {
                        break;
                    }
                } else {
                    // An unrecognised status ends polling at once, and the method then returns
                    // false.
                    break;
                }

                endTime = System.currentTimeMillis();

                // Both deadlines are measured from beginTime, not from the latest transition.
                // RELOADING is polled every 20 seconds for up to 15 minutes (900000 ms). READY
                // without a refresh is polled every 10 seconds for up to 4 minutes (240000 ms).
                if (GetRSStatusCmd.RSStatusEnum.RELOADING.toString().equals(status.toString())) {
                    if (endTime < beginTime + RSSTATUS_RELOADING_CHECK_TIMOUT) {
                        Thread.sleep(SLEEP_20_SECONDS);
                    } else {
                        break;
                    }
                } else // READY
                {
                    if (endTime < beginTime + RSSTATUS_CHECK_TIMOUT) {
                        Thread.sleep(SLEEP_TIME_FOR_RSSTATUS_CHECK);
                    } else {
                        break;
                    }
                }
            } while (true);

            // Only a READY status counts as success. Every other exit, whether from timeout,
            // exhausted ERROR retries or an unknown status, reports not ready.
            if (GetRSStatusCmd.RSStatusEnum.READY.toString().equals(status.toString())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public boolean isReadyForNextLCCmd(SessionDetail sessionDetail) {
        try {
            final long SLEEP_20_SECONDS = 20000;
            int retry_counter = 0;
            GetRSStatusCmd.RSStatusEnum status = null;
            boolean bRefresh = false;

            long beginTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();

            // Unlike isReadyForNextCmd, the first READY ends polling without needing a RELOADING
            // first. RELOADING is re-polled every 20 seconds for up to 15 minutes from beginTime.
            // ERROR is retried every 60 seconds, up to 15 times.
            do {
                status = getHardProfileRepository().getRSStatus(sessionDetail);
                if (GetRSStatusCmd.RSStatusEnum.RELOADING.toString().equalsIgnoreCase(status.toString())) {
                    bRefresh = true;

                    endTime = System.currentTimeMillis();

                    if (GetRSStatusCmd.RSStatusEnum.RELOADING.toString().equals(status.toString())) {
                        if (endTime < beginTime + RSSTATUS_RELOADING_CHECK_TIMOUT) {
                            Thread.sleep(SLEEP_20_SECONDS);
                        } else {
                            break;
                        }
                    }
                } else if (GetRSStatusCmd.RSStatusEnum.READY.toString().equalsIgnoreCase(status.toString())) {
                    break;
                } else if (GetRSStatusCmd.RSStatusEnum.ERROR.toString().equalsIgnoreCase(status.toString())) {
                    retry_counter++;
                    Thread.sleep(60000);
                    if (retry_counter < NO_OF_TRIES) {
                        continue;
                    } else {
                        break;
                    }
                } else {
                    break;
                }

            } while (true);

            if (GetRSStatusCmd.RSStatusEnum.READY.toString().equals(status.toString())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Only RuntimeSpectreException reaches the caller. Any other failure is logged, and an empty
     * map is returned, so an empty result can mean either no hypervisor or a failed query.
     */
    @Override
    public Map<String, String> EnumerateInstalledHypervisorSoftwareIdentity(String hostIp, String username, String password)
            throws Exception {
        Map<String, String> hypervisorDtlMap = new HashMap<>();

        try {
            hypervisorDtlMap = getHardProfileRepository().EnumerateInstalledHypervisorSoftwareIdentity(hostIp,
                    username, password);
        } catch (RuntimeSpectreException re) {
            // Propagate the runtime spectre exception to the caller.
            throw re;
        } catch (Exception e) {
            log.error("Unable to retrieve installed hypervisor version against host " + hostIp);
        }
        return hypervisorDtlMap;
    }


    /**
     * Lookup failures are logged and swallowed, and null is returned instead. Callers treat null
     * as "skip the RAID rules". An unknown generation name still throws from valueOf.
     */
    private DiscoverServerDevice.SystemGeneration getSystemGeneration(String ipAddress) throws Exception {
        DiscoverServerDevice.SystemGeneration generation = null;
        ServerDevice svr = null;
        try {

            svr = provisionRepository.getProvisionedServerByIP(ipAddress);
            log.debug("getSystemGeneration::Server Model" + svr.getModel());

            if (svr == null) {
                String msg = "Unable to find server with IP Address: " + ipAddress;
                log.error(msg);
                ExceptionUtilities.handleRuntimeSpectre(267008, new String[] { msg });
            }
        } catch (Exception ex) {
            log.error("Error in retrieving the server device object", ex);
        }

        if (svr != null) {
            generation = DiscoverServerDevice.SystemGeneration.valueOf(svr.getGeneration());
        }

        return generation;
    }


    /**
     * Validate RAID topology with rules.
     *
     * @param sessionDetail
     * @param raidDetails
     * @param rulesToApply
     * @return the raid topology
     * @throws Exception
     *             the exception
     */
    private RaidTopology validateRaidTopoloyWithRules(SessionDetail sessionDetail, RaidTopology raidDetails,
            RuleTypeEnum rulesToApply, int numberofDHSInASingleVD, DHSStrategy currentDHSStrategy)
            throws Exception {

        log.debug("Calling the RAID Topology Validation Rules for IPAddress::" + sessionDetail.getIpAddress());
        log.debug("ServiceTag from the session::" + sessionDetail.getServiceTag());
        try {
            DiscoverServerDevice.SystemGeneration generation = getSystemGeneration(sessionDetail.getIpAddress());
            log.debug("SystemGeneration = " + generation + " for the IPAddress=" + sessionDetail.getIpAddress());

            // A null generation means the server could not be resolved. The topology is then
            // returned exactly as received, with no rules applied and the DHS fields untouched.
            if (generation != null) {
                RuleParameters ruleParameters = new RuleParameters(numberofDHSInASingleVD, RAID_PROFILE_MAX_PD_PER_VD,
                        currentDHSStrategy, generation, sessionDetail.getIpAddress());
                List<GenericRule> ruleList = RuleBuilder.buildRules(ruleParameters, rulesToApply);
                log.debug("The rules to be applied are build");
                if (ruleList != null && ruleList.size() > 0) {
                    raidDetails = (RaidTopology) RuleExecutor.executeRules(ruleList, raidDetails);
                }
                // The DHS strategy and the DHS count are written back after the rules run. The
                // returned topology therefore always carries the caller's values, whatever the
                // rule executor produced.
                raidDetails.setCurrentDHSStrategy(currentDHSStrategy);
                raidDetails.setNumberofDHSInASingleVD(numberofDHSInASingleVD);
            } else {
                log.debug("System Generation is empty, so not applying any rule, retaining the existing configuration");
            }
        } catch (Exception exception) {
            log.error("Error in validateRaidTopoloyWithRules method", exception);
            String msg = FriendlyLogMessage.createLogMessage("RAID_TOPOLOGY_FAIL",
                    new String[] { sessionDetail.getIpAddress() });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            // The error is logged for the user and then rethrown, so callers still see the
            // failure.
            throw exception;
        }
        return raidDetails;
    }


    public void updateRaidConfigurationOnEdit(HardwareProfileConfigDetails hwProfileConfigDetails,
            String referenceIdracIp)
            throws Exception {
        String raidXml = hwProfileConfigDetails.getRaidConfigXml();
        // An empty or blank RAID XML leaves the profile config details unchanged.
        if (!StringUtils.isEmpty(raidXml) && !StringUtils.isBlank(raidXml)) {
            try {
                // Extract both the Raid Configs and the DHSStrategy enum from the object.
                RaidTopology raidTopo = new RaidTopology();
                raidTopo = (RaidTopology) XmlHelper.GetInstance().GetObjectFromXml(raidTopo, raidXml);

                int numberofDHSInASingleVD = raidTopo.getNumberofDHSInASingleVD();
                DHSStrategy currentDHSStrategy = raidTopo.getCurrentDHSStrategy();

                // No system generation is passed here, unlike in validateRaidTopoloyWithRules. The
                // DHS settings come from the stored XML itself.
                RuleParameters ruleParameters = new RuleParameters(numberofDHSInASingleVD,
                        RAID_PROFILE_MAX_PD_PER_VD, currentDHSStrategy, referenceIdracIp);
                List<GenericRule> ruleList = RuleBuilder.buildRules(ruleParameters, RuleTypeEnum.RAIDCONFIGRULE);
                log.debug("The rules to be applied are build");
                if (ruleList != null && ruleList.size() > 0) {
                    raidTopo = (RaidTopology) RuleExecutor.executeRules(ruleList, raidTopo);
                }
                // The stored DHS strategy and count are restored after the rules run, so they
                // survive the rewrite of the XML.
                raidTopo.setCurrentDHSStrategy(currentDHSStrategy);
                raidTopo.setNumberofDHSInASingleVD(numberofDHSInASingleVD);

                // Write the updated XML back into the profile config details.
                String raidConfigXml = XmlHelper.GetInstance().GetXmlFromObject(raidTopo);
                // The profile config details are changed in place. Callers see the new XML through
                // the object they passed in.
                hwProfileConfigDetails.setRaidConfigXml(raidConfigXml);
            } catch (Exception ex) {
                log.error("Error in updateRaidConfigurationOnEdit method", ex);
                String msg = FriendlyLogMessage.createLogMessage("RAID_TOPOLOGY_FAIL",
                        new String[] { referenceIdracIp });
                log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                throw ex;
            }

        }
    }


    public GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum getRemoteServicesAPIStatusCmd(SessionDetail sessionDetail) throws Exception {
        return getHardProfileRepository().getRemoteServicesAPIStatus(sessionDetail);
    }

    @Override
    public boolean isReadyForNextLCServiceCmd(SessionDetail sessionDetail) {
        try {
            int retry_counter = 0;
            GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum status = null;

            // There is no time limit here. Only ERROR repeats, with a 60-second wait and at most
            // 15 tries. Any other status ends the loop after a single query.
            do {
                status = getHardProfileRepository().getRemoteServicesAPIStatus(sessionDetail);
                if (GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum.READY.toString().equalsIgnoreCase(
                        status.toString())) {
                    break;
                } else if (GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum.ERROR.toString().equalsIgnoreCase(
                        status.toString())) {
                    retry_counter++;
                    Thread.sleep(60000);
                    if (retry_counter < NO_OF_TRIES) {
                        continue;
                    } else {
                        break;
                    }
                } else {
                    break;
                }

            } while (true);

            if (GetRSStatusCmd.RSStatusEnum.READY.toString().equals(status.toString())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public RaidConfigResponse performRaidConfiguration(SessionDetail destSessionDetail, RaidLevels raidLevel) throws Exception {

        // jobRef starts empty, not null, so the catch blocks can call trim() and skip the job
        // deletion until a job reference exists.
        String jobRef = "", vdFQDD = "", ctrlFQDD = "", nameFQDD = "", msg;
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
			// raidLevel.value() is matched against RaidTypesEnum display strings, and the
			// resulting RAID type drives the support check and the disk selection below.
			RaidTypesEnum raidTypesEnum = RaidTypesEnum.getRaidByDisplayStr(raidLevel.value());
			RaidViewCtrlEntity ctrlEntity = findAppropriateControllerFromList(lstCtrl);
			ctrlFQDD = ctrlEntity.getFqddCtrl();
			nameFQDD = ctrlEntity.getNameCtrl();
			if(nameFQDD.length() > 0) {
				// The name checks run only for a non-empty controller name; otherwise nameCtrlFlag
				// stays false.
				nameCtrlFlag = (SpectreUtils.isSubStrMatch(nameFQDD, "SAS", CTRL_NAME_SUB_STR)) ||
						(HPUtils.boolSuppRaidCtrl(nameFQDD, SUPPORTED_CTRL_NAME_SUB_STR));
			}
			// Delete the pending Operation
			if (!deltePendingRaidConfiguration(destSessionDetail, ctrlFQDD)) {
				log.error("Configuration failed for controller: " + ctrlFQDD + ", since system could not delete pending configuration.");
				ExceptionUtilities.handleSpectreRuntimeException(267170, new String[]{ctrlFQDD, destSessionDetail.getIpAddress()});
			}

			// Resets the config
			deleteRaidConfiguration(destSessionDetail, ctrlFQDD, RaidWSManMethodEnum.ResetConfig.getDisplayString(), SLEEP_5_SEC, SLEEP_55_SEC);
			// Pending changes are removed, then the configuration is reset and foreign
			// configuration is cleared, all before the disks are scanned, so disk state is read
			// after these changes.
			deleteRaidConfiguration(destSessionDetail, ctrlFQDD, RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), SLEEP_5_SEC, SLEEP_55_SEC);

			allPDs = findPDs(destSessionDetail);
			// Disks are made RAID capable before the support query, because that query and the
			// disk list depend on the disks the controller can use.
			makeRaidCapableDisks(destSessionDetail, allPDs, ctrlFQDD, true);

			/*
			 Check that the controller supports the requested raid level.
			 */
			isRaidSupported = getRaidLevelSupport(destSessionDetail, ctrlFQDD, raidTypesEnum.getRaidType(),
					RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString());
			if(!isRaidSupported) {
				ExceptionUtilities.handleSpectreRuntimeException(267175, new String[]{raidTypesEnum.getRaidDisplayString()});
			}
			/*
			 * The given raidtype is supported for the controller. Now let's find out which physical disks the virtual disk could be created from */
			for (int vdAttempt = 0; vdAttempt < 5; vdAttempt++) {
				try {
					// The disk list is fetched again on every attempt, so each retry uses the
					// disks the controller reports at that moment.
					lstPD = getSupportedPhysicalDisksForRaidLevel(destSessionDetail, ctrlFQDD, raidTypesEnum.getRaidType(),
							RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString(), SLEEP_5_SEC, SLEEP_55_SEC);

					// call the createVirtualDrive
					vdFQDD = createVirtualDriveWithRaidLevel(destSessionDetail, ctrlFQDD, raidTypesEnum.getRaidType(),
							lstPD.size(), 1, "VD0", lstPD, lstPD.size(), nameCtrlFlag, SLEEP_5_SEC, SLEEP_55_SEC);

					log.info("Virtual disk created with temporary FQDD: " + vdFQDD + " for host: " + destSessionDetail.getServiceTag());
					break;
				} catch (Exception e) {
					log.error("Error occured while trying to create virtual disk: " + e.getMessage());

					// The last of the five attempts rethrows instead of sleeping, so a persistent
					// failure reaches the outer handlers after four 60-second waits and fails the
					// whole configuration.
					if (vdAttempt < 4) {
						Thread.sleep(60000L);
						log.info("Retrying to create virtual disk again for host: " + destSessionDetail.getServiceTag() + "...");
					} else
						throw e;
				}
			}

			List<KeyValuePair> hotspares = new ArrayList<>();
			for (int hsAttempt = 0; hsAttempt < 5; hsAttempt++) {
				try {
					hotspares = getPossibleHotSpares(destSessionDetail, vdFQDD, SLEEP_5_SEC, SLEEP_55_SEC);
					if ((hotspares != null) && (hotspares.size()> 0)) {
						createPossibleHotSpare(destSessionDetail, vdFQDD, hotspares.get(0).getValue(), SLEEP_5_SEC, SLEEP_55_SEC);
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
					// hsAttempt never reaches 5 inside this loop, so every failure sleeps 60
					// seconds, including the fifth; after five failures the loop ends without
					// throwing and configuration continues with errCreateDhs still true.
					if (hsAttempt < 5) {
						Thread.sleep(60000L);
						log.info("Retrying to create hotspare again for host: " + destSessionDetail.getServiceTag() + "...");
					}
				}
			}

			/*
			 Create a target config job for the controller
			 set reboot as no*/
			jobRef = createTargetedConfigJob(destSessionDetail, ctrlFQDD, false, SLEEP_5_SEC, SLEEP_55_SEC);
			log.info("Job reference number: " + jobRef + " for host: " + destSessionDetail.getServiceTag());
			response.setValidateCtrlFQDD(ctrlFQDD);
			// The hot spare FQDD is empty when no candidate was found or the lookup returned null;
			// it is the first candidate, whether or not its creation succeeded.
			if(hotspares!= null) {
				response.setValidateHSFQDD(!hotspares.isEmpty() ?hotspares.get(0).getValue() : "");
			} else {
				response.setValidateHSFQDD("");
			}
			response.setErrorCreatingHS(errCreateDhs);
			ConfigJobDetail configJobDetail = new ConfigJobDetail();
			List<String> jobList = new ArrayList<>();
			jobList.add(jobRef);
			jobList.add(RaidWSManMethParmEnum.LifeCycleURI.getDisplayString());
			configJobDetail.setJobList(jobList);
			// The return code is set to JOB_COMPLETED even though the job has only been created
			// and not run.
			configJobDetail.setReturnCode(ConfigJobDetail.ConfigJobReturnCode.JOB_COMPLETED);
			response.setConfigJobDetail(configJobDetail);
        } catch (RuntimeSpectreException re) {
        	// jobRef stays empty until createTargetedConfigJob returns, so a job is deleted only
        	// when the failure came after the job was created.
        	if(jobRef != null && !jobRef.trim().isEmpty()) {
                deleteJobStatus(destSessionDetail, jobRef);
            }
            throw re;
        } catch (Exception e) {
            if(jobRef != null && !jobRef.trim().isEmpty()) {
                deleteJobStatus(destSessionDetail, jobRef);
            }
            // Any non-Spectre exception is wrapped as 267027 with its message;
            // RuntimeSpectreException is rethrown unchanged by the block above.
            throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
        }
        return response;
    }
}
