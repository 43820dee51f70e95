/*
 * Drives the per-device work of a task group. run() polls devices from the group's queue and, for
 * each one, sets log database parameters according to the task type and waits first if the device
 * was re-queued. It then resolves conflicts or marks the device STARTING, checks cancellation and
 * login data, calls the subclass's processTask, and records the outcome in the group's task
 * history. Subclasses supply processTask and may override the message builders, isAuthInfoRequired
 * and cleanup. setGroup must be called before run, because nearly every step reads the group, and
 * cleanup clears it at the end.
 */
package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogDBParam;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.log4j.Logger;

/**
 * Base class for a subtask that processes the devices of its task group.
 * The actual work for each device is done by processTask() of the derived class.
 * 
 */
public abstract class TetrisBaseSubTask implements Runnable {
	protected Logger log = Logger.getLogger(getClass().getName());
	protected TetrisBaseTask group;
	private String priority;
	protected JobAndLogCenterHelper jobAndLogCenterHelper;
	/**
	 * Sleep in milliseconds, one minute, before a device whose wait count is above zero is
	 * processed.
	 */
	public static final long CONFLICT_WAIT_INTERVAL=60000;
	/**
	 * Thirty minutes, in milliseconds.
	 */
	public static final long CONFLICT_GRACE_TIMEOUT=1800000;
	

	/**
	 * Only logs; callers record the CANCELLED status in the task history themselves.
	 */
	protected void cancelled(Device host) {
		log.info(group.getTaskGroupName() + " cancelled by user for host: "
				+ host.getName());
	}

