/*
 * Wraps a UIConsoleDeEnrollment payload in a JobRequest, with unknown JSON properties skipped on
 * read.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIConsoleDeEnrollmentRequest extends JobRequest {

	@JsonProperty
	public UIConsoleDeEnrollment  requestObj;


}
