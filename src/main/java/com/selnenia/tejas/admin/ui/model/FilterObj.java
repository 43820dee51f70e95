package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FilterObj {

	
	//name of the field/feature to filter on
	@JsonProperty
	public String field;
	
	//filter operation
	@JsonProperty
	public String op;
	
	//operand values of the filter operation
	@JsonProperty
	public List<String> opTarget;
	
	/**
	 * The no-argument constructor is needed for JSON binding.
	 */
	public FilterObj() {
	}

	/**
	 * Stores the list reference as given, with no copy and no null check.
	 */
	public FilterObj(String field, String op, List<String> opTarget) {
		super();
		this.field = field;
		this.op = op;
		this.opTarget = opTarget;
	}
	
	@Override
	public String toString() {
		return "FilterObj [field=" + field + ", op=" + op + ", opTarget=" + opTarget + "]";
	}
	
	
}
