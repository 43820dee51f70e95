/*
 * Carries a scheduled sync job from the UI, adding to the inherited scheduling fields a request
 * payload held as a raw string.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UISyncRequest extends ScheduledJobRequest {

	@JsonProperty
	public String requestObj;
}
