/*
 * Holds an id and display name for one kind of update group. It has no ignoreUnknown annotation,
 * so extra JSON properties are handled however the mapper is configured.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UIUpdateGroupType extends UIBaseObject {

	@JsonProperty
	public String id;
	@JsonProperty
	public String name;

	@Override
	public String toString() {
		return "UIUpdateGroupType [id=" + id + ", name=" + name + "]";
	}
	
	
}
