/*
 * Represents a third-level update centre row describing one component, its current version, the
 * baseline version and its criticality, linked upward through parentid.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIUpdateCenterDataLevelThree extends UIBaseObject {

	@JsonProperty
	public String id;
	@JsonProperty
	public String parentid;
	@JsonProperty
	public String component;
	@JsonProperty
	public String version;
	@JsonProperty
	public String baseline;
	@JsonProperty
	public String criticality;
	@JsonProperty
	public String childnodes;
	@JsonProperty
	public String nodetype;
	@JsonProperty
	public String rowid;
}
