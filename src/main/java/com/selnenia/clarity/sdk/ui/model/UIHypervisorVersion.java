/*
 * Id-and-name pair, used for both hypervisor versions and library servers in
 * UIHypervisorProfileData.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIHypervisorVersion  extends UIBaseObject {

	@JsonProperty
	public String id;
	@JsonProperty
	public String name;
}
