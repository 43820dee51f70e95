/*
 * Holds one queued job's fields as unparsed strings with no validation, and its toString gives a
 * one-line summary for logs.
 */
package com.selnenia.pg.spectre.common.protocol.entity;

/**
 * A job of the controller's job queue (DCIM_LifecycleJob): id, name, status and its last message.
 */
public class LifeCycleJob {

    private String instanceID;
    private String jobName;
    private String jobStatus;
    private String message;
    private String messageID;
    /**
     * Progress is text, not a number, so callers must parse it before comparing; as strings, "40"
     * sorts after "100".
     */
    private String percentComplete;
    /**
     * File name and host name are set separately by callers, and neither appears in toString.
     */
    private String fileName;
    private String hostName;

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public String getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(String percentComplete) {
        this.percentComplete = percentComplete;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    @Override
    public String toString() {
        // Concatenation prints null for any unset field, so a job with only instanceID J1 yields
        // "J1 null null null null". percentComplete, fileName and hostName are left out.
        return instanceID + " " + jobName + " " + jobStatus + " " + messageID + " " + message;
    }
}
