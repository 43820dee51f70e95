/*
 * Records each Quartz job run in the job history store and carries a ServiceContext through the
 * run on the worker thread. jobToBeExecuted finds the job's history id, inserts a STARTING
 * execution record, and stores that record's id in the execution context under "JMExecHistoryId".
 * It then rebuilds or creates a ServiceContext, links the run to its parent in the execution tree,
 * binds the context to the thread, and sends status messages. jobWasExecuted reads the same key
 * back to close the record and clears the thread-local. jobAdded removes Quartz jobs that have no
 * job history, and the other callbacks only log.
 */
package com.selnenia.pg.orion.jobmgr.impl;

import com.selnenia.pg.orion.common.context.ServiceContext;
import com.selnenia.pg.orion.jobmgr.JobManager;
import com.selnenia.pg.orion.jobmgr.JobManagerException;
import com.selnenia.pg.orion.jobmgr.JobManagerStatusMsg;
import com.selnenia.pg.orion.jobmgr.JobStatus;
import com.selnenia.pg.orion.jobmgr.entity.JobExecutionHistory;
import com.selnenia.pg.orion.jobmgr.entity.JobHistory;

import java.util.Date;

import org.apache.log4j.Logger;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobKey;
import org.quartz.JobListener;
import org.quartz.SchedulerException;
import org.quartz.SchedulerListener;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.quartz.TriggerListener;

public class QuartzListener implements JobListener, TriggerListener, SchedulerListener {

    /**
     * Returned by getName; Quartz tells registered listeners apart by this name, so it must stay
     * unique among them.
     */
    public static final String LISTENER_NAME = "JMDefaultQuartzListener";
    private static Logger _logger = Logger.getLogger(QuartzListener.class);
    /**
     * Set once by the constructor and used by every history call here except the execution-tree
     * link in manageThreadLocal, which fetches its manager from JobManager.getInstance().
     */
    private JobHistoryManager _jobHistoryManager;
    
    public QuartzListener(JobHistoryManager jobHistoryManager) {
        
        _jobHistoryManager = jobHistoryManager;
    }
    
    @Override
    public String getName() {

        return LISTENER_NAME;
    }

    /**
     * Each failure before the context put returns early, so no "JMExecHistoryId" is stored and no
     * ServiceContext is bound; jobWasExecuted then finds a null id, skips end processing and
     * returns before clearing the thread-local.
     */
    @Override
    public void jobToBeExecuted(JobExecutionContext context) {

        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering jobToBeExecuted() listener: " + context.getJobDetail().getKey());
        }
        
        JobKey jobKey = context.getJobDetail().getKey();
        
        Long jobId;
        try {
            jobId = _jobHistoryManager.getJobHistoryId(jobKey);
        } catch (Exception e) {
            String msg = "CRITICAL: Unable to retrieve Job History for job: " + jobKey +
                    ".\n  Aborting insertion of Job Execution History record.";
            _logger.error(msg, e);
            return;
        }
        // A negative id is how the lookup reports that no job history exists, so there is no
        // parent record to attach an execution to.
        if (jobId < 0) {
            String msg = "CRITICAL: No Job History found for job: " + jobKey +
                    ".\n  Aborting insertion of Job Execution History record.";
            _logger.error(msg);
            return;
        }
        
        //  Create and configure a new record
        JobExecutionHistory jobExecHistory = new JobExecutionHistory();
        jobExecHistory.setJobId(jobId);
        // The fire instance id ties this record to this one firing, so repeated firings of the
        // same job get separate rows.
        jobExecHistory.setQrtzFireInstanceId(context.getFireInstanceId());
        jobExecHistory.setStatus(JobStatus.STARTING.name());
        jobExecHistory.setStartTime(new Date());

        //  Add the new record
        try {
            _jobHistoryManager.addExecHistory(jobExecHistory);
        } catch (Exception e) {
            String msg = "CRITICAL: Unable to add Job Execution History for job: " + jobKey +
                    ".\n  Aborting insertion of Job Execution History record.";
            _logger.error(msg, e);
            return;
        }
        
