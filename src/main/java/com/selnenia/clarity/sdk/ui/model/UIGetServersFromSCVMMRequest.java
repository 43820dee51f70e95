/*
 * Job request whose requestObj is a list of strings, bound by Jackson with unknown properties
 * ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIGetServersFromSCVMMRequest extends JobRequest {

	public UIGetServersFromSCVMMRequest() {

	}

	/**
	 * Null until set or deserialized.
	 */
	@JsonProperty
	public List<String> requestObj;
}
