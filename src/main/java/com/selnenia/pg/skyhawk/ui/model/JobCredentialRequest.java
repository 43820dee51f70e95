/*
 * Carries a UICredential in requestObj; the one-argument constructor builds the request directly
 * in Java code.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobCredentialRequest extends JobRequest {

	@JsonProperty
	public UICredential requestObj;

	/**
	 * Jackson needs this no-argument constructor to create the object once another constructor is
	 * declared.
	 */
	public JobCredentialRequest() {
	}

	public JobCredentialRequest(UICredential requestObj) {
		this.requestObj = requestObj;
	}
}
