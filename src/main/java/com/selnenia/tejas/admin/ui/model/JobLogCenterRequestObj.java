package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobLogCenterRequestObj   extends UIBaseObject{

	@JsonProperty
	public String nodeId;
	@JsonProperty
	public String nodetype;
	/**
	 * tabviewtype has no accessor and is left out of toString; it is reached only as a public
	 * field.
	 */
	@JsonProperty
	public String tabviewtype;
	@JsonProperty
	public String gridsource;
	/**
	 * @return the nodeId
	 */
	public String getNodeId() {
		return nodeId;
	}
	/**
	 * @param nodeId the nodeId to set
	 */
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	/**
	 * @return the nodetype
	 */
	public String getNodetype() {
		return nodetype;
	}
	/**
	 * @param nodetype the nodetype to set
	 */
	public void setNodetype(String nodetype) {
		this.nodetype = nodetype;
	}
	/**
	 * @return the gridsource
	 */
	public String getGridsource() {
		return gridsource;
	}
	/**
	 * @param gridsource the gridsource to set
	 */
	public void setGridsource(String gridsource) {
		this.gridsource = gridsource;
	}
	
	@Override
	public String toString() {
		return "JobLogCenterRequestObj [nodeId=" + nodeId + ", nodetype=" + nodetype + ", gridsource=" + gridsource + "]";
	}
	
	
}
