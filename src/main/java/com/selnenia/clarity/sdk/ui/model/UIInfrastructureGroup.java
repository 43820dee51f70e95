/*
 * Id-and-name pair for an infrastructure group, used as an option in UIInfrastructureGroupList;
 * toString prints both.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UIInfrastructureGroup extends UIBaseObject {
	
	@JsonProperty
	public String id;
	
	@JsonProperty
	public String name;

	@Override
	public String toString() {
		return "UIInfrastructureGroup [id=" + id + ", name=" + name + "]";
	}
}
