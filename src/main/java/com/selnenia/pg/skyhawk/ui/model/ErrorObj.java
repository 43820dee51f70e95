package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The error of a failed request: the message and its details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorObj {

	@JsonProperty
	public String errorMessage;

	@JsonProperty
	public String errorDetails;
}
