/*
 * Binds a UIStorageDevice to JSON as the requestObj of a JobRequest, so unknown incoming
 * properties are dropped rather than failing the read.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobStorageDeviceRequest extends JobRequest {

	//Constructors
	public JobStorageDeviceRequest() {
		super();
	}
	// Stores the given device as is, so a null argument leaves requestObj null.
	public JobStorageDeviceRequest(UIStorageDevice requestObj) {
		super();
		this.requestObj = requestObj;		
	}


	/*
	 * The StorageDevice Object.
	 */
	@JsonProperty
	public UIStorageDevice requestObj;

	//toString
	@Override
	public String toString() {
		return "JobStorageDeviceRequest [requestObj=" + requestObj
				+ ", criteriaObj=" + criteriaObj + ", antiCSRFId="
				+ antiCSRFId + "]";
	}

	
	
}
