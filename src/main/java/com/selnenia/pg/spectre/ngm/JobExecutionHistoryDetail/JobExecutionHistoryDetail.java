/*
 * Holds only the "value" list of a detail response as a typed field; every other member, including
 * any OData metadata, lands in the additional-properties map.
 */
package com.selnenia.pg.spectre.ngm.JobExecutionHistoryDetail;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON model of the chassis REST interface's JobExecutionHistoryDetail object: the members callers read, the others kept
 * as additional properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class JobExecutionHistoryDetail {

    /**
     * Stays null, and is omitted from output, when the response has no value member; callers must
     * check before iterating.
     */
    @JsonProperty("value")
    public List<Value> value;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Live map, not a copy.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
