/*
 * Runs one LC boot media creation for a device whose entity id keys a stored LCBootMediaDetails
 * record. processTask loads that record, marks the task history and the record IN_PROGRESS, then
 * asks the Virtualization Gateway, through the SCVMM integration adapter, to build boot media from
 * the record's WinPE image path into its boot media path. The gateway's answer decides whether the
 * record and history end as SUCCESS/SUCCESSFUL or FAILED. The repository, adapter, configuration
 * manager, console entity and creator are injected by setters and read without null checks. The
 * console's network address is used to look up the registered SCVMM server, which is then cached
 * in scvmmServerEntity.
 */
package com.selnenia.pg.spectre.business.task.lcbootmedia;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.integration.lcbootmedia.entity.LCBootMediaDetails;
import com.selnenia.pg.spectre.integration.lcbootmedia.entity.LCBootMediaJobStatusEnum;
import com.selnenia.pg.spectre.integration.lcbootmedia.jpa.LCBootMediaRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCreateLCBootMedia;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import org.apache.log4j.Logger;

/**
 * This class runs the LC boot media creation job on the Virtualization Gateway
 */
public class LCBootMediaGroupSubTask extends TetrisBaseSubTask {
	private static final Logger logger = Logger
			.getLogger(LCBootMediaGroupSubTask.class);
	private String sErrMsg = "";
	private RegisteredSCVMM scvmmServerEntity;
	private LCBootMediaRepository lCBootMediaRepository;
	private SpectreConfigurationMgr spectreConfigurationMgr;
	private PasswordHelperImpl passwordHelper;
	/**
	 * Holds the task creator set through setCreatedBy; it is the user passed to postResponse. The
	 * local userName in startLCBootMediaCreationJobOnVG shadows this field, so the user parsed
	 * from the VG account is not what gets sent.
	 */
	private String userName; // for connection
	private ConsoleEntity consoleEntity;
	public static final String VG_SUCCESS_RESPONSE = "SUCCESS";

	public void setCreatedBy(String createdBy) {
		this.userName = createdBy;
	}

	public PasswordHelperImpl getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelperImpl passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	public SpectreConfigurationMgr getSpectreConfigurationMgr() {
		return spectreConfigurationMgr;
	}

	public void setSpectreConfigurationMgr(
			SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}

	/**
	 * Returns the cached server entity unless getNewObj is true or nothing is cached yet. In
	 * either of those cases it looks the server up by the console's network address and overwrites
	 * the cache, so consoleEntity and its console must be set first.
	 */
	public RegisteredSCVMM getScvmmServerEntity(boolean getNewObj) {
		if (getNewObj || null == scvmmServerEntity) {
			log.info("getScvmmServerEntity");
			log.info("getScvmmServerEntity spectreConfigurationMgr "
					+ spectreConfigurationMgr);
			log.info("getScvmmServerEntity scvmmServerEntity "
					+ scvmmServerEntity);

			log.debug("console entity:" + getConsoleEntity());
			scvmmServerEntity = spectreConfigurationMgr
					.getEnrolledConsoleByHostname(getConsoleEntity()
							.getConsole().getNetworkAddress());
		}
		return scvmmServerEntity;
	}

