/*
 * One firmware entry: the component, the model and the version, all as strings.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassisFirmware extends UIBaseObject {

	@JsonProperty
	public String component;

	@JsonProperty
	public String model;

	@JsonProperty
	public String version;
}
