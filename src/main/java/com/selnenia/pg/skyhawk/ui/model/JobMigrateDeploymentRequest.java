package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 
 * Class to hold JobMigrateDeployment Json Request. 
 *
 */

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class JobMigrateDeploymentRequest extends JobRequest{

	/*
	 * The UIMigrateDeployment Object.
	 */
	@JsonProperty
	public UIMigrateDeployment requestObj;
	
}
