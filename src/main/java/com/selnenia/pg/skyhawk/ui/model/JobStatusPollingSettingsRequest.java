package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class to hold JobStatusPollingSettings Json Request. 
 *
 */

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobStatusPollingSettingsRequest extends JobRequest{

	/*
	 * The UIStatusPollingSettings Object.
	 */
	@JsonProperty
	public UIStatusPollingSettings requestObj;
	
}
