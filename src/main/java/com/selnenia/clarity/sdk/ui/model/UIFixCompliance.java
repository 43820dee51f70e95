package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIFixCompliance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIFixCompliance extends UIBaseObject {

	/** The id. */
	@JsonProperty
	public String id;

	/** The service tag. */
	@JsonProperty
	public String serviceTag;

	/** The model. */
	@JsonProperty
	public String model;

	/** The idrac ip. */
	@JsonProperty
	public String iDracIp;

	/** The bios. */
	@JsonProperty
	public String bios;

	/** The idrac. */
	@JsonProperty
	public String iDrac;

	/** The lc. */
	@JsonProperty
	public String lc;

	/** The compliance status of server. */
	@JsonProperty
	public String complianceStatus;


}
