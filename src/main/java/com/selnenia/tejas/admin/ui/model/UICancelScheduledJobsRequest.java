/*
 * Wraps a list of Long values as the payload of a JobRequest, read from JSON with unknown
 * properties skipped.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UICancelScheduledJobsRequest extends JobRequest {

	@JsonProperty
	public List<Long> requestObj;

}
