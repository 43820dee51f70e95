/*
 * Maps one management-endpoint entry of a device's JSON onto public fields through Jackson. On
 * output it writes keys in the listed order and leaves out null fields. Keys not named here are
 * caught by the any-setter into a map, and the any-getter writes them back as top-level keys, so
 * reading and rewriting a payload keeps fields this class does not declare.
 */
package com.selnenia.pg.spectre.ngm.IOMDeviceModel;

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
    // Stays null, and so absent from output, when the input has no ManagementProfile array;
    // callers must check for null before iterating.
    @JsonProperty("ManagementProfile")
    public List<ManagementProfile> managementProfile = null;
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
