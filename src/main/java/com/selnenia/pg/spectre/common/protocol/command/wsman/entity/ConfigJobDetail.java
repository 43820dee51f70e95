package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The jobs a configuration request created on the controller (the config job's id, then its resource URI) and whether they completed.
 */
public class ConfigJobDetail {

    /** How a configuration request ended: no job needed, its job done, or refused/failed. */
    public enum ConfigJobReturnCode {
        NO_JOB_PENDING, JOB_COMPLETED, FAIL
    }

    private List<String> jobList = new ArrayList<String>();
    private boolean completed;
    private String message;
    private ConfigJobReturnCode returnCode;

    public List<String> getJobList() {
        return jobList;
    }

    public void setJobList(List<String> jobList) {
        this.jobList = jobList;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** Set when the request was refused or its job waited for (null while a created job runs). */
    public ConfigJobReturnCode getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(ConfigJobReturnCode returnCode) {
        this.returnCode = returnCode;
    }
}
