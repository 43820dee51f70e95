package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class to hold JobManagementTemplate Json Request. 
 *
 */

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobManagementTemplateRequest extends JobRequest{
	
	/*
	 * The UIManagementTemplate Object.
	 */
	@JsonProperty
	public UIManagementTemplate requestObj;
	
}