	public void setScvmmServerEntity(RegisteredSCVMM scvmmServerEntity) {
		this.scvmmServerEntity = scvmmServerEntity;
	}

	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	/**
	 * Flow: load details, mark IN_PROGRESS, submit the job to the gateway, then record success or
	 * failure. Any Exception, including the ones raised here, marks the history FAILED with a
	 * generic message and is rethrown unchanged. Any other Throwable is wrapped in a
	 * RuntimeException.
	 */
	@Override
	protected void processTask(Device host) throws Exception {
		logger.info("WinPeUpdate subTask called for host: ");
		LCBootMediaDetails lcBootMediaDetails;
		try {

			logger.info("Call Virtualization Gateway");
			logger.info("Entity id :" + host.getEntityId());
			logger.debug("host.getid:" + host.getId());

			// get the LCBootMedia Details from db
			lcBootMediaDetails = lCBootMediaRepository
					.findLCBootMediaDetailsByID(host.getEntityId());

			// A missing record raises error 310031 with the host name before any status is
			// written. The catch below still marks the history FAILED.
			if (lcBootMediaDetails == null) {
				RuntimeSpectreException rse = new RuntimeSpectreException();
				rse.setErrorID(310031);
				rse.addAttribute(host.getName());
				throw rse;
			}

			updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
					"LC Boot Media Creation Job In Progress.");

			// Update BootMedia Job Status to in progress and save to db.
			updateLCBootMediaJobStatus(lcBootMediaDetails,
					LCBootMediaJobStatusEnum.IN_PROGRESS);

			// Start LC BootMedia creation job on VG
			boolean isBootMediaCreated = startLCBootMediaCreationJobOnVG(
					lcBootMediaDetails, host);

			logger.info("startLCBootMediaCreationJobOnVG JobScheduled (ret val from VG) "
					+ isBootMediaCreated);
			logger.info("Get the status of job from VG for :"
					+ host.getEntityId());

			// Record the outcome of the job submission
			if (true == isBootMediaCreated) {
				final String msg = FriendlyLogMessage
						.createLogMessage(
								"LC_BOOTMEDIA_CREATION_SUCCESSFUL",
								new String[] { lcBootMediaDetails.getName() });
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

				updateLCBootMediaJobStatus(lcBootMediaDetails,
						LCBootMediaJobStatusEnum.SUCCESS);
				updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, host, msg);
			} else {
				final String mesg = FriendlyLogMessage
						.createLogMessage(
								"LC_BOOTMEDIA_CREATION_FAILED",
								new String[] { lcBootMediaDetails.getName() });
				updateLCBootMediaJobStatus(lcBootMediaDetails,
						LCBootMediaJobStatusEnum.FAILED);
				updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);

