package com.selnenia.pg.spectre.ngm.GenerateDeviceReportModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Component: Defines all fields in the component information
 * returned by NGM services. 
 *
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({"ComponentUpdateAction","ComponentCurrentVersion","ComponentUriInformation","ComponentVersion",
"ComponentCriticality","IsCompliant","ComponentTargetIdentifier","ComponentSourceName","ComponentRebootRequired",
"ComponentUniqueIdentifier","ComponentName","PrerequisiteInfo","ImpactAssessment"
})
public class Component {

	// The component update action
	@JsonProperty("ComponentUpdateAction")
	public String componentUpdateAction;
	// The component current version
	@JsonProperty("ComponentCurrentVersion")
	public String componentCurrentVersion;
	// The URI information
	@JsonProperty("ComponentUriInformation")
	public Object componentUriInformation;
	// The component version
	@JsonProperty("ComponentVersion")
	public String componentVersion;
	// The criticality of component
	@JsonProperty("ComponentCriticality")
	public String componentCriticality;
	// The parameter to indicate if component is compliant or not
	@JsonProperty("IsCompliant")
	public String isCompliant;
	// The component's target identifier
	@JsonProperty("ComponentTargetIdentifier")
	public String componentTargetIdentifier;
	// The component's source name
	@JsonProperty("ComponentSourceName")
	public String componentSourceName;
	// The flag to indicate if reboot is required 
	@JsonProperty("ComponentRebootRequired")
	public String componentRebootRequired;
	// The unique id for component
	@JsonProperty("ComponentUniqueIdentifier")
	public String componentUniqueIdentifier;
	// The name of the component
	@JsonProperty("ComponentName")
	public String componentName;
	// The component's pre-requisite information
	@JsonProperty("PrerequisiteInfo")
	public String prerequisiteInfo;
	// Impact assessment data for the component
	@JsonProperty("ImpactAssessment")
	public String impactAssessment;
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	// Keys not listed above are collected here on read and written back as top-level keys, so data
	// survives a round trip.
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
	return this.additionalProperties;
	}

	// A duplicate unknown key overwrites the earlier value in the map.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
	this.additionalProperties.put(name, value);
	}

}
