/*
 * A logical switch to create, as JSON: its name, the job name, the host group and a list of
 * network settings. All are public fields with matching accessors, and unknown JSON properties are
 * ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A logical switch to create.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UILogicalSwitch extends UIBaseObject {

	@JsonProperty
	public String name;

	@JsonProperty
	public String jobName;

	@JsonProperty
	public String hostGroup;

	/**
	 * Stays null, not empty, when the JSON has no networkSettings, and the getter hands out the
	 * list itself, so changes through it show here.
	 */
	@JsonProperty
	public List<NetworkSettings> networkSettings;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getHostGroup() {
		return hostGroup;
	}

	public void setHostGroup(String hostGroup) {
		this.hostGroup = hostGroup;
	}

	public List<NetworkSettings> getNetworkSettings() {
		return networkSettings;
	}

	public void setNetworkSettings(List<NetworkSettings> networkSettings) {
		this.networkSettings = networkSettings;
	}
}
