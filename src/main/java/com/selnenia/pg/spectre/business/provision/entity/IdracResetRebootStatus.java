/*
 * Mutable holder pairing a server's service tag and address with a task status string, through
 * plain getters and setters.
 */
package com.selnenia.pg.spectre.business.provision.entity;

/**
 * Outcome of a management-controller reset for one server.
 */
public class IdracResetRebootStatus {

    private String serviceTag;

    private String ipAddress;

    /**
     * A free string with no fixed set of values here; null until the reset outcome is recorded.
     */
    private String taskStatus;

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }
}
