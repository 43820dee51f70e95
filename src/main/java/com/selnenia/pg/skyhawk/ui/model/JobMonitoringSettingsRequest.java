package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class to hold JobMonitoringSettingsRequest Json Request. 
 *
 */

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobMonitoringSettingsRequest extends JobRequest{

	/*
	 * The UIMonitoringSettings Object.
	 */
	@JsonProperty
	public UIMonitoringSettings requestObj;
	
}
