/*
 * Describes one power supply entry for Jackson JSON binding. It covers ids, name, enable and
 * health state, type, capacity, input voltage and power status. Unknown input names are stored in
 * a side map and emitted again on output, so a round trip keeps them.
 */
package com.selnenia.pg.spectre.ngm.ChassisPowerSuppliesModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Nulls are skipped on output, and written fields follow this order.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "Id",
    "DeviceId",
    "Name",
    "EnableState",
    "HealthState",
    "PowerSupplyType",
    "CapacityWatts",
    "InputVoltage",
    "PowerStatus",
    "MemberId"
})
public class InventoryInfo {

    @JsonProperty("Id")
    public Long id;
    @JsonProperty("DeviceId")
    public Long deviceId;
    @JsonProperty("Name")
    public String name;
    // EnableState is text while HealthState below is a Long, so the two need different handling.
    @JsonProperty("EnableState")
    public String enableState;
    @JsonProperty("HealthState")
    public Long healthState;
    @JsonProperty("PowerSupplyType")
    public String powerSupplyType;
    // Capacity and voltage are whole-number Longs. Boxing lets a missing value stay null and be
    // omitted.
    @JsonProperty("CapacityWatts")
    public Long capacityWatts;
    @JsonProperty("InputVoltage")
    public Long inputVoltage;
    @JsonProperty("PowerStatus")
    public String powerStatus;
    @JsonProperty("MemberId")
    public String memberId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // The last value seen for a repeated unknown name is the one kept.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
