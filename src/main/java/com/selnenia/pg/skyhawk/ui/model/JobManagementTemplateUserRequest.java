package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class to hold UIManagementTemplateUser Json Request. 
 *
 */

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobManagementTemplateUserRequest extends JobRequest{
	
	/*
	 * The UIManagementTemplateUser Object.
	 */
	@JsonProperty
	public UIManagementTemplateUser requestObj;
	
}
