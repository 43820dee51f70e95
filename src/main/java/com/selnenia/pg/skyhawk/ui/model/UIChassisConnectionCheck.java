/*
 * The credential ID and a list of chassis IP addresses. The list is empty unless the JSON supplies
 * some.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassisConnectionCheck extends UIBaseObject {

	@JsonProperty
	public String credentialId;

	@JsonProperty
	public ArrayList<String> ipAddresses = new ArrayList<String>();
}
