/*
 * JSON request body for assigning or applying a template to servers. Unknown keys are ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AssignORApplyRequestObj extends UIBaseObject{

	@JsonProperty
	public String datasource;
	@JsonProperty
	public boolean isdeploy;
	@JsonProperty
	public List<ServerDataObj> servers;	
	/**
	 * As a primitive, lctemplate becomes 0 when the key is absent, and isdeploy becomes false.
	 */
	@JsonProperty
	public long lctemplate;
	@JsonProperty
	public List<String> attributevaluepool;
	@JsonProperty
	public String jobname;
	@JsonProperty
	public String jobdescription;
	@JsonProperty
	public String deviceTypeFlag;
}
