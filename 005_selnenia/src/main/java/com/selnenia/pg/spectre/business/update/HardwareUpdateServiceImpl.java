/*
 * Coordinates firmware updates on servers through their management controllers: it pushes update
 * packages, polls the resulting controller jobs, and schedules them once every package has been
 * downloaded or has finished. An update job id maps in jobsMap to an UpdateJob that holds one
 * UpdateInfo per package. pushUpdate fills that entry, checkUpdateStatus polls each controller job
 * and calls scheduleUpdateJobs once all of them are accounted for, and getSoftwareInventory reads
 * the entries to mark pending versions. Staged updates run as StageUpdateTask on a fixed thread
 * pool, while other methods load repositories, filter bundles and files to a host's system id and
 * live inventory, and keep update settings encrypted in the configuration service. Collaborators,
 * jobsMap included, arrive only through setters and must be set before use.
 */
package com.selnenia.pg.spectre.business.update;

import com.selnenia.pg.skyhawk.common.BundleOption;
import com.selnenia.pg.skyhawk.common.DeviceModel;
import com.selnenia.pg.skyhawk.common.DeviceModelList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.URLConnectionMgr;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileMgr;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgrImpl;
import com.selnenia.pg.spectre.business.update.entity.ApplicableFile;
import com.selnenia.pg.spectre.business.update.entity.Protocols;
import com.selnenia.pg.spectre.business.update.entity.UpdateBundle;
import com.selnenia.pg.spectre.business.update.entity.UpdateInfo;
import com.selnenia.pg.spectre.business.update.entity.UpdateJob;
import com.selnenia.pg.spectre.business.update.entity.UpdateMethods;
import com.selnenia.pg.spectre.business.update.entity.UpdateOperatingSystem;
import com.selnenia.pg.spectre.business.update.entity.UpdateRepository;
import com.selnenia.pg.spectre.business.update.entity.UpdateSettings;
import com.selnenia.pg.spectre.business.update.entity.UpdateToken;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetJobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateDevice;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessage;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessageUtil;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.commons.bundle.ResourceBundleReader;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.InventoryDTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.spectre.presentation.webservice.update.DTOAssembler;
import com.selnenia.pg.spectre.protocol.exceptions.LCJobIsAlreadyRunningException;
import com.selnenia.pg.spectre.protocol.exceptions.PackageNotApplicableException;
import com.selnenia.pg.spectre.protocol.exceptions.PackageNotSupportedException;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.xml.soap.SOAPException;

import org.apache.log4j.Logger;

public class HardwareUpdateServiceImpl implements HardwareUpdateService {
	/**
	 * Keyed by update job id, which is either a caller-given id or a random UUID, and each value
	 * keeps the host and one UpdateInfo per package. It is set only through setJobsMap, so it must
	 * be injected before pushUpdate, stageUpdate, checkUpdateStatus or getSoftwareInventory run;
	 * this class removes an entry only when pushUpdate replaces one with the same id.
	 */
	private HashMap<String, UpdateJob> jobsMap;
	private ConnectionProfileMgr connectionProfileMgr;
	private ServerActionMgrImpl serverActionMgr = null;
	private InventoryService inventoryService = null;
	/**
	 * repositoryReader loads repositories from shares and URLs, while updateRepository carries out
	 * every controller operation used here: pushing packages, setting up the job queue, clearing
	 * jobs and enumerating inventory; it is also handed to each StageUpdateTask.
	 */
	private PDKRepository repositoryReader = null;
	private HardwareUpdateRepository updateRepository = null;
	private ConfigurationService configurationService;
	/**
	 * Passed as the key argument to both encryptString and decryptString, so settings written by
	 * setUpdateSettings can be read back by getUpdateSettings only with this same value;
	 * getClassKey exposes it to other code.
	 */
	private static final String CLASS_KEY = "<class-key>";
	private EncryptionHelper encrypt = new EncryptionHelperImpl();
	private EventService eventService;
	private Event  customEvent = null;
	/**
	 * Guards clearOrphanedUpdateTasks so its event is raised once per instance; the constructor
	 * sets it false and nothing here resets it.
	 */
	private boolean clearTasks;
	/**
	 * Hex system ids, compared numerically by deviceIsSupported; getBundleOptionsByType chooses
	 * this list, the chassis list or the IOM list according to the requested DeviceType.
	 */
	public static final String[] SH_SUPPORTED_SERVER_LIST = { "052A", "04DB", "0529" };
	public static final String[] SH_SUPPORTED_CHASSIS_LIST = { "001" };
	public static final String[] SH_SUPPORTED_IOM_LIST = { "002" };
	/**
	 * Status strings compared case-insensitively with what the controller reports in
	 * checkUpdateStatus; FAILED is also the placeholder status of each entry before the controller
	 * answers.
	 */
	static final String FAILED = "Failed";
	static final String COMPLETED = "Completed";
	static final String DOWNLOADED = "Downloaded";

	public EventService getEventService() {
		return eventService;
	}

	public void setEventService(EventService eventService) {
		this.eventService = eventService;
	}

	/**
	 * Runs the StageUpdateTask instances created by stageUpdate. With core and maximum size both
	 * 30, at most 30 tasks run at once and further ones wait in the bounded queue of 1000; once
	 * that queue is full, execute rejects the task, which under the default policy throws
	 * RejectedExecutionException to the stageUpdate caller.
	 */
	ThreadPoolExecutor threadPool = null;
	final ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(1000);
	int poolSize = 30;
	int maxPoolSize = 30;
	/**
	 * Counted in seconds by the constructor; it only affects threads above the core size, and here
	 * core and maximum are equal.
	 */
	long keepAliveTime = Long.MAX_VALUE;

	public HardwareUpdateServiceImpl() {
		clearTasks = false;
		threadPool = new ThreadPoolExecutor(poolSize, maxPoolSize, keepAliveTime, TimeUnit.SECONDS, queue);
	}

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	/**
	 * Localized texts for exceptions, job messages and events are looked up from this bundle by
	 * key.
	 */
	private final ResourceBundleReader resourceMgr = new ResourceBundleReader("SpectreMainMessageBundle");
	private static final Logger log = Logger.getLogger(HardwareUpdateServiceImpl.class);

	/**
	 * Injected connection manager used only by checkRepositoryConnection to open repository URLs.
	 */
	private URLConnectionMgr proxySettings = null;

	public InventoryService getInventoryService() {
		return inventoryService;
	}

	public void setInventoryService(InventoryService inventoryService) {
		this.inventoryService = inventoryService;
	}

	public ServerActionMgrImpl getServerActionMgr() {
		return serverActionMgr;
	}

	public void setServerActionMgr(ServerActionMgrImpl serverActionMgr) {
		this.serverActionMgr = serverActionMgr;
	}

	public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

	public HashMap<String, UpdateJob> getJobsMap() {
		return jobsMap;
	}

	public void setJobsMap(HashMap<String, UpdateJob> jobsMap) {
		this.jobsMap = jobsMap;
	}

	/**
	 * Returns the host's out-of-band credentials from the connection profile manager, or logs a
	 * warning and throws RuntimeSpectreException with error id 234006 and the host as attribute
	 * when none exist. An exception from the inventory lookup before that is only printed, so it
	 * never stops the credentials lookup.
	 */
	private WsmanCredentials getCredentials(String hostNameOrAddress) throws RuntimeSpectreException {
		try {
			inventoryService.getIDracInfoForHostIP(hostNameOrAddress);
		} catch (Exception e) {
			e.printStackTrace();
		}
        WsmanCredentials credentials = connectionProfileMgr.getOutOfBandCredentialsforHost(hostNameOrAddress);

		if (credentials != null) {
			return credentials;
		}

		String msg = FriendlyLogMessage.createLogMessage("NO_OOB_PROFILE", new String[] { hostNameOrAddress });
		log.log(SpectreLogLevel.WARN, msg);
		RuntimeSpectreException exception = new RuntimeSpectreException(resourceMgr.getString("NO_OOB_PROFILE", new Object[] { hostNameOrAddress }));
		exception.setErrorID(234006);
		exception.addAttribute(hostNameOrAddress);
		throw exception;
	}

