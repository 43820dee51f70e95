/*
 * Maps one inventory record between JSON and Java. Jackson fills the seven public string fields
 * from their capitalised keys, and sends any other key through setAdditionalProperty, whose map
 * getAdditionalProperties writes back out, so unknown keys survive a read-then-write. Null fields
 * are left out on output.
 */
package com.selnenia.pg.spectre.ngm.DeviceSoftwareModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

/**
 * InventoryInfo: Defines all fields in the inventory information
 * returned by NGM services such as software version and installation status. 
 *
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({"Version","Status","SoftwareType","ComponentId","DeviceDescription","InstanceId","InstallationDate"})
public class InventoryInfo {
	@JsonProperty("Version")
	public String version;
	@JsonProperty("Status")
	public String status;
	@JsonProperty("SoftwareType")
	public String softwareType;
	@JsonProperty("ComponentId")
	public String componentId;
	@JsonProperty("DeviceDescription")
	public String deviceDescription;
	@JsonProperty("InstanceId")
	public String instanceId;
	@JsonProperty("InstallationDate")
	public String installationDate;
	// Ignored as a property so the map is not written as a nested object named after the field;
	// its entries are flattened into the top level instead.
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
	return this.additionalProperties;
	}

	// Called once per unrecognised key; a repeated key overwrites the earlier value.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
	this.additionalProperties.put(name, value);
	}

}
