/*
 * Runs one step of a six-step SCOM console enrollment for a Device and calls ScomEnrolmentMgr to
 * do that step's work; the device's task name picks the step. The steps are chained through
 * deployStatusMap. Each step after the first refuses to run when its predecessor is marked
 * "Failed", and any failure marks the failing step and every later step "Failed". Steps pass data
 * through fields. The metadata step stores the ManagementGroup, the apply step reads it and
 * derives primaryMsFqdn, and the copy, import and SNMP steps then target that FQDN. Failures
 * become a RuntimeSpectreException whose localized message and detail are also written into static
 * fields on SpectreConfigurationMgrImpl.
 */
package com.selnenia.pg.spectre.business.task.onboarding;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgrImpl;
import com.selnenia.pg.spectre.business.scomenrolment.ScomEnrolmentMgr;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementGroup;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementServer;
import com.selnenia.pg.spectre.integration.scom.onboarding.jpa.SCOMEnrollmentConfigurationRepository;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMEnrollmentSubTaskEnum;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SCOMMonitoringScope;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * One instance holds the per-job state, which the step handlers read and write in sequence.
 */
public class EnrollSCOMConsoleSubTask extends TetrisBaseSubTask {

	private final static Logger logger = Logger
			.getLogger(EnrollSCOMConsoleSubTask.class);
	/**
	 * Injected through its setter; no method in this class reads it.
	 */
	private SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository;
	/**
	 * Performs the remote work of every step; each handler throws when its call returns false.
	 */
	private ScomEnrolmentMgr scomEnrollmentMgr;
	/**
	 * Step status keyed by the sub-task name values. This class only ever writes or tests the
	 * value "Failed"; any other value, or an existing entry, counts as not failed.
	 */
	private ConcurrentHashMap<String, String> deployStatusMap = new ConcurrentHashMap<String, String>();
	private long groupId;
	/**
	 * Value is 30000, so each pause after a successful step lasts 30 seconds.
	 */
	private static final int ONE_MIN_IN_MILIS = 30000;

	/**
	 * Static, so it is shared by every instance of this class. The metadata step assigns it and
	 * the apply step reads it, including when the two steps run on different instances.
	 */
	private static ManagementGroup managementGroup = null;
	/**
	 * Set only by setPrimaryManagementServer during the apply step on this instance. The copy,
	 * import and SNMP steps send it as the console FQDN, so it stays null unless that step ran
	 * here first.
	 */
	private String primaryMsFqdn = null;
	/**
	 * Credential profile used before this enrollment; 0 means there is none, and the apply step
	 * then skips dissociation.
	 */
	private int previousCredentialId;
	/**
	 * Passed unchanged to importManagementPacks; no other step uses it.
	 */
	private boolean lastJobFailed;

	/**
	 * Built from the host's comma-separated scope string by setMonitoringScopeSelected. It holds
	 * each recognised scope at most once and is never cleared, so repeated calls only add missing
	 * scopes.
	 */
	List<String> selectedMonitoringScopeList = new ArrayList<String>();

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public SCOMEnrollmentConfigurationRepository getScomEnrollmentConfigRepository() {
		return scomEnrollmentConfigRepository;
	}

	public void setScomEnrollmentConfigRepository(
			SCOMEnrollmentConfigurationRepository scomEnrollmentConfigRepository) {
		this.scomEnrollmentConfigRepository = scomEnrollmentConfigRepository;
	}

	public ConcurrentHashMap<String, String> getDeployStatusMap() {
		return deployStatusMap;
	}

	/**
	 * Replacing the map lets several sub-task instances share one status map, which makes the
	 * predecessor checks see failures recorded by other instances.
	 */
	public void setDeployStatusMap(
			ConcurrentHashMap<String, String> deployStatusMap) {
		this.deployStatusMap = deployStatusMap;
	}

	public ScomEnrolmentMgr getScomEnrollmentMgr() {
		return scomEnrollmentMgr;
	}

	public void setScomEnrollmentMgr(ScomEnrolmentMgr scomEnrollmentMgr) {
		this.scomEnrollmentMgr = scomEnrollmentMgr;
	}

	public int getPreviousCredentialId() {
		return previousCredentialId;
	}

	public void setPreviousCredentialId(int previousCredentialId) {
		this.previousCredentialId = previousCredentialId;
	}
	
