/*
 * Holds the device-specific block of a chassis entry, with power, service and location details,
 * bound field by field from JSON by Jackson. Keys it does not declare are kept in a map and
 * re-emitted after the declared ones.
 */
package com.selnenia.pg.spectre.ngm.chassisDeviceModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

/**
 * These keys are lower-case or camel-case, unlike the PascalCase of the sibling classes. Under
 * Jackson's default case-sensitive matching, an input key such as "ServiceTag" would not bind to
 * servicetag and would go into the additional-properties map instead.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "powerRedundancy",
    "expressservicecode",
    "servicetag",
    "faceplatePower",
    "dnsname",
    "location",
    "hardwareVersion",
    "powercapacity"
})
public class DeviceSpecificData {

    @JsonProperty("powerRedundancy")
    public String powerRedundancy;
    @JsonProperty("expressservicecode")
    public String expressservicecode;
    @JsonProperty("servicetag")
    public String servicetag;
    // A Long wrapper, so a missing power value stays null rather than 0 and is omitted on output
    // instead of being written as 0.
    @JsonProperty("faceplatePower")
    public Long faceplatePower;
    @JsonProperty("dnsname")
    public String dnsname;
    @JsonProperty("location")
    public String location;
    @JsonProperty("hardwareVersion")
    public String hardwareVersion;
    @JsonProperty("powercapacity")
    public Long powercapacity;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Captures unmatched keys, including ones that differ from a declared key only by letter case.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
