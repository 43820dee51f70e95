/*
 * Settings tied to one switch purpose type, named by id and name: MTU size and whether to set it,
 * spanning tree mode and its switch, flow control, and unicast storm control. mtuSize is an
 * Integer, so it stays null when omitted.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UISwitchPurposeSettings extends UIBaseObject {

	@JsonProperty
	public boolean configureMtuSize;

	@JsonProperty
	public boolean disableUnicastStormControl;

	@JsonProperty
	public boolean enableFlowControl;

	@JsonProperty
	public boolean enableSpanningTreeMode;

	@JsonProperty
	public Integer mtuSize;

	@JsonProperty
	public String spanningTreeModeId;

	@JsonProperty
	public String switchPurposeTypeId;

	@JsonProperty
	public String switchPurposeTypeName;
}
