/*
 * Wraps a string payload in a JobRequest, read from JSON with unknown properties skipped.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)

public class UIGetEnrolledConsoleRequest extends JobRequest {
	
	@JsonProperty
	public String requestObj;

}
