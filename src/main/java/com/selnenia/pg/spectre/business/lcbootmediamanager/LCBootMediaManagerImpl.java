/*
 * Creates boot media jobs and reports their status. createLCBootMedia first persists a details
 * record under a fresh underscore-separated UUID, refusing duplicate job names. It then builds a
 * scheduler Task with one SERVER_GROUP console entity named by that UUID and hands it to the task
 * scheduler, both inside one transaction. getJobStatus asks the virtualization gateway for the
 * job's state with the console's stored gateway credentials and polls once a minute until it
 * answers FAIL or SUCCESS or the retries run out, while getJobStatusFromDB reads the stored status
 * instead. Failures surface as RuntimeSpectreException carrying numeric error ids.
 */
package com.selnenia.pg.spectre.business.lcbootmediamanager;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.integration.lcbootmedia.entity.LCBootMediaDetails;
import com.selnenia.pg.spectre.integration.lcbootmedia.jpa.LCBootMediaRepository;
import com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model.LCBootMediaInput;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqLCBootMediaCreationStatus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class implements the LCBootMediaManager interface
 */
public class LCBootMediaManagerImpl implements LCBootMediaManager {

	private static final Logger log = Logger.getLogger(LCBootMediaManagerImpl.class);
	// Sleep time for thread to check VG response again
	private final int SLEEP_ONE_MINUTE = 60 * 1000;
	// Max tries to get the VG response
	private final int MAX_RETRY = 9;
	private final String isoExtn = ".iso";

	// registered SCVMM Instance
	private RegisteredSCVMM scvmmServerEntity;

	@Autowired
	private LCBootMediaRepository repository;

	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	@Autowired
	private RegisteredSCVMMRepository registeredSCVMMRepo;

	@Autowired
	private SpectreConfigurationMgr spectreConfigurationMgr;

	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	@Autowired
	private PasswordHelperImpl passwordHelper;

	/**
	 * @return the passwordHelper
	 */
	public PasswordHelperImpl getPasswordHelper() {
		return passwordHelper;
	}

