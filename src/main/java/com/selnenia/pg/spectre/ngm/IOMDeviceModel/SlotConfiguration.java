/*
 * Holds where a device sits, as chassis identity and slot details, every field a String. Jackson
 * fills the fields from JSON and writes them back in the listed order without nulls, routing any
 * other key through the additional-properties map in both directions.
 */
package com.selnenia.pg.spectre.ngm.IOMDeviceModel;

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
        "ChassisId",
        "SlotNumber",
        "SledBlockPowerOn",
        "ChassisName",
        "SlotName",
        "ChassisServiceTag",
        "SlotType"
})
public class SlotConfiguration {

    @JsonProperty("ChassisId")
    public String chassisId;
    @JsonProperty("SlotNumber")
    public String slotNumber;
    // A String, so a JSON true or false lands as the text "true" or "false" rather than a Boolean,
    // and code testing it must compare text.
    @JsonProperty("SledBlockPowerOn")
    public String sledBlockPowerOn;
    @JsonProperty("ChassisName")
    public String chassisName;
    @JsonProperty("SlotName")
    public String slotName;
    @JsonProperty("ChassisServiceTag")
    public String chassisServiceTag;
    @JsonProperty("SlotType")
    public String slotType;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // put replaces an earlier value under the same name, so a key repeated in the input keeps
        // only its last value.
        this.additionalProperties.put(name, value);
    }

}
