/*
 * Jackson model for one management entry of a device: each public field binds to a capitalized
 * JSON key, null fields are skipped on output, the rest follow the listed order, and one entry can
 * carry several ManagementProfile records.
 */
package com.selnenia.pg.spectre.ngm.DeviceModel;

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
public Integer managementId;
@JsonProperty("NetworkAddress")
public String networkAddress;
@JsonProperty("MacAddress")
public String macAddress;
@JsonProperty("ManagementType")
public Integer managementType;
@JsonProperty("InstrumentationName")
public String instrumentationName;
@JsonProperty("DnsName")
public String dnsName;
@JsonProperty("ManagementProfile")
public List<ManagementProfile> managementProfile = null;
// Collects JSON keys with no matching field during reading; getAdditionalProperties returns this
// live map, which Jackson writes out as top-level keys, and a repeated key overwrites the earlier
// value.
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
