/*
 * Jackson data holder for one inventory entry of a chassis slot or device. Each capitalized JSON
 * key binds to the public field declared for it. Serialization writes the keys in the listed order
 * and skips null fields. Keys with no matching field are kept in a side map and written back out,
 * so a read-then-write round trip keeps them.
 */
package com.selnenia.pg.spectre.ngm.chassisDeviceSlotModel;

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
        "Id",
        "DeviceId",
        "Name",
        "Number",
        "DeviceType",
        "VlanId",
        "IsPrimarySlot",
        "Occupied",
        "SlotIdentifier",
        "SlotDeviceId",
        "HealthStatus",
        "PowerState",
        "Model",
        "DnsName",
        "Type"
})

public class InventoryInfo {

    @JsonProperty("Id")
    public Long id;

    @JsonProperty("DeviceId")
    public Long deviceId;

    @JsonProperty("Name")
    public String name;

    @JsonProperty("Number")
    public String number;

    @JsonProperty("DeviceType")
    public Long deviceType;

    @JsonProperty("VlanId")
    public Long vlanId;

    @JsonProperty("IsPrimarySlot")
    public String isPrimarySlot;

    @JsonProperty("Occupied")
    public String occupied;

    @JsonProperty("SlotIdentifier")
    public String slotIdentifier;

    @JsonProperty("SlotDeviceId")
    public Long slotDeviceId;

    @JsonProperty("HealthStatus")
    public Long healthStatus;

    @JsonProperty("PowerState")
    public Long powerState;

    @JsonProperty("Model")
    public String model;

    @JsonProperty("DnsName")
    public String dnsName;

    @JsonProperty("Type")
    public Long type;

    // During reading, setAdditionalProperty fills this map with every key that has no field; a
    // repeated key overwrites the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map rather than a copy, so changes made through it show up in the next
        // serialization as extra top-level keys.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
