package com.selnenia.pg.spectre.business.winpemanager.entity;

/**
 * State of a pre-installation environment update job; the value is what the job status query returns.
 */
public enum WinPeJobStatusEnum {

    SCHEDULED("SCHEDULED", "Scheduled"),
    IN_PROGRESS("IN_PROGRESS", "In Progress"),
    SUCCESS("SUCCESS", "Success"),
    FAILED("FAILED", "Failed");
    private String value;

    private String label;

    private WinPeJobStatusEnum(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

}
