/*
 * A job request whose payload is one UICompliance naming the server and data source.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIComplianceRequest extends JobRequest{
	@JsonProperty
	public UICompliance requestObj;
}
