/*
 * Plain holder pairing an integer response status with a JobCreationStatus from the
 * JobCreationModel package rather than a CreateJob; both fields start null and are set
 * independently through their setters.
 */
package com.selnenia.pg.spectre.ngm.CreateJobModel;

import com.selnenia.pg.spectre.ngm.JobCreationModel.JobCreationStatus;

public class JobStatusResponse {

    private Integer responseStatus;
    private JobCreationStatus jobCreationStatus;

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    public JobCreationStatus getJobCreationStatus() {
        return jobCreationStatus;
    }

    public void setJobCreationStatus(JobCreationStatus jobCreationStatus) {
        this.jobCreationStatus = jobCreationStatus;
    }
}
