/*
 * Maps one row of job_execution_history to an object that JobHistoryManager saves, reads back by
 * id and updates in place. The database generates the id on insert, so the id has no setter and
 * stays null until the object is saved. The other columns are set step by step as the run goes on,
 * and only jobId is required.
 */
package com.selnenia.pg.orion.jobmgr.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One run of a job: the Quartz fire instance, status, start and end, who started it and the execution it
 * ran under (its parent in the execution tree).
 */
@Entity
@Table(name = "job_execution_history")
public class JobExecutionHistory {

    /**
     * With IDENTITY generation the key comes from the table's bigserial column, so Hibernate has
     * to insert the row as soon as it is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long jobExecutionHistoryId;

    /**
     * Holds the id of the job_history row; the table's foreign key deletes a job's executions when
     * the job row is deleted.
     */
    @Column(name = "job_id", nullable = false)
    private Long jobId;

    /**
     * Null for a top-level execution, because addExecTreeElement sets it only when a parent id is
     * given.
     */
    @Column(name = "parent_exec_id")
    private Long parentExecutionHistoryId;

    @Column(name = "qrtz_fire_instance_id")
    private String qrtzFireInstanceId;

    /**
     * Stored as a JobStatus name string rather than as an enum column; processJobEnded sets it to
     * COMPLETED.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "started_by")
    private String startedBy;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "start_time")
    private Date startTime;

    /**
     * Stays null until processJobEnded records the end time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "end_time")
    private Date endTime;

    public Long getJobExecutionHistoryId() {
        return jobExecutionHistoryId;
    }

    public Long getJobId() {
        return jobId;
    }

    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    public Long getParentExecutionHistoryId() {
        return parentExecutionHistoryId;
    }

    public void setParentExecutionHistoryId(Long parentExecutionHistoryId) {
        this.parentExecutionHistoryId = parentExecutionHistoryId;
    }

    public String getQrtzFireInstanceId() {
        return qrtzFireInstanceId;
    }

    public void setQrtzFireInstanceId(String qrtzFireInstanceId) {
        this.qrtzFireInstanceId = qrtzFireInstanceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartedBy() {
        return startedBy;
    }

    public void setStartedBy(String startedBy) {
        this.startedBy = startedBy;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
