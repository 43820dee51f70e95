/*
 * Describes a deployment template as JSON: an id, name and description, plus hardware and
 * hypervisor profile ids, each paired with a display string. Unknown properties are skipped.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDeploymentTemplate extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public String description;

	@JsonProperty
	public String hardwareProfileId;

	@JsonProperty
	public String hardwareProfileDisplay;

	@JsonProperty
	public String hypervisorProfileId;

	@JsonProperty
	public String hypervisorProfileDisplay;
}
