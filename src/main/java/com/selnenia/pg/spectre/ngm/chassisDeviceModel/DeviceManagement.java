/*
 * Describes one management endpoint of a chassis device, with its network, MAC and DNS identity
 * plus a list of ManagementProfile entries, as a Jackson-bound bean. Unknown JSON keys go into the
 * additional-properties map and are written back on output.
 */
package com.selnenia.pg.spectre.ngm.chassisDeviceModel;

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
    "ManagementId",
    "NetworkAddress",
    "MacAddress",
    "ManagementType",
    "InstrumentationName",
    "DnsName",
    "ManagementProfile"
})
public class DeviceManagement {

    // Long rather than Integer, so identifiers beyond the int range still bind. The wrapper stays
    // null when the key is missing, and that key is then left out of the output.
    @JsonProperty("ManagementId")
    public Long managementId;
    @JsonProperty("NetworkAddress")
    public String networkAddress;
    @JsonProperty("MacAddress")
    public String macAddress;
    @JsonProperty("ManagementType")
    public Long managementType;
    @JsonProperty("InstrumentationName")
    public String instrumentationName;
    @JsonProperty("DnsName")
    public String dnsName;
    // Stays null unless the input carries ManagementProfile. An empty array gives an empty list,
    // which NON_NULL still writes.
    @JsonProperty("ManagementProfile")
    public List<ManagementProfile> managementProfile = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, so any change a caller makes to it appears in the serialized output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Receives each key with no declared field; a later duplicate replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
