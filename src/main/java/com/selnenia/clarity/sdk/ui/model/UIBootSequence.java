/*
 * Models a boot entry as a tree node with an id, name, type, order and enabled flag; it may hold
 * child entries in sequences.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIBootSequence extends UIBaseObject{

	@JsonProperty
	public String id;
	@JsonProperty
	public String name;
	@JsonProperty
	public boolean enabled;
	@JsonProperty
	public String type;
	@JsonProperty
	public int order;
	@JsonProperty
	public List<UIBootSequence> sequences;
	
	/**
	 * Gives every new node an empty child list, so leaves serialize as [] rather than null.
	 */
	public UIBootSequence() {
		sequences = new ArrayList<UIBootSequence>();
	}
}
