/*
 * Names the server and data source for a compliance check, both as strings. Instances are sent as
 * the payload of UIComplianceRequest, and unknown JSON keys are ignored on read.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UICompliance extends UIBaseObject{

	@JsonProperty
	private String serverId;
	@JsonProperty
	private String dataSource;
	
	
	public String getServerId() {
		return serverId;
	}
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
	
	
	public String getDataSource() {
		return dataSource;
	}
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	
	
}
