/*
 * Wraps a UIUser as requestObj in a JobRequest for JSON transfer, skipping unknown properties on
 * input.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobUserRequest extends JobRequest {

	//Constructors
	public JobUserRequest() {
		super();
	}

	public JobUserRequest(UIUser requestObj) {
		super();
		this.requestObj = requestObj;		
	}


	/*
	 * The User Object.
	 */
	@JsonProperty
	public UIUser requestObj;

	//toString
	@Override
	public String toString() {
		// Joins the user object with the inherited criteriaObj and antiCSRFId into one line of
		// text.
		return "JobUserRequest [requestObj=" + requestObj
				+ ", criteriaObj=" + criteriaObj + ", antiCSRFId="
				+ antiCSRFId + "]";
	}
	
}
