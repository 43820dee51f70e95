/*
 * Wraps a UICertificateModel payload in a JobRequest. JSON properties it does not declare are
 * skipped on read.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UICertificateRequest extends JobRequest {

	@JsonProperty
	public UICertificateModel requestObj;


}
