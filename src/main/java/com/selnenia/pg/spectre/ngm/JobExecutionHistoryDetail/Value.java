/*
 * Maps one execution-history detail record from JSON with Jackson, following the same pattern as
 * the history-level Value class in the sibling package: named keys bind to public fields, unknown
 * keys are kept in a side map, and nulls are dropped on output. The two classes share a simple
 * name, so the import decides which one a caller gets.
 */
package com.selnenia.pg.spectre.ngm.JobExecutionHistoryDetail;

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
    "Progress",
    "StartTime",
    "EndTime",
    "Key",
    "Value",
    "ExecutionHistoryId",
    "JobStatus"
})
public class Value {

    @JsonProperty("@odata.id")
    public String odataId;
    @JsonProperty("Id")
    public Integer id;
    @JsonProperty("Progress")
    public String progress;
    @JsonProperty("StartTime")
    public String startTime;
    @JsonProperty("EndTime")
    public String endTime;
    @JsonProperty("Key")
    public String key;
    // Here "Value" is a JSON key holding a string, unrelated to the class name.
    @JsonProperty("Value")
    public String value;
    @JsonProperty("ExecutionHistoryId")
    public Integer executionHistoryId;
    @JsonProperty("JobStatus")
    public JobStatus jobStatus;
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
