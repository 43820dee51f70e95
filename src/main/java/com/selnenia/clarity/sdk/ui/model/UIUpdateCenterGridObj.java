/*
 * Represents a selected node in the update centre grid, holding only its id and node type, and
 * nests further nodes of the same class to form a tree.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIUpdateCenterGridObj extends UIBaseObject  {
	
	@JsonProperty
	public String id;
	@JsonProperty
	public String nodetype;
	@JsonProperty
	public List<UIUpdateCenterGridObj> children;
	/**
	 * List.toString calls this method on each child, so the output covers the whole subtree
	 * beneath this node and grows with its size.
	 */
	@Override
	public String toString() {
		return "UIUpdateCenterGridObj [id=" + id + ", nodetype=" + nodetype + ", children=" + children + "]";
	}
	

}
