/*
 * Holds grid rows as JSON; the list starts empty, so JSON without gridObj yields an empty list
 * rather than null.
 */
package com.selnenia.clarity.sdk.ui.model;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIRefreshInventory extends UIBaseObject {

	@JsonProperty
	public List<UIUpdateCenterGridObj> gridObj = new ArrayList<UIUpdateCenterGridObj>();
}
