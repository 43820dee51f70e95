/*
 * One setup fabric with its ID, name and purpose, plus the UINetworkSummary entries in it. These
 * start as an empty list.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassisSetupFabric extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public List<UINetworkSummary> networks = new ArrayList<UINetworkSummary>();

	@JsonProperty
	public String purpose;
}
