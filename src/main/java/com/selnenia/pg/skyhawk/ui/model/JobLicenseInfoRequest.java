package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class to hold JobLicenseInfo Json Request. 
 *
 */

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobLicenseInfoRequest extends JobRequest{

	/*
	 * The UILicenseInfo Object.
	 */
	@JsonProperty
	public UILicenseInfo requestObj;
	
}
