/*
 * Pushes a stored part-replacement policy to one managed server over WS-Management. It looks up
 * the group configuration for the device, turns its three settings into attribute values, and
 * writes each one that is not DO_NOT_CHANGE. It then creates a config job and reads the attributes
 * back to confirm them. processTask drives the flow: invokeLCSetAttributeCmd records a write
 * status per attribute in the *SettingsState fields, and checkIfPRSettingsApplied uses those and
 * the mapped *_Value fields to choose what to verify, storing results in the *ConfigState fields.
 * Because this state lives in instance fields, mapping must come before writing and writing before
 * verifying; cleanup clears all of it.
 */
package com.selnenia.pg.spectre.business.task.partreplacement;

import com.selnenia.pg.spectre.business.license.TejasLicenseManagerImpl;
import com.selnenia.pg.spectre.business.partreplacement.PartReplacementMgr;
import com.selnenia.pg.spectre.business.partreplacement.PartReplacementRepository;
import com.selnenia.pg.spectre.business.partreplacement.entity.PartReplacementGroupConfig;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateCSIRCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePartConfigUpdateCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePartFirmwareUpdateCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.LCServiceCreateConfigJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetPRCSIORAttributeCMD;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetPRConfigUpdateCMD;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetPRFwUpdateCMD;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.InstanceCSIR;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.InstanceSetAttribute;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.license.TetrisLicenseManager;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.utilities.iDracCardEnumerationUtil;

import org.apache.commons.lang.WordUtils;
import org.apache.log4j.Logger;

/**
 * processTask is called with one Device, and each failure path ends in a RuntimeSpectreException
 * with an error ID, mostly carrying the host IP or name as its attribute.
 */
public class PartReplacementSubTask extends TetrisBaseSubTask {

	private static final Logger      logger                                = Logger.getLogger(PartReplacementSubTask.class);
	private PartReplacementMgr       partReplacementMgr;
	private PartReplacementRepository repository                           = null;
	private String                   sErrMsg                               = "";
	private String                   userName;

	/**
	 * Values produced by the get*AttributeValue mappers for the current run; they are fields
	 * because checkIfPRSettingsApplied later compares the read-back values against them with
	 * equalsIgnoreCase.
	 */
	private String                   csior_Value;
	private String                   partFwUpdate_Value;
	private String                   partConfigUpdate_Value;

	/**
	 * Sentinel that every mapper returns for null or unrecognised input; an attribute holding it
	 * is neither written nor verified.
	 */
	private final String             DO_NOT_CHANGE                         = "DO_NOT_CHANGE";
	private final String             ENABLED                               = "Enabled";
	private final String             DISABLED                              = "Disabled";
	// Part Firmware Update Configuration
	private final String             ALLOW_VERSION_UPGRADE_ONLY            = "Allow version upgrade only";
	private final String             MATCH_FIRMWARE_OF_REPLACED_PART       = "Match firmware of replaced part";
	private final String             DISABLE                               = "Disable";
	// Part Configuration Update
	private final String             APPLY_ALWAYS                          = "Apply always";
	private final String             APPLY_ON_FIRMWARE_MATCH               = "Apply only if firmware match";

	/**
	 * Read-back result per attribute; it stays null when the write was skipped or did not return
	 * SUCCESS, and only a FAILED value blocks overall success.
	 */
	private LCConfigJobStatus        csiorConfigState;
	private LCConfigJobStatus        partFirmwareUpdateConfigState;
	private LCConfigJobStatus        partConfigUpdateConfigState;

	/**
	 * Write result per attribute; it stays null when the mapped value was DO_NOT_CHANGE, so null
	 * means the write was never attempted.
	 */
	private LCConfigJobStatus        csiorSettingsState;
	private LCConfigJobStatus        partFirmwareUpdateSettingsState;
	private LCConfigJobStatus        partConfigUpdateSettingsState;

	/**
	 * Two-state result shared by the write and verify steps; a null field covers the third case,
	 * not attempted.
	 */
	public enum LCConfigJobStatus {
		SUCCESS, FAILED
	}

	protected TetrisLicenseManager tejasLicenseManagerImpl;

	public void setCreatedBy(final String user) {
		this.userName = user;

	}

	public PartReplacementMgr getPartReplacementMgr() {
		return this.partReplacementMgr;
	}

