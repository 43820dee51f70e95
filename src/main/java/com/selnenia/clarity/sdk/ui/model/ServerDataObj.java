/*
 * Identifies one server for the UI by a numeric id, a service tag and an iDRAC IP.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerDataObj extends UIBaseObject{

	/**
	 * A primitive long, so an absent key reads 0.
	 */
	@JsonProperty
	public long id;
	@JsonProperty
	public String serviceTag;
	@JsonProperty
	public String iDracIp;
}
