/*
 * One chassis configuration row. It holds the ID and IP address, the blade and IOM counts as
 * strings, the version, the wiring scheme and the status with its description. Its boolean flags
 * cover compliance, support, selection and validity.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassisConfiguration extends UIBaseObject {

	@JsonProperty
	public String blades;

	@JsonProperty
	public String chassisConfigurationId;

	@JsonProperty
	public String ipAddress;

	/**
	 * This and the other primitive booleans read false when the JSON leaves them out.
	 */
	@JsonProperty
	public boolean isCompliant;

	@JsonProperty
	public boolean isUnsupported;

	@JsonProperty
	public String numberOfIOMs;

	@JsonProperty
	public boolean selected;

	@JsonProperty
	public String status;

	@JsonProperty
	public String statusDescription;

	@JsonProperty
	public boolean valid;

	@JsonProperty
	public String version;

	@JsonProperty
	public String wiringSchemeId;
}
