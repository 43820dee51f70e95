/*
 * JSON request body for an inventory view. It identifies a node, its type, a host group and the
 * grid that asked.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InventoryCenterRequestObj extends UIBaseObject {

	
	@JsonProperty 
	public String nodeId;
	
	@JsonProperty 
	public String nodetype;
	
	@JsonProperty 
	public String hostgroup;
	
	@JsonProperty 
	public String gridsource;
	
	/**
	 * These accessors read and write the lowercase hostgroup field.
	 */
	public String getHostGroup() {
		return hostgroup;
	}
	public void setHostGroup(String hostgroup) {
		this.hostgroup = hostgroup;
	}
	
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
	/**
	 * Only nodeId, nodetype and gridsource appear in this text; hostgroup is left out.
	 */
	@Override
	public String toString() {
		return "JobLogCenterRequestObj [nodeId=" + nodeId
				+ ", nodetype=" + nodetype + ", gridsource=" + gridsource
				+ "]";
	}
}
