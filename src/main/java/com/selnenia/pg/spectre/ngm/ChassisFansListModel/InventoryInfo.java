/*
 * Describes one fan entry in a chassis fan list for Jackson JSON binding. Declared names fill
 * public fields. Any other name is collected by the any-setter and emitted again by the
 * any-getter, so unknown fields survive a round trip.
 */
package com.selnenia.pg.spectre.ngm.ChassisFansListModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Nulls are omitted on output, and present fields follow the listed order.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "Id",
    "DeviceId",
    "Name",
    "MemberId",
    "FirmwareVersion",
    "HardwareVersion",
    "Status",
    "Speed",
    "SpeedUnits",
    "Pwm",
    "PwmUnits",
    "State"
})
public class InventoryInfo {

    // Long rather than long, so a missing Id or DeviceId stays null instead of reading as 0.
    @JsonProperty("Id")
    public Long id;
    @JsonProperty("DeviceId")
    public Long deviceId;
    @JsonProperty("Name")
    public String name;
    @JsonProperty("MemberId")
    public String memberId;
    @JsonProperty("FirmwareVersion")
    public String firmwareVersion;
    @JsonProperty("HardwareVersion")
    public String hardwareVersion;
    // Status is numeric here, while State below is text; the two are held separately.
    @JsonProperty("Status")
    public Long status;
    // Speed is numeric but Pwm is text. Their units travel in SpeedUnits and PwmUnits.
    @JsonProperty("Speed")
    public Long speed;
    @JsonProperty("SpeedUnits")
    public String speedUnits;
    @JsonProperty("Pwm")
    public String pwm;
    @JsonProperty("PwmUnits")
    public String pwmUnits;
    @JsonProperty("State")
    public String state;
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
