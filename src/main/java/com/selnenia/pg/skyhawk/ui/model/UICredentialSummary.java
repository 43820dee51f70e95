/*
 * Carries the short form of a credential for list views: its name, ID, device count and type name,
 * each kept as a string by Jackson.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UICredentialSummary extends UIBaseObject {

	@JsonProperty
	public String credentialsName;

	@JsonProperty
	public String id;

	@JsonProperty
	public String numberOfDevices;

	@JsonProperty
	public String typeName;
}
