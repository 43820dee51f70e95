/*
 * Holds BIOS settings for the UI, grouped into categories under one id.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Ui Bios settings response object
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIBiosSettings extends UIBaseObject {
	@JsonProperty
	public String id;

	@JsonProperty
	public List<UIGenericCategory> categories;

	public UIBiosSettings() {
		categories = new ArrayList<UIGenericCategory>();
	}

	/**
	 * The public list can be nulled from outside or by a JSON null, so this method recreates it
	 * before adding. A null category is appended as is.
	 */
	public void addCategor(UIGenericCategory uiGenericCategory) {
		if (categories == null) {
			categories = new ArrayList<UIGenericCategory>();
		}
		categories.add(uiGenericCategory);

	}
}
