/*
 * Wraps the list of vault types for the UI, reaching the private list through its getter and
 * setter and the field annotation.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIVaultType extends UIBaseObject {
	
	/**
	 * The JSON property name comes from this field name exactly as spelled.
	 */
	@JsonProperty
	private List<VaultType> valtTypeList;

	public List<VaultType> getValtTypeList() {
		return valtTypeList;
	}

	public void setValtTypeList(List<VaultType> valtTypeList) {
		this.valtTypeList = valtTypeList;
	}

	
}
