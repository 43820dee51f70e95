/*
 * Wraps a monitoring mode change as a JobRequest whose requestObj payload is a plain string, with
 * unknown JSON keys ignored.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIMonitoringModeChangeRequest extends JobRequest {
	
	@JsonProperty
	public String requestObj;
	
}