	/**
	 * Accepts the address from the server action manager unless it is null, empty or "NA" in any
	 * case; otherwise it logs and throws error 234007 with the host attached. stageUpdate calls it
	 * only for this check and ignores the returned address.
	 */
	String getIDRACAddress(String hostNameOrAddress) throws RuntimeSpectreException {
		String iDRACAddress = getServerActionMgr().getIDRACAddress(hostNameOrAddress);

		if (iDRACAddress != null && !iDRACAddress.equals("") && !iDRACAddress.equalsIgnoreCase("NA")) {
			return iDRACAddress;
		}

		String msg = FriendlyLogMessage.createLogMessage("NO_LCC_ADDRESS", new String[] { hostNameOrAddress });
		log.log(SpectreLogLevel.WARN, msg);
		RuntimeSpectreException exception = new RuntimeSpectreException(resourceMgr.getString("NO_LCC_ADDRESS", new Object[] { hostNameOrAddress }));
		exception.setErrorID(234007);
		exception.addAttribute(hostNameOrAddress);
		throw exception;
	}

	@Override
	public List<LifeCycleJob> checkUpdateStatus(String jobId) throws RuntimeSpectreException {
		// Passes no controller info, so the overload below looks it up from the job's host.
		return (checkUpdateStatus(jobId, null));
	}

	@Override
	public UpdateJob getUpdateJob(String jobId){
		UpdateJob job = null;
		if (jobsMap.containsKey(jobId)){
			job = jobsMap.get(jobId);
		}
		return job;
	}

	/**
	 * Builds one LifeCycleJob per package of the job and, as a side effect, advances the job's
	 * bookkeeping: finished packages go into getJobsCompletedOrFailed and downloaded ones into
	 * getJobsToSchedule. Once both lists together cover every package, the downloaded jobs are
	 * scheduled on the controller and both lists are cleared, so each poll recounts from the
	 * packages' stored state. An unknown job id throws RuntimeSpectreException with error id
	 * 200007 and the id as attribute.
	 */
	@Override
	public List<LifeCycleJob> checkUpdateStatus(String jobId, IDRACInfo idracInfoParam) throws RuntimeSpectreException {
		List<LifeCycleJob> jobStatues = new ArrayList<LifeCycleJob>();
		if (jobsMap.containsKey(jobId)){
			UpdateJob job = jobsMap.get(jobId);
			String msg = "";
			IDRACInfo idracInfo = idracInfoParam;
			// When no iDRAC info is passed, it is looked up from the job's host.
			if (idracInfo == null) {
				try {
					idracInfo = inventoryService.getIDracInfoForHostIP(job.getHostNameOrAddress());
				} catch (Exception e1) {
					log.error(e1);
					throw new RuntimeSpectreException(e1);
				}
			}
			String iDRACAddress = idracInfo.getiDRACIP();
			msg = FriendlyLogMessage.createLogMessage("START_CHECKING_STATUS", new String[] { iDRACAddress, job.getHostNameOrAddress() });
			log.debug(msg);

			for (UpdateInfo info:job.getUpdateInfo()){
				LifeCycleJob jobStatus = new LifeCycleJob();
				jobStatus.setFileName(info.getSourceFile());
				jobStatus.setHostName(job.getHostNameOrAddress());
				jobStatus.setInstanceID(info.getJobId());
				jobStatus.setMessage(info.getErrorMessage());
				// Starts as FAILED so that a package whose controller query throws is reported as
				// failed; the catch blocks below change only its message.
				jobStatus.setJobStatus(FAILED);

				msg = FriendlyLogMessage.createLogMessage("GET_STATUS_FOR_DUP",new String[]{iDRACAddress,job.getHostNameOrAddress(), info.getSourceFile()});
				log.debug(msg);

				// A stored error message marks a package as settled: either it failed during
				// pushUpdate, or its controller job finished on an earlier poll and its message
				// was saved below. Its stored status is reported and the controller is not asked
				// again. For example, a package rejected at push keeps status Failed and counts
				// toward the completed-or-failed list on every poll.
				if (info.getErrorMessage() != null && !info.getErrorMessage().isEmpty()){
					jobStatus.setJobStatus(info.getStatus());
					jobStatues.add(jobStatus);
					if (!job.getJobsCompletedOrFailed().contains(info.getJobId()))
						job.getJobsCompletedOrFailed().add(info.getJobId());
					log.debug("[Firmware Update] " +info.getErrorMessage());
					continue;
				}

				try{
					// Queries the controller over WS-Management on port 443 with the stored user,
					// password and certificate-check flag; a null result leaves the FAILED
					// placeholder with an explanatory message.
					WSManBaseCommand cmd = new GetJobStatusCmd(iDRACAddress,443,idracInfo.getUserName(), idracInfo.getPassword(),info.getJobId(), idracInfo.isCertificateCheck());
					LifeCycleJob retVal = null;
					Object result = cmd.execute();
					if (result != null){
						retVal = (LifeCycleJob) result;
						jobStatus = retVal;
					}
					else{
						jobStatus.setMessage("Unable to retrieve job status from iDRAC.");
					}

					if (jobStatus != null){
						jobStatus.setFileName(info.getSourceFile());
						jobStatus.setHostName(job.getHostNameOrAddress());
						jobStatus.setInstanceID(info.getJobId());
						// Name, host and instance id are written over whatever the controller
						// returned, so the entry refers to this package's job; when LCMessageUtil
						// knows the message id, its description replaces the raw text.
						jobStatus.setMessage("iDRAC - " + jobStatus.getMessage());

						LCMessage message = LCMessageUtil.getLCMessage(jobStatus.getMessageID());
						String strActions = "";
						if(message != null){
							jobStatus.setMessage("iDRAC - " + message.getDescription());
							if (message.hasRecommendedActions()){
								strActions = message.getRecommendedActions();
								log.debug("[Firmware Update] " + "iDRAC - "+strActions );
							}
						}

						log.debug("[Firmware Update] " +jobStatus.getMessage());
						// Completed or Failed jobs copy their message into the UpdateInfo, which
						// makes the check at the top of the loop treat them as settled on later
						// polls.
						if (jobStatus.getJobStatus().equalsIgnoreCase(FAILED) || jobStatus.getJobStatus().equalsIgnoreCase(COMPLETED)){
							info.setErrorMessage(jobStatus.getMessage());

							// Log recommended actions
							if (!strActions.equals("") && jobStatus.getJobStatus().equalsIgnoreCase(FAILED)){
								msg = FriendlyLogMessage.createLogMessage("RECOMMENDED_ACTIONS", new String[]{ info.getSourceFile(), iDRACAddress, job.getHostNameOrAddress(), strActions });
								log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
							}

							if (!job.getJobsCompletedOrFailed().contains(info.getJobId()))
								job.getJobsCompletedOrFailed().add(info.getJobId());
						}
						else if (jobStatus.getJobStatus().equalsIgnoreCase(DOWNLOADED)){
							if (!job.getJobsToSchedule().contains(info.getJobId()))
								job.getJobsToSchedule().add(info.getJobId());
						}
						// The latest controller status is kept on the package, which is how
						// getSoftwareInventory later finds packages reported as scheduled.
						info.setStatus(jobStatus.getJobStatus());
					}
					jobStatues.add(jobStatus);
				} catch (SocketException e) {
					jobStatus.setMessage(resourceMgr.getString("JOB_STATUS_COMMUNICATION_FAILURE"));
					jobStatues.add(jobStatus);
					log.debug(e,e);
					log.log(SpectreLogLevel.USER_FACING_ERROR, "[Firmware Update ] " + jobStatus.getMessage());
					log.debug(jobStatus.getMessage());
				} catch (ProtocolException e) {
					jobStatus.setMessage(resourceMgr.getString("JOB_STATUS_WRONG_CREDENTIALS"));
					jobStatues.add(jobStatus);
					log.debug(e,e);
					log.log(SpectreLogLevel.USER_FACING_ERROR, "[Firmware Update ] " + jobStatus.getMessage());
					log.debug(jobStatus.getMessage());
				} catch (IOException e) {
					jobStatus.setMessage(resourceMgr.getString("JOB_STATUS_WRONG_CREDENTIALS"));
					jobStatues.add(jobStatus);
					log.debug(e,e);
					log.log(SpectreLogLevel.USER_FACING_ERROR, "[Firmware Update ] " + jobStatus.getMessage());
					log.debug(jobStatus.getMessage());
				} catch (SOAPException e) {
					jobStatus.setMessage(resourceMgr.getString("JOB_DELETED_OR_NO_SUPPORT", new Object[] { job.getHostNameOrAddress() }));
					jobStatues.add(jobStatus);
					info.setErrorMessage(jobStatus.getMessage());
					info.setStatus(jobStatus.getJobStatus());
					log.debug(e,e);
					log.log(SpectreLogLevel.USER_FACING_ERROR, "[Firmware Update ] " + jobStatus.getMessage());
					log.debug(jobStatus.getMessage());
				} catch (Exception e) {
					jobStatus.setMessage(resourceMgr.getString("JOB_DELETED"));
					jobStatues.add(jobStatus);
					info.setErrorMessage(jobStatus.getMessage());
					info.setStatus(jobStatus.getJobStatus());
					log.log(SpectreLogLevel.USER_FACING_ERROR, "[Firmware Update ] " + jobStatus.getMessage());
				} 
			}

			// schedule any jobs
			if (job.getJobsToSchedule().size()+job.getJobsCompletedOrFailed().size() == job.getUpdateInfo().size()){
				//all jobs have completed or downloaded.
				//Now execute the list of those jobs to schedule.
				for (int i = 0; i < job.getJobsToSchedule().size(); i++) {
					log.info("Scheduling job "+job.getJobsToSchedule().get(i)+" for iDrac "+ iDRACAddress );
				}
				// For example, three packages, one rejected at push and two reported Downloaded,
				// give 2 + 1 = 3, so both downloaded ids go to the controller in one call; with
				// one still running the sum is 2 and nothing is scheduled this poll. When every
				// package has already finished, this is still called, with an empty list.
				boolean isScheduled = scheduleUpdateJobs(job.getJobsToSchedule(),iDRACAddress,idracInfo, job.getHostNameOrAddress());
				// On failure only the entries of this poll's result whose ids were to be scheduled
				// are set to FAILED; the stored UpdateInfo statuses keep the status last read from
				// the controller.
				if (!isScheduled){
					// set all scheduled jobs to failed
					for (LifeCycleJob status : jobStatues){
						if (job.getJobsToSchedule().contains(status.getInstanceID())){
							log.error("Failed to scheduled jobs for iDrac "+ iDRACAddress);
							status.setJobStatus(FAILED);
							status.setMessage(resourceMgr.getString("FAILED_TO_SCHEDULE_UPDATE"));
						}
					}
				}
				// Because both lists are emptied, packages the controller still reports as
				// Downloaded are counted again on the next poll, and scheduling is then attempted
				// again.
				job.getJobsCompletedOrFailed().clear();
				job.getJobsToSchedule().clear();
			}
		}
		else{
			RuntimeSpectreException e = new RuntimeSpectreException();
			e.setErrorID(200007);
			e.addAttribute(jobId);
			throw e;
		}

		return jobStatues;
	}

