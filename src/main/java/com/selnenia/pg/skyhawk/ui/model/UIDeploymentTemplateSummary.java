/*
 * Maps one deployment template summary row to JSON, with text fields for naming and status and
 * boolean flags for enable, disable, deploy and draft.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIDeploymentTemplateSummary extends UIBaseObject {
	
	@JsonProperty
	public String id;
	
	@JsonProperty
	public String templateName;
	
	@JsonProperty
	public String templateDescription;
	
	@JsonProperty
	public String status;
	
	@JsonProperty
	public String state;
	
	@JsonProperty
	public String lastUpdatedBy;
	
	/**
	 * All flags are primitive booleans, so a missing key reads as false.
	 */
	@JsonProperty
	public boolean enabled;
	
	@JsonProperty
	public boolean canEnable;
	
	@JsonProperty
	public boolean canDisable;
	
	@JsonProperty
	public boolean canDeploy;
	
	@JsonProperty
	public boolean draft;

}
