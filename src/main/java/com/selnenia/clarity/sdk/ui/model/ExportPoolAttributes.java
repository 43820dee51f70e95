/*
 * Carries a list of selected servers as strings and one selected lifecycle template. The list has
 * no initial value, so it stays null, not empty, when the JSON omits it, unlike the lists in
 * UIExportInventoryXML.
 */
package com.selnenia.clarity.sdk.ui.model;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The servers and lifecycle template whose pool attributes are exported.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExportPoolAttributes extends UIBaseObject {

	@JsonProperty
	public List<String> selectedServers;

	@JsonProperty
	public String selectedLct;

	public List<String> getSelectedServers() {
		return selectedServers;
	}

	public void setSelectedServers(List<String> selectedServers) {
		this.selectedServers = selectedServers;
	}

	public String getSelectedLct() {
		return selectedLct;
	}

	public void setSelectedLct(String selectedLct) {
		this.selectedLct = selectedLct;
	}
}
