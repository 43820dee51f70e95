package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIDashBoardData.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDashBoardData extends UIBaseObject {

	/** The complianthostcount. */
	@JsonProperty
	public int complianthostcount;

	/** The noncomplianthostcount. */
	@JsonProperty
	public int noncomplianthostcount;

	/** The modularsystemscount. */
	@JsonProperty
	public int modularsystemscount;

	/** The clusterscount. */
	@JsonProperty
	public int clusterscount;

	/** The complantbaremetalservercount. */
	@JsonProperty
	public int complantbaremetalservercount;

	/** The noncomplantbaremetalservercount. */
	@JsonProperty
	public int noncomplantbaremetalservercount;

	/** The deploymenttemplatecount. */
	@JsonProperty
	public int deploymenttemplatecount;

	/** The lifecycletemplatecount. */
	@JsonProperty
	public int lifecycletemplatecount;

	/** The hardwareprofilecount. */
	@JsonProperty
	public int hardwareprofilecount;

	/** The hypervisorprofilecount. */
	@JsonProperty
	public int hypervisorprofilecount;

	/** The credentialprofilecount. */
	@JsonProperty
	public int credentialprofilecount;

	/** The firmwareupdatecount. */
	@JsonProperty
	public int firmwareupdatecount;

	/** The runningjobcount. */
	@JsonProperty
	public int runningjobcount;

	/** The failedjobcount. */
	@JsonProperty
	public int failedjobcount;

	/** The scheduledjobcount. */
	@JsonProperty
	public int scheduledjobcount;

	/** The successfuljobcount. */
	@JsonProperty
	public int successfuljobcount;

	/** The networkswitchescount. */
	@JsonProperty
	public int networkswitchescount;

}
