package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A request from the UI: the grid criteria (paging, sorting, filters). Subclasses add their own
 * requestObj.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobRequest extends UIBaseObject {

	@JsonProperty
	public CriteriaObj criteriaObj;
}