				logger.error("Boot Media Creation failed");
				// Reports error 310050 with no attributes after the record and history are already
				// set to FAILED.
				ExceptionUtilities
						.handleRuntimeSpectre(
								310050,
								new String[] {});
			}
		} catch (final Exception e) {
			final String mesg = FriendlyLogMessage
					.createLogMessage(
							"LC_BOOTMEDIA_CREATION_EXCEPTION",
							new String[] {});
			updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);
			throw e;
		} catch (final Throwable e) {
			final String mesg = FriendlyLogMessage
					.createLogMessage(
							"LC_BOOTMEDIA_CREATION_EXCEPTION",
							new String[] {});
			updateTaskHistoryDetail(TaskStatus.FAILED, host, mesg);
			throw new RuntimeException(e);
		}
	}

	/**
	 * update the LC BootMedia Job Status.
	 * 
	 * @param lcbootmedia
	 * @param jobStatus
	 */
	private void updateLCBootMediaJobStatus(LCBootMediaDetails lcbootmedia,
			LCBootMediaJobStatusEnum jobStatus)
			throws RuntimeSpectreException {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling updateLCBootMediaJobStatus for status: "
					+ jobStatus.getLabel());
		}
		// The status is set on the same in-memory instance each time and then persisted, so
		// successive calls overwrite the stored status.
		lcbootmedia.setStatus(jobStatus);
		lCBootMediaRepository.createLCBootMediaJobData(lcbootmedia);

		if (logger.isDebugEnabled()) {
			logger.debug("Exiting updateLCBootMediaJobStatus for status: "
					+ jobStatus.getLabel());
		}
	}

	/**
	 * This method starts the LC Boot Create BootMedia job on VG
	 * 
	 * @param lcbootmedia
	 * @param device
	 * @return true if the VG accepted the job
	 * @throws RuntimeSpectreException
	 */
	private boolean startLCBootMediaCreationJobOnVG(
			LCBootMediaDetails lcbootmedia, Device device)
			throws RuntimeSpectreException {
		String userName = "";
		try {

			logger.info("Inside startLCBootMediaCreationJobOnVG");
			ReqCreateLCBootMedia reqDetails = new ReqCreateLCBootMedia();
			logger.info("Inside created request object");
			// Passing false reuses a server entity already cached, for example one set through
			// setScvmmServerEntity.
			scvmmServerEntity = getScvmmServerEntity(false);
			logger.info("scvmmServerEntity " + scvmmServerEntity);

			String vgUserName = scvmmServerEntity.getVgUserName();
			// This is to split the string in domain\\ and user id
			final String[] splitStrings = vgUserName.split("\\\\");
			logger.info("vgUserName " + vgUserName);
			final String vgDomain = splitStrings[0];
			log.debug("SCVMM VG Domain Name is :-" + vgDomain);
			userName = splitStrings.length > 1 ? splitStrings[1] : "";
			log.debug("SCVMM VG Domain User Name is :-" + userName);
			log.debug("WinPE Image Location :-"
					+ lcbootmedia.getWinPeImagePath());
			log.debug("Boot Media Location :-"
					+ lcbootmedia.getLcBootMediaImagePath());
			reqDetails.setSourceSharePath(lcbootmedia.getWinPeImagePath());
			reqDetails
					.setDestSharePath(lcbootmedia.getLcBootMediaImagePath());

			logger.info("Calling Virtualization Gateway with request data");

			final GatewayResponse responceEntity = scvmmIntegrationAdapter
					.postResponse(true,
							"CreateLCBootMedia", reqDetails,
							VirtualizationGateWayResponse.class, this.userName,
							scvmmServerEntity.getScvmmFqdn());

			// The response code is compared as a string, case-insensitively, with
			// PsResponseEnum.SUCCESS. Any other code returns false and shows the gateway's
			// description to the user.
			if (responceEntity.getCode().toString()
					.equalsIgnoreCase(PsResponseEnum.SUCCESS.toString())) {
				log.info("startLCBootMediaCreationJobOnVG : Boot Media Creation in progress.");
				log.log(SpectreLogLevel.USER_FACING_INFO,
						"Boot Media Creation Job is in progress.");
				return true;
			} else {
				log.info("startLCBootMediaCreationJobOnVG : Boot Media Creation job failed in VG");
				log.log(SpectreLogLevel.USER_FACING_ERROR,
						"Boot Media Creation Job failed with error : "
								+ responceEntity.getDescription());
				return false;
			}
		} catch (Exception exception) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- "
					+ exception.getMessage());
			updateLCBootMediaJobStatus(lcbootmedia,
					LCBootMediaJobStatusEnum.FAILED);
			RuntimeSpectreException rse = new RuntimeSpectreException();
			rse.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
					.getErrorCode());
			throw rse;
		}
	}

	/**
	 * Returns sErrMsg, which cleanup resets to "".
	 */
	@Override
	protected String getHostErrorMessageCode(Device host) {
		return sErrMsg;
	}

	@Override
	protected void cleanup() {
		super.cleanup();
		sErrMsg = "";
	}

	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	public ConsoleEntity getConsoleEntity() {
		return consoleEntity;
	}

	public void setConsoleEntity(ConsoleEntity consoleEntity) {
		this.consoleEntity = consoleEntity;
	}

	public LCBootMediaRepository getlCBootMediaRepository() {
		return lCBootMediaRepository;
	}

	public void setlCBootMediaRepository(
			LCBootMediaRepository lCBootMediaRepository) {
		this.lCBootMediaRepository = lCBootMediaRepository;
	}

	/**
	 * Every history entry from this sub task goes to the group task with the fixed summary key
	 * "TASK_SUMMARY_YES". Any params are passed through unchanged.
	 */
	private void updateTaskHistoryDetail(TaskStatus status,
			Device deviceOrTask, String detailMessage, String... params) {
		final String summary = "TASK_SUMMARY_YES";
		group.updateTaskHistoryDetail(status, deviceOrTask, summary,
				detailMessage, params);
	}
}
