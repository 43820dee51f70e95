/*
 * JSON request body for the job log view. It names a node, its type, the tab view type and the
 * grid that asked.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobLogCenterRequestObj extends UIBaseObject {

	
	@JsonProperty 
	public String nodeId;
	
	@JsonProperty 
	public String nodetype;
	
	/**
	 * tabviewtype has no accessors and is reachable only through the public field. It is also left
	 * out of toString.
	 */
	@JsonProperty 
	public String tabviewtype;
	
	@JsonProperty 
	public String gridsource;
	public String getNodeId() {
		return nodeId;
	}
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	public String getNodetype() {
		return nodetype;
	}
	public void setNodetype(String nodetype) {
		this.nodetype = nodetype;
	}
	public String getGridsource() {
		return gridsource;
	}
	public void setGridsource(String gridsource) {
		this.gridsource = gridsource;
	}
	@Override
	public String toString() {
		return "JobLogCenterRequestObj [nodeId=" + nodeId
				+ ", nodetype=" + nodetype + ", gridsource=" + gridsource
				+ "]";
	}
}
