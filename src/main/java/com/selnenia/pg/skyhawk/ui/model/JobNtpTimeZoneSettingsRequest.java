package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class to hold JobNtpTimeZoneSettings Json Request. 
 *
 */

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobNtpTimeZoneSettingsRequest extends JobRequest{

	/*
	 * The UINtpTimeZoneSettings Object.
	 */
	@JsonProperty
	public UINtpTimeZoneSettings requestObj;
	
}
