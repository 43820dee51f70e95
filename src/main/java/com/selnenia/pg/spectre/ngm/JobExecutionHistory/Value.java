/*
 * Binds one job execution-history entry from JSON to public fields with Jackson. Each annotated
 * field takes the JSON key named in its annotation, and keys with no matching field go to a side
 * map instead of failing the read. On output, null fields are left out and the rest are written in
 * the listed order, followed by the side-map entries.
 */
package com.selnenia.pg.spectre.ngm.JobExecutionHistory;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "@odata.id",
    "Id",
    "JobName",
    "Progress",
    "StartTime",
    "EndTime",
    "LastUpdateTime",
    "ExecutedBy",
    "JobId",
    "JobStatus",
    "ExecutionHistoryDetails@odata.navigationLink"
})
public class Value {

    @JsonProperty("@odata.id")
    public String odataId;
    @JsonProperty("Id")
    public Integer id;
    @JsonProperty("JobName")
    public String jobName;
    @JsonProperty("Progress")
    public String progress;
    @JsonProperty("StartTime")
    public String startTime;
    @JsonProperty("EndTime")
    public String endTime;
    @JsonProperty("LastUpdateTime")
    public String lastUpdateTime;
    @JsonProperty("ExecutedBy")
    public String executedBy;
    @JsonProperty("JobId")
    public Integer jobId;
    @JsonProperty("JobStatus")
    public JobStatus jobStatus;
    @JsonProperty("ExecutionHistoryDetails@odata.navigationLink")
    public String executionHistoryDetailsOdataNavigationLink;
    // Marked ignored so it is not written as a nested "additionalProperties" object; the
    // any-getter below writes its entries flat instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated unknown key overwrites the earlier value, since this is a plain HashMap put.
        this.additionalProperties.put(name, value);
    }

}
