/*
 * Holds chassis power readings for JSON binding. These cover redundancy state, minimum and peak
 * power, energy use, headroom, and their time stamps. Every declared value is a String, so any
 * arithmetic or time parsing is left to the caller. Names this class does not declare pass through
 * the side map.
 */
package com.selnenia.pg.spectre.ngm.ChassisPowerInfoModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Names are matched as written: most start lower-case, but "Since" is capitalized. With Jackson's
 * default case-sensitive matching, an input key "since" would land in the side map instead.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "@odata.context",
    "@odata.id",
    "currentRedundancyState",
    "minimumPower",
    "peakPower",
    "systemEnergyConsumption",
    "systemEnergyConsumptionTimeStamp",
    "Since",
    "peakPowerTimeStamp",
    "power",
    "instantaneousHeadroom",
    "peakHeadroom",
    "minimumPowerTimeStamp"
})
public class ChassisPowerInfo {

    @JsonProperty("@odata.context")
    public String odataContext;
    @JsonProperty("@odata.id")
    public String odataId;
    @JsonProperty("currentRedundancyState")
    public String currentRedundancyState;
    // Power, energy and headroom figures are kept as text, so "0" and an empty string are both
    // stored unchanged.
    @JsonProperty("minimumPower")
    public String minimumPower;
    @JsonProperty("peakPower")
    public String peakPower;
    @JsonProperty("systemEnergyConsumption")
    public String systemEnergyConsumption;
    // Time stamps are stored as received strings and are not parsed into dates.
    @JsonProperty("systemEnergyConsumptionTimeStamp")
    public String systemEnergyConsumptionTimeStamp;
    @JsonProperty("Since")
    public String since;
    @JsonProperty("peakPowerTimeStamp")
    public String peakPowerTimeStamp;
    @JsonProperty("power")
    public String power;
    @JsonProperty("instantaneousHeadroom")
    public String instantaneousHeadroom;
    @JsonProperty("peakHeadroom")
    public String peakHeadroom;
    @JsonProperty("minimumPowerTimeStamp")
    public String minimumPowerTimeStamp;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Each unknown name is put into the HashMap; a duplicate replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
