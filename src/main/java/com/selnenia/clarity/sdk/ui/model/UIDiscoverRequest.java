package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIDiscoverRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDiscoverRequest extends ScheduledJobRequest {

	/** The request obj. */
	@JsonProperty
	public UIDiscovery requestObj;
}
