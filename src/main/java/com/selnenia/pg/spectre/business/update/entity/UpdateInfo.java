/*
 * Mutable holder pairing one firmware package, named by source file and version, with the job that
 * applies it: its id, status text and an error message; all five strings are stored as set.
 */
package com.selnenia.pg.spectre.business.update.entity;

/**
 * One firmware package applied to a server and the state of its update job.
 */
public class UpdateInfo {

    private String sourceFile;

    private String version;

    private String jobId;

    /**
     * Free text; this class defines no set of allowed values and does not tie errorMessage to it.
     */
    private String status;

    private String errorMessage;

    public String getSourceFile() {
        return sourceFile;
    }

    public void setSourceFile(String sourceFile) {
        this.sourceFile = sourceFile;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
