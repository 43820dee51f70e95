/*
 * Represents one node of the update centre tree, linking to its parent through parentid and
 * marking its kind with type and nodetype.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIUpdateCenterData extends UIBaseObject {
	@JsonProperty
	public String id;
	@JsonProperty
	public String parentid;
	@JsonProperty
	public String name;
	@JsonProperty
	public String type;
	@JsonProperty
	public String childnodes;
	@JsonProperty
	public String nodetype;
	/**
	 * Prints every field, so the log line shows the node's position in the tree as well as its
	 * name.
	 */
	@Override
	public String toString() {
		return "UIUpdateCenterData [id=" + id + ", parentid=" + parentid + ", name=" + name + ", type=" + type
				+ ", childnodes=" + childnodes + ", nodetype=" + nodetype + "]";
	}
	
	

}
