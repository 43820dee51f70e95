/*
 * Carries a UIChassisTemplate in requestObj; the one-argument constructor lets Java code build the
 * request directly.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobChassisTemplateRequest extends JobRequest {

	@JsonProperty
	public UIChassisTemplate requestObj;

	/**
	 * Jackson needs this no-argument constructor to create the object once another constructor is
	 * declared.
	 */
	public JobChassisTemplateRequest() {
	}

	public JobChassisTemplateRequest(UIChassisTemplate requestObj) {
		this.requestObj = requestObj;
	}
}
