package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The jobs a configuration request created on the controller (the config job, then the reboot job when one was asked for) and whether they completed.
 */
public class ConfigJobDetail {

    private List<String> jobList = new ArrayList<String>();
    private boolean completed;
    private String message;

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
}
