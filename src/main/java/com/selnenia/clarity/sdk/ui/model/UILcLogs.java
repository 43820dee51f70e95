/*
 * Holds the fields of a log collection job: job name and description, a remote share with its
 * credential profile id, a recurrence period and a schedule date, two flags, and the grid rows,
 * filters, update group and grid source the job works on. Every field is a public JSON property,
 * and unknown JSON keys are skipped when reading.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * This class could be used by UI.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILcLogs extends UIBaseObject {

    @JsonProperty
    public String jobName;
    @JsonProperty
    public String jobDescription;
    @JsonProperty
    public String remoteShare;
    @JsonProperty
    public String credentialProfileId;
    @JsonProperty
    public String recurrencePeriod;
    @JsonProperty
    public String scheduleDate;
    @JsonProperty
    public boolean archivedExport;
    @JsonProperty
    public boolean logBackup;

    @JsonProperty
    public List<UIUpdateCenterGridObj> gridObj;

    @JsonProperty
    public List<UIUpdateCenterFilterList> filterObj;

    @JsonProperty
    public String updategroup;

    @JsonProperty
    public String gridsource;

    @Override
    public String toString() {
        // The text is labelled UILcLogsCollection and lists the job, share, schedule and grid
        // fields; archivedExport and logBackup are not included.
        return "UILcLogsCollection [jobName=" + jobName + ", jobDescription=" + jobDescription
                + ", Rremote share= " + remoteShare
                + " ,credential profile ID= " + credentialProfileId
                + ", reccurencePeriod=" + recurrencePeriod
                + ", scheduleDate=" + scheduleDate
                + ", gridObj=" + gridObj + ", filterObj=" + filterObj + ", updategroup=" + updategroup
                + ", gridsource=" + gridsource + "]";
    }

}
