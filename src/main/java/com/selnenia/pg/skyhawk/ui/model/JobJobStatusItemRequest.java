package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class to hold JobJobStatusItem Json Request. 
 *
 */

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobJobStatusItemRequest extends JobRequest{

	/*
	 * The UIJobStatusItem Object.
	 */
	@JsonProperty
	public UIJobStatusItem requestObj;
	
}
