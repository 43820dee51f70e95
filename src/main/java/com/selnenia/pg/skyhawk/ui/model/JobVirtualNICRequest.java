/*
 * Holds a UIVirtualNIC as the requestObj of a JobRequest so it can be bound to and from JSON, with
 * unknown fields ignored.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobVirtualNICRequest extends JobRequest {

	//Constructors
	public JobVirtualNICRequest() {
		super();
	}
	// Sets only requestObj, so the fields inherited from JobRequest keep whatever its constructor
	// gives them.
	public JobVirtualNICRequest(UIVirtualNIC requestObj) {
		super();
		this.requestObj = requestObj;		
	}


	/*
	 * The VirtualNIC Object.
	 */
	@JsonProperty
	public UIVirtualNIC requestObj;

	//toString
	@Override
	public String toString() {
		return "JobVirtualNICRequest [requestObj=" + requestObj
				+ ", criteriaObj=" + criteriaObj + ", antiCSRFId="
				+ antiCSRFId + "]";
	}

	
	
}
