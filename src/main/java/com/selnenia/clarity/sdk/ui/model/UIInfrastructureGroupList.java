/*
 * A named entry holding a list of infrastructure group options, bound by Jackson with unknown
 * properties ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIInfrastructureGroupList extends UIBaseObject {

	@JsonProperty
	public String id;
	
	@JsonProperty
	public String name;
	
	@JsonProperty
	public List<UIInfrastructureGroup> options;

	/**
	 * Prints only id and name and leaves the options out.
	 */
	@Override
	public String toString() {
		return "UIUpdateGroups [id=" + id + ", name=" + name + "]";
	}
}