	/**
	 * Sends all the job ids to the controller's job queue in one call and returns whether that
	 * worked. A reply of "0" means success. Any other reply is split by getLCMessage: a non-empty
	 * error code makes the call fail with a user-facing log, while text without a code is accepted
	 * with a debug warning. Any exception from the repository call returns false.
	 */
	private boolean scheduleUpdateJobs(List<String> jobIds, String iDRACAddress,IDRACInfo idracInfo, String hostNameOrAddress){
		boolean result = false;
        String message = "";
		try {
			log.debug("[Firmware Update] Before Scheduling the job queue");
			message = updateRepository.setupUpdateJobQueue(iDRACAddress, "443", idracInfo.getUserName(), idracInfo.getPassword(), jobIds, idracInfo.isCertificateCheck());
			log.debug("[Firmware Update] After scheduling message = " + message);
			result = true;
		} catch (Exception e) {
			log.error("[Firmware Update] Failed to schedule update jobs");
            log.error(e);
			return false;
		}
        if(! message.trim().equals("0")) {
            LCMessage lcMessage = getLCMessage(message);
            if(!lcMessage.getErrorCode().trim().isEmpty()) {
                log.debug(lcMessage.getDescription());
                log.log(SpectreLogLevel.USER_FACING_ERROR, resourceMgr.getString("FAILED_SCHEDULE_UPDATE_JOB", new String[]{lcMessage.getDescription()}));
                return false;
            }
            else {
                log.debug("[Firmware Update] No return code found while Setting Up Job Queue. This Update may fail");
                result = true;
            }
        }
        log.debug("[Firmware Update] Successfully scheduled the job queue");
		return result;

	}

	/**
	 * The severity is passed as text; the callers in this class use Informational and Critical.
	 */
	public void raiseCustomEvent(int eventId, String eventSource, String message, String eventSeverity){
		// Each call creates and posts its own event.
		Event event=eventService.CreateCustomEvent(eventId);
		event.setSourceName(eventSource);
		event.setMessage(message);
		event.setSeverity(eventSeverity);
		eventService.PostEvent(event);
	}

	/**
	 * Raises events and looks the controller info up from the inventory service.
	 */
	@Override
	public String pushUpdate(UpdateToken token, String jobUuid, boolean checkForSuccess)
	        throws RuntimeSpectreException {
		return pushUpdate(token, jobUuid, checkForSuccess, null, true);
	}

	/**
	 * Sends each distinct package of the token to the host's controller, one call per package, and
	 * records an UpdateInfo per package in a new UpdateJob stored under the returned id. A reply
	 * starting with "JID_" is the controller's job id and replaces the temporary UUID; any other
	 * reply is a failure decoded by getLCMessage. Package-level problems are recorded and the loop
	 * moves on, while connection, access and SOAP failures go to ExceptionUtilities. The job is
	 * stored only after every package was tried, so checkUpdateStatus on this id fails until this
	 * returns.
	 */
	@Override
	public String pushUpdate(UpdateToken token, String jobUuid, boolean checkForSuccess, IDRACInfo idracInfoParam, boolean raiseEvent)
			throws RuntimeSpectreException {
		log.info("Entering the method pushUpdate() :: "+jobUuid);
		List<UpdateInfo> updateInfos = null;
		UpdateJob job = null;
		List<String> jobIds = new ArrayList<String>();
		// A null or blank id becomes a random UUID; a given id already present in jobsMap has its
		// old job replaced at the end.
		String uuid = jobUuid;
		if (uuid == null || uuid.trim().equals(""))
			uuid = UUID.randomUUID().toString();
		final String updateJobId = uuid;
		IDRACInfo idracInfo = idracInfoParam;
		if (idracInfo == null) {
			try {
				idracInfo = inventoryService.getIDracInfoForHostIP(token.getHostNameOrAddress());
			} catch (Exception e1) {
                log.error(e1);
                throw new RuntimeSpectreException(e1);
			}
		}

		String msg = "";
		String iDRACAddress = idracInfo.getiDRACIP();
		List<UpdateFileInfo> fileInfos = new ArrayList<UpdateFileInfo>();

		// remove duplicates.
		for (UpdateFileInfo info : token.getFile()) {
			// Duplicates are detected with UpdateFileInfo.equals, keeping the first occurrence and
			// the original order.
			if (!fileInfos.contains(info))
				fileInfos.add(info);
		}

		// An empty token produces error 200266 through ExceptionUtilities before any job is built.
		if (fileInfos.size() == 0) {
			ExceptionUtilities.handleRuntimeSpectre(200266, new String[0]);
		}
		updateInfos = new ArrayList<UpdateInfo>();
		job = new UpdateJob();
		job.setHostNameOrAddress(token.getHostNameOrAddress());
		job.setUpdateInfo(updateInfos);

		msg = FriendlyLogMessage.createLogMessage("STARTING_HARDWARE_UPDATE", new String[] { token.getHostNameOrAddress() });
		log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		log.debug(msg);

		msg = FriendlyLogMessage.createLogMessage("UPDATE_FILES_AVAILABLE", new String[] { fileInfos.size() + "" });
		log.debug(msg);
		if(raiseEvent) {
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("STARTING_UPDATE", new Object[] { Integer.valueOf(fileInfos.size()) }),"Informational");
		}

