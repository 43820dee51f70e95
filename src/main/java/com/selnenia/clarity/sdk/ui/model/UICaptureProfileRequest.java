/*
 * A job request that carries one CaptureProfile as its payload in requestObj.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * CaptureProfileRequest
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class UICaptureProfileRequest extends JobRequest{
	@JsonProperty
	public CaptureProfile requestObj;
}
