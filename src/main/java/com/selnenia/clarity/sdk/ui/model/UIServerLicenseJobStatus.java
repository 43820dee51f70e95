/*
 * Request body that holds a UIIdRequest as requestObj, with an explicit empty constructor.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UIServerLicenseJobStatus {
	@JsonProperty
	public UIIdRequest requestObj;
	
	
	public UIServerLicenseJobStatus()
	{
		
	}
	
}
