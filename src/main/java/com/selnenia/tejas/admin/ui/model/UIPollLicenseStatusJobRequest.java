/*
 * Wraps a UIIdRequest as requestObj for a license status poll. Unlike the JobRequest wrappers, it
 * extends nothing and has no ignoreUnknown setting.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UIPollLicenseStatusJobRequest {

	@JsonProperty
	public UIIdRequest requestObj;
	
	public UIPollLicenseStatusJobRequest(){
		
	}

	public UIPollLicenseStatusJobRequest(UIIdRequest requestObj) {
		super();
		this.requestObj = requestObj;
	}
	
	
}
