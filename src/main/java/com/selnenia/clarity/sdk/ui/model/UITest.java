/*
 * Carries the name, description and iDRAC login details submitted from the UI when running a test.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UITest extends UIBaseObject {
	
	@JsonProperty
	public String name;
	@JsonProperty
	public String description;
	@JsonProperty
	public String idracUsername;
	@JsonProperty
	public String idracPassword;
	/**
	 * Because this is a primitive, a JSON body that leaves it out deserialises it as false.
	 */
	@JsonProperty
	public boolean iDracCertificateCheck;

}
