/*
 * Jackson model for where a device sits in a chassis. Every field, including SlotNumber, is a
 * String, so numeric JSON values are read as text and must be parsed by callers before numeric
 * use. Null fields are left out on output, fields follow the listed order, and unknown keys are
 * kept in a side map and written back.
 */
package com.selnenia.pg.spectre.ngm.DeviceModel;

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

// ChassisId is a String here, while DeviceManagement and ManagementProfile hold their ids as
// Integers.
@JsonProperty("ChassisId")
public String chassisId;
@JsonProperty("SlotNumber")
public String slotNumber;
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
this.additionalProperties.put(name, value);
}

}
