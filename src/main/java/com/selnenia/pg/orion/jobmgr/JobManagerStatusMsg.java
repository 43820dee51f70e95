/*
 * Carries one job execution's identity and status on top of the queue manager's base status
 * message. JobHistoryManager fills it from a JobExecutionHistory and the matching JobHistory. The
 * fields are boxed and nullable: name and group stay null when the job row can't be read, and
 * parentExecId stays null for a top-level execution.
 */
package com.selnenia.pg.orion.jobmgr;

import com.selnenia.pg.orion.queuemanager.qmmsg.QMStatusMsg;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Status of a job execution, sent on the job manager's status topic and to the destination registered for
 * the job.
 */
@XmlRootElement
public class JobManagerStatusMsg extends QMStatusMsg {

    private String jobName;
    private String jobGroup;
    private Long execId;
    private Long parentExecId;
    /**
     * Holds a JobStatus name as text, copied from the execution's status column.
     */
    private String jobStatus;

    /**
     * JAXB needs this no-argument constructor to build the object from XML.
     */
    public JobManagerStatusMsg() {
    }

    /**
     * JobHistoryManager passes the JobStatus message type and its own fixed message id here.
     */
    public JobManagerStatusMsg(String msgType, String msgID) {
        super(msgType, msgID);
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobGroup() {
        return jobGroup;
    }

    public void setJobGroup(String jobGroup) {
        this.jobGroup = jobGroup;
    }

    public Long getExecId() {
        return execId;
    }

    public void setExecId(Long execId) {
        this.execId = execId;
    }

    public Long getParentExecId() {
        return parentExecId;
    }

    public void setParentExecId(Long parentExecId) {
        this.parentExecId = parentExecId;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }
}
