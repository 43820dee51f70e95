/*
 * One filter condition: a field name, an operator and a list of target values for that operator,
 * sent to or from the UI as JSON.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FilterObj
{	
	@JsonProperty
	public String field;

	@JsonProperty
	public String op;

	@JsonProperty
	public List<String> opTarget;

	/**
	 * Needed for JSON deserialization.
	 */
	public FilterObj()
	{
		
	}
	
	public FilterObj(String field, String op, List<String> opTarget)
	{
		this.field = field;
		this.op = op;
		this.opTarget = opTarget;
	}

	@Override
	public String toString() {
		return "FilterObj [field=" + field + ", op=" + op + ", opTarget="
				+ opTarget + "]";
	}


}
