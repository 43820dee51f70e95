package com.selnenia.pg.tetris.business.task;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.log4j.Logger;

/*
 * This class carries out the sub jobs of tetris tasks, one per device taken from the main task's device queue.
 * Each device has a wait count in the main task. If the wait count is > 0, the task was re-queued earlier because
 * of a conflicting task on the device, so it waits for a while before proceeding.
 * The task history detail is updated when the sub job starts, and when it succeeds, fails or is cancelled.
 */
public abstract class TetrisBaseSubTask implements Runnable {

    /**
     * Named after the runtime class, so subclasses log under their own names.
     */
    protected Logger log = Logger.getLogger(this.getClass().getName());
   
    /**
     * Main task
     */
    protected TetrisBaseTask group;
    
    /**
     * Priority of the task
     */
    private String priority;

    
    /**
     * 1 * 60 * 1000 = 60000 ms, one minute of waiting before a re-queued device is tried again.
     */
    public static final long  CONFLICT_WAIT_INTERVAL   =  1 * 60 * 1000; // wait timeout when a host is busy with another task
    /**
     * 30 * 60 * 1000 = 1800000 ms, thirty minutes.
     */
    public static final long  CONFLICT_GRACE_TIMEOUT   =  30 * 60 * 1000; // grace timeout for conflicting tasks
    /**
     * This method is called when the task is cancelled. Any distributed resource clean up should be
     * done here
     * 
     * @param host
     *            - Host for which the task was cancelled.
     */
    protected void cancelled(Device host) {
        log.info(this.group.getTaskGroupName() + " cancelled by user for host: " + host.getName());
    }
    
