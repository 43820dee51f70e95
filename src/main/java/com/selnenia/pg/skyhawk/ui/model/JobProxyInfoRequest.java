package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class to hold JobProxyInfo Json Request. 
 *
 */

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobProxyInfoRequest extends JobRequest{

	/*
	 * The UIProxyInfo Object.
	 */
	@JsonProperty
	public UIProxyInfo requestObj;
	
}
