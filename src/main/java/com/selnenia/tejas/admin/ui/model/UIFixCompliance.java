/*
 * Carries one server's compliance details as JSON strings: id, service tag, model, a management
 * address, three component values and a compliance status. Unknown properties are skipped.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * To perform "Fix Compliance" job
 * */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIFixCompliance extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String serviceTag;

	@JsonProperty
	public String model;

	@JsonProperty
	public String iDracIp;

	@JsonProperty
	public String bios;
	
	@JsonProperty
	public String iDrac;
	
	@JsonProperty
	public String lc;

	@JsonProperty
	public String complianceStatus;
	
}
