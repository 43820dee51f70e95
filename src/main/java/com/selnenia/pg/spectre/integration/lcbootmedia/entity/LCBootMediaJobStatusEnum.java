package com.selnenia.pg.spectre.integration.lcbootmedia.entity;

/**
 * State of a boot media creation job; the value is what the job status query returns.
 */
public enum LCBootMediaJobStatusEnum {

    SCHEDULED("SCHEDULED", "Scheduled"),
    IN_PROGRESS("IN_PROGRESS", "In Progress"),
    SUCCESS("SUCCESS", "Success"),
    FAILED("FAILED", "Failed");
    private String value;

    private String label;

    private LCBootMediaJobStatusEnum(String value, String label) {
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
