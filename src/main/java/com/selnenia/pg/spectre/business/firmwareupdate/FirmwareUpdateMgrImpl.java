/*
 * Reports installed and required firmware for the BIOS, Lifecycle Controller and iDRAC of servers
 * addressed by iDRAC or host address, and starts update tasks for them. For each address,
 * getSessionDetail resolves the credentials, getInstalledVersion reads versions from the hardware
 * profile and falls back to racadm getsysinfo, and getIsUpdateNeeded compares each component with
 * reference versions from the deployment or inventory store. An update request first persists one
 * pending FirmwareUpdate record per address, then finds or creates a scheduler task of the
 * requested type and runs it at once. The hardware profile, firmware and racadm repositories are
 * injected through setters, the other collaborators are autowired. Setting the firmware repository
 * also marks leftover pending and in-progress records as failed, so the repository must be usable
 * when it is set.
 */
package com.selnenia.pg.spectre.business.firmwareupdate;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.firmwareupdate.entity.FirmwareUpdate;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateiDRACCardView;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.commons.exception.InvalidArguments;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.ComponentType;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareDetail;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareUpdateStatus;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.IsUpdateNeeded;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.SourceType;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class FirmwareUpdateMgrImpl implements FirmwareUpdateMgr {

	/**
	 * Initializes the logger instance.
	 */
	private static final Logger logger = Logger.getLogger(FirmwareUpdateMgrImpl.class);

	/**
	 * Hardwareprofile manager instance.
	 */
	private HardwareProfileMgr hardwareProfileMgr = null;

	/**
	 * FirmwareUpdate Repository instance.
	 */
	private FirmwareUpdateRepository firmwareRepository = null;

	/**
	 * Task manager instance.
	 */
	@Autowired
	private TaskSchedulerMgr taskSchedulerMgr;
	
	/**
	 * Serves the reference versions for the DEPLOYMENT source type, the reference used by
	 * isMonolithicIdrac whatever the source type, and the system view that supplies the model when
	 * racadm cannot.
	 */
	@Autowired
	private ProvisionRepository provisionPostgresDao;
	
	@Autowired
	private InventoryService inventoryService;

	@Autowired
	private ProvisionMgr provisionManager;

	// Location of the firmware update ISO
	private String firmwareUpdateISOLocation;

	/**
	 * Runs racadm getsysinfo; its text output feeds the express check, the version fallback and
	 * the model lookup.
	 */
	private RacadmCommandsRepository racadmCommandsRepository;
	
	/**
	 * Shared with EnumerateiDRACCardView; isMonolithicIdrac treats a model that fully matches it
	 * as not monolithic.
	 */
	public static final Pattern pattern = EnumerateiDRACCardView.pattern;
	
	/**
	 * Searched for as a substring of the getsysinfo output; when present, that output has no
	 * usable version fields and the controller is treated as express.
	 */
	private static String EXPRESS_MESSAGE = "This Integrated Dell Remote Access Controller does not support remote RACADM commands.";
	
	/**
	 * Resolves the iDRAC address and credentials for the given iDRAC IP or host IP,
	 * falling back to the host looked up from the iDRAC IP.
	 */
	public SessionDetail getSessionDetail(String iDracIPOrHostIP) throws Exception {
		// Stays empty when no iDRAC info is found, so callers then see null address and
		// credentials.
		SessionDetail session = new SessionDetail();
		//Look for Credentials needed to enumerate from platform
		IDRACInfo idracInfo = null;
		if( StringUtils.isNotBlank(iDracIPOrHostIP)) {
			try {
				// The input is tried first as a host address; if that lookup throws, it is treated
				// as an iDRAC address, mapped to its host, and the lookup is repeated with that
				// host.
				idracInfo = inventoryService.getIDracInfoForHostIP(iDracIPOrHostIP);
			} catch( Exception e) {
				logger.error(e);
				try {
					String hostNameOrIp = inventoryService.getHostNameOrIpFromIDracIP(iDracIPOrHostIP);
					idracInfo = inventoryService.getIDracInfoForHostIP(hostNameOrIp);
				} catch( Exception e1) {
					// A failure of the second lookup is only logged; the null check below turns it
					// into the error raised for this address.
					logger.error(e1);
				}
			}
			
			if(null == idracInfo) {
				logger.error("IP " +iDracIPOrHostIP+ " doesn't return a valid username and password for the iDRAC");
				ExceptionUtilities.handleSpectreRuntimeException(
						267082, new String[]{iDracIPOrHostIP});
			}
		} else {
			ExceptionUtilities.handleSpectreRuntimeException(
					267082, new String[]{iDracIPOrHostIP});
		}

		if (null != idracInfo) {
			session.setIpAddress(idracInfo.getiDRACIP());
			session.setUserName(idracInfo.getUserName());
			session.setPassword(idracInfo.getPassword());
		}
		return session;
	}

	@Override
	public boolean isSystemExpress(SessionDetail sessionDetail) throws Exception {
		logger.info("Entering the method isSystemExpress() ");
		try {			
			// Detection rests only on the express message appearing in the getsysinfo text; output
			// without it, including null, yields false.
			String sysInfo =  racadmCommandsRepository.getSysInfo(sessionDetail);
			if (StringUtils.contains(sysInfo, EXPRESS_MESSAGE)) {
				return true;
			}
		} catch (Exception e) {
			logger.error(e);
			// Spectre runtime exceptions are rethrown unchanged; any other failure is wrapped with
			// the command name and its message.
			if (e instanceof RuntimeSpectreException) {
				throw e;
			} else {
				ExceptionUtilities.handleRuntimeSpectre(200269, e,
						new String[] { "getsysinfo", e.getMessage() });
			}
		} 
		logger.info("Exiting the method isSystemExpress() ");	
		return false;
	}

	@Override
	public InstalledVersions getInstalledVersion(SessionDetail sessionDetail) {
		logger.info("Entering method getInstalledVersion() ");
		// The hardware profile is the first source; racadm is used only when it returns nothing or
		// a blank iDRAC version.
		InstalledVersions installedVersions = hardwareProfileMgr
				.getFirmwareVersions(sessionDetail);
		// Stays null when the profile already supplied the iDRAC version, so getModelInformation
		// then takes the model from the system view instead of racadm.
		String sysInfo = null;
		// cannot get the version details. Try with racadm
		if (null == installedVersions ||
				StringUtils.isBlank(installedVersions.getiDracVersion())) {
			if (null == installedVersions) {
				// A fresh object is created so the racadm values below, and the model, always have
				// somewhere to go; this method therefore never returns null.
				installedVersions = new InstalledVersions();
			}			
			try {			
				sysInfo =  racadmCommandsRepository.getSysInfo(sessionDetail);
			} catch (Exception e) {
				// A racadm failure is logged for the user but not thrown, so the method still
				// returns whatever the profile gave plus a model.
				String msg = FriendlyLogMessage.createLogMessage(
						"FAILED_TO_GET_VERSION",
						new String[]{sessionDetail.getIpAddress()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			} 
			
			try{				
				if (sysInfo != null && !sysInfo.isEmpty()) {
					if (StringUtils.contains(sysInfo, EXPRESS_MESSAGE)) {
						// iDRAC is express, cannot get the version details
						logger.debug("iDRAC " +sessionDetail.getIpAddress()+ " is a iDRAC express model. Can't get the firmware version details ");
						String msg = FriendlyLogMessage.createLogMessage(
								"IDRAC_EXPRESS",
								new String[]{sessionDetail.getIpAddress(),
										"Cannot use Racadm to get the versions of the firmware"});
						logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
					} else {
						//iDrac is Enterprise, can get version details from racadm
						logger.info("iDRAC " +sessionDetail.getIpAddress()+ " is an iDRAC enterprise and hence using racadm to get the version information");
						// The racadm path fills only the iDRAC and BIOS versions; the LC version
						// and component id come only from the hardware profile.
						installedVersions.setiDracVersion(getNeededVersion(sysInfo,"Firmware Version"));
						installedVersions.setBiosVersion(getNeededVersion(sysInfo,"System BIOS Version"));
					}
				}
			} catch (Exception e) {
				logger.error(e);
				String msg = FriendlyLogMessage.createLogMessage(
						"FAILED_TO_GET_VERSION",
						new String[]{sessionDetail.getIpAddress()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			}
		}
		// The model is set on every path, even when the profile supplied all the versions.
		installedVersions.setModel(getModelInformation(sysInfo, sessionDetail));
		logger.info("Exiting the method getInstalledVersion() ");
		return installedVersions;
	}

	/**
	 * Gets the model from the racadm getsysinfo output, or from the system view
	 * when that output is blank or is the iDRAC express message.
	 * @param sysInfo
	 * @param sessionDetail
	 * @return the model, or null if it could not be found
	 */
	private String getModelInformation(String sysInfo, SessionDetail sessionDetail ) {
		String model = null;
		
		// Blank or express output carries no model line, so the model is read from the system
		// view; a failure there leaves the model null.
		if( StringUtils.isBlank(sysInfo) || StringUtils.contains(sysInfo, EXPRESS_MESSAGE) ){
			try {
				DCIMSystemViewType systemViewType =  provisionPostgresDao.enumerateSystemViewType(sessionDetail);				
				model = systemViewType.getModel().getValue();
			} catch (Exception e) {
				e.printStackTrace();
			}			
		} else {
			// For example, the line "System Model = X" gives "X".
			model = getNeededVersion(sysInfo,"System Model");
		}
		return model;
	}
	
	/**
	 * This function is to get the version and other
	 * information by parsing through the result of
	 * racadm getsysinfo command.
	 * 
	 * @param cmdResponse
	 */
	private String getNeededVersion(String cmdResponse,
			String tokenNeeded) {

		logger.info("Entering method getNeededVersion ..." + cmdResponse);

		// cmdResponse must not be null; both callers check this first.
		if (cmdResponse.contains(tokenNeeded)) {

			// In order to get the firmware versions first get the part of
			// response related to firmware version , later parse it to get the
			// exact versions

			StringTokenizer tokenizer = new StringTokenizer(cmdResponse,
					"\n");

			String firmwareVersionString = null;

			while (tokenizer.hasMoreTokens()) {

				String token = tokenizer.nextToken();

				// The first line containing the token wins, even when the token is only part of a
				// longer label on that line.
				if (token.contains(tokenNeeded)) {

					firmwareVersionString = token;
					break;
				}
			}

			if (StringUtils.isNotBlank(firmwareVersionString)) {
				// The value is whatever follows the first "="; for example "Firmware Version =
				// 2.10.10" gives "2.10.10".
				String[] firmwareVersions = firmwareVersionString
						.split("=");

				logger.info("Exiting method getNeededVersion ..."
						+ firmwareVersions[1].trim());
				return firmwareVersions[1].trim();
			}
		}
		logger.info("Exiting method getNeededVersion ..." + null);
		return null;
	}

	private void validateInputFirmwareVersions( List<String> idracIPorHostIPs,
												SourceType sourceType,
												String consoleNetworkAddress) throws Exception {
		// Each check names the offending argument; getFirmwareVersions calls this before using any
		// of them.
		if( CollectionUtils.isEmpty( idracIPorHostIPs)) {
			ExceptionUtilities.handleInvalidArgs( new String[]{"IDracIPOrHosts"});
		}
		if( null == sourceType ) {
			ExceptionUtilities.handleInvalidArgs( new String[]{"SourceType"});
		}
		if( StringUtils.isBlank( consoleNetworkAddress)) {
			ExceptionUtilities.handleInvalidArgs( new String[]{"consoleNetworkAddress"});
		}
	}
	
	/**
	 * Gets the current and available firmware version on the IDRAC.
	 * 
	 * @param idracIPorHostIPs
	 * @param sourceType
	 * @param consoleNetworkAddress of the network
	 * @return List<FirmwareVersions>
	 */
	@Override
	public List<FirmwareVersions> getFirmwareVersions(
			List<String> idracIPorHostIPs, SourceType sourceType, String consoleNetworkAddress)
			throws Exception {

		logger.info( "Entering the method getFirmwareVersions() ");

		validateInputFirmwareVersions( idracIPorHostIPs, sourceType, consoleNetworkAddress);
		List<FirmwareVersions> firmwareVersionsList = new ArrayList<FirmwareVersions>();
		SessionDetail sessionDetail = null;
		InstalledVersions installedVersions = null;
		FirmwareVersions firmwareVersion = null;
		List<FirmwareDetail> firmwareDetailList = null;
		FirmwareDetail firmwareDetail = null;
		boolean noUpdateNeeded = false;
		com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions firmwareVersions = null;
		// Reference versions come from the deployment store for DEPLOYMENT and from the inventory
		// store for every other source type; one set is fetched per call and shared by all
		// addresses.
		if (sourceType.equals(SourceType.DEPLOYMENT)) {
			firmwareVersions = provisionPostgresDao.fetchFirmwareVersions();
		} else {
			firmwareVersions= firmwareRepository.fetchFirmwareVersionForInventory();
		}
		
		for( String iDracIPorHostIP : idracIPorHostIPs ) {
			// Reset for every address so a match on one server does not carry over to the next.
			noUpdateNeeded = false;
			sessionDetail = getSessionDetail(iDracIPorHostIP);

			installedVersions = getInstalledVersion(sessionDetail);
			// The installed component id is compared by substring with the configured id; a match
			// sets all three components to NO without any version comparison.
			if (installedVersions != null && StringUtils.contains(installedVersions
					.getComponentId(), firmwareVersions.getiDrac12gCompId().trim())) {
				// running on 12G system. IsUpdateNeeded
				// should always be checked as NO.
				noUpdateNeeded = true;
				logger.info("Running on 12G. Compliance check should always pass.");
			}

			firmwareVersion = new FirmwareVersions();
			// The resolved iDRAC address is reported, not the input, which may have been a host
			// address.
			firmwareVersion.setIDRACIP(sessionDetail.getIpAddress());

			// The update status comes from the newest stored update for this iDRAC and console
			// network; an address with no record reports PENDING.
			FirmwareUpdate firmwareUpdateInDB = firmwareRepository.getLatestFirmwareUpdateByIDRACIP(
					sessionDetail.getIpAddress(), consoleNetworkAddress);

			if (null != firmwareUpdateInDB) {
				firmwareVersion.setFirmwareUpdateStatus(FirmwareUpdateStatus
						.fromValue(firmwareUpdateInDB.getFirmwareUpdateStatus()));
			} else {
				// IDRAC is not yet scheduled for update
				firmwareVersion.setFirmwareUpdateStatus(FirmwareUpdateStatus.PENDING);
			}

			firmwareDetailList = new ArrayList<FirmwareDetail>();

			// A non-blank model is trimmed so the lookup in the supported BIOS map by model can
			// match.
			String model = StringUtils.isNotBlank(installedVersions.getModel()) ? installedVersions
					.getModel().trim() : installedVersions.getModel();
			
			// Setting the Available firmware details
			/**
			 * Setting the details concerned to
			 * BIOS (component Id, installed version, model)
			 * */
			firmwareDetail = new FirmwareDetail();
			// Every address gets exactly three details in the order BIOS, LC, IDRAC, all sharing
			// the same component id and model.
			firmwareDetail.setComponentName(ComponentType.BIOS);
			firmwareDetail.setComponentId(installedVersions.getComponentId());
			firmwareDetail.setModel(model);
			
			firmwareDetail
					.setInstalledVersion(installedVersions.getBiosVersion());
			logger.debug("noUpdateNeeded:" + noUpdateNeeded);
			if( noUpdateNeeded){
				firmwareDetail
						.setIsUpdateNeeded(IsUpdateNeeded.NO);
			}
			else{
			firmwareDetail
					.setIsUpdateNeeded(getIsUpdateNeeded(firmwareDetail,
							sourceType, sessionDetail, firmwareVersions));
			}
			firmwareDetailList.add(firmwareDetail);

			/**
			 * Setting the details concerned to
			 * LC (component Id, installed version, model)
			 * */
			firmwareDetail = new FirmwareDetail();
			firmwareDetail.setComponentName(ComponentType.LC);
			firmwareDetail.setInstalledVersion(installedVersions
					.getLcVersion());
			firmwareDetail.setComponentId(installedVersions.getComponentId());
			firmwareDetail.setModel(model);
			if( noUpdateNeeded){
				firmwareDetail
						.setIsUpdateNeeded(IsUpdateNeeded.NO);
			}
			else{
				firmwareDetail
						.setIsUpdateNeeded(getIsUpdateNeeded(firmwareDetail,
								sourceType, sessionDetail, firmwareVersions));
			}
			firmwareDetailList.add(firmwareDetail);

			/**
			 * Setting the details concerned to
			 * IDRAC (component Id, installed version, model)
			 * */
			firmwareDetail = new FirmwareDetail();
			firmwareDetail.setComponentName(ComponentType.IDRAC);
			firmwareDetail.setComponentId(installedVersions.getComponentId());
			firmwareDetail.setModel(model);
			firmwareDetail.setInstalledVersion(installedVersions
					.getiDracVersion());
			if(noUpdateNeeded){
				firmwareDetail
						.setIsUpdateNeeded(IsUpdateNeeded.NO);
			}
			else{
				firmwareDetail
						.setIsUpdateNeeded(getIsUpdateNeeded(firmwareDetail,
								sourceType, sessionDetail, firmwareVersions));
			}
			firmwareDetailList.add(firmwareDetail);

			// Relies on getFirmwareDetails returning the list held by the object, so the added
			// details stay attached to it.
			firmwareVersion.getFirmwareDetails().addAll(firmwareDetailList);
			firmwareVersionsList.add(firmwareVersion);
		}

		logger.info( "Exiting the method getFirmwareVersions() ");
		return firmwareVersionsList;
	}

	/**
	 * @param FirmwareDetail firmwareDetail
	 * @return boolean isMonolithicIdrac
	 */
	@Override
	public boolean isMonolithicIdrac(FirmwareDetail firmwareDetail) {
		// Only the first non-blank field among component id, installed version and model decides.
		// A component id that does not contain the monolithic id gives false without looking at
		// the version or model.
		if (StringUtils.isNotBlank(firmwareDetail.getComponentId())) {
			// The reference comes from the deployment store even when the caller compared against
			// inventory versions.
			com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions firmwareVersions = provisionPostgresDao.fetchFirmwareVersions();
			if (StringUtils.contains(firmwareDetail.getComponentId(), firmwareVersions.getiDracMonolithic11gCompId())) {
				return true;
			}
 		} else if (StringUtils.isNotBlank(firmwareDetail.getInstalledVersion())) {
			// With no component id, an installed version such as "1.57" counts as monolithic,
			// while "2.10" does not.
			if (firmwareDetail.getInstalledVersion().startsWith("1.")) {
				return true;
			}
		} else if (StringUtils.isNotBlank(firmwareDetail.getModel())) {
			// With neither a component id nor a version, a model that does not fully match the
			// shared pattern counts as monolithic.
			Matcher matcher = pattern.matcher(firmwareDetail.getModel());
			if (matcher.matches()) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param FirmwareDetail
	 *            firmwareDetail
	 * @param SourceType
	 *            sourceType
	 * @param SessionDetail
	 *            sessionDetail
	 * @param FirmwareVersions
	 *            firmwareVersions
	 */
	private IsUpdateNeeded getIsUpdateNeeded(FirmwareDetail firmwareDetail,
			SourceType sourceType, SessionDetail sessionDetail, com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions 	firmwareVersions) {
		boolean isValidVersion = false;
		String supportedBiosVersion = null;
		// No installed version means nothing to compare, for any component.
		if (StringUtils.isBlank(firmwareDetail.getInstalledVersion())) {
			return IsUpdateNeeded.DONT_KNOW;
		} else {
			ComponentType componentType = firmwareDetail.getComponentName();
			// Check the installed BIOS version against the one supported for the model
			if (componentType.toString()
					.equals(ComponentType.BIOS.toString())) {
				// Check whether model information is not blank
				String model = firmwareDetail.getModel();
				if (StringUtils.isBlank(model)) {
					return IsUpdateNeeded.DONT_KNOW;
				}
				// The supported BIOS version is looked up by the exact trimmed model; a model with
				// no entry is accepted as up to date, giving NO.
				supportedBiosVersion =  firmwareVersions.getSupportedBiosVersions().get(model);
				
				if(StringUtils.isNotBlank(supportedBiosVersion)) {
					
					logger.debug("Required BIOS version: "
							+ supportedBiosVersion
							+ " Installed BIOS version: "
							+ firmwareDetail.getInstalledVersion());
					// The required version comes first and the installed one second; true means
					// the installed version is acceptable, giving NO, and false gives YES.
					isValidVersion = VersionsUtility.validateVersions(
							supportedBiosVersion,
							firmwareDetail.getInstalledVersion());
				} else {
					isValidVersion = true;
				}
			}
			// Check the installed LC version against the required one
			else if (componentType.toString().equals(ComponentType.LC.toString())) {
				logger.debug("Required LC version: "
						+ firmwareVersions.getLifecycleControllerVersion()
						+ " Installed LC version: "
						+ firmwareDetail.getInstalledVersion());
				isValidVersion = VersionsUtility.validateVersions(
						firmwareVersions.getLifecycleControllerVersion(),
						firmwareDetail.getInstalledVersion());
			}
			// Check the installed iDRAC version against the monolithic or
			// modular required version
			else if (componentType.toString().equals(ComponentType.IDRAC.toString())) {
				// Only this branch catches failures, such as the store lookup inside
				// isMonolithicIdrac, and turns them into DONT_KNOW.
				try {
					if( isMonolithicIdrac(firmwareDetail)) {
						logger.debug("Required iDRAC version: "
								+ firmwareVersions.getIdracMonolithicFirmwareVersion()
								+ " Installed iDRAC version: "
								+ firmwareDetail.getInstalledVersion());
						isValidVersion = VersionsUtility.validateVersions(
								firmwareVersions.getIdracMonolithicFirmwareVersion(),
								firmwareDetail.getInstalledVersion());
					} else {
						logger.debug("Required iDRAC version: "
								+ firmwareVersions.getIdracModularFirmwareVersion()
								+ " Installed iDRAC version: "
								+ firmwareDetail.getInstalledVersion());
						isValidVersion = VersionsUtility.validateVersions(
								firmwareVersions.getIdracModularFirmwareVersion(),
								firmwareDetail.getInstalledVersion());						
					}
				} catch(Exception e) {
					logger.error(e);
					return IsUpdateNeeded.DONT_KNOW;
				}
			}

			// A component type that matches none of the three branches keeps false and so reports
			// YES.
			if (isValidVersion) {
				return IsUpdateNeeded.NO;
			} else {
				return IsUpdateNeeded.YES;
			}
		}
	}

	public HardwareProfileMgr getHardwareProfileMgr() {
		return hardwareProfileMgr;
	}

	public void setHardwareProfileMgr(HardwareProfileMgr hardwareProfileMgr) {
		this.hardwareProfileMgr = hardwareProfileMgr;
	}

	/**
	 * method execute all the operations to fulfill the request to update the
	 * firmware on list of IDRAC LC, iDRAC and BIOS
	 * 
	 * @param List
	 *            <String> iDracIPorHostIPs
	 * @param SourceType
	 *            sourceType
	 * @param String
	 *            consoleNetworkAddress
	 * @param boolean rebootAfterUpdate
	 * @return Task
	 * @throws Exception
	 */
	@Override
	public Task updateFirmware(List<String> iDracIPorHostIPs, SourceType sourceType,
			String consoleNetworkAddress, boolean rebootAfterUpdate) throws Exception {
		logger.info( "Entering method updateFirmware()");
		Task task = null;
		// An empty or null list is rejected before anything is persisted; sourceType must be
		// non-null, since getFirmwareUpdate calls value() on it.
		if( ! CollectionUtils.isEmpty(iDracIPorHostIPs) ) {
			List<FirmwareUpdate> firmwareUpdates = 
					getFirmwareUpdate(iDracIPorHostIPs, consoleNetworkAddress, sourceType, rebootAfterUpdate);
			// Records are stored before the task runs, so the task finds them pending.
			firmwareRepository.createOrUpdateFirmwareUpdate(firmwareUpdates);
			// The task name is built from the console network address, and lookup is by task type
			// and that address, so repeated requests reuse the same task.
			task = createAndRunFirmwareUpdateRunTaskNow("FIRMWAREUPDATE_" +consoleNetworkAddress, "Task For FirmwareUpdate",null, 
							sourceType, consoleNetworkAddress, TaskTypeEnum.FIRMWARE_UPDATE);
			
			logger.info( "Exiting the method updateFirmware()");
			return task;
		} else {
			logger.error("iDrac IP or Host IPs are blank ");
			throw new InvalidArguments("iDracIPorHostIPs");
		}
	}

	@Override
	public Task updateFirmwareOnBareMetalServers(
			List<String> iDracIPorHostIPs, SourceType sourceType,
			String consoleNetworkAddress, boolean rebootAfterUpdate)
			throws Exception {
		logger.info( "Entering method updateFirmwareOnBareMetalServers()");
		Task task = null;
		// Same flow as updateFirmware, but under its own task name prefix and the deployment
		// firmware task type.
		if( ! CollectionUtils.isEmpty(iDracIPorHostIPs) ) {
			List<FirmwareUpdate> firmwareUpdates = 
					getFirmwareUpdate(iDracIPorHostIPs, consoleNetworkAddress, sourceType, rebootAfterUpdate);
			firmwareRepository.createOrUpdateFirmwareUpdate(firmwareUpdates);
			// Create Task and run
			task = createAndRunFirmwareUpdateRunTaskNow("BARE_METAL_FIRMWAREUPDATE_" +consoleNetworkAddress, "Task For FirmwareUpdate",null, 
							sourceType, consoleNetworkAddress, TaskTypeEnum.FIRMWAREUPDATEFORDEPLOYMENT);

			logger.info( "Exiting the method updateFirmwareOnBareMetalServers()");
			return task;
		} else {
			logger.error("iDrac IP or Host IPs are blank ");
			throw new InvalidArguments("iDracIPorHostIPs");
		}
	}

	private Task createAndRunFirmwareUpdateRunTaskNow(String taskName, String description, String schedule, 
			SourceType sourceType, String networkAddress, TaskTypeEnum type) {
		Job job = null;
		List<Task> taskList = null;
		Task task = null;
		try{
			// Only the type and network address identify an existing task; when one exists, the
			// first is run again and the given name, description and source type are not applied.
			taskList = taskSchedulerMgr.getAllTasksByType(type,networkAddress);
			if(taskList != null && taskList.size()>0){
				logger.info(" Job Aleady exist");
				task = taskList.get(0);
				//Run Task Now
				taskSchedulerMgr.runTaskNow(task.getId());
			}else {
				logger.info(" Job Does't exists");
				job = TaskDTOAssembler.createDefaultJob(networkAddress, JobType.FIRMWARE_UPDATE);
				// The default job's ids are cleared so that addTask stores the task as new rather
				// than overwriting an existing one.
				job.setId(null);
				job.setConsoleId(null);
				List<JobTarget> jobTargets = job.getJobTarget();
				for(JobTarget jt : jobTargets){
					jt.setJobTargetId(null);
				}
				task = TaskDTOAssembler.getEntityForJob(job);			
				
				// The default job is built as a firmware update job, so only the deployment type
				// needs the task type replaced.
				if(type.getValue().equalsIgnoreCase(TaskTypeEnum.FIRMWAREUPDATEFORDEPLOYMENT.getValue())){
					TaskType taskType = new TaskType();
					taskType.setName(type);
					taskType.setId(type.getId());
					task.setTaskType(taskType);
				}
				
				task.setName(taskName);
				task.setDescription(description);		
				// The source type name is stored as the task parameters and is the only request
				// detail the task carries.
				task.setParameters(sourceType.name().toString());
				// The task is added disabled, then scheduled and run directly; a negative id from
				// addTask means neither step happens and the unsaved task is returned.
				task.setDisabled(true);
				long taskId = taskSchedulerMgr.addTask(task);		
				if(taskId >=0){
					taskSchedulerMgr.scheduleTask(taskId);
					//Run Task Now
					taskSchedulerMgr.runTaskNow(taskId);
				}
				
			}
		} catch(Exception e) {
			// Any failure while finding, creating or running the task is logged and reported under
			// one error code, whatever the cause.
			logger.error(e.getMessage(),e);
			ExceptionUtilities.handleSpectreRuntimeException(200270);
		}
	
		return task;
	}

	private List<FirmwareUpdate> getFirmwareUpdate(
			List<String> iDracIPorHostIPs, String consoleNetworkAddress, SourceType sourceType,
			boolean rebootAfterUpdate) throws Exception {
		
		List<FirmwareUpdate> firmwareUpdates = new ArrayList<FirmwareUpdate>();
		FirmwareUpdate firmwareUpdate = null;
		for( String iDracIPorHostIP : iDracIPorHostIPs ) {
			// A resolution failure for one address ends the loop, and nothing has been persisted
			// yet at that point.
			SessionDetail sessionDetail = getSessionDetail(iDracIPorHostIP);
			firmwareUpdate = new FirmwareUpdate();
			// The resolved iDRAC address and credentials go with the record, while hostNameOrIP
			// keeps the input exactly as given.
			firmwareUpdate.setiDRACIP(sessionDetail.getIpAddress());
			firmwareUpdate.setUsername(sessionDetail.getUserName());
			firmwareUpdate.setPassword(sessionDetail.getPassword());
			firmwareUpdate.setHostNameOrIP(iDracIPorHostIP);
			firmwareUpdate.setNetworkConsoleAddress(consoleNetworkAddress);
			// The overall status and the three component statuses all start as PENDING.
			firmwareUpdate.setFirmwareUpdateStatus(FirmwareUpdateStatus.PENDING.value());
			firmwareUpdate.setiDracUpdateStatus(FirmwareUpdateStatus.PENDING.value());
			firmwareUpdate.setBiosUpgadeStatus(FirmwareUpdateStatus.PENDING.value());
			firmwareUpdate.setLcUpdateStatus(FirmwareUpdateStatus.PENDING.value());
			// A random UUID gives each record its own identifier, even when the same iDRAC is
			// requested again.
			firmwareUpdate.setUuid(UUID.randomUUID().toString());
			firmwareUpdate.setSourceType(sourceType.value());
			firmwareUpdate.setRebootAfterUpdate(rebootAfterUpdate);

			// The creation time is the moment the record is built; the newest record is what
			// getLatestFirmwareUpdateByIDRACIP returns.
			Calendar cal = Calendar.getInstance();
	        cal.setTime(new Date());
			firmwareUpdate.setCreationTime(cal);
			firmwareUpdates.add(firmwareUpdate);
		}
		return firmwareUpdates;
	}

	public FirmwareUpdateRepository getFirmwareRepository() {
		return firmwareRepository;
	}

	public void setFirmwareRepository(FirmwareUpdateRepository firmwareRepository) {
		this.firmwareRepository = firmwareRepository;
		// Fail all the Pending and InProgress firmware Updates
		List<FirmwareUpdate> firmwareUpdates = 
				firmwareRepository.getFirmwareUpdatesByStatus(FirmwareUpdateStatus.PENDING);
		
		if(firmwareUpdates != null && firmwareUpdates.size() >0){
			for(FirmwareUpdate firmwareUpdate : firmwareUpdates){
				firmwareUpdate.setFirmwareUpdateStatus(FirmwareUpdateStatus.FAILED.value());
			}
			firmwareRepository
			.createOrUpdateFirmwareUpdate(firmwareUpdates);
		}
		
		firmwareUpdates = 
				firmwareRepository.getFirmwareUpdatesByStatus(FirmwareUpdateStatus.IN_PROGRESS);
		if(firmwareUpdates != null && firmwareUpdates.size() > 0){
			for(FirmwareUpdate firmwareUpdate : firmwareUpdates){
				firmwareUpdate.setFirmwareUpdateStatus(FirmwareUpdateStatus.FAILED.value());
			}
			firmwareRepository
			.createOrUpdateFirmwareUpdate(firmwareUpdates);
		}
	}

	public RacadmCommandsRepository getRacadmCommandsRepository() {
		return racadmCommandsRepository;
	}

	public void setRacadmCommandsRepository(
			RacadmCommandsRepository racadmCommandsRepository) {
		this.racadmCommandsRepository = racadmCommandsRepository;
	}

	@Override
	public Map<String, String> getFirmwareUpdateStatusByiDRACIP(
			List<String> iDRACIPs, String consoleNetworkAddress)
			throws Exception {
		logger.info("Entering the method getFirmwareUpdateStatusByiDRACIP() ");
		Map<String, String> iDracIPToStatus = new HashMap<String, String>();
		FirmwareUpdate firmwareUpdate = null;
		for( String iDRACIP : iDRACIPs) {
			SessionDetail sessionDetail = null;
			// Starts as the input so that an address that cannot be resolved is still looked up as
			// given.
			String ip = iDRACIP;
			try {
				sessionDetail = getSessionDetail(iDRACIP);
				ip = sessionDetail.getIpAddress();
			} catch(Exception e) {
				//Consume the exception: if the IP is not found, fall back to looking it up as given
			}
			firmwareUpdate = 
					firmwareRepository.getLatestFirmwareUpdateByIDRACIP(
							ip, consoleNetworkAddress);

			if (null != firmwareUpdate) {
				// Keys are the inputs as given; inputs with no stored record are left out, and
				// duplicate inputs share one entry.
				iDracIPToStatus.put(iDRACIP,
						firmwareUpdate.getFirmwareUpdateStatus());
			}
		}
		logger.info("Exiting the method getFirmwareUpdateStatusByiDRACIP() ");
		return iDracIPToStatus;
	}

	@Override
	public String getFirmwareUpdateISOLocation() {
		// Only stored and returned here; this class does not read it.
		return firmwareUpdateISOLocation;
	}

	public void setFirmwareUpdateISOLocation(String firmwareUpdateISOLocation) {
		this.firmwareUpdateISOLocation = firmwareUpdateISOLocation;
	}
	
	@Override
	public List<FirmwareVersions> getNonCompliantBareMetalFirmwareVersions(
			SourceType sourceType, String consoleNetworkAddress)
			throws Exception {
		logger.info("Entering the method getNonCompliantBareMetalFirmwareVersions() ");
		// Only unprovisioned servers in QUARANTINED state with at least one device management
		// entry are used, and only the address of the first entry.
		List<ServerDevice> servers = provisionManager.getUnprovisionedServers();
		// Get IDRACIP or hostIPs of all the bare metal servers in quarantine
		List<String> iDracIPs = new ArrayList<String>();
		for(ServerDevice server : servers) {
			if(server.getOperationalStatus() != null
					&& OperationalStatusEnum.QUARANTINED.getId().equals(server.getOperationalStatus().getOperationStatus())
					&& !CollectionUtils.isEmpty(server.getDeviceManagement())) {
				iDracIPs.add(server.getDeviceManagement().get(0).getIpAddress());
			}
		}
		//Call get firmware version for each IDRAC to get the non compliant versions
		List<FirmwareVersions> firmwareVersionsList = new ArrayList<FirmwareVersions>();
		// Returns an empty list for no matching servers instead of calling getFirmwareVersions,
		// which rejects an empty list. The versions of every matching server are returned with no
		// filtering here.
		if( iDracIPs.size() > 0 ) {
			firmwareVersionsList.addAll( getFirmwareVersions(
					iDracIPs, sourceType, consoleNetworkAddress) );
		}
		logger.info("Exiting the method getNonCompliantBareMetalFirmwareVersions() ");
		return firmwareVersionsList;
	}

	@Override
	public void clearFirmwareUpdates() {
		try {
			// Failures are logged and not propagated, so callers cannot tell whether the table was
			// cleared.
			firmwareRepository.clearFirmwareUpdateTable();
		} catch(Exception e) {
			logger.error(e);
		}
	}
}
