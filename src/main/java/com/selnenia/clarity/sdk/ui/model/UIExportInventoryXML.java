/*
 * Names the inventory type to export, with filters and grid rows; both lists start empty, so JSON
 * without them yields empty lists, not null.
 */
package com.selnenia.clarity.sdk.ui.model;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIExportInventoryXML extends UIBaseObject {

	@JsonProperty
	public String exportInventoryType;

	@JsonProperty
	public List<UIUpdateCenterFilterList> filterObj = new ArrayList<UIUpdateCenterFilterList>();

	@JsonProperty
	public List<UIUpdateCenterGridObj> gridObj = new ArrayList<UIUpdateCenterGridObj>();
}
