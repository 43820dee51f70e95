/*
 * One power supply: ID, name, capacity and power status, all kept as strings.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIPowerSupply extends UIBaseObject {

	@JsonProperty
	public String capacity;

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public String powerstatus;
}