	/**
	 * This function is called once the thread starts executing a subtask. 
	 * It calls processTask() function of the specific derived subtask type.
	 */
	@Override
	public void run() {
		log.debug("Calling the run method on " + group.getTaskGroupName());
		boolean isCancel = false;
		// get queue from base task
		ConcurrentLinkedQueue<Device> queue = group.getDeviceQueue();
		// read item from queue
		while (queue.isEmpty() == false) {
			/* Device is obtained from the queue */
			Device host = queue.poll();

			// poll returns null on an empty queue, which happens if the queue empties between the
			// isEmpty test and the poll.
			if (host != null) {
				try {
					// The log context depends on the task type: update-source-polling logs are
					// generic with no device id and an empty user name, appliance-cleanup logs are
					// of appliance type, and every other type logs against this device's id. The
					// finally block removes these parameters after each device.
					if (group.getTask().getTaskType().getName().getId() == TaskTypeEnum.UPDATESOURCEPOLLING
							.getId()) {
						log.debug("task type is update source polling:"+jobAndLogCenterHelper);
						if (jobAndLogCenterHelper != null) {
							jobAndLogCenterHelper.addLogDBParams(
									null, LogType.GENERIC);
							FriendlyLogMessage.removeDBAttr(LogDBParam.USERNAME
									.getLabel());
							FriendlyLogMessage.addDBAttr(
									LogDBParam.USERNAME.getLabel(), "");
						}
					} else if (group.getTask().getTaskType().getName().getId() == TaskTypeEnum.APPLIANCECLEANUP
							.getId()) {
						log.debug("task type is APPLIANCECLEANUP:"+jobAndLogCenterHelper);
						if (jobAndLogCenterHelper != null) {
							jobAndLogCenterHelper.addLogDBParams(
									null, LogType.APPLIANCE);
						}

					} else {
						log.debug("task type is :"+group.getTask().getTaskType().getName());
						if (jobAndLogCenterHelper != null) {
							jobAndLogCenterHelper.addLogDBParams(
									host.getId(), LogType.SUBTASK);
						}

					}
					
					log.debug("After adding the param for DB log");
					Integer waitCount = group.getWaitCountMap().get(host);
					log.info("Wait count is "+waitCount);
					// A non-null wait count above zero marks a device that was re-queued after a
					// conflict, so it waits CONFLICT_WAIT_INTERVAL first; if that sleep is
					// interrupted, the device is skipped with no history update.
					if (waitCount != null && waitCount >0){
						log.info("Task "+group.getTask().getId()+" had been re-queued. Will wait sometime.");
						try {
							Thread.sleep(CONFLICT_WAIT_INTERVAL);
						} catch (InterruptedException e) {
							log.error("Waiting has been interrupted.");
							continue;
						}
						log.info("Wait over, Now task will proceed.");
					}
					
					boolean isTaskConflictingType  = group.isTaskconflictingType(group);
					if (isTaskConflictingType){
						TetrisBaseSubTaskPreProcessor preprocessor = TetrisBaseSubTaskPreProcessor.getInstance();
						// A false result means a conflicting task holds the device; the
						// preprocessor then re-queues or aborts it, and either way the loop moves
						// on to the next device.
						boolean isTaskExecutionStarted = preprocessor.checkAndUpdateTaskHistoryDetail(host,group);
						if (!isTaskExecutionStarted){
							log.info("Task "+group.getTask().getId()+" "+group.getTaskGroupName()+" task for host: "+
									host.getIdracIP()+" found conflicting task exists");
							boolean isQueued = preprocessor.queueTheTask(host, group,waitCount);
							if (isQueued){
								log.info("task "+group.getTask().getId()+" has been re-queued.");
								continue;
							}else{
								log.info("task "+group.getTask().getId()+" has been aborted.");
								continue;
							}
						}else{
							log.info("no task is conflicting with the submitted task on "+host.getIdracIP());
						}
					}else{
						// Task types that cannot conflict skip the conflict check and go straight
						// to STARTING.
						group.updateTaskHistoryDetail(TaskStatus.STARTING, host,
								null, null);
					}

					// Skip the host if task is cancelled
					if (isCancel || (isCancel = isCancelled())) {
						group.updateTaskHistoryDetail(TaskStatus.CANCELLED, host,
								getHostCancelMessge(host), getHostCancelMessgeDetail(host));
						cancelled(host);
						continue;
					}
					try {
						// Login data counts as present only when both name and password are
						// non-null and non-empty; a subclass returning false from
						// isAuthInfoRequired skips this check.
						if (!isAuthInfoRequired()
								|| (host.getLoginName() != null
								&& host.getLoginPassword() != null
								&& host.getLoginName().length() != 0
								&& host.getLoginPassword().length() != 0) ) {

							log.info(group.getTaskGroupName() + " started for Host:"
									+ host.getName());
							// specific task will be implemented by derived class
							processTask(host); 
							// Cancellation is checked again after processTask, so a device whose
							// work finished after the group was cancelled is recorded as CANCELLED
							// rather than SUCCESSFUL.
							if (isCancelled()) {
								// updating the task history detail object.
								
								log.info(group.getTaskGroupName() + " cancelled for host: "
										+ host.getName());
								group.updateTaskHistoryDetail(
										TaskStatus.CANCELLED, host,
										getHostCancelMessge(host),
										getHostCancelMessgeDetail(host));
							} else {
								log.info(group.getTaskGroupName() + " finished for host: "
										+ host.getName());
								group.updateTaskHistoryDetail(
										TaskStatus.SUCCESSFUL, host,
										getHostSuccessMessge(host),
										getHostSuccessMessgeDetail(host));
							}
						} else {
							// in case invalid login info, failed task
							log.error(group.getTaskGroupName()
									+ " failed: Invalid login name or password for host:"
									+ host.getName());
							// updating the task history detail object.
							group.updateTaskHistoryDetail(TaskStatus.FAILED,
									host,
									getHostLoginRequiredErrorMessge(host),
									getHostLoginRequiredErrorMessgeDetail(host));
						}
					} catch (RuntimeSpectreException e) {
						log.error(group.getTaskGroupName()
								+ " failed for Host:" + host.getName() + " : " + e);
						// updating the task history detail object.
						LocalizedMessage summaryLocalizedMsg = new LocalizedMessage(
								SpectreLogLevel.USER_FACING_ERROR,
								getHostErrorMessageCode(host));
						LocalizedMessage detailLocalizedMsg = new LocalizedMessage(
								SpectreLogLevel.USER_FACING_ERROR,
								"TASK_FRMWK_ERROR",
								getHostErrorMessge(host, e));
						
						// An error code other than null or "NO_CODE" is stored with its text
						// through the longer updateTaskHistoryDetail overload; otherwise only the
						// two messages are stored.
						if ((e.getLCErrorCode() != null) && !"NO_CODE".equals(e.getLCErrorCode())){
							group.updateTaskHistoryDetail(TaskStatus.FAILED, host,
								summaryLocalizedMsg, detailLocalizedMsg, e.getLCErrorCode(), e.getLCErrorStr(), true);
						}else{
							group.updateTaskHistoryDetail(TaskStatus.FAILED, host,
									summaryLocalizedMsg, detailLocalizedMsg);
						}
						
					} catch (Exception e) {
						// Any other exception also marks the device FAILED, with the same message
						// codes but no error code.
						log.info("Exception occured in tetrisbasetask");
						log.error(group.getTaskGroupName()
								+ " failed for Host:" + host.getName() + " : " + e);
						// updating the task history detail object.
						LocalizedMessage summaryLocalizedMsg = new LocalizedMessage(
								SpectreLogLevel.USER_FACING_ERROR,
								getHostErrorMessageCode(host));
						LocalizedMessage detailLocalizedMsg = new LocalizedMessage(
								SpectreLogLevel.USER_FACING_ERROR,
								"TASK_FRMWK_ERROR",
								getHostErrorMessge(host, e));
						group.updateTaskHistoryDetail(
								TaskStatus.FAILED, host, summaryLocalizedMsg,
								detailLocalizedMsg);
					}
				} catch(Exception e){
					// Exceptions from the log setup, wait handling, conflict handling or history
					// updates are logged and rethrown, which ends run() for this subtask; the
					// finally block still removes the log parameters.
					log.debug("Exception ocurred:"+e);
					throw e;
				}finally {
					if (jobAndLogCenterHelper != null) {
						jobAndLogCenterHelper.removeLogDBParams();
					}
				}

			}
		}
		// Cleanup runs under generic log parameters, which are removed once it returns.
		if (jobAndLogCenterHelper != null) {
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
		}
		cleanup();
		if (jobAndLogCenterHelper != null) {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	protected boolean isCancelled() {
		boolean cancelled = false;
		cancelled = group.isTaskCancelled();
		return cancelled;
	}

	/**
	 * Defaults to true, so each device needs a login name and password unless a subclass overrides
	 * this.
	 */
	protected boolean isAuthInfoRequired() {
		return true;
	}

	protected LocalizedMessage getHostLoginRequiredErrorMessge(Device host) {
		LocalizedMessage localizedMsg = new LocalizedMessage(
				SpectreLogLevel.USER_FACING_ERROR, "TASK_FRMWK_EXCEPTION",
				host.getName());
		return localizedMsg;
	}

	protected LocalizedMessage getHostLoginRequiredErrorMessgeDetail(Device host) {
		LocalizedMessage localizedMsg = new LocalizedMessage(
				SpectreLogLevel.USER_FACING_ERROR, "TASK_FRMWK_INVALID_LOGIN",
				host.getName());
		return localizedMsg;
	}

	protected String getHostErrorMessageCode(Device host) {
		return "TASK_BASE_HOST_ERROR";
	}

	/**
	 * For a RuntimeSpectreException the message comes from the SOAP fault built for it, after the
	 * log context is set to this device; for any other exception it is the exception's own
	 * message, which may be null.
	 */
	protected String getHostErrorMessge(Device host, Exception e) {
		String msg = "";
		log.debug("entering getHostErrorMessge:host:"+host.getId());
		log.debug("jobAndLogCenterHelper:"+jobAndLogCenterHelper);
		if (e instanceof RuntimeSpectreException) {
			if (jobAndLogCenterHelper != null) {
				jobAndLogCenterHelper.addLogDBParams(host.getId(),
						LogType.SUBTASK);
			}
			msg = SpectreSoapFaultFactory.getInstance().createFaultInstance(e)
					.getMessage();
		} else {
			msg = e.getMessage();
		}
		log.error("An exception occurred : " + msg);
		return msg;
	}

	/**
	 * For group name "Inventory" and host "srv1" this gives "Inventory successful for srv1.".
	 */
	protected String getHostSuccessMessge(Device host) {
		return group.getTaskGroupName() + " successful for " + host.getName()
				+ ".";
	}
	
	protected String getHostSuccessMessgeDetail(Device host){
		return null;
	}

	/**
	 * Null by default, like the success detail and the cancel detail; subclasses override these to
	 * supply text.
	 */
	protected String getHostCancelMessge(Device host) {
		return null;
	}
	
	protected String getHostCancelMessgeDetail(Device host){
		return null;
	}

	protected abstract void processTask(Device host) throws Exception;

	/**
	 * Clears group, so setGroup must be called again before this subtask can run again.
	 */
	protected void cleanup() {
		group = null;
	}

	/**
	 * Function only when this class needs access to the
	 * group proprty. Otherwise, derived classes can ignore 
	 * this property.
	 */
	public void setGroup(TetrisBaseTask group) {
		this.group = group;

	}

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		log.info("setting joband log center helper, jobAndLogCenterHelper:"+jobAndLogCenterHelper);
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
		log.info("jobAndLogCenterHelper:"+jobAndLogCenterHelper);
		log.info("this jobAndLogCenterHelper:"+this.jobAndLogCenterHelper);
	}

	/**
	 * @return the priority
	 */
	public String getPriority() {
		return priority;
	}

	/**
	 * @param priority
	 *            the priority to set
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}

}
