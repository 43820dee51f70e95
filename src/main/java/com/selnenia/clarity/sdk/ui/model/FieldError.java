/*
 * Describes a validation error for one named field, with a message and optional details.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FieldError {
	@JsonProperty
	public String field;
	@JsonProperty
	public String errorMessage;
	@JsonProperty
	public String errorDetails;

	/**
	 * The no-argument constructor lets Jackson build the object before setting the public fields.
	 */
	public FieldError() {

	}

	public FieldError(String field, String errorMessage) {
		this.field = field;
		this.errorMessage = errorMessage;
	}

	/**
	 * errorDetails is left out of this text.
	 */
	@Override
	public String toString() {
		return "FieldError [field=" + field + ", errorMessage=" + errorMessage
				+ "]";
	}

	public FieldError(String field, String errorMessage, String errorDetails) {
		this.field = field;
		this.errorMessage = errorMessage;
		this.errorDetails = errorDetails;
	}
}
