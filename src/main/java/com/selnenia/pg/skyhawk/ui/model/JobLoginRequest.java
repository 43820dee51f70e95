/*
 * Carries a UILoginCredential as requestObj inside a JobRequest for JSON binding, ignoring
 * unrecognised properties when read.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class to hold JobLogin Json Request. 
 *
 */

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobLoginRequest extends JobRequest{

	//Constructors
	public JobLoginRequest() {
		// Jackson builds the object through this constructor and then fills requestObj from the
		// JSON.
		super();
	}
	public JobLoginRequest(UILoginCredential requestObj) {
		super();
		this.requestObj = requestObj;		
	}
	
	/*
	 * The Login Credential Object.
	 */
	@JsonProperty
	public UILoginCredential requestObj;
	
	//toString
	@Override
	public String toString() {
		// The text includes the inherited criteriaObj and antiCSRFId alongside the credential
		// object.
		return "JobLoginRequest [requestObj=" + requestObj
				+ ", criteriaObj=" + criteriaObj + ", antiCSRFId="
				+ antiCSRFId + "]";
	}

}
