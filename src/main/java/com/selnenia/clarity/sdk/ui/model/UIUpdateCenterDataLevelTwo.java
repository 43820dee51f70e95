/*
 * Represents a second-level update centre node holding a summary, available updates and a
 * component count; unlike level one, it has no server or subgroup counts.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIUpdateCenterDataLevelTwo extends UIBaseObject  {	
	
	
	@JsonProperty
	public String id;
	@JsonProperty
	public String parentid;
	@JsonProperty
	public String name;
	@JsonProperty
	public String childnodes;
	@JsonProperty
	public String nodetype;
	@JsonProperty
	public String summary;
	@JsonProperty
	public String availableupdates;
	@JsonProperty
	public String numOfComponents;
	@JsonProperty
	public String rowid;

}
