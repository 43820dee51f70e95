/*
 * Parameters of a resolve-sync job: a credential profile, a device view, a host group, a job name
 * and the servers it covers; unknown JSON properties are skipped on reading.
 */
package com.selnenia.clarity.sdk.ui.model;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIResolveSync extends UIBaseObject {

	@JsonProperty
	public String credentialProfile;

	@JsonProperty
	public String deviceView;

	@JsonProperty
	public String hostgroup;

	@JsonProperty
	public String jobName;

	/**
	 * Starts as an empty list, so a new object, or JSON without servers, yields an empty list
	 * rather than null.
	 */
	@JsonProperty
	public List<String> servers = new ArrayList<String>();
}