    /**
     * Several workers may share one group; each polls devices from the shared concurrent queue
     * until it is empty, so every device is handled by exactly one worker.
     */
    public void run() {
        this.log.debug("Calling the run method on " + group.getTaskGroupName());
        boolean isCancel = false;
        ConcurrentLinkedQueue<Device> queue = this.group.getDeviceQueue();
        while (!queue.isEmpty()) {           
            Device host = queue.poll();
            // poll can return null when another worker takes the last device between isEmpty and
            // poll.
            if (host != null) {
               
                Integer waitCount = (Integer) group.getWaitCountMap().get(host);
                log.info("Wait count is " + waitCount);
                // A positive wait count means the device was re-queued after a conflict, so this
                // worker sleeps one interval first.
                if ((waitCount != null) && (waitCount.intValue() > 0)) {
                    log.info("Task " + group.getTask().getId() + " had been re-queued. Will wait sometime.");
                    try {
                        Thread.sleep(CONFLICT_WAIT_INTERVAL);
                    }catch(InterruptedException ie){
                        log.error("Waiting has been interrupted.");
                        // On interruption the device is put back on the queue for another worker,
                        // the interrupt status is restored and this worker stops.
                        queue.offer(host);
                        Thread.currentThread().interrupt();
                        break;
                    }
                    log.info("Wait over, Now task will proceed.");
                }
               
                // Check if the task kicking in is conflicting
                boolean isTaskConflictingType = this.group.isTaskconflictingType(this.group);
                
                if(isTaskConflictingType){
                    
                    // Singleton instance
                    TetrisBaseSubTaskPreProcessor preprocessor = TetrisBaseSubTaskPreProcessor.getInstance();
                 
                    // For conflicting task types the preprocessor both checks for another running
                    // task on the host and records the start.
                    boolean isTaskExecutionStarted = preprocessor.checkAndUpdateTaskHistoryDetail(host,this.group);
                    
                    // Check for if other conflicting task running other than the current task 
                    if(!isTaskExecutionStarted){
                        
                        log.info("Task "+this.group.getTask().getId()+" "+this.group.getTaskGroupName() + " task for host: "+host.getIdracIP()+" found conflicting task exists");
                        
                        // The current wait count is passed so the preprocessor can decide between
                        // re-queueing and aborting.
                        boolean isQueued = preprocessor.queueTheTask(host, this.group, waitCount);
                        
                        if(isQueued){
                           log.info("task "+this.group.getTask().getId()+" has been re-queued.");
                        }else{
                           log.info("task "+this.group.getTask().getId()+" has been aborted."); 
                        }
                
                        // Either the task has been requeued or aborted, go to the next iteration
                        continue;
                        
                    }else{
                        log.info("no task is conflicting with the submitted task on "+host.getIdracIP());
                    }
                }else{
                    
                    // Non conflicting task being submitted.
                    this.group.updateTaskHistoryDetail(TaskStatus.STARTING, host, null, null);
                }
                
                // Run the sub job unless the task has been cancelled
                if (!isCancel && !(isCancel = isCancelled())) {
                    try {
                        // Check for the login information of the host.
                        if (isAuthInfoRequired() && ((host.getLoginName() == null) || (host.getLoginPassword() == null) || host.getLoginName().length() == 0 || host.getLoginPassword().length() == 0)) {
                            log.error(this.group.getTaskGroupName() + " failed: Invalid login name or password for host:" + host.getName());       
                            this.group.updateTaskHistoryDetail(TaskStatus.FAILED, host, getHostLoginRequiredErrorMessge(host), getHostLoginRequiredErrorMessgeDetail(host));
                            continue;
                        }

                        // Run the sub job; the task history is updated on success, cancellation or failure.
                        log.info(this.group.getTaskGroupName() + " started for Host:" + host.getName());
                        
                        this.processTask(host);
                        
                        // Cancellation during processTask marks the device cancelled even if
                        // processTask returned normally.
                        if (isCancelled()) {
                            log.info(this.group.getTaskGroupName() + " cancelled for host: " + host.getName());
                            this.group.updateTaskHistoryDetail(TaskStatus.CANCELLED, host, getHostCancelMessge(host), getHostCancelMessgeDetail(host));
                        } else {
                            log.info(this.group.getTaskGroupName() + " finished for host: " + host.getName());
                            this.group.updateTaskHistoryDetail(TaskStatus.SUCCESSFUL, host, getHostSuccessMessge(host), getHostSuccessMessgeDetail(host));
                        }
                        
                    } catch (RuntimeSpectreException e) {
                        log.error(this.group.getTaskGroupName() + " failed for Host:" + host.getName() + " : " + e);
                        LocalizedMessage summaryLocalizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, getHostErrorMessageCode(host));
                        LocalizedMessage detailLocalizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_FRMWK_ERROR", getHostErrorMessge(host, e));
                        // When the exception carries an LC error code, store its details in the task history as well
                        if (e.getLCErrorCode()!=null && !"NO_CODE".equals(e.getLCErrorCode()))
                            this.group.updateTaskHistoryDetail(TaskStatus.FAILED, host, summaryLocalizedMsg,  detailLocalizedMsg, e.getLCErrorCode(), e.getLCErrorStr(), true);
                        else
                            this.group.updateTaskHistoryDetail(TaskStatus.FAILED, host, summaryLocalizedMsg,  detailLocalizedMsg);    
                    } catch (Exception e) {
                        log.error(this.group.getTaskGroupName() + " failed for Host:" + host.getName() + " : " + e);
                        LocalizedMessage summaryLocalizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, getHostErrorMessageCode(host));
                        LocalizedMessage detailLocalizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_FRMWK_ERROR", getHostErrorMessge(host, e));
                        this.group.updateTaskHistoryDetail(TaskStatus.FAILED, host, summaryLocalizedMsg,  detailLocalizedMsg);
                    }
                } else {
                    this.group.updateTaskHistoryDetail(TaskStatus.CANCELLED, host, getHostCancelMessge(host), getHostCancelMessgeDetail(host));
                    cancelled(host);
                }
            }
        }
        // Clears the group reference, so this instance can't run again until setGroup is called.
        cleanup();
    }
    

    protected boolean isCancelled() {
        boolean cancelled = false;
        cancelled = this.group.isTaskCancelled();
        return cancelled;
    }
    /**
     * Subclasses return false to skip the login check before processTask.
     */
    protected boolean isAuthInfoRequired() {
        return true;
    }
    
    protected LocalizedMessage getHostLoginRequiredErrorMessge(Device host) {
        LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_FRMWK_EXCEPTION", host.getName());
        return localizedMsg;
    }
    
    protected LocalizedMessage getHostLoginRequiredErrorMessgeDetail(Device host) {
        LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "TASK_FRMWK_INVALID_LOGIN", host.getName());
        return localizedMsg;
    }

    protected String getHostErrorMessageCode(Device host) {
        return "TASK_BASE_HOST_ERROR";
    }
    
    /**
     * Task framework exceptions use the fault factory message; others use getMessage, which may be
     * null.
     */
    protected String getHostErrorMessge(Device host, Exception e) {
        String msg = "";
        if (e instanceof RuntimeSpectreException) {
            msg = SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage();
        } else {
            msg = e.getMessage();
        }
        log.error("An exception occurred : " + msg);
        return msg;
    }

    protected String getHostSuccessMessge(Device host) {
        return this.group.getTaskGroupName() + " successful for " + host.getName() + ".";
    }
    
    /**
     * Null by default; subclasses override to add detail.
     */
    protected String getHostSuccessMessgeDetail(Device host) {
        return null;
    }
    
    protected String getHostCancelMessge(Device host) {
        return null;
    }
    
    protected String getHostCancelMessgeDetail(Device host) {
        return null;
    }
    
    /**
     * This method has a concrete implementation in each of the sub tasks and does the actual
     * sub job for the given host.
     */
    protected abstract void processTask(Device host) throws Exception;

    
    protected void cleanup() {
        this.group = null;
    }

    public void setGroup(TetrisBaseTask group) {
        this.group = group;
        return;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
}
