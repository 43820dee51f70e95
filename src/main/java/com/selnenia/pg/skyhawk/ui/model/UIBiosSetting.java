package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class UIBiosSetting  extends UIBaseObject{
	/*
	 * BIOS Setting ID.
	 */
	@JsonProperty
	public String id;
	
	/*
	 * BIOS Setting Displayname
	 */
	@JsonProperty
	public String displayname;

	/*
	 * BIOS Setting Value
	 */
	@JsonProperty
	public String value;

	/*
	 * List of Options for this BIOS Setting
	 */
	@JsonProperty
	public List<UIListItem> options;
	
	// Starts as an empty list, so a setting without options serializes as [] unless the JSON
	// explicitly sets null.
	public UIBiosSetting(){
		options = new ArrayList<>();
	}
}
