/*
 * A JobRequest whose requestObj is a UILicenseInformation payload, so the request carries that
 * class's two URL fields.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UISaveLicenseInfoRequest extends JobRequest {

	@JsonProperty
	public UILicenseInformation requestObj;
	
	
}
