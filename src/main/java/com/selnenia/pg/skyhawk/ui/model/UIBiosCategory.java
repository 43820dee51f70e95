/*
 * Groups BIOS settings under a category with an ID, mapped to JSON by Jackson with unknown
 * properties ignored.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class UIBiosCategory extends UIBaseObject {
	/**
	 * BIOS Category ID.
	 */
	@JsonProperty
	public String id;
	
	/**
	 * BIOS Category
	 */
	@JsonProperty
	public String category; 
	
	/*
	 * List of Settings
	 */
	@JsonProperty
	public List<UIBiosSetting> settings;
	
	// Starts with an empty settings list so callers can add settings without a null check.
	public UIBiosCategory(){
		settings = new ArrayList<>();
	}
}