		// totalSent counts packages the controller accepted; doRaiseEvent suppresses the repeated
		// start event when a package is retried after a queue clear; clearJobs allows only one
		// clearing per call.
		int totalSent = 0;
		boolean doRaiseEvent = true;
		boolean clearJobs = true;
		for (int i = 0; i < fileInfos.size(); i++) {
			UpdateFileInfo fileInfo = fileInfos.get(i);
			UpdateInfo info = new UpdateInfo();
			// A temporary id, so the entry has one even when the controller returns none; a
			// successful push overwrites it.
			info.setJobId(UUID.randomUUID().toString());
			try {
				info.setSourceFile(Utilities.getFileName(fileInfo.getSourceFilePath()));
				msg = FriendlyLogMessage.createLogMessage("STARTING_UPDATE_DUP", new String[] { info.getSourceFile(), iDRACAddress, token.getHostNameOrAddress() });
				log.debug(msg);
				if(raiseEvent && doRaiseEvent) {
					log.log(SpectreLogLevel.USER_FACING_INFO, msg);
					raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("STARTING_UPDATE_DUP",new Object[]{info.getSourceFile()}),"Informational");
				}
				doRaiseEvent = true;

				String result = updateRepository.update(iDRACAddress, 443, idracInfo.getUserName(), idracInfo.getPassword(), fileInfo, false, null);
				if (result != null && result.startsWith("JID_")){
					List<String> jobIdsToSchedule = new ArrayList<String>();
					jobIdsToSchedule.add(result);
					jobIds.add(result);
					info.setJobId(result);
					info.setStatus("New");
					if (fileInfo.getVersion() != null && !fileInfo.getVersion().isEmpty()){
						info.setVersion(fileInfo.getVersion());
					}
					else{
						info.setVersion("NA");
					}
					log.info("+++++++++++++++++++++++++ Version = "+info.getVersion()+"+++++++++++++++++++++++++++++++");
					msg = FriendlyLogMessage.createLogMessage("UPDATE_SUCCESS", new String[] { info.getSourceFile(), iDRACAddress, result });
					log.log(SpectreLogLevel.USER_FACING_INFO, msg);
					log.debug(msg);
					totalSent++;
				}
				else{
					LCMessage message = getLCMessage(result);
					// check for error code indicating queue is full.
					if (message.getErrorCode().equalsIgnoreCase("SUP022")){
						log.debug("[Firmware Update] Before Clearing the Jobs from iDRAC");
						if (clearJobs){
							log.debug("[Firmware Update] Started Clearing the Jobs from iDRAC");
							clearJobs = false;
							doRaiseEvent = false;
							// Decrement index so that we try again and clear failed/completed entries.
							i--;
							msg = FriendlyLogMessage.createLogMessage("IDRAC_QUEUE_FULL",new String[]{});
							log.log(SpectreLogLevel.USER_FACING_INFO, msg);
							log.debug(msg);
							getUpdateRepository().clearDeletedJobs(iDRACAddress, 443, idracInfo.getUserName(), idracInfo.getPassword(), false);
							log.debug("[Firmware Update] After Clearing the Jobs from iDRAC");
							continue;
						}
					}

					if (message.hasRecommendedActions()){
						log.log(SpectreLogLevel.USER_FACING_ERROR, "[Firmware Update] " + "iDRAC - "+message.getRecommendedActions() );
					}

					// The stored failure message later lets checkUpdateStatus report this package
					// without querying the controller.
					info.setErrorMessage("iDRAC - " + message.getDescription());
					info.setStatus(FAILED);
					msg = FriendlyLogMessage.createLogMessage("UPDATE_FAILED", new String[] { info.getSourceFile(), iDRACAddress, info.getErrorMessage() });
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					log.debug(msg);
					if(raiseEvent)
						raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("UPDATE_FAILED",new Object[]{info.getSourceFile(),info.getErrorMessage()}),"Critical");
				}
			} catch (PackageNotSupportedException e) {
				// This and the next two package-level failures only mark this package as failed
				// and raise a Critical event, after which the loop continues with the next
				// package.
				info.setErrorMessage(resourceMgr.getString("PACKAGE_NOT_SUPPORTED", new Object[] { info.getSourceFile() }));
				info.setStatus(FAILED);
				msg = FriendlyLogMessage.createLogMessage("PACKAGE_NOT_SUPPORTED", new String[] { info.getSourceFile() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);
				log.debug(e,e);
				if(raiseEvent)
					raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("UPDATE_FAILED",new Object[]{info.getSourceFile(),info.getErrorMessage()}),"Critical");
				}
			catch (PackageNotApplicableException e) {
				info.setErrorMessage(resourceMgr.getString("PACKAGE_NOT_APPLICABLE", new Object[] { info.getSourceFile(), token.getHostNameOrAddress() }));
				info.setStatus(FAILED);
				msg = FriendlyLogMessage.createLogMessage("PACKAGE_NOT_APPLICABLE", new String[] { info.getSourceFile(), token.getHostNameOrAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);
				log.debug(e,e);
				if(raiseEvent)
					raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("UPDATE_FAILED",new Object[]{info.getSourceFile(),info.getErrorMessage()}),"Critical");
				}
			catch (MalformedURLException e) {
				// The full path replaces any file name extracted earlier, so the message
				// identifies what could not be parsed.
				info.setSourceFile(fileInfo.getSourceFilePath());
				info.setErrorMessage(resourceMgr.getString("INVALID_FILE_PATH"));
				info.setStatus(FAILED);
				msg = FriendlyLogMessage.createLogMessage("INVALID_FILE_PATH", new String[] { fileInfo.getSourceFilePath() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);
				log.debug(e,e);
				if(raiseEvent)
					raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("UPDATE_FAILED",new Object[]{info.getSourceFile(),info.getErrorMessage()}),"Critical");
				}
			catch (SocketException e) {
				// SocketException must precede IOException, its superclass. These three host-wide
				// failures raise a Critical event for the whole update and are passed to
				// ExceptionUtilities.handleRuntimeSpectre with an error id and the host, without
				// setting a message on this package's UpdateInfo first.
				log.error(e,e);
				msg = FriendlyLogMessage.createLogMessage("CONNECTION_WITH_IDRAC_FAILED", new String[] { iDRACAddress, token.getHostNameOrAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);
				if(raiseEvent)
					raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("UPDATE_PROCESS_FAILED",new Object[]{resourceMgr.getString("CONNECTION_FAILED_ACCESS_DENIED")}),"Critical");
				ExceptionUtilities.handleRuntimeSpectre(200249,
						new String[] { token.getHostNameOrAddress() });
			} catch (IOException e) {
				log.error(e,e);
				msg = FriendlyLogMessage.createLogMessage("CONNECTION_FAILED_ACCESS_DENIED", new String[] { iDRACAddress, token.getHostNameOrAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);
				if(raiseEvent)
					raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("UPDATE_PROCESS_FAILED",new Object[]{resourceMgr.getString("CONNECTION_FAILED_ACCESS_DENIED")}),"Critical");
				ExceptionUtilities.handleRuntimeSpectre(200115,
						new String[] { token.getHostNameOrAddress() });
			} catch (SOAPException e) {
				log.error(e,e);
				msg = FriendlyLogMessage.createLogMessage("UPDATES_NOT_SUPPORTED", new String[] { token.getHostNameOrAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);
				if(raiseEvent)
					raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("UPDATE_PROCESS_FAILED",new Object[]{resourceMgr.getString("UPDATES_NOT_SUPPORTED")}),"Critical");
				ExceptionUtilities.handleRuntimeSpectre(200250, new String[] { token.getHostNameOrAddress() });
			}  catch (LCJobIsAlreadyRunningException e) {
				log.error(e,e);
				msg = FriendlyLogMessage.createLogMessage("JOB_ALREADY_RUNNING", new String[] { token.getHostNameOrAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);
				// An already running controller job counts as a package-level failure, so the loop
				// continues.
				info.setErrorMessage(resourceMgr.getString("JOB_ALREADY_RUNNING"));
				info.setStatus(FAILED);
				if(raiseEvent)
					raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("UPDATE_FAILED",new Object[]{info.getSourceFile(),info.getErrorMessage()}),"Critical");
			}
			catch (Exception e) {
				// Keeps the text after the first colon, trimmed: "Download error: file not found"
				// gives "file not found". With no colon, or a colon at position 0, the whole
				// message is kept; a null or empty message uses the unknown-error text naming the
				// host.
				info.setStatus(FAILED);
				// Get failure messages for Non WSMAN.
				if (e.getMessage() != null && !e.getMessage().isEmpty()){
					int index = e.getMessage().indexOf(":",0);
					if (index > 0){
						info.setErrorMessage(e.getMessage().substring(index+1).trim());
					}
					else{
						info.setErrorMessage(e.getMessage());
					}
				} else {
					info.setErrorMessage(resourceMgr.getString("UNKNOWN_UPDATE_ERROR", new Object[] { token.getHostNameOrAddress() }));
				}

				log.log(SpectreLogLevel.USER_FACING_ERROR, "[Firmware Update] " + info.getErrorMessage());
				log.debug("[Firmware Update] " + info.getErrorMessage());
				log.debug(e,e);
				if(raiseEvent)
					raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("UPDATE_FAILED",new Object[]{info.getSourceFile(),info.getErrorMessage()}),"Critical");
			}
			// Each package the loop reaches gets one entry here, except a queue-full attempt that
			// was retried.
			updateInfos.add(info);
		}

		try{
			// Summary events use the same id and source as the other events of this call.
			if (jobIds.size() > 0){
				msg = FriendlyLogMessage.createLogMessage("UPDATES_SENT_TO_IDRAC", new String[] { totalSent + "", iDRACAddress, token.getHostNameOrAddress() });
				log.debug(msg);
				if(raiseEvent) {
					log.log(SpectreLogLevel.USER_FACING_INFO, msg);
					raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("UPDATES_SENT_TO_IDRAC",new Object[]{totalSent}),"Informational");
				}
			} else {
				msg = FriendlyLogMessage.createLogMessage("NO_UPDATES_SENT", new String[] { iDRACAddress, token.getHostNameOrAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				log.debug(msg);
				if(raiseEvent) {
					raiseCustomEvent(-999999996,token.getHostNameOrAddress(),resourceMgr.getString("NO_UPDATES_SENT"),"Critical");
				}
				if (checkForSuccess){
					ExceptionUtilities.handleRuntimeSpectre(200265, new String[0]);
				}
			}
		}catch(Exception e){
			log.error(e,e);
			msg = FriendlyLogMessage.createLogMessage("UPDATES_SCHEDULING_FAILED", new String[] { iDRACAddress, token.getHostNameOrAddress() });
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			log.debug(msg);
			throw new RuntimeSpectreException(e.getMessage());
		}

		// Storing is the last step, after the summary events; an existing entry under the same id
		// is replaced.
		if (jobsMap.containsKey(updateJobId))
			jobsMap.remove(updateJobId);
		jobsMap.put(updateJobId, job);
		log.info("Exiting the method pushUpdate() ");

		return updateJobId;
	}

	/**
	 * Checks the stored settings, the host's credentials and its controller address on the
	 * caller's thread, then hands the work to a StageUpdateTask on the pool and returns at once.
	 * Settings must use STAGED_REPOSITORY (otherwise error 200253) and need a share path and a
	 * URL, and a CIFS share path also needs a user name and password. RuntimeSpectreException from
	 * these checks passes through unchanged, while any other exception is logged and wrapped. The
	 * job is registered, with an empty package list, after the task is queued.
	 */
	@Override
	public String stageUpdate(UpdateToken token,boolean doReboot,boolean forceReboot,boolean removeFromMaintenanceMode) throws RuntimeSpectreException {
		String updateJobId = UUID.randomUUID().toString();
		UpdateSettings settings = null;
		try {
			settings = getUpdateSettings();
			if (settings.getUpdateMethod() != UpdateMethods.STAGED_REPOSITORY) {
				ExceptionUtilities.handleRuntimeSpectre(200253, new String[0]);
			} else {
				if (settings.getSharePath() == null || settings.getSharePath().equals("")) {
					ExceptionUtilities.handleInvalidArgs(new String[] { "SharePath" });
				}
				 if (SpectreUtils.isCIFSPath(settings.getSharePath())){
				     if (settings.getShareUsername() == null || settings.getShareUsername().equals("")) {
				         ExceptionUtilities.handleInvalidArgs(new String[] { "ShareUser" });
				     }
				     if (settings.getSharePassword() == null || settings.getSharePassword().equals("")) {
				         ExceptionUtilities.handleInvalidArgs(new String[] { "SharePassword" });
				     }
				 }
				if (settings.getUrl() == null || settings.getUrl().equals("")) {
					ExceptionUtilities.handleInvalidArgs(new String[] { "OnlineRespositoryUrl" });
				}
			}
		} catch (RuntimeSpectreException rse) {
			throw rse;
		} catch (Exception e) {
			log.error(e,e);
			throw new RuntimeSpectreException(e);
		}

		// Both calls serve only as checks: each throws when the host lacks an out-of-band profile
		// or a controller address, so the task is never started.
		getCredentials(token.getHostNameOrAddress());
		getIDRACAddress(token.getHostNameOrAddress());

		String msg = FriendlyLogMessage.createLogMessage("STARTING_STAGING_UPDATE", new String[] { token.getHostNameOrAddress() });
		log.log(SpectreLogLevel.INFO, msg);

		StageUpdateTask task = new StageUpdateTask(this, updateRepository, settings, token, updateJobId, token.getHostNameOrAddress(),doReboot,removeFromMaintenanceMode,forceReboot);
		threadPool.execute(task);

		UpdateJob job = new UpdateJob();
		job.setHostNameOrAddress(token.getHostNameOrAddress());
		job.setUpdateInfo(new ArrayList<UpdateInfo>());
		jobsMap.put(updateJobId, job);

		return updateJobId;
	}

	/**
	 * Rejects passwords containing "@" or "%" with error 200009 before touching the share;
	 * otherwise the repository reader does the loading.
	 */
	@Override
	public UpdateRepository loadRepositoryFromShare(String domain, String fullFilePath, String shareUser, String sharePassword) throws RuntimeSpectreException {
		UpdateRepository repository = null;

		if ((sharePassword.contains("@") || sharePassword.contains("%"))) {
			RuntimeSpectreException e = new RuntimeSpectreException();
			e.setErrorID(200009);
			throw e;
		} else {
			repository = repositoryReader.loadRepositoryFromShare(domain, fullFilePath, shareUser, sharePassword);
		}

		return repository;
	}

	/**
	 * Reads the firmware inventory from the host's controller, using credentials from the
	 * connection profile but the address from the inventory service. Socket and I/O failures
	 * become error 200249 with controller address and host, SOAP faults become 200250 with the
	 * host, and anything else becomes an unknown-error message.
	 */
	@Override
	public List<SoftwareIdentity> getSoftwareInventory(String hostNameOrAddress) throws RuntimeSpectreException {

		WsmanCredentials credentials = getCredentials(hostNameOrAddress);
		IDRACInfo idracInfo = null;
		try {
			idracInfo = inventoryService.getIDracInfoForHostIP(hostNameOrAddress);
		} catch (Exception e1) {
			log.error(e1);
			throw new RuntimeSpectreException(e1);
		}
		String iDRACAddress = idracInfo.getiDRACIP();

		try {
			List<SoftwareIdentity> result = updateRepository.enumerateSoftwareInventory(iDRACAddress, 443, credentials.getUserid(), credentials.getPassword(), credentials.isCertificateCheck());

			// For each scheduled job of the known update jobs, mark the next version on the matching identity.
			for (String jobId : jobsMap.keySet()){
				UpdateJob job = jobsMap.get(jobId);
				for (UpdateInfo info: job.getUpdateInfo()){
					if (info.getStatus().equalsIgnoreCase("scheduled")){
						log.info("+++++++++++++++++++++++ "+info.getJobId()+"++++++++++++++++++++++++++++++");

						for (SoftwareIdentity identity : result) {
							log.info(" +++++++++++++++++++++++ "+identity.getSerialNumber()+","+identity.getStatus()+"  ++++++++++++++++++++++++++++++ ");
							if (identity.getStatus().equalsIgnoreCase("scheduled") && identity.getJobIdIfScheduled().trim().equals(info.getJobId().trim())){
								identity.setNextVersion(info.getVersion());
							}
						}
					}
				}
			}
			return result;
		} catch (SocketException e) {
			log.error(e);
			RuntimeSpectreException e1 = new RuntimeSpectreException();
			e1.setErrorID(200249);
			e1.addAttribute(iDRACAddress);
			e1.addAttribute(hostNameOrAddress);
			throw e1;
		} catch (IOException e) {
			log.error(e);
			RuntimeSpectreException e1 = new RuntimeSpectreException();
			e1.setErrorID(200249);
			e1.addAttribute(iDRACAddress);
			e1.addAttribute(hostNameOrAddress);
			throw e1;
		} catch (SOAPException e) {
			log.error(e);
			RuntimeSpectreException e1 = new RuntimeSpectreException();
			e1.setErrorID(200250);
			e1.addAttribute(hostNameOrAddress);
			throw e1;
		} catch (Exception e) {
            log.error(e);
            throw new RuntimeSpectreException(resourceMgr.getString("UNKNOWN_UPDATE_ERROR", new Object[] { hostNameOrAddress }));
		}
	}

	/**
	 * Clears the JVM-wide HTTP proxy host and port properties and the default Authenticator, so
	 * every connection in the process is affected, not just repository access.
	 */
	public void clearProxySettings(){
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		Authenticator.setDefault(null);
		String msg = FriendlyLogMessage.createLogMessage("PROXY_CLEAR", new String[] { "" });
		log.log(SpectreLogLevel.INFO, msg);
	}

	@Override
	public UpdateRepository loadRepositoryFromURL(String fullURL) throws RuntimeSpectreException {
		UpdateRepository repository = null;
		try {
			String msg = FriendlyLogMessage.createLogMessage("PROXY_INFO", new String[] { "" });
			log.log(SpectreLogLevel.INFO, msg);

			repository = repositoryReader.loadRepositoryFromURL(fullURL);
		} finally {
			clearProxySettings();
		}

		return repository;
	}

	/**
	 * Returns true only when every listed operating system has the vendor name checked for, so an
	 * empty list counts as true and a null list as false; the first other vendor ends the loop.
	 */
	private boolean isWindowsBundle(UpdateBundle bundle) {
		boolean bWindowsBundle = true;
		if (bundle.getUpdateOses() != null) {
			for (UpdateOperatingSystem os : bundle.getUpdateOses()) {
				if (os.getOsVendor().equals("Microsoft"))
					continue;
				else {
					bWindowsBundle = false;
					break;
				}
			}
		} else {
			// Bundles without operating system information are not treated as Windows bundles
			return false;
		}

		return bWindowsBundle;
	}

    /**
     * Filters bundles for the host's system id taken from the stored hardware inventory. Bundles
     * failing isWindowsBundle are skipped with a warning, and a bundle with no platforms is kept
     * for any host. Any other bundle is added once for each platform whose system id equals the
     * host's, ignoring case.
     */
    @Override
    public List<UpdateBundle> getApplicableBundles(List<UpdateBundle> bundles,
            String hostName) {
        List<UpdateBundle> applicableBundles = new ArrayList<UpdateBundle>();

        InventoryOverview overview = new InventoryOverview();
        HardwareInventoryStore boInventory = null;
        log.info("Fetching Hardware Inventory");
        boInventory = this.getInventoryService().findByHostName(hostName);
        overview = InventoryDTOAssembler.getWSOverview(boInventory);
        int tempsystemIdFromInvenotry = overview.getSystemIDExt();
        log.info("tempsystemIdFromInvenotry"+tempsystemIdFromInvenotry);
        // Formats the id as four upper-case hex digits: 1322 | 0x10000 is 0x1052A, and "1052a"
        // without its first character gives "052A". An id of 0x10000 or more keeps all of its
        // digits except the first.
        String systemIdFromInvenotry = Integer.toHexString(0x10000 | tempsystemIdFromInvenotry).substring(1).toUpperCase();
        log.info("tempsystemIdFromInvenotry after hexstring"+systemIdFromInvenotry);
        log.info("Getting bundles that match "+systemIdFromInvenotry);
        for (UpdateBundle bundle : bundles) {
            List<UpdatePlatform> updatePlatforms = bundle.getUpdatePlatforms();
            if(systemIdFromInvenotry!=null){

                if (!isWindowsBundle(bundle)) {
                    String msg = FriendlyLogMessage.createLogMessage("INVALID_BUNDLE", new String[] { bundle.getName() });
                    log.log(SpectreLogLevel.USER_FACING_WARNING, msg);
                    continue;
                }
                if(updatePlatforms.isEmpty())
                    applicableBundles.add(bundle);
                else
                    for (UpdatePlatform updatedPlatform : updatePlatforms) {
                        String systemIdFromBundle = updatedPlatform.getSystemID();
                        log.info("systemIdFromBundle "+systemIdFromBundle);
                        if(systemIdFromBundle.equalsIgnoreCase(systemIdFromInvenotry)){
                            log.info("matching");
                            applicableBundles.add(bundle);
                        }

                    }

            }

        }

        String msg = FriendlyLogMessage.createLogMessage("BUNDLES_FROM_REPOSITORY", new String[] { "" });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

        return applicableBundles;
    }

	/**
	 * True only when the component type equals "DRVR" exactly, with case counting.
	 */
	private boolean isDriverFile(UpdateFileInfo file) {

		String strDriverFileType = "DRVR";

		if (file.getComponentType().equals(strDriverFileType))

		{
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Matches are collected first and removed afterwards, because removing from the list inside
	 * its own for-each loop would throw ConcurrentModificationException; each removal uses equals
	 * and drops the first equal entry.
	 */
	private void removeDriverFiles(List<ApplicableFile> fileList) {

		List<ApplicableFile> lstToRemove = new ArrayList<ApplicableFile>();
		for (ApplicableFile file : fileList) {

			if (isDriverFile(file.getFile())) {
				lstToRemove.add(file);
			}

		}

		for (ApplicableFile file : lstToRemove) {
			fileList.remove(file);
		}

	}

	/**
	 * Compares the packages against the host's live controller inventory and then drops driver
	 * packages, so the result holds only non-driver packages whose devices match an installed
	 * component.
	 */
	@Override
	public List<ApplicableFile> getApplicableFiles(List<UpdateFileInfo> filesInfo, String hostNameorAddress) throws MalformedURLException, PackageNotApplicableException {
		log.info("Fetching software inventory");
		List<SoftwareIdentity> softwareInventory = getSoftwareInventory(hostNameorAddress);
		List<ApplicableFile> applicalbleFiles = getUpdateComparision(softwareInventory, filesInfo);
		removeDriverFiles(applicalbleFiles);

		String msg = FriendlyLogMessage.createLogMessage("FILES_FROM_BUNDLES", new String[] { "" });
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		return applicalbleFiles;
	}

	/**
	 * For each package, every listed device is compared with every inventory identity, and each
	 * match yields an ApplicableFile flagged as upgrade or downgrade by version, with duplicates
	 * by ApplicableFile.equals skipped. A package with a null or empty source path stops the whole
	 * comparison with MalformedURLException, and a null inventory or a package without devices
	 * adds nothing.
	 */
	public List<ApplicableFile> getUpdateComparision(List<SoftwareIdentity> inventory, List<UpdateFileInfo> filesInfo) throws PackageNotApplicableException, MalformedURLException {
		List<ApplicableFile> applicableFiles = new ArrayList<ApplicableFile>();
		for (UpdateFileInfo fileInfo : filesInfo) {
			if (fileInfo.getSourceFilePath() != null && !fileInfo.getSourceFilePath().equals("")) {
				String file = "";
				file = Utilities.getFileName(fileInfo.getSourceFilePath());
				file = file.toLowerCase();
				if (inventory != null && fileInfo.getDevices() != null && fileInfo.getDevices().size() > 0) {

					for (UpdateDevice device : fileInfo.getDevices()) {
						if (device != null ) {
							boolean isPCI = false;
							// The PCI test reads the PCI info's DeviceID, as the matching does.
							// A null device id or vendor id throws here.
							if(device.getPciDeviceInfo()!=null && !device.getPciDeviceInfo().getVendorID().isEmpty() && !device.getPciDeviceInfo().getDeviceID().isEmpty()){
								isPCI = true;
							}

							boolean deviceMatches = false;
							for (SoftwareIdentity identity : inventory) {

								deviceMatches = false;
								// PCI devices match on device and vendor id, ignoring case, and
								// sub-device and sub-vendor ids can only veto such a match. For
								// example, a package device 1234/abcd with empty sub ids matches
								// an identity 1234/ABCD whatever sub ids the identity has.
								if(isPCI){
									// check PCI specific fields.
									if (device.getPciDeviceInfo().getDeviceID().equalsIgnoreCase(identity.getDeviceID()) && device.getPciDeviceInfo().getVendorID().equalsIgnoreCase(identity.getVendorID())) {
										deviceMatches = true;

										// Only check SubDeviceID and SubVendorID if both the identity obtained from the iDRAC and the file in the package have it.
										// If, for example, the package reports an empty subdevice ID, ignore the subdevice ID comparison
										if(device.getPciDeviceInfo().getSubDeviceID() !=null && !device.getPciDeviceInfo().getSubDeviceID().isEmpty() && identity.getSubDeviceID()!=null && !identity.getSubDeviceID().isEmpty()){
											if(! device.getPciDeviceInfo().getSubDeviceID().equalsIgnoreCase(identity.getSubDeviceID())){
												deviceMatches = false;
											}
										}
										if(device.getPciDeviceInfo().getSubVendorID() !=null && !device.getPciDeviceInfo().getSubVendorID().isEmpty() && identity.getSubVendorID()!=null && !identity.getSubVendorID().isEmpty()){
											if(! device.getPciDeviceInfo().getSubVendorID().equalsIgnoreCase(identity.getSubVendorID())){
												deviceMatches = false;
											}
										}

									} 
								}
								else{
									// Non-PCI devices match when their device id equals the
									// identity's component id, ignoring case; a null device id
									// never matches.
									if(device.getDeviceID()!=null && device.getDeviceID().equalsIgnoreCase(identity.getComponentID())){
										deviceMatches = true;
									}
								}

								if (deviceMatches == true) {

									ApplicableFile applicableFile = new ApplicableFile();
									applicableFile.setFile(fileInfo);
									applicableFile.setIdentity(identity);

									// The package version is the first argument, so a positive
									// result means the package is newer than the installed version
									// string.
									int iCompare = VersionsUtility.compareVersions(fileInfo.getVersion(), identity.getVersionString());

									// Mark if the device is an upgrade or downgrade or same version
									if (iCompare > 0) {
										applicableFile.setUpgrade(true);
									} else if (iCompare < 0) {
										applicableFile.setDowngrade(true);
									}

									if(!applicableFiles.contains(applicableFile))
										applicableFiles.add(applicableFile);

								}

							}

						}
					}
				}

			} else {
				throw new MalformedURLException();
			}
		}
		return applicableFiles;
	}

	/**
	 * Returns true when the proxy-aware connection manager yields a stream. Any failure goes to
	 * error 200242 through ExceptionUtilities, and false is returned only if that call returns.
	 * The stream is closed and the proxy settings cleared in every case.
	 */
	@Override
	public boolean checkRepositoryConnection(String fullURL) {

		InputStream inStream = null;
		try {
			inStream = proxySettings.connectToURL(fullURL);
			return (inStream != null);
		} catch (Exception e) {
			ExceptionUtilities.handleRuntimeSpectre(200242, new String[0]);
		} finally {
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException e1) {
					// ignore
				}
			}
			clearProxySettings();
		}
		return false;
	}

	/**
	 * Starts from defaults (staged repository, the built-in catalog location, HTTP) and replaces
	 * them entirely with the decrypted stored value when the configuration holds one. A missing or
	 * empty property returns the defaults, while decryption or parsing failures are logged and
	 * reported as error 200251.
	 */
	@Override
	public UpdateSettings getUpdateSettings() throws Exception {
		UpdateSettings settings = new UpdateSettings();
		settings.setUpdateMethod(UpdateMethods.STAGED_REPOSITORY);
		settings.setUrl("ftp.vendor.example/catalog/catalog.xml.gz");
		settings.setProtocol(Protocols.HTTP);
		try {
			log.debug("Start getting update settings from configuration service...");
			String value = getConfigurationService().getProperty("UpdateSettings");
			try {
				if (value != null && !value.equals("")) {
					log.debug("Update settings found form configuration service...");
					value = decryptString(value);
					settings = UpdateSettings.fromString(value);
				} else {
					log.debug("Update settings were not found form configuration service... return default settings");
				}
			} catch (Exception ex) {
				log.error("Unable to decrypt the UpdateSettings value", ex);
				ExceptionUtilities.handleRuntimeSpectre(200251, ex, new String[0]);
			}
		} catch (Exception ex) {
			throw ex;
		}
		return settings;
	}

	/**
	 * Serializes the settings with toString, encrypts them, and stores them under the same
	 * property name that getUpdateSettings reads; an empty result is not stored, and an encryption
	 * failure reports error 200252.
	 */
	@Override
	public void setUpdateSettings(UpdateSettings settings) throws Exception {
		String value = settings.toString();
		try {
			try {
				value = encryptString(value);
			} catch (Exception ex) {
				log.error("Unable to encrypt the UpdateSettings value", ex);
				ExceptionUtilities.handleRuntimeSpectre(200252, ex, new String[0]);
			}
			if (value != null && !value.equals(""))
				getConfigurationService().setProperty("UpdateSettings", value);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Synchronized on this instance, so calls through this method and decryptString never use the
	 * shared helper at the same time. Null or empty input returns "" without calling the helper,
	 * and helper failures become unchecked RuntimeExceptions.
	 */
	private synchronized String encryptString(String somestring) {

		String encryptedResult = "";
		if (somestring != null && !somestring.equals("")) {
			try {
				encryptedResult = encrypt.encrypt(somestring, new String[] { CLASS_KEY });
			} catch (Exception e) {
				throw new RuntimeException("Failed to encrypt the UpdateSettings value ", e);
			}
		} else {
			encryptedResult = "";
		}
		return encryptedResult;
	}

	/**
	 * Mirrors encryptString with the same key argument, so it reverses the value that
	 * setUpdateSettings stored.
	 */
	private synchronized String decryptString(String somestring) {
		String decryptedResult = "";
		if (somestring != null && !somestring.equals("")) {
			try {
				decryptedResult = encrypt.decrypt(somestring, new String[] { CLASS_KEY });

			} catch (Exception e) {
				throw new RuntimeException("Failed to decrypt the UpdateSettings value ", e);
			}
		} else {
			decryptedResult = "";
		}
		return decryptedResult;
	}

	public URLConnectionMgr getProxySettings() {
		return proxySettings;
	}

	public void setProxySettings(URLConnectionMgr proxySettings) {
		this.proxySettings = proxySettings;
	}

	public PDKRepository getRepositoryReader() {
		return repositoryReader;
	}

	public void setRepositoryReader(PDKRepository repositoryReader) {
		this.repositoryReader = repositoryReader;
	}

	public HardwareUpdateRepository getUpdateRepository() {
		return updateRepository;
	}

	public void setUpdateRepository(HardwareUpdateRepository updateRepository) {
		this.updateRepository = updateRepository;
	}

	public static String getClassKey() {
		return CLASS_KEY;
	}

	@Override
	public void clearOrphanedUpdateTasks() {
		// ensures custom event is raised only once.
		if (!clearTasks) {
			// The flag is set before the event is raised, so a failing post is not retried on a
			// later call.
			clearTasks = true;
			raiseCustomEvent(-999999993,"HardwareUpdateService","Cancel Orphaned Update Tasks","Informational");
		}
	}

	/**
	 * Splits controller failure text of the form "message@code" and looks the code up in
	 * LCMessageUtil. When the lookup finds nothing, or the input is null or empty, a plain
	 * LCMessage is built whose description is the message text and which has no recommended
	 * actions. For example, "Queue full@SUP022" gives message "Queue full" and code SUP022, while
	 * "Queue full" alone gives an empty code. "a@b@c" splits into three parts, so only "a" is kept
	 * and the code is empty.
	 */
	public static LCMessage getLCMessage(String result){
		LCMessage message = null;
		String errCode = "";
		String errMsg = "";

		// check and split error code.
		if(result != null && !result.isEmpty()){
			String[] values = result.split("@");
			if(values.length == 2){
				errMsg = values[0];
				errCode = values[1];
			}
			else if(values.length > 0){
				errMsg = values[0];
			}

			message = LCMessageUtil.getLCMessage(errCode);
		}

		log.debug("[Firmware Update] " + "Failure Code: "+errCode);
		log.debug("[Firmware Update] "+"Failure Message: "+errMsg);

		// if code doesn't exist in mapping file
		if (message == null) {
			message = new LCMessage();
			message.setErrorCode(errCode);
			message.setMessage(errMsg);
			message.setHasRecommendedActions(false);
			message.setDescription(errMsg);
		}
		return message;
	}

    /**
     * Copies every bundle of the list in order; the device type appears only in the log line.
     */
    public List<UpdateBundle> getBundlesByType(
            List<UpdateBundle> list, DeviceType type) {

        List<UpdateBundle> applicableBundles = new ArrayList<UpdateBundle>();

        InventoryOverview overview = new InventoryOverview();
        log.info("Getting bundles that match "+type);
        for (UpdateBundle bundle : list) {
                applicableBundles.add(bundle);
            }


        String msg = FriendlyLogMessage.createLogMessage("BUNDLES_FROM_REPOSITORY", new String[] { "" });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

        return applicableBundles;
    }



    /**
     * Lists bundle options per device model of the given type from the cached repository, read
     * from the built-in catalog location or from the share path when updates use
     * SHARED_REPOSITORY. Without a cache the result carries only a message, chosen by whether the
     * repository can be reached, and any exception from that check counts as unreachable.
     */
    public DeviceModelList getBundleOptionsByType(DeviceType type)
            throws Exception {
        log.debug("Entering getBundleOptionsByType " + type);

        DeviceModelList retVal = new DeviceModelList();

        String fullUrl = "ftp.vendor.example/catalog/catalog.xml.gz";

        UpdateSettings settings = this.getUpdateSettings();
        if (settings.getUpdateMethod().equals(UpdateMethods.SHARED_REPOSITORY))
            fullUrl = settings.getSharePath();

        log.debug("Getting cached firmware update bundle info from  " + fullUrl);
        com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository fullRepository = DTOAssembler.getFullRepository(fullUrl);
        if (fullRepository == null) {
            FriendlyLogMessage msg = new FriendlyLogMessage();
            boolean connectionIsGood = false;
            try {
                connectionIsGood = this.checkRepositoryConnection(fullUrl);
            } catch (Exception e) {
            }
            if (connectionIsGood) {
                msg.setLogCode("FBC_NO_CACHE");
                retVal.setMessage(msg.getMessage());
            } else {
                msg.setLogCode("FBC_NO_CACHE_NO_CONNECT");
                retVal.setMessage(msg.getMessage());
            }
        }
        // Each bundle is filed under its first platform that is in the supported list for the
        // type, and only there, because of the break below. For example, a bundle listing
        // platforms 04DB then 052A, requested for SERVER, appears only under 04DB. Each model is
        // created once per system id and models keep the order in which they were first seen.
        if (retVal.getMessage() == null) {
            HashMap<String, DeviceModel> organizer = new HashMap<String, DeviceModel>();
            for (com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle currBundle : fullRepository.getUpdateBundles()) {
                for (com.selnenia.pg.spectre.presentation.webservice.update.model.UpdatePlatform currPlatform : currBundle.getPlatforms()) {
                    String platformId = currPlatform.getSystemID();
                    String model = currPlatform.getBrand() + " " + currPlatform.getDisplay();
                    if ((DeviceType.SERVER.equals(type) && deviceIsSupported(platformId, SH_SUPPORTED_SERVER_LIST)) ||
                            (DeviceType.CHASSIS.equals(type) && deviceIsSupported(platformId, SH_SUPPORTED_CHASSIS_LIST)) ||
                            (DeviceType.IOM.equals(type) && deviceIsSupported(platformId, SH_SUPPORTED_IOM_LIST))) {
                                DeviceModel bdataList = organizer.get(platformId);
                    if (bdataList == null) {
                        bdataList = new DeviceModel();
                        bdataList.setName(model);
                        bdataList.setSystemId(platformId);
                        organizer.put(platformId, bdataList);
                        retVal.getDeviceModel().add(bdataList);
                    }
                    BundleOption bdata = new BundleOption();
                    bdata.setBundleName(currBundle.getName());
                    bdata.setBundleVersion(currBundle.getVersion());
                    bdata.setBundleDate(currBundle.getDateTime());
                    bdataList.getBundleDataOption().add(bdata);
                    // classify by the first supported platform only.
                    break;
                }
                }
            }
        }
        return retVal;
    }

    /**
     * Determine if device is suported by Skyhawk within this list.
     * @param model - string hex system id.
     * @param supportedDeviceList - hex system ids of the supported devices.
     * @return true if the model matches one of the supported ids.
     */

    public static boolean deviceIsSupported(String model, String[] supportedDeviceList) {
        for (String currSupportedModel : supportedDeviceList) {
            // Both sides are parsed as base 16, so "52a" equals "052A"; a non-hex platform id
            // throws NumberFormatException, and an empty list returns false.
            int iModel = Integer.parseInt(model, 16);
            int iCurrentModel = Integer.parseInt(currSupportedModel, 16);
            if (iModel == iCurrentModel)
                return true;
        }
        return false;
    }
}
