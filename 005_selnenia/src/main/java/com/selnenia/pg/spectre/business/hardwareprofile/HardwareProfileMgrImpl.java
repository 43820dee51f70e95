package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.RaidTypesEnum;
import com.selnenia.pg.spectre.common.protocol.entity.BIOSConfiguration;
import com.selnenia.pg.spectre.common.protocol.entity.Group;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewVDEntity;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessage;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessageUtil;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DedicatedHotSpareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.GlobalHotspareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.PhysicalDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidLevels;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.spectre.utilities.XmlHelper;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Hardware profile management: validating profiles, gathering firmware, BIOS,
 * boot and RAID details from a reference server, and updating the profile's
 * configuration.
 */
public class HardwareProfileMgrImpl implements HardwareProfileMgr {

	private static final Logger log = Logger
			.getLogger(HardwareProfileMgrImpl.class);

	/**
	 * Retry counts and sleep intervals in milliseconds, for example 5000 for 5 seconds and 240000
	 * for 4 minutes.
	 */
	private static final int NO_OF_TRIES = 15;
	private static final int FIVE_RETRIES = 5;
	private static final int SLEEP_5_SEC = 5000;
	private static final int SLEEP_55_SEC = 55000;
	private static final int SLEEP_TIME_IN_SEC = 60;
	private static final int SLEEP_TIME_FOR_RSSTATUS_CHECK = 10000;
	private static final int RSSTATUS_CHECK_TIMOUT = 240000;
	private static final int RSSTATUS_RELOADING_CHECK_TIMOUT = 900000;

	/**
	 * Lifecycle Controller storage message IDs grouped for RAID error handling.
	 */
	private static final String[] ErrCodes = {"STOR007","STOR013","STOR023","STOR024","STOR032","STOR029"};
	private static final String ErrIncompatibleConfiguration = "STOR012";
	private static final String ErrVDLost = "STOR026";

	private String VD_NAME_PREFIX = "VD";

	// Marker for servers that are not RAID capable.
	private static final String NOT_RAID_CAPABLE = "8";

    protected HardwareProfileRepository hardProfileRepository;

	
	private DeploymentTemplateRepository templateRepository;

	
	private DeploymentRepository deploymentRepository;

	
	private ConfigurationService configurationService;

	
	protected ServerConfigurationMgr serverConfigMgr;

	
	private InventoryService inventoryService;

	
	private ProvisionRepository provisionRepository;

	private Resource biosRegistryConfigXML;
	
	private BiosConfigMgr biosConfigMgr;

	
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
		log.info("Entering method validateHWProfile()");
		long existingHWProfile = hardProfileRepository
				.findHardProfileByNameAndVmmAddress(hardwareProfileName,
						vmmServerAddress);
				
