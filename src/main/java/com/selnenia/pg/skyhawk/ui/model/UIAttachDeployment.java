/*
 * Carries a deployment, its template, a selected server and the server selection mode as JSON
 * fields, with unknown incoming properties ignored.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class UIAttachDeployment extends UIBaseObject {

	@JsonProperty
	public String deploymentId; 
	
	@JsonProperty
	public String deploymentTemplateId; 
	
	@JsonProperty
	public String selectedServerId;
	
	@JsonProperty
	public String serverselectionmode;

}
