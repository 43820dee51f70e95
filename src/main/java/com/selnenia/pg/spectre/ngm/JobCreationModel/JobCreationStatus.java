/*
 * Maps the JSON describing a created job: its identity, schedule and run times, flags, target and
 * parameter lists, and status objects read by sibling classes. Jackson writes the fields in the
 * listed order and omits nulls. Unknown keys are kept in the additional-properties map and
 * serialized back as top-level keys, so a round trip loses none of them.
 */
package com.selnenia.pg.spectre.ngm.JobCreationModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "@odata.context",
        "@odata.id",
        "Id",
        "JobName",
        "JobDescription",
        "NextRun",
        "LastRun",
        "StartTime",
        "EndTime",
        "Schedule",
        "State",
        "CreatedBy",
        "UpdatedBy",
        "Visible",
        "Editable",
        "Builtin",
        "Targets",
        "Params",
        "LastRunStatus",
        "JobType",
        "JobStatus",
        "ExecutionHistories@odata.navigationLink"
})
public class JobCreationStatus {

    @JsonProperty("@odata.context")
    public String odataContext;
    @JsonProperty("@odata.id")
    public String odataId;
    // An Integer, unlike the Long ids in the device model, so it holds only values up to
    // 2147483647.
    @JsonProperty("Id")
    public Integer id;
    @JsonProperty("JobName")
    public String jobName;
    @JsonProperty("JobDescription")
    public String jobDescription;
    // NextRun, StartTime and EndTime are Object, so each may arrive as a String, null or another
    // JSON value, while LastRun is always read as a String.
    @JsonProperty("NextRun")
    public Object nextRun;
    @JsonProperty("LastRun")
    public String lastRun;
    @JsonProperty("StartTime")
    public Object startTime;
    @JsonProperty("EndTime")
    public Object endTime;
    @JsonProperty("Schedule")
    public String schedule;
    @JsonProperty("State")
    public String state;
    @JsonProperty("CreatedBy")
    public String createdBy;
    // Object while CreatedBy is a String, so callers must check its runtime type before use.
    @JsonProperty("UpdatedBy")
    public Object updatedBy;
    @JsonProperty("Visible")
    public Boolean visible;
    @JsonProperty("Editable")
    public Boolean editable;
    @JsonProperty("Builtin")
    public Boolean builtin;
    // Targets and Params stay null when absent from the input and are then omitted on output.
    @JsonProperty("Targets")
    public List<Target> targets = null;
    @JsonProperty("Params")
    public List<Param> params = null;
    @JsonProperty("LastRunStatus")
    public LastRunStatus lastRunStatus;
    @JsonProperty("JobType")
    public JobType jobType;
    @JsonProperty("JobStatus")
    public JobStatus jobStatus;
    // The entire text, including "@odata.navigationLink", is one literal key; Jackson does not
    // split it on "@" or ".".
    @JsonProperty("ExecutionHistories@odata.navigationLink")
    public String executionHistoriesOdataNavigationLink;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
