/*
 * JobRequest that carries a list of strings as requestObj, built either empty for Jackson or
 * directly from a list; unknown keys are skipped on read.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServerListModel extends JobRequest {
	
	@JsonProperty
	public List<String> requestObj;

	public UIServerListModel() {
		super();
	}

	public UIServerListModel(List<String> requestObj) {
		super();
		// Stores the given list itself, so later changes to that list show through requestObj.
		this.requestObj = requestObj;
	}

	public List<String> getRequestObj() {
		return requestObj;
	}

	public void setRequestObj(List<String> requestObj) {
		this.requestObj = requestObj;
	}
	
	
}
