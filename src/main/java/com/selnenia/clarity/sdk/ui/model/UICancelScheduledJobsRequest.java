/*
 * A job request whose payload is a plain list of Long values rather than an object.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UICancelScheduledJobsRequest extends JobRequest{
	@JsonProperty
	public List<Long> requestObj;
}
