/*
 * Maps a job record between JSON and Java with Jackson. Each public field is bound to the
 * capitalized JSON key named on it. Null fields are dropped on output, and the rest are written in
 * the listed key order. Keys with no matching field are kept in a side map on read and written
 * back as top-level keys, so unknown data survives a read-then-write round trip.
 */
package com.selnenia.pg.spectre.ngm.CreateJobModel;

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
"LastRunStatus",
"JobType",
"JobStatus",
"Targets",
"Params",
"Visible",
"Editable",
"Builtin"
})
public class CreateJob {

@JsonProperty("Id")
public Integer id;
@JsonProperty("JobName")
public String jobName;
@JsonProperty("JobDescription")
public String jobDescription;
// NextRun, LastRun, StartTime and EndTime are typed Object, so Jackson fills them with whatever
// JSON shape arrives (string, number, map, list or null), and callers must check the type before
// use.
@JsonProperty("NextRun")
public Object nextRun;
@JsonProperty("LastRun")
public Object lastRun;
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
@JsonProperty("UpdatedBy")
public Object updatedBy;
@JsonProperty("LastRunStatus")
public LastRunStatus lastRunStatus;
@JsonProperty("JobType")
public JobTypes jobType;
@JsonProperty("JobStatus")
public JobStatus jobStatus;
@JsonProperty("Targets")
public List<Targets> targets = null;
@JsonProperty("Params")
public List<Params> params = null;
@JsonProperty("Visible")
public Boolean visible;
@JsonProperty("Editable")
public Boolean editable;
@JsonProperty("Builtin")
public Boolean builtin;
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
