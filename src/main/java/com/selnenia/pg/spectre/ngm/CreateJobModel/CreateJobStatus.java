/*
 * Plain holder pairing an integer response status with the CreateJob it describes; either may be
 * null until its setter is called, and nothing checks that the two agree.
 */
package com.selnenia.pg.spectre.ngm.CreateJobModel;

public class CreateJobStatus {

    private Integer responseStatus;
    private CreateJob createJob;

    public Integer getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(Integer responseStatus) {
        this.responseStatus = responseStatus;
    }

    public CreateJob getCreateJob() {
        return createJob;
    }

    public void setCreateJob(CreateJob createJob) {
        this.createJob = createJob;
    }
}
