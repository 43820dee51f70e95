package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Sorting of a grid: the field and the order (1 ascending, otherwise descending).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SortObj {

	@JsonProperty
	public String field;

	@JsonProperty
	public int order;
}
