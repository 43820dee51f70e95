package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The error of a failed request: the message, its details and further errors by field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorObj {

	@JsonProperty
	public String errorMessage;

	@JsonProperty
	public String errorDetails;

	@JsonProperty
	public List<FieldError> errorFields = new ArrayList<FieldError>();

	public List<FieldError> getErrorFields() {
		return errorFields;
	}
}