        //  add exec history id to map
        context.put("JMExecHistoryId", jobExecHistory.getJobExecutionHistoryId());
        
        //  manage the ServiceContext in the thread local
        manageThreadLocal(context);
        
        //  if the scheduling principal is available, save it
        String startedBy = ServiceContext.get().getUserName();
        if (startedBy != null) {
            try {
                _jobHistoryManager.setExecHistoryStartedBy(jobExecHistory.getJobExecutionHistoryId(), startedBy);
            } catch (JobManagerException e) {
                String msg = "Unable to save startedBy user name \"" + startedBy + "\" for execution history id " + 
                        jobExecHistory.getJobExecutionHistoryId() + ".";
                _logger.error(msg, e);
            }
        }
        //  send status message
        JobManagerStatusMsg statusMsg = _jobHistoryManager.sendTopicMsg(jobExecHistory);
        _jobHistoryManager.sendStatusMsgToRegisteredDestination(statusMsg);
    }

    /**
     * Quartz calls this instead of jobToBeExecuted when a trigger listener vetoes the run, so no
     * execution record exists and nothing needs closing.
     */
    @Override
    public void jobExecutionVetoed(JobExecutionContext context) {
        //  no action taken
    }

    /**
     * Pairs with jobToBeExecuted on the same context: the id stored there identifies the record to
     * close.
     */
    @Override
    public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
        
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering jobWasExecuted() listener: " + context.getJobDetail().getKey());
        }
        
        // Null when jobToBeExecuted returned early, for example because no job history was found
        // or the insert failed.
        Long execId = (Long) context.get("JMExecHistoryId");
        
        //  if we get an exception, log it (but still clean up)
        if (jobException != null) {
            String msg = "A JobExecutionException occurred for job " + 
                    context.getJobDetail().getKey() + " with execution history id " +
                    execId + ".";
            _logger.error(msg, jobException);
        }
        
        if (execId == null) {
            String msg = "Null JobManager.JM_EXEC_HISTORY_ID value in job execution context " +
            		"prevents job termination processing for " + context.getJobDetail().getKey() + ".";
            _logger.error(msg);
            return;
        }

        //  set end time and status
        try {
            // A failure is logged and does not stop the ServiceContext from being cleared below.
            _jobHistoryManager.processJobEnded(execId, new Date());
        } catch (Exception e) {
            String msg = "Unable to set end time for Job with JobExecutionHistoryId: " + execId; 
            _logger.error(msg, e);
        }
        
        //  clear service context from thread-local
        try {
            // Quartz reuses pool threads, so clearing here keeps one run's context from leaking
            // into the next job on the same thread.
            ServiceContext.clear();
        } catch (Exception e) {
            String msg = "Unable to clear ServiceContext for job with execution history id "+
                    execId + ".";
            _logger.error(msg, e);
        }
    }

    @Override
    public void triggerFired(Trigger trigger, JobExecutionContext context) {
        
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering triggerFired() listener: " + getJobExecutionContextString(context));
        }
        //  no action taken
    }

    /**
     * Returning false never blocks a run from this listener; another listener may still veto.
     */
    @Override
    public boolean vetoJobExecution(Trigger trigger, JobExecutionContext context) {
        //  no action taken - always allow job to execute
        return false;
    }

    /**
     * Logged at warn level without a debug check, so misfires always appear in the log.
     */
    @Override
    public void triggerMisfired(Trigger trigger) {
        String msg = "Trigger " + trigger.getKey() + " misfired on Job " + trigger.getJobKey();
        _logger.warn("--> Entering triggerMisfired() listener: " + msg);
    }

    @Override
    public void triggerComplete(Trigger trigger, JobExecutionContext context,
            Trigger.CompletedExecutionInstruction triggerInstructionCode) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering triggerComplete() listener: " + getTriggerString(trigger));
        }
    }

    @Override
    public void jobScheduled(Trigger trigger) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering jobScheduled() listener: " + getTriggerString(trigger));
        }
    }
    
    /**
     * Only a missing history deletes the job; a failed lookup returns and keeps the job.
     */
    @Override
    public void jobAdded(JobDetail jobDetail) {
        
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering jobAdded() listener: " + jobDetail.getKey());
        }
        
        JobHistory jobHistory = null;
        try {
            jobHistory = _jobHistoryManager.getJobHistory(jobDetail.getKey());
        } catch (JobManagerException e) {
            String msg = "Unable to access job history for: " + jobDetail.getKey() + ".";
            _logger.error(msg, e);
            return;
        }
        // Reached only when the lookup succeeded. A lookup error returns above and leaves the
        // job in place.
        if (jobHistory == null) {
            String msg = "No job history for: " + jobDetail.getKey() + ". DELETING JOB FROM QUARTZ.";
            _logger.error(msg);
            
            try {
                // A failed delete is logged and returns before the warning below, so that warning
                // appears only when the job was really removed.
                JobManager.getInstance().deleteJob(jobDetail.getKey());
            } catch (SchedulerException e) {
                msg = "Unable to delete Job from Quartz: " + jobDetail.getKey() + ".";
                _logger.error(msg, e);
                return;
            }
            msg = "Job deleted from Quartz: " + jobDetail.getKey() + ".";
            _logger.warn(msg);
        }
    }

    @Override
    public void jobDeleted(JobKey jobKey) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering jobDeleted() listener: " + jobKey);
        }
    }

    @Override
    public void jobPaused(JobKey jobKey) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering jobPaused() listener: " + jobKey);
        }
    }

    @Override
    public void jobsPaused(String jobGroup) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering jobScheduled() listener: group = " + jobGroup);
        }
    }

    @Override
    public void jobResumed(JobKey jobKey) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering jobResumed() listener: " + jobKey);
        }
    }

    @Override
    public void jobsResumed(String jobGroup) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering jobsResumed() listener: group = " + jobGroup);
        }
    }

    @Override
    public void jobUnscheduled(TriggerKey triggerKey) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering jobUnscheduled() listener: " + triggerKey);
        }
    }

    @Override
    public void triggerFinalized(Trigger trigger) {
        _logger.debug("--> Entering triggerFinalized() listener: " + trigger.getKey());
    }

    @Override
    public void triggerPaused(TriggerKey triggerKey) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering triggerPaused() listener: " + triggerKey);
        }
    }

    @Override
    public void triggersPaused(String triggerGroup) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering triggersPaused() listener: group = " + triggerGroup);
        }
    }

    @Override
    public void triggerResumed(TriggerKey triggerKey) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering triggerResumed() listener: " + triggerKey);
        }
    }

    @Override
    public void triggersResumed(String triggerGroup) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("--> Entering triggersResumed() listener: group = " + triggerGroup);
        }
    }

    @Override
    public void schedulerError(String msg, SchedulerException cause) {
        _logger.error("--> Entering schedulerError() listener: " + msg, cause);
    }

    @Override
    public void schedulerInStandbyMode() {
        _logger.debug("--> Entering schedulerInStandbyMode() listener");
    }

    @Override
    public void schedulerStarting() {
        _logger.debug("--> Entering schedulerStarting() listener");
    }

    @Override
    public void schedulerStarted() {
        _logger.debug("--> Entering schedulerStarted() listener");
    }

    @Override
    public void schedulerShutdown() {
        _logger.debug("--> Entering schedulerShutdown() listener");
    }

    @Override
    public void schedulerShuttingdown() {
        _logger.debug("--> Entering schedulerShuttingdown() listener");
    }

    @Override
    public void schedulingDataCleared() {
        _logger.debug("--> Entering schedulingDataCleared() listener");
    }

    /**
     * Called by jobToBeExecuted after the execution id is in the context. Every exception is
     * caught, so the job still runs, possibly without a bound context.
     */
    private void manageThreadLocal(JobExecutionContext context) {
        //  copy service context information from initial persisted elements in
        //  the job detail, or create a new context, then update it with information
        //  about this new execution (i.e. new execution history id).
        //  Also update the execution context and execution tree with tracking information 
        //  linking this new job execution with the parent execution from which it was started
        
        //  job will always have an execution history id
        try {
            Long jobExecId = (Long) context.get("JMExecHistoryId");

            // The merged map joins the job detail's and the trigger's data, with trigger values
            // overriding job values for the same key.
            String encodedContext = context.getMergedJobDataMap().getString("JMJobServiceContext");
            ServiceContext.Context serviceContext = null;
            //  try to re-create context if we have a non-null and non-empty string
            if (encodedContext != null && !encodedContext.isEmpty()) {
                try {
                    serviceContext = ServiceContext.create(encodedContext);
                } catch (Exception e) {
                    String msg = "Unable to create ServiceContext from encoded string for job with execution history id: " +
                            jobExecId;
                    _logger.error(msg, e);
                }
            }
            if (serviceContext == null) {
                if (_logger.isDebugEnabled()) {
                    String msg = "No thread-local context retrieved, creating new ServiceContext for job with execution history id: " +
                            jobExecId;
                    _logger.debug(msg);
                }
                //  no saved context, create a new one
                serviceContext = ServiceContext.create();
            }
            
            //  look up parent job execution id and link it in the exec context and tree.
            Long parentJobExecId = serviceContext.getJobExecutionId();
            // Stores the parent id and step in the execution context, so later code on this run
            // can see which execution started it.
            context.put("JMParentExecHistoryId", parentJobExecId);
            context.put("JMParentExecHistoryStep", serviceContext.getJobStep());
            JobHistoryManager jhm = JobManager.getInstance().getJobHistoryManager();
            jhm.addExecTreeElement(parentJobExecId, jobExecId);
            
            //  update the execution context and thread-local service context and bind it to the thread
            serviceContext.setJobExecutionId(jobExecId);
            // The step is reset because any step carried in the restored context belonged to the
            // parent execution.
            serviceContext.setJobStep(ServiceContext.UNKNOWN_JOB_STEP);
            // Binding comes last, so a failure in any earlier step leaves no partly updated
            // context on the thread.
            ServiceContext.bind(serviceContext);
        } catch (Exception e) {
            // The job key is read here because this catch also covers failures where the execution
            // id was never obtained.
            JobKey jobKey = context.getJobDetail().getKey();
            String msg = "Unable to set ServiceContext for job: " + jobKey +
                    ".\n  Job will run without ServiceContext.";
            _logger.error(msg, e);
        }
    }
    
    /**
     * Builds the multi-line dump logged by triggerFired, covering the firing's timing, recovery
     * flag and refire count.
     */
    private String getJobExecutionContextString(JobExecutionContext ctx) {
        StringBuilder buf = new StringBuilder();
        buf.append("\n      JobExecutionContext:");
        buf.append("\n        fireId: " + ctx.getFireInstanceId());
        buf.append("\n        trigger: " + ctx.getTrigger().getKey());
        buf.append("\n        job: " + ctx.getJobDetail().getKey());
        buf.append("\n        scheduledFireTime: " + ctx.getScheduledFireTime());
        buf.append("\n        previousFireTime: " + ctx.getPreviousFireTime());
        buf.append("\n        nextFireTime: " + ctx.getNextFireTime());
        buf.append("\n        isRecovering: " + ctx.isRecovering());
        buf.append("\n        refireCount: " + ctx.getRefireCount());
        
        return buf.toString();
    }
    
    /**
     * One-line summary of a trigger's key and next fire time, used by the trigger and scheduling
     * debug logs.
     */
    private String getTriggerString(Trigger tgr) {
        StringBuilder buf = new StringBuilder();
        buf.append("trigger: " + tgr.getKey());
        buf.append(", nextFireTime: " + tgr.getNextFireTime());
        
        return buf.toString();
    }
}
