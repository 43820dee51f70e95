package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIDeploymentTemplate.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDeploymentTemplate extends UIBaseObject {

	/** The id. */
	@JsonProperty
	public String id;

	/** The name. */
	@JsonProperty
	public String name;

	/** The description. */
	@JsonProperty
	public String description;

	/** The hardware profile id. */
	@JsonProperty
	public String hardwareProfileId;

	/** The hardware profile display. */
	@JsonProperty
	public String hardwareProfileDisplay;

	/** The hypervisor profile id. */
	@JsonProperty
	public String hypervisorProfileId;

	/** The hypervisor profile display. */
	@JsonProperty
	public String hypervisorProfileDisplay;

	/** The date created. */
	@JsonProperty
	public String dateCreated;

	/** The date modified. */
	@JsonProperty
	public String dateModified;

	/** The update source id. */
	@JsonProperty
	public String updateSourceId;

	/** The update source display. */
	@JsonProperty
	public String updateSourceDisplay;

	/** The continue on error. */
	@JsonProperty
	public boolean continueOnError;

}
