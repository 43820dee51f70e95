/*
 * Summary row for one chassis. numberofblades is a boxed Integer and stays null when absent, while
 * iscompliant is a primitive and reads false. Health, state and compliance status are strings.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassisSummary extends UIBaseObject {

	@JsonProperty
	public String compliancestatus;

	@JsonProperty
	public String health;

	@JsonProperty
	public String id;

	@JsonProperty
	public String ipaddress;

	@JsonProperty
	public boolean iscompliant;

	@JsonProperty
	public String lasttemplateapplied;

	@JsonProperty
	public Integer numberofblades;

	@JsonProperty
	public String servicetag;

	@JsonProperty
	public String state;

	@JsonProperty
	public String statedetails;
}
