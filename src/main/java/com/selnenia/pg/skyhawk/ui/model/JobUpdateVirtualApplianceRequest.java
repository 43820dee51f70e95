package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class to hold JobUpdateVirtualAppliance Json Request. 
 *
 */

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobUpdateVirtualApplianceRequest extends JobRequest{

	/*
	 * The UIUpdateVirtualAppliance Object.
	 */
	@JsonProperty
	public UIUpdateVirtualAppliance requestObj;
	
}
