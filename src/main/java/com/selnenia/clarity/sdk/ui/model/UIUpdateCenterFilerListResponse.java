/*
 * Wraps a list of update centre filter entries so it can be returned as one JSON object.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIUpdateCenterFilerListResponse extends UIBaseObject {
	
	/**
	 * The field shares its name with its element type. Java tells them apart by context, so inside
	 * this class the name means the type in declarations and the field in expressions.
	 */
	@JsonProperty
	List<UIUpdateCenterFilterList> UIUpdateCenterFilterList;

	public List<UIUpdateCenterFilterList> getUIUpdateCenterFilterList() {
		return UIUpdateCenterFilterList;
	}

	public void setUIUpdateCenterFilterList(
			List<UIUpdateCenterFilterList> uIUpdateCenterFilterList) {
		UIUpdateCenterFilterList = uIUpdateCenterFilterList;
	}

	@Override
	public String toString() {
		return "UIUpdateCenterFilerListResponse [UIUpdateCenterFilterList="
				+ UIUpdateCenterFilterList + "]";
	}
	

}