	/**
	 * @param passwordHelper
	 *            the passwordHelper to set
	 */
	public void setPasswordHelper(PasswordHelperImpl passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	/**
	 * @return the spectreConfigurationMgr
	 */
	public SpectreConfigurationMgr getSpectreConfigurationMgr() {
		return spectreConfigurationMgr;
	}

	/**
	 * @param spectreConfigurationMgr
	 *            the spectreConfigurationMgr to set
	 */
	public void setSpectreConfigurationMgr(SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}

	/**
	 * @return the scvmmServerEntity
	 */
	public RegisteredSCVMM getScvmmServerEntity(boolean getNewObj, String consoleFqdn) {
		// Looks up again when asked to or when nothing is cached yet; otherwise consoleFqdn is
		// ignored and the earlier console is returned, even one looked up for another host.
		if ((getNewObj) || (scvmmServerEntity == null))
			scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoleByHostname(consoleFqdn);
		return scvmmServerEntity;
	}

	/**
	 * @param scvmmServerEntity
	 *            the scvmmServerEntity to set
	 */
	public void setScvmmServerEntity(RegisteredSCVMM scvmmServerEntity) {
		this.scvmmServerEntity = scvmmServerEntity;
	}

	/**
	 * @return the scvmmIntegrationAdapter
	 */
	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	/**
	 * @param scvmmIntegrationAdapter
	 *            the scvmmIntegrationAdapter to set
	 */
	public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	/**
	 * @return the registeredSCVMMRepo
	 */
	public RegisteredSCVMMRepository getRegisteredSCVMMRepo() {
		return registeredSCVMMRepo;
	}

	/**
	 * @param registeredSCVMMRepo
	 *            the registeredSCVMMRepo to set
	 */
	public void setRegisteredSCVMMRepo(RegisteredSCVMMRepository registeredSCVMMRepo) {
		this.registeredSCVMMRepo = registeredSCVMMRepo;
	}

	/**
	 * @return the taskSchedulerMgr
	 */
	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	/**
	 * @param taskSchedulerMgr
	 *            the taskSchedulerMgr to set
	 */
	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	/**
	 * @return the LCBootMediaRepository
	 */
	public LCBootMediaRepository getRepository() {
		return repository;
	}

	/**
	 * @param repository
	 *            the repository to set
	 */
	public void setRepository(LCBootMediaRepository repository) {
		this.repository = repository;
	}

	/*
	 * This method creates the LCBootMedia
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public long createLCBootMedia(LCBootMediaInput input, boolean bRunNow, String schedule) throws Exception {
		// Persisting comes first because scheduleTask names the console entity after the generated
		// UUID and reads the id from the details; under Spring's transactional proxy, the
		// unchecked RuntimeSpectreException either step throws rolls back the work of this
		// transaction.
		LCBootMediaDetails details = persistLCBootMediaDetails(input, bRunNow, schedule);
		long taskId = scheduleTask(details, bRunNow, input.getUserName(), schedule, input);
		return taskId;
	}

	/**
	 * This method persists the LCBootMedia Details to Database.
	 * 
	 * @param input
	 *            : LCBootMediainput
	 * 
	 * @return : LCBootMediaDetails.
	 */
	private LCBootMediaDetails persistLCBootMediaDetails(LCBootMediaInput input, boolean bRunNow, String schedule) {
		try {
			log.info("Inside persistLCBootMediaDetails");
			LCBootMediaDetails details = new LCBootMediaDetails();

			// Duplicate names are rejected before anything is written: error 310044 carries the
			// job name as its attribute.
			boolean jobNameExists = repository.findLCBootMediaJobName(input.getJobName());
			if (true == jobNameExists) {
				log.info("Inside persistLCBootMediaDetails name already exists");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310044);
				exception.addAttribute(input.getJobName());
				throw exception;
			}
			long id = 0;
			// Generate UUID
			String uuid = getUUID();
			// Only the boot media location, WinPE image path, name and UUID are set; the id
			// returned below is only logged, and the caller works with the details object.
			details.setLcBootMediaImagePath(input.getLCBootMediaLocation());
			details.setWinPeImagePath(input.getWinPeImagePath());
			details.setName(input.getJobName());
			details.setUuid(uuid);

			id = repository.createLCBootMediaJobData(details);
			log.debug("Job id created LC_BOOT_MEDIA is" + id);
			return details;

		} catch (RuntimeSpectreException se) {
			log.info("persistLCBootMediaDetails failed with an exception");
			String msg = null;
			msg = FriendlyLogMessage.createLogMessage("LC_BOOT_MEDIA_CREATION_SCHEDULE_TASK_FAILED");
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw se;
		} catch (Exception e) {
			log.error("persistLCBootMediaDetails " + e.getMessage(), e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310047);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
	}

	/**
	 * This method schedules a new task
	 * 
	 * @param details
	 *            : LCBootMedia Details
	 * @param bRunNow
	 *            : boolean
	 * @param user
	 *            : String
	 * @param schedule
	 *            : String
	 * @param input
	 *            : LCBootMedia Input
	 * @return taskId:long
	 */
	private long scheduleTask(LCBootMediaDetails details, boolean bRunNow, String user, String schedule,
			LCBootMediaInput input) {
		if (log.isDebugEnabled()) {
			log.debug("Calling LCBootMediaManager:scheduleTask");
		}

		try {

			Task task = new Task();
			task.setName(details.getName());
			task.setClientId(ClientTypeEnum.valueOf("SPECTRE").getId());
			task.setCreatedBy(user);
			task.setDescription("Boot Media Creation");

			// A run-now task is saved enabled and its schedule argument is discarded; otherwise
			// the task is saved disabled and keeps the given schedule string.
			if (bRunNow) {
				task.setDisabled(false);
				schedule = null;
			} else {
				task.setDisabled(true);
			}

			List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
			ConsoleEntity consoleEntity = null;
			Console console = new Console();

			// A missing console host name raises 310040, but the throw sits inside the try, so the
			// catch below rewraps it and callers receive 310048 with the inner message.
			if (input.getConsoleContextParam().getHostName() == null) {
				log.error("LCBootMediaManager:scheduleTask - registeredSCVMMRepo instance is null");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310040);
				exception.addAttribute("registeredSCVMMIP");
				throw exception;
			}
			console.setNetworkAddress(input.getConsoleContextParam().getHostName());

			// Exactly one console entity is attached: its name is the job UUID, its entity id is
			// the id from the details, and its console is addressed by the host name checked
			// above.
			consoleEntity = new ConsoleEntity();
			consoleEntity.setName(details.getUuid());
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			consoleEntity.setEntityId(details.getId());

			consoleEntities.add(consoleEntity);

			task.setConsoleEntities(consoleEntities);

			task.setSchedule(schedule);

			// The task type gets both the LCBOOTMEDIA name and that constant's numeric id.
			TaskType taskType = new TaskType();
			taskType.setName(TaskTypeEnum.LCBOOTMEDIA);
			taskType.setId(TaskTypeEnum.LCBOOTMEDIA.getId());
			task.setTaskType(taskType);

			// The user-facing success message is logged before addTask runs, so it is written even
			// when adding or scheduling then fails.
			String msg = FriendlyLogMessage.createLogMessage("LC_BOOTMEDIA_TASK_CREATION_SUCCESS");
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);

			long taskId = taskSchedulerMgr.addTask(task);
			// Only a non-negative id is handed to the scheduler; a negative id is still returned
			// to the caller, unscheduled.
			if (taskId >= 0L) {
				log.info("LCBootMediaManager:scheduleTask- Scheduling task, taskId : " + taskId);
				taskSchedulerMgr.scheduleTask(taskId);
			}

			log.info("Returning from the method LCBootMediaManager:scheduleTask");

			return taskId;

		} catch (Exception e) {
			log.error("LCBootMediaManager:scheduleTask threw exception: " + e.getMessage(), e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310048);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
	}

