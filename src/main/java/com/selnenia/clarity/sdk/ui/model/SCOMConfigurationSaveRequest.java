/*
 * Wraps a job request whose payload is a list of per-device SCOM settings, one SCOMRequestObj for
 * each entry.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SCOMConfigurationSaveRequest extends JobRequest{

	@JsonProperty
	public List<SCOMRequestObj> requestObj;

	

}
