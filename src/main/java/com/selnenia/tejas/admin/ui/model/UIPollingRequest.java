/*
 * A JobRequest whose requestObj is a UIIdRequest; unknown JSON keys are skipped on reading.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIPollingRequest extends JobRequest {

	@JsonProperty
	public UIIdRequest requestObj;
	
}
