/*
 * Holds one fault entry of a subsystem health report as seven text fields, read from and written
 * to JSON by Jackson; undeclared keys are kept in a side map so they survive a round trip.
 */
package com.selnenia.pg.spectre.ngm.SubSystemHealthFaultModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields, including any key the input lacked, are left out when serializing.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "SubSystem",
    "Message",
    "InstanceId",
    "Fqdd",
    "Severity",
    "TimeStamp",
    "MessageId"
})
public class FaultList {

    @JsonProperty("SubSystem")
    public String subSystem;
    @JsonProperty("Message")
    public String message;
    @JsonProperty("InstanceId")
    public String instanceId;
    @JsonProperty("Fqdd")
    public String fqdd;
    @JsonProperty("Severity")
    public String severity;
    // TimeStamp stays as the string received, and no date parsing happens, so any format is
    // accepted unchanged.
    @JsonProperty("TimeStamp")
    public String timeStamp;
    @JsonProperty("MessageId")
    public String messageId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Any key beyond the seven declared ones lands here, so a payload with extra fields still
    // deserializes. These keys are written back after the declared ones, and a repeated key keeps
    // only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
