package com.selnenia.pg.orion.jobmgr.impl;

import com.selnenia.pg.orion.databasemanager.IDatabase;
import com.selnenia.pg.orion.databasemanager.common.QueryToken;
import com.selnenia.pg.orion.jobmgr.JobManager;
import com.selnenia.pg.orion.jobmgr.JobManagerException;
import com.selnenia.pg.orion.jobmgr.JobManagerStatusMsg;
import com.selnenia.pg.orion.jobmgr.JobStatus;
import com.selnenia.pg.orion.jobmgr.entity.JobExecutionHistory;
import com.selnenia.pg.orion.jobmgr.entity.JobHistory;
import com.selnenia.pg.orion.queuemanager.IQMManager;
import com.selnenia.pg.orion.queuemanager.connections.QMException;
import com.selnenia.pg.orion.queuemanager.qmmsg.QMMsg;

import java.sql.SQLException;
import java.util.Date;

import org.apache.log4j.Logger;
import org.quartz.JobKey;

/**
 * Keeps the job history of the job manager (jobs and their executions) in its database, and reports each
 * change of an execution as a status message on the job manager's topic and to the destination registered
 * for the job.
 */
public class JobHistoryManager {

    private static final Logger _logger = Logger.getLogger(JobHistoryManager.class);
    private static final String MSGID = "JobManager";

    private final IDatabase _database;
    private final IQMManager _qmgr;
    private final JMSRegistry _jmsRegistry = new JMSRegistry();

    public JobHistoryManager(IDatabase database, IQMManager qmgr) {
        _database = database;
        _qmgr = qmgr;
    }

    /**
     * @return the history of the Quartz job, or null if the job manager does not know the job
     */
    public JobHistory getJobHistory(JobKey jobKey) throws JobManagerException {
        QueryToken token = new QueryToken("from JobHistory where jobName = :jobName and jobGroup = :jobGroup");
        token.getParams().put("jobName", jobKey.getName());
        token.getParams().put("jobGroup", jobKey.getGroup());
        try {
            return (JobHistory) _database.getOrionHibernate().findScalar(token);
        } catch (SQLException e) {
            throw new JobManagerException("Unable to read job history for " + jobKey, e);
        }
    }

    /**
     * @return the id of the job's history, or -1 if the job manager does not know the job
     */
    public Long getJobHistoryId(JobKey jobKey) throws JobManagerException {
        JobHistory history = getJobHistory(jobKey);
        return history == null ? Long.valueOf(-1) : history.getJobId();
    }

    public void addExecHistory(JobExecutionHistory execHistory) throws JobManagerException {
        try {
            _database.getOrionHibernate().save(execHistory);
        } catch (SQLException e) {
            throw new JobManagerException("Unable to add execution history for job id " + execHistory.getJobId(), e);
        }
    }

    public void setExecHistoryStartedBy(Long execId, String startedBy) throws JobManagerException {
        JobExecutionHistory execHistory = getExecHistory(execId);
        execHistory.setStartedBy(startedBy);
        update(execHistory);
    }

    /**
     * Records the execution under its parent execution; nothing is recorded for a top-level execution.
     */
    public void addExecTreeElement(Long parentExecId, Long execId) throws JobManagerException {
        if (parentExecId == null) {
            return;
        }
        JobExecutionHistory execHistory = getExecHistory(execId);
        execHistory.setParentExecutionHistoryId(parentExecId);
        update(execHistory);
    }

    /**
     * Marks the execution completed at the given time and reports it; the execution's registration for
     * status messages ends with it.
     */
    public void processJobEnded(Long execId, Date endTime) throws JobManagerException {
        JobExecutionHistory execHistory = getExecHistory(execId);
        execHistory.setEndTime(endTime);
        execHistory.setStatus(JobStatus.COMPLETED.name());
        update(execHistory);
        sendStatusMsgToRegisteredDestination(sendTopicMsg(execHistory));
        _jmsRegistry.unregisterForMsgsForExecId(execId);
    }

    /**
     * Publishes the execution's status on the job manager's status topic.
     *
     * @return the status message, also when it could not be published
     */
    public JobManagerStatusMsg sendTopicMsg(JobExecutionHistory execHistory) {
        JobManagerStatusMsg msg = new JobManagerStatusMsg(QMMsg.MsgType.JobStatus.name(), MSGID);
        msg.setExecId(execHistory.getJobExecutionHistoryId());
        msg.setParentExecId(execHistory.getParentExecutionHistoryId());
        msg.setJobStatus(execHistory.getStatus());
        QueryToken token = new QueryToken("from JobHistory where jobId = :jobId");
        token.getParams().put("jobId", execHistory.getJobId());
        try {
            JobHistory history = (JobHistory) _database.getOrionHibernate().findScalar(token);
            if (history != null) {
                msg.setJobName(history.getJobName());
                msg.setJobGroup(history.getJobGroup());
            }
        } catch (SQLException e) {
            _logger.error("Unable to read job history id " + execHistory.getJobId(), e);
        }
        if (_qmgr == null) {
            _logger.warn("No queue manager: job status not published for execution " + msg.getExecId());
            return msg;
        }
        try {
            _qmgr.sendTopicMsg(JobManager.STATUS_TOPIC, msg);
        } catch (QMException e) {
            _logger.error("Unable to publish job status on topic " + JobManager.STATUS_TOPIC + ": " + msg, e);
        }
        return msg;
    }

    public void sendStatusMsgToRegisteredDestination(JobManagerStatusMsg statusMsg) {
        _jmsRegistry.sendStatusMsg(statusMsg);
    }

    private JobExecutionHistory getExecHistory(Long execId) throws JobManagerException {
        QueryToken token = new QueryToken("from JobExecutionHistory where jobExecutionHistoryId = :execId");
        token.getParams().put("execId", execId);
        JobExecutionHistory execHistory;
        try {
            execHistory = (JobExecutionHistory) _database.getOrionHibernate().findScalar(token);
        } catch (SQLException e) {
            throw new JobManagerException("Unable to read execution history id " + execId, e);
        }
        if (execHistory == null) {
            throw new JobManagerException("No execution history with id " + execId);
        }
        return execHistory;
    }

    private void update(JobExecutionHistory execHistory) throws JobManagerException {
        try {
            _database.getOrionHibernate().saveOrUpdate(execHistory);
        } catch (SQLException e) {
            throw new JobManagerException("Unable to update execution history id "
                    + execHistory.getJobExecutionHistoryId(), e);
        }
    }
}
