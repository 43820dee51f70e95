/*
 * Holds the lookup lists used to build a hypervisor profile: SCVMM host groups, host profiles,
 * library servers and hypervisor versions.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIHypervisorProfileData extends UIBaseObject {

	/**
	 * Lists start empty, so a new instance serializes empty arrays rather than null.
	 */
	@JsonProperty
	public List<UIScvmmHostGroup> scvmmHostGroups = new ArrayList<UIScvmmHostGroup>();

	@JsonProperty
	public List<UIScvmmHostProfile> scvmmHostProfiles = new ArrayList<UIScvmmHostProfile>();

	@JsonProperty
	public List<UIHypervisorVersion> scvmmLibraryServers = new ArrayList<UIHypervisorVersion>();

	@JsonProperty
	public List<UIHypervisorVersion> scvmmHypervisorVersions = new ArrayList<UIHypervisorVersion>();

}
