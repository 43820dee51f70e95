/*
 * Wraps one UIIOMTemplate as the requestObj payload of a JobRequest so Jackson can read or write
 * it as JSON, skipping unknown properties on reading.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobIOMTemplateRequest extends JobRequest {

	//Constructors
	public JobIOMTemplateRequest() {
		super();
	}

	// Sets only requestObj, for building a request in code.
	public JobIOMTemplateRequest(UIIOMTemplate requestObj) {
		super();
		this.requestObj = requestObj;		
	}


	/*
	 * The IOMTemplate Object.
	 */
	@JsonProperty
	public UIIOMTemplate requestObj;

	//toString
	@Override
	public String toString() {
		// Also prints criteriaObj and antiCSRFId, which come from JobRequest.
		return "JobIOMTemplateRequest [requestObj=" + requestObj
				+ ", criteriaObj=" + criteriaObj + ", antiCSRFId="
				+ antiCSRFId + "]";
	}
	
}
