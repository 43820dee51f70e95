/*
 * Maps one device report between JSON and Java, with device identity fields as strings and a
 * nested list of Component records that Jackson binds element by element. Keys not declared here
 * are held by setAdditionalProperty and written back by getAdditionalProperties; null fields are
 * omitted on output.
 */
package com.selnenia.pg.spectre.ngm.GenerateDeviceReportModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DeviceReport: Defines all fields in the device report information
 * returned by NGM services. 
 *
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({"DeviceId","DeviceName","DeviceIPAddress","DeviceServiceTag","DeviceModel","DeviceTypeId",
"DeviceTypeName","Components"})
public class DeviceReport {
	@JsonProperty("DeviceId")
	public String deviceId;
	@JsonProperty("DeviceName")
	public String deviceName;
	@JsonProperty("DeviceIPAddress")
	public String deviceIPAddress;
	@JsonProperty("DeviceServiceTag")
	public String deviceServiceTag;
	@JsonProperty("DeviceModel")
	public String deviceModel;
	@JsonProperty("DeviceTypeId")
	public String deviceTypeId;
	@JsonProperty("DeviceTypeName")
	public String deviceTypeName;
	// The device component information
	@JsonProperty("Components")
	public List<Component> components = null;
	// Starts as an empty map so setAdditionalProperty can put into it without a null check.
	// components, by contrast, starts null, so a report read without a Components key omits it on
	// output instead of writing an empty list.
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
