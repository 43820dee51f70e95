/*
 * Represents a first-level node in the update centre tree, adding summary text and counts of
 * subgroups, servers, components and available updates to the basic node fields.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIUpdateCenterDataLevelOne extends UIBaseObject {

	@JsonProperty
	public String id;
	@JsonProperty
	public String parentid;
	@JsonProperty
	public String name;
	@JsonProperty
	public String summary;
	@JsonProperty
	public String availableupdates;
	@JsonProperty
	public String numOfSubGroups;
	@JsonProperty
	public String numOfServers;
	@JsonProperty
	public String numOfComponents;
	@JsonProperty
	public String childnodes;
	@JsonProperty
	public String nodetype;
	@JsonProperty
	public String rowid;
	/**
	 * Only the id, tree-link, name and summary fields appear here; the counts, availableupdates
	 * and rowid are not printed.
	 */
	@Override
	public String toString() {
		return "UIUpdateCenterDataLevelOne [id=" + id + ", parentid=" + parentid + ", name=" + name + ", summary="
				+ summary + ", childnodes=" + childnodes + ", nodetype=" + nodetype + "]";
	}
	
}
