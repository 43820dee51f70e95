/*
 * Details of a wiring scheme for one fabric: the fabric and its purpose as strings, and its link
 * aggregate groups as a UILinkAggregateGroup list that starts empty.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIWiringSchemeDetails extends UIBaseObject {

	@JsonProperty
	public String fabric;

	@JsonProperty
	public String fabricpurpose;

	@JsonProperty
	public List<UILinkAggregateGroup> lags = new ArrayList<UILinkAggregateGroup>();
}
