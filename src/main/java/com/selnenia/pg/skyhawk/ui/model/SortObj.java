package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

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