		// A matching profile is only a conflict when it is a different profile; on edit (id > 0)
		// the same profile may keep its name, while on create (id <= 0) any match is rejected with
		// 267095.
		if (existingHWProfile > 0) {
			if(hardwareprofileId > 0) {
				if(hardwareprofileId != existingHWProfile ) {
					log.error("Hardware profile with name : "
							+ hardwareProfileName + " already exists in the system ");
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
		log.info(" Entering editHardwareProfileForNameAndDesc() " + profileID);
		
		//Check whether a Hardware profile with same name already exists
		validateHWProfile(profileName, vmmNetworkAddress, profileID);
				
		//If not exists then, Updates the old profile with new values 
		hardProfileRepository.updateNameAndDescription(profileID, profileName, description,
				updatedBy);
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
		log.info("Creating Hardware Profile");
		if (hardProfile == null) {
			ExceptionUtilities
					.handleInvalidArgs(new String[] { "Hardware Profile" });
		}

		// Name uniqueness is checked before the reference server is contacted, so a duplicate name
		// fails without any remote calls.
		validateHWProfile(hardProfile.getName(),
				hardProfile.getVmmServerAddress(), hardProfile.getHardProfileId());

		// Configuration is gathered from the reference server before the profile is persisted, so
		// a failure here leaves nothing stored.
		updateHardWareConfigDetails(hardProfile);

		return getHardProfileRepository().createOrUpdateHardProfile(
				hardProfile);
	}

	@Override
	public BootOrderDetails getBootOrderDetails(SessionDetail sessionDetail)
			throws Exception {
		return bootConfigMgr.getBootOrderDetails(sessionDetail, null);
	}

	/**
	 * Retrieves the RAID configuration topology of the reference server
	 */
	@Override
	public RaidTopology getRaidDetails(SessionDetail sessionDetail)
			throws Exception {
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
		log.info("Entering updateHardWareConfigDetails()");
		String iDRACIP = hardProfile.getReferenceIDracIP();
		HardwareProfileConfigDetails hwProfileConfigDetails = hardProfile.getHwProfileConfig(); 
		
		
		// With no reference iDRAC IP the profile is saved without reading any hardware
		// configuration.
		if (StringUtils.isNotBlank(iDRACIP)) {
			validateInput(hardProfile);
			SessionDetail sessionDetail = getSessionDetail(hardProfile);

			try {
				/*
				 * We need to get the installed versions once and decide further
				 * steps based on it
				 */
				InstalledVersions versions = getFirmwareVersions(sessionDetail);
				hardProfile
						.setIdracModel(getiDRACModelInformation(sessionDetail,
								versions));
				
				
				// A profile with no configuration details gets a new, empty set, which the steps
				// below fill in and then attach to the profile.
				if(null == hwProfileConfigDetails) {
					hwProfileConfigDetails = new HardwareProfileConfigDetails();
				}
				
				biosConfigMgr.updateBiosAttributeDetails(sessionDetail, hwProfileConfigDetails, versions);
                
				updateBootOrderDetails(sessionDetail, hwProfileConfigDetails, versions);
				
				updateRaidTopologyDetails(sessionDetail, hwProfileConfigDetails);
				
				// iDRAC details are updated after the model has been set on the profile, since the
				// model is passed in here.
				updateIDRacDetails(sessionDetail, hwProfileConfigDetails, hardProfile.getIdracModel());
				
				hardProfile.setHwProfileConfig(hwProfileConfigDetails);
				
			} catch (RuntimeSpectreException re) {
				// Only a failure whose message or LC error text contains "class not found"
				// (case-insensitive, trimmed) is turned into error 267168, which lists the
				// firmware versions fetched from the provision repository; every other runtime
				// failure is rethrown unchanged.
				if (re.getMessage() != null
						&& re.getMessage().trim().toLowerCase()
								.contains("class not found")
						|| re.getLCErrorStr() != null
						&& re.getLCErrorStr().trim().toLowerCase()
								.contains("class not found")) {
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
				throw e;
			} 
		}
		log.info("Exiting updateHardWareConfigDetails()");
	}

	/**
	 * Returns an empty string if the FV006 message or the format fails, so the 267168 error is
	 * still raised, only without the version list.
	 */
	private String getSupportedVersionDetail(FirmwareVersions supportedFirmwares) {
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
		FirmwareVersions firmwareVersions;
		InstalledVersions versions = new InstalledVersions();
		// Any failure here is logged and swallowed, so callers get an InstalledVersions with
		// whatever was set before the failure, possibly nothing; they must tolerate unset
		// versions.
		try {
			firmwareVersions = provisionRepository.fetchFirmwareVersions();
			List<DCIMSoftwareIdentityType> softwareIdentityList = provisionRepository
					.enumerateSoftwareIdentity(sessionDetail);

			for (DCIMSoftwareIdentityType softwareIdentity : softwareIdentityList) {
				// Entries missing status, component ID or version string are skipped, as they
				// cannot be matched or recorded.
				if (softwareIdentity.getStatus() == null
						|| softwareIdentity.getComponentID() == null
						|| softwareIdentity.getVersionString() == null) {
					// skip
					continue;
				}

				String componentId = softwareIdentity.getComponentID()
						.getValue().trim();
				String versionString = softwareIdentity.getVersionString()
						.getValue();

				// Only entries whose status is "Installed" (case-insensitive) count; other entries
				// for the same component are ignored.
				if (StringUtils.equalsIgnoreCase("Installed",
						softwareIdentity.getStatus().getValue())) {
					// Matching is by substring of the trimmed component IDs from the firmware
					// table. If several installed entries match, the last one in the enumeration
					// wins.
					if (StringUtils.contains(componentId,
							firmwareVersions.getiDracMonolithic11gCompId()
									.trim())
							|| StringUtils.contains(componentId,
									firmwareVersions.getiDracModular11gCompId()
											.trim())
							|| StringUtils.contains(componentId,
									firmwareVersions.getiDrac12gCompId().trim())) {
						versions.setiDracVersion(versionString);
						versions.setComponentId(componentId);
						// A 12G iDRAC or 12G Lifecycle Controller match marks the system as 12G;
						// an 11G match never clears the flag once set.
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

	/**
	 * The first group whose map has the attribute name sets both the group name and the display
	 * name; a blank name leaves the attribute unchanged.
	 */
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
		log.info("Entering into updateBootOrderDetails() ");
		String bootOrderXml = hwProfileConfigDetails.getBootOrderDetailsXml();
		try {
			// Boot order is fetched from the server only when none is stored yet, so an existing
			// boot order XML on the profile is kept as is.
			if(StringUtils.isBlank(bootOrderXml)) {
				log.info("Trying to update the BootOrderDetails inside updateBootOrderDetails() ");
				BootOrderDetails bootOrderDetails = bootConfigMgr.getBootOrderDetails(sessionDetail, versions);				
				String bootOrderXML = XmlHelper.GetInstance().GetXmlFromObject(bootOrderDetails);
				hwProfileConfigDetails.setBootOrderDetailsXml(bootOrderXML);
			}
		} catch (RuntimeSpectreException e) {
			throw e;
		}  catch (Exception e) {
			log.error("", e);
			// Non-Spectre failures are wrapped as error 267027 with the original message; Spectre
			// runtime failures pass through untouched.
			ExceptionUtilities.handleSpectreRuntimeException(267027, e,
					new String[] { e.getMessage() });
		}
		log.info("Retuning from updateBootOrderDetails() ");
		return ;
	}

	private void updateRaidTopologyDetails(SessionDetail sessionDetail, HardwareProfileConfigDetails hwProfileConfigDetails) {
		
		String raidXml = hwProfileConfigDetails.getRaidConfigXml();
		String raidConfigXml;
		try {
			// RAID topology is fetched only when no RAID XML is stored. When the topology has no
			// controllers, an empty string is stored, so the next update fetches it again.
			if(StringUtils.isBlank(raidXml)) {
				raidConfigXml = "";
				RaidTopology raidDetails = getRaidDetails(sessionDetail);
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
			RaidTopology raidTopo = new RaidTopology();
			if (raidSettings != null && !raidSettings.isEmpty()) {
				ControllerInfo ctrlInfo;
				VirtualDiskInfo virDiskInfo;
				PhysicalDiskInfo pdInfo;
				DedicatedHotSpareInfo dhInfo;
				GlobalHotspareInfo ghInfo;

				for (RaidConfigDetails raidObj : raidSettings) {
					ctrlInfo = new ControllerInfo();

					ctrlInfo.setControllerLocation(raidObj.getLocationCtrl());
					ctrlInfo.setSecurityStatus(raidObj.getSecStatusCtrl());
					ctrlInfo.setControllerName(raidObj.getNameCtrl());
					ctrlInfo.setControllerFqdd(raidObj.getFqddCtrl());
					// The PD count is parsed from text; a non-numeric value raises
					// NumberFormatException, which the outer catch turns into error 267085.
					ctrlInfo.setPdCount(Integer.valueOf(raidObj.getCountPD()));

					for (String raidGHInfo : raidObj.getRaidCtrlGH()) {
						ghInfo = new GlobalHotspareInfo();
						ghInfo.setName(raidGHInfo);
						ctrlInfo.getGHInfo().add(ghInfo);
					}

					// A controller with a null VD list is added and the topology is returned at
					// once, so controllers after it in the list are not processed.
					if (raidObj.getRaidCtrlVD() == null) {
						raidTopo.getCtrlInfo().add(ctrlInfo);
						return raidTopo;
					} else {
						if (raidObj.getRaidCtrlVD() == null
								|| raidObj.getRaidCtrlVD().isEmpty()) {
							// if VD list is not populated.
						} else {
							
							for (RaidViewVDEntity raidVDInfo : raidObj
									.getRaidCtrlVD()) {
								// Virtual disks without an FQDD are skipped and do not appear in
								// the topology.
								if(null == raidVDInfo || StringUtils.isBlank(raidVDInfo.getFqddVD())) {
									continue;
								}
								virDiskInfo = new VirtualDiskInfo();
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
									pdInfo.setName(raidPDInfo.getFdqqPD());
									pdInfo.setFullFdqq(raidPDInfo
											.getFullFdqqPD());
									pdInfo.setMediaType(raidPDInfo
											.getMediaTypePD());
									pdInfo.setProtocol(raidPDInfo
											.getBusProtocolPD());
									virDiskInfo.getPDInfo().add(pdInfo);
								}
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


					raidTopo.getCtrlInfo().add(ctrlInfo);
				}
			}
			return raidTopo;
		}catch(RuntimeSpectreException re) {
			throw re;
		} 
		catch (Exception e) {
			// Any non-Spectre failure while building the topology becomes error 267085, the same
			// code the public getRaidDetails uses for repository failures.
			throw ExceptionUtilities.getSpectreRuntimeException(267085, e);
		}
	}
	
	private String getiDRACModelInformation(SessionDetail sessionDetail,InstalledVersions versions) throws Exception {
		try {
			return hardProfileRepository.getiDRACCardDetail(sessionDetail);
		} catch (Exception e) {

			// HPUtils.logAndThrowError is expected to throw; the empty string below is returned
			// only if it returns normally.
			HPUtils.logAndThrowError(
					"Unable to extract iDrac model information from reference server "
							+ sessionDetail.getIpAddress(), "iDrac Model",
					sessionDetail.getIpAddress(), versions);
		}
		return "";
	}

	private SessionDetail getSessionDetail(HardwareProfile hardProfile)
			throws Exception {
		SessionDetail session = new SessionDetail();
		session.setIpAddress(hardProfile.getReferenceIDracIP());
		IDRACInfo idracInfo = null;
		// When a reference server host is given, its credentials are looked up by host; otherwise
		// the iDRAC IP is used. Either way the session connects to the iDRAC IP.
		if (StringUtils.isNotBlank(hardProfile
				.getReferenceServerIPOrHostName())
				&& StringUtils.isNotBlank(hardProfile
						.getReferenceServerIPOrHostName())) {
			idracInfo = inventoryService.getIDracInfoForHostIP(hardProfile
					.getReferenceServerIPOrHostName());
			// No stored credentials for the host lead to error 267082 naming the address that was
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
		// Credentials are copied only when lookup succeeded; the guard covers the case where the
		// exception helper returns instead of throwing.
		if (null != idracInfo) {
			session.setUserName(idracInfo.getUserName());
			session.setPassword(idracInfo.getPassword());
		}
		return session;
	}

}