	/**
	 * Create a unique UUID
	 * 
	 * @return Unique UUID String.
	 */
	private String getUUID() {
		// Hyphens become underscores, so 123e4567-e89b-12d3-a456-426614174000 becomes
		// 123e4567_e89b_12d3_a456_426614174000; the value is random for each call.
		String uuid = UUID.randomUUID().toString();
		uuid = uuid.replace('-', '_');
		return uuid;
	}

	@Override
	public String getJobStatus(LCBootMediaDetails details, String consoleFqdn) throws Exception {
		String userName = "";
		String jobResponse = "";

		try {
			log.info("Inside GetJobStatus");

			// The console entity is looked up for this consoleFqdn on every call.
			RegisteredSCVMM scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoleByHostname(consoleFqdn);

			boolean success = false;
			String result = "";

			log.info("Autowired values:" + scvmmServerEntity);

			String vgUserName = scvmmServerEntity.getVgUserName();
			String[] splitStrings = vgUserName.split("\\\\"); // Split the
																// String with
																// '\'
																// delimiter

			String vgDomain = splitStrings[0]; // This will contain "Domain
												// Name"
			log.debug("SCVMM VG Domain Name is :-" + vgDomain);

			userName = splitStrings[1]; // This will contain "VG Domain User
										// Name"
			log.debug("SCVMM VG Domain User Name is :-" + userName);

			ReqLCBootMediaCreationStatus request = new ReqLCBootMediaCreationStatus();
			// The stored password is decrypted with the user-password scheme and re-encrypted in
			// the form the gateway expects; the request built here is reused unchanged for every
			// poll.
			String password = passwordHelper.decryptUserPassword(scvmmServerEntity.getVgPassword());
			request.setVgPassword(passwordHelper.encryptPasswordForVG(password));
			request.setVgUserDomain(vgDomain);
			request.setVgUserName(userName);
			request.setJobName(details.getName());

			log.info("Calling VG with request data...");

			GatewayResponse response = null;
			// The first poll runs before the loop; if it already answers FAIL or SUCCESS, the
			// loop's else branch takes that code at once without sleeping.
			response = scvmmIntegrationAdapter.postResponse(false, "LCBootMediaCreationJobStatus",
					request, VirtualizationGateWayResponse.class);

			// Try for atlest 9 times (1 min sleep)

			for (int i = 0; i < MAX_RETRY; i++) {
				// Until the gateway answers FAIL or SUCCESS, each pass sleeps one minute and polls
				// again. The loop ends on FAIL or SUCCESS, or after MAX_RETRY (9) polls, about nine
				// minutes.
				if (response.getCode() != PsResponseEnum.FAIL && response.getCode() != PsResponseEnum.SUCCESS) {
					log.debug("Job Status from VG is :-" + jobResponse + " . Hence sleeping for 60 secs..");

					// Wait for 1min
					Thread.sleep(SLEEP_ONE_MINUTE);

					log.debug("Woke up from sleep.Connecting to VG to get response again..");

					// Connect again to VG
					response = null;
					response = scvmmIntegrationAdapter.postResponse(false,
							"LCBootMediaCreationJobStatus", request, VirtualizationGateWayResponse.class);

					// Trace: first poll pending, poll after one minute pending, poll after two
					// minutes SUCCESS, so the loop breaks with result SUCCESS after two sleeps; if
					// all polls stay pending, result keeps its empty initial value and "" is
					// returned.
					jobResponse = response.getCode().toString();
					log.debug("Job Status from VG is :-" + jobResponse);
					if (jobResponse.equalsIgnoreCase(PsResponseEnum.FAIL.toString())
							|| jobResponse.equalsIgnoreCase(PsResponseEnum.SUCCESS.toString())) {
						success = true;
						result = jobResponse;
						log.debug("VG RESPONSE TRUE");
						break;
					}
				} else {
					log.debug("Job Status from VG is :-" + jobResponse);
					// jobResponse takes the gateway description here, while result takes the code,
					// so the method returns the code string, such as SUCCESS, and not the
					// description.
					jobResponse = response.getDescription();
					result = response.getCode().toString();
					break;
				}
			}

			log.info("Returning response vlue from VG:" + jobResponse);
			return result;
		} catch (Exception e) {
			log.error("GetJobStatus threw exception: " + e.getMessage(), e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310048);
			exception.addAttribute(e.getMessage());
			throw exception;
		}
	}

	@Override
	public String getJobStatusFromDB(long jobId) throws Exception {
		try {
			log.error("Entering getJobStatusFromDBfor id:" + jobId);
			// Returns the value of the record's stored status; any exception from the lookup or
			// from reading the status is rewrapped as 310041 with its message.
			LCBootMediaDetails detail = repository.findLCBootMediaDetailsByID(jobId);

			return detail.getStatus().getValue();
		} catch (Exception e) {
			log.error("getJobStatusFromDB threw exception: " + e.getMessage(), e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310041);
			exception.addAttribute(e.getMessage());
			throw exception;
		}

	}

}
