/*
 * Builds the list of choices for the update-setting control; each addChoice call appends one
 * UIPollingChoice, and the list is serialised in the order the choices were added.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIUpdateSetting extends UIBaseObject {

	public UIUpdateSetting() {
	}

	/**
	 * Relies on the field initialiser below having already run; Java runs field initialisers
	 * before any constructor body, so the list exists by the time this is called.
	 */
	public void addChoice(String id, String label, boolean isSelected) {
		UIPollingChoice aChoice = new UIPollingChoice(id, label, isSelected);
		updateSetting.add(aChoice);
	}
	/**
	 * Because the field is private, serialisation depends on this annotation. The list starts
	 * empty rather than null, so a setting with no choices serialises as an empty array.
	 */
	@JsonProperty
	private List<UIPollingChoice> updateSetting = new ArrayList<UIPollingChoice>();

	public List<UIPollingChoice> getUpdateSetting() {
		return updateSetting;
	}
	
	
}
