/*
 * Carries the UI's query for update centre data. It names the node being expanded and its node
 * type, along with the chosen update group, update source and grid source, plus any filter
 * entries. Apart from filterObj, every field has a public getter and setter as well as public
 * access.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIUpdateCenterRequest extends UIBaseObject {
	
	@JsonProperty
	public String nodeId;
	@JsonProperty
	public String nodetype;
	@JsonProperty
	public String updategroup;
	@JsonProperty
	public String updatesource;
	@JsonProperty
	public String gridsource;
	/**
	 * This field has no accessor pair and is left out of toString, so the filters never appear in
	 * log output for this request.
	 */
	@JsonProperty
	public List<UIUpdateCenterFilterList> filterObj;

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

	public String getUpdategroup() {
		return updategroup;
	}

	public void setUpdategroup(String updategroup) {
		this.updategroup = updategroup;
	}

	public String getUpdatesource() {
		return updatesource;
	}

	public void setUpdatesource(String updatesource) {
		this.updatesource = updatesource;
	}

	public String getGridsource() {
		return gridsource;
	}

	public void setGridsource(String gridsource) {
		this.gridsource = gridsource;
	}

	@Override
	public String toString() {
		return "UIUpdateCenterRequest [nodeId=" + nodeId + ", nodetype="
				+ nodetype + ", updategroup=" + updategroup + ", updatesource="
				+ updatesource + ", gridsource=" + gridsource + "]";
	}
	
	

}