	public boolean isLastJobFailed() {
		return lastJobFailed;
	}

	public void setLastJobFailed(boolean lastJobFailed) {
		this.lastJobFailed = lastJobFailed;
	}

	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	@Override
	protected void processTask(Device host) throws Exception {

		logger.info(host.getTaskName() + ": inside processTask");
		try {
			logger.info("Selected list : " + selectedMonitoringScopeList);

			String subTaskName = host.getTaskName();
			if (subTaskName
					.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.VALIDATING_CREDENTIALS
							.value()))
				processValidateCredential(host);
			if (subTaskName
					.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.COLLECTING_MANAGEMENT_GROUP_METADATA
							.value()))
				processCollectingMGMetadata(host);
			if (subTaskName
					.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.APPLYING_CONFIGURATION
							.value()))
				processApplyingConfiguration(host);
			if (subTaskName
					.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.COPYING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value())) {
				processCopyingMpsToManagementServer(host);
			}
			if (subTaskName
					.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value())) {
				processImportingMpsToManagementServer(host);
			}
			if (subTaskName
					.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT
							.value())) {
				processCreateOrUpdateSNMPRunAsAccount(host);
			}

		} catch (Exception e) {
			// Logs and rethrows unchanged; the handlers have already marked steps failed and
			// converted the exception.
			logger.error("Error captured in Process Task " + e);
			throw e;
		}

	}

	/**
	 * First step; it has no predecessor check. It sends the console name, the FQDN and the
	 * credential profile id to validateCredential.
	 */
	private void processValidateCredential(Device host) throws Exception {
		logger.info(host.getTaskName() + ": inside processValidateCredential");
		logger.info("FOR SUB TASK 1, the delpoy MAP status: " + deployStatusMap);
		String msg = FriendlyLogMessage.createLogMessage("Sub Task Started : "
				+ SCOMEnrollmentSubTaskEnum.VALIDATING_CREDENTIALS.value(), new String[0]);
		logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
		try {
				ConsoleDetails consoleDetails = new ConsoleDetails();
				consoleDetails.setConsoleName(host
						.getEnrolledConsoleFriendlyName());
				consoleDetails.setConsoleFqdn(host.getScomConsoleFqdn());
				// The long id is narrowed to int, so only its low 32 bits reach ConsoleDetails.
				consoleDetails.setConsoleProfileId((int) host
						.getEnrollCredendentialId());
				logger.info("Values set to Console Detail: "
						+ consoleDetails.getConsoleName() + " - "
						+ consoleDetails.getConsoleFqdn() + " - "
						+ consoleDetails.getConsoleProfileId());
				// On a false result the step marks all six steps failed and raises error 6000001
				// with the console FQDN as its attribute. The thrown exception is caught by the
				// catch below, which marks the steps again and runs processException a second
				// time. Both repeats are harmless because marking only rewrites "Failed" and the
				// id is not 6000035.
				if (!scomEnrollmentMgr.validateCredential(consoleDetails)) {
					stoppingTheJobOnFailue(host.getTaskName());
					RuntimeSpectreException ex = new RuntimeSpectreException();
					ex.setErrorID(6000001);
					ex.addAttribute(host.getScomConsoleFqdn());
					String exMessage = FriendlyLogMessage.createLogMessage(
							"VALIDATING_CREDENTIAL_FAILED",
							new String[] { host.getEnrolledConsoleFriendlyName() });
					logger.info("Error Message : " + exMessage);
					ex = processException(host, ex);
					throw ex;
				}

				msg = FriendlyLogMessage.createLogMessage(
						"VALIDATE_CREDENTIAL_SUCCESS",
						new String[] { host.getScomConsoleFqdn() });
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			
		} catch (Exception e) {
			// Any exception, including the one raised above, fails this step and all later steps
			// before it propagates.
			stoppingTheJobOnFailue(host.getTaskName());
			Exception e1 = processException(host, e);
			throw e1;
		}
			// Reached only on success; it pauses before the next step is dispatched.
			sleepForAMinute();
	}

	/**
	 * Runs only if VALIDATING_CREDENTIALS is not marked "Failed"; otherwise it throws 6000002
	 * naming that step, without marking anything.
	 */
	private void processCollectingMGMetadata(Device host) throws Exception {
		logger.info(host.getTaskName()
				+ ": inside processCollectingMGMetadata");
		logger.info("FOR SUB TASK 2, the delpoy MAP status: " + deployStatusMap);
		if (poolPreviousTaskStatus(host.getTaskName())) {
			String msg = FriendlyLogMessage.createLogMessage(
					SCOMEnrollmentSubTaskEnum.COLLECTING_MANAGEMENT_GROUP_METADATA
							.value() + " Job started", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			try {
									
				ConsoleDetails consoleDetails = new ConsoleDetails();
				consoleDetails.setConsoleName(host
						.getEnrolledConsoleFriendlyName());
				consoleDetails.setConsoleFqdn(host.getScomConsoleFqdn());
				consoleDetails.setConsoleProfileId((int) host
						.getEnrollCredendentialId());
				// Stores the result in the static managementGroup field, which the apply step
				// later reads.
				managementGroup = scomEnrollmentMgr.collectManagementGroupMetaData(consoleDetails);				
				// A null group is the failure case here: error 6000022 carrying the console FQDN,
				// after this step and later steps are marked failed.
				if (managementGroup == null) {
					logger.info("inside the else code ");
					stoppingTheJobOnFailue(host.getTaskName());
					RuntimeSpectreException ex = new RuntimeSpectreException();
					ex.setErrorID(6000022);
					ex.addAttribute(host.getScomConsoleFqdn());
					ex = processException(host, ex);
					throw ex;
				} 
					msg = FriendlyLogMessage
							.createLogMessage("COLLECT_METADATA_SUCCESS", new String[0]);
					logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);				
			} catch (Exception e) {
				stoppingTheJobOnFailue(host.getTaskName());
				Exception e1 = processException(host, e);
				throw e1;
			}
						
			sleepForAMinute();
			return;
		} else {
			// Predecessor failed: the error names the previous step so the message shows which
			// earlier step broke the chain.
			String previousSubTask = getPreviousTaskName(host.getTaskName());
			String logMessage = FriendlyLogMessage.createLogMessage(
					"ENROLLMENT_ONE_JOB_FAILED",
					new String[] { previousSubTask });
			logger.error(logMessage);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(6000002);
			ex.addAttribute(previousSubTask);
			throw ex;
		}
	}

	/**
	 * Third step; it needs COLLECTING_MANAGEMENT_GROUP_METADATA not to be "Failed". It applies
	 * configuration against the stored management group and then picks the primary management
	 * server for the steps that follow.
	 */
	private void processApplyingConfiguration(Device host) throws Exception {
		logger.info(host.getTaskName() + ": inside processApplyingConfiguration");
		logger.info("FOR SUB TASK 3, the delpoy MAP status: " + deployStatusMap);
		
		if (poolPreviousTaskStatus(host.getTaskName())) {

			String mesg = FriendlyLogMessage
					.createLogMessage(SCOMEnrollmentSubTaskEnum.APPLYING_CONFIGURATION
							.value() + " Job started", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, mesg);

			try {
				ConsoleDetails consoleDetails = new ConsoleDetails();
				consoleDetails.setConsoleName(host
						.getEnrolledConsoleFriendlyName());
				consoleDetails.setConsoleFqdn(host.getScomConsoleFqdn());
				consoleDetails.setConsoleProfileId((int) host
						.getEnrollCredendentialId());
				// Fills selectedMonitoringScopeList from the host before it is passed to
				// applyConfigurations.
				setMonitoringScopeSelected(host);
				logger.info("MG group : " + managementGroup);
				// A false result raises error 6000023; if it succeeds, primaryMsFqdn and
				// credential dissociation are handled next.
				if(!scomEnrollmentMgr.applyConfigurations(consoleDetails, managementGroup,
						selectedMonitoringScopeList, host.getMonitoringMode(),host.isEditEnrollInstance())){
					stoppingTheJobOnFailue(host.getTaskName());
					RuntimeSpectreException ex = new RuntimeSpectreException();
					ex.setErrorID(6000023);
					ex.addAttribute(host.getScomConsoleFqdn());
					ex = processException(host, ex);
					throw ex;
				}
				mesg = FriendlyLogMessage.createLogMessage("APPLYING_CONFIGURATION_SUCCESS", new String[0]);
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, mesg);
				// Must run before the copy, import and SNMP steps, which address primaryMsFqdn
				// rather than the console FQDN.
				setPrimaryManagementServer(host
						.getEnrolledConsoleFriendlyName());
				// Dissociates the old profile only when one existed and it differs from the
				// current one. For example, previous 7 and current 9 dissociates 7, while previous
				// 0 or previous 9 skips the call. A failure here still fails the step through the
				// catch, even though configuration was applied.
				if(previousCredentialId != consoleDetails
						.getConsoleProfileId() 
						&& previousCredentialId != 0)
				scomEnrollmentMgr
						.deassociateCredentialProfile(previousCredentialId);
			} catch (Exception e) {
				stoppingTheJobOnFailue(host.getTaskName());				
				Exception e1 = processException(host, e);
				throw e1;
			}
			sleepForAMinute();
			return;
		} else {
			String previousSubTask = getPreviousTaskName(host.getTaskName());
			String logMessage = FriendlyLogMessage
					.createLogMessage("ENROLLMENT_ONE_JOB_FAILED",
							new String[] { previousSubTask });
			logger.error(logMessage);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(6000002);
			ex.addAttribute(previousSubTask);
			throw ex;
		}
	}

	/**
	 * Fourth step; it needs APPLYING_CONFIGURATION not to be "Failed" and raises 6000024 when
	 * copyManagementPacks returns false.
	 */
	private void processCopyingMpsToManagementServer(Device host)
			throws Exception {
		logger.info(host.getTaskName()
				+ ": inside processCopyingMpsToManagementServer");
		logger.info("FOR SUB TASK 4, the delpoy MAP status: " + deployStatusMap);
		if (poolPreviousTaskStatus(host.getTaskName())) {

			String mesg = FriendlyLogMessage
					.createLogMessage(SCOMEnrollmentSubTaskEnum.COPYING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value() + " Job started", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, mesg);
			try {
				ConsoleDetails consoleDetails = new ConsoleDetails();
				consoleDetails.setConsoleName(host
						.getEnrolledConsoleFriendlyName());
				// Targets the primary management server found by the apply step, not the console
				// host.
				consoleDetails.setConsoleFqdn(primaryMsFqdn);
				consoleDetails.setConsoleProfileId((int) host
						.getEnrollCredendentialId());
				if(!scomEnrollmentMgr.copyManagementPacks(consoleDetails,host.isEditEnrollInstance())){
					stoppingTheJobOnFailue(host.getTaskName());
					RuntimeSpectreException ex = new RuntimeSpectreException();
					ex.setErrorID(6000024);
					ex.addAttribute(host.getScomConsoleFqdn());
					ex = processException(host, ex);
					throw ex;
				}
				mesg = FriendlyLogMessage.createLogMessage("COPY_MP_SUCCESS", new String[0]);
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, mesg);
			} catch (Exception e) {
				stoppingTheJobOnFailue(host.getTaskName());				
				Exception e1 = processException(host, e);
				throw e1;
			}
			sleepForAMinute();
			return;
		} else {
			String previousSubTask = getPreviousTaskName(host.getTaskName());
			String logMessage = FriendlyLogMessage
					.createLogMessage("ENROLLMENT_ONE_JOB_FAILED",
							new String[] { previousSubTask });
			logger.error(logMessage);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(6000002);
			ex.addAttribute(previousSubTask);
			throw ex;
		}
	}

	/**
	 * Fifth step; it needs the copy step not to be "Failed" and raises 6000025 when
	 * importManagementPacks returns false.
	 */
	private void processImportingMpsToManagementServer(Device host)
			throws Exception {
		logger.info(host.getTaskName()
				+ ": inside processImportingMpsToManagementServer");
		logger.info("FOR SUB TASK 5, the delpoy MAP status: " + deployStatusMap);
		if (poolPreviousTaskStatus(host.getTaskName())) {

			String mesg = FriendlyLogMessage
					.createLogMessage(SCOMEnrollmentSubTaskEnum.IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value() + " Job started", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, mesg);

			try {
				ConsoleDetails consoleDetails = new ConsoleDetails();
				consoleDetails.setConsoleName(host
						.getEnrolledConsoleFriendlyName());
				consoleDetails.setConsoleFqdn(primaryMsFqdn);
				consoleDetails.setConsoleProfileId((int) host
						.getEnrollCredendentialId());
				// Rebuilds the scope list from the host; entries already present are not added
				// twice.
				setMonitoringScopeSelected(host);
				if(!scomEnrollmentMgr.importManagementPacks(
						consoleDetails,
						selectedMonitoringScopeList,
						host.getMonitoringMode(),host.isEditEnrollInstance(),lastJobFailed)){
					stoppingTheJobOnFailue(host.getTaskName());
					RuntimeSpectreException ex = new RuntimeSpectreException();
					ex.setErrorID(6000025);
					ex.addAttribute(host.getScomConsoleFqdn());
					ex = processException(host, ex);
					throw ex;
				}
				mesg = FriendlyLogMessage.createLogMessage("IMPORT_MP_SUCCESS", new String[0]);
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, mesg);
				
			} catch (Exception e) {
				stoppingTheJobOnFailue(host.getTaskName());
				Exception e1 = processException(host, e);
				throw e1;
			}
			sleepForAMinute();
			return;
		} else {
			String previousSubTask = getPreviousTaskName(host.getTaskName());
			String logMessage = FriendlyLogMessage
					.createLogMessage("ENROLLMENT_ONE_JOB_FAILED",
							new String[] { previousSubTask });
			logger.error(logMessage);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(6000002);
			ex.addAttribute(previousSubTask);
			throw ex;
		}
	}

	/**
	 * Last step; it needs the import step not to be "Failed". It creates or updates the SNMP
	 * run-as account with the host's community string, then calls updateFMPTask with the scopes
	 * and monitoring mode.
	 */
	private void processCreateOrUpdateSNMPRunAsAccount(Device host)
			throws Exception {
		logger.info(host.getTaskName()
				+ ": inside processCreateOrUpdateSNMPRunAsAccount");
		logger.info("FOR SUB TASK 6, the delpoy MAP status: " + deployStatusMap);
		if (poolPreviousTaskStatus(host.getTaskName())) {
			String mesg = FriendlyLogMessage
					.createLogMessage(SCOMEnrollmentSubTaskEnum.CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT
							.value() + " Job started", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, mesg);
			try {
				ConsoleDetails consoleDetails = new ConsoleDetails();
				consoleDetails.setConsoleName(host
						.getEnrolledConsoleFriendlyName());
				consoleDetails.setConsoleFqdn(primaryMsFqdn);
				consoleDetails.setConsoleProfileId((int) host
						.getEnrollCredendentialId());
				// A false result raises 6000026, and updateFMPTask is then not called.
				if(!scomEnrollmentMgr.createOrUpdateSnmpRunAsAccount(
						consoleDetails, host.getCommuityString())){
					stoppingTheJobOnFailue(host.getTaskName());
					RuntimeSpectreException ex = new RuntimeSpectreException();
					ex.setErrorID(6000026);
					ex.addAttribute(host.getScomConsoleFqdn());
					ex = processException(host, ex);
					throw ex;
				}
				mesg = FriendlyLogMessage
						.createLogMessage("CREATE_SNMP_SUCCESS", new String[0]);
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, mesg);
				logger.info("UpdateFMP task inside consolesub task is getting called");
				// updateFMPTask runs only after the SNMP call succeeds, and an exception from it
				// fails this step like any other.
				setMonitoringScopeSelected(host);
				scomEnrollmentMgr.updateFMPTask(consoleDetails,
						selectedMonitoringScopeList, host.getMonitoringMode());
			} catch (Exception e) {
				stoppingTheJobOnFailue(host.getTaskName());
				Exception e1 = processException(host, e);
				throw e1;
			}
			sleepForAMinute();
			return;
		} else {
			String previousSubTask = getPreviousTaskName(host.getTaskName());
			String logMessage = FriendlyLogMessage
					.createLogMessage("ENROLLMENT_ONE_JOB_FAILED",
							new String[] { previousSubTask });
			logger.error(logMessage);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(6000002);
			ex.addAttribute(previousSubTask);
			throw ex;
		}
	}

	/**
	 * Returns false only when the predecessor's entry equals "Failed". It expects deployStatusMap
	 * to hold an entry for the previous step, because the looked-up value is dereferenced
	 * directly.
	 */
	private boolean poolPreviousTaskStatus(String subTaskName) {
		logger.info("inside poolPreviousTaskStataus");
		boolean status = true;
		String previousSubTaskName = getPreviousTaskName(subTaskName);
		if (deployStatusMap.get(previousSubTaskName).equals("Failed"))
			status = false;
		return status;
	}

	/**
	 * Maps each step to the one before it in the fixed order: validating credentials, collecting
	 * metadata, applying configuration, copying packs, importing packs, SNMP account. It returns
	 * null for VALIDATING_CREDENTIALS and for any unrecognised name.
	 */
	private String getPreviousTaskName(String subTaskName) {
		String previousSubTaskName = null;
		if (subTaskName
				.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.COLLECTING_MANAGEMENT_GROUP_METADATA
						.value()))
			previousSubTaskName = SCOMEnrollmentSubTaskEnum.VALIDATING_CREDENTIALS
					.value();
		if (subTaskName
				.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.APPLYING_CONFIGURATION
						.value()))
			previousSubTaskName = SCOMEnrollmentSubTaskEnum.COLLECTING_MANAGEMENT_GROUP_METADATA
					.value();
		if (subTaskName
				.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.COPYING_M_PS_TO_SCOM_MANAGEMENT_SERVER
						.value()))
			previousSubTaskName = SCOMEnrollmentSubTaskEnum.APPLYING_CONFIGURATION
					.value();
		if (subTaskName
				.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER
						.value()))
			previousSubTaskName = SCOMEnrollmentSubTaskEnum.COPYING_M_PS_TO_SCOM_MANAGEMENT_SERVER
					.value();
		if (subTaskName
				.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT
						.value()))
			previousSubTaskName = SCOMEnrollmentSubTaskEnum.IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER
					.value();
		return previousSubTaskName;
	}

	/**
	 * Sleeps ONE_MIN_IN_MILIS (30000 ms). An interruption is logged and not rethrown, so the step
	 * still counts as completed.
	 */
	private void sleepForAMinute() {

		try {
			Thread.sleep(ONE_MIN_IN_MILIS);
		} catch (Exception e) {
			logger.error("Exception caught while trying to sleep " + e);
		}
	}

	/**
	 * Marks a single step; the cascading marking is done by stoppingTheJobOnFailue.
	 */
	private void changeJobStatusToFailed(String subTaskName) {
		deployStatusMap.put(subTaskName, "Failed");
	}

	/**
	 * Marks the named step and every step after it "Failed" so that later steps refuse to run. For
	 * example, a failure in APPLYING_CONFIGURATION marks four entries: apply, copy, import and
	 * SNMP. A failure in VALIDATING_CREDENTIALS marks all six, and an unknown name marks none.
	 */
	private void stoppingTheJobOnFailue(String subTaskName) {
		logger.info("The Sub Task with ID " + subTaskName
				+ " has failed hence failing the entire Job");
		List<String> remainingSubTask = new ArrayList<String>();
		if (subTaskName
				.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.VALIDATING_CREDENTIALS
						.value())) {
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.VALIDATING_CREDENTIALS
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.COLLECTING_MANAGEMENT_GROUP_METADATA
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.APPLYING_CONFIGURATION
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.COPYING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT
							.value());
		}
		if (subTaskName
				.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.COLLECTING_MANAGEMENT_GROUP_METADATA
						.value())) {

			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.COLLECTING_MANAGEMENT_GROUP_METADATA
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.APPLYING_CONFIGURATION
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.COPYING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT
							.value());
		}
		if (subTaskName
				.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.APPLYING_CONFIGURATION
						.value())) {

			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.APPLYING_CONFIGURATION
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.COPYING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT
							.value());
		}
		if (subTaskName
				.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.COPYING_M_PS_TO_SCOM_MANAGEMENT_SERVER
						.value())) {

			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.COPYING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT
							.value());
		}
		if (subTaskName
				.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER
						.value())) {

			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER
							.value());
			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT
							.value());
		}
		if (subTaskName
				.equalsIgnoreCase(SCOMEnrollmentSubTaskEnum.CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT
						.value())) {

			remainingSubTask
					.add(SCOMEnrollmentSubTaskEnum.CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT
							.value());
		}
		// put overwrites earlier values, so calling this twice for the same step leaves the same
		// result.
		for (String taskName : remainingSubTask) {
			changeJobStatusToFailed(taskName);
		}
	}

	/**
	 * Keeps the FQDN of the first server flagged primary. If the group is null, has no server
	 * list, or has no primary server, primaryMsFqdn keeps its previous value. consoleName is used
	 * only for logging.
	 */
	private void setPrimaryManagementServer(String consoleName) {
		logger.info("Setting primary fqdn for console " + consoleName);
		if (managementGroup != null
				&& managementGroup.getManagementServers() != null) {
			Iterator iterator = managementGroup.getManagementServers().iterator();
			while (iterator.hasNext()) {
				ManagementServer managementServer = (ManagementServer) iterator.next();
				// Returns at the first match, so with several primary servers the earliest one in
				// iteration order wins.
				if (managementServer.isPrimary()) {
					logger.info("primary fqdn for console "
							+ managementServer.getFqdn());
					primaryMsFqdn = managementServer.getFqdn();
					return;
				}
			}
		}
	}

	/**
	 * Splits the host's scope string on commas and adds each token that exactly equals the SERVER,
	 * CHASSIS or NETWORK_SWITCHES value. Matching is case-sensitive and untrimmed, so a token with
	 * surrounding spaces matches nothing. An empty string yields one empty token and adds nothing.
	 */
	private void setMonitoringScopeSelected(Device host) {
		for (String scope : host.getMonitoringScope().split(",")) {

			if (checkExistsAndSelected(scope,
					SCOMMonitoringScope.SERVER.value()))
				selectedMonitoringScopeList.add(SCOMMonitoringScope.SERVER
						.value());
			if (checkExistsAndSelected(scope,
					SCOMMonitoringScope.CHASSIS.value()))
				selectedMonitoringScopeList.add(SCOMMonitoringScope.CHASSIS
						.value());
			if (checkExistsAndSelected(scope,
					SCOMMonitoringScope.NETWORK_SWITCHES.value()))
				selectedMonitoringScopeList
						.add(SCOMMonitoringScope.NETWORK_SWITCHES.value());
		}
	}

	/**
	 * True only for an exact match that is not already in the list; this is what keeps the list
	 * free of duplicates across repeated calls.
	 */
	private boolean checkExistsAndSelected(String scope, String scopeComp) {
		return (scope.equals(scopeComp) && !selectedMonitoringScopeList
				.contains(scopeComp));
	}

	/**
	 * Normalises any exception into a RuntimeSpectreException. An existing one is reused, and any
	 * other exception is wrapped as error 6000003 carrying its message.
	 */
	private RuntimeSpectreException processException(Device task, Exception e)
			throws RuntimeException {
		RuntimeSpectreException ex = null;
		if (e instanceof RuntimeSpectreException) {
			ex = (RuntimeSpectreException) e;
			// Only id 6000035 is changed: 100 is added, so it becomes 6000135. Because the
			// instance is reused, a second pass through this method would not match again.
			if(ex.getErrorID() == 6000035)
			{
			    ex.setErrorID(ex.getErrorID() + 100);
			}
			logger.error(task.getTaskName()
					+ ": Creating message for spectre run time with id "
					+ ex.getErrorID());
		} else {
			// Wraps non-Spectre exceptions; e.getMessage() may be null, and it is passed to the
			// log message and the attribute as is.
			logger.error(task.getTaskName() + ": Creating generic message");
			String exMessage = FriendlyLogMessage.createLogMessage(
					"ENROLLMENT_FAILED_WITH_EXCEPTION",
					new String[] { e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, exMessage);
			ex = new RuntimeSpectreException();
			ex.setErrorID(6000003);
			ex.addAttribute(e.getMessage());
		}
		// Writes the localized message and detail, resolved for LocaleHelper's current locale,
		// into static fields on SpectreConfigurationMgrImpl. Each call overwrites what the
		// previous failure stored there.
		LocalizedMessage lMessages = ex.generateLocalizedMessage();
		SpectreConfigurationMgrImpl.errorMsg = lMessages
				.getLocalizedMessageString(LocaleHelper.getLocale());
		LocalizedMessage lDetails = ex.generateLocalizedDetail();
		SpectreConfigurationMgrImpl.errorDtl = lDetails
				.getLocalizedMessageString(LocaleHelper.getLocale());
		logger.error(task.getTaskName() + ": Exp Msg " + SpectreConfigurationMgrImpl.errorMsg);
		logger.error(task.getTaskName() + ": Exp Detail " + SpectreConfigurationMgrImpl.errorDtl);
		return ex;

	}

}
