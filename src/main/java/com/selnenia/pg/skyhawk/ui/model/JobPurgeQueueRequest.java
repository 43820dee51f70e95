/*
 * Holds a UIPurgeQueue as the requestObj of a JobRequest for JSON binding, with unknown properties
 * ignored during reading.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobPurgeQueueRequest extends JobRequest {

	//Constructors
	public JobPurgeQueueRequest() {
		super();
	}
	public JobPurgeQueueRequest(UIPurgeQueue requestObj) {
		super();
		this.requestObj = requestObj;		
	}

	/*
	 * The PurgeQueue Object.
	 */
	@JsonProperty
	public UIPurgeQueue requestObj;

	//toString
	@Override
	public String toString() {
		// Prints only requestObj, so the inherited criteriaObj and antiCSRFId do not appear in
		// this text.
		return "JobPurgeQueueRequest [requestObj=" + requestObj
				+ "]";
	}

	
	
}
