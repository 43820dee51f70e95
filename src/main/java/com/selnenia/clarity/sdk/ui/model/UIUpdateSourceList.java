/*
 * Groups update sources under an id and name, with the member sources in options, so the UI can
 * show them as one labelled set.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIUpdateSourceList extends UIBaseObject {
	
	@JsonProperty
	public String id;
	@JsonProperty
	public String name;
	/**
	 * options is not included in toString, so logging this object shows only its id and name.
	 */
	@JsonProperty
	public List<UIUpdateSource> options;
	@Override
	public String toString() {
		return "UIUpdateSource [id=" + id + ", name=" + name + "]";
	}
	
	
}
