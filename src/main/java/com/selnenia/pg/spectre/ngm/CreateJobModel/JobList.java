/*
 * Jackson model for a job carrying only the seven keys in its order list, without the Id, run
 * times or status fields that CreateJob has. Null fields are omitted on output, and unknown keys
 * are collected in a map and written back out.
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
"JobName",
"JobDescription",
"Schedule",
"State",
"JobType",
"Targets",
"Params"
})
public class JobList {

@JsonProperty("JobName")
public String jobName;
@JsonProperty("JobDescription")
public String jobDescription;
@JsonProperty("Schedule")
public String schedule;
@JsonProperty("State")
public String state;
// Uses JobType, Target and Param, which are distinct types from the JobTypes, Targets and Params
// used by CreateJob, so values cannot be copied across directly.
@JsonProperty("JobType")
public JobType jobType;
@JsonProperty("Targets")
public List<Target> targets = null;
@JsonProperty("Params")
public List<Param> params = null;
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
