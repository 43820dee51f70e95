/*
 * Maps a detach request: a flag for reconfiguring the server and a list of deployment ids.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIDetachDeployment extends UIBaseObject {

	@JsonProperty
	public boolean reconfigureserver;
	
	@JsonProperty
	public List<String> deploymentIds;
	
	
	/**
	 * Starts the id list empty so a request built in code can add ids directly.
	 */
	public UIDetachDeployment() {
		deploymentIds = new ArrayList<>();
	}
}
