/*
 * Sends a plain list of strings as the requestObj of a JobRequest, read and written by Jackson
 * with unknown properties ignored.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobStringsRequest extends JobRequest {

	//Constructors
	public JobStringsRequest() {
		super();
	}

	// Keeps a reference to the caller's list, not a copy, so later changes to that list show up in
	// the request.
	public JobStringsRequest(List<String> requestObj) {
		super();
		this.requestObj = requestObj;		
	}


	/*
	 * The Strings List Object.
	 */
	@JsonProperty
	public List<String> requestObj;

	//toString
	@Override
	public String toString() {
		return "JobStringsRequest [requestObj=" + requestObj
				+ ", criteriaObj=" + criteriaObj + ", antiCSRFId="
				+ antiCSRFId + "]";
	}

	
	
}
