package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FieldError {

	//name of the field/feature with the error
	@JsonProperty
	public String field;

	//readable error message
	@JsonProperty
	public String errorMessage;

	//technical error details, left out of toString()
	@JsonProperty
	public String errorDetails;

	/**
	 * The no-argument constructor is kept for JSON binding.
	 */
	public FieldError(){}

	/**
	 * errorDetails is stored here but left out of toString.
	 */
	public FieldError(String field, String errorMessage, String errorDetails){
		this.field = field;
		this.errorMessage = errorMessage;
		this.errorDetails = errorDetails;
	}

	@Override
	public String toString(){
		return "FieldError [field=" + field + ", errorMessage=" + errorMessage + "]";
	}
}
