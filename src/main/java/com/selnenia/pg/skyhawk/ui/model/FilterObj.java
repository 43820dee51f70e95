package com.selnenia.pg.skyhawk.ui.model;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A filter of a grid request: a field, an operator and its target values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FilterObj {

	@JsonProperty
	public String field;

	@JsonProperty
	public String op;

	@JsonProperty
	public List<String> opTarget;
}
