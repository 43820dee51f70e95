package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINetworkingLandingPageData extends UIBaseObject {

	@JsonProperty
	public int activeNetworksCount;

	@JsonProperty
	public int iqnPoolsCount;

	@JsonProperty
	public UIAddressPoolSummary iqnpool = new UIAddressPoolSummary();

	@JsonProperty
	public int macAddressPoolsCount;

	@JsonProperty
	public UIAddressPoolSummary macpool = new UIAddressPoolSummary();

	@JsonProperty
	public List<UIAddressPoolSummary> mostuseofstaticipaddresses = new ArrayList<UIAddressPoolSummary>();

	@JsonProperty
	public int wwnPoolsCount;

	@JsonProperty
	public UIAddressPoolSummary wwnpool = new UIAddressPoolSummary();
}