	public void setPartReplacementMgr(final PartReplacementMgr partReplacementMgr) {
		this.partReplacementMgr = partReplacementMgr;
	}

	public PartReplacementRepository getRepository() {
		return this.repository;
	}

	public void setRepository(final PartReplacementRepository repository) {
		this.repository = repository;
	}

	public TetrisLicenseManager getTejasLicenseManagerImpl() {
		return tejasLicenseManagerImpl;
	}

	public void setTejasLicenseManagerImpl(TetrisLicenseManager tejasLicenseManagerImpl) {
		this.tejasLicenseManagerImpl = tejasLicenseManagerImpl;
	}

	@Override
	protected void processTask(Device host) throws Exception {

		logger.info("Inside  processTask PartReplacementSubTask IP..." + host.getIP());

		// The lockdown check runs before the license is requested, so a locked-down server fails
		// with 580004 before any license is taken; it queries getIdracIP(), while every later
		// command targets getIP().
		iDracCardEnumerationUtil systemLockDownAttrib = new iDracCardEnumerationUtil();
		if (systemLockDownAttrib.isSystemLockDownModeEnabled(host.getIdracIP(), host.getLoginName(), host.getLoginPassword())) {
			logger.info("PartReplacementSubTask: iDrac system Lockdown State Enabled ");
			RuntimeSpectreException excep = new RuntimeSpectreException();
			excep.setErrorID(580004);
			throw excep;

		}

		// Any exception from the license step, including the 450003 thrown just below when
		// acquisition returns false, is caught here, logged as a user-facing GET_LICENSE_FAILURE
		// and replaced by a new 450003 carrying the host name.
		try {
			if (!isLicenseAcquiredSuccesful(host)) {
				logger.error(" Get license failed for service " + host.getIP());

				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(450003);
				exception.addAttribute(host.getName());
				throw exception;
			}
		} catch (Exception e) {
			e.printStackTrace();

			String msg = FriendlyLogMessage.createLogMessage("GET_LICENSE_FAILURE", new String[]{host.getIP()});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			logger.error("DCLM license acquire failed :-" + e.getStackTrace());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(450003);
			exception.addAttribute(host.getName());
			throw exception;
		}

		// The policy is keyed by the device's entity ID; with no stored group config there is
		// nothing to apply, so the task ends with 450004.
		PartReplacementGroupConfig config = repository.getPartReplacementGroupConfigDetail(host.getEntityId());
		if (config == null) {

			logger.error("Part Configuration task failed no devices");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(450004);
			exception.addAttribute(host.getIP());
			throw exception;
		}

		// Example: stored csior "enabled", firmware setting null and config setting "APPLY_ALWAYS"
		// map to "Enabled", DO_NOT_CHANGE and "Apply always", so only two attributes are written
		// and later verified.
		csior_Value = getCSIORAttributeValue(config.getCsiorSetting());
		partFwUpdate_Value = getPartFWUpdateAttributeValue(config.getPartFwUpdateSetting());
		partConfigUpdate_Value = getPartConfigUpdateAttributeValue(config.getPartConfigUpdateSetting());

		logger.info("CSIOR value:" + csior_Value);
		logger.info("Part Firmware Update Value:" + partFwUpdate_Value);
		logger.info("Part Configuration Update Value:" + partConfigUpdate_Value);

		logger.info("Setting Part Replacement Attributes");
		String msg = FriendlyLogMessage.createLogMessage("TASK_PR_IN_PROGRESS", new String[]{host.getIP()});
		logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
		try {
			// True if at least one write returned SUCCESS; when all three values are DO_NOT_CHANGE
			// nothing is written, this is false, and the task ends with 450002.
			boolean isSettingsSuccess = invokeLCSetAttributeCmd(host, csior_Value, partFwUpdate_Value, partConfigUpdate_Value);
			logger.info("PartReplacementSubTask : isSettingsSuccess=" + isSettingsSuccess);
			boolean isPRConfigSuccess = false;

			// The config job is created only after at least one successful write; otherwise
			// isPRConfigSuccess stays false.
			if (isSettingsSuccess) {
				isPRConfigSuccess = TrigggerConfigAction(host.getIP(), host.getLoginName(), host.getLoginPassword());
			}

			logger.info("PartReplacementSubTask: isPRConfigSuccess=" + isPRConfigSuccess);
			// False here means either that no write succeeded or that a read-back found a
			// mismatch; both report 450002 with the IP.
			if (!isPRConfigSuccess) {
				logger.info("Some of the Part Replacement configurations Failed");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(450002);
				exception.addAttribute(host.getIP());
				throw exception;
			}
			String mesg = FriendlyLogMessage.createLogMessage("TASK_APPLY_CONFIG_SUCCESS", new String[]{host.getIP()});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, mesg);
		} catch (Exception ex) {
			// Logs and rethrows the same exception, so 580004, 450001, 450008 and 450002 keep
			// their error IDs on the way out.
			logger.info("PartReplacementSubTask : Exception Occured" + ex.getMessage());
			throw ex;
		}
		logger.info("Part Replacement configuration completed");
		String mesg = FriendlyLogMessage.createLogMessage("TASK_PR_COMPLETE", new String[]{host.getIP()});
		logger.log(SpectreLogLevel.USER_FACING_INFO, mesg);
	}

	/**
	 * Writes the CSIOR attribute and maps the reply to SUCCESS or FAILED. An exception from
	 * execute becomes 450001 with the IP. A failed reply whose LC error code is LOCKDOWNENABLED
	 * becomes 580004. Any other failure is logged as TASK_SET_CSIOR_FAIL and returns FAILED, so
	 * the caller still tries the other attributes. The outer catch only logs and rethrows.
	 */
	private LCConfigJobStatus ApplyCSIORSetting(String IP, String username, String password, String updateValue) throws Exception {
		CommandResponse wsmanResponse = null;
		try {

			logger.info("setting csior attribute");
			SetPRCSIORAttributeCMD cmd = new SetPRCSIORAttributeCMD(IP, username, password, updateValue);
				try {
					wsmanResponse = cmd.execute();
				} catch (Exception unreachableExp) {
					logger.error("ApplyCSIORSetting: unreachableExp" + unreachableExp.getMessage());
					RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
					wsmanExc.setErrorID(450001);
					wsmanExc.addAttribute(IP);
					throw wsmanExc;
				}

			if (wsmanResponse != null && wsmanResponse.isbSuccess()) {
				logger.info("SUCCESS setting csior attribute");
				return LCConfigJobStatus.SUCCESS;
			} else {
				logger.info("FAILED setting csior attribute");
				if (wsmanResponse != null && wsmanResponse.getLCErrorCode().equals("LOCKDOWNENABLED")) {
					RuntimeSpectreException excep = new RuntimeSpectreException();
					excep.setErrorID(580004);
					throw excep;
				}
				// The LC error string is lowercased, capitalised per whitespace-separated word by
				// WordUtils, then has its underscores replaced, so "INVALID_VALUE" becomes
				// "Invalid value", not "Invalid Value"; a null response gives an empty detail.
				String lcmsg = wsmanResponse == null ? "" : WordUtils.capitalize(wsmanResponse.getLCErrorStr().toLowerCase()).replace('_', ' ');
				logger.error("Failed to execute csior Command");
				String failmsg = FriendlyLogMessage.createLogMessage("TASK_SET_CSIOR_FAIL", new String[]{IP, lcmsg});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, failmsg);
				return LCConfigJobStatus.FAILED;
			}
		} catch (Exception ex) {
			logger.error("Exception in executing WSMAN call: " + ex.getMessage());
			throw ex;
		}

	}

	/**
	 * Same reply handling as ApplyCSIORSetting for the part firmware update attribute, with
	 * TASK_SET_PART_FWUPDATE_FAIL as the user message on a plain failure.
	 */
	private LCConfigJobStatus ApplyPRFwUpdateSetting(String IP, String username, String password, String updateValue) throws RuntimeSpectreException {
		CommandResponse wsmanResponse = null;
		try {
			SetPRFwUpdateCMD cmd = new SetPRFwUpdateCMD(IP, username, password, updateValue);
			try {
				wsmanResponse = cmd.execute();
			} catch (Exception unreachableExp) {
				logger.error("ApplyPRFwUpdateSetting: unreachableExp" + unreachableExp.getMessage());
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(450001);
				wsmanExc.addAttribute(IP);
				throw wsmanExc;
			}

			if (wsmanResponse != null && wsmanResponse.isbSuccess()) {
				return LCConfigJobStatus.SUCCESS;
			} else {
				if (wsmanResponse != null && wsmanResponse.getLCErrorCode().equals("LOCKDOWNENABLED")) {
					RuntimeSpectreException excep = new RuntimeSpectreException();
					excep.setErrorID(580004);
					throw excep;
				}
				String lcmsg = wsmanResponse == null ? "" : WordUtils.capitalize(wsmanResponse.getLCErrorStr().toLowerCase()).replace('_', ' ');
				logger.error("Failed to execute Part Firmware update Command");
				String failmsg = FriendlyLogMessage.createLogMessage("TASK_SET_PART_FWUPDATE_FAIL", new String[]{IP, lcmsg});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, failmsg);
				return LCConfigJobStatus.FAILED;
			}
		} catch (Exception ex) {
			logger.error("Exception in executing WSMAN call: " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Same reply handling as ApplyCSIORSetting for the part configuration update attribute, with
	 * TASK_SET_PART_CONFIGUPDATE_FAIL as the user message on a plain failure.
	 */
	private LCConfigJobStatus ApplyPRConfigUpdateSetting(String IP, String username, String password, String updateValue) throws RuntimeSpectreException {
		CommandResponse wsmanResponse = null;
		try {
			SetPRConfigUpdateCMD cmd = new SetPRConfigUpdateCMD(IP, username, password, updateValue);
			try {
				wsmanResponse = cmd.execute();
			} catch (Exception unreachableExp) {
				logger.error("ApplyPRConfigUpdateSetting: unreachableExp" + unreachableExp.getMessage());
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(450001);
				wsmanExc.addAttribute(IP);
				throw wsmanExc;
			}

			if (wsmanResponse != null && wsmanResponse.isbSuccess()) {
				return LCConfigJobStatus.SUCCESS;
			} else {
				if (wsmanResponse != null && wsmanResponse.getLCErrorCode().equals("LOCKDOWNENABLED")) {
					RuntimeSpectreException excep = new RuntimeSpectreException();
					excep.setErrorID(580004);
					throw excep;
				}
				String lcmsg = wsmanResponse == null ? "" : WordUtils.capitalize(wsmanResponse.getLCErrorStr().toLowerCase()).replace('_', ' ');
				logger.error("Failed to execute Part Configuration update Command");
				String failmsg = FriendlyLogMessage.createLogMessage("TASK_SET_PART_CONFIGUPDATE_FAIL", new String[]{IP, lcmsg});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, failmsg);
				return LCConfigJobStatus.FAILED;
			}
		} catch (Exception ex) {
			logger.error("Exception in executing WSMAN call: " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * The job created by LCServiceCreateConfigJobCmd must report success before any attribute is
	 * read back; the boolean returned is exactly what checkIfPRSettingsApplied reports.
	 */
	private boolean TrigggerConfigAction(String IP, String username, String password) throws Exception {
		try {
			LCServiceCreateConfigJobCmd cmd = new LCServiceCreateConfigJobCmd(IP, username, password);

				boolean isSuccess = cmd.execute();
				logger.info("TrigggerConfigAction::isSuccess" + isSuccess);
				if (!isSuccess) {
					logger.info("TrigggerConfigAction::isSuccess false");
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(450008);
					exception.addAttribute(IP);
					throw exception;
				}

				boolean isConfigSuccess = checkIfPRSettingsApplied(IP, username, password);
				if (!isConfigSuccess) {
					return false;
				} else {
					return true;
				}
			} catch (Exception ex) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(450008);
				exception.addAttribute(IP);
				throw exception;
			}

	}

	// Reads back each attribute that was set successfully and checks it now holds the requested value.
	private boolean checkIfPRSettingsApplied(String IP, String username, String password) {


		// Verification runs only for attributes whose write returned SUCCESS; the config state is
		// preset to FAILED, so an exception during read-back, which is caught and logged, still
		// counts as a mismatch.
		if (csiorSettingsState != null && csiorSettingsState.equals(LCConfigJobStatus.SUCCESS)) {
			csiorConfigState = LCConfigJobStatus.FAILED;
			try {
				EnumerateCSIRCmd enumerator = new EnumerateCSIRCmd(IP, username, password);
				InstanceCSIR instanceCSIR = enumerator.execute();
				logger.info("checkIfPRSettingsApplied::checking");
				// The current value must be non-null and equal the value sent, ignoring case; for
				// example "enabled" read back after writing "Enabled" passes.
				if ((instanceCSIR.currentValue != null) && (instanceCSIR.currentValue.equalsIgnoreCase(csior_Value))) {
					csiorConfigState = LCConfigJobStatus.SUCCESS;
					logger.info("CSIOR setting completed succesfully");
					String mesg = FriendlyLogMessage.createLogMessage("TASK_CSIOR_CONFIG_SUCCESS",
							new String[]{IP});
					logger.log(SpectreLogLevel.USER_FACING_SUCCESS, mesg);
				} else {
					logger.info("CSIOR setting failed");
					String mesg = FriendlyLogMessage.createLogMessage("TASK_CSIOR_CONFIG_FAIL",
							new String[]{IP});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, mesg);
				}

			} catch (Exception ex) {
				logger.info(" CSIOR config setting Exception occured" + ex.getMessage());
				logger.info("CSIOR setting failed");
				String mesg = FriendlyLogMessage.createLogMessage("TASK_CSIOR_CONFIG_FAIL",
						new String[]{IP});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, mesg);
			}

		}
		// Same verify pattern for the part firmware update attribute, compared with
		// partFwUpdate_Value.
		if (partFirmwareUpdateSettingsState != null && partFirmwareUpdateSettingsState.equals(LCConfigJobStatus.SUCCESS)) {
			partFirmwareUpdateConfigState = LCConfigJobStatus.FAILED;
			try {
				EnumeratePartFirmwareUpdateCmd enumerator = new EnumeratePartFirmwareUpdateCmd(IP, username, password);
				InstanceSetAttribute instanceSetFWAttribute = enumerator.execute();
				if ((instanceSetFWAttribute.currentValue != null) && (instanceSetFWAttribute.currentValue.equalsIgnoreCase(partFwUpdate_Value))) {
					partFirmwareUpdateConfigState = LCConfigJobStatus.SUCCESS;
					logger.info("Part Firmware Update setting completed succesfully");
					String mesg = FriendlyLogMessage.createLogMessage("TASK_PART_FWUPDATE_CONFIG_SUCCESS",
							new String[]{IP});
					logger.log(SpectreLogLevel.USER_FACING_SUCCESS, mesg);
				} else {
					logger.info("Part Firmware Update setting failed");
					String mesg = FriendlyLogMessage.createLogMessage("TASK_PART_FWUPDATE_CONFIG_FAIL",
							new String[]{IP});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, mesg);
				}
			} catch (Exception ex) {
				logger.info(" Part Firmware UPdate config setting Exception occured" + ex.getMessage());
				logger.info("Part Firmware Update setting failed");
				String mesg = FriendlyLogMessage.createLogMessage("TASK_PART_FWUPDATE_CONFIG_FAIL",
						new String[]{IP});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, mesg);
			}

		}
		// Same verify pattern for the part configuration update attribute, compared with
		// partConfigUpdate_Value.
		if (partConfigUpdateSettingsState != null && partConfigUpdateSettingsState.equals(LCConfigJobStatus.SUCCESS)) {
			partConfigUpdateConfigState = LCConfigJobStatus.FAILED;
			try {
				EnumeratePartConfigUpdateCmd enumerator = new EnumeratePartConfigUpdateCmd(IP, username, password);
				InstanceSetAttribute instanceSetCfgAttribute = enumerator.execute();
				if ((instanceSetCfgAttribute.currentValue != null) && (instanceSetCfgAttribute.currentValue.equalsIgnoreCase(partConfigUpdate_Value))) {
					partConfigUpdateConfigState = LCConfigJobStatus.SUCCESS;
					logger.info("Part Configuration Update setting completed succesfully");
					String mesg = FriendlyLogMessage.createLogMessage("TASK_PART_CONFIGUPDATE_CONFIG_SUCCESS",
							new String[]{IP});
					logger.log(SpectreLogLevel.USER_FACING_SUCCESS, mesg);
				} else {
					logger.info("Part Configuration Update setting failed");
					String mesg = FriendlyLogMessage.createLogMessage("TASK_PART_CONFIGUPDATE_CONFIG_FAIL",
							new String[]{IP});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, mesg);

				}
			} catch (Exception ex) {
				logger.info("Part Configuration Update setting failed");
				String mesg = FriendlyLogMessage.createLogMessage("TASK_PART_CONFIGUPDATE_CONFIG_FAIL",
						new String[]{IP});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, mesg);
			}
		}
		// Only a FAILED config state makes this false; null states are ignored. A write that
		// returned FAILED leaves its config state null, so with CSIOR verified and the firmware
		// write FAILED, this returns true.
		if ((csiorConfigState != null && csiorConfigState.equals(LCConfigJobStatus.FAILED)) ||
				(partFirmwareUpdateConfigState != null && partFirmwareUpdateConfigState.equals(LCConfigJobStatus.FAILED)) ||
				(partConfigUpdateConfigState != null && partConfigUpdateConfigState.equals(LCConfigJobStatus.FAILED))) {
			logger.info("TrigggerConfigAction::returning false");
			return false;
		} else {
			logger.info("TrigggerConfigAction::returning true");
			return true;
		}
	}


	/**
	 * Case-insensitive: "enabled" gives "Enabled", "DISABLED" gives "Disabled", and null or any
	 * other text gives DO_NOT_CHANGE; the result is never null, which invokeLCSetAttributeCmd
	 * relies on.
	 */
	private String getCSIORAttributeValue(String updateValue) {
		String attribValue = DO_NOT_CHANGE;
		if (updateValue != null && updateValue.equalsIgnoreCase(ENABLED)) {
			attribValue = "Enabled";
		} else if (updateValue != null && updateValue.equalsIgnoreCase(DISABLED)) {
			attribValue = "Disabled";
		}

		return attribValue;
	}

	/**
	 * Turns stored enum-style names into the strings sent to the device, ignoring case:
	 * "ALLOW_VERSION_UPGRADE_ONLY" gives "Allow version upgrade only",
	 * "MATCH_FIRMWARE_OF_REPLACED_PART" gives "Match firmware of replaced part", "Disabled" gives
	 * "Disable" without the d, and anything else gives DO_NOT_CHANGE.
	 */
	private String getPartFWUpdateAttributeValue(String updateValue) {
		String attribValue = DO_NOT_CHANGE;
		if (updateValue != null && updateValue.equalsIgnoreCase("ALLOW_VERSION_UPGRADE_ONLY")) {
			attribValue = ALLOW_VERSION_UPGRADE_ONLY;
		} else if (updateValue != null && updateValue.equalsIgnoreCase("MATCH_FIRMWARE_OF_REPLACED_PART")) {
			attribValue = MATCH_FIRMWARE_OF_REPLACED_PART;
		} else if (updateValue != null && updateValue.equalsIgnoreCase(DISABLED)) {
			attribValue = DISABLE;
		}

		return attribValue;
	}

	/**
	 * Same scheme: "APPLY_ALWAYS" gives "Apply always", "APPLY_ON_FIRMWARE_MATCH" gives "Apply
	 * only if firmware match", and "Disabled" stays "Disabled", unlike the firmware mapper's
	 * "Disable"; anything else gives DO_NOT_CHANGE.
	 */
	private String getPartConfigUpdateAttributeValue(String updateValue) {
		String attribValue = DO_NOT_CHANGE;
		if (updateValue != null && updateValue.equalsIgnoreCase("APPLY_ALWAYS")) {
			attribValue = APPLY_ALWAYS;
		} else if (updateValue != null && updateValue.equalsIgnoreCase("APPLY_ON_FIRMWARE_MATCH")) {
			attribValue = APPLY_ON_FIRMWARE_MATCH;
		} else if (updateValue != null && updateValue.equalsIgnoreCase(DISABLED)) {
			attribValue = DISABLED;
		}

		return attribValue;
	}

	/**
	 * Returns sErrMsg as held; cleanup resets it to an empty string.
	 */
	@Override
	protected String getHostErrorMessageCode(Device host) {
		return this.sErrMsg;
	}

	/**
	 * Runs the parent cleanup first, then clears the collaborators and every per-run field, so if
	 * the instance runs again its state fields start null, which the write and verify checks read
	 * as not attempted.
	 */
	@Override
	protected void cleanup() {
		super.cleanup();
		this.partReplacementMgr = null;
		this.tejasLicenseManagerImpl = null;
		this.repository = null;
		this.sErrMsg = "";
		this.csior_Value = null;
		this.partFwUpdate_Value = null;
		this.partConfigUpdate_Value = null;
		this.csiorConfigState = null;
		this.partFirmwareUpdateConfigState = null;
		this.partConfigUpdateConfigState = null;
		this.csiorSettingsState = null;
		this.partFirmwareUpdateSettingsState = null;
		this.partConfigUpdateSettingsState = null;

	}

	/**
	 * Credentials used here come from the Device getters on each call.
	 */
	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	/**
	 * Fetches the bean named "tejasLicenseManagerImpl" from Spring instead of reading the field of
	 * that name, casts it to TejasLicenseManagerImpl, and asks for one "PartReplacement" license
	 * keyed by the server name; exceptions propagate to processTask, which rewraps them as 450003.
	 */
	private boolean isLicenseAcquiredSuccesful(Device server) throws Exception {
		TejasLicenseManagerImpl licMngr = (TejasLicenseManagerImpl) SpringUtil.getBean("tejasLicenseManagerImpl");
		if (licMngr.acquireLicense("PartReplacement", server.getName(), 1)) {
			logger.info("Get license success");
			return true;
		} else {
			logger.error("Get license Failed");
			return false;

		}
	}

	/**
	 * The parameters shadow the fields of the same name. Writes run in a fixed order, CSIOR, part
	 * firmware update, part configuration update, and a FAILED write does not stop the next one;
	 * an exception such as 580004 or 450001 aborts the remaining writes and leaves earlier states
	 * set.
	 */
	private boolean invokeLCSetAttributeCmd(Device host, String csior_Value, String partFwUpdate_Value, String partConfigUpdate_Value) throws Exception {
		try {
			logger.info("Inside invokeLCSetAttributeCmd");
			// csior_Value is the receiver of equalsIgnoreCase, so it must be non-null; the mappers
			// never return null.
			if (!csior_Value.equalsIgnoreCase(DO_NOT_CHANGE)) {
				logger.info("Setting CSIOR Attribute");
				String msg = FriendlyLogMessage.createLogMessage("TASK_SET_CSIOR", new String[]{host.getIP()});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				csiorSettingsState = ApplyCSIORSetting(host.getIP(), host.getLoginName(), host.getLoginPassword(), csior_Value);

			}

			if (!partFwUpdate_Value.equalsIgnoreCase(DO_NOT_CHANGE)) {
				logger.info("Setting Part Firmware Update Attribute");
				String msg = FriendlyLogMessage.createLogMessage("TASK_SET_PART_FWUPDATE", new String[]{host.getIP()});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				partFirmwareUpdateSettingsState = ApplyPRFwUpdateSetting(host.getIP(), host.getLoginName(), host.getLoginPassword(), partFwUpdate_Value);

			}

			if (!partConfigUpdate_Value.equalsIgnoreCase(DO_NOT_CHANGE)) {
				logger.info("Setting Part COnfiguration Update Attribute");
				String msg = FriendlyLogMessage.createLogMessage("TASK_SET_PART_CONFIGUPDATE",
						new String[]{host.getIP()});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				partConfigUpdateSettingsState = ApplyPRConfigUpdateSetting(host.getIP(), host.getLoginName(), host.getLoginPassword(), partConfigUpdate_Value);

			}

			// && binds tighter than ||, so each null check pairs with its own equals; for example
			// CSIOR FAILED, firmware SUCCESS and configuration null give true.
			if ((csiorSettingsState != null) && csiorSettingsState.equals(LCConfigJobStatus.SUCCESS) || (partFirmwareUpdateSettingsState != null) && partFirmwareUpdateSettingsState.equals(LCConfigJobStatus.SUCCESS) || (partConfigUpdateSettingsState != null) && partConfigUpdateSettingsState.equals(LCConfigJobStatus.SUCCESS)) {
				logger.info("Success setting one of 3 attribs invokeLCSetAttributeCmd");
				return true;
			} else {
				logger.info("Failure setting one of 3 attribs invokeLCSetAttributeCmd");
				return false;
			}

		} catch (Exception UnreachableExp) {
			// The exception is rethrown unchanged to processTask.
			throw UnreachableExp;
		}
	}

}
